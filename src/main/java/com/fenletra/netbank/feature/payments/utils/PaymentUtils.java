/*
 * Builds and fills the payment and transfer dialogs used in this package: confirm dialogs for
 * scheduled transfers and for BPay payments, the flow for choosing when a recurring schedule ends,
 * and the TMC currency selection that leads into TransferBetweenAccountsActivity. Most logic sits
 * in private static methods, reached through package-private static forwarders and through
 * instance methods that implement UiPaymentUtils by delegating to the statics. Confirm dialogs
 * fill their custom views lazily: CommonDialog calls an OnInflateListener, which runs
 * populatePaymentSummary for amount, description, fee and warning, then sets the date, frequency
 * and account rows. The last-payment flow chains dialogs and reports the choice through
 * RecurringScheduledTransactionSelectionListener. The TMC flow chains showTMCCurrenciesDialog
 * calls through OnCurrencySelectListener before starting the transfer screen.
 */
package com.fenletra.netbank.feature.payments.utils;

import de.greenrobot.event.EventBus;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenletra.core.currency.Currency;
import com.fenletra.helix.services.accounts.dto.CurrencyAmount;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferProcessRequest;
import com.fenletra.netbank.domain.linkedtransfer.LinkedTransferValidateRequest;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.feature.payments.listeners.RecurringScheduledTransactionSelectionListener;
import com.fenletra.netbank.feature.payments.model.Schedule;
import com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity;
import com.fenletra.netbank.model.Receipt;
import com.fenletra.netbank.model.ScheduledTransactionUtils;
import com.fenletra.netbank.model.UncollectedCardlessCash;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.payments.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Payment utils
 */
@SuppressWarnings({"PMD.CommentRequired", "PMD.AbstractClassWithoutAbstractMethod"})
public class PaymentUtils implements UiPaymentUtils{

    // Section name sent with every page-tracking event from the TMC option listeners, including
    // the cancel button.
    private final static String SECTION_NAME_TMC_CARDS_ACCOUNTS = "cards-accounts";

    // Milestone added to the three TMC transfer-option page events; the cancel event is sent
    // without it.
    private final static String MILE_STONE_APP_LEAD = "app-lead";

    // Matched against a schedule frequency with equalsIgnoreCase, so any casing counts; a
    // once-only schedule hides the frequency and last-date rows in both confirm dialogs.
    public static final String ONCE_ONLY_PAYMENT = "onceonly";

    // Upper limit for getNameInitials; a longer result is cut down to its first and last letters.
    private static final int MAX_INITIALS_LENGTH = 2;

