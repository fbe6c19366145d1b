/*
 * An in-memory SQLite database stands in for the device's SMS, MMS, combined conversation and
 * contacts providers in Robolectric tests. register() stores the instance in the companion's
 * current field and creates one Provider per authority, and each Provider forwards query, insert,
 * update and delete to current, so the most recently registered instance answers every authority.
 * Each call runs route() to turn the uri's authority and path segments into a table or view plus a
 * filter, then and() joins that filter with the caller's selection. Tests can also seed threads
 * directly with threadFor, which keeps canonical_addresses and threads consistent.
 */
package com.soltetix.sms.text.data

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/**
 * The device's SMS/MMS and contacts providers, in a test: one in-memory SQLite database with the
 * providers' tables and columns, served under their authorities. Tests write rows with [insert]
 * and read what the app wrote with [rows].
 */
class FakeProviders {

    /**
     * SQLiteDatabase.create(null) opens a database held only in memory, so each FakeProviders
     * starts with empty tables and loses them when it is dropped.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null)

    /**
     * The schema is built once, at construction. The DEFAULT clauses let tests insert partial
     * rows: an sms row given no read or status gets read 0 and status -1.
     */
    init {
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, person INTEGER, " +
            "date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0, status INTEGER DEFAULT -1, " +
            "type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT, service_center TEXT, " +
            "locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0, creator TEXT, seen INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, " +
            "msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT, sub_cs INTEGER, ct_t TEXT, ct_l TEXT, " +
            "exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER, m_size INTEGER, pri INTEGER, rr INTEGER, rpt_a INTEGER, " +
            "resp_st INTEGER, st INTEGER, tr_id TEXT, retr_st INTEGER, retr_txt TEXT, retr_txt_cs INTEGER, " +
            "read_status INTEGER, ct_cls INTEGER, resp_txt TEXT, d_tm INTEGER, d_rpt INTEGER, locked INTEGER DEFAULT 0, " +
            "sub_id INTEGER DEFAULT -1, seen INTEGER DEFAULT 0, creator TEXT, text_only INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, seq INTEGER DEFAULT 0, ct TEXT, name TEXT, " +
            "chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT, _data TEXT, text TEXT)")
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, contact_id INTEGER, address TEXT, " +
            "type INTEGER, charset INTEGER)")
        // recipient_ids holds the sorted, space-separated canonical address ids that threadFor
        // compares as a whole string. read defaults to 1, so a new thread counts as read until a
        // test says otherwise.
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY, date INTEGER DEFAULT 0, message_count INTEGER DEFAULT 0, " +
            "recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0, read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, " +
            "type INTEGER DEFAULT 0, error INTEGER DEFAULT 0, has_attachment INTEGER DEFAULT 0)")
        // Maps each address string to the id that threads.recipient_ids refers to.
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)")
        // The view puts sms and pdu rows in one result so that one query covers a whole
        // conversation. UNION ALL matches columns by position, so the mms SELECT lists its values
        // in the order of the sms aliases, with NULL where pdu has no such column. A column added
        // to one side needs a value at the same place on the other. transport_type tells the two
        // apart. normalized_date scales pdu dates by 1000, so a pdu date of 3000 sorts as 3000000
        // next to sms dates.
        db.execSQL("CREATE VIEW complete AS " +
            "SELECT 'sms' AS transport_type, _id, thread_id, address, body, date, date_sent, read, seen, type, status, " +
            "error_code, locked, sub_id, NULL AS sub, NULL AS sub_cs, NULL AS m_type, NULL AS msg_box, NULL AS d_rpt, " +
            "NULL AS rr, 0 AS err_type, NULL AS st, NULL AS ct_t, NULL AS m_size, person, protocol, service_center, " +
            "reply_path_present, subject, creator, NULL AS m_id, date AS normalized_date FROM sms " +
            "UNION ALL SELECT 'mms', _id, thread_id, NULL, NULL, date, date_sent, read, seen, NULL, NULL, NULL, locked, " +
            "sub_id, sub, sub_cs, m_type, msg_box, d_rpt, rr, 0, st, ct_t, m_size, NULL, NULL, NULL, NULL, NULL, creator, " +
            "m_id, date * 1000 FROM pdu")
        // One flat table serves every contacts uri: each row is a data item with its contact's
        // fields repeated on it, and mimetype tells phone rows apart from others.
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, raw_contact_id INTEGER, lookup TEXT, " +
            "display_name TEXT, display_name_alt TEXT, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, " +
            "account_type TEXT, account_name TEXT, photo_uri TEXT, photo_thumb_uri TEXT, starred INTEGER DEFAULT 0, " +
            "contact_last_updated_timestamp INTEGER DEFAULT 0, is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, " +
            "in_visible_group INTEGER DEFAULT 1, has_phone_number INTEGER DEFAULT 1, times_contacted INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY, title TEXT, account_type TEXT, account_name TEXT, " +
            "system_id TEXT, deleted INTEGER DEFAULT 0, group_visible INTEGER DEFAULT 1, auto_add INTEGER DEFAULT 0, " +
            "favorites INTEGER DEFAULT 0, summ_count INTEGER DEFAULT 0)")
    }

    /** Serves the tables under the providers' authorities. */
    fun register(): FakeProviders {
        // current must be set before any Provider is used, because each Provider reads it on every
        // call rather than keeping its own reference. Registering a second instance redirects all
        // providers to that instance.
        current = this
        // Each authority gets its own Provider, created and attached to the Robolectric content
        // resolver under that name.
        AUTHORITIES.forEach { authority -> Robolectric.buildContentProvider(Provider::class.java).create(authority) }
        // Returning this lets a test write FakeProviders().register() in one expression.
        return this
    }

    /**
     * Writes straight into the table, skipping route(), so unlike the provider insert it fills in
     * no thread_id or type. It returns the new row id, and insertOrThrow raises SQLException when
     * SQLite rejects the row.
     */
    fun insert(table: String, vararg values: Pair<String, Any?>): Long = db.insertOrThrow(table, null, contentValues(*values))

    /** The rows of [table] that [where] picks, each as column name to value. */
    fun rows(table: String, where: String? = null, vararg args: String): List<Map<String, Any?>> =
        db.query(table, null, where, args, null, null, "_id").use { cursor ->
            val out = ArrayList<Map<String, Any?>>()
            // Rows come back in _id order. where and args go to SQLite unchanged.
            while (cursor.moveToNext()) {
                // Each row becomes a map keyed by column name, with one entry per column.
                out += (0 until cursor.columnCount).associate { i ->
                    cursor.getColumnName(i) to when (cursor.getType(i)) {
                        // Integers are read as Long, so tests compare against 1L rather than 1.
                        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                        // NULL columns map to null, and any other column type is read as a string.
                        Cursor.FIELD_TYPE_NULL -> null
                        else -> cursor.getString(i)
                    }
                }
            }
            out
        }

    /** The thread of [addresses], created with their canonical addresses when there is none. */
    fun threadFor(vararg addresses: String): Long {
        // Each address is looked up in canonical_addresses and inserted when missing. The ids are
        // then sorted numerically and joined with spaces: ids 5 and 2 give "2 5". So the same
        // addresses in any order lead to the same thread.
        val ids = addresses.map { address ->
            db.rawQuery("SELECT _id FROM canonical_addresses WHERE address = ?", arrayOf(address)).use { c ->
                if (c.moveToFirst()) c.getLong(0) else null
            } ?: insert("canonical_addresses", "address" to address)
        }.sorted().joinToString(" ")
        // A thread matches only when its recipient_ids string is exactly the same. A new thread is
        // dated with the current time, and either way its _id is returned.
        return db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", arrayOf(ids)).use { c ->
            if (c.moveToFirst()) c.getLong(0) else null
        } ?: insert("threads", "recipient_ids" to ids, "date" to System.currentTimeMillis())
    }

    /** Where a uri of one of the providers points: a table or view, with the condition its path adds. */
    private data class Target(val table: String, val where: String? = null, val args: List<String> = emptyList())

    private fun route(uri: Uri): Target {
        val path = uri.pathSegments
        /**
         * Wraps path segment i as the single bind argument. A missing segment throws
         * IndexOutOfBoundsException.
         */
        fun id(i: Int) = listOf(path[i])
        /**
         * Under mms-sms, conversations/<thread> reads that thread's messages from the complete
         * view, while conversations alone reads the threads table. An unknown authority, or an
         * unmatched mms-sms or contacts path, throws IllegalArgumentException.
         */
        return when (uri.authority) {
            "sms" -> when {
                path.isEmpty() -> Target("sms")
                // A first segment made only of digits is taken as a row id, not a box name.
                path[0].all(Char::isDigit) -> Target("sms", "_id = ?", id(0))
                else -> Target("sms", "type = ?", listOf(SMS_BOXES.getValue(path[0]).toString()))
            }
            "mms" -> when {
                path.isEmpty() -> Target("pdu")
                // part/7 selects part row 7, and part alone the whole part table.
                path[0] == "part" && path.size > 1 -> Target("part", "_id = ?", id(1))
                path[0] == "part" -> Target("part")
                // <id>/part and <id>/addr are checked before the numeric-id case. Otherwise 5/part
                // would match that case and return pdu row 5 instead of its parts.
                path.size > 1 && path[1] == "part" -> Target("part", "mid = ?", id(0))
                path.size > 1 && path[1] == "addr" -> Target("addr", "msg_id = ?", id(0))
                // Anything else is a box name from MMS_BOXES, which spells drafts where the sms
                // map spells draft.
                path[0].all(Char::isDigit) -> Target("pdu", "_id = ?", id(0))
                else -> Target("pdu", "msg_box = ?", listOf(MMS_BOXES.getValue(path[0]).toString()))
            }
            "mms-sms" -> when (path.firstOrNull()) {
                "conversations" -> if (path.size > 1) Target("complete", "thread_id = ?", id(1)) else Target("threads")
                "canonical-addresses" -> Target("canonical_addresses")
                "canonical-address" -> Target("canonical_addresses", "_id = ?", id(1))
                "complete-conversations" -> Target("complete")
                else -> throw IllegalArgumentException("Unknown uri $uri")
            }
            ContactsContract.AUTHORITY -> when {
                // The exact data/phones path must be tested before the generic data prefix, which
                // would return every data row.
                path == listOf("data", "phones") -> Target("data", "mimetype = ?", listOf(PHONE))
                path.firstOrNull() == "data" -> Target("data")
                path.firstOrNull() == "groups" -> Target("groups")
                // phone_lookup/<number> matches data1 exactly against the segment, so the number
                // is not normalised first. A lookup uri with no number segment throws.
                path.firstOrNull() == "phone_lookup" -> Target("data", "mimetype = ? AND data1 = ?", listOf(PHONE, path[1]))
                // The contacts path reads the phone rows of data, not a separate contacts table.
                path.firstOrNull() == "contacts" -> Target("data", "mimetype = ?", listOf(PHONE))
                else -> throw IllegalArgumentException("Unknown uri $uri")
            }
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }
    }

    /**
     * Both the route's filter and the caller's selection are kept.
     */
    private fun and(target: Target, selection: String?, selectionArgs: Array<out String>?): Pair<String?, Array<String>> {
        // Each part is wrapped in parentheses so that an OR in the caller's selection cannot
        // escape the route's filter. Route "_id = ?" with selection "read = 0 OR seen = 0" gives
        // "(_id = ?) AND (read = 0 OR seen = 0)". Blank selections are dropped.
        val parts = listOfNotNull(target.where, selection?.takeIf { it.isNotBlank() }).map { "($it)" }
        // Route arguments come before caller arguments, in the same order as their placeholders.
        // With no parts at all the condition is null, which selects every row.
        return Pair(parts.joinToString(" AND ").ifEmpty { null }, (target.args + (selectionArgs ?: emptyArray())).toTypedArray())
    }

    /** The columns of [table]; a requested column it lacks reads as null, as in a provider that has none. */
    private fun columns(table: String): Set<String> = db.rawQuery("SELECT * FROM $table LIMIT 0", null).use { it.columnNames.toSet() }

    fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        if (uri.authority == "mms-sms" && uri.pathSegments.firstOrNull() == "threadID") {
            val threadId = threadFor(*uri.getQueryParameters("recipient").toTypedArray())
            return db.rawQuery("SELECT ? AS _id", arrayOf(threadId.toString()))
        }
        val target = route(uri)
        // The table's or view's real columns, read with a LIMIT 0 query.
        val known = columns(target.table)
        // A projection column the table lacks becomes NULL AS that name, so the cursor still has
        // it. Entries containing '(' are taken as expressions, such as COUNT(*), and pass through
        // unchanged. [_id, foo] on sms gives "_id, NULL AS foo". A null projection selects every
        // column.
        val select = projection?.joinToString { column -> if (column in known || column.contains('(')) column else "NULL AS $column" } ?: "*"
        val (where, args) = and(target, selection, selectionArgs)
        // The sort order is appended as raw SQL only when it is not blank.
        val sql = "SELECT $select FROM ${target.table}" + (where?.let { " WHERE $it" } ?: "") +
            (sortOrder?.takeIf { it.isNotBlank() }?.let { " ORDER BY $it" } ?: "")
        return db.rawQuery(sql, args)
    }

    fun insert(uri: Uri, values: ContentValues): Uri {
        val target = route(uri)
        // An sms row given without thread_id is filed under the thread of its address, created if
        // needed.
        if (target.table == "sms" && !values.containsKey("thread_id")) {
            values.put("thread_id", threadFor(values.getAsString("address")))
        }
        if (target.table == "sms" && target.where == "type = ?") values.put("type", target.args[0].toInt())
        val id = db.insertOrThrow(target.table, null, values)
        return ContentUris.withAppendedId(Uri.parse("content://${uri.authority}"), id)
    }

    fun update(uri: Uri, values: ContentValues, selection: String?, selectionArgs: Array<out String>?): Int {
        val target = route(uri)
        // Routing and condition joining work as in query. The result is the number of rows
        // changed.
        val (where, args) = and(target, selection, selectionArgs)
        return db.update(target.table, values, where, args)
    }

    fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // Deleting conversations/<thread> removes that thread's sms and pdu rows and its threads
        // row, and returns the summed count. Routing would send this uri to the complete view, and
        // SQLite cannot delete from a view.
        if (uri.authority == "mms-sms" && uri.pathSegments.firstOrNull() == "conversations" && uri.pathSegments.size > 1) {
            val threadId = arrayOf(uri.pathSegments[1])
            return db.delete("sms", "thread_id = ?", threadId) + db.delete("pdu", "thread_id = ?", threadId) +
                db.delete("threads", "_id = ?", threadId)
        }
        val target = route(uri)
        // Other uris delete from the routed table under the joined condition.
        val (where, args) = and(target, selection, selectionArgs)
        return db.delete(target.table, where, args)
    }

    /** One provider instance per authority, all answering from [current]. */
    class Provider : ContentProvider() {
        /**
         * Returning true reports the provider as created. It has nothing of its own to set up.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            current.query(uri, projection, selection, selectionArgs, sortOrder)
        /**
         * A null values argument becomes an empty ContentValues, because FakeProviders.insert
         * takes a non-null one.
         */
        override fun insert(uri: Uri, values: ContentValues?) = current.insert(uri, values ?: ContentValues())
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) =
            current.update(uri, values ?: ContentValues(), selection, selectionArgs)
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = current.delete(uri, selection, selectionArgs)
        /**
         * No uri reports a MIME type.
         */
        override fun getType(uri: Uri): String? = null
    }

    companion object {
        /**
         * Each of these names gets its own Provider in register().
         */
        val AUTHORITIES = listOf("sms", "mms", "mms-sms", ContactsContract.AUTHORITY)
        /**
         * Phone rows in data carry this mimetype, and the contacts routes filter on it.
         */
        const val PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        /**
         * The mimetype of group membership rows in data.
         */
        const val GROUP_MEMBERSHIP = ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE
        /**
         * The numbers are the sms type values for each box name in a uri path.
         */
        private val SMS_BOXES = mapOf("inbox" to 1, "sent" to 2, "draft" to 3, "outbox" to 4, "failed" to 5, "queued" to 6)
        private val MMS_BOXES = mapOf("inbox" to 1, "sent" to 2, "drafts" to 3, "outbox" to 4)
        /**
         * lateinit, so any Provider call before register() throws
         * UninitializedPropertyAccessException.
         */
        lateinit var current: FakeProviders

        /**
         * Builds ContentValues from pairs while keeping Int and Long as their own types.
         */
        fun contentValues(vararg values: Pair<String, Any?>) = ContentValues().apply {
            values.forEach { (key, value) ->
                when (value) {
                    // putNull stores an explicit NULL, which overrides a column's DEFAULT. A
                    // Boolean is stored as 1 or 0, and any other type as its toString().
                    null -> putNull(key)
                    is String -> put(key, value)
                    is Int -> put(key, value)
                    is Long -> put(key, value)
                    is Boolean -> put(key, if (value) 1 else 0)
                    else -> put(key, value.toString())
                }
            }
        }
    }

}
