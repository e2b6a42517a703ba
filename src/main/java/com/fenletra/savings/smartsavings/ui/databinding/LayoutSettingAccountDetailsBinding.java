/*
 * Binds the account-details layout, whose root is itself a TileAccountCheckbox with no child
 * lookups. bind only checks the root for null and casts it, and the same object fills both
 * rootView and accountInfo.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.tile.TileAccountCheckbox;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutSettingAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final TileAccountCheckbox accountInfo;

    @NonNull
    private final TileAccountCheckbox rootView;

    @NonNull
    public static LayoutSettingAccountDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a detached view that the caller must attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSettingAccountDetailsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                             @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached during inflation, so the result is the TileAccountCheckbox
        // root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.layout_setting_account_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TileAccountCheckbox getRoot() {
        return this.rootView;
    }

    /**
     * bind passes one view for both parameters, so accountInfo and getRoot() always return the
     * same object.
     */
    private LayoutSettingAccountDetailsBinding(@NonNull TileAccountCheckbox tileAccountCheckbox, @NonNull TileAccountCheckbox tileAccountCheckbox2) {
        this.rootView = tileAccountCheckbox;
        this.accountInfo = tileAccountCheckbox2;
    }

    @NonNull
    public static LayoutSettingAccountDetailsBinding bind(@NonNull View view) {
        // The null check is the only validation. A non-null view of another type fails the cast
        // below with ClassCastException.
        if (view != null) {
            TileAccountCheckbox tileAccountCheckbox = (TileAccountCheckbox) view;
            return new LayoutSettingAccountDetailsBinding(tileAccountCheckbox, tileAccountCheckbox);
        }
        // The message names the rootView field rather than a resource id, because there is no
        // child id to report.
        throw new NullPointerException("rootView");
    }
}
