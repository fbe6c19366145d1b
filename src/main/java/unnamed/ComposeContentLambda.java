/*
 * Captures every argument of the composable d together with the caller's changed flags. When the
 * Compose runtime invokes it with a Composer, it calls d again with those same values and that
 * Composer. The object holds no other state, so each invoke repeats the same call and differs only
 * in the Composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calldorado.ui.debug_dialog_items.adsdebug.QI_;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2<Composer, Integer, Unit> {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String actionText;
    public final boolean enabled;
    public final List items;
    public final QI_ model;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Function0 onRetry;
    /**
     * These are the flags captured from the original call, and invoke never passes them on
     * unchanged: it first sets their lowest bit.
     */
    public final int changedFlags;

    public ComposeContentLambda(String primaryText, String secondaryText, String tertiaryText, String actionText, boolean enabled, List items, QI_ model, Function1 onItemClick, Function1 onItemLongClick, Function1 onDismiss, Function1 onConfirm, Function1 onSelect, Function1 onCancel, Function0 onRetry, int changedFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionText = actionText;
        this.enabled = enabled;
        this.items = items;
        this.model = model;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // The incoming changed value is only unboxed, which throws NullPointerException on null,
        // and is otherwise ignored because the captured flags are used instead.
        changed.intValue();
        // The argument order must match d's parameter list exactly, with the Composer and the
        // adjusted flags last; captured flags 0b100, for example, become 0b101 before
        // updateChangedFlags sees them.
        com.calldorado.ui.debug_dialog_items.adsdebug.compose.QI_.d(this.primaryText, this.secondaryText, this.tertiaryText, this.actionText, this.enabled, this.items, this.model, this.onItemClick, this.onItemLongClick, this.onDismiss, this.onConfirm, this.onSelect, this.onCancel, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
