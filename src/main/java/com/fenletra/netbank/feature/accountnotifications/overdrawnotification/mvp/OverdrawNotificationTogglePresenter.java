/*
 * Reads and saves the overdraw push notification setting of one account for the toggle view.
 * onViewCreated stores the account, tracks the page, sets whether the opt-out text shows and loads
 * the setting into notificationSetting. onToggleChanged tracks the tap and sends an update built
 * from the stored account and alert type. On success it records the new state; on failure it shows
 * the stored state again. onViewCreated and its read must finish before onToggleChanged runs,
 * because the update reads both fields. The activity's switch only becomes enabled once the read
 * has returned.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import com.fenletra.accounts.management.business.api.AccountManageSwitches;
import com.fenletra.digitalplatform.services.notificationsettings.CustomerProductPreferenceRequest;
import com.fenletra.digitalplatform.services.notificationsettings.Feature;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationDeliveryType;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting;
import com.fenletra.digitalplatform.services.notificationsettings.UpdateCustomerProductPreferenceRequest;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.accountnotifications.overdrawnotification.analytics.OverdrawNotificationAnalytics;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter of the overdraw notification toggle of one account: reads the account's setting and
 * saves each change of the toggle.
 */
public class OverdrawNotificationTogglePresenter extends BaseMvpPresenter<OverdrawNotificationToggleView> {

    /**
     * This model serves both the read and the update, each for Feature.OVERDRAW.
     */
    private final NotificationSettingsModel notificationSettingsModel;

    private final Analytics analytics;

    /**
     * This is read only to decide whether the opt-out text shows.
     */
    private final AccountManageSwitches switches;

    /**
     * Set in onViewCreated. Its product code and account number identify the account in both
     * requests.
     */
    private Account account;

    /**
     * The setting as last read or saved; its alert type names the setting on update.
     */
    private NotificationSetting notificationSetting;

    @Inject
    public OverdrawNotificationTogglePresenter(NotificationSettingsModel notificationSettingsModel,
            Analytics analytics, AccountManageSwitches switches) {
        this.notificationSettingsModel = notificationSettingsModel;
        this.analytics = analytics;
        this.switches = switches;
    }

    public void onViewCreated(Account account) {
        this.account = account;
        analytics.trackPage(new TrackPageDto.Builder()
                .section(OverdrawNotificationAnalytics.SECTION)
                .pageName(OverdrawNotificationAnalytics.TOGGLE_PAGE)
                .productId(OverdrawNotificationAnalytics.PRODUCT_ID)
                .build());
        // The text's visibility depends only on the switch, not on the setting read below.
        getView().showOptOutText(switches.isOverdrawPreferencesEnabled());

        // Each request shows the progress dialog first, and both of its callbacks hide it.
        getView().showProgressDialog();
        subscribe(notificationSettingsModel.getAccountNotificationSetting(Feature.OVERDRAW,
                        new CustomerProductPreferenceRequest(account.getProductCode(), account.getAccountNumber())),
                setting -> {
                    // The setting is stored before it is shown, so any later toggle already has
                    // its alert type.
                    notificationSetting = setting;
                    getView().hideProgressDialog();
                    getView().showNotificationSetting(setting.isEnabled());
                },
                error -> {
                    Timber.e(error);
                    getView().hideProgressDialog();
                    // On a failed read showNotificationSetting is never called, so the activity's
                    // switch stays disabled and onToggleChanged cannot run without a setting.
                    getView().showGenericErrorLegacy();
                });
    }

    public void onToggleChanged(final boolean isEnabled) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section(OverdrawNotificationAnalytics.SECTION)
                .pageName(OverdrawNotificationAnalytics.TOGGLE_PAGE)
                .interaction(isEnabled ? OverdrawNotificationAnalytics.OVERDRAW_ALERT_SWITCH_ON
                        : OverdrawNotificationAnalytics.OVERDRAW_ALERT_SWITCH_OFF)
                .productId(OverdrawNotificationAnalytics.PRODUCT_ID)
                .milestone(OverdrawNotificationAnalytics.COMPLETE_SETTINGS_MILESTONE)
                .build());

        getView().showProgressDialog();
        // The update is sent as a push delivery type under the alert type from the last read or
        // save, carrying the new isEnabled state.
        subscribe(notificationSettingsModel.updateAccountNotificationSetting(Feature.OVERDRAW,
                        NotificationDeliveryType.PUSH.getValue(), notificationSetting.getAlertType(),
                        new UpdateCustomerProductPreferenceRequest(account.getProductCode(),
                                account.getAccountNumber(), isEnabled)),
                () -> {
                    // Only the enabled flag changes. For example, a read of false followed by a
                    // successful turn-on stores true, so a later failed turn-off shows true again.
                    notificationSetting = new NotificationSetting(notificationSetting.getAlertType(),
                            isEnabled, notificationSetting.isReadOnly(), notificationSetting.getAccountNumber());
                    getView().hideProgressDialog();
                    getView().showToggleConfirmation();
                },
                error -> {
                    // The toggle goes back to the setting last saved.
                    Timber.e(error);
                    getView().hideProgressDialog();
                    // In the activity, showNotificationSetting detaches the listener, so this
                    // revert does not call onToggleChanged again.
                    getView().showNotificationSetting(notificationSetting.isEnabled());
                    getView().showGenericErrorLegacy();
                });
    }
}
