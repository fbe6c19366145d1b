/*
 * Checks that an avatar shows a contact's initial when the recipient has a named contact, and
 * otherwise hides the text and shows the icon. The same view is used for both recipients, so the
 * second setRecipient call must also undo the visibility set by the first.
 */
package com.soltetix.sms.text.app.common.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.soltetix.sms.text.R
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Recipient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarViewTest {

    private fun avatar() = AvatarView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun aNamedContactShowsItsInitialAndAnyoneElseThePersonIcon() {
        val avatar = avatar()
        val icon = avatar.binding.appCompatImageView
        val initial = avatar.binding.materialTextView

        // The name is lower case and the expected initial is "A", so the initial is upper-cased.
        avatar.setRecipient(Recipient(address = "+15550100", contact = Contact(lookupKey = "1", name = "ann")))
        assertEquals("A", initial.text.toString())
        assertEquals(View.VISIBLE, initial.visibility)
        assertEquals(View.GONE, icon.visibility)

        // This recipient has only an address and no contact, which is the case that shows the
        // icon.
        avatar.setRecipient(Recipient(address = "+15550101"))
        assertEquals(View.GONE, initial.visibility)
        assertEquals(View.VISIBLE, icon.visibility)
    }
}
