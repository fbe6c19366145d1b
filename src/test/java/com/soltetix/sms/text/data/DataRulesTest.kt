/*
 * Unit tests for three data rules on a plain Application instead of the app's own class. They
 * cover phone number comparison, the contact and number search filters, and the mapping of one SMS
 * row and one MMS row from a combined cursor into messages. The mapping test registers
 * FakeMmsProvider under the authority "mms", so the mapper's lookups of the MMS sender and text
 * parts are answered from fixed values. SMS fields come from the cursor row itself, while the MMS
 * address and text come only from the fake provider.
 */
package com.soltetix.sms.text.data

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.Sms
import org.robolectric.RuntimeEnvironment
import com.soltetix.sms.text.data.filter.ContactFilter
import com.soltetix.sms.text.data.filter.PhoneNumberFilter
import com.soltetix.sms.text.data.manager.KeyManagerImpl
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.data.mapper.CursorToMessageImpl
import com.soltetix.sms.text.data.mapper.CursorToPartImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.mapper.CursorToMessage.MessageColumns
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.PhoneNumber
import com.soltetix.sms.text.domain.util.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Config swaps in a plain Application, so no app startup code runs around these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRulesTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val phoneNumberUtils = PhoneNumberUtils(context)

    @Test
    fun numbersInDifferentFormatsAreTheSameNumber() {
        // Spaces, dashes, parentheses and the country prefix do not affect the comparison.
        assertTrue(phoneNumberUtils.compare("+1 650-253-0000", "(650) 253-0000"))
        // A number without its country code still matches the full form.
        assertTrue(phoneNumberUtils.compare("6502530000", "+16502530000"))
        // A difference in the last digit makes the numbers different.
        assertFalse(phoneNumberUtils.compare("+16502530000", "+16502530001"))
        // Seven trailing digits alone do not match the full ten-digit number.
        assertFalse(phoneNumberUtils.compare("2530000", "+16502530000"))
        // Sender names made of letters compare without regard to case.
        assertTrue(phoneNumberUtils.compare("Google", "GOOGLE"))
    }

    @Test
    fun contactsMatchByNameOrByNumber() {
        val phoneNumberFilter = PhoneNumberFilter(phoneNumberUtils)
        val contactFilter = ContactFilter(phoneNumberFilter)
        // The accented name and the formatted number test how the filters normalize text and
        // digits.
        val contact = Contact(lookupKey = "1", name = "José Álvarez",
            numbers = RealmList(PhoneNumber(address = "+1 (650) 253-0000")))

        // "jose" finds "José Álvarez", so the name match ignores accents and case.
        assertTrue(contactFilter.filter(contact, "jose"))
        // Digit groups with a space in them still match the formatted number.
        assertTrue(contactFilter.filter(contact, "650 253"))
        assertTrue(contactFilter.filter(contact, "6502530000"))
        assertFalse(contactFilter.filter(contact, "Ann"))
        // A digit string that does not appear in the number gives no match.
        assertFalse(contactFilter.filter(contact, "555"))
        assertTrue(phoneNumberFilter.filter("+16502530000", "(650) 253-0000"))
        // Text that contains some digits is not treated as a phone number match.
        assertFalse(phoneNumberFilter.filter("+16502530000", "Room 650"))
    }

    @Test
    fun smsAndMmsRowsMapToMessages() {
        Realm.init(context)
        shadowOf(context).grantPermissions(Manifest.permission.READ_SMS)
        // Registers the fake under the authority "mms", where the mapper's MMS lookups go.
        Robolectric.buildContentProvider(FakeMmsProvider::class.java).create("mms")
        val prefs = context.getSharedPreferences("test", 0)
        val mapper = CursorToMessageImpl(context, CursorToPartImpl(context), KeyManagerImpl(),
            PermissionManagerImpl(context), Preferences(context, RxSharedPreferences.create(prefs), prefs))

        // The cursor uses the mapper's own projection, and columns that are not set stay null.
        val cursor = MatrixCursor(mapper.projection)
        // The transport_type column tells the mapper which kind of row it is reading.
        cursor.newRow().add("transport_type", "sms").add("_id", 5L).add("thread_id", 3L)
            .add("date", 1_700_000_000_000L).add("address", "+16502530000").add("body", "Hi")
            .add("type", Sms.MESSAGE_TYPE_INBOX).add("read", 0).add("seen", 1).add("sub_id", 1)
            .add("status", Sms.STATUS_NONE)
        // The MMS date is given in seconds, unlike the SMS date in milliseconds.
        cursor.newRow().add("transport_type", "mms").add("_id", 9L).add("thread_id", 3L)
            .add("date", 1_700_000_001L).add("msg_box", Mms.MESSAGE_BOX_INBOX).add("read", 1)
            .add("sub", "Trip").add("sub_cs", 106).add("m_type", 132)
        // The columns are resolved once from the cursor and reused for both rows.
        val columns = MessageColumns(cursor)

        cursor.moveToFirst()
        val sms = mapper.map(cursor to columns)
        cursor.moveToNext()
        val mms = mapper.map(cursor to columns)

        assertTrue(sms.isSms())
        assertEquals(5L, sms.contentId)
        assertEquals(3L, sms.threadId)
        assertEquals("+16502530000", sms.address)
        assertEquals("Hi", sms.getText())
        assertEquals(1, sms.subId)
        assertFalse(sms.read)
        // An inbox type SMS does not count as sent by the user.
        assertFalse(sms.isMe())

        assertTrue(mms.isMms())
        assertEquals(9L, mms.contentId)
        // MMS seconds are multiplied by 1000: 1_700_000_001 becomes 1_700_000_001_000.
        assertEquals(1_700_000_001_000L, mms.date)
        // The cursor row has no address, so this value can only come from the fake provider's addr
        // reply.
        assertEquals("+16502530001", mms.address)
        assertEquals("Trip", mms.subject)
        // The text comes from the part row that the fake returns for message 9.
        assertEquals("See you", mms.getText())
        assertFalse(mms.isMe())
        // The ids differ, even though both rows belong to thread 3.
        assertNotEquals(sms.id, mms.id)
    }

    /** The MMS provider's address and part tables, holding one received MMS (id 9). */
    class FakeMmsProvider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                           selectionArgs: Array<String>?, sortOrder: String?): Cursor {
            // Answers two queries: the addr table of message 9 when the first selection argument
            // is "137", and the part table when it is "9". Any other query gets an empty cursor.
            val values = when {
                uri.path == "/9/addr" && selectionArgs?.firstOrNull() == "137" -> mapOf("address" to "+16502530001")
                uri.path == "/part" && selectionArgs?.firstOrNull() == "9" ->
                    mapOf("_id" to 20L, "mid" to 9L, "ct" to "text/plain", "seq" to 0, "text" to "See you")
                else -> null
            }
            // Uses the caller's projection, or the value keys when the projection is null; with no
            // projection and no match, the cursor has no columns.
            val cursor = MatrixCursor(projection ?: values.orEmpty().keys.toTypedArray())
            // Each requested column gets its value, or null if the row lacks it.
            if (values != null) cursor.addRow(cursor.columnNames.map { column -> values[column] })
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

}
