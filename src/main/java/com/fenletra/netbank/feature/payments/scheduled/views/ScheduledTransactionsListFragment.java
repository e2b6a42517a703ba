/*
 * Shows the customer's scheduled transactions in a list with three filter tabs (all, payments,
 * transfers) and a footer that opens a panel of transfer, onBPAYClicked and pay-someone buttons.
 * The tab listener stores the chosen filter in paymentTypeFilter, relabels the footer and calls
 * updateAdapter. updateAdapter runs filter over the injected CustomerInfo list, pushes the result
 * into the adapter and sets the empty message. Row clicks go to the host's
 * ScheduledTransactionListener and footer buttons to its AccountActionsListener; both are cast
 * from the activity in onAttach and cleared in onDetach. The first filtered load happens in
 * onActivityCreated, after onCreateView has built the views.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.payments.scheduled.listener.ScheduledTransactionListener;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.widget.SwipeableListView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class ScheduledTransactionsListFragment extends BaseFragment {
    /**
     * Host activity cast in onAttach and set to null in onDetach, so each footer button checks it
     * before calling.
     */
    private AccountActionsListener actionsListener;
    private ScheduledTransactionsListAdapter adapter;
    private TextView emptyTextView;
    private View footerView;
    private SwipeableListView listView;
    /**
     * Host callback for row clicks; set in onAttach and null after onDetach.
     */
    private ScheduledTransactionListener scheduledTransactionListener;
    private TabLayout tabLayout;
    /**
     * Full scheduled-transaction source, filled by getAppComponent().inject(this) in onCreate and
     * read again on every updateAdapter call.
     */
    @Inject
    CustomerInfo customerInfo;
    /**
     * Current tab filter: set to ALL in onActivityCreated, then by each tab selection, and read
     * both by filter and by updateAdapter for the empty message.
     */
    private PaymentTypeFilter paymentTypeFilter;

    private enum PaymentTypeFilter {
        ALL,
        TRANSFERS,
        PAYMENTS
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate so customerInfo is already set when onCreateView
        // reads it.
        getAppComponent().inject(this);
        super.onCreate(bundle);
    }

    public static ScheduledTransactionsListFragment newInstance() {
        return new ScheduledTransactionsListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(NetbankResourceIds.layout.fragment_scheduled_transactions_list, viewGroup, false);
        // Inflated with no parent because it is attached to the list through addFooterView, not to
        // a container.
        this.footerView = View.inflate(getActivity(), NetbankResourceIds.layout.list_item_scheduled_payments_footer, null);
        TabLayout tabLayout = (TabLayout) rootView.findViewById(NetbankResourceIds.ViewIdResources.tabLayout);
        this.tabLayout = tabLayout;
        final TabLayout.Tab filterAllTab = tabLayout.newTab();
        filterAllTab.setText(NetbankResourceIds.string.scheduled_payments_filter_all);
        final TabLayout.Tab filterPaymentsTab = this.tabLayout.newTab();
        filterPaymentsTab.setText(NetbankResourceIds.string.scheduled_payments_filter_payments);
        final TabLayout.Tab filterTransfersTab = this.tabLayout.newTab();
        filterTransfersTab.setText(NetbankResourceIds.string.scheduled_payments_filter_transfers);
        // Tabs go in as all, payments, transfers, so index 0 is the ALL tab that onActivityCreated
        // selects.
        this.tabLayout.addTab(filterAllTab);
        this.tabLayout.addTab(filterPaymentsTab);
        this.tabLayout.addTab(filterTransfersTab);
        ScheduledTransactionsListAdapter scheduledTransactionsListAdapter = new ScheduledTransactionsListAdapter(getActivity());
        this.adapter = scheduledTransactionsListAdapter;
        // This first fill is the unfiltered list; the filtered list replaces it once
        // onActivityCreated triggers the first tab selection.
        scheduledTransactionsListAdapter.setScheduledTransactions(this.customerInfo.getScheduledTransactions());
        this.emptyTextView = (TextView) rootView.findViewById(NetbankResourceIds.ViewIdResources.empty_text_view);
        // Visibility 8 hides the empty message and 0 shows it, judged on the unfiltered count;
        // updateAdapter later sets its text for the chosen filter.
        if (this.adapter.getCount() > 0) {
            this.emptyTextView.setVisibility(8);
        } else {
            this.emptyTextView.setVisibility(0);
        }
        final TextView addTransactionTextView = (TextView) this.footerView.findViewById(NetbankResourceIds.ViewIdResources.scheduled_payments_add_transaction_text);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by identity against the three captured Tab objects, and each
                // branch logs a page view, sets the filter, switches the footer label and reloads
                // the list.
                if (tab == filterAllTab) {
                    OmnitureAnalyticsUtils.queueTrackPageByName("all-view", "future-transactions");
                    paymentTypeFilter = PaymentTypeFilter.ALL;
                    addTransactionTextView.setText(NetbankResourceIds.string.scheduled_payments_add_new_transaction);
                    ScheduledTransactionsListFragment.this.updateAdapter();
                } else if (tab == filterPaymentsTab) {
                    OmnitureAnalyticsUtils.queueTrackPageByName("payments-view", "future-transactions");
                    paymentTypeFilter = PaymentTypeFilter.PAYMENTS;
                    addTransactionTextView.setText(NetbankResourceIds.string.scheduled_payments_add_new_payment);
                    ScheduledTransactionsListFragment.this.updateAdapter();
                } else if (tab == filterTransfersTab) {
                    OmnitureAnalyticsUtils.queueTrackPageByName("transfers-view", "future-transactions");
                    paymentTypeFilter = PaymentTypeFilter.TRANSFERS;
                    addTransactionTextView.setText(NetbankResourceIds.string.scheduled_payments_add_new_transfer);
                    ScheduledTransactionsListFragment.this.updateAdapter();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        final View scheduledTransactionActions = this.footerView.findViewById(NetbankResourceIds.ViewIdResources.scheduled_payments_account_actions);
        c.C(this.footerView.findViewById(NetbankResourceIds.ViewIdResources.scheduled_payments_add_transaction), new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // Acts only while the add row is visible (0): it hides itself (8) and shows the
                // actions panel in its place, so later taps do nothing, and nothing in this class
                // makes the row visible again.
                if (clickedView.getVisibility() == 0) {
                    OmnitureAnalyticsUtils.queueTrackPageByName("add-new", "future-transactions");
                    scheduledTransactionActions.setVisibility(0);
                    clickedView.setVisibility(8);
                }
            }
        });
        Button transferButton = (Button) scheduledTransactionActions.findViewById(NetbankResourceIds.ViewIdResources.btn_account_actions_transfer);
        c.C(transferButton, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (actionsListener != null) {
                    actionsListener.onTransferClicked(0);
                }
            }
        });
        Button bpayButton = (Button) scheduledTransactionActions.findViewById(NetbankResourceIds.ViewIdResources.btn_account_actions_bpay);
        c.C(bpayButton, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (actionsListener != null) {
                    actionsListener.onBPAYClicked();
                }
            }
        });
        Button paySomeoneButton = (Button) scheduledTransactionActions.findViewById(NetbankResourceIds.ViewIdResources.btn_account_actions_social);
        c.C(paySomeoneButton, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (actionsListener != null) {
                    actionsListener.onPaySomeoneClicked();
                }
            }
        });
        this.listView = (SwipeableListView) rootView.findViewById(NetbankResourceIds.ViewIdResources.scheduled_payments_list);
        // A footer stays after the last transaction row and still shows when the adapter holds no
        // items.
        this.listView.addFooterView(this.footerView);
        this.listView.setAdapter(this.adapter);
        c.F(this.listView, new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                ScheduledTransaction scheduledTransaction = (ScheduledTransaction) adapter.getItem(position);
                View mainListItem = itemView.findViewById(NetbankResourceIds.ViewIdResources.swipeable_list_item_main);
                // The transaction opens only when the row's main part is visible (0) and a
                // listener is attached, so clicks on a row whose main part is hidden are ignored.
                if (mainListItem.getVisibility() == 0 && scheduledTransactionListener != null) {
                    scheduledTransactionListener.onScheduledTransactionClicked(scheduledTransaction);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Resets the filter to ALL each time, matching the tab selected just below.
        this.paymentTypeFilter = PaymentTypeFilter.ALL;
        TabLayout tabLayout = this.tabLayout;
        // Tab 0 is already selected by the first addTab, so selecting it again would reach the
        // empty onTabReselected; clearing the selection first makes the next call go to
        // onTabSelected, which runs the first filtered updateAdapter.
        tabLayout.selectTab(null);
        tabLayout.selectTab(tabLayout.getTabAt(0));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement both listener interfaces; a failed cast is rethrown as
        // ClassCastException naming the activity class and the missing interface.
        try {
            this.scheduledTransactionListener = (ScheduledTransactionListener) activity;
        } catch (ClassCastException unused) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + ScheduledTransactionListener.class.getName());
        }
        try {
            this.actionsListener = (AccountActionsListener) activity;
        } catch (ClassCastException unused2) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + AccountActionsListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the click handlers, which check for null, stop calling into a detached
        // activity.
        this.scheduledTransactionListener = null;
        this.actionsListener = null;
    }

    /**
     * Returns a new list in the original order, empty for null input. Payments are dropped under
     * TRANSFERS and non-payments under PAYMENTS, but groups pass every filter; under TRANSFERS,
     * for example, a plain payment is removed while a group payment and a transfer both stay.
     */
    public List<ScheduledTransaction> filter(List<ScheduledTransaction> list) {
        ArrayList<ScheduledTransaction> arrayList = new ArrayList<>();
        if (list != null) {
            for (ScheduledTransaction scheduledTransaction : list) {
                if (scheduledTransaction.isPayment()) {
                    if (this.paymentTypeFilter != PaymentTypeFilter.TRANSFERS || scheduledTransaction.isGroup()) {
                        arrayList.add(scheduledTransaction);
                    }
                } else if (this.paymentTypeFilter != PaymentTypeFilter.PAYMENTS || scheduledTransaction.isGroup()) {
                    arrayList.add(scheduledTransaction);
                }
            }
        }
        return arrayList;
    }

    public void updateScheduledTransactions() {
        // The adapter exists only after onCreateView, so until then this call does nothing.
        if (this.adapter != null) {
            updateAdapter();
        }
    }

    public void updateAdapter() {
        // Requires onCreateView to have run, since adapter is used without a check; it refilters
        // the full CustomerInfo list each time, so switching tabs does not build on a previous
        // filter's result.
        this.adapter.setScheduledTransactions(filter(this.customerInfo.getScheduledTransactions()));
        TextView textView = this.emptyTextView;
        if (textView != null) {
            if (this.adapter.isEmpty()) {
                PaymentTypeFilter paymentTypeFilter = this.paymentTypeFilter;
                // The empty message names what the current filter shows: ALL gives the
                // transfers-and-payments text, TRANSFERS the transfers text, and any other value
                // the payments text.
                if (paymentTypeFilter == PaymentTypeFilter.ALL) {
                    textView.setText(NetbankResourceIds.string.scheduled_payments_no_transfers_payments);
                } else if (paymentTypeFilter == PaymentTypeFilter.TRANSFERS) {
                    textView.setText(NetbankResourceIds.string.scheduled_payments_no_transfers);
                } else {
                    textView.setText(NetbankResourceIds.string.scheduled_payments_no_payments);
                }
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
        }
        this.adapter.notifyDataSetChanged();
    }
}
