/*
 * Lets the user edit an existing scheduled payment or transfer and hand the edited copy to the
 * hosting activity. initLayout reads the transaction from the bundle, fills the amount,
 * description, date and frequency controls, and records the starting values. Each control's
 * listener compares the new value with its starting value and stores a per-field flag in
 * fieldsChanged. setConfirmButtonStatus enables the update button while any flag is true. A click
 * validates the inputs, then confirmClicked clones the transaction, copies the edits in and calls
 * one of three listener methods on the activity, chosen by how the schedule ends. Subclasses add
 * their own views through initTypeLayout, which runs before the starting from-account is captured.
 */
package com.fenletra.netbank.feature.payments.scheduled.views;

import de.greenrobot.event.EventBus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.fenletra.honeycomb.R;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.dialogs.AccountListDialog;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.feature.payments.listeners.RecurringScheduledTransactionSelectionListener;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.validation.UiValidation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;

public abstract class EditScheduledTransactionFragment extends Hilt_EditScheduledTransactionFragment {

    /**
     * Base for every analytics page tag; generateOmnitureTag appends a suffix for the transaction
     * type.
     */
    public static final String OMNITURE_PREFIX = "edit-future-transaction";

    @Inject
    Analytics analytics;
    /**
     * Looked up in initLayout; until then it is null and setConfirmButtonStatus returns without
     * doing anything.
     */
    Button confirmButton;

    /**
     * Set to the activity in onAttach and cleared in onDetach; while it is null, confirmClicked
     * builds the copy but sends it nowhere.
     */
    protected EditScheduledTransactionListener mEditScheduledTransactionListener;
    /**
     * Current frequency key, matched case-insensitively against frequencyKeys; the key "onceonly"
     * hides the recurring section in showRequiredFields.
     */
    protected String frequency;
    /**
     * Parallel to frequencyValues: the key at index i is shown to the user as the text at the same
     * index.
     */
    protected String[] frequencyKeys;
    protected String[] frequencyValues;
    /**
     * End date of a recurring schedule; null when the schedule runs indefinitely or ends after
     * numberOfPayments payments.
     */
    protected Date lastTransactionDate;
    protected Date nextTransactionDate;
    protected View scheduledTransactionOnceOnly;
    protected View scheduledTransactionRecurring;
    /**
     * A value above 0 means the schedule ends after that many payments; each end-condition
     * callback clears whichever of this and lastTransactionDate it does not use.
     */
    protected int numberOfPayments;
    protected ScheduledTransaction scheduledTransaction;

    /**
     * Value parsed from the amount field as the user types, compared with originalAmount to set
     * the Amount flag.
     */
    private double actualAmount;
    private double originalAmount;
    /**
     * Starting values recorded in initLayout; every change flag is computed by comparing the
     * current value with one of these.
     */
    private String originalFrequency;
    private String originalNextTransactionDate;
    private String originalLastTransactionDate;
    private Account originalFromAccount;

    /**
     * A field with no entry counts as unchanged, so the button starts disabled until a listener
     * stores a true flag.
     */
    private HashMap<FieldType, Boolean> fieldsChanged = new HashMap<>(FieldType.values().length);

    private enum FieldType {
        FromAccount,
        Amount,
        Description,
        NextTransactionDate,
        Frequency,
        LastTransactionDate,
        NumberOfPayments
    }

    /**
     * confirmClicked calls exactly one of these methods per confirmation, picked by the end
     * condition in force.
     */
    public interface EditScheduledTransactionListener {

        void onContinueIndefinitelySelected(final ScheduledTransaction scheduledTransaction);

        void onNumberOfPaymentsSelected(final ScheduledTransaction scheduledTransaction,
                final int numberOfPayments);

        void onEndDateSelected(final ScheduledTransaction scheduledTransaction,
                final Date endDate);
    }

