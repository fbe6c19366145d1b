/*
 * Implements java.util.function.Function with one of two behaviours, set by the constructor used.
 * The no-argument constructor sets classId 1, whose apply wraps the input in a one-item
 * Observable. The constructor taking MaterialDynamicColors sets classId 0, whose apply casts the
 * input to DynamicScheme and then throws NullPointerException. andThen and compose delegate to the
 * default implementations in Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import io.reactivex.rxjava3.core.Observable;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ObservableWrapFunction implements Function {
    public final int classId;

    public ObservableWrapFunction() {
        this.classId = 1;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            default:
                // Observable.just rejects null with a NullPointerException, so apply must be given
                // a non-null value.
                return Observable.just(obj);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public ObservableWrapFunction(MaterialDynamicColors materialDynamicColors) {
        this.classId = 0;
    }
}
