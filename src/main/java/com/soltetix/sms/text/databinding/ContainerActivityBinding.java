/*
 * Inflates the container activity layout and binds its host frame, toolbar and root. Unlike the
 * bind-style classes, it creates the view itself in inflate, then checks the required children
 * before building the binding.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

public final class ContainerActivityBinding implements ViewBinding {
    public final ChangeHandlerFrameLayout controller;
    public final LinearLayoutCompat layoutContent;
    public final LinearLayoutCompat root;
    public final Toolbar toolbar;

    public ContainerActivityBinding(LinearLayoutCompat root, ChangeHandlerFrameLayout controller, LinearLayoutCompat layoutContent, Toolbar toolbar) {
        this.root = root;
        this.controller = controller;
        this.layoutContent = layoutContent;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ContainerActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's root view
        // unattached, so it is not added to any hierarchy here.
        View view = inflater.inflate(R.layout.container_activity, null, false);

        int id = R.id.container;
        ChangeHandlerFrameLayout controller = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (controller != null) {
            // The inflated view is the LinearLayoutCompat root; it is passed as both root and
            // layoutContent, so both fields point to the same view.
            LinearLayoutCompat layoutContent = (LinearLayoutCompat) view;
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                // toolbar_title must also be present for inflate to succeed; the result of its
                // lookup is only checked for null.
                id = R.id.toolbar_title;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                if (title != null) {
                    return new ContainerActivityBinding(layoutContent, controller, layoutContent, toolbar);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
