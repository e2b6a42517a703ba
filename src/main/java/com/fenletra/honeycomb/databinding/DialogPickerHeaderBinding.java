/*
 * Binds the picker dialog header layout: a ConstraintLayout root with a message text and an
 * emphasized title text. Inflation, optional attachment and binding follow one path that ends in
 * bind. bind finds message, then title, and throws on the first one that is missing.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

/**
 * Layout Resource: R.layout.dialog_picker_header
 */
@SuppressWarnings("ALL")
public final class DialogPickerHeaderBinding implements ViewBinding {

    /**
     * Returned by getRoot, and cast from the view given to bind.
     */
    private final ConstraintLayout rootView;

    public final Text16SecondaryLeft message;

    public final Text20EmphasisLeft title;

    @NonNull
    public static DialogPickerHeaderBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent is given, so attaching the view is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickerHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent only informs the layout params; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_picker_header, parent,
            false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private DialogPickerHeaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull Text16SecondaryLeft message, @NonNull Text20EmphasisLeft title) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static DialogPickerHeaderBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, message is the one reported, since it is searched first.
        missingId:
        {
            id = R.id.message;
            Text16SecondaryLeft message;
            message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            Text20EmphasisLeft title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new DialogPickerHeaderBinding((ConstraintLayout) rootView,
                    message, title);
        }
        // The message joins a fixed prefix with the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
