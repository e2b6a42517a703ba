/*
 * Wraps the moneyplan_billhub_cell layout in an object holding a typed, non-null reference to each
 * of its twenty-nine required child views, so callers reach them through fields instead of
 * repeated id lookups. Both inflate overloads build the view tree from
 * ResourceIds.layout.moneyplan_billhub_cell and pass its root to bind. bind finds each child by
 * its ResourceIds.Ids value in a fixed order, casts it to its declared type and hands the full set
 * to the private constructor. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that resource, so a binding object exists only when every view was
 * found and the root is a LinearLayout.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * View Binding class for moneyplan_billhub_cell layout file.
 */
public final class MoneyplanBillhubCellBinding implements ViewBinding {

    /**
     * Outermost view of the layout. bind casts the root it is given to LinearLayout, so a layout
     * with a root of another type fails with a ClassCastException before this field is ever set.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonActionSubtleLeft addNewBill;

    @NonNull
    public final Text16Left billHubCellTitle;

    @NonNull
    public final FrameLayout billHubContainer;

    @NonNull
    public final LinearLayoutCompat billsView;

    @NonNull
    public final AppCompatImageView calenderIcon;

    @NonNull
    public final Text14SecondaryLeft calenderMessage;

    @NonNull
    public final ConstraintLayout calenderSection;

    @NonNull
    public final Text16Left calenderTitle;

    @NonNull
    public final Divider chartDivider;

    /**
     * Guidelines only position other views inside a ConstraintLayout, but they are still required
     * lookups, so removing this id from the layout makes bind throw.
     */
    @NonNull
    public final Guideline contentGuidelineEnd;

    @NonNull
    public final Guideline contentGuidelineStart;

    @NonNull
    public final Text16EmphasisLeft contentTitle;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final Text24EmphasisLeft currentMonthEstimation;

    @NonNull
    public final Text14SecondaryLeft emptyStateSubtitle;

    @NonNull
    public final Text16EmphasisLeft emptyStateTitle;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final Text16Left estimatedDescription;

    @NonNull
    public final ButtonActionSmallSecondaryCenter getStartedButton;

    @NonNull
    public final Spinner loadingSpinner;

    @NonNull
    public final Text16EmphasisLeft loadingTitle;

    @NonNull
    public final ConstraintLayout loadingView;

    @NonNull
    public final Text14SecondaryLeft messageBody;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final Text16EmphasisLeft messageTitle;

    @NonNull
    public final ConstraintLayout messageView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one change
     * here can show or hide several views of the cell at once.
     */
    @NonNull
    public final Group optimizedBillhubCellView;

    @NonNull
    public final ButtonActionSmallSubtleLeft seeAllBudgetButton;

    @NonNull
    public final Text20EmphasisLeft tvBillHubHeader;

