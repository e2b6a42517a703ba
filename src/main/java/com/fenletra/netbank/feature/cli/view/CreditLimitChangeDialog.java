/*
 * Shows a modal dialog with an amount picker for choosing a new credit limit and reports the
 * choice to the hosting Activity. initValue must run before the dialog is built, because
 * onCreateDialog reads the minimum, maximum, step, starting value and top text that it stores. The
 * host must implement CreditLimitChangeListener, which onAttach checks with a cast. The Next
 * button writes the picked amount into the shared CreditLimitChange and hands that same object
 * back through onNextClicked. The Cancel button and a back-press cancel both finish the host
 * Activity.
 */
package com.fenletra.netbank.feature.cli.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class CreditLimitChangeDialog extends DialogFragment {

    /**
     * Assigned in onCreateDialog; it is null before the dialog is built.
     */
    private AmountPicker amountPicker;
    /**
     * The object passed to initValue; the Next handler changes it and returns this same instance
     * to the listener.
     */
    private CreditLimitChange creditLimitChange;
    private int minValue;
    private int maxValue;
    /**
     * The value the picker should start at; it is applied only when it is above minValue.
     */
    private int initialValue;
    private int incrementValue;
    private String topInfoText;

    static interface CreditLimitChangeListener {
        void onNextClicked(CreditLimitChange updatedCreditLimit);
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    CreditLimitChangeListener creditLimitChangeInterface;

    /**
     * Picker bounds come from hardLimit: the minimum is the minimum change amount and the maximum
     * is the picker maximum. The starting value is the maximum change amount when isPreferred is
     * true, and the current limit otherwise.
     */
    public void initValue(CreditLimitChange creditLimitChange, boolean isPreferred, String topInfoText, int incrementValue) {
        this.creditLimitChange = creditLimitChange;
        this.topInfoText = topInfoText;
        this.minValue = creditLimitChange.hardLimit.getMinimumCLChangeAmount();
        this.maxValue = creditLimitChange.hardLimit.getMaxPickerAmount();
        this.incrementValue = incrementValue;
        this.initialValue = isPreferred ? creditLimitChange.hardLimit.getMaximumCLChangeAmount() : creditLimitChange.hardLimit.getCurrentCLAmount();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast fails early, with a message naming the activity, when the host does not
        // implement the listener, rather than later when Next is clicked.
        try {
            creditLimitChangeInterface = (CreditLimitChangeListener) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                + " must implement CreditLimitChangeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the fragment no longer points at the detached activity.
        creditLimitChangeInterface = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A back-press cancel closes the whole host screen as well as the dialog.
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogView = inflater.inflate(com.fenletra.netbank.R.layout.fragment_dialog_credit_limit, null);

        builder.setView(dialogView)
                .setPositiveButton(com.fenletra.netbank.R.string.cli_change_screen_btn_next, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        CreditLimitChangeDialog.this.dismiss();
                        // The picked value is stored as a decimal string; for example, 5000
                        // becomes "5000". The listener then receives the same CreditLimitChange
                        // object that initValue received.
                        int value = amountPicker.getValue();
                        creditLimitChange.hardLimit.setSelectedAmount(String.valueOf(value));
                        creditLimitChangeInterface.onNextClicked(creditLimitChange);
                    }
                });

        builder.setNegativeButton(com.fenletra.netbank.ui.base.R.string.btn_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Records the cancel interaction before leaving the screen.
                OmnitureAnalyticsUtils.queueTrackInteraction("Cancel");
                // Finishes the host before dismissing, so Cancel leaves the whole screen and not
                // just the dialog.
                getActivity().finish();
                CreditLimitChangeDialog.this.dismiss();
            }
        });

        amountPicker = (AmountPicker) dialogView.findViewById(com.fenletra.netbank.R.id.amount_picker);
        // The range and step are applied first, and the starting value is set afterwards against
        // that range.
        amountPicker.setValues(minValue, maxValue,incrementValue);
        TextView textValue = (TextView) dialogView.findViewById(com.fenletra.netbank.R.id.top_text);
        textValue.setText(topInfoText);

        // Only a starting value above the minimum is applied. For example, with min 500 and
        // initialValue 500 the call is skipped, and the picker keeps the position that setValues
        // gave it.
        if (initialValue > minValue) {
            amountPicker.setValue(initialValue);
        }

        AlertDialog alertDialog = builder.create();
        // Touching outside the dialog does not close it, so the user must press Next, Cancel or
        // back; back goes through onCancel.
        alertDialog.setCanceledOnTouchOutside(false);

        return alertDialog;
    }

    @Override
    public void onResume() {
        c.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        c.t(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        c.k(this);
        super.onPause();
    }

}
