/*
 * Binds one list row of the actions dialog: a ConstraintLayout root that holds a single title text
 * view. inflate creates the row, either detached or attached to a given parent, and hands its root
 * to bind. bind finds title by id or throws, naming the missing id.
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
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;

/**
 * Layout Resource: R.layout.dialog_actions_list_item_action
 */
@SuppressWarnings("ALL")
public final class DialogActionsListItemActionBinding implements ViewBinding {

    /**
     * ConstraintLayout root of the row; bind casts to this type, so a root of any other class
     * fails there.
     */
    private final ConstraintLayout rootView;

    public final Text16ActionLeft title;

    @NonNull
    public static DialogActionsListItemActionBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Convenience form with no parent, which leaves the row unattached and without layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionsListItemActionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_actions_list_item_action,
            parent, false);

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

    private DialogActionsListItemActionBinding(
        @NonNull ConstraintLayout rootView, @NonNull Text16ActionLeft title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static DialogActionsListItemActionBinding bind(
        @NonNull View rootView) {
        int id;
        // With only one lookup, a failure here always reports the title id.
        missingId:
        {
            id = R.id.title;
            Text16ActionLeft title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Built only after title was found, so the title field is never null.
            return new DialogActionsListItemActionBinding(
                    (ConstraintLayout) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
