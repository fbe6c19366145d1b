/*
 * Binds the activity_compose layout to typed fields so callers reach every child without their own
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by id in constructor order and stops at the first absent one. The ad-loading include is
 * handed on to AdsLoadingCustomNativeAdmobSmallBinding.bind, so this binding contains a nested
 * binding rather than a bare view. Fields are written once in the constructor and never change.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.app.common.widget.QkEditText;
import com.soltetix.sms.text.app.common.widget.QkSwitch;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;

public final class ActivityComposeBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout. It is not looked up by id, and getRoot
     * returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Set by bind from R.id.app_compat_image_view, the first id checked. It is non-null whenever
     * bind built this object.
     */
    public final AppCompatImageView appCompatImageView;

    /**
     * From R.id.linear_layout_compat, the second id checked.
     */
    public final LinearLayoutCompat linearLayoutCompat;

    /**
     * From R.id.recycler_view. The binding holds only the view; it sets no adapter or layout
     * manager.
     */
    public final RecyclerView recyclerView;

    /**
     * From R.id.linear_layout_compat_2.
     */
    public final LinearLayoutCompat linearLayoutCompat2;

    /**
     * From R.id.recycler_view_2, one of three RecyclerViews held here.
     */
    public final RecyclerView recyclerView2;

    /**
     * A ConstraintLayout Group from R.id.group. Group is itself a View, so findChildViewById
     * returns it like any other child.
     */
    public final Group group;

    /**
     * Found under R.id.view and typed only as View, so any widget class under that id satisfies
     * bind.
     */
    public final View view;

    /**
     * From R.id.linear_layout_compat_3.
     */
    public final LinearLayoutCompat linearLayoutCompat3;

    /**
     * A nested ConstraintLayout from R.id.constraint_layout_2, separate from rootView.
     */
    public final ConstraintLayout constraintLayout2;

    /**
     * From R.id.material_text_view.
     */
    public final MaterialTextView materialTextView;

    /**
     * From R.id.linear_layout_compat_4.
     */
    public final LinearLayoutCompat linearLayoutCompat4;

    /**
     * From R.id.frame_layout.
     */
    public final FrameLayout frameLayout;

    /**
     * From R.id.frame_layout_2, checked right after frameLayout.
     */
    public final FrameLayout frameLayout2;

    /**
     * From R.id.linear_layout_compat_5.
     */
    public final LinearLayoutCompat linearLayoutCompat5;

    /**
     * From R.id.progress_bar. The binding does not change its visibility.
     */
    public final ProgressBar progressBar;

    /**
     * A nested binding, not a view. bind finds the included root under R.id.ads_loading_binding
     * and binds its children, so the shimmer is reached through this object.
     */
    public final AdsLoadingCustomNativeAdmobSmallBinding adsLoadingBinding;

    /**
     * From R.id.linear_layout_compat_6, checked only after the nested ad binding has succeeded.
     */
    public final LinearLayoutCompat linearLayoutCompat6;

    /**
     * The app's QkEditText from R.id.qk_edit_text. The cast at lookup needs that class or a
     * subclass.
     */
    public final QkEditText qkEditText;

    /**
     * From R.id.view_2, typed as plain View.
     */
    public final View view2;

    /**
     * From R.id.recycler_view_3, the third RecyclerView.
     */
    public final RecyclerView recyclerView3;

    /**
     * From R.id.view_3.
     */
    public final View view3;

    /**
     * From R.id.material_text_view_2.
     */
    public final MaterialTextView materialTextView2;

    /**
     * From R.id.linear_layout_compat_7, the last LinearLayoutCompat looked up.
     */
    public final LinearLayoutCompat linearLayoutCompat7;

    /**
     * From R.id.app_compat_image_view_3. It is the second image view bound, since no _2 id is
     * looked up.
     */
    public final AppCompatImageView appCompatImageView3;

    /**
     * From R.id.group_2, another ConstraintLayout Group.
     */
    public final Group group2;

    /**
     * From R.id.view_4.
     */
    public final View view4;

    /**
     * From R.id.material_text_view_3.
     */
    public final MaterialTextView materialTextView3;

    /**
     * From R.id.app_compat_image_view_4.
     */
    public final AppCompatImageView appCompatImageView4;

    /**
     * From R.id.group_3.
     */
    public final Group group3;

    /**
     * From R.id.view_5.
     */
    public final View view5;

    /**
     * From R.id.view_6, looked up straight after view5.
     */
    public final View view6;

    /**
     * The app's QkSwitch from R.id.qk_switch.
     */
    public final QkSwitch qkSwitch;

    /**
     * From R.id.text_view, typed as the platform TextView. A MaterialTextView or any other
     * subclass under that id also passes.
     */
    public final TextView textView;

    /**
     * From R.id.app_compat_image_view_5, the last image view.
     */
    public final AppCompatImageView appCompatImageView5;

    /**
     * From R.id.material_text_view_4.
     */
    public final MaterialTextView materialTextView4;

    /**
     * From R.id.view_7, the last plain View.
     */
    public final View view7;

    /**
     * The androidx.appcompat Toolbar from R.id.toolbar. A platform android.widget.Toolbar under
     * that id would fail the cast.
     */
    public final Toolbar toolbar;

    /**
     * From R.id.material_text_view_5.
     */
    public final MaterialTextView materialTextView5;

    /**
     * From R.id.material_text_view_6, the final lookup before the root cast.
     */
    public final MaterialTextView materialTextView6;

    /**
     * Stores each argument in the field of the same position and does no null checks. Only bind
     * guarantees that every field is non-null.
     */
    public ActivityComposeBinding(ConstraintLayout constraintLayout,
                                  AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat,
                                  RecyclerView recyclerView,
                                  LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView2, Group group,
                                  View view, LinearLayoutCompat linearLayoutCompat3,
                                  ConstraintLayout constraintLayout2, MaterialTextView materialTextView,
                                  LinearLayoutCompat linearLayoutCompat4, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayoutCompat linearLayoutCompat5, ProgressBar progressBar, AdsLoadingCustomNativeAdmobSmallBinding adsLoadingBinding, LinearLayoutCompat linearLayoutCompat6,
                                  QkEditText qkEditText, View view2,
                                  RecyclerView recyclerView3, View view3, MaterialTextView materialTextView2, LinearLayoutCompat linearLayoutCompat7, AppCompatImageView appCompatImageView3,
                                  Group group2, View view4, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView4,
                                  Group group3, View view5, View view6, QkSwitch qkSwitch,
                                  TextView textView, AppCompatImageView appCompatImageView5, MaterialTextView materialTextView4, View view7, Toolbar toolbar, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        this.rootView = constraintLayout;
        this.appCompatImageView = appCompatImageView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.recyclerView2 = recyclerView2;
        this.group = group;
        this.view = view;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.constraintLayout2 = constraintLayout2;
        this.materialTextView = materialTextView;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.progressBar = progressBar;
        this.adsLoadingBinding = adsLoadingBinding;
        this.linearLayoutCompat6 = linearLayoutCompat6;
        this.qkEditText = qkEditText;
        this.view2 = view2;
        this.recyclerView3 = recyclerView3;
        this.view3 = view3;
        this.materialTextView2 = materialTextView2;
        this.linearLayoutCompat7 = linearLayoutCompat7;
        this.appCompatImageView3 = appCompatImageView3;
        this.group2 = group2;
        this.view4 = view4;
        this.materialTextView3 = materialTextView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.group3 = group3;
        this.view5 = view5;
        this.view6 = view6;
        this.qkSwitch = qkSwitch;
        this.textView = textView;
        this.appCompatImageView5 = appCompatImageView5;
        this.materialTextView4 = materialTextView4;
        this.view7 = view7;
        this.toolbar = toolbar;
        this.materialTextView5 = materialTextView5;
        this.materialTextView6 = materialTextView6;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root gets no LayoutParams from
     * its layout_* attributes and is attached nowhere.
     */
    public static ActivityComposeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attachToRoot false, so the root gets LayoutParams generated by
     * parent. It is added by hand only when attachToParent is true. Passing true with a null
     * parent throws NullPointerException from addView.
     */
    public static ActivityComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A missing child therefore throws only after the root is
        // already attached to parent.
        return bind(root);
    }

    /**
     * Looks up each child by the id named after its field, in constructor order, and stops at the
     * first missing one; its resource name goes into the NullPointerException message.
     */
    public static ActivityComposeBinding bind(View rootView) {
        // Holds the id of the current lookup. After a break, it names the child that was not
        // found.
        int id;
        // Labeled block: every break jumps past the return to the error path below. Reaching the
        // return means every lookup succeeded.
        missingId: {
            // The first null wins. For example, if both R.id.group and R.id.toolbar are absent,
            // the message names group because it is checked earlier.
            id = R.id.app_compat_image_view;
            // findChildViewById searches the descendants of rootView but not rootView itself. If
            // rootView is not a ViewGroup it returns null, so this first check fails and names
            // app_compat_image_view. A view of the wrong type under an id throws
            // ClassCastException instead.
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }
            id = R.id.linear_layout_compat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.linear_layout_compat_2;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }
            id = R.id.recycler_view_2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.linear_layout_compat_3;
            LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat3 == null) {
                break missingId;
            }
            id = R.id.constraint_layout_2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = R.id.material_text_view;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView == null) {
                break missingId;
            }
            id = R.id.linear_layout_compat_4;
            LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat4 == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.frame_layout_2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }
            id = R.id.linear_layout_compat_5;
            LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat5 == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.ads_loading_binding;
            // The include is fetched as a plain View; its own children are checked by the nested
            // bind below.
            View adsLoadingBinding = ViewBindings.findChildViewById(rootView, id);
            if (adsLoadingBinding == null) {
                break missingId;
            }
            // If an inner child is missing, the nested bind throws its own NullPointerException
            // naming the inner id, such as R.id.shimmer. That exception is thrown rather than a
            // break, so it escapes without passing through the handler at the end of this method.
            AdsLoadingCustomNativeAdmobSmallBinding adsLoadingBindingBound = AdsLoadingCustomNativeAdmobSmallBinding.bind(adsLoadingBinding);
            id = R.id.linear_layout_compat_6;
            LinearLayoutCompat linearLayoutCompat6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat6 == null) {
                break missingId;
            }
            id = R.id.qk_edit_text;
            QkEditText qkEditText = ViewBindings.findChildViewById(rootView, id);
            if (qkEditText == null) {
                break missingId;
            }
            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.recycler_view_3;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }
            id = R.id.view_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.material_text_view_2;
            MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView2 == null) {
                break missingId;
            }
            id = R.id.linear_layout_compat_7;
            LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat7 == null) {
                break missingId;
            }
            id = R.id.app_compat_image_view_3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }
            id = R.id.group_2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }
            id = R.id.view_4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            id = R.id.material_text_view_3;
            MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView3 == null) {
                break missingId;
            }
            id = R.id.app_compat_image_view_4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }
            id = R.id.group_3;
            Group group3 = ViewBindings.findChildViewById(rootView, id);
            if (group3 == null) {
                break missingId;
            }
            id = R.id.view_5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }
            id = R.id.view_6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }
            id = R.id.qk_switch;
            QkSwitch qkSwitch = ViewBindings.findChildViewById(rootView, id);
            if (qkSwitch == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.app_compat_image_view_5;
            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView5 == null) {
                break missingId;
            }
            id = R.id.material_text_view_4;
            MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView4 == null) {
                break missingId;
            }
            id = R.id.view_7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.material_text_view_5;
            MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView5 == null) {
                break missingId;
            }
            id = R.id.material_text_view_6;
            MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView6 == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout only here, after every child lookup has passed.
            // A root of another type throws ClassCastException instead of the missing-view
            // message.
            return new ActivityComposeBinding((ConstraintLayout) rootView, appCompatImageView, linearLayoutCompat, recyclerView, linearLayoutCompat2, recyclerView2, group, view, linearLayoutCompat3, constraintLayout2, materialTextView, linearLayoutCompat4, frameLayout, frameLayout2, linearLayoutCompat5, progressBar, adsLoadingBindingBound, linearLayoutCompat6, qkEditText, view2, recyclerView3, view3, materialTextView2, linearLayoutCompat7, appCompatImageView3, group2, view4, materialTextView3, appCompatImageView4, group3, view5, view6, qkSwitch, textView, appCompatImageView5, materialTextView4, view7, toolbar, materialTextView5, materialTextView6);
        }
        // getResourceName turns the integer id into its full package:type/entry name. It throws
        // Resources.NotFoundException if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses the same exception type and message prefix as the nested ad-loading bind, so only
        // the id in the message tells which level was incomplete.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
