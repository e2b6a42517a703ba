/*
 * Binds the PayID header row layout to typed view references. Inflate builds the view tree from
 * the layout resource and passes its root to bind. Bind looks up the add icon, the add-PayID text,
 * two dividers and the manage-PayID text, and only then calls the private constructor. The result
 * is all or nothing: bind either returns a binding whose five child fields are all non-null or
 * throws, so callers can read the fields without null checks.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class ViewholderPayidHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView addIcon;

    public final Text16Left addPayIdView;

    public final View divider1;

    public final View divider2;

    public final Text14Left managePayId;

    /**
     * Inflates without a container and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static ViewholderPayidHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewholderPayidHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes attachToRoot as false even when attaching, so inflate returns the layout's own
        // root rather than the parent. A non-null parent still supplies layout params. Calling
        // this with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(PayIdRegistrationResources.layout.viewholder_payid_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewholderPayidHeaderBinding(ConstraintLayout rootView, ImageView addIcon, Text16Left addPayIdView,
            View divider1, View divider2, Text14Left managePayId) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.addPayIdView = addPayIdView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.managePayId = managePayId;
    }

    /**
     * Each lookup runs only after the previous one found its view, and id is reassigned before
     * each lookup. When a view is missing, id therefore names the first missing view in the
     * exception. The root must be a ConstraintLayout and each child must match its cast, or a
     * ClassCastException is thrown instead.
     */
    public static ViewholderPayidHeaderBinding bind(View rootView) {
        int id = PayIdRegistrationResources.ViewIds.addIcon;
        ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (addIcon != null) {
            id = PayIdRegistrationResources.ViewIds.addPayIdView;
            Text16Left addPayIdView = (Text16Left) ViewBindings.findChildViewById(rootView, id);
            if (addPayIdView != null) {
                id = PayIdRegistrationResources.ViewIds.divider1;
                View divider1 = ViewBindings.findChildViewById(rootView, id);
                if (divider1 != null) {
                    id = PayIdRegistrationResources.ViewIds.divider2;
                    View divider2 = ViewBindings.findChildViewById(rootView, id);
                    if (divider2 != null) {
                        id = PayIdRegistrationResources.ViewIds.managePayId;
                        Text14Left managePayId = (Text14Left) ViewBindings.findChildViewById(rootView, id);
                        if (managePayId != null) {
                            return new ViewholderPayidHeaderBinding((ConstraintLayout) rootView, addIcon, addPayIdView,
                                    divider1, divider2, managePayId);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
