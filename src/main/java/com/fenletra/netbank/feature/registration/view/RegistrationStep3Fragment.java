/*
 * Shows the registration step where the customer's default deposit account is displayed and can be
 * changed. In onCreate the host RegistrationActivity supplies the shared RegistrationPresenter,
 * and the list of accounts that can be chosen is cached here. On every resume the fragment asks
 * the presenter for that list again. When the list is non-empty, it picks the presenter's current
 * default or the first cached account, reports it to the presenter and fills the details view;
 * otherwise it replaces the selector with no-account text. The edit and Continue controls hand the
 * host activity to the presenter.
 */
package com.fenletra.netbank.feature.registration.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.newtodigital.NewToDigitalResources;
import com.fenletra.netbank.utils.AccountUtilsKt;

import java.util.List;

public class RegistrationStep3Fragment
        extends BaseFragment
        implements RegistrationStepView {

    /**
     * Shared presenter from the host activity; it is set in onCreate, before any view work.
     */
    private RegistrationPresenter registrationPresenter;
    /**
     * Root inflated in onCreateView; the selector methods that run from onResume read this field
     * rather than getView().
     */
    private View view;
    /**
     * Holds the list reference taken in onCreate; setDefaultDepositAccountSelector picks from it,
     * while the emptiness check in initialiseDefaultDepositAccountSelector asks the presenter
     * afresh.
     */
    private List<Account> defaultDepositAccounts;

    /**
     * Fills the account details inside v and builds one spoken description for the whole block. A
     * null account hides the block and leaves its children untouched. Only amounts whose currency
     * equals AUD, ignoring case, are shown: with several AUD entries the last one wins, and with
     * none the matching line is hidden.
     */
    public void setDefaultDepositAccount(View v, Account account) {
        View accountView = v.findViewById(NetbankResourceIds.ViewIdResources.default_deposit_details);

        StringBuilder accContentDescription = new StringBuilder();

        ImageView accountImage = (ImageView) accountView.findViewById(NetbankResourceIds.ViewIdResources.account_image);
        TextView accountName = (TextView) accountView.findViewById(NetbankResourceIds.ViewIdResources.account_name);
        TextView accountNumber = (TextView) accountView.findViewById(LegacyResources.LegacyIds.account_identifier);
        TextView accountAvailableFunds = (TextView) accountView.findViewById(LegacyResources.LegacyIds.account_available_funds);
        TextView accountBalance = (TextView) accountView.findViewById(LegacyResources.LegacyIds.account_balance);

        if (account != null) {
            accountImage.setImageResource(AccountUtilsKt.getIconResId(account));
            accountName.setText(account.getAccountName());
            accountNumber.setText(account.getFormattedNumber());
            // The description starts as 'Name. <account number label> <number>. ', and the funds
            // and balance sentences are appended when present.
            accContentDescription.append(
                    String.format("%s. %s %s. ", account.getAccountName(),
                            getString(NetbankResourceIds.string.account_number),
                            account.getFormattedNumber()));

            String availableFunds = null;
            if (account.getAvailableFunds() != null) {
                // Example: [USD 10, AUD 25.50] yields only the AUD amount, and [AUD 5, AUD 7]
                // yields 7.
                for (CurrencyAmount cr : account.getAvailableFunds()) {
                    if ("AUD".equalsIgnoreCase(cr.getCurrency()))
                        availableFunds = Format.formatCurrency(Double.valueOf(cr.getAmount()));
                }
            }
            if (availableFunds != null) {
                // The amount, already formatted from the number, is passed through the String
                // overload of formatCurrency before display.
                accountAvailableFunds.setText(Format.formatCurrency(availableFunds));
                accountAvailableFunds.setVisibility(View.VISIBLE);
                accContentDescription.append(
                        String.format("%s %s. ",
                                getString(LegacyResources.string.account_available_funds),
                                Format.formatCurrencyForContentDescription(availableFunds)));
            } else {
                accountAvailableFunds.setVisibility(View.GONE);
            }

            String balance = null;
            if (account.getBalances() != null) {
                for (CurrencyAmount cr : account.getBalances()) {
                    if ("AUD".equalsIgnoreCase(cr.getCurrency())) {
                        balance = Format.formatCurrency(Double.valueOf(cr.getAmount()));
                    }
                }
            }
            if (balance != null) {
                accountBalance.setText(Format.formatCurrency(balance));
                // Unlike available funds, the balance line also gets its own content description.
                accountBalance.setContentDescription(Format.formatCurrencyForContentDescription(balance));
                accountBalance.setVisibility(View.VISIBLE);
                accContentDescription.append(String.format("%s %s.",
                        getString(LegacyResources.string.account_balance),
                        Format.formatCurrencyForContentDescription(balance)));
            } else {
                accountBalance.setVisibility(View.GONE);
            }

            // The combined description sits on the container, so the details are read as one item.
            accountView.setContentDescription(accContentDescription.toString());
        } else {
            accountView.setVisibility(View.GONE);
        }

    }

    /**
     * Displays the account in the fragment's current view and then reports it to the presenter, so
     * it needs a created view.
     */
    public void setDefaultDepositAccount(Account account) {
        setDefaultDepositAccount(getView(), account);
        registrationPresenter.onSetDefaultDepositAccount(account);
    }

    /**
     * Hide the default deposit account selector
     * and show an explanation of why you cannot choose one
     */
    private void hideDefaultDepositAccountSelector(View v) {
        // Even with nothing to choose, the presenter's current default id is reported, or -1 when
        // it has none.
        Account defaultDepositAccount = registrationPresenter.getDefaultDepositAccount();
        int defaultDepositAccountid = (defaultDepositAccount == null) ? -1 : defaultDepositAccount.getId();
        registrationPresenter.onSetupAccounts(defaultDepositAccountid);

        TextView defaultDepositDescription = (TextView) v.findViewById(NetbankResourceIds.ViewIdResources.default_deposit_description);
        defaultDepositDescription.setText(Html.fromHtml(getString(
                NetbankResourceIds.string.registration_page_3_no_account_description)));

        View defaultDepositAccountSelector = v.findViewById(NetbankResourceIds.ViewIdResources.default_deposit);
        defaultDepositAccountSelector.setVisibility(View.GONE);

        TextView defaultDepositAccountTitle = (TextView) v.findViewById(NetbankResourceIds.ViewIdResources.default_deposit_introduction);
        defaultDepositAccountTitle.setText(getString(NetbankResourceIds.string.registration_page_3_no_account_title));
    }

    private void initialiseDefaultDepositAccountSelector() {
        // Decides from the presenter's current list on each resume, so a list that became empty or
        // non-empty since onCreate switches the layout.
        if (!registrationPresenter.getCanSetDefaultDepositAccounts().isEmpty()) {
            setDefaultDepositAccountSelector();
        } else {
            hideDefaultDepositAccountSelector(view);
        }
    }

    public static RegistrationStep3Fragment newInstance() {
        return new RegistrationStep3Fragment();
    }

    /**
     * Display the default deposit account selector
     */
    private void setDefaultDepositAccountSelector() {

        // Trace: a cached list [A(id 7), B(id 9)] with no presenter default shows A but reports id
        // -1; with presenter default B it shows B and reports 9; a null or empty cached list shows
        // nothing and reports -1.
        Account defaultDepositAccount = null;
        int defaultDepositAccountid = -1;
        if (defaultDepositAccounts != null && !defaultDepositAccounts.isEmpty()) {
            defaultDepositAccount = defaultDepositAccounts.get(0);
            if (registrationPresenter.getDefaultDepositAccount() != null) {
                defaultDepositAccount = registrationPresenter.getDefaultDepositAccount();
                defaultDepositAccountid = registrationPresenter.getDefaultDepositAccount().getId();
            }

        }

        // The id is reported before the account itself, and both are reported before the view is
        // filled.
        registrationPresenter.onSetupAccounts(defaultDepositAccountid);
        registrationPresenter.onSetDefaultDepositAccount(defaultDepositAccount);
        setDefaultDepositAccount(view, defaultDepositAccount);
    }

    @Override
    public int getViewTitleResourceID() {
        return NetbankResourceIds.string.action_bar_title_default_deposit_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate; the activity is attached by this point, and it must be a
        // RegistrationActivity or the cast throws.
        registrationPresenter = ((RegistrationActivity) getActivity()).getRegistrationPresenter();
        // Keeps the list reference returned at this point; setDefaultDepositAccountSelector reads
        // this reference, not a fresh one.
        defaultDepositAccounts = registrationPresenter.getCanSetDefaultDepositAccounts();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(NetbankResourceIds.layout.fragment_register_3, container, false);
        // The stub is inflated immediately, so its content is in the hierarchy before the lookups
        // below and before onResume fills the details.
        ViewStub stub = (ViewStub) view.findViewById(NetbankResourceIds.ViewIdResources.default_deposit_stub);
        stub.inflate();
        ImageButton btnEditDefaultDeposit = (ImageButton) view.findViewById(NetbankResourceIds.ViewIdResources.btn_edit_default_deposit);
        c.C(btnEditDefaultDeposit, new View.OnClickListener() {
            // Tracks the click first, then passes the host activity to the presenter's selector
            // handler.
            @Override
            public void onClick(View view) {
                registrationPresenter.trackChangeAccountClicked();
                registrationPresenter.onDefaultDepositAccountSelectorClicked((RegistrationActivity) getActivity());
            }
        });
        btnEditDefaultDeposit.setContentDescription(getString(NewToDigitalResources.string.double_tap_to_edit_account));
        Button btnContinue = (Button) view.findViewById(NetbankResourceIds.ViewIdResources.btn_continue);
        c.C(btnContinue, new View.OnClickListener() {
            // Continue is delegated entirely to the presenter, together with the host activity.
            @Override
            public void onClick(View view) {
                registrationPresenter.defaultDepositAccountContinueClicked((RegistrationActivity) getActivity());
            }
        });
        return view;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracking comes first, then selector setup, then the title; because the selector is
        // rebuilt on every resume, the presenter's current default is shown again each time the
        // fragment returns.
        registrationPresenter.trackDefaultDepositPage();
        initialiseDefaultDepositAccountSelector();
        ((RegistrationActivity) getActivity()).setStepTitle(getViewTitleResourceID());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Padding is applied only when the inflated root is a ScrollView; any other root gets
        // none.
        if (this.view instanceof ScrollView) {
            EdgeToEdgeKt.applyEdgeToEdgePadding((ScrollView) this.view, false, true, 0);
        }
    }
}
