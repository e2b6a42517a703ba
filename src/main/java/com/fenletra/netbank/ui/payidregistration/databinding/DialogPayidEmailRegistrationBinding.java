/*
 * Binds the PayID email registration dialog layout, a ConstraintLayout that holds an image and a
 * message. inflate inflates the layout without attaching it, optionally adds the root to a parent,
 * and passes it to bind. bind requires both children and otherwise throws, naming the first absent
 * id.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.payidregistration.R;

/**
 * Binding implementation class for DialogPayidEmailRegistrationBinding.
 */
public final class DialogPayidEmailRegistrationBinding implements ViewBinding {

    /**
     * Root returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The image shown in the dialog
     */
    @NonNull
    public final ImageView dialogImage;

    /**
     * Text message displayed on the dialog
     */
    @NonNull
    public final Text16Left dialogMessage;

    @NonNull
    public static DialogPayidEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayidEmailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout root is returned. When attachToParent is true,
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_payid_email_registration, parent, false);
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

    private DialogPayidEmailRegistrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView dialogImage, @NonNull Text16Left dialogMessage) {
        this.rootView = rootView;
        this.dialogImage = dialogImage;
        this.dialogMessage = dialogMessage;
    }

    @NonNull
    public static DialogPayidEmailRegistrationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // dialog_image is checked first, so if both children are absent the error names
            // dialog_image.
            id = R.id.dialog_image;
            ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogImage == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            Text16Left dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after both
            // children were found.
            return new DialogPayidEmailRegistrationBinding((ConstraintLayout) rootView, dialogImage,
                    dialogMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}
