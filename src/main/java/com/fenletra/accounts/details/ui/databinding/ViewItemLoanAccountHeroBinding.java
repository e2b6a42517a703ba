/*
 * Turns the loan-account hero layout into one object with typed references to its widgets. Either
 * inflate method builds the view tree from the layout resource and passes it to bind. bind looks
 * up fourteen required children by id in a fixed order and stops at the first missing one,
 * throwing with that id's resource name. When every child is found, the private constructor stores
 * them in public final fields next to a root that must be a LinearLayout. The balance-unavailable
 * child is exposed as its own nested binding rather than as a bare view.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.accounts.details.ui.api.customview.AccountNumberAndBsbShareView;
import com.fenletra.accounts.details.ui.api.databinding.LayoutBalanceUnavailableErrorBinding;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewItemLoanAccountHeroBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it stays private and is handed out through getRoot with its
     * LinearLayout type, so callers need no cast.
     */
    private final LinearLayout rootView;

    public final AccountNumberAndBsbShareView accountNumberAndBsbShareView;

    public final Text14Left availableLabel;

    public final Text14SecondaryLeft availableTitle;

    public final Text20EmphasisLeft balanceLabel;

    public final ConstraintLayout balanceLayout;

    public final Text14Left balanceTitle;

    /**
     * Holds a binding for a nested layout instead of a widget, so the views inside that tile are
     * reached through this object's own fields.
     */
    public final LayoutBalanceUnavailableErrorBinding balanceUnavailableErrorTileContainer;

    public final FlexboxLayout buttonsLayout;

    public final ImageView learnRedrawIcon;

    public final ButtonActionSmallSecondaryCenter manageButton;

    public final ButtonActionSmallSecondaryCenter payButton;

    public final ButtonActionSmallSecondaryCenter redrawButton;

    public final PlaceholderContainer shimmerLayout;

    public final ButtonActionSmallSecondaryCenter transferButton;

    /**
     * Only bind calls this, and only after each looked-up view has passed its null check, so each
     * field is assigned exactly once with a view from that same tree.
     */
    private ViewItemLoanAccountHeroBinding(LinearLayout rootView,
            AccountNumberAndBsbShareView accountNumberAndBsbShareView,
            Text14Left availableLabel, Text14SecondaryLeft availableTitle,
            Text20EmphasisLeft balanceLabel, ConstraintLayout balanceLayout,
            Text14Left balanceTitle,
            LayoutBalanceUnavailableErrorBinding balanceUnavailableErrorTileContainer,
            FlexboxLayout buttonsLayout, ImageView learnRedrawIcon,
            ButtonActionSmallSecondaryCenter manageButton,
            ButtonActionSmallSecondaryCenter payButton,
            ButtonActionSmallSecondaryCenter redrawButton,
            PlaceholderContainer shimmerLayout,
            ButtonActionSmallSecondaryCenter transferButton) {
        this.rootView = rootView;
        this.accountNumberAndBsbShareView = accountNumberAndBsbShareView;
        this.availableLabel = availableLabel;
        this.availableTitle = availableTitle;
        this.balanceLabel = balanceLabel;
        this.balanceLayout = balanceLayout;
        this.balanceTitle = balanceTitle;
        this.balanceUnavailableErrorTileContainer = balanceUnavailableErrorTileContainer;
        this.buttonsLayout = buttonsLayout;
        this.learnRedrawIcon = learnRedrawIcon;
        this.manageButton = manageButton;
        this.payButton = payButton;
        this.redrawButton = redrawButton;
        this.shimmerLayout = shimmerLayout;
        this.transferButton = transferButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so any layout attributes the root would normally
     * take from a parent are not applied until something adds it to one.
     */
    public static ViewItemLoanAccountHeroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanAccountHeroBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand lets the parent supply layout params while the value
        // returned stays the inflated root rather than the parent, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.view_item_loan_account_hero, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated tree. rootView must be this layout's root, a LinearLayout, or the
     * cast at the end throws ClassCastException even after every lookup has succeeded.
     */
    public static ViewItemLoanAccountHeroBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still names the view that was
            // not found. For example, if accountNumberAndBsbShareView exists but availableLabel
            // does not, the block exits with id equal to R.id.availableLabel and the error message
            // names that resource.
            id = R.id.accountNumberAndBsbShareView;
            AccountNumberAndBsbShareView accountNumberAndBsbShareView = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberAndBsbShareView == null) {
                break missingId;
            }

            id = R.id.availableLabel;
            Text14Left availableLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableLabel == null) {
                break missingId;
            }

            id = R.id.availableTitle;
            Text14SecondaryLeft availableTitle = ViewBindings.findChildViewById(rootView, id);
            if (availableTitle == null) {
                break missingId;
            }

            id = R.id.balanceLabel;
            Text20EmphasisLeft balanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }

            id = R.id.balanceLayout;
            ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayout == null) {
                break missingId;
            }

            id = R.id.balanceTitle;
            Text14Left balanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.balanceUnavailableErrorTileContainer;
            // Looked up as a plain View because the field holds a binding rather than a widget; if
            // the tile is missing, the block breaks out before any nested bind is attempted.
            View balanceUnavailableErrorTileView = ViewBindings.findChildViewById(rootView, id);
            if (balanceUnavailableErrorTileView == null) {
                break missingId;
            }
            // Wraps the found tile in the nested layout's binding, so its inner views become
            // reachable through balanceUnavailableErrorTileContainer.
            LayoutBalanceUnavailableErrorBinding balanceUnavailableErrorTileContainer = LayoutBalanceUnavailableErrorBinding.bind(balanceUnavailableErrorTileView);

            id = R.id.buttonsLayout;
            FlexboxLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.learnRedrawIcon;
            ImageView learnRedrawIcon = ViewBindings.findChildViewById(rootView, id);
            if (learnRedrawIcon == null) {
                break missingId;
            }

            id = R.id.manageButton;
            ButtonActionSmallSecondaryCenter manageButton = ViewBindings.findChildViewById(rootView, id);
            if (manageButton == null) {
                break missingId;
            }

            id = R.id.payButton;
            ButtonActionSmallSecondaryCenter payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.redrawButton;
            ButtonActionSmallSecondaryCenter redrawButton = ViewBindings.findChildViewById(rootView, id);
            if (redrawButton == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            PlaceholderContainer shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.transferButton;
            ButtonActionSmallSecondaryCenter transferButton = ViewBindings.findChildViewById(rootView, id);
            if (transferButton == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the arguments follow the
            // constructor's parameter order, which is alphabetical by field name.
            return new ViewItemLoanAccountHeroBinding((LinearLayout) rootView, accountNumberAndBsbShareView, availableLabel, availableTitle, balanceLabel, balanceLayout, balanceTitle, balanceUnavailableErrorTileContainer, buttonsLayout, learnRedrawIcon, manageButton, payButton, redrawButton, shimmerLayout, transferButton);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups stop as soon as one returns
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
