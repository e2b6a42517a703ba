/*
 * Wraps the unsuccessful payment details layout and exposes its nineteen child views as typed
 * public fields, so callers need no lookups of their own. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up every required child by id in a fixed order and
 * casts each one to its widget type. It then passes all of them, with the root cast to
 * NestedScrollView, to the private constructor. If any child is missing, the lookups stop and bind
 * throws an exception naming that id, so a binding is only built with every child field set to a
 * found view.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.payments.R;

/**
 * View binding class for {@link R.layout#activity_payments_unsuccessful_details} layout.
 */
public final class ActivityPaymentsUnsuccessfulDetailsBinding implements ViewBinding {
    /**
     * The layout's top view. It is kept private and exposed through getRoot, which returns it
     * already typed as NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final ButtonActionEmphasisCenter actionButton;

    public final ImageView alertIcon;

    public final Text24EmphasisLeft amount;

    public final Text16EmphasisLeft fromAccountLabel;

    public final Text16SecondaryLeft fromAccountName;

    public final Text16SecondaryLeft fromAccountNumber;

    public final Text24EmphasisLeft header;

    public final Text16SecondaryLeft paymentDate;

    public final Text16EmphasisLeft paymentDateLabel;

    public final Text16SecondaryLeft reason;

    public final Text16SecondaryLeft receiptNumber;

    public final Text16EmphasisLeft receiptNumberLabel;

    public final Text16EmphasisLeft toAccountLabel;

    public final Text16SecondaryLeft toAccountName;

    public final Text16SecondaryLeft toAccountNumber;

    public final Text16SecondaryLeft toDescription;

    public final Text16EmphasisLeft toDescriptionLabel;

    public final Text16SecondaryLeft toReference;

    public final Text16EmphasisLeft toReferenceLabel;

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a
     * hierarchy. With no parent, the root's layout attributes get no parent to supply layout
     * params.
     */
    public static ActivityPaymentsUnsuccessfulDetailsBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentsUnsuccessfulDetailsBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Always passes false here and adds the view below if asked. When a parent is given, it
        // still supplies layout params for the root's layout attributes.
        View root = inflater.inflate(
            R.layout.activity_payments_unsuccessful_details,
            parent,
            false
        );
        // If attachToParent is true with a null parent, addView throws a NullPointerException. The
        // view is added before bind runs, so if bind then throws, the view stays attached to the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, and only after every lookup has succeeded. Many arguments share a
     * type, such as the ten Text16SecondaryLeft and Text16EmphasisLeft label pairs, so a swapped
     * argument order would still compile and would bind the wrong view to a field.
     */
    private ActivityPaymentsUnsuccessfulDetailsBinding(
        NestedScrollView rootView,
        ButtonActionEmphasisCenter actionButton,
        ImageView alertIcon,
        Text24EmphasisLeft amount,
        Text16EmphasisLeft fromAccountLabel,
        Text16SecondaryLeft fromAccountName,
        Text16SecondaryLeft fromAccountNumber,
        Text24EmphasisLeft header,
        Text16SecondaryLeft paymentDate,
        Text16EmphasisLeft paymentDateLabel,
        Text16SecondaryLeft reason,
        Text16SecondaryLeft receiptNumber,
        Text16EmphasisLeft receiptNumberLabel,
        Text16EmphasisLeft toAccountLabel,
        Text16SecondaryLeft toAccountName,
        Text16SecondaryLeft toAccountNumber,
        Text16SecondaryLeft toDescription,
        Text16EmphasisLeft toDescriptionLabel,
        Text16SecondaryLeft toReference,
        Text16EmphasisLeft toReferenceLabel
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.alertIcon = alertIcon;
        this.amount = amount;
        this.fromAccountLabel = fromAccountLabel;
        this.fromAccountName = fromAccountName;
        this.fromAccountNumber = fromAccountNumber;
        this.header = header;
        this.paymentDate = paymentDate;
        this.paymentDateLabel = paymentDateLabel;
        this.reason = reason;
        this.receiptNumber = receiptNumber;
        this.receiptNumberLabel = receiptNumberLabel;
        this.toAccountLabel = toAccountLabel;
        this.toAccountName = toAccountName;
        this.toAccountNumber = toAccountNumber;
        this.toDescription = toDescription;
        this.toDescriptionLabel = toDescriptionLabel;
        this.toReference = toReference;
        this.toReferenceLabel = toReferenceLabel;
    }

