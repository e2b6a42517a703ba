/*
 * Runs the transfer, top-up, arrears-payment and travel-money-card transfer screens. Each flow
 * starts from an intent whose extras choose the payment type and preselected accounts. It loads
 * accounts through the transfer bucket, hosts the entry fragment, and checks user choices locally.
 * It then validates with the server, asks for confirmation and submits, showing a receipt when
 * done. Server results arrive in three ways: event-bus onEventMainThread handlers, the bucket's
 * listener callbacks, and a LiveData observer that is used when the linked-transfer migration
 * switch is on. Shared fields hold the chosen accounts, amount and schedule between calls.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.savingsgoal.model.AccountEligibility;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.currency.Currency;
import com.fenletra.core.currency.CurrencyFormat;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.honeycomb.R;
import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.ContextDataKey;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.events.factory.TransferEventFactory;
import com.fenletra.netbank.events.factory.TravelMoneyCardEventFactory;
import com.fenletra.netbank.feature.payments.ReceiptListener;
import com.fenletra.netbank.feature.payments.base.CachedDialogInterface;
import com.fenletra.netbank.feature.payments.linkedtransfer.LinkedTransfer;
import com.fenletra.netbank.feature.payments.linkedtransfer.viewmodel.LinkedTransferViewModel;
import com.fenletra.netbank.feature.payments.model.Fee;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.feature.payments.model.PayAccountInterface;
import com.fenletra.netbank.feature.payments.model.PaymentScheduleType;
import com.fenletra.netbank.feature.payments.model.Schedule;
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount;
import com.fenletra.netbank.feature.payments.storage.TransactionStorage;
import com.fenletra.netbank.feature.payments.storage.model.Transfer;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.model.Receipt;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacycardsettings.services.ExchangeRate;
import com.fenletra.netbank.ui.legacycardsettings.services.GetExchangeRateEvent;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.listeners.OnClickTransferListener;
import com.fenletra.netbank.ui.legacypayments.model.Frequency;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.AccountUtils;
import com.fenletra.netbank.utils.FeedbackUtils;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.netbank.validation.UiValidation;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.repository.payments.LinkedTransferRepositoryImpl;
import com.fenletra.savings.goaltracker.ui.creation.view.CreateGoalActivity;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Listener for the entry fragment, the travel money card flow, the transfer bucket and the
 * cached-data dialog view. The m-prefixed fields must hold the current accounts, amount,
 * description and schedule before any validate or pay call reads them, because the callbacks
 * rebuild requests and receipts from those fields.
 */
