/*
 * Shows the user's scheduled payments and transfers in a list fragment and handles opening,
 * deleting and suspending them, plus starting new payments and transfers. Clicks from the fragment
 * and dialogs arrive through the listener callbacks, which usually tag an analytics page and ask
 * ScheduledTransactionFacade to validate or confirm a change. Results come back as events to the
 * onEventMainThread handlers, which show the next dialog, refresh the fragment and clear bill and
 * session caches. Deleting and suspending both run validate, then a confirmation dialog, then
 * confirm. The transaction list is shared through the injected CustomerInfo, seeded from the
 * launch intent and reloaded when it is found empty.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.billsense.data.cache.BillsCache;
import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.core.currency.Currency;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.factory.ScheduledTransactionsEventFactory;
import com.fenletra.netbank.feature.payments.scheduled.listener.ScheduledTransactionListener;
import com.fenletra.netbank.feature.payments.scheduled.listener.SuspendScheduledTransactionListener;
import com.fenletra.netbank.feature.payments.scheduled.model.ScheduledTransactionFacade;
import com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.model.ScheduledTransactionUtils;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.payments.navigation.PaymentsDeepLinkNav;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.storage.SessionCache;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the three listener interfaces so the list fragment and the dialogs built here can
 * call back into this activity.
 */
