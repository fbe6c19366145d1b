/*
 * Kotlin Function0 that reads one value from a CursorToMessage.MessageColumns instance, choosing
 * among twenty-three static accessors by the type code given at construction. Each invoke calls
 * the accessor again, so nothing is cached in this object.
 */
package unnamed;

import com.soltetix.sms.text.domain.mapper.CursorToMessage;

import kotlin.jvm.functions.Function0;

public final class MessageColumnGetter implements Function0 {
    public final int type;
    /**
     * Every code uses this same instance, and each accessor receives it as its only argument.
     */
    public final CursorToMessage.MessageColumns columns;

    public MessageColumnGetter(CursorToMessage.MessageColumns messageColumns, int i) {
        this.type = i;
        this.columns = messageColumns;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 21 each pick a different accessor, and every code outside that range, such as
        // 22 or -1, falls to s. The codes do not follow the alphabetical order of the accessor
        // names, so renumbering cases changes which value existing instances return. The result
        // comes back as Object, so callers cast it to whatever the chosen accessor produces.
        switch (this.type) {
            case 0:
                return CursorToMessage.MessageColumns.a(this.columns);
            case 1:
                return CursorToMessage.MessageColumns.u(this.columns);
            case 2:
                return CursorToMessage.MessageColumns.i(this.columns);
            case 3:
                return CursorToMessage.MessageColumns.n(this.columns);
            case 4:
                return CursorToMessage.MessageColumns.p(this.columns);
            case 5:
                return CursorToMessage.MessageColumns.j(this.columns);
            case 6:
                return CursorToMessage.MessageColumns.t(this.columns);
            case 7:
                return CursorToMessage.MessageColumns.b(this.columns);
            case 8:
                return CursorToMessage.MessageColumns.g(this.columns);
            case 9:
                return CursorToMessage.MessageColumns.d(this.columns);
            case 10:
                return CursorToMessage.MessageColumns.e(this.columns);
            case 11:
                return CursorToMessage.MessageColumns.m(this.columns);
            case 12:
                return CursorToMessage.MessageColumns.q(this.columns);
            case 13:
                return CursorToMessage.MessageColumns.k(this.columns);
            case 14:
                return CursorToMessage.MessageColumns.r(this.columns);
            case 15:
                return CursorToMessage.MessageColumns.o(this.columns);
            case 16:
                return CursorToMessage.MessageColumns.v(this.columns);
            case 17:
                return CursorToMessage.MessageColumns.l(this.columns);
            case 18:
                return CursorToMessage.MessageColumns.w(this.columns);
            case 19:
                return CursorToMessage.MessageColumns.c(this.columns);
            case 20:
                return CursorToMessage.MessageColumns.h(this.columns);
            case 21:
                return CursorToMessage.MessageColumns.f(this.columns);
            default:
                return CursorToMessage.MessageColumns.s(this.columns);
        }
    }
}