    /**
     * Private, so bind is the only way to get an instance. It receives views that are already
     * found and type-checked, and assigns references rather than copies, so each field points at a
     * live view in the inflated tree.
     */
    private MoneyplanBillhubCellBinding(
            @NonNull LinearLayout rootView, @NonNull ButtonActionSubtleLeft addNewBill,
            @NonNull Text16Left billHubCellTitle, @NonNull FrameLayout billHubContainer,
            @NonNull LinearLayoutCompat billsView, @NonNull AppCompatImageView calenderIcon,
            @NonNull Text14SecondaryLeft calenderMessage, @NonNull ConstraintLayout calenderSection,
            @NonNull Text16Left calenderTitle, @NonNull Divider chartDivider,
            @NonNull Guideline contentGuidelineEnd, @NonNull Guideline contentGuidelineStart,
            @NonNull Text16EmphasisLeft contentTitle, @NonNull ConstraintLayout contentView,
            @NonNull Text24EmphasisLeft currentMonthEstimation,
            @NonNull Text14SecondaryLeft emptyStateSubtitle,
            @NonNull Text16EmphasisLeft emptyStateTitle, @NonNull ConstraintLayout emptyView,
            @NonNull Text16Left estimatedDescription,
            @NonNull ButtonActionSmallSecondaryCenter getStartedButton,
            @NonNull Spinner loadingSpinner, @NonNull Text16EmphasisLeft loadingTitle,
            @NonNull ConstraintLayout loadingView, @NonNull Text14SecondaryLeft messageBody,
            @NonNull ImageView messageIcon, @NonNull Text16EmphasisLeft messageTitle,
            @NonNull ConstraintLayout messageView, @NonNull Group optimizedBillhubCellView,
            @NonNull ButtonActionSmallSubtleLeft seeAllBudgetButton,
            @NonNull Text20EmphasisLeft tvBillHubHeader) {
        // Every argument was null-checked in bind, so the @NonNull markings on the public fields
        // hold for every instance.
        this.rootView = rootView;
        this.addNewBill = addNewBill;
        this.billHubCellTitle = billHubCellTitle;
        this.billHubContainer = billHubContainer;
        this.billsView = billsView;
        this.calenderIcon = calenderIcon;
        this.calenderMessage = calenderMessage;
        this.calenderSection = calenderSection;
        this.calenderTitle = calenderTitle;
        this.chartDivider = chartDivider;
        this.contentGuidelineEnd = contentGuidelineEnd;
        this.contentGuidelineStart = contentGuidelineStart;
        this.contentTitle = contentTitle;
        this.contentView = contentView;
        this.currentMonthEstimation = currentMonthEstimation;
        this.emptyStateSubtitle = emptyStateSubtitle;
        this.emptyStateTitle = emptyStateTitle;
        this.emptyView = emptyView;
        this.estimatedDescription = estimatedDescription;
        this.getStartedButton = getStartedButton;
        this.loadingSpinner = loadingSpinner;
        this.loadingTitle = loadingTitle;
        this.loadingView = loadingView;
        this.messageBody = messageBody;
        this.messageIcon = messageIcon;
        this.messageTitle = messageTitle;
        this.messageView = messageView;
        this.optimizedBillhubCellView = optimizedBillhubCellView;
        this.seeAllBudgetButton = seeAllBudgetButton;
        this.tvBillHubHeader = tvBillHubHeader;
    }

