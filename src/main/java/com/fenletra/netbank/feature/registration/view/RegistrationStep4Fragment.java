/*
 * Collects a four-digit PIN during registration in two passes, entry then confirmation, using one
 * EditText whose contents are mirrored onto four digit boxes. A text watcher strips non-digits,
 * repaints the boxes, and once exactly four digits are present hands the PIN to the presenter's
 * onEnterPin or onConfirmPin, depending on mPinState. The presenter is taken from the hosting
 * RegistrationActivity in onCreate and registered as the Step4View in onActivityCreated. It then
 * calls back into showConfirmPin, showEnterPin, the skip dialog, progress and error methods. mPin
 * and mPinButtons are only assigned in onCreateView, so every show method depends on the view
 * having been created first.
 */
package com.fenletra.netbank.feature.registration.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.registration.presenter.RegistrationContract;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.utils.LooperProvider;

/**
 * Registration screen fragment for the PIN step.
 */
public class RegistrationStep4Fragment extends com.fenletra.netbank.base.BaseFragment implements RegistrationContract.Step4View, RegistrationStepView {

    /**
     * Delay in milliseconds before the PIN field is focused and the soft keyboard is requested.
     */
    private static final int SHOW_KEYBOARD_DELAY = 200;

    private TextView mIntroduction;
    private EditText mPin;
    /**
     * Digit boxes at index 0 to 3, matching pin_digit1 to pin_digit4; a filled background marks
     * each digit typed so far.
     */
    private View[] mPinButtons;
    /**
     * Chooses whether a complete PIN goes to onEnterPin or onConfirmPin; starts as ENTER and is
     * switched only by showConfirmStep and showEnterStep.
     */
    private PinState mPinState;
    private RegistrationPresenter mRegistrationPresenter;

    public RegistrationStep4Fragment() {
        mPinState = PinState.ENTER;
        mPinButtons = new View[4];
    }

    public static RegistrationStep4Fragment newInstance() {
        return new RegistrationStep4Fragment();
    }

