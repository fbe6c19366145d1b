/*
 * Kotlin Function0 that runs the stored action and returns Unit, discarding the action's result.
 */
package unnamed;

public final class UnitInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public UnitInvoker(int t, kotlin.jvm.functions.Function0 action) {
        this.kind = t;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind does not change behaviour.
        switch (kind) {
            default:
                action.invoke();
                return kotlin.Unit.INSTANCE;
            case 0:
                action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
