/*
 * Shows the accounts handed to newInstance as a divided vertical list, or an empty-state layout
 * when there are none, and passes a tapped account to the host. newInstance stores the list and a
 * title in the fragment arguments, and onAttach requires the host context to implement
 * EligibleAccountListFragmentListener. onCreateView reads the list back and builds either the list
 * or the empty state, and onResume asks the host to show the title. View fields are valid from
 * onCreateView to onDestroyView, and the listener from onAttach to onDetach.
 */
package com.fenletra.netbank.feature.accountnotifications.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.databinding.FragmentTransactionNotificationEligibleAccountListBinding;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountnotifications.adapter.EligibleAccountAdapter;

import java.util.ArrayList;

/**
 * Fragment to display list of eligible accounts.
 */

public class EligibleAccountListFragment extends Fragment {

    /**
     * Argument keys shared by newInstance and the reads in onCreateView and onResume; changing a
     * key on one side only leaves that value unread.
     */
    private static final String PARAM_ELIGIBLE_ACCOUNTS = "eligibleAccountsParam";
    private static final String PARAM_TITLE = "title";

    FragmentTransactionNotificationEligibleAccountListBinding viewBinding;
    RecyclerView recyclerViewAccount;
    LinearLayout emptyStateLayout;
    private EligibleAccountListFragmentListener listener;

    /**
     * Callbacks to the host activity.
     */
    public interface EligibleAccountListFragmentListener {
        void onAccountClicked(Account selectedAccount);

        /**
         * Update Activity title for application navigation
         * @param title updated title
         * @param shouldUpdate to update action bar or not.
         */
        void onUpdateActionBar(String title, boolean shouldUpdate);
    }

    /**
     * Creates new instance of {@link EligibleAccountListFragment}.
     * @param eligibleAccounts List of eligible accounts
     * @param title Page title
     * @return EligibleAccountListFragment
     */
    public static EligibleAccountListFragment newInstance(final ArrayList<Account> eligibleAccounts,
            final String title) {
        final EligibleAccountListFragment fragment = new EligibleAccountListFragment();
        final Bundle args = new Bundle();
        // The list goes into the arguments bundle as a Serializable, so it comes back with the
        // arguments when the fragment is recreated.
        args.putSerializable(PARAM_ELIGIBLE_ACCOUNTS, eligibleAccounts);
        args.putString(PARAM_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Fails at attach time with a RuntimeException when the host does not implement the
        // callbacks, so later uses of listener can count on a host being set.
        if (context instanceof EligibleAccountListFragmentListener) {
            listener = (EligibleAccountListFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement EligibleAccountListFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentTransactionNotificationEligibleAccountListBinding.inflate(inflater,
                container, false);
        recyclerViewAccount = viewBinding.recyclerViewAccount;
        EdgeToEdgeKt.applyEdgeToEdgePadding(recyclerViewAccount, false, true, 0);
        emptyStateLayout = viewBinding.emptyLayout;
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        recyclerViewAccount.setHasFixedSize(true);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewAccount.setLayoutManager(layoutManager);

        // The cast holds because layoutManager was created as a LinearLayoutManager just above;
        // its vertical orientation puts the dividers between rows.
        final DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(recyclerViewAccount.getContext(),
                        ((LinearLayoutManager) layoutManager).getOrientation());

        final Drawable drawable =
                ContextCompat
                        .getDrawable(recyclerViewAccount.getContext(), R.drawable.divider_dark);
        dividerItemDecoration.setDrawable(drawable);
        recyclerViewAccount.addItemDecoration(dividerItemDecoration);

        // Assumes the fragment came from newInstance: with no arguments, or no list under the key,
        // this line or the size check throws a NullPointerException.
        final ArrayList<Account> eligibleAccounts =
                (ArrayList<Account>) getArguments().getSerializable(PARAM_ELIGIBLE_ACCOUNTS);

        // With an empty list no adapter is set; the list is hidden and the empty layout is shown
        // instead.
        if (eligibleAccounts.size() > 0) {
            final EligibleAccountAdapter eligibleAccountAdapter =
                    new EligibleAccountAdapter(eligibleAccounts, new EligibleAccountAdapter
                            .EligibleAccountListener() {
                        @Override
                        public void onAccountClicked(final Account selectedAccount) {
                            // Forwards the tapped account straight to the host through the
                            // listener set in onAttach.
                            listener.onAccountClicked(selectedAccount);
                        }
                    });
            recyclerViewAccount.setAdapter(eligibleAccountAdapter);
        } else {
            showEmptyState();
        }
        return viewBinding.getRoot();
    }

    private void showEmptyState() {
        recyclerViewAccount.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdgeKt.applyEdgeToEdgePadding(recyclerViewAccount, false, true, 0);
    }

    /**
     * Clears the view references so the fragment holds no views after its view is destroyed, for
     * instance while it sits on the back stack; onCreateView sets them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
        recyclerViewAccount = null;
        emptyStateLayout = null;
    }

    /**
     * Drops the host reference so the fragment no longer points at a host it has left.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
        // Runs on every resume, so coming back to this fragment applies its title again; listener
        // is already set because onAttach comes before onResume.
        listener.onUpdateActionBar(getArguments().getString(PARAM_TITLE), true);
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }
}
