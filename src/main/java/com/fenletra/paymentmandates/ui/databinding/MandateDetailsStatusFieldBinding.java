/*
 * Wraps the mandate details status field layout in typed references: a label, a plain value, a
 * secondary value, a link-style button value, and the root itself. The two inflate methods inflate
 * the layout and pass its root to bind, while callers holding an existing root call bind directly.
 * bind checks four child IDs in a fixed order and throws a NullPointerException naming the first
 * missing one; otherwise it returns a binding whose public fields are all non-null.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.paymentmandates.ui.R;

/**
 * Bindings class for mandate_details_status_field XML.
 */
public final class MandateDetailsStatusFieldBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; it is the same object as mandateDetailsStatusLayout,
     * because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14EmphasisLeft mandateDetailsStatusLabel;

    /**
     * Not looked up by ID: bind sets it to the root view itself.
     */
    @NonNull
    public final ConstraintLayout mandateDetailsStatusLayout;

    /**
     * A button-style view, unlike the three text-style fields, but bind requires it just the same.
     */
    @NonNull
    public final ButtonActionSmallSubtleLeft mandateDetailsStatusLinkValue;

    @NonNull
    public final Text14SecondaryLeft mandateDetailsStatusSecondaryValue;

    @NonNull
    public final Text14Left mandateDetailsStatusValue;

    /**
     * Private, so only bind creates instances, and only after all four lookups have passed.
     */
    private MandateDetailsStatusFieldBinding(@NonNull ConstraintLayout rootView,
           @NonNull Text14EmphasisLeft mandateDetailsStatusLabel,
           @NonNull ConstraintLayout mandateDetailsStatusLayout,
           @NonNull ButtonActionSmallSubtleLeft mandateDetailsStatusLinkValue,
           @NonNull Text14SecondaryLeft mandateDetailsStatusSecondaryValue,
           @NonNull Text14Left mandateDetailsStatusValue) {
        this.rootView = rootView;
        this.mandateDetailsStatusLabel = mandateDetailsStatusLabel;
        this.mandateDetailsStatusLayout = mandateDetailsStatusLayout;
        this.mandateDetailsStatusLinkValue = mandateDetailsStatusLinkValue;
        this.mandateDetailsStatusSecondaryValue = mandateDetailsStatusSecondaryValue;
        this.mandateDetailsStatusValue = mandateDetailsStatusValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MandateDetailsStatusFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MandateDetailsStatusFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for its layout params only; attaching happens through addView
        // just below, which needs a non-null parent when attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.mandate_details_status_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout or the casts below throw ClassCastException.
     */
    @NonNull
    public static MandateDetailsStatusFieldBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by name.
        int id;
        // On any null lookup, control leaves this block with id set to the ID that failed.
        missingId: {
            id = R.id.mandateDetailsStatusLabel;
            Text14EmphasisLeft mandateDetailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsStatusLabel == null) {
                break missingId;
            }

            // The root is cast here, after the label check and before the remaining lookups.
            ConstraintLayout mandateDetailsStatusLayout = (ConstraintLayout) rootView;

            id = R.id.mandateDetailsStatusLinkValue;
            ButtonActionSmallSubtleLeft mandateDetailsStatusLinkValue = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsStatusLinkValue == null) {
                break missingId;
            }

            id = R.id.mandateDetailsStatusSecondaryValue;
            Text14SecondaryLeft mandateDetailsStatusSecondaryValue = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsStatusSecondaryValue == null) {
                break missingId;
            }

            id = R.id.mandateDetailsStatusValue;
            Text14Left mandateDetailsStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (mandateDetailsStatusValue == null) {
                break missingId;
            }

            return new MandateDetailsStatusFieldBinding((ConstraintLayout) rootView,
                    mandateDetailsStatusLabel, mandateDetailsStatusLayout,
                    mandateDetailsStatusLinkValue, mandateDetailsStatusSecondaryValue,
                    mandateDetailsStatusValue);
        }
        // Example: if only mandateDetailsStatusSecondaryValue is absent, the label and link checks
        // pass, the break happens with id equal to its ID, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
