/*
 * Lets the user pick one of their eligible accounts and request a document for it. The host calls
 * updateAccounts with the list. setFromAccount then fills the header and summary views with the
 * first entry, or the no-account screen appears when the list is empty. The account row or the
 * edit button opens a list dialog that changes mCurrentSelectedAccount. The next button passes
 * that account to DocumentsActivity.getDocument when the user is authenticated. Otherwise it opens
 * the login screen and registers a one-shot EventBus subscriber, held in mLogonSubscriber so
 * onDestroy can unregister it, which requests the document through ServiceFacade after a
 * successful logon.
 */
package com.fenletra.netbank.feature.onlinedocs.view;

import de.greenrobot.event.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.helix.services.accounts.dto.Account;
import com.fenletra.netbank.R;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.LogonCompleteEvent;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.services.ServiceFacade;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;
import com.fenletra.netbank.widget.AccountsListAdapter;

import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Class which implements the funcationality for the Document request Screen
 *
 */
public class DocumentsFragment extends Hilt_DocumentsFragment {

    /**
     * Set together with mAuthTools by field injection when the fragment attaches, so both are
     * usable only after onAttach.
     */
    @Inject
    LoginNav loginNav;

    /**
     * Accounts last passed to updateAccounts, which may be null or empty; dialog positions index
     * straight into this list.
     */
    private List<Account> mDocumentAccounts;

    @Inject
    AuthTools mAuthTools;

    private View mRootView;
    private View mAccountView;

    private AccountHeaderView fromAccountHeaderView;
    private AccountSummaryView fromAccountSummaryView;
    private ImageButton mImageButton;
    /**
     * Account used by the next button and by the request made after logon; null until
     * setFromAccount receives a non-null account.
     */
    private Account mCurrentSelectedAccount;

    /**
     * Id of the chosen account, -1 until one is set; handed to the dialog adapter as the current
     * account.
     */
    protected int mSelectedAccountId = -1;

    private View mNoAccountView;

    /**
     * Anonymous EventBus subscriber waiting for logon to finish, or null when none is pending.
     */
    private Object mLogonSubscriber;

    public DocumentsFragment() {

    }

    public static DocumentsFragment newInstance() {
        DocumentsFragment fragment = new DocumentsFragment();
        return fragment;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_documents_account, container, false);
        mNoAccountView = view.findViewById(R.id.no_account_error_screen);
        mRootView = view.findViewById(R.id.select_account);

        // The stub must be inflated before the lookups below, because the account row with its
        // header, summary and overflow button exists only once the stub is replaced.
        ViewStub stub = view.findViewById(R.id.selected_account);
        stub.inflate();

        // Initialise the account container
        mAccountView = view.findViewById(R.id.payment_detail_from_account);
        fromAccountHeaderView = mAccountView.findViewById(R.id.account_header);
        fromAccountSummaryView = mAccountView.findViewById(R.id.account_summary);

        mAccountView.setOnClickListener(onClickListener);
        mImageButton = mAccountView.findViewById(com.fenletra.netbank.ui.legacy.R.id.overflow_button);
        // The overflow button shows an edit icon and opens the same account dialog as tapping the
        // row.
        mImageButton.setImageResource(com.fenletra.honeycomb.R.drawable.icon_control_edit24);
        mImageButton.setVisibility(View.VISIBLE);
        mImageButton.setOnClickListener(onClickListener);

        // Initialise the Buttons
        Button nextButton = view.findViewById(R.id.document_next_btn);
        nextButton.setOnClickListener(onClickListener);

        // Kept hidden until setFromAccount shows a first account, so an empty account row is never
        // displayed.
        mRootView.setVisibility(View.INVISIBLE);

