package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * View binder for {@code view_item_manage_loan.xml}.
 */
public final class ViewItemManageLoanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The divider.
     */
    @NonNull
    public final Divider divider;

    /**
     * The error text.
     */
    @NonNull
    public final Text14Left errorText;

    /**
     * The item title text.
     */
    @NonNull
    public final Text14Left itemTitleText;

    /**
     * The icon for the setting item.
     */
    @NonNull
    public final ImageView settingIcon;

    /**
     * The layout to display a setting item.
     */
    @NonNull
    public final ConstraintLayout settingTileLayout;

    /**
     * The sub title text.
     */
    @NonNull
    public final Text14SecondaryLeft subTitleText;

    /**
     * The layout holding the texts.
     */
    @NonNull
    public final LinearLayout textLayout;

    /**
     * The title value text.
     */
    @NonNull
    public final Text14EmphasisLeft valueText;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemManageLoanBinding inflate(@NonNull final LayoutInflater inflater) {
        return ViewItemManageLoanBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemManageLoanBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated without attaching. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(AppResources.layout.view_item_manage_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewItemManageLoanBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewItemManageLoanBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final Divider divider, @NonNull final Text14Left errorText,
        @NonNull final Text14Left itemTitleText, @NonNull final ImageView settingIcon,
        @NonNull final ConstraintLayout settingTileLayout,
        @NonNull final Text14SecondaryLeft subTitleText, @NonNull final LinearLayout textLayout,
        @NonNull final Text14EmphasisLeft valueText) {
        this.rootView = rootView;
        this.divider = divider;
        this.errorText = errorText;
        this.itemTitleText = itemTitleText;
        this.settingIcon = settingIcon;
        this.settingTileLayout = settingTileLayout;
        this.subTitleText = subTitleText;
        this.textLayout = textLayout;
        this.valueText = valueText;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemManageLoanBinding bind(@NonNull final View view) {
        // Seven child ids are checked in sequence. The first one absent ends binding, and its id
        // is carried in idDivider for the message.
        int idDivider = AppResources.ViewIds.divider;
        Divider divider = (Divider) ViewBindings.findChildViewById(view, idDivider);
        if (divider != null) {
            int idErrorText = AppResources.ViewIds.errorText;
            Text14Left errorText = (Text14Left) ViewBindings.findChildViewById(view, idErrorText);
            if (errorText != null) {
                int idItemTitleText = AppResources.ViewIds.itemTitleText;
                Text14Left itemTitleText = (Text14Left) ViewBindings.findChildViewById(view, idItemTitleText);
                if (itemTitleText != null) {
                    int idSettingIcon = AppResources.ViewIds.settingIcon;
                    ImageView settingIcon = (ImageView) ViewBindings.findChildViewById(view, idSettingIcon);
                    if (settingIcon != null) {
                        // settingTileLayout is the root view itself, not a looked-up child, so it
                        // can never be the missing view. It is the same object as rootView.
                        ConstraintLayout settingTileLayout = (ConstraintLayout) view;
                        int idSubTitleText = AppResources.ViewIds.subTitleText;
                        Text14SecondaryLeft subTitleText = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, idSubTitleText);
                        if (subTitleText != null) {
                            int idTextLayout = AppResources.ViewIds.textLayout;
                            LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(view, idTextLayout);
                            if (textLayout != null) {
                                int idValueText = AppResources.ViewIds.valueText;
                                Text14EmphasisLeft valueText = (Text14EmphasisLeft) ViewBindings.findChildViewById(view, idValueText);
                                if (valueText != null) {
                                    return new ViewItemManageLoanBinding((ConstraintLayout) view,
                                        divider, errorText, itemTitleText, settingIcon,
                                        settingTileLayout, subTitleText, textLayout, valueText);
                                }
                                // Every view except the value text was found.
                                idDivider = idValueText;
                            } else {
                                // The text layout is the first missing view.
                                idDivider = idTextLayout;
                            }
                        } else {
                            // The subtitle is the first missing view.
                            idDivider = idSubTitleText;
                        }
                    } else {
                        // The icon is the first missing view. settingTileLayout needs no check.
                        idDivider = idSettingIcon;
                    }
                } else {
                    // The item title is the first missing view.
                    idDivider = idItemTitleText;
                }
            } else {
                // Only the divider was found.
                idDivider = idErrorText;
            }
        }
        String missingId = view.getResources().getResourceName(idDivider);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
