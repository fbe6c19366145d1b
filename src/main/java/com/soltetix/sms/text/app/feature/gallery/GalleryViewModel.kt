package com.soltetix.sms.text.app.feature.gallery

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.common.extensions.makeToast
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.interactor.SaveImage
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.io.IOException
import javax.inject.Inject
import unnamed.BooleanStateReducer
import unnamed.MultiActionCallback

/**
 * The gallery of a conversation, opened on the MMS part whose id comes in the "partId" extra: it
 * loads all the image and video parts of that part's conversation and its title, and saves a part
 * to the device's storage or shares it.
 */
@HiltViewModel
class GalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val conversationRepo: ConversationRepository,
    val context: Context,
    val messageRepo: MessageRepository,
    private val navigator: Navigator,
    private val saveImage: SaveImage,
    private val permissionManager: PermissionManagerImpl
) : ViewModel() {

    /** The part the gallery opened on. */
    val partId: Long = savedStateHandle.get<Long>("partId") ?: 0L

    private val stateSubject: BehaviorSubject<GalleryState> = BehaviorSubject.createDefault(GalleryState())

    /** The screen's state, the latest first to each new subscriber. */
    val state: Observable<GalleryState> = stateSubject

    /** Emits when saving needs the storage permission, which the screen then asks for. */
    val storagePermissionRequests: Subject<Unit> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    init {
        val threadId = messageRepo.getMessageForPart(partId)?.threadId
        if (threadId != null) {
            newState(MultiActionCallback(5, this, threadId) as (GalleryState) -> GalleryState)
            newState(MultiActionCallback(6, conversationRepo, threadId) as (GalleryState) -> GalleryState)
        }
    }

    private fun newState(reducer: (GalleryState) -> GalleryState) {
        stateSubject.onNext(reducer(stateSubject.value!!))
    }

    /** Shows the toolbar if hidden, hides it if shown. */
    fun toggleNavigation() {
        newState { state -> BooleanStateReducer(3, !state.navigationVisible)(state) as GalleryState }
    }

    /** Saves the part with [partId] to the device's storage, and says whether it went. */
    fun save(partId: Long) {
        if (!permissionManager.hasStorage()) {
            storagePermissionRequests.onNext(Unit)
            return
        }
        disposables.add(saveImage.buildObservable(partId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { context.makeToast(R.string.compose_toast_error) },
                { context.makeToast(R.string.gallery_toast_saved) }))
    }

    /**
     * Shares the part with [partId]: it is saved to the device's storage first, so that the app
     * it goes to can read it, then offered to the apps that take its type.
     */
    fun share(partId: Long) {
        val part = messageRepo.getPart(partId) ?: return
        val type = part.type
        disposables.add(Single.fromCallable { messageRepo.savePart(partId) ?: throw IOException("Part $partId was not saved") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uri ->
                val send = Intent(Intent.ACTION_SEND)
                    .setType(type)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)
            }, { context.makeToast(R.string.compose_toast_error) }))
    }

    override fun onCleared() {
        disposables.dispose()
        saveImage.dispose()
        super.onCleared()
    }

}
