/*
 * Two Robolectric tests start SplashActivity and check which activity it launches next. On a first
 * launch it should open the privacy policy screen. With onboarding marked done and call
 * permissions granted, it should open MainActivity. WorkManager is reset after each test.
 */
package com.soltetix.sms.text.app

import android.Manifest
import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.app.feature.splash.PrivacyPolicyActivity
import com.soltetix.sms.text.app.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: App builds its graph, and the splash screen routes the user. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * A getter, so each access reads the current test's application and casts it to App.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @After
    fun releaseWorkManager() {
        // App initializes WorkManager once per process; each test gets a new App.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun firstLaunchGoesToThePrivacyPolicy() {
        // Robolectric creates the application before the test body runs, so App.appPrefs should
        // already be set here.
        assertNotNull(App.appPrefs)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // If the splash started nothing, next is null and the next line throws instead of failing
        // the assertion.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun anOnboardedUserWithCallPermissionsGoesToTheInbox() {
        // Marks the privacy policy as accepted, so the splash should skip that screen.
        app.prefs.isSplash.set(true)
        // These three permissions are granted so the expected route is the inbox.
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
