package com.soltetix.sms.text.app.feature.blocking

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.sms.text.R
import com.soltetix.sms.text.databinding.ContainerActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DispatchFunction
import unnamed.TaggedCallback

/**
 * Hosts the blocking screens: [BlockingController] first, then the blocked numbers and blocked
 * messages it opens, in a Conductor [router]. Back goes back through the router, then closes.
 */
@AndroidEntryPoint
class BlockingActivity : Hilt_BlockingActivity() {

    val binding: ContainerActivityBinding by lazy { ContainerActivityBinding.inflate(layoutInflater) }

    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The side and bottom system bars pad the screen; the top one pads the toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TaggedCallback(this, 7))

        router = Conductor.attachRouter(this, binding.controller, savedInstanceState)
            .setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(BlockingController()))
        }

        onBackPressedDispatcher.addCallback(this) { DispatchFunction(this@BlockingActivity, 3).invoke(this) }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
