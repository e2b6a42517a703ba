/*
 * Declares the Retrofit endpoints for reading and changing notification settings, eligibility and
 * eligible products, relative to the base URL of the Retrofit instance that builds it. Feature,
 * delivery type and alert type travel as plain strings in path segments, and nothing here
 * validates them. Most calls return an RxJava Single or Completable, which sends its request only
 * when subscribed. Two suspend variants reuse the shared path constants for coroutine callers.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationSettingsService {
    /**
     * Retrofit fills the {feature} placeholder from the feature argument and URL-encodes it.
     */
    @GET(NOTIFICATIONS_SETTINGS_ELIGIBLE_PRODUCTS_ENDPOINT)
    fun getEligibleProducts(@Path("feature") feature: String): Single<List<Product>>

    @GET(TRANSACTION_NOTIFICATIONS_ELIGIBLE_ACCOUNTS_ENDPOINT)
    fun accountsEligibleForTransactionNotifications(): Single<TransactionNotificationEligibleAccountsResponse>

    /**
     * The GET and the POST below hit the same path. The POST sends an account list to narrow the
     * result; the GET sends none.
     */
    @GET("innovate/notificationSettings/notification/{feature}")
    fun getNotificationSettings(@Path("feature") feature: String): Single<NotificationSettingsResponse>

    @POST("innovate/notificationSettings/notification/{feature}")
    fun getNotificationSettings(@Path("feature") feature: String,
                                @Body request: NotificationSettingsListRequest): Single<NotificationSettingsResponse>

    /**
     * The email and push updates differ only in their fixed path segment. alertType fills the
     * final segment, and the setting goes as the JSON body.
     */
    @PUT("innovate/notificationSettings/notification/{feature}/Email/{alertType}")
    fun updateEmailNotificationSetting(@Path("feature") feature: String,
                                       @Path("alertType") alertType: String,
                                       @Body notificationSetting: NotificationSetting): Single<UpdateNotificationSettingResponse>

    @PUT("innovate/notificationSettings/notification/{feature}/Push/{alertType}")
    fun updatePushNotificationSetting(@Path("feature") feature: String,
                                      @Path("alertType") alertType: String,
                                      @Body notificationSetting: NotificationSetting): Single<UpdateNotificationSettingResponse>

    /**
     * All requested features go in a single notifications query value, so a caller wanting several
     * must build that one string.
     */
    @GET("innovate/notificationSettings/notification/eligibility")
    fun getNotificationSettingsEligibility(@Query("notifications") features: String): Single<NotificationSettingsEligibilityResponse>

    /**
     * The Completable completes on a 2xx status and discards any body; any other status signals an
     * error.
     */
    @PUT("innovate/notificationSettings/notification/push/{alertType}")
    fun updatePushNotificationCategorySetting(@Path("alertType") alertType: String,
                                              @Body notificationSetting: NotificationSetting): Completable

    /**
     * Wrapping the result in Response makes non-2xx statuses arrive as values, not errors. Callers
     * must check isSuccessful and may get a null body.
     */
    @GET("innovate/notificationSettings/notification/push/{alertType}")
    fun getPushNotificationCategorySetting(@Path("alertType") alertType: String): Single<Response<NotificationSettingsPushResponse>>

    @GET("innovate/notificationSettings/notification/push")
    fun pushNotificationCategorySettings(): Single<Response<NotificationSettingsPushResponse>>

    @POST("innovate/NotificationSettings/notification/massaffluent/optout")
    fun setPremierHubOptOut(): Completable

    /**
     * Uses POST with the product and account in the body, and returns one setting.
     */
    @POST("innovate/notificationSettings/notification/accounts/{feature}")
    fun getAccountNotificationSettings(@Path("feature") feature: String,
                                       @Body request: CustomerProductPreferenceRequest): Single<NotificationSetting>

    /**
     * Three path segments select the feature, delivery type and alert type. The body carries the
     * enabled flag for one account.
     */
    @PUT("innovate/notificationSettings/notification/accounts/{feature}/{deliveryType}/{alertType}")
    fun updateAccountPushNotificationSetting(@Path("feature") feature: String,
                                             @Path("deliveryType") deliveryType: String,
                                             @Path("alertType") alertType: String,
                                             @Body notificationSetting: UpdateCustomerProductPreferenceRequest): Completable

    /**
     * Suspend counterpart on the same path: a non-2xx status throws HttpException instead of
     * failing a Single.
     */
    @GET(TRANSACTION_NOTIFICATIONS_ELIGIBLE_ACCOUNTS_ENDPOINT)
    suspend fun accountsEligibleForTransactionNotificationsSuspending(): TransactionNotificationEligibleAccountsResponse

    @GET(NOTIFICATIONS_SETTINGS_ELIGIBLE_PRODUCTS_ENDPOINT)
    suspend fun getEligibleProductsSuspending(@Path("feature") feature: String): List<Product>

    /**
     * These are const so they can serve as annotation arguments, letting the Rx and suspend
     * methods share one path string.
     */
    companion object {
        const val NOTIFICATIONS_SETTINGS_ELIGIBLE_PRODUCTS_ENDPOINT =
            "innovate/notificationSettings/notification/{feature}/eligibleProducts"

        const val TRANSACTION_NOTIFICATIONS_ELIGIBLE_ACCOUNTS_ENDPOINT =
            "innovate/notificationSettings/notification/transactions/eligibleaccounts"
    }
}
