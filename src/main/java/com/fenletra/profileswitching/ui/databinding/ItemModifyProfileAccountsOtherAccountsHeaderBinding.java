/*
 * Wraps a layout whose root view is itself one secondary-style text label, so there are no
 * children to look up by id. bind casts the given view and stores that same instance both as
 * rootView and as otherEntityAccountsLabel. The inflate overloads inflate the layout, optionally
 * add it to a parent, and then go through bind.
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
 * ViewBinding for the {@code item_modify_profile_accounts_other_accounts_header} layout.
 */
public final class ItemModifyProfileAccountsOtherAccountsHeaderBinding implements ViewBinding {
    private final Text14SecondaryLeft rootView;

    /**
     * Same object as rootView, so text set here and the view returned by getRoot are one view.
     */
    public final Text14SecondaryLeft otherEntityAccountsLabel;

    private ItemModifyProfileAccountsOtherAccountsHeaderBinding(final Text14SecondaryLeft rootView,
            final Text14SecondaryLeft otherEntityAccountsLabel) {
        this.rootView = rootView;
        this.otherEntityAccountsLabel = otherEntityAccountsLabel;
    }

    @Override
    public Text14SecondaryLeft getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModifyProfileAccountsOtherAccountsHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemModifyProfileAccountsOtherAccountsHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater only uses parent for layout params; the view joins the parent through
        // addView, and only when attachToParent is true, which then needs a non-null parent.
        final View view = layoutInflater.inflate(ResourceIds.layout.item_modify_profile_accounts_other_accounts_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemModifyProfileAccountsOtherAccountsHeaderBinding bind(@NonNull final View rootView) {
        // Guards before the cast so a null view fails with an exception naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup happens: the passed view must be the label itself, not a container holding it,
        // or the cast throws ClassCastException.
        final Text14SecondaryLeft rootLabel = (Text14SecondaryLeft) rootView;
        final Text14SecondaryLeft otherEntityAccountsLabel = rootLabel;
        return new ItemModifyProfileAccountsOtherAccountsHeaderBinding(rootLabel, otherEntityAccountsLabel);
    }
}
