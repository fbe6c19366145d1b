/*
 * Maps each phone-number row of the address book into a Contact that holds just that one number. A
 * contact with three numbers therefore gives three Contacts with the same lookupKey, which is what
 * ties them together. getContactsCursor asks for every phone row, with no filter or sort order,
 * and gives null without the contacts permission.
 */
package com.soltetix.sms.text.data.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.mapper.CursorToContact
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.PhoneNumber
import io.realm.RealmList

/**
 * Reads the address book's phone numbers, one row per number with its contact's details.
 */
class CursorToContactImpl(
    private val context: Context,
    private val permissionManager: PermissionManagerImpl
) : CursorToContact {

    /**
     * Phone.getTypeLabel turns the numeric type into the label the user sees in the device's
     * language, for example TYPE_MOBILE into "Mobile". It takes the stored label text only for a
     * custom type.
     */
    override fun map(from: Cursor): Contact {
        val type = from.getInt(COLUMN_TYPE)
        val label = from.getString(COLUMN_LABEL)
        // isDefault is true when IS_SUPER_PRIMARY is non-zero, that is, when the number is marked
        // as the contact's default one.
        val number = PhoneNumber(
            id = from.getLong(COLUMN_ID),
            accountType = from.getString(COLUMN_ACCOUNT_TYPE),
            address = from.getString(COLUMN_NUMBER).orEmpty(),
            type = Phone.getTypeLabel(context.resources, type, label).toString(),
            isDefault = from.getInt(COLUMN_IS_SUPER_PRIMARY) != 0
        )
        // A missing lookup key or name becomes "", while a missing photo stays null.
        return Contact(
            lookupKey = from.getString(COLUMN_LOOKUP_KEY).orEmpty(),
            numbers = RealmList(number),
            name = from.getString(COLUMN_DISPLAY_NAME).orEmpty(),
            photoUri = from.getString(COLUMN_PHOTO_URI),
            starred = from.getInt(COLUMN_STARRED) != 0,
            lastUpdate = from.getLong(COLUMN_CONTACT_LAST_UPDATED_TIMESTAMP)
        )
    }

    override fun getContactsCursor(): Cursor? = when (permissionManager.hasContacts()) {
        true -> context.contentResolver.query(URI, PROJECTION, null, null, null)
        false -> null
    }

    companion object {
        private val URI: Uri = Phone.CONTENT_URI

        private val PROJECTION = arrayOf(
            Phone._ID,
            Phone.LOOKUP_KEY,
            Phone.ACCOUNT_TYPE_AND_DATA_SET,
            Phone.NUMBER,
            Phone.TYPE,
            Phone.LABEL,
            Phone.DISPLAY_NAME,
            Phone.PHOTO_URI,
            Phone.STARRED,
            Phone.CONTACT_LAST_UPDATED_TIMESTAMP,
            Phone.IS_SUPER_PRIMARY
        )

        /**
         * Positions in PROJECTION, in the same order. Adding or moving a column there means
         * renumbering these, or map reads the wrong fields.
         */
        private const val COLUMN_ID = 0
        private const val COLUMN_LOOKUP_KEY = 1
        private const val COLUMN_ACCOUNT_TYPE = 2
        private const val COLUMN_NUMBER = 3
        private const val COLUMN_TYPE = 4
        private const val COLUMN_LABEL = 5
        private const val COLUMN_DISPLAY_NAME = 6
        private const val COLUMN_PHOTO_URI = 7
        private const val COLUMN_STARRED = 8
        private const val COLUMN_CONTACT_LAST_UPDATED_TIMESTAMP = 9
        private const val COLUMN_IS_SUPER_PRIMARY = 10
    }

}
