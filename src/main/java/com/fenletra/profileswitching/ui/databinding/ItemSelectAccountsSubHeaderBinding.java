/*
 * Wraps a layout whose root is a single smaller secondary text view used as a subtitle. bind casts
 * the given view and keeps that instance as both rootView and selectAccountsSubTitle, so there is
 * nothing to search for. The inflate overloads inflate the layout, optionally add it to a parent,
 * and then call bind.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code item_select_accounts_sub_header} layout.
 */
public final class ItemSelectAccountsSubHeaderBinding implements ViewBinding {
    private final Text14SecondaryLeft rootView;
    /**
     * Alias of rootView; both refer to the one subtitle view.
     */
    public final Text14SecondaryLeft selectAccountsSubTitle;

    private ItemSelectAccountsSubHeaderBinding(final Text14SecondaryLeft rootView, final Text14SecondaryLeft selectAccountsSubTitle) {
        this.rootView = rootView;
        this.selectAccountsSubTitle = selectAccountsSubTitle;
    }

    @Override
    public Text14SecondaryLeft getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectAccountsSubHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached, with no container to derive layout params from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSelectAccountsSubHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is used for layout params only; addView does the attaching, so attachToParent
        // true needs a non-null parent.
        final View view = layoutInflater.inflate(ResourceIds.layout.item_select_accounts_sub_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelectAccountsSubHeaderBinding bind(@NonNull final View rootView) {
        // Fails early, with the argument named, when no view is given.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The given view must be the subtitle itself; a container or a view of another type throws
        // ClassCastException.
        final Text14SecondaryLeft rootLabel = (Text14SecondaryLeft) rootView;
        final Text14SecondaryLeft selectAccountsSubTitle = rootLabel;
        return new ItemSelectAccountsSubHeaderBinding(rootLabel, selectAccountsSubTitle);
    }
}
