package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

/**
 * Cursor factory that binds the wrapped SupportSQLiteQuery's arguments into the framework's
 * compiled SQLiteQuery, then builds a plain SQLiteCursor from it.
 */
class QueryCursorFactory(val query : SupportSQLiteQuery) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
            database: SQLiteDatabase?,
            driver: SQLiteCursorDriver?,
            editTable: String?,
            sqLiteQuery: SQLiteQuery?
    ): Cursor {
        // The !! throws NullPointerException if no SQLiteQuery is supplied, before any binding
        // happens.
        query.bindTo(FrameworkSQLiteProgram(sqLiteQuery!!))
        return SQLiteCursor(driver, editTable, sqLiteQuery)
    }
}
