/*
 * Runs the log-on screen inside a host activity. It picks the starting mode (biometric, PIN keypad
 * or password), passes what the user enters to the injected LoginPresenter, and carries out the
 * presenter's calls back through the LoginView methods. Errors, progress and the finished log-on
 * go up to the host when it implements LoginInterface, and are dropped without notice when it does
 * not. Follow-up screens are built by a LoginOutbound created on first use and are started for a
 * result, whose request code onActivityResult maps back to a presenter call. The view binding
 * exists only between onCreateView and onDestroyView, and the PIN reset flow keeps its state in
 * two fields across keypad entries.
 */
package com.fenletra.netbank.feature.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.dto.CcmStatusResult;
import com.fenletra.business.authentication.dto.LoginResult;
import com.fenletra.business.authentication.dto.TermsAndConditions;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.digitalplatform.services.accountarrears.Arrear;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.business.login.model.TermsAndConditionsDomain;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.databinding.FragmentLogonBinding;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.DeviceNotRegisteredEvent;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.LogonCompleteEvent;
import com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.feature.login.presenter.LoginPresenter;
import com.fenletra.netbank.ui.biometric.BiometricPromptText;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.login.di.LoginUiDependencyProvider;
import com.fenletra.netbank.ui.login.nav.LoginOutbound;
import com.fenletra.netbank.ui.login.viewmodel.LoginMode;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

import java.util.Arrays;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Log-on screen of {@link LoginActivity}: the password field or the PIN keypad, with the
 * fingerprint or biometric prompt when set up. The presenter drives it through {@link LoginView};
 * the screens it opens come from the log-on outbound navigation.
 */
@AndroidEntryPoint
public class LoginFragment extends Hilt_LoginFragment implements LoginView {

    /**
     * Argument key written by newInstance and read in onViewCreated. When true, the biometric
     * start is skipped even if the presenter is in biometric mode.
     */
    private static final String EXTRA_FORCE_PIN = "EXTRA_FORCE_PIN";
    /**
     * Deep link opened in-app by showHelp.
     */
    private static final String HELP_DEEPLINK = "cba.fenletra.phone://help?type=home";

    /**
     * Request codes for screens started through startForResult. Each value is distinct, so
     * onActivityResult can tell which screen returned.
     */
    private static final int REQUEST_TERMS_AND_CONDITIONS = 1;
    private static final int REQUEST_CHANGE_PASSWORD = 2;
    private static final int REQUEST_STP_STEP_UP = 3;
    private static final int REQUEST_REACTIVATE_BIOMETRICS = 4;
    private static final int REQUEST_FORGOT_PASSWORD = 5;
    private static final int REQUEST_DIGITAL_INTERRUPTION = 6;

    /**
     * Password checks whose failures the activity shows as dialogs.
     */
    public enum ValidationError {
        PASSWORD_MISSING,
        PASSWORD_SHORT,
        PASSWORD_INVALID
    }

    /**
     * What the hosting activity does for the log-on screen.
     */
    public interface LoginInterface {
        void showErrorDialog(ErrorEvent errorEvent);

        void showErrorDialog(String message);

        void showErrorMessage(int title, int message);

        void showValidationError(ValidationError validationError);

        void showLoginProgressDialog();

        void showProgressDialog();

        void broadcastMessageDismissed();

        void resetBroadcastDisplayed();

        /**
         * Gate read by showErrorDialog(ErrorEvent). When it returns false, the event is dropped
         * without a dialog.
         */
        boolean shouldShowErrorEvent();

        /**
         * Gate read by showHelixOutage. The base-class outage display runs only when this returns
         * true or when the host has no interface.
         */
        boolean shouldShowResilienceMessage();

        /**
         * Receives the LogonCompleteEvent built in showLoginComplete, whose arrears array may be
         * null.
         */
        void onLoginComplete(LogonCompleteEvent event);
    }

