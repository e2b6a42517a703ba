/*
 * Feeds a swipeable list with scheduled transactions, each row drawn as a main view plus an
 * options view shown when swiping. setScheduledTransactions copies the caller's list into the
 * adapter's own list and asks for a redraw. getMainView fills in the date, amount and description,
 * a recurring-type icon and, for anything that is not a payment, the from and to accounts.
 * getOptionsView wires delete, suspend and back actions: delete and suspend go to the hosting
 * activity as a ScheduledTransactionListener, and back closes the options view. Both view kinds
 * reuse recycled rows through holders stored as view tags.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.feature.payments.scheduled.listener.ScheduledTransactionListener;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.widget.SwipeableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the swipeable list of scheduled transactions
 */
public class ScheduledTransactionsListAdapter extends SwipeableListAdapter {

    /**
     * The list of scheduled transactions
     */
    private List<ScheduledTransaction> mScheduledTransactions;

    /**
     * Constructor
     * @param activity the context
     */
    public ScheduledTransactionsListAdapter(Activity activity) {
        super(activity);
        // Starts as an empty list and afterwards is only cleared and refilled, never reassigned,
        // so setScheduledTransactions never works on a null list.
        mScheduledTransactions = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows; for example, after setScheduledTransactions(null) the
        // list is cleared and this returns 0.
        return mScheduledTransactions == null ? 0 : mScheduledTransactions.size();
    }

    @Override
    public Object getItem(int position) {
        return mScheduledTransactions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is the id, so ids follow positions and change when the list is
        // replaced; they are not tied to a transaction.
        return position;
    }

    @Override
    public View getMainView(int position, View view, ViewGroup parent) {
        MainViewHolder holder;
        // A null view means there is no recycled row, so the row is inflated and its child views
        // are cached in a holder tag; reused rows then skip every findViewById.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item_scheduled_payment_main, null);

            holder = new MainViewHolder();
            holder.dateDay = (TextView) view.findViewById(R.id.scheduled_payment_date_day);
            holder.dateMonth = (TextView) view.findViewById(R.id.scheduled_payment_date_month);
            holder.type = (ImageView) view.findViewById(R.id.scheduled_payment_type_image);
            holder.description = (TextView) view.findViewById(R.id.scheduled_payment_description);
            holder.amount = (TextView) view.findViewById(R.id.scheduled_payment_amount);
            holder.fromAccountName = (TextView) view.findViewById(R.id.scheduled_payment_from_account_name);
            holder.fromAccountNumber = (TextView) view.findViewById(R.id.scheduled_payment_from_account_number);
            holder.toAccountName = (TextView) view.findViewById(R.id.scheduled_payment_to_account_name);
            holder.toAccountNumber = (TextView) view.findViewById(R.id.scheduled_payment_to_account_number);
            holder.toAccountDetails = view.findViewById(R.id.scheduled_payment_to_account_details);

            view.setTag(holder);
        } else {
            holder = (MainViewHolder) view.getTag();
        }

        ScheduledTransaction item = (ScheduledTransaction) getItem(position);

        // The type icon is hidden for once-only transactions and shown for recurring ones. Both
        // branches set it, because a recycled row may carry the other state.
        if (item.isOnceOnly()) {
            holder.type.setVisibility(View.GONE);
        } else {
            holder.type.setVisibility(View.VISIBLE);
        }

        // Update account information only if it is a transfer
        if (item.isPayment()) {
            holder.fromAccountName.setVisibility(View.GONE);
            holder.fromAccountNumber.setVisibility(View.GONE);
            holder.toAccountDetails.setVisibility(View.GONE);
            holder.toAccountNumber.setVisibility(View.GONE);
        } else {
            // Shown again explicitly because a recycled row may last have displayed a payment,
            // which hid these views.
            holder.fromAccountName.setVisibility(View.VISIBLE);
            holder.fromAccountNumber.setVisibility(View.VISIBLE);
            holder.toAccountDetails.setVisibility(View.VISIBLE);
            holder.toAccountNumber.setVisibility(View.VISIBLE);

            holder.fromAccountName.setText(item.getFromAccountName());
            holder.fromAccountNumber.setText(item.getFromAccountNumber());
            holder.toAccountName.setText(item.getToAccountName());
            holder.toAccountNumber.setText(item.getToAccountNumber());
        }

        String description = item.getDescription();

