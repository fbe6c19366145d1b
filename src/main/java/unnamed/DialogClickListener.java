/*
 * Routes a dialog button click to one of six handlers chosen by mode, casting target to the type
 * that mode expects, so target and mode must be built as a matching pair. Mode 2, mode 3, mode 4
 * and every other value forward the dialog and the clicked button index unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.jb;
import com.applovin.impl.te;
import com.soltetix.sms.text.app.common.base.BaseActivity;
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoController;
import com.soltetix.sms.text.app.feature.main.MainActivity;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import kotlin.Unit;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public DialogClickListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    Object target = this.target;
    switch (this.mode) {
      // Emits Unit on confirmClicks so its subscribers react; nothing else happens in this branch.
      case 0: {
        ((ConversationInfoController) target).confirmClicks.onNext(Unit.INSTANCE);
        return;
      }
      case 1: {
        BaseActivity activity = (MainActivity) target;
        // Adds one to the stored isMaybeLater count (a stored 2 becomes 3). The next line then
        // records the click time in milliseconds since the epoch.
        activity.getPrefs().isMaybeLater().set(((Number) activity.getPrefs().isMaybeLater().get()).intValue() + 1);
        activity.getPrefs().isMaybeLaterClickLongTime().set(System.currentTimeMillis());
        return;
      }
      case 2: {
        NativeAdPresenter.a(((NativeAdPresenter) target), dialogInterface, which);
        return;
      }
      case 3: {
        com.applovin.impl.h4.f(((Uri) target), dialogInterface, which);
        return;
      }
      case 4: {
        jb.e(((Runnable) target), dialogInterface, which);
        return;
      }
      default: {
        te.a(((te) target), dialogInterface, which);
      }
    }
  }

  public final int mode;
  public final Object target;
}
