package com.soltetix.sms.text.app.feature.settings

import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.sms.text.R
import com.soltetix.sms.text.databinding.ContainerActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackAdapter
import unnamed.DispatchFunction

/**
 * Hosts [SettingsController], and the screens it opens, under a toolbar. A back press goes to the
 * router first and closes the screen when the router has nothing to go back to.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    val bindingLazy: Lazy<ContainerActivityBinding> = lazy { ContainerActivityBinding.inflate(layoutInflater) }

    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = bindingLazy.value
        setContentView(binding.root)
        window.decorView.layoutDirection = appLayoutDirection()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setTitle(R.string.menu_settings)

        // The root takes the side and bottom insets, the toolbar the top one.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackAdapter(this, 1))

        router = Conductor.attachRouter(this, binding.controller, savedInstanceState)
            .setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SettingsController()))
        }

        onBackPressedDispatcher.addCallback(this) { DispatchFunction(this@SettingsActivity, 20).invoke(this) }
    }

    /** Shows [title] in the toolbar's title view; each screen of the router sets its own. */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        bindingLazy.value.root.findViewById<TextView>(R.id.toolbar_title)?.text = title
    }
}
