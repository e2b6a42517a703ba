/*
 * Binds the PayID already-taken fragment layout, whose root is a ScrollView containing an icon,
 * the PayID text, an error message and a call button. inflate builds the tree and delegates to
 * bind, which checks each of the four children by id. bind either constructs a binding with final
 * fields or throws with the resource name of the first missing view.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.payidregistration.R;

/**
 * Binding implementation class for FragmentPayidAlreadyTaken.
 */
public final class FragmentPayidAlreadyTakenBinding implements ViewBinding {

    /**
     * ScrollView root exposed through getRoot; bind casts its argument to this type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Call button
     */
    @NonNull
    public final ButtonActionEmphasisCenter callButton;

    /**
     * An image view to show an icon
     */
    @NonNull
    public final ImageView icon;

    /**
     * Error message text
     */
    @NonNull
    public final Text16Center payIdErrorMessage;

    /**
     * Text showing the PayId
     */
    @NonNull
    public final Text24Center payIdText;

    @NonNull
    public static FragmentPayidAlreadyTakenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayidAlreadyTakenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the returned view is this layout's root. When
        // attachToParent is true, the root is added to the parent afterwards, which requires the
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_payid_already_taken, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    private FragmentPayidAlreadyTakenBinding(@NonNull ScrollView rootView,
            @NonNull ButtonActionEmphasisCenter callButton, @NonNull ImageView icon,
            @NonNull Text16Center payIdErrorMessage, @NonNull Text24Center payIdText) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.icon = icon;
        this.payIdErrorMessage = payIdErrorMessage;
        this.payIdText = payIdText;
    }

    /**
     * Needs the root of fragment_payid_already_taken or a tree with the same ids beneath it. Ids
     * are checked in the order callButton, icon, payIdErrorMessage, payIdText.
     */
    @NonNull
    public static FragmentPayidAlreadyTakenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.callButton;
            ButtonActionEmphasisCenter callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.payIdErrorMessage;
            Text16Center payIdErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (payIdErrorMessage == null) {
                break missingId;
            }

            id = R.id.payIdText;
            Text24Center payIdText = ViewBindings.findChildViewById(rootView, id);
            if (payIdText == null) {
                break missingId;
            }

            return new FragmentPayidAlreadyTakenBinding((ScrollView) rootView, callButton, icon,
                    payIdErrorMessage, payIdText);
        }
        // Example: with callButton and icon present but payIdErrorMessage absent, id holds
        // R.id.payIdErrorMessage here. The message is then the fixed prefix followed by that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}