    @Inject
    CustomerInfo mCustomerInfo;
    @Inject
    LoginPresenter<LoginView> mLoginPresenter;
    @Inject
    EventBus mEventBus;
    @Inject
    @AppPreferencesStorage
    DataStorage appPreferences;
    @Inject
    DeviceRegistrationHandler deviceRegistrationHandler;
    @Inject
    AuthTools mAuthTools;
    @Inject
    GeoLocationManager geoLocationManager;
    @Inject
    SwitchbladeManager switchbladeManager;

    /**
     * Null before onCreateView and after onDestroyView. Only reset and switchLoginType check for
     * that; the other view methods assume it is set.
     */
    private FragmentLogonBinding viewBinding;
    /**
     * Built on first use by getLoginOutbound with the application context, then reused for the
     * rest of the fragment's life.
     */
    private LoginUiDependencyProvider dependencyProvider;
    /**
     * Last mode passed to switchLoginType, recorded even when the view is gone.
     * showForcePasswordChangeView(String) reads it to pick the change screen.
     */
    private AuthenticationManager.LoginType currentLoginType;
    /**
     * True from showResetPin until a matching second PIN entry. While it is set, keypad entries
     * feed the reset flow instead of a log-on.
     */
    private boolean isResettingPin = false;
    /**
     * First entry of the new PIN during a reset; null while that entry is still awaited.
     */
    private String newPin;

