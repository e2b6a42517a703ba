/*
 * Binds the PayID registration account-details fragment layout: a ScrollView root with a title, a
 * card view, account header and account summary views, and a confirm button. Both inflate
 * overloads inflate the layout and hand it to bind, which resolves the five child views by id.
 * bind throws a NullPointerException naming the first absent view. Otherwise it passes the views
 * and the cast root to the private constructor, and because the fields are final the binding never
 * changes after it is built.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.payidregistration.R;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;

/**
 * View binding for the PayID registration account details layout.
 */
public final class FragmentPayidRegistrationAccountDetailsBinding implements ViewBinding {

    /**
     * ScrollView root returned by getRoot; bind casts the view it receives to this type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Card view holding the account views.
     */
    @NonNull
    public final CardView accountCardView;

    /**
     * Header view of the account.
     */
    @NonNull
    public final AccountHeaderView accountHeader;

    /**
     * View that provides summary of the account.
     */
    @NonNull
    public final AccountSummaryView accountSummary;

    /**
     * Button for confirming account selection.
     */
    @NonNull
    public final ButtonActionEmphasisCenter confirmButton;

    /**
     * Title label of the screen.
     */
    @NonNull
    public final Text24Left title;

    @NonNull
    public static FragmentPayidRegistrationAccountDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout params are not generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayidRegistrationAccountDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back rather than the parent. Attaching
        // is done by addView only when attachToParent is true, and then the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_payid_registration_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Reached only from bind, once all five lookups have succeeded.
     */
    private FragmentPayidRegistrationAccountDetailsBinding(@NonNull ScrollView rootView,
            @NonNull CardView accountCardView, @NonNull AccountHeaderView accountHeader,
            @NonNull AccountSummaryView accountSummary,
            @NonNull ButtonActionEmphasisCenter confirmButton, @NonNull Text24Left title) {
        this.rootView = rootView;
        this.accountCardView = accountCardView;
        this.accountHeader = accountHeader;
        this.accountSummary = accountSummary;
        this.confirmButton = confirmButton;
        this.title = title;
    }

    /**
     * Checks run in the order account_card_view, account_header, account_summary, confirm_button,
     * title. The first absent view ends the block, and no later id is looked up.
     */
    @NonNull
    public static FragmentPayidRegistrationAccountDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.account_card_view;
            CardView accountCardView = ViewBindings.findChildViewById(rootView, id);
            if (accountCardView == null) {
                break missingId;
            }

            id = R.id.account_header;
            // account_header is looked up from rootView rather than from accountCardView.
            AccountHeaderView accountHeader = ViewBindings.findChildViewById(rootView, id);
            if (accountHeader == null) {
                break missingId;
            }

            id = R.id.account_summary;
            AccountSummaryView accountSummary = ViewBindings.findChildViewById(rootView, id);
            if (accountSummary == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            ButtonActionEmphasisCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.title;
            Text24Left title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentPayidRegistrationAccountDetailsBinding((ScrollView) rootView, accountCardView,
                    accountHeader, accountSummary, confirmButton, title);
        }
        // getResourceName turns the integer id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}
