/*
 * Asks the user to re-enter either a four-digit PIN or a password, and acts as the passive view
 * for an injected presenter that makes every decision. onCreate binds the layout, wires the
 * listeners, collects the four digit indicators, attaches itself to the presenter and passes it
 * the forcePassword extra, then sets a cancelled result as the default. Typed input flows from the
 * text watcher or the editor action into the presenter. The presenter calls back into the show and
 * finish methods to switch modes, open dialogs or end the screen. Only finishWithSuccess replaces
 * the default result with RESULT_OK.
 */
package com.fenletra.netbank.feature.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fenletra.business.authentication.dto.ForgottenFlowType;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.ActivityLoginBiometricStepupBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.DeviceNotRegisteredEvent;
import com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity;
import com.fenletra.netbank.feature.registration.view.RegistrationActivity;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class LoginBiometricStepUpActivity extends Hilt_LoginBiometricStepUpActivity
    implements LoginBiometricStepUpContract.View
{
    /**
     * Intent extra key; onCreate reads it with a default of false, so the one-argument factory
     * leads to initialise(false).
     */
    private static final String FORCE_PASSWORD_EXTRA = "forcePassword";
    /**
     * Request code for the forgotten-password screen; onActivityResult reacts only to results that
     * carry this code.
     */
    private static final int REQUEST_FORGOTTEN_DETAILS = 100;

    private ActivityLoginBiometricStepupBinding viewBinding;

    @Inject
    LoginBiometricStepUpContract.Presenter loginBiometricStepUpPresenter;

    /**
     * Four digit-indicator views, filled in onCreate from the ids pin_digit1 to pin_digit4; the
     * size matches the four-character input filter and the length-4 check in onPinTextChanged.
     */
    private final View[] pinButtons = new View[4];

    public static Intent createBiometricStepUpIntent(final Context context) {
        return new Intent(context, LoginBiometricStepUpActivity.class);
    }

    /**
     * Works like the one-argument factory but adds the forcePassword extra, which onCreate hands
     * to the presenter's initialise.
     */
    public static Intent createBiometricStepUpIntent(final Context context, final boolean forcePassword) {
        final Intent intent = createBiometricStepUpIntent(context);

        intent.putExtra(FORCE_PASSWORD_EXTRA, forcePassword);

        return intent;
    }

    private void setListeners() {
        // Only afterTextChanged does any work, so each edit, including programmatic setText calls,
        // is reported with the full current text.
        viewBinding.pinWrapper.pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {

            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                onPinTextChanged(s);
            }
        });

        // The password field submits through the keyboard action rather than on each keystroke as
        // the PIN does.
        viewBinding.password.setOnEditorActionListener((view, actionId, e2) -> onPinEditorAction(actionId, e2));

        viewBinding.loginBiometricStepupForgot.setOnClickListener(view -> onForgotButton());

        viewBinding.pinWrapper.getRoot().setOnClickListener(view -> onPinViewClick());
    }

    /**
     * Marks the first password.length() indicators as filled and the rest as empty; for "12",
     * indicators 0 and 1 get pin_with_digit and 2 and 3 get pin_without_digit, while four or more
     * characters fill all four.
     */
    private void setPinViewDigits(final String password) {
        for (int index = 0; index < pinButtons.length; index++) {
            pinButtons[index].setBackgroundResource(
                (index < password.length())
                    ? R.drawable.pin_with_digit
                    : R.drawable.pin_without_digit);
        }
    }

    /**
     * Swaps the toolbar's up arrow for a close icon and sets its spoken label; if the drawable
     * cannot be loaded the icon step is skipped but the label is still set.
     */
    private void showActionBarCloseButton() {
        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            final Drawable xIcon = ResourcesCompat.getDrawable(getResources(),
                com.fenletra.honeycomb.R.drawable.icon_control_close24, null);
            if (null != xIcon) {
                actionBar.setHomeAsUpIndicator(DrawableCompat.wrap(xIcon));
            }
            actionBar.setHomeActionContentDescription(com.fenletra.netbank.ui.base.R.string.btn_close);
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * Leaves the result untouched, so the caller receives the RESULT_CANCELED set in onCreate.
     */
    @Override
    public void finishWithFailure() {
        hideKeyboard();
        finish();
    }

    @Override
    public void finishWithSuccess() {
        hideKeyboard();

        // Replaces the default cancelled result and returns the intent this screen was started
        // with, extras included.
        setResult(RESULT_OK, getIntent());

        finish();
    }

    @Override
    public void hideProgress()
    {
        hideProgressDialog();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Only a successful return from the forgotten-details screen matters, and it shows the
        // progress dialog; cancellations and other request codes are ignored.
        switch (requestCode) {
            case REQUEST_FORGOTTEN_DETAILS:
                if (resultCode == RESULT_OK) {
                    showProgress();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling runs with whatever result has
        // been set so far.
        hideKeyboard();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and before any content is set.
        EdgeToEdge.enable(this);

        super.onCreate(savedInstanceState);

        // setContentViewWithToolbar returns the content root that the binding wraps; the toolbar
        // then gets padding so it is not drawn under the system bars.
        viewBinding = ActivityLoginBiometricStepupBinding.bind(
            setContentViewWithToolbar(R.layout.activity_login_biometric_stepup));
        final Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            EdgeToEdgeKt.applyEdgeToEdgePadding(toolbar, null);
        }

        setListeners();

        // Resolves each indicator by resource name, so index 0 becomes pin_digit1 and index 3
        // becomes pin_digit4.
        for (int buttonIndex = 0; buttonIndex < pinButtons.length; ++buttonIndex) {
            pinButtons[buttonIndex] = findViewById(
                getResources()
                    .getIdentifier("pin_digit" + (buttonIndex + 1), "id", getPackageName()));
        }

        // Caps the hidden PIN field at four characters, matching the four indicators and the
        // length-4 submit check.
        viewBinding.pinWrapper.pin.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });

        showActionBarCloseButton();

        // The view is attached before initialise, so the presenter already has its view when it
        // chooses between PIN and password modes.
        loginBiometricStepUpPresenter.attachView(this);

        final boolean forcePassword = getIntent().getBooleanExtra(FORCE_PASSWORD_EXTRA, false);
        loginBiometricStepUpPresenter.initialise(forcePassword);

        // Default result: any way of closing other than finishWithSuccess hands RESULT_CANCELED
        // back to the caller.
        setResult(RESULT_CANCELED);
    }

    public void onForgotButton() {
        loginBiometricStepUpPresenter.onForgotButton();
    }

    /**
     * Submits the password on the keyboard's Done action or on an Enter key-down, and ignores
     * Enter key-up and other actions. Always returns true, so the action is consumed even when
     * nothing is submitted.
     */
    @SuppressWarnings("unused")
    boolean onPinEditorAction(final int actionId, final KeyEvent e) {
        if (actionId == EditorInfo.IME_ACTION_DONE
            || (e != null && e.getAction() == KeyEvent.ACTION_DOWN && e.getKeyCode() == KeyEvent.KEYCODE_ENTER))
        {
            loginBiometricStepUpPresenter.onPasswordEntered(viewBinding.password.getText().toString());
        }

        return true;
    }

    /**
     * On the fourth character the PIN goes to the presenter and the keyboard closes; shorter text
     * only updates the indicators. Clearing the field with setText("") also runs this, with an
     * empty string.
     */
    public void onPinTextChanged(final Editable text) {
        final String password = text.toString();

        setPinViewDigits(password);

        if (password.length() == 4) {
            loginBiometricStepUpPresenter.onPinEntered(password);
            hideKeyboard();
        }
    }

    public void onPinViewClick() {
        viewBinding.pinWrapper.pin.requestFocus();
        showKeyboard(viewBinding.pinWrapper.pin);
    }

    @Override
    public void setHelpButtonText(final int textResId)
    {
        viewBinding.loginBiometricStepupForgot.setText(textResId);
    }

    @Override
    public void showErrorMessage(final String message)
    {
        showErrorDialog(null, message, null);
    }

    /**
     * Shows a titled list from the given array resource: item 0 starts the forgotten flow through
     * the presenter, item 1 switches login mode, and any other index does nothing. The dialog is
     * tagged "help" and can be dismissed without a choice.
     */
    @Override
    public void showHelpOptions(final int optionsResId) {
        DialogUtils.showItemsDialog(this, R.string.fingerprint_biometric_stepup_need_help,
            optionsResId,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    switch (which) {
                        case 0:
                            loginBiometricStepUpPresenter.onForgotOptionSelect();
                            break;

                        case 1:
                            loginBiometricStepUpPresenter.onSwitchLoginMode();
                            break;
                    }
                }
            }, "help").setCancelable(true);
    }

    /**
     * Switches to password mode: hides the PIN row, shows and clears the password field, opens the
     * keyboard on it and swaps the message; the title is set on the activity and on the action bar
     * when one exists.
     */
    @Override
    public void showPasswordView()
    {
        setTitle(R.string.fingerprint_biometric_stepup_enter_password);

        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.fingerprint_biometric_stepup_enter_password);
        }

        viewBinding.pinWrapper.getRoot().setVisibility(View.GONE);
        viewBinding.password.setVisibility(View.VISIBLE);
        viewBinding.password.requestFocus();
        viewBinding.password.setText("");

        //Show Soft Keyboard
        showKeyboard(viewBinding.password);

        viewBinding.loginBiometricStepupMessage.setText(
            R.string.fingerprint_biometric_stepup_password_message);
    }

    @Override
    public void showPinView()
    {
        setTitle(R.string.fingerprint_biometric_stepup_enter_pin);

        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.fingerprint_biometric_stepup_enter_pin);
        }

        viewBinding.pinWrapper.getRoot().setVisibility(View.VISIBLE);
        // Clearing the PIN fires the text watcher with an empty string, which does not submit
        // because its length is not 4.
        viewBinding.pinWrapper.pin.setText("");
        setPinViewDigits("");
        viewBinding.pinWrapper.pin.requestFocus();

        //Show Soft Keyboard
        showKeyboard(viewBinding.pinWrapper.pin);

        viewBinding.password.setVisibility(View.GONE);

        viewBinding.loginBiometricStepupMessage.setText(
            R.string.fingerprint_biometric_stepup_pin_message);
    }

    @Override
    public void showProgress()
    {
        showProgressDialog();
    }

    @Override
    public void showRegistrationError(final String errorMessage)
    {
        // Unlike showErrorMessage, this dialog's only button leads to registration: it dismisses,
        // starts registration in a cleared task, then finishes this screen with the cancelled
        // result.
        final CommonDialog.Config config = new CommonDialog.Config(false);
        config.setMessage(errorMessage);
        config.setTheme(com.fenletra.honeycomb.R.style.DialogTheme);
        config.setPositiveButton(com.fenletra.netbank.ui.base.R.string.btn_okay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                startRegistration();
                finishWithFailure();
            }
        });

        CommonDialog.create(config).show(this, "warning");
    }

    @Override
    public void showValidationError(final int errorMessageResId)
    {
        // Resolves the resource to text and uses the same untitled error dialog as
        // showErrorMessage.
        showErrorDialog(null, getString(errorMessageResId), null);
    }

    @Override
    public void startForgotPasswordActivity()
    {
        // Opens the forgotten-password flow with the PASSWORD type and "dashboard" as its last
        // argument; the outcome returns through onActivityResult under REQUEST_FORGOTTEN_DETAILS.
        final Intent forgotPasswordIntent =
            ForgottenIdPasswordActivity.createIntent(this, ForgottenFlowType.PASSWORD, "dashboard");

        startActivityForResult(forgotPasswordIntent, REQUEST_FORGOTTEN_DETAILS);
    }

    @Override
    public void startRegistration() {
        // The event is posted before the launch. NEW_TASK together with CLEAR_TASK drops every
        // activity in the task, so registration becomes the only activity in it.
        getEventBus().post(new DeviceNotRegisteredEvent("DeviceNotRegistered", null, null));
        final Intent registrationIntent =
            new Intent(LoginBiometricStepUpActivity.this, RegistrationActivity.class);

        registrationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(registrationIntent);
    }
}
