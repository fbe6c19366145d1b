package com.soltetix.sms.text.app.feature.compose.part

import com.soltetix.sms.text.app.common.widget.QkContextMenuRecyclerView
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.MmsPart
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Shows one kind of MMS part (media, contact card, other files) in a message's list of parts. A
 * tap on a part that the binder does not open itself emits the part's id on [clicks].
 */
abstract class PartBinder {

    /** Emits the id of each tapped part. */
    @JvmField
    val clicks: Subject<Long> = PublishSubject.create()

    /** The layout of one part's row. */
    abstract val partLayout: Int

    /** Whether this binder shows [part]. */
    abstract fun canBind(part: MmsPart): Boolean

    /**
     * Shows [part] of [message] in [view]. The two flags say whether the part's bubble touches the
     * bubble above and the one below, which shapes its corners.
     */
    abstract fun bindPart(view: QkContextMenuRecyclerView.ViewHolder, part: MmsPart, message: Message,
                          canGroupWithPrevious: Boolean, canGroupWithNext: Boolean)

}
