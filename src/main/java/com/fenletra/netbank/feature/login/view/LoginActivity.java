/*
 * Hosts the login screen: it shows LoginFragment under FRAGMENT_TAG, turns its validation, error
 * and progress requests into dialogs, and reacts to the outcome of a logon. Static factories build
 * the launch intent, which can carry a forced-PIN flag, a session-timeout flag or a nested
 * post-logon intent to start after login. On success, onLoginComplete records login times,
 * migrates the auto log-off setting, and then either shows broadcast messages once or launches the
 * post-auth app and finishes. Every path that ends a broadcast message (dialog callback, activity
 * result, resume after an SSO browser, SSO cancel) reaches
 * LoginFragment.onBroadcastMessageDismissed.
 */
package com.fenletra.netbank.feature.login.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.WorkManager;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.core.dateutils.DateUtils;
import com.fenletra.featureflagging.Features;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.helix.services.content.Appeal;
import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.dialogs.BaseDialogsUtil;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.LogonCompleteEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.feature.appsettings.AutoLogoffOption;
import com.fenletra.netbank.navigation.WelcomeNav;
import com.fenletra.netbank.utils.BroadcastMessageUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.ScreenshotUtils;
import com.fenletra.netbank.utils.deeplink.SSOActionListener;
import com.fenletra.poc.AndroidXSecurityPocWorker;
import com.fenletra.storage.DataStorage;

