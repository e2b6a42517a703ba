/*
 * Binds the accept/decline layout. inflate turns the layout resource into a view tree, and bind
 * finds the accept button, decline button and footer inside it, then wraps them with the root in a
 * binding object. The private constructor is reached only from bind, so every field of a returned
 * binding is non-null. If any child is missing, bind throws a NullPointerException that names that
 * view's resource.
 */
package com.fenletra.netbank.tnc.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.tnc.ui.AppResources;

public final class AcceptDeclineLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public static AcceptDeclineLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflating with attach set to false lets the parent supply only layout parameters. The view
     * is added afterwards by addView, so parent must be non-null when attachToParent is true.
     */
    public static AcceptDeclineLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.accept_decline_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private AcceptDeclineLayoutBinding(@NonNull FrameLayout rootView,
                                       @NonNull ButtonActionEmphasisCenter acceptButton,
                                       @NonNull FrameLayout buttonsLayout,
                                       @NonNull ButtonActionDefaultCenter declineButton,
                                       @NonNull Text14Center footer) {

        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.buttonsLayout = buttonsLayout;
        this.declineButton = declineButton;
        this.footer = footer;
    }

    /**
     * id always holds the ID of the most recent lookup, so when a lookup returns null the error
     * names that view. For example, if acceptButton is found but declineButton is not, the message
     * carries declineButton's resource name.
     */
    public static AcceptDeclineLayoutBinding bind(View rootView) {
        int id = AppResources.ViewIds.acceptButton;
        ButtonActionEmphasisCenter acceptButton = ViewBindings.findChildViewById(rootView, id);
        if (acceptButton != null) {
            // The root view itself serves as the buttons layout
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = AppResources.ViewIds.declineButton;
            ButtonActionDefaultCenter declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton != null) {
                id = AppResources.ViewIds.footer;
                Text14Center footer = ViewBindings.findChildViewById(rootView, id);
                if (footer != null) {
                    // rootView and buttonsLayout are the same FrameLayout instance, so a change
                    // made through either field affects the other.
                    return new AcceptDeclineLayoutBinding(frameLayout,
                            acceptButton,
                            frameLayout,
                            declineButton,
                            footer);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ButtonActionEmphasisCenter acceptButton;

    @NonNull
    public final FrameLayout buttonsLayout;

    @NonNull
    public final ButtonActionDefaultCenter declineButton;

    @NonNull
    public final Text14Center footer;
}
