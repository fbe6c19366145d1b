/*
 * Sets up the backup screen's activity. It inflates the layout and builds the binding from its
 * views, then makes the toolbar the action bar with an up arrow. It attaches a Conductor router to
 * the frame and gives it a BackupController root only when none was restored. Back presses go to a
 * dispatcher callback.
 */
package com.soltetix.sms.text.app.feature.backup

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.sms.text.R
import com.soltetix.sms.text.databinding.ActivityBackupBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DispatchFunction
import unnamed.TaggedCallback

/**
 * Hosts [BackupController] under a toolbar. A back press goes to the router first and closes the
 * screen when the router has nothing to go back to.
 */
@AndroidEntryPoint
class BackupActivity : Hilt_BackupActivity() {

    lateinit var binding: ActivityBackupBinding

    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_backup, null) as LinearLayoutCompat
        binding = ActivityBackupBinding(
            root,
            root.findViewById<ChangeHandlerFrameLayout>(R.id.backup_controller_frame),
            root.findViewById<LinearLayoutCompat>(R.id.backup_content),
            root.findViewById<Toolbar>(R.id.toolbar)
        )
        setContentView(binding.root)
        window.decorView.layoutDirection = appLayoutDirection()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.menu_backup)
        // The up arrow goes through the dispatcher, so it acts the same as the callback added at
        // the end of onCreate.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The root takes the side and bottom insets, the toolbar the top one.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TaggedCallback(this, 6))

        // With NEVER, the router will not pop its root controller on back.
        router = Conductor.attachRouter(this, binding.changeHandlerFrameLayout, savedInstanceState)
            .setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        // After a recreation the router brings back its saved stack, so a second root is only set
        // on a fresh start.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(BackupController()))
        }

        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this) { DispatchFunction(this@BackupActivity, 2).invoke(this) }
    }
}
