/*
 * Binds the moneyplan_billhub_cell_credit_bill_item layout, which is inflated straight into a
 * parent supplied by the caller. inflate adds the layout's views to parent and then binds parent
 * itself, so parent becomes the binding's root and the thirteen required views are searched among
 * its descendants. bind looks up each id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find; only a complete set reaches the private constructor.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

/**
 * View Binding class for moneyplan_billhub_cell_credit_bill_item layout file.
 */
public final class MoneyplanBillhubCellCreditBillItemBinding implements ViewBinding {

    /**
     * Typed as plain View because bind stores the root it is given without a cast. After inflate,
     * it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Text14Right closingBalanceAmount;

    @NonNull
    public final Text14SecondaryLeft closingBalanceLabel;

    @NonNull
    public final Text14SecondaryLeft creditCardDueInformation;

    @NonNull
    public final Text16EmphasisLeft creditCardName;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineVerticalMid;

    @NonNull
    public final ImageView imageStatus;

    @NonNull
    public final Text14SecondaryLeft minimumAmountLabel;

    /**
     * Plain View with no subclass cast, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View timelineBottomLine;

    @NonNull
    public final View timelineTopLine;

    private MoneyplanBillhubCellCreditBillItemBinding(
            @NonNull View rootView, @NonNull Text14Right closingBalanceAmount,
            @NonNull Text14SecondaryLeft closingBalanceLabel,
            @NonNull Text14SecondaryLeft creditCardDueInformation,
            @NonNull Text16EmphasisLeft creditCardName, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull Guideline guidelineTop, @NonNull Guideline guidelineVerticalMid,
            @NonNull ImageView imageStatus, @NonNull Text14SecondaryLeft minimumAmountLabel,
            @NonNull View timelineBottomLine, @NonNull View timelineTopLine) {
        this.rootView = rootView;
        this.closingBalanceAmount = closingBalanceAmount;
        this.closingBalanceLabel = closingBalanceLabel;
        this.creditCardDueInformation = creditCardDueInformation;
        this.creditCardName = creditCardName;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.guidelineVerticalMid = guidelineVerticalMid;
        this.imageStatus = imageStatus;
        this.minimumAmountLabel = minimumAmountLabel;
        this.timelineBottomLine = timelineBottomLine;
        this.timelineTopLine = timelineTopLine;
    }

    /**
     * Returns the root as given to bind. After inflate, this is the caller's parent, not a view
     * created from this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Requires parent, because the layout is inflated into it and it becomes the binding root. No
     * overload inflates without a parent.
     */
    @NonNull
    public static MoneyplanBillhubCellCreditBillItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so a null parent is rejected here with a
        // NullPointerException whose message is parent, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so each call appends the
        // layout's views to it again.
        inflater.inflate(ResourceIds.layout.moneyplan_billhub_cell_credit_bill_item, parent);
        // Binds parent rather than the inflated result, so the lookups search everything under
        // parent, including views that were there before this call.
        return bind(parent);
    }

    /**
     * Finds each of the thirteen ids under rootView in a fixed order and casts most results to
     * their field types. A wrong class under a right id throws ClassCastException, while a missing
     * id ends the labelled block.
     */
    @NonNull
    public static MoneyplanBillhubCellCreditBillItemBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        missingId:
        {
            // Lookup order decides the reported id. If closingBalanceAmount and imageStatus were
            // both missing, only closingBalanceAmount would be named.
            id = ResourceIds.Ids.closingBalanceAmount;
            Text14Right closingBalanceAmount = (Text14Right) ViewBindings.findChildViewById(rootView, id);
            if (closingBalanceAmount == null) {
                break missingId;
            }

            id = ResourceIds.Ids.closingBalanceLabel;
            Text14SecondaryLeft closingBalanceLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (closingBalanceLabel == null) {
                break missingId;
            }

            id = ResourceIds.Ids.creditCardDueInformation;
            Text14SecondaryLeft creditCardDueInformation =
                    (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (creditCardDueInformation == null) {
                break missingId;
            }

            id = ResourceIds.Ids.creditCardName;
            Text16EmphasisLeft creditCardName = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (creditCardName == null) {
                break missingId;
            }

            id = ResourceIds.Ids.guidelineBottom;
            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = ResourceIds.Ids.guidelineLeft;
            Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = ResourceIds.Ids.guidelineRight;
            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = ResourceIds.Ids.guidelineTop;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = ResourceIds.Ids.guidelineVerticalMid;
            Guideline guidelineVerticalMid = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineVerticalMid == null) {
                break missingId;
            }

            id = ResourceIds.Ids.imageStatus;
            ImageView imageStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageStatus == null) {
                break missingId;
            }

            id = ResourceIds.Ids.minimumAmountLabel;
            Text14SecondaryLeft minimumAmountLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (minimumAmountLabel == null) {
                break missingId;
            }

            id = ResourceIds.Ids.timelineBottomLine;
            // No cast here, so only the presence of the id is checked, not the view's class.
            View timelineBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (timelineBottomLine == null) {
                break missingId;
            }

            id = ResourceIds.Ids.timelineTopLine;
            View timelineTopLine = ViewBindings.findChildViewById(rootView, id);
            if (timelineTopLine == null) {
                break missingId;
            }

            // Built only after every lookup succeeded. rootView is passed through unchanged, with
            // no cast.
            return new MoneyplanBillhubCellCreditBillItemBinding(rootView, closingBalanceAmount,
                    closingBalanceLabel, creditCardDueInformation, creditCardName, guidelineBottom,
                    guidelineLeft, guidelineRight, guidelineTop, guidelineVerticalMid, imageStatus,
                    minimumAmountLabel, timelineBottomLine, timelineTopLine);
        }
        // Reached only through a break, with id holding the first missing id. If that id is
        // unknown to the resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