public class ScheduledTransactionsListActivity extends BaseActivity implements ScheduledTransactionListener,
        AccountActionsListener, SuspendScheduledTransactionListener {

    /**
     * Section name sent with every page tracked through tagOmniturePage from this screen.
     */
    public static final String OMNITURE_TAG = "future-transactions";
    /**
     * Tag under which loadFragment adds the list fragment; every handler that refreshes the list
     * looks the fragment up by this same tag, so the two must match.
     */
    private static final String FRAGMENT_TAG = "ScheduledTransactionsListFragment";
    /**
     * Taken from the singleton in the constructor; used only to clear the three cached
     * scheduled-transaction keys after a delete or a suspend.
     */
    private SessionCache mSessionCache;
    /**
     * Milestone label attached to the page tracking of the three travel-money transfer choices.
     */
    private static final String MILE_STONE_APP_LEAD = "app-lead";

    /**
     * Injected fields are null until getAppComponent().inject(this) runs at the start of onCreate.
     */
    @Inject
    protected BaseDialogsUtil baseDialogsUtil;

    @Inject
    AddressBookInbound addressBookInbound;

    @Inject
    PaymentsDeepLinkNav paymentsDeepLinkNav;

    /**
     * Holds the shared scheduled transaction list: onCreate seeds it from the intent, and
     * onActivityResult reloads only when it is null.
     */
    @Inject
    CustomerInfo customerInfo;

    @Inject
    Analytics analytics;

    /**
     * Its hub and list caches are set to null after a successful delete or a confirmed suspend, so
     * later readers cannot reuse data from before the change.
     */
    @Inject
    BillsCache billsCache;

    /**
     * Request code for every child screen started from here; onActivityResult reacts only to this
     * code and ignores the result code.
     */
    private static final int TRANSACTION_REQUEST_CODE = 100;
    private static final String DELETE_SCHEDULED_PAYMENT_DIALOG_TAG = "delete_scheduled_payment_dialog";

    /**
     * The session cache is fetched when the object is built, so it is available before onCreate
     * and before injection.
     */
    public ScheduledTransactionsListActivity() {
        this.mSessionCache = SessionCache.getInstance();
    }

    /**
     * Runs after the facade has validated a delete. It builds a wording that depends on payment
     * versus transfer and single versus recurring, then asks the user to confirm. Only the
     * positive button goes on to confirmDeleteScheduledTransaction, whose outcome comes back as a
     * ScheduledTransactionDeleteEvent; cancelling just closes the dialog and leaves the list
     * unchanged.
     */
    public void onEventMainThread(ScheduledTransactionsEventFactory.ValidateDeleteScheduledTransactionEvent event) {
        hideProgressDialog();
        final ScheduledTransaction scheduledTransaction = event.getScheduledTransaction();

        final String message = createValidateScheduledTransactionDeleteMessage(scheduledTransaction);

        DialogUtils.showTwoButtonDialog(this, null, message, NetbankResourceIds.string.btn_delete,
                BaseResources.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            tagOmniturePage("delete-confirm", OMNITURE_TAG);
                            ScheduledTransactionFacade.confirmDeleteScheduledTransaction(
                                    ScheduledTransactionsListActivity.this, scheduledTransaction);
                        }
                    }
                }, DELETE_SCHEDULED_PAYMENT_DIALOG_TAG);
    }

    /**
     * On success the fragment redraws from its data and the cached copies are dropped. On failure
     * the whole list is fetched again behind a progress dialog, which a later handler such as the
     * updated-event handler or handleErrorEvent hides.
     */
    public void onEventMainThread(ScheduledTransactionsEventFactory.ScheduledTransactionDeleteEvent event) {
        if (event.isSuccessful()) {
            final ScheduledTransactionsListFragment scheduledTransactionsListFragment
                    = (ScheduledTransactionsListFragment) getFragmentByTag(FRAGMENT_TAG);

            if (scheduledTransactionsListFragment != null) {
                scheduledTransactionsListFragment.updateScheduledTransactions();
            }
            // Drops both bill caches and the three session keys so other screens fetch fresh
            // scheduled data instead of showing the deleted entry.
            billsCache.setBillHubDataCache(null);
            billsCache.setBillsListCache(null);
            mSessionCache.clear("mySpendUseCachedFutureTransaction");
            mSessionCache.clear("mySpendCachedScheduledTransactions");
            mSessionCache.clear("ScheduledPaymentsCache");
            hideProgressDialog();
        } else {
            showProgressDialog();
            ScheduledTransactionFacade.getScheduledTransactions();
        }
    }

    /**
     * Runs after the facade has validated a suspend. It takes the first server warning out of the
     * response JSON and shows the confirmation dialog. The suspend date or count is carried on the
     * event, so the confirm step receives exactly the values that were validated.
     */
    public void onEventMainThread(ScheduledTransactionsEventFactory.ValidateSuspendScheduledTransactionEvent event) {
        final JSONObject response = event.getJSON();
        final ScheduledTransaction scheduledTransaction = event.getScheduledTransaction();
        final int numberToSuspend = event.getNumberToSuspend();
        final String dateToUntil = event.getSuspendUntilDate();
        hideProgressDialog();
        showSuspendScheduledTransferConfirmDialog(scheduledTransaction, getWarningMessage(response),
                dateToUntil, numberToSuspend);
        hideProgressDialog();
    }

    /**
     * A confirmed suspend always reloads the whole list instead of redrawing in place. The
     * progress dialog stays up until the updated-event handler hides it. The caches are cleared
     * for the same reason as after a delete.
     */
    public void onEventMainThread(ScheduledTransactionsEventFactory.ConfirmSuspendScheduledTransactionEvent event) {
        tagOmniturePage("suspend-confirm", OMNITURE_TAG);
        showProgressDialog();
        ScheduledTransactionFacade.getScheduledTransactions();
        billsCache.setBillHubDataCache(null);
        billsCache.setBillsListCache(null);
        mSessionCache.clear("mySpendUseCachedFutureTransaction");
        mSessionCache.clear("mySpendCachedScheduledTransactions");
        mSessionCache.clear("ScheduledPaymentsCache");
    }

    /**
     * Redraws the list after a reload; the fragment can be null if it has not yet been attached,
     * and in that case only the progress dialog is hidden.
     */
    public void onEventMainThread(ScheduledTransactionsEventFactory.ScheduledTransactionsUpdatedEvent event) {
        final ScheduledTransactionsListFragment scheduledTransactionsListFragment
                = (ScheduledTransactionsListFragment) getFragmentByTag(FRAGMENT_TAG);

        if (scheduledTransactionsListFragment != null) {
            scheduledTransactionsListFragment.updateScheduledTransactions();
        }
        hideProgressDialog();
    }

    /**
     * The list travels under the "allScheduledTransactions" extra, which is the key onCreate
     * checks, so both must stay the same.
     */
    public static Intent createIntent(Context context, ArrayList<ScheduledTransaction> allScheduledTransactions) {
        final Intent intent = new Intent(context, ScheduledTransactionsListActivity.class);
        intent.putParcelableArrayListExtra("allScheduledTransactions", allScheduledTransactions);
        return intent;
    }

    /**
     * This screen is only shown to an authenticated session.
     */
    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * A case-insensitive match on the group-transfer error text swaps that message for the generic
     * one before the base class shows it; a null message skips the check.
     */
    @Override
    public void handleErrorEvent(final ErrorEvent errorEvent) {
        hideProgressDialog();
        if (errorEvent.getErrorMessage() != null && errorEvent.getErrorMessage().equalsIgnoreCase(
                getString(NetbankResourceIds.string.scheduled_payment_transfer_group_error))) {
            errorEvent.setErrorMessage(getString(BaseResources.string.generic_error_message));
        }
        super.handleErrorEvent(errorEvent);
    }

    /**
     * Redraws the list from the data already held, so the fragment leaves any loading state,
     * before the base class reports the lost connection.
     */
    @Override
    public void handleNoNetworkEvent(final NoNetworkEvent noNetworkEvent) {
        final ScheduledTransactionsListFragment scheduledTransactionsListFragment
                = (ScheduledTransactionsListFragment) getFragmentByTag(FRAGMENT_TAG);

        if (scheduledTransactionsListFragment != null) {
            scheduledTransactionsListFragment.updateScheduledTransactions();
        }
        super.handleNoNetworkEvent(noNetworkEvent);
    }

    /**
     * Adds the fragment only on first creation. After a recreation the fragment manager restores
     * it under FRAGMENT_TAG, so adding it again would stack a second copy.
     */
    protected void loadFragment(final Bundle bundle) {
        if (bundle == null) {
            final ScheduledTransactionsListFragment scheduledTransactionsListFragment
                    = ScheduledTransactionsListFragment.newInstance();

            final FragmentTransaction masterTransaction = getSupportFragmentManager().beginTransaction();
            masterTransaction.replace(ViewIdResources.master_fragment_placeholder, scheduledTransactionsListFragment,
                    FRAGMENT_TAG);

            masterTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            masterTransaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the child screen did, the list is fetched again only when the shared list has
        // been cleared to null; otherwise the fragment keeps its current data.
        if (requestCode == TRANSACTION_REQUEST_CODE) {
            if (customerInfo.getScheduledTransactions() == null) {
                showProgressDialog();
                ScheduledTransactionFacade.getScheduledTransactions();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBPAYClicked() {
        tagOmniturePage("add-new-bpay", OMNITURE_TAG);
        // Opens the biller address book from isBPay's flow for result, so returning here goes
        // through onActivityResult.
        startActivityForResult(addressBookInbound.createBPayAddressBookIntent(), TRANSACTION_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        tagOmniturePage("back", OMNITURE_TAG);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before everything else here so that every injected field is set before
        // use.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        getSupportActionBar().setTitle(NetbankResourceIds.string.action_bar_title_future_payments);
        setTitle(NetbankResourceIds.string.action_bar_title_future_payments);

        // When the intent carries no list, customerInfo keeps whatever list it already held.
        if (getIntent().hasExtra("allScheduledTransactions")) {
            customerInfo.setScheduledTransactions(getIntent().
                    <ScheduledTransaction>getParcelableArrayListExtra("allScheduledTransactions"));
        }
        loadFragment(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPaySomeoneClicked() {
        tagOmniturePage("add-new-pay-someone", OMNITURE_TAG);
        // Builds the address book deep link with a null argument and starts it for result, like
        // the other add-new flows.
        final Intent intent = paymentsDeepLinkNav.createAddressBookIntent(paymentsDeepLinkNav.createAddressBookDeepLinkUri(null));
        startActivityForResult(intent, TRANSACTION_REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the edit screen that matches the entry type: isBPay entries go to the biller edit
     * screen and everything else to the transfer edit screen.
     */
    @Override
    public void onScheduledTransactionClicked(ScheduledTransaction scheduledTransaction) {
        tagOmniturePage("select-transaction", OMNITURE_TAG);
        final Intent intent;
        if (scheduledTransaction.isBPay()) {
            intent = new Intent(this, EditScheduledBPayActivity.class);
        } else {
            intent = new Intent(this, EditScheduledTransferActivity.class);
        }

        // The cast selects the Parcelable overload of putExtra, so the entry is parcelled under
        // "scheduledTransaction".
        intent.putExtra("scheduledTransaction", (Parcelable) scheduledTransaction);
        startActivityForResult(intent, TRANSACTION_REQUEST_CODE);
    }

    /**
     * No dialog is shown here; the ValidateDeleteScheduledTransactionEvent handler shows the
     * confirmation after the facade validates.
     */
    @Override
    public void onScheduledTransactionDeleted(ScheduledTransaction scheduledTransaction) {
        tagOmniturePage("delete", OMNITURE_TAG);
        ScheduledTransactionFacade.validateDeleteScheduledTransaction(this, scheduledTransaction);
    }

    @Override
    public void onScheduledTransactionSuspended(ScheduledTransaction scheduledTransaction) {
        tagOmniturePage("suspend", OMNITURE_TAG);
        showSuspendScheduledTransactionDialog(scheduledTransaction);
    }

    /**
     * Suspending the next occurrence is validated as a count of 1 with no date.
     */
    @Override
    public void onSuspendNextTransaction(final ScheduledTransaction scheduledTransaction) {
        if (scheduledTransaction.isScheduledPayment()) {
            tagOmniturePage("suspend-next-payment", OMNITURE_TAG);
        } else {
            tagOmniturePage("suspend-next-transfer", OMNITURE_TAG);
        }

        ScheduledTransactionFacade.validateSuspendScheduledTransaction(this, scheduledTransaction, null, 1);
    }

    /**
     * The count comes from the number picker in onPaymentSkipClicked and is already 1-based.
     */
    @Override
    public void onSuspendNumberOfTransactions(ScheduledTransaction scheduledTransaction, int numberTransactions) {
        if (scheduledTransaction.isScheduledPayment()) {
            tagOmniturePage("suspend-number-payment", OMNITURE_TAG);
        } else {
            tagOmniturePage("suspend-number-transfer", OMNITURE_TAG);
        }
        ScheduledTransactionFacade.validateSuspendScheduledTransaction(this, scheduledTransaction, null,
                numberTransactions);
    }

    /**
     * Sends either a date or a count, never both, mirroring the validate calls: a non-empty date
     * is confirmed with count 0, and an empty date with the count and a null date. For example,
     * skipping 3 sends (null, 3), and a date "dd/MM/yyyy" sends (date, 0).
     */
    protected void onSuspendConfirm(final ScheduledTransaction scheduledTransaction, final int numberTransactions,
                                    final String date) {
        if (TextUtils.isEmpty(date)) {
            ScheduledTransactionFacade.confirmSuspendScheduledTransaction(this, scheduledTransaction,
                    null, numberTransactions);
        } else {
            ScheduledTransactionFacade.confirmSuspendScheduledTransaction(this, scheduledTransaction,
                    date, 0);
        }
    }

    /**
     * The picked date is formatted as dd/MM/yyyy and compared as a string with
     * getNextTransferDate. An exact match shows a warning toast and stops, because suspending
     * until the next date already due would change nothing. This match only fires when both
     * strings use the same pattern.
     */
    @Override
    public void onSuspendTransactionUntilDate(ScheduledTransaction scheduledTransaction, Date date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        final String dateString = format.format(date);
        if (dateString.equals(scheduledTransaction.getNextTransferDate())) {
            Toast.makeText(this, NetbankResourceIds.string.scheduled_transaction_same_date_warning, Toast.LENGTH_SHORT).show();
            hideProgressDialog();
            return;
        }
        tagOmniturePage("suspend-specific-date", OMNITURE_TAG);
        ScheduledTransactionFacade.validateSuspendScheduledTransaction(this, scheduledTransaction, dateString, 0);
    }

    /**
     * Confirmation dialog for a validated suspend. Its view is filled in by
     * initSuspendSchedulePaymentDialog. The positive button passes the same date and count on to
     * onSuspendConfirm. The negative button only hides the progress dialog, so nothing is sent.
     */
    protected void showSuspendScheduledTransferConfirmDialog(
            final ScheduledTransaction scheduledTransaction,
            final String warningMessage, final String suspendUntilDate, final int numberToSuspend) {
        final CommonDialog.Config config = new CommonDialog.Config(DialogUtils.getStyle(), false);
        config.setCustomView(NetbankResourceIds.layout.dialog_confirm_suspend_scheduled_payment,
                new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View view) {
                        initSuspendSchedulePaymentDialog(view, scheduledTransaction, warningMessage,
                                suspendUntilDate, numberToSuspend);
                    }
                }).setViewClickListener(ViewIdResources.positive_button, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSuspendConfirm(scheduledTransaction, numberToSuspend, suspendUntilDate);
            }
        }).setViewClickListener(ViewIdResources.negative_button, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideProgressDialog();
            }
        });

        CommonDialog.create(config).show(this, "suspend_scheduled_payment_dialog");
    }

    /**
     * Travel-money dialog with cancel, transfer to card, transfer from card and transfer between
     * currencies. Each choice tracks a page under the given section. The to-card choice picks a
     * target currency with AUD as source and the account as destination, with -1 as the source
     * account. The from-card choice picks a source currency with AUD as target and the account as
     * source.
     */
    protected void showTmcTransferOptions(final Account account, final String section) {
        OmnitureAnalyticsUtils.queueTrackPageByName("travel-money-transfer-select", section);

        // The account's available funds are the currency choices offered in all three transfer
        // flows.
        final List<CurrencyAmount> accountLists = account.getAvailableFunds();

        final CommonDialog.Config config = new CommonDialog.Config();
        config.setCustomView(NetbankResourceIds.layout.dialog_select_tmc_transaction, null);


        config.setViewClickListener(ViewIdResources.dialog_tmc_transfer_cancel_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.trackPage(new TrackPageDto.Builder().section(section).pageName("tmc-transfer-cancel").build());

            }
        });

        config.setViewClickListener(ViewIdResources.dialog_tmc_transfer_to_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.trackPage(new TrackPageDto.Builder().section(section).pageName("tmc-transfer-to-card")
                        .milestone(MILE_STONE_APP_LEAD).build());
                // A source account of -1 is left out of the intent by startTransferActivity, so
                // only the destination account is preselected.
                showTargetCurrencyDialog(section, null, accountLists, -1,
                        account.getId(), "AUD");

            }
        });

        config.setViewClickListener(ViewIdResources.dialog_tmc_transfer_from_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.trackPage(new TrackPageDto.Builder().section(section).pageName("tmc-transfer-from-card")
                        .milestone(MILE_STONE_APP_LEAD).build());
                PaymentUtils.showTMCCurrenciesDialog(ScheduledTransactionsListActivity.this, null, accountLists,
                        new UiPaymentUtils.OnCurrencySelectListener() {
                            @Override
                            public void onCurrencySelect(Currency currency, boolean isTransferBetweenAccount) {
                                startTransferActivity(section, account.getId(),
                                        -1, currency.getCurrencyCode(), "AUD");
                            }
                        }, false, false);
            }
        });

        // Both currency pickers list the same account's funds; the second dialog gets the
        // "Transfer to" title only when the first picker's listener reports
        // isTransferBetweenAccount, and both account ids are this account.
        config.setViewClickListener(ViewIdResources.dialog_tmc_transfer_currencies_button,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        analytics.trackPage(new TrackPageDto.Builder().section(section).pageName("tmc-transfer-between-currency")
                                .milestone(MILE_STONE_APP_LEAD).build());
                        PaymentUtils.showTMCCurrenciesDialog(ScheduledTransactionsListActivity.this,
                                "Transfer from", accountLists,
                                new UiPaymentUtils.OnCurrencySelectListener() {
                            @Override
                            public void onCurrencySelect(Currency currency, boolean isTransferBetweenAccount) {
                                String title = isTransferBetweenAccount
                                        ? "Transfer to"
                                        : null;
                                showTargetCurrencyDialog(section, title, accountLists, account.getId(),
                                        account.getId(), currency.getCurrencyCode());
                            }
                        }, false, false);
                    }
                });

        CommonDialog.create(config).show(this, null);
    }

    /**
     * Queues the page track only for a non-empty name, then starts the screen without a result, so
     * onActivityResult does not run for it.
     */
    protected void startActivity(String omnitureName, String section, Intent intent) {
        if (!TextUtils.isEmpty(omnitureName)) {
            OmnitureAnalyticsUtils.queueTrackPageByName(omnitureName, section);
        }
        startActivity(intent);
    }

    /**
     * First suspend dialog with three choices: next occurrence, a number to skip, or suspend until
     * a date. Each choice leads to a validate call.
     */
    protected void showSuspendScheduledTransactionDialog(final ScheduledTransaction scheduledTransaction) {
        final CommonDialog.Config config = new CommonDialog.Config(DialogUtils.getStyle(), false);
        config.setCustomView(NetbankResourceIds.layout.dialog_suspend_scheduled_payment, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(final CommonDialog dialog, View view) {
                inflateSuspendScheduledTransactionDialog(view, scheduledTransaction);
                // The negative button is wired inside the inflate callback because dismissing
                // needs the CommonDialog instance that only this callback receives.
                view.findViewById(ViewIdResources.negative_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        })
                .setViewClickListener(ViewIdResources.positive_button_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSuspendNextTransaction(scheduledTransaction);
                    }
                })
                .setViewClickListener(ViewIdResources.positive_button_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPaymentSkipClicked(scheduledTransaction);
                    }
                })
                .setViewClickListener(ViewIdResources.positive_button_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPaymentDateClicked(scheduledTransaction);
                    }
                });

        CommonDialog.create(config).show(this, "suspend_scheduled_payment_dialog");
    }

    /**
     * Switches the title and the three button labels between payment and transfer wording using
     * isScheduledPayment.
     */
    private void inflateSuspendScheduledTransactionDialog(View rootView, ScheduledTransaction scheduledTransaction) {
        TextView title = (TextView) rootView.findViewById(ViewIdResources.suspend_scheduled_payment_dialog_title);
        Button nextButton = (Button) rootView.findViewById(ViewIdResources.positive_button_1);
        Button skipButton = (Button) rootView.findViewById(ViewIdResources.positive_button_2);
        Button dateButton = (Button) rootView.findViewById(ViewIdResources.positive_button_3);

        if (scheduledTransaction.isScheduledPayment()) {
            nextButton.setText(NetbankResourceIds.string.scheduled_payment_suspend_payment_next);
            skipButton.setText(NetbankResourceIds.string.scheduled_payment_suspend_payment_skip);
            dateButton.setText(NetbankResourceIds.string.scheduled_payment_suspend_payment_date);
            title.setText(NetbankResourceIds.string.scheduled_payment_suspend_payment_title);
        } else {
            nextButton.setText(NetbankResourceIds.string.scheduled_payment_suspend_transfer_next);
            skipButton.setText(NetbankResourceIds.string.scheduled_payment_suspend_transfer_skip);
            dateButton.setText(NetbankResourceIds.string.scheduled_payment_suspend_transfer_date);
            title.setText(NetbankResourceIds.string.scheduled_payment_suspend_transfer_title);
        }
    }

    /**
     * Fills the suspend confirmation view. Transfer wording for the title and the next-date label
     * is used only when the entry is neither a scheduled payment nor isBPay. The suspend row shows
     * either the until-date or the count, and the source and destination rows vary by entry type.
     */
    private void initSuspendSchedulePaymentDialog(View rootView, ScheduledTransaction scheduledTransaction,
                                                  String warningMessage, String suspendUntilDate, int numberToSuspend) {
        TextView title = (TextView) rootView.findViewById(ViewIdResources.confirm_dialog_title);

        if (!scheduledTransaction.isScheduledPayment() && !scheduledTransaction.isBPay()) {
            title.setText(NetbankResourceIds.string.scheduled_payment_confirm_suspend_transfer_title);
            TextView nextTextView = (TextView) rootView.findViewById(ViewIdResources.next_payment_text);
            nextTextView.setText(NetbankResourceIds.string.scheduled_payment_next_transfer);

        } else {
            title.setText(NetbankResourceIds.string.scheduled_payment_confirm_suspend_payment_title);
        }

        final Button positiveButton = (Button) rootView.findViewById(ViewIdResources.positive_button);
        // The positive button is looked up defensively and relabelled only if the layout contains
        // it.
        if (positiveButton != null) {
            positiveButton.setText(ResourceIds.string.btn_confirm);
        }

        TextView suspendText = (TextView) rootView.findViewById(ViewIdResources.suspend_until);
        TextView suspendUntilText = (TextView) rootView.findViewById(ViewIdResources.suspend_until_text);
        TextView nextPaymentText = (TextView) rootView.findViewById(ViewIdResources.next_payment);
        View toIdentifierRow = rootView.findViewById(ViewIdResources.toIdentifierRow);


        // An empty date means a count-based suspend, shown with a plural suffix: 1 gives "1
        // transfer" and 3 gives "3 transfers".
        if (TextUtils.isEmpty(suspendUntilDate)) {
            suspendUntilText.setText(NetbankResourceIds.string.scheduled_payment_suspend);
            suspendText.setText(numberToSuspend + (numberToSuspend == 1 ? " transfer" : " transfers"));
        } else {
            suspendUntilText.setText(NetbankResourceIds.string.scheduled_payment_suspend_until);
            suspendText.setText(suspendUntilDate);
        }

        TextView frequencyText = (TextView) rootView.findViewById(ViewIdResources.frequency);
        frequencyText.setText(ScheduledTransactionUtils.formatFrequency(this,
                scheduledTransaction.getTransferFrequency()));

        nextPaymentText.setText(scheduledTransaction.getNextTransferDate());

        // The warning view is filled and made visible only for a non-empty message; otherwise it
        // stays as the layout defines it.
        if (!TextUtils.isEmpty(warningMessage)) {
            TextView warning = (TextView) rootView.findViewById(ViewIdResources.transferWarning);
            if (warning != null) {
                warning.setText(warningMessage);
                warning.setVisibility(View.VISIBLE);
            }
        }

        TextView from = (TextView) rootView.findViewById(ViewIdResources.from);
        TextView fromIdentifier = (TextView) rootView.findViewById(ViewIdResources.fromIdentifier);
        from.setText(scheduledTransaction.getFromAccountName());
        fromIdentifier.setText(scheduledTransaction.getFromAccountNumber());

        TextView to = (TextView) rootView.findViewById(ViewIdResources.to);
        TextView toIdentifier = (TextView) rootView.findViewById(ViewIdResources.toIdentifier);

        // isBPay entries show the biller nickname, or the biller name when the nickname is empty,
        // with the biller code as identifier and the CRN in the extra identifier row. The other
        // additional row is hidden.
        if (scheduledTransaction.isBPay()) {
            if (TextUtils.isEmpty(scheduledTransaction.getToBillerNickName())) {
                to.setText(scheduledTransaction.getToBillerName());
            } else {
                to.setText(scheduledTransaction.getToBillerNickName());
            }

            final TableRow toAdditionalRow = (TableRow) rootView.findViewById(ViewIdResources.toAdditionalRow);
            toAdditionalRow.setVisibility(View.GONE);

            toIdentifier.setText(scheduledTransaction.getToBillerCode());

            TextView toAdditionalIdentifier = (TextView) rootView.findViewById(ViewIdResources.toAdditionalIdentifier);
            TableRow toAdditionalIdentifierRow = (TableRow) rootView.findViewById(ViewIdResources.toAdditionalIdentifierRow);
            toAdditionalIdentifier.setText(scheduledTransaction.getToBillerCrn());

            toAdditionalIdentifierRow.setVisibility(View.VISIBLE);

        } else {
            to.setText(scheduledTransaction.getToAccountName());

            // Group entries have no single destination account number, so the identifier row is
            // hidden instead of filled.
            if (scheduledTransaction.isGroup()) {
                toIdentifierRow.setVisibility(View.GONE);
            } else {
                toIdentifier.setText(scheduledTransaction.getToAccountNumber());
            }
        }
    }

    /**
     * Date picker for suspend-until. The earliest date allowed is tomorrow in Sydney time. The
     * preselected date is the day after the next transfer date, or today plus 30 days when that
     * date cannot be parsed. For example, a next date of 10/06 preselects 11/06.
     */
    private void onPaymentDateClicked(final ScheduledTransaction scheduledTransaction) {
        Calendar minDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        minDate.add(Calendar.DATE, 1);
        Calendar defaultDate = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        final int numDays = 30;
        try {
            // setTime replaces the Sydney "now", so the one-day shift is applied to the parsed
            // next transfer date.
            defaultDate.setTime(Format.RECEIPT_DATE_NO_TIME_FORMAT.parse(scheduledTransaction.getNextTransferDate()));
            defaultDate.add(Calendar.DATE, 1);
        } catch (ParseException pe) {
            defaultDate.add(Calendar.DATE, numDays);
        }

        final String title = getString(NetbankResourceIds.string.scheduled_payment_suspend_until_title);

        // The picked date must be strictly before the last transfer date when one is given. A date
        // on or after it posts an ErrorEvent on the EventBus and stops. An unparseable last date
        // skips this check and lets the pick through.
        DialogUtils.OnReturnValueListener listener = new DialogUtils.OnReturnValueListener() {
            @Override
            public void onReturnValue(Object object) {
                Calendar cal = (Calendar) object;
                Date date = cal.getTime();
                if (!TextUtils.isEmpty(scheduledTransaction.getLastTransferDate())) {
                    try {
                        Date lastDate = Format.RECEIPT_DATE_NO_TIME_FORMAT.parse(scheduledTransaction.getLastTransferDate());
                        if (!date.before(lastDate)) {
                            String error = getString(NetbankResourceIds.string.scheduled_payment_suspend_date_error);
                            EventBus.getDefault().post(new ErrorEvent(null, error, null));
                            return;
                        }
                    } catch (ParseException e) {
                        //Unable to parse last transfer date
                    }
                }
                onSuspendTransactionUntilDate(scheduledTransaction, cal.getTime());
            }
        };

        DialogUtils.showPaymentDateSelectDialog(this, defaultDate, minDate, null, title,
                BaseResources.string.btn_okay, BaseResources.string.btn_cancel, listener, null);
    }

    /**
     * Number picker for how many occurrences to skip. It offers 1 to remaining-1, so one
     * occurrence is always left. When the remaining count is 1 or less, it offers 1 to 50 instead.
     * For example, 5 remaining gives 1 to 4, and 1 remaining gives 0, which falls back to 1 to 50.
     */
    private void onPaymentSkipClicked(final ScheduledTransaction scheduledTransaction) {
        final int stringId = scheduledTransaction.isScheduledPayment()
                ? NetbankResourceIds.string.scheduled_payment_skip_payments
                : NetbankResourceIds.string.scheduled_payment_skip_transfers;

        int maxItemNumberToSkip = scheduledTransaction.getRemainingTransfers() - 1;
        final int defaultMaxNumberToSkip = 50;
        maxItemNumberToSkip = maxItemNumberToSkip <= 0 ? defaultMaxNumberToSkip : maxItemNumberToSkip;
        final List<String> numList = new ArrayList<>();
        for (int i = 1; i <= maxItemNumberToSkip; i++) {
            numList.add(String.valueOf(i));
        }
        DialogUtils.showNumberPickerDialog(this, getString(stringId), numList.toArray(new String[numList.size()]),
                0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The picker reports a 0-based index, so adding 1 turns index 0, the
                        // default selection, into a count of 1.
                        onSuspendNumberOfTransactions(scheduledTransaction, which + 1);
                    }
                }, "NumberPicker");
    }

    /**
     * Returns the first entry of WarningMessages with everything up to and including the first " :
     * " removed, for example "CODE : text" becomes "text". It returns null when the array is
     * missing or empty.
     */
    private String getWarningMessage(JSONObject jsonObject) {
        //Get the first warning
        JSONArray array = jsonObject.optJSONArray("WarningMessages");
        String warning = null;
        if (array != null && array.length() > 0) {
            warning = array.optString(0);
        }
        if (warning != null) {
            int start = warning.indexOf(" : ");
            if (start != -1) {
                warning = warning.substring(start + 3);
            }
        }
        return warning;
    }

    /**
     * Lets the user pick a target currency, then starts the transfer with the fixed source
     * currency and account ids.
     */
    private void showTargetCurrencyDialog(final String section, final String title,
                                          final List<CurrencyAmount> currencyAmounts, final int fromAccountId,
                                          final int toAccountId, final String sourceCurrencyCode) {
        PaymentUtils.showTMCCurrenciesDialog(this, title, currencyAmounts,
                new UiPaymentUtils.OnCurrencySelectListener() {
                    @Override
                    public void onCurrencySelect(Currency currency, boolean isTransferBetweenAccount) {
                        startTransferActivity(section, fromAccountId, toAccountId, sourceCurrencyCode,
                                currency.getCurrencyCode());
                    }
                }, false, true);
    }

    /**
     * Starts a travel-money transfer carrying both currency codes. Account ids are added only when
     * positive, so -1 placeholders leave that side unselected. The page is tracked as
     * add-new-transfer under the caller's section.
     */
    private void startTransferActivity(String section, int fromAccount, int toAccount,
                                       String sourceCurrency, String targetCurrency) {
        Intent intent = new Intent(this, TransferBetweenAccountsActivity.class)
                .putExtra("payment_type", PaymentType.TMC_TRANSFER)
                .putExtra("source_currency_code", sourceCurrency)
                .putExtra("target_currency_code", targetCurrency);

        if (fromAccount > 0) {
            intent.putExtra("selectedAccount", fromAccount);
        }

        if (toAccount > 0) {
            intent.putExtra("to_account_id", toAccount);
        }
        startActivity("add-new-transfer", section, intent);
    }

    /**
     * An id of 0 means no account is preselected. The screen is started for result so that
     * onActivityResult can reload the list afterwards.
     */
    @Override
    public void onTransferClicked(final int selectedAccountId) {
        tagOmniturePage("add-new-transfer", OMNITURE_TAG);
        final Intent intent = new Intent(ScheduledTransactionsListActivity.this, TransferBetweenAccountsActivity.class);
        intent.putExtra("payment_type", PaymentType.TRANSFER);
        if (selectedAccountId != 0) {
            intent.putExtra("selectedAccount", selectedAccountId);
        }
        startActivityForResult(intent, TRANSACTION_REQUEST_CODE);
    }

    /**
     * Picks one of four delete messages, payment or transfer by single or recurring. An entry
     * counts as single when it is once-only or has exactly one remaining transfer.
     */
    private String createValidateScheduledTransactionDeleteMessage(
            final ScheduledTransaction scheduledTransaction) {
        String deleteMessage;
        if (scheduledTransaction.isScheduledPayment()) {
            if (scheduledTransaction.isOnceOnly() || scheduledTransaction.getRemainingTransfers() == 1) {
                deleteMessage = getString(NetbankResourceIds.string.scheduled_payments_delete_payment);
            } else {
                deleteMessage = getString(NetbankResourceIds.string.scheduled_payments_delete_recurring_payment);
            }
        } else if (scheduledTransaction.isOnceOnly() || scheduledTransaction.getRemainingTransfers() == 1) {
            deleteMessage = getString(NetbankResourceIds.string.scheduled_payments_delete_transfer);
        } else {
            deleteMessage = getString(NetbankResourceIds.string.scheduled_payments_delete_recurring_transfer);
        }
        return deleteMessage;
    }

    /**
     * Every page tracked through this helper carries the given page name and section, usually
     * OMNITURE_TAG.
     */
    private void tagOmniturePage(final String pageName, final String section) {
        analytics.trackPage(new TrackPageDto.Builder().pageName(pageName).section(section).build());
    }
}
