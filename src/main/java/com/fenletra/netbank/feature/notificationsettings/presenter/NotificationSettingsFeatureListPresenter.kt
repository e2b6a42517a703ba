/*
 * Presenter for the notification settings screen. onViewCreated requests feature eligibility for a
 * switch-filtered, comma-joined feature list. handleEligibility then decides which tiles to show
 * (bills, essential super, accounts, transactions, overdraw) and hands its isEligible flag to
 * getPushSettings, which loads the alerts, reminders and tips-and-insights categories and picks
 * the full list, a partial-failure layout or the feature error. Each category toggle sends an
 * update and shows the opposite state again when the update fails or device notifications are off.
 * Tile clicks read eligibilityCallResponse and esPushPreferences, so they carry null until the
 * matching load has finished.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.FeaturesEligibility
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsAlertType
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsListRequest
import com.fenletra.digitalplatform.services.notificationsettings.extension.getNotificationSetting
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.fcm.NotificationManagerHelper
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationFeature
import com.fenletra.netbank.feature.notificationsettings.analytics.NotificationSettingsAnalytics
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListView
import com.fenletra.netbank.feature.settings.model.AlertSettingsModel
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.utils.ListUtils
import com.fenletra.netbank.utils.StringUtils
import java.util.Arrays
import javax.inject.Inject

/**
 * Every handler and subscription callback uses view!!, so if no view is attached when one runs it
 * throws NullPointerException.
 */
