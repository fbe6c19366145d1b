/*
 * Inflates view bindings under the app theme and checks that their fields hold the expected views.
 */
package com.soltetix.sms.text.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltetix.sms.text.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes resolve them.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void toolbarBindingBindsItsLayout() {
        // The layout is inflated with no parent, then bound.
        ToolbarBinding binding = ToolbarBinding.bind(inflater().inflate(R.layout.toolbar, null));

        // The toolbar view is itself the binding's root.
        assertSame(binding.rootView, binding.toolbar);
        assertEquals(R.id.titleText, binding.titleText.getId());
    }

    @Test
    public void numericIdsInTheCodeNameThePinnedResources() {
        // DialogPhoneCallBinding inflates layout 2131558612 and looks up view 2131363222 by number.
        DialogPhoneCallBinding binding = DialogPhoneCallBinding.inflate(inflater());

        // If resource ids are renumbered, this fails, which keeps the literal and the layout tied
        // together.
        assertEquals(R.layout.dialog_phone_call, 2131558612);
        // The binding's message field must hold the view whose resource name is tv_message.
        assertEquals("com.soltetix.sms.text:id/tv_message",
                binding.getRoot().getResources().getResourceName(binding.message.getId()));
    }
}
