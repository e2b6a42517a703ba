/*
 * Binds the checkbox tile with a label and a progress bar: inflate creates the layout's root, adds
 * it to a parent only when asked and passes it to bind. bind looks up the checkbox, label and
 * progress bar by id, requires the root to be a ConstraintLayout, and throws NullPointerException
 * naming the first view it cannot find.
 */
package com.fenletra.honeycomb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.textstyle.Text16Left;

/**
 * Tile with a checkbox, a label and a progress bar.
 */
public final class TileCheckboxBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Checkbox checkboxView;

    @NonNull
    public final Text16Left labelView;

    /**
     * A platform ProgressBar; the view under R.id.progressBar must be of that class or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBar;

    private TileCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull Checkbox checkboxView,
        @NonNull Text16Left labelView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.checkboxView = checkboxView;
        this.labelView = labelView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TileCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root stays detached and lacks parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TileCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches here; the addView below does it once, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.tile_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TileCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for the error: with both label and progress bar missing, the message
        // names labelView, since the search stops there.
        missingId: {
            id = R.id.checkboxView;
            Checkbox checkboxView = ViewBindings.findChildViewById(rootView, id);
            if (checkboxView == null) {
                break missingId;
            }

            id = R.id.labelView;
            Text16Left labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new TileCheckboxBinding((ConstraintLayout) rootView, checkboxView, labelView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
