package com.soltetix.sms.text.app.feature.backup

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.sms.text.R
import com.soltetix.sms.text.databinding.ActivityBackupBinding
import dagger.hilt.android.AndroidEntryPoint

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
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The root takes the side and bottom insets, the toolbar the top one.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, 0, bars.right, bars.bottom)
            binding.toolbar.setPadding(0, bars.top, 0, 0)
            insets
        }

        router = Conductor.attachRouter(this, binding.changeHandlerFrameLayout, savedInstanceState)
            .setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(BackupController()))
        }

        onBackPressedDispatcher.addCallback(this) {
            if (!router.handleBack()) finish()
        }
    }
}
