/*
 * Exposes the views of the alert dialog layout under a ConstraintLayout root: affirmative and
 * dismissive buttons, a flexbox, the message and title texts, and a scroll view. Both inflate
 * overloads produce a view and delegate to bind. bind resolves the six children by id in
 * declaration order and constructs the binding only when all of them are present. The first absent
 * id in that order becomes the subject of the NullPointerException it throws, so any binding that
 * exists has every field set.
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
 * Layout Resource: R.layout.dialog_alert
 */
@SuppressWarnings("ALL")
public final class DialogAlertBinding implements ViewBinding {

    /**
     * Returned by getRoot; this is the view given to bind itself, not the result of a separate
     * lookup.
     */
    private final ConstraintLayout rootView;

    /**
     * affirmativeButton and dismissiveButton share the same button class and differ only in the id
     * each one is looked up with.
     */
    public final ButtonActionSubtleRight affirmativeButton;

    public final ButtonActionSubtleRight dismissiveButton;

    public final FlexboxLayout flexBox;

    public final Text16SecondaryLeft message;

    public final ScrollView scrollView;

    public final Text20Left title;

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment happens below, so the returned root stays
        // the layout's own view for bind.
        View root = inflater.inflate(R.layout.dialog_alert, parent, false);

        // A true value requires a non-null parent, or addView throws.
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

    private DialogAlertBinding(@NonNull ConstraintLayout rootView,
        @NonNull ButtonActionSubtleRight affirmativeButton,
        @NonNull ButtonActionSubtleRight dismissiveButton,
        @NonNull FlexboxLayout flexBox, @NonNull Text16SecondaryLeft message,
        @NonNull ScrollView scrollView, @NonNull Text20Left title) {
        this.rootView = rootView;
        this.affirmativeButton = affirmativeButton;
        this.dismissiveButton = dismissiveButton;
        this.flexBox = flexBox;
        this.message = message;
        this.scrollView = scrollView;
        this.title = title;
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and lands on the throw, with id naming
        // the view that was just searched.
        missingId:
        {
            id = R.id.affirmativeButton;
            ButtonActionSubtleRight affirmativeButton;
            affirmativeButton = ViewBindings.findChildViewById(rootView, id);
            if (affirmativeButton == null) {
                break missingId;
            }

            id = R.id.dismissiveButton;
            ButtonActionSubtleRight dismissiveButton;
            dismissiveButton = ViewBindings.findChildViewById(rootView, id);
            if (dismissiveButton == null) {
                break missingId;
            }

            id = R.id.flexBox;
            FlexboxLayout flexBox;
            flexBox = ViewBindings.findChildViewById(rootView, id);
            if (flexBox == null) {
                break missingId;
            }

            id = R.id.message;
            Text16SecondaryLeft message;
            message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView;
            scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // If, say, message and title are both absent, the break at message happens first, so
            // the error names message and title is never searched.
            id = R.id.title;
            Text20Left title;
            title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogAlertBinding((ConstraintLayout) rootView,
                    affirmativeButton, dismissiveButton, flexBox, message,
                    scrollView, title);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
