/*
 * Builds its layout in code, a toolbar above a weighted frame, attaches a Conductor router to that
 * frame and sets the info controller as root only on first creation. Both the toolbar's back arrow
 * and system back go through onBackPressedDispatcher, which reaches the callback added at the end
 * of onCreate.
 */
package com.soltetix.sms.text.app.feature.conversationinfo

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.sms.text.R
import com.soltetix.sms.text.databinding.ActivityConversationInfoBinding
import unnamed.DispatchFunction
import unnamed.TaggedCallback

/**
 * The conversation info screen of the conversation in the "threadId" extra. It is a toolbar over
 * a [ConversationInfoController] shown through a Conductor [router].
 */
class ConversationInfoActivity : Hilt_ConversationInfoActivity() {

    /**
     * Public so the controller can reach the toolbar to add and remove its rename item.
     */
    lateinit var binding: ActivityConversationInfoBinding

    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        binding.root.layoutDirection = appLayoutDirection()

        // The content goes under the system bars; the toolbar takes the top inset as padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TaggedCallback(this, 12))

        binding.toolbar.setTitle(R.string.menu_conversation_details)
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // attachRouter restores the saved controller stack from savedInstanceState, so the root is
        // set only when nothing was restored; setting it again would replace the restored screen.
        router = Conductor.attachRouter(this, binding.changeHandlerFrameLayout, savedInstanceState)
        if (!router.hasRootController()) {
            // A missing extra reaches the controller as -1.
            val threadId = intent.getLongExtra("threadId", -1L)
            router.setRoot(RouterTransaction.with(ConversationInfoController(threadId)))
        }

        onBackPressedDispatcher.addCallback(this) { DispatchFunction(this@ConversationInfoActivity, 9).invoke(this) }
    }

    /** The toolbar over the frame that the router shows its controllers in. */
    private fun createBinding(): ActivityConversationInfoBinding {
        val root = LinearLayoutCompat(this)
        root.orientation = LinearLayoutCompat.VERTICAL
        val toolbar = Toolbar(this)
        root.addView(toolbar, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val content = LinearLayoutCompat(this)
        content.orientation = LinearLayoutCompat.VERTICAL
        // Height 0 with weight 1 makes the content fill whatever the toolbar leaves.
        root.addView(content, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val container = ChangeHandlerFrameLayout(this)
        content.addView(container, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The binding takes root, router container, content layer and toolbar in that order.
        return ActivityConversationInfoBinding(root, container, content, toolbar)
    }

}
