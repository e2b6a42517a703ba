/*
 * Binds the spinner dialog layout, whose root is itself the spinner container, so no child lookup
 * is needed. inflate creates the layout and passes its root to bind, which stores that one view in
 * both fields.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;

/**
 * Layout Resource: R.layout.dialog_spinner
 */
@SuppressWarnings("ALL")
public final class DialogSpinnerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; both fields reference one view.
     */
    public final ConstraintLayout spinnerContainer;

    @NonNull
    public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_spinner, parent, false);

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

    private DialogSpinnerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout spinnerContainer) {
        this.rootView = rootView;
        this.spinnerContainer = spinnerContainer;
    }

    @NonNull
    public static DialogSpinnerBinding bind(@NonNull View rootView) {
        // With no lookup that could fail, this explicit check is the only null guard before the
        // casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast twice to ConstraintLayout, and any other root class throws
        // ClassCastException here.
        return new DialogSpinnerBinding((ConstraintLayout) rootView,
            (ConstraintLayout) rootView);
    }
}
