/*
 * Shows a BPay confirmation dialog with the source account, biller, amount and description from
 * its arguments, and offers pay-now, pay-later and recurring choices. Each choice arrives through
 * the selection listener methods and goes on to the host activity as a BPayFragment.BpayInterface
 * call, with analytics tracked for the recurring options. onAttach needs a host that implements
 * that interface, and onCreateDialog copies the arguments set by newInstance into fields before it
 * builds the view. Pay-later and recurring buttons can be hidden through the appeal and
 * recurring-permission flags.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.hilt.android.EntryPointAccessors;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.feature.payments.listeners.RecurringScheduledTransactionSelectionListener;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionSelectionDialog;
import com.fenletra.screenshareprotect.ui.api.di.ScreenShareEntryPoint;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

import javax.inject.Inject;

@AndroidEntryPoint
public class BPaySelectionDialog
        extends Hilt_BPaySelectionDialog
        implements ScheduledTransactionSelectionDialog.ScheduledTransactionSelectionListener,
        RecurringScheduledTransactionSelectionListener
{
    /**
     * This field and the ones below are filled from arguments in onCreateDialog and hold defaults
     * until then.
     */
    private String amount;

    private String description;

    private String fee;

    private String feeChargedToName;

    private String feeChargedToNumber;

    private boolean saveBiller;

    private int fromAccountId;

    /**
     * Stays 0 when the toBillerId argument is null.
     */
    private int toBillerId;

    private String fromAccountName;

    private String fromAccountNumber;

    private String toBillerName;

    private String toBillerNickName;

    private String toBillerCode;

    private String toBillerCrn;

    /**
     * Host activity set in onAttach; the forwarding methods check it for null before each call.
     */
    private BPayFragment.BpayInterface bPayInterface;

    private boolean isAbleToScheduleRecurringPayment;

    private boolean isAppeal;

    @Inject
    BPayAnalytics bPayAnalytics;

    /**
     * The biller id is passed as a string and parsed back to an int when the dialog is built,
     * while every other value is stored under its own key.
     */
    public static BPaySelectionDialog newInstance(
        int fromAccountId,
        String fromAccountName,
        String fromAccountNumber,
        String toBillerId,
        String toBillerName,
        String toBillerNickName,
        String toBillerCode,
        String toBillerCRN,
        String amount,
        String description,
        boolean saveBiller,
        String fee,
        String feeChargedToName,
        String feeChargedToNumber,
        String warningMessage,
        boolean isAbleToScheduleRecurringPayment,
        boolean isAppeal,
        String paymentDueDate
    ) {
        BPaySelectionDialog dialog = new BPaySelectionDialog();
        Bundle args = new Bundle();
        args.putInt("fromAccountId", fromAccountId);
        args.putString("fromAccountName", fromAccountName);
        args.putString("fromAccountNumber", fromAccountNumber);
        args.putString("toBillerId", toBillerId);
        args.putString("toBillerName", toBillerName);
        args.putString("toBillerNickName", toBillerNickName);
        args.putString("toBillerCode", toBillerCode);
        args.putString("toBillerCrn", toBillerCRN);
        args.putString("amount", amount);
        args.putString("description", description);
        args.putBoolean("saveBiller", saveBiller);
        args.putString("feeChargedToName", feeChargedToName);
        args.putString("feeChargedToNumber", feeChargedToNumber);
        args.putString("fee", fee);
        args.putString("warningMessage", warningMessage);
        args.putBoolean("isAbleToScheduleRecurringPayment", isAbleToScheduleRecurringPayment);
        args.putBoolean("isAppeal", isAppeal);
        args.putString("paymentDueDate", paymentDueDate);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The field is cleared before rethrowing, so a host without BpayInterface ends with a
            // null listener and a ClassCastException naming its class.
            bPayInterface = (BPayFragment.BpayInterface) activity;
        } catch (java.lang.ClassCastException e) {
            bPayInterface = null;
            throw new ClassCastException(activity
                .getClass()
                .getName() + " must implement " + BPayFragment.BpayInterface.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.mActivity);
        View layout = this.mActivity.getLayoutInflater().inflate(
                LegacyPaymentsResources.layout.dialog_select_bpay_frequency, null
            );
        dialogBuilder.setView(layout);
        Bundle arguments = getArguments();
        amount = arguments.getString("amount");
        description = arguments.getString("description");
        fromAccountId = arguments.getInt("fromAccountId");
        fromAccountName = arguments.getString("fromAccountName");
        fromAccountNumber = arguments.getString("fromAccountNumber");
        // A null id leaves the int at 0, while a non-numeric string throws NumberFormatException
        // out of onCreateDialog.
        if (arguments.getString("toBillerId") != null) {
            toBillerId = Integer.parseInt(arguments.getString("toBillerId"));
        }
        toBillerName = arguments.getString("toBillerName");
        toBillerNickName = arguments.getString("toBillerNickName");
        toBillerCode = arguments.getString("toBillerCode");
        toBillerCrn = arguments.getString("toBillerCrn");
        saveBiller = arguments.getBoolean("saveBiller");
        fee = arguments.getString("fee");
        feeChargedToName = arguments.getString("feeChargedToName");
        feeChargedToNumber = arguments.getString("feeChargedToNumber");
        warningMessage = arguments.getString("warningMessage");
        isAbleToScheduleRecurringPayment = arguments.getBoolean("isAbleToScheduleRecurringPayment");
        isAppeal = arguments.getBoolean("isAppeal");
        TextView titleText = layout.findViewById(LegacyPaymentsResources.ViewIds.dialog_select_payment_frequency_text);
        titleText.setText(LegacyPaymentsResources.string.payments_biller_confirm_title);
        TextView fromName = layout.findViewById(LegacyPaymentsResources.ViewIds.from);
        TextView toName = layout.findViewById(LegacyPaymentsResources.ViewIds.to);
        TextView fromIdentifier = layout.findViewById(LegacyPaymentsResources.ViewIds.fromIdentifier);
        fromName.setText(fromAccountName);
        fromIdentifier.setText(fromAccountNumber);
        fromIdentifier.setContentDescription(AccessibilityUtils.convertNumberToWords(fromAccountNumber));
        // Shows the nickname when there is one, otherwise the biller name.
        if (TextUtils.isEmpty(toBillerNickName)) {
            toName.setText(toBillerName);
        } else {
            toName.setText(toBillerNickName);
        }
        TextView toIdentifier = layout.findViewById(LegacyPaymentsResources.ViewIds.toIdentifier);
        View toIdentifierRow = layout.findViewById(LegacyPaymentsResources.ViewIds.toIdentifierRow);
        TextView toAdditionalIdentifier = layout.findViewById(LegacyPaymentsResources.ViewIds.toAdditionalIdentifier);
        View additionalToIdentifierRow = layout.findViewById(LegacyPaymentsResources.ViewIds.toAdditionalIdentifierRow);
        toIdentifier.setText(toBillerCode);
        toIdentifier.setContentDescription(AccessibilityUtils.convertNumberToWords(toBillerCode));
        toAdditionalIdentifier.setText(toBillerCrn);
        // The CRN row is shown in every case, and its spoken description is the CRN passed through
        // convertNumberToWords.
        additionalToIdentifierRow.setVisibility(View.VISIBLE);
        additionalToIdentifierRow.setContentDescription(AccessibilityUtils.convertNumberToWords(toBillerCrn));
        TextView amountText = layout.findViewById(LegacyPaymentsResources.ViewIds.amount);
        try {
            // A numeric amount is shown in currency format, for example "12.5" goes through
            // Format.formatCurrency; text that fails to parse, such as "abc", is shown as given.
            double transferAmount = Double.parseDouble(amount);
            String transferAmountWithCCYSymbol = Format.formatCurrency(transferAmount);
            amountText.setText(transferAmountWithCCYSymbol);
        } catch (NumberFormatException e) {
            amountText.setText(amount);
        }
        TextView descriptionText = layout.findViewById(LegacyPaymentsResources.ViewIds.description);
        // An empty description hides the whole row if the layout has one, rather than showing a
        // blank value.
        if (TextUtils.isEmpty(description)) {
            View descriptionRow = layout.findViewById(LegacyPaymentsResources.ViewIds.descriptionRow);
            if (null != descriptionRow) {
                descriptionRow.setVisibility(View.GONE);
            }
        } else {
            descriptionText.setText(description);
        }
        // The payment flag is set before the inherited setupViews runs on this layout, and the
        // inherited buttons are hidden only after that call.
        mIsPayment = true;
        setupViews(layout);
        // Without recurring permission, both the recurring button and its divider are hidden so no
        // empty gap is left.
        if (!isAbleToScheduleRecurringPayment) {
            payRecurringButton.setVisibility(View.GONE);
            View divider = layout.findViewById(LegacyPaymentsResources.ViewIds.recurring_payment_divider);
            divider.setVisibility(View.GONE);
        }
        // Appeal payments lose the pay-later option and its divider and show the auto-payment
        // warning text.
        if (isAppeal) {
            payLaterButton.setVisibility(View.GONE);
            View divider = layout.findViewById(LegacyPaymentsResources.ViewIds.pay_later_button_divider);
            divider.setVisibility(View.GONE);
            TextView bpayWarningText = layout.findViewById(LegacyPaymentsResources.ViewIds.bpay_warning);
            bpayWarningText.setText(LegacyPaymentsResources.string.payments_pay_bpay_auto_warning);
        }
        Dialog alertDialog = dialogBuilder.create();
        // Built with cancel and cancel on outside touch both off.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        // Screen-share control is applied only when the dialog has a window.
        if (null != window) {
            EntryPointAccessors
                .fromApplication(requireActivity().getApplicationContext(), ScreenShareEntryPoint.class)
                .getScreenShareHandler()
                .handleScreenShareControl(this, window);
        }
        return alertDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPayNowSelected() {
        // Pay now asks the host to validate the BPay payment rather than pay directly.
        if (null != bPayInterface) {
            bPayInterface.onValidateBPay();
        }
    }

    @Override
    public void onPayLaterSelected(Calendar startDate) {
        if (null != bPayInterface) {
            bPayInterface.onPayLaterSelected(startDate);
        }
    }

    @Override
    public void onPayIndefinitelySelected(Calendar startDate, String frequency) {
        // Analytics is tracked before the null check, so it is recorded even with no host
        // attached.
        bPayAnalytics.trackPageBpaySelectionDialogContinue();
        if (null != bPayInterface) {
            bPayInterface.onPayIndefinitelySelected(startDate, frequency);
        }
    }

    @Override
    public void onPayOnDateSelected(Calendar startDate, String frequency, Calendar stopDate) {
        bPayAnalytics.trackPageBpaySelectionDialogStopDate();
        if (null != bPayInterface) {
            bPayInterface.onPayOnDateSelected(startDate, frequency, stopDate);
        }
    }

    @Override
    public void onPayNumberOfTransfersSelected(Calendar startDate, String frequency, int occurrences) {
        bPayAnalytics.trackPageBpaySelectionDialogNumberPayments();
        // Zero or a negative count dismisses the dialog with no host callback; for example, 0
        // occurrences only closes it, while 3 is forwarded.
        if (occurrences > 0) {
            if (null != bPayInterface) {
                bPayInterface.onPayNumberOfTransfersSelected(startDate, frequency, occurrences);
            }
        } else {
            dismiss();
        }
    }
}