class NotificationSettingsFeatureListPresenter @Inject constructor(private val notificationSettingsModel: NotificationSettingsModel,
                                               private val alertSettingsModel: AlertSettingsModel,
                                               private val analytics: Analytics,
                                               private val accountsModel: AccountsModel,
                                               private val switchbladeManager: SwitchbladeManager,
                                               private val notificationManagerHelper: NotificationManagerHelper,
                                               private val onboardingManager: UIOnboardingManager) :
    BaseMvpPresenter<NotificationSettingsFeatureListView>() {

    /**
     * Supplies the section, page and interaction constants for every analytics call, plus the
     * mapping from category settings to analytics state.
     */
    private val analyticsMapper = NotificationSettingsAnalytics()

    /**
     * Holds keys such as "alerts-toggle" (for a type value "Alerts"), so each toggle's analytics
     * interaction is sent at most once per presenter instance.
     */
    private var toggleList: MutableSet<String> = mutableSetOf()
    /**
     * Rebuilt from the three category states each time the push settings load with a non-empty
     * result.
     */
    private var alertCategorySettingsData: Map<String, Any>? = null
    /**
     * Written only in the global-bills branch of handleEligibility, and there even when the
     * eligibility call failed. onGlobalBillsTileClicked reads its bills entry.
     */
    private var eligibilityCallResponse: FeaturesEligibility? = null
    /**
     * Set by handleESPushPreference and passed to the essential super settings screen. It stays
     * null until that preference load succeeds.
     */
    private var esPushPreferences: ArrayList<NotificationSetting>? = null

    fun onBillsErrorCancelClicked() {

    }

    fun onBillsErrorClicked() {
        view!!.showBillsErrorDialog()
    }

    /**
     * Retries only the bills eligibility (Feature.BILLS), not the full list. Success goes through
     * the same showBillsStatus mapping as the first load, and failure shows the bills error again.
     */
    fun onBillsErrorRetryClicked() {
        view!!.hideBillsError()

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                interaction = analyticsMapper.NOTIFICATION_SETTINGS_FEATURE_LIST_ACTION_DIALOG_TRY_AGAIN
            )
        )

        view!!.showBillsLoading()
        subscribe(notificationSettingsModel.getNotificationSettingsEligibility(
            Feature.BILLS),
            { notificationSettingsEligibility ->
                showBillsStatus(notificationSettingsEligibility)
            },
            { throwable ->
                view!!.showBillsError()
                handleException(throwable)
            })
    }

    fun onBillsNotAvailableClicked() {

        view!!.showBillsNotAvailableScreen()
    }

    /**
     * Tracks the same BPAY interaction as onBillsSetUpClicked. Only the button detail differs,
     * which tells the two states apart in analytics.
     */
    fun onBillsNotSetUpClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                interaction = analyticsMapper.NOTIFICATION_BPAY_INTERACTION,
                contextData = mapOf(Constants.BUTTON_DETAIL to analyticsMapper.NOTIFICATION_BUTTON_DETAIL_NOT_SETUP)
            )
        )
        view!!.showBillsSetupScreen()
    }

    fun onBillsSetUpClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                interaction = analyticsMapper.NOTIFICATION_BPAY_INTERACTION,
                contextData = mapOf(Constants.BUTTON_DETAIL to analyticsMapper.NOTIFICATION_BUTTON_DETAIL_SETUP)
            )
        )
        view!!.showBillsSettings()
    }

    fun onGoToSettingsClicked() {
        view!!.showNativeSettings()
    }

    /**
     * Records the page view only. Data loading starts separately from onViewCreated.
     */
    fun onPageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
            )
        )
    }

    fun onAlertsSettingDisabledClicked() {

    }

    fun onAlertsSettingErrorClicked() {
        view!!.showAlertsErrorDialog()
    }

    fun onRemindersSettingDisabledClicked() {

    }

    fun onRemindersSettingErrorClicked() {
        view!!.showRemindersErrorDialog()
    }

    /**
     * The milestone and product id are sent as fixed values with the interaction before the
     * transaction settings screen opens.
     */
    fun onTransactionNotificationClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                interaction = analyticsMapper.NOTIFICATION_TRANSACTIONS_INTERACTION,
                contextData = mapOf(Constants.BUTTON_DETAIL to analyticsMapper.NOTIFICATION_BUTTON_DETAIL_SETUP),
                milestone = "start-selfservice",
                productId = "SS1009"
            )
        )
        view!!.showTransactionNotificationSettings()
    }

    fun onTipsAndInsightsSettingDisabledClicked() {

    }

    fun onTipsAndInsightsSettingErrorClicked() {
        view!!.showTipsAndInsightsErrorDialog()
    }

    fun onOverdrawNotificationClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                interaction = analyticsMapper.NOTIFICATION_OVERDRAW_INTERACTION,
                contextData = mapOf(Constants.BUTTON_DETAIL to analyticsMapper.NOTIFICATION_BUTTON_DETAIL_SETUP),
                milestone = "start-selfservice",
                productId = "SS1013"
            )
        )
        view!!.showOverdrawNotificationSettings()
    }

    fun onAccountsClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                interaction = analyticsMapper.NOTIFICATION_BUSINESS_ACCOUNT_INTERACTION,
                contextData = mapOf(Constants.BUTTON_DETAIL to analyticsMapper.NOTIFICATION_BUTTON_DETAIL_SETUP)
            )
        )
        view!!.showAccountsSettings()
    }

    /**
     * Starts the load chain getEligibility, then handleEligibility, then getPushSettings.
     */
    fun onViewCreated() {
        getEligibility()
    }

    /**
     * Tracking runs first, so the interaction is recorded even when the toggle is reverted.
     * Example: isChecked=true while device notifications are off shows the setting with false and
     * the disabled warning, and sends no request. Switching off always goes to the server.
     */
    fun onAlertsSettingUpdated(isChecked: Boolean) {
        val type = NotificationSettingsAlertType.ALERTS
        trackToggleInteraction(type.value)
        if (areDeviceNotificationsDisabled() && isChecked) {
        //push notifications are disabled in the device settings, so the toggle is reverted
            view!!.showAlertsSetting(NotificationSetting(type.value, !isChecked, false))
            view!!.showNotificationsDisabled()
        } else {
            // The update is optimistic: success shows the requested state, and failure shows
            // !isChecked, the state before the tap, plus a generic error.
            view!!.showAlertsSettingLoading()
            val request = NotificationSetting(type.value, isChecked, false)
            subscribe(notificationSettingsModel.updatePushNotificationSetting(
                notificationSetting = request),
                {
                    view!!.showAlertsSetting(request)
                },
                {
                    view!!.showAlertsSetting(NotificationSetting(type.value, !isChecked, false))
                    view!!.showGenericErrorLegacy()
                })
        }
    }

    /**
     * Re-fetches only the alerts category. A successful result with non-null data is cast to
     * NotificationSetting and shown. An unsuccessful result, null data or a thrown error all leave
     * the error state showing.
     */
    fun onAlertsSettingTryAgainClicked() {
        view!!.hideAlertsSettingError()

        subscribe(notificationSettingsModel.getPushNotificationSetting(
            NotificationSettingsAlertType.ALERTS),
            { result ->
                val data = result.data
                if (result.isSuccessful && data != null) {
                    view!!.showAlertsSetting(data as NotificationSetting)
                } else {
                    view!!.showAlertsSettingError()
                }
            },
            {
                view!!.showAlertsSettingError()
            }
        )
    }

    /**
     * Same flow as onAlertsSettingUpdated, applied to the REMINDERS category and its view methods.
     */
    fun onRemindersSettingUpdated(isChecked: Boolean) {
        val type = NotificationSettingsAlertType.REMINDERS
        trackToggleInteraction(type.value)
        if (areDeviceNotificationsDisabled() && isChecked) {
        //push notifications are disabled in the device settings, so the toggle is reverted
            view!!.showRemindersSetting(NotificationSetting(type.value, !isChecked, false))
            view!!.showNotificationsDisabled()
        } else {
            view!!.showRemindersSettingLoading()
            val request = NotificationSetting(type.value, isChecked, false)
            subscribe(notificationSettingsModel.updatePushNotificationSetting(
                notificationSetting = request),
                {
                    view!!.showRemindersSetting(request)
                },
                {
                    view!!.showRemindersSetting(
                        NotificationSetting(
                            type.value,
                            !isChecked,
                            false
                        )
                    )
                    view!!.showGenericErrorLegacy()
                })
        }
    }

    /**
     * Same retry flow as the alerts one, fetching only the REMINDERS category.
     */
    fun onRemindersSettingTryAgainClicked() {
        view!!.hideRemindersSettingError()

        subscribe(notificationSettingsModel.getPushNotificationSetting(
            NotificationSettingsAlertType.REMINDERS),
            { result ->
                val data = result.data
                if (result.isSuccessful && data != null) {
                    view!!.showRemindersSetting(data as NotificationSetting)
                } else {
                    view!!.showRemindersSettingError()
                }
            },
            {
                view!!.showRemindersSettingError()
            }
        )
    }

    /**
     * Same flow as onAlertsSettingUpdated, applied to the TIPSANDINSIGHTS category.
     */
    fun onTipsAndInsightsSettingUpdated(isChecked: Boolean) {
        val type = NotificationSettingsAlertType.TIPSANDINSIGHTS
        trackToggleInteraction(type.value)
        if (areDeviceNotificationsDisabled() && isChecked) {
        //push notifications are disabled in the device settings, so the toggle is reverted
            view!!.showTipsAndInsightsSetting(NotificationSetting(type.value, !isChecked, false))
            view!!.showNotificationsDisabled()
        } else {
            view!!.showTipsAndInsightsSettingLoading()
            val request = NotificationSetting(type.value, isChecked, false)
            subscribe(notificationSettingsModel.updatePushNotificationSetting(
                notificationSetting = request),
                {
                    view!!.showTipsAndInsightsSetting(request)
                },
                {
                    view!!.showTipsAndInsightsSetting(
                        NotificationSetting(
                            type.value,
                            !isChecked,
                            false
                        )
                    )
                    view!!.showGenericErrorLegacy()
                })
        }
    }

    /**
     * Same retry flow as the alerts one, fetching only the TIPSANDINSIGHTS category.
     */
    fun onTipsAndInsightsSettingTryAgainClicked() {
        view!!.hideTipsAndInsightsSettingError()

        subscribe(notificationSettingsModel.getPushNotificationSetting(
            NotificationSettingsAlertType.TIPSANDINSIGHTS),
            { result ->
                val data = result.data
                if (result.isSuccessful && data != null) {
                    view!!.showTipsAndInsightsSetting(data as NotificationSetting)
                } else {
                    view!!.showTipsAndInsightsSettingError()
                }
            },
            {
                view!!.showTipsAndInsightsSettingError()
            }
        )
    }

    /**
     * Walks Feature.entries in declaration order and joins the kept values with ",". UNKNOWN and
     * MARKETINGCOMMS are always dropped. ESSENTIALSUPER and OVERDRAW are kept only when their
     * switches are on, and every other entry is kept. Example: with both switches off, neither
     * value appears in the request.
     */
    private fun getFeatures(): String =
        StringUtils.join(",", Feature.entries.mapNotNull { feature ->
            when (feature) {
                Feature.UNKNOWN,
                Feature.MARKETINGCOMMS -> null
                Feature.ESSENTIALSUPER -> if (isESNotificationOn(switchbladeManager)) feature.value else null
                Feature.OVERDRAW -> if (isOverdrawOn(switchbladeManager)) feature.value else null
                else -> feature.value
            }
        })

    private fun isESNotificationOn(switchbladeManager: SwitchbladeManager) =
        switchbladeManager.isFeatureEnabled(SwitchConstants.essentialSuperNotification)

    private fun isOverdrawOn(switchbladeManager: SwitchbladeManager) =
        switchbladeManager.isFeatureEnabled(SwitchConstants.overdrawNotification)

    /**
     * Both outcomes go to handleEligibility with exactly one non-null argument: the response on
     * success, the throwable on failure.
     */
    private fun getEligibility() {
        view!!.showFeatureLoading()

        subscribe(notificationSettingsModel.getNotificationSettingsEligibility(
            features = getFeatures()),
            {
                handleEligibility(it, null)
            },
            {
                handleEligibility(null, it)
            }
        )
    }

    /**
     * isEligible records whether at least one feature section can be shown. getPushSettings uses
     * it to choose between the full list and the partial-failure or error layouts.
     */
    private fun handleEligibility(eligibility: FeaturesEligibility?, throwable: Throwable?) {
        var isEligible = false

        // When the onboarding manager says the feature onboarding is no longer needed, the global
        // bills entry point is shown and counts as eligible whatever the eligibility call
        // returned, failure included.
        if (isGlobalBillFeatureAvailable()) {
            isEligible = true
            eligibilityCallResponse = eligibility
            view!!.showGlobalBillsNotificationsEntryPoint()
            if (eligibility?.essentialSuper?.status == "Eligible") {
                isEligible = true
                view!!.showESNotification()
            }
        } else if (eligibility != null) {

            // Any bills status other than "None" counts as eligible, including a null bills entry.
            // In that case "None" != null is true and showBillsStatus(null) shows the bills error.
            if ("None" != eligibility.bills?.status) {
                isEligible = true
            }
            showBillsStatus(eligibility.bills)
            if (eligibility.essentialSuper != null) {
                if ("Eligible" == eligibility.essentialSuper?.status) {
                    isEligible = true
                    view!!.showESNotification()
                }
            }
        } else {
            // Reached only when the global bills entry point is not available and the eligibility
            // call failed.
            view!!.showBillsError()
            if (throwable != null) {
                handleIOException(throwable)
            }
        }

        // With piloting off the accounts tile is disabled. With piloting on, the accounts section
        // alone makes the list eligible.
        if (!alertSettingsModel.isPilotingEnabled) {
            view!!.showAccountsDisabled()
        } else {
            isEligible = true
        }

        // The transactions tile needs both the feature switch and an "Eligible" status. It appears
        // only once the accounts load reports Success.
        if (TransactionNotificationFeature.isEnabled(switchbladeManager)) {
            if (eligibility?.transactions?.status == "Eligible") {
                accountsModel.loadAccountsWithCallback { result ->
                    if (result is AccountsRequestResult.Success) {
                        view!!.showTransactionNotification()
                        isEligible = true
                    }
                }
            }
        }

        // Shows the overdraw tile on an "Eligible" status without changing isEligible.
        if (eligibility?.overdraw?.status == "Eligible") {
                view!!.showOverdrawNotification()
        }

        getPushSettings(isEligible)
    }

    /**
     * Returns true only when the notification-settings switch is on and the system reports
     * notifications off. With the switch off it is always false, so toggles are never reverted for
     * this reason.
     */
    private fun areDeviceNotificationsDisabled(): Boolean {
        return isNotificationSettingsEnabled() && !notificationManagerHelper.areNotificationsEnabled()
    }

    /**
     * Requests essential super settings for a one-item list holding the account number. Results go
     * to handleESPushPreference, and request errors show the ES error. A non-null return from
     * subscribe ends the method. A null account, a null account number or a null subscribe return
     * falls through to the ES error.
     */
    private fun getPreferenceStatus(essentialSuperAccount: Account?) {
        essentialSuperAccount?.accountNumber?.let {

            val request = NotificationSettingsListRequest(Arrays.asList(it))
            if (subscribe(notificationSettingsModel.getNotificationSettings(
                    Feature.ESSENTIALSUPER, request),
                    {
                        handleESPushPreference(it.pushSettings)
                    },
                    {
                        handleIOException(it)
                        view!!.showESNotificationError()
                    }) != null
            ) {
                return
            }
        }
        view!!.showESNotificationError()
    }

    /**
     * True when shouldShowFeatureOnboarding returns false for that key.
     */
    private fun isGlobalBillFeatureAvailable() =
        onboardingManager.shouldShowFeatureOnboarding("BillHubNbcOnboardingFeatureKey")
            .not()

    private fun isNotificationSettingsEnabled() =
        switchbladeManager.isFeatureEnabled(SwitchConstants.myNotificationsSettings)

    /**
     * With the notification-settings switch off, no request is made: the feature list is shown and
     * the push category section is hidden.
     */
    private fun getPushSettings(isEligible: Boolean) {
        if (isNotificationSettingsEnabled()) {
            subscribe(notificationSettingsModel.getPushNotificationSettings(), { result ->
                val settings = result.data
                // Each category is shown or errored on its own: a missing entry or one with
                // isError set shows only that category's error. An unsuccessful result or an empty
                // or null list goes to handlePushSettingsError instead.
                if (result.isSuccessful && !settings.isNullOrEmpty()) {
                    val alertsSetting = settings.getNotificationSetting(NotificationSettingsAlertType.ALERTS)
                    val remindersSetting = settings.getNotificationSetting(NotificationSettingsAlertType.REMINDERS)
                    val tipsAndInsightsSetting = settings.getNotificationSetting(NotificationSettingsAlertType.TIPSANDINSIGHTS)

                    if (alertsSetting != null && !alertsSetting.isError) {
                        view!!.showAlertsSetting(alertsSetting)
                    } else {
                        view!!.showAlertsSettingError()
                    }
                    if (remindersSetting != null && !remindersSetting.isError) {
                        view!!.showRemindersSetting(remindersSetting)
                    } else {
                        view!!.showRemindersSettingError()
                    }
                    if (tipsAndInsightsSetting != null && !tipsAndInsightsSetting.isError) {
                        view!!.showTipsAndInsightsSetting(tipsAndInsightsSetting)
                    } else {
                        view!!.showTipsAndInsightsSettingError()
                    }
                    alertCategorySettingsData = analyticsMapper.getSettingsCategoriesData(
                        analyticsMapper.getSettingsCategoryState(alertsSetting),
                        analyticsMapper.getSettingsCategoryState(remindersSetting),
                        analyticsMapper.getSettingsCategoryState(tipsAndInsightsSetting)
                    )
                    // When no feature is eligible the eligibility list is hidden. Only the push
                    // categories remain, with the partial-failure message.
                    if (isEligible) {
                        view!!.showFeatureList()
                    } else {
                        view!!.hideEligibilityList()
                        view!!.showPartialFailureMessage()
                        view!!.showPushCategorySettings()
                    }
                    // Warns only when device notifications are off and at least one category is
                    // enabled. Example: alerts enabled with the system notifications off shows the
                    // warning, while all three disabled shows nothing.
                    if (areDeviceNotificationsDisabled() &&
                        ((alertsSetting != null && alertsSetting.isEnabled) ||
                                (remindersSetting != null && remindersSetting.isEnabled) ||
                                (tipsAndInsightsSetting != null && tipsAndInsightsSetting.isEnabled))
                    ) {
                        view!!.showNotificationsDisabled()
                    }
                } else {
                    handlePushSettingsError(isEligible)
                }
            }, {
                handlePushSettingsError(isEligible)
            })
        } else {
            view!!.showFeatureList()
            view!!.hidePushCategorySettings()
        }
    }

    /**
     * If features are eligible, the list is shown without the push section plus a partial-failure
     * message. If not, nothing is left to show, so the whole feature error appears.
     */
    private fun handlePushSettingsError(isEligible: Boolean) {
        if (isEligible) {
            view!!.hidePushCategorySettings()
            view!!.showPartialFailureMessage()
            view!!.showFeatureList()
        } else {
            view!!.showFeatureError()
        }
    }

    /**
     * The when has no else branch, so a status other than the four listed (for example "Pending")
     * leaves the bills tile unchanged. A null eligibility and "None" both show the bills error,
     * and "None" uses the message description when a message is present.
     */
    private fun showBillsStatus(eligibility: NotificationSettingsEligibility?) {
        if (eligibility != null) {
            when (eligibility.status) {
                "NotEligible" -> {
                    view!!.showBillsNotSetUp()
                }
                "Eligible" -> {
                    view!!.showBillsSetUp()
                }
                "FeatureNotAvailable" -> {
                    view!!.showBillsNotAvailable()
                }
                "None" -> {
                    if (eligibility.message != null) {
                        view!!.showBillsError(eligibility.message.description)
                    } else {
                        view!!.showBillsError()
                    }
                }
            }
        } else {
            view!!.showBillsError()
        }
    }

    private fun trackToggleInteraction(toggleName: String) {
        // The name is lowercased before "-toggle" is appended, so the key does not depend on the
        // case of the type value.
        val toggleKey = "${toggleName.lowercase()}-toggle"
        if (!toggleList.contains(toggleKey)) {
            toggleList.add(toggleKey)
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = analyticsMapper.NOTIFICATION_SECTION,
                    page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                    interaction = toggleKey
                )
            )
        }
    }

    /**
     * Clears any earlier ES error and shows loading before the lookup.
     */
    fun getESPreferenceSwitchStatus() {
        view!!.hideESStatusError()
        view!!.showESStatusLoading()

        // getPreferenceStatus returns Unit, so the elvis branch runs only when no essential super
        // account is cached. That branch loads accounts and then reads the account again, showing
        // the ES error if the load fails or the account is still missing.
        accountsModel.getEssentialSuperAccount()?.let {
            getPreferenceStatus(it)
        } ?: accountsModel.loadAccountsWithCallback { result ->
            val essentialSuperAccount = accountsModel.getEssentialSuperAccount()
            if (result is AccountsRequestResult.Success && essentialSuperAccount != null) {
                getPreferenceStatus(essentialSuperAccount)
            } else {
                view!!.showESNotificationError()
            }
        }
    }

    /**
     * A null or empty list shows the ES error and leaves esPushPreferences as it was.
     */
    fun handleESPushPreference(featureNotificationSettings: List<NotificationSetting>?) {
        if (featureNotificationSettings == null || ListUtils.isEmpty(featureNotificationSettings)) {
            view!!.showESNotificationError()
            return
        }

        // Keeps the list for onESNotificationClick. The switch shows on if any single setting is
        // enabled. Example: two settings with one enabled gives true.
        esPushPreferences = featureNotificationSettings as ArrayList<NotificationSetting>?
        view!!.updateESStatus(featureNotificationSettings.any { it.isEnabled })
    }

    fun onESErrorClicked() {
        view!!.showESErrorDialog()
    }

    fun onESErrorCancelClicked() {

    }

    /**
     * Reruns the whole essential super status load, including the account lookup.
     */
    fun onESErrorRetryClicked() {
        getESPreferenceSwitchStatus()
    }

    /**
     * Passes the cached preferences, which are null if the ES status has not loaded successfully
     * yet.
     */
    fun onESNotificationClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.ES_NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_SETTINGS_FEATURE_LIST_PAGE,
                interaction = analyticsMapper.NOTIFICATION_ESSENTIAL_SUPER_INTERACTION
            )
        )
        (view!! as NotificationSettingsFeatureListView).showESNotificationSettings(esPushPreferences)
    }

    /**
     * Passes the bills eligibility stored by the global-bills branch, or null if that branch has
     * not stored a response.
     */
    fun onGlobalBillsTileClicked() {
        view!!.showGlobalBillsSettings(eligibilityCallResponse?.bills)
    }

    /**
     * Reruns the full chain, which fetches eligibility again and, through handleEligibility, the
     * push category settings too.
     */
    fun onTryAgainClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsMapper.NOTIFICATION_SECTION,
                page = analyticsMapper.NOTIFICATION_PREFERENCES_PAGE,
                interaction = analyticsMapper.NOTIFICATION_SETTINGS_FEATURE_LIST_ACTION_TRY_AGAIN
            )
        )
        getEligibility()
    }
}
