package com.soltetix.sms.text.app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (`scripts/start [ActivityClass] [threadId]`): opens the app in its host, Robolectric, prints
 * the screen shown and saves its PNG. Not a test: the default test run does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getenv("START_ACTIVITY").orEmpty()
        val intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!! else {
            val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            Intent().setClassName(app, activities.first { it.name == name || it.name.endsWith(".$name") }.name)
        }
        System.getenv("START_THREAD")?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("threadId", it.toLong()) }
        show(open(intent))
    }

    companion object {
        /** Opens the activity of [intent], and each activity of the app that the shown one starts. */
        fun open(intent: Intent): Activity {
            var activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            repeat(10) {
                idle()
                val next = shadowOf(activity).nextStartedActivity
                if (next?.component?.packageName == activity.packageName) {
                    activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                }
            }
            return activity
        }

        /** Prints [activity], its visible texts in screen order and any dialog, and saves the screen as a PNG. */
        fun show(activity: Activity, file: File = File("target/start/${activity.javaClass.simpleName}.png")) {
            idle()
            val root = activity.window.decorView
            println("Activity: ${activity.javaClass.name}")
            texts(root).forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
                val view = dialog.window!!.decorView
                println("Dialog: ${dialog.javaClass.name}")
                texts(view).forEach { println("  $it") }
                canvas.save()
                canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }

        /** The texts, hints and content descriptions of the shown views under [root], top to bottom, left to right. */
        private fun texts(root: View): List<String> {
            val found = mutableListOf<Pair<IntArray, String>>()
            fun visit(view: View) {
                if (!view.isShown || view.width == 0 || view.height == 0) return
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                (view as? TextView)?.let { if (it.text.isNotEmpty()) found += at to "\"${it.text}\"" else if (!it.hint.isNullOrEmpty()) found += at to "hint \"${it.hint}\"" }
                view.contentDescription?.let { found += at to "description \"$it\"" }
                (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { visit(group.getChildAt(it)) } }
            }
            visit(root)
            return found.sortedWith(compareBy({ it.first[1] }, { it.first[0] })).map { it.second }
        }

        /** Runs the main thread's queue, delayed posts included, while background work goes on. */
        private fun idle() = repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            Thread.sleep(50)
        }
    }
}
