/*
 * Runs the login screen. It sets up the input for each credential type (PIN, password, fingerprint
 * or system biometric prompt), starts the login through LoginServiceDelegate, and decides what the
 * view shows after a successful login. Results come back two ways: handlers registered on the
 * delegate fill presenter fields (broadcast messages and category, terms flag, re-enable flag,
 * lock-PIN error code), and a subscription to the authentication manager's LoginComplete stage
 * starts the post-login loading. View callbacks such as onSuccessAnimationDone and
 * onBroadcastMessageDismissed then read those fields and flags in DataStorage to pick step-up,
 * biometric re-onboarding, a PIN change or completion. attachView must come first, and login and
 * onDetachView clear the shared CompositeDisposable.
 */
package com.fenletra.netbank.feature.login.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.LoginStage;
import com.fenletra.business.authentication.dto.CcmStatusResult;
import com.fenletra.business.authentication.dto.FingerprintAuthenticationResult;
import com.fenletra.business.authentication.dto.LoginResult;
import com.fenletra.business.authentication.exception.FingerprintAuthenticationException;
import com.fenletra.business.authentication.exception.FingerprintAuthenticationInvalidKeyException;
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.dashboard.ui.flag.DashboardSwitch;
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService;
import com.fenletra.digitalplatform.services.accountarrears.ArrearsByProduct;
import com.fenletra.helix.services.malware.AccessibilityEventRequest;
import com.fenletra.helix.services.malware.MalwareService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.login.view.LoginView;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.feature.origination.digitalactivation.model.RetrieveApplicationResponse;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.services.CustomerService;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.biometric.ScanState;
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.repository.authentication.LoginMode;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.storage.DataStorage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import timber.log.Timber;

public class LoginPresenterImpl implements LoginPresenter<LoginView> {

    public static String TAG = "LoginPresenterImpl";

    /**
     * Page and interaction names sent through trackInteractionV2 when the system biometric prompt
     * is cancelled, hits a general error or hits an unrecoverable error.
     */
    private final static String LOG_ON_PAGE_NAME = "logon";
    private static final String LOG_ON_BIOMETRICS_CANCEL_ACTION = "biometrics-cancel";
    private static final String LOG_ON_BIOMETRICS_GENERAL_ERROR_ACTION = "biometrics-general-error";
    private static final String LOG_ON_BIOMETRICS_UNRECOVERABLE_ACTION =
            "biometrics-unrecoverable";

    /**
     * Interaction names sent with section "dashboard" and page "log-on" by onHelpClicked and
     * onTapAndPayClicked.
     */
    private static final String INT_HELP = "help";
    private static final String INT_TAP_AND_PAY = "tap-and-pay";

    /**
     * These four values are used only by trackPasswordInteraction.
     */
    private static final String LOCK_PIN_AUTHENTICATION_PAGE_NAME =
            "fail-authentication-pinlocked";
    private static final String LOCK_PIN_DASHBOARD_SECTION = "dashboard";
    private static final String LOCK_PIN_LOGON_SUB_SECTION = "log-on";
    private static final String LOG_ON_PASSWORD_ACTION_ = "log-on-with-password";

    /**
     * Query parameter key that getProductCode reads from the pay-now deep link.
     */
    private static final String PRODUCT = "product";
    /**
     * Change-PIN analytics values shared by changePin, which reports the start milestone, and the
     * success path of resetPin, which reports the complete milestone.
     */
    private static final String APP_SETTINGS_CHANGE_PIN = "change-pin";
    private static final String APP_SETTINGS_CHANGE_PIN_PRODUCT_ID = "SS1015";
    private static final String APP_SETTINGS_CHANGE_PIN_SUCCESS = "change-pin-success";
    private static final String APP_SETTINGS_CHANGE_PIN_MILESTONE_START = "start-selfservice";
    private static final String APP_SETTINGS_CHANGE_PIN_MILESTONE_COMPLETE = "complete-selfservice";
    private static final String APP_SETTINGS_SECTION = "settings-security";
    private static final String APP_SETTINGS_PAGE = "main";
    /**
     * Compared case-insensitively with lockPinErrorCode in onSuccessAnimationDone. A match, with
     * the locked-PIN switch on, sends the user to changePin.
     */
    private static final String ERROR_CODE_LOCK_PIN = "M352";
    /**
     * Splits both the stored ApplicationId list and the flat origination map string in
     * handleHelixLogonComplete.
     */
    public static final String APPLICATION_ID_SEPARATOR = ",";
    public static final String APPLICATION_ID = "ApplicationId";

    /**
     * onBroadcastMessageDismissed shows the forced password change view only when
     * mBroadcastCategoryId equals this value and the ForcedChangePasswordEnabled flag is set.
     */
    private static final int FORCE_PASSWORD_CHANGE_CATEGORY_ID = 5;

