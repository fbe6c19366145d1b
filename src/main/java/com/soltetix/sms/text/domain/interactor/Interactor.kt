package com.soltetix.sms.text.domain.interactor

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import unnamed.CursorOrCallbackAction

/**
 * One use case. A subclass says what it does in [buildObservable]; [execute] runs that off the
 * main thread and calls back on the main thread when it completes. Errors are logged, not thrown.
 * Every run is held until [dispose].
 */
abstract class Interactor<in Params> : Disposable {

    private val disposables = CompositeDisposable()

    abstract fun buildObservable(params: Params): Flowable<*>

    fun execute(params: Params, onComplete: () -> Any? = {}) {
        disposables.add(buildObservable(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { error -> Timber.w(error) }, CursorOrCallbackAction(onComplete, 1)))
    }

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed

    companion object {

        /** Runs an [execute] caller's completion callback. */
        @JvmStatic
        fun a(onComplete: () -> Any?) {
            onComplete()
        }

    }

}
