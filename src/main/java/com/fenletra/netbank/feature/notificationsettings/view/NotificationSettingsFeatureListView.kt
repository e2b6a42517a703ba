/*
 * Contract a presenter uses to drive the notification settings feature list. The list has separate
 * sections for tips and insights, reminders, alerts, bills and ES notifications, plus eligibility,
 * push categories, transactions, overdraw and accounts. Most sections have their own loading,
 * content, error and error-dialog calls, so one section can fail while others still show. Other
 * calls send the user to bills setup or the system settings screen. The calls also cover
 * whole-screen states: notifications disabled and partial failure.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.netbank.base.BaseMvpView
import java.util.ArrayList

interface NotificationSettingsFeatureListView : BaseMvpView {

    fun showFeatureList()

    fun hideTipsAndInsightsSettingError()

    fun hideRemindersSettingError()

    fun hideAlertsSettingError()

    /**
     * Each call passes one NotificationSetting for that section. The matching hide...Error call
     * clears only that section's error.
     */
    fun showTipsAndInsightsSetting(notificationSetting: NotificationSetting)

    fun showTipsAndInsightsSettingError()

    fun showTipsAndInsightsSettingLoading()

    fun showFeatureLoading()

    fun showFeatureError()

    fun showRemindersSetting(notificationSetting: NotificationSetting)

    fun showRemindersSettingError()

    fun showRemindersSettingLoading()

    fun showAlertsSetting(notificationSetting: NotificationSetting)

    fun showAlertsSettingError()

    fun showAlertsSettingLoading()

    fun showTipsAndInsightsErrorDialog()

    fun showRemindersErrorDialog()

    fun showAlertsErrorDialog()

    fun showEligibilityList()

    fun hideEligibilityList()

    fun showBillsLoading()

    fun showBillsSetUp()

    fun showBillsSettings()

    fun showAccountsSettings()

    fun showBillsNotSetUp()

    fun showBillsNotAvailable()

    fun showBillsError()

    /**
     * This overload carries an error message string. The form above takes no arguments.
     */
    fun showBillsError(error: String)

    fun hideBillsError()

    fun showESErrorDialog()

    fun showESStatusLoading()

    fun hideESStatusError()

    fun showESNotificationError()

    fun showBillsErrorDialog()

    /**
     * Eligibility is nullable, so implementations must show bills settings even when it is absent.
     */
    fun showGlobalBillsSettings(bPayViewBillsEligibility: NotificationSettingsEligibility?)

    fun showESNotification()

    fun showBillsSetupScreen()

    fun showBillsNotAvailableScreen()

    /**
     * The list can be null as well as empty, and implementations must handle both.
     */
    fun showESNotificationSettings(esPreferences: ArrayList<NotificationSetting>?)

    /**
     * Takes only a flag for the current preference state, not a full NotificationSetting.
     */
    fun updateESStatus(isPreferenceOn: Boolean)

    fun showPushCategorySettings()

    fun hidePushCategorySettings()

    fun showTransactionNotificationSettings()

    fun showTransactionNotification()

    fun showOverdrawNotificationSettings()

    fun showOverdrawNotification()

    fun showNativeSettings()

    fun showGlobalBillsNotificationsEntryPoint()

    fun showNotificationsDisabled()

    fun showAccountsDisabled()

    fun showPartialFailureMessage()
}