    /**
     * Gives the view to both the presenter and the delegate, so delegate callbacks reach the same
     * screen. Until this runs mLoginView is null, so it must come before login or any other call
     * that touches the view.
     */
    @Override
    public void attachView(LoginView loginView) {
        mLoginView = loginView;
        loginServiceDelegate.loginView = loginView;
        mLoginView.configActionButtons();
    }

    /**
     * Two biometric paths. biometricScan drives the system prompt when isBiometricMode holds;
     * mBiometricModel drives the fingerprint listener otherwise, and also clears and re-enables
     * fingerprint login.
     */
    private final BiometricScan biometricScan;
    private final BiometricAuthenticationModel mBiometricModel;

    private final DataStorage applicationStorage;

    private AppProfilesModel appProfilesModel;

    /**
     * Set true when a scan is cancelled, times out, fails or is stopped. It makes getLoginMode
     * return BIOMETRIC_FALLBACK for the next login unless mReEnableFingerprint is set.
     */
    private boolean mFingerprintFallbackMode;

    /**
     * Set by showBiometricsReactivation. Like the fallback flag, it selects BIOMETRIC_FALLBACK in
     * getLoginMode.
     */
    private boolean mFingerprintChangeDetected;

    private CustomerService mCustomerService;

    private Analytics mAnalyticsInterface;

    private MyNotificationsManager myNotificationsManager;

    private AuthTools mAuthTools;

    private LoginView mLoginView;
    private final CustomerInfo mCustomerInfo;
    private final AccountsModel accountsModel;
    private final OnboardingManager mOnboardingManager;

    /**
     * Filled by the delegate's broadcast handler or by onPasswordChangeSuccess. Null or empty
     * means no broadcast, which is what opens the step-up, re-onboarding and PIN-change branches
     * of onSuccessAnimationDone.
     */
    private String[] mBroadcastMessages;

    /**
     * Stays 0 until a broadcast or password change supplies a category.
     */
    private int mBroadcastCategoryId;

    /**
     * Set by the delegate's re-enable handler during login. It wins over the fallback flags in
     * getLoginMode and causes reEnableFingerprintLogin after a successful LoginComplete.
     */
    private boolean mReEnableFingerprint;

    private final StpModel mStpModel;

    private DashboardSwitch dashboardSwitch;

    private final WebTrackerRepository webTrackerRepository;

    private AccountArrearsService accountArrearsService;

    private MalwareService malwareService;
    private SwitchbladeManager switchbladeManager;

    private BiometricApiUpliftSwitch biometricApiUpliftSwitch;
    private AuthenticationManager authenticationManager;
    private final LoginServiceDelegate loginServiceDelegate;

    /**
     * Kept so the forced password change view can be told which credential type was used to log
     * in.
     */
    private AuthenticationManager.LoginType mCurrentLogonType;

    /**
     * Once set by the delegate's handler, blocks the step-up and biometric re-onboarding branches
     * after login.
     */
    private boolean mTermsAndConditionsDisplayed;

    /**
     * Holds the login, arrears, application-retrieval and PIN-reset subscriptions. It is cleared
     * at the start of every login and on detach, which also cancels any of this work still
     * running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Ensures at most one touch report is sent per presenter. It is set only when the detection
     * switch is on, so a later touch is still reported if the switch turns on.
     */
    private boolean hasLoggedTouchAction = false;

    /**
     * Used only as a null check in handleHelixLogonComplete; when null, stored application ids are
     * ignored.
     */
    private Context mContext;

    /**
     * The scan subscriptions are held apart from compositeDisposable, so only the stop methods end
     * them; clearing on detach does not.
     */
    private Disposable fingerprintScanDisposable;

    private Disposable biometricScanDisposable;

    /**
     * Filled by the delegate's lock-PIN error handler and matched against ERROR_CODE_LOCK_PIN
     * after the success animation.
     */
    private String lockPinErrorCode;

    /**
     * Only stores the dependencies and does no work. The parameter BiometricApiUpliftSwitch is
     * named like its type but is the instance stored in biometricApiUpliftSwitch.
     */
    public LoginPresenterImpl(Context context,
                              CustomerService customerService,
                              AuthTools authTools,
                              Analytics analytics,
                              CustomerInfo customerInfo,
                              AccountsModel accountsModel,
                              BiometricAuthenticationModel fingerprintModel,
                              StpModel stpModel,
                              DataStorage applicationStorage,
                              OnboardingManager onboardingManager,
                              AccountArrearsService accountArrearsService,
                              SwitchbladeManager switchbladeManager,
                              MalwareService malwareService,
                              WebTrackerRepository webTrackerRepository,
                              BiometricScan biometricScan,
                              BiometricApiUpliftSwitch BiometricApiUpliftSwitch,
                              AuthenticationManager authenticationManager,
                              LoginServiceDelegate loginServiceDelegate,
                              MyNotificationsManager myNotificationsManager,
                              DashboardSwitch dashboardSwitch,
                              AppProfilesModel appProfilesModel) {
        mContext = context;
        mAuthTools = authTools;
        mCustomerService = customerService;
        mAnalyticsInterface = analytics;
        mCustomerInfo = customerInfo;
        this.accountsModel = accountsModel;
        this.mBiometricModel = fingerprintModel;
        mOnboardingManager = onboardingManager;
        mStpModel = stpModel;
        this.applicationStorage = applicationStorage;
        this.accountArrearsService = accountArrearsService;
        this.switchbladeManager = switchbladeManager;
        this.malwareService = malwareService;
        this.webTrackerRepository = webTrackerRepository;
        this.biometricScan = biometricScan;
        this.biometricApiUpliftSwitch = BiometricApiUpliftSwitch;
        this.authenticationManager = authenticationManager;
        this.loginServiceDelegate = loginServiceDelegate;
        this.myNotificationsManager = myNotificationsManager;
        this.dashboardSwitch = dashboardSwitch;
        this.appProfilesModel = appProfilesModel;
    }

