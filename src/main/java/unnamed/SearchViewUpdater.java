/*
 * A Runnable that reconfigures a CdoSearchView's field f. Mode 0 styles it as a centred
 * phone-number input with a rounded, themed background. Mode 1 clears it and shows an "Invalid
 * number" hint, and any other mode disables it. Mode 0's colours come from the
 * CalldoradoApplication instance for the view's context, with one of two palettes chosen by a
 * boolean read each time it runs. Because it touches views, it must run on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.translations.cUu;
import com.calldorado.ui.views.custom.CdoSearchView;
import com.calldorado.util.CustomizationUtil;

public final class SearchViewUpdater implements Runnable {
    public final int mode;
    public final CdoSearchView view;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CdoSearchView cdoSearchView = view;
                // Gravity 17 is Gravity.CENTER, so the text is centred both horizontally and
                // vertically.
                cdoSearchView.f.setGravity(17);
                TextView field = cdoSearchView.f;
                Context context = cdoSearchView.b;
                field.setHint(cUu.a(context).P);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp regardless of the
                // user's display density.
                cdoSearchView.f.setTextSize(2, 12.0f);
                // 6 is EditorInfo.IME_ACTION_DONE and 3 is InputType.TYPE_CLASS_PHONE, so the
                // keyboard shows digits with a Done key.
                cdoSearchView.f.setImeOptions(6);
                cdoSearchView.f.setInputType(3);
                cdoSearchView.f.setHorizontallyScrolling(true);
                cdoSearchView.f.setPadding(0, CustomizationUtil.b(context, 4), CustomizationUtil.b(context, 8), CustomizationUtil.b(context, 4));
                // Only the end (right) slot gets the backspace icon; the other three slots are
                // cleared with 0.
                cdoSearchView.f.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_backspace, 0);
                if (CalldoradoApplication.t(context).b.a().k()) {
                    // The resource must inflate to a GradientDrawable, or this cast throws
                    // ClassCastException.
                    GradientDrawable gradientDrawable = (GradientDrawable) AppCompatResources.getDrawable(context, R.drawable.search_view_shape);
                    // The stroke is 3 pixels wide, the same width the other palette uses.
                    gradientDrawable.setStroke(3, CalldoradoApplication.t(context).l().d());
                    gradientDrawable.setColor(CalldoradoApplication.t(context).l().q(false));
                    cdoSearchView.f.setBackground(gradientDrawable);
                    // Unlike the other branch, this one leaves the hint colour as it was.
                    cdoSearchView.f.setTextColor(CalldoradoApplication.t(context).l().n());
                } else {
                    GradientDrawable gradientDrawable2 = (GradientDrawable) AppCompatResources.getDrawable(context, R.drawable.search_view_shape);
                    // Stroke, fill and hint are all derived from the one colour i through
                    // ColorUtils.setAlphaComponent, with 25 for stroke and fill and 95 for the hint.
                    gradientDrawable2.setStroke(3, ColorUtils.setAlphaComponent(CalldoradoApplication.t(context).l().i(), 25));
                    // setAlphaComponent replaces only the alpha byte. For example, the colour
                    // 0xFF2196F3 becomes 0x192196F3 here, about 10 percent opaque, and becomes
                    // 0x5F2196F3 for the hint.
                    gradientDrawable2.setColor(ColorUtils.setAlphaComponent(CalldoradoApplication.t(context).l().i(), 25));
                    cdoSearchView.f.setBackground(gradientDrawable2);
                    cdoSearchView.f.setTextColor(CalldoradoApplication.t(context).l().i());
                    cdoSearchView.f.setHintTextColor(ColorUtils.setAlphaComponent(CalldoradoApplication.t(context).l().i(), 95));
                    return;
                }
                return;
            case 1:
                // The text is cleared first because a hint is only drawn while the field is empty.
                view.f.setText("");
                view.f.setHint("Invalid number");
                return;
            default:
                view.f.setEnabled(false);
                return;
        }
    }

    public SearchViewUpdater(CdoSearchView sv, int i) {
        this.mode = i;
        this.view = sv;
    }
}