import java.util.Arrays;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity implements LoginFragment.LoginInterface, SSOActionListener {
    /**
     * Read from the nested post-logon intent, not from this activity's own intent; onCreate
     * announces a non-null value to accessibility services.
     */
    public static final String EXTRA_READ_LOGIN_ACCESSIBILITY_TEXT = "EXTRA_READ_LOGIN_ACCESSIBILITY_TEXT";
    public static final String EXTRA_FORCE_PIN = "EXTRA_FORCE_PIN";

    private static final String EXTRA_SHOW_SESSION_TIMEOUT_DIALOG = "showSessionTimeoutDialog";
    private static final String FRAGMENT_TAG = "LogonFragment";
    /**
     * Key for a nested Intent: resumePostLogonAction starts it, and launchingAccountsRedesign
     * checks its component.
     */
    private static final String POST_LOGON_ACTION = "postLogonAction";
    /**
     * Compared as a string with the post-logon intent's component class name, so no reference to
     * that class is needed here.
     */
    private static final String ACCOUNTS_ACTIVITY_CLASS_NAME = "com.fenletra.netbank.ui.accounts.AccountsActivity";

    @Inject
    int defaultBackgroundTimeout;
    @Inject
    WorkManager workManager;
    @Inject
    SwitchbladeManager switchbladeManager;
    @Inject @AppPreferencesStorage
    DataStorage appPreferences;
    @Inject
    WelcomeNav welcomeNav;
    @Inject
    HelixApp helixApp;
    @Inject
    BaseDialogsUtil baseDialogsUtil;

    /**
     * Set when a broadcast link is opened in a browser (activity result OK or ssoDone); onResume
     * clears it and reports one dismissal.
     */
    private boolean isBroadcastMessageBrowserOpened = false;
    /**
     * Limits the broadcast dialog to one showing; resetBroadcastDisplayed clears it so the dialog
     * can show again.
     */
    private boolean isBroadcastDisplayedOnce = false;

    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK leaves login as the only activity in a fresh task, so
        // Back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createIntentNoFlags(final Context context) {
        return createIntentNoFlags(context, false);
    }

    public static Intent createIntentNoFlags(final Context context, boolean forcePin) {
        // Unlike createIntent, no flags are set, so this screen stacks on top of the caller's
        // task.
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_FORCE_PIN, forcePin);
        return intent;
    }

    /**
     * Same as the three-argument form with forcePin false.
     */
    public static Intent createPostLogonActionIntent(final Context context, final Intent postLogonAction) {
        return createPostLogonActionIntent(context, postLogonAction, false);
    }

    public static Intent createLoginWithSessionTimeoutDialogIntent(final Context context) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_SHOW_SESSION_TIMEOUT_DIALOG, true);
        return intent;
    }

    public static Intent createPostLogonActionIntent(final Context context,
                                                     final Intent postLogonAction,
                                                     boolean forcePin) {
        final Intent intent = new Intent(context, LoginActivity.class).putExtra(EXTRA_FORCE_PIN, forcePin);

        // A null action leaves the extra out, and resumePostLogonAction then starts nothing.
        if (postLogonAction != null) {
            intent.putExtra(POST_LOGON_ACTION, postLogonAction);
        }

        return intent;
    }

    @Override
    public void showErrorDialog(final ErrorEvent errorEvent) {
        // Goes straight to the base handler, which skips this class's override and its fragment
        // reset.
        super.handleErrorEvent(errorEvent);
    }

    @Override
    public void showErrorDialog(final String message) {
        // Shows only the message; the title and the remaining dialog arguments are null.
        baseDialogsUtil.showErrorDialog(this, null, message, null, null);
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    public void broadcastMessageDismissed() {
        onBroadcastMessageDismissed();
    }

    @Override
    public void handleErrorEvent(final ErrorEvent errorEvent) {
        ScreenshotUtils.closeScreenDialog();

        // Only requests named "SSO_ERROR_EVENT" get a dialog whose closing counts as a broadcast
        // dismissal; all others get the base handling.
        boolean isThisEventForSSO = errorEvent.getRequest().equals("SSO_ERROR_EVENT");

        if (isThisEventForSSO) {
            baseDialogsUtil.showErrorDialog(this, errorEvent, LoginActivity.this::onBroadcastMessageDismissed);
        } else {
            super.handleErrorEvent(errorEvent);
        }

        Timber.d("Received error event:%s", errorEvent.getErrorMessage());
        OmnitureAnalyticsUtils.queueTrackInteraction("logon", "logon failed");
        // Every error, SSO or not, resets the login fragment once the dialog is up.
        final LoginFragment logonFragment = (LoginFragment) getFragmentByTag(FRAGMENT_TAG);
        logonFragment.reset();
    }

    @Override
    public void handleNoNetworkEvent(final NoNetworkEvent errorEvent) {
        super.handleNoNetworkEvent(errorEvent);
        Timber.d("Received no network event");
        final LoginFragment logonFragment = (LoginFragment) getFragmentByTag(FRAGMENT_TAG);
        logonFragment.reset();
    }

    @Override
    public void handleSessionTimeoutEvent(final SessionTimeoutEvent event) {
        super.handleSessionTimeoutEvent(event);
        final LoginFragment logonFragment = (LoginFragment) getFragmentByTag(FRAGMENT_TAG);
        logonFragment.reset();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled here; other codes are left to the superclass call above.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The browser has been launched; the dismissal is handled in onResume.
                isBroadcastMessageBrowserOpened = true;
            } else {
                // Any result other than OK counts as a dismissal straight away, because no browser
                // visit is pending.
                onBroadcastMessageDismissed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the progress dialog before the default Back handling, so the dialog does not
        // outlive the screen.
        hideProgressDialog();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setBackground();

        // Result 2 stays in place unless onLoginComplete later sets 0 or 1.
        setResult(2);
        // Unregistered users are sent to the welcome screen. The early return skips both the
        // fragment setup and the work request.
        if (!uiAuthTools.userIsRegisteredAsNetBankCustomer()) {
            startActivity(welcomeNav.createWelcomeIntent(this, true));
            finish();
            return;
        }
        // On recreation the fragment manager restores LoginFragment, so a new one is added only on
        // first creation.
        if (savedInstanceState == null) {
            boolean forcePin = getIntent().getBooleanExtra(EXTRA_FORCE_PIN, false);
            Intent intent = getIntent().getParcelableExtra(POST_LOGON_ACTION);
            if (intent != null) {
                // Gives the extras the class loader that holds Appeal before they are read, so
                // parcelled values of those classes can be unmarshalled.
                intent.setExtrasClassLoader(Appeal.class.getClassLoader());
                if (intent.getStringExtra(EXTRA_READ_LOGIN_ACCESSIBILITY_TEXT) != null) {

                    AccessibilityUtils.queueEvent(this,
                            intent.getStringExtra(EXTRA_READ_LOGIN_ACCESSIBILITY_TEXT),
                            AccessibilityEvent.TYPE_ANNOUNCEMENT);
                }
            }
            Fragment logonFragment = LoginFragment.newInstance(forcePin);
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            // Every getFragmentByTag lookup in this class depends on this tag.
            trans.replace(com.fenletra.netbank.R.id.master_fragment_placeholder, logonFragment, FRAGMENT_TAG);
            trans.setTransition(FragmentTransaction.TRANSIT_NONE);
            trans.commit();
        }

        // Enqueued on every onCreate that passes the registration check, recreations included.
        workManager.enqueue(AndroidXSecurityPocWorker.createWorkRequest());
    }

    public void onLoginComplete(final LogonCompleteEvent event) {
        ScreenshotUtils.closeScreenDialog();

        if (event.isLoggedIn()) {
            // Save the fresh login time
            cacheLoginTime();
            updateAutoLogOffSettingsIfRequired();

            String[] messages = event.getBroadcastMessages();
            // Example: messages ["A","B"] with the flag unset open the dialog and return without
            // launching anything. A later call with messages then takes the else branch, because
            // the flag is now set.
            if (messages != null && messages.length > 0 && !isBroadcastDisplayedOnce) {
                BroadcastMessageUtils broadcastMessageUtils = new BroadcastMessageUtils(new BroadcastMessageUtils.BroadcastDialogListener() {
                    @Override
                    public void triggerLogonEvent(final String[] messages) {
                        LoginActivity.this.onBroadcastMessageDismissed();
                    }

                    @Override
                    public void triggerPayNow(final String broadcastMessageId) {
                        final LoginFragment fragment = (LoginFragment) getFragmentByTag(FRAGMENT_TAG);
                        fragment.onPayNowTriggered(broadcastMessageId);
                    }
                });
                broadcastMessageUtils.showBroadcastMessageDialog(LoginActivity.this, Arrays.asList(messages));
                isBroadcastDisplayedOnce = true;
            } else {
                // Result 0 together with the original intent, so the caller gets back any
                // post-logon extra.
                setResult(0, getIntent());
                getAppPreferences().remove("CustomerHasNoCards");

                // Do not start any other activity on logging in if customer is onboarding
                if (!uiAuthTools.isUserTypeOnBoarding()) {
                    helixApp.launchPostAuthApp(this);
                    //finish current activity.
                    finish();
                    hideProgressDialog();
                    // finish() does not end this method, so the post-logon intent is still started
                    // afterwards.
                    resumePostLogonAction();
                }
            }
        } else {
            setResult(1);
            hideProgressDialog();
            finish();
        }
    }

    /**
     * Notifies the login fragment that the broadcast message has been dismissed.
     */
    private void onBroadcastMessageDismissed() {
        LoginFragment logonFragment = (LoginFragment) getFragmentByTag(FRAGMENT_TAG);
        // The fragment may be absent, and in that case the dismissal is dropped.
        if (logonFragment != null) {
            logonFragment.onBroadcastMessageDismissed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before notifying, so one trip to the browser produces exactly one
        // dismissal.
        if (isBroadcastMessageBrowserOpened) {
            isBroadcastMessageBrowserOpened = false;
            onBroadcastMessageDismissed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        final LoginFragment logonFragment = (LoginFragment) getFragmentByTag(FRAGMENT_TAG);
        if (logonFragment != null) {
            // Another LoginActivity has already completed login, so this copy closes but still
            // runs the pending post-logon action.
            if (logonFragment.hasLoginFinishedFromAnotherLoginActivity()) {
                finish();
                resumePostLogonAction();
            }
        }
    }

    @Override
    public void resetBroadcastDisplayed() {
        isBroadcastDisplayedOnce = false;
    }

    @Override
    public boolean shouldShowErrorEvent() {
        // Error events are held back when the post-logon action targets the accounts activity.
        return !launchingAccountsRedesign();
    }

    @Override
    public boolean shouldShowResilienceMessage() {
        return !launchingAccountsRedesign();
    }

    @Override
    public void showErrorMessage(final int title, final int message) {
        showErrorDialog(getString(title), getString(message), null);
    }

    @Override
    public void showLoginProgressDialog() {
        // Same progress dialog as the base class, but with the login-specific message.
        showProgressDialog(getString(com.fenletra.netbank.R.string.progress_dialog_login_message));
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void showValidationError(final LoginFragment.ValidationError validationError) {
        switch (validationError) {
            case PASSWORD_MISSING:
                showErrorDialog(null, getString(com.fenletra.netbank.ui.base.R.string.validation_password_missing), null);
                break;
            case PASSWORD_SHORT:
                showErrorDialog(null, getString(com.fenletra.netbank.ui.base.R.string.validation_password_too_short), null);
                break;
            case PASSWORD_INVALID:
                showErrorDialog(null, getString(com.fenletra.netbank.ui.base.R.string.validation_password_invalid_chars), null);
                break;
            default:
                break;
        }
    }

    @Override
    public void ssoCancel() {
        onBroadcastMessageDismissed();
    }

    @Override
    public void ssoStepUp() {
        //no op
    }

    @Override
    public boolean ssoDone(String url) {
        // Indicate that the browser has been opened.
        isBroadcastMessageBrowserOpened = true;
        // The browser flag is set before returning false; onResume later turns it into a
        // dismissal.
        return false;
    }

    /**
     * Stores the current time of login, and sets the previous
     * login time to the previous saved value.
     */
    private void cacheLoginTime() {
        // Store the old logon time
        final String oldLoginDate = getAppPreferences().get("CurrentLoginTime", "");
        // Order matters: the old CurrentLoginTime has to be copied to LastLoginTime before it is
        // overwritten below.
        getAppPreferences().set("LastLoginTime", oldLoginDate);

        // Store the new logon time
        final String newLoginDate = DateUtils.getCurrentLoggedOnDateTime();
        getAppPreferences().set("CurrentLoginTime", newLoginDate);
        // The same moment is stored twice, once in display form and once in ISO form.
        final String newIsoLoginDate = DateUtils.getCurrentLoggedOnDateTimeIso();
        getAppPreferences().set("IsoLoginTime", newIsoLoginDate);
    }

    /**
     * Helper method that get the AutoLogOffOption from user preference and updates it to
     * {@link AutoLogoffOption#After2Minutes} if remove immediate option behind toggle is enabled and user has
     * selected immediate option.
     */
    private void updateAutoLogOffSettingsIfRequired() {
        // Falls back to the injected default when no timeout has been saved.
        int currentAutoLogOffOption = appPreferences.get("BackgroundTimeoutMs", defaultBackgroundTimeout);

        // Example: with the feature on and the saved value equal to Immediately's milliseconds,
        // the value is rewritten to After2Minutes's. Any other saved value, or the feature off,
        // leaves the setting unchanged.
        if (Features.RemoveImmediateAutoLogOffOption.getEnabled()
                && currentAutoLogOffOption == AutoLogoffOption.Immediately.getTimeoutMilliseconds()) {
            appPreferences.set("BackgroundTimeoutMs",
                    AutoLogoffOption.After2Minutes.getTimeoutMilliseconds());
            Timber.tag("AUTO_LOGOFF_MIGRATION").d("Migrated user from immediately to after 2 minutes");
        }
    }

    /**
     * @return true if launching the accounts redesign, otherwise false
     */
    private boolean launchingAccountsRedesign() {
        final Intent postLogonIntent = getIntent().getParcelableExtra(POST_LOGON_ACTION);
        // An intent without an explicit component counts as not launching the redesign.
        if (postLogonIntent != null && postLogonIntent.getComponent() != null) {
            final ComponentName componentName = postLogonIntent.getComponent();
            // Compares class name strings: the component's class name with AccountsActivity's.
            return componentName.getClassName().equals(ACCOUNTS_ACTIVITY_CLASS_NAME);
        }
        return false;
    }

    private void resumePostLogonAction() {
        final Intent extra = getIntent().getParcelableExtra(POST_LOGON_ACTION);
        if (extra != null) {
            // Same class loader step as in onCreate, done before putExtra touches the extras.
            extra.setExtrasClassLoader(Appeal.class.getClassLoader());
            // Marks the started intent as coming from login.
            extra.putExtra("FromLogin", true);
            startActivity(extra);
        }
    }

    private void setBackground() {
        getWindow().setBackgroundDrawableResource(R.color.background);
    }
}
