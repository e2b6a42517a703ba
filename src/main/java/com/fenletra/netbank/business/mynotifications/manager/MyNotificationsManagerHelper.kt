package com.fenletra.netbank.business.mynotifications.manager

import io.reactivex.Maybe
import io.reactivex.Single

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.business.mynotifications.model.TemplateModelFactory
import com.fenletra.netbank.fcm.NotificationHelper
import com.fenletra.netbank.notificationfeed.data.api.AvailableProfilesRequest
import com.fenletra.netbank.notificationfeed.data.api.ProfileTypeRequest
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemTarget
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationMarketingDetails
import com.fenletra.netbank.services.GenericService
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.storage.RxDataStorage

/**
 * Turns feed items into template models and loads their content through a cache-first URL loader.
 */
class MyNotificationsManagerHelper(
    private val templateModelFactory: TemplateModelFactory,
    private val cache: RxDataStorage,
    private val genericService: GenericService,
    private val notificationHelper: NotificationHelper,
    private val notificationsEnabled: () -> Boolean,
    private val magicId: () -> String,
    private val mBoxVersion: String,
    private val appProfilesModel: AppProfilesModel

) : MyNotificationsUrlLoader {
    val apiVersion: String
        get() = SERVICE_V3

    fun getMagicId(): String = magicId.invoke()

    /**
     * @return true if Notifications feature is enabled, false otherwise.
     */
    fun areNotificationsEnabled(): Boolean = notificationsEnabled.invoke()

    /**
     * Helper method to convert a list of [NotificationItem] objects into a list of template models.
     *
     * @param notificationItems a list of notifications to convert.
     *
     * @return a filtered list of template models.
     */
    fun convertNotificationItems(notificationItems: List<NotificationItem>?): List<TemplateModel> {
        // A null list yields an empty list, and invalid items are dropped, so the result can be
        // shorter than the input.
        return notificationItems?.mapNotNull { createTemplateModel(it) } ?: ArrayList()
    }

    val targets: List<NotificationItemTarget>
        get() {
            // Copy into a mutable list so MBOX can be appended without touching the base list.
            val targets = execSummaryTargets.toMutableList()
            targets.add(NotificationItemTarget.MBOX)
            return targets
        }

    private val execSummaryTargets: List<NotificationItemTarget>
        get() {
            // INSIGHTS is always a target; PUSH is added only while the badge count is positive.
            val targets = listOf(NotificationItemTarget.INSIGHTS).toMutableList()
            if (notificationHelper.badgeCount > 0) {
                targets.add(NotificationItemTarget.PUSH)
            }
            return targets
        }

    /**
     * Retrieves String from the network and saves it into cache.
     * Otherwise it just loads the string from cache.
     *
     * @param url url of where the SOD should be requested from.
     *
     * @return a [Single] representing the load operation.
     */
    override fun getStringFromUrl(url: String): Single<String> {
        // A cached body wins; the network is only hit when the cache is empty for this URL.
        val cacheSource: Maybe<String> = cache.get(url, String::class.java)
        // The network body is read once, stored under the URL, then emitted, so the caller gets it
        // only after the cache write completes.
        val networkSource: Single<String> = genericService.request(url).flatMap {
            val body = it.string()
            cache.set(url, body).toSingleDefault(body)
        }

        return cacheSource.switchIfEmpty(networkSource)
    }

    /**
     * Helper method to create a [TemplateModel] for each [NotificationItem]
     * may return null if not valid template.
     *
     * @param notificationItem an individual notification.
     *
     * @return a template model.
     */
    private fun createTemplateModel(notificationItem: NotificationItem): TemplateModel? {
        // Null or invalid templates become null here, which the caller filters out.
        return templateModelFactory.createTemplateModel(notificationItem)
            ?.takeIf { it.isValid }
            ?.apply {
                // Each valid model loads its content through this helper, so it shares the same
                // cache.
                urlLoader = this@MyNotificationsManagerHelper
            }
    }

    /**
     * Returns a list of [AvailableProfilesRequest]s built from the available profile states.
     * States that are not a [Profile] map to a personal profile request.
     */
    suspend fun createAvailableProfilesRequest(): List<AvailableProfilesRequest> {
        // Business profiles send their id; every other state is sent as personal with a null id.
        return appProfilesModel.getAvailableProfileStates()
            .map { availableProfileState ->
                when (val profileState = availableProfileState.profileState) {
                    is Profile -> AvailableProfilesRequest(
                        profileState.id,
                        when (profileState.type) {
                            // Only BUSINESS is handled, so a new ProfileType makes this when fail
                            // to compile until mapped.
                            ProfileType.BUSINESS -> ProfileTypeRequest.BUSINESS
                        },
                        availableProfileState.isActive
                    )
                    else -> AvailableProfilesRequest(
                        null,
                        ProfileTypeRequest.PERSONAL,
                        availableProfileState.isActive
                    )
                }
            }
    }

    /**
     * Helper method to create the marketing details from an advertising ID and the app version.
     *
     * @param advertisingId the current advertising ID.
     *
     * @return a [NotificationMarketingDetails] model.
     */
    fun getMarketingDetails(advertisingId: String): NotificationMarketingDetails {
        // The device type is always the Android constant.
        return NotificationMarketingDetails(mBoxVersion, advertisingId, DEVICE_TYPE)
    }
}