        // The int day is turned into text first, so 5 shows as "5"; handing the int straight to
        // setText would be read as a string resource id.
        holder.dateDay.setText(String.valueOf(item.getNextTransferDay()));
        holder.dateMonth.setText(item.getNextTransferMonth());
        holder.amount.setText(Format.formatCurrency(item.getAmount()));

        // A null or empty description hides the field, so a recycled row never shows the previous
        // item's text.
        if (TextUtils.isEmpty(description)) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(description);
        }

        return view;
    }

    @Override
    public View getOptionsView(final int position, View view, ViewGroup parent) {
        OptionsViewHolder holder;

        if (view == null) {
            // Same recycling pattern as the main view: inflate and tag a holder only when no view
            // is passed in.
            view = mInflater.inflate(R.layout.list_item_scheduled_payment_options, null);

            holder = new OptionsViewHolder();
            holder.viewBack = view.findViewById(R.id.swipe_list_item_options_back);
            holder.viewDelete = view.findViewById(R.id.swipe_list_item_options_delete);
            holder.viewSuspend = view.findViewById(R.id.swipe_list_item_options_suspend);

            view.setTag(holder);
        } else {
            holder = (OptionsViewHolder) view.getTag();
        }

        // final so the anonymous listeners can capture it. Each bind replaces the listeners, so a
        // reused view acts on the transaction it was last bound to.
        final ScheduledTransaction scheduledTransaction = (ScheduledTransaction) getItem(position);

        c.C(holder.viewDelete, new View.OnClickListener() {
            @Override public void onClick(View v) {
                // mActivity is cast to ScheduledTransactionListener, so the hosting activity must
                // implement it; the null check covers only a missing activity.
                ScheduledTransactionListener activity = (ScheduledTransactionListener) mActivity;
                if (activity != null) {
                    activity.onScheduledTransactionDeleted(scheduledTransaction);
                }
            }
        });

        c.C(holder.viewSuspend, new View.OnClickListener() {
            @Override public void onClick(View v) {
                ScheduledTransactionListener activity = (ScheduledTransactionListener) mActivity;
                if (activity != null) {
                    activity.onScheduledTransactionSuspended(scheduledTransaction);
                }
            }
        });

        c.C(holder.viewBack, new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Back only collapses this position's options view through dismissOptionsView and
                // leaves the transaction untouched.
                dismissOptionsView(v, position);
            }
        });

        // Disable suspend for once off and those with 1 transfer remaining
        if (scheduledTransaction.isOnceOnly()) {
            holder.viewSuspend.setVisibility(View.GONE);
        } else if (scheduledTransaction.getRemainingTransfers() == 1) {
            // Worked case: a recurring transaction with getRemainingTransfers() of 1 hides Suspend
            // the same way a once-only one does, while 2 or more remaining shows it.
            holder.viewSuspend.setVisibility(View.GONE);
        } else {
            // Set back to visible explicitly so a recycled row does not keep a hidden Suspend from
            // its earlier item.
            holder.viewSuspend.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Holder for the 'options' part of an item displayed when swiping.
     */
    private class OptionsViewHolder {
        public View viewBack;
        public View viewDelete;
        public View viewSuspend;
    }

    /**
     * Holder for the main part of an item with swiping support.
     */
    private class MainViewHolder {
        public TextView dateDay;
        public TextView dateMonth;
        public ImageView type;
        public TextView description;
        public TextView amount;
        public TextView fromAccountName;
        public TextView fromAccountNumber;
        public TextView toAccountName;
        public TextView toAccountNumber;
        public View toAccountDetails;
    }

    @Override
    public boolean isEmpty() {
        // Agrees with getCount: the adapter is empty exactly when getCount would return 0.
        return mScheduledTransactions == null || mScheduledTransactions.size() == 0;
    }

    /**
     * Sets the scheduled transaction list to render
     * @param scheduledTransactions the scheduled transaction list
     */
    public void setScheduledTransactions(List<ScheduledTransaction> scheduledTransactions) {
        // Clears and copies rather than keeping the caller's reference, so later changes to the
        // caller's list do not reach the adapter until this is called again. Passing null leaves
        // the list empty.
        mScheduledTransactions.clear();
        if(scheduledTransactions != null) {
            mScheduledTransactions.addAll(scheduledTransactions);
        }

        // Tells the attached list to rebind its rows, including when the new list is empty.
        notifyDataSetChanged();
    }
}
