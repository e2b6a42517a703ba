/*
 * Runs the bill payment screen from start to finish. It reads the biller, amount and options from
 * the launch intent, loads the accounts that can pay, and then shows the payment fragment. Each
 * schedule choice builds mSchedule and sends it for validation, either through the presenter when
 * the model's migration flag is on or through the transfer bucket otherwise. Both report back
 * through the listener methods here. The m-prefixed fields hold the payment in progress and are
 * shared by every step, so onPayClicked must run before any schedule handler. After the receipt, a
 * delayed offer to register the biller can lead to biller-detail retrieval and a registration
 * screen.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.fenletra.accounts.interfaces.business.model.AccountsCallback;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult;
import com.fenletra.core.dateutils.DateFormatter;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.billmanagement.BillerDetails;
import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.helix.services.content.Appeal;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.dialog.DialogAction;
import com.fenletra.honeycomb.dialog.DialogHandler;
import com.fenletra.honeycomb.dialog.alert.DialogAlert;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.data.services.payments.dto.ScheduleType;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.payments.model.Fee;
import com.fenletra.netbank.feature.payments.model.PayAccount;
import com.fenletra.netbank.feature.payments.model.PayBpayInterface;
import com.fenletra.netbank.feature.payments.model.Schedule;
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.Receipt;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BpayTransferPresenter;
import com.fenletra.netbank.ui.legacypayments.listeners.RetrieveBillerDetailsListener;
import com.fenletra.netbank.ui.legacypayments.model.BpayTransferModel;
import com.fenletra.netbank.ui.legacypayments.model.Frequency;
import com.fenletra.netbank.ui.legacypayments.model.ScheduleBpayDialogData;
import com.fenletra.netbank.ui.legacypayments.view.PaymentFragment;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.SnackBarUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.validation.UiValidation;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

/**
 * Implements the fragment, payment, biller-details, accounts and dialog callback interfaces. This
 * lets the fragment, transfer bucket, presenter, accounts model and dialog alerts all report to
 * this one activity, which owns the payment state.
 */
public class BPayTransferActivity extends Hilt_BPayTransferActivity implements BPayFragment.BpayInterface, PayBpayInterface, RetrieveBillerDetailsListener, AccountsCallback, DialogHandler {

    /**
     * Fallback product id for analytics events when the launch intent has no
     * upcomingPaymentsProductId extra. It is used by onValidateBPay and by both confirm-dialog
     * click handlers.
     */
    private static final String OMNITURE_PRODUCT_CODE = "SS944";
    private static final String OMNITURE_TAG = "payment-details";

    /**
     * Tag under which setupBPayFragment adds the payment fragment. Every lookup of that fragment
     * (spinner, errors, back press, tick animation) depends on this exact tag.
     */
    private static final String BPAY_FRAGMENT_TAG = "BPayFragment";

    /**
     * Request codes are matched in onActivityResult, and a result with any other code finishes the
     * activity. The netcode and the PIN or password step-ups share STEP_UP_REQUEST_CODE, so
     * success in either re-runs validation the same way.
     */
    private static final int STEP_UP_REQUEST_CODE = 100;
    private static final int PAYMENT_LIMITS_REQUEST_CODE = 101;
    private static final int EDIT_BILLER_REQUEST_CODE = 102;

    /**
     * Value the payment limits screen returns in its result extra when a limit was changed. Only
     * then is the confirmation snack bar shown.
     */
    private static final String RESULT_PAYMENT_LIMIT_UPDATED = "SUCCESS";
    private static final String PIN_PASSWORD_STEPUP_REQUIRED_CODE = "PinOrPasswordStepUpRequired";

    /**
     * Fragment tag for the schedule selection dialog. showBpaySelectionDialog checks it so that a
     * second tap does not stack another dialog.
     */
    private static final String BPAY_SELECTION_TAG = "frequency selection dialog";
    /**
     * Either of these error codes means the daily limit would be exceeded.
     * isBPAYLimitExceedErrorCode accepts both, and onShowError then offers the limit update
     * dialog.
     */
    private static final String BPAY_LIMIT_EXCEED_ERROR_CODE = "LimitBreached";
    private static final String BPAY_LIMIT_EXCEED_ERROR_CODE_LEGACY = "FE5_254";
    private static final String BPAY_LIMIT_EXCEED_ERROR_MESSAGE = "This transaction will exceed your daily withdrawal limit. Please enter a lower amount or call us on 13 0000, option 4, 24x7 to increase your limit. (M186)";

    /**
     * Source account object resolved in onPayClicked and null until then. getReceipt, the schedule
     * handlers and both confirm dialogs read it.
     */
    private Account mAccount;
    /**
     * Biller being paid, set from the biller launch extra and replaced in onPayClicked. onCreate
     * dereferences it, so that extra is required. Its reference number may be cleared or edited
     * before submission.
     */
    private Biller mToBiller;
    private String mAmountDue;
    private String mDescription;
    /**
     * Schedule of the payment in progress; each schedule handler replaces it with a new instance.
     * isPayLaterOrRecurring, onPayAccount and getReceipt read its type without a null check, so
     * they rely on a handler having run first.
     */
    private Schedule mSchedule;
    /**
     * Selected source account value passed to the fragment and the dialogs, which
     * transferBucket.getAccountById resolves. It stays 0 unless the intent or onPayClicked sets
     * it. It becomes -1 when the selectedAccount extra is present but holds no int.
     */
    private int mSelectedFromAccount;
    private PaymentType mPaymentType;
    private Appeal mAppeal;
    /**
     * Whether to save the biller with the payment. The initial true is overwritten in onCreate,
     * where the default depends on the migration flag, and the edit-biller result can change it
     * again.
     */
    private boolean mSaveBiller = true;
    /**
     * mModifyBiller, mExistingBiller and mNewBiller come from launch extras, and modifyBiller can
     * also come from the edit result. mNewBiller keeps a variable reference number, makes Edit
     * finish the screen, and changes when registration is offered. mExistingBiller forces saving
     * in the legacy confirm dialog.
     */
    private boolean mModifyBiller = false;
    private boolean mExistingBiller = false;
    private boolean mNewBiller = false;
    /**
     * Due date from the launch intent; it is only passed on to the selection dialog.
     */
    private String mPaymentDueDate;
    /**
     * Bill being paid, if any. A non-null value keeps a variable reference number in onCreate, and
     * it is forwarded to every validate and process call.
     */
    private String mBillId;
    /**
     * Schedule type strings: PAY_NOW is an immediate payment, ONCE_ONLY a single future-dated
     * payment and MORE_THAN_ONCE a recurring series. ONCE_ONLY_PAYMENT is the frequency used for
     * both single kinds.
     */
    public static final String PAY_NOW = "Pay Now";
    public static final String ONCE_ONLY = "Once Only";
    public static final String MORE_THAN_ONCE = "More than Once";
    public static final String ONCE_ONLY_PAYMENT = "onceonly";