    @Override
    public void continueLogin() {
        // mBroadcastMessages may still be null here when no broadcast arrived.
        mLoginView.showLoginComplete(mBroadcastMessages);
    }

    @Override
    public boolean isBiometricApiUpliftEnabled() {
        return biometricApiUpliftSwitch.isBiometricApiUpliftEnabled();
    }

    /**
     * All four checks must pass. The stored AllowBiometricLoginSwitch defaults to false, so a user
     * who never opted in gets false and setLoginMode falls to the fingerprint listener.
     */
    @Override
    public boolean isBiometricMode() {
        return isBiometricApiUpliftEnabled() && biometricScan.isBiometricSetup() &&
                applicationStorage.get("AllowBiometricLoginSwitch", false) &&
                switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getBiometricAuthentication());
    }

    /**
     * Same opt-in and feature checks as isBiometricMode, without the uplift switch, and tested
     * against the fingerprint model's setup instead of biometricScan.
     */
    @Override
    public boolean isFingerprintScanMode() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getBiometricAuthentication()) &&
                applicationStorage.get("AllowBiometricLoginSwitch", false) &&
                mBiometricModel.isFingerprintSetup();
    }

    @Override
    public boolean isPinLoginEnabled() {
        return authenticationManager.isLoginPinEnabled();
    }

    @Override
    public void login(AuthenticationManager.LoginType loginType, String value) {
        // Drops subscriptions from any earlier attempt first, so a repeat call does not leave an
        // older LoginComplete observer reacting to this login.
        compositeDisposable.clear();

        // Completions that require a password change are filtered out, and only successful ones
        // trigger the post-login work, which runs on the main thread.
        Disposable onLoginCompleteDisposable = authenticationManager.observeLoginStage()
                .ofType(LoginStage.LoginComplete.class)
                .filter(loginComplete -> !loginComplete.getMustChangePassword())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginComplete -> {
                    if (loginComplete.isSuccessful()) {
                        // EnableEcv must be stored before handleHelixLogonComplete, because its
                        // launchEcvDashboardActivity calls read that flag.
                        saveUserTypeResponse(loginComplete.isOnboarding());
                        handleHelixLogonComplete();
                        // Load the accounts so they are in the model
                        this.accountsModel.loadAccountsWithCallback(false, null);

                        myNotificationsManager.refreshFeed();

                        appProfilesModel.syncProfilesFromServerWithCoroutine();

                        // Contact details are loaded only outside limited service mode.
                        if (!loginComplete.isLimitedServiceMode()) {
                            this.mCustomerInfo.loadContact(null);
                        }

                        // Read when the stage arrives, so it reflects the re-enable handler the
                        // delegate fired during this login.
                        if (mReEnableFingerprint) {
                            reEnableFingerprintLogin();
                        }
                    }

                });
        compositeDisposable.add(onLoginCompleteDisposable);

        this.mCurrentLogonType = loginType;
        // The handlers are registered before delegate.login runs, so values reported during that
        // login land in the fields read by onSuccessAnimationDone and onBroadcastMessageDismissed.
        loginServiceDelegate.setBroadcastMessageHandler((broadcastMessages, broadcastCategoryId) -> {
            mBroadcastMessages = broadcastMessages;
            mBroadcastCategoryId = broadcastCategoryId;
        });
        loginServiceDelegate.setTermsAndConditionsHandler(() -> mTermsAndConditionsDisplayed = true);
        loginServiceDelegate.setReEnableBiometricLoginHandler(() -> mReEnableFingerprint = true);
        loginServiceDelegate.setLockPinErrorHandler((errorCode) -> lockPinErrorCode = errorCode);
        // Built from flags left by earlier attempts. For example, after the user cancels the
        // biometric prompt, mFingerprintFallbackMode is true, so the password login that follows
        // goes out as BIOMETRIC_FALLBACK.
        final LoginMode mode = getLoginMode();
        Disposable loginDisposable = loginServiceDelegate.login(loginType, value, mode,
                isBiometricMode());
        // The delegate can return null; only real subscriptions are tracked for clearing.
        if (loginDisposable != null) {
            compositeDisposable.add(loginDisposable);
        }
    }

    @Override
    public void logoff() {
        mAuthTools.logoff();
        // Hides any progress and resets the form after the session is ended.
        mLoginView.hideProgress();
        mLoginView.reset();
    }

    @Override
    public void onBroadcastMessageDismissed() {

        // Both conditions are needed. Category 5 with the stored flag false still just completes
        // the login.
        if (applicationStorage.get("ForcedChangePasswordEnabled", false) &&
                mBroadcastCategoryId == FORCE_PASSWORD_CHANGE_CATEGORY_ID) {
            mLoginView.showForcePasswordChangeView(mCurrentLogonType);
        } else {
            mLoginView.showLoginCompleteAfterBroadcast();
        }
    }

    /**
     * Precedence is re-enable first, then either fallback flag, then NORMAL. With both
     * mReEnableFingerprint and mFingerprintFallbackMode true, the result is BIOMETRIC_RENEWAL.
     */
    private LoginMode getLoginMode() {
        if (mReEnableFingerprint) {
            return LoginMode.BIOMETRIC_RENEWAL;
        } else if (mFingerprintFallbackMode || mFingerprintChangeDetected) {
            return LoginMode.BIOMETRIC_FALLBACK;
        }
        return LoginMode.NORMAL;
    }

    @Override
    public void onDetachView() {
        // The scan disposables are not in this container; stopBiometricScanAuthenticate and
        // stopFingerprintAuthenticate end those.
        compositeDisposable.clear();
    }

    @Override
    public void onHelpClicked() {
        mLoginView.showHelp();
        mAnalyticsInterface.trackInteraction(new TrackInteractionDto.Builder()
                .section("dashboard")
                .pageName("log-on")
                .interaction(INT_HELP)
                .build());
    }

    @Override
    public void onPasswordChangeSuccess(String message, int categoryId) {
        // Replaces any earlier broadcast with this one message and its category, so the next
        // completion shows it and onBroadcastMessageDismissed checks this category.
        mBroadcastMessages = new String[1];
        mBroadcastMessages[0] = message;
        mBroadcastCategoryId = categoryId;
    }

    @Override
    public void onPayNowTriggered(String deepLink) {
        // With the broadcast switch off the user only sees an error and no request is made.
        if (!isFasBroadcastFeatureEnabled()) {
            mLoginView.showErrorDialog(com.fenletra.netbank.R.string.fas_switched_off_title,
                    com.fenletra.netbank.R.string.fas_switched_off_text);
            return;
        }

        String productCode = getProductCode(deepLink, PRODUCT);

        // Progress stays visible until either callback hides it: getArrearsOnSuccess on a
        // response, onError on failure.
        mLoginView.showProgress();
        compositeDisposable.add(this.accountArrearsService.getArrearsForProduct(productCode,
                this.webTrackerRepository.getWebTrackerId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ArrearsByProduct>>() {
                    @Override
                    public void onSuccess(Response<ArrearsByProduct> response) {
                        getArrearsOnSuccess(deepLink, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.hideProgress();
                        mLoginView.showErrorDialog(null, R.string.generic_error_message);
                    }
                }));
    }

    private String getProductCode(String deepLinkUri, String productQueryParamaterKey) {
        String urlDecode = Uri.decode(deepLinkUri);
        Uri uri = Uri.parse(urlDecode);
        return uri.getQueryParameter(productQueryParamaterKey);
    }

    /**
     * Three outcomes: a non-null arrear opens the deep link with it and stops the screen; a
     * successful response without an arrear shows the already-paid error; an unsuccessful HTTP
     * response shows the service error.
     */
    private void getArrearsOnSuccess(String deepLink, Response<ArrearsByProduct> response) {
        mLoginView.hideProgress();
        if (response.isSuccessful()) {
            ArrearsByProduct arrearsByProduct = response.body();
            if (arrearsByProduct != null && arrearsByProduct.getArrear() != null) {
                    mLoginView.inAppDeepLinkWithExtraData(deepLink,
                            arrearsByProduct.getArrear());
                    mLoginView.stop();
            } else {
                mLoginView.showArrearAlreadyPaidError(R.string.generic_error_title,
                        com.fenletra.netbank.R.string.fas_payment_already_made_text);
            }
        } else {
            mLoginView.showArrearServiceFailedError(
                    R.string.generic_error_message);
        }
    }

    @SuppressLint("CheckResult")
    private void reEnableFingerprintLogin() {
        // Only the result is logged and errors are ignored, so a failure here does not change the
        // login flow.
        mBiometricModel.enableFingerprintAuthentication()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> Timber.d("ReEnabled fingerprint %b", result.isSuccessful),
                        err -> {
                            // Ignore any errors.
                        });
    }

    @Override
    public void onReEnableBiometricsComplete() {
        // Shows completion with whatever broadcast messages were gathered.
        mLoginView.showLoginComplete(mBroadcastMessages);
    }

    @Override
    public void onResetPasswordSuccess(LoginResult loginResult) {
        // A login result from a password reset goes through the same delegate processing as an
        // ordinary login.
        loginServiceDelegate.processLoginResult(loginResult);
    }

    @Override
    public void onSTPStepUpComplete() {
        // Completion after step-up is shown without broadcast messages.
        mLoginView.showLoginComplete(null);
    }

    @Override
    public void onSuccessAnimationDone() {
        // Order of checks: step-up first, then a pending biometric change, then a locked PIN, then
        // plain completion. Each of the first two requires no broadcast and no terms screen.
        if (shouldShowSTPStepUp()) {
            mLoginView.showSTPStepUp();
            // Step-up is shown, and a locked-PIN error also opens the PIN change on top of it.
            if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getLockedPinSetup()) &&
                    ERROR_CODE_LOCK_PIN.equalsIgnoreCase(lockPinErrorCode)) {
                changePin();
            }
        } else if ((mBroadcastMessages == null || mBroadcastMessages.length == 0) &&
        !mTermsAndConditionsDisplayed &&
                applicationStorage.get("BiometricsChangeDetected", false)) {
            // The stored change flag is cleared before choosing a view, so the re-onboarding
            // prompt appears after one login only.
            applicationStorage.set("BiometricsChangeDetected", Boolean.FALSE);
            // The uplift path offers biometric re-enable; otherwise fingerprint re-enable. If
            // neither applies, a locked PIN still leads to a PIN change before completion.
            if (isBiometricApiUpliftEnabled() && shouldShowBiometricReOnboarding()) {
                mLoginView.showBiometricReEnableView();
            } else if (shouldShowFingerprintReOnboarding()) {
                mLoginView.showFingerprintReEnableView();
            } else if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getLockedPinSetup()) &&
                    ERROR_CODE_LOCK_PIN.equalsIgnoreCase(lockPinErrorCode)) {
                changePin();
            } else {
                mLoginView.showLoginComplete(mBroadcastMessages);
            }
        } else if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getLockedPinSetup()) &&
                ERROR_CODE_LOCK_PIN.equalsIgnoreCase(lockPinErrorCode)) {
            changePin();
        } else {
            mLoginView.showLoginComplete(mBroadcastMessages);
        }
    }

    @Override
    public void onTapAndPayClicked() {
        mLoginView.showTapAndPay();
        mAnalyticsInterface.trackInteraction(new TrackInteractionDto.Builder()
                .section("dashboard")
                .pageName("log-on")
                .interaction(INT_TAP_AND_PAY)
                .build());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onTouchActionUp(MotionEvent ev) {
        // Only the first touch-up while the switch is on is reported.
        if (!hasLoggedTouchAction) {
            if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getAccessibilityServiceDetection())) {
                hasLoggedTouchAction = true;
                // Sends the size, the tool type of pointer 0 and the touch major and minor axes.
                // The call runs on the io scheduler and both outcomes are ignored, so it never
                // affects the login screen.
                AccessibilityEventRequest request = new AccessibilityEventRequest("login",
                        ev.getSize(), ev.getToolType(0), ev.getTouchMajor(), ev.getTouchMinor());
                malwareService.sendTouchEventDetails(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                            // Successful
                        }, throwable -> {
                            // Do nothing
                        });

            }
        }
    }

    @Override
    public void processCcmDigitalInterrupt(CcmStatusResult ccmStatusResult) {
        // Handed straight to the delegate, which holds the login flow state.
        loginServiceDelegate.processCcmDigitalInterrupt(ccmStatusResult);
    }

    @Override
    public void resetPin(String credential) {
        mLoginView.showProgress();
        // Both paths hide progress. A successful reset switches PIN login on and reports the
        // change-PIN complete milestone; a failed result or an error shows the generic error.
        Disposable disposable = authenticationManager.resetPin(credential)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mLoginView.hideProgress();
                    if (result.isSuccessful) {
                        authenticationManager.setLoginPinEnabled(true);
                        mAnalyticsInterface.trackInteraction(new TrackInteractionDto.Builder()
                                .section(APP_SETTINGS_SECTION)
                                .pageName(APP_SETTINGS_PAGE)
                                .interaction(APP_SETTINGS_CHANGE_PIN_SUCCESS)
                                .milestone(APP_SETTINGS_CHANGE_PIN_MILESTONE_COMPLETE)
                                .productId(APP_SETTINGS_CHANGE_PIN_PRODUCT_ID)
                                .build());
                        mLoginView.onSuccessChangePin();
                    } else {
                        mLoginView.showErrorDialog(null, R.string.generic_error_message);
                    }
                }, error -> {
                    mLoginView.hideProgress();
                    mLoginView.showErrorDialog(null, R.string.generic_error_message);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void setLoginMode(AuthenticationManager.LoginType loginType) {
        // PIN clears any typed value and focuses the PIN field, password only focuses its field,
        // and the biometric token type hides both keyboards and starts a scan. Any other type
        // leaves the view unchanged.
        if (loginType == AuthenticationManager.LoginType.PIN) {
            mLoginView.hideInputKeyboard();
            mLoginView.setWindowTitle(com.fenletra.netbank.R.string.enter_pin_accessibility);
            mLoginView.resetPinValue("");
            mLoginView.pinRequestFocus();
        } else if (loginType == AuthenticationManager.LoginType.PASSWORD) {
            mLoginView.setWindowTitle(com.fenletra.netbank.R.string.enter_password_accessibility);
            mLoginView.passwordRequestFocus();
        } else if (loginType == AuthenticationManager.LoginType.BIOMETRIC_TOKEN) {
            mLoginView.hideInputKeyboard();
            mLoginView.hideKeyboard();

            mLoginView.setWindowTitle(com.fenletra.netbank.R.string.enter_fingerprint_accessibility);

            // The system prompt is used when isBiometricMode holds; otherwise the fingerprint
            // listener.
            if (isBiometricMode()) {
                startBiometricAuthentication();
            } else {

                startFingerprintAuthentication();
            }
        }
    }

    @Override
    public void setUpBiometricAuthenticator() {
        // The view builds its prompt around the same biometricScan whose state
        // startBiometricAuthentication observes.
        mLoginView.initialiseBiometricPrompt(biometricScan);
    }

    /**
     * Clears the stored fingerprint login and tells the user biometrics changed. The local flag
     * forces BIOMETRIC_FALLBACK on the next login, and the stored BiometricsChangeDetected flag
     * outlives this presenter until onSuccessAnimationDone clears it.
     */
    private void showBiometricsReactivation() {
        mLoginView.hideFingerprintScan(true);
        mBiometricModel.clearFingerprintLogin();
        mLoginView.showBiometricModified();
        mFingerprintChangeDetected = true;
        applicationStorage.set("BiometricsChangeDetected", Boolean.TRUE);
    }

    /**
     * Needs no broadcast, no terms screen, no pending biometric change, a request from the STP
     * model to validate the mobile, and no biometric onboarding due. For example, a user with
     * AllowBiometricLoginSwitch false always passes the last test.
     */
    private boolean shouldShowSTPStepUp() {
        return (mBroadcastMessages == null || mBroadcastMessages.length == 0) &&
                !mTermsAndConditionsDisplayed &&
                !applicationStorage.get("BiometricsChangeDetected", false) &&
                mStpModel.shouldShowValidateMobile() &&
                (!mOnboardingManager.shouldShowFeatureOnboarding("FingerprintOnboarding") ||
                !applicationStorage.get("AllowBiometricLoginSwitch", false) ||
                        shouldNotShowBiometricsOnboarding());
    }

    /**
     * True when the device cannot do biometrics or it is already set up, using biometricScan under
     * the uplift switch and the fingerprint model otherwise.
     */
    private boolean shouldNotShowBiometricsOnboarding(){
        if (isBiometricApiUpliftEnabled()) {
            return !biometricScan.isBiometricReadyDevice() || biometricScan.isBiometricSetup();
        } else {
            return !mBiometricModel.isFingerprintReadyDevice() || mBiometricModel.isFingerprintSetup();
        }
    }

    @Override
    public void startBiometricAuthentication() {
        // Subscribes before the prompt is shown, so no early scan state is missed. Cancel, general
        // error and timeout hide the scan and switch to fallback; an unrecoverable error triggers
        // reactivation. Timeouts are not tracked.
        biometricScanDisposable = biometricScan.observeScanState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanState -> {
                    if (scanState instanceof ScanState.Scanning) {
                        // ignore
                    } else if (scanState instanceof ScanState.Success) {
                        // login
                        ScanState.Success success = (ScanState.Success) scanState;
                        login(AuthenticationManager.LoginType.BIOMETRIC_TOKEN, success.getToken());
                    } else if (scanState instanceof ScanState.Failure.UserCancelled) {
                        mLoginView.hideFingerprintScan(true);
                        mAnalyticsInterface.trackInteractionV2(
                                new TrackInteractionV2Dto.Builder()
                                        .page(LOG_ON_PAGE_NAME)
                                        .interaction(LOG_ON_BIOMETRICS_CANCEL_ACTION)
                                        .build());
                        mFingerprintFallbackMode = true;
                    } else if (scanState instanceof ScanState.Failure.GeneralError) {
                        mLoginView.hideFingerprintScan(true);
                        mFingerprintFallbackMode = true;
                        mAnalyticsInterface.trackInteractionV2(
                                new TrackInteractionV2Dto.Builder()
                                        .page(LOG_ON_PAGE_NAME)
                                        .interaction(LOG_ON_BIOMETRICS_GENERAL_ERROR_ACTION)
                                        .build());
                    } else if (scanState instanceof ScanState.Failure.UnRecoverableError) {
                        showBiometricsReactivation();
                        mAnalyticsInterface.trackInteractionV2(
                                new TrackInteractionV2Dto.Builder()
                                        .page(LOG_ON_PAGE_NAME)
                                        .interaction(LOG_ON_BIOMETRICS_UNRECOVERABLE_ACTION)
                                        .build());
                    } else if (scanState instanceof ScanState.Failure.TimedOut) {
                        mLoginView.hideFingerprintScan(true);
                        mFingerprintFallbackMode = true;
                    }
                });
        // Shown only after the state subscription above exists.
        mLoginView.showBiometricPrompt(biometricScan);
    }

    @Override
    public void startFingerprintAuthentication() {
        // Status 1 logs in with the scan's token. Key errors mean the stored fingerprint key is
        // unusable and trigger reactivation. Other scan exceptions show their message and fall
        // back. Completion hides the scan with false and clears the window title with 0.
        fingerprintScanDisposable = mBiometricModel.startListenToFingerprint()
                .subscribe(
                        (FingerprintAuthenticationResult fingerprintAuthenticationResult) -> {
                            switch (fingerprintAuthenticationResult.status) {

                                // scan failed
                                case 2:
                                    mLoginView.showFingerprintScanFail();
                                    break;

                                // scan succeeded
                                case 1:
                                    mLoginView.showFingerprintScanSuccessAndDismiss();
                                    login(AuthenticationManager.LoginType.BIOMETRIC_TOKEN,
                                            fingerprintAuthenticationResult.token);
                                    break;

                                // scanning
                                case 0:
                                    mLoginView.showFingerprintScan();
                                    break;

                            }
                        },
                        error -> {
                            if (error instanceof FingerprintAuthenticationInvalidKeyException || error instanceof KeyException) {
                                Timber.tag("LoginPresenterImpl")
                                        .e(error, "Fingerprint failed on LoginPresenterImpl");
                                showBiometricsReactivation();
                            } else if (error instanceof FingerprintAuthenticationException) {
                                FingerprintAuthenticationException fingerprintAuthenticationException
                                        = (FingerprintAuthenticationException) error;
                                Timber.d("Fingerprint Scan Exception id %d, message %s",
                                        fingerprintAuthenticationException.id,
                                        fingerprintAuthenticationException.getMessage());
                                mLoginView.showFingerprintScanErrorMessage(
                                        fingerprintAuthenticationException.getMessage());
                                mLoginView.hideFingerprintScan(true);
                                mFingerprintFallbackMode = true;
                            } else {
                                mLoginView.hideFingerprintScan(true);
                                mFingerprintFallbackMode = true;
                            }
                        },
                        () -> {
                            mLoginView.hideFingerprintScan(false);
                            mLoginView.setWindowTitle(0);
                        });
    }

    @Override
    public void stopBiometricScanAuthenticate() {
        // Disposes only a live observer, then cancels the scan itself. Unlike the fingerprint
        // stop, it does not set the fallback flag.
        if (biometricScanDisposable != null && !biometricScanDisposable.isDisposed()) {
            biometricScanDisposable.dispose();
        }
        if (biometricScan != null) {
            biometricScan.cancel();
        }
    }

    @Override
    public void stopFingerprintAuthenticate() {
        if (fingerprintScanDisposable != null && !fingerprintScanDisposable.isDisposed()) {
            fingerprintScanDisposable.dispose();
        }
        // Stopping counts as a fallback, so the next login goes out as BIOMETRIC_FALLBACK.
        mFingerprintFallbackMode = true;
        mLoginView.hideFingerprintScan(true);
    }

    @Override
    public void trackPasswordInteraction() {
        // Reports a password login from the locked-PIN page.
        mAnalyticsInterface.trackInteraction(new TrackInteractionDto.Builder()
                .section(LOCK_PIN_DASHBOARD_SECTION)
                .subSection(LOCK_PIN_LOGON_SUB_SECTION)
                .pageName(LOCK_PIN_AUTHENTICATION_PAGE_NAME)
                .interaction(LOG_ON_PASSWORD_ACTION_)
                .build());
    }

    /**
     * True only when the feature is on and the hardware supports fingerprint but it is not set up;
     * onSuccessAnimationDone uses it to offer fingerprint re-enable.
     */
    public boolean shouldShowFingerprintReOnboarding() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getBiometricAuthentication()) &&
                !mBiometricModel.isFingerprintSetup() &&
                mBiometricModel.isFingerprintHardwareSupported();
    }

    /**
     * Same test as shouldShowFingerprintReOnboarding, made through biometricScan for the uplift
     * path.
     */
    public boolean shouldShowBiometricReOnboarding() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getBiometricAuthentication()) &&
                !biometricScan.isBiometricSetup() &&
                biometricScan.isBiometricHardwareSupported();
    }

    /**
     * With no stored application ids this only opens the ECV dashboard, and only when EnableEcv is
     * set. Otherwise it retrieves the stored applications and opens the dashboard only when their
     * overall status is "Complete", ignoring case.
     */
    private void handleHelixLogonComplete() {
        String applicationIds = null;
        // With a null context the ids stay null and the else branch runs.
        if (mContext != null) {
            applicationIds = applicationStorage.get(APPLICATION_ID, null);
        }

        String originationsMapIdKey = "OriginationApplicationIdMap";
        // The map is stored flat as id,product pairs, defaulting to "" when absent.
        String mapOriginationApplicationId = applicationStorage
                .get(originationsMapIdKey, "");

        // A null or empty id list skips retrieval entirely.
        if (applicationIds != null && applicationIds.length() > 0) {
            mLoginView.showLoginProgress();
            String applicationId[] = applicationIds.split(APPLICATION_ID_SEPARATOR);

            String[] mapApplicationIdsToOriginationIds = mapOriginationApplicationId.split(APPLICATION_ID_SEPARATOR);

            Map<String, String> applicationIdToOriginationIdMap = new HashMap<String, String>();
            // Reads pairs by stepping two at a time and drops an odd trailing item. For example,
            // "A1,P1,A2" gives {A1=P1}. The default "" splits to one element and gives an empty
            // map.
            for (int i = 0; i < mapApplicationIdsToOriginationIds.length; i = i + 2){
                if (i + 1 < mapApplicationIdsToOriginationIds.length) {
                    applicationIdToOriginationIdMap.put(mapApplicationIdsToOriginationIds[i],
                            mapApplicationIdsToOriginationIds[i + 1]);
                }
            }

            // One request entry per stored id. An id with no mapped pair gets a null
            // salesProductId.
            CustomerService.AccountApplication[] accountApplicationArray = new CustomerService.AccountApplication[applicationId.length];
            for (int j = 0; j < applicationId.length; j++) {
                CustomerService.AccountApplication accountApplication =
                        new CustomerService.AccountApplication();
                accountApplicationArray[j] = accountApplication;
                accountApplication.applicationNumber = applicationId[j];
                accountApplication.salesProductId = applicationIdToOriginationIdMap.get(applicationId[j]);
            }

            Disposable disposable = mCustomerService.retrieveApplication(accountApplicationArray, new CustomerService.RetrieveServiceFacadeCallback() {
                @Override
                public void onRetrieveApplication(RetrieveApplicationResponse Response, String reference) {
                    // A complete status still reaches the dashboard only if EnableEcv is set; any
                    // other or empty status opens the error screen with userAction false.
                    mLoginView.hideProgress();
                    if (!TextUtils.isEmpty(Response.getOverallStatus()) &&
                            Response.getOverallStatus()
                                    .equalsIgnoreCase("Complete")) {
                        launchEcvDashboardActivity();
                    } else {
                        mLoginView.launchRetrieveApplicationErrorActivity(false);
                    }
                }

                @Override
                public void onRetrieveApplicationError(boolean userAction) {
                    mLoginView.hideProgress();
                    // The error screen receives the callback's userAction value unchanged.
                    mLoginView.launchRetrieveApplicationErrorActivity(userAction);
                }
            });
            compositeDisposable.add(disposable);
        } else {
            launchEcvDashboardActivity();
        }
    }

    /**
     * Gates the pay-now deep link in onPayNowTriggered.
     */
    private boolean isFasBroadcastFeatureEnabled() {
        return switchbladeManager.isFeatureEnabled(
                SwitchConstants.INSTANCE.getFasBroadCastMessage());
    }

    private void saveUserTypeResponse(boolean userType) {
        // Saved from LoginComplete.isOnboarding and read back by launchEcvDashboardActivity.
        applicationStorage.set("EnableEcv", userType);
    }

    private void launchEcvDashboardActivity() {
        // Defaults to false, so without a saved value nothing is launched.
        if (applicationStorage.get("EnableEcv", false)) {
            mLoginView.launchEcvDashboardActivity();
        }
    }

    private void changePin() {
        // Reports the start milestone before opening the PIN reset; resetPin later reports the
        // completion.
        mAnalyticsInterface.trackInteraction(
                new TrackInteractionDto.Builder()
                        .section(APP_SETTINGS_SECTION)
                        .pageName(APP_SETTINGS_PAGE)
                        .interaction(APP_SETTINGS_CHANGE_PIN)
                        .milestone(APP_SETTINGS_CHANGE_PIN_MILESTONE_START)
                        .productId(APP_SETTINGS_CHANGE_PIN_PRODUCT_ID)
                        .build());
        mLoginView.showResetPin();
    }
}
