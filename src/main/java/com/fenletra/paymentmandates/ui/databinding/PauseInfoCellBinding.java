/*
 * Wraps the pause info cell layout, a ConstraintLayout root holding a required message view and a
 * required title view. Either inflate method inflates the layout and passes the root to bind,
 * which callers can also call directly on a root from elsewhere. bind checks the message first,
 * then the title, and throws a NullPointerException naming whichever ID it is on when a lookup
 * returns null. Otherwise it returns a binding whose two public fields are non-null.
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

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.paymentmandates.ui.R;

/**
 * Bindings class for pause_info_cell XML.
 */
public final class PauseInfoCellBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14SecondaryLeft pauseInfoMessage;

    @NonNull
    public final Text14EmphasisLeft pauseInfoTitle;

    /**
     * Private: bind calls it only after both lookups have succeeded.
     */
    private PauseInfoCellBinding(@NonNull ConstraintLayout rootView,
           @NonNull Text14SecondaryLeft pauseInfoMessage,
           @NonNull Text14EmphasisLeft pauseInfoTitle) {
        this.rootView = rootView;
        this.pauseInfoMessage = pauseInfoMessage;
        this.pauseInfoTitle = pauseInfoTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PauseInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor given parent-derived layout params; the caller adds it
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PauseInfoCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; attaching is done separately below.
        @NonNull View root = inflater.inflate(R.layout.pause_info_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static PauseInfoCellBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // The message is checked before the title, so when both are missing, only the message
            // ID is reported.
            id = R.id.pauseInfoMessage;
            Text14SecondaryLeft pauseInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (pauseInfoMessage == null) {
                break missingId;
            }

            id = R.id.pauseInfoTitle;
            Text14EmphasisLeft pauseInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (pauseInfoTitle == null) {
                break missingId;
            }

            return new PauseInfoCellBinding((ConstraintLayout) rootView, pauseInfoMessage,
                    pauseInfoTitle);
        }
        // Example: with the message present but the title absent, id still holds
        // R.id.pauseInfoTitle here, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
