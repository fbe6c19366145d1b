package com.soltetix.sms.text.data.extensions

import android.database.Cursor
import io.reactivex.rxjava3.core.Flowable
import unnamed.CursorOrCallbackAction
import unnamed.MultiActionCallback

/**
 * Maps every row of the cursor, from the first, with [mapper]. The cursor is left open.
 */
fun <T> Cursor.map(mapper: (Cursor) -> T): List<T> {
    val rows = ArrayList<T>(count.coerceAtLeast(0))
    moveToPosition(-1)
    while (moveToNext()) {
        rows.add(mapper(this))
    }
    return rows
}

/**
 * Emits the cursor once, for reading it downstream, and closes it when the stream ends or is
 * disposed.
 */
fun Cursor.asFlowable(): Flowable<Cursor> = Flowable.just(this).doFinally(CursorOrCallbackAction(this, 0))

/**
 * Closes [cursor] if it is still open; the action [asFlowable] runs when its stream ends.
 */
fun c(cursor: Cursor) {
    if (!cursor.isClosed) cursor.close()
}

/**
 * The cursor's current row, each column name with its value as text (null for a null or a blob
 * value), in column order.
 */
fun Cursor.readRow(): Map<String, String?> {
    val row = LinkedHashMap<String, String?>()
    for (index in 0 until columnCount) {
        row[getColumnName(index)] = when (getType(index)) {
            Cursor.FIELD_TYPE_NULL, Cursor.FIELD_TYPE_BLOB -> null
            else -> getString(index)
        }
    }
    return row
}

/**
 * Every row of the cursor as [readRow] reads it, for logging what a provider returned.
 */
fun Cursor.dump(): List<Any?> {
    val rows = ArrayList<Any?>()
    moveToPosition(-1)
    while (moveToNext()) {
        MultiActionCallback(4, rows, this).invoke(this)
    }
    return rows
}

/**
 * Adds the current row of [row] (a row of [cursor]) to [rows], as [readRow] reads it.
 */
fun addCursorRow(rows: ArrayList<Any?>, cursor: Cursor, row: Cursor): Boolean = rows.add(row.readRow())
