/*
 * Click listener bound to one QI_ dialog that forwards each click to the dialog's n field, calling
 * a or b on it with the dialog itself as the argument.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.dialogs.QI_;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int type;
    public final QI_ dialog;

    public DialogClickListener3(QI_ dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 2 both call n.a, while 1 and every other value call n.b. The field n is read
        // at click time, not at construction.
        switch (this.type) {
            case 0: {
                QI_ dialog = this.dialog;
                dialog.n.a(dialog);
                return;
            }
            case 1: {
                QI_ dialog = this.dialog;
                dialog.n.b(dialog);
                return;
            }
            case 2: {
                QI_ dialog = this.dialog;
                dialog.n.a(dialog);
                return;
            }
            default: {
                QI_ dialog = this.dialog;
                dialog.n.b(dialog);
                return;
            }
        }
    }
}
