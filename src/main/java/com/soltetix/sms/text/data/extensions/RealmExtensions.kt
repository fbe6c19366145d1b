package com.soltetix.sms.text.data.extensions

import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Emits the object now and again after every committed change of its Realm. An unmanaged object
 * is emitted once.
 */
fun <T : RealmObject> T.asObservable(): Observable<T> = asFlowable<T>().toObservable()

/**
 * Stores the object, or replaces the stored object with the same primary key, in its own
 * transaction on the default Realm.
 */
fun RealmModel.insertOrUpdate() {
    val model = this
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { transaction -> saveRealmModel(realm, model, transaction) }
    }
}

/**
 * Stores the objects, or replaces the stored ones with the same primary keys, in one transaction
 * on the default Realm.
 */
fun Collection<RealmModel>.insertOrUpdate() {
    val models = this
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { transaction -> saveRealmModels(realm, models, transaction) }
    }
}

/**
 * The body of [RealmModel.insertOrUpdate]'s transaction: writes [model] to [realm], whose
 * transaction [transaction] is.
 */
fun saveRealmModel(realm: Realm, model: RealmModel, transaction: Realm) {
    realm.insertOrUpdate(model)
}

/**
 * The body of the collection [insertOrUpdate]'s transaction: writes each model of [models] to
 * [realm]; anything that is not a model is skipped.
 */
fun saveRealmModels(realm: Realm, models: Collection<*>, transaction: Realm) {
    realm.insertOrUpdate(models.filterIsInstance<RealmModel>())
}
