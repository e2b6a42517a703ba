/*
 * Fragment for the edit-scheduled-transfer screen. newInstance packs the from-account list, the
 * selected account id, the transaction, the to-account and a row layout id into the arguments; the
 * inherited toAccount and scheduledTransaction fields are then used by initTypeLayout.
 * initTypeLayout turns the to-account row into a read-only display of icon, name and number, and
 * onResume sets the titles and may queue an analytics page.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.utils.AccountUtilsKt;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class EditScheduledTransferFragment extends Hilt_EditScheduledTransferFragment {

    /**
     * fromAccounts must not be null, because new ArrayList throws NullPointerException on a null
     * collection. The selectedAccount key is written only when accountFrom is non-null, while a
     * null accountTo is still stored under toAccount.
     */
    public static EditScheduledTransferFragment newInstance(final List<Account> fromAccounts,
            final Account accountFrom, final Account accountTo, final ScheduledTransaction scheduledTransaction) {

        EditScheduledTransferFragment fragment = new EditScheduledTransferFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("fromAccounts",
                new ArrayList<Parcelable>(fromAccounts));

        if (accountFrom != null) {
            arguments.putInt("selectedAccount", accountFrom.getId());
        }

        arguments.putParcelable("scheduledTransaction", scheduledTransaction);
        arguments.putParcelable("toAccount", accountTo);
        // The layout resource id for the account-details list item is passed under this key.
        arguments.putInt("EXTRA_LAYOUT_RESOURCE_TO_VIEW",
                R.layout.list_item_account_details);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public MvpPresenter createPresenter() {
        // The shared EmptyPresenter instance, so no presenter logic is attached to this fragment.
        return EmptyPresenter.INSTANCE;
    }

    @Override
    public String getAnalyticsPage() {
        return "edit-future-transaction-transfer";
    }

    @Override
    protected void initTypeLayout(final View view, final Bundle savedInstanceState) {
        // Fills the to-account row. It assumes payment_detail_to_account and its child views exist
        // in the layout, because only the hint view below is null-checked.
        View toAccountActionContainer = view.findViewById(com.fenletra.netbank.R.id.payment_detail_to_account);
        ImageView toAccountActionImageView = (ImageView) toAccountActionContainer.findViewById(
                com.fenletra.netbank.R.id.account_image);
        // The contact placeholder image is set first and is replaced only when a to-account was
        // matched.
        toAccountActionImageView.setImageResource(com.fenletra.netbank.R.drawable.contact_no_image);

        if (toAccount != null) {
            toAccountActionImageView.setImageResource(AccountUtilsKt.getIconResId(toAccount));
        }

        TextView toAccountActionTitle = (TextView) toAccountActionContainer.findViewById(com.fenletra.netbank.R.id.account_name);
        // The title text is the transaction's stored to-account name.
        String beneficiaryNickname = scheduledTransaction.getToAccountName();
        toAccountActionTitle.setText(TextUtils.isEmpty(beneficiaryNickname) ? scheduledTransaction.getToAccountName() :
                beneficiaryNickname);

        View fundsLayout = toAccountActionContainer.findViewById(R.id.funds_layout);

        TextView accountNumber =
                (TextView) toAccountActionContainer.findViewById(R.id.account_identifier);
        TextView availableFunds =
                (TextView) fundsLayout.findViewById(R.id.account_available_funds);
        TextView balance = (TextView) fundsLayout.findViewById(R.id.account_balance);
        TextView chooseBeneficiaryText = (TextView) view.findViewById(
                com.fenletra.netbank.ui.legacypayments.R.id.payment_detail_no_to_account_hint);

        // Funds, balance, hint and change button are hidden, so only the icon, name and number
        // remain and the recipient cannot be changed from this screen.
        fundsLayout.setVisibility(View.GONE);
        ImageButton changeToAccountButton = (ImageButton) toAccountActionContainer.findViewById(R.id.overflow_button);
        changeToAccountButton.setContentDescription(getString(com.fenletra.netbank.R.string.acc_select_account_to));

        accountNumber.setText(scheduledTransaction.getToAccountNumber());

        availableFunds.setVisibility(View.GONE);
        balance.setVisibility(View.GONE);

        // The hint may be absent from the layout, so it is null-checked before it is hidden.
        if (chooseBeneficiaryText != null) {
            chooseBeneficiaryText.setVisibility(View.GONE);
        }

        changeToAccountButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Bundle.getBoolean returns false when the key is absent, and newInstance never writes
        // trackPage.
        boolean initialLoad = getArguments().getBoolean("trackPage");

        if (actionBar != null) {
            actionBar.setTitle(com.fenletra.netbank.R.string.action_bar_title_edit_scheduled_payment_transfer);
        }

        getActivity().setTitle(com.fenletra.netbank.R.string.action_bar_title_edit_scheduled_payment_transfer);
        AccessibilityUtils.setNavigateUpContentDescription(getActivity(),
                com.fenletra.netbank.R.string.action_bar_title_edit_scheduled_payment_transfer);

        // The page is tracked only when trackPage is true; a transaction that is not a scheduled
        // payment is logged as a transfer, and any other as an account payment.
        if (initialLoad) {
            if (!scheduledTransaction.isScheduledPayment()) {
                OmnitureAnalyticsUtils.queueTrackPageByName("edit-future-transaction-transfer",
                        "payments");
            } else {
                OmnitureAnalyticsUtils.queueTrackPageByName(
                        "edit-future-transaction-account",
                        "payments");
            }
        }
    }

}
