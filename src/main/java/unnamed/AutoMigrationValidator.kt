package unnamed

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Only the companion function is used; the class has no members of its own.
 */
abstract class AutoMigrationValidator {
    companion object {
        @JvmStatic
        fun requireDatabase(spec: AutoMigrationSpec, db: SupportSQLiteDatabase) {
            // No-op; only the non-null database parameter is required.
        }
    }
}
