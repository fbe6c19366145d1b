/*
 * Smoke test that inflates many view bindings and constructs three custom widgets under the app
 * theme. Apart from the main layout's root, nothing is asserted: the test passes if no inflate,
 * bind or constructor call throws.
 */
package com.soltetix.sms.text.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.widget.GroupAvatarView
import com.soltetix.sms.text.app.common.widget.PreferenceView
import com.soltetix.sms.text.app.common.widget.RadioPreferenceView
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    /**
     * The themed wrapper lets layout theme attributes resolve against AppTheme.
     */
    private fun inflater() =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun eachBindingFindsItsViewsInItsLayout() {
        val inflater = inflater()
        val main = ActivityMainBinding.inflate(inflater)
        // The main layout's root is the view the binding calls mainLayout.
        assertSame(main.root, main.mainLayout)
        // syncingStub is a ViewStub. Inflating it and binding the result checks the stub's own
        // layout.
        MainSyncingBinding.bind(main.syncingStub.inflate())

        ActivityContactsBinding.inflate(inflater)
        ActivityPrivacyPolicyBinding.inflate(inflater)
        ContactChipDetailedBinding.inflate(inflater)
        FragmentAfterCallFeatureBinding.inflate(inflater)
        WidgetListItemBinding.inflate(inflater)
        ActivityComposeBinding.inflate(inflater)
        ActivitySplashBinding.inflate(inflater)
        // This layout is inflated with no parent, then bound, as in toolbar binding.
        MmsVcardListItemBinding.bind(inflater.inflate(R.layout.mms_vcard_list_item, null))

        // The widgets that inflate a merge layout into themselves.
        val context = inflater.context
        // Construction is the whole check for these widgets.
        PreferenceView(context)
        RadioPreferenceView(context)
        GroupAvatarView(context)
    }
}
