package com.soltetix.sms.text.domain.model

import io.realm.RealmObject

/**
 * One row per completed full sync with the SMS/MMS provider. It has no primary key: each sync adds
 * a row, and the newest date tells when the last sync ended.
 */
open class SyncLog : RealmObject() {

    var date: Long = System.currentTimeMillis()

}
