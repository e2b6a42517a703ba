/*
 * Presents the choice between paying or transferring now, later on one date, or on a recurring
 * schedule, and drives the follow-up pickers for each choice. setupViews binds the four buttons
 * and reads the due date from the fragment arguments. Each button handler records an analytics
 * event, opens the next dialog through DialogUtils, then dismisses this one. Pay later hands the
 * chosen date to onPayLaterSelected, while recurring chains a date picker, a frequency picker in
 * onPaymentDateSelected and a last-payment picker in UiPaymentUtils. onAttach sets mActivity and
 * the listener that the handlers use, and onDetach clears the listener again.
 */
package com.fenletra.netbank.ui.legacypayments.scheduled.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.feature.payments.listeners.RecurringScheduledTransactionSelectionListener;
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils;
import com.fenletra.netbank.model.ScheduledTransaction;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import timber.log.Timber;

/**
 * Scheduled payment selection Dialog. Shows the options for the payment action:
 * pay now, pay later, recurring payment or cancel.
 */
@AndroidEntryPoint
public class ScheduledTransactionSelectionDialog
        extends Hilt_ScheduledTransactionSelectionDialog {
    /**
     * ScheduledTransactionSelectionDialog_MembersInjector writes this package-private field
     * directly; every button handler and cancel path reports through it.
     */
    @Inject
    BPayAnalytics bPayAnalytics;

    /**
     * Also field-injected; it is used only for the last-payment date picker at the end of the
     * recurring flow.
     */
    @Inject
    UiPaymentUtils uiPaymentUtils;

    /**
     * Callbacks for the option the user selects in this dialog.
     */
    public interface ScheduledTransactionSelectionListener {
        /**
         * Handle any logic for when user wishes to pay now.
         */
        public void onPayNowSelected();

        /**
         * Handle any logic for when user wishes to pay on date selected.
         * @param paymentDate the next payment date in the form of a Calendar.
         */
        public void onPayLaterSelected(Calendar paymentDate);
    }

    /**
     * Reference to controlling activity.
     */
    protected ScheduledTransactionActivity mActivity;

    /**
     * State variable holding whether the action the Dialog will report on is a Payment or Transfer.
     */
    protected boolean mIsPayment;

    /**
     * Listener notified when pay now is selected.
     */
    private ScheduledTransactionSelectionListener mScheduledTransactionListener;

    /**
     * The buttons within this view.
     */
    protected Button payNowButton;
    protected Button payLaterButton;
    protected Button payRecurringButton;
    private Button cancelButton;

    /**
     * When non-null, pay now first shows this text in a warning dialog and calls onPayNowSelected
     * only after the user confirms with OK.
     */
    protected String warningMessage;

    /**
     * Second step of the recurring flow: given the first payment date, it offers a frequency list
     * and then passes the date, the next date guessed for that frequency and mIsPayment to the
     * last-payment picker.
     */
    private void onPaymentDateSelected(final Calendar paymentDate) {
        String[] frequencies = mActivity.getResources().
                getStringArray(LegacyPaymentsResources.array.scheduled_payment_frequencies);
        String[] descriptions = mActivity.getResources().
                getStringArray(LegacyPaymentsResources.array.scheduled_payment_frequencies_desc);

        // pair each frequency with its description, the description first
        List<Pair<String, String>> frequencyItems = new ArrayList<>();
        // Pairs are built by index, so any frequencies beyond the number of descriptions are
        // dropped; with 4 frequencies and 3 descriptions, only the first 3 pairs are offered.
        for (int i = 0; i < frequencies.length; i++) {
            String frequency = frequencies[i];
            if (descriptions.length > i) {
                String description = descriptions[i];
                frequencyItems.add(new Pair<>(description, frequency));
            }
        }

        bPayAnalytics.trackInteractionScheduledTransactionDialogFirstDateSelected();

        // The picker shows only descriptions; the index it returns is mapped back through
        // frequencyItems to the frequency value, so both resource arrays must keep the same order.
        String[] descriptionsArray = new String[frequencyItems.size()];
        for (int i = 0; i < frequencyItems.size(); i++) {
            descriptionsArray[i] = frequencyItems.get(i).first;
        }

        final int defaultIndex = 0;
        // Unlike the other cancel paths, this one is not gated on mIsPayment, so it records the
        // cancel event for transfers as well.
        DialogInterface.OnClickListener onCancelListener = (dialog, which) -> {
            bPayAnalytics.trackInteractionScheduledTransactionDialogCancel();
        };
        DialogUtils.showNumberPickerDialog(mActivity,
               mActivity.getString(LegacyPaymentsResources.string.payments_frequency_title),
                descriptionsArray, defaultIndex,
                (dialog, which) -> {
                    final String frequency = frequencyItems.get(which).second;

                    // The event label is the frequency with spaces turned into hyphens and
                    // lower-cased, so a frequency "Every Month" would be sent as "every-month".
                    bPayAnalytics.trackInteractionScheduledTransactionDialogFutureTransactionFrequency(
                            frequency
                            .replace(' ', '-')
                            .toLowerCase(Locale.ROOT));
                    // This is the date after paymentDate for the chosen frequency, used as the
                    // default for the last payment date.
                    final Calendar tomorrow = ScheduledTransaction.guessNextTransactionDate(mActivity, paymentDate, frequency);
                    // The dialog instance itself is passed as the recurring listener, so at
                    // runtime it must implement RecurringScheduledTransactionSelectionListener for
                    // this cast to succeed.
                    uiPaymentUtils.uiShowLastPaymentSelectDialog(mActivity,
                        paymentDate, tomorrow, frequency, mIsPayment,
                        (RecurringScheduledTransactionSelectionListener) this,
                          "scheduled payment date dialog", bPayAnalytics.getAnalytics());
        }, onCancelListener, "numberOfDependents");
    }

    /**
     * Triggers calendar dialog for the user to select a payment date.
     */
    private void showPaymentDateSelectDialog(Calendar preference, Calendar min, String message, int dialogMessage,
            DialogUtils.OnReturnValueListener onClickListener, DialogInterface.OnCancelListener onCancelListener) {
        // Passes null for the third date argument and uses the cancel string for the cancel
        // button; in every call here min is tomorrow, and dialogMessage is a button string
        // resource (OK or Set).
        DialogUtils.showPaymentDateSelectDialog(getActivity(), preference, min,
                null, message, dialogMessage, BaseResources.string.btn_cancel, onClickListener, onCancelListener);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Verify that the host activity implements the callback interface
        try {
            // The host must be a ScheduledTransactionActivity; if it is not, the cast fails and is
            // rethrown with the host class name.
            mActivity = (ScheduledTransactionActivity) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement " +
                    ScheduledTransactionActivity.class.getName());
        }

        try {
            // The listener is the dialog instance itself, so this cast succeeds only for a
            // subclass that implements ScheduledTransactionSelectionListener.
            mScheduledTransactionListener = (ScheduledTransactionSelectionListener) this;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.getClass().getName() + " must implement "
                    + ScheduledTransactionSelectionListener.class.getName());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back press or an outside tap; like the cancel button, it is counted only for payments.
        if (mIsPayment) {
            bPayAnalytics.trackInteractionScheduledTransactionDialogCancel();
        }

        super.onCancel(dialog);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the pay now handler, which null-checks it, stops calling into a detached
        // dialog.
        mScheduledTransactionListener = null;
    }

    /**
     * Expects the inflated dialog view and arguments that are already set, because getArguments()
     * is dereferenced without a null check.
     */
    protected void setupViews(View v) {
        payNowButton = v.findViewById(LegacyPaymentsResources.ViewIds.pay_now_button);
        payLaterButton = v.findViewById(LegacyPaymentsResources.ViewIds.pay_later_button);
        payRecurringButton = v.findViewById(LegacyPaymentsResources.ViewIds.pay_recurring_button);
        cancelButton = v.findViewById(LegacyPaymentsResources.ViewIds.cancel_button);

        Bundle args = getArguments();

        // Read once here and captured by the later and recurring handlers; when it is empty or
        // missing, recurring defaults to tomorrow and pay later falls back to the paymentDate
        // argument.
        final String paymentDueDate = args.getString("paymentDueDate", null);

        InstrumentationCallbacks.setOnClickListenerCalled(cancelButton, view -> {
            if (mIsPayment) {
                bPayAnalytics.trackInteractionScheduledTransactionDialogCancel();
            }
            dismiss();
        });
        // dismiss() runs right after the warning is shown, so the user confirms the warning after
        // this dialog is gone; that path casts this directly instead of using the field cleared in
        // onDetach.
        InstrumentationCallbacks.setOnClickListenerCalled(payNowButton, view -> {
            if (warningMessage != null) {
                DialogInterface.OnClickListener onPayNowListener = (dialog, which) -> {
                    try {
                        ((ScheduledTransactionSelectionListener) this).onPayNowSelected();
                    } catch (ClassCastException e) {
                        // ignore
                    }
                };
                DialogUtils.showOneButtonDialog(mActivity, getString(LegacyPaymentsResources.string.payments_warning_dialog_title), warningMessage,
                        BaseResources.string.btn_okay, onPayNowListener, "Warning Dialog", DialogUtils.isCustom());
            } else {
                if (null != mScheduledTransactionListener) {
                    mScheduledTransactionListener.onPayNowSelected();
                }
            }
            dismiss();
        });
        InstrumentationCallbacks.setOnClickListenerCalled(payLaterButton, view -> {
            if (mIsPayment) {
                bPayAnalytics.trackInteractionScheduledTransactionDialogPayLater();
            } else {
                bPayAnalytics.trackPageScheduledTransactionDialogTransferLater();
            }
            // Receives the picked Calendar; the transfer-done event is recorded only for
            // transfers, and a failed cast of the value or of this is swallowed without notice.
            DialogUtils.OnReturnValueListener laterButtonListener = value -> {
                try {
                    if (!mIsPayment) {
                        bPayAnalytics.trackPageScheduledTransactionDialogNextTransferDone();
                    }
                    Calendar paymentDate = (Calendar) value;
                    ((ScheduledTransactionSelectionListener) this).onPayLaterSelected(paymentDate);
                } catch (ClassCastException e) {
                    // ignore
                }
            };
            DialogInterface.OnCancelListener laterCancelListener = dialog -> {
                if (mIsPayment) {
                    bPayAnalytics.trackInteractionScheduledTransactionDialogCancel();
                }
            };
            // Both start as now in Format.getNetbankTimeZone(); tomorrow is advanced by one day
            // below and is the earliest selectable date in every branch.
            Calendar tomorrow = Calendar.getInstance(Format.getNetbankTimeZone());
            Calendar currentDate = Calendar.getInstance(Format.getNetbankTimeZone());
            // Read at click time and consulted only when paymentDueDate is empty.
            final String paymentDateStr = getArguments().getString("paymentDate", null);
            if (!StringUtils.isEmpty(paymentDueDate)) {
                // Set the preference for the dialog.
                try {
                    // The due date has no zone field, so it is parsed in the formatter's default
                    // time zone rather than the zone used for the Calendars.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    currentDate.setTimeInMillis(sdf.parse(paymentDueDate).getTime());
                    // Only a due date strictly later than now counts as later, so one earlier
                    // today is treated as past: a due date three days ahead is preselected, while
                    // one this morning preselects tomorrow.
                    if (System.currentTimeMillis() - currentDate.getTimeInMillis() < 0) { // Due date is later.
                        // Set the default to the next day
                        // after today.
                        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                        showPaymentDateSelectDialog(currentDate, tomorrow, null,
                                BaseResources.string.btn_okay, laterButtonListener, laterCancelListener);
                    } else { // Due date is today or in past.
                        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                        showPaymentDateSelectDialog(tomorrow, tomorrow, null,
                                BaseResources.string.btn_okay, laterButtonListener, laterCancelListener);
                    }
                } catch (ParseException pe) {
                    // An unparseable due date falls back to tomorrow as both the preselected and
                    // the minimum date.
                    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                    showPaymentDateSelectDialog(tomorrow, tomorrow, null, BaseResources.string.btn_okay,
                            laterButtonListener, laterCancelListener);
                }

            } else {
                if (paymentDateStr == null || paymentDateStr.length() == 0) {
                    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                    showPaymentDateSelectDialog(tomorrow, tomorrow, null,
                            BaseResources.string.btn_okay, laterButtonListener, laterCancelListener);
                } else {
                    // Unlike the due date, this format expects a numeric zone offset such as +1000
                    // and uses Locale.US, so the two arguments cannot be swapped.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                    try {
                        currentDate.setTimeInMillis(sdf.parse(paymentDateStr).getTime());
                        if (System.currentTimeMillis() - currentDate.getTimeInMillis() < 0) { // paymentdate is later.
                            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                            showPaymentDateSelectDialog(currentDate, tomorrow, null,
                                    BaseResources.string.btn_okay, laterButtonListener, laterCancelListener);
                        } else { // paymentdate is today or in past.
                            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                            showPaymentDateSelectDialog(tomorrow, tomorrow, null,
                                    BaseResources.string.btn_okay, laterButtonListener, laterCancelListener);
                        }
                    } catch (ParseException pe) {
                        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                        showPaymentDateSelectDialog(tomorrow, tomorrow, null,
                                BaseResources.string.btn_okay, laterButtonListener, laterCancelListener);
                    }
                }
            }
            // The date picker is shown before this dialog is dismissed, while getActivity() still
            // returns the host.
            dismiss();
        });
        InstrumentationCallbacks.setOnClickListenerCalled(payRecurringButton, view -> {
            if (mIsPayment) {
                bPayAnalytics.trackInteractionScheduledTransactionDialogRecurringPayment();
            } else {
                bPayAnalytics.trackPageScheduledTransactionDialogRecurringTransfer();
            }
            // The transfer title is the default, replaced by the payment title when mIsPayment is
            // set.
            String title = getString(LegacyPaymentsResources.string.
                    scheduled_payment_first_transfer_date);

            if (mIsPayment) {
                title = getString(LegacyPaymentsResources.string.scheduled_payment_first_payment_date);
            }

            Calendar tomorrow = Calendar.getInstance(Format.getNetbankTimeZone());
            Calendar currentDate = Calendar.getInstance(Format.getNetbankTimeZone());

            // Only a future due date takes the early return below; a past due date, or a parse
            // failure that is logged, falls through to the tomorrow default.
            if (!StringUtils.isEmpty(paymentDueDate)) {
                try {
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    currentDate.setTimeInMillis(sdf.parse(paymentDueDate).getTime());
                    if (System.currentTimeMillis() - currentDate.getTimeInMillis() < 0) { // Due date is later.
                        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                        // Prompt the scheduled payment date select dialog.
                        showPaymentDateSelectDialog(currentDate, tomorrow, title,
                                BaseResources.string.btn_set,
                                value -> onPaymentDateSelected((Calendar) value),
                                dialog -> {
                                    if (mIsPayment) {
                                        bPayAnalytics.trackInteractionScheduledTransactionDialogCancel();
                                    }
                                });
                        // Returning here keeps the fallthrough code from opening a second picker.
                        dismiss();
                        return;
                    }
                } catch (ParseException pe) {
                    Timber.e(pe);
                }
            }

            tomorrow.add(Calendar.DAY_OF_MONTH, 1);

            // Prompt the scheduled payment date select dialog.
            showPaymentDateSelectDialog(tomorrow, tomorrow, title,
                    BaseResources.string.btn_set,
                    value -> onPaymentDateSelected((Calendar) value),
                    dialog -> {
                        if (mIsPayment) {
                            bPayAnalytics.trackInteractionScheduledTransactionDialogCancel();
                        }
                    });
            dismiss();
        });
    }
}
