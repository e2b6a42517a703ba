/*
 * Drives the home-buying dashboard tile by fetching the loan application and turning its status
 * content into either a HomeBuyingTile or an ineligible state on the view. It also sends analytics
 * for tile page views and taps. init must run first, because it sets the view, coroutine scope and
 * containers model that every public method reads. onFetchData caches the application in a field
 * that onTileClicked and triggerDashboard later read for their analytics status. The containers
 * model decides whether the tile was auto-added, and triggerDashboard clears that flag, saves it
 * locally and then saves it on the server.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.presenter

import androidx.annotation.VisibleForTesting
import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingTileModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Application
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationStatusContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.DigitalApplicationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ExpiryContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.OriginatingChannel
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.HomeBuyingTile
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.TransitionalStageTile
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.container.HomeBuyingContainerUpliftView
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Collaborators come in through the constructor and per-screen objects come through init, so
 * calling init again simply swaps in a new view, scope and containers model.
 */
class HomeBuyingContainerPresenterUplift(
    private val homeBuyingTileModel: HomeBuyingTileModel,
    private val homeBuyingTileAnalytics: HomeBuyingAnalytics,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
) {
    /**
     * Only init sets this. Reading it before init throws UninitializedPropertyAccessException, so
     * onFetchData, onTileClicked and triggerDashboard all need init first.
     */
    @VisibleForTesting
    lateinit var view: HomeBuyingContainerUpliftView

    /**
     * Both onFetchData and triggerDashboard launch into this scope, so their work runs only as
     * long as the scope allows.
     */
    @VisibleForTesting
    lateinit var coroutineScope: CoroutineScope

    /**
     * Holds the last successfully fetched application. A failed fetch leaves the previous value in
     * place, so an earlier application can still be shown.
     */
    @VisibleForTesting
    var application: Application? = null

    /**
     * Each tracking call replaces this with a fresh HashMap and passes it straight to analytics,
     * so it only ever holds the context of the most recent event.
     */
    private var contextData: Map<String, Any> = LinkedHashMap()

    /**
     * Supplies the enabled dashboard containers for both the auto-added check and the un-auto-add
     * save in triggerDashboard.
     */
    private lateinit var dashboardContainersModel: DashboardContainersModel


    fun init(
        view: HomeBuyingContainerUpliftView,
        coroutineScope: CoroutineScope,
        dashboardContainersModel: DashboardContainersModel,
        ) {
        this.view = view
        this.coroutineScope = coroutineScope
        this.dashboardContainersModel = dashboardContainersModel
    }

    /**
     * Loads the application when needed, and every path that completes ends with exactly one view
     * call: setLoadedState or setIneligibleState.
     */
    fun onFetchData() {
        coroutineScope.launch {
            // Refetches when the model asks for it or when nothing is cached yet. Otherwise the
            // cached application is reused without calling the model again.
            if (homeBuyingTileModel.shouldFetchApplicationData() || application == null) {
                try {
                    // VERSION_3 is the content version string handed to the model for the tile
                    // content.
                    val fetchApplication = homeBuyingTileModel.getHomeBuyingApplicationV3TileContent(
                        VERSION_3
                    )
                    application = fetchApplication.application
                } catch (e: Exception) {
                    // A failed fetch is only logged and application keeps its previous value. With
                    // no earlier success it stays null, and the ineligible branch below runs.
                    Timber.tag(CONTAINER_PRESENTER_TAG).w(e)
                }
            }
            if (application == null) {
                // A missing application counts as ineligible for analytics as well as for the
                // view.
                trackHomeBuyingTilePage("ineligible")
                view.setIneligibleState()
            } else {
                // isTileAutoAdded is a suspend call that reads the enabled containers, so it has
                // to run inside the launched coroutine.
                val isAutoAdded = isTileAutoAdded()
                // Broker experience turns on when a broker is assigned or when the application is
                // a third-party one.
                val tile = getApplicationStatusContent(
                    application = application!!,
                    isAutoAdded = isAutoAdded,
                    isBrokerApplication = application!!.details.isBrokerAssigned || application!!.details.isThirdPartyApplication,
                    isInTransition = application!!.details.isInTransition
                )

                if (tile != null) {
                    view.setLoadedState(tile)
                } else {
                    // The InEligibleContent branch of getApplicationStatusContent has already sent
                    // the ineligible page event. So the event is sent here only for other
                    // null-tile cases, such as missing status content, and is never counted twice.
                    if (application!!.applicationContent?.applicationStatusContent !is ApplicationStatusContent.InEligibleContent) {
                        trackHomeBuyingTilePage("ineligible")
                    }
                    view.setIneligibleState()
                }
            }
        }
    }

    /**
     * Maps the status content subtype to a tile, sending the matching page event first; null tells
     * the caller to show the ineligible state. The placeholder map fills amount with the balance
     * and duration with the loan term. It fills expiryDate with the expiry date formatted by
     * DateFormat.dd_MMM_yyyy, or with an empty string when there is no date.
     */
    private fun getApplicationStatusContent(
        application: Application,
        isAutoAdded: Boolean,
        isBrokerApplication: Boolean,
        isInTransition: Boolean
    ): HomeBuyingTile? {
        val applicationContent = application.applicationContent

        // Each is branch implies applicationContent is non-null, so the branches read its fields
        // without safe calls.
        return when (applicationContent?.applicationStatusContent) {
            is ApplicationStatusContent.ApprovedContent -> {
                trackHomeBuyingTilePage("formal-approval")
                // Approved tiles never compute expiry text, and isExpiringSoon is not passed here.
                HomeBuyingTile(
                    applicationStatus = application.details.status,
                    title = applicationContent.applicationStatusContent.title,
                    description = contentPlaceholdersManager.replacePlaceholders(
                        applicationContent.applicationStatusContent.description,
                        mapOf(
                            AMOUNT to application.details.balance,
                            DURATION to application.details.loanTerm,
                            EXPIRY_DATE to (application.details.expiry.date?.toDateString(DateFormat.dd_MMM_yyyy)
                                ?: "")
                        )
                    ),
                    balance = application.details.balance,
                    isNewTagShown = true,
                    isAutoAdded = isAutoAdded,
                    autoAddDescription = applicationContent.autoAddDescription,
                    showAutoAddDescription = applicationContent.showAutoAddDescription,
                    isBrokerExperienceEnabled = isBrokerApplication,
                    isInTransition = isInTransition,
                    transitionalStageTile = TransitionalStageTile(
                        applicationContent.transitionalStageContent?.title,
                        applicationContent.transitionalStageContent?.description
                    )
                )
            }

            is ApplicationStatusContent.ConditionalApprovalContent -> {
                trackHomeBuyingTilePage("conditional-approval")
                // The description is built in two steps. getExpiryDetails yields expiry text only
                // when chlStatus is false, then getConditionalApprovalDescription chooses between
                // loan-term text, that expiry text and the plain description. For example, with
                // chlStatus false and getExpiryStatus reporting EXPIRED, the description becomes
                // expiredSubtitle and isExpiringSoon is true.
                val expiryText = getExpiryDetails(
                    applicationStatusContent = applicationContent.applicationStatusContent,
                    content = applicationContent
                )
                val description =
                    getConditionalApprovalDescription(
                        expiryText,
                        applicationContent.applicationStatusContent
                    )

                // isExpiringSoon only tests expiryText for null, so it is true whenever any expiry
                // subtitle was chosen, including the expired one.
                HomeBuyingTile(
                    applicationStatus = application.details.status,
                    title = applicationContent.applicationStatusContent.title,
                    description = contentPlaceholdersManager.replacePlaceholders(
                        description,
                        mapOf(
                            AMOUNT to application.details.balance,
                            DURATION to application.details.loanTerm,
                            EXPIRY_DATE to (application.details.expiry.date?.toDateString(DateFormat.dd_MMM_yyyy)
                                ?: "")
                        )
                    ),
                    balance = application.details.balance,
                    isExpiringSoon = expiryText != null,
                    isNewTagShown = true,
                    isAutoAdded = isAutoAdded,
                    autoAddDescription = applicationContent.autoAddDescription,
                    showAutoAddDescription = applicationContent.showAutoAddDescription,
                    isBrokerExperienceEnabled = isBrokerApplication,
                    isInTransition = isInTransition,
                    transitionalStageTile = TransitionalStageTile(
                        applicationContent.transitionalStageContent?.title,
                        applicationContent.transitionalStageContent?.description
                    )
                )
            }

            is ApplicationStatusContent.ConditionalEligibleContent -> {
                trackHomeBuyingTilePage("conditional-eligibility")
                // Expiry text, when present, replaces the status description entirely and also
                // turns on isExpiringSoon.
                val expiryText = getExpiryText(
                    expiry = application.details.expiry,
                    daysToExpiration = applicationContent.daysToExpiration,
                    content = applicationContent.applicationStatusContent.expiryContent
                )

                HomeBuyingTile(
                    applicationStatus = application.details.status,
                    title = applicationContent.applicationStatusContent.title,
                    description = contentPlaceholdersManager.replacePlaceholders(
                        expiryText
                            ?: applicationContent.applicationStatusContent.description,

                        mapOf(
                            AMOUNT to application.details.balance,
                            DURATION to application.details.loanTerm,
                            EXPIRY_DATE to (application.details.expiry.date?.toDateString(DateFormat.dd_MMM_yyyy)
                                ?: "")
                        )
                    ),
                    balance = application.details.balance,
                    isExpiringSoon = expiryText != null,
                    isNewTagShown = true,
                    isAutoAdded = isAutoAdded,
                    autoAddDescription = applicationContent.autoAddDescription,
                    showAutoAddDescription = applicationContent.showAutoAddDescription,
                    isBrokerExperienceEnabled = isBrokerApplication,
                    isInTransition = isInTransition,
                    transitionalStageTile = TransitionalStageTile(
                        applicationContent.transitionalStageContent?.title,
                        applicationContent.transitionalStageContent?.description
                    )
                )
            }

            is ApplicationStatusContent.PreApprovedContent -> {
                // Pre-approval follows the same expiry rule as conditional eligibility: any expiry
                // subtitle replaces the status description and sets isExpiringSoon.
                trackHomeBuyingTilePage("pre-approval")
                val expiryText = getExpiryText(
                    expiry = application.details.expiry,
                    daysToExpiration = applicationContent.daysToExpiration,
                    content = applicationContent.applicationStatusContent.expiryContent
                )

                HomeBuyingTile(
                    applicationStatus = application.details.status,
                    title = applicationContent.applicationStatusContent.title,
                    description = contentPlaceholdersManager.replacePlaceholders(
                        expiryText
                            ?: applicationContent.applicationStatusContent.description,
                        mapOf(
                            AMOUNT to application.details.balance,
                            DURATION to application.details.loanTerm,
                            EXPIRY_DATE to (application.details.expiry.date?.toDateString(DateFormat.dd_MMM_yyyy)
                                ?: "")
                        )
                    ),
                    isExpiringSoon = expiryText != null,
                    isNewTagShown = true,
                    balance = application.details.balance,
                    isAutoAdded = isAutoAdded,
                    autoAddDescription = applicationContent.autoAddDescription,
                    showAutoAddDescription = applicationContent.showAutoAddDescription,
                    isBrokerExperienceEnabled = isBrokerApplication,
                    isInTransition = isInTransition,
                    transitionalStageTile = TransitionalStageTile(
                        applicationContent.transitionalStageContent?.title,
                        applicationContent.transitionalStageContent?.description
                    ),
                )
            }

            is ApplicationStatusContent.InEligibleContent -> {
                // The page event is sent before the channel check, so it fires even when this
                // branch returns null.
                trackHomeBuyingTilePage("ineligible")

                // Only an originating channel matching the CBA_ONLINE value, compared ignoring
                // case, can produce a digital application tile. Any other channel yields null and
                // the ineligible state.
                if ((application.details.originatingChannel
                        ?: "").equals(OriginatingChannel.CBA_ONLINE.value, true)
                ) {
                    // If the content for the chosen refinance-or-purchase, submitted-or-started
                    // case is missing, this is null and the caller also falls back to the
                    // ineligible state.
                    val digitalApplicationContent = getDigitalApplicationContent(application)
                    if (digitalApplicationContent != null) {
                        // Digital application tiles turn off auto-add text, broker experience and
                        // the transitional stage, and they carry whether the application was
                        // submitted.
                        HomeBuyingTile(
                            applicationStatus = application.details.status,
                            title = digitalApplicationContent.title,
                            description = digitalApplicationContent.description,
                            balance = application.details.balance,
                            isExpiringSoon = false,
                            isNewTagShown = true,
                            isAutoAdded = isAutoAdded,
                            autoAddDescription = null,
                            showAutoAddDescription = false,
                            isBrokerExperienceEnabled = false,
                            isInTransition = false,
                            transitionalStageTile = null,
                            isSubmittedDigitalApplication = application.details.isSubmitted
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * chlStatus true shows loanTermDescription and ignores expiryText. chlStatus false prefers
     * expiryText and falls back to the plain description when it is null.
     */
    private fun getConditionalApprovalDescription(
        expiryText: String?,
        applicationStatusContent: ApplicationStatusContent.ConditionalApprovalContent
    ): String {
        val description = when (applicationStatusContent.chlStatus) {
            true -> applicationStatusContent.loanTermDescription
            false -> expiryText ?: applicationStatusContent.description
        }
        return description
    }

    /**
     * Picks one of four digital content variants from two flags, and a null loanTypes list counts
     * as not refinance. For example, loanTypes containing the refinance value with isSubmitted
     * false gives refinanceStartedContent. No refinance value with isSubmitted false gives
     * purchaseStartedContent. A null digitalApplicationContent makes every case null.
     */
    private fun getDigitalApplicationContent(application: Application): DigitalApplicationContent? {
        val isRefinance =
            application.details.loanTypes?.contains(LoanType.REFINANCE.value) ?: false
        val isSubmitted = application.details.isSubmitted
        return when {
            isRefinance && isSubmitted -> application.digitalApplicationContent?.refinanceSubmittedContent
            isRefinance && isSubmitted.not() -> application.digitalApplicationContent?.refinanceStartedContent
            isRefinance.not() && isSubmitted -> application.digitalApplicationContent?.purchaseSubmittedContent
            else -> application.digitalApplicationContent?.purchaseStartedContent
        }
    }

    /**
     * For conditional approval with chlStatus true no expiry text is produced, so the tile shows
     * loanTermDescription with isExpiringSoon false. Reads the stored application field rather than a
     * parameter, so it yields null whenever application is null even if expiryContent is present.
     */
    private fun getExpiryDetails(
        applicationStatusContent: ApplicationStatusContent.ConditionalApprovalContent,
        content: ApplicationContent
    ): String? {
        return when (applicationStatusContent.chlStatus) {
            true -> null
            false -> {
                // Missing expiry content yields null, so the caller uses the plain description and
                // isExpiringSoon stays false.
                val expiryContent = applicationStatusContent.expiryContent
                return if (expiryContent != null && application != null) {
                    getExpiryText(
                        expiry = application!!.details.expiry,
                        daysToExpiration = content.daysToExpiration,
                        content = expiryContent
                    )
                } else null
            }
        }
    }

    /**
     * Null for a still-valid expiry so callers fall back to the normal description and set
     * isExpiringSoon to false; each other status maps to its own subtitle. A null daysToExpiration is
     * not a number, so getExpiryStatus throws NumberFormatException for it.
     */
    private fun getExpiryText(
        expiry: Expiry,
        daysToExpiration: String?,
        content: ExpiryContent
    ): String? {
        // The when is an expression with no else, so it must cover every ExpiryStatus value. A new
        // status will not compile until it is mapped here.
        return when (expiry.getExpiryStatus(maxDaysToExpiry = daysToExpiration.orEmpty())) {
            Expiry.ExpiryStatus.VALID -> null
            Expiry.ExpiryStatus.EXPIRED -> content.expiredSubtitle
            Expiry.ExpiryStatus.ABOUT_TO_EXPIRE_SOON -> content.dueToExpiryTodaySubtitle
            Expiry.ExpiryStatus.ABOUT_TO_EXPIRE -> content.dueToExpirySubtitle
        }
    }

    /**
     * Returns false when no home-buying hub container is enabled; because also is inline, the
     * return inside it exits isTileAutoAdded directly. Otherwise the hub's autoAdded flag decides.
     * For example, enabled [other, hub with autoAdded true] gives true, and [other] alone gives
     * false.
     */
    private suspend fun isTileAutoAdded(): Boolean = dashboardContainersModel.getEnabledContainers()
        .let { containers ->
            containers.any { it.item == DashboardContainerType.HOME_BUYING_HUB }
                .also {
                    if (it.not()) return false
                }
            validateTileStatus(containers)
        }

    /**
     * Adds a tag made of int- plus the interaction to the usual context, so the default gives
     * int-open-home-buying-hub. It passes the same two leading arguments as
     * trackHomeBuyingTilePage.
     */
    private fun trackHomeBuyingTileInteraction(
        keyApplicationStatus: String,
        interaction: String = "open-home-buying-hub"
    ) {
        contextData =
            hashMapOf(
                "applicationStatus" to keyApplicationStatus, "displaytype" to "tile",
                "tilestate" to "active", "tag" to "int-$interaction"
            )
        homeBuyingTileAnalytics.trackDashboardTileInteraction(
            "FE074",
            "home-buying-hub", contextData
        )
    }

    /**
     * Page-view events carry the same context keys as interactions except the tag, and tilestate
     * is always active.
     */
    private fun trackHomeBuyingTilePage(
        keyApplicationStatus: String
    ) {
        contextData =
            hashMapOf(
                "applicationStatus" to keyApplicationStatus, "displaytype" to "tile",
                "tilestate" to "active"
            )
        homeBuyingTileAnalytics.trackDashboardTilePage("FE074", "home-buying-hub", contextData)

    }

    /**
     * Returns the autoAdded flag of the first hub container, or false when no hub container is in
     * the list.
     */
    private fun validateTileStatus(containersList: List<DashboardContainerModel>): Boolean =
        containersList.firstOrNull { it.item == DashboardContainerType.HOME_BUYING_HUB }?.autoAdded
            ?: false

    /**
     * Interaction analytics need a cached application with a status, and each listed status sends
     * its own label. The deep link opens in every case, even before any fetch has succeeded.
     */
    fun onTileClicked() {
        application?.details?.status?.also { status ->
            when (status) {
                ApplicationStatus.INELIGIBLE -> {
                    trackHomeBuyingTileInteraction("ineligible")
                }

                ApplicationStatus.APPROVED -> {
                    trackHomeBuyingTileInteraction("formal-approval")
                }

                ApplicationStatus.CONDITIONAL_APPROVAL -> {
                    trackHomeBuyingTileInteraction("conditional-approval")
                }

                ApplicationStatus.CONDITIONAL_ELIGIBLE -> {
                    trackHomeBuyingTileInteraction("conditional-eligibility")
                }

                ApplicationStatus.CONDITIONAL_PRE_APPROVAL -> {
                    trackHomeBuyingTileInteraction("pre-approval")
                }
            }
        }

        // Runs after the tracking call, so the interaction event is sent before navigation starts.
        view.openDeepLink("cba.fenletra.phone://homebuyingcompanion")
    }

    /**
     * Clears the auto-added flag on the home-buying hub container, saves the enabled containers
     * locally and then saves them on the server. The analytics event goes first, and only when a
     * status value is cached.
     */
    fun triggerDashboard() {
        // Logs a throwable from the launched block as a warning under the presenter tag.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(CONTAINER_PRESENTER_TAG).w(throwable)
        }

        coroutineScope.launch(exceptionHandler) {

            // Sends the raw status value rather than the labels onTileClicked maps statuses to,
            // together with the home-hub-auto-add interaction.
            application?.details?.status?.value?.let {
                homeBuyingTileAnalytics.trackDashboardTileInteraction(
                    "FE074",
                    "home-buying-hub",
                    hashMapOf(
                        "applicationStatus" to it
                    ), "home-hub-auto-add"
                )
            }

            // Each return@launch inside this also ends the whole coroutine. So
            // saveContainersToServer runs only when a hub container was found and saved locally.
            dashboardContainersModel.getEnabledContainers().also { containers ->
                // No containers are enabled, so there is nothing to update.
                if (containers.isEmpty()) return@launch
                // If the collection contains the Home Buying container, un-auto-add it
                // and save the enabled containers
                if (containers.any { it.item == DashboardContainerType.HOME_BUYING_HUB }) {
                    // find returns the container object held in the list, so setting autoAdded
                    // here changes the list saved next; isTileAutoAdded reads this same flag.
                    containers.find { it.item == DashboardContainerType.HOME_BUYING_HUB }
                        ?.also { container ->
                            container.autoAdded = false
                        }
                    dashboardContainersModel.saveEnabledContainers(containers)
                } else return@launch
            }

            // Update the containers on the server
            dashboardContainersModel.saveContainersToServer()
        }
    }

    /**
     * AMOUNT, DURATION and EXPIRY_DATE are the placeholder names handed to replacePlaceholders
     * with the status description text.
     */
    companion object {
        private const val CONTAINER_PRESENTER_TAG = "HomeBuyingContainerPresenterUplift"
        private const val AMOUNT = "amount"
        private const val DURATION = "duration"
        private const val EXPIRY_DATE = "expiryDate"
        private const val VERSION_3 = "3"
    }
}
