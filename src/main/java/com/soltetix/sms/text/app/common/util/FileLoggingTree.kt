package com.soltetix.sms.text.app.common.util

import android.os.Environment
import android.util.Log
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A Timber tree that appends every entry to a log file of the day, Messages/Logs/<date>.log in the
 * shared storage. Entries are written in order on one background thread; where the storage cannot
 * be written, they are dropped.
 */
class FileLoggingTree : Timber.Tree() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "FileLoggingTree").apply { isDaemon = true }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val time = System.currentTimeMillis()
        executor.execute {
            try {
                val directory = File(Environment.getExternalStorageDirectory(), "Messages/Logs")
                if (!directory.exists() && !directory.mkdirs()) return@execute
                val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
                val stamp = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date(time))
                FileWriter(File(directory, "$day.log"), true).use { writer ->
                    writer.append(stamp).append(' ')
                        .append(level(priority)).append('/').append(tag ?: "-").append(": ")
                        .append(message).append('\n')
                }
            } catch (e: Exception) {
                // The storage is missing or not writable; the entry is dropped.
            }
        }
    }

    private fun level(priority: Int): Char = when (priority) {
        Log.VERBOSE -> 'V'
        Log.DEBUG -> 'D'
        Log.INFO -> 'I'
        Log.WARN -> 'W'
        Log.ERROR -> 'E'
        else -> 'A'
    }
}
