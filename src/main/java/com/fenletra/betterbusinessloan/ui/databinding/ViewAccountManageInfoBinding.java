package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

/**
 * View binder for {@code view_account_manage_info.xml}.
 */
public final class ViewAccountManageInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The account icon.
     */
    @NonNull
    public final ImageView accountIcon;

    /**
     * The product name text.
     */
    @NonNull
    public final Text16EmphasisLeft productNameText;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewAccountManageInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return ViewAccountManageInfoBinding.inflate(inflater, null, false);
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
    public static ViewAccountManageInfoBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflation never attaches directly. Attachment happens below only if requested, which
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.view_account_manage_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewAccountManageInfoBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewAccountManageInfoBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final ImageView accountIcon,
        @NonNull final Text16EmphasisLeft productNameText) {
        this.rootView = rootView;
        this.accountIcon = accountIcon;
        this.productNameText = productNameText;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewAccountManageInfoBinding bind(@NonNull final View view) {
        // The icon is checked first and then the product name. Whichever is missing first is named
        // in the exception message.
        int idAccountIcon = AppResources.ViewIds.accountIcon;
        ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(view, idAccountIcon);
        if (accountIcon != null) {
            int idProductNameText = AppResources.ViewIds.productNameText;
            Text16EmphasisLeft productNameText = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, idProductNameText);
            if (productNameText != null) {
                // The root is cast to ConstraintLayout. A layout whose root has another type fails
                // with ClassCastException.
                return new ViewAccountManageInfoBinding((ConstraintLayout) view, accountIcon,
                    productNameText);
            }
            // The icon was found, so the missing view must be the product name text, and its id
            // replaces the icon id for the message.
            idAccountIcon = idProductNameText;
        }
        String missingId = view.getResources().getResourceName(idAccountIcon);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
