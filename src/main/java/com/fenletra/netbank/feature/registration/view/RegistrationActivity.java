/*
 * Hosts the registration flow as a stack of step fragments placed in one container, where the
 * injected RegistrationPresenter decides the next step by calling the MainView show methods here.
 * The fragment listener callbacks pass user actions back to the presenter, so control keeps moving
 * between presenter and activity. Steps are added on top of each other with back stack entries, so
 * Back reveals the earlier step. A resilience message reported by the base class is held in
 * mResilienceMessageEvent and shown only when the default deposit account step appears. The
 * presenter gets this view in onCreate before any step can call it, and loses it in onDestroy.
 */
package com.fenletra.netbank.feature.registration.view;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.applinkmap.ui.worker.AppLinksCacheUpdateWorker;
import com.fenletra.business.authentication.dto.ForgottenFlowType;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.dto.GeoLocation;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.helix.services.registration.dto.Device;
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.dialogs.DialogActivity;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent;
import com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity;
import com.fenletra.netbank.feature.locationsecurity.ui.GeoLocationSettingFragment;
import com.fenletra.netbank.feature.locationsecurity.ui.InteractionListener;
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager;
import com.fenletra.netbank.feature.locationsecurity.view.fragment.GeoLocationSettingsComposeFragment;
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.PrivacyNoticeFragment;
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.UserFlow;
import com.fenletra.netbank.feature.registration.presenter.RegistrationContract;
import com.fenletra.netbank.feature.registration.presenter.RegistrationPresenter;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.ui.newtodigital.view.PasswordInfoActivity;
import com.fenletra.netbank.utils.CachedContent;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.ScreenshotUtils;
import com.fenletra.storage.DataStorage;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Activity for registration, handles view logic and navigation only.
 */
