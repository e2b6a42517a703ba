/*
 * Wraps the mandate type cell layout, a LinearLayout root holding one required title view. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up the title by ID and
 * either throws a NullPointerException naming the missing ID or returns a binding holding both
 * views.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.paymentmandates.ui.R;

/**
 * Bindings class for mandate_type_cell XML.
 */
public final class MandateTypeCellBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Text16EmphasisLeft mandateTypeTitle;

    private MandateTypeCellBinding(@NonNull LinearLayout rootView,
           @NonNull Text16EmphasisLeft mandateTypeTitle) {
        this.rootView = rootView;
        this.mandateTypeTitle = mandateTypeTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MandateTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MandateTypeCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; the root is added to it afterwards when
        // attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.mandate_type_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MandateTypeCellBinding bind(@NonNull View rootView) {
        // With a single required child, the failure is handled inline rather than through a
        // labeled block.
        int id = R.id.mandateTypeTitle;
        Text16EmphasisLeft mandateTypeTitle = ViewBindings.findChildViewById(rootView, id);
        if (mandateTypeTitle == null) {
            // The full resource name of the title ID goes into the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new MandateTypeCellBinding((LinearLayout) rootView, mandateTypeTitle);
    }
}