    // Fragment-hosted confirm dialog for a scheduled transfer. DialogUtils builds the two-button
    // dialog; the body comes from the confirm-scheduled-transfer layout, filled when CommonDialog
    // inflates it. The activity-hosted overload below does the same steps, so any change here
    // should be made there too.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    public static void showConfirmScheduledPaymentDialog(final Fragment fragment, final String tag, final String title,
                                                         final UiPaymentUtils.ConfirmPaymentDialogConfig paymentConfig,
                                                         DialogInterface.OnClickListener listener) {
        // The positive button reads "confirm" when paymentConfig.isEditing is true and "transfer"
        // otherwise; the listener is handed to DialogUtils with both button labels.
        CommonDialog.Config dialog = DialogUtils.showTwoButtonMinWidthDialog(fragment, title, null,
                paymentConfig.isEditing ? com.fenletra.billsense.ui.ResourceIds.string.btn_confirm : LegacyPaymentsResources.string.btn_transfer,
                com.fenletra.netbank.ui.base.BaseResources.string.btn_cancel, listener, tag);
        // The layout is filled in the inflate callback rather than here, because its views only
        // exist once CommonDialog inflates the custom view.
        dialog.setCustomView(LegacyPaymentsResources.layout.dialog_confirm_scheduled_transfer,
                new CommonDialog.OnInflateListener() {
                            @Override
                            public void onCustomViewInflate(CommonDialog dialog, final View view) {
                                inflateConfirmPaymentView(view, paymentConfig);
                            }
                        }
        );
    }

    // Instance entry point for callers that hold a UiPaymentUtils; it only forwards to the static
    // Fragment overload.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    @Override
    public void uiShowConfirmScheduledPaymentDialog(final Fragment fragment, final String tag, final String title,
                                                    final UiPaymentUtils.ConfirmPaymentDialogConfig paymentConfig,
                                                    DialogInterface.OnClickListener listener) {
        PaymentUtils.showConfirmScheduledPaymentDialog(fragment, tag, title, paymentConfig, listener);
    }


    // Instance entry point for the FragmentActivity-hosted dialog; it only forwards to the static
    // activity overload.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    @Override
    public void uiShowConfirmScheduledPaymentDialog(final FragmentActivity activity, final String tag, final String title,
                                                    final UiPaymentUtils.ConfirmPaymentDialogConfig paymentConfig,
                                                    DialogInterface.OnClickListener listener) {
        PaymentUtils.showConfirmScheduledPaymentDialog(activity, tag, title, paymentConfig, listener);
    }

    // Activity-hosted twin of the Fragment overload above, using the same button choice, layout
    // and inflate step.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    public static void showConfirmScheduledPaymentDialog(final FragmentActivity activity, final String tag,
                                                         final String title,
                                                         final UiPaymentUtils.ConfirmPaymentDialogConfig paymentConfig,
                                                         DialogInterface.OnClickListener listener) {
        CommonDialog.Config dialog = DialogUtils.showTwoButtonMinWidthDialog(activity, title, null,
                paymentConfig.isEditing ? com.fenletra.billsense.ui.ResourceIds.string.btn_confirm : LegacyPaymentsResources.string.btn_transfer,
                com.fenletra.netbank.ui.base.BaseResources.string.btn_cancel, listener, tag);
        dialog.setCustomView(LegacyPaymentsResources.layout.dialog_confirm_scheduled_transfer,
                new CommonDialog.OnInflateListener() {
                            @Override
                            public void onCustomViewInflate(CommonDialog dialog, final View view) {
                                inflateConfirmPaymentView(view, paymentConfig);
                            }
                        }
        );
    }

    // Package-private forwarder to inflateScheduleBPayDialog, taking the same arguments in the
    // same order.
    static void inflateBPayScheduleView(View view, String fromAccountName, String fromAccountNumber,
                                        String billerName, String billerNickName, String billerCode,
                                        String crn, String amount, String description, boolean saveBiller,
                                        String fee, String feeChargedToName, String feeChargedToNumber,
                                        String warningMessage, String firstDate,
                                        String frequency, String lastDate){
        inflateScheduleBPayDialog(view, fromAccountName, fromAccountNumber, billerName, billerNickName, billerCode,
                crn, amount, description, saveBiller, fee, feeChargedToName, feeChargedToNumber, warningMessage,
                firstDate, frequency, lastDate);
    }

    // Package-private forwarder that fills the confirm-transfer layout from paymentConfig through
    // inflateSchedulePaymentDialog.
    static void inflateConfirmPaymentView(View view, UiPaymentUtils.ConfirmPaymentDialogConfig paymentConfig){
        inflateSchedulePaymentDialog(view,paymentConfig);
    }

    // Package-private forwarder to onChooseDateSelect, used by the "choose date" item of
    // showLastPaymentSelectDialog.
    static void showPaymentDateSelect(final FragmentActivity activity, final Calendar firstDate,
                                      final Calendar selectedDate, final String frequencyValue,
                                      final boolean isPayment,
                                      final RecurringScheduledTransactionSelectionListener listener,
                                      final Analytics analytics){
        onChooseDateSelect(activity,firstDate,selectedDate,frequencyValue,isPayment,listener,analytics);
    }

    // Forwarder to setButtonEnable; the number-of-payments dialog uses it to switch its OK button
    // on and off.
    static void setDialogButtonEnabled(final DialogInterface dialogInterface, final int button, final boolean setValue){
        setButtonEnable(dialogInterface, button, setValue);
    }

    // Forwarder to showSelectNumberOfPaymentsDialog; cancelListener runs when that dialog is
    // cancelled.
    static void showNumberOfPaymentsDialog(final FragmentActivity activity,
                                                  final DialogInterface.OnCancelListener cancelListener,
                                                  final Calendar firstDate, final String frequencyValue,
                                                  final RecurringScheduledTransactionSelectionListener listener,
                                                  final boolean isPayment, final Analytics analytics){
        showSelectNumberOfPaymentsDialog(activity,cancelListener,firstDate,frequencyValue,listener,isPayment, analytics);
    }

    // Forwarder to startTransferActivity; an account ID of -1 (or any value up to 0) leaves that
    // account out of the Intent.
    static void openTransferActivity(FragmentActivity activity, int fromAccountId, int toAccountId,
                                     String sourceCurrencyCode, String targetCurrencyCode) {
        startTransferActivity(activity,fromAccountId,toAccountId,sourceCurrencyCode,targetCurrencyCode);
    }

    // The cancel button of the TMC options dialog records a page view and does nothing else.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    private static View.OnClickListener getCancelButtonListener(final Analytics analytics) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                analytics.trackPage(new TrackPageDto.Builder()
                        .section(SECTION_NAME_TMC_CARDS_ACCOUNTS)
                        .pageName("tmc-transfer-cancel")
                        .build());
            }
        };
    }

    /**
     * Get name initials from the name
     *
     * @param name name
     * @return name initials
     */
    @SuppressWarnings("PMD.NullAssignment")
    public static String getNameInitials(final String name) {
        // Starting from "" means a null name returns "", and so does a name with no non-blank
        // parts.
        String initials = "";

        if (name != null) {
            // Splitting on a single space yields empty parts for repeated spaces; the trim check
            // below skips them so they add no letter.
            String[] nameArray = name.split(" ");
            for (String namePart : nameArray) {
                if (namePart.trim().length() > 0) {
                    initials += namePart.substring(0, 1);
                }
            }

            // Upper-casing happens after all first letters are collected, so "alpha beta gamma"
            // becomes "ABG" here.
            initials = initials.toUpperCase();

            int length = initials.length();
            // When there are more than two letters, only the first and last are kept: "ABG" has
            // length 3, so the result is "A" + "G" = "AG". One or two letters pass through
            // unchanged.
            if (length > MAX_INITIALS_LENGTH) {
                initials = initials.substring(0, 1) + initials.substring(length - 1, length);
            }
        }
        return initials;
    }

    // Wraps the arguments in a LinkedTransferProcessRequest with no checks; transactionType is
    // passed straight through.
    public static LinkedTransferProcessRequest getProcessPaymentRequestModel(final Account fromAccount,
                                                                             final Account toAccount,
                                                                             final String amount,
                                                                             final String description,
                                                                             final Schedule schedule,
                                                                             final String transactionType) {

        return new LinkedTransferProcessRequest(fromAccount, toAccount, amount, description, schedule, transactionType);
    }

    // Listener for the between-currencies option. It records the page view, asks for a source
    // currency from the account's available funds, then asks for a target currency, and opens the
    // transfer screen with the same account on both sides.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    private static View.OnClickListener getTransferBetweenTmcListener(final FragmentActivity activity,
                                                                           final Account account,
                                                                           final Analytics analytics) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                analytics.trackPage(new TrackPageDto.Builder()
                        .section(SECTION_NAME_TMC_CARDS_ACCOUNTS)
                        .pageName("tmc-transfer-between-currency")
                        .milestone(MILE_STONE_APP_LEAD)
                        .build());
                showTMCCurrenciesDialog(activity,
                        "Transfer from",
                        account.getAvailableFunds(), new OnCurrencySelectListener() {
                                    @Override
                                    public void onCurrencySelect(final Currency currency, final boolean fromUserChoice) {

                                        // The "Transfer to" title is kept only when the source was
                                        // picked by the user. If the first dialog auto-selected
                                        // the only funded currency (fromUserChoice false), the
                                        // title becomes null and the second dialog shows its
                                        // default title.
                                        String title = "Transfer to";
                                        if (!fromUserChoice) {
                                            title = null;
                                        }

                                        // The target dialog passes includeOtherCurrencies true,
                                        // which skips the funded-currency count, so the target
                                        // list is always shown even when the source was chosen
                                        // automatically.
                                        showTMCCurrenciesDialog(activity,
                                                title,
                                                account.getAvailableFunds(), new OnCurrencySelectListener() {
                                            @Override
                                            public void onCurrencySelect(final Currency targetCurrency,
                                                                         final boolean fromUserChoice) {
                                                // The account ID goes in as both source and target,
                                                // so only the currency codes tell the two sides
                                                // apart.
                                                openTransferActivity(activity,
                                                        account.getId(), account.getId(),
                                                        currency.getCurrencyCode(),
                                                        targetCurrency.getCurrencyCode());
                                            }
                                        }, false, true
                                        );
                            }
                        }, false, false);
            }
        };
    }

    // Listener for moving money out of the TMC account: after the page event, the user picks a
    // funded source currency and the transfer screen opens with no target account.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    private static View.OnClickListener getTransferFromTmcListener(final FragmentActivity activity,
                                                                        final Account account,
                                                                        final Analytics analytics) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                analytics.trackPage(new TrackPageDto.Builder()
                        .section(SECTION_NAME_TMC_CARDS_ACCOUNTS)
                        .pageName("tmc-transfer-from-card")
                        .milestone(MILE_STONE_APP_LEAD)
                        .build());
                showTMCCurrenciesDialog(activity,
                        null,
                        account.getAvailableFunds(), new OnCurrencySelectListener() {
                                    @Override
                                    public void onCurrencySelect(final Currency currency, final boolean fromUserChoice) {
                                        // Target ID -1 keeps "to_account_id" out of the Intent,
                                        // and the target currency is fixed to "AUD".
                                        openTransferActivity(activity, account.getId(), -1,
                                                currency.getCurrencyCode(), "AUD");
                                    }
                                }, false, false
                );
            }
        };
    }

    // Listener for moving money into the TMC account: the user picks the target currency, and the
    // source side is left to the transfer screen.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    private static View.OnClickListener getTransferToTMCListener(final FragmentActivity activity,
                                                                      final Account account,
                                                                      final Analytics analytics) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                analytics.trackPage(new TrackPageDto.Builder()
                        .section(SECTION_NAME_TMC_CARDS_ACCOUNTS)
                        .pageName("tmc-transfer-to-card")
                        .milestone(MILE_STONE_APP_LEAD)
                        .build());
                // includeOtherCurrencies is true here, so the list is always shown, even for an
                // account with no funded currency.
                showTMCCurrenciesDialog(activity,
                        null,
                        account.getAvailableFunds(), new OnCurrencySelectListener() {
                                    @Override
                                    public void onCurrencySelect(final Currency currency, final boolean fromUserChoice) {
                                        // Source ID -1 keeps "selectedAccount" out of the Intent,
                                        // and the source currency is fixed to "AUD".
                                        openTransferActivity(activity, -1, account.getId(),
                                                "AUD", currency.getCurrencyCode());
                                    }
                                }, false, true
                );
            }
        };
    }

    // Wraps the arguments in a LinkedTransferValidateRequest with no checks; unlike the process
    // request it takes no transaction type.
    public static LinkedTransferValidateRequest getValidateTransferRequestModel(final Account fromAccount,
                                                                                final Account toAccount,
                                                                                final String amount,
                                                                                final String description,
                                                                                final Schedule schedule) {

        return new LinkedTransferValidateRequest(fromAccount, toAccount, amount, description, schedule);
    }

    // Fills the BPay confirm layout. The shared summary rows come first, then date and frequency
    // rows by schedule type, then the from account and the biller details. Each findViewById
    // result is used without a null check, so the layout must contain every one of these IDs.
    @SuppressWarnings("PMD.NullAssignment")
    private static void inflateScheduleBPayDialog(final View view, final String fromAccountName,
                                            final String fromAccountNumber, final String billerName,
                                            final String billerNickName, final String billerCode,
                                            final String crn, final String amount, final String description,
                                            final boolean saveBiller,
                                            final String fee, final String feeChargedToName,
                                            final String feeChargedToNumber,
                                            final String warningMessage,
                                            final String firstDate,
                                            final String frequency,
                                            final String lastDate) {
        // The summary call sets amount, description, fee and warning; the BPay fields below only
        // touch the date, account and biller views.
        populatePaymentSummary(view, amount, description, warningMessage, fee,
                feeChargedToName, feeChargedToNumber, null);

        // A null frequency counts as recurring, so a null frequency shows the recurring rows and
        // its text comes from ScheduledTransactionUtils.formatFrequency.
        boolean isOnceOnly = frequency != null ? frequency.equalsIgnoreCase(ONCE_ONLY_PAYMENT): false;

        TextView firstDateTextView =
                (TextView) view.findViewById(ViewIdResources.first_date);
        View firstDateRow = view.findViewById(ViewIdResources.first_date_row);

        View lastDateRow = view.findViewById(ViewIdResources.last_date_row);
        View frequencyRow = view.findViewById(ViewIdResources.frequency_row);

        TextView firstDateTextText =
                (TextView) view.findViewById(ViewIdResources.first_date_text);

        TextView lastDateTextText =
                (TextView) view.findViewById(ViewIdResources.last_date_text);

        TextView transferWarning =
                (TextView) view.findViewById(ViewIdResources.transferWarning);

        TextView fromText = (TextView) view.findViewById(ViewIdResources.from);
        TextView fromValue = (TextView) view.findViewById(ViewIdResources.fromIdentifier);

        TextView toText = (TextView) view.findViewById(ViewIdResources.to);
        TableRow toAdditional = (TableRow) view.findViewById(ViewIdResources.toAdditionalRow);
        TextView toAdditionalValue =
                (TextView) view.findViewById(ViewIdResources.toAdditionalIdentifier);
        TableRow toAdditionalRow = (TableRow) view.findViewById(ViewIdResources.toAdditionalIdentifierRow);
        TextView toValue = (TextView) view.findViewById(ViewIdResources.toIdentifier);

        // The first date is written before the branch so it is already set in every case; its row
        // may still be hidden below.
        firstDateTextView.setText(firstDate);

        if (isOnceOnly) {
            frequencyRow.setVisibility(View.GONE);
            lastDateRow.setVisibility(View.GONE);
            // With a once-only schedule and no first date, the whole first-date row is hidden
            // instead of showing an empty due date.
            if (firstDate != null) {
                //set the correct text label for due date
                firstDateTextText.setText(R.string.payments_due_date);
                firstDateRow.setVisibility(View.VISIBLE);
            } else {
                firstDateRow.setVisibility(View.GONE);
            }
        } else {
            // Recurring schedules relabel the first-date row as the first payment and show the
            // frequency and last-date rows.
            firstDateTextText.setText(NetbankResourceIds.string.payments_first_payment_field);
            lastDateTextText.setText(R.string.payments_last_payment);

            frequencyRow.setVisibility(View.VISIBLE);
            lastDateRow.setVisibility(View.VISIBLE);

            TextView lastDateTextView = (TextView) view.findViewById(ViewIdResources.last_date);
            TextView frequencyTextView =
                    (TextView) view.findViewById(ViewIdResources.frequency);

            // The literal text "null", compared ignoring case, is treated like an empty last date,
            // so both show "continue indefinitely" instead of a date.
            if (!TextUtils.isEmpty(lastDate) && !lastDate.equalsIgnoreCase("null")) {
                lastDateTextView.setText(lastDate);
            } else {
                lastDateTextView.setText(R.string.payments_continue_indefinitely);
            }

            frequencyTextView.setText(ScheduledTransactionUtils.formatFrequency(frequencyTextView.getContext(),
                    frequency));
        }

        // Any non-null warning, even an empty one, is written here and made visible;
        // populatePaymentSummary above only shows warnings that are non-empty.
        if (warningMessage != null) {
            transferWarning.setText(warningMessage);
            transferWarning.setVisibility(View.VISIBLE);
        }

        fromText.setText(fromAccountName);
        fromValue.setText(fromAccountNumber);
        // The account number's content description is its number spoken as words through
        // AccessibilityUtils, so screen readers do not read it as one large number.
        fromValue.setContentDescription(AccessibilityUtils.convertNumberToWords(fromAccountNumber));

        // A non-empty biller nickname takes the place of the biller's full name in the "to" row.
        if (TextUtils.isEmpty(billerNickName)) {
            toText.setText(billerName);
        } else{
            toText.setText(billerNickName);
        }

        // The extra "to" row is always hidden for BPay, while the separate identifier row below is
        // shown to hold the CRN.
        toAdditional.setVisibility(View.GONE);

        // The biller code sits in the main "to" identifier; the CRN goes in the additional
        // identifier row.
        toValue.setText(billerCode);
        toValue.setContentDescription(AccessibilityUtils.convertNumberToWords(billerCode));

        toAdditionalValue.setText(crn);
        toAdditionalRow.setVisibility(View.VISIBLE);
        toAdditionalRow.setContentDescription(AccessibilityUtils.convertNumberToWords(crn));
    }

    // Fills the confirm-transfer layout from paymentConfig. It follows the same path as the BPay
    // version, but picks payment or transfer wording from paymentType and hides the target
    // identifier row when there is no target number.
    @SuppressWarnings("PMD.NullAssignment")
    private static void inflateSchedulePaymentDialog(final View view,
                                                     UiPaymentUtils.ConfirmPaymentDialogConfig paymentConfig) {

        populatePaymentSummary(view, paymentConfig.amount, paymentConfig.description,
                               paymentConfig.warningMessage, paymentConfig.fee,
                               paymentConfig.feeChargedToName, paymentConfig.feeChargedToNumber,
                               null);

        // Null and empty frequencies both count as recurring; only a value equal to
        // ONCE_ONLY_PAYMENT, in any case, takes the once-only branch.
        boolean isOnceOnly = !TextUtils.isEmpty(paymentConfig.frequency)
                && paymentConfig.frequency.equalsIgnoreCase(ONCE_ONLY_PAYMENT);

        View firstDateRow = view.findViewById(ViewIdResources.first_date_row);
        View lastDateRow = view.findViewById(ViewIdResources.last_date_row);
        View frequencyRow = view.findViewById(ViewIdResources.frequency_row);

        TextView firstDateValue =
                (TextView)view.findViewById(ViewIdResources.first_date);
        TextView firstDateText =
                (TextView) view.findViewById(ViewIdResources.first_date_text);

        TextView lastDateText =
                (TextView) view.findViewById(ViewIdResources.last_date_text);

        View toAccountIdentifierRow = view.findViewById(ViewIdResources.toIdentifierRow);

        firstDateValue.setText(paymentConfig.firstDate);

        // Once-only: frequency and last date are hidden, and the first-date row turns into a due
        // date, or disappears when firstDate is null.
        if (isOnceOnly) {
            frequencyRow.setVisibility(View.GONE);
            lastDateRow.setVisibility(View.GONE);
            if (paymentConfig.firstDate != null) {
                //set the correct text label for due date
                firstDateText.setText(R.string.payments_due_date);
                firstDateRow.setVisibility(View.VISIBLE);
            } else {
                firstDateRow.setVisibility(View.GONE);
            }
        } else {
            // Only PAY_TO_OTHER uses "payment" labels; every other payment type gets the
            // "transfer" labels for the first and last dates.
            if (paymentConfig.paymentType.equals(PaymentType.PAY_TO_OTHER)) {
                firstDateText.setText(NetbankResourceIds.string.payments_first_payment_field);
                lastDateText.setText(R.string.payments_last_payment);
            } else {
                firstDateText.setText(NetbankResourceIds.string.payments_first_transfer_field);
                lastDateText.setText(NetbankResourceIds.string.payments_last_transfer);
            }

            frequencyRow.setVisibility(View.VISIBLE);
            // The first-date value is made visible explicitly in the recurring case, along with
            // its surrounding rows.
            firstDateValue.setVisibility(View.VISIBLE);
            lastDateRow.setVisibility(View.VISIBLE);

            TextView frequencyTextView =
                    (TextView)view.findViewById(ViewIdResources.frequency);
            frequencyTextView.setText(ScheduledTransactionUtils.formatFrequency(view.getContext(),
                    paymentConfig.frequency));

            TextView lastDateValue = (TextView) view.findViewById(ViewIdResources.last_date);
            // As in the BPay dialog, an empty lastDate or the text "null" shows "continue
            // indefinitely".
            if(TextUtils.isEmpty(paymentConfig.lastDate) || paymentConfig.lastDate.equalsIgnoreCase("null")) {
                lastDateValue.setText(R.string.payments_continue_indefinitely);
            } else {
                lastDateValue.setText(paymentConfig.lastDate);
            }
        }

        TextView accountFromName =
                (TextView) view.findViewById(ViewIdResources.from);
        accountFromName.setText(paymentConfig.accountFromAccountName);

        TextView accountFromIdentifier = (TextView) view.findViewById(ViewIdResources.fromIdentifier);

        accountFromIdentifier.setText(paymentConfig.accountFromFormattedNumber);

        // The source number's content description is spelled out in words so screen readers read
        // it digit by digit rather than as one number.
        accountFromIdentifier.setContentDescription(AccessibilityUtils.convertNumberToWords(
                paymentConfig.accountFromFormattedNumber));

        TextView accountToName =
                (TextView) view.findViewById(ViewIdResources.to);
        TextView accountToIdentifier = (TextView) view.findViewById(ViewIdResources.toIdentifier);

        accountToName.setText(paymentConfig.accountToAccountName);

        // With no formatted target number the identifier row is hidden, and its text and
        // description are left as they were.
        if(TextUtils.isEmpty(paymentConfig.accountToFormattedNumber)) {
            toAccountIdentifierRow.setVisibility(View.GONE);
        } else {
            accountToIdentifier.setText(paymentConfig.accountToFormattedNumber);
            accountToIdentifier.setContentDescription(
                    AccessibilityUtils.convertNumberToWords(paymentConfig.accountToFormattedNumber));
        }
    }

    // Copies a data-layer Schedule into the feature's Schedule model, field by field.
    public static Schedule mapFromDataLayerSchedule(com.fenletra.netbank.data.services.payments.dto.Schedule schedule) {
        Schedule domainSchedule = new Schedule();
        domainSchedule.firstPaymentDate = schedule.getFirstPaymentDate();
        domainSchedule.lastPaymentDate = schedule.getLastPaymentDate();
        domainSchedule.numberOfPayments = schedule.getNumberOfPayments();
        domainSchedule.frequency = schedule.getFrequency();
        // The schedule type becomes its getType() value rather than the data-layer object; a null
        // type would fail here before the schedule is returned.
        domainSchedule.paymentScheduleType = schedule.getPaymentScheduleType().getType();
        return domainSchedule;
    }

    // Opens the date picker for the last payment or transfer date. The chosen Calendar is sent to
    // the listener together with the original first date and frequency.
    @SuppressWarnings("PMD.NullAssignment")
    private static void onChooseDateSelect(final FragmentActivity activity, final Calendar firstDate,
                                           final Calendar selectedDate, final String frequencyValue,
                                           final boolean isPayment,
                                           final RecurringScheduledTransactionSelectionListener listener,
                                           final Analytics analytics) {

        // selectedDate is the picker's initial selection and firstDate is passed as a further
        // bound; the title wording depends on isPayment.
        DialogUtils.showPaymentDateSelectDialog(
                activity,
                selectedDate,
                firstDate,
                null,
                activity.getString((isPayment) ? NetbankResourceIds.string.scheduled_payment_last_payment_date :
                                   NetbankResourceIds.string.scheduled_payment_last_transfer_date),
                BaseResources.string.btn_okay,
                BaseResources.string.btn_cancel,
                new DialogUtils.OnReturnValueListener() {
                    @Override
                    public void onReturnValue(Object newValue) {
                        // The returned value is cast straight to Calendar, so the picker must hand
                        // back a Calendar.
                        Calendar lastPaymentDate = (Calendar) newValue;
                        if (listener != null) {
                            listener.onPayOnDateSelected(firstDate, frequencyValue, lastPaymentDate);
                        }
                    }
                },
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the picker is tracked only for payments; transfer cancels
                        // send no event.
                        if (isPayment) {
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .section("payments")
                                    .page("payment-details")
                                    .interaction("cancel")
                                    .milestone("cancel-payment").build());
                        }
                    }
                });
    }

    /**
     * Populates the  payment summary bottom section of the confirm payment dialog.
     *
     * @param view           view which has elements to be populated
     * @param amount         amount of the payment
     * @param description    description of the payment
     * @param warningMessage warning message to display to the user
     * @param feeString      fee charged to the user (null or empty if no fee is charged)
     */
    @SuppressWarnings("PMD.NullAssignment")
    public static void populatePaymentSummary(final View view, final String amount,
                                              final String description,
                                              final String warningMessage,
                                              final String feeString,
                                              final String feeChargedToAccountName,
                                              final String feeChargedToAccountNumber,
                                              final String mapId) {
        // Every view lookup here is null-checked, so layouts that lack some rows, such as the fee
        // rows, can still use this method.
        TextView amountView = (TextView) view.findViewById(ViewIdResources.amount);
        if (amountView != null && !TextUtils.isEmpty(amount)) {
            // A numeric amount such as "12.5" goes through the double overload of formatCurrency;
            // text that does not parse is passed to the String overload instead.
            try {
                amountView.setText(Format.formatCurrency(Double.parseDouble(amount)));
            } catch (NumberFormatException ex) {
                amountView.setText(Format.formatCurrency(amount));
            }
            // The content description uses the raw amount string, whichever formatting path was
            // taken above.
            amountView.setContentDescription(Format.formatCurrencyForContentDescription(amount));
        }

        TableRow descriptionRow = (TableRow) view.findViewById(ViewIdResources.descriptionRow);
        //if description is not set don't show the row.
        if (descriptionRow != null) {
            // An empty description hides the row; a non-empty one is written into the description
            // view inside it.
            if (TextUtils.isEmpty(description)) {
                descriptionRow.setVisibility(View.GONE);
            } else {
                TextView descriptionView = (TextView) view.findViewById(ViewIdResources.description);
                if (descriptionView != null) {
                    descriptionView.setText(description);
                }
            }
        }

        TableRow feeRow = (TableRow) view.findViewById(ViewIdResources.feeRow);
        TableRow feeAccountRow = (TableRow) view.findViewById(ViewIdResources.feeAccountRow);
        // The fee rows are shown only when feeString is non-empty, and hidden otherwise, so an
        // earlier visible state is always reset.
        if (!TextUtils.isEmpty(feeString)) {
            TextView feeView = (TextView) view.findViewById(ViewIdResources.fee);
            if (feeView != null) {
                feeView.setText(Format.formatCurrency(feeString));
            }
            //set up formated account, bold account name
            String accountString = feeChargedToAccountName + "\n" + feeChargedToAccountNumber;
            // The bold span runs from 0 up to the newline, which covers only the account name. For
            // example, "Everyday" and "123" give "Everyday\n123", so len is 8 and characters 0 to
            // 7 are bold.
            int len = accountString.indexOf('\n');
            StyleSpan style = new StyleSpan(Typeface.BOLD);
            SpannableString feeAccountString = new SpannableString(accountString);
            feeAccountString.setSpan(style, 0, len, 0);
            TextView feeAccountView = (TextView) view.findViewById(ViewIdResources.feeAccount);
            if (feeAccountView != null) {
                feeAccountView.setText(feeAccountString);
            }

            if (feeRow != null) {
                feeRow.setVisibility(View.VISIBLE);
            }
            if (feeAccountRow != null) {
                feeAccountRow.setVisibility(View.VISIBLE);
            }
        } else {
            if (feeRow != null) {
                feeRow.setVisibility(View.GONE);
            }
            if (feeAccountRow != null) {
                feeAccountRow.setVisibility(View.GONE);
            }
        }

        // An empty warning leaves the warning view as it was, neither filled nor hidden.
        if (!TextUtils.isEmpty(warningMessage)) {
            TextView transferWarning =
                    (TextView) view.findViewById(ViewIdResources.transferWarning);
            if (transferWarning != null) {
                transferWarning.setText(warningMessage);
                transferWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Create a receipt from an uncollected cardless cash payment
     *
     * @param uncollected Uncollected payment transaction
     * @return Equivalent Receipt object
     */
    public static Receipt receiptFromUncollectedPayment(final UncollectedCardlessCash uncollected){
        // Builds a Receipt for an uncollected cardless cash payment, filling fields along one of
        // two paths chosen by the recipient payment type.
        Receipt r = new Receipt();
        // The "CardlessPaymentToSelf" check ignores case. Only this path forces
        // CARDLESS_CASH_FIRST_PARTY and uses the sender account type as the source description.
        if (uncollected.getRecipientPaymentType().compareToIgnoreCase("CardlessPaymentToSelf") == 0) {
            r.setAmount(uncollected.getAmount());
            r.setCollectionCode(uncollected.getCollectionCode());
            r.setReceiptNo(uncollected.getReceiptNo());
            r.setToAccountIdentifier(uncollected.getRecipient());
            r.setToAccountDescription(uncollected.getRecipientName());
            r.setPaymentType(PaymentType.CARDLESS_CASH_FIRST_PARTY);
            r.setFromAccountIdentifier(uncollected.getSenderAccountNo());
            r.setFromAccountDescription(uncollected.getSenderAcctType());
            r.setTransactionDateTime(uncollected.getTransactionDateTime());
            r.setDescription(uncollected.getTransactionDescription());
        } else {
            // In every other case the source payment type is kept, and the recipient payment type
            // is copied to the receipt as well.
            r.setPaymentType(uncollected.getPaymentType());
            r.setCollectionCode(uncollected.getCollectionCode());
            r.setTransactionDateTime(uncollected.getTransactionDateTime());
            r.setAmount(uncollected.getAmount());
            r.setReceiptNo(uncollected.getReceiptNo());
            // A null or empty sender account name both fall back to the account type.
            if(uncollected.getSenderAcctName() != null && uncollected.getSenderAcctName().length() > 0) {
                r.setFromAccountDescription(uncollected.getSenderAcctName());
            } else {
                //Fall back to the account type
                r.setFromAccountDescription(uncollected.getSenderAcctType());
            }
            r.setFromAccountIdentifier(uncollected.getSenderAccountNo());
            r.setToAccountDescription(uncollected.getRecipientName());
            r.setToAccountIdentifier(uncollected.getRecipient());
            r.setRecipientPaymentType(uncollected.getRecipientPaymentType());
            r.setDescription(uncollected.getTransactionDescription());
        }
        return r;
    }

    // Enables or disables one dialog button. It acts only on an androidx AlertDialog; for a null
    // dialog, a different dialog type, or a missing button, it does nothing.
    @SuppressWarnings("PMD.NullAssignment")
    private static void setButtonEnable(DialogInterface dialog, int button, boolean isEnable) {
        if (dialog != null) {
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                View view = alertDialog.getButton(button);
                if (view != null) {
                    view.setEnabled(isEnable);
                }
            }
        }
    }

    // Declares no members of its own; it adds only this class's name to the
    // UiPaymentUtils.ConfirmPaymentDialogConfig type.
    public static class ConfirmPaymentDialogConfig extends UiPaymentUtils.ConfirmPaymentDialogConfig {

    }

    // Shows the BPay confirm dialog. The body is filled lazily through inflateBPayScheduleView,
    // and the listener is handed to DialogUtils with both button labels.
    public static void showConfirmScheduledBPayDialog(final FragmentActivity activity,
                                                      final String fromAccountName,
                                                      final String fromAccountNumber,
                                                      final String billerName,
                                                      final String billerNickName,
                                                      final String billerCode,
                                                      final String crn,
                                                      final String amount,
                                                      final String description,
                                                      final boolean saveBiller,
                                                      final String fee, final String feeChargedToName,
                                                      final String feeChargedToNumber,
                                                      final String warningMessage,
                                                      final String firstDate,
                                                      final String frequency,
                                                      final String lastDate,
                                                      final boolean isUpdate,
                                                      DialogInterface.OnClickListener listener) {
        // An update uses the "confirm update payment" title; a new payment uses the biller confirm
        // title.
        String title = (isUpdate) ? activity.getString(LegacyPaymentsResources.string.scheduled_payment_confirm_update_payment) :
                activity.getString(NetbankResourceIds.string.payments_biller_confirm_title);

        // The positive label is "confirm" for an update and "pay" for a new payment.
        int paybill = (isUpdate) ? com.fenletra.billsense.ui.ResourceIds.string.btn_confirm : NetbankResourceIds.string.btn_pay;

        // The tag is always "dialog", whatever the caller passes elsewhere.
        CommonDialog.Config dialog = DialogUtils.showTwoButtonMinWidthDialog(activity, title, null, paybill,
                BaseResources.string.btn_cancel, listener, "dialog");
        dialog.setCustomView(NetbankResourceIds.layout.dialog_confirm_scheduled_payment, new CommonDialog.OnInflateListener() {
                    @Override
                    public void onCustomViewInflate(CommonDialog dialog, final View view) {
                        inflateBPayScheduleView(view, fromAccountName, fromAccountNumber, billerName,
                                billerNickName, billerCode, crn, amount, description,
                                saveBiller, fee, feeChargedToName, feeChargedToNumber,
                                warningMessage, firstDate, frequency, lastDate);
                    }
                }
        );
    }

    /**
     * Show dialog for last payment selection.
     *
     * @param activity       the activity that the dialog is to be attached to
     * @param firstDate      first payment date
     * @param selectedDate   selected date used for date picker default selected date
     * @param frequencyValue frequency value
     * @param isPayment      is this for payment or transfer
     * @param listener       scheduled transaction selection listener
     * @param dialogTag      tag of dialog
     * @param analytics      analytics
     */
    public static void showLastPaymentSelectDialog(final FragmentActivity activity,
                                                   final Calendar firstDate,
                                                   final Calendar selectedDate,
                                                   final String frequencyValue,
                                                   final boolean isPayment,
                                                   final RecurringScheduledTransactionSelectionListener listener,
                                                   String dialogTag,
                                                   final Analytics analytics) {
        // Builds a list dialog for how a recurring schedule ends: by date, by number of
        // occurrences, never, or cancel.
        CommonDialog.Config config =
                new CommonDialog.Config(DialogUtils.getStyle(),
                        false);

        // The order of this list decides the index each tap reports. The switch below depends on
        // it (0 date, 1 count, 2 indefinitely, 3 cancel), so reordering one means reordering the
        // other.
        final List<CharSequence> list = new ArrayList<>();
        list.add(activity.getString(LegacyPaymentsResources.string.payments_choose_date));
        // Item 1 says "payments" or "transfers" according to isPayment.
        list.add((isPayment) ? activity.getString(LegacyPaymentsResources.string.scheduled_payment_payments_choose_number) :
                 activity.getString(LegacyPaymentsResources.string.scheduled_payment_transfers_choose_number));
        list.add(activity.getString(R.string.payments_continue_indefinitely));
        list.add(activity.getString(BaseResources.string.btn_cancel));

        CharSequence[] items =
                list.toArray(new CharSequence[list.size()]);

        config.setTitle(LegacyPaymentsResources.string.payments_select_last_payment_title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A tap's index picks the follow-up step; any index outside 0 to 3 does
                        // nothing.
                        switch (i) {
                            case 0:
                                //date
                                showPaymentDateSelect(activity, firstDate, selectedDate, frequencyValue,
                                        isPayment, listener, analytics);
                                break;
                            // If the number-of-payments dialog is cancelled, its cancel listener
                            // reopens this selection dialog with the same arguments, so the user
                            // goes back one step instead of leaving the flow.
                            case 1:
                                //number of payments
                                showNumberOfPaymentsDialog(activity,
                                        new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                showLastPaymentSelectDialog(activity,
                                                        firstDate, selectedDate, frequencyValue, isPayment, listener, dialogTag, analytics);
                                            }
                                        }, firstDate, frequencyValue, listener, isPayment, analytics);
                                break;
                            case 2:
                                //indefinitely
                                if (listener != null) {
                                    listener.onPayIndefinitelySelected(firstDate, frequencyValue);
                                }
                                break;
                            case 3:
                                //cancel
                                if (isPayment) {
                                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                            .section("payments")
                                            .page("payment-details")
                                            .interaction("cancel")
                                            .milestone("cancel-payment").build());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        CommonDialog dialog = CommonDialog.create(config);
        dialog.show(activity, dialogTag);
    }

    // Dialog for entering how many occurrences a schedule has. Input is limited to four digits,
    // and a lone leading zero is refused. OK stays disabled until there is text and reports only
    // values above zero.
    @SuppressWarnings({"PMD.NullAssignment", "PMD.CyclomaticComplexity"})
    private static void showSelectNumberOfPaymentsDialog(final FragmentActivity activity,
                                                  final DialogInterface.OnCancelListener cancelListener,
                                                  final Calendar firstDate,
                                                  final String frequencyValue,
                                                  final RecurringScheduledTransactionSelectionListener listener,
                                                  final boolean isPayment, final Analytics analytics) {

        // The config is final so the positive-button handler can read back the EditText that the
        // inflate callback stored in it.
        final CommonDialog.Config config =
                new CommonDialog.Config(DialogUtils.getStyle(),
                        false);
        config.setTitle(LegacyPaymentsResources.string.payments_select_last_payment_title)
                .setCustomView(NetbankResourceIds.layout.dialog_select_number_of_payments,
                        new CommonDialog.OnInflateListener() {
                            @Override
                            public void onCustomViewInflate(final CommonDialog dialog, View view) {
                                final EditText textView =
                                        (EditText) view.findViewById(ViewIdResources.number_of_payments_edit);

                                // The EditText is kept in the config under its own view ID,
                                // because the positive-button click receives no view to look it up
                                // from.
                                config.setObject(ViewIdResources.number_of_payments_edit,textView);

                                textView.requestFocus();

                                textView.setFilters(new InputFilter[]{new InputFilter() {
                                    @Override
                                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                                               int dstart, int dend) {
                                        // An edit that inserts exactly the single character "0" at
                                        // position 0 is replaced with nothing. So "0" can't start
                                        // the number, while "10" is still allowed because its zero
                                        // lands at position 1.
                                        boolean isZeroAtStart = start == 0 && end == 1 && dstart == 0
                                                && source.equals("0");
                                        if (isZeroAtStart) {
                                            return "";
                                        }
                                        return source;
                                    }
                                }, new InputFilter.LengthFilter(4)});

                                // The hint says payments or transfers according to isPayment.
                                if (isPayment) {
                                    textView.setHint(NetbankResourceIds.string.payments_number_of_payments_hint);
                                } else {
                                    textView.setHint(NetbankResourceIds.string.payments_number_of_transfers_hint);
                                }

                                textView.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        //As soon as a number is entered enable the okay button
                                        setDialogButtonEnabled(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE, s.length() > 0);
                                    }
                                });
                            }
                        }).setPositiveButton(BaseResources.string.btn_okay,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int whichButton) {
                                // Without a listener the OK tap does nothing. With one, the text
                                // is parsed and only a positive count is reported, with the first
                                // date and frequency.
                                if (listener != null) {
                                    String text =((EditText) config.getObject(ViewIdResources.number_of_payments_edit)).getText().toString();

                                    if (!TextUtils.isEmpty(text)) {
                                        int value = Integer.parseInt(text);
                                        if (value > 0) {
                                            listener.onPayNumberOfTransfersSelected(firstDate, frequencyValue,
                                                                                    value);
                                        }
                                    }
                                }
                            }
                        }).setNegativeButton(BaseResources.string.btn_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int whichButton) {
                                // The negative button only records the payment cancel event; it
                                // does not call cancelListener itself.
                                if (isPayment) {
                                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                            .section("payments")
                                            .page("payment-details")
                                            .interaction("cancel")
                                            .milestone("cancel-payment").build());
                                }
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            // Cancelling the dialog records the payment event when isPayment is true and then
            // calls cancelListener; showLastPaymentSelectDialog uses this to reopen itself.
            @Override
            public void onCancel(DialogInterface dialog) {
                if (isPayment) {
                    analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                            .section("payments")
                            .page("payment-details")
                            .interaction("cancel")
                            .milestone("cancel-payment").build());
                }

                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        }).setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //disable the okay button here as we show the dialog
                setDialogButtonEnabled(dialog, DialogInterface.BUTTON_POSITIVE, false);
            }
        });

        CommonDialog dialog = CommonDialog.create(config);
        dialog.show(activity, "dialog");
    }

    // Lets the user pick a currency for a TMC transfer. Without other currencies it first counts
    // funded currencies: none gives an error, one is chosen automatically, and more than one opens
    // the list dialog. With includeOtherCurrencies it always shows the list.
    public static void showTMCCurrenciesDialog(final FragmentActivity activity, final String title,
                                               final List<CurrencyAmount> availableFunds,
                                               final OnCurrencySelectListener listener,
                                               final boolean setAUDByDefaultWhenCancel,
                                               boolean includeOtherCurrencies) {

        //find the number of currencies that have available amount > 0
        if (!includeOtherCurrencies) {
            // Only amounts that parse and are above zero count. Unparseable amounts are skipped,
            // and the last funded entry found is remembered for the single-currency case.
            int availableCurrenciesCount = 0;
            CurrencyAmount availableCurrencyAmount = null;
            if (availableFunds != null) {
                for (CurrencyAmount currency : availableFunds) {
                    try {
                        // Example: amounts "10", "0" and "abc" give a count of 1. The zero is not
                        // above 0 and "abc" throws and is skipped, so the first entry is picked
                        // without showing a dialog.
                        if (Double.valueOf(currency.getAmount()) > 0) {
                            availableCurrenciesCount++;
                            availableCurrencyAmount = currency;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
    
            // With no funded currency, a ValidationErrorEvent goes to the default EventBus and the
            // listener is told through onCurrencyError. Both happen only when a listener is set,
            // and no dialog opens.
            if (availableCurrenciesCount == 0) {
                if (listener != null) {
                    String errorMessage =
                            activity.getString(NetbankResourceIds.string.tmc_not_enough_funds_error);
                    ValidationErrorEvent event = new ValidationErrorEvent("validateCurrencySelection", null,
                                                                          errorMessage);
                    EventBus.getDefault().post(event);
                    listener.onCurrencyError();

                }
                return;
            } else if (availableCurrenciesCount == 1) {
                // The single funded currency is looked up by its code and reported with
                // fromUserChoice false, which callers such as the between-currencies flow use to
                // tell an automatic pick from a user's one.
                listener.onCurrencySelect(FenleTraApplication.getInstance().getAppComponent()
                                                  .getCurrencyUtils().findCurrencyForCurrencyCode(availableCurrencyAmount.getCurrency()) , false);
                return;
            }
        }
        // From here on, the currency list is shown in an expandable list filled by
        // TMCCurrencyListAdapter.
        CommonDialog.Config config =
                new CommonDialog.Config(DialogUtils.getStyle(),
                                        false);

        config.setCustomView(NetbankResourceIds.layout.dialog_expandable_list,
                             new CommonDialog.OnInflateListener() {
                                 @SuppressWarnings({"PMD.AbstractClassWithoutAnyMethod",
                                         "PMD.AvoidCatchingGenericException"})
                                 @Override
                                 public void onCustomViewInflate(final CommonDialog dialog,
                                                                 final View view) {
                                     TextView dialogTitle =
                                             (TextView) view.findViewById(ViewIdResources.dialog_title);
                                     // An empty or null title falls back to the default
                                     // currency-selection title.
                                     if (!TextUtils.isEmpty(title)) {
                                         dialogTitle.setText(title);
                                     } else {
                                         dialogTitle.setText(NetbankResourceIds.string.tmc_currency_selection_title);
                                     }

                                     // The adapter receives the same includeOtherCurrencies flag
                                     // and fund list that the caller passed.
                                     final TMCCurrencyListAdapter listAdapter =
                                             new TMCCurrencyListAdapter(activity);

                                     listAdapter.setShowOtherCurrencies(includeOtherCurrencies);
                                     listAdapter.setAvailableFunds(availableFunds);

                                     ExpandableListView expandableListView =
                                             (ExpandableListView) view.findViewById(ViewIdResources.dialog_expandable_list);

                                     expandableListView.setAdapter(listAdapter);
                                     expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                         @SuppressWarnings("PMD.CyclomaticComplexity")
                                         @Override
                                         public boolean onChildClick(ExpandableListView parent,
                                                                     View v, int groupPosition,
                                                                     int childPosition, long id) {
                                             // A child can be a Currency or a CurrencyAmount. A
                                             // CurrencyAmount is turned into a Currency by looking
                                             // up its currency code.
                                             Object item = listAdapter.getChild(groupPosition,
                                                                                childPosition);
                                             Currency currency = null;
                                             if (item != null) {
                                                 if (item instanceof Currency) {
                                                     currency = (Currency) item;
                                                 } else {
                                                     CurrencyAmount currencyAmount =
                                                             (CurrencyAmount) item;
                                                     currency = FenleTraApplication.getInstance().getAppComponent()
                                                                     .getCurrencyUtils().findCurrencyForCurrencyCode(currencyAmount.getCurrency());
                                                 }
                                                 // The listener only fires when a currency was
                                                 // resolved, and always with fromUserChoice true.
                                                 if (listener != null && currency != null) {
                                                     listener.onCurrencySelect(currency, true);
                                                 }
                                             }
                                             // The dialog is dismissed after every child tap,
                                             // including taps on a null item that report nothing.
                                             dialog.dismiss();
                                             return false;
                                         }
                                     });
                                     // The first group is always expanded; a second group is
                                     // expanded only when the adapter reports exactly two.
                                     expandableListView.expandGroup(0);
                                     if (listAdapter.getGroupCount() == 2) {
                                         expandableListView.expandGroup(1);
                                     }
                                     //Disable the collapse click of list view.
                                     expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                         @SuppressWarnings("PMD.NullAssignment")
                                         @Override
                                         public boolean onGroupClick(ExpandableListView parent
                                                 , View v, int groupPosition, long id) {
                                             // Returning true consumes each group click, so the
                                             // groups opened above stay expanded.
                                             return true;
                                         }
                                     });
                                 }
                             }).setNegativeButton(BaseResources.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // With setAUDByDefaultWhenCancel, the Cancel button reports AUD as
                                // an automatic pick (fromUserChoice false); otherwise Cancel
                                // reports nothing. The TMC listeners in this class all pass false.
                                if (setAUDByDefaultWhenCancel && listener != null) {
                                    Currency aud = FenleTraApplication.getInstance().getAppComponent()
                                            .getCurrencyUtils().findCurrencyForCurrencyCode("AUD");
                                    listener.onCurrencySelect(aud, false);
                                }
                            }
                        }
        ).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Dismissing the dialog without the button follows the same AUD default when the
                // flag is set; unlike the button handler, this one does not check whether the
                // listener is null.
                if (setAUDByDefaultWhenCancel) {
                    Currency aud = FenleTraApplication.getInstance().getAppComponent()
                            .getCurrencyUtils().findCurrencyForCurrencyCode("AUD");
                    listener.onCurrencySelect(aud, false);
                }
            }
        });
        CommonDialog dialog = CommonDialog.create(config);
        // The dialog is shown with a null tag.
        dialog.show(activity, null);
    }

    // Shows the TMC options dialog. Its four buttons are wired to listeners that record analytics
    // and start the into, out of, between-currencies and cancel flows for the given account.
    @SuppressWarnings("PMD.CyclomaticComplexity")
    public static void showTMCTransferOptionsDialog(final FragmentActivity activity,
                                                    final Account account,
                                                    final String tag, final Analytics analytics) {
        CommonDialog.Config config =
                new CommonDialog.Config(DialogUtils.getStyle(),
                                        false);

        // The custom view has no inflate callback; each button is bound by its view ID through
        // setViewClickListener instead.
        config.setCustomView(NetbankResourceIds.layout.dialog_select_tmc_transaction, null).setViewClickListener(ViewIdResources.dialog_tmc_transfer_to_button,
                                                                                                                 getTransferToTMCListener(activity, account, analytics))
                .setViewClickListener(ViewIdResources.dialog_tmc_transfer_from_button,
                                      getTransferFromTmcListener(activity, account, analytics))
                .setViewClickListener(ViewIdResources.dialog_tmc_transfer_currencies_button,
                                      getTransferBetweenTmcListener(activity, account, analytics))
                .setViewClickListener(ViewIdResources.dialog_tmc_transfer_cancel_button,
                                      getCancelButtonListener(analytics));
        CommonDialog dialog = CommonDialog.create(config);
        dialog.show(activity, tag);
    }

    // Starts TransferBetweenAccountsActivity as a TMC transfer. Account IDs are added only when
    // positive, and both currency codes are always added.
    @SuppressWarnings("PMD.NullAssignment")
    private static void startTransferActivity(FragmentActivity activity, int fromAccountID,
                                       int toAccountID, String sourceCurrencyCode,
                                       String targetCurrencyCode) {
        Intent intent = new Intent(activity, TransferBetweenAccountsActivity.class);
        // The "payment_type" extra marks the screen as a TMC_TRANSFER whichever account IDs are
        // present.
        intent.putExtra("payment_type", PaymentType.TMC_TRANSFER);

        // IDs of 0 or below are left out, which is how the from and to flows pass -1 for the side
        // they do not fix.
        if (fromAccountID > 0) {
            intent.putExtra("selectedAccount", fromAccountID);
        }

        if (toAccountID > 0) {
            intent.putExtra("to_account_id", toAccountID);
        }

        intent.putExtra("source_currency_code", sourceCurrencyCode);
        intent.putExtra("target_currency_code", targetCurrencyCode);

        activity.startActivity(intent);
    }

    // Interface entry point that forwards every argument unchanged to showTMCCurrenciesDialog.
    @Override
    public void showCurrenciesDialog(FragmentActivity activity, String title, List<CurrencyAmount> availableFunds, OnCurrencySelectListener listener, boolean setAUDByDefaultWhenCancel, boolean includeOtherCurrencies) {
        PaymentUtils.showTMCCurrenciesDialog(activity,title,availableFunds,listener,setAUDByDefaultWhenCancel,includeOtherCurrencies);
    }

    @SuppressWarnings("PMD.NullAssignment")
    @Override
    public void uiPopulatePaymentSummary(final View view, final String amount,
                                              final String description,
                                              final String warningMessage,
                                              final String feeString,
                                              final String feeChargedToAccountName,
                                              final String feeChargedToAccountNumber,
                                              final String mapId) {
        // The instance version forwards to the static summary filler and passes null for mapId.
        PaymentUtils.populatePaymentSummary(view, amount, description, warningMessage, feeString,
                feeChargedToAccountName,
                feeChargedToAccountNumber, null);
    }

    @SuppressWarnings("PMD.NullAssignment")
    @Override
    public void uiShowConfirmScheduledBPayDialog(FragmentActivity activity, String fromAccountName, String fromAccountNumber, String billerName, String billerNickName,
                                                 String billerCode, String crn, String amount, String description, boolean saveBiller, String fee, String feeChargedToName, String feeChargedToNumber,
                                                 String warningMessage, String firstDate, String frequency, String lastDate, boolean isUpdate, DialogInterface.OnClickListener listener) {
        // Forwards all BPay confirm arguments, in order, to the static
        // showConfirmScheduledBPayDialog.
        PaymentUtils.showConfirmScheduledBPayDialog(activity,fromAccountName,fromAccountNumber,billerName,billerNickName,billerCode,crn,amount,description,saveBiller,
                fee,feeChargedToName,feeChargedToNumber,warningMessage,firstDate,frequency,lastDate,isUpdate,listener);
    }

    @Override
    public void uiShowLastPaymentSelectDialog(FragmentActivity activity, Calendar firstDate, Calendar selectedDate, String frequencyValue, boolean isPayment,
                                              RecurringScheduledTransactionSelectionListener listener, String dialogTag, Analytics analytics) {
        // Interface entry point for the last-payment selection flow; it forwards to the static
        // method with the caller's dialog tag.
        PaymentUtils.showLastPaymentSelectDialog(activity,firstDate,selectedDate,frequencyValue,isPayment,listener,dialogTag,analytics);
    }
}
