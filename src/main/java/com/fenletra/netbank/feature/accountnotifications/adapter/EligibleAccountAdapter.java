/*
 * Shows a list of Account objects as rows and reports taps back through an optional listener.
 * onCreateViewHolder inflates one row layout, and ViewHolder looks up the row's text views once.
 * onBindViewHolder then fills those views from the account at each position and gives the row a
 * click handler that passes that same account to EligibleAccountListener. The adapter keeps the
 * caller's list by reference, so getItemCount and binding read whatever that list holds at the
 * time.
 */
package com.fenletra.netbank.feature.accountnotifications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.TransactionNotificationEligibleAccountItemViewBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.utils.FormatUtil;

import java.util.List;
import java.util.Locale;

/**
 * Adapter that works with {@link com.fenletra.netbank.feature.accountnotifications.fragment.EligibleAccountListFragment}
 */

public class EligibleAccountAdapter extends RecyclerView.Adapter<EligibleAccountAdapter.ViewHolder> {

    /**
     * Holds the binding and the views of one row, fetched once when the holder is made, so each
     * rebind only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TransactionNotificationEligibleAccountItemViewBinding viewBinding;
        TextView textViewAccountName;
        TextView textViewAccountNumber;
        TextView textViewAccountBalance;
        View rootView;

        public ViewHolder(View view) {
            super(view);
            viewBinding = TransactionNotificationEligibleAccountItemViewBinding.bind(view);
            textViewAccountName = viewBinding.textViewAccountName;
            textViewAccountNumber = viewBinding.textViewAccountNumber;
            textViewAccountBalance = viewBinding.textViewAvailableBalance;
            rootView = viewBinding.rootView;
        }
    }

    private List<Account> eligibleAccounts;

    private EligibleAccountListener eligibleAccountListener;

    public interface EligibleAccountListener {
        void onAccountClicked(Account selectedAccount);
    }

    /**
     * Constructor for {@link EligibleAccountAdapter}
     * @param eligibleAccounts List of eligible accounts
     * @param eligibleAccountsListener Account list listener
     */
    public EligibleAccountAdapter(final List<Account> eligibleAccounts,
            final EligibleAccountListener eligibleAccountsListener) {
        this.eligibleAccountListener = eligibleAccountsListener;
        this.eligibleAccounts = eligibleAccounts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row layout params suited to the parent.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_notification_eligible_account_item_view,
                        parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // RecyclerView only binds positions inside getItemCount(), so position runs from 0 to size
        // - 1.
        final Account account = eligibleAccounts.get(position);
        viewHolder.textViewAccountName.setText(account.getAccountName());
        viewHolder.textViewAccountNumber.setText(account.getFormattedNumber());
        // Screen readers get the account number spoken as words instead of the formatted digits
        // shown on screen.
        viewHolder.textViewAccountNumber.setContentDescription(AccessibilityUtils
                .convertNumberToWords(account.getAccountNumber()));
        viewHolder.textViewAccountBalance.setText(getFormattedAvailableBalance(
                account.getAvailableFundsAmountAUD(), viewHolder.textViewAccountBalance.getContext()));
        // The handler captures the account bound here, so a recycled row reports the account it
        // was last bound to; the null check lets the adapter work without a listener.
        c.C(viewHolder.rootView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eligibleAccountListener != null) {
                    eligibleAccountListener.onAccountClicked(account);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return eligibleAccounts.size();
    }

    /**
     * Puts the sign before the dollar sign: for -1234.5 the sign is "-", then "$", then the
     * formatted 1234.5, a space and the available-funds label. Zero and -0.0 both pass balance >=
     * 0 and get no sign.
     */
    private String getFormattedAvailableBalance(double balance, Context context) {
        String currencySign = balance >= 0 ? "" : "-";
        String formattedDecimal = FormatUtil.formatDecimalWithCommaAnd2Digits(Math.abs(balance));
        return String.format(Locale.getDefault(), "%s$%s %s", currencySign, formattedDecimal,
                context.getString(R.string.myspend_account_available_funds));
    }
}