    @Override
    public int getViewTitleResourceID() {
        return R.string.action_bar_title_set_pin;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on mRegistrationPresenter having been set in onCreate, which runs before this
        // callback.
        mRegistrationPresenter.setRegistrationStep4View(this);

        // The focus and keyboard request run later on a handler, so getActivity is checked again
        // inside the Runnable because the fragment may be detached by then.
        new android.os.Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        mPin.requestFocus();
                        if (getActivity() != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(mPin, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                }, SHOW_KEYBOARD_DELAY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the host is a RegistrationActivity; any other host throws
        // ClassCastException here.
        mRegistrationPresenter = ((RegistrationActivity) getActivity()).getRegistrationPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_4, container, false);

        mIntroduction = (TextView) rootView.findViewById(R.id.introduction);
        for (int i = 0; i < 4; i++) {
            // Looks up the ids pin_digit1 to pin_digit4 by name at runtime; a name that is not
            // found gives identifier 0.
            int identifier = getResources().getIdentifier("pin_digit" + (i + 1), "id", getActivity().getPackageName());
            mPinButtons[i] = rootView.findViewById(identifier);
            // Tapping any digit box focuses the single PIN field and shows the keyboard, so the
            // four boxes act as one input target.
            c.C(mPinButtons[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPin.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(mPin, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }

        mPin = (EditText) rootView.findViewById(R.id.pin);
        mPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Don't need to do anything here.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Don't need to do anything here.
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pin = mPin.getText().toString();
                // An empty string also matches, so clearing the field repaints all four boxes as
                // empty without calling the presenter.
                if (pin.matches("\\d*")) {
                    for (int i = 0; i < 4; i++) {
                        if (i < pin.length()) {
                            // Box i is filled when at least i+1 digits exist; for example "48"
                            // fills boxes 0 and 1 and empties boxes 2 and 3.
                            mPinButtons[i].setBackgroundResource(R.drawable.pin_with_digit);
                        } else {
                            mPinButtons[i].setBackgroundResource(R.drawable.pin_without_digit);
                        }
                    }
                    // Only a length of exactly four submits; typing "4821" in the ENTER state
                    // calls onEnterPin with "4821".
                    if (pin.length() == 4) {
                        if (PinState.ENTER.equals(mPinState)) {
                            mRegistrationPresenter.onEnterPin((RegistrationActivity) getActivity(), pin);
                        } else {
                            mRegistrationPresenter.onConfirmPin((RegistrationActivity) getActivity(), pin);
                        }
                    }
                } else {
                    // Replacing the text fires this watcher again with the cleaned string, for
                    // example "1a2" becomes "12", which then takes the digit branch.
                    mPin.setText(pin.replaceAll("\\D", ""));
                }
            }
        });

        final Button btnSkip = (Button) rootView.findViewById(R.id.btn_skip);
        // Records whether the skip happened on the entry or the confirm pass before handing the
        // skip to the presenter.
        c.C(btnSkip, view -> {
            if (PinState.ENTER.equals(mPinState)) {
                mRegistrationPresenter.trackPINSkipClicked("set-a-pin");
            } else {
                mRegistrationPresenter.trackPINSkipClicked("confirm-pin");
            }
            mRegistrationPresenter.onSkipPinClicked();
        });

        // Keeps the skip button clear of the bottom window insets.
        ViewCompat.setOnApplyWindowInsetsListener(btnSkip, (v, insets) -> {
            // Combines system bar and display cutout insets so the bottom value covers whichever
            // is larger.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
                // The bottom margin is set to the inset rather than added to it, so repeated inset
                // dispatches do not accumulate; the other margins are kept.
                mParams.setMargins(mParams.leftMargin, mParams.topMargin, mParams.rightMargin, systemBars.bottom);
                v.setLayoutParams(mParams);
            }
            // Consuming the insets stops them being dispatched further down from btnSkip.
            return WindowInsetsCompat.CONSUMED;
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts at the entry pass, discarding typed digits and any confirm state.
        showEnterPin();
        mRegistrationPresenter.trackSetPINPage();
        ((RegistrationActivity) getActivity()).setStepTitle(getViewTitleResourceID());
    }

    @Override
    public void showConfirmPin() {
        showConfirmStep();
    }

    /**
     * setText(null) runs the watcher with empty text, which makes no presenter call, and the state
     * switches to CONFIRM only after the field is cleared.
     */
    public void showConfirmStep() {
        mRegistrationPresenter.trackConfirmPinPage();
        mPin.setText(null);
        mIntroduction.setText(R.string.registration_page_4_introduction_confirm);
        for (int i = 0; i < 4; i++) {
            mPinButtons[i].setBackgroundResource(R.drawable.pin_without_digit);
        }
        mPinState = PinState.CONFIRM;
    }

    @Override
    public void showEnterPin() {
        showEnterStep();
    }

    /**
     * The same reset as showConfirmStep, but with the entry introduction and ENTER state, and
     * without a tracking call.
     */
    public void showEnterStep() {
        mPin.setText(null);
        mIntroduction.setText(R.string.registration_page_4_introduction_enter);
        for (int i = 0; i < 4; i++) {
            mPinButtons[i].setBackgroundResource(R.drawable.pin_without_digit);
        }
        mPinState = PinState.ENTER;
    }

    @Override
    public void showPasswordUsageDialog() {
        DialogUtils.showTwoButtonDialog(
                this,
                getString(com.fenletra.netbank.ui.newtodigital.R.string.registration_page_4_skip_title),
                getString(com.fenletra.netbank.ui.newtodigital.R.string.registration_page_4_skip_content),
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                com.fenletra.netbank.ui.base.R.string.btn_cancel,
                (dialog, which) -> {
                    // Only the positive button confirms skipping the PIN; any other button value
                    // is tracked as a cancel.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mRegistrationPresenter.trackLogonMethodPassword();
                        mRegistrationPresenter.onConfirmSkipPinClicked();
                    } else {
                        mRegistrationPresenter.trackSkipPinCancel();
                    }
                },
                SKIP_DIALOG_TAG
        );
    }

    @Override
    public void showProgressIndicator(boolean showProgressIndicator) {
        // true forces the host activity's progress dialog to show, and false hides it.
        if (showProgressIndicator) {
            getBaseMvpActivity().forceShowProgressDialog();
        } else {
            getBaseMvpActivity().hideProgressDialog();
        }
    }

    @Override
    public void showError(String title, String content) {
        final boolean isCustomDialog = DialogUtils.isCustom();
        DialogUtils.showOneButtonDialog(this, title, content, com.fenletra.netbank.ui.base.R.string.btn_okay, null, null, isCustomDialog);
    }

    @Override
    public void showError(ErrorEvent errorEvent) {
        // Hands the event to the host activity's shared error handling rather than building a
        // dialog here.
        getBaseMvpActivity().handleErrorEvent(errorEvent);
    }

    /**
     * The two passes of PIN input; the current one decides which presenter call a complete PIN
     * triggers.
     */
    private enum PinState {
        ENTER,
        CONFIRM
    }

    /**
     * Tag handed to the dialog helper to identify the skip confirmation dialog.
     */
    private final String SKIP_DIALOG_TAG = "skip_dialog";
}
