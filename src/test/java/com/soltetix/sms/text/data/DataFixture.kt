/*
 * Builds the data layer for tests by hand. It registers FakeProviders, grants SMS and contacts
 * permissions, gives Realm a default configuration, and wires preferences, filters, cursor mappers
 * and repositories together. Its init seeds the providers with one contact holding two numbers,
 * one thread per messaged number, four SMS and one MMS with a text part. Nothing is in Realm until
 * syncAll copies the contacts and then the messages. Tests read annThread and bobThread for the
 * thread ids and can add rows through providers or sms before syncing.
 */
package com.soltetix.sms.text.data

import android.Manifest
import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.soltetix.sms.text.app.injection.AppModule
import com.soltetix.sms.text.app.injection.AppModule_ProvideMoshiFactory
import com.soltetix.sms.text.data.filter.ContactFilter
import com.soltetix.sms.text.data.filter.ConversationFilter
import com.soltetix.sms.text.data.filter.PhoneNumberFilter
import com.soltetix.sms.text.data.filter.RecipientFilter
import com.soltetix.sms.text.data.manager.ActiveConversationManagerImpl
import com.soltetix.sms.text.data.manager.KeyManagerImpl
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.data.mapper.CursorToContactGroupImpl
import com.soltetix.sms.text.data.mapper.CursorToContactGroupMemberImpl
import com.soltetix.sms.text.data.mapper.CursorToContactImpl
import com.soltetix.sms.text.data.mapper.CursorToConversationImpl
import com.soltetix.sms.text.data.mapper.CursorToMessageImpl
import com.soltetix.sms.text.data.mapper.CursorToPartImpl
import com.soltetix.sms.text.data.mapper.CursorToRecipientImpl
import com.soltetix.sms.text.data.repository.BackupRepositoryImpl
import com.soltetix.sms.text.data.repository.BlockingRepositoryImpl
import com.soltetix.sms.text.data.repository.ContactRepositoryImpl
import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl
import com.soltetix.sms.text.data.repository.MessageRepositoryImpl
import com.soltetix.sms.text.data.repository.SyncRepositoryImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.util.Preferences
import io.realm.Realm
import io.realm.RealmConfiguration
import org.robolectric.Shadows.shadowOf

/**
 * A fresh Realm, the fake providers holding two conversations and one contact, and the
 * repositories built as the app's component builds them.
 */
class DataFixture {

    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Registered when the fixture is built, before anything reads the content resolver.
     */
    val providers = FakeProviders().register()

    /**
     * A single preference file is passed to Preferences both as it is and wrapped in
     * RxSharedPreferences, so both read the same store.
     */
    private val sharedPrefs = context.getSharedPreferences("color_message", Context.MODE_PRIVATE)
    private val rxPrefs = RxSharedPreferences.create(sharedPrefs)
    val prefs = Preferences(context, rxPrefs, sharedPrefs)
    private val phoneNumberUtils = PhoneNumberUtils(context)
    /**
     * One instance is shared by the message mapper, the sync repository and the message
     * repository.
     */
    private val keyManager = KeyManagerImpl()

    /**
     * The conversation filter nests a contact filter and a plain number filter inside a recipient
     * filter.
     */
    val conversations = ConversationRepositoryImpl(context,
        ConversationFilter(RecipientFilter(ContactFilter(PhoneNumberFilter(phoneNumberUtils)), PhoneNumberFilter(phoneNumberUtils))),
        CursorToConversationImpl(context, PermissionManagerImpl(context)),
        CursorToRecipientImpl(context, PermissionManagerImpl(context)),
        phoneNumberUtils)
    /**
     * The sync repository gets the conversation repository and a cursor mapper for every kind of
     * row it copies.
     */
    val sync = SyncRepositoryImpl(context.contentResolver, conversations,
        CursorToConversationImpl(context, PermissionManagerImpl(context)),
        CursorToMessageImpl(context, CursorToPartImpl(context), keyManager, PermissionManagerImpl(context), prefs),
        CursorToPartImpl(context),
        CursorToRecipientImpl(context, PermissionManagerImpl(context)),
        CursorToContactImpl(context, PermissionManagerImpl(context)),
        CursorToContactGroupImpl(context),
        CursorToContactGroupMemberImpl(context),
        keyManager, phoneNumberUtils, rxPrefs)
    /**
     * The message repository gets the sync repository built above.
     */
    val messages = MessageRepositoryImpl(ActiveConversationManagerImpl(), context, keyManager, phoneNumberUtils, prefs, sync)
    val contacts = ContactRepositoryImpl(context, prefs)
    val blocking = BlockingRepositoryImpl(phoneNumberUtils)
    /**
     * Moshi comes from the same provider method the app's module uses.
     */
    val backup = BackupRepositoryImpl(context, AppModule_ProvideMoshiFactory.provideMoshi(AppModule()), prefs, sync)