    /**
     * Works on a view from any source, inflated here or taken from an existing hierarchy. The
     * lookups run in the listed order and stop at the first missing id, so views after it are
     * never checked.
     */
    public static ActivityPaymentsUnsuccessfulDetailsBinding bind(View rootView) {
        // Holds the id currently being looked up. It is set before each lookup so that, after a
        // break, it still names the view that was not found.
        int id;
        // A failed lookup breaks out of this labeled block to the error path below, while full
        // success returns from inside it. The code after the block therefore runs only on failure.
        missingId: {
            id = R.id.actionButton;
            // If a view is found under this id but has another class, the cast throws
            // ClassCastException instead of the missing-view exception.
            ButtonActionEmphasisCenter actionButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.alertIcon;
            ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.amount;
            Text24EmphasisLeft amount = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout lacks the amount view, the first two lookups succeed, id is
            // left holding R.id.amount, and the break skips the remaining sixteen lookups.
            if (amount == null) {
                break missingId;
            }

            id = R.id.fromAccountLabel;
            Text16EmphasisLeft fromAccountLabel = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (fromAccountLabel == null) {
                break missingId;
            }

            id = R.id.fromAccountName;
            Text16SecondaryLeft fromAccountName = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (fromAccountName == null) {
                break missingId;
            }

            id = R.id.fromAccountNumber;
            Text16SecondaryLeft fromAccountNumber = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (fromAccountNumber == null) {
                break missingId;
            }

            // The header shares the Text24EmphasisLeft type with amount, so the ids, not the
            // types, keep these two apart.
            id = R.id.header;
            Text24EmphasisLeft header = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.paymentDate;
            Text16SecondaryLeft paymentDate = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (paymentDate == null) {
                break missingId;
            }

            id = R.id.paymentDateLabel;
            Text16EmphasisLeft paymentDateLabel = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (paymentDateLabel == null) {
                break missingId;
            }

            id = R.id.reason;
            Text16SecondaryLeft reason = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.receiptNumber;
            Text16SecondaryLeft receiptNumber = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (receiptNumber == null) {
                break missingId;
            }

            id = R.id.receiptNumberLabel;
            Text16EmphasisLeft receiptNumberLabel = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (receiptNumberLabel == null) {
                break missingId;
            }

            id = R.id.toAccountLabel;
            Text16EmphasisLeft toAccountLabel = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (toAccountLabel == null) {
                break missingId;
            }

            id = R.id.toAccountName;
            Text16SecondaryLeft toAccountName = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (toAccountName == null) {
                break missingId;
            }

            id = R.id.toAccountNumber;
            Text16SecondaryLeft toAccountNumber = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (toAccountNumber == null) {
                break missingId;
            }

            id = R.id.toDescription;
            Text16SecondaryLeft toDescription = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (toDescription == null) {
                break missingId;
            }

            id = R.id.toDescriptionLabel;
            Text16EmphasisLeft toDescriptionLabel = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (toDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.toReference;
            Text16SecondaryLeft toReference = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (toReference == null) {
                break missingId;
            }

            // This is the last required child. Only once it is found can the binding be built.
            id = R.id.toReferenceLabel;
            Text16EmphasisLeft toReferenceLabel = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (toReferenceLabel == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up. A layout whose top view is not a
            // NestedScrollView therefore throws ClassCastException here, even after every child
            // was found.
            return new ActivityPaymentsUnsuccessfulDetailsBinding((NestedScrollView) rootView,
                actionButton, alertIcon, amount, fromAccountLabel, fromAccountName, fromAccountNumber,
                header, paymentDate, paymentDateLabel, reason, receiptNumber, receiptNumberLabel,
                toAccountLabel, toAccountName, toAccountNumber, toDescription,
                toDescriptionLabel, toReference, toReferenceLabel);
        }
        // Converts the numeric id left in id into its full resource name, so the message names the
        // view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind see this NullPointerException when a layout lacks any required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