    /**
     * Returns the LinearLayout that bind received. The return type is narrowed from ViewBinding's
     * View, so callers can use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
     * turn the root's layout_ attributes into LayoutParams, so the returned root has none from the
     * layout file.
     */
    @NonNull
    public static MoneyplanBillhubCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is only used by LayoutInflater to build LayoutParams for the root.
     * Attaching is done here with addView instead, so the binding's root is always the inflated
     * view and never parent.
     */
    @NonNull
    public static MoneyplanBillhubCellBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.moneyplan_billhub_cell, parent, false);
        // A true attachToParent with a null parent reaches parent.addView and fails, so callers
        // that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind receives the inflated root, so the lookups search only the new subtree, whether or
        // not it was just added to parent.
        return bind(root);
    }

    /**
     * Resolves the child ids in a fixed order through ViewBindings.findChildViewById, which
     * searches the descendants of rootView. Each result is cast to its field's type, so a view
     * that has the right id but a different class throws ClassCastException instead of being
     * reported as missing.
     */
    @NonNull
    public static MoneyplanBillhubCellBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        // A labelled block. Any failed lookup breaks out of it, skipping the return and landing on
        // the throw below, with id still holding the id that was not found.
        missingId:
        {
            // The lookup order decides which id is reported. If addNewBill and billsView were both
            // absent, the block would stop at addNewBill, and only that name would appear in the
            // exception.
            id = ResourceIds.Ids.addNewBill;
            // Java allows casting null, so the cast cannot hide a missing view from the null check
            // that follows.
            ButtonActionSubtleLeft addNewBill = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
            if (addNewBill == null) {
                break missingId;
            }

            id = ResourceIds.Ids.billHubCellTitle;
            Text16Left billHubCellTitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
            if (billHubCellTitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.billHubContainer;
            FrameLayout billHubContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (billHubContainer == null) {
                break missingId;
            }

            id = ResourceIds.Ids.billsView;
            LinearLayoutCompat billsView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (billsView == null) {
                break missingId;
            }

            id = ResourceIds.Ids.calenderIcon;
            AppCompatImageView calenderIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (calenderIcon == null) {
                break missingId;
            }

            id = ResourceIds.Ids.calenderMessage;
            Text14SecondaryLeft calenderMessage = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (calenderMessage == null) {
                break missingId;
            }

            id = ResourceIds.Ids.calenderSection;
            ConstraintLayout calenderSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (calenderSection == null) {
                break missingId;
            }

            id = ResourceIds.Ids.calenderTitle;
            Text16Left calenderTitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
            if (calenderTitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.chartDivider;
            Divider chartDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (chartDivider == null) {
                break missingId;
            }

            id = ResourceIds.Ids.contentGuidelineEnd;
            Guideline contentGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (contentGuidelineEnd == null) {
                break missingId;
            }

            id = ResourceIds.Ids.contentGuidelineStart;
            Guideline contentGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (contentGuidelineStart == null) {
                break missingId;
            }

            id = ResourceIds.Ids.contentTitle;
            Text16EmphasisLeft contentTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.contentView;
            ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = ResourceIds.Ids.currentMonthEstimation;
            Text24EmphasisLeft currentMonthEstimation = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (currentMonthEstimation == null) {
                break missingId;
            }

            id = ResourceIds.Ids.emptyStateSubtitle;
            Text14SecondaryLeft emptyStateSubtitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateSubtitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.emptyStateTitle;
            Text16EmphasisLeft emptyStateTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateTitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.emptyView;
            ConstraintLayout emptyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ResourceIds.Ids.estimatedDescription;
            Text16Left estimatedDescription = (Text16Left) ViewBindings.findChildViewById(rootView, id);
            if (estimatedDescription == null) {
                break missingId;
            }

            id = ResourceIds.Ids.getStartedButton;
            ButtonActionSmallSecondaryCenter getStartedButton =
                    (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = ResourceIds.Ids.loadingSpinner;
            Spinner loadingSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = ResourceIds.Ids.loadingTitle;
            Text16EmphasisLeft loadingTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (loadingTitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.loadingView;
            ConstraintLayout loadingView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.Ids.messageBody;
            Text14SecondaryLeft messageBody = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = ResourceIds.Ids.messageIcon;
            ImageView messageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = ResourceIds.Ids.messageTitle;
            Text16EmphasisLeft messageTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.messageView;
            ConstraintLayout messageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            // The Group is looked up like any other view, so it must be present under the root
            // even though it only groups other views.
            id = ResourceIds.Ids.optimizedBillhubCellView;
            Group optimizedBillhubCellView = (Group) ViewBindings.findChildViewById(rootView, id);
            if (optimizedBillhubCellView == null) {
                break missingId;
            }

            id = ResourceIds.Ids.seeAllBudgetButton;
            ButtonActionSmallSubtleLeft seeAllBudgetButton =
                    (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
            if (seeAllBudgetButton == null) {
                break missingId;
            }

            id = ResourceIds.Ids.tvBillHubHeader;
            Text20EmphasisLeft tvBillHubHeader = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (tvBillHubHeader == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups succeeded. The cast requires the layout's
            // root to be a LinearLayout, matching the rootView field.
            return new MoneyplanBillhubCellBinding((LinearLayout) rootView, addNewBill,
                    billHubCellTitle, billHubContainer, billsView, calenderIcon, calenderMessage,
                    calenderSection, calenderTitle, chartDivider, contentGuidelineEnd,
                    contentGuidelineStart, contentTitle, contentView, currentMonthEstimation,
                    emptyStateSubtitle, emptyStateTitle, emptyView, estimatedDescription,
                    getStartedButton, loadingSpinner, loadingTitle, loadingView, messageBody,
                    messageIcon, messageTitle, messageView, optimizedBillhubCellView,
                    seeAllBudgetButton, tvBillHubHeader);
        }
        // getResourceName turns the integer id into a name of the form package:type/entry, so the
        // message names the view rather than a number. If the id is unknown to these resources, it
        // throws Resources.NotFoundException, which then replaces the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends every failed bind, with a message made of the fixed prefix followed by the
        // package:type/entry name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
