package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.savings.smartsavings.ui.R;

/**
 * ViewBinding for the view_setting_item_accounts View.
 */
public final class ViewSettingItemAccountsBinding implements ViewBinding {

    /**
     * The root ConstraintLayout view of the View.
     */
    private final ConstraintLayout rootView;

    /**
     * The ImageView for displaying the icon for the account setting item.
     */
    public final ImageView iconView;

    /**
     * The Text16EmphasisLeft for displaying the title of the account setting item.
     */
    public final Text16EmphasisLeft labelView;

    /**
     * The Text16Left for displaying the missing saving account label.
     */
    public final Text16Left missingSavingAccountLabelView;

    /**
     * The Text16Left view for displaying the missing transaction account label.
     */
    public final Text16Left missingTranAccountLabelView;

    /**
     * The Text16SecondaryLeft view for displaying the saving account label.
     */
    public final Text16SecondaryLeft savingAccountLabelView;

    /**
     * The Guideline view for defining the starting position for constraints.
     */
    public final Guideline startGuideline;

    /**
     * The Text16SecondaryLeft view for displaying the transaction account label.
     */
    public final Text16SecondaryLeft tranAccountLabelView;

    /**
     * Inflates an instance of ViewSettingItemAccountsBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @return {@link ViewSettingItemAccountsBinding ViewSettingItemAccountsBinding} instance
     */
    public static ViewSettingItemAccountsBinding inflate(final LayoutInflater inflater) {
        // With no parent and no attach, the root gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of ViewSettingItemAccountsBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @param parent a ViewGroup parent for the View. Optional.
     * @param attachToParent true/false for attaching the inflated view to parent viewGroup
     * @return {@link ViewSettingItemAccountsBinding ViewSettingItemAccountsBinding} instance
     */
    public static ViewSettingItemAccountsBinding inflate(final LayoutInflater inflater,
                                                         final ViewGroup parent,
                                                         final boolean attachToParent) {
        // The view is always inflated detached so layout params come from the parent, then added
        // by hand only when asked; with attachToParent true a null parent throws here.
        final View view = inflater.inflate(R.layout.view_setting_item_accounts, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewSettingItemAccountsBinding(final ConstraintLayout rootView,
                                           final ImageView iconView,
                                           final Text16EmphasisLeft labelView,
                                           final Text16Left missingSavingAccountLabelView,
                                           final Text16Left missingTranAccountLabelView,
                                           final Text16SecondaryLeft savingAccountLabelView,
                                           final Guideline startGuideline,
                                           final Text16SecondaryLeft tranAccountLabelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.missingSavingAccountLabelView = missingSavingAccountLabelView;
        this.missingTranAccountLabelView = missingTranAccountLabelView;
        this.savingAccountLabelView = savingAccountLabelView;
        this.startGuideline = startGuideline;
        this.tranAccountLabelView = tranAccountLabelView;
    }

    /**
     * Binds an instance to the View.
     * @param rootView - the root view layout
     * @return {@link ViewSettingItemAccountsBinding ViewSettingItemAccountsBinding} instance
     */
    public static ViewSettingItemAccountsBinding bind(final View rootView) {
        int id;
        // Each lookup stores its ID in id before checking, so a break out of this block reports
        // exactly the first view that was not found.
        missingId: {
        id = R.id.iconView;
        final ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            break missingId;
        }

        id = R.id.labelView;
        final Text16EmphasisLeft labelView = ViewBindings.findChildViewById(rootView, id);
        if (labelView == null) {
            break missingId;
        }

        id = R.id.missingSavingAccountLabelView;
        final Text16Left missingSavingAccountLabelView = ViewBindings.findChildViewById(rootView, id);
        if (missingSavingAccountLabelView == null) {
            break missingId;
        }

        id = R.id.missingTranAccountLabelView;
        final Text16Left missingTranAccountLabelView = ViewBindings.findChildViewById(rootView, id);
        if (missingTranAccountLabelView == null) {
            break missingId;
        }

        id = R.id.savingAccountLabelView;
        final Text16SecondaryLeft savingAccountLabelView = ViewBindings.findChildViewById(rootView, id);
        if (savingAccountLabelView == null) {
            break missingId;
        }

        id = R.id.startGuideline;
        final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
        if (startGuideline == null) {
            break missingId;
        }

        id = R.id.tranAccountLabelView;
        final Text16SecondaryLeft tranAccountLabelView = ViewBindings.findChildViewById(rootView, id);
        if (tranAccountLabelView == null) {
            break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException rather than the missing-view error.
        return new ViewSettingItemAccountsBinding((ConstraintLayout) rootView, iconView, labelView,
                missingSavingAccountLabelView, missingTranAccountLabelView, savingAccountLabelView, startGuideline,
                tranAccountLabelView);
        }
        // Reached only through a break above, with id holding the ID of the first absent view.
        final String name = rootView.getResources().getResourceName(id);
        // A layout edit that drops or renames one of these IDs fails here at bind time, naming the
        // ID, instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
