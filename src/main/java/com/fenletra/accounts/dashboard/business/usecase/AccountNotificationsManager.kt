/*
 * Builds the account dashboard's notification list and reports user reactions back to the mBox
 * service. fetchNotifications combines two sources: arrears from ArrearsRepository, and targeted
 * offers that mBox returns for two location keys, which are mapped into AccountNotification
 * objects and sorted by severity. The combined list is held in an in-memory cache, and later
 * fetches return that cache until clearCache runs. removeNotificationFromCache edits the cached
 * list so no refetch is needed. The metadata attached to each notification is what the
 * send*Feedback methods later pass back to mBox together with an action type.
 */
package com.fenletra.accounts.dashboard.business.usecase

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.accounts.dashboard.business.model.AccountNotification
import com.fenletra.accounts.dashboard.business.model.AccountNotificationMetaData
import com.fenletra.accounts.dashboard.business.model.AccountNotificationSeverity
import com.fenletra.accounts.dashboard.business.model.AccountNotificationType
import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.mbox.AccountNotificationAction
import com.fenletra.digitalplatform.services.mbox.AccountNotificationBehaviour
import com.fenletra.digitalplatform.services.mbox.AccountNotificationContent
import com.fenletra.digitalplatform.services.mbox.AvailableProfilesRequest
import com.fenletra.digitalplatform.services.mbox.MBoxService
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentFeedback
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentFeedbackRequest
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentRequest
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedContentResponse
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedOffer
import com.fenletra.digitalplatform.services.mbox.MBoxTargetedOfferContent
import com.fenletra.digitalplatform.services.mbox.ProfileTypeRequest
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.utils.IGmsAdvertising
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileType
import kotlinx.coroutines.runBlocking
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * AccountNotificationsManager responsible for transferring mBox response into list of AccountNotification classes
 */
