/*
 * Wraps a layout whose root is a single large emphasized text view used as a title. bind casts the
 * given view and keeps the same instance as both rootView and selectAccountsTitle, so no id lookup
 * is done. The inflate overloads inflate the layout, optionally add it to a parent, and return the
 * result of bind.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code item_select_accounts_main_header} layout.
 */
public final class ItemSelectAccountsMainHeaderBinding implements ViewBinding {
    private final Text20EmphasisLeft rootView;
    /**
     * Same object as rootView; the field gives the title a named reference.
     */
    public final Text20EmphasisLeft selectAccountsTitle;

    private ItemSelectAccountsMainHeaderBinding(final Text20EmphasisLeft rootView, final Text20EmphasisLeft selectAccountsTitle) {
        this.rootView = rootView;
        this.selectAccountsTitle = selectAccountsTitle;
    }

    @Override
    public Text20EmphasisLeft getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectAccountsMainHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Without a parent the title is inflated detached and gets default layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSelectAccountsMainHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and attachToParent true
        // with a null parent throws NullPointerException.
        final View view = layoutInflater.inflate(ResourceIds.layout.item_select_accounts_main_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelectAccountsMainHeaderBinding bind(@NonNull final View rootView) {
        // Explicit null check so a null argument fails with a named message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root of the inflated layout must be this text type; passing a parent or any other
        // view throws ClassCastException.
        final Text20EmphasisLeft rootLabel = (Text20EmphasisLeft) rootView;
        final Text20EmphasisLeft selectAccountsTitle = rootLabel;
        return new ItemSelectAccountsMainHeaderBinding(rootLabel, selectAccountsTitle);
    }
}
