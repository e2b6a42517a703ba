/*
 * Lets the user change how an existing scheduled transfer ends: run indefinitely, stop on a date,
 * or stop after a number of payments. onCreate reads the ScheduledTransaction from the intent,
 * registers with TransferBucket and requests accounts. onGetAccounts matches the transaction's
 * from and to accounts by number hash and then adds the edit fragment. The fragment reports the
 * user's choice through the listener methods, which ask ScheduledTransactionFacade to validate.
 * The validate event opens a confirmation dialog whose positive button requests the confirm step,
 * and the confirm event clears the bill caches, returns RESULT_OK and closes the screen.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.ScheduledTransactionsEventFactory;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.feature.payments.model.PayAccountInterface;
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount;
import com.fenletra.netbank.feature.payments.scheduled.model.ScheduledTransactionFacade;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionActivity;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import dagger.android.AndroidInjection;

/**
 * Serves both as the edit fragment's callback and as the TransferBucket listener; the account
 * fields below are filled only once onGetAccounts runs, so the fragment is never built before the
 * accounts arrive.
 */
public class EditScheduledTransferActivity extends ScheduledTransactionActivity
        implements EditScheduledTransactionFragment.EditScheduledTransactionListener, PayAccountInterface {

    @Inject
    BillsCache billsCache;
    @Inject
    BillsService billsService;
    @Inject
    BpayService bpayService;
    @Inject
    ContactsService contactsService;
    @Inject
    CustomerInfo mCustomerInfo;
    @Inject
    PayAccountService payAccountService;

    @Inject
    TransferBucket transferBucket;

    /**
     * Accounts from the fetched lists whose hash matches the transaction's from and to hashes;
     * each stays null when no account matches, and the fragment then receives null.
     */
    private Account mAccountFrom;
    private Account mAccountTo;
    private List<Account> mFromAccounts;
    private List<Account> mToAccounts;
    /**
     * Comes from the intent extra and is changed in place by onGetAccounts and by the three
     * listener callbacks before it is sent for validation.
     */
    private ScheduledTransaction scheduledTransaction;

    /**
     * Runs after the validate request succeeds: it hides the progress dialog and shows every
     * transaction detail for confirmation, with any warning read from the server JSON; scheduled
     * payments are labelled PAY_TO_OTHER and anything else TRANSFER.
     */
    public void onEventMainThread(final ScheduledTransactionsEventFactory.ValidateUpdateScheduledTransactionEvent event) {
        hideProgressDialog();

        final ScheduledTransaction scheduledTransaction = event.getScheduledTransaction();
        JSONObject jsonObject = event.getJSON();
        PaymentType type = scheduledTransaction.isScheduledPayment() ? PaymentType.PAY_TO_OTHER : PaymentType.TRANSFER;

        DialogInterface.OnClickListener onConfirmClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {

                // Only the positive button moves on to the confirm request; any other button just
                // closes the dialog and leaves the edit screen open.
                if (which == DialogInterface.BUTTON_POSITIVE) {

                    ScheduledTransactionFacade.confirmUpdateScheduledTransaction(EditScheduledTransferActivity.this,
                            event.getScheduledTransaction(), 0);
                }
            }
        };

        showConfirmScheduledPaymentDialog(
                scheduledTransaction.getAmountFormatted(),
                scheduledTransaction.getFromAccountDescription(),
                scheduledTransaction.getFromAccountName(),
                scheduledTransaction.getFromAccountNumber(),
                scheduledTransaction.getToAccountName(),
                scheduledTransaction.getToAccountNumber(),
                type,
                scheduledTransaction.getFeeAmountFormatted(),
                scheduledTransaction.getFeeChargeAccountName(),
                scheduledTransaction.getFeeChargeAccountNumber(),
                scheduledTransaction.getNextTransferDate(),
                scheduledTransaction.getTransferFrequency(),
                scheduledTransaction.getLastTransferDate(),
                getWarningMessage(jsonObject),
                true,
                onConfirmClickListener);
    }

    /**
     * Runs after the update is confirmed: setting both bill caches to null drops the cached bill
     * data, and RESULT_OK is set before finish() so the calling screen sees the success.
     */
    public void onEventMainThread(final ScheduledTransactionsEventFactory.ConfirmUpdateScheduledTransactionEvent event) {
        hideProgressDialog();
        billsCache.setBillHubDataCache(null); // Refresh bill
        billsCache.setBillsListCache(null); // Refresh bills
        setResult(Activity.RESULT_OK);
        finish();

        // finish() only schedules the teardown, so the injected CustomerInfo can still be used
        // here to drop its list of scheduled transactions.
        mCustomerInfo.setScheduledTransactions(null);
    }

    /**
     * The extra key must match the one onCreate reads, and the Parcelable cast throws
     * ClassCastException at runtime if ScheduledTransaction does not implement Parcelable.
     */
    public static Intent createIntent(final Context context, final ScheduledTransaction scheduledTransaction) {
        Intent intent = new Intent(context, EditScheduledTransferActivity.class);
        intent.putExtra("scheduledTransaction", (Parcelable) scheduledTransaction);
        return intent;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        // Activity should requires authentication
        return true;
    }

    /**
     * Builds the fragment only when there is no saved state; onGetAccounts always passes null, so
     * each accounts callback runs replace, which swaps out any fragment already in the placeholder
     * instead of stacking a new one on top.
     */
    private void setupEditScheduledTransferFragment(final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            EditScheduledTransferFragment fragment =
                    EditScheduledTransferFragment.newInstance(mFromAccounts, mAccountFrom, mAccountTo,
                            scheduledTransaction);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(R.id.master_fragment_placeholder, fragment);
            // 0 is FragmentTransaction.TRANSIT_NONE, so the fragment appears without a transition
            // animation.
            transaction.setTransition(0);

            transaction.commit();
        }
    }

    /**
     * Netcode step-up requests are ignored on this screen.
     */
    @Override
    public void onNetcodeStepUpRequired(final String message) {
    }

    /**
     * PIN or password step-up requests are ignored on this screen.
     */
    @Override
    public void onPinOrPasswordStepUpRequired(final String message) {
    }

    @Override
    public void handleErrorEvent(final ErrorEvent event) {

        // Replaces one specific error text, compared without regard to case, with the generic
        // error message; every other error goes unchanged to the base handler.
        if (event.getErrorMessage().equalsIgnoreCase(getString(R.string.scheduled_payment_transfer_group_error))) {
            event.setErrorMessage(getString(com.fenletra.netbank.ui.base.R.string.generic_error_message));
        }

        super.handleErrorEvent(event);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's creation code runs.
        EdgeToEdge.enable(this);
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.action_bar_title_transfer);
        }

        setTitle(R.string.action_bar_title_transfer);
        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_transfer);
        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);

        // Same key that createIntent writes.
        scheduledTransaction = getIntent().getParcelableExtra("scheduledTransaction");
        // The listener is registered before requestAccounts, so the account callbacks reach this
        // activity.
        transferBucket.setListener(this);
        transferBucket.requestAccounts();

        // The result stays cancelled unless the confirm event or the back button replaces it with
        // RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected void onDestroy() {
        // Detaching stops TransferBucket from calling back into a destroyed activity; the cast
        // chooses the PayAccountInterface overload of setListener.
        transferBucket.setListener((PayAccountInterface) null);
        super.onDestroy();
    }

    // EditScheduledTransactionFragment.EditScheduledTransactionListener Implementation START

    @Override
    public void onContinueIndefinitelySelected(final ScheduledTransaction scheduledTransaction) {
        // An indefinite end clears the last transfer date and passes a payment count of 0.
        scheduledTransaction.setLastTransferDate(null);
        ScheduledTransactionFacade.validateUpdateScheduledTransaction(EditScheduledTransferActivity.this,
                scheduledTransaction, 0);
    }

    @Override
    public void onEndDateSelected(final ScheduledTransaction scheduledTransaction, final Date date) {

        // A null date leaves the stored last transfer date as it is; otherwise the date is
        // formatted with RECEIPT_DATE_NO_TIME_FORMAT before validation.
        if (date != null) {
            String dateString = Format.RECEIPT_DATE_NO_TIME_FORMAT.format(date);
            scheduledTransaction.setLastTransferDate(dateString);
        }

        ScheduledTransactionFacade.validateUpdateScheduledTransaction(EditScheduledTransferActivity.this, scheduledTransaction, 0);
    }

    @Override
    public void onNumberOfPaymentsSelected(final ScheduledTransaction scheduledTransaction, final int numberOfPayments) {
        // A count-based end clears the last transfer date and passes the chosen count, for example
        // 6, in place of the 0 used by the other two callbacks.
        scheduledTransaction.setLastTransferDate(null);

        ScheduledTransactionFacade.validateUpdateScheduledTransaction(EditScheduledTransferActivity.this,
                scheduledTransaction, numberOfPayments);
    }

    // EditScheduledTransactionFragment.EditScheduledTransactionListener Implementation END

    @Override
    public void onBackPressed() {
        // The back button also reports RESULT_OK, which replaces the cancelled default set in
        // onCreate.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    // PayAccountInterface IMPLEMENTATION START

    @Override
    public void onGetAccounts(final long id) {

        // Called by TransferBucket once the accounts have loaded; both lists are fetched with a
        // null argument before they are searched.
        hideProgressDialog();
        mFromAccounts = transferBucket.getAllCanTransferFromAccounts(null);
        mToAccounts = transferBucket.getAllCanTransferToAccounts(null);

        // Hashes are compared without regard to case and the loop stops at the first match, so if
        // two accounts share a hash the earlier one in the list is used.
        for (Account account : mFromAccounts) {
            if (account.getAccountNumberHash().equalsIgnoreCase(scheduledTransaction.getFromAccountNumberHash())) {
                mAccountFrom = account;

                // pre-select account from scheduledTransaction based on hash id
                if (scheduledTransaction.getFromAccountNumber() == null) {
                    scheduledTransaction.setFromAccountNumber(account.getFormattedNumber());
                    scheduledTransaction.setFromAccountName(account.getAccountName());
                }
                break;
            }
        }

        for (Account account : mToAccounts) {
            if (account.getAccountNumberHash().equalsIgnoreCase(scheduledTransaction.getToAccountNumberHash())) {
                mAccountTo = account;

                // pre-select account from scheduledTransaction based on hash id
                if (scheduledTransaction.getToAccountNumber() == null) {
                    scheduledTransaction.setToAccountNumber(account.getFormattedNumber());
                    scheduledTransaction.setToAccountName(account.getAccountName());
                }

                break;
            }
        }

        // Passing null makes setupEditScheduledTransferFragment always build and attach the
        // fragment.
        setupEditScheduledTransferFragment(null);
    }

    @Override
    public void onShowError(final String title, final String messageId, final String message) {
        // Errors only hide the progress dialog; no message is shown here.
        hideProgressDialog();
    }

    @Override
    public void onShowProgress(final boolean isLoading) {
        // The isLoading flag is ignored, so the dialog is shown on every call.
        showProgressDialog();
    }

    /**
     * Not used on this screen.
     */
    @Override
    public void onPayAccount(final PayAccount account) {
    }

    /**
     * Not used on this screen.
     */
    @Override
    public void onValidatePayAccount(final String error, final ValidatePayAccount account) {
    }

    // PayAccountInterface IMPLEMENTATION END

}
