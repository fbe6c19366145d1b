/*
 * Checks that Glide.with, for the application, returns the app's GlideRequests type, and that
 * typed calls chained on it keep the GlideRequest type.
 */
package com.soltetix.sms.text.data.util

import android.app.Application
import com.bumptech.glide.Glide
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideModuleTest {

    @Test
    fun glideHandsOutTheAppsTypedRequests() {
        // GlideApp.with casts what Glide.with gives to GlideRequests.
        val requests = Glide.with(RuntimeEnvironment.getApplication())
        assertTrue(requests is GlideRequests)
        // If asBitmap().circleCrop() still gives a GlideRequest, the typed overrides carry through
        // a chain of calls.
        assertTrue((requests as GlideRequests).asBitmap().circleCrop() is GlideRequest<*>)
    }
}
