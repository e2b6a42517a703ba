/*
 * Binds the international-payment message screen, under a RelativeLayout root, to its message and
 * reason inputs, message input layout, character-countdown label, description views, scroll and
 * container views and next button. Callers either inflate through one of the overloads or pass an
 * existing tree to bind. bind checks each child ID in order and returns a fully populated binding
 * with final fields, or throws on the first absent ID.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.DescriptionView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding object for the layout fragment_pay_international_message.xml
 */
public final class FragmentPayInternationalMessageBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to RelativeLayout. rootLayout below is a separate
     * LinearLayout found beneath it.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final TextView charLimitCountdown;

    @NonNull
    public final DescriptionView descriptionView;

    /**
     * message and reason are both TextInputEditText, but only message has a TextInputLayout field
     * bound alongside it.
     */
    @NonNull
    public final TextInputEditText message;

    @NonNull
    public final TextView messageDescription;

    @NonNull
    public final TextInputLayout messageInputLayout;

    @NonNull
    public final ButtonActionEmphasisCenter nextButton;

    /**
     * The ID names paymentDetailScrollView and rootLayout are also looked up by the account
     * screen's binding. Each bind searches only under the view it is given, so the shared names
     * resolve within each tree separately.
     */
    @NonNull
    public final ScrollView paymentDetailScrollView;

    @NonNull
    public final TextInputEditText reason;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public static FragmentPayInternationalMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent or attachment and binds the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayInternationalMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView below does the attaching, so bind sees
        // the layout's own root.
        View root = inflater.inflate(NetbankResourceIds.layout.fragment_pay_international_message, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so construction happens only after bind's lookups succeed.
     */
    private FragmentPayInternationalMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView charLimitCountdown, @NonNull DescriptionView descriptionView,
            @NonNull TextInputEditText message, @NonNull TextView messageDescription,
            @NonNull TextInputLayout messageInputLayout, @NonNull ButtonActionEmphasisCenter nextButton,
            @NonNull ScrollView paymentDetailScrollView, @NonNull TextInputEditText reason,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.charLimitCountdown = charLimitCountdown;
        this.descriptionView = descriptionView;
        this.message = message;
        this.messageDescription = messageDescription;
        this.messageInputLayout = messageInputLayout;
        this.nextButton = nextButton;
        this.paymentDetailScrollView = paymentDetailScrollView;
        this.reason = reason;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentPayInternationalMessageBinding bind(@NonNull View view) {
        int id;
        // id holds the ID under test at each step, so a break reports the first missing view. For
        // example, if reason is absent, seven lookups succeed, id is left at reason, and the
        // message names that resource.
        missingId: {
            id = NetbankResourceIds.ViewIdResources.char_limit_countdown;
            TextView charLimitCountdown = ViewBindings.findChildViewById(view, id);
            if (charLimitCountdown == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.description_view;
            DescriptionView descriptionView = ViewBindings.findChildViewById(view, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.message;
            TextInputEditText message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.message_description;
            TextView messageDescription = ViewBindings.findChildViewById(view, id);
            if (messageDescription == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.message_input_layout;
            TextInputLayout messageInputLayout = ViewBindings.findChildViewById(view, id);
            if (messageInputLayout == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.next_button;
            ButtonActionEmphasisCenter nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.paymentDetailScrollView;
            ScrollView paymentDetailScrollView = ViewBindings.findChildViewById(view, id);
            if (paymentDetailScrollView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.reason;
            TextInputEditText reason = ViewBindings.findChildViewById(view, id);
            if (reason == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout and throws
            // ClassCastException otherwise.
            return new FragmentPayInternationalMessageBinding((RelativeLayout) view, charLimitCountdown, descriptionView,
                    message, messageDescription, messageInputLayout, nextButton, paymentDetailScrollView, reason,
                    rootLayout);
        }
        // The numeric id becomes its resource name for the exception text. getResourceName throws
        // Resources.NotFoundException instead if no resource has that id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
