package com.soltetix.sms.text.app.common.util

import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Bundle
import android.service.chooser.ChooserTarget
import com.bumptech.glide.Glide
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.extensions.dpToPx
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.repository.ConversationRepository
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import com.soltetix.sms.text.common.util.tryOrNull
import unnamed.BitmapSupplier

/**
 * Offers the conversations the user writes to most as direct-share targets: sharing into one
 * opens that conversation with the shared content.
 */
class QkChooserTargetService : Hilt_QkChooserTargetService() {

    @Inject
    lateinit var conversationRepo: ConversationRepository

    override fun componentManager(): GeneratedComponentManager<*> {
        // generatedComponent() creates the manager on first use.
        generatedComponent()
        return componentManager
    }

    override fun onGetChooserTargets(
        targetActivityName: ComponentName?,
        matchedFilter: IntentFilter?
    ): List<ChooserTarget> {
        val compose = ComponentName(this, COMPOSE_ACTIVITY)
        return conversationRepo.getTopConversations()
            .take(MAX_TARGETS)
            .mapIndexed { index, conversation -> createTarget(conversation, compose, index) }
    }

    private fun createTarget(conversation: Conversation, compose: ComponentName, rank: Int): ChooserTarget {
        val size = g.dpToPx(this)
        val photoUri = conversation.recipients.firstOrNull()?.contact?.photoUri
        // Glide's get() blocks, which this binder thread may do; a failed load leaves the icon.
        @Suppress("UNCHECKED_CAST")
        val photo: Bitmap? = photoUri?.let { uri ->
            tryOrNull(false, BitmapSupplier(Glide.with(this).asBitmap().circleCrop().load(uri).submit(size, size), 2)
                as () -> Bitmap?)
        }
        val icon = photo?.let(Icon::createWithBitmap) ?: Icon.createWithResource(this, R.drawable.ic_person)
        val extras = Bundle().apply { putLong("threadId", conversation.id) }
        // The most frequent conversation ranks highest.
        val score = 1f - rank.toFloat() / (MAX_TARGETS + 1)
        return ChooserTarget(conversation.getTitle(), icon, score, compose, extras)
    }

    companion object {
        /** The size of the target icons, in dp. */
        @JvmField
        val g: Int = 48

        private const val MAX_TARGETS = 8

        private const val COMPOSE_ACTIVITY = "com.soltetix.sms.text.app.feature.compose.ComposeActivity"
    }
}
