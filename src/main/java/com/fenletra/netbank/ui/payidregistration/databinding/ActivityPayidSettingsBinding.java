/*
 * Binds the PayID settings screen: account details, the PayID label, a status section with an icon
 * and a manage action, three settings rows and a toolbar. inflate passes the inflated tree to
 * bind, which resolves each view by id in a fixed order. bind wraps the three included row layouts
 * in their own ItemPayidSettingsBinding and throws on the first id it cannot find. The constructor
 * is private, so bind is the only way to get an instance, and every field is final once the
 * binding is built.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.ui.payidregistration.R;

/**
 * ActivityPayidSettingsBinding implementation class.
 */
public final class ActivityPayidSettingsBinding implements ViewBinding {

    /**
     * LinearLayout root returned by getRoot. bind casts its argument to this type, so a root of
     * another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Label with the account name.
     */
    @NonNull
    public final Text14Left accountName;

    /**
     * Label with the account number.
     */
    @NonNull
    public final Text14Left accountNumber;

    /**
     * Call action button.
     */
    @NonNull
    public final ButtonActionSubtleLeft callAction;

    /**
     * Divider view of the details section.
     */
    @NonNull
    public final View detailsDivider;

    /**
     * Settings item that displays information of how PayId works.
     */
    @NonNull
    public final ItemPayidSettingsBinding howItWorks;

    /**
     * Settings item for managing the PayID.
     */
    @NonNull
    public final ItemPayidSettingsBinding managePayId;

    /**
     * Divider view of the manage PayID item.
     */
    @NonNull
    public final View managePayIdDivider;

    /**
     * Icon of the manage PayID action.
     */
    @NonNull
    public final ImageView managePayIdIcon;

    /**
     * Label with the payID.
     */
    @NonNull
    public final Text20Left payId;

    /**
     * Settings item for sharing the PayID.
     */
    @NonNull
    public final ItemPayidSettingsBinding sharePayId;

    /**
     * Label with description of the status.
     */
    @NonNull
    public final Text14Left statusDescription;

    /**
     * Icon that indicates the status of the PayId.
     */
    @NonNull
    public final ImageView statusIcon;

    /**
     * Layout that holds the status-specific views.
     */
    @NonNull
    public final ConstraintLayout statusLayout;

    /**
     * Manage PayID action of the status section.
     */
    @NonNull
    public final Text16Left statusManagePayId;

    /**
     * Label with indication of the status of PayID.
     */
    @NonNull
    public final Text14Left statusTitle;

