/*
 * Collects the confirmation dialog's views under a ConstraintLayout root: cancellation and
 * confirmation buttons, description and title texts, a flexbox and a scroll view. inflate builds
 * the layout from R.layout.dialog_confirmation, optionally adds it to a parent and passes the root
 * to bind. bind searches the six ids one after another and stops at the first one not found,
 * throwing a NullPointerException that carries that id's resource name. Only when all six exist
 * does it call the private constructor.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Layout Resource: R.layout.dialog_confirmation
 */
@SuppressWarnings("ALL")
public final class DialogConfirmationBinding implements ViewBinding {

    /**
     * Cast from the root passed to bind; a root of another class fails at the cast with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * The two buttons share one class and are told apart only by their ids.
     */
    public final ButtonActionSubtleRight cancellationButton;

    public final ButtonActionSubtleRight confirmationButton;

    public final Text16SecondaryLeft description;

    public final FlexboxLayout flexBox;

    public final ScrollView scrollView;

    public final Text20Left title;

    @NonNull
    public static DialogConfirmationBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Leaves the view unattached, so the caller must place getRoot into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which the
        // cast in bind needs; attaching with true would return parent instead.
        View root = inflater.inflate(R.layout.dialog_confirmation, parent,
            false);

        // If attachToParent is true and parent is null, addView throws.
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

    private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
        @NonNull ButtonActionSubtleRight cancellationButton,
        @NonNull ButtonActionSubtleRight confirmationButton,
        @NonNull Text16SecondaryLeft description,
        @NonNull FlexboxLayout flexBox, @NonNull ScrollView scrollView,
        @NonNull Text20Left title) {
        this.rootView = rootView;
        this.cancellationButton = cancellationButton;
        this.confirmationButton = confirmationButton;
        this.description = description;
        this.flexBox = flexBox;
        this.scrollView = scrollView;
        this.title = title;
    }

    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the throw after it can still read the last id tried.
        int id;
        missingId:
        {
            id = R.id.cancellationButton;
            ButtonActionSubtleRight cancellationButton;
            cancellationButton = ViewBindings.findChildViewById(rootView, id);
            if (cancellationButton == null) {
                break missingId;
            }

            id = R.id.confirmationButton;
            ButtonActionSubtleRight confirmationButton;
            confirmationButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmationButton == null) {
                break missingId;
            }

            id = R.id.description;
            Text16SecondaryLeft description;
            description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.flexBox;
            FlexboxLayout flexBox;
            flexBox = ViewBindings.findChildViewById(rootView, id);
            if (flexBox == null) {
                break missingId;
            }

            // scrollView is the fifth lookup, so a missing scroll view is reported only when the
            // four views before it were found.
            id = R.id.scrollView;
            ScrollView scrollView;
            scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            Text20Left title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogConfirmationBinding((ConstraintLayout) rootView,
                    cancellationButton, confirmationButton, description,
                    flexBox, scrollView, title);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