    /**
     * The flag travels in the fragment arguments, so it is still there when the system recreates
     * the fragment.
     */
    public static LoginFragment newInstance(final boolean forcePin) {
        final LoginFragment fragment = new LoginFragment();
        final Bundle args = new Bundle();
        args.putBoolean(EXTRA_FORCE_PIN, forcePin);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private LoginInterface getLoginInterface() {
        final Activity activity = getActivity();
        // Null when the fragment has no activity or the host does not implement the interface.
        // Every caller then skips its call.
        return activity instanceof LoginInterface ? (LoginInterface) activity : null;
    }

    private LoginOutbound getLoginOutbound() {
        if (dependencyProvider == null) {
            dependencyProvider = new LoginUiDependencyProvider(requireContext().getApplicationContext());
        }
        return dependencyProvider.getLoginOutbound();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        viewBinding = FragmentLogonBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Input listeners are wired before the presenter is attached and the mode is chosen, so
        // the first input already reaches the presenter.
        viewBinding.passwordTextField.getSecureTextFieldEditText().setOnEditorActionListener(
                (textView, actionId, event) -> onPasswordEditorAction(actionId, event));
        viewBinding.forgotPassword.setOnClickListener(v -> startActivityForResult(
                getLoginOutbound().createForgotPasswordIntent(requireContext()), REQUEST_FORGOT_PASSWORD));
        viewBinding.usePin.setOnClickListener(v -> switchLoginType(AuthenticationManager.LoginType.PIN));
        // The keypad takes Kotlin function types, so each Java lambda has to return Unit.INSTANCE.
        viewBinding.numpad.setOnPinEnterListener(pin -> {
            onPinEntered(pin);
            return kotlin.Unit.INSTANCE;
        });
        viewBinding.numpad.setOnActionUpListener(event -> {
            mLoginPresenter.onTouchActionUp(event);
            return kotlin.Unit.INSTANCE;
        });

        // Attached before the starting mode is picked, because that step calls
        // setUpBiometricAuthenticator and setLoginMode on the presenter.
        mLoginPresenter.attachView(this);

        // Choice order: biometric unless PIN is forced, then PIN when enabled, else password.
        // Example: forcePin true, biometric mode on and PIN enabled gives PIN; forcePin true with
        // PIN disabled gives password.
        final boolean forcePin = getArguments() != null && getArguments().getBoolean(EXTRA_FORCE_PIN, false);
        if (!forcePin && mLoginPresenter.isBiometricMode()) {
            mLoginPresenter.setUpBiometricAuthenticator();
            switchLoginType(AuthenticationManager.LoginType.BIOMETRIC_TOKEN);
        } else if (mLoginPresenter.isPinLoginEnabled()) {
            switchLoginType(AuthenticationManager.LoginType.PIN);
        } else {
            switchLoginType(AuthenticationManager.LoginType.PASSWORD);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for one coarse location fix each time the screen resumes, and only when the feature
        // is on.
        if (geoLocationManager.isGeoLocationFeatureEnabled()) {
            geoLocationManager.requestCoarseLocationSingleUpdate(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both scanners are stopped, so neither keeps listening while the screen is paused.
        mLoginPresenter.stopBiometricScanAuthenticate();
        mLoginPresenter.stopFingerprintAuthenticate();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and then the binding dropped; after this, reset and
        // switchLoginType return without touching views.
        mLoginPresenter.onDetachView();
        viewBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one presenter step. Terms, interruption and password change
        // continue on RESULT_OK and log off otherwise. Forgot-password acts only on success with
        // data. Step-up and biometric reactivation resume the flow whatever their result.
        switch (requestCode) {
            case REQUEST_TERMS_AND_CONDITIONS:
            case REQUEST_DIGITAL_INTERRUPTION:
                if (resultCode == Activity.RESULT_OK) {
                    mLoginPresenter.continueLogin();
                } else {
                    mLoginPresenter.logoff();
                }
                break;
            case REQUEST_CHANGE_PASSWORD:
                if (resultCode == Activity.RESULT_OK) {
                    mLoginPresenter.continueLogin();
                } else {
                    mLoginPresenter.logoff();
                }
                break;
            case REQUEST_FORGOT_PASSWORD:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The extra may still be null if the screen returned OK without it; that value
                    // goes to the presenter unchanged.
                    mLoginPresenter.onResetPasswordSuccess(
                            (LoginResult) data.getSerializableExtra(ForgottenIdPasswordActivity.RESULT_LOGIN));
                }
                break;
            case REQUEST_STP_STEP_UP:
                mLoginPresenter.onSTPStepUpComplete();
                break;
            case REQUEST_REACTIVATE_BIOMETRICS:
                mLoginPresenter.onReEnableBiometricsComplete();
                break;
            default:
                break;
        }
    }

    private boolean onPasswordEditorAction(final int actionId, final KeyEvent event) {
        // Submits on the Go/Done action or on the Enter key going down.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            mLoginPresenter.login(AuthenticationManager.LoginType.PASSWORD, getPassword());
            // True consumes the editor action; false lets the field handle every other action
            // normally.
            return true;
        }
        return false;
    }

    private String getPassword() {
        final CharSequence text = viewBinding.passwordTextField.getSecureTextFieldEditText().getText();
        // A null editor text is sent as an empty string, so login always receives a non-null
        // password.
        return text == null ? "" : text.toString();
    }

    private void onPinEntered(final String pin) {
        if (isResettingPin) {
            // The new PIN is asked for twice; the second entry must match the first.
            if (newPin == null) {
                // First entry: the PIN is kept, the keypad is cleared and the subtitle asks for it
                // again.
                newPin = pin;
                viewBinding.numpad.reset();
                viewBinding.subTitle.setText(com.fenletra.netbank.ui.login.R.string.login_retype_new_pin);
            } else if (newPin.equals(pin)) {
                isResettingPin = false;
                newPin = null;
                // The flag and the stored PIN are cleared before the presenter is called, so a
                // later keypad entry goes back to a normal log-on.
                mLoginPresenter.resetPin(pin);
            } else {
                newPin = null;
                // On a mismatch the host shows the error and showResetPin restarts from the first
                // entry. For example, 1234 then 1243 asks for a new PIN again.
                showErrorDialog(com.fenletra.netbank.ui.login.R.string.login_pins_dont_match_dialog_title,
                        com.fenletra.netbank.ui.login.R.string.login_pins_dont_match_dialog_content);
                showResetPin();
            }
        } else {
            // Outside a reset, every completed keypad entry is a PIN log-on attempt.
            mLoginPresenter.login(AuthenticationManager.LoginType.PIN, pin);
        }
    }

    private void switchLoginType(final AuthenticationManager.LoginType loginType) {
        // Stored before the null check, so the mode is known even when there is no view.
        currentLoginType = loginType;
        if (viewBinding == null) {
            return;
        }
        // Biometric mode sets neither flag. It therefore hides both the keypad and the password
        // fields, and leaves the subtitle as it was.
        final boolean isPin = loginType == AuthenticationManager.LoginType.PIN;
        final boolean isPassword = loginType == AuthenticationManager.LoginType.PASSWORD;
        viewBinding.numpad.setVisibility(isPin ? View.VISIBLE : View.GONE);
        viewBinding.passwordLayout.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        viewBinding.passwordTextField.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        viewBinding.forgotPassword.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        // The use-PIN link shows only on the password screen, and only when PIN log-on is enabled.
        viewBinding.usePin.setVisibility(isPassword && mLoginPresenter.isPinLoginEnabled() ? View.VISIBLE : View.GONE);
        if (isPin) {
            viewBinding.subTitle.setText(com.fenletra.netbank.ui.login.R.string.login_enter_pin);
        } else if (isPassword) {
            viewBinding.subTitle.setText(com.fenletra.netbank.ui.login.R.string.login_enter_password);
        }
        // The presenter is told the mode last, after the views already match it.
        mLoginPresenter.setLoginMode(loginType);
    }

    private void startForResult(final Intent intent, final int requestCode) {
        // Starting from the fragment means the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    private void showDialog(final String message, final int buttonText,
                            final DialogInterface.OnClickListener listener) {
        final CommonDialog.Config config = new CommonDialog.Config(false);
        config.setMessage(message);
        config.setTheme(com.fenletra.honeycomb.R.style.DialogTheme);
        config.setPositiveButton(buttonText, listener);
        // Shown on the host activity under the tag "warning"; the positive button runs the given
        // listener.
        CommonDialog.create(config).show(requireActivity(), "warning");
    }

    // region Calls from the activity

    public void reset() {
        // Returns at once when the view is destroyed. Otherwise it clears both inputs and stops
        // and hides the log-on animation.
        if (viewBinding == null) {
            return;
        }
        hideProgressDialog();
        viewBinding.numpad.reset();
        viewBinding.passwordTextField.getSecureTextFieldEditText().setText("");
        viewBinding.loginAnimation.cancelAnimation();
        viewBinding.loginAnimation.setVisibility(View.GONE);
    }

    public void onPayNowTriggered(final String deepLink) {
        mLoginPresenter.onPayNowTriggered(deepLink);
    }

    public void onBroadcastMessageDismissed() {
        mLoginPresenter.onBroadcastMessageDismissed();
    }

    /**
     * True when the customer logged on meanwhile from another log-on screen.
     */
    public boolean hasLoginFinishedFromAnotherLoginActivity() {
        // Reads the shared authentication state rather than anything held by this fragment.
        return mAuthTools.userIsAuthenticated();
    }

    // endregion

    // region LoginView

    @Override
    public void hideKeyboard() {
        // The window token comes from the fragment's view, so nothing happens before the view
        // exists or after it is gone.
        final View view = getView();
        if (view != null) {
            final InputMethodManager imm =
                    (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void hideInputKeyboard() {
        hideKeyboard();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void showLoginProgress() {
        final LoginInterface loginInterface = getLoginInterface();
        if (loginInterface != null) {
            loginInterface.showLoginProgressDialog();
        }
    }

    @Override
    public void inAppDeepLinkWithExtraData(final String ecpDeepLink, final Arrear arrearData) {
        // Only a BaseMvpActivity host can open the in-app link; any other host ignores the call.
        if (getActivity() instanceof BaseMvpActivity) {
            getLoginUiDependencyProvider().getDeepLinking().openInAppDeepLinkWithData(
                    (BaseMvpActivity<?, ?>) getActivity(), ecpDeepLink, "AccountArrear", arrearData);
        }
    }

    private LoginUiDependencyProvider getLoginUiDependencyProvider() {
        // Called for its side effect of creating dependencyProvider when needed; its return value
        // is not used.
        getLoginOutbound();
        return dependencyProvider;
    }

    @Override
    public void launchEcvDashboardActivity() {
        // Opens the next screen and then finishes the host, so back does not return to log-on.
        startActivity(getLoginOutbound().createElectronicCustomerVerificationIntent(requireContext(), false));
        stop();
    }

    @Override
    public void launchRetrieveApplicationErrorActivity(final boolean showForgotPinDialog) {
        startActivity(getLoginOutbound().createRetrievingApplicationErrorIntent(requireContext(), showForgotPinDialog));
    }

    @Override
    public void onSuccessChangePin() {
        mLoginPresenter.continueLogin();
    }

    @Override
    public void pinRequestFocus() {
        // Makes the keypad visible even when another mode hid it, then focuses it.
        viewBinding.numpad.setVisibility(View.VISIBLE);
        viewBinding.numpad.requestFocus();
    }

    @Override
    public void passwordRequestFocus() {
        viewBinding.passwordTextField.getSecureTextFieldEditText().requestFocus();
    }

    @Override
    public void resetPinValue(final String errorMessage) {
        viewBinding.numpad.reset();
        // The keypad is always cleared; a dialog appears only for a non-empty message.
        if (!TextUtils.isEmpty(errorMessage)) {
            showErrorDialog(errorMessage);
        }
    }

    @Override
    public void setWindowTitle(final int resId) {
        requireActivity().setTitle(resId);
    }

    @Override
    public void configActionButtons() {
        viewBinding.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void showCcmDigitalInterruptionView(final CcmStatusResult ccmStatusResult) {
        // The result returns as REQUEST_DIGITAL_INTERRUPTION and is handled the same way as the
        // terms screen.
        startForResult(getLoginOutbound().createDigitalInterruptionIntent(requireContext(), ccmStatusResult),
                REQUEST_DIGITAL_INTERRUPTION);
    }

    @Override
    public void showErrorDialog(final ErrorEvent event) {
        final LoginInterface loginInterface = getLoginInterface();
        // Two gates apply: the host must implement the interface, and shouldShowErrorEvent must
        // return true.
        if (loginInterface != null && loginInterface.shouldShowErrorEvent()) {
            loginInterface.showErrorDialog(event);
        }
    }

    @Override
    public void showErrorDialog(final String errorMessage) {
        final LoginInterface loginInterface = getLoginInterface();
        if (loginInterface != null) {
            loginInterface.showErrorDialog(errorMessage);
        }
    }

    @Override
    public void showErrorDialog(final String title, final int errorMessage) {
        // Resolves the message resource to text and uses the three-argument showErrorDialog with
        // no listener. The title may be null, as it is when called from
        // showArrearServiceFailedError.
        showErrorDialog(title, getString(errorMessage), null);
    }

    @Override
    public void showErrorDialog(final int title, final int errorMessage) {
        final LoginInterface loginInterface = getLoginInterface();
        if (loginInterface != null) {
            loginInterface.showErrorMessage(title, errorMessage);
        }
    }

    @Override
    public void showErrorDialogWithPasswordLink(final String errorMessage) {
        showDialog(errorMessage, com.fenletra.netbank.ui.login.R.string.login_error_dialog_btn_with_password,
                (dialog, which) -> {
                    // The button leads to password log-on: dismiss, record the tap, then switch
                    // the mode.
                    dialog.dismiss();
                    mLoginPresenter.trackPasswordInteraction();
                    switchLoginType(AuthenticationManager.LoginType.PASSWORD);
                });
    }

    @Override
    public void showValidationError(final ValidationError error) {
        final LoginInterface loginInterface = getLoginInterface();
        if (loginInterface != null) {
            loginInterface.showValidationError(error);
        }
    }

    @Override
    public void showWarningMessage(final String warningMessage,
                                   final DialogInterface.OnClickListener positiveButtonClickListener) {
        showDialog(warningMessage, com.fenletra.netbank.ui.base.R.string.btn_okay, positiveButtonClickListener);
    }

    @Override
    public void showForcePasswordChangeView(final String message) {
        // Uses the mode recorded by switchLoginType.
        showForcePasswordChangeView(currentLoginType);
    }

    @Override
    public void showForcePasswordChangeView(final AuthenticationManager.LoginType loginType) {
        // Only PIN maps to the PIN change screen. Password, biometric and a null type all map to
        // PASSWORD.
        final LoginMode loginMode = loginType == AuthenticationManager.LoginType.PIN ? LoginMode.PIN : LoginMode.PASSWORD;
        startForResult(getLoginOutbound().createChangePasswordIntent(requireContext(), loginMode),
                REQUEST_CHANGE_PASSWORD);
    }

    @Override
    public void showForceUpdateView() {
        startActivity(getLoginOutbound().createForceUpdateIntent(requireContext()));
        // Same open-then-finish order as launchEcvDashboardActivity.
        stop();
    }

    @Override
    public void showHelp() {
        openLink(HELP_DEEPLINK, false);
    }

    @Override
    public void showTapAndPay() {
        startActivity(getLoginOutbound().createTapAndPayIntent(requireContext()));
    }

    @Override
    public void showLoginComplete(final String[] arrearsResponseJson) {
        final LoginInterface loginInterface = getLoginInterface();
        if (loginInterface != null) {
            // The arrears array may be null, as showLoginCompleteAfterBroadcast and
            // triggerPostLogonAction pass. The second argument is always true here.
            loginInterface.onLoginComplete(new LogonCompleteEvent(arrearsResponseJson, true));
        }
    }

    @Override
    public void showLoginCompleteAfterBroadcast() {
        showLoginComplete(null);
    }

    @Override
    public void showLoginSuccess() {
        // The keyboard is hidden before the presenter continues after the success animation.
        hideKeyboard();
        mLoginPresenter.onSuccessAnimationDone();
    }

    @Override
    public void showLoginFailure() {
        final LoginInterface loginInterface = getLoginInterface();
        if (loginInterface != null) {
            // Clears the host's broadcast-displayed state first, then the inputs, so the next
            // attempt starts fresh.
            loginInterface.resetBroadcastDisplayed();
        }
        reset();
    }

    @Override
    public void showResetPin() {
        // Starts the reset at the first entry. switchLoginType sets the enter-PIN subtitle, which
        // the next line then replaces.
        isResettingPin = true;
        newPin = null;
        switchLoginType(AuthenticationManager.LoginType.PIN);
        viewBinding.subTitle.setText(com.fenletra.netbank.ui.login.R.string.login_type_new_pin);
    }

    @Override
    public void showSTPStepUp() {
        // The step-up result code is not checked; any return leads to onSTPStepUpComplete.
        startForResult(getLoginOutbound().createMobileNumberValidationIntent(requireContext()), REQUEST_STP_STEP_UP);
    }

    @Override
    public void showTermsAndConditions(final TermsAndConditions.Update tAndCcInfo, final String[] arrearsResponseJson,
                                       final CcmStatusResult ccmDoc) {
        // Null arrears become an empty list and a null status becomes CcmStatusResult(0, null), so
        // the terms screen always gets non-null values.
        final TermsAndConditionsDomain termsAndConditions = new TermsAndConditionsDomain(tAndCcInfo,
                arrearsResponseJson == null ? java.util.Collections.emptyList() : Arrays.asList(arrearsResponseJson),
                ccmDoc == null ? new CcmStatusResult(0, null) : ccmDoc);
        startForResult(getLoginOutbound().createTermsAndConditionsIntent(requireContext(), termsAndConditions),
                REQUEST_TERMS_AND_CONDITIONS);
    }

    @Override
    public void showBiometricPrompt(final BiometricScan scanType) {
        // The title, subtitle and cancel label come from the login string resources.
        scanType.show(new BiometricPromptText(
                getString(com.fenletra.netbank.ui.login.R.string.login_biometric_prompt_title),
                getString(com.fenletra.netbank.ui.login.R.string.login_biometric_prompt_subtitle),
                getString(com.fenletra.netbank.ui.login.R.string.login_biometric_prompt_cancel_button),
                ""));
    }

    @Override
    public void initialiseBiometricPrompt(final BiometricScan scanType) {
        // Hands this fragment to the scan so its prompt is tied to it.
        scanType.initialisePrompt(this);
    }

    @Override
    public void showBiometricModified() {
        Toast.makeText(requireContext(), R.string.biometric_change_notification_description, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFingerprintScan() {
        viewBinding.subTitle.setText(com.fenletra.netbank.ui.login.R.string.login_biometric_prompt_place_your_finger);
    }

    @Override
    public void hideFingerprintScan(final boolean keepButtonActive) {
        // Leaving the fingerprint scan falls back to PIN when enabled, else to password.
        switchLoginType(mLoginPresenter.isPinLoginEnabled()
                ? AuthenticationManager.LoginType.PIN : AuthenticationManager.LoginType.PASSWORD);
    }

    @Override
    public void showFingerprintScanFail() {
        viewBinding.subTitle.setText(com.fenletra.netbank.ui.login.R.string.login_biometric_prompt_error);
    }

    @Override
    public void showFingerprintScanSuccessAndDismiss() {
        viewBinding.subTitle.setText(com.fenletra.netbank.ui.login.R.string.login_biometric_prompt_success);
    }

    @Override
    public void showFingerprintScanErrorMessage(final String call) {
        Toast.makeText(requireContext(), call, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFingerprintReEnableView() {
        // Both reactivation screens share REQUEST_REACTIVATE_BIOMETRICS, so onActivityResult
        // treats them alike.
        startForResult(getLoginOutbound().createLegacyBiometricReactivationIntent(requireContext()),
                REQUEST_REACTIVATE_BIOMETRICS);
    }

    @Override
    public void showBiometricReEnableView() {
        startForResult(getLoginOutbound().createBiometricReactivationIntent(requireContext()),
                REQUEST_REACTIVATE_BIOMETRICS);
    }

    @Override
    public void showFingerprintKillSwitchMessage() {
        showErrorDialog(getString(R.string.fingerprint_killswitch_message));
    }

    @Override
    public void showArrearAlreadyPaidError(final int titleResId, final int bodyResId) {
        showErrorDialog(titleResId, bodyResId);
    }

    @Override
    public void showArrearServiceFailedError(final int titleResId) {
        // Passes a null title, so only the message resource is supplied.
        showErrorDialog(null, titleResId);
    }

    @Override
    public void showHelixOutage(@NonNull final JSONObject helixOutage) {
        final LoginInterface loginInterface = getLoginInterface();
        // The base outage display runs when the host has no interface or allows it. The inputs are
        // reset either way.
        if (loginInterface == null || loginInterface.shouldShowResilienceMessage()) {
            super.showHelixOutage(helixOutage);
        }
        reset();
    }

    @Override
    public void startRegistration() {
        // The event is posted first, then the stored device registration is removed, and only then
        // is the registration screen opened.
        mEventBus.post(new DeviceNotRegisteredEvent("DeviceNotRegistered", null, null));
        deviceRegistrationHandler.removeLocalDeviceRegistration();
        startActivity(getLoginOutbound().createRegistrationIntent(requireContext()));
    }

    @Override
    public void triggerPostLogonAction() {
        showLoginComplete(null);
    }

    @Override
    public void stop() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish();
    }

    // endregion
}