        TextView visit_netbank =  view.findViewById(R.id.documents_visit_netbank);
        // The string holds HTML markup, which fromHtml turns into styled text.
        visit_netbank.setText(Html.fromHtml(getString(R.string.visit_net_bank)));
        visit_netbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserUtils.launchBrowser(getActivity(), "https://www.bankportal.example");
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Unregisters a pending logon subscriber so EventBus no longer holds it and its event
        // cannot reach a destroyed fragment.
        if (mLogonSubscriber != null) {
            EventBus.getDefault().unregister(mLogonSubscriber);
            mLogonSubscriber = null;
        }
        super.onDestroy();
    }

    /**
     * One listener serves the account row, the overflow button and the next button, choosing the
     * action by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.payment_detail_from_account
                    || id == com.fenletra.netbank.ui.legacy.R.id.overflow_button) {
                showAccountDetailsDialog();
            } else if (id == R.id.document_next_btn) {
                OmnitureAnalyticsUtils.queueTrackInteraction("pob-select-account", "next");
                // With no selected account the tap is tracked but nothing is requested.
                if (mCurrentSelectedAccount != null) {
                    if(mAuthTools.userIsAuthenticated()) {
                        ((DocumentsActivity) getActivity()).getDocument(mCurrentSelectedAccount.getAccountNumber(),
                                mCurrentSelectedAccount.getProductCode(), "CoB");
                    } else {
                        requestLogon();
                    }
                }
            }
        }
    };

    /**
     * Starts the login screen and waits for LogonCompleteEvent. Any earlier subscriber is
     * unregistered first, so repeated taps leave only one registered. The subscriber unregisters
     * itself on the first event, whether or not logon succeeded. On success it waits 100 ms on the
     * current or main looper, then requests the document for the account selected at that moment;
     * an exception from that request is only logged.
     */
    private void requestLogon() {
        Intent logonIntent = loginNav.createLoginIntentNoFlags(getActivity());
        getActivity().startActivity(logonIntent);

        if (mLogonSubscriber != null) {
            EventBus.getDefault().unregister(mLogonSubscriber);
        }
        mLogonSubscriber = new Object() {
            @SuppressWarnings("unused")
            public void onEventMainThread(LogonCompleteEvent logonCompleteEvent) {
                EventBus.getDefault().unregister(this);
                mLogonSubscriber = null;
                if(logonCompleteEvent.isLoggedIn()) {
                    Handler handler = new Handler(LooperProvider.getCurrentOrMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ServiceFacade.getDocument(getActivity(), mCurrentSelectedAccount, "CoB");
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    }, 100);
                }
            }
        };
        EventBus.getDefault().register(mLogonSubscriber);
    }

    /**
     * Show a dialog to select a different account.
     */
    private void showAccountDetailsDialog() {

        OmnitureAnalyticsUtils.queueTrackInteraction("pob-select-account", "edit");
        final AccountsListAdapter adapter = new AccountsListAdapter(getActivity());
        adapter.setApiAccounts(mDocumentAccounts);
        adapter.setCurrentAccountId(mSelectedAccountId);
        DialogUtils.showListDialog(DocumentsFragment.this, R.string.documents_account_list_dialog_title, adapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes mDocumentAccounts directly, so the adapter must
                // list the accounts in that list's order.
                Account account = mDocumentAccounts.get(position);
                mSelectedAccountId = account.getAccountId();
                setFromAccount(account);
            }
        }, "DocumentAccountDialog", false);
    }

    /**
     * Set the from account values ie account view.
     *
     * @param selectedAccount from {@link Account} object.
     */
   protected void setFromAccount(Account selectedAccount) {
        // A null account is ignored, keeping the previous selection and views.
        if (selectedAccount != null) {
            fromAccountHeaderView.setAccount(selectedAccount);
            fromAccountSummaryView.setAccount(selectedAccount);

            mCurrentSelectedAccount = selectedAccount;
            mSelectedAccountId = selectedAccount.getAccountId();

            // Reveals the section hidden in onCreateView or by showNoApplicableAccount; later
            // calls only refresh the views.
            if(mRootView.getVisibility() == View.INVISIBLE) {
                mRootView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * For example, a list [A, B] shows A, sets mSelectedAccountId to A's id and tracks the
     * select-account page, while null or an empty list shows the no-account screen. The list is
     * stored afterwards, even when it is null.
     */
    public void updateAccounts(final List<Account> apiAccounts) {
        if (apiAccounts != null && apiAccounts.size() > 0) {

            Account  account = apiAccounts.get(0);
            setFromAccount(account);
            OmnitureAnalyticsUtils.queueTrackPageByName("select-account", "pob");
        } else {
            showNoApplicableAccount();
        }
        mDocumentAccounts = apiAccounts;
    }


    /**
     * Hides the account section and shows the error screen; mCurrentSelectedAccount keeps any
     * earlier value.
     */
    private void showNoApplicableAccount() {
        mRootView.setVisibility(View.INVISIBLE);
        mNoAccountView.setVisibility(View.VISIBLE);
        OmnitureAnalyticsUtils.queueTrackPageByName("no-eligible-accounts","pob");
    }
}
