/*
 * Runs one restore at a time as a foreground service. start() sends the file path, and
 * onStartCommand hands it to restore(). restore() goes foreground, draws the repository's progress
 * into the notification and runs performRestore on an io thread. Both streams deliver on the main
 * thread, so running, the shared notification builder and finish() are only touched there. A stop
 * from the notification action only reaches backupRepo.stopRestore(). The service itself ends
 * through finish() once performRestore returns or throws.
 */
package com.soltetix.sms.text.app.feature.backup

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.domain.manager.NotificationManager
import com.soltetix.sms.text.domain.repository.BackupRepository
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import unnamed.IndexedAction

/**
 * Restores a backup file in the foreground: [backupRepo] adds its messages while an ongoing
 * notification shows the progress and offers to stop. The service stops itself when the restore
 * is over.
 */
@AndroidEntryPoint
class RestoreBackupService : Hilt_RestoreBackupService() {

    @Inject
    lateinit var backupRepo: BackupRepository

    @Inject
    lateinit var notificationManager: NotificationManager

    /** The ongoing notification, with its stop action. */
    private val notification: NotificationCompat.Builder by lazy {
        (IndexedAction(this, 7).invoke() as NotificationCompat.Builder)
            .addAction(0, getString(R.string.backup_notification_stop), stopIntent(this))
    }

    /**
     * Holds the progress and restore subscriptions. finish() clears them so nothing more arrives,
     * and onDestroy() disposes them for good.
     */
    private val disposables = CompositeDisposable()

    /** Whether a restore runs; a second start while one runs is ignored. */
    private var running = false

    override fun componentManager(): GeneratedComponentManager<*> {
        // generatedComponent() creates the manager on first use.
        generatedComponent()
        return componentManager
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * An unknown action, or a start without a path, stops the service unless a restore runs.
     * stopSelf(startId) only stops when no newer start has been delivered since.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // The stop is only forwarded. running stays true until performRestore ends and
            // finish() runs.
            ACTION_STOP -> backupRepo.stopRestore()
            ACTION_START -> {
                val path = intent.getStringExtra(EXTRA_FILE_PATH)
                if (path == null) {
                    if (!running) stopSelf(startId)
                } else if (!running) {
                    // A path that arrives while a restore runs is dropped, not queued for later.
                    restore(path)
                }
            }
            else -> if (!running) stopSelf(startId)
        }
        // If the process is killed, the system does not recreate the service, so a cut-off restore
        // is not resumed.
        return START_NOT_STICKY
    }

    private fun restore(path: String) {
        // Cleared only in finish(). showProgress checks it too.
        running = true
        // Going foreground comes before the work, since a service launched through
        // startForegroundService must call startForeground soon after it starts.
        startInForeground()

        // Progress is subscribed before the restore begins, and each value is drawn on the main
        // thread.
        disposables.add(backupRepo.getRestoreProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress -> showProgress(progress) })

        // performRestore blocks, so it runs on an io thread. Success and failure both end in
        // finish(); a failure is only logged.
        disposables.add(Completable.fromAction { backupRepo.performRestore(path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ finish() }, { error ->
                Timber.w(error)
                finish()
            }))
    }

    private fun startInForeground() {
        // One notification is built and used by both attempts below.
        val built = notification.build()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, built, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(NOTIFICATION_ID, built)
            }
        } catch (e: RuntimeException) {
            // The manifest may declare no type for this service; start without one then.
            Timber.w(e)
            startForeground(NOTIFICATION_ID, built)
        }
    }

    /** Shows [progress] in the notification: a count while messages are added, else a spinner. */
    private fun showProgress(progress: BackupRepository.Progress) {
        if (!running) return
        // Running gives a determinate bar: count 40 of max 200 shows a fifth-filled bar and the
        // 40/200 text. Syncing and every other value give an indeterminate bar. Each branch sets
        // both bar and text on the shared builder, so nothing from an earlier update is left over.
        val builder = when (progress) {
            is BackupRepository.Progress.Running -> notification
                .setProgress(progress.max, progress.count, false)
                .setContentText(getString(R.string.backup_screen_restoring_count, progress.count, progress.max))
            is BackupRepository.Progress.Syncing -> notification
                .setProgress(0, 0, true)
                .setContentText(getString(R.string.backup_screen_syncing))
            else -> notification.setProgress(0, 0, true).setContentText(null)
        }
        try {
            // Uses the same id as startForeground, so this replaces the foreground notification
            // instead of adding a second one.
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build())
        } catch (denied: SecurityException) {
            // Without the notification permission the restore goes on unseen.
        }
    }

    /**
     * Order matters. running goes false first, so late progress is ignored. Then the subscriptions
     * are cleared, the notification is removed and the service stops.
     */
    private fun finish() {
        running = false
        disposables.clear()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        // Without an id, stopSelf() stops even if other starts came in meanwhile; those were
        // ignored while running anyway.
        stopSelf()
    }

    override fun onDestroy() {
        // Unlike clear(), dispose() also disposes any subscription added later.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val ACTION_START = "com.soltetix.sms.text.RESTORE_BACKUP"
        private const val ACTION_STOP = "com.soltetix.sms.text.STOP_RESTORE_BACKUP"
        private const val EXTRA_FILE_PATH = "filePath"
        private const val NOTIFICATION_ID = 7001

        /** Restores the backup file at [filePath]. */
        @JvmStatic
        fun start(context: Context, filePath: String) {
            val intent = Intent(context, RestoreBackupService::class.java)
                .setAction(ACTION_START)
                .putExtra(EXTRA_FILE_PATH, filePath)
            // On Android 8 and later this is a foreground start, which restore() answers with
            // startForeground.
            ContextCompat.startForegroundService(context, intent)
        }

        /** Stops the running restore. */
        private fun stopIntent(context: Context): PendingIntent {
            val intent = Intent(context, RestoreBackupService::class.java).setAction(ACTION_STOP)
            // Request code 0 and FLAG_UPDATE_CURRENT make every call yield the same PendingIntent
            // for this action. From Android 12 a mutability flag such as FLAG_IMMUTABLE is
            // required.
            return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