    /** Thread ids of the two conversations. */
    val annThread: Long
    val bobThread: Long

    init {
        // Granted at the start of init, before any row is inserted or any repository is used.
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS,
            Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS)
        Realm.init(context)
        // Each fixture sets a default configuration with the builder's defaults.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())

        // Ann is in the address book with two numbers; Bob is not
        providers.insert("data", "_id" to 11L, "contact_id" to 1L, "raw_contact_id" to 1L, "lookup" to ANN_KEY,
            "display_name" to "Ann", "mimetype" to FakeProviders.PHONE, "data1" to ANN_MOBILE, "data2" to "2",
            "account_type" to "com.google", "starred" to 1, "contact_last_updated_timestamp" to 1000L)
        providers.insert("data", "_id" to 12L, "contact_id" to 1L, "raw_contact_id" to 1L, "lookup" to ANN_KEY,
            "display_name" to "Ann", "mimetype" to FakeProviders.PHONE, "data1" to ANN_WORK, "data2" to "3",
            "account_type" to "com.google", "starred" to 1, "contact_last_updated_timestamp" to 1000L)

        // FakeProviders hands out one thread per address; Ann's work number gets none, since no
        // message uses it.
        annThread = providers.threadFor(ANN_MOBILE)
        bobThread = providers.threadFor(BOB)
        // SMS dates are in milliseconds. The MMS below at 3_000 seconds is 3_000_000 ms, which
        // places it after both of Ann's SMS and before Bob's first message at 4_000_000.
        sms(annThread, ANN_MOBILE, "Hi", 1_000_000L, INBOX, read = true)
        sms(annThread, ANN_MOBILE, "Hello Ann", 2_000_000L, SENT, read = true)
        // An MMS from Ann with a text part, dated in seconds as the MMS table keeps it
        val mmsId = providers.insert("pdu", "thread_id" to annThread, "date" to 3_000L, "msg_box" to 1, "m_type" to 132,
            "read" to 0, "seen" to 0, "sub" to "")
        // Part 70 belongs to this MMS and carries its text.
        providers.insert("part", "_id" to 70L, "mid" to mmsId, "seq" to 0, "ct" to "text/plain", "text" to "See photo")
        // Links the MMS to Ann's mobile number, so it maps to her contact.
        providers.insert("addr", "msg_id" to mmsId, "address" to ANN_MOBILE, "type" to 137)
        sms(bobThread, BOB, "Are you there?", 4_000_000L, INBOX, read = true)
        // The one unread message in Bob's thread.
        sms(bobThread, BOB, "Yes", 5_000_000L, INBOX, read = false)
    }

    /**
     * The date goes to both date and date_sent, and read goes to both read and seen. Returns what
     * providers.insert returns for the new row.
     */
    fun sms(threadId: Long, address: String, body: String, date: Long, type: Int, read: Boolean) = providers.insert("sms",
        "thread_id" to threadId, "address" to address, "body" to body, "date" to date, "date_sent" to date,
        "type" to type, "read" to read, "seen" to read)

    /** Copies the providers into Realm, contacts first. */
    fun syncAll() {
        sync.syncContacts()
        sync.syncMessages()
    }

    companion object {
        /**
         * The lookup key that ties Ann's two number rows to one contact.
         */
        const val ANN_KEY = "ann-lookup"
        const val ANN_MOBILE = "+15550100"
        const val ANN_WORK = "+15550101"
        const val BOB = "+15550199"
        /**
         * These match the platform's inbox and sent SMS type values and are written to the type
         * column.
         */
        const val INBOX = 1
        const val SENT = 2
    }

}
