/*
 * Edits a recurring scheduled BPAY payment. The transaction is read from the launching intent and
 * accounts are requested from the transfer bucket. When onGetAccounts replies, the source account
 * is matched by number hash and EditScheduledBPayFragment is added. The user's end-condition
 * choice comes back through the listener callbacks, which adjust the last transfer date and start
 * validation through ScheduledTransactionFacade. The first event handler shows a confirmation
 * dialog whose positive button confirms the update; the second clears the bill and
 * scheduled-transaction caches, reports RESULT_OK and closes. The result starts as RESULT_CANCELED
 * and becomes RESULT_OK on confirmation or on a back press.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.ScheduledTransactionsEventFactory;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.feature.payments.model.PayAccountInterface;
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount;
import com.fenletra.netbank.feature.payments.scheduled.model.ScheduledTransactionFacade;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the edit-fragment listener, whose callbacks carry the end-condition choice, and
 * PayAccountInterface, the type this activity registers with the transfer bucket as its listener;
 * several of the PayAccountInterface callbacks do nothing here.
 */
@AndroidEntryPoint
public class EditScheduledBPayActivity extends Hilt_EditScheduledBPayActivity implements EditScheduledTransactionFragment.EditScheduledTransactionListener,
        PayAccountInterface {
    /**
     * A custom {@link androidx.fragment.app.Fragment} tag passed to the {@link androidx.fragment.app.FragmentManager} when setting up the Edit Scheduled BPay
     * Fragment.
     */
    private static final String FRAGMENT_TAG = "EditScheduledBPayFragment";

    /**
     * Injected fields are package-private so EditScheduledBPayActivity_MembersInjector in the same
     * package can assign them directly.
     */
    @Inject
    BpayService bpayService;

    @Inject
    BillsService billsService;

    @Inject
    BillsCache billsCache;

    @Inject
    TransferBucket transferBucket;

    @Inject
    CustomerInfo customerInfo;

    @Inject
    ContactsService contactsService;
    @Inject
    PayAccountService payAccountService;
    /**
     * Accounts allowed as a BPAY source; null until onGetAccounts runs, then passed to the
     * fragment.
     */
    private List<Account> mFromAccounts;
    /**
     * The entry of mFromAccounts whose number hash matches the transaction's source account; stays
     * null when none matches, and then the fragment gets no selectedAccount argument.
     */
    private Account mAccountFrom;
    /**
     * Read from the launching intent in onCreate; onGetAccounts may fill in its source account
     * number and name.
     */
    private ScheduledTransaction scheduledTransaction;
    /**
     * Passed unchanged to the confirmation dialog as its save-biller flag; nothing in this class
     * changes it.
     */
    public boolean saveBiller = true;

    /**
     * Shows the confirmation dialog for a validated scheduled BPAY update.
     *
     * @param event - the event
     */
    public void onEventMainThread(ScheduledTransactionsEventFactory.ValidateUpdateScheduledTransactionEvent event) {
        // This local shadows the field, so the dialog shows the transaction carried by the event,
        // which is also the one confirmed below.
        final ScheduledTransaction scheduledTransaction = event.getScheduledTransaction();
        final JSONObject transferLimits = event.getJSON();
        // The UI is ready to show, hide the progress
        hideProgressDialog();
        // The warning text comes from getWarningMessage, so it is null when the event has no JSON
        // or no WarningMessages array.
        PaymentUtils.showConfirmScheduledBPayDialog(this, scheduledTransaction.getFromAccountName(),
                scheduledTransaction.getFromAccountNumber(), scheduledTransaction.getToBillerName(),
                scheduledTransaction.getToBillerNickName(), scheduledTransaction.getToBillerCode(),
                scheduledTransaction.getToBillerCrn(), scheduledTransaction.getAmountFormatted(),
                scheduledTransaction.getFromAccountDescription(), saveBiller,
                scheduledTransaction.getFeeAmountFormatted(), scheduledTransaction.getFeeChargeAccountName(),
                scheduledTransaction.getFeeChargeAccountNumber(), getWarningMessage(transferLimits),
                scheduledTransaction.getNextTransferDate(), scheduledTransaction.getTransferFrequency(),
                scheduledTransaction.getLastTransferDate(), true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Only the positive button confirms; any other button just dismisses
                            // the dialog. The trailing 0 is the same count the end-date and
                            // indefinite edits validate with.
                            ScheduledTransactionFacade.confirmUpdateScheduledTransaction(EditScheduledBPayActivity.this,
                                    event.getScheduledTransaction(), 0);
                        }
                    }
                });

    }

    /**
     * Handles the confirmed update of the scheduled transaction and closes the screen.
     *
     * @param event - the event
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(ScheduledTransactionsEventFactory.ConfirmUpdateScheduledTransactionEvent event) {
        hideProgressDialog();
        // Setting both bill caches to null means no data from before this update is served from
        // them.
        billsCache.setBillHubDataCache(null); // clear the cache
        billsCache.setBillsListCache(null); // clear the cache

        // RESULT_OK replaces the RESULT_CANCELED set in onCreate, telling the caller the schedule
        // changed.
        setResult(RESULT_OK);
        finish();
        // finish() only requests closing, so this call still runs within the handler after it.
        customerInfo.setScheduledTransactions(null); // clear the scheduled transactions list
    }

    public static Intent createIntent(Context context, ScheduledTransaction scheduledTransaction) {
        // The extra key must match the one onCreate reads; the cast requires ScheduledTransaction
        // to implement Parcelable, or it throws ClassCastException.
        Intent intent = new Intent(context, EditScheduledBPayActivity.class);
        intent.putExtra("scheduledTransaction", (Parcelable) scheduledTransaction);
        return intent;
    }

    /**
     * Joins the WarningMessages array into one string. Each entry loses everything up to and
     * including its first " : ", and entries are separated by a blank line. For ["A : Over limit",
     * "Fee applies"] it returns "Over limit", two newlines, then "Fee applies". Returns null when
     * transferLimits or the array is missing, or when the array is empty.
     */
    private String getWarningMessage(JSONObject transferLimits) {
        if (transferLimits == null) {
            return null;
        }
        final JSONArray warningMessages = transferLimits.optJSONArray("WarningMessages");
        if (warningMessages == null) {
            return null;
        }
        String message = null;
        for (int i = 0; i < warningMessages.length(); i++) {
            String warningMessage = warningMessages.optString(i, null);
            if (warningMessage != null) {
                int lastIndex = warningMessage.indexOf(" : ");
                if (lastIndex != -1) {
                    // Skips the three characters of the separator itself; for "A : Over limit" the
                    // index is 1, so the text kept starts at index 4.
                    warningMessage = warningMessage.substring(lastIndex + 3);
                }
            }
            if (message == null) {
                message = warningMessage;
            } else {
                message += "\n\n" + warningMessage;
            }
        }
        return message;
    }

    /**
     * Attaches the edit scheduled BPay fragment passing in the data obtained from the transfer bucket
     *
     * @param savedInstanceState the saved instance state
     */
    private void setupEditScheduledBPayFragment(Bundle savedInstanceState) {
        // Only called with null from onGetAccounts, so the tag check there is what stops a second
        // copy being added.
        if (savedInstanceState == null) {
            final EditScheduledBPayFragment fragment =
                    EditScheduledBPayFragment.newInstance(mFromAccounts, mAccountFrom, scheduledTransaction);
            final FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            // The tag is what onGetAccounts looks up, so a fragment already held by the fragment
            // manager is not added again.
            fragmentTransaction.add(R.id.master_fragment_placeholder, fragment, FRAGMENT_TAG);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            fragmentTransaction.commit();
        }
    }

    @SuppressWarnings("unused")
    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void handleErrorEvent(final ErrorEvent event) {
        // Replace the transfer group error with the generic error message
        if (event.getErrorMessage().equalsIgnoreCase(getString(R.string.scheduled_payment_transfer_group_error))) {
            event.setErrorMessage(getString(com.fenletra.netbank.ui.base.R.string.generic_error_message));
        }
        super.handleErrorEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Backing out also reports RESULT_OK, so the caller cannot tell a back press from a
        // confirmed update by the result code alone.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onContinueIndefinitelySelected(ScheduledTransaction transaction) {
        // A null last transfer date with a count of 0 is what this screen sends for validation
        // when the schedule has no end.
        transaction.setLastTransferDate(null);
        ScheduledTransactionFacade.validateUpdateScheduledTransaction(this, transaction, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar padding is applied only after setContentViewWithToolbar, which the toolbar
        // lookup follows.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.action_bar_title_edit_scheduled_payment_recurring);
        }
        setTitle(R.string.action_bar_title_edit_scheduled_payment_recurring);
        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_edit_scheduled_payment_recurring);
        // Same key as createIntent. The fragment is not built here; it waits for the accounts
        // requested below.
        scheduledTransaction = (ScheduledTransaction) getIntent().getParcelableExtra("scheduledTransaction");
        // Get the transfer bucket and request all accounts
        transferBucket.setListener(this);
        transferBucket.requestAccounts();
        // Default result until a confirmation or a back press sets RESULT_OK.
        setResult(RESULT_CANCELED);

    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops the bucket from calling back into a destroyed activity.
        transferBucket.setListener((PayAccountInterface) null);
        super.onDestroy();
    }

    @Override
    public void onEndDateSelected(ScheduledTransaction transaction, Date endDate) {
        // A null end date leaves the transaction's existing last transfer date untouched;
        // otherwise the date is stored as text in the receipt date format without time.
        if (endDate != null) {
            transaction.setLastTransferDate(Format.RECEIPT_DATE_NO_TIME_FORMAT.format(endDate));
        }
        ScheduledTransactionFacade.validateUpdateScheduledTransaction(this, transaction, 0);
    }

    @Override
    public void onGetAccounts(long accountsRequestId) {
        hideProgressDialog();
        // Get a list of from accounts
        mFromAccounts = transferBucket.getAllCanBpayFromAccounts(null);
        // Matches on account number hash, ignoring case, and the first match wins; each account's
        // hash must be non-null because equalsIgnoreCase is called on it.
        for (final Account account : mFromAccounts) {
            if (account.getAccountNumberHash().equalsIgnoreCase(scheduledTransaction.getFromAccountNumberHash())) {

                mAccountFrom = account;
                // Number and name are copied from the matched account only when the transaction
                // has no source number, so values already present are kept.
                if (scheduledTransaction.getFromAccountNumber() == null) {
                    scheduledTransaction.setFromAccountNumber(account.getFormattedNumber());
                    scheduledTransaction.setFromAccountName(account.getAccountName());
                }
                break;
            }
        }
        // The fragment is added only when the fragment manager does not already hold one.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            // Passing null forces the add inside setupEditScheduledBPayFragment; the tag check
            // above already covers a fragment that exists.
            setupEditScheduledBPayFragment(null);
        }
    }

    /**
     * These empty callbacks mean step-up, pay account and validate-account replies are ignored on
     * this screen.
     */
    @Override
    public void onNetcodeStepUpRequired(String netcodeChallengeId) {
    }

    @Override
    public void onNumberOfPaymentsSelected(ScheduledTransaction transaction, int numberOfPayments) {
        // The end date is cleared and the count passed instead, so only one end condition goes to
        // validation.
        transaction.setLastTransferDate(null);
        ScheduledTransactionFacade.validateUpdateScheduledTransaction(this, transaction, numberOfPayments);
    }

    @Override
    public void onPayAccount(PayAccount payAccount) {
    }

    @Override
    public void onPinOrPasswordStepUpRequired(String error) {
    }

    @Override
    public void onShowError(String title, String message, String buttonTitle) {
        // Title, message and button text are ignored; only the progress dialog is hidden.
        hideProgressDialog();
    }

    @Override
    public void onShowProgress(boolean showDialog) {
        // The showDialog flag is ignored; the dialog is shown on every call.
        showProgressDialog();
    }

    @Override
    public void onValidatePayAccount(String currentBsb, ValidatePayAccount validatePayAccount) {
    }
}
