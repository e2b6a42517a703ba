/*
 * Binds the views of an inflated accounts-setting layout into final fields: two drill-down tiles
 * and the root LinearLayout. Both inflate overloads funnel into bind. bind looks up each required
 * child by id and either builds the instance through the private constructor or throws, naming the
 * first missing id. The root is exposed through getRoot and again as
 * appProfileAccountsSettingLayout.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class FragmentAppProfileAccountsSettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TileDrillDown addRemoveAccountTitle;

    public final LinearLayout appProfileAccountsSettingLayout;

    public final TileDrillDown editHideAccountTitle;

    public static FragmentAppProfileAccountsSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppProfileAccountsSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only lets LayoutInflater build layout params for the root. Attaching happens
        // by hand below, and that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AccountsResources.layout.fragment_app_profile_accounts_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentAppProfileAccountsSettingBinding(LinearLayout rootView,
            TileDrillDown addRemoveAccountTitle, LinearLayout appProfileAccountsSettingLayout,
            TileDrillDown editHideAccountTitle) {
        this.rootView = rootView;
        this.addRemoveAccountTitle = addRemoveAccountTitle;
        this.appProfileAccountsSettingLayout = appProfileAccountsSettingLayout;
        this.editHideAccountTitle = editHideAccountTitle;
    }

    public static FragmentAppProfileAccountsSettingBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup just tried, so breaking out leaves it naming the
        // missing view for the message below.
        missingId: {
            id = AccountsResources.Ids.add_remove_account_title;
            TileDrillDown addRemoveAccountTitle = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
            if (addRemoveAccountTitle == null) {
                break missingId;
            }

            // The root itself serves as this field, and the cast throws ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout appProfileAccountsSettingLayout = (LinearLayout) rootView;

            id = AccountsResources.Ids.edit_hide_account_title;
            TileDrillDown editHideAccountTitle = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
            if (editHideAccountTitle == null) {
                break missingId;
            }

            return new FragmentAppProfileAccountsSettingBinding((LinearLayout) rootView, addRemoveAccountTitle,
                    appProfileAccountsSettingLayout, editHideAccountTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