    /**
     * Scans every key, and a later match overwrites an earlier one; with no match, including a
     * null frequency, it returns the empty string.
     */
    private String getFrequencyText() {
        String frequencyString = "";

        for (int i = 0; i < frequencyKeys.length; i++) {
            String freq = frequencyKeys[i];
            if (freq.equalsIgnoreCase(frequency)) {
                frequencyString = frequencyValues[i];
            }
        }
        return frequencyString;
    }

    private void onPaymentDateSelected(Button endDateBtn, Calendar date) {
        // The time is cleared to midnight. Comparisons that need a day-only value go through the
        // formatted string below.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        Date newDate = date.getTime();
        // after() is strict, so a next date on the same day as the end date is accepted; both
        // values are at midnight, because the end date is parsed from a day-only string or cleared
        // in onPayOnDateSelected.
        if (lastTransactionDate != null && newDate.after(lastTransactionDate)) {
            // The button is reset to the original date in the medium text format used elsewhere.
            try {
                nextTransactionDate = Format.RECEIPT_DATE_NO_TIME_FORMAT
                        .parse(originalNextTransactionDate);
                endDateBtn.setText(Format.formatDateTextMedium(nextTransactionDate));
            } catch (ParseException ignored) {
                // If the original string cannot be parsed, the method ends here, so the flag, the
                // button state and the error dialog are all skipped.
                return;
            }
            // The date is back to its original value, so this field no longer counts as changed.
            fieldsChanged.put(FieldType.NextTransactionDate, false);
            setConfirmButtonStatus();
            ErrorDialog.newInstance(null,
                    FenleTraApplication.getInstance()
                            .getString(com.fenletra.netbank.R.string.scheduled_transaction_next_date_after_last_message))
                    .show(getActivity(), "errorDialog");
        } else {
            // Accepted path: the chosen date becomes the new next date and the button shows it in
            // the medium format.
            OmnitureAnalyticsUtils.queueTrackPageByName("next-payment-done", generateOmnitureTag());
            nextTransactionDate = date.getTime();
            String newDateString = Format.RECEIPT_DATE_NO_TIME_FORMAT.format(newDate);
            endDateBtn.setText(Format.formatDateTextMedium(nextTransactionDate));

            // Compared as day-only strings in the same format as the original, so picking the
            // original day again clears the flag even if the Date objects differ in time.
            if (newDateString.equals(originalNextTransactionDate)) {
                fieldsChanged.put(FieldType.NextTransactionDate, false);
            } else {
                fieldsChanged.put(FieldType.NextTransactionDate, true);
            }
            setConfirmButtonStatus();
        }
    }

    /**
     * Enables the button when at least one flag is true; for example, Amount true and Description
     * false enables it, and all flags false disables it.
     */
    private void setConfirmButtonStatus() {
        if (confirmButton == null) {
            return;
        }
        boolean hasChanged = false;
        for (boolean changed : fieldsChanged.values()) {
            if (changed) {
                hasChanged = true;
                break;
            }
        }

        confirmButton.setEnabled(hasChanged);
    }

