/*
 * Presenter for one feature's notification settings screen, driving a
 * NotificationSettingsFeatureView that shows push and email switch lists. Most handlers first send
 * an analytics event, usually tagged with the page name analyticsMapper derives from the Feature,
 * and then either update the view directly or call NotificationSettingsModel through subscribe.
 * The success and error consumers passed to subscribe update the view later. Push updates and page
 * loads first ask NotificationManagerHelper whether device notifications are enabled and show the
 * disabled state when they are not. onViewCreated is the only place that fills the lists, and for
 * ESSENTIALSUPER it can skip the model fetch.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter;

import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.FeatureNotificationSettings;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.feature.notificationsettings.analytics.NotificationSettingsAnalytics;
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureView;
import com.fenletra.netbank.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import javax.inject.Inject;

public class NotificationSettingsFeaturePresenter extends BaseMvpPresenter<NotificationSettingsFeatureView> {
    /**
     * Created here rather than injected. It turns a Feature or an alert type into the tag strings
     * used for page names and switch interactions.
     */
    private final NotificationSettingsAnalytics analyticsMapper = new NotificationSettingsAnalytics();
    private final NotificationSettingsModel notificationSettingsModel;
    /**
     * Queried on every push update and page load rather than cached, so each check reflects
     * whatever the helper reports at that moment.
     */
    private final NotificationManagerHelper notificationManagerHelper;
    private final Analytics analytics;


    /**
     * NotificationSettingsFeaturePresenter_Factory.newInstance calls this with the three values it
     * resolves from its providers.
     */
    @Inject
    public NotificationSettingsFeaturePresenter(NotificationSettingsModel notificationSettingsModel,
            NotificationManagerHelper notificationManagerHelper, Analytics analytics) {
        this.notificationSettingsModel = notificationSettingsModel;
        this.notificationManagerHelper = notificationManagerHelper;
        this.analytics = analytics;
    }


    /**
     * Shared by onPageLoad and updatePushNotification. The notifications-disabled page view is
     * recorded before the view switches to its disabled state.
     */
    private void showDeviceNotificationsDisabled() {
        analytics.trackPage(new TrackPageDto.Builder()
                .section("alert-notification")
                .pageName("notifications-disabled")
                .build());
        getView().showDeviceNotificationsDisabled();
    }


    /**
     * Reached both when the settings fetch fails and when onViewCreated is told that polling
     * already failed. The error interaction is logged under the feature's page name before the
     * view shows the error.
     */
    private void showNotificationSettingsError(Feature feature) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix("error-response-button")
                .build());
        getView().showNotificationSettingsError();
    }


    /**
     * Unlike updatePushNotification, email updates are not gated on device notification
     * permission. The loading and error calls use the requested setting's alert type, while
     * success passes the view the setting the model emits.
     */
    private void updateEmailNotification(Feature feature, NotificationSetting notificationSetting) {
        getView().showEmailNotificationSettingLoading(notificationSetting.getAlertType());
        subscribe(notificationSettingsModel.updateEmailNotificationSetting(feature, notificationSetting),
                new Consumer<NotificationSetting>() {
                    @Override public void accept(final NotificationSetting notificationSetting) {
                        // This parameter shadows the outer notificationSetting, so the view
                        // receives the model's result, not the request.
                        getView().updateEmailNotificationSetting(notificationSetting);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(final Throwable throwable) throws Exception {
                        // Email failures reach only the view. Push failures, by contrast, also
                        // send ESSENTIALSUPER analytics.
                        getView().showEmailNotificationSettingError(notificationSetting.getAlertType());
                    }
                });
    }


    private void updatePushNotification(final Feature feature, final NotificationSetting notificationSetting) {
        // When device notifications are off, no loading state is shown and the model is never
        // called.
        if (notificationManagerHelper.areNotificationsEnabled()) {
            getView().showPushNotificationSettingLoading(notificationSetting.getAlertType());
            subscribe(notificationSettingsModel.updatePushNotificationSetting(feature, notificationSetting),
                    new Consumer<NotificationSetting>() {
                        @Override public void accept(final NotificationSetting pushNotificationSetting) {
                            getView().updatePushNotificationSetting(pushNotificationSetting);
                            // Only ESSENTIALSUPER sends the extra preference event, built from the
                            // emitted setting's type and enabled flag.
                            if (feature == Feature.ESSENTIALSUPER) {
                                trackESNotificationPreference(pushNotificationSetting.getAlertType(),
                                        pushNotificationSetting.isEnabled());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override public void accept(final Throwable throwable) throws Exception {
                            getView().showPushNotificationSettingError(notificationSetting.getAlertType());
                            if (feature == Feature.ESSENTIALSUPER) {
                                // No result was emitted on failure, so the requested setting's
                                // alert type is tracked instead.
                                trackESNotificationUpdateError(notificationSetting.getAlertType());
                            }
                        }
                    });
        } else {
            showDeviceNotificationsDisabled();
        }
    }


    /**
     * Handles a tap on a read-only email switch. It logs the read-only tag for that alert type and
     * opens the disabled dialog without calling the model.
     */
    public void onEmailNotificationDisabledClicked(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix(analyticsMapper
                        .getEmailSwitchReadOnlyInteractionTag(notificationSetting.getAlertType()))
                .build());
        getView().showEmailNotificationDisabledDialog(notificationSetting);
    }


    public void onEmailNotificationDisabledOkClicked(Feature feature, NotificationSetting notificationSetting) {
    }


    public void onEmailNotificationErrorCancelClicked(Feature feature, NotificationSetting notificationSetting) {
        // Copies the setting with enabled inverted, keeping the alert type and read-only flag. For
        // example, a setting passed with enabled true reaches the view with enabled false. Only
        // the view changes, because the model is not called.
        NotificationSetting reversedNotificationSetting = new NotificationSetting(
                notificationSetting.getAlertType(), !notificationSetting.isEnabled(),
                notificationSetting.isReadOnly());
        getView().updateEmailNotificationSetting(reversedNotificationSetting);
    }


    /**
     * Logs the same switch tag as onEmailNotificationUpdated, then only opens the error dialog. No
     * request is made until onEmailNotificationErrorRetryClicked runs.
     */
    public void onEmailNotificationErrorClicked(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix(analyticsMapper
                        .getEmailSwitchInteractionTag(notificationSetting.getAlertType()))
                .build());
        getView().showEmailNotificationErrorDialog(notificationSetting);
    }


    /**
     * Logs a fixed try-again tag instead of the switch tag, then repeats the full email update,
     * including its loading state.
     */
    public void onEmailNotificationErrorRetryClicked(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix("error-modal-try-again-button")
                .build());
        updateEmailNotification(feature, notificationSetting);
    }


    /**
     * The tag is logged before the request starts, so it is recorded whether or not the update
     * succeeds.
     */
    public void onEmailNotificationUpdated(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix(analyticsMapper
                        .getEmailSwitchInteractionTag(notificationSetting.getAlertType()))
                .build());
        updateEmailNotification(feature, notificationSetting);
    }


    /**
     * Analytics only; this method does not change the view.
     */
    public void onEmailNotificationsTabSelected(Feature feature) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix("email-tab-button")
                .build());
    }


    /**
     * The feature's page view is tracked first. If device notifications are off,
     * showDeviceNotificationsDisabled records a second page view for notifications-disabled.
     */
    public void onPageLoad(Feature feature) {
        analytics.trackPage(new TrackPageDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .build());

        if (notificationManagerHelper.areNotificationsEnabled()) {
            getView().showDeviceNotificationsEnabled();
        } else {
            showDeviceNotificationsDisabled();
        }
    }


    /**
     * Push counterpart of onEmailNotificationDisabledClicked, logging the push read-only tag
     * instead.
     */
    public void onPushNotificationDisabledClicked(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix(analyticsMapper
                        .getPushSwitchReadOnlyInteractionTag(notificationSetting.getAlertType()))
                .build());
        getView().showPushNotificationDisabledDialog(notificationSetting);
    }


    public void onPushNotificationDisabledOkClicked(Feature feature, NotificationSetting notificationSetting) {
    }


    /**
     * Flips enabled on the push row in the view only, mirroring
     * onEmailNotificationErrorCancelClicked for email.
     */
    public void onPushNotificationErrorCancelClicked(Feature feature, NotificationSetting notificationSetting) {
        NotificationSetting reversedNotificationSetting = new NotificationSetting(
                notificationSetting.getAlertType(), !notificationSetting.isEnabled(),
                notificationSetting.isReadOnly());
        getView().updatePushNotificationSetting(reversedNotificationSetting);
    }


    /**
     * Logs the push switch tag, then only opens the error dialog; no request is sent from here.
     */
    public void onPushNotificationErrorClicked(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix(analyticsMapper
                        .getPushSwitchInteractionTag(notificationSetting.getAlertType()))
                .build());
        getView().showPushNotificationErrorDialog(notificationSetting);
    }


    /**
     * Retrying goes back through updatePushNotification, so the device notification check runs
     * again. If notifications are now off, the disabled state is shown instead of a new request.
     */
    public void onPushNotificationErrorRetryClicked(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix("error-modal-try-again-button")
                .build());
        updatePushNotification(feature, notificationSetting);
    }


    /**
     * The switch tag is logged before the device notification check, so it is recorded even when
     * the update is then refused.
     */
    public void onPushNotificationUpdated(Feature feature, NotificationSetting notificationSetting) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix(analyticsMapper
                        .getPushSwitchInteractionTag(notificationSetting.getAlertType()))
                .build());
        updatePushNotification(feature, notificationSetting);
    }


    /**
     * Analytics only, like onEmailNotificationsTabSelected.
     */
    public void onPushNotificationsTabSelected(Feature feature) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName(analyticsMapper.getFeatureTag(feature))
                .interactionWithoutIntPrefix("push-notification-tab-button")
                .build());
    }


    /**
     * Hides the dialog and sends no analytics event.
     */
    public void onSettingsBackClicked() {
        getView().hideDeviceNotificationsDialog();
    }


    public void onSettingsCheckCancelled() {
    }


    /**
     * Tracked under the notifications-disabled page rather than the feature's page, matching the
     * page view that showDeviceNotificationsDisabled records.
     */
    public void onSettingsCheckClicked() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("alert-notification")
                .pageName("notifications-disabled")
                .interactionWithoutIntPrefix("go-to-settings-button")
                .build());
        getView().showDeviceNotificationsSettings();
    }


    /**
     * Chooses between three sources for the lists: settings passed in by the caller, a fresh model
     * fetch, or a failure that has already been reported.
     */
    public void onViewCreated(final Feature feature, boolean isPollFeatureNotificationSettingsError,
            List<NotificationSetting> notificationSettings) {
        // ESSENTIALSUPER with a non-empty list shows those entries as push settings and returns
        // before any fetch, so no email list is shown. If the list is empty by ListUtils.isEmpty,
        // ESSENTIALSUPER falls through to the same path as other features.
        if (feature == Feature.ESSENTIALSUPER && !ListUtils.isEmpty(notificationSettings)) {
            getView().showPushNotificationSettings(notificationSettings);

            analytics.trackPage(new TrackPageDto.Builder()
                    .section("ess-super-notifications")
                    .pageName("notification-preference-settings")
                    .build());
            return;
        }

        // When isPollFeatureNotificationSettingsError is true, no request is made and the error
        // state is shown straight away.
        if (!isPollFeatureNotificationSettingsError) {
            subscribe(notificationSettingsModel.getNotificationSettings(feature),
                    new Consumer<FeatureNotificationSettings>() {
                        @Override public void accept(final FeatureNotificationSettings featureNotificationSettings)
                                throws Exception {
                            // Both lists come from one result; the push list is shown before the
                            // email list.
                            getView().showPushNotificationSettings(featureNotificationSettings.getPushSettings());
                            getView().showEmailNotificationSettings(featureNotificationSettings.getEmailSettings());
                        }
                    }, new Consumer<Throwable>() {
                        @Override public void accept(final Throwable throwable) throws Exception {
                            // handleIOException runs before the error analytics and the error
                            // view.
                            handleIOException(throwable);
                            showNotificationSettingsError(feature);
                        }
                    });
        } else {
            showNotificationSettingsError(feature);
        }
    }


    /**
     * Matches the alert type while ignoring case and picks an on or off tag. For example,
     * OtherSuperFound with isEnabled true gives other-superfunds-on. Any other type still sends an
     * event, but without calling interaction on the builder. A null type throws
     * NullPointerException from equalsIgnoreCase.
     */
    public void trackESNotificationPreference(String notificationType, boolean isEnabled) {
        TrackInteractionDto.Builder analyticsBuilder = new TrackInteractionDto.Builder()
                .section("ess-super-notifications")
                .pageName("notification-preference-settings");

        if (notificationType.equalsIgnoreCase("employercontributionstopped")) {
            analyticsBuilder
                    .interaction(isEnabled ? "emp-contri-on" : "emp-contri-off");
        } else if (notificationType.equalsIgnoreCase("othersuperfound")) {
            analyticsBuilder
                    .interaction(isEnabled ? "other-superfunds-on" : "other-superfunds-off");
        }

        analytics.trackInteraction(analyticsBuilder.build());
    }


    /**
     * Uses the same case-insensitive type matching as trackESNotificationPreference, with one
     * fixed error tag per type. Any other type still sends the event without an interaction.
     */
    public void trackESNotificationUpdateError(String notificationType) {
        TrackInteractionDto.Builder analyticsBuilder = new TrackInteractionDto.Builder()
                .section("ess-super-notifications")
                .pageName("notification-preference-settings");

        if (notificationType.equalsIgnoreCase("employercontributionstopped")) {
            analyticsBuilder.interaction("emp-contri-error");
        } else if (notificationType.equalsIgnoreCase("othersuperfound")) {
            analyticsBuilder.interaction("other-superfunds-error");
        }

        analytics.trackInteraction(analyticsBuilder.build());
    }
}