    /**
     * Legacy service facade that validates and processes payments and caches accounts and biller
     * details. It reports back through the listener set in onCreate.
     */
    @Inject
    TransferBucket transferBucket;
    @Inject
    UiPaymentUtils paymentUtils;
    /**
     * Customer information holder whose scheduled transactions are cleared after a future-dated or
     * recurring payment succeeds.
     */
    @Inject
    CustomerInfoContract mCustomerInfo;
    @Inject
    BPayAnalytics bPayAnalytics;
    /**
     * Exposes the migration flag that chooses between the presenter path and the transfer bucket
     * path at every validate call and in receipt warnings.
     */
    @Inject
    BpayTransferModel bpayTransferModel;
    /**
     * Presenter for the migration path. It is attached in onCreate and detached in onDestroy, and
     * it validates, processes and reports back through the view callbacks such as
     * onScheduledBpayPaymentValidated and onBpayError.
     */
    @Inject
    BpayTransferPresenter bpayTransferPresenter;

    /**
     * Loads accounts for onCreate and lists those allowed to make bill payments.
     */
    @Inject
    AccountsModel accountsModel;
    /**
     * Bills service handed to the transfer bucket just before biller details are retrieved.
     */
    @Inject
    BillsService billService;
    /**
     * Handler that posts the delayed biller registration offer after a receipt.
     */
    @Inject
    Handler mBillerRegistrationHandler;

    /**
     * Ids for the payment-in-doubt alert and its dismiss action. onDialogActionClicked compares
     * both before sending the user to the dashboard.
     */
    private static final int IN_DOUBT_DIALOG_ID = 300;
    private static final int IN_DOUBT_DISMISS_ACTION_ID = 301;

    /**
     * Ids for the error alert built in onShowError. No branch in onDialogActionClicked handles
     * them, so dismissing only closes the alert.
     */
    private static final int ERROR_DIALOG_ID = 200;
    private static final int ERROR_DIALOG_DISMISS_ACTION_ID = 201;

    /**
     * Becomes true once the legacy validation callback runs and is reset on every Pay tap. A
     * network loss after validation cancels and closes the screen instead of using the base
     * handling.
     */
    private boolean mPaymentValidated;

    @Override
    public String getOmnitureTag() {
        return OMNITURE_TAG;
    }

