/*
 * Wraps notification settings service calls in RxJava Singles and reshapes each response for
 * callers. Settings reads sort entries by delivery type into FeatureNotificationSettings, and
 * eligibility reads match entries to features by name, ignoring case. Update calls either return
 * the setting they were given or pass the service result straight through. Two push-setting reads
 * go through resultHandler to produce Result wrappers. The eligible-accounts read is stored in
 * sessionCache under a fixed key, so only the first successful call per cache lifetime reaches the
 * service.
 */
package com.fenletra.netbank.business.notificationsettings.model

import io.reactivex.Single

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.notificationsettings.CustomerProductPreferenceRequest
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.FeatureNotificationSettings
import com.fenletra.digitalplatform.services.notificationsettings.FeaturesEligibility
import com.fenletra.digitalplatform.services.notificationsettings.Message
import com.fenletra.digitalplatform.services.notificationsettings.NotificationDeliveryType
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsAlertType
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsListRequest
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsPushResponse
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import com.fenletra.digitalplatform.services.notificationsettings.Product
import com.fenletra.digitalplatform.services.notificationsettings.TransactionNotificationEligibleAccountsResponse
import com.fenletra.digitalplatform.services.notificationsettings.UpdateCustomerProductPreferenceRequest
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.storage.SessionCache

import java.util.Locale

/**
 * Model class to access Notifications Settings API functionality
 */
