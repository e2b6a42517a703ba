/*
 * Drives the confirmation steps for a payment or transfer. It shows a summary dialog offering pay
 * now, pay later or recurring, collects dates and a frequency through picker dialogs, and builds a
 * receipt from a server JSON response. showPaymentSummaryDialog stores the accounts, amount and
 * fees in protected fields that the later dialog inflation and the pay-later button read, so it
 * has to run before those dialogs appear. Pay now can go through the presenter first, and the
 * redraw screen's OK result re-enters onPayNowClicked. Several callbacks here are empty, including
 * validateTransfer and the final selection hooks, so those steps do nothing unless a subclass
 * overrides them.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.fenletra.helix.services.content.HomeLoanRedrawWarningContentResponse;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.DialogUtils.OnReturnValueListener;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.payments.ReceiptListener;
import com.fenletra.netbank.feature.payments.listeners.RecurringScheduledTransactionSelectionListener;
import com.fenletra.netbank.feature.payments.model.AccountGroup;
import com.fenletra.netbank.feature.payments.model.IAccountGroup;
import com.fenletra.netbank.feature.payments.model.PaymentScheduleType;
import com.fenletra.netbank.feature.payments.utils.UiFeedbackUtils;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.model.Receipt;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.model.ScheduledTransactionUtils;
import com.fenletra.netbank.navigation.RedrawNav;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacy.R;
import com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.listeners.OnClickTransferListener;
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduledTransactionActivity
        extends Hilt_ScheduledTransactionActivity<ScheduledTransactionView, ScheduledTransactionPresenter>
        implements ReceiptListener, OnClickTransferListener, RecurringScheduledTransactionSelectionListener, ScheduledTransactionView {
    /**
     * Request code for the redraw screen opened by displayTransferRedrawWarningMessage;
     * onActivityResult matches on it to resume pay now.
     */
    public static final int REQUEST_CODE_HOME_LOAN_REDRAW_EDU = 300;
    /**
     * Result extra key for the warning text. Pay now resumes only when the result carries this
     * key.
     */
    public static final String EXTRA_WARNING_MESSAGE = "warning";
    public static final String EXTRA_CONTENT = "content";
    /**
     * Non-null while a dialog built by showThreeButtonPaymentSummaryDialog is open. Each button,
     * cancel and dismiss path sets it back to null, and while it is set, further calls return
     * without showing a second dialog.
     */
    private CommonDialog.Config activeConfig;
    private CommonDialog dialog;
    /**
     * Payment state captured by showPaymentSummaryDialog. inflateSummaryDialog and the pay-later
     * button read these fields later, so they always reflect the most recent summary call.
     */
    protected String mAmount;
    protected PaymentType mPaymentType;
    protected String mPaymentDate;
    protected String mDescription;
    protected Account mFromAccount;
    protected Account mToAccount;
    protected String mFee;
    protected String mFeeChargedToName;
    protected String mFeeChargedToNum;
    protected boolean mDescOptional;
    /**
     * Schedule details filled by getScheduledPaymentDetails. Each is null when the response has no
     * ScheduleInfo object.
     */
    protected String firstDate;
    protected String frequency;
    protected String numberOfPayments;
    protected String lastDate;
    /**
     * True only when the IsPayLater bundle string equals true in any letter case.
     */
    protected boolean isPayLater;

    @Inject
    Analytics analytics;

    @Inject
    UiFeedbackUtils uiFeedbackUtils;

    @Inject
    UiPaymentUtils paymentUtils;
    @Inject
    ScheduledTransactionPresenter scheduledTransactionPresenter;

    @Inject
    RedrawNav redrawNav;

    @Inject
    Customer mCustomer;

    @Inject
    CustomerInfoContract customerInfo;

    /**
     * Returns the injected presenter rather than building one, so the presenter's own dependencies
     * also come from injection.
     */
    @Override
    public ScheduledTransactionPresenter createPresenter() {
        return scheduledTransactionPresenter;
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    public String getOmnitureTag() {
        return "scheduled-transaction";
    }

    /**
     * Reads the four schedule fields from home.ScheduleInfo. A null home or a missing ScheduleInfo
     * sets all four to null, while a key missing inside ScheduleInfo gives an empty string through
     * optString. The pay-later flag comes from the bundle rather than the JSON, so bundle must be
     * non-null.
     */
    protected void getScheduledPaymentDetails(Bundle bundle, JSONObject home) {
        JSONObject schedule = home == null
                ? null
                : home.optJSONObject("ScheduleInfo");

        this.firstDate = schedule == null
                ? null
                : schedule.optString("FirstDate");

        this.lastDate = schedule == null
                ? null
                : schedule.optString("LastDate");

        this.frequency = schedule == null
                ? null
                : schedule.optString("Frequency");

        this.numberOfPayments = schedule == null
                ? null
                : schedule.optString("NumberOfPayments");

        String isPayLater = bundle.getString("IsPayLater");

        // A missing value, false, or any other text gives false.
        this.isPayLater = isPayLater != null && isPayLater.equalsIgnoreCase("true");
    }

    /**
     * Joins every entry of home.WarningMessages into one message, with a blank line between
     * entries. It returns null when home or the array is missing, and also for an empty array.
     * Example: ["E1 : Low balance", "Check date"] gives "Low balance", a blank line, then "Check
     * date".
     */
    protected String getWarningMessage(JSONObject home) {
        if (home == null)
            return null;

        JSONArray warnings = home.optJSONArray("WarningMessages");

        if (warnings == null)
            return null;

        String message = null;
        for (int i = 0; i < warnings.length(); i++) {
            String stringWarning = warnings.optString(i, null);

            if (stringWarning != null) {
                int loc = stringWarning.indexOf(" : ");

                // Keep only the text after the first " : "
                if (loc != -1)
                    stringWarning = stringWarning.substring(3 + loc);
            }

            // The first entry starts the message; each later entry is appended after two newlines.
            if (message == null)
                message = stringWarning;
            else
                message += "\n\n" + stringWarning;
        }

        return message;
    }

    /**
     * Resumes pay now only when the redraw screen returns RESULT_OK together with a warning extra.
     * onPayNowClicked then shows that warning in a dialog if it is non-empty, before
     * validateTransfer runs. A cancelled result or a missing extra leaves the flow stopped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_HOME_LOAN_REDRAW_EDU && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_WARNING_MESSAGE))
            onPayNowClicked(data.getStringExtra(EXTRA_WARNING_MESSAGE));
    }

    /**
     * Returns UNKNOWN here. showPaymentSummaryDialog jumps straight to the recurring flow only
     * when an override returns PAY_RECURRING.
     */
    protected PaymentScheduleType overridePaymentScheduleType() {
        return PaymentScheduleType.UNKNOWN;
    }

    /**
     * Empty in this class, as are the two dialog callbacks below.
     */
    @Override
    public <T> void onTransferClicked(Activity parentActivity, T fragmentContainer, T payeeFragment, String source, String payeeTag, boolean success, PaymentType type) {
    }

    @Override
    public void onDialogCancelled(int requestCode, Bundle data) {
    }

    @Override
    public void onDialogDismissed(int requestCode, Bundle data) {
    }

    /**
     * Empty here. Every pay-now path ends in this call, so no transfer is validated unless a
     * subclass overrides it.
     */
    @Override
    public void validateTransfer() {
    }

    /**
     * Shows a two-button confirmation whose title and positive label depend on payment and
     * paymentType. When the dialog inflates the confirm layout, inflateSchedulePaymentDialog fills
     * it with the arguments passed in here, not with the m-fields. onClickListener is passed
     * through for the buttons.
     */
    protected void showConfirmScheduledPaymentDialog(final String amount, final String description,
                                                     final String accountFromDescription, final String accountFromIdentifier,
                                                     final String accountToDescription, final String accountToIdentifier,
                                                     final PaymentType paymentType, final String fee,
                                                     final String feeChargedToName, final String feeChargedToNumber,
                                                     final String firstDate, final String frequency, final String lastDate,
                                                     final String warningMessage, final boolean payment,
                                                     DialogInterface.OnClickListener onClickListener) {
        // payment selects the Confirm label; otherwise the label is Transfer.
        int positiveButtonLabel = payment
                ? LegacyPaymentsResources.string.btn_confirm
                : LegacyPaymentsResources.string.btn_transfer;

        DialogUtils.showTwoButtonMinWidthDialog(this,
                getString(getSchedulePaymentDialogTitle(paymentType, payment)),
                null,
                positiveButtonLabel,
                BaseResources.string.btn_cancel,
                onClickListener,
                "dialog")
                .setCustomView(
                        LegacyPaymentsResources.layout.dialog_confirm_scheduled_transfer,
                        new CommonDialog.OnInflateListener() {
                            @Override
                            public void onCustomViewInflate(CommonDialog dialog, View view) {
                                inflateSchedulePaymentDialog(view,
                                        amount,
                                        description,
                                        accountFromDescription,
                                        accountFromIdentifier,
                                        accountToDescription,
                                        accountToIdentifier,
                                        paymentType,
                                        fee,
                                        feeChargedToName,
                                        feeChargedToNumber,
                                        firstDate,
                                        frequency,
                                        lastDate,
                                        warningMessage);
                            }
                        });
    }

    /**
     * Picks one of four titles from two flags. With payment, PAY_TO_OTHER gives the update-payment
     * title and any other type gives the update-transfer title. Without payment, PAY_TO_OTHER
     * gives the payment summary title and other types give the transfer confirm title. A null
     * paymentType counts as not PAY_TO_OTHER, because equals is called on the constant.
     */
    private int getSchedulePaymentDialogTitle(PaymentType paymentType, boolean payment) {
        if (payment) {
            return PaymentType.PAY_TO_OTHER.equals(paymentType)
                    ? LegacyPaymentsResources.string.scheduled_payment_confirm_update_payment
                    : LegacyPaymentsResources.string.scheduled_payment_confirm_update_transfer;
        }

        return PaymentType.PAY_TO_OTHER.equals(paymentType)
                ? LegacyPaymentsResources.string.payment_summary_title
                : LegacyPaymentsResources.string.payments_transfer_confirm_title;
    }

    /**
     * Fills the confirm layout in three steps: shared summary rows through paymentUtils, then date
     * rows chosen by frequency, then the from and to account rows with spoken-word content
     * descriptions.
     */
    private void inflateSchedulePaymentDialog(View view, String amount,
                                              String description,
                                              String accountFromDescription,
                                              String accountFromIdentifier,
                                              String accountToDescription,
                                              String accountToIdentifier,
                                              PaymentType paymentType,
                                              String fee,
                                              String feeChargedToName,
                                              String feeChargedToNumber,
                                              String firstDate, String frequency,
                                              String lastDate, String warningMessage) {
        paymentUtils.uiPopulatePaymentSummary(view, amount, description,
                warningMessage, fee, feeChargedToName,
                feeChargedToNumber, null);

        // Only the frequency onceonly, in any letter case, counts as a single future payment. An
        // empty or null frequency is treated as recurring.
        boolean isFutureSinglePayment = !TextUtils.isEmpty(frequency) && frequency.equalsIgnoreCase("onceonly");

        View firstDateRow = view.findViewById(LegacyPaymentsResources.ViewIds.first_date_row);
        View lastDateRow = view.findViewById(LegacyPaymentsResources.ViewIds.last_date_row);
        View frequencyDateRow = view.findViewById(LegacyPaymentsResources.ViewIds.frequency_row);
        TextView firstDateView = view.findViewById(LegacyPaymentsResources.ViewIds.first_date);
        TextView firstDateTitleView = view.findViewById(LegacyPaymentsResources.ViewIds.first_date_text);
        TextView lastDateTitleView = view.findViewById(LegacyPaymentsResources.ViewIds.last_date_text);
        View toIdentifierRow = view.findViewById(LegacyPaymentsResources.ViewIds.toIdentifierRow);

        firstDateView.setText(firstDate);

        if (isFutureSinglePayment) {
            // A once-only payment hides the frequency and last date rows
            frequencyDateRow.setVisibility(View.GONE);
            lastDateRow.setVisibility(View.GONE);

            // For a once-only payment with no first date, the date row is hidden too, so no date
            // is shown at all.
            if (firstDate != null) {
                firstDateTitleView.setText(com.fenletra.netbank.R.string.payments_due_date);
                firstDateRow.setVisibility(View.VISIBLE);
            } else {
                firstDateRow.setVisibility(View.GONE);
            }
        } else {
            // Otherwise, this is a recurring transaction
            if (paymentType.equals(PaymentType.PAY_TO_OTHER)){
                // Pay-to-other uses payment wording for the first and last date titles; every
                // other type uses transfer wording.
                firstDateTitleView.setText(LegacyPaymentsResources.string.payments_first_payment_field);
                lastDateTitleView.setText(com.fenletra.netbank.R.string.payments_last_payment);
            } else {
                firstDateTitleView.setText(LegacyPaymentsResources.string.payments_first_transfer_field);
                lastDateTitleView.setText(LegacyPaymentsResources.string.payments_last_transfer);
            }

            frequencyDateRow.setVisibility(View.VISIBLE);
            firstDateView.setVisibility(View.VISIBLE);
            lastDateRow.setVisibility(View.VISIBLE);

            TextView frequencyView = view
                    .findViewById(LegacyPaymentsResources.ViewIds.frequency);

            frequencyView.setText(ScheduledTransactionUtils.formatFrequency(this, frequency));

            TextView lastDateView = view
                    .findViewById(LegacyPaymentsResources.ViewIds.last_date);

            // An empty last date, or the literal text null, shows the continue-indefinitely text
            // instead of a date.
            if (TextUtils.isEmpty(lastDate) || lastDate.equalsIgnoreCase("null")) {
                lastDateView.setText(com.fenletra.netbank.R.string.payments_continue_indefinitely);
            } else {
                lastDateView.setText(lastDate);
            }
        }

        TextView viewFromDesc = view
                .findViewById(LegacyPaymentsResources.ViewIds.from);

        viewFromDesc.setText(accountFromDescription);

        TextView viewFromIdentifier = view
                .findViewById(LegacyPaymentsResources.ViewIds.fromIdentifier);

        viewFromIdentifier.setText(accountFromIdentifier);
        // The content description holds the identifier converted to words, which screen readers
        // read instead of the raw text.
        viewFromIdentifier.setContentDescription(AccessibilityUtils.convertNumberToWords(accountFromIdentifier));

        TextView viewToDesc = view.findViewById(LegacyPaymentsResources.ViewIds.to);
        TextView viewToIdentifier = view
                .findViewById(LegacyPaymentsResources.ViewIds.toIdentifier);

        viewToDesc.setText(accountToDescription);

        // With no to-identifier, the whole row is hidden rather than showing an empty value.
        if (TextUtils.isEmpty(accountToIdentifier)) {
            toIdentifierRow.setVisibility(View.GONE);
        } else {
            viewToIdentifier.setText(accountToIdentifier);
            viewToIdentifier.setContentDescription(AccessibilityUtils.convertNumberToWords(accountToIdentifier));
        }
    }

    /**
     * Records the payment in the m-fields, then takes one of three paths. showTwoFrequencyButtons
     * gives the two-button dialog; otherwise an override returning PAY_RECURRING goes straight to
     * the recurring flow; otherwise the three-button dialog is shown. A null paymentType counts as
     * neither pay-other nor arrears, so transfer wording is used.
     */
    protected void showPaymentSummaryDialog(Account fromAccount,
                                            Account toAccount,
                                            String amount,
                                            String description,
                                            PaymentType paymentType,
                                            String fee,
                                            String feeChargedToName,
                                            String feeChargedToNum,
                                            String warningMessage,
                                            String paymentDate,
                                            boolean descOptional,
                                            boolean showTwoFrequencyButtons) {
        final boolean isPayOther = (paymentType != null)
                ? paymentType == PaymentType.PAY_TO_OTHER
                : false;

        final boolean isPayArrears = (paymentType != null)
                ? paymentType == PaymentType.PAY_ARREARS
                : false;

        // These fields must be set before any summary dialog inflates. inflateSummaryDialog
        // dereferences both accounts directly, so a null account would throw there.
        mFromAccount = fromAccount;
        mToAccount = toAccount;
        mAmount = amount;
        mDescription = description;
        mPaymentType = paymentType;
        mPaymentDate = paymentDate;
        mFee = fee;
        mFeeChargedToName = feeChargedToName;
        mFeeChargedToNum = feeChargedToNum;
        mDescOptional = descOptional;

        // The layout and the recurring button label both switch between payment and transfer
        // wording on isPayOther.
        int layoutId = isPayOther
                ? LegacyPaymentsResources.layout.dialog_select_payment_frequency
                : LegacyPaymentsResources.layout.dialog_select_transfer_frequency;

        int dialogTitleRecurring = isPayOther
                ? LegacyPaymentsResources.string.btn_pay_recurring_payment
                : LegacyPaymentsResources.string.btn_pay_recurring_transfer;

        if (showTwoFrequencyButtons) {
            showTwoButtonPaymentSummaryDialog(warningMessage, isPayOther, layoutId);
        } else if (overridePaymentScheduleType() == PaymentScheduleType.PAY_RECURRING) {
            onRecurringClicked(isPayOther);
        } else {
            showThreeButtonPaymentSummaryDialog(dialogTitleRecurring,
                    warningMessage,
                    isPayOther,
                    isPayArrears,
                    layoutId);
        }
    }

    /**
     * Positive pays now directly, without the presenter's redraw step, and negative opens the
     * pay-later date picker. The switch also routes a neutral click to the recurring flow, and
     * backing out logs a cancel. Unlike the three-button path, this dialog has no activeConfig
     * guard.
     */
    private void showTwoButtonPaymentSummaryDialog(final String warningMessage,
                                                   final boolean isPayOther,
                                                   int layoutId){

        int titleResId = isPayOther
                ? LegacyPaymentsResources.string.payment_summary_title
                : LegacyPaymentsResources.string.payments_transfer_title;

        int payNowButtonResId =isPayOther
                 ? LegacyPaymentsResources.string.btn_pay_now
                         : LegacyPaymentsResources.string.payments_transfer_now;

        int payLaterButtonResId =isPayOther
                ? LegacyPaymentsResources.string.btn_pay_later
                : LegacyPaymentsResources.string.payments_transfer_later;

        DialogUtils.showTwoButtonDialog(this,
                getString(titleResId),
                null,
                payNowButtonResId,
                payLaterButtonResId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                onPayNowClicked(warningMessage);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                // mPaymentDate is read at click time, so it holds whatever the
                                // latest showPaymentSummaryDialog call stored.
                                onPayLaterClicked(isPayOther, mPaymentDate);
                                break;
                            case DialogInterface.BUTTON_NEUTRAL:
                                onRecurringClicked(isPayOther);
                                break;
                        }
                    }
                },
                "frequency selection dialog")
                .setCustomView(layoutId,  new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View view) {
                        inflateSummaryDialog(view);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onCancelClicked(isPayOther);
                    }
                })
                .setCancelable(true);

    }

    /**
     * Builds the dialog from a Config whose buttons live inside the custom layout. For arrears,
     * only the pay-now button and the fourth button are shown and wired. Otherwise, pay later and
     * recurring are added as well.
     */
    private void showThreeButtonPaymentSummaryDialog(int dialogTitleRecurring,
                                                     final String warningMessage,
                                                     boolean isPayOther,
                                                     boolean isPayArrears,
                                                     int layoutId){

        // Returns early while an earlier dialog from this method is still open, so repeated calls
        // show only one dialog.
        if (activeConfig != null) {
            return;
        }

        activeConfig = new CommonDialog.Config(DialogUtils.getStyle(), false);
        activeConfig.setTitle(isPayOther
                ? LegacyPaymentsResources.string.payment_summary_title
                : LegacyPaymentsResources.string.payments_transfer_title)
                .setCustomView(layoutId, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, View view) {
                        inflateSummaryDialog(view);

                        View buttons = view.findViewById(LegacyPaymentsResources.ViewIds.payment_buttons_layout);

                        // A layout without the button container still shows the summary but has no
                        // in-view buttons.
                        if (buttons != null) {
                            buttons.setVisibility(View.VISIBLE);

                            Button b1 = buttons.findViewById(LegacyPaymentsResources.ViewIds.payment_button_1);
                            // Button 1 is always shown, with pay-now wording for payments and
                            // transfer-now wording otherwise.
                            b1.setText(isPayOther ? LegacyPaymentsResources.string.btn_pay_now : LegacyPaymentsResources.string.payments_transfer_now);

                            if (!isPayArrears) {
                                Button b2 = buttons.findViewById(LegacyPaymentsResources.ViewIds.payment_button_2);
                                b2.setText(isPayOther ? LegacyPaymentsResources.string.btn_pay_later : LegacyPaymentsResources.string.payments_transfer_later);
                                b2.setVisibility(View.VISIBLE);

                                Button b3 = buttons.findViewById(LegacyPaymentsResources.ViewIds.payment_button_3);
                                b3.setText(dialogTitleRecurring);
                                b3.setVisibility(View.VISIBLE);
                            }

                            // Button 4 is made visible in every case, including arrears; its
                            // listener below logs a cancel.
                            Button b4 = buttons.findViewById(LegacyPaymentsResources.ViewIds.payment_button_4);
                            b4.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onCancelClicked(isPayOther);
                        activeConfig = null;
                    }
                })
                .setViewClickListener(LegacyPaymentsResources.ViewIds.payment_button_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pay now is handed to the presenter together with the to-account and the
                        // warning, instead of calling onPayNowClicked directly.
                        presenter.tryShowRedrawTransferWarning(mToAccount, warningMessage);
                        activeConfig = null;
                    }
                })
                .setViewClickListener(LegacyPaymentsResources.ViewIds.payment_button_4, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelClicked(isPayOther);
                        activeConfig = null;
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismiss also clears the guard, which covers close paths that no button
                        // listener handles.
                        activeConfig = null;
                    }
                });

        // The pay-later and recurring listeners are attached only in the case where those buttons
        // were made visible.
        if (!isPayArrears) {
            activeConfig.setViewClickListener(LegacyPaymentsResources.ViewIds.payment_button_2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPayLaterClicked(isPayOther, mPaymentDate);
                    activeConfig = null;
                }
            })
                    .setViewClickListener(LegacyPaymentsResources.ViewIds.payment_button_3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRecurringClicked(isPayOther);
                            activeConfig = null;
                        }
                    });
        }

        // The dialog is created only after the Config is complete, so every listener above is in
        // place before it shows.
        CommonDialog dialog = CommonDialog.create(activeConfig);
        dialog.show(this, "frequency selection dialog");
    }

    /**
     * Passes a fixed Cancel label and null for the slot after now to the shared date picker.
     */
    private void showPaymentDateSelectDialog(Calendar date, Calendar now,
                                             String title, int okTitle,
                                             OnReturnValueListener onReturnValueListener,
                                             DialogInterface.OnCancelListener onCancelListener) {
        DialogUtils.showPaymentDateSelectDialog(this, date, now, null, title,
                okTitle, BaseResources.string.btn_cancel, onReturnValueListener,
                onCancelListener);
    }

    /**
     * Fills the from and to names, the numbers, the amount and the description from the m-fields.
     * The amount is formatted as currency when it parses as a number, so "12.5" goes through
     * formatCurrency, while "abc" or an empty string is shown exactly as stored.
     */
    private void inflateSummaryDialog(View view) {
        TextView fromName = (TextView) view.findViewById(LegacyPaymentsResources.ViewIds.from);
        TextView fromIdentifier = (TextView) view.findViewById(LegacyPaymentsResources.ViewIds.fromIdentifier);
        TextView toName = (TextView) view.findViewById(LegacyPaymentsResources.ViewIds.to);
        TextView toIdentifier = (TextView) view.findViewById(LegacyPaymentsResources.ViewIds.toIdentifier);

        fromName.setText(mFromAccount.getAccountName());

        fromIdentifier.setText(mFromAccount.getFormattedNumber());
        // The spoken form fills the pay_bsb_account_talkback format with the BSB and the account
        // number without BSB, each converted to words.
        fromIdentifier.setContentDescription((String.format(getString(R.string.pay_bsb_account_talkback),
                AccessibilityUtils.convertNumberToWords(mFromAccount.getBsb()), AccessibilityUtils.convertNumberToWords(mFromAccount.getAccountNumberWithoutBsb()))));

        toName.setText(mToAccount.getAccountName());
        toIdentifier.setText(mToAccount.getFormattedNumber());
        toIdentifier.setContentDescription((String.format(getString(R.string.pay_bsb_account_talkback),
                AccessibilityUtils.convertNumberToWords(mToAccount.getBsb()), AccessibilityUtils.convertNumberToWords(mToAccount.getAccountNumberWithoutBsb()))));

        TextView amount = (TextView) view.findViewById(LegacyPaymentsResources.ViewIds.amount);
        try {
            amount.setText(Format.formatCurrency(Double.parseDouble(mAmount)));
        } catch (NumberFormatException e) {
            amount.setText(mAmount);
        }

        TextView description = (TextView) view.findViewById(LegacyPaymentsResources.ViewIds.description);
        // An empty description hides its row if the layout has one; otherwise the text view keeps
        // its layout default.
        if (TextUtils.isEmpty(mDescription)) {
            View descriptionRow = view.findViewById(LegacyPaymentsResources.ViewIds.descriptionRow);
            if (descriptionRow != null) {
                descriptionRow.setVisibility(View.GONE);
            }
        } else {
            description.setText(mDescription);
        }
    }

    /**
     * Empty selection callbacks. The pay-later picker ends in onPayLaterSelected, so picking a
     * date has no further effect in this class.
     */
    @Override
    public void onPayOnDateSelected(Calendar date, String frequency, Calendar dPayIndefinitely){}

    @Override
    public void onPayNumberOfTransfersSelected(Calendar date, String frequency, int numberOfTransfers){}

    @Override
    public void onPayLaterSelected(Calendar date){}

    @Override
    public void onPayIndefinitelySelected(Calendar date, String frequency){}

    /**
     * Marks a pending personal-loan redraw as done, then opens the receipt feedback dialog.
     */
    @Override
    public void onDoneClicked() {
        dealWithPersonalLoanRedraw();
        uiFeedbackUtils.uiOpenDialogForFeedback(this, true, UiFeedbackUtils.FEEDBACK_OMNITURE_TAGS.RECEIPT_PAYMENTS,
                UiFeedbackUtils.TRIGGER_TYPE.RECEIPT);
    }

    /**
     * Opens the redraw screen for a result under REQUEST_CODE_HOME_LOAN_REDRAW_EDU, so its OK
     * result comes back through onActivityResult. The slide-left animation replaces the default
     * transition.
     */
    @Override
    public void displayTransferRedrawWarningMessage(String warningMsg, HomeLoanRedrawWarningContentResponse content,
                                                    String acctDetails) {
        startActivityForResult(redrawNav.createRedrawIntent(warningMsg, content, acctDetails),
                REQUEST_CODE_HOME_LOAN_REDRAW_EDU);

        overridePendingTransition(BaseResources.anim.slide_in_left_animation, BaseResources.anim.slide_out_left_animation);
    }

    /**
     * With no warning, validation runs at once. Otherwise the warning is shown first, and
     * validation runs only after its OK button is pressed.
     */
    @Override
    public void onPayNowClicked(final String warningMessage) {
        if (TextUtils.isEmpty(warningMessage)) {
            validateTransfer();
        } else {
            DialogUtils.showOneButtonDialog(this,
                    null,
                    warningMessage,
                    BaseResources.string.btn_okay,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            validateTransfer();
                        }
                    },
                    "Warning Dialog",
                    DialogUtils.isCustom());
        }
    }

    /**
     * Logs a cancel interaction only for payments; cancelling a transfer sends no analytics from
     * here.
     */
    private void onCancelClicked(boolean payment) {
        if (payment) {
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("payment-details")
                            .interaction("cancel")
                            .milestone("cancel-payment")
                            .build());
        }
    }

    /**
     * Logs pay-later analytics, then opens the date picker with tomorrow, in the netbank time
     * zone, as the second date. The first date is the parsed scheduledDate when it lies in the
     * future, and tomorrow when it is past, null, empty or unparseable. The picked date goes to
     * onPayLaterSelected.
     */
    private void onPayLaterClicked(final boolean payment, final String scheduledDate) {
        if (payment) {
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("payment-details")
                            .interaction("pay-later")
                            .milestone("pay-later")
                            .build());
        } else {
            analytics.trackPageV2(
                    new TrackPageV2Dto.Builder()
                            .section("payments")
                            .page("transfer-later")
                            .build());
        }

        OnReturnValueListener onReturnValueListener = new OnReturnValueListener() {
            @Override
            public void onReturnValue(Object value) {
                Calendar date = (Calendar)value;
                if(!payment) {
                    analytics.trackPageV2(
                            new TrackPageV2Dto.Builder()
                                    .section("payments")
                                    .page("next-transfer-done")
                                    .build());
                }

                onPayLaterSelected(date);
            }
        };

        DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCancelClicked(payment);
            }
        };

        Calendar now = Calendar.getInstance(Format.getNetbankTimeZone());
        Calendar date = Calendar.getInstance(Format.getNetbankTimeZone());

        if (scheduledDate != null && scheduledDate.length() != 0) {
            // Expects a date, a literal T, a time and a numeric zone offset, for example
            // 2030-05-01T09:00:00+1000.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            try {
                date.setTimeInMillis(sdf.parse(scheduledDate).getTime());

                // A negative difference means the parsed date is still later than the current
                // time.
                if (System.currentTimeMillis() - date.getTimeInMillis() < 0) {
                    now.add(Calendar.DAY_OF_MONTH, 1);
                    showPaymentDateSelectDialog(date, now, null, BaseResources.string.btn_okay,
                            onReturnValueListener, onCancelListener);
                } else {
                    now.add(Calendar.DAY_OF_MONTH, 1);
                    showPaymentDateSelectDialog(now, now, null, BaseResources.string.btn_okay,
                            onReturnValueListener, onCancelListener);
                }
            } catch (ParseException e) {
                now.add(Calendar.DAY_OF_MONTH, 1);
                showPaymentDateSelectDialog(now, now, null, BaseResources.string.btn_okay,
                        onReturnValueListener, onCancelListener);
            }
        } else {
            now.add(Calendar.DAY_OF_MONTH, 1);
            showPaymentDateSelectDialog(now, now, null, BaseResources.string.btn_okay, onReturnValueListener,
                    onCancelListener);
        }
    }

    /**
     * Logs the recurring choice, then chains three dialogs. First comes a first-date picker
     * starting tomorrow, then a frequency picker built from two parallel string arrays, and
     * finally paymentUtils' last-payment dialog, which gets this activity as its listener.
     */
    private void onRecurringClicked(final boolean payment) {
        if (payment) {
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("payment-details")
                            .interaction("pay-recurring")
                            .milestone("create-recurring-payment")
                            .build());
        } else {
            analytics.trackInteractionV2(
                    new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("transfer-details")
                            .interaction("recurring-transfer")
                            .build());

        }

        // The two arrays are paired by index: the _desc array gives the labels shown in the
        // picker, and the other gives the frequency passed on.
        final String[] frequencyKeys = getResources().getStringArray(LegacyPaymentsResources.array.scheduled_payment_frequencies);
        final String[] frequencyValues = getResources().getStringArray(LegacyPaymentsResources.array.scheduled_payment_frequencies_desc);

        String chooseTransferDateStr = getString(LegacyPaymentsResources.string.scheduled_payment_first_transfer_date);
        String chooseDate = payment ? getString(LegacyPaymentsResources.string.scheduled_payment_first_payment_date) : chooseTransferDateStr;

        Calendar date = Calendar.getInstance(Format.getNetbankTimeZone());
        // Tomorrow is both the initial date and the second date for the first-date picker.
        date.add(Calendar.DAY_OF_MONTH, 1);

        OnReturnValueListener onReturnValueListener = new OnReturnValueListener() {
            @Override
            public void onReturnValue(final Object value) {
                final Calendar date = (Calendar) value;
                final List<Pair<String, String>> frequencyMap = new ArrayList<>();

                // A pair is added only while both arrays have an entry at i, so keys without a
                // label are dropped. For example, 5 keys and 4 labels give 4 choices.
                for (int i = 0; i < frequencyKeys.length; i++) {
                    String key = frequencyKeys[i];
                    if (frequencyValues.length > i) {
                        String label = frequencyValues[i];
                        frequencyMap.add(new Pair<>(label, key));
                    }
                }

                // This first-payment-date milestone is logged for transfers too, because payment
                // is not checked here.
                analytics.trackInteractionV2(
                        new TrackInteractionV2Dto.Builder()
                                .section("payments")
                                .page("payment-details")
                                .interaction("first-payment-date-selected")
                                .milestone("first-payment-date")
                                .build());

                final String[] entries = new String[frequencyMap.size()];
                for (int i = 0; i < frequencyMap.size(); i++) {
                    entries[i] = frequencyMap.get(i).first;
                }

                // Cancelling the frequency picker logs a payment cancel for both payments and
                // transfers.
                DialogInterface.OnClickListener onCancelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analytics.trackInteractionV2(
                                new TrackInteractionV2Dto.Builder()
                                        .section("payments")
                                        .page("payment-details")
                                        .interaction("cancel")
                                        .milestone("cancel-payment")
                                        .build());
                    }
                };

                DialogUtils.showNumberPickerDialog(ScheduledTransactionActivity.this, getString(LegacyPaymentsResources.string.payments_frequency_title),
                        entries, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes frequencyMap in the same order as entries, so the
                                // label picked maps back to its own key.
                                String frequency = frequencyMap.get(which).second;

                                // The interaction tag replaces spaces with hyphens and lowercases
                                // the key, so a key such as Every Week gives
                                // future-transaction-every-week.
                                analytics.trackInteractionV2(
                                        new TrackInteractionV2Dto.Builder()
                                                .section("payments")
                                                .page("payment-details")
                                                .interaction("future-transaction-" + frequency.replace(' ', '-').toLowerCase(Locale.ROOT))
                                                .milestone("future-payment-frequency")
                                                .build());

                                // The guessed first transaction date and the picked start date are
                                // both handed to the last-payment dialog.
                                Calendar firstDate = ScheduledTransaction
                                        .guessNextTransactionDate(ScheduledTransactionActivity.this, date, frequency);

                                paymentUtils.uiShowLastPaymentSelectDialog(ScheduledTransactionActivity.this,
                                        date, firstDate, frequency, payment, ScheduledTransactionActivity.this, "scheduled payment date dialog",
                                        analytics);
                            }
                        }, onCancelListener, "numberOfDependents");
            }
        };

        DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCancelClicked(payment);
            }
        };

        // The confirm label is Set here, while the pay-later picker uses Okay.
        showPaymentDateSelectDialog(date, date, chooseDate, BaseResources.string.btn_set, onReturnValueListener, onCancelListener);
    }

    /**
     * Pops one back-stack entry and swaps the receipt fragment into the master placeholder. It
     * then sets RESULT_OK with the account hashes and the amount, for whichever caller started
     * this activity for a result.
     */
    protected void showReceiptView(Receipt r) {
        hideProgressDialog();
        popBackStack(1);

        ReceiptFragment receiptFragment = ReceiptFragment.newInstance(r, false, null, null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(LegacyPaymentsResources.ViewIds.master_fragment_placeholder, receiptFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        // commitAllowingStateLoss lets the swap go ahead even after state has been saved, but then
        // the change may not survive a restore.
        transaction.commitAllowingStateLoss();

        Intent data = new Intent();
        data.putExtra("fromAccountHash", r.getFromAccountHash());
        data.putExtra("toAccountHash", r.getToAccountHash());
        data.putExtra("amount", r.getAmount());
        // The Scheduled extra is added only when true; for immediate payments it is simply absent.
        if (r.isScheduledTransaction()) {
            data.putExtra("Scheduled", true);
        }
        setResult(Activity.RESULT_OK, data);
    }

    /**
     * Refreshes the customer's account groups from response.Accounts.AccountGroups, builds a
     * Receipt mostly from extras and partly from the response, then shows it. response must
     * contain an Accounts object, because optJSONArray is called directly on it.
     */
    public void showReceipt(final JSONObject response, Bundle extras, final boolean isBPay) {

        List<IAccountGroup> accountGroups = new ArrayList<>();
        JSONArray accountGroupsResponse = response.optJSONObject("Accounts").optJSONArray("AccountGroups");
        if (accountGroupsResponse != null && accountGroupsResponse.length() > 0) {
            for (int i = 0; i < accountGroupsResponse.length(); i++) {
                accountGroups.add(new AccountGroup(accountGroupsResponse.optJSONObject(i)));
            }
        }
        // A missing or empty AccountGroups array still calls updateAccountGroups, with an empty
        // list.
        mCustomer.updateAccountGroups(accountGroups);

        String fromacctDescription = extras.getString("native.accountFromDescription");
        String fromacctIdentifier = extras.getString("native.accountFromIdentifier");
        String toacctDescription = extras.getString("native.accountToDescription");
        String toacctIdentifier = extras.getString("native.accountToIdentifier");
        PaymentType paymentType = (PaymentType) extras.getSerializable("native.paymentType");

        Receipt r = new Receipt();
        r.setPaymentType(paymentType);
        r.setFromAccountDescription(fromacctDescription);
        r.setFromAccountIdentifier(fromacctIdentifier);

        // BPAY receipts read the from account from different extra keys, fill the to side from the
        // biller name, nickname, code and Crn, and override the payment type taken from extras.
        if (isBPay) {
            r.setFromAccountDescription(extras.getString("native.fromAccountDescription"));
            r.setFromAccountIdentifier(extras.getString("native.fromAccountIdentifier"));
            r.setToAccountDescription(extras.getString("native.billerName"));
            r.setToAccountAdditionalDescription(extras.getString("native.billerNickName"));
            r.setToAccountIdentifier(extras.getString("native.billerCode"));
            r.setToAccountAdditionalIdentifier(extras.getString("Crn"));
            r.setPaymentType(PaymentType.BPAY);
        } else {
            r.setToAccountDescription(toacctDescription);
            r.setToAccountIdentifier(toacctIdentifier);
        }
        r.setAmount(extras.getString("Amount"));
        r.setFee(extras.getString("native.fee"));
        r.setFeeChargedToName(extras.getString("native.feeChargedToName"));
        r.setFeeChargedToNumber(extras.getString("native.feeChargedToNumber"));
        r.setDescription(extras.getString("Description"));
        // The receipt number, transaction time and warnings come from the server response; every
        // other field comes from the request extras.
        r.setReceiptNo(response.optString("ReceiptNo"));
        r.setFrequency(extras.getString("Frequency"));
        r.setFirstDate(extras.getString("FirstDate"));
        r.setLastDate(extras.getString("LastDate"));
        r.setNumberOfPayments(extras.getString("NumberOfPayments"));
        r.setTransactionDateTime(response.optString("TransactionDateTime"));
        r.setWarningMessage(getWarningMessage(response));

        String isPayLaterString = extras.getString("IsPayLater");

        // Uses the same true-in-any-case rule as getScheduledPaymentDetails.
        boolean isPayLater = isPayLaterString != null && isPayLaterString.equalsIgnoreCase("true");
        r.setScheduledTransaction(isPayLater);

        // The survey flag is taken from the response, and the scheduled flag is handed to the
        // feedback utility before the receipt appears.
        uiFeedbackUtils.uiCheckDisplaySurveyFlag(getAppPreferences(), response);
        uiFeedbackUtils.uiSetScheduledTransaction(isPayLater);
        if (isPayLater) {
            customerInfo.setScheduledTransactions(null);
        }
        showReceiptView(r);
    }

    /**
     * A stored personalLoanRedrawAccount above zero marks the redraw as done. The default of -1,
     * or zero, leaves the preference untouched.
     */
    private void dealWithPersonalLoanRedraw() {
        int accountId = getAppPreferences().get("personalLoanRedrawAccount", -1);
        if (accountId > 0) {
            getAppPreferences().set("personalLoanRedrawDone", true);
        }
    }
}
