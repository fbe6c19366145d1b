package com.soltetix.sms.text.domain.repository

import android.net.Uri
import com.soltetix.sms.text.domain.model.Message
import io.reactivex.rxjava3.core.Observable

/**
 * Copies the device's SMS/MMS provider and contacts into the local store.
 */
interface SyncRepository {

    /**
     * Where a full message sync stands: [Idle] when none runs, [Running] with [Running.progress]
     * rows done out of [Running.max] while one runs ([Running.indeterminate] before the count is
     * known).
     */
    sealed class SyncProgress {
        object Idle : SyncProgress()
        data class Running(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncProgress()
    }

    /** Emits the sync's progress as it changes. */
    val syncProgress: Observable<SyncProgress>

    /** Replaces the stored conversations and messages with the provider's. */
    fun syncMessages()

    /** Copies one provider message (an sms or mms content uri) into the store and returns it. */
    fun syncMessage(uri: Uri): Message?

    /** Replaces the stored contacts with the address book's. */
    fun syncContacts()

}
