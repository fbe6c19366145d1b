package com.soltetix.sms.text.domain.extensions

import io.reactivex.rxjava3.core.Observable

/**
 * Maps each item with [mapper] and drops the items it maps to null.
 */
inline fun <T : Any, R : Any> Observable<T>.mapNotNull(crossinline mapper: (T) -> R?): Observable<R> =
    flatMap { item -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty() }
