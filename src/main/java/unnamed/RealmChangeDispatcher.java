/*
 * Forwards Realm change notifications to a DispatchFunction, casting the changed collection to the
 * type its kind expects before invoking the callback.
 */
package unnamed;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

public final class RealmChangeDispatcher implements RealmChangeListener {
    public final int kind;
    public final DispatchFunction callback;

    public RealmChangeDispatcher(DispatchFunction dispatchFunction, int kind) {
        this.kind = kind;
        this.callback = dispatchFunction;
    }

    @Override
    public final void onChange(Object object) {
        // Kinds 0 and 2 expect RealmResults, while 1 and every other value expect RealmList.
        // Within each pair the steps are identical, so the kind only decides the cast. The cast
        // throws ClassCastException if the collection type does not match.
        switch (this.kind) {
            case 0: {
                RealmResults realmResults = (RealmResults)object;
                this.callback.invoke(realmResults);
                return;
            }
            case 1: {
                RealmList realmList = (RealmList)object;
                this.callback.invoke(realmList);
                return;
            }
            case 2: {
                RealmResults realmResults = (RealmResults)object;
                this.callback.invoke(realmResults);
                return;
            }
            default: {
                RealmList realmList = (RealmList)object;
                this.callback.invoke(realmList);
                return;
            }
        }
    }
}
