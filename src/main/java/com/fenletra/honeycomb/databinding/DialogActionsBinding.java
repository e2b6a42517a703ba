/*
 * Holds references into the actions dialog layout: a LinearLayout root with an action list, a
 * description, a pictogram and a title. Callers either inflate the layout, optionally attaching it
 * to a parent, or pass an existing view to bind. Both paths end in bind, which resolves the four
 * children by id in a fixed order. If any child is missing, bind throws a NullPointerException
 * with the resource name of that id, so a binding never holds a null child.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;

/**
 * Layout Resource: R.layout.dialog_actions
 */
@SuppressWarnings("ALL")
public final class DialogActionsBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts the supplied root to that class.
     */
    private final LinearLayout rootView;

    public final RecyclerView actionList;

    public final Text16SecondaryLeft description;

    public final AppCompatImageView pictogram;

    public final Text20Left title;

    @NonNull
    public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the returned value is the layout's own
        // root and not parent, which the cast in bind needs.
        View root = inflater.inflate(R.layout.dialog_actions, parent, false);

        // If attachToParent is true and parent is null, this addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogActionsBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView actionList,
        @NonNull Text16SecondaryLeft description,
        @NonNull AppCompatImageView pictogram, @NonNull Text20Left title) {
        this.rootView = rootView;
        this.actionList = actionList;
        this.description = description;
        this.pictogram = pictogram;
        this.title = title;
    }

    @NonNull
    public static DialogActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.actionList;
            RecyclerView actionList;
            actionList = ViewBindings.findChildViewById(rootView, id);
            if (actionList == null) {
                break missingId;
            }

            id = R.id.description;
            Text16SecondaryLeft description;
            description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.pictogram;
            AppCompatImageView pictogram;
            pictogram = ViewBindings.findChildViewById(rootView, id);
            if (pictogram == null) {
                break missingId;
            }

            // Order matters only for the error: when several views are missing, the earliest one
            // in this sequence is the one reported.
            id = R.id.title;
            Text20Left title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogActionsBinding((LinearLayout) rootView, actionList,
                    description, pictogram, title);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