    /**
     * Toolbar instance.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityPayidSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that uses no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayidSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so the returned view is the layout root. A parent, if
        // given, only supplies layout params until it is added below. Passing attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_payid_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }

    /**
     * Called only by bind, after every lookup has succeeded, so no argument is null.
     */
    private ActivityPayidSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull Text14Left accountName, @NonNull Text14Left accountNumber,
            @NonNull ButtonActionSubtleLeft callAction, @NonNull View detailsDivider,
            @NonNull ItemPayidSettingsBinding howItWorks,
            @NonNull ItemPayidSettingsBinding managePayId, @NonNull View managePayIdDivider,
            @NonNull ImageView managePayIdIcon, @NonNull Text20Left payId,
            @NonNull ItemPayidSettingsBinding sharePayId,
            @NonNull Text14Left statusDescription, @NonNull ImageView statusIcon,
            @NonNull ConstraintLayout statusLayout, @NonNull Text16Left statusManagePayId,
            @NonNull Text14Left statusTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.callAction = callAction;
        this.detailsDivider = detailsDivider;
        this.howItWorks = howItWorks;
        this.managePayId = managePayId;
        this.managePayIdDivider = managePayIdDivider;
        this.managePayIdIcon = managePayIdIcon;
        this.payId = payId;
        this.sharePayId = sharePayId;
        this.statusDescription = statusDescription;
        this.statusIcon = statusIcon;
        this.statusLayout = statusLayout;
        this.statusManagePayId = statusManagePayId;
        this.statusTitle = statusTitle;
        this.toolbar = toolbar;
    }

    /**
     * Expects the root of activity_payid_settings or a tree with the same ids beneath it. Lookups
     * run from accountName through to toolbar, and each included row is bound as soon as it is
     * reached. A row binding is therefore created even when a later view turns out to be missing
     * and the call throws.
     */
    @NonNull
    public static ActivityPayidSettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Example: if accountName and accountNumber are found but callAction is absent, the block
        // breaks with id equal to R.id.callAction. The thrown message then ends with that id's
        // resource name, and later ids such as toolbar are never looked up.
        missingId: {
            id = R.id.accountName;
            Text14Left accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.accountNumber;
            Text14Left accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.callAction;
            ButtonActionSubtleLeft callAction = ViewBindings.findChildViewById(rootView, id);
            if (callAction == null) {
                break missingId;
            }

            id = R.id.detailsDivider;
            View detailsDivider = ViewBindings.findChildViewById(rootView, id);
            if (detailsDivider == null) {
                break missingId;
            }

            id = R.id.howItWorks;
            // howItWorks is an included layout, so it is first fetched as a plain View and only
            // wrapped afterwards. The null check comes first, so the row binding is never given a
            // null view.
            View howItWorks = ViewBindings.findChildViewById(rootView, id);
            if (howItWorks == null) {
                break missingId;
            }
            // The row binding resolves the row's own child views, and whatever it does about a
            // missing child happens here, before the remaining ids are checked.
            ItemPayidSettingsBinding binding_howItWorks =
                    ItemPayidSettingsBinding.bind(howItWorks);

            id = R.id.managePayId;
            // Same pattern as howItWorks: the view is found as a View, checked for null, and then
            // wrapped in ItemPayidSettingsBinding.
            View managePayId = ViewBindings.findChildViewById(rootView, id);
            if (managePayId == null) {
                break missingId;
            }
            ItemPayidSettingsBinding binding_managePayId =
                    ItemPayidSettingsBinding.bind(managePayId);

            id = R.id.managePayIdDivider;
            View managePayIdDivider = ViewBindings.findChildViewById(rootView, id);
            if (managePayIdDivider == null) {
                break missingId;
            }

            id = R.id.managePayIdIcon;
            ImageView managePayIdIcon = ViewBindings.findChildViewById(rootView, id);
            if (managePayIdIcon == null) {
                break missingId;
            }

            id = R.id.payId;
            Text20Left payId = ViewBindings.findChildViewById(rootView, id);
            if (payId == null) {
                break missingId;
            }

            id = R.id.sharePayId;
            // Third included row, handled the same way as howItWorks and managePayId.
            View sharePayId = ViewBindings.findChildViewById(rootView, id);
            if (sharePayId == null) {
                break missingId;
            }
            ItemPayidSettingsBinding binding_sharePayId =
                    ItemPayidSettingsBinding.bind(sharePayId);

            id = R.id.statusDescription;
            Text14Left statusDescription = ViewBindings.findChildViewById(rootView, id);
            if (statusDescription == null) {
                break missingId;
            }

            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            // statusLayout is bound separately from the status views inside it. Those views are
            // looked up from rootView, not from statusLayout.
            ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.statusManagePayId;
            Text16Left statusManagePayId = ViewBindings.findChildViewById(rootView, id);
            if (statusManagePayId == null) {
                break missingId;
            }

            id = R.id.statusTitle;
            Text14Left statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is the last lookup, so it is reported as missing only when every other
            // view is present.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The three row fields receive the wrapping bindings, not the raw included views.
            return new ActivityPayidSettingsBinding((LinearLayout) rootView,
                    accountName, accountNumber, callAction, detailsDivider,
                    binding_howItWorks, binding_managePayId, managePayIdDivider,
                    managePayIdIcon, payId, binding_sharePayId, statusDescription,
                    statusIcon, statusLayout, statusManagePayId, statusTitle,
                    toolbar);
        }
        // getResourceName resolves the id through the root's Resources, so the message shows the
        // package, type and entry name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}
