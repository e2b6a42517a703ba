/*
 * Wraps one credit card list row. inflate builds the row from its layout resource, attaches it to
 * a parent if asked, and passes it to bind. bind looks up ten child views by ID and only then
 * calls the private constructor. The result exposes the root ConstraintLayout and every child as
 * non-null final fields. Any required child that cannot be found makes bind throw rather than
 * return a partly filled binding.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisActionLeft;

/**
 * A class that holds a reference to a credit card layout.
 */
public final class ListItemCreditCardBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot; it is the same View object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Text16Right closingBalanceAmount;
    @NonNull
    public final Text16SecondaryLeft closingBalanceLabel;
    @NonNull
    public final Text16SecondaryLeft creditCardDueInformation;
    @NonNull
    public final Text20EmphasisActionLeft creditCardName;
    /**
     * Typed as plain View, like the two timeline line fields, so only View methods such as
     * setVisibility are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineVerticalStart;
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final Text16SecondaryLeft minimumAmountLabel;
    @NonNull
    public final View timelineBottomLine;
    @NonNull
    public final View timelineTopLine;

    /**
     * Returns the root view of the inflated layout, which is the credit card layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is attached
        // nowhere, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to the parent if asked to do so, and then binds the inflated
     * layout to this class.
     *
     * @param inflater use to inflate layout
     * @param parent the parent the layout is added to when attaching
     * @param attachToParent to add the inflated layout to the parent
     */
    @NonNull
    public static ListItemCreditCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with false lets the inflater build layout parameters for the root,
        // while the returned value stays the inflated row rather than the parent.
        View view = inflater.inflate(R.layout.list_item_credit_card, parent, false);

        // Attaching is done here by hand; with attachToParent true, parent must be non-null or
        // addView is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        // Binding runs after any attach, so a missing child throws only after the row has already
        // been added to the parent.
        return bind(view);
    }

    /**
     * Initializes this class with a {@link ConstraintLayout} from the inflated layout.
     *
     * @param rootView the inflated layout
     */
    private ListItemCreditCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text16Right closingBalanceAmount,
            @NonNull Text16SecondaryLeft closingBalanceLabel,
            @NonNull Text16SecondaryLeft creditCardDueInformation,
            @NonNull Text20EmphasisActionLeft creditCardName,
            @NonNull View divider,
            @NonNull Guideline guidelineVerticalStart,
            @NonNull ImageView imageStatus,
            @NonNull Text16SecondaryLeft minimumAmountLabel,
            @NonNull View timelineBottomLine,
            @NonNull View timelineTopLine
    ) {
        this.rootView = rootView;
        this.closingBalanceAmount = closingBalanceAmount;
        this.closingBalanceLabel = closingBalanceLabel;
        this.creditCardDueInformation = creditCardDueInformation;
        this.creditCardName = creditCardName;
        this.divider = divider;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.imageStatus = imageStatus;
        this.minimumAmountLabel = minimumAmountLabel;
        this.timelineBottomLine = timelineBottomLine;
        this.timelineTopLine = timelineTopLine;
    }

    /**
     * Binds the inflated layout to this class.
     *
     * @throws NullPointerException if one or more expected view is missing from the parent layout.
     */
    @NonNull
    public static ListItemCreditCardBinding bind(@NonNull View view) {

        // Holds the ID currently being looked up; after a break it still names the failed lookup,
        // so the error can point at the exact missing view.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, while success returns
        // from inside the block, so the throw runs only on failure.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null. For example, if both
            // closingBalanceAmount and imageStatus are absent, only closingBalanceAmount is
            // reported.
            id = R.id.closingBalanceAmount;
            Text16Right closingBalanceAmount = (Text16Right) ViewBindings.findChildViewById(view, id);
            if (closingBalanceAmount == null) {
                break missingId;
            }

            id = R.id.closingBalanceLabel;
            Text16SecondaryLeft closingBalanceLabel = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (closingBalanceLabel == null) {
                break missingId;
            }

            id = R.id.creditCardDueInformation;
            Text16SecondaryLeft creditCardDueInformation = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (creditCardDueInformation == null) {
                break missingId;
            }

            id = R.id.creditCardName;
            Text20EmphasisActionLeft creditCardName = (Text20EmphasisActionLeft) ViewBindings.findChildViewById(view, id);
            if (creditCardName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalStart;
            Guideline guidelineVerticalStart = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }

            id = R.id.imageStatus;
            ImageView imageStatus = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageStatus == null) {
                break missingId;
            }

            id = R.id.minimumAmountLabel;
            Text16SecondaryLeft minimumAmountLabel = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (minimumAmountLabel == null) {
                break missingId;
            }

            id = R.id.timelineBottomLine;
            View timelineBottomLine = ViewBindings.findChildViewById(view, id);
            if (timelineBottomLine == null) {
                break missingId;
            }

            id = R.id.timelineTopLine;
            View timelineTopLine = ViewBindings.findChildViewById(view, id);
            if (timelineTopLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a root that is not a
            // ConstraintLayout, even when all ten children were found.
            return new ListItemCreditCardBinding(
                    (ConstraintLayout) view,
                    closingBalanceAmount,
                    closingBalanceLabel,
                    creditCardDueInformation,
                    creditCardName,
                    divider,
                    guidelineVerticalStart,
                    imageStatus,
                    minimumAmountLabel,
                    timelineBottomLine,
                    timelineTopLine
            );
        }

        // Turns the numeric ID back into its full resource name, which is more readable in the
        // message than the raw integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