@AndroidEntryPoint
public class RegistrationActivity extends Hilt_RegistrationActivity
        implements RegistrationContract.MainView, RegistrationStep1Fragment.OnClickRegistrationStep1Listener,
        RegistrationStep5Fragment.OnClickRegistrationStep5Listener,
        InteractionListener,
        DeviceSecurityFragment.InteractionListener,
        PrivacyNoticeFragment.InteractionListener {

    /**
     * Tags are how fragments are found again later through findFragmentByTag, so each step needs
     * its own tag; the two geolocation lookups both use STEP_GEOLOCATION_TAG.
     */
    private static final String STEP_1_TAG = "RegistrationStep1Fragment";
    private static final String STEP_2_TAG = "RegistrationStep2Fragment";
    private static final String STEP_3_TAG = "RegistrationStep3Fragment";
    private static final String STEP_4_TAG = "RegistrationStep4Fragment";
    private static final String STEP_6_TAG = "RegistrationStep6Fragment";
    private static final String STEP_GEOLOCATION_TAG = "RegistrationGeoLocationFragment";
    private static final String STEP_DEVICE_SECURITY_TAG = "DeviceSecurityFragment";
    private static final String PRIVACY_NOTICE_TAG = "RegistrationPrivacyNoticeFragment";
    private static final String STEP_TERMS_AND_CONDITIONS_TAG = "RegistrationTermsAndConditionsFragment";
    /**
     * Back stack name shared by the device security and geolocation transactions; onBackPressed
     * pops to it so that terms and conditions can go back past those screens.
     */
    private static final String TRANSACTION_GEOLOCATION = "TransactionGeoLocation";
    private static final String DIALOG_TAG = "dialog";

    private static final String TRACKING_SECTION = "registration";
    /**
     * Request codes must differ from each other, because onActivityResult and
     * onRequestPermissionsResult choose their branch by code alone.
     */
    private static final int REQUEST_FORGOTTEN_DETAILS = 1;
    private static final int REQUEST_LOCATION_PERMISSION = 100;
    private static final int REQUEST_READ_PHONE_STATE_PERMISSION = 101;

    @Inject
    RegistrationPresenter mRegistrationPresenter;
    @Inject
    DeviceRegistrationHandler deviceRegistrationHandler;
    @Inject
    CachedContent mCachedContentUtils;
    @Inject
    GeoLocationManager geoLocationManager;
    @Inject
    BaseDialogsUtil baseDialogsUtil;
    @Inject
    WelcomeNav welcomeNav;
    @Inject
    AccountsModel accountsModel;
    @Inject
    SwitchbladeManager switchbladeManager;
    @Inject
    @AppPreferencesStorage
    DataStorage appPreferences;

    /**
     * Holds the latest resilience event instead of showing it at once; it is set to null when the
     * terms, de-registration or PIN steps open and is shown only with the deposit account step.
     */
    private GetResilienceMessageEvent mResilienceMessageEvent;

    @Override
    protected boolean activityRequiresAuthentication() {
        // Registration runs before the user is logged in, so the base activity must not demand
        // authentication.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the content view is set, so the window is
        // configured edge to edge before any layout exists.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            EdgeToEdgeKt.applyEdgeToEdgePadding(toolbar, null);
        }
        // The presenter needs its view before any step fragment forwards a click to it.
        mRegistrationPresenter.setRegistrationMainView(this);
        // Only on a fresh start; after recreation the FragmentManager restores the fragments and
        // back stack itself, and adding step 1 again would give a second copy.
        if (savedInstanceState == null) {
            // Set starting fragment
            RegistrationStep1Fragment registrationStep1Fragment = RegistrationStep1Fragment.newInstance();
            setStepTitle(registrationStep1Fragment.getViewTitleResourceID());
            // commitNow puts step 1 in place synchronously, and with no back stack entry it is the
            // root, so Back on it is left to the default handling.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.master_fragment_placeholder, registrationStep1Fragment, STEP_1_TAG)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commitNow();
            // The flag is cleared before the dialog is shown, so the locked device dialog appears
            // once per flag set.
            if (uiAuthTools.showDeviceLockedDialog()) {
                uiAuthTools.setShowDeviceLockedDialog(false);
                showDeviceLockDialog();
            }
            // Drops stored geolocation and device security values from any earlier run, so a new
            // registration starts without them.
            appPreferences.remove("geoLocationEnabled");
            appPreferences.remove("deviceSecurity");
        }

        // Develop builds only: a long press on the content root shows the device ID dialog, with
        // the root kept out of focus and accessibility.
        if (BuildFlavor.isDevelop()) {
            View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            rootView.setFocusable(false);
            rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            rootView.setOnLongClickListener(v -> {
                showDeviceID();
                return true;
            });
        }

        // Runs on each back stack change, both when a step is added with addToBackStack and when
        // one is popped. The last entry of getFragments is taken as the top step, since steps are
        // added on top. Only the geolocation, device security and privacy notice steps get their
        // title here; other steps keep whatever title was last set.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Fragment fragment = null;
            if (fragments != null && fragments.size() > 0) {
                fragment = fragments.get(fragments.size() -1);
            }
            if (fragment == null) {
                return;
            }
            if (STEP_GEOLOCATION_TAG.equals(fragment.getTag())) {
                setStepTitle(R.string.location_based_security_new);
            } else if (STEP_DEVICE_SECURITY_TAG.equals(fragment.getTag())) {
                setStepTitle(R.string.device_security);
            } else if (PRIVACY_NOTICE_TAG.equals(fragment.getTag())) {
                setStepTitle(R.string.empty_string);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after the activity is destroyed stops the presenter from calling back into a
        // dead view.
        mRegistrationPresenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from ForgottenIdPasswordActivity. CLIENT only fills the recovered client number
        // into step 1. PASSWORD and PASSWORD_AND_CLIENT fill both fields and then submit them as
        // if Next were pressed.
        if (requestCode == REQUEST_FORGOTTEN_DETAILS) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                final String clientId = extras.getString("clientId");
                final ForgottenFlowType forgottenFlowType = (ForgottenFlowType) extras
                        .getSerializable("option");
                if (forgottenFlowType == ForgottenFlowType.CLIENT) {
                    RegistrationStep1Fragment registrationStep1Fragment = (RegistrationStep1Fragment)
                            getSupportFragmentManager().findFragmentByTag(STEP_1_TAG);
                    // Relies on step 1 still being held under STEP_1_TAG, which holds while it is
                    // the root of the stack.
                    registrationStep1Fragment.setClientNumber(clientId);
                } else if (forgottenFlowType == ForgottenFlowType.PASSWORD
                        || forgottenFlowType == ForgottenFlowType.PASSWORD_AND_CLIENT) {
                    final String newPassword = extras.getString("newPassword");

                    // Set before onNextClicked so the presenter already sees it during that call.
                    mRegistrationPresenter.setSteppedUp(true);
                    ((EditText) findViewById(R.id.client_number)).setText(clientId);
                    ((EditText) findViewById(R.id.password)).setText(newPassword);
                    mRegistrationPresenter.onNextClicked(clientId, newPassword);
                }
            }
        }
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
    public void showTermsAndConditions(TermsAndConditionsSection parsedTermsAnsConditions) {
        // Keyboard is hidden and any pending resilience message dropped before the terms step is
        // placed over the current step.
        hideKeyboard();
        clearResilienceMessage();
        RegistrationStep5Fragment fragment = RegistrationStep5Fragment
                .newInstance(parsedTermsAnsConditions);
        setStepTitle(fragment.getViewTitleResourceID());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, fragment, STEP_TERMS_AND_CONDITIONS_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    private void clearResilienceMessage() {
        mResilienceMessageEvent = null;
    }

    @Override
    protected boolean shouldShowResilienceMessage(GetResilienceMessageEvent resilienceMessageEvent) {
        mResilienceMessageEvent = resilienceMessageEvent;
        return false;
    }

    /**
     * Does nothing when no event was captured or it was already cleared.
     */
    private void showResilienceMessage() {
        if (mResilienceMessageEvent != null) {
            baseDialogsUtil.showResilienceMessage(mResilienceMessageEvent.getResilienceMessage(), this);
        }
    }

    @Override
    public void showNoMobileNumberFragment() {
        showRegistrationFailedFragment(
                getString(R.string.registration_failed_no_mobile_number_title),
                getString(R.string.registration_failed_no_mobile_number_content));
    }

    /**
     * De-registration step listing the devices; while it is visible onBackPressed ignores Back.
     */
    public void showDeRegistrationFragment(List<Device> deviceList) {
        clearResilienceMessage();
        RegistrationStep6Fragment fragment = RegistrationStep6Fragment.newInstance(deviceList);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, fragment, STEP_6_TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showDefaultDepositAccountSelection() {
        RegistrationStep3Fragment registrationStep3Fragment = RegistrationStep3Fragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, registrationStep3Fragment, STEP_3_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
        // Called after commit, which is queued, so the dialog may be shown before the deposit
        // account step is on screen.
        showResilienceMessage();
    }

    @Override
    public void showNetCodeFragment() {
        // Step title is set from the new fragment before the transaction is committed.
        RegistrationStep2Fragment registrationStep2Fragment = RegistrationStep2Fragment
                .newInstance();
        setStepTitle(registrationStep2Fragment.getViewTitleResourceID());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, registrationStep2Fragment, STEP_2_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showPinSetup() {
        clearResilienceMessage();
        RegistrationStep4Fragment registrationStep4Fragment = RegistrationStep4Fragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, registrationStep4Fragment, STEP_4_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showForceUpdateView() {
        // Opens the force update dialog activity; CLEAR_TOP with SINGLE_TOP reuses a running
        // instance rather than stacking another.
        Intent intent = new Intent(this, DialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("dialog_type", "type_force_update");
        startActivity(intent);
    }

    @Override
    public void showPrivacyNoticeScreen() {
        // The flow value tells the privacy notice it is used for registration; its title is
        // cleared by the back stack listener.
        PrivacyNoticeFragment fragment = PrivacyNoticeFragment.newInstance(UserFlow.REGISTRATION);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, fragment, PRIVACY_NOTICE_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showDeviceSecurityFragment() {
        hideKeyboard();
        DeviceSecurityFragment fragment = DeviceSecurityFragment.newInstance();
        // Device security and geolocation share the TRANSACTION_GEOLOCATION name, which
        // onBackPressed pops to.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, fragment, STEP_DEVICE_SECURITY_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(TRANSACTION_GEOLOCATION)
                .commit();
    }

    @Override
    public void showGeoLocationFragment() {
        hideKeyboard();
        GeoLocationSettingsComposeFragment fragment = GeoLocationSettingsComposeFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.master_fragment_placeholder, fragment, STEP_GEOLOCATION_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(TRANSACTION_GEOLOCATION)
                .commit();
    }

    @Override
    public void updateAppLinksCache() {
        // Enqueues a one-time background job to refresh the app links cache; the call does not
        // wait for it.
        OneTimeWorkRequest appLinksCacheWorkRequest = OneTimeWorkRequest.from(AppLinksCacheUpdateWorker.class);
        WorkManager.getInstance(this).enqueue(appLinksCacheWorkRequest);
    }

    @Override
    public void showError(String title, String message) {
        // Shows a single OK dialog with no click listener or tag.
        DialogUtils.showOneButtonDialog(this, title, message, com.fenletra.netbank.ui.base.R.string.btn_okay,
                null, null, DialogUtils.isCustom());
    }

    @Override
    public void handleErrorEvent(ErrorEvent errorEvent) {
        // Closes any screenshot dialog first; a failed authentication request is tracked before
        // the base class handles the error.
        ScreenshotUtils.closeScreenDialog();
        if (errorEvent.getRequest().equalsIgnoreCase("authentication")) {
            OmnitureAnalyticsUtils.queueTrackLogin(
                    TRACKING_SECTION + ":" + "fail-authentication");
        }
        super.handleErrorEvent(errorEvent);
    }

    @Override
    public void goToNewToDigitalFlow() {
        // Go to the New to Digital flow
        startActivity(PasswordInfoActivity.Companion.createIntent(this));
    }

    @Override
    public void handleSessionTimeoutEvent(SessionTimeoutEvent sessionTimeoutEvent) {
        // Dismissing the timeout dialog finishes the activity, leaving the registration flow.
        DialogUtils.showSessionTimeoutDialog(this, sessionTimeoutEvent.getSessionTimeoutMessage(),
                v -> finish());
    }

    public void hideUpButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the de-registration list is visible.
        if (getDeRegistrationFragment() != null
                && getDeRegistrationFragment().isVisible()) { // Case De-Registration
            return;
        }
        hideKeyboard();

        Fragment fragment = getTermsAndConditionsFragment();
        // When the terms step is shown, the presenter no longer wants geolocation, and a
        // geolocation fragment still exists, a pop to the TRANSACTION_GEOLOCATION entry is
        // requested before the default Back runs.
        if (fragment != null && fragment.isVisible()         // Case terms & conditions
                && !mRegistrationPresenter.shouldShowGeoLocation()
                && getFragmentByTag(STEP_GEOLOCATION_TAG) != null) {
            getSupportFragmentManager().popBackStack(TRANSACTION_GEOLOCATION, 0);
        }

        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On each start, when the device registration switch is on, asks for one coarse location
        // update; getLastLocation later reads the last known location from the same manager.
        if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getDeviceRegistration())) {
            geoLocationManager.requestCoarseLocationSingleUpdate(this);
        }
    }

    private void showRegistrationFailedFragment(String title, String content) {
        // Uses replace rather than add, so fragments in the container are removed, and no tag is
        // given, so it cannot be found by tag later.
        RegistrationFailedFragment fragment = RegistrationFailedFragment.newInstance(title, content);
        setStepTitle(fragment.getViewTitleResourceID());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.master_fragment_placeholder, fragment)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Each lookup returns null when no fragment with that tag exists.
     */
    private RegistrationStep5Fragment getTermsAndConditionsFragment() {
        return (RegistrationStep5Fragment) getFragmentByTag(STEP_TERMS_AND_CONDITIONS_TAG);
    }

    public RegistrationStep6Fragment getDeRegistrationFragment() {
        return (RegistrationStep6Fragment) getFragmentByTag(STEP_6_TAG);
    }

    public RegistrationStep3Fragment getDefaultDepositAccountFragment() {
        return (RegistrationStep3Fragment) getFragmentByTag(STEP_3_TAG);
    }

    private GeoLocationSettingFragment getGeoLocationSettingFragment() {
        return (GeoLocationSettingFragment) getSupportFragmentManager()
                .findFragmentByTag(STEP_GEOLOCATION_TAG);
    }

    private GeoLocationSettingsComposeFragment getGeoLocationSettingsComposeFragment() {
        return (GeoLocationSettingsComposeFragment) getSupportFragmentManager()
                .findFragmentByTag(STEP_GEOLOCATION_TAG);
    }

    private DeviceSecurityFragment getDeviceSecurityFragment() {
        return (DeviceSecurityFragment) getSupportFragmentManager()
                .findFragmentByTag(STEP_DEVICE_SECURITY_TAG);
    }

    private void showDeviceID() {

        // Shows the device ID from the registration handler in a one-button dialog tagged
        // DeviceIdDialog.
        DialogUtils.showOneButtonDialog(this, getString(R.string.device_id),
                deviceRegistrationHandler.getDeviceId(), com.fenletra.netbank.ui.base.R.string.btn_okay, null,
                "DeviceIdDialog", true);

    }

    public CachedContent getCachedContentUtils() {
        return mCachedContentUtils;
    }

    @Override
    public void onStep5DeclineClicked() {
        //Show the Terms & conditions not accepted dialog
        DialogUtils.showTwoButtonDialog(this, getString(R.string.terms_and_conditions_dialog_title),
                getString(R.string.terms_and_conditions_dialog_content),
                com.fenletra.netbank.ui.base.R.string.btn_okay,
                R.string.btn_quit,
                (dialog, which) -> {
                    // The negative button tracks the quit and goes to the welcome screen; the
                    // positive one only closes the dialog, keeping the user on terms.
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            OmnitureAnalyticsUtils.queueTrackInteraction("terms & conditions",
                                    "quit");
                            startWelcomeActivity();
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }, DIALOG_TAG);
    }

    @Override
    public void onPrivacyNoticeAccepted() {
        mRegistrationPresenter.onPrivacyNoticeAccepted();
    }

    @Override
    public void onPrivacyPolicyClicked() {
        openLink("https://www.bank.example/security-privacy/general-security/privacy.html");
    }

    @Override
    public void onGeoLocationNextClicked() {
        mRegistrationPresenter.onGeoLocationNextClicked();
    }

    @Override
    public void onDeviceSecurityDecided() {
        mRegistrationPresenter.onDeviceSecurityDecided();
    }

    private void showDeviceLockDialog() {
        CommonDialog.Config config = new CommonDialog.Config(false);
        // The dialog is built with false as its config flag; its OK button only logs the click.
        config.setViewClickListener(R.id.dialog_button1, v -> Timber.tag(RegistrationActivity.class.getSimpleName()).i("OK button clicked"))
                .setCustomView(com.fenletra.netbank.ui.base.R.layout.dialog_one_button, (dialog, view) -> {
                    TextView title = view.findViewById(R.id.dialog_title);
                    TextView message = view.findViewById(R.id.dialog_message);
                    Button okBtn = view.findViewById(R.id.dialog_button1);
                    okBtn.setText(com.fenletra.netbank.ui.base.R.string.btn_okay);
                    message.setText(R.string.device_locked_dialog_content);
                    title.setText(R.string.device_locked_dialog_title);
                });
        CommonDialog.create(config).show(this, DIALOG_TAG);
    }

    public RegistrationPresenter getRegistrationPresenter() {
        return mRegistrationPresenter;
    }

    public void setStepTitle(int stepTitle) {
        // Sets the screen title through the accessibility helper with a string resource id.
        AccessibilityUtils.setTitle(this, stepTitle);
    }

    @Override
    public void requestLocationPermission() {
        // Both location permissions are asked for at once; the answer arrives in
        // onRequestPermissionsResult under REQUEST_LOCATION_PERMISSION.
        ActivityCompat.requestPermissions(this,
                new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location counts as granted only when the first two results are granted; phone state uses
        // only the first. An empty result array, as when the request is interrupted, gives false.
        // Each result is passed on only if the matching fragment is visible, otherwise it is
        // dropped.
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                boolean isGranted = false;
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    isGranted = true;
                }
                GeoLocationSettingsComposeFragment geoLocationSettingsComposeFragment = getGeoLocationSettingsComposeFragment();
                if (geoLocationSettingsComposeFragment != null
                        && geoLocationSettingsComposeFragment.isVisible()) {
                    geoLocationSettingsComposeFragment.onLocationPermissionResult(isGranted);
                }
                break;
            case REQUEST_READ_PHONE_STATE_PERMISSION:
                isGranted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                DeviceSecurityFragment deviceSecurityFragment = getDeviceSecurityFragment();
                if (deviceSecurityFragment != null && deviceSecurityFragment.isVisible()) {
                    deviceSecurityFragment.onReadPhoneStatePermissionResult(isGranted);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public GeoLocation getLastLocation() {
        // Returns what the manager last received, possibly from the update requested in onStart.
        return geoLocationManager.getLastKnownGeoLocation();
    }

    private void startWelcomeActivity() {
        // Opens the welcome screen with false as the flag to the navigation helper.
        startActivity(welcomeNav.createWelcomeIntent(this, false));
    }

    @Override
    public void startForgottenIdPasswordActivity(ForgottenFlowType forgottenFlowType) {
        // The result comes back to onActivityResult under REQUEST_FORGOTTEN_DETAILS.
        startActivityForResult(ForgottenIdPasswordActivity.createIntent(this, forgottenFlowType, TRACKING_SECTION),
                REQUEST_FORGOTTEN_DETAILS);
    }

    @Override
    public void requestReadPhoneStatePermission() {
        // The answer is routed to the device security fragment in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{READ_PHONE_STATE},
                REQUEST_READ_PHONE_STATE_PERMISSION);
    }

    @Override
    public boolean isReadPhoneStatePermissionGranted() {
        return ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