class NotificationSettingsModel(private val notificationSettingsService: NotificationSettingsService,
                                private val resultHandler: DpRetrofitResultHandler,
                                private val sessionCache: SessionCache
) {

    /**
     * Fills a new FeatureNotificationSettings from the response: PUSH entries set pushSettings,
     * EMAIL entries set emailSettings, and other delivery types are skipped. If two entries share
     * a delivery type, the later one overwrites the earlier. Null or empty data returns an object
     * with only its default values.
     */
    fun getNotificationSettings(feature: Feature): Single<FeatureNotificationSettings> {
        return notificationSettingsService.getNotificationSettings(feature.value)
                .map {
                    val notificationSettings = FeatureNotificationSettings()

                    if (it.data.isNullOrEmpty().not()) {
                        it.data.forEach {
                            when(it.deliveryType) {
                                NotificationDeliveryType.PUSH -> {
                                    notificationSettings.pushSettings = it.messagePreferences
                                }
                                NotificationDeliveryType.EMAIL -> {
                                    notificationSettings.emailSettings = it.messagePreferences
                                }
                                else -> {}
                            }
                        }
                    }

                    notificationSettings
                }
    }

    /**
     * Unlike the single-argument overload, this keeps only PUSH entries, so emailSettings is never
     * set here even when the response carries EMAIL entries.
     */
    fun getNotificationSettings(feature: Feature, request: NotificationSettingsListRequest): Single<FeatureNotificationSettings> {
        return notificationSettingsService.getNotificationSettings(feature.value, request)
                .map {
                    val notificationSettings = FeatureNotificationSettings()
                    if (it.data.isNullOrEmpty().not()) {
                        it.data.forEach {
                            if(it.deliveryType == NotificationDeliveryType.PUSH) {
                                notificationSettings.pushSettings = it.messagePreferences
                            }
                        }
                    }
                    notificationSettings
                }
    }

    /**
     * The mapping is an identity, so the service's NotificationSetting reaches the caller
     * unchanged.
     */
    fun getAccountNotificationSetting(feature: Feature, request: CustomerProductPreferenceRequest): Single<NotificationSetting> {
        return notificationSettingsService.getAccountNotificationSettings(feature.value, request)
                .map { it }
    }

    /**
     * Picks the first returned notification whose type equals the feature value, ignoring case. A
     * missing match does not fail the Single. It emits a placeholder with status "None" and an
     * "Error" message, so callers must check that value rather than rely on onError.
     */
    fun getNotificationSettingsEligibility(feature: Feature): Single<NotificationSettingsEligibility> {
        val featureName = feature.value;
        return notificationSettingsService.getNotificationSettingsEligibility(featureName)
                .map {
                    // Both sides are lowercased with the device's default locale, so the
                    // comparison follows that locale's case rules.
                    val notify = it.notifications.find{ it.type.lowercase(Locale.getDefault()) == featureName.lowercase(Locale.getDefault()) };
                    if (notify == null) {
                        NotificationSettingsEligibility(featureName, "None", Message("Error", "", ""))
                    }
                    else {
                        notify;
                    }
                }

    }

    /**
     * The features string goes to the service as given. Each returned notification is stored in
     * the FeaturesEligibility field whose feature value matches its type. Unknown types are
     * ignored, and a repeated type keeps the last one. Features missing from the response keep the
     * defaults of FeaturesEligibility.
     */
    fun getNotificationSettingsEligibility(features: String): Single<FeaturesEligibility> {
        return notificationSettingsService.getNotificationSettingsEligibility(features)
                .map {
                    val featuresEligibility = FeaturesEligibility()

                    it.notifications.forEach {
                        if (Feature.BILLS.value.equals(it.type, true)) featuresEligibility.bills = it
                        if (Feature.ESSENTIALSUPER.value.equals(it.type, true)) featuresEligibility.essentialSuper = it
                        if (Feature.OVERDRAW.value.equals(it.type, true)) featuresEligibility.overdraw = it
                        // As with the other three features, this comparison ignores case.
                        if (Feature.TRANSACTIONS.value.equals(it.type, true)) featuresEligibility.transactions = it
                    }

                    featuresEligibility
                }
    }

    fun getEligibleProducts(feature: Feature): Single<List<Product>> {
        return notificationSettingsService.getEligibleProducts(feature.value)
                .map { it }
    }

    /**
     * The alert type is read from the setting itself and used with the feature value to address
     * the update. The service's reply is dropped, and the Single emits the same
     * notificationSetting instance the caller passed in once the call succeeds.
     */
    fun updatePushNotificationSetting(feature: Feature, notificationSetting: NotificationSetting): Single<NotificationSetting> {
        val alertType = notificationSetting.alertType ;
        return notificationSettingsService.updatePushNotificationSetting(feature.value, alertType, notificationSetting)
                .map { notificationSetting }
    }

    /**
     * Follows the same pattern as the push update: the setting's own alertType addresses the call,
     * and success emits the caller's object rather than the server's reply.
     */
    fun updateEmailNotificationSetting(feature: Feature, notificationSetting: NotificationSetting): Single<NotificationSetting> {
        val alertType = notificationSetting.alertType
        return notificationSettingsService.updateEmailNotificationSetting(feature.value, alertType, notificationSetting)
            .map { notificationSetting }
    }

    /**
     * Passes the service Single through with no mapping, so callers receive the service's own
     * response type.
     */
    fun updatePushNotificationSetting(notificationSetting: NotificationSetting) = notificationSettingsService.updatePushNotificationCategorySetting(notificationSetting.alertType, notificationSetting)

    /**
     * Unlike the feature-based updates, deliveryType and alertType come in as raw strings and are
     * forwarded without checks.
     */
    fun updateAccountNotificationSetting(feature: Feature, deliveryType: String, alertType: String, notificationSetting: UpdateCustomerProductPreferenceRequest) = notificationSettingsService.updateAccountPushNotificationSetting(feature.value, deliveryType, alertType, notificationSetting)

    /**
     * processSingleResult turns the raw response into a Result. copyWith then keeps only the first
     * entry of the inner data list. For example, a reply with three settings yields the first one,
     * and a missing or empty list yields null.
     */
    fun getPushNotificationSetting(alertType: NotificationSettingsAlertType): Single<Result<NotificationSetting?, ReasonStatus>> {
        return notificationSettingsService
            .getPushNotificationCategorySetting(alertType.toString())
            .compose(resultHandler.processSingleResult<NotificationSettingsPushResponse>())
            .map { result ->
                result.copyWith(result.data?.data?.takeIf { it.isNotEmpty() }?.get(0))
            }
    }

    /**
     * Forwards the whole inner list, or null when the response or its data is absent.
     */
    fun getPushNotificationSettings(): Single<Result<List<NotificationSetting>?, ReasonStatus>> {
        return notificationSettingsService
            .pushNotificationCategorySettings()
            .compose(resultHandler.processSingleResult<NotificationSettingsPushResponse>())
            .map { result ->
                result.copyWith(result.data?.data)
            }
    }

    fun setPremierHubOptOut() = notificationSettingsService.setPremierHubOptOut()

    /**
     * Serves from sessionCache when the key is present. Otherwise it calls the service and stores
     * the response only on success, so a failed call is not cached and the next call retries.
     * Calls that start before the first one succeeds each go to the service.
     */
    fun getTransactionNotificationEligibleAccounts(): Single<TransactionNotificationEligibleAccountsResponse> {
        return when {
            sessionCache.containsKey(TRANSACTION_NOTIFICATION_ELIGIBLE_ACCOUNTS_KEY) -> Single.just(sessionCache.get(TRANSACTION_NOTIFICATION_ELIGIBLE_ACCOUNTS_KEY))
            else ->  notificationSettingsService.accountsEligibleForTransactionNotifications()
                .doOnSuccess { sessionCache.put(TRANSACTION_NOTIFICATION_ELIGIBLE_ACCOUNTS_KEY, it) }
        }
    }

    companion object {
        /**
         * The single sessionCache key shared by every read and write in
         * getTransactionNotificationEligibleAccounts.
         */
        private const val TRANSACTION_NOTIFICATION_ELIGIBLE_ACCOUNTS_KEY = "TransactionNotificationEligibleAccountsKey"
    }
}
