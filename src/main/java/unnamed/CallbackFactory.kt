/*
 * Implements two unrelated interfaces on one stored context. The visibility callback a() calls
 * Ghu.d with ON_CALL_START. The SQLite factory rebuilds each incoming configuration before handing
 * it to FrameworkSQLiteOpenHelperFactory.
 */
package unnamed

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.calldorado.receivers.chain.Ghu
import com.calldorado.ui.wic.WICController

class CallbackFactory(context: Context) : WICController.WicVisibilityCallback, SupportSQLiteOpenHelper.Factory {
    val context: Context

    init {
        this.context = context
    }

    override fun a() {
        Ghu.d(context, Ghu.QI_.ON_CALL_START)
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Only the name and callback are taken from the given configuration, and the context is
        // replaced by the stored one. No-backup storage and data loss on recovery are both
        // switched on, and no other field of the given configuration is copied.
        return FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(configuration.name)
                        .callback(configuration.callback)
                        .noBackupDirectory(true)
                        .allowDataLossOnRecovery(true)
                        .build()
        )
    }
}