@AndroidEntryPoint
public class TransferBetweenAccountsActivity extends Hilt_TransferBetweenAccountsActivity
        implements OnClickTransferListener,
        TMCTransferListener,
        PayAccountInterface,
        CachedDialogInterface.Presenter,
        ReceiptListener {

    /**
     * Tag used when the entry fragment is added, so the exchange-rate handler can find the
     * fragment again to update its rate.
     */
    public static final String FRAGMENT_TAG = "TransferBetweenAccountsFragment";
    /**
     * Type value that, together with the interest-rate code below and a non-blank description,
     * marks a server message as the goal saver warning.
     */
    private static final String WARNING_MESSAGE_TYPE = "Warning";
    private static final String GOAL_SAVER_INTEREST_RATE_WARNING_CODE = "Transfers.GoalSaver.InterestRate.Warning";
    /**
     * Query parameter read from the launch URI; when it is true, accounts are refreshed instead of
     * taken from cache.
     */
    private static final String REFRESH_KEY = "refresh";
    /**
     * Schedule type values stored in mSchedule.paymentScheduleType and compared with equals.
     * PAY_NOW is an immediate transfer; the other two mark a scheduled transfer, which
     * isPayLaterOrRecurring detects.
     */
    private static final String PAY_NOW = "Pay Now";
    private static final String ONCE_ONLY = "Once Only";
    private static final String MORE_THAN_ONCE = "More than Once";

    @Inject
    LoginNav loginNav;
    @Inject
    UiAuthTools uiAuthTools;
    @Inject
    CurrencyUtils mCurrencyUtils;
    @Inject
    Analytics analytics;
    @Inject
    GoalTrackerRepository goalTrackerRepository;
    @Inject
    SwitchbladeManager switchbladeManager;

    @Inject
    GoalEligibilityModel goalEligibilityModel;
    @Inject
    TransactionStorage transactionStorage;
    /**
     * Candidate account lists, which may be seeded from intent extras. onGetAccounts replaces each
     * with the bucket's visible can-transfer-from or can-transfer-to accounts before the fragment
     * is built.
     */
    List<Account> fromAccounts;
    List<Account> toAccounts;
    @Inject
    AccountsModel accountsModel;
    @Inject
    CustomerInfo customerInfo;
    /**
     * Currency codes passed through from the intent for the travel money card flow only; the
     * fragment gets them unchanged.
     */
    String sourceCurrencyCode;
    String targetCurrencyCode;
    @Inject
    TravelMoneyCardFacade travelMoneyCardFacade;
    /**
     * Prefill amount and description for the fragment. They come from intent extras or from a
     * restored stored transfer. For arrears they also hold the amount originally asked for, which
     * is compared with the amount actually paid.
     */
    double amount;
    String description;

    @Inject
    PaymentsSwitch paymentsSwitch;

    private static final String PAGE_NAME_GOAL_SAVER_WARNING = "goal-saver-warning";
    private static final String INTERACTION_GOAL_SAVER_MESSAGE_SHOWN = "message-shown";
    private static final String INTERACTION_GOAL_SAVER_WARNING_CONFIRM = "confirm";
    private static final String INTERACTION_GOAL_SAVER_WARNING_CANCEL = "cancel";
    private static final String ANALYTICS_SAVINGS_GOAL_EXPERIMENT = "SavingsGoalExperiment";
    private static final String ANALYTICS_EXPERIMENT_NAME = "experimentname";
    private static final String ANALYTICS_EXPERIMENT_VARIANT = "experimentvariant";
    /**
     * Request code for the create-goal screen started from the post-transfer prompt.
     */
    private static final int REQUEST_CODE_CREATE_GOAL = 1;
    /**
     * Cap on how many times the create-goal prompt appears. The counter is kept in app preferences
     * and checked in onPayAccount.
     */
    private static final int CREATE_GOAL_DIALOG_MAX_SHOWN_TIMES = 3;

    /**
     * Error from a failed pay-now validation that was turned into a summary instead of a dialog.
     * It is reset to null on each new transfer attempt.
     */
    private ErrorEvent errorEvent;
    /**
     * Set once validation has succeeded and cleared on each new transfer click. When set, a
     * network loss ends the screen instead of using the base handling.
     */
    private boolean mPaymentValidated;
    private Account mAccountFrom;
    private Account mAccountTo;
    private PaymentType mPaymentType;
    private PaymentScheduleType mPaymentScheduleType;
    private String mAmount;
    private String mDescription;
    private String mPaymentDate;
    /**
     * Signature returned by linked-transfer validation. The confirm path sends it with the
     * payment.
     */
    private String mSignature;
    /**
     * Schedule of the payment in progress. It is rebuilt by validateTransfer and each
     * onPay...Selected callback, and read again by onPayAccount, the receipt and the cache
     * clearing. Those readers, except onPayAccount, need it to be non-null.
     */
    private Schedule mSchedule;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Preselected account ids for the fragment, where -1 means no preselection.
     */
    int selectedFromAccountId = -1;
    int selectedToAccountId = -1;
    /**
     * Time the cached accounts were produced, or 0 when accounts were loaded fresh. Every
     * cached-data dialog and masked-account check is gated on a value above 0.
     */
    private long accountsCachedTimestamp = 0;
    @Inject
    TransferBucket transferBucket;
    /**
     * Arrears amount and bucket from the arrears intent. They are copied onto the receipt only
     * when the paid account is the one the arrears flow was opened for.
     */
    private BigDecimal arrear = new BigDecimal(0);
    private CachedDialogInterface.View cachedAccountsView;
    private int arrearBucket;
    private LinkedTransferViewModel linkedTransferViewModel;
    private boolean isPromiseToPayActive;


    /**
     * Same as the four-argument version, plus a paymentSelection flag that showPaymentSummary
     * reads, defaulting to false.
     */
    public static Intent createTransferToIntent(Context context,
                                                int accountToId,
                                                double accountToAmount,
                                                String paymentDate,
                                                Boolean paymentSelection) {
        return createTransferToIntent(context, accountToId, accountToAmount, paymentDate)
                .putExtra("paymentSelection", paymentSelection);
    }

    /**
     * Opens a transfer into a given account with a prefilled amount and a payment date. The date
     * is passed on to the summary dialog.
     */
    public static Intent createTransferToIntent(Context context,
                                                int accountToId,
                                                double accountToAmount,
                                                String paymentDate) {
        Intent intent = new Intent(context, TransferBetweenAccountsActivity.class);
        intent.putExtra("payment_type", PaymentType.TRANSFER);
        intent.putExtra("to_account_id", accountToId);
        intent.putExtra("amount", accountToAmount);
        intent.putExtra("paymentDate", paymentDate);
        return intent;
    }

    /**
     * Opens a transfer into a given account with a prefilled description and no amount.
     */
    public static Intent createTransferToIntent(Context context, int accountToId, String description) {
        Intent intent = new Intent(context, TransferBetweenAccountsActivity.class);
        intent.putExtra("to_account_id", accountToId);
        intent.putExtra("payment_type", PaymentType.TRANSFER);
        intent.putExtra("description", description);
        return intent;
    }

    /**
     * Opens a transfer from the given account. onCreate reads "selectedAccount" as the
     * from-account id for the TRANSFER type.
     */
    public static Intent createTransferFromIntent(Context context, Account account) {
        return new Intent(context, TransferBetweenAccountsActivity.class)
                .putExtra("selectedAccount", account.getId())
                .putExtra("payment_type", PaymentType.TRANSFER);
    }

    /**
     * Opens the arrears flow. Note that the description extra carries the paymentSelection string.
     * The amount extra is the suggested payment, while AccountArrear, arrearBucket and
     * promiseToPay are copied to the receipt after a successful payment to this account.
     */
    public static Intent createTransferToArrearsIntent(Context context,
                                                       int accountToId,
                                                       BigDecimal arrears,
                                                       int arrearBucket,
                                                       double arrearToBePaid,
                                                       boolean promiseToPay,
                                                       String paymentSelection) {
        Intent intent = new Intent(context, TransferBetweenAccountsActivity.class);
        intent.putExtra("amount", arrearToBePaid);
        intent.putExtra("arrearBucket", arrearBucket);
        intent.putExtra("to_account_id", accountToId);
        intent.putExtra("payment_type", PaymentType.PAY_ARREARS);
        intent.putExtra("AccountArrear", arrears);
        intent.putExtra("promiseToPay", promiseToPay);
        intent.putExtra("description", paymentSelection);
        return intent;
    }

    /**
     * Uses the same account id as both from and to preselection and passes a schedule type. The
     * type is returned by overridePaymentScheduleType.
     */
    public static Intent createTransferIntent(Context context, Account accountTo, PaymentScheduleType paymentScheduleType) {
        Intent intent = new Intent(context, TransferBetweenAccountsActivity.class);
        intent.putExtra("selectedAccount", accountTo.getId());
        intent.putExtra("to_account_id", accountTo.getId());
        intent.putExtra("payment_type", PaymentType.TRANSFER);
        intent.putExtra("payScheduleType", paymentScheduleType);
        return intent;
    }

    /**
     * Amount is only put when positive, so a zero or negative value leaves the fragment with no
     * prefilled amount (the field keeps its default 0).
     */
    public static Intent createTopUpIntent(Context context, int accountToId, double amount, String description) {
        Intent intent = new Intent(context, TransferBetweenAccountsActivity.class);
        intent.putExtra("to_account_id", accountToId);
        intent.putExtra("payment_type", PaymentType.TOP_UP);
        if (amount > 0) {
            intent.putExtra("amount", amount);
        }
        intent.putExtra("description", description);
        return intent;
    }

    /**
     * With no extras, onCreate falls back to a TRANSFER with an UNKNOWN schedule type and no
     * preselected accounts.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TransferBetweenAccountsActivity.class);
    }

    public void onEventMainThread(FenleTraApiEventFactory.GetCustomerHasNoAccountsEvent event) {
        hideProgressDialog();
    }

    /**
     * Handles a legacy validate-transfer result. It is also called directly from handleErrorEvent
     * to show a pay-now validation error as a summary. Request details come from the request
     * bundle; fee details come from the response.
     */
    public void onEventMainThread(TransferEventFactory.ValidateTransferEvent event) {
        hideProgressDialog();

        JSONObject response = event.getJSON();
        Bundle bundle = event.getRequestParams();
        int accountFromId = bundle.getInt("AccountFromId");
        int accountToId = bundle.getInt("AccountToId");
        String amount = bundle.getString("Amount");
        String description = bundle.getString("Description");
        bundle.getString("IsPayLater");
        // Extract details to display in dialog
        String accountFromName = bundle.getString("native.accountFromDescription");
        String accountFromIdentifier = bundle.getString("native.accountFromIdentifier");
        String accountToName = bundle.getString("native.accountToDescription");
        String accountToIdentifier = bundle.getString("native.accountToIdentifier");
        PaymentType paymentType = (PaymentType) bundle.getSerializable("native.paymentType");
        // isNull is true for a missing key or a JSON null, so each fee value becomes null unless
        // the server sent a value.
        String feeAmount = (response == null || response.isNull("Fee")) ? null : response.optString("Fee");
        String feeAccountName = (response == null || response.isNull("FeeChargedToName")) ? null : response
                .optString("FeeChargedToName");
        String feeAccountNumber = (response == null || response.isNull("FeeChargedToNumber")) ? null : response
                .optString("FeeChargedToNumber");
        // Fills the shared schedule display fields from the bundle and response before either
        // dialog reads them.
        getScheduledPaymentDetails(bundle, response);
        String warningMessage = getWarningMessage(response);

        // A scheduled payment goes to the scheduled confirm dialog. A pay-now payment goes to the
        // summary, which needs Account objects resolved by id.
        if (isPayLater) {
            showConfirmScheduledPayDialog(accountFromId,
                    accountToId,
                    amount,
                    description,
                    accountFromName,
                    accountFromIdentifier,
                    accountToName,
                    accountToIdentifier,
                    paymentType,
                    feeAmount,
                    feeAccountName,
                    feeAccountNumber,
                    warningMessage,
                    false);
        } else {
            // Linear scans by id. If an id is not found the account stays null; if it repeats, the
            // last match wins.
            Account accountFrom = null;
            for (Account tempAccountFrom : fromAccounts) {
                if (tempAccountFrom.getId() == accountFromId) {
                    accountFrom = tempAccountFrom;
                }
            }
            Account accountTo = null;
            for (Account tempAccountTo : toAccounts) {
                if (tempAccountTo.getId() == accountToId) {
                    accountTo = tempAccountTo;
                }
            }
            showPaymentSummary(amount,
                    description,
                    paymentType,
                    feeAmount,
                    feeAccountName,
                    feeAccountNumber,
                    warningMessage,
                    accountFrom,
                    accountTo,
                    getIntent().getStringExtra("paymentDate"));
        }
    }

    /**
     * Travel money card validation succeeded, so the confirm dialog is built from the echoed
     * request params and the response warnings.
     */
    public void onEventMainThread(TravelMoneyCardEventFactory.ValidateTransferEvent event) {
        hideProgressDialog();
        showTmcTransferConfirmDialog(event.getJSON(), event.getRequestParams());
    }

    public void onEventMainThread(TravelMoneyCardEventFactory.ProcessTransferEvent event) {
        showTMCReceipt(event.getJSON(), event.getRequestParams());
    }

    /**
     * A completed legacy transfer clears the bucket cache so later screens reload balances, and
     * then shows the receipt.
     */
    public void onEventMainThread(TransferEventFactory.ProcessTransferEvent event) {
        transferBucket.clearCache();
        showReceipt(event.getJSON(), event.getRequestParams(), false);

    }

    /**
     * Passes a new exchange rate to the entry fragment if it is still attached under FRAGMENT_TAG.
     */
    public void onEventMainThread(GetExchangeRateEvent event) {
        hideProgressDialog();
        TransferBetweenAccountsFragment frag = (TransferBetweenAccountsFragment)
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);

        if (frag != null) {
            frag.updateRate(event.getExchangeRate());
        }
    }

    @Override
    public void handleErrorEvent(ErrorEvent errorEvent) {
        hideProgressDialog();
        String errorMessage = errorEvent.getErrorMessage();
        String request = errorEvent.getRequest();
        Bundle requestParams = errorEvent.getRequestParams();
        JSONObject response = errorEvent.getJson();
        // IsPayLater travels as a string in the request params, so it is compared
        // case-insensitively with "true".
        String isPayLaterString = requestParams == null ? null : requestParams.getString("IsPayLater");

        boolean isPayLater =
                (isPayLaterString != null && isPayLaterString.equalsIgnoreCase(Boolean.toString(true)));

        // Only a pay-now validatetransfer failure that carries a message, and is not a local
        // ValidationErrorEvent, skips the base error handling. For example, a server rejection of
        // an immediate transfer with message text is kept in errorEvent and replayed as a
        // validation result with the error JSON. The user then sees the payment summary rather
        // than a plain error.
        boolean shouldHandleError = (request == null
                || errorMessage == null
                || !request.equalsIgnoreCase("validatetransfer")
                || isPayLater
                || errorEvent instanceof ValidationErrorEvent);

        if (shouldHandleError) {
            super.handleErrorEvent(errorEvent);
        } else {
            this.errorEvent = errorEvent;
            onEventMainThread(new TransferEventFactory.ValidateTransferEvent(request, response, requestParams));
        }
    }

    @Override
    public void handleNoNetworkEvent(NoNetworkEvent event) {
        hideProgressDialog();
        // After validation the payment may already be on its way. A lost connection then shows a
        // payments-specific message and closes the screen when it is dismissed.
        if (mPaymentValidated) {
            showErrorDialog(null,
                    getString(LegacyPaymentsResources.string.payments_network_error_message),
                    new DismissDialogListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
        } else {
            super.handleNoNetworkEvent(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCachedDataDialogCancelled() {
        onBackPressed();
    }

    @Override
    public void onCachedDataDialogOKClicked() {
        trackCachedTransferWarningDialogOkClicked();
        cachedAccountsView.showCachedDataResilienceMessage(accountsCachedTimestamp);
    }

    /**
     * The fragment's cached-data view registers itself here. The warning dialog shows only when
     * accounts came from cache, that is, when the timestamp is above 0.
     */
    @Override
    public void onCachedFeatureViewAttached(CachedDialogInterface.View cachedAccountsView) {
        this.cachedAccountsView = cachedAccountsView;
        if (accountsCachedTimestamp > 0) {
            trackCachedTransferWarningDialog();
            this.cachedAccountsView.showCachedDataDialog(accountsCachedTimestamp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before content is
        // laid out.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        setContentViewWithToolbar();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(NetbankResourceIds.string.action_bar_title_transfer);
        }
        setTitle(NetbankResourceIds.string.action_bar_title_transfer);
        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(), null);
        // The activity becomes the bucket's listener, so account loading, validation and payment
        // callbacks come back to this instance until onDestroy clears it.
        transferBucket.setListener(this);
        linkedTransferViewModel = new ViewModelProvider(this).get(LinkedTransferViewModel.class);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        Intent intent = getIntent();

        // An unauthenticated user is sent to login with the original intent attached. Setup here
        // still continues.
        if (!uiAuthTools.userIsAuthenticated()) {
            startActivity(loginNav.createLoginIntent(intent, this));
        }

        if (intent.hasExtra("payment_type")) {
            mPaymentType = (PaymentType) getIntent().getSerializableExtra("payment_type");
        } else {
            mPaymentType = PaymentType.TRANSFER;
        }

        if (intent.hasExtra("payScheduleType")) {
            mPaymentScheduleType = (PaymentScheduleType) getIntent().getSerializableExtra("payScheduleType");
        } else {
            mPaymentScheduleType = PaymentScheduleType.UNKNOWN;
        }

        if (intent.hasExtra("amount")) {
            amount = intent.getDoubleExtra("amount", 0);
        }

        if (intent.hasExtra("description")) {
            description = intent.getStringExtra("description");
        }

        if (intent.hasExtra("fromAccounts")) {
            fromAccounts = intent.getParcelableArrayListExtra("fromAccounts");
        }

        if (intent.hasExtra("toAccounts")) {
            toAccounts = intent.getParcelableArrayListExtra("toAccounts");
        }


        // The payment type decides which extras apply. Only TRANSFER and TMC_TRANSFER read a
        // from-account; TOP_UP and PAY_ARREARS preselect just the destination.
        switch (mPaymentType) {
            case TRANSFER:
                selectedFromAccountId = intent.getIntExtra("selectedAccount", -1);
                selectedToAccountId = intent.getIntExtra("to_account_id", -1);
                // A stored personal loan redraw account becomes the from-account only when the
                // intent gave none and the stored id is positive. For example, selectedAccount
                // missing (-1) with a stored 42 selects account 42.
                int redrawAccountId = getAppPreferences().get("personalLoanRedrawAccount", -1);
                if (selectedFromAccountId < 0 && redrawAccountId > 0) {
                    selectedFromAccountId = redrawAccountId;
                }
                break;

            case TOP_UP:
                selectedToAccountId = intent.getIntExtra("to_account_id", -1);
                break;

            case TMC_TRANSFER:
                selectedFromAccountId = intent.getIntExtra("selectedAccount", -1);
                selectedToAccountId = intent.getIntExtra("to_account_id", -1);
                sourceCurrencyCode = intent.getStringExtra("source_currency_code");
                targetCurrencyCode = intent.getStringExtra("target_currency_code");
                break;

            case PAY_ARREARS:
                selectedToAccountId = intent.getIntExtra("to_account_id", -1);
                arrear = (BigDecimal) intent.getSerializableExtra("AccountArrear");
                arrearBucket = intent.getIntExtra("arrearBucket", 0);
                isPromiseToPayActive = intent.getBooleanExtra("promiseToPay", false);
                break;

            default:
                break;
        }

        // Accounts are requested before the observer is registered. The observer only serves the
        // migration-switch path, whose requests start later from user actions.
        fetchCustomerAccounts();

        // Linked-transfer view states go to the same handlers as the legacy callbacks. A
        // Validation state leads to onValidatePayAccount, a Process state to onPayAccount, and an
        // ErrorState to the generic error dialog.
        linkedTransferViewModel.getViewStateLiveData().observe(this, viewState -> {
            if (viewState instanceof LinkedTransfer.LinkedTransferState.Validation) {
                onValidationResult((LinkedTransfer.LinkedTransferState.Validation) viewState);
            } else if (viewState instanceof LinkedTransfer.LinkedTransferState.Process) {
                onProcessPayment((LinkedTransfer.LinkedTransferState.Process) viewState);
            } else if (viewState instanceof LinkedTransfer.LinkedTransferState.ErrorState) {
                onShowError(null, null, null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching from the shared bucket and disposing subscriptions stops late results from
        // touching a destroyed activity.
        transferBucket.setListener((PayAccountInterface) null);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDoneClicked() {
        // Only the arrears flow returns a result, carrying the amount actually paid so the caller
        // can update the arrears display.
        if (mPaymentType == PaymentType.PAY_ARREARS) {
            Intent intent = new Intent();
            intent.putExtra("accountArrearsPayment", true);
            intent.putExtra("accountArrearsPaymentAmount", mAmount);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Called by the bucket once accounts are available, with a timestamp above 0 when they came
     * from cache.
     */
    @Override
    public void onGetAccounts(long accountsCachedTimestamp) {
        hideProgressDialog();

        fromAccounts = transferBucket.getVisibleCanTransferFromAccounts(fromAccounts);
        toAccounts = transferBucket.getVisibleCanTransferToAccounts(toAccounts);

        // A travel money card transfer needs a from-account with a positive balance in at least
        // one currency; otherwise an error closes the screen.
        if (mPaymentType.equals(PaymentType.TMC_TRANSFER)) {
            checkFundsAvailableToTransferFrom();
        }

        setupTransferFragment(null);
        // The timestamp is stored before the stored-transfer check, so the cached-data and
        // masked-account checks see it.
        this.accountsCachedTimestamp = accountsCachedTimestamp;
        showStoreAndForwardFlow();
    }

    @Override
    public void onNetcodeStepUpRequired(String verifyId) {
        // not used
    }

    @Override
    public void onPayAccount(PayAccount payAccount) {
        // Without a schedule there is no payment in progress to describe, so the screen just
        // closes.
        if (mSchedule == null) {
            finish();
            return;
        }

        // Scheduled payments invalidate the customer's scheduled-transaction list and the bills
        // cache, so both reload later.
        if (isPayLaterOrRecurring()) {
            customerInfo.setScheduledTransactions(null);
            transferBucket.clearBillsCache();
        }

        // Arrears analytics are recorded only when the paid account is the one the arrears flow
        // was opened for. It compares the suggested amount with the amount paid.
        if (mPaymentType.equals(PaymentType.PAY_ARREARS) && selectedToAccountId == mAccountTo.getId()) {
            trackArrearsPayment(amount, mAmount);
        }
        // The receipt and goal prompt are skipped if the activity was destroyed while the payment
        // was in flight; only the cache clearing still runs.
        if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            showReceiptView(getReceipt(payAccount));
            Map<ContextDataKey, String> contextData = new HashMap<>(2);
            contextData.put(new ContextDataKey(ANALYTICS_EXPERIMENT_NAME, true), ANALYTICS_SAVINGS_GOAL_EXPERIMENT);
            contextData.put(new ContextDataKey(ANALYTICS_EXPERIMENT_VARIANT, true), ANALYTICS_SAVINGS_GOAL_EXPERIMENT);

            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .section("payments")
                    .page("receipt")
                    .interaction("savings-goal-experiment")
                    .contextData(contextData)
                    .build());

            // The create-goal prompt is offered only when the destination can hold a goal, is not
            // the cached emergency fund, and the user has not created a goal from it. It must also
            // have been shown fewer than CREATE_GOAL_DIALOG_MAX_SHOWN_TIMES times. In every other
            // case only the pay-now cache clearing happens.
            if (!mAccountTo.isEligibleForGoal()
                    || accountIsEmergencyFund()
                    || getAppPreferences().get("goalCreatedFlag", false)
                    || getAppPreferences().get("createGoalDialogShownTimes", 0) >= CREATE_GOAL_DIALOG_MAX_SHOWN_TIMES) {
                clearCacheIfRequired();
            } else {
                checkGoalEligibilityForToAccount();
            }
        } else {
            clearCacheIfRequired();
        }
    }

    /**
     * Looks up the destination by its account number hash in the goal tracker repository's cached
     * emergency-fund data.
     */
    private boolean accountIsEmergencyFund() {
        return goalTrackerRepository.isAccountCachedEmergencyFund(mAccountTo.getAccountNumberHash());
    }

    /**
     * Submits the payment that was validated. With the migration switch on, the display dates
     * firstDate and lastDate are reformatted into the schedule, and the request goes through the
     * view model with the signature. The result then arrives through the LiveData observer.
     * Otherwise the bucket pays from the same fields, and it has this activity as its listener
     * from onCreate.
     */
    private void checkForDP2MigrationAndPayAccount(String signature) {
        showProgressDialog();
        if (paymentsSwitch.isLinkedTransferDp2MigrationEnabled()) {
            mSchedule.firstPaymentDate = transferBucket.getFormattedDateForDp2(firstDate);
            mSchedule.lastPaymentDate = transferBucket.getFormattedDateForDp2(lastDate);
            linkedTransferViewModel.onUiEvent(new LinkedTransfer.LinkedTransferEvent.ProcessPaymentRequestEvent(
                    PaymentUtils.getProcessPaymentRequestModel(mAccountFrom, mAccountTo, mAmount,
                            mDescription, mSchedule, signature)));
        } else {
            transferBucket.payAccount(mAccountFrom, mAccountTo, mAmount, mDescription, mSchedule, false);
        }
    }

    /**
     * Validates the payment in progress from the m-prefixed fields and mSchedule, so these must be
     * set first. The migration switch chooses the view model or the bucket, as in the pay method
     * above.
     */
    private void checkForDP2MigrationAndValidateTransfer() {
        showProgressDialog();
        if (paymentsSwitch.isLinkedTransferDp2MigrationEnabled()) {
            linkedTransferViewModel.onUiEvent(new LinkedTransfer.LinkedTransferEvent.ValidatePaymentRequestEvent(
                    PaymentUtils.getValidateTransferRequestModel(mAccountFrom, mAccountTo, mAmount, mDescription,
                            mSchedule)));
        } else {
            transferBucket.validatePayAccount(mAccountFrom, mAccountTo, mAmount, mDescription, mSchedule);
        }
    }

    /**
     * Builds a schedule with no end for a recurring transfer. The request date uses the ISO basic
     * format, while firstDate keeps a display-format copy for the confirm dialog and receipt. The
     * user's frequency label is mapped to its create value.
     */
    @Override
    public void onPayIndefinitelySelected(Calendar calendar, String frequency) {
        String firstPaymentDate = DateFormatter.toIsoBasicString(calendar.getTime());
        String scheduledPaymentFrequency = Frequency.getOtherScheduledPaymentFrequency(frequency).getCreateValue();

        firstDate = DateFormatter.toAusDateString(calendar.getTime());
        this.frequency = scheduledPaymentFrequency;
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = MORE_THAN_ONCE;
        mSchedule.frequency = scheduledPaymentFrequency;
        mSchedule.firstPaymentDate = firstPaymentDate;

        checkForDP2MigrationAndValidateTransfer();
    }

    @Override
    public void onPayLaterSelected(Calendar calendar) {
        String firstPaymentDate = DateFormatter.toIsoBasicString(calendar.getTime());
        String scheduledPaymentFrequency = "onceonly";

        firstDate = DateFormatter.toAusDateString(calendar.getTime());
        this.frequency = scheduledPaymentFrequency;
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = ONCE_ONLY;
        mSchedule.frequency = scheduledPaymentFrequency;
        mSchedule.firstPaymentDate = firstPaymentDate;

        checkForDP2MigrationAndValidateTransfer();
    }

    @Override
    public void onPayNumberOfTransfersSelected(Calendar calendar, String frequency, int numberOfTransfers) {
        String firstPaymentDate = DateFormatter.toIsoBasicString(calendar.getTime());
        String scheduledPaymentFrequency = Frequency.getOtherScheduledPaymentFrequency(frequency).getCreateValue();

        firstDate = DateFormatter.toAusDateString(calendar.getTime());
        this.frequency = scheduledPaymentFrequency;
        this.numberOfPayments = String.valueOf(numberOfTransfers);
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = MORE_THAN_ONCE;
        mSchedule.frequency = scheduledPaymentFrequency;
        mSchedule.firstPaymentDate = firstPaymentDate;
        mSchedule.numberOfPayments = String.valueOf(numberOfTransfers);

        checkForDP2MigrationAndValidateTransfer();
    }

    @Override
    public void onPayOnDateSelected(Calendar firstPaymentCalendar, String frequency, Calendar lastPaymentCalendar) {
        String firstPaymentDate = DateFormatter.toIsoBasicString(firstPaymentCalendar.getTime());
        String lastPaymentDate = DateFormatter.toIsoBasicString(lastPaymentCalendar.getTime());
        String scheduledPaymentFrequency = Frequency.getOtherScheduledPaymentFrequency(frequency).getCreateValue();

        firstDate = DateFormatter.toAusDateString(firstPaymentCalendar.getTime());
        lastDate =  DateFormatter.toAusDateString(lastPaymentCalendar.getTime());
        this.frequency = scheduledPaymentFrequency;
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = MORE_THAN_ONCE;
        mSchedule.frequency = scheduledPaymentFrequency;
        mSchedule.firstPaymentDate = firstPaymentDate;
        mSchedule.lastPaymentDate = lastPaymentDate;

        checkForDP2MigrationAndValidateTransfer();
    }

    @Override
    public void onPinOrPasswordStepUpRequired(String token) {}

    @Override
    protected void onResume() {
        super.onResume();

        // Top-ups and all other flows report different page names.
        if (mPaymentType == PaymentType.TOP_UP) {
            analytics.trackPageV2(new TrackPageV2Dto.Builder()
                    .section("payments")
                    .page("top-up")
                    .build());
        } else {
            analytics.trackPageV2(new TrackPageV2Dto.Builder()
                    .section("payments")
                    .page("transfer-details")
                    .build());
        }
    }

    @Override
    public void onShowError(String key, String errorSubject, String errorMessage) {
        // Shows an error only if the activity is still alive. A blank or null message falls back
        // to the generic error text, which is also what the view model ErrorState path shows.
        if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            hideProgressDialog();
            showErrorDialog(null, StringUtils.isBlank(errorMessage)
                            ? getString(com.fenletra.netbank.ui.base.BaseResources.string.generic_error_message)
                            : errorMessage,
                    null);
        }
    }

    @Override
    public void onShowProgress(boolean forceProgress) {
        if (forceProgress) {
            forceShowProgressDialog();
        } else {
            showProgressDialog();
        }
    }

    /**
     * Checks a travel money card transfer locally before asking the facade to validate it. The
     * page is tracked even when the check stops early. Each failed rule posts a
     * ValidationErrorEvent and returns, so only the first broken rule is reported.
     */
    @Override
    public void onTMCTransferClicked(Activity activity,
                                     Account accountFrom,
                                     Account accountTo,
                                     Currency fromCurrency,
                                     Currency toCurrency,
                                     String amount,
                                     String description,
                                     ExchangeRate rate) {
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("payments")
                .page("tmc-transfer")
                .milestone("app-start")
                .build());

        if (accountFrom == null || accountTo == null || fromCurrency == null || toCurrency == null) {
            return;
        }

        // Two card accounts with different number hashes are rejected first. The later
        // same-currency check can therefore only apply when both sides are the same card account.
        if (accountTo.isTravelMoney() && accountFrom.isTravelMoney()
                && !accountTo.getAccountNumberHash().equals(accountFrom.getAccountNumberHash())) {
            de.greenrobot.event.EventBus.getDefault()
                    .post(new ValidationErrorEvent("validateAccountSelection", null,
                            getString(NetbankResourceIds.string.tmc_transfer_between_tmc_accounts_warning)));
            return;
        }

        // Each side must be either a travel money account or a transactional account.
        if (!accountFrom.isTravelMoney() && !accountFrom.isTransactional()) {
            de.greenrobot.event.EventBus.getDefault().post(new ValidationErrorEvent("TMCValidateTransfer", null,
                    getString(NetbankResourceIds.string.tmc_validation_from_account_error)));
            return;
        }

        if (!accountTo.isTravelMoney() && !accountTo.isTransactional()) {
            de.greenrobot.event.EventBus.getDefault().post(new ValidationErrorEvent("TMCValidateTransfer", null,
                    getString(NetbankResourceIds.string.tmc_validation_to_account_error)));
            return;
        }

        if (accountFrom.isTravelMoney() && accountTo.isTravelMoney() && fromCurrency.equals(toCurrency)) {
            de.greenrobot.event.EventBus.getDefault().post(new ValidationErrorEvent("TMCValidateTransfer", null,
                    getString(NetbankResourceIds.string.tmc_validation_same_currency_error)));
            return;
        }

        // When accounts came from cache, an account marked as cached-transfer-disabled cannot be
        // used; a dialog explains this instead of a validation error.
        if ((accountsCachedTimestamp > 0) && (accountFrom.isCachedTransferDisabled() || accountTo.isCachedTransferDisabled())) {
            showUnableToTransferWithMaskedAccountError();
            return;
        }

        try {
            UiValidation.validateAmount(activity, amount, BaseResources.string.validation_transfer_amount_missing);
        } catch (Validation.ValidationException e) {
            de.greenrobot.event.EventBus.getDefault().post(new ValidationErrorEvent("TMCValidateTransfer", null, e.getMessage()));
            return;
        }

        // All local checks passed, so the facade validates with the server. A successful result
        // comes back as the travel money ValidateTransferEvent.
        travelMoneyCardFacade.validateTransfer(this, accountFrom, accountTo, amount, description, rate);
    }

    @Override
    public <T> void onTransferClicked(Activity activity, T fromAccount, T toAccount, String amount, String description, boolean showCache, PaymentType paymentType) {
        // Any earlier validation no longer applies to this new attempt.
        mPaymentValidated = false;

        if (paymentType == PaymentType.TOP_UP) {
            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .section("payments")
                    .page("top-up")
                    .interaction("top-up-now")
                    .build());
        } else {
            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .section("payments")
                    .page("transfer-details")
                    .interaction("transfer")
                    .build());
        }

        try {
            mAccountFrom = (Account) fromAccount;
            mAccountTo = (Account) toAccount;
            UiValidation.validateFromAndToAccounts(activity, mAccountFrom, mAccountTo);
            UiValidation.validateAmount(activity, amount, BaseResources.string.validation_transfer_amount_missing);
            // When accounts came from cache, transfers involving a masked account are blocked
            // before any state is stored.
            if (accountsCachedTimestamp > 0 && (mAccountFrom.isCachedTransferDisabled() || mAccountTo.isCachedTransferDisabled())) {
                showUnableToTransferWithMaskedAccountError();
                return;
            }
            errorEvent = null;
            mAmount = amount;
            mDescription = description;
            mPaymentType = paymentType;
            mPaymentDate = getIntent().getStringExtra("paymentDate");

            // With transaction storage enabled, the storage decides whether this transfer should
            // be kept for later. If so, it is saved off the main thread, a connection-lost notice
            // is shown, and nothing is sent now. If not, any earlier stored transfer is cleared in
            // the background and the transfer goes on.
            if (transactionStorage.isTransactionStorageEnabled()) {
                if (transactionStorage.shouldStoreTransaction()) {
                    Transfer transfer = new Transfer(mAccountFrom.getId(), mAccountTo.getId(), mAmount, mDescription);
                    compositeDisposable.add(transactionStorage.storeTransfer(transfer)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.functions.Action() {
                                @Override
                                public void run() throws Exception {
                                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                            .section("payments")
                                            .page("transfer-details")
                                            .interaction("transfer-cached")
                                            .build());
                                    showInternetErrorCacheConfirmationDialog();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    timber.log.Timber.e(throwable);
                                }
                            }));
                    return;
                } else {
                    compositeDisposable.add(transactionStorage.clearTransferStore()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.functions.Action() {
                                @Override public void run() throws Exception {
                                    // ignore
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    timber.log.Timber.e(throwable);
                                }
                            }));
                }
            }

            // A top-up goes straight to server validation; other types first show a payment
            // summary for the user to confirm.
            if (mPaymentType == PaymentType.TOP_UP) {
                validateTransfer();
            } else {
                showPaymentSummary(mAmount, mDescription, mPaymentType, null, null, null, null, mAccountFrom, mAccountTo, mPaymentDate);
            }
        } catch (Validation.ValidationException e) {
            de.greenrobot.event.EventBus.getDefault().post(new ValidationErrorEvent("validateTransfer", null, e.getMessage()));
        }
    }

    @Override
    public void onValidatePayAccount(String validationMessage, ValidatePayAccount validatePayAccount) {
        mPaymentValidated = true;
        if (TextUtils.isEmpty(validationMessage) && validatePayAccount.fee == null && PAY_NOW.equals(mSchedule.paymentScheduleType)) {
            checkForDP2MigrationAndPayAccount(validatePayAccount.signature);
        } else {
            hideProgressDialog();
            // A pay-now transfer that still needs confirmation is shown with the "onceonly"
            // frequency.
            if (PAY_NOW.equals(mSchedule.paymentScheduleType)) {
                frequency = "onceonly";
            }
            // On the migration path the display first date comes from the server's schedule;
            // otherwise the value set by the schedule callbacks is kept.
            if (paymentsSwitch.isLinkedTransferDp2MigrationEnabled()) {
                firstDate = transferBucket.getFormattedDisplayDate(validatePayAccount.schedule.firstPaymentDate);
            }
            if (validatePayAccount.schedule.lastPaymentDate != null) {
                if (paymentsSwitch.isLinkedTransferDp2MigrationEnabled()) {
                    lastDate = transferBucket.getFormattedDisplayDate(validatePayAccount.schedule.lastPaymentDate);
                } else {
                    lastDate = transferBucket.getFormattedDate(validatePayAccount.schedule.lastPaymentDate);
                }
            }

            String feeAmount = null;
            String feeAccountName = null;
            String feeAccountNumber = null;
            // The fee is formatted as currency for display. The name and number of the account it
            // is charged to are passed unchanged.
            if (validatePayAccount.fee != null) {
                feeAmount = Format.formatCurrency(validatePayAccount.fee.amount.doubleValue());
                feeAccountName = validatePayAccount.fee.accountName;
                feeAccountNumber = validatePayAccount.fee.accountNumber;
            }

            showConfirmScheduledPayDialog(mAccountFrom.getId(),
                    mAccountTo.getId(),
                    mAmount,
                    mDescription,
                    mAccountFrom.getAccountName(),
                    mAccountFrom.getFormattedNumber(),
                    mAccountTo.getAccountName(),
                    mAccountTo.getFormattedNumber(),
                    mPaymentType,
                    feeAmount,
                    feeAccountName,
                    feeAccountNumber,
                    validationMessage,
                    hasGoalSaverWarningMessage(validatePayAccount));
        }
    }

    @Override
    protected PaymentScheduleType overridePaymentScheduleType() {
        return mPaymentScheduleType;
    }

    /**
     * Reduces a linked-transfer success to the receipt number and time, which is all getReceipt
     * reads from a view model result besides fee.
     */
    private PayAccount getPayAccountModel(LinkedTransferRepositoryImpl.LinkedTransferSubmission.Success state) {
        PayAccount payAccount = new PayAccount();
        payAccount.receiptNumber = state.getData().receiptNumber;
        payAccount.transactionDateTime = state.getData().transactionDateTime;
        return payAccount;
    }

    /**
     * Copies only signature, schedule and messages from the linked-transfer response into the
     * legacy model that onValidatePayAccount expects.
     */
    private ValidatePayAccount getValidatePaymentModel(LinkedTransferRepositoryImpl.LinkedTransferValidation.Success state) {
        ValidatePayAccount validatePayAccount = new ValidatePayAccount();
        validatePayAccount.signature = state.getData().signature;
        validatePayAccount.schedule = state.getData().schedule;
        validatePayAccount.messages = state.getData().messages;
        return validatePayAccount;
    }

    /**
     * Validation result from the view model. Success with data stores the signature, and combines
     * the server messages into one display string, or passes an empty string when there are none.
     * Success without data goes to the bucket's error handling; failure shows the server message.
     */
    private void onValidationResult(LinkedTransfer.LinkedTransferState.Validation validationResult) {
        LinkedTransferRepositoryImpl.LinkedTransferValidation response = validationResult.getResult();
        if (response instanceof LinkedTransferRepositoryImpl.LinkedTransferValidation.Success) {
            LinkedTransferRepositoryImpl.LinkedTransferValidation.Success responseSuccess =
                    (LinkedTransferRepositoryImpl.LinkedTransferValidation.Success) response;

            if (responseSuccess.getData() != null) {
                mSignature = responseSuccess.getData().signature;
                onValidatePayAccount(
                        (responseSuccess.getData().messages != null && !responseSuccess.getData().messages.isEmpty())
                                ? transferBucket.getCombinedDisplayString(responseSuccess.getData().messages)
                                : "",
                        getValidatePaymentModel(responseSuccess));
            } else {
                transferBucket.processValidatePayAccountErrors("ValidatePayAccount");
            }
        } else if (response instanceof LinkedTransferRepositoryImpl.LinkedTransferValidation.Failure) {
            LinkedTransferRepositoryImpl.LinkedTransferValidation.Failure responseFailure =
                    (LinkedTransferRepositoryImpl.LinkedTransferValidation.Failure) response;
            onShowError(null, null, responseFailure.getReasonStatus().getErrorData().message);
        }
    }

    /**
     * Payment result from the view model. The progress dialog is hidden first, so neither outcome
     * leaves it on screen.
     */
    private void onProcessPayment(LinkedTransfer.LinkedTransferState.Process processState) {
        hideProgressDialog();
        LinkedTransferRepositoryImpl.LinkedTransferSubmission response = processState.getResult();

        if (response instanceof LinkedTransferRepositoryImpl.LinkedTransferSubmission.Success) {
            LinkedTransferRepositoryImpl.LinkedTransferSubmission.Success responseSuccess =
                    (LinkedTransferRepositoryImpl.LinkedTransferSubmission.Success) response;
            onPayAccount(getPayAccountModel(responseSuccess));
        } else if (response instanceof LinkedTransferRepositoryImpl.LinkedTransferSubmission.Failure) {
            LinkedTransferRepositoryImpl.LinkedTransferSubmission.Failure responseFailure =
                    (LinkedTransferRepositoryImpl.LinkedTransferSubmission.Failure) response;
            onShowError(null, null, responseFailure.getReasonStatus().getErrorData().message);
        }
    }

    /**
     * Only immediate payments change balances at once, so only they clear the cached accounts.
     */
    private void clearCacheIfRequired() {
        if (PAY_NOW.equals(mSchedule.paymentScheduleType)) {
            transferBucket.clearCache();
        }
    }


    /**
     * Builds the receipt from the stored payment fields, the display dates, and fee and reference
     * details from the payment result. mSchedule must be non-null here.
     */
    private Receipt getReceipt(PayAccount payAccount) {
        Receipt receipt = new Receipt();
        receipt.setFromAccountDescription(mAccountFrom.getAccountName());
        receipt.setFromAccountIdentifier(mAccountFrom.getFormattedNumber());
        receipt.setFromAccountHash(mAccountFrom.getAccountNumberHash());
        receipt.setToAccountDescription(mAccountTo.getAccountName());
        receipt.setToAccountIdentifier(mAccountTo.getFormattedNumber());
        receipt.setToAccountHash(mAccountTo.getAccountNumberHash());
        receipt.setPaymentType(mPaymentType);
        receipt.setAmount(mAmount);

        if (payAccount.fee != null) {
            receipt.setFee(String.valueOf(payAccount.fee.amount));
            receipt.setFeeChargedToName(payAccount.fee.accountName);
            receipt.setFeeChargedToNumber(payAccount.fee.accountNumber);
        }

        receipt.setDescription(mDescription);
        receipt.setReceiptNo(payAccount.receiptNumber);
        receipt.setFrequency(mSchedule.frequency);
        receipt.setFirstDate(firstDate);
        receipt.setLastDate(lastDate);
        receipt.setNumberOfPayments(mSchedule.numberOfPayments);
        receipt.setTransactionDateTime(payAccount.transactionDateTime);
        receipt.setWarningMessage(transferBucket.getWarningMessage());
        receipt.setScheduledTransaction(isPayLaterOrRecurring());
        receipt.setFromPersonalLoanAccount(mAccountFrom.isPLA());
        receipt.setToAccountNumberWithoutBsb(mAccountTo.getAccountNumberWithoutBsb());
        receipt.setToAccountProductCode(mAccountTo.getProductCode());

        // If an arrears flow was used to pay a different account, the receipt is treated as a
        // plain transfer to that account without arrears details.
        if (mPaymentType == PaymentType.PAY_ARREARS) {
            if (mAccountTo.getId() == selectedToAccountId) {
                receipt.setArrearAmount(arrear);
                receipt.setArrearBucket(arrearBucket);
                receipt.setToAccountID(selectedToAccountId);
                receipt.setPromiseToPay(isPromiseToPayActive);
            } else {
                receipt.setToAccountID(mAccountTo.getId());
                receipt.setPaymentType(PaymentType.TRANSFER);
            }
        }

        return receipt;
    }

    /**
     * True for the once-only and more-than-once schedule types, false for pay now. mSchedule and
     * its type must be set first.
     */
    private boolean isPayLaterOrRecurring() {
        return (mSchedule.paymentScheduleType.equals(ONCE_ONLY)
                || mSchedule.paymentScheduleType.equals(MORE_THAN_ONCE));
    }

    /**
     * Writes the currency code followed by the amount formatted for that currency. If the amount
     * is not numeric, for example "abc" with code "USD", the raw text "USD abc" is shown instead.
     */
    @SuppressLint("SetTextI18n")
    private static void setAmountInfo(CurrencyUtils currencyUtils,
                                      String currencyCode,
                                      String amount,
                                      TextView amountView) {
        try {
            com.fenletra.core.currency.Currency currency = currencyUtils.findCurrencyForCurrencyCode(currencyCode);
            amountView.setText(currencyCode + " "
                    + CurrencyFormat.formatCurrency(currency, Double.valueOf(amount).doubleValue()));
        } catch (NumberFormatException nfe) {
            amountView.setText(currencyCode + " " + amount);
        }
    }

    /**
     * Shows a card number in place of the account number for travel money accounts that have valid
     * card numbers. With one valid card the extra row is hidden; with two or more, the second
     * appears in the extra row and the rest are not shown.
     */
    private static void setIdentifierInfo(Account account,
                                          TextView identifierView,
                                          TableRow additionalIdentifierRow,
                                          TextView additionalIdentifierView) {
        List<String> cardNumbers = CardsHelper.getValidTMCCardNumbers(account.getTmcNumbers(),
                account.getAccountNumberHash());

        if (!account.isTravelMoney() || cardNumbers.isEmpty()) {
            identifierView.setText(account.getAccountNumber());
            additionalIdentifierRow.setVisibility(View.GONE);
        } else {
            identifierView.setText(cardNumbers.get(0));
            if (cardNumbers.size() == 1) {
                additionalIdentifierRow.setVisibility(View.GONE);
            } else {
                additionalIdentifierRow.setVisibility(View.VISIBLE);
                additionalIdentifierView.setText(cardNumbers.get(1));
            }
        }
    }


    /**
     * Rebuilds the entry fragment from the current account lists, preselection and prefill fields.
     * Every caller here passes null, so a new fragment always replaces the old one.
     * commitAllowingStateLoss keeps a late async call from throwing after state is saved.
     */
    private void setupTransferFragment(Bundle savedInstanceState) {
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (savedInstanceState == null) {
            TransferBetweenAccountsFragment fragment = TransferBetweenAccountsFragment
                    .newInstance(fromAccounts,
                            selectedFromAccountId,
                            toAccounts,
                            selectedToAccountId,
                            mPaymentType,
                            sourceCurrencyCode,
                            targetCurrencyCode,
                            amount,
                            description);

            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            tx.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, fragment, FRAGMENT_TAG);
            tx.setTransition(FragmentTransaction.TRANSIT_NONE);
            tx.commitAllowingStateLoss();
        }
    }


    private void trackCachedTransferWarningDialogOkClicked() {
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                .section("payments")
                .page("transfer-details")
                .interaction("cache-notification-ok")
                .build());
    }

    private void trackCachedTransferWarningDialog() {
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                .section("payments")
                .page("transfer-details")
                .interaction("cache-notification")
                .build());
    }

    /**
     * The payment level compares the suggested arrears amount with the amount actually paid, and
     * is sent as context data with the destination's product id.
     */
    private void trackArrearsPayment(double amount, String paymentAmount) {
        Map<ContextDataKey, String> contextData = new HashMap<>();
        String paymentLevel = AccountUtils.paymentLevel(amount, paymentAmount);
        contextData.put(new ContextDataKey("payment", true), paymentLevel);

        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                .section("payments")
                .page("transfer-details")
                .productId(com.fenletra.promisetopay.ui.extensions.AccountExtensionKt.getProductIdString(mAccountTo))
                .milestone("featureeng")
                .contextData(contextData)
                .interaction("collections-payment-complete")
                .build());
    }

    /**
     * Non-cancellable notice that a masked account cannot be used with cached data. It includes
     * the time the cached accounts were produced.
     */
    private void showUnableToTransferWithMaskedAccountError() {
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                .section("payments")
                .page("transfer-details")
                .interaction("cache-notification-masked-account-number")
                .build());

        DialogUtils.showOneButtonDialog(this,
                getString(NetbankResourceIds.string.cached_transaction_unavailable_title),
                Html.fromHtml(getString(NetbankResourceIds.string.cached_transaction_unavailable_message,
                        DateFormatter.toLastCachedTimeDayDate(accountsCachedTimestamp))),
                com.fenletra.netbank.ui.base.BaseResources.string.btn_okay,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null).setCancelable(false);
    }

    /**
     * A launch URI with refresh=true forces a fresh account load; any other case uses the cache.
     * Any launch URI is tracked as accounts-refreshed, even when the parameter is missing or
     * false.
     */
    private void fetchCustomerAccounts() {
        boolean isRefreshRequired = false;

        Uri uri = getIntent().getData();
        if (uri != null) {
            isRefreshRequired = getIntent().getData()
                    .getBooleanQueryParameter(REFRESH_KEY, false);
            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .section("payments")
                    .page("transfer-details")
                    .interaction("accounts-refreshed")
                    .build());
        }

        if (isRefreshRequired) {
            transferBucket.refreshAccounts();
        } else {
            transferBucket.requestAccountsUseCache();
        }
    }

    /**
     * Builds the travel money card confirm dialog from the request params echoed by validation.
     * Account ids arrive as strings, and the accounts are looked up in the bucket. Custom-style
     * dialogs use the layout's own buttons and title; otherwise the layout's versions are hidden
     * and the standard dialog title and buttons are used.
     */
    private void showTmcTransferConfirmDialog(JSONObject response, Bundle requestParams) {
        int fromAccountId = Integer.valueOf(requestParams.getString("FromAccountId"));
        int toAccountId = Integer.valueOf(requestParams.getString("ToAccountId"));
        final String fromAmount = requestParams.getString("FromAmount");
        final String toAmount = requestParams.getString("ToAmount");
        final String sourceCurrencyCode = requestParams.getString("SourceCurrency");
        final String targetCurrencyCode = requestParams.getString("TargetCurrency");
        final String exchangeRate = requestParams.getString("ExchangeRate");
        final String exchangeRateToken = requestParams.getString("ExchangeRateToken");
        final String warningMessage = getWarningMessage(response);
        final Account sourceAccount = transferBucket.getAccountById(fromAccountId);
        final Account targetAccount = transferBucket.getAccountById(toAccountId);
        final boolean isCustom = DialogUtils.isCustom();

        CommonDialog.Config builder = new CommonDialog.Config(DialogUtils.getStyle(), false);
        builder.setCustomView(NetbankResourceIds.layout.dialog_confirm_tmc_transfer,
                        new CommonDialog.OnInflateListener() {
                            @Override
                            public void onCustomViewInflate(CommonDialog dialog, View view) {
                                if (isCustom) {
                                    ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.confirm_dialog_title))
                                            .setText(LegacyPaymentsResources.string.payments_transfer_confirm_title);
                                } else {
                                    DialogUtils.hideViews(view, NetbankResourceIds.ViewIdResources.confirm_dialog_title,
                                            NetbankResourceIds.ViewIdResources.title_divider);
                                }
                                ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.exchange_rate)).setText(
                                        sourceCurrencyCode + " 1 = " + targetCurrencyCode + " " + exchangeRate);
                                if (!TextUtils.isEmpty(warningMessage)) {
                                    TextView warningText = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.transferWarning);
                                    if (warningText != null) {
                                        warningText.setText(warningMessage);
                                        warningText.setVisibility(View.VISIBLE);
                                    }
                                }
                                ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.from)).setText(sourceAccount.getAccountName());
                                ((TextView) view.findViewById(NetbankResourceIds.ViewIdResources.to)).setText(targetAccount.getAccountName());

                                TextView amountView = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.amount);
                                TextView targetAmountView = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.targetAmount);

                                TableRow additionalFromIdentifierRow =
                                        (TableRow) view.findViewById(NetbankResourceIds.ViewIdResources.fromAdditionalIdentifierRow);
                                TextView fromIdentifierView =
                                        (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.fromIdentifier);
                                TextView fromAdditionalIdentifierView =
                                        (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.fromAdditionalIdentifier);
                                setIdentifierInfo(sourceAccount, fromIdentifierView, additionalFromIdentifierRow, fromAdditionalIdentifierView);

                                TableRow additionalToIdentifierRow =
                                        (TableRow) view.findViewById(NetbankResourceIds.ViewIdResources.toAdditionalIdentifierRow);
                                TextView toIdentifierView =
                                        (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.toIdentifier);
                                TextView toAdditionalIdentifierView =
                                        (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.toAdditionalIdentifier);
                                setIdentifierInfo(targetAccount, toIdentifierView, additionalToIdentifierRow, toAdditionalIdentifierView);
                                setAmountInfo(mCurrencyUtils, sourceCurrencyCode, fromAmount, amountView);
                                setAmountInfo(mCurrencyUtils, targetCurrencyCode, toAmount, targetAmountView);

                                if (!isCustom) {
                                    DialogUtils.hideViews(view, NetbankResourceIds.ViewIdResources.positive_button,
                                            NetbankResourceIds.ViewIdResources.negative_button);
                                }
                            }
                        });

        // Both dialog styles confirm with the same processTransfer call using the rate token from
        // validation. The cancel buttons only record analytics.
        if (isCustom) {
            builder.setViewClickListener(NetbankResourceIds.ViewIdResources.positive_button,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            analytics.trackPageV2(new TrackPageV2Dto.Builder()
                                    .section("payments")
                                    .page("tmc-transfer-confirm")
                                    .milestone("app-submit")
                                    .build());
                            travelMoneyCardFacade.processTransfer(TransferBetweenAccountsActivity.this,
                                    sourceAccount,
                                    targetAccount,
                                    fromAmount,
                                    toAmount,
                                    sourceCurrencyCode,
                                    targetCurrencyCode,
                                    exchangeRateToken,
                                    exchangeRate);
                        }
                    })
                    .setViewClickListener(NetbankResourceIds.ViewIdResources.negative_button,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    analytics.trackPageV2(new TrackPageV2Dto.Builder()
                                            .section("payments")
                                            .page("tmc-transfer-cancel")
                                            .build());
                                }
                            });
        } else {
            builder.setTitle(LegacyPaymentsResources.string.payments_transfer_confirm_title)
                    .setPositiveButton(ResourceIds.string.btn_confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    analytics.trackPageV2(new TrackPageV2Dto.Builder()
                                            .section("payments")
                                            .page("tmc-transfer-confirm")
                                            .milestone("app-submit")
                                            .build());
                                    travelMoneyCardFacade.processTransfer(TransferBetweenAccountsActivity.this,
                                            sourceAccount,
                                            targetAccount,
                                            fromAmount,
                                            toAmount,
                                            sourceCurrencyCode,
                                            targetCurrencyCode,
                                            exchangeRateToken,
                                            exchangeRate);
                                }
                            })
                    .setNegativeButton(BaseResources.string.btn_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    analytics.trackPageV2(new TrackPageV2Dto.Builder()
                                            .section("payments")
                                            .page("tmc-transfer-cancel")
                                            .build());
                                }
                            });
        }

        CommonDialog.create(builder).show(this, "dialog");
    }


    /**
     * Builds and shows the travel money card receipt from the echoed request params and the
     * processing response. It records which way the funds moved and both currencies, then swaps
     * the receipt fragment in after popping the back stack.
     */
    public void showTMCReceipt(JSONObject response, Bundle requestParams) {
        hideProgressDialog();
        int fromAccountId = Integer.valueOf(requestParams.getString("FromAccountId"));
        int toAccountId = Integer.valueOf(requestParams.getString("ToAccountId"));
        String fromAmount = requestParams.getString("FromAmount");
        String toAmount = requestParams.getString("ToAmount");
        String sourceCurrencyCode = requestParams.getString("SourceCurrency");
        String targetCurrencyCode = requestParams.getString("TargetCurrency");
        String exchangeRate = requestParams.getString("ExchangeRate");
        String warningMessage = getWarningMessage(response);

        Account sourceAccount = transferBucket.getAccountById(fromAccountId);
        Account targetAccount = transferBucket.getAccountById(toAccountId);


        boolean isFromTmc = sourceAccount.isTravelMoney();
        boolean isToTmc = targetAccount.isTravelMoney();

        // Both sides on cards is a transfer between currencies; otherwise the page name depends on
        // whether funds leave or enter a card.
        if (isFromTmc && isToTmc) {
            analytics.trackPageV2(new TrackPageV2Dto.Builder()
                    .section("payments")
                    .page("confirm-transfer-between-currency")
                    .build());
        } else if (isFromTmc) {
            analytics.trackPageV2(new TrackPageV2Dto.Builder()
                    .section("payments")
                    .page("confirm-transfer-from-tmc")
                    .build());
        } else {
            analytics.trackPageV2(new TrackPageV2Dto.Builder()
                    .section("payments")
                    .page("confirm-transfer-to-tmc")
                    .build());
        }

        // A missing currency code is reported as AUD in these page names.
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("payments")
                .page("confirm-tmc-transfer-from-currency-"
                        + (sourceCurrencyCode == null
                        ? "AUD"
                        : sourceCurrencyCode))
                .build());
        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .section("payments")
                .page("confirm-tmc-transfer-to-currency-"
                        + (targetCurrencyCode == null
                        ? "AUD"
                        : targetCurrencyCode))
                .build());


        NavigationReceiptDto receipt = new Receipt();
        receipt.setPaymentType(PaymentType.TMC_TRANSFER);
        receipt.setFromAccountDescription(sourceAccount.getAccountName());
        receipt.setToAccountDescription(targetAccount.getAccountName());
        receipt.setTargetCurrencyCode(targetCurrencyCode);
        receipt.setSourceCurrencyCode(sourceCurrencyCode);
        receipt.setTravelMoneyTransfer(true);
        // A card source with no valid card numbers gets an empty identifier. A card destination
        // with none falls back to its formatted account number.
        if (isFromTmc) {
            List<String> fromNumbers = CardsHelper.getValidTMCCardNumbers(sourceAccount.getTmcNumbers(),
                    sourceAccount.getAccountNumberHash());
            if (fromNumbers == null || fromNumbers.size() == 0) {
                receipt.setFromAccountIdentifier("");
            } else {
                receipt.setFromAccountIdentifier(fromNumbers.get(0));
                if (fromNumbers.size() > 1) {
                    receipt.setFromAccountAdditionalIdentifier(fromNumbers.get(1));
                }
            }
        } else {
            receipt.setFromAccountIdentifier(sourceAccount.getFormattedNumber());
        }

        if (isToTmc) {
            List<String> toNumbers = CardsHelper.getValidTMCCardNumbers(targetAccount.getTmcNumbers(),
                    targetAccount.getAccountNumberHash());
            if (toNumbers == null || toNumbers.size() == 0) {
                receipt.setToAccountIdentifier(targetAccount.getFormattedNumber());
            } else {
                receipt.setToAccountIdentifier(toNumbers.get(0));
                if (toNumbers.size() > 1) {
                    receipt.setToAccountAdditionalIdentifier(toNumbers.get(1));
                }
            }
        } else {
            receipt.setToAccountIdentifier(targetAccount.getFormattedNumber());
        }

        receipt.setAmount(fromAmount);
        receipt.setTargetAmount(toAmount);
        // On the receipt the rate reads, for example, "1 AUD = 0.65 USD", which is ordered
        // differently from the confirm dialog's text.
        receipt.setExchangeRate("1 " + sourceCurrencyCode + " = " + exchangeRate + " " + targetCurrencyCode);
        receipt.setReceiptNo(response.optString("ReceiptNumber"));
        receipt.setTransactionDateTime(response.optString("ReceiptDateTime"));
        receipt.setWarningMessage(warningMessage);

        // The back stack is popped before the receipt replaces the entry fragment, and the bucket
        // cache is cleared because balances changed.
        popBackStack(1);
        FeedbackUtils.checkDisplaySurveyFlag(getAppPreferences(), response);
        FeedbackUtils.getInstance().setScheduledTransaction(receipt.isScheduledTransaction());
        transferBucket.clearCache();
        ReceiptFragment receiptFragment = ReceiptFragment.newInstance(receipt, true, null, null);
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.replace(NetbankResourceIds.ViewIdResources.master_fragment_placeholder, receiptFragment);
        tx.setTransition(FragmentTransaction.TRANSIT_NONE);
        tx.commitAllowingStateLoss();

    }

    /**
     * Shows the scheduled-payment confirm dialog using the shared firstDate, frequency and
     * lastDate fields, so these must be set before the call. Confirm submits through
     * onConfirmClicked; cancel only records analytics. When the goal saver warning is present,
     * shown, confirm and cancel are each tracked on its own page.
     */
    private void showConfirmScheduledPayDialog(int accountFromId,
                                               int accountToId,
                                               String amount,
                                               String description,
                                               String fromAccountName,
                                               String fromAccountIdentifier,
                                               String toAccountName,
                                               String toAccountIdentifier,
                                               PaymentType paymentType,
                                               String fee,
                                               String chargedTo,
                                               String chargedTowhichAccount,
                                               String warningMessage,
                                               boolean goalSaverWarningMessage) {
        final DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        onConfirmClicked(accountFromId,
                                fromAccountName,
                                fromAccountIdentifier,
                                accountToId,
                                toAccountName,
                                toAccountIdentifier,
                                amount,
                                description,
                                paymentType,
                                fee,
                                chargedTo,
                                chargedTowhichAccount);
                        if (goalSaverWarningMessage) {
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("payments")
                                    .page(PAGE_NAME_GOAL_SAVER_WARNING)
                                    .interaction(INTERACTION_GOAL_SAVER_WARNING_CONFIRM)
                                    .build());
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                .section("payments")
                                .page("transfer-details")
                                .interaction("cancel-transfer")
                                .build());
                        if (goalSaverWarningMessage) {
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("payments")
                                    .page(PAGE_NAME_GOAL_SAVER_WARNING)
                                    .interaction(INTERACTION_GOAL_SAVER_WARNING_CANCEL)
                                    .build());
                        }
                        break;
                }
            }
        };

        showConfirmScheduledPaymentDialog(amount,
                description,
                fromAccountName,
                fromAccountIdentifier,
                toAccountName,
                toAccountIdentifier,
                paymentType,
                fee,
                chargedTo,
                chargedTowhichAccount,
                firstDate,
                frequency,
                lastDate,
                warningMessage,
                false,
                confirm);

        if (goalSaverWarningMessage) {
            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                    .section("payments")
                    .page(PAGE_NAME_GOAL_SAVER_WARNING)
                    .interaction(INTERACTION_GOAL_SAVER_MESSAGE_SHOWN)
                    .build());
        }
    }

    /**
     * Records the confirmation and submits with mSignature. The payment itself is built from the
     * m-prefixed fields and mSchedule, not from these parameters.
     */
    private void onConfirmClicked(int accountFromId,
                                  String fromAccountName,
                                  String fromAccountIdentifier,
                                  int accountToId,
                                  String toAccountName,
                                  String toAccountIdentifier,
                                  String amount,
                                  String description,
                                  PaymentType paymentType,
                                  String feeAmount,
                                  String feeAccountName,
                                  String feeAccountNumber) {
        analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                .section("payments")
                .page("transfer-details")
                .interaction("confirm-future-payment")
                .build());

        checkForDP2MigrationAndPayAccount(mSignature);
    }

    /**
     * Casts the generic accounts to Account and adds the paymentSelection intent flag, which
     * defaults to false when the intent lacks it.
     */
    private <T> void showPaymentSummary(String amount,
                                        String description,
                                        PaymentType paymentType,
                                        String feeAmount,
                                        String feeAccountName,
                                        String feeAccountNumber,
                                        String validationMessage,
                                        T accountFrom,
                                        T accountTo,
                                        String paymentdate) {
        boolean paymentSelection = getIntent() != null && getIntent().getBooleanExtra("paymentSelection", false);
        showPaymentSummaryDialog((Account) accountFrom, (Account) accountTo, amount, description, paymentType, feeAmount, feeAccountName,
                feeAccountNumber, validationMessage, paymentdate, true, paymentSelection);
    }

    @Override
    public void validateTransfer() {
        frequency = "onceonly";
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = PAY_NOW;
        mSchedule.frequency = "onceonly";
        checkForDP2MigrationAndValidateTransfer();
    }

    /**
     * Offers to restore a transfer stored while offline, if storage is enabled and the stored
     * transfer is valid. It runs after accounts load so the account lookups in the restore dialog
     * can succeed.
     */
    private void showStoreAndForwardFlow() {
        if (transactionStorage.isTransactionStorageEnabled()) {
            compositeDisposable.add(transactionStorage.getStoredTransfer()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Transfer>() {
                        @Override
                        public void accept(Transfer transfer) throws Exception {
                            if (transfer.isValid()) {
                                showCachedTransferRestoreDialog(transfer);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            timber.log.Timber.e(throwable);
                        }
                    }));
        }
    }

    /**
     * Both stored account ids must still resolve in the accounts model, or no dialog is shown. The
     * stored transfer is cleared as soon as the dialog appears, so it is offered once whichever
     * button is pressed.
     */
    private void showCachedTransferRestoreDialog(final Transfer transfer) {
        Account toAccount = accountsModel.getAccountById(transfer.getToAccountId(), false);
        Account fromAccount = accountsModel.getAccountById(transfer.getFromAccountId(), false);
        if (toAccount == null || fromAccount == null) {
            return;
        }

        DialogUtils.showTwoButtonWithLargeIcon(this,
                getString(NetbankResourceIds.string.store_and_forward_transfer_title),
                getString(NetbankResourceIds.string.store_and_forward_transfer_restore_message,
                        transfer.getAmount(), fromAccount.getAccountName(), toAccount.getAccountName()),
                R.drawable.icon_message_info16,
                NetbankResourceIds.string.store_and_forward_replay_recover,
                NetbankResourceIds.string.store_and_forward_replay_discard_transfer,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Recovering copies the stored amount, description and accounts into the
                        // prefill fields and rebuilds the fragment. The amount must parse as a
                        // double.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            amount = Double.parseDouble(transfer.getAmount());
                            description = transfer.getDescription();
                            selectedFromAccountId = transfer.getFromAccountId();
                            selectedToAccountId = transfer.getToAccountId();
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("payments")
                                    .page("transfer-details")
                                    .interaction("show-cached-transfer")
                                    .build());
                            setupTransferFragment(null);
                        }
                    }
                }, getString(NetbankResourceIds.string.accessibility_alert))
                .setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                compositeDisposable.add(transactionStorage.clearTransferStore()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Action() {
                            @Override public void run() throws Exception {
                                // ignore
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                timber.log.Timber.e(throwable);
                            }
                        }));
            }
        });
    }

    private void showInternetErrorCacheConfirmationDialog() {
        DialogUtils.showOneButtonDialog(this,
                getString(NetbankResourceIds.string.store_and_forward_connection_lost_title),
                getString(NetbankResourceIds.string.store_and_forward_connection_lost_message_transfer),
                NetbankResourceIds.string.button_ok, null, null);
    }

    /**
     * True if any server message has the Warning type and the goal saver interest-rate code (both
     * case-insensitive) and a non-blank description.
     */
    private boolean hasGoalSaverWarningMessage(ValidatePayAccount validatePayAccount) {
        List<Message> warningMessages = validatePayAccount.messages;

        for (int i = 0; i < warningMessages.size(); i++) {
            Message message = warningMessages.get(i);
            boolean isWarningMessage = WARNING_MESSAGE_TYPE.equalsIgnoreCase(message.type);
            boolean hasGoalInterestRateWarningCode = GOAL_SAVER_INTEREST_RATE_WARNING_CODE.equalsIgnoreCase(message.code);
            boolean isDescriptionNotBlank = StringUtils.isNotBlank(message.description);

            if (isWarningMessage && hasGoalInterestRateWarningCode && isDescriptionNotBlank) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs only when a from-account was preselected. At least one currency balance must parse to a
     * value above 0. For example, balances "0.00" and "n/a" give no valid amount, so an error is
     * shown that closes the screen; unparseable values are skipped.
     */
    private void checkFundsAvailableToTransferFrom() {
        if (selectedFromAccountId != -1) {
            boolean hasValidAmount = false;
            Account tmcAccount = transferBucket.getAccountById(selectedFromAccountId);
            List<CurrencyAmount> currencyAmounts = tmcAccount.getAvailableFunds();
            if (currencyAmounts != null) {
                for (CurrencyAmount amount : currencyAmounts) {
                    try {
                        Double currencyAmount = Double.valueOf(amount.getAmount());
                        if (currencyAmount > 0) {
                            hasValidAmount = true;
                        }
                    } catch (NumberFormatException e) {
                        // ignore
                    }
                }
            }
            if (!hasValidAmount) {
                showErrorDialog(null, getString(NetbankResourceIds.string.tmc_no_valid_currencies),
                        new DismissDialogListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
            }
        }
    }

    /**
     * Asks whether the destination can take a savings goal. The eligibility cache is cleared first
     * so the answer is fresh. Either outcome runs the pay-now cache clearing. The prompt appears
     * only if the account is eligible, has no goal yet and is not the cached emergency fund.
     */
    private void checkGoalEligibilityForToAccount() {
        final long checkStartTimeStamp = System.currentTimeMillis();
        goalEligibilityModel.clearCache();

        compositeDisposable.add(goalEligibilityModel.checkGoalEligibility(mAccountTo,
                accountsModel.getAccounts(true))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<AccountEligibility, ReasonStatus>>() {
                    @Override
                    public void accept(Result<AccountEligibility, ReasonStatus> result) {
                        clearCacheIfRequired();

                        if (result.isSuccessful) {
                            if (result.data.getEligible()
                                    && result.data.getGoalId() == null
                                    && isNotEmergencyFundAccount(mAccountTo)) {
                                // The prompt appears at least one second after the check started.
                                // For example, a reply after 300 ms waits a further 700 ms, while
                                // a reply after 1500 ms shows the prompt at once.
                                long TIME_OUT = 1000;
                                long elapsedTime = System.currentTimeMillis() - checkStartTimeStamp;

                                if (elapsedTime > TIME_OUT) { // if network call took longer than 1 second.
                                    TIME_OUT = 0;
                                } else {
                                    TIME_OUT -= elapsedTime;
                                }
                                new Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The activity may have been closed during the delay, so
                                        // the dialog is skipped if it was destroyed.
                                        if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                                            showCreateGoalDialog();
                                        }
                                    }
                                }, TIME_OUT);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        clearCacheIfRequired();
                    }
                }));
    }

    private boolean isNotEmergencyFundAccount(Account accountTo) {
        return !goalTrackerRepository.isAccountCachedEmergencyFund(accountTo.getAccountNumberHash());
    }

    /**
     * Reloads accounts and looks up the destination by id before offering goal creation. The
     * shown-count preference goes up by one each time the dialog is shown. For example, a count of
     * 2 becomes 3, which reaches the cap checked in onPayAccount, so later payments no longer
     * prompt.
     */
    private void showCreateGoalDialog() {
        showProgressDialog();
        accountsModel.loadAccountsWithCallback(false, (AccountsRequestResult result) -> {
            hideProgressDialog();
            if (result.isSuccess()) {
                final Account goalAccount = accountsModel.getAccountById(mAccountTo.getId(), false);
                if (goalAccount != null) {
                    CommonDialog.Config builder = new CommonDialog.Config(false);
                    builder.setCustomView(NetbankResourceIds.layout.dialog_confirm_create_goal,
                                    new CommonDialog.OnInflateListener() {
                                        @Override
                                        public void onCustomViewInflate(CommonDialog dialog, View view) {
                                            final String title = getString(BaseResources.string.create_goal_confirm_title);
                                            final String message = getString(BaseResources.string.create_goal_confirm_message);

                                            final TextView titleTextView = view
                                                    .findViewById(NetbankResourceIds.ViewIdResources.textViewConfirmTitle);
                                            final TextView messageTextView = view
                                                    .findViewById(NetbankResourceIds.ViewIdResources.textViewConfirmMessage);
                                            titleTextView.setText(title);
                                            messageTextView.setText(message);
                                        }
                                    })
                            .setViewClickListener(NetbankResourceIds.ViewIdResources.buttonGetStarted, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                            .section("create-goal")
                                            .page("transfer-receipt-entrypoint")
                                            .interaction("set-goal")
                                            .build());
                                    Intent intent = CreateGoalActivity.createIntent(
                                            TransferBetweenAccountsActivity.this, goalAccount);
                                    startActivityForResult(intent, REQUEST_CODE_CREATE_GOAL);
                                }
                            }, true)
                            .setViewClickListener(NetbankResourceIds.ViewIdResources.buttonMaybeLater, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                            .section("create-goal")
                                            .page("transfer-receipt-entrypoint")
                                            .interaction("not-now")
                                            .build());
                                }
                            }, true);

                    CommonDialog commonDialog = CommonDialog.create(builder);
                    commonDialog.show(TransferBetweenAccountsActivity.this, "");
                    analytics.trackPageV2(new TrackPageV2Dto.Builder()
                            .section("create-goal")
                            .page("transfer-receipt-entrypoint")
                            .build());
                    int dialogShownTimes = getAppPreferences().get("createGoalDialogShownTimes", 0);
                    getAppPreferences().set("createGoalDialogShownTimes", ++dialogShownTimes);
                }
            }
        });
    }
}
