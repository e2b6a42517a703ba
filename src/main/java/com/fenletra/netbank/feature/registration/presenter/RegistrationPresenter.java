/*
 * Runs the whole device registration flow: password login, NetCode step-up, default deposit
 * account choice, PIN setup, device security and location screens, the privacy notice, terms and
 * conditions, device registration, and an optional prompt to de-register other devices. Each
 * step's user action comes in through a Contract callback, and the presenter answers by calling
 * the next screen on the main view or a step view. Values gathered along the way are kept in
 * fields until performRegisterDevice sends them: the entered PIN, the accepted terms id, the
 * chosen deposit account and the registered-device list. The views must be attached through their
 * setters before their callbacks fire. All Rx subscriptions go into one CompositeDisposable that
 * detachView disposes.
 */
package com.fenletra.netbank.feature.registration.presenter;

import io.reactivex.Single;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.fenletra.TermsAndConditionsCache;
import com.fenletra.TermsAndConditionsValidator;
import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.business.authentication.dto.AuthLevel;
import com.fenletra.business.authentication.dto.AuthenticationResult;
import com.fenletra.business.authentication.dto.BroadcastMessage;
import com.fenletra.business.authentication.dto.CcmStatusResult;
import com.fenletra.business.authentication.dto.DeregisterDeviceResult;
import com.fenletra.business.authentication.dto.DigitalActivationStatus;
import com.fenletra.business.authentication.dto.RegisterDeviceResult;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.dto.GeoLocation;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.dateutils.DateUtils;
import com.fenletra.featureflagging.Features;
import com.fenletra.helix.services.dto.Message;
import com.fenletra.helix.services.registration.dto.Device;
import com.fenletra.helix.services.registration.dto.RegisteredDevices;
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.application.NetCodeDebug;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.data.model.TermsAndConditionsFull;
import com.fenletra.netbank.dialogs.AccountListDialog;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.domain.Contact;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.fcm.NotificationHelper;
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;
import com.fenletra.netbank.feature.registration.analytics.RegistrationStepAnalytics;
import com.fenletra.netbank.feature.registration.view.RegistrationActivity;
import com.fenletra.netbank.feature.registration.view.RegistrationStep3Fragment;
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.services.GenericService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmDigitalInterruptionUtil;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.CollectionUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.validation.UiValidation;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.pushnotifications.data.dto.FcmRegistrationServerResponse;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;
import com.fenletra.storage.DataStorage;
import com.fenletra.ui.location.LocationPermission;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import timber.log.Timber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RegistrationPresenter
        implements RegistrationContract.Actions {

    /**
     * Used to switch PIN login on or off and to fetch the terms and conditions.
     */
    private AuthenticationManager authenticationManager;
    private final CustomerInfo customerInfo;
    private final AuthTools authTools;
    private final DeviceRegistrationHandler deviceRegistrationHandler;
    private final HelixServiceExceptionHandler mHelixExceptionHandler;
    private final NewToDigitalModel newToDigitalModel;
    private final SwitchbladeManager switchbladeManager;
    /**
     * Held weakly so the presenter does not keep the activity alive; getMainView falls back to a
     * no-op view when the reference has been cleared.
     */
    private WeakReference<RegistrationContract.MainView> registrationMainView;
    /**
     * The step views are held strongly and used directly, so each must be set before any callback
     * that uses it runs.
     */
    private RegistrationContract.Step1View registrationStep1View;
    private RegistrationContract.Step2View registrationStep2View;
    /**
     * Collects every Rx subscription the presenter starts; detachView disposes them all together.
     */
    private CompositeDisposable compositeDisposable;
    private DataStorage applicationStorage;
    private FirebasePushTokenModel firebasePushTokenModel;
    private NotificationHelper notificationHelper;

    /**
     * True when the accounts already had a default deposit account, so performRegisterDevice sends
     * no account number or product code.
     */
    private boolean defaultDepositPreviouslySet;
    private Context context;
    /**
     * Registered devices from the login-time slot check, read later to decide whether the oldest
     * device's push registration is deleted.
     */
    private RegisteredDevices customerDevices;
    /**
     * Set either from the existing default in loadCustomerAccounts or from the user's pick through
     * onSetDefaultDepositAccount.
     */
    private Account defaultDepositAccount;
    private GenericService genericService;
    private final AccountsModel accountsModel;
    private Gson gson;

    /**
     * Non-empty broadcast texts from a successful registration; passed to every dashboard call,
     * and null until registration succeeds.
     */
    private List<String> broadcastMessages;
    /**
     * PIN from the enter step, compared with confirmPin and sent to registerDevice; it is null
     * after a mismatch or a skip.
     */
    private String entryPin;
    private String confirmPin;
    /**
     * Id of the last terms and conditions section that passed validation; it stays 0 if no valid
     * section was loaded.
     */
    private int termsAndConditionsId;

    private RegistrationContract.Step4View registrationStep4View;
    private RegistrationContract.Step5View registrationStep5View;
    private RegistrationContract.Step6View registrationStep6View;
    private TnCAnalytics tnCAnalytics;
    private RegistrationStepAnalytics registrationStepAnalytics;

    private LocationPermission locationPermission;
    private NetCodeDebug netCodeDebug;

    private final RegistrationModel registrationModel;

    /**
     * Holds only a CCM status that passes the validity check; otherwise null, so callers can treat
     * non-null as valid.
     */
    private CcmStatusResult ccmStatusResult = null;

    /**
     * When true, loadCustomerContacts skips the NetCode screen and goes straight to loading
     * accounts.
     */
    private boolean steppedUp;
    private final LoginResultSwitchHandler loginResultSwitchHandler;
    /**
     * Id preselected in the account list dialog; updated when the user picks an account or when
     * onSetupAccounts is called.
     */
    private int defaultDepositAccountId;
    private final DeviceUtils deviceUtils;
    private final UiMembershipCardsUtils uiMembershipCardsUtils;
    private AccountsListCacheLifeTime accountsListCacheLifeTime;
    private AppProfilesModel appProfilesModel;

    /**
     * Only stores collaborators and creates the disposable container; no request is made and no
     * view is attached here.
     */
    public RegistrationPresenter(AuthenticationManager authenticationManager,
            CustomerInfo customerInfo,
            AuthTools authTools,
            Context context, DeviceRegistrationHandler deviceRegistrationHandler,
            HelixServiceExceptionHandler mHelixExceptionHandler,
            NewToDigitalModel newToDigitalModel,
            FirebasePushTokenModel fireBasePushTokenModel,
            SwitchbladeManager switchbladeManager,
            NotificationHelper notificationHelper,
            DataStorage applicationStorage, Gson gson,
            GenericService genericService,
            AccountsModel accountsModel,
            AccountsListCacheLifeTime accountsListCacheLifeTime,
            TnCAnalytics tnCAnalytics,
            RegistrationStepAnalytics registrationStepAnalytics,
            LocationPermission locationPermission,
            NetCodeDebug netCodeDebug,
            RegistrationModel registrationModel,
            LoginResultSwitchHandler loginResultSwitchHandler,
            DeviceUtils deviceUtils,
            UiMembershipCardsUtils uiMembershipCardsUtils,
            AppProfilesModel appProfilesModel) {
        this.customerInfo = customerInfo;
        this.authTools = authTools;
        this.context = context;
        this.authenticationManager = authenticationManager;
        this.deviceRegistrationHandler = deviceRegistrationHandler;
        this.mHelixExceptionHandler = mHelixExceptionHandler;
        this.newToDigitalModel = newToDigitalModel;
        this.switchbladeManager = switchbladeManager;
        this.applicationStorage = applicationStorage;
        this.firebasePushTokenModel = fireBasePushTokenModel;
        this.notificationHelper = notificationHelper;
        this.genericService = genericService;
        this.accountsModel = accountsModel;
        compositeDisposable = new CompositeDisposable();
        this.gson = gson;
        this.tnCAnalytics = tnCAnalytics;
        this.registrationStepAnalytics = registrationStepAnalytics;
        this.locationPermission = locationPermission;
        this.netCodeDebug = netCodeDebug;
        this.registrationModel = registrationModel;
        this.loginResultSwitchHandler = loginResultSwitchHandler;
        this.deviceUtils = deviceUtils;
        this.uiMembershipCardsUtils = uiMembershipCardsUtils;
        this.accountsListCacheLifeTime = accountsListCacheLifeTime;
        this.appProfilesModel = appProfilesModel;
    }

    public void setSteppedUp(final boolean steppedUp) {
        this.steppedUp = steppedUp;
    }

    public boolean hasSteppedUp() {
        return this.steppedUp;
    }

    /**
     * Stub view returned when the weak reference is empty, so late async callbacks do nothing
     * instead of failing; setRegistrationMainView must still have been called once, because the
     * reference field itself is read.
     */
    private RegistrationContract.MainView getMainView() {
        RegistrationContract.MainView mainView = registrationMainView.get();
        return mainView != null ? mainView : new RegistrationContract.MainView() {
            @Override
            public void showProgress() {
                // Left blank intentionally
            }

            @Override
            public void processErrorEvents(Event event) {
                // Left blank intentionally
            }

            @Override
            public void showPinSetup() {
                // Left blank intentionally
            }

            @Override
            public void showNoMobileNumberFragment() {
                // Left blank intentionally
            }

            @Override
            public void showNetCodeFragment() {
                // Left blank intentionally
            }

            @Override
            public void showTermsAndConditions(TermsAndConditionsSection section) {
                // Left blank intentionally
            }

            @Override
            public void hideProgress() {
                // Left blank intentionally
            }

            @Override
            public void showError(final String title,
                    final String message) {
                // Left blank intentionally
            }

            @Override
            public void showDeviceSecurityFragment() {
                // Left blank intentionally
            }

            @Override
            public void showGeoLocationFragment() {
                // Left blank intentionally
            }

            @Override
            public void showPrivacyNoticeScreen() {
                // Left blank intentionally
            }

            @Override
            public void showDefaultDepositAccountSelection() {
                // Left blank intentionally
            }

            // The stub reports the permission as not granted.
            @Override
            public boolean isReadPhoneStatePermissionGranted() {
                return false;
            }

            @Override
            public void goToNewToDigitalFlow() {
                // Left blank intentionally
            }

            @Override
            public void showForceUpdateView() {
                // Left blank intentionally
            }

            @Override
            public void updateAppLinksCache() {
                // Left blank intentionally
            }

            // The stub has no location and returns null.
            @Override
            public GeoLocation getLastLocation() {
                // Left blank intentionally
                return null;
            }
        };
    }

    public void setRegistrationMainView(RegistrationContract.MainView registrationMainView) {
        this.registrationMainView = new WeakReference<>(registrationMainView);
    }

    public void setRegistrationStep1View(RegistrationContract.Step1View registrationStep1View) {
        this.registrationStep1View = registrationStep1View;
    }

    public void setRegistrationStep2View(RegistrationContract.Step2View registrationStep2View) {
        this.registrationStep2View = registrationStep2View;
    }

    public void setRegistrationStep4View(RegistrationContract.Step4View registrationStep4View) {
        this.registrationStep4View = registrationStep4View;
    }

    public void setRegistrationStep5View(RegistrationContract.Step5View registrationStep5View) {
        this.registrationStep5View = registrationStep5View;
    }

    public void setRegistrationStep6View(RegistrationContract.Step6View registrationStep6View) {
        this.registrationStep6View = registrationStep6View;
    }

    /**
     * This method loads the contact details through customerInfo's loadContact
     */
    public void loadCustomerContacts() {
        // Progress is shown only from the fetch-from-service callback; the result callback always
        // hides it before branching.
        this.customerInfo.loadContact(new CustomerInfoContract.OnResultCallback() {
            @Override
            public void onFetchFromService() {
                getMainView().showProgress();
            }

            @Override
            public void onResultResponse(boolean isSuccess, Event event) {
                RegistrationContract.MainView mainView = getMainView();

                mainView.hideProgress();

                if (isSuccess) {
                    Contact contact = customerInfo.getContact();
                    // A missing contact is treated like an empty mobile number and leads to the
                    // no-mobile-number screen.
                    String mobileNumber = contact != null ? contact.getMobile() : "";
                    if (!TextUtils.isEmpty(mobileNumber)) {
                        // Onboarding users go straight to PIN setup; other users either skip
                        // NetCode when already stepped up, which loads accounts, or are shown the
                        // NetCode screen.
                        if (authTools.isUserTypeOnBoarding()) {
                            mainView.showPinSetup();
                        } else {
                            if (hasSteppedUp()) {
                                onNetCodeSkipClicked();
                            } else {
                                showNetCodeStepup();
                            }
                        }
                    } else {
                        mainView.showNoMobileNumberFragment();
                        OmnitureAnalyticsUtils.queueTrackLogin("registration:fail-no-mobile-number-reg");
                    }
                } else {
                    // The failure event is passed to the main view unchanged, with no screen
                    // change.
                    mainView.processErrorEvents(event);
                }
            }
        });
    }

    void showNetCodeStepup() {
        getMainView().showNetCodeFragment();
    }

    public List<Account> getCanSetDefaultDepositAccounts() {
        return this.accountsModel.getCanSetDefaultDepositAccounts();
    }

    public Account getDefaultDepositAccount() {
        return this.accountsModel.getDefaultDepositAccount();
    }

    public CustomerInfo getCustomerInfo() {
        return this.customerInfo;
    }

    @Override
    public void onNextClicked(String userName, String password) {
        // show progress on login button
        registrationStep1View.showProgressIndicator(true);

        registrationStepAnalytics.trackOnNextClicked();

        if (isLoginDetailsValid(context, userName, password)) {
            performAuthentication(userName, password);
            // In the develop flavor only, the client number is kept for the NetCode debug helper
            // after the login request starts.
            if (BuildFlavor.isDevelop()) { // Debug only for Develop
                netCodeDebug.setClientNumber(userName);
            }
        }
    }

    /**
     * The client number is checked before the password, so when both are invalid only the client
     * number error is shown. A ValidationException gives a ValidationErrorEvent and any other
     * exception gives an ErrorEvent; the method returns true only when both checks pass.
     */
    private boolean isLoginDetailsValid(Context context, String username,
            String password) {
        boolean isValid = false;
        try {
            UiValidation.validateClientNumber(context, username);
            UiValidation.validatePassword(context, password);
            isValid = true;
        } catch (Validation.ValidationException e) {
            registrationStep1View.showProgressIndicator(false);
            ValidationErrorEvent eve = new ValidationErrorEvent("authentication", e.getMessage());
            registrationStep1View.showError(eve);
        } catch (Exception e) {
            registrationStep1View.showProgressIndicator(false);
            ErrorEvent eve = new ErrorEvent("authentication", e.getMessage(), null);
            registrationStep1View.showError(eve);
        }
        return isValid;
    }

    /**
     * NetCode verified and NetCode skipped both sync app profiles, then load accounts to pick the
     * next screen.
     */
    @Override
    public void onNetCodeVerified() {
        syncAppProfiles();
        loadCustomerAccounts();
    }

    @Override
    public void onNetCodeTokenClicked() {
        registrationStep1View.showTokenDialog();
        registrationStepAnalytics.trackUsingNetCodeTokenClicked();
    }

    @Override
    public void onNetCodeSkipClicked() {
        syncAppProfiles();
        loadCustomerAccounts();
    }

    @Override
    public void onForgottenDetailsClicked() {
        registrationStep1View.showBlankLoginFields();
        registrationStep1View.showForgottenDetailsDropdown();
        registrationStepAnalytics.trackForgotNetbankDetailsClicked();
    }

    /**
     * Accepting the privacy notice triggers the terms and conditions request, which leads to the
     * terms screen.
     */
    @Override
    public void onPrivacyNoticeAccepted() {
        getTermsAndConditions();
    }

    @Override
    public void onGeoLocationNextClicked() {
        getMainView().showPrivacyNoticeScreen();
    }

    /**
     * After the device security screen, the flow goes on to the location screen or the privacy
     * notice, the same way as when that screen is skipped.
     */
    @Override
    public void onDeviceSecurityDecided() {
        dispatchOnDeviceSecurity();
    }

    /**
     * The PIN is stored before it is validated; on failure the enter screen and an error are
     * shown, and onConfirmPin later compares against whatever was stored.
     */
    @Override
    public void onEnterPin(RegistrationActivity activity, String pinNumber) {
        entryPin = pinNumber;
        try {
            UiValidation.validateNewPin(activity, pinNumber);
            registrationStep4View.showConfirmPin();
        } catch (Validation.ValidationException e) {
            registrationStep4View.showEnterPin();
            ErrorEvent eve = new ErrorEvent(e.getMessage());
            registrationStep4View.showError(eve);
        }
    }

    @Override
    public void onSkipPinClicked() {
        registrationStep4View.showPasswordUsageDialog();
    }

    /**
     * Needs onEnterPin to have run first, since entryPin is dereferenced. The view is reset to the
     * enter screen before the comparison. For example, entry 2580 and confirmation 2508 clear both
     * PINs and show the mismatch dialog, while a match enables PIN login, caches the login time
     * again and moves on.
     */
    @Override
    public void onConfirmPin(RegistrationActivity activity, String pinNumber) {
        confirmPin = pinNumber;
        registrationStep4View.showEnterPin();
        if (entryPin.equals(confirmPin)) {
            authenticationManager.setLoginPinEnabled(true);
            cacheCurrentLoginDateTime();
            registrationStepAnalytics.trackLogonMethodPin();
            dispatchOnPinConfirmed();
        } else {
            entryPin = null;
            confirmPin = null;
            registrationStep4View.showError(
                    activity.getString(com.fenletra.netbank.R.string.pins_dont_match_dialog_title),
                    activity.getString(
                            com.fenletra.netbank.ui.newtodigital.R.string.pins_dont_match_dialog_content)
            );
        }
    }

    /**
     * Clearing the PINs means registerDevice is later sent a null PIN; the saved PIN-enabled
     * status is removed as well.
     */
    @Override
    public void onConfirmSkipPinClicked() {
        entryPin = null;
        confirmPin = null;
        authenticationManager.removeLoginPinEnabledStatus();
        dispatchOnPinConfirmed();
    }

    /**
     * Screen order after the PIN step: device security if its switch is on, then location if
     * allowed, then the privacy notice.
     */
    private void dispatchOnPinConfirmed() {
        if (shouldShowDeviceSecurity()) {
            getMainView().showDeviceSecurityFragment();
        } else {
            dispatchOnDeviceSecurity();
        }
    }

    private void dispatchOnDeviceSecurity() {
        if (shouldShowGeoLocation()) {
            getMainView().showGeoLocationFragment();
        } else {
            getMainView().showPrivacyNoticeScreen();
        }
    }

    /**
     * Progress is turned on here and is turned off only by the registration outcome handlers.
     */
    @Override
    public void onTermsAndConditionsAccepted() {
        tnCAnalytics
                .trackAcceptInteraction("registration",
                        null,
                        "new-terms-conditions",
                        "Registration-complete");

        registrationStep5View.showProgressIndicator(true);
        performRegisterDevice();
    }

    /**
     * Declining only shows the quit dialog; no registration request is made.
     */
    @Override
    public void onTermsAndConditionsDeclined() {
        tnCAnalytics.trackDeclineInteraction("registration",
                null,
                "new-terms-conditions");

        registrationStep5View.showQuitDialog();
    }

    /**
     * These tracking methods forward straight to the analytics helpers and change no presenter
     * state.
     */
    public void trackPINSkipClicked(String customerType) {
        registrationStepAnalytics.trackPINSkipClicked(customerType);
    }

    public void trackDeviceRemoveCancel() {
        registrationStepAnalytics.trackDeviceRemoveCancel();
    }

    public void trackDeviceRemove() {
        registrationStepAnalytics.trackDeviceRemove();
    }

    public void trackDeRegistrationPage() {
        registrationStepAnalytics.trackDeRegistrationPage();
    }

    public void trackDeRegistrationSkip() {
        registrationStepAnalytics.trackDeRegistrationSkip();
    }

    public void trackDeRegistrationComplete() {
        registrationStepAnalytics.trackDeRegistrationComplete();
    }

    public void trackDeRegistrationDone() {
        registrationStepAnalytics.trackDeRegistrationDone();
    }

    public void trackNewTermsAndConditionsQuitInteraction() {
        tnCAnalytics.trackQuitInteraction("registration",
                null,
                "new-terms-conditions");
    }

    public void trackSkipPinCancel() {
        registrationStepAnalytics.trackPinSkipCancel();
    }

    public boolean shouldShowDeviceSecurity() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getDeviceNetworkIdentifiers());
    }

    /**
     * Both the device registration switch and the device's location service must be on; for
     * example, switch on and location off skips to the privacy notice.
     */
    public boolean shouldShowGeoLocation() {
        return isGeoLocationDeviceRegistrationEnabled()
                && locationPermission.isServiceEnabled();
    }

    private boolean isGeoLocationDeviceRegistrationEnabled() {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getDeviceRegistration());
    }

    /**
     * Performs a login with the details entered by the user.
     *
     * @param clientNumberText - Unique client number.
     * @param passwordText - Password for a given login.
     */
    private void performAuthentication(String clientNumberText,
            String passwordText) {
        // The result is handled on the main thread, and stream errors are reported on the step 1
        // view; the subscribe thread is left to the model.
        compositeDisposable.add(registrationModel
                .login(clientNumberText, passwordText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleAuthenticationResult(passwordText,
                        result),
                        e -> handleResponseError(e, registrationStep1View)));
    }

    /**
     * Handles the server response upon login.
     *
     * @param result contains the response from the login operation
     */
    private void handleAuthenticationResult(String passwordText,
            Result<AuthenticationResult, ReasonMessages> result) {
        // Success needs both the success flag and data. The login time is cached and the login
        // fields are cleared before the auth level is checked.
        if (result.isSuccessful && result.data != null) {

            cacheCurrentLoginDateTime();

            registrationStep1View.showBlankLoginFields();
            // Stores the onboarding flag under the EnableEcv key for later use.
            applicationStorage.set("EnableEcv", result.data.isOnboarding());
            // Only PASSWORD and TEMPORARY_PASSWORD levels continue; any other level shows the
            // generic server failure message.
            if (result.data.getAuthentication().level == AuthLevel.PASSWORD
                    || result.data.getAuthentication().level == AuthLevel.TEMPORARY_PASSWORD) {

                // Clears cached customer data so that the contact load after the slot check
                // fetches fresh details.
                customerInfo.clearCache();

                if (result.data.getSwitches() != null) {
                    applicationStorage.set("StatementPreferenceSsoSwitch",
                            result.data.getSwitches()
                                    .isAllowStatementPreferenceUpdateEnabled());
                }

                // Only full PASSWORD logins with no digital activation entries continue to
                // registration; for example, TEMPORARY_PASSWORD with an empty list, or PASSWORD
                // with one activation entry, goes to the new-to-digital flow together with the
                // typed password.
                if (CollectionUtils.isNullOrEmpty(result.data.getDigitalActivationStatus())
                        && result.data.getAuthentication().level == AuthLevel.PASSWORD) {
                    // Progress stays on in this branch because the slot check and the contact load
                    // continue the same flow.
                    setCcmStatusResult(result.data.getCcm());
                    performRegistrationSlotsCheck();
                } else {
                    registrationStep1View.showProgressIndicator(false);
                    goToNewToDigitalFlow(result.data.getDigitalActivationStatus(), passwordText);
                }
            } else {
                registrationStep1View.showProgressIndicator(false);
                registrationStep1View.showError(null,
                        context.getString(R.string.failed_server_response));
            }
        } else {
            registrationStep1View.showProgressIndicator(false);

            // Shows the text of the first reason message from the failed result.
            registrationStep1View.showError(null,
                    result.reason.getFirstError().text);
        }
    }

    /**
     * Stores the status only if it passes the validity check and stores null otherwise, so a stale
     * value is never kept.
     */
    private void setCcmStatusResult(CcmStatusResult ccmStatusResult) {
        if (isCcmStatusValid(ccmStatusResult)) {
            this.ccmStatusResult = ccmStatusResult;
        } else {
            this.ccmStatusResult = null;
        }
    }

    private boolean isCcmStatusValid(CcmStatusResult ccmStatusResult) {
        if (ccmStatusResult != null) {
            return CcmDigitalInterruptionUtil.INSTANCE.isCcmStatusValid(
                    ccmStatusResult.getStatus()
            );
        } else {
            return false;
        }
    }

    public CcmStatusResult getCcmStatusResult() {
        return this.ccmStatusResult;
    }

    /**
     * Model data is cleared first so nothing from an earlier attempt carries over; the password is
     * kept as a temporary password only when the model says its entry cannot be skipped.
     */
    private void goToNewToDigitalFlow(List<DigitalActivationStatus> digitalActivationStatus,
            String password) {
        newToDigitalModel.clearData();
        newToDigitalModel.setDigitalActivationStatus(digitalActivationStatus);
        if (!newToDigitalModel.canSkipPasswordEntry()) {
            newToDigitalModel.setTemporaryPassword(password);
        }

        getMainView().goToNewToDigitalFlow();
    }

    /**
     * Check if the device count is over the registration device count.
     */
    private void performRegistrationSlotsCheck() {
        // On success the contact load starts and the device list is kept for
        // handleRegisterDeviceResponse. On a failed result both progress indicators are hidden and
        // the reason is shown; stream errors go to the step 1 view.
        compositeDisposable.add(registrationModel.getRegisteredDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccessful) {
                        this.loadCustomerContacts();
                        this.customerDevices = result.data;
                    } else {
                        registrationStep1View.showProgressIndicator(false);
                        getMainView().hideProgress();
                        getMainView().showError(null,
                                result.reason.getFirstError().text);
                    }
                },
                        e -> handleResponseError(e, registrationStep1View))
        );
    }

    /**
     * Writes the same moment in two formats under two keys; called on login success and again on
     * PIN confirmation, so the later call overwrites the earlier values.
     */
    private void cacheCurrentLoginDateTime() {
        String currentDateTime = DateUtils.getCurrentLoggedOnDateTime();
        applicationStorage.set("CurrentLoginTime", currentDateTime);
        String currentDateTimeIso = DateUtils.getCurrentLoggedOnDateTimeIso();
        applicationStorage.set("IsoLoginTime", currentDateTimeIso);
    }

    /**
     * Load the accounts and navigate to the default deposit account selection.
     * If a default deposit account is already set, skip the selection and go to the PIN setup.
     */
    private void loadCustomerAccounts() {
        // The callback's result value is not read; the choice is made from the model's state after
        // loading.
        getMainView().showProgress();
        accountsModel.loadAccountsWithCallback(false, result -> {
            getMainView().hideProgress();

            // The flag set here decides whether performRegisterDevice sends account details; the
            // existing default is kept so the cache can still be notified after registration.
            if (shouldSkipAccountSelectionView(accountsModel)) {
                defaultDepositPreviouslySet = true;
                defaultDepositAccount = accountsModel.getDefaultDepositAccount();
                getMainView().showPinSetup();
            } else {
                defaultDepositPreviouslySet = false;
                getMainView().showDefaultDepositAccountSelection();
            }
        });
    }

    /**
     * Skipping needs an existing default and at least one account that can be set; for example, a
     * default with an empty settable list still shows the selection screen.
     */
    private boolean shouldSkipAccountSelectionView(AccountsModel accountsModel) {
        return accountsModel.getDefaultDepositAccount() != null
                && !accountsModel.getCanSetDefaultDepositAccounts().isEmpty();
    }

    /**
     * The profile cache is cleared before the server sync is started.
     */
    private void syncAppProfiles() {
        appProfilesModel.clearCacheWithCoroutine();
        appProfilesModel.syncProfilesFromServerWithCoroutine();
    }

    /**
     * Needs a non-empty list, since only the first message is shown, with its code as the title.
     */
    private void showMessage(List<Message> messages) {
        Message message = messages.get(0);
        getMainView().hideProgress();
        getMainView().showError(message.code, message.description);
    }

    /**
     * Registers the device and navigates to the dashboard.
     */
    private void performRegisterDevice() {

        // Account number and product code stay null unless the user chose the account in this
        // flow; for example, with an earlier default in place both are sent as null.
        String accountNumber = null;
        String productCode = null;

        if (!defaultDepositPreviouslySet && defaultDepositAccount != null) {
            accountNumber = defaultDepositAccount.getAccountNumber();
            productCode = defaultDepositAccount.getProductCode();
        }

        // After the registration response, the device identifier is set to the last two digits of
        // the device id and switches are reloaded. Errors in that switch chain are logged and
        // swallowed so the original result is still passed on, while registration errors go to the
        // step 5 view.
        compositeDisposable.add(
                registrationModel.registerDevice(entryPin,
                        termsAndConditionsId,
                        productCode,
                        accountNumber,
                        null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(result -> switchbladeManager
                                .setDeviceIdentifier(deviceRegistrationHandler.getDeviceIdLastTwoDigits())
                                .andThen(switchbladeManager.forceLoadSwitches())
                                .onErrorComplete(e -> {
                                    Timber.tag("Switchblade").e(e);
                                    return true;
                                })
                                .andThen(Single.just(result)))
                        .subscribe(
                                result -> handleRegisterDeviceResponse(result),
                                e -> handleResponseError(e, registrationStep5View)
                        )
        );
    }

    /**
     * Handles the server response upon device registration.
     *
     * @param result Response from device registration operation
     */
    private void handleRegisterDeviceResponse(Result<RegisterDeviceResult, ReasonMessages> result) {

        // A security error code is checked before the success flag, so any result that carries one
        // leads to step-up.
        if (result.data != null && result.data.getSecurityErrorCode() != null) {
            registrationStep5View.showStepUp();
        } else if (result.isSuccessful && result.data != null) {
            // A forced upgrade stops processing here, so switches, push reset, device cleanup and
            // the dashboard are all skipped.
            if (result.data.getSwitches().isForceUpgradeEnabled) {
                getMainView().showForceUpdateView();
                return;
            }
            loginResultSwitchHandler.processInitialiseApplicationSwitches(result.data.getSwitches());
            resetPushContents();
            // When the slot limit is exceeded and this device is not yet registered, the oldest
            // device's push registration is deleted in the background on the io scheduler, and its
            // outcome is ignored.
            if (customerDevices != null
                    && customerDevices.hasRegistrationSlotsExceeded
                    && !customerDevices
                    .isDeviceRegistered(deviceRegistrationHandler.getDeviceId())) {
                // delete oldest device
                compositeDisposable.add(firebasePushTokenModel
                        .deleteFcmRegistrationFromServer(customerDevices
                                .getOldestRegisteredDevice().uniqueDeviceId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                (FcmRegistrationServerResponse r) -> {
                                    //Left blank intentionally
                                },
                                (Throwable e) -> {
                                    //Left blank intentionally
                                }
                        )
                );
            }

            // Tells the accounts cache that the default deposit account changed; this also runs
            // when the default was already set, because that account is stored too.
            if (defaultDepositAccount != null) {
                accountsListCacheLifeTime.notifyInvalidationEvent(
                        new AccountsChangeEvent.DefaultDepositAccountChange(
                                defaultDepositAccount.getAccountNumber(),
                                defaultDepositAccount.getProductCode()));
            }

            uiMembershipCardsUtils.handleMembershipCardsRetrieve();

            //add non empty broadcast messages
            this.broadcastMessages = new ArrayList<>();
            // Null or empty broadcast contents are dropped; for example, contents "A", "" and null
            // keep only "A".
            for (BroadcastMessage broadcastMessage : result.data.getBroadcastMessages()) {
                if (broadcastMessage.content != null && !broadcastMessage.content.isEmpty()) {
                    this.broadcastMessages.add(broadcastMessage.content);
                }
            }

            getMainView().updateAppLinksCache();

            // Either fetch devices for the de-registration prompt, which hides progress itself, or
            // hide progress and open the dashboard directly.
            if (isDeRegistrationPromptFeatureOn()) {
                getDeviceRegistrations();
            } else {
                registrationStep5View.showProgressIndicator(false);
                registrationStep5View.showDashboard(broadcastMessages);
            }
        } else {
            getMainView().hideProgress();
            getMainView().showError(null,
                    result.reason.getFirstError().text);
        }
    }

    /**
     * Clears the stored push token and sets the app badge count to zero.
     */
    public void resetPushContents() {
        firebasePushTokenModel.clearEPToken();
        notificationHelper.setBadgeCount(0);
    }

    /**
     * An empty link shows an error without making a request. In preview mode the cache is cleared
     * before the request and is never written afterwards. No observeOn is applied, so the
     * callbacks run on whatever thread the service emits on.
     */
    public void getFullTermsAndConditions(final String webLink) {
        tnCAnalytics.trackViewAllInteraction("registration",
                null,
                "new-terms-conditions");

        if (TextUtils.isEmpty(webLink)) {
            registrationStep5View
                    .showError(null,
                            context.getString(
                                    R.string.generic_error_message));
        } else {
            registrationStep5View.showProgressIndicator(true);

            if (isPreviewTermsAndConditionsEnabled()) {
                TermsAndConditionsCache.clearCachedTermsAndConditions(context);
            }

            compositeDisposable.add(
                    genericService.request(webLink)
                            .flatMap((ResponseBody responseBody) -> {
                                // The body is read fully as a string and parsed with Gson into the
                                // full terms model.
                                String jsonString = responseBody.string();
                                TermsAndConditionsFull fullTermsAndConditions = gson
                                        .fromJson(jsonString,
                                                TermsAndConditionsFull.class);
                                return Single.just(fullTermsAndConditions);
                            })
                            .subscribe(
                                    termsAndConditionsFull -> {
                                        // Empty HTML content is treated as an error, the same as a
                                        // missing link.
                                        if (termsAndConditionsFull.getHtmlContent().isEmpty()) {
                                            registrationStep5View.showProgressIndicator(false);
                                            registrationStep5View
                                                    .showError(null,
                                                            context.getString(R.string.generic_error_message));
                                        } else {
                                            tnCAnalytics
                                                    .trackFullTermsAndConditionsPage();
                                            registrationStep5View
                                                    .showFullView(
                                                            termsAndConditionsFull.getHtmlContent());
                                            if (!isPreviewTermsAndConditionsEnabled()) {
                                                TermsAndConditionsCache
                                                        .cacheTermsAndConditions(context,
                                                                termsAndConditionsFull
                                                                        .getHtmlContent());
                                            }
                                            registrationStep5View.showProgressIndicator(false);
                                        }
                                    },
                                    throwable -> {
                                        // On any request or parse failure, cached terms are shown
                                        // if present; otherwise the generic error is shown.
                                        String cachedTnC = TermsAndConditionsCache
                                                .getCachedTermsAndConditions(context);
                                        // show error because there's no cached TnC
                                        if (TextUtils.isEmpty(cachedTnC)) {
                                            registrationStep5View.showProgressIndicator(false);
                                            registrationStep5View
                                                    .showError(null,
                                                            context.getString(
                                                                    R.string.generic_error_message));
                                        } else {
                                            // show cached TnC instead
                                            tnCAnalytics.trackFullTermsAndConditionsPage();
                                            registrationStep5View.showFullView(cachedTnC);
                                            registrationStep5View.showProgressIndicator(false);
                                        }
                                    }
                            )
            );
        }
    }

    /**
     * Logs the error and hides progress on the given step view. The Helix handler may post its own
     * event; only when it returns false is the generic server failure shown.
     */
    private void handleResponseError(Throwable e,
            RegistrationContract.View view) {
        Timber.e(e);
        view.showProgressIndicator(false);

        if (!mHelixExceptionHandler.postExceptionEventIfRequired(e)) {
            ErrorEvent eve = new ErrorEvent(context.getString(R.string.failed_server_response));
            view.showError(eve);
        }
    }

    /**
     * Get default deposits accounts from the Generated accounts list.
     */
    @Override
    public void onDefaultDepositAccountSelectorClicked(RegistrationActivity activity) {
        // The list is read once, and the click listener indexes into that same list, so positions
        // match the dialog rows. For example, picking row 2 stores that account's id, so reopening
        // the dialog preselects it; the account itself reaches this presenter through
        // onSetDefaultDepositAccount.
        List<Account> canSetDefaultDepositAccounts =
                accountsModel.getCanSetDefaultDepositAccounts();

        AccountListDialog.showAccountListDialog(
                activity,
                canSetDefaultDepositAccounts,
                com.fenletra.netbank.ui.newtodigital.R.string.registration_page_3_choose_account,
                defaultDepositAccountId,
                (AdapterView<?> parent, View view, int position, long id) -> {
                    RegistrationStep3Fragment fragment =
                            activity.getDefaultDepositAccountFragment();
                    Account selectedAccount = canSetDefaultDepositAccounts.get(position);
                    fragment.setDefaultDepositAccount(selectedAccount);
                    defaultDepositAccountId = selectedAccount.getId();
                },
                null
        );
    }

    @Override
    public void defaultDepositAccountContinueClicked(RegistrationActivity activity) {
        // Goes straight to PIN setup through the activity, not through the main view.
        activity.showPinSetup();
    }

    @Override
    public void onSetDefaultDepositAccount(Account account) {
        this.defaultDepositAccount = account;
    }

    @Override
    public void onDeleteRegistrationListItemClicked(int listPosition) {
        registrationStep6View.showDeleteRegistrationDialog(listPosition);
    }

    /**
     * Deregister the device and remove its push registration
     *
     * @param device the device to deregister
     * @param isLastDevice true if the device is the last registered device
     * @param listPosition position in the list
     * @param uniqueDeviceAlias the unique device alias
     */
    @Override
    public void onRemoveDialogButtonClicked(Device device,
            boolean isLastDevice,
            int listPosition,
            String uniqueDeviceAlias) {
        // The progress dialog is shown before the requests start.
        registrationStep6View.showDeRegistrationDialog(uniqueDeviceAlias);

        // Deregister device from server
        compositeDisposable.add(registrationModel
                .deregisterDevice(device.uniqueDeviceId)
                .zipWith(firebasePushTokenModel
                        .deleteFcmRegistrationFromServer(device.uniqueDeviceId)
                        .firstOrError(),
                        (deregisterDeviceResult, fcmResponse) -> deregisterDeviceResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> handleDeregisterResult(device.isApple(),
                                isLastDevice,
                                listPosition,
                                device.uniqueDeviceId, result),
                        e -> handleResponseError(e, registrationStep6View)
                )
        );
    }

    private void handleDeregisterResult(boolean isApple,
            boolean isLastDevice,
            int listPosition,
            String uniqueDeviceId,
            Result<DeregisterDeviceResult, ReasonMessages> result) {
        // Progress is hidden first; if this was the last device listed, it is shown again while
        // the dashboard opens with the stored broadcast messages.
        registrationStep6View.showProgressIndicator(false);
        if (result.isSuccessful) {
            registrationStep6View.removeDevice(listPosition);

            if (isLastDevice) {
                registrationStep6View.showProgressIndicator(true);
                registrationStep6View.showDashboard(this.broadcastMessages);
            }
        } else {
            // On a failed result the device stays in the list and the reason is shown on the main
            // view.
            getMainView().showError(null,
                    result.reason.getFirstError().text);
        }
    }

    /**
     * Skip and done both open the dashboard with the broadcast messages kept from registration.
     */
    @Override
    public void onSkipOrDoneButtonClicked() {
        registrationStep6View.showProgressIndicator(true);
        registrationStep6View.showDashboard(broadcastMessages);
    }

    public void onSetupAccounts(int selectedAccountId) {
        this.defaultDepositAccountId = selectedAccountId;
    }

    public SwitchbladeManager getSwitchbladeManager() {
        return this.switchbladeManager;
    }

    /**
     * The feature flag is read again on each call, so preview mode can differ between the request
     * and the cache decision.
     */
    public boolean isPreviewTermsAndConditionsEnabled() {
        return Features.PreviewTermsAndConditions.getEnabled();
    }

    /**
     * Stream errors are reported on the step 4 view, the PIN step view.
     */
    private void getTermsAndConditions() {
        getMainView().showProgress();
        compositeDisposable.add(
                authenticationManager.retrieveTermsAndConditions(
                        isPreviewTermsAndConditionsEnabled())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::handleTermsAndConditionsResult,
                                e -> handleResponseError(e, registrationStep4View)
                        )
        );
    }

    /**
     * The id is stored only for a section that passes validation, so a rejected section leaves the
     * earlier id to be sent at registration.
     */
    private void handleTermsAndConditionsResult(
            Result<TermsAndConditionsSection, ReasonMessages> result) {
        getMainView().hideProgress();
        if (result.isSuccessful && result.data != null) {
            TermsAndConditionsValidator validator = new TermsAndConditionsValidator(result.data);

            if (validator.isValid()) {
                termsAndConditionsId = result.data.getTermsAndConditionsId();
                getMainView().showTermsAndConditions(result.data);
            } else {
                getMainView()
                        .showError(null,
                                context.getString(R.string.generic_error_message));
            }
        } else {
            getMainView().showError(null,
                    result.reason.getFirstError().text);
        }
    }

    /**
     * Clears new-to-digital authentication each time the login page resumes, before tracking the
     * page.
     */
    public void onLoginPageResumed() {
        newToDigitalModel.clearAuthentication();
        registrationStepAnalytics.trackGetStartedPage();
    }

    public void trackSetPINPage() {
        registrationStepAnalytics.trackSetPINPage();
    }

    public void trackConfirmPinPage() {
        registrationStepAnalytics.trackConfirmPinPage();
    }

    public void trackDefaultDepositPage() {
        registrationStepAnalytics.trackDefaultDepositPage();
    }

    public void trackChangeAccountClicked() {
        registrationStepAnalytics.trackChangeAccountClicked();
    }

    public void trackNetCodePage() {
        registrationStepAnalytics.trackNetCodePage();
    }

    public void trackNetCodeBackPressed() {
        registrationStepAnalytics.trackBackPressed();
    }

    public void trackNetCodeNextPressed() {
        registrationStepAnalytics.trackNextPressed();
    }

    public void trackNetCodeInteractionCall() {
        registrationStepAnalytics.trackInteractionCall();
    }

    public void trackNetCodeInteractionGetNetCode() {
        registrationStepAnalytics.trackInteractionGetNetCode();
    }

    public void trackNetCodeInteractionResendNetCode() {
        registrationStepAnalytics.trackInteractionResendNetCode();
    }

    public void trackNewTermsAndConditionsPage() {
        tnCAnalytics.trackPage("registration",
                null,
                "new-terms-conditions");
    }

    public void trackForgotCancelClicked() {
        registrationStepAnalytics.trackForgotCancelClicked();
    }

    public void trackForgotClientNumberClicked() {
        registrationStepAnalytics.trackForgotClientNumberClicked();
    }

    public void trackForgotPasswordClicked() {
        registrationStepAnalytics.trackForgotPasswordClicked();
    }

    public void trackForgotBothClicked() {
        registrationStepAnalytics.trackForgotBothClicked();
    }

    public void trackLogonMethodPassword() {
        registrationStepAnalytics.trackLogonMethodPassword();
    }


    /**
     * Check if the de-registration prompt feature is on or off
     *
     * @return whether to show the de-registration page or not
     */
    private boolean isDeRegistrationPromptFeatureOn() {
        return (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getDeRegistrationPrompt()) && authTools
                .userIsSteppedUp());
    }

    /**
     * This method should be called before entering the dashboard, it needs to fetch customer's registered devices so they can be de-registered
     */
    private void getDeviceRegistrations() {
        // Fetches a fresh device list rather than reusing customerDevices. The copy keeps removeIf
        // from changing the result's list, and the current device is matched case-insensitively;
        // for example, devices A and B with current id b leave A, so the de-registration screen is
        // shown, while an empty list goes straight to the dashboard.
        compositeDisposable.add(registrationModel
                .getRegisteredDevices()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            registrationStep5View.showProgressIndicator(false);
                            if (result.isSuccessful && result.data != null) {
                                List<Device> copiedList = new ArrayList<>(result.data.getDevices()); //Make a copy of the obtained result
                                //Remove current device from the list
                                copiedList.removeIf(
                                        (Device device) -> device.uniqueDeviceId
                                                .equalsIgnoreCase(deviceRegistrationHandler.getDeviceId()));
                                if (copiedList
                                        .isEmpty()) {//check if there are any more registered devices
                                    registrationStep5View.showDashboard(broadcastMessages);
                                } else {//de-register allowed
                                    registrationStep5View
                                            .showDeRegistrationFragment(copiedList);
                                }
                            } else {
                                getMainView().showError(null,
                                        result.reason.getFirstError().text);
                            }
                        },
                        e -> handleResponseError(e, registrationStep5View)
                )
        );
    }

    /**
     * After dispose, the container disposes anything added to it at once, so this presenter cannot
     * start new requests after detaching.
     */
    public void detachView() {
        compositeDisposable.dispose();
    }
}
