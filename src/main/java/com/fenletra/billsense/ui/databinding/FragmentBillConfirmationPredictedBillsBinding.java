/*
 * Binds the nine required views of the fragment_bill_confirmation_predicted_bills layout to typed
 * final fields. These include a CardStackView, a toolbar, two text styles and several action
 * buttons. Each inflate overload inflates the layout without attaching it and passes the root to
 * bind, which looks up children in a fixed order. bind builds the binding only if every lookup
 * succeeds. A missing view stops the lookups at that point and raises a NullPointerException
 * carrying its resource name. The root must be a ConstraintLayout, and every field is final, so
 * one binding reflects one view tree for its whole life.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillConfirmationPredictedBillsBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another
     * type throws ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter addBillButton;

    public final com.fenletra.honeycomb.textstyle.Text16SecondaryCenter billsToGo;

    /**
     * Card stack view from the cardstackview library; this class only stores the reference and
     * sets no adapter or layout manager on it.
     */
    public final com.yuyakaido.android.cardstackview.CardStackView cardStackView;

    public final com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter notNowButton;

    public final com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft reviewLaterButton;

    public final com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle;

    public final com.fenletra.honeycomb.textstyle.Text24EmphasisCenter title;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter undoBillConfirmationButton;

    public static FragmentBillConfirmationPredictedBillsBinding inflate(
            android.view.LayoutInflater inflater
    ) {
        // Delegates with a null parent and no attach, so the root has no parent layout params and
        // the caller must place it.
        return inflate(inflater, null, false);
    }

    public static FragmentBillConfirmationPredictedBillsBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that the only attachment is the explicit addView. This
        // keeps the root from being added twice when attachToParent is true.
        android.view.View root = inflater.inflate(
                com.fenletra.billsense.ui.ResourceIds.layout.fragment_bill_confirmation_predicted_bills, parent,
                false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; the one-argument overload
            // never gets here because it passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentBillConfirmationPredictedBillsBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter addBillButton,
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter billsToGo,
            com.yuyakaido.android.cardstackview.CardStackView cardStackView,
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter notNowButton,
            com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft reviewLaterButton,
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle,
            com.fenletra.honeycomb.textstyle.Text24EmphasisCenter title,
            androidx.appcompat.widget.Toolbar toolbar,
            com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter undoBillConfirmationButton) {
        this.rootView = rootView;
        this.addBillButton = addBillButton;
        this.billsToGo = billsToGo;
        this.cardStackView = cardStackView;
        this.notNowButton = notNowButton;
        this.reviewLaterButton = reviewLaterButton;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.undoBillConfirmationButton = undoBillConfirmationButton;
    }

    public static FragmentBillConfirmationPredictedBillsBinding bind(
            android.view.View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // break leaves this block with id still naming the view that was not found, bypassing the
        // constructor call.
        missingId: {
            id = com.fenletra.billsense.ui.ResourceIds.Ids.addBillButton;
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter addBillButton = ViewBindings.findChildViewById(rootView, id);
            if (addBillButton == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.billsToGo;
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter billsToGo = ViewBindings.findChildViewById(rootView, id);
            if (billsToGo == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.cardStackView;
            com.yuyakaido.android.cardstackview.CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
            if (cardStackView == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.notNowButton;
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter notNowButton = ViewBindings.findChildViewById(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.reviewLaterButton;
            com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft reviewLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewLaterButton == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.subtitle;
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.title;
            com.fenletra.honeycomb.textstyle.Text24EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Checked last, so if this button and an earlier view are both missing, the message
            // names the earlier one.
            id = com.fenletra.billsense.ui.ResourceIds.Ids.undoBillConfirmationButton;
            com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter undoBillConfirmationButton = ViewBindings
                    .findChildViewById(rootView, id);
            if (undoBillConfirmationButton == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned views, so every public field of the new
            // binding is non-null.
            return new FragmentBillConfirmationPredictedBillsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    addBillButton, billsToGo, cardStackView, notNowButton, reviewLaterButton, subtitle, title, toolbar,
                    undoBillConfirmationButton);
        }
        // getResourceName converts the numeric id of the failed lookup into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