    /**
     * Before validation, the base class handles the event. After validation, the screen returns
     * RESULT_CANCELED with a finishActivity extra for the caller and finishes once the network
     * error dialog is dismissed.
     */
    @Override
    public void handleNoNetworkEvent(NoNetworkEvent event) {
        hideProgressDialog();

        if (mPaymentValidated) {
            setResult(RESULT_CANCELED, new Intent().putExtra("finishActivity", true));

            showErrorDialog(
                    null,
                    getString(LegacyPaymentsResources.string.payments_network_error_message),
                    new DismissDialogListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    }
            );
        } else {
            super.handleNoNetworkEvent(event);
        }
    }

    /**
     * Joins the descriptions of the migration path's response messages into the receipt warning,
     * with two line separators between entries. For messages A and B the result is A, separator,
     * separator, B. Null or empty input gives an empty string.
     */
    private String getPaymentWarningStringFromMessages(List<Message> messages) {
        StringBuilder stringBuilder = new StringBuilder();
        if (messages == null || messages.isEmpty()) {
            return stringBuilder.toString();
        } else {
            for (Message message : messages) {
                // An entry with a null or empty description adds no text but still adds its
                // separators.
                if (message.description != null && !message.description.isEmpty()) {
                    stringBuilder.append(message.description);
                }
                // Separators follow every entry except the last, which is found by comparing the
                // entry's list position with size minus one.
                if (messages.indexOf(message) != messages.size() - 1) {
                    stringBuilder.append(System.getProperty("line.separator"));
                    stringBuilder.append(System.getProperty("line.separator"));
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Builds the receipt from the activity's payment fields plus the submitted payment's receipt
     * number, fee and time. mAccount, mToBiller and mSchedule must be set. firstDate, lastDate and
     * frequency come from the last schedule handler or validation callback.
     */
    private Receipt getReceipt(PayAccount payAccount) {
        Receipt receipt = new Receipt();
        receipt.setFromAccountDescription(mAccount.getAccountName());
        receipt.setFromAccountIdentifier(mAccount.getFormattedNumber());
        receipt.setFromAccountHash(mAccount.getAccountNumberHash());
        receipt.setToAccountDescription(mToBiller.billerHeaderName);
        receipt.setToAccountAdditionalDescription(mToBiller.nickName);
        receipt.setToAccountIdentifier(mToBiller.billerCode);
        receipt.setToAccountAdditionalIdentifier(mToBiller.customerReferenceNumber);
        receipt.setPaymentType(mPaymentType);
        receipt.setAmount(mAmountDue);

        Fee fee = payAccount.fee;
        // Fee amount and charged account are copied only when the service returned a fee.
        if (fee != null) {
            receipt.setFee(String.valueOf(fee.amount));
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

        // Warning text comes from the response messages on the migration path and from the
        // transfer bucket's stored warning otherwise.
        if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
            receipt.setWarningMessage(getPaymentWarningStringFromMessages(payAccount.messages));
        } else {
            receipt.setWarningMessage(transferBucket.getPaymentWarningMessage());
        }
        // The receipt is marked scheduled for ONCE_ONLY and MORE_THAN_ONCE schedules, and
        // showReceiptView uses this for the result extra.
        receipt.setScheduledTransaction(isPayLaterOrRecurring());
        receipt.setAppeal(mAppeal);
        receipt.setFromPersonalLoanAccount(mAccount.isPLA());
        //donation - Display donation appeal receipt email sent message.

        if (payAccount.donationDetails != null && mAppeal != null) {
            String successMessage = mAppeal.getReceiptEmailSuccess();
            if (!TextUtils.isEmpty(payAccount.donationDetails.receiptEmailAddress) &&
                    payAccount.donationDetails.isReceiptEmailSent) {
                successMessage = successMessage.replace("<EMAIL_ADDRESS>", payAccount.donationDetails.receiptEmailAddress);
                mAppeal.setReceiptEmailSuccess(successMessage);
                mAppeal.setEmailSent(true);
            }
        }
        return receipt;
    }

    /**
     * Hides the fragment's own spinner when the payment fragment exists. Otherwise it falls back
     * to the base progress dialog, as while accounts load before the fragment is created.
     */
    @Override
    public void hideProgressDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BPAY_FRAGMENT_TAG);
        if (fragment != null && fragment instanceof BPayFragment) {
            ((BPayFragment) fragment).hideSpinner();
        } else {
            super.hideProgressDialog();
        }
    }

    /**
     * Every result first hides progress. A step-up success re-validates the stored payment through
     * whichever path the flag selects. A changed limit shows a confirmation snack bar. An edited
     * biller supplies a new or blank reference number and the save and modify choices, and any
     * other request code finishes the screen.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideProgressDialog();
        switch (requestCode) {
            case STEP_UP_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    showProgressDialog();
                    if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
                        bpayTransferPresenter.validateBpayPayment(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mSaveBiller, mModifyBiller, mNewBiller, mBillId);
                    } else {
                        transferBucket.validateBpay(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mBillId);
                    }
                }
                break;
            case PAYMENT_LIMITS_REQUEST_CODE:
                // The result extra is read only when resultCode is RESULT_OK, and it must equal
                // SUCCESS for the snack bar.
                if (resultCode == RESULT_OK && data.getStringExtra("result").equals(RESULT_PAYMENT_LIMIT_UPDATED)) {
                    SnackBarUtils.showSnackBar(findViewById(android.R.id.content),
                            getResources().getString(LegacyPaymentsResources.string.limits_confirmation),
                            LegacyPaymentsResources.string.button_ok,
                            getResources().getColor(R.color.textAction));
                }
                break;

            case EDIT_BILLER_REQUEST_CODE:
                if (resultCode == RESULT_OK && data.hasExtra("biller")) {
                    Biller biller = data.getParcelableExtra("biller");
                    //this could be a new CRN or blank CRN
                    mToBiller.customerReferenceNumber = biller.customerReferenceNumber;
                    //update UI
                    Fragment fragment = getFragmentByTag(BPAY_FRAGMENT_TAG);
                    // The payment fragment is refreshed so it shows the edited reference number.
                    if (fragment != null && fragment instanceof BPayFragment) {
                        ((BPayFragment) fragment).updateBillerDetails(mToBiller);
                    }
                    // Without a saveBiller extra, the default matches onCreate: false when the
                    // migration flag is on, true when it is off.
                    if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
                        mSaveBiller = data.getBooleanExtra("saveBiller", false);
                    } else {
                        mSaveBiller = data.getBooleanExtra("saveBiller", true);
                    }
                    mModifyBiller = data.getBooleanExtra("modifyBiller", false);
                }
                break;

            default:
                finish();
        }
    }

    /**
     * Back first closes the description keypad if it is open, and the fragment can then veto
     * leaving. Only when neither stops it is the back press tracked, the keyboard hidden and the
     * screen left.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BPAY_FRAGMENT_TAG);
        if (fragment != null && fragment instanceof BPayFragment) {
            PaymentFragment paymentFragment = ((BPayFragment) fragment);

            if (paymentFragment.isDescriptionKeyBoardOpen()) {
                paymentFragment.hideDescriptionKeypad();
                return;
            }

            if (!paymentFragment.allowBackPress()) {
                return;
            }
        }
        bPayAnalytics.trackInteractionBpayTransferBack();
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    public void onBillerDetails() {

    }

    /**
     * Migration-path errors reuse the legacy error handling, with no field key.
     */
    @Override
    public void onBpayError(String errorCode, String errorMessage) {
        onShowError(errorCode, null, errorMessage);
    }

    /**
     * Migration-path submission results go through the same tick animation and receipt flow as the
     * legacy path.
     */
    @Override
    public void onBpayPaymentSubmitted(PayAccount payAccount) {
        onPayAccount(payAccount);
    }

    /**
     * Shows the payment-in-doubt alert when processing times out. The alert's dismiss action is
     * routed through onDialogActionClicked to the dashboard.
     */
    @Override
    public void onBpayProcessTimeout() {
        String paymentInDoubtTitle = getString(LegacyPaymentsResources.string.payment_in_doubt_dialog_title);
        String paymentInDoubtTitleA11yLabel = getString(LegacyPaymentsResources.string.payment_in_doubt_dialog_title);
        String dialogMessage = getString(LegacyPaymentsResources.string.payment_in_doubt_dialog_message);
        String dialogA11yLabel = getString(LegacyPaymentsResources.string.payment_in_doubt_dialog_message);
        String dismissButtonTitle = getString(LegacyPaymentsResources.string.button_ok);
        String dismissButtonA11yLabel = getString(LegacyPaymentsResources.string.button_ok);

        DialogAlert.newInstance(
                IN_DOUBT_DIALOG_ID,
                null,
                paymentInDoubtTitle,
                paymentInDoubtTitleA11yLabel,
                dialogMessage,
                dialogA11yLabel,
                new DialogAction(
                        IN_DOUBT_DISMISS_ACTION_ID,
                        null,
                        dismissButtonTitle,
                        dismissButtonA11yLabel,
                        DialogAction.ActionType.DISMISS
                ),
                null
        ).show(this);
    }

    /**
     * Reads the payment set-up from launch extras, attaches the presenter and registers with the
     * transfer bucket. It then starts loading accounts, and the accounts callback builds the
     * payment fragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, and the toolbar padding is applied once
        // the toolbar view exists.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        bpayTransferPresenter.attachView(this);
        setContentViewWithToolbar();
        ActionBar actionBar = getSupportActionBar();

        if (null != actionBar) {
            actionBar.setTitle(LegacyPaymentsResources.string.action_bar_title_bpay_transfer);
            setTitle(LegacyPaymentsResources.string.action_bar_title_bpay_transfer);
        }
        EdgeToEdgeKt.applyEdgeToEdgePadding(getToolbar(),null);
        Intent myIntent = getIntent();
        if (myIntent.hasExtra("biller")) {
            mToBiller = myIntent.getParcelableExtra("biller");
        }
        if (myIntent.hasExtra("amount")) {
            mAmountDue = myIntent.getStringExtra("amount");
        }
        if (myIntent.hasExtra("selectedAccount")) {
            mSelectedFromAccount = myIntent.getIntExtra("selectedAccount", -1);
        }
        if (myIntent.hasExtra("appeal")) {
            mAppeal = myIntent.getParcelableExtra("appeal");

        }
        if (myIntent.hasExtra("saveBiller")) {
            if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
                mSaveBiller = myIntent.getBooleanExtra("saveBiller", false);
            } else {
                mSaveBiller = myIntent.getBooleanExtra("saveBiller", true);
            }
        } else {
            //if the DP2 migration toggle is off, save the biller by default; if it is on, do not.
            mSaveBiller = !bpayTransferModel.isBpayDp2MigrationEnabled();
        }
        if (myIntent.hasExtra("modifyBiller")) {
            mModifyBiller = myIntent.getBooleanExtra("modifyBiller", false);
        }
        if (myIntent.hasExtra("billId")) {
            mBillId = myIntent.getStringExtra("billId");
        }

        // The payment type defaults to plain bill payment when the caller gives none; it is shown
        // on the receipt.
        if (myIntent.hasExtra("payment_type")) {
            mPaymentType = (PaymentType) myIntent.getSerializableExtra("payment_type");
        } else {
            mPaymentType = PaymentType.BPAY;
        }

        if (myIntent.hasExtra("existingBiller")) {
            mExistingBiller = myIntent.getBooleanExtra("existingBiller", false);
        }
        if (myIntent.hasExtra("paymentDueDate")) {
            mPaymentDueDate = myIntent.getStringExtra("paymentDueDate");
        }
        if (myIntent.hasExtra("newBiller")) {
            mNewBiller = myIntent.getBooleanExtra("newBiller", false);
        }
        // Registers this activity as the transfer bucket's listener before any validate call can
        // run; onDestroy removes it.
        transferBucket.setListener(this);
        // Requires the biller extra, because mToBiller is dereferenced here. For example, a
        // variable-reference biller that is neither new nor tied to a bill starts with an empty
        // reference number.
        if (mToBiller.isVariableCRN && !mNewBiller && mBillId == null) {
            //clear the variable CRN unless registering a new biller or paying a bill.
            mToBiller.customerReferenceNumber = "";
        }
        // Accounts load only on first creation. After recreation, the fragment manager restores
        // the tagged payment fragment that was already added.
        if (savedInstanceState == null) {
            showProgressDialog();
            accountsModel.loadAccountsWithCallback(true, this);
        }

        // The result stays cancelled until showReceiptView sets RESULT_OK, so backing out reports
        // no payment.
        setResult(RESULT_CANCELED);

    }

    /**
     * Detaches this activity from the transfer bucket and the presenter, undoing the registrations
     * made in onCreate.
     */
    @Override
    protected void onDestroy() {
        transferBucket.setListener((PayBpayInterface) null);
        bpayTransferPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Only the in-doubt dismiss action is handled. It opens the dashboard with
     * FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above it when the dashboard is already
     * on the stack.
     */
    @Override
    public void onDialogActionClicked(int dialogId, Bundle dialogData, int dialogActionId, Bundle dialogActionData) {
        if (dialogId == IN_DOUBT_DIALOG_ID
                && dialogActionId == IN_DOUBT_DISMISS_ACTION_ID) {
            Intent dashboardIntent = getUiAppComponent().getDashboardNav().createDashboardIntent();
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(dashboardIntent);
        }
    }

    /**
     * For a new biller, Edit tracks and closes this screen to return to the previous one. For a
     * saved biller it opens the confirm-details screen, whose result is handled under
     * EDIT_BILLER_REQUEST_CODE.
     */
    @Override
    public void onEditBpayClicked(Biller biller) {
        if (mNewBiller) {
            bPayAnalytics.trackInteractionBpayTransferEditClicked();
            finish();
        } else {
            Intent intent = new Intent(this, BPayConfirmDetailsActivity.class);
            intent.putExtra("biller", biller);
            startActivityForResult(intent, EDIT_BILLER_REQUEST_CODE);
            bPayAnalytics.trackInteractionBpayTransferEditExistingClicked();
        }
    }

    /**
     * Builds the payment fragment whatever the count is, unlike onResponse, which checks for
     * payable accounts first.
     */
    @Override
    public void onGetAccounts(long count) {
        prepareForBPay();
    }

    /**
     * Both step-up flows reuse STEP_UP_REQUEST_CODE, and neither uses the payment token argument.
     */
    @Override
    public void onNetcodeStepUpRequired(String paymentToken) {
        startActivityForResult(getUiAppComponent().getStepUpNav().createNetcodeStepUpIntent(), STEP_UP_REQUEST_CODE);
    }

    /**
     * Handles a completed payment. It clears the customer's scheduled transactions for
     * future-dated or recurring payments and the transfer bucket cache for immediate ones. It then
     * disables the fragment and plays the tick animation, building the receipt only when the
     * animation ends. If the tagged fragment is not found, no receipt is shown.
     */
    @Override
    public void onPayAccount(final PayAccount payAccount) {
        if (isPayLaterOrRecurring()) {
            mCustomerInfo.setScheduledTransactions(null);
        }

        if (PAY_NOW.equals(mSchedule.paymentScheduleType)) {
            transferBucket.clearCache();
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BPAY_FRAGMENT_TAG);
        if (fragment != null && fragment instanceof BPayFragment) {
            final BPayFragment bPayFragment = (BPayFragment) fragment;
            bPayFragment.enableControls(false);
            bPayFragment.showTickAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showReceiptView(getReceipt(payAccount));
                    bPayFragment.enableControls(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Validates the reference number (variable-reference billers only) and the amount before
     * storing anything. A failure posts a ValidationErrorEvent and leaves the stored fields as
     * they were. On success it stores the choices and opens the schedule dialog, whose choice
     * calls one of the schedule handlers.
     */
    @Override
    public void onPayClicked(int selectedFromAccount, Biller toBiller, String amountDue, String description) {
        // Reset here so that a network loss before the new validation completes is handled by the
        // base class.
        mPaymentValidated = false;

        try {
            bPayAnalytics.trackInteractionBpayTransferPayClicked();
            if (toBiller.isVariableCRN) {
                UiValidation.validateBPayReference(this, toBiller.customerReferenceNumber);
            }
            UiValidation.validateAmount(this, amountDue, BaseResources.string.validation_pay_to_other_amount_missing);

            mSelectedFromAccount = selectedFromAccount;
            // Resolves the account object from the fragment's selection; the later steps use this
            // object rather than the value.
            mAccount = transferBucket.getAccountById(selectedFromAccount);
            mToBiller = toBiller;
            mAmountDue = amountDue;
            mDescription = description;

            // Schedule options are turned off for variable-reference billers and for donations.
            // For example, a fixed-reference biller with no appeal gets true, and the same biller
            // on a donation gets false.
            boolean nativeSchedule = toBiller.isVariableCRN ? false : true;
            //disable scheduled payment options for bpay donations
            if (mAppeal != null) {
                nativeSchedule = false;
            }

            // The fee, fee account and product id slots are null because validation has not
            // happened yet, and mSaveBiller fills the addDrawdown slot.
            showBpaySelectionDialog(selectedFromAccount,
                    toBiller.utilityId,
                    toBiller.customerReferenceNumber,
                    amountDue,
                    description,
                    mSaveBiller,
                    toBiller.billerName,
                    toBiller.nickName,
                    toBiller.billerCode,
                    nativeSchedule,
                    null,
                    null,
                    null,
                    null,
                    mAccount.getAccountName(),
                    mAccount.getFormattedNumber());
        } catch (Validation.ValidationException ve) {
            // Validation failures are posted on the default EventBus under the validateTransfer
            // key.
            EventBus.getDefault().post(new ValidationErrorEvent("validateTransfer", null, ve.getMessage()));
        }
    }


    /**
     * Recurring payment with no end date. The dialog's frequency label is mapped to its create
     * value, and the first date is kept in ISO basic form for the request and in display form for
     * the receipt. Validation goes through whichever path the flag selects.
     */
    @Override
    public void onPayIndefinitelySelected(Calendar firstPaymentDate, String frequency) {
        String firstPaymentDateString = DateFormatter.toIsoBasicString(firstPaymentDate.getTime());
        final String freq = Frequency.getOtherScheduledPaymentFrequency(frequency).getCreateValue();

        // Store for display in the receipt
        this.firstDate = DateFormatter.toAusDateString(firstPaymentDate.getTime());
        this.frequency = freq;

        // create schedule
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = MORE_THAN_ONCE;
        mSchedule.frequency = freq;
        mSchedule.firstPaymentDate = firstPaymentDateString;
        bPayAnalytics.trackInteractionBpayTransferPayIndefinitely();
        showProgressDialog();
        if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
            bpayTransferPresenter.validateBpayPayment(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mSaveBiller, mModifyBiller, mNewBiller, mBillId);
        } else {
            transferBucket.validateBpay(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mBillId);
        }

    }

    /**
     * Single future-dated payment, built as a ONCE_ONLY schedule with the onceonly frequency and
     * only a first date.
     */
    @Override
    public void onPayLaterSelected(Calendar paymentScheduleDate) {
        String date = DateFormatter.toIsoBasicString(paymentScheduleDate.getTime());

        // Store for display in the receipt
        this.firstDate = DateFormatter.toAusDateString(paymentScheduleDate.getTime());
        this.frequency = ONCE_ONLY_PAYMENT;

        // create schedule
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = ONCE_ONLY;
        mSchedule.frequency = ONCE_ONLY_PAYMENT;
        mSchedule.firstPaymentDate = date;
        showProgressDialog();
        if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
            bpayTransferPresenter.validateBpayPayment(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mSaveBiller, mModifyBiller, mNewBiller, mBillId);
        } else {
            transferBucket.validateBpay(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mBillId);
        }
        bPayAnalytics.trackInteractionBpayTransferPayLaterSelected();
    }

    /**
     * Recurring payment for a fixed count. The count is stored both as the schedule's
     * numberOfPayments and for the receipt; for example, 6 transfers becomes the string 6 in both
     * places.
     */
    @Override
    public void onPayNumberOfTransfersSelected(Calendar firstPaymentDate, String frequency, int numTransfers) {
        String firstPaymentDateString = DateFormatter.toIsoBasicString(firstPaymentDate.getTime());
        final String freq = Frequency.getOtherScheduledPaymentFrequency(frequency).getCreateValue();

        // Store for display in the receipt
        this.firstDate = DateFormatter.toAusDateString(firstPaymentDate.getTime());
        this.frequency = freq;
        this.numberOfPayments = String.valueOf(numTransfers);

        // create schedule
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = MORE_THAN_ONCE;
        mSchedule.frequency = freq;
        mSchedule.firstPaymentDate = firstPaymentDateString;
        mSchedule.numberOfPayments = String.valueOf(numTransfers);
        bPayAnalytics.trackInteractionBpayTransferPayOnNumTransfers();
        showProgressDialog();

        if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
            bpayTransferPresenter.validateBpayPayment(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mSaveBiller, mModifyBiller, mNewBiller, mBillId);
        } else {
            transferBucket.validateBpay(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mBillId);
        }
    }

    /**
     * Recurring payment until an end date. Both dates go to the request in ISO basic form and to
     * the receipt in display form.
     */
    @Override
    public void onPayOnDateSelected(Calendar firstPaymentDate, String frequency, Calendar endDate) {
        String firstPaymentDateString = DateFormatter.toIsoBasicString(firstPaymentDate.getTime());
        String endDateString = DateFormatter.toIsoBasicString(endDate.getTime());
        final String freq = Frequency.getOtherScheduledPaymentFrequency(frequency).getCreateValue();

        // Store for display in the receipt
        this.firstDate = DateFormatter.toAusDateString(firstPaymentDate.getTime());
        this.lastDate = DateFormatter.toAusDateString(endDate.getTime());
        this.frequency = freq;

        // create schedule
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = MORE_THAN_ONCE;
        mSchedule.frequency = freq;
        mSchedule.firstPaymentDate = firstPaymentDateString;
        mSchedule.lastPaymentDate = endDateString;
        bPayAnalytics.trackInteractionBpayTransferPayOnDateSelected();
        showProgressDialog();
        if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
            bpayTransferPresenter.validateBpayPayment(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mSaveBiller, mModifyBiller, mNewBiller, mBillId);
        } else {
            transferBucket.validateBpay(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mBillId);
        }
    }

    /**
     * Opens biometric step-up; a successful result re-validates the payment through
     * onActivityResult.
     */
    @Override
    public void onPinOrPasswordStepUpRequired(String paymentToken) {
        startActivityForResult(getUiAppComponent().getStepUpNav().createBiometricStepUpIntent(), STEP_UP_REQUEST_CODE);
    }

    /**
     * On success, the fragment is built only if at least one account can pay, checked using the
     * fallback cache when the model has one. With none, progress is hidden and no fragment is
     * created. A failure carrying an ErrorEvent shows its message, and any other event is posted
     * on the EventBus.
     */
    @Override
    public void onResponse(AccountsRequestResult result) {
        if (result.isSuccess()) {
            List<Account> accounts = accountsModel.getAllCanBpayFromAccounts(accountsModel.hasFallbackCache());
            if (accounts != null && !accounts.isEmpty()) {
                prepareForBPay();
            } else {
                hideProgressDialog();
            }
        } else {
            Event errorEvent = result.errorEvent();
            if (errorEvent instanceof ErrorEvent) {
                onShowError("", null, ((ErrorEvent) errorEvent).getErrorMessage());
            } else {
                EventBus.getDefault().post(errorEvent);
            }
        }
    }

    /**
     * A null message falls back to the generic server failure text.
     */
    @Override
    public void onRetrieveBillerDetailsFailure(String errorMessage) {
        hideProgressDialog();
        showErrorDialog(
                null,
                errorMessage == null ? getString(BaseResources.string.failed_server_response) : errorMessage,
                null
        );
    }

    /**
     * Chooses the registration screen. Billers supporting reference-number-only registration go to
     * the simple screen when their email address is blank, or to a screen built from a
     * RegisterBiller when it is not. All other billers go to the complex screen with the email
     * address.
     */
    @Override
    public void onRetrieveBillerDetailsSuccess(BillerDetails billerDetails) {
        hideProgressDialog();
        String billerName = null;
        if (mToBiller != null && mToBiller.billerName != null) {
            billerName = mToBiller.billerName.trim();
        }
        if (billerDetails.isCrnOnlyBpayViewRegistrationSupported) {
            if (StringUtils.isBlank(billerDetails.emailAddress)) {
                showSimpleBillerRegistration(billerDetails, billerName);
            } else {
                RegisterBiller registerBiller = transferBucket.getRegisterBiller(billerDetails, null);
                startActivity(getUiAppComponent().getUpcomingPaymentsNav().createBillerRegistrationIntent(registerBiller, billerName));
            }
        } else {
            showComplexBillerRegistration(billerDetails, billerDetails.emailAddress, billerName);
        }
    }

    @Override
    public void onRetrieveContacts() {
    }


    /**
     * Migration-path validation result. It sets the receipt frequency for immediate payments and
     * the last date when one was given. It then shows the confirm dialog tied to requestId, which
     * the confirm click passes back to the presenter.
     */
    @Override
    public void onScheduledBpayPaymentValidated(ScheduleBpayDialogData scheduleBpayDialogData, ScheduleType scheduleType, String lastDate, String upcomingPaymentsProductId, int requestId) {

        //set frequency if it was a pay now transaction
        if (scheduleType == ScheduleType.PAY_NOW) {
            this.frequency = ONCE_ONLY_PAYMENT;
        }

        //set lastDate when one was provided.
        if (!lastDate.isEmpty()) {
            this.lastDate = lastDate;
        }

        hideProgressDialog();
        showScheduleBpayDialog(scheduleBpayDialogData, upcomingPaymentsProductId, requestId);
    }

    /**
     * Checks in this order: a limit code opens the limit update dialog, the step-up code starts
     * biometric step-up, and a blank message gives the generic alert. Anything else shows the
     * message in an error alert. The fragment's onError is called in every case.
     */
    @Override
    public void onShowError(String errorCode, String fieldKey, String message) {
        hideProgressDialog();
        if (isBPAYLimitExceedErrorCode(errorCode)) {
            showUpdatePaymentLimitConfirmationDialog();
        } else if (isPinPasswordStepUpRequiredCode(errorCode)) {
            onPinOrPasswordStepUpRequired(null);
        } else if (StringUtils.isBlank(message)) {
            showGenericErrorAlertDialog();
        } else {
            String titleLabel = getString(LegacyPaymentsResources.string.error);
            String titleA11yLabel = getString(LegacyPaymentsResources.string.error);
            String messageLabel = message;
            String dismissButtonTitle = getString(R.string.honeycomb_cta_ok);
            String dismissButtonA11yLabel = getString(R.string.honeycomb_cta_ok);

            DialogAlert.newInstance(
                    ERROR_DIALOG_ID,
                    null,
                    titleLabel,
                    titleA11yLabel,
                    messageLabel,
                    messageLabel,
                    new DialogAction(
                            ERROR_DIALOG_DISMISS_ACTION_ID,
                            null,
                            dismissButtonTitle,
                            dismissButtonA11yLabel,
                            DialogAction.ActionType.DISMISS
                    ),
                    null
            ).show(this);
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BPAY_FRAGMENT_TAG);
        if (fragment != null && fragment instanceof BPayFragment) {
            ((BPayFragment) fragment).onError();
        }
    }

    /**
     * The flag is ignored, and progress is shown either way.
     */
    @Override
    public void onShowProgress(boolean progressFlag) {
        showProgressDialog();
    }


    /**
     * Immediate payment: builds a PAY_NOW schedule with the onceonly frequency and no dates, then
     * validates it.
     */
    @Override
    public void onValidateBPay() {
        showProgressDialog();
        // create schedule
        mSchedule = new Schedule();
        mSchedule.paymentScheduleType = PAY_NOW;
        mSchedule.frequency = ONCE_ONLY_PAYMENT;
        // The analytics product id comes from the launch intent, with the fixed fallback when it
        // is absent.
        String upcomingPaymentsProductId = getIntent().getStringExtra("upcomingPaymentsProductId");
        if (upcomingPaymentsProductId == null) {
            upcomingPaymentsProductId = OMNITURE_PRODUCT_CODE;
        }
        bPayAnalytics.trackInteractionBpayTransferValidate(upcomingPaymentsProductId);
        if (bpayTransferModel.isBpayDp2MigrationEnabled()) {
            bpayTransferPresenter.validateBpayPayment(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mSaveBiller, mModifyBiller, mNewBiller, mBillId);
        } else {
            transferBucket.validateBpay(mAccount, mToBiller, mAmountDue, mDescription, mSchedule, mBillId);
        }
    }


    /**
     * Legacy validation result; it marks the payment validated for handleNoNetworkEvent. An
     * immediate payment with no warning and no fee is processed at once, as a donation when an
     * appeal exists. Otherwise progress is hidden and the confirm dialog shows the fee, warning
     * and dates.
     */
    @Override
    public void onValidatePayAccount(String warning, ValidatePayAccount validatePayAccount) {
        mPaymentValidated = true;

        // For example, a pay-now payment with an empty warning and a null fee skips confirmation.
        // The same payment with any fee, any warning or a future schedule goes to the dialog.
        if (TextUtils.isEmpty(warning) && validatePayAccount.fee == null && PAY_NOW.equals(mSchedule.paymentScheduleType)) {
            if (mAppeal != null) {
                transferBucket.processDonation(mAccount, mToBiller, mAppeal.getAppealId(), mAmountDue, mDescription, null, mSchedule, mSaveBiller, false, null, mBillId);
            } else {
                transferBucket.processBpay(mAccount, mToBiller, mAmountDue, mDescription, null, mSchedule, mSaveBiller, mToBiller.isVariableCRN, null, mBillId);
            }
        } else {
            hideProgressDialog();
            // The fee is shown as currency formatted from its double value, and all three fee
            // strings are null when there is no fee.
            String fee = validatePayAccount.fee == null ? null : Format.formatCurrency(validatePayAccount.fee.amount.doubleValue());
            String feeChargedToName = validatePayAccount.fee == null ? null : validatePayAccount.fee.accountName;
            String feeChargedToNumber = validatePayAccount.fee == null ? null : validatePayAccount.fee.accountNumber;

            if (PAY_NOW.equals(mSchedule.paymentScheduleType)) {
                this.frequency = ONCE_ONLY_PAYMENT;
            }
            // The service's last payment date is reformatted for the dialog and receipt; a null
            // value keeps whatever last date is already stored.
            String lastPaymentDate = validatePayAccount.schedule.lastPaymentDate;
            if (lastPaymentDate != null) {
                this.lastDate = transferBucket.getFormattedDate(lastPaymentDate);
            }
            showScheduleBpayDialogLegacy(mSelectedFromAccount,
                    mToBiller.utilityId,
                    mToBiller.customerReferenceNumber,
                    mAmountDue,
                    mDescription,
                    mSaveBiller,
                    mToBiller.billerName,
                    mToBiller.nickName,
                    mToBiller.billerCode,
                    fee,
                    feeChargedToName,
                    feeChargedToNumber,
                    warning,
                    mAccount.getAccountName(),
                    mAccount.getFormattedNumber());
        }
    }

    /**
     * Mirrors hideProgressDialog: the spinner belongs to the payment fragment once it exists, and
     * the base dialog is used before that.
     */
    @Override
    public void showProgressDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BPAY_FRAGMENT_TAG);
        if (fragment != null && fragment instanceof BPayFragment) {
            ((BPayFragment) fragment).showSpinner();
        } else {
            super.showProgressDialog();
        }
    }

    /**
     * Replaces the payment screen with the receipt and reports RESULT_OK, adding Scheduled true
     * for future-dated or recurring payments. For a new biller, the cached multi-biller details
     * are cleared, and then the registration offer is scheduled.
     */
    @Override
    protected void showReceiptView(Receipt receipt) {
        hideProgressDialog();
        // The back stack is popped only while the activity is resumed. The following replace uses
        // commitAllowingStateLoss, so it is still committed after state has been saved.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        ReceiptFragment receiptFragment = ReceiptFragment.newInstance(receipt, false, null, null);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(LegacyPaymentsResources.ViewIds.master_fragment_placeholder, receiptFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_NONE);
        ft.commitAllowingStateLoss();

        Intent result = new Intent();
        if (receipt.isScheduledTransaction()) {
            result.putExtra("Scheduled", true);
        }
        setResult(RESULT_OK, result);
        if (mNewBiller) {
            transferBucket.clearMultipleBillerDetailsCache();
        }
        registerBiller();
    }

    /**
     * Runs once accounts are available. It hides the loading progress before the fragment, which
     * then owns the spinner, is created.
     */
    private void prepareForBPay() {
        hideProgressDialog();
        setupBPayFragment();
    }

    /**
     * Schedules the registration offer 1600 ms later in two cases: a new biller for which the view
     * service is available, or a saved biller with the view indicator set and no registration
     * number. For example, a saved biller with the indicator set and a null registration number
     * gets the offer, but once it has a number it does not.
     */
    private void registerBiller() {
        String billerName = null;
        boolean bPayViewIndicator = false;
        boolean isBPayViewAvailableForBiller = false;
        String bPayViewRegistrationNumber = null;
        if (mToBiller != null) {
            if (mToBiller.billerName != null) {
                billerName = mToBiller.billerName.trim();
            }
            bPayViewIndicator = mToBiller.bPayViewIndicator;
            bPayViewRegistrationNumber = mToBiller.bPayViewRegistrationNumber;
            isBPayViewAvailableForBiller = mToBiller.isBPayViewAvailableForBiller;
        }

        // First bpay payment from new biller.
        if (mNewBiller && isBPayViewAvailableForBiller) {
            mBillerRegistrationHandler.postDelayed(new BillerRegistrationRunnable(billerName), 1600);
        } else if (!mNewBiller && bPayViewIndicator && bPayViewRegistrationNumber == null) {
            //biller is not yet registered.
            mBillerRegistrationHandler.postDelayed(new BillerRegistrationRunnable(billerName), 1600);
        }
    }

    /**
     * A null code never counts as a limit error.
     */
    private boolean isBPAYLimitExceedErrorCode(String statusCode) {
        return statusCode != null && (statusCode.equals(BPAY_LIMIT_EXCEED_ERROR_CODE_LEGACY) || statusCode.equals(BPAY_LIMIT_EXCEED_ERROR_CODE));
    }

    /**
     * True for ONCE_ONLY and MORE_THAN_ONCE and false for PAY_NOW. It requires mSchedule and its
     * type to be set.
     */
    private boolean isPayLaterOrRecurring() {
        return mSchedule.paymentScheduleType.equals(ONCE_ONLY) || mSchedule.paymentScheduleType.equals(MORE_THAN_ONCE);
    }

    private boolean isPinPasswordStepUpRequiredCode(String statusCode) {
        return statusCode != null && statusCode.equals(PIN_PASSWORD_STEPUP_REQUIRED_CODE);
    }

    /**
     * Progress is forced on before the request. The transfer bucket gets the bills service first
     * and reports to this activity's success or failure callbacks, both of which hide progress.
     */
    private void retrieveBillerDetails() {

        forceShowProgressDialog();
        transferBucket.setBillsService(billService);
        transferBucket.retrieveBillerDetails(mToBiller.billerCode, mToBiller.customerReferenceNumber, this);
    }

    /**
     * Creates the payment fragment from the payable accounts cached in the transfer bucket, the
     * biller, the amount, the donation description as appeal code and the selected account. The
     * boolean is true when this is not a donation. The optional screenLocInfo bundle is passed on,
     * and the fragment is added under the tag every lookup uses.
     */
    private void setupBPayFragment() {
        String appealCode = null;
        if (mAppeal != null) {
            appealCode = mAppeal.getDonationDescription();
        }
        Bundle screenLocInfo = null;
        Intent intent = getIntent();
        if (intent.hasExtra("screenLocInfo")) {
            screenLocInfo = intent.getBundleExtra("screenLocInfo");
        }
        BPayFragment bpayFragment = BPayFragment.newInstance(transferBucket.getBpayAccounts(),
                mToBiller, mAmountDue, appealCode, mSelectedFromAccount, mAppeal == null,
                screenLocInfo);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(LegacyPaymentsResources.ViewIds.master_fragment_placeholder, bpayFragment, BPAY_FRAGMENT_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commitAllowingStateLoss();
    }

    /**
     * Runs from the delayed runnable, so it returns if the activity was destroyed in the meantime.
     * OK leads to the reminder confirmation, No thanks only tracks, and other buttons do nothing.
     */
    private void showBillerRegistration(String billerName) {

        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        bPayAnalytics.trackPageBpayViewRegistrationAddReminder();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int button) {
                switch (button) {
                    case BUTTON_POSITIVE:
                        bPayAnalytics.trackInteractionBpayTransferRegistrationOk();
                        showRegistrationConfirmation(billerName);
                        break;
                    case BUTTON_NEGATIVE:
                        bPayAnalytics.trackInteractionBpayTransferRegistrationNoThanks();
                        break;
                    case BUTTON_NEUTRAL:
                    default:
                        // do nothing.
                }

            }
        };

        DialogUtils.showTwoButtonDialog(
                this,
                getString(LegacyPaymentsResources.string.bpay_payment_registration_confirm_title, billerName),
                getString(LegacyPaymentsResources.string.bpay_payment_registration_confirm_message, billerName),
                BaseResources.string.btn_okay,
                LegacyPaymentsResources.string.upcoming_payments_biller_registration_no_thanks,
                listener,
                null);
    }

    private void showBpaySelectionDialog(int fromAccount, String billMethodCode, String customerReferenceNumber,
                                         String amount, String description, boolean addDrawdown, String billerName,
                                         String nickname, String billerCode, boolean nativeSchedule,
                                         String fee, String feeToName, String feeToNumber, String upcomingPaymentsProductId,
                                         String fromAccountName, String fromAccountNumber) {

        // The dialog is created only when none is already showing under its tag.
        if (getFragmentByTag(BPAY_SELECTION_TAG) == null) {
            BPaySelectionDialog dialog = BPaySelectionDialog.newInstance(fromAccount, fromAccountName, fromAccountNumber,
                    billMethodCode, billerName, nickname, billerCode, customerReferenceNumber, amount, description,
                    addDrawdown, fee, feeToName, feeToNumber, upcomingPaymentsProductId, nativeSchedule,
                    mAppeal != null, mPaymentDueDate);
            dialog.show(getSupportFragmentManager(), BPAY_SELECTION_TAG);
        }
    }

    private void showComplexBillerRegistration(BillerDetails billerDetails, String billerEmailAddress, String billerName) {
        startActivity(getUiAppComponent().getUpcomingPaymentsNav().createComplexBillerRegistrationIntent(billerDetails, billerName, billerEmailAddress));
    }

    /**
     * Uses the three-button layout with the third button and the top panel hidden. That leaves a
     * get-bills button, which starts biller-detail retrieval, and a no-thanks button, which only
     * tracks.
     */
    private void showRegistrationConfirmation(String billerName) {
        bPayAnalytics.trackPageBpayViewRegistrationBills();
        CommonDialog.Config config = new CommonDialog.Config(R.style.DialogTheme, false);
        config.setCustomView(LegacyResources.layout.dialog_three_vertical_buttons, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View view) {
                        TextView message = (TextView) view.findViewById(LegacyResources.LegacyIds.message);
                        message.setText(getString(LegacyPaymentsResources.string.bpay_payment_registration_reminder_confirm_message, billerName));
                        Button button1 = (Button) view.findViewById(LegacyResources.LegacyIds.button1);
                        button1.setText(LegacyPaymentsResources.string.upcoming_payments_biller_registration_get_bills);
                        Button button2 = (Button) view.findViewById(LegacyResources.LegacyIds.button2);
                        button2.setText(LegacyPaymentsResources.string.upcoming_payments_biller_registration_no_thanks);
                        Button button3 = (Button) view.findViewById(LegacyResources.LegacyIds.button3);
                        button3.setVisibility(View.GONE);
                        LinearLayout topPanel = (LinearLayout) view.findViewById(LegacyResources.LegacyIds.top_panel);
                        topPanel.setVisibility(View.GONE);
                    }
                })
                .setViewClickListener(LegacyResources.LegacyIds.button1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bPayAnalytics.trackInteractionBpayTransferRegistrationBillsOk();
                        retrieveBillerDetails();
                    }
                })
                .setViewClickListener(LegacyResources.LegacyIds.button2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bPayAnalytics.trackInteractionBpayTransferRegistrationBillsNoThanks();
                    }
                });
        CommonDialog dialog = CommonDialog.create(config);
        dialog.show(this, "ConfirmRegisterBiller");
    }

    /**
     * Migration-path confirm dialog, built from the presenter's data plus the stored first date,
     * frequency and last date. Confirming asks the presenter to process the validated request by
     * requestId, and cancelling only tracks.
     */
    private void showScheduleBpayDialog(final ScheduleBpayDialogData scheduleBpayDialogData, String upcomingPaymentsProductId, final int requestId) {
        paymentUtils.uiShowConfirmScheduledBPayDialog(this,
                mAccount.getAccountName(),
                mAccount.getFormattedNumber(),
                scheduleBpayDialogData.getBillerName(),
                scheduleBpayDialogData.getBillerNickname(),
                scheduleBpayDialogData.getBillerCode(),
                scheduleBpayDialogData.getCrn(),
                scheduleBpayDialogData.getAmount(),
                scheduleBpayDialogData.getDescription(),
                scheduleBpayDialogData.getSaveBiller(),
                scheduleBpayDialogData.getFee(),
                scheduleBpayDialogData.getFeeChargedToName(),
                scheduleBpayDialogData.getFeeChargedToNumber(),
                upcomingPaymentsProductId,
                firstDate,
                frequency,
                lastDate,
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int buttonPressed) {
                        if (buttonPressed == DialogInterface.BUTTON_POSITIVE) {
                            // The product id falls back to the fixed code, as in onValidateBPay.
                            Intent myIntent = getIntent();
                            String productId = myIntent.getStringExtra("upcomingPaymentsProductId");
                            if (productId == null) {
                                productId = OMNITURE_PRODUCT_CODE;
                            }
                            bPayAnalytics.trackInteractionBpayTransferConfirmFuturePayment(productId);
                            scheduleBpayDialogData.getSaveBiller();
                            showProgressDialog();
                            bpayTransferPresenter.processBpayPayment(requestId);

                        } else {
                            bPayAnalytics.trackInteractionBpayTransferCancelFuturePayment();
                        }

                    }
                });
    }

    /**
     * Legacy confirm dialog built from the stored payment. Confirming processes it through the
     * transfer bucket as a donation or a bill payment, and cancelling only tracks.
     */
    private void showScheduleBpayDialogLegacy(int fromAccount,
                                              String billMethod,
                                              String customerReferenceNumber,
                                              String amount,
                                              String description,
                                              boolean saveBpayBiller,
                                              String billerName,
                                              String billerNickname,
                                              String billerCode,
                                              String fee,
                                              String feeChargedToName,
                                              String feeChargedToNumber,
                                              String warning,
                                              String fromAccountName,
                                              String fromAccountNumber) {
        paymentUtils.uiShowConfirmScheduledBPayDialog(
                this,
                fromAccountName,
                fromAccountNumber,
                billerName,
                billerNickname,
                billerCode,
                customerReferenceNumber,
                amount,
                description,
                saveBpayBiller,
                fee,
                feeChargedToName,
                feeChargedToNumber,
                warning,
                firstDate,
                frequency,
                lastDate,
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int buttonPressed) {
                        if (buttonPressed == DialogInterface.BUTTON_POSITIVE) {
                            Intent myIntent = getIntent();
                            String productId = myIntent.getStringExtra("upcomingPaymentsProductId");
                            if (productId == null) {
                                productId = OMNITURE_PRODUCT_CODE;
                            }
                            bPayAnalytics.trackInteractionBpayTransferConfirmFuturePayment(productId);
                            // Saving is forced on for an existing biller; for example,
                            // saveBpayBiller false with mExistingBiller true still saves.
                            boolean customer = saveBpayBiller;
                            if (mExistingBiller) {
                                customer = true;
                            }
                            showProgressDialog();
                            // A donation is processed against the appeal id with saving turned
                            // off, whatever the saving choice is.
                            if (mAppeal != null) {
                                transferBucket.processDonation(mAccount, mToBiller, mAppeal.getAppealId(), mAmountDue, mDescription, null, mSchedule, false, false, null, mBillId);
                            } else {
                                transferBucket.processBpay(mAccount, mToBiller, mAmountDue, mDescription, null, mSchedule, customer, mToBiller.isVariableCRN, null, mBillId);
                            }
                        } else {
                            bPayAnalytics.trackInteractionBpayTransferCancelFuturePayment();
                        }

                    }
                });
    }

    private void showSimpleBillerRegistration(BillerDetails billerDetails, String billerName) {
        startActivity(getUiAppComponent().getUpcomingPaymentsNav().createSimpleBillerRegistrationIntent(billerDetails, billerName));
    }

    /**
     * Returns if the activity is destroyed. Update opens the payment limits screen, whose result
     * is handled under PAYMENT_LIMITS_REQUEST_CODE, and Cancel only tracks.
     */
    private void showUpdatePaymentLimitConfirmationDialog() {
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int button) {
                switch (button) {
                    case BUTTON_POSITIVE:
                        bPayAnalytics.trackInteractionBpayTransferPaymentLimitStart();
                        Intent intent = getUiAppComponent().getPaymentLimitsNav().createPaymentLimitsBPayTypeIntent();
                        startActivityForResult(intent, PAYMENT_LIMITS_REQUEST_CODE);
                        break;
                    case BUTTON_NEGATIVE:
                        bPayAnalytics.trackInteractionBpayTransferPaymentLimitCancel();
                        break;
                    case BUTTON_NEUTRAL:
                    default:
                        // do nothing.
                }

            }
        };

        DialogUtils.showTwoButtonDialog(
                this,
                getString(LegacyPaymentsResources.string.payment_limit_reached),
                getString(LegacyPaymentsResources.string.update_bpay_limits_inflow_info),
                LegacyPaymentsResources.string.btn_update,
                BaseResources.string.btn_cancel,
                listener,
                null);
    }

    /**
     * Delayed task that holds the biller name captured when the receipt was shown, then opens the
     * registration offer.
     */
    private class BillerRegistrationRunnable implements Runnable {

        private String mBillerName;

        public BillerRegistrationRunnable (String billerName) {
            mBillerName = billerName;
        }

        @Override
        public void run () {
            showBillerRegistration(mBillerName);
        }
    }
}
