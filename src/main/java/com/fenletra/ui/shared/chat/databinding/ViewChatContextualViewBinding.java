/*
 * Binds the view_chat_contextual_view layout to typed fields. inflate() inflates the layout and
 * passes the inflated root to bind(). bind() finds each required child by id and builds the
 * binding through the private constructor. The root must itself be a ConstraintLayout and is
 * stored twice, as rootView and as smallContextualChatView. A missing child stops binding with a
 * NullPointerException that names the absent id.
 */
package com.fenletra.ui.shared.chat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.ui.shared.chat.R;

public final class ViewChatContextualViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cbaIcon;

    @NonNull
    public final Text16Left chatHelpText;

    @NonNull
    public final ImageView peekImage;

    @NonNull
    public final ImageView peekViewShadow;

    @NonNull
    public final ConstraintLayout smallContextualChatView;

    /**
     * With no parent, the layout's root has no container to resolve its layout params against, and
     * the view is returned detached.
     */
    @NonNull public static ViewChatContextualViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatContextualViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent but not attaching lets the root's layout params be built for that parent.
        // The add is done separately below, so bind() still receives the inflated root rather than
        // the parent.
        View view = inflater.inflate(R.layout.view_chat_contextual_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewChatContextualViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView cbaIcon,
            @NonNull Text16Left chatHelpText,
            @NonNull ImageView peekImage,
            @NonNull ImageView peekViewShadow,
            @NonNull ConstraintLayout smallContextualChatView
    ) {
        this.rootView = rootView;
        this.cbaIcon = cbaIcon;
        this.chatHelpText = chatHelpText;
        this.peekImage = peekImage;
        this.peekViewShadow = peekViewShadow;
        this.smallContextualChatView = smallContextualChatView;
    }

    @NonNull
    public static ViewChatContextualViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, leaving id set to the view that
        // was not found. Lookups run in the order cbaIcon, chatHelpText, peekImage,
        // peekViewShadow. For example, if both peekImage and peekViewShadow are absent, the error
        // names only peekImage.
        missingId: {
            id = R.id.cbaIcon;
            ImageView cbaIcon = ViewBindings.findChildViewById(rootView, id);
            if (cbaIcon == null) {
                break missingId;
            }

            id = R.id.chatHelpText;
            Text16Left chatHelpText = ViewBindings.findChildViewById(rootView, id);
            if (chatHelpText == null) {
                break missingId;
            }

            id = R.id.peekImage;
            ImageView peekImage = ViewBindings.findChildViewById(rootView, id);
            if (peekImage == null) {
                break missingId;
            }

            id = R.id.peekViewShadow;
            ImageView peekViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (peekViewShadow == null) {
                break missingId;
            }

            // This field is the root itself, cast rather than searched for. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not the missing-id error.
            ConstraintLayout smallContextualChatView = (ConstraintLayout) rootView;

            return new ViewChatContextualViewBinding((ConstraintLayout) rootView, cbaIcon, chatHelpText, peekImage, peekViewShadow, smallContextualChatView);
        }
        // getResourceName turns the int id into its package:id/name form, so the message points at
        // the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
