/*
 * Shows the blocking settings, driven by a BlockingPresenter got through a Hilt entry point.
 * onCreateView builds the binding and then binds the presenter, whose state stream renders into
 * the rows at once. The three intent properties carry row clicks to the presenter. It answers with
 * openBlockedNumbers, openBlockedMessages, or by flipping the drop preference. onDestroyView
 * unbinds, and the next view binds the same presenter again.
 */
package com.soltetix.sms.text.app.feature.blocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkView
import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesController
import com.soltetix.sms.text.app.feature.blocking.numbers.BlockedNumbersController
import com.soltetix.sms.text.databinding.BlockingControllerBinding
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.reactivex.rxjava3.core.Observable
import unnamed.BlockingPreferenceObservable

/**
 * The blocking settings, the root screen of [BlockingActivity]: rows that open the blocked numbers
 * and the blocked messages, and the drop setting.
 */
class BlockingController : Controller(), QkView<BlockingState> {

    /** How this controller gets its presenter from the activity component. */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface BlockingControllerEntryPoint {
        fun getBlockingPresenter(): BlockingPresenter
        fun getPrefs(): com.soltetix.sms.text.domain.util.Preferences
    }

    /** The rows: preferenceView the blocked messages, preferenceView2 the blocked numbers, preferenceView3 drop. */
    lateinit var binding: BlockingControllerBinding

    /**
     * This needs the activity, so it is first read in onCreateView. The presenter then stays with
     * this controller across view rebuilds.
     */
    private val presenter: BlockingPresenter by lazy {
        EntryPoints.get(activity!!, BlockingControllerEntryPoint::class.java).getBlockingPresenter()
    }

    /**
     * Each read builds a new observable through BlockingPreferenceObservable; bindIntents reads
     * each property once.
     */
    val blockedNumbersIntent: Observable<Unit>
        get() = BlockingPreferenceObservable(this, 0)() as Observable<Unit>

    val blockedMessagesIntent: Observable<Unit>
        get() = BlockingPreferenceObservable(this, 1)() as Observable<Unit>

    val dropClickedIntent: Observable<Unit>
        get() = BlockingPreferenceObservable(this, 2)() as Observable<Unit>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // binding takes the rows in order: blocked messages, blocked numbers, drop. It is set
        // before bindIntents, whose first render reads it.
        val view = inflater.inflate(R.layout.blocking_controller, container, false) as ScrollView
        binding = BlockingControllerBinding(view, view.findViewById(R.id.blocked_messages),
            view.findViewById(R.id.blocked_numbers), view.findViewById(R.id.drop))
        presenter.bindIntents(this)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set on every attach, so the title comes back after a pushed screen is popped.
        activity?.setTitle(R.string.blocking_title)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // The presenter outlives the view; unbinding stops renders into the destroyed rows.
        presenter.unbindIntents()
    }

    override fun render(state: BlockingState) {
        binding.preferenceView2.summary = state.search
        // If the switch is not found, the drop state is not shown rather than failing.
        binding.preferenceView3.binding.widgetFrame.findViewById<SwitchCompat>(R.id.blocking_drop_switch)
            ?.isChecked = state.dropEnabled
    }

    fun openBlockedNumbers() {
        // A horizontal handler on both push and pop slides the screen in and back out.
        router.pushController(RouterTransaction.with(BlockedNumbersController())
            .pushChangeHandler(HorizontalChangeHandler())
            .popChangeHandler(HorizontalChangeHandler()))
    }

    fun openBlockedMessages() {
        router.pushController(RouterTransaction.with(BlockedMessagesController())
            .pushChangeHandler(HorizontalChangeHandler())
            .popChangeHandler(HorizontalChangeHandler()))
    }
}
