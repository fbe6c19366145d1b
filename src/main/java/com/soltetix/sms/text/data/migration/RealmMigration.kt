package com.soltetix.sms.text.data.migration

import com.soltetix.sms.text.data.extensions.map
import com.soltetix.sms.text.data.mapper.CursorToContactImpl
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.util.Preferences
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import unnamed.MultiFunctionAdapter

/**
 * Brings a Realm file written by an older version of the app up to the current schema
 * ([SCHEMA_VERSION], as App configures it). Each step moves the schema one version on, adding the
 * fields that version brought, with their values for the stored objects.
 */
class RealmMigration(
    private val cursorToContact: CursorToContactImpl,
    private val prefs: Preferences
) : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var version = oldVersion
        val schema = realm.schema

        if (version < 9) {
            // Conversations got a title of the user's own; the stored ones have none
            schema.get("Conversation")
                ?.addField("name", String::class.java, FieldAttribute.REQUIRED)
                ?.transform(MultiFunctionAdapter(0))
            version = 9
        }

        if (version < 10) {
            // Contacts got the address book's starred flag and last-updated time, and numbers
            // their account type; read them from the address book, by lookup key
            val contacts = cursorToContact.getContactsCursor()?.use { cursor -> cursor.map(cursorToContact::map) }
                ?.associateBy { contact -> contact.lookupKey }
                ?: emptyMap()
            schema.get("PhoneNumber")?.addField("accountType", String::class.java)
            schema.get("Contact")
                ?.addField("starred", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                ?.addField("lastUpdate", Long::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                ?.transform { contact -> migrate(contacts, realm, contact) }
            version = 10
        }

        if (version < 11) {
            // Blocked conversations record which blocking client blocked them: the one chosen then
            schema.get("Conversation")
                ?.addField("blockingClient", Int::class.javaObjectType)
                ?.addField("blockReason", String::class.java)
                ?.transform { conversation ->
                    if (conversation.getBoolean("blocked")) {
                        conversation.set("blockingClient", prefs.blockingManager.get())
                    }
                }
            version = 11
        }
    }

    companion object {

        /** The schema version this class migrates to. */
        const val SCHEMA_VERSION = 11L

        /**
         * Fills the fields that version 10 added to a stored contact [obj] from the address book's
         * copy of it in [contacts] (by lookup key), when the address book still has it.
         */
        @JvmStatic
        fun migrate(contacts: Map<*, *>, realm: DynamicRealm, obj: DynamicRealmObject) {
            val contact = contacts[obj.getString("lookupKey")] as? Contact ?: return
            obj.setBoolean("starred", contact.starred)
            obj.setLong("lastUpdate", contact.lastUpdate)
        }

        /** Gives a stored conversation [obj] the empty title of one the user never named. */
        @JvmStatic
        fun migrateObject(obj: DynamicRealmObject) {
            obj.setString("name", "")
        }

    }

}
