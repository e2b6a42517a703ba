/*
 * Wraps one dropped bill list row. It has eighteen child views: bill name and amount texts, last
 * paid, paid from and payment method label and value texts, two buttons, guidelines, a divider,
 * and the flexbox containers around them. inflate creates the row from its layout resource,
 * attaches it if asked, and passes it to bind. bind looks up every child by ID in a fixed order
 * and calls the private constructor only when all are present. Otherwise it throws, naming the
 * first missing ID. Callers then set text and listeners through the public final fields without
 * further lookups.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A class that holds a reference to a dropped bill layout.
 */
public final class ListItemDroppedBillBinding implements ViewBinding {

    /**
     * Private and returned only by getRoot; it is the view given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FlexboxLayout billNameAmountFlexBox;
    @NonNull
    public final ButtonActionSmallEmphasisCenter btnEditFrequency;
    @NonNull
    public final ButtonActionSmallSecondaryCenter btnRemoveBill;
    @NonNull
    public final FlexboxLayout buttonsFlexBox;
    @NonNull
    public final Divider divider;
    @NonNull
    public final Guideline guidelineVerticalEnd;
    @NonNull
    public final Guideline guidelineVerticalStart;
    @NonNull
    public final FlexboxLayout lastPaidFlexBox;
    @NonNull
    public final FlexboxLayout paidFromFlexBox;
    @NonNull
    public final FlexboxLayout paymentMethodFlexBox;
    @NonNull
    public final Text14SecondaryRight textLastPaidValue;
    @NonNull
    public final Text16Right textViewBillAmount;
    @NonNull
    public final Text16EmphasisLeft textViewBillName;
    @NonNull
    public final Text14SecondaryLeft textViewLastPaid;
    @NonNull
    public final Text14SecondaryLeft textViewPaidFrom;
    @NonNull
    public final Text14SecondaryRight textViewPaidFromValue;
    @NonNull
    public final Text14SecondaryLeft textViewPaymentMethod;
    @NonNull
    public final Text14SecondaryRight textViewPaymentMethodValue;

    /**
     * Returns the root view of the inflated layout, which is the dropped bill layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // For a binding made through inflate, this is the freshly inflated row, which is inside
        // the parent only when attachToParent was true.
        return rootView;
    }

    @NonNull
    public static ListItemDroppedBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is attached nowhere and has no
        // parent-derived layout parameters; the caller must place getRoot() itself.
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
    public static ListItemDroppedBillBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Supplying the parent while passing false makes the inflater build layout parameters for
        // the root from the parent, yet still return the row view itself instead of the parent.
        View view = inflater.inflate(R.layout.list_item_dropped_bill, parent, false);

        // The attach is done by hand after inflation; with attachToParent true and a null parent,
        // addView is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after the optional attach, so if a child is missing the exception is thrown
        // after the row has already been added to the parent.
        return bind(view);
    }

    /**
     * Initializes this class with a {@link ConstraintLayout} from the inflated layout.
     *
     * @param rootView the inflated layout
     */
    private ListItemDroppedBillBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout billNameAmountFlexBox,
            @NonNull ButtonActionSmallEmphasisCenter btnEditFrequency,
            @NonNull ButtonActionSmallSecondaryCenter btnRemoveBill,
            @NonNull FlexboxLayout buttonsFlexBox,
            @NonNull Divider divider,
            @NonNull Guideline guidelineVerticalEnd,
            @NonNull Guideline guidelineVerticalStart,
            @NonNull FlexboxLayout lastPaidFlexBox,
            @NonNull FlexboxLayout paidFromFlexBox,
            @NonNull FlexboxLayout paymentMethodFlexBox,
            @NonNull Text14SecondaryRight textLastPaidValue,
            @NonNull Text16Right textViewBillAmount,
            @NonNull Text16EmphasisLeft textViewBillName,
            @NonNull Text14SecondaryLeft textViewLastPaid,
            @NonNull Text14SecondaryLeft textViewPaidFrom,
            @NonNull Text14SecondaryRight textViewPaidFromValue,
            @NonNull Text14SecondaryLeft textViewPaymentMethod,
            @NonNull Text14SecondaryRight textViewPaymentMethodValue
    ) {
        // Each field is set exactly once, so the binding stays tied to the one row it was built
        // from for its whole life.
        this.rootView = rootView;
        this.billNameAmountFlexBox = billNameAmountFlexBox;
        this.btnEditFrequency = btnEditFrequency;
        this.btnRemoveBill = btnRemoveBill;
        this.buttonsFlexBox = buttonsFlexBox;
        this.divider = divider;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.lastPaidFlexBox = lastPaidFlexBox;
        this.paidFromFlexBox = paidFromFlexBox;
        this.paymentMethodFlexBox = paymentMethodFlexBox;
        this.textLastPaidValue = textLastPaidValue;
        this.textViewBillAmount = textViewBillAmount;
        this.textViewBillName = textViewBillName;
        this.textViewLastPaid = textViewLastPaid;
        this.textViewPaidFrom = textViewPaidFrom;
        this.textViewPaidFromValue = textViewPaidFromValue;
        this.textViewPaymentMethod = textViewPaymentMethod;
        this.textViewPaymentMethodValue = textViewPaymentMethodValue;
    }

    /**
     * Binds the inflated layout to this class.
     *
     * @throws NullPointerException if one or more expected view is missing from the parent layout.
     */
    @NonNull
    public static ListItemDroppedBillBinding bind(@NonNull View view) {

        // Updated before every lookup, so when a lookup fails and the block is left, this still
        // holds the ID that could not be found.
        int id;
        // Labeled block: every failed lookup breaks out to the throw below, while the success path
        // returns from inside, so the throw is reached only on failure.
        missingId:
        {
            // The eighteen lookups run in this order and stop at the first null, so at most one
            // missing ID is ever reported even when several are absent.
            id = R.id.billNameAmountFlexBox;
            FlexboxLayout billNameAmountFlexBox = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (billNameAmountFlexBox == null) {
                break missingId;
            }

            id = R.id.btnEditFrequency;
            // A view that exists under this ID but has another class makes the cast throw
            // ClassCastException instead of taking the missing-view path; a null result casts
            // without error and is caught by the check below.
            ButtonActionSmallEmphasisCenter btnEditFrequency =
                    (ButtonActionSmallEmphasisCenter) ViewBindings.findChildViewById(view, id);
            if (btnEditFrequency == null) {
                break missingId;
            }

            id = R.id.btnRemoveBill;
            ButtonActionSmallSecondaryCenter btnRemoveBill =
                    (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(view, id);
            if (btnRemoveBill == null) {
                break missingId;
            }

            id = R.id.buttonsFlexBox;
            FlexboxLayout buttonsFlexBox = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (buttonsFlexBox == null) {
                break missingId;
            }

            // Typed as Divider here, so the layout's view with this ID must be that class, or the
            // cast fails.
            id = R.id.divider;
            Divider divider = (Divider) ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            // Because the end guideline is checked before the start one, if both are missing the
            // message names guidelineVerticalEnd.
            id = R.id.guidelineVerticalEnd;
            Guideline guidelineVerticalEnd = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guidelineVerticalEnd == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalStart;
            Guideline guidelineVerticalStart = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }

            id = R.id.lastPaidFlexBox;
            FlexboxLayout lastPaidFlexBox = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (lastPaidFlexBox == null) {
                break missingId;
            }

            id = R.id.paidFromFlexBox;
            FlexboxLayout paidFromFlexBox = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (paidFromFlexBox == null) {
                break missingId;
            }

            id = R.id.paymentMethodFlexBox;
            FlexboxLayout paymentMethodFlexBox = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (paymentMethodFlexBox == null) {
                break missingId;
            }

            id = R.id.textLastPaidValue;
            Text14SecondaryRight textLastPaidValue = (Text14SecondaryRight) ViewBindings.findChildViewById(view, id);
            if (textLastPaidValue == null) {
                break missingId;
            }

            // The null check relies on findChildViewById returning null when no child has this ID;
            // casting null never throws, so a missing view always reaches the break.
            id = R.id.textViewBillAmount;
            Text16Right textViewBillAmount = (Text16Right) ViewBindings.findChildViewById(view, id);
            if (textViewBillAmount == null) {
                break missingId;
            }

            id = R.id.textViewBillName;
            Text16EmphasisLeft textViewBillName = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, id);
            if (textViewBillName == null) {
                break missingId;
            }

            id = R.id.textViewLastPaid;
            Text14SecondaryLeft textViewLastPaid = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (textViewLastPaid == null) {
                break missingId;
            }

            id = R.id.textViewPaidFrom;
            Text14SecondaryLeft textViewPaidFrom = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (textViewPaidFrom == null) {
                break missingId;
            }

            id = R.id.textViewPaidFromValue;
            Text14SecondaryRight textViewPaidFromValue =
                    (Text14SecondaryRight) ViewBindings.findChildViewById(view, id);
            if (textViewPaidFromValue == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethod;
            Text14SecondaryLeft textViewPaymentMethod =
                    (Text14SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (textViewPaymentMethod == null) {
                break missingId;
            }

            id = R.id.textViewPaymentMethodValue;
            Text14SecondaryRight textViewPaymentMethodValue =
                    (Text14SecondaryRight) ViewBindings.findChildViewById(view, id);
            if (textViewPaymentMethodValue == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException even after all eighteen children were found.
            return new ListItemDroppedBillBinding(
                    (ConstraintLayout) view,
                    billNameAmountFlexBox,
                    btnEditFrequency,
                    btnRemoveBill,
                    buttonsFlexBox,
                    divider,
                    guidelineVerticalEnd,
                    guidelineVerticalStart,
                    lastPaidFlexBox,
                    paidFromFlexBox,
                    paymentMethodFlexBox,
                    textLastPaidValue,
                    textViewBillAmount,
                    textViewBillName,
                    textViewLastPaid,
                    textViewPaidFrom,
                    textViewPaidFromValue,
                    textViewPaymentMethod,
                    textViewPaymentMethodValue
            );
        }

        // Converts the failed numeric ID back to its full resource name so the message identifies
        // the view by name rather than by integer.
        String missingId = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a resource or state
        // exception, so code that catches the failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