    private void showLastPaymentDateDialog() {
        final Button endDateBtn = scheduledTransactionRecurring
                .findViewById(com.fenletra.netbank.ui.legacypayments.R.id.scheduled_payment_date_end);
        // Without a next date, the dialog's start falls back to the current time.
        Calendar startCalendar = Calendar.getInstance();
        if (nextTransactionDate != null) {
            startCalendar.setTime(nextTransactionDate);
        }

        Calendar endCalendar = Calendar.getInstance();
        if (lastTransactionDate != null) {
            endCalendar.setTime(lastTransactionDate);
        } else {
            endCalendar.setTime(startCalendar.getTime());
            endCalendar.add(Calendar.DATE, 1); // Default to one day after the next transaction date
        }

        // Each callback leaves at most one end condition set (end date or payment count, or
        // neither for indefinite), which confirmClicked later reads to choose its listener call.
        RecurringScheduledTransactionSelectionListener listener =
                new RecurringScheduledTransactionSelectionListener() {

                    @Override
                    public void onPayIndefinitelySelected(final Calendar date,
                            final String frequency) {
                        OmnitureAnalyticsUtils.queueTrackPageByName("future-transaction-continue",
                                generateOmnitureTag());
                        // Indefinite means no end date and no count, so both are cleared.
                        lastTransactionDate = null;
                        numberOfPayments = 0;
                        endDateBtn.setText(
                                com.fenletra.netbank.ui.payments.R.string
                                        .payments_continue_indefinitely);

                        // Counts as changed only if the schedule had an end date to begin with.
                        if (originalLastTransactionDate == null) {
                            fieldsChanged.put(FieldType.LastTransactionDate, false);
                        } else {
                            fieldsChanged.put(FieldType.LastTransactionDate, true);
                        }
                        setConfirmButtonStatus();
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onPayNumberOfTransfersSelected(final Calendar date,
                            final String frequency,
                            final int numPayments) {
                        OmnitureAnalyticsUtils.queueTrackPageByName(
                                "future-transaction-number-payments",
                                generateOmnitureTag());
                        // The suffix depends on isScheduledPayment; for example, 5 with a
                        // scheduled payment shows "End after 5 payments".
                        endDateBtn.setText("End after " + numPayments + (
                                scheduledTransaction
                                        .isScheduledPayment() ? " payments" : " transfers"));

                        // Set the number of payments and clear the end date
                        numberOfPayments = numPayments;
                        lastTransactionDate = null;
                        // The count option always sets the flag to changed, even when the same
                        // count is picked again.
                        fieldsChanged.put(FieldType.LastTransactionDate, true);
                        setConfirmButtonStatus();
                    }

                    @Override
                    public void onPayOnDateSelected(final Calendar startDate,
                            final String frequency,
                            final Calendar endDate) {
                        OmnitureAnalyticsUtils.queueTrackPageByName("future-transaction-stop-date",
                                generateOmnitureTag());
                        // Clears the time so the end date matches the day-only values it is
                        // compared with in onPaymentDateSelected.
                        endDate.set(Calendar.HOUR_OF_DAY, 0);
                        endDate.set(Calendar.MINUTE, 0);
                        endDate.set(Calendar.SECOND, 0);
                        lastTransactionDate = endDate.getTime();

                        String newDateString = Format.RECEIPT_DATE_NO_TIME_FORMAT
                                .format(lastTransactionDate);
                        endDateBtn.setText(Format.formatDateTextMedium(lastTransactionDate));
                        numberOfPayments = 0;

                        // Changed when there was no original end date, or when the chosen day's
                        // string differs from the original.
                        if (originalLastTransactionDate == null
                                || !newDateString.equals(originalLastTransactionDate)) {
                            fieldsChanged.put(FieldType.LastTransactionDate, true);
                        } else {
                            fieldsChanged.put(FieldType.LastTransactionDate, false);
                        }
                        setConfirmButtonStatus();
                    }
                };

        // Only opens the dialog; the listener callbacks above run later, when the user chooses an
        // option.
        PaymentUtils.showLastPaymentSelectDialog(getActivity(), startCalendar, endCalendar,
                frequency,
                scheduledTransaction.isScheduledPayment(), listener,
                "scheduled payment date dialog", analytics);
    }

    /**
     * Called from initLayout and again after every frequency pick, so the recurring section
     * follows the frequency currently selected.
     */
    private void showRequiredFields() {
        // No recurring details required for onceonly
        if (frequency.equalsIgnoreCase("onceonly")) {
            scheduledTransactionRecurring.setVisibility(View.GONE);
        } else {
            scheduledTransactionRecurring.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the edited copy and passes it to the activity; an amount that cannot be parsed is
     * sent as 0.
     */
    public void confirmClicked() {
        double amountDouble = 0;

        try {
            amountDouble = Double.parseDouble(getAmount());
        } catch (NumberFormatException ignored) {

        }

        // Dates sent back use this day/month/year pattern with Locale.US, and the next and first
        // transfer dates are both set to the chosen next date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        try {
            // Works on a clone so the loaded transaction keeps its values; if cloning throws
            // CloneNotSupportedException, the catch ends the method and no listener is called.
            final ScheduledTransaction updatedScheduledTransaction = scheduledTransaction.clone();

            // Copy over the values
            if (getFromAccount() != null) {
                updatedScheduledTransaction
                        .setFromAccountNumberHash(getFromAccount().getAccountNumberHash());
            }
            updatedScheduledTransaction.setFromAccountDescription(getDescription());
            updatedScheduledTransaction.setAmount(amountDouble);
            updatedScheduledTransaction.setTransferFrequency(frequency);
            updatedScheduledTransaction
                    .setNextTransferDate(dateFormat.format(nextTransactionDate));
            updatedScheduledTransaction
                    .setFirstTransferDate(dateFormat.format(nextTransactionDate));

            OmnitureAnalyticsUtils.queueTrackPageByName("change-save", generateOmnitureTag());

            // A payment count takes priority over an end date, and indefinite is the fallback; a
            // schedule loaded with an end date and left unchanged goes to onEndDateSelected.
            if (mEditScheduledTransactionListener != null) {
                if (numberOfPayments > 0) {
                    mEditScheduledTransactionListener.onNumberOfPaymentsSelected(
                            updatedScheduledTransaction,
                            numberOfPayments);
                } else if (lastTransactionDate != null) {
                    mEditScheduledTransactionListener.onEndDateSelected(updatedScheduledTransaction,
                            lastTransactionDate);
                } else {
                    mEditScheduledTransactionListener
                            .onContinueIndefinitelySelected(updatedScheduledTransaction);
                }
            }
        } catch (CloneNotSupportedException ignored) {
        }

    }

    /**
     * Opens the account list with the current selection; a pick goes through setFromAccount, which
     * also updates the FromAccount flag.
     */
    @Override
    public void editFromAccountBtnClicked(final List<Account> accounts) {
        OmnitureAnalyticsUtils.queueTrackPageByName("from-select", generateOmnitureTag());
        AccountListDialog.showAccountListDialog(getActivity(), accounts,
                com.fenletra.netbank.ui.newtodigital.R.string.registration_page_3_choose_account,
                selectedAccountId,
                (parent, v, position, id) -> setFromAccount(accounts.get(position)),
                generateOmnitureTag() + ":from-done");
    }

    /**
     * BPay is checked first, so a BPay transaction gets "edit-future-transaction-bpay" even if
     * isScheduledPayment is also true; otherwise the suffix is "-account" or "-transfer".
     */
    public String generateOmnitureTag() {
        return OMNITURE_PREFIX
                + (scheduledTransaction.isBPay() ? "-bpay"
                : scheduledTransaction.isScheduledPayment() ? "-account" : "-transfer");
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void initLayout(final View rootView, final Bundle bundle) {

        // Both string arrays are loaded before any frequency text is looked up below.
        Resources resources = getResources();
        frequencyKeys = resources.getStringArray(com.fenletra.netbank.R.array.scheduled_payment_frequencies);
        frequencyValues = resources.getStringArray(com.fenletra.netbank.R.array.scheduled_payment_frequencies_desc);

        // The amount is read only when the parcel is present; otherwise actualAmount keeps its 0
        // default and the check below leaves the field blank.
        scheduledTransaction = bundle.getParcelable("scheduledTransaction");
        if (scheduledTransaction != null) {
            actualAmount = scheduledTransaction.getAmount();
        }
        // Baseline for the Amount flag; the amount watcher compares every parsed value against it.
        originalAmount = actualAmount;

        if (originalAmount > 0) {
            // The "%01.2f" pattern always shows two decimals, so 12.5 is shown as "12.50". Locale.US
            // keeps the decimal separator that Double.parseDouble accepts.
            amount.setText(String.format(Locale.US, "%01.2f", originalAmount));
        }

        // The watcher is added after the starting text is set, so filling in the starting amount
        // raises no flag or analytics event.
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                    final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                    final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Empty text counts as 0, so clearing the field of a zero amount stays unchanged;
                // text that cannot be parsed, such as ".", keeps the previous value and flag, but
                // the button state is still refreshed.
                try {
                    if (TextUtils.isEmpty(amount.getText().toString())) {
                        actualAmount = 0;
                    } else {
                        actualAmount = Double.parseDouble(amount.getText().toString());
                    }

                    // Exact double comparison; for example, an original of 12.5 and typed text
                    // "12.50" both give 12.5, so the field counts as unchanged.
                    if (actualAmount == originalAmount) {
                        fieldsChanged.put(FieldType.Amount, false);
                    } else {
                        fieldsChanged.put(FieldType.Amount, true);
                    }
                } catch (NumberFormatException ignored) {

                }
                setConfirmButtonStatus();
                // Queues an analytics event on every edit, not just once.
                OmnitureAnalyticsUtils.queueTrackPageByName("amount", generateOmnitureTag());
            }
        });

        // Group transactions lock the amount and show a warning as soon as the layout opens.
        if (scheduledTransaction.isGroup()) {
            // Set amount as a non editable field
            amount.setTextColor(getResources().getColor(R.color.textDisabled));
            amount.setHighlightColor(getResources().getColor(R.color.strokeDisabled));
            amount.setEnabled(false);

            ErrorDialog.newInstance(null,
                    FenleTraApplication.getInstance()
                            .getString(
                                    com.fenletra.netbank.R.string.scheduled_transaction_transfer_group_warning))
                    .show(getActivity(), "Opening warning");
        }

        noFromAccountView.setText(
                com.fenletra.netbank.ui.legacypayments.R.string.payments_bpay_no_account);

        confirmButton = rootView
                .findViewById(com.fenletra.netbank.R.id.payment_detail_pay_btn);
        confirmButton.setText(com.fenletra.netbank.R.string.btn_update);
        // Validation errors are posted on the EventBus and the click returns early; confirmClicked
        // runs only when validation passes.
        confirmButton
                .setOnClickListener(v -> {
                    // Only plain payments (not BPay, not group) require a description; every other
                    // type checks just the amount.
                    if (scheduledTransaction.isPayment()
                            && !scheduledTransaction.isBPay()
                            && !scheduledTransaction.isGroup()) {
                        // Becomes true only after the description passes, so an exception caught
                        // later must have come from the amount check.
                        boolean needToShowAmountError = false;
                        try {
                            UiValidation.validateDescription(getActivity(), getDescription(),
                                    false);
                            needToShowAmountError = true;
                            UiValidation.validateAmount(getActivity(),
                                    getAmount(), com.fenletra.netbank.ui.base.R.string.validation_amount_missing);
                        } catch (Validation.ValidationException e) {
                            if (needToShowAmountError) {
                                EventBus.getDefault().post(
                                        new ValidationErrorEvent(
                                                "validateScheduledTransaction",
                                                null,
                                                e.getMessage()));
                            } else {
                                // The description failed; the amount is checked too, to pick the
                                // message: if it passes, the description error is posted,
                                // otherwise the message from the combined
                                // missing-amount-and-description resource is posted.
                                try {
                                    UiValidation.validateAmount(getActivity(),
                                            getAmount(),
                                            com.fenletra.netbank.ui.base.R.string.validation_amount_and_description_missing);
                                    EventBus.getDefault().post(
                                            new ValidationErrorEvent(
                                                    "validateScheduledTransaction",
                                                    null,
                                                    e.getMessage()));
                                } catch (Validation.ValidationException e1) {
                                    EventBus.getDefault().post(
                                            new ValidationErrorEvent(
                                                    "validateScheduledTransaction",
                                                    null,
                                                    e1.getMessage()));
                                }
                            }
                            // Stops the click after any validation error, so no update is sent.
                            return;
                        }
                    } else {
                        // Types other than plain payments check the amount only, with the transfer
                        // wording.
                        try {
                            UiValidation.validateAmount(getActivity(),
                                    getAmount(),
                                    com.fenletra.netbank.ui.base.R.string.validation_transfer_amount_missing);
                        } catch (Validation.ValidationException e) {
                            EventBus.getDefault().post(
                                    new ValidationErrorEvent(
                                            "validateScheduledTransaction",
                                            null,
                                            e.getMessage()));
                            return;
                        }
                    }
                    confirmClicked();
                });

        // Enabled once a field has changed
        confirmButton.setEnabled(false);

        // Optional Description
        if (scheduledTransaction.isBPay()
                || !scheduledTransaction.isPayment()
                || scheduledTransaction.isGroup()) {
            // The same three cases that skip the description check in the click handler get the
            // optional hint.
            description.setHint(com.fenletra.netbank.R.string.payments_description_optional_hint);
        } else {
            description.setHint(com.fenletra.netbank.ui.legacypayments.R.string.payments_description_hint);
        }

        // A null description is shown as an empty field.
        String scheduledTransactionDescription = scheduledTransaction
                .getFromAccountDescription();
        if (scheduledTransactionDescription == null) {
            scheduledTransactionDescription = "";
        }

        description.setText(scheduledTransactionDescription);

        description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                    final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                    final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Re-reads the stored description on each edit; an empty field counts as unchanged
                // when the original is null or empty, and otherwise the text must match exactly.
                String newDescription = description.getText().toString();
                String scheduledTransactionDescription = scheduledTransaction
                        .getFromAccountDescription();

                if ((TextUtils.isEmpty(newDescription) && TextUtils
                        .isEmpty(scheduledTransactionDescription))
                        || newDescription.equals(scheduledTransactionDescription)) {
                    fieldsChanged.put(FieldType.Description, false);
                } else {
                    fieldsChanged.put(FieldType.Description, true);
                }
                setConfirmButtonStatus();
                OmnitureAnalyticsUtils
                        .queueTrackPageByName("description", generateOmnitureTag());
            }
        });

        // Groups and non-payments use the transfer wording for the destination label.
        if (scheduledTransaction.isGroup() || !scheduledTransaction.isPayment()) {
            paymentToTextView.setText(com.fenletra.netbank.R.string.payments_transfer_to);
        }

        // Both stubs are inflated, which replaces them in the view hierarchy, so this setup has to
        // run once for each inflated layout.
        ViewStub stubOnceOnly = rootView
                .findViewById(com.fenletra.netbank.ui.legacypayments.R.id.stub_scheduled_payment_onceonly);
        ViewStub stubRecurring = rootView
                .findViewById(com.fenletra.netbank.ui.legacypayments.R.id.stub_scheduled_payment_recurring);
        scheduledTransactionOnceOnly = stubOnceOnly.inflate();
        scheduledTransactionRecurring = stubRecurring.inflate();

        // Frequency and its starting value are set before showRequiredFields, which reads
        // frequency.
        frequency = scheduledTransaction.getTransferFrequency();
        originalFrequency = frequency;

        showRequiredFields();

        final Button startDateBtn = (Button) scheduledTransactionOnceOnly.findViewById(
                com.fenletra.netbank.ui.legacypayments.R.id.scheduled_payment_date_from);
        // originalNextTransactionDate is assigned only after a successful parse, so a bad date
        // leaves both it and nextTransactionDate unset.
        try {
            nextTransactionDate = Format.RECEIPT_DATE_NO_TIME_FORMAT
                    .parse(scheduledTransaction.getNextTransferDate());
            originalNextTransactionDate = scheduledTransaction.getNextTransferDate();
            if (nextTransactionDate != null) {
                String nextTransactionDateString = Format
                        .formatDateTextMedium(nextTransactionDate);
                startDateBtn.setText(nextTransactionDateString);
            }
        } catch (ParseException ignored) {

        }

        final Button endDateBtn = (Button) scheduledTransactionRecurring
                .findViewById(com.fenletra.netbank.ui.legacypayments.R.id.scheduled_payment_date_end);

        startDateBtn.setOnClickListener(v -> {
            // The earliest date allowed is tomorrow in the bank's time zone, while the default
            // selection is the current next date or tomorrow in the device's zone.
            Calendar tomorrow = Calendar.getInstance(Format.getNetbankTimeZone());
            tomorrow.add(Calendar.DATE, 1);

            Calendar nextTransactionDateCal = Calendar.getInstance();
            if (lastTransactionDate != null) {
                nextTransactionDateCal.setTime(lastTransactionDate);
            }
            Calendar selectedDateCal = Calendar.getInstance();
            if (nextTransactionDate != null) {
                selectedDateCal.setTime(nextTransactionDate);
            } else {
                selectedDateCal.add(Calendar.DATE, 1);
            }

            String labelText = getString(scheduledTransaction.isScheduledPayment() ?
                    com.fenletra.netbank.R.string.scheduled_payment_next_payment_date :
                    com.fenletra.netbank.R.string.scheduled_payment_next_transfer_date);
            // The chosen Calendar goes to onPaymentDateSelected, which checks it against the end
            // date and updates the flag.
            DialogUtils.showPaymentDateSelectDialog(getActivity(),
                    selectedDateCal,
                    tomorrow,
                    null,
                    labelText,
                    com.fenletra.netbank.ui.base.R.string.btn_okay,
                    com.fenletra.netbank.ui.base.R.string.btn_cancel,
                    date -> onPaymentDateSelected(startDateBtn, (Calendar) date),
                    null);
        });

        TextView scheduledDateTitle = scheduledTransactionOnceOnly.findViewById(
                com.fenletra.netbank.ui.legacypayments.R.id.edit_scheduled_payment_date_start_title);

        // Once-only transactions show only the single date, and the title wording depends on
        // whether the transaction is a plain payment.
        if (scheduledTransaction.isOnceOnly()) {
            if (scheduledTransaction.isPayment() && !scheduledTransaction.isGroup()) {
                scheduledDateTitle.setText(com.fenletra.netbank.ui.legacypayments.R.string.edit_scheduled_payment_date_pay_on);
            } else {
                scheduledDateTitle.setText(com.fenletra.netbank.R.string.edit_scheduled_payment_date_transfer_on);
            }

            scheduledTransactionRecurring.setVisibility(View.GONE);
        } else {
            // Recurring transactions also get end-date and frequency controls, with titles worded
            // for payments or transfers.
            final Button freqButton = (Button) scheduledTransactionRecurring
                    .findViewById(com.fenletra.netbank.ui.legacypayments.R.id.scheduled_payment_frequency);

            TextView scheduledTransactionRecurringTitle = scheduledTransactionRecurring
                    .findViewById(com.fenletra.netbank.ui.legacypayments.R.id.edit_scheduled_payment_date_end_title);
            if (scheduledTransaction.isScheduledPayment()) {
                scheduledDateTitle.setText(com.fenletra.netbank.R.string.edit_scheduled_payment_date_next);
                scheduledTransactionRecurringTitle
                        .setText(com.fenletra.netbank.ui.legacypayments.R.string.edit_scheduled_payment_date_end);
            } else {
                scheduledDateTitle.setText(com.fenletra.netbank.R.string.edit_scheduled_transfer_date_next);
                scheduledTransactionRecurringTitle
                        .setText(com.fenletra.netbank.R.string.edit_scheduled_transfer_date_end);
            }
            scheduledTransactionRecurring.setVisibility(View.VISIBLE);

            try {
                // Reset before the read, so a missing or empty last date leaves it null, which the
                // end-date callbacks treat as indefinite.
                originalLastTransactionDate = null;
                if (scheduledTransaction.getLastTransferDate() != null
                        && !TextUtils.isEmpty(scheduledTransaction.getLastTransferDate())) {
                    lastTransactionDate = Format.RECEIPT_DATE_NO_TIME_FORMAT
                            .parse(scheduledTransaction.getLastTransferDate());
                    originalLastTransactionDate = scheduledTransaction.getLastTransferDate();
                    if (lastTransactionDate != null) {
                        String lastTransactionDateString = Format
                                .formatDateTextMedium(lastTransactionDate);
                        endDateBtn.setText(lastTransactionDateString);
                    }

                } else {
                    endDateBtn.setText(
                            com.fenletra.netbank.ui.payments.R.string
                                    .payments_continue_indefinitely);
                }
            } catch (ParseException ignored) {

            }

            // The end-date dialog is only wired up for recurring transactions.
            endDateBtn.setOnClickListener(v -> showLastPaymentDateDialog());

            freqButton.setText(getFrequencyText());

            freqButton.setOnClickListener(v -> {
                // Pairs are added only for indices that have display text, and the preselected
                // index stays 0 when no key matches.
                ArrayList<Pair<String, String>> freqPairs = new ArrayList<>();

                int selectedFreq = 0;
                for (int i = 0; i < frequencyKeys.length; i++) {
                    String freq = frequencyKeys[i];
                    if (freq.equalsIgnoreCase(frequency)) {
                        selectedFreq = i;
                    }

                    if (frequencyValues.length > i) {
                        String displayedFreq = frequencyValues[i];
                        freqPairs.add(new Pair(displayedFreq, freq));
                    }
                }
                DialogUtils.showNumberPickerDialog(getActivity(),
                        getString(com.fenletra.billsense.ui.R.string.payments_frequency),
                        freqPairs, selectedFreq,
                        (dialog, which) -> {
                            // which indexes both frequencyValues and freqPairs; spaces become
                            // hyphens in the tag, for example "Every two weeks" gives
                            // "future-transaction-Every-two-weeks".
                            freqButton.setText(frequencyValues[which]);
                            String freqDesc = frequencyValues[which];
                            OmnitureAnalyticsUtils
                                    .queueTrackPageByName(
                                            "future-transaction-" + freqDesc.replace(' ', '-'),
                                            generateOmnitureTag());
                            // This comparison is case-sensitive, unlike the key lookups; it is
                            // followed by showRequiredFields, so picking the once-only frequency
                            // hides the recurring section.
                            frequency = freqPairs.get(which).second;
                            if (frequency.equals(originalFrequency)) {
                                fieldsChanged.put(FieldType.Frequency, false);
                            } else {
                                fieldsChanged.put(FieldType.Frequency, true);
                            }
                            setConfirmButtonStatus();
                            showRequiredFields();
                        },
                        "numberOfDependents");
            });
        }

        // The subclass hook runs before originalFromAccount is captured, so an account it selects
        // becomes the baseline and not a change.
        initTypeLayout(rootView, bundle);

        originalFromAccount = getFromAccount();
    }

    /**
     * Subclasses add their type-specific views here; it is called near the end of initLayout.
     */
    protected abstract void initTypeLayout(final View rootView, final Bundle bundle);

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails fast with a message naming the activity class if that activity does not implement
        // the listener.
        try {
            mEditScheduledTransactionListener = (EditScheduledTransactionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.getClass().getName() + " must implement "
                            + EditScheduledTransactionListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mEditScheduledTransactionListener = null;
    }

    /**
     * The flag is updated only when both accounts are non-null, so selections made before the
     * baseline is captured raise no flag.
     */
    @Override
    protected void setFromAccount(final Account account) {
        super.setFromAccount(account);

        if (account != null && originalFromAccount != null) {
            // Accounts are compared by id, so choosing the original account again clears the flag.
            if (account.getId() == originalFromAccount.getId()) {
                fieldsChanged.put(FieldType.FromAccount, false);
            } else {
                fieldsChanged.put(FieldType.FromAccount, true);
            }
            setConfirmButtonStatus();
        }
    }
}