class AccountNotificationsManager(private val mboxService: MBoxService,
                                  private val dpRetrofitHandler: DpRetrofitResultHandler,
                                  private val gmsAdvertising: IGmsAdvertising,
                                  private val mboxVersionName: String,
                                  private val webTrackerRepository: WebTrackerRepository,
                                  private val arrearsRepository: ArrearsRepository,
                                  private val appProfilesModel: AppProfilesModel) {

    // Orders notifications by ascending severity ordinal
    private val priorityComparator: Comparator<AccountNotification> = Comparator { lhs, rhs ->
        when {
            // Returning 0 for equal severities, together with the stable sortedWith, keeps offers
            // of the same severity in the order mBox returned them.
            lhs.severity.ordinal > rhs.severity.ordinal -> 1
            lhs.severity.ordinal < rhs.severity.ordinal -> -1
            else -> 0
        }
    }

    /**
     * Null means nothing has been fetched since creation or since the last clearCache. An empty
     * list is a valid cached result, so even a fetch in which both sources failed stops further
     * fetches until clearCache runs.
     */
    private var cachedNotifications: List<AccountNotification>? = null

    /**
     * Forces the next fetchNotifications call to query both sources again.
     */
    fun clearCache() {
        cachedNotifications = null
    }

    /**
     * Returns an empty list rather than null when nothing is cached, and never triggers a fetch.
     */
    fun getCachedNotifications() = cachedNotifications ?: listOf()

    fun removeNotificationFromCache(notification: AccountNotification) {
        // Does nothing when no cache exists. The list is copied before removal so a list already
        // emitted by fetchNotifications is not changed, and remove drops only the first element
        // equal to the argument.
        cachedNotifications?.also {
            val newList = it.toMutableList()
            newList.remove(notification)
            cachedNotifications = newList
        }
    }

    fun fetchNotifications(): Single<List<AccountNotification>> {
        // Read into a local so the null check and the returned value use the same reference.
        val cached = cachedNotifications
        return if (cached != null) {
            Single.just(cached)
        } else {

            // Each source falls back to an empty list on error, so one failing source never fails
            // the zip and the other source's items still appear.
            val contextual = fetchContextualNotifications().onErrorReturn { listOf() }
            val arrears = fetchArrearNotifications().onErrorReturn { listOf() }

            // Arrear notifications come first, followed by the contextual ones
            contextual.zipWith(
                arrears
            ) { contextualNotifications, arrearNotifications ->
                val notifications = mutableListOf<AccountNotification>()
                notifications.addAll(arrearNotifications)
                notifications.addAll(contextualNotifications)
                // The cache is written inside the zip function, so it is set only after both
                // sources have produced a list.
                cachedNotifications = notifications
                notifications
            }
        }
    }

    private fun fetchContextualNotifications(): Single<List<AccountNotification>> {

        val notifications = getNotifications(getAccountNotificationLocation())

        // filter turns the Single into a Maybe, so an unsuccessful result or one with null data
        // completes empty. toSingle then signals a NoSuchElementException, which
        // fetchNotifications turns into an empty list.
        return notifications.filter { it.isSuccessful && it.data != null }
            .map {
                val contextualNotifications = mutableListOf<AccountNotification>()

                // contentCollection maps a location key to its offers. Each offer is converted
                // according to the key it came under, and offers that map to null are skipped.
                it.data?.contentCollection?.forEach { entry ->
                    entry.value?.forEach { offer ->
                        mapToNotification(entry.key, offer)?.also { notification ->
                            contextualNotifications.add(notification)
                        }
                    }
                }

                contextualNotifications.sortedWith(priorityComparator).toList()
            }
            .toSingle()
    }

    private fun mapToNotification(
        entryKey: String,
        offer: MBoxTargetedOffer
    ): AccountNotification? {
        // Keys are compared ignoring case. Any key other than the two requested locations yields
        // null and the offer is dropped, so these strings must stay in step with
        // getAccountNotificationLocation.
        return when {
            "CA-view-accounts-application-reminder".equals(entryKey, ignoreCase = true) -> {
                createAppReminderNotification(offer)
            }
            "CA-AccountMessaging".equals(entryKey, ignoreCase = true) -> {
                createContextualNotification(offer)
            }
            else -> null
        }
    }

    /**
     * Each arrear becomes a CRITICAL notification that carries the arrear in its type, with
     * missing indicator texts replaced by empty strings and no action or image URI. singleOrError
     * expects the repository source to emit exactly one list, and an empty or multi-item source
     * becomes an error.
     */
    fun fetchArrearNotifications(): Single<List<AccountNotification>> = arrearsRepository.getArrearsForAllAccounts()
        .map { arrears ->

            arrears.map {
                AccountNotification(
                    type = AccountNotificationType.Arrear(it),
                    severity = AccountNotificationSeverity.CRITICAL,
                    accountNumberHash = it.accountNumberHash,
                    title = it.indicator?.title ?: "",
                    description = it.indicator?.description ?: "",
                    actionText = it.indicator?.buttonText ?: "",
                    actionUri = "",
                    imageUri = ""
                )
            }
        }
        .singleOrError()

    private fun createContextualNotification(offer: MBoxTargetedOffer): AccountNotification? {
        return when (val content = offer.content) {
            is AccountNotificationContent -> {
                // A missing account hash only logs a warning, and the notification is still built
                // with a null or empty accountNumberHash.
                if (offer.account?.get("numberHash").isNullOrEmpty()) {
                    Timber.tag("ContextualNotification")
                        .w("createContextualNotification: missing accountNumberHash for experienceID: ${offer.experience}")
                }
                // Remind and dismiss default to enabled when the content leaves them null.
                AccountNotification(
                    type = AccountNotificationType.Message,
                    accountNumberHash = offer.account?.get("numberHash"),
                    severity = AccountNotificationSeverity.findByName(content.severity),
                    title = content.title ?: "",
                    description = content.description ?: "",
                    actionText = "",
                    actionUri = "",
                    imageUri = "",
                    isRemindEnabled = content.isRemindEnabled ?: true,
                    isDismissable = content.isDismissable ?: true,
                    feedbackMetaData = createFeedbackItem(offer),
                    analyticsMetaData = createAnalyticsItem(offer),
                    actions = createActions(content)
                )
            }
            else -> {
                // Offers under the messaging key whose content is not AccountNotificationContent
                // are logged and discarded.
                Timber.tag("ContextualNotification")
                    .w("createContextualNotification: missing content for experienceID: ${offer.experience}")
                null
            }
        }
    }

    private fun createActions(content: AccountNotificationContent): List<AccountNotificationAction> {
        val actions = mutableListOf<AccountNotificationAction>()

        // At most two actions are produced, primary before secondary, each only when its label is
        // non-null. Feedback, behaviour and target are copied as they are, even when null.
        if (content.primaryActionLabel != null) {
            actions.add(
                AccountNotificationAction(
                    label = content.primaryActionLabel,
                    feedback = content.primaryActionFeedback,
                    behaviour = AccountNotificationBehaviour(
                        content.primaryActionBehaviour,
                        content.primaryActionTarget
                    )
                )
            )
        }

        if (content.secondaryActionLabel != null) {
            actions.add(
                AccountNotificationAction(
                    label = content.secondaryActionLabel,
                    feedback = content.secondaryActionFeedback,
                    behaviour = AccountNotificationBehaviour(
                        content.secondaryActionBehaviour,
                        content.secondaryActionTarget
                    )
                )
            )
        }

        return actions
    }

    private fun createAppReminderNotification(offer: MBoxTargetedOffer): AccountNotification? {
        return when (val content = offer.content) {
            is MBoxTargetedOfferContent -> {
                // Only MBoxTargetedOfferContent is accepted, and other content types return null.
                // Reminders are always dismissable and put the progress bar value into their type.
                AccountNotification(
                    type = AccountNotificationType.ApplicationReminder(content.progressBarValue),
                    title = content.strapLine ?: "",
                    description = content.description ?: "",
                    actionText = content.actionText ?: "",
                    actionUri = content.actionUri ?: "",
                    imageUri = content.fullImagePath ?: "",
                    isDismissable = true,
                    feedbackMetaData = createFeedbackItem(offer),
                    analyticsMetaData = createAnalyticsItem(offer)
                )
            }
            else -> null
        }
    }

    /**
     * These four wrappers differ only in the action type they pass to sendFeedback: View for an
     * impression, Click, Remind, and Exclude for a dismissal.
     */
    fun sendImpressionFeedback(
        metaData: AccountNotificationMetaData
    ): Completable {
        return sendFeedback(
            metaData,
            ACTION_TYPE_VIEW
        )
    }

    fun sendClickFeedback(
        metaData: AccountNotificationMetaData
    ): Completable {
        return sendFeedback(
            metaData,
            ACTION_TYPE_CLICK
        )
    }

    fun sendRemindFeedback(
        metaData: AccountNotificationMetaData
    ): Completable {
        return sendFeedback(
            metaData,
            ACTION_TYPE_REMIND
        )
    }

    fun sendDismissFeedback(
        metaData: AccountNotificationMetaData
    ): Completable {
        return sendFeedback(
            metaData,
            ACTION_TYPE_EXCLUDE
        )
    }

    /**
     * Sends a single feedback entry tagged with the web tracker id, which is read when this method
     * is called. Null metadata fields are sent as empty strings, and bannerId goes into the offer
     * field.
     */
    fun sendFeedback(
        metaData: AccountNotificationMetaData,
        actionType: String
    ): Completable {
        return mboxService.submitTargetedContentFeedback(
            request = MBoxTargetedContentFeedbackRequest(
                webTrackerId = webTrackerRepository.getWebTrackerId(),
                targetFeedbackList = listOf(
                    MBoxTargetedContentFeedback(
                        location = metaData.location ?: "",
                        campaign = metaData.campaign ?: "",
                        experience = metaData.experience ?: "",
                        offer = metaData.bannerId ?: "",
                        actionType = actionType
                    )
                )
            )
        )
    }

    // Campaign and experience are the second and third ':'-separated parts of the proposition id
    private fun createAnalyticsItem(offer: MBoxTargetedOffer) = AccountNotificationMetaData(
        location = offer.location,
        campaign = offer.propositionId.split(":").getOrElse(1) { _ -> "" },
        experience = offer.propositionId.split(":").getOrElse(2) { _ -> "" },
        bannerId = offer.bannerId,
        propositionId = offer.propositionId
    )

    /**
     * Takes campaign and experience straight from the offer's own fields. createAnalyticsItem
     * instead splits the proposition id, so "a:b:c" yields campaign "b" and experience "c", and an
     * id with fewer parts yields empty strings.
     */
    private fun createFeedbackItem(offer: MBoxTargetedOffer) = AccountNotificationMetaData(
        location = offer.location,
        campaign = offer.campaign,
        experience = offer.experience,
        bannerId = offer.bannerId,
        propositionId = offer.propositionId
    )

    /**
     * Lists the two location keys that mapToNotification understands. A location added here also
     * needs a branch there, or its offers are dropped.
     */
    private fun getAccountNotificationLocation() = mutableListOf<String>().apply {
        add("CA-view-accounts-application-reminder")
        add("CA-AccountMessaging")
    }

    /**
     * The advertising id is fetched first and the content request is built with it. Because the
     * profiles list is computed inside flatMap, it is recomputed on each subscription.
     * processSingleResponse wraps the response into a Result, and subscribeOn moves the
     * subscription onto the io scheduler.
     */
    private fun getNotifications(locationNames: List<String>): Single<Result<MBoxTargetedContentResponse, ReasonStatus>> {
        return gmsAdvertising.getAdvertisingId().flatMap {
            mboxService.getTargetedContent(
                MBoxTargetedContentRequest(
                    targetedLocationList = locationNames,
                    analyticsTrackerId = webTrackerRepository.getWebTrackerId(),
                    deviceType = "Android",
                    advertisingId = it,
                    mboxVersion = mboxVersionName,
                    profiles = getProfiles()

                )
            ).compose(dpRetrofitHandler.processSingleResponse())
        }.subscribeOn(Schedulers.io())

    }

    // Only the currently active profile is sent with the request
    private fun getProfiles() = runBlocking {
        // runBlocking blocks the thread that builds the request until the profile states are
        // loaded. A Profile state is sent with its id and the BUSINESS type, and any other state
        // is sent as PERSONAL with a null id. If no state is active, the list is empty.
        appProfilesModel.getAvailableProfileStates().map {
            val profileState = it.profileState
            if (profileState is Profile) {
                AvailableProfilesRequest(
                    id = profileState.id,
                    type = when (profileState.type) {
                        ProfileType.BUSINESS -> ProfileTypeRequest.BUSINESS
                    },
                    isActive = it.isActive
                )
            } else {
                AvailableProfilesRequest(
                    id = null,
                    type = ProfileTypeRequest.PERSONAL,
                    isActive = it.isActive
                )
            }
        }.filter { it.isActive }
    }
}
