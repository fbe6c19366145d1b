/*
 * Dialog click listener that forwards the bound jb target, the dialog and the clicked-button
 * index, unchanged, to jb.b for mode 0 or jb.a for any other mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.jb;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final jb target;

    public DialogClickListener2(jb target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                jb.b(this.target, dialogInterface, which);
                return;
            default:
                jb.a(this.target, dialogInterface, which);
                return;
        }
    }
}
