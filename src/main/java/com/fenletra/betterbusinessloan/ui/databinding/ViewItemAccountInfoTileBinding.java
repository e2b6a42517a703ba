package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.betterbusinessloan.ui.custom.BasicAccountInfoView;

/**
 * View binder for {@code view_item_account_info_tile.xml}.
 */
public final class ViewItemAccountInfoTileBinding implements ViewBinding {
    @NonNull
    private final BasicAccountInfoView rootView;

    /**
     * The account info view.
     */
    @NonNull
    public final BasicAccountInfoView basicAccountInfoView;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemAccountInfoTileBinding inflate(@NonNull final LayoutInflater inflater) {
        return ViewItemAccountInfoTileBinding.inflate(inflater, null, false);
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
    public static ViewItemAccountInfoTileBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated detached, then added to parent only when attachToParent is true. A null parent
        // in that case throws.
        View root = inflater.inflate(AppResources.layout.view_item_account_info_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewItemAccountInfoTileBinding.bind(root);
    }

    @Override
    @NonNull
    public BasicAccountInfoView getRoot() {
        return rootView;
    }

    private ViewItemAccountInfoTileBinding(@NonNull final BasicAccountInfoView rootView,
        @NonNull final BasicAccountInfoView basicAccountInfoView) {
        this.rootView = rootView;
        this.basicAccountInfoView = basicAccountInfoView;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemAccountInfoTileBinding bind(@NonNull final View view) {
        // The root itself is the bound view, so no child lookup happens. The only check is that
        // the view passed in is not null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The same object fills both rootView and basicAccountInfoView. A root that is not a
        // BasicAccountInfoView throws ClassCastException.
        return new ViewItemAccountInfoTileBinding((BasicAccountInfoView) view,
            (BasicAccountInfoView) view);
    }
}
