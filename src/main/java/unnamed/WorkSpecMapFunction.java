/*
 * A Kotlin Function1 that passes a HashMap to one of two WorkSpecDao_Impl methods, G in mode 0 and
 * F otherwise, and then returns Unit.
 */
package unnamed;

import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecMapFunction implements Function1 {

    public WorkSpecMapFunction(WorkSpecDao_Impl dao, int mode) {
        this.mode = mode;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        // An argument that is not a HashMap fails this cast with ClassCastException. A null
        // argument passes the cast and reaches the dao.
        HashMap map = (HashMap) object;
        switch (mode) {
            case 0: {
                this.dao.G(map);
                return Unit.INSTANCE;
            }
            default: {
                this.dao.F(map);
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
    public final WorkSpecDao_Impl dao;
}
