/*
 * Drives a multi-step push-notification onboarding for the Essential Super account, choosing which
 * screen the view shows next and sending a page or interaction analytics event for each screen.
 * onInitialise must run first, because it pushes the opening step and starts fetching the
 * account's push settings in the background. When those settings arrive, every one is switched on
 * and the result is cached. A stack of step codes records the screens shown, and
 * onNextButtonClicked acts on whichever step is on top. The waitingForResponse and
 * showPreferenceScreenNow flags let a Next click that comes before the fetch finishes show a
 * spinner, leaving the fetch callback to show the preferences screen.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.presenter;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.FeatureNotificationSettings;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsListRequest;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceOnboardingView;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

public class ESPushPreferenceOnboardingPresenter extends BaseMvpPresenter<ESPushPreferenceOnboardingView> {

    private static final String ONBOARDING_PREFERENCE_INTERACTION_NEXT = "next";
    private static final String ONBOARDING_PREFERENCE_INTERACTION_OK = "ok";
    private static final String ONBOARDING_PREFERENCE_INTERACTION_SECTION = "ess-super-notifications";
    private static final String ONBOARDING_PREFERENCE_SETTINGS_COMPLETE =
            "onboarding-preference-settings-complete";
    private static final String ONBOARDING_PREFERENCE_SETTINGS_ERROR = "onboarding-preference-settings-error";
    private static final String ONBOARDING_PREFERENCE_SETTINGS_NOTIFY =
            "onboarding-preference-settings-notify";
    private static final String ONBOARDING_PREFERENCE_SETTINGS_OFF = "onboarding-preference-settings-off";
    private static final String ONBOARDING_PREFERENCE_SETTINGS_ON = "onboarding-preference-settings-on";
    private static final String ONBOARDING_PREFERENCE_SETTINGS_START =
            "onboarding-preference-settings-start";
    private static final String ONBOARDING_PREFERENCE_SETTINGS_UPDATE =
            "onboarding-preference-settings-update";

    /**
     * Step codes pushed onto the stack; they only need to be distinct, since onNextButtonClicked
     * switches on the one on top.
     */
    private static final int STEP_CONFIRMATION = 7;
    private static final int STEP_ERROR = 2;
    private static final int STEP_FIRST = 1;
    private static final int STEP_PREFERENCES = 3;
    private static final int STEP_PREFERENCES_OFF = 4;
    private static final int STEP_SETTINGS_OFF = 5;
    private static final int STEP_SETTINGS_OFF_DIALOG = 6;
    private static final int STEP_SETTING_INFO = 8;

    private final AccountsModel accountsModel;
    private Analytics analytics;
    private final NotificationManagerHelper notificationManagerHelper;
    private final NotificationSettingsModel notificationSettingsModel;
    private final OnboardingManager onboardingManager;

    /**
     * Steps in the order they were shown; the shown code only pushes and removes entries, so the
     * top is the latest step still recorded.
     */
    private final ArrayDeque<Integer> stack = new ArrayDeque<>();

    /**
     * Set once the user reaches the point where preferences should appear, so a late fetch result
     * is shown right away instead of only being cached.
     */
    private boolean showPreferenceScreenNow;
    /**
     * True from the start of the fetch in onInitialise until either fetch callback runs; while it
     * is set, reaching the preferences step shows a spinner.
     */
    private boolean waitingForResponse;
    /**
     * Last fetched settings, with every push setting already switched on by turnOnAllNotification;
     * null until a fetch succeeds.
     */
    private FeatureNotificationSettings esFeatureNotificationSettings;

    public ESPushPreferenceOnboardingPresenter(final NotificationSettingsModel notificationSettingsModel,
                                               final NotificationManagerHelper notificationManagerHelper,
                                               final AccountsModel accountsModel, final OnboardingManager onboardingManager,
                                               final Analytics analytics) {
        this.accountsModel = accountsModel;
        this.notificationSettingsModel = notificationSettingsModel;
        this.notificationManagerHelper = notificationManagerHelper;
        this.onboardingManager = onboardingManager;
        this.analytics = analytics;
    }

    private void exitOnboarding() {
        // Records through the manager that this feature onboarding has been shown, then lets the
        // view leave.
        onboardingManager.setFeatureOnboardingShown("ESSENTIAL_SUPER_PUSH_NOTIFICATION_ONBOARDING");
        getView().exitOnboarding();
    }

    /**
     * Requests the Essential Super push settings for the single account number given, wrapped in a
     * one-element list request.
     */
    private void getESPreference(final String essAccountNumber) {
        subscribe(notificationSettingsModel
                        .getNotificationSettings(Feature.ESSENTIALSUPER,
                                new NotificationSettingsListRequest(Arrays.asList(essAccountNumber))),
                new Consumer<FeatureNotificationSettings>() {
                    @Override
                    public void accept(FeatureNotificationSettings response) throws Exception {
                        waitingForResponse = false;

                        // Switches every setting on before caching, so the settings screen opens
                        // with all alerts enabled by default.
                        turnOnAllNotification(response);

                        esFeatureNotificationSettings = response;

                        // Shows the result now only if the user is already waiting on the
                        // preferences step; otherwise launchStepTwoScreen reads the cache later.
                        if (showPreferenceScreenNow) {
                            handleESPushPreference(esFeatureNotificationSettings.getPushSettings());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        waitingForResponse = false;

                        // A failure before the user reaches preferences shows nothing here; later,
                        // launchStepTwoScreen finds no valid cached response and shows the error
                        // page then.
                        if (showPreferenceScreenNow) {
                            showErrorPage();
                        }
                    }
                });
    }

    /**
     * Only the cached response is checked for validity, not the argument, so callers pass the
     * cached push settings list.
     */
    private void handleESPushPreference(final List<NotificationSetting> esPushPreferences) {
        if (isValidResponse()) {
            getView().showSettingsScreen(esPushPreferences);

            trackPage(ONBOARDING_PREFERENCE_SETTINGS_NOTIFY);

            stack.push(STEP_PREFERENCES);

        } else {
            showErrorPage();
        }
    }

    /**
     * Valid means a cached response with a non-null, non-empty push settings list; for example, a
     * response with zero push settings counts as invalid and leads to the error page.
     */
    private boolean isValidResponse() {
        return esFeatureNotificationSettings != null && esFeatureNotificationSettings.getPushSettings() != null &&
                esFeatureNotificationSettings.getPushSettings().size() > 0;
    }

    /**
     * Shows the preferences step once phone notifications are enabled, otherwise asks the user to turn them on.
     */
    private void launchStepTwoScreen() {
        if (notificationManagerHelper.areNotificationsEnabled()) {
            showPreferenceScreenNow = true;

            // The fetch is still running: show a spinner, and because showPreferenceScreenNow is
            // now set, the success or error callback in getESPreference takes over.
            if (waitingForResponse) {
                getView().showSpinner();
            } else if (isValidResponse()) {
                handleESPushPreference(esFeatureNotificationSettings.getPushSettings());
            } else {
                showErrorPage();
            }
        } else {
            getView().showPhoneNotificationSettingsOff();

            stack.push(STEP_SETTINGS_OFF);

            trackPage(ONBOARDING_PREFERENCE_SETTINGS_UPDATE);
        }
    }

    /**
     * Final information screen, reached after confirmation, opting out, an error, or cancelling
     * the settings dialog; Next on it ends onboarding.
     */
    private void showSettingsOff() {
        getView().showSettingsInfo();

        trackPage(ONBOARDING_PREFERENCE_SETTINGS_COMPLETE, "complete-selfservice", "510");

        stack.push(STEP_SETTING_INFO);
    }

    /**
     * Replaces each element in place with a copy whose enabled flag is true, keeping its alert
     * type, read-only flag and account number; set() by index keeps the list size. An empty list
     * is left unchanged.
     */
    private void turnOnAllNotification(final FeatureNotificationSettings esFeatureNotificationSettings) {
        if (!ListUtils.isEmpty(esFeatureNotificationSettings.getPushSettings())) {
            int i = 0;
            for (final NotificationSetting e : esFeatureNotificationSettings.getPushSettings()) {
                esFeatureNotificationSettings.getPushSettings().set(i++, new NotificationSetting(e
                        .getAlertType(), true, e.isReadOnly(), e.getAccountNumber()));
            }
        }
    }

    /**
     * Pushes the settings-off step without tracking a page, unlike launchStepTwoScreen; does
     * nothing when notifications are enabled.
     */
    public void checkAppNotificationStatus() {
        if (!notificationManagerHelper.areNotificationsEnabled()) {
            getView().showPhoneNotificationSettingsOff();

            stack.push(STEP_SETTINGS_OFF);
        }
    }

    /**
     * Cancelling the app-settings dialog skips the preferences and goes straight to the final
     * information screen.
     */
    public void onDialogCancel() {
        showSettingsOff();

        trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_UPDATE, "alert-cancel");
    }

    /**
     * Leaves the stack unchanged; refreshAppNotificationSettings re-reads whether notifications
     * are enabled and moves on from there.
     */
    public void onDialogGoToSettings() {
        getView().showAppNotificationScreen();

        trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_UPDATE, "alert-settings");
    }

    public void onInitialise() {
        stack.push(STEP_FIRST);
        getView().showPageKeepGettingPaid();

        // Fetch the settings early so they are ready when the preferences step is shown.
        waitingForResponse = true;
        getESPreference(accountsModel.getEssentialSuperAccount().getAccountNumber());

        trackPage(ONBOARDING_PREFERENCE_SETTINGS_START, "start-selfservice", "510");
    }

    /**
     * Acts on the step on top of the stack: confirmation, opt-out and error all lead to the
     * information screen, the information screen exits, settings-off opens the dialog, and the
     * first step moves on to step two.
     */
    public void onNextButtonClicked() {
        switch (stack.peek()) {
            case STEP_CONFIRMATION:
                trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_ON, ONBOARDING_PREFERENCE_INTERACTION_NEXT);

                showSettingsOff();
                break;
            case STEP_PREFERENCES_OFF:
                trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_OFF, ONBOARDING_PREFERENCE_INTERACTION_NEXT);

                showSettingsOff();
                break;
            case STEP_ERROR:
                trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_ERROR, ONBOARDING_PREFERENCE_INTERACTION_OK);

                showSettingsOff();
                break;
            case STEP_SETTING_INFO:
                trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_COMPLETE, ONBOARDING_PREFERENCE_INTERACTION_OK);
                exitOnboarding();
                break;
            case STEP_SETTINGS_OFF:
                trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_UPDATE, ONBOARDING_PREFERENCE_INTERACTION_NEXT);

                getView().showAppNotificationSettingsDialog();

                stack.push(STEP_SETTINGS_OFF_DIALOG);
                break;
            case STEP_FIRST:
                trackInteraction(ONBOARDING_PREFERENCE_SETTINGS_START, ONBOARDING_PREFERENCE_INTERACTION_NEXT);

                launchStepTwoScreen();
                break;
            // Any other step on top, such as preferences or the settings dialog, ignores Next.
            default:
                break;
        }
    }

    /**
     * When notifications are now enabled, drops the settings-off and dialog steps, then shows the
     * spinner, the error page or the cached preferences, as launchStepTwoScreen does; when they
     * are still disabled, goes to the information screen.
     */
    public void refreshAppNotificationSettings() {
        if (notificationManagerHelper.areNotificationsEnabled()) {
            if (stack.contains(STEP_SETTINGS_OFF)) {
                // ArrayDeque.remove(Object) removes only the first matching entry, so one entry of
                // each step is dropped per call.
                stack.remove(STEP_SETTINGS_OFF);
            }

            if (stack.contains(STEP_SETTINGS_OFF_DIALOG)) {
                stack.remove(STEP_SETTINGS_OFF_DIALOG);
            }

            if (waitingForResponse) {
                showPreferenceScreenNow = true;
                getView().showSpinner();
                return;
            }

            if (!isValidResponse()) {
                showErrorPage();
                return;
            }

            // Pushes preferences only if it is not already on top, so repeated refreshes do not
            // stack duplicates; an empty stack gets nothing pushed here.
            if (stack.size() > 0 && stack.peek() != STEP_PREFERENCES) {
                stack.push(STEP_PREFERENCES);
            }

            getView().showSettingsScreen(esFeatureNotificationSettings.getPushSettings());

            trackPage(ONBOARDING_PREFERENCE_SETTINGS_NOTIFY);
        } else {
            showSettingsOff();
        }
    }

    /**
     * The argument tells whether any preference ended enabled: true leads to the confirmation
     * screen, false to the opted-out screen, and Next on either goes to the information screen.
     */
    public void setPreferenceStatus(final boolean preferenceEnabled) {
        if (preferenceEnabled) {
            getView().showSettingsSuccessScreen();

            stack.push(STEP_CONFIRMATION);

            trackPage(ONBOARDING_PREFERENCE_SETTINGS_ON);
        } else {
            getView().showSettingsOffScreen();

            stack.push(STEP_PREFERENCES_OFF);

            trackPage(ONBOARDING_PREFERENCE_SETTINGS_OFF);
        }
    }

    /**
     * Pushes the error step so that Next on the error page leads to the information screen.
     */
    public void showErrorPage() {
        getView().launchErrorPage();

        trackPage(ONBOARDING_PREFERENCE_SETTINGS_ERROR);

        stack.push(STEP_ERROR);
    }

    /**
     * Interaction events carry the onboarding section, the page name and an action label such as
     * "next" or "ok".
     */
    public void trackInteraction(final String pageTrackName, final String interaction) {
        final TrackInteractionDto analyticsDto = new TrackInteractionDto.Builder()
                .section(ONBOARDING_PREFERENCE_INTERACTION_SECTION)
                .pageName(pageTrackName)
                .interaction(interaction)
                .build();
        analytics.trackInteraction(analyticsDto);
    }

    private void trackPage(final String pageTrackName) {
        trackPage(pageTrackName, null, null);
    }

    /**
     * This form adds a milestone and fills productId from the last argument; the one-argument form
     * passes null for both.
     */
    private void trackPage(final String pageTrackName, final String milestone, final String subSubSection) {
        final TrackPageDto dto = new TrackPageDto.Builder()
                .section(ONBOARDING_PREFERENCE_INTERACTION_SECTION)
                .milestone(milestone)
                .productId(subSubSection)
                .pageName(pageTrackName)
                .build();
        analytics.trackPage(dto);
    }
}
