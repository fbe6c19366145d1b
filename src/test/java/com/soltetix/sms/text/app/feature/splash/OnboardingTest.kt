/*
 * Tests the onboarding screens that follow the splash. Agreeing in PrivacyPolicyActivity sets
 * isSplash and opens OverLayActivity. If overlay permission is already granted, it opens
 * MainActivity directly with the isSplash extra. LanguageActivity stores the tapped language and
 * changes the default locale, which tearDown puts back to the value saved when the test instance
 * was created.
 */
package com.soltetix.sms.text.app.feature.splash

import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.feature.language.LanguageActivity
import com.soltetix.sms.text.app.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.util.Locale

/** Onboarding after the splash screen: accepting the privacy policy, and choosing the app language. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * A getter, so each read fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Saved when the test instance is created, before a test changes the default locale.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
        // Restores the default locale, so the language chosen here does not leak into later tests
        // in the process.
        Locale.setDefault(locale)
    }

    @Test
    fun acceptingThePolicyFinishesOnboardingAndAsksForTheOverlay() {
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        policy.binding.policyAgreeBtn.performClick()

        assertTrue(app.prefs.isSplash.get())
        // Overlay permission is not granted in this test, so the overlay request screen comes
        // next.
        assertEquals(OverLayActivity::class.java.name, shadowOf(policy).nextStartedActivity.component!!.className)
        // The policy screen finishes itself and is not left on the back stack.
        assertTrue(policy.isFinishing)
    }

    @Test
    fun withTheOverlayGrantedAcceptingGoesStraightToTheInbox() {
        // With overlay permission granted, the overlay step is skipped.
        ShadowSettings.setCanDrawOverlays(true)
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        policy.binding.policyAgreeBtn.performClick()

        val next = shadowOf(policy).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isSplash", false))
    }

    @Test
    fun pickingALanguageStoresItAndGoesOn() {
        // isHome is false here; with this extra, the test expects MainActivity after the choice.
        val intent = Intent(app, LanguageActivity::class.java).putExtra("isHome", false)
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        // Lets the list bind its rows before one is looked up by position.
        ShadowLooper.idleMainLooper()
        val codes = screen.resources.getStringArray(R.array.languages_array)
        // The row is found at the index of "de" in languages_array, so the list must keep that
        // array's order.
        val german = codes.indexOf("de")
        screen.binding.recyclerView.findViewHolderForAdapterPosition(german)!!.itemView.performClick()
        // Done confirms the choice that the row tap made.
        screen.binding.done.performClick()

        assertEquals("de", app.prefs.language.get())
        // The default locale changes at once, not only the stored setting.
        assertEquals("de", Locale.getDefault().language)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isSplash", false))
    }
}
