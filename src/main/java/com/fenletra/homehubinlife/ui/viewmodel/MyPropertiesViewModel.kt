/*
 * Drives the my-properties screen from a single load pipeline started in init. It fetches screen
 * content, then combines three sources into one UiState: everyday offset eligibility, loan
 * eligibility that is re-read whenever the refresh channel receives a value, and the property list
 * paired with each hazard risk tile state. Each combined emission builds the loan onboarding
 * carousel, decides whether the offset tile shows, updates the view state and may log page-load
 * analytics once. User intentions run in coroutines on viewModelScope; they persist dismiss times
 * or flags through the model, track interactions and fire navigation events.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.business.model.EligibleLoan
import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.LoanEligibility
import com.fenletra.homehubinlife.business.model.LoanOnboardingTileContent
import com.fenletra.homehubinlife.business.model.MyPropertiesContent
import com.fenletra.homehubinlife.business.model.PortfolioTileContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_DISPLAY_POSITION
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_DISPLAY_TYPE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_PROPERTY_TYPE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_CLICK
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_STATE
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TILE_STATUS_LOAD
import com.fenletra.homehubinlife.ui.analytics.CONTEXT_DATA_TOTAL_ITEMS
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeSwitchManager
import com.fenletra.homehubinlife.ui.utils.lastDigits
import com.fenletra.homehubinlife.ui.view.contract.MyPropertiesView
import com.fenletra.homehubinlife.ui.view.loanonboarding.LoanOnboardingCarouselItem
import com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesTilesData
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Concrete [BaseViewModel] implementation for [MyPropertiesView]
 *
 * @param homeHubInLifeModel the [HomeHubInLifeModel] instance
 * @param analytics the [HomeHubInLifeAnalytics] instance
 * @param homeHubInLifeSwitchManager the [HomeHubInLifeSwitchManager] instance
 */
class MyPropertiesViewModel @Inject constructor(
    private val homeHubInLifeModel: HomeHubInLifeModel,
    private val analytics: HomeHubInLifeAnalytics,
    private val homeHubInLifeSwitchManager: HomeHubInLifeSwitchManager,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
) : BaseViewModel<MyPropertiesView.UiState, MyPropertiesView.ViewModelEvent, MyPropertiesView.UserIntention>(
    MyPropertiesView.UiState.Loading
) {

    /**
     * Holds the last result fetched by getLoanEligibility. It is written only there. When a later
     * call returns null early because the tile was recently dismissed, the previous value stays.
     */
    internal var loanEligibility: LoanEligibility? = null

    /**
     * A conflated channel keeps only the latest unread value. Seeding it with true makes
     * loanEligibilityFlow run getLoanEligibility once as soon as it is collected. Each further
     * send re-runs the eligibility fetch.
     */
    internal val refreshLoanOnboardingTileChannel =
        Channel<Boolean>(Channel.CONFLATED).apply { trySend(true) }

    /**
     * Tracking variable to prevent the page load analytics from being fired more
     * than once per lifetime of [MyPropertiesViewModel]
     */
    private val pageLoadAnalyticsFired = AtomicBoolean(false)

    /**
     * Ignores every exception it receives. An exception thrown while an intention is handled is
     * dropped, with no logging and no change to the view state.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * The pipeline is cold and is collected once, for the lifetime of the view model, in
     * viewModelScope.
     */
    init {
        flow<MyPropertiesContent> {
            // The retirement check runs before the content fetch. It may fire a navigation event,
            // but loading continues afterwards either way.
            checkForMyPropertyRetirementScreen()
            // This outer flow emits exactly once, so flatMapLatest starts a single inner combine
            // and never cancels one.
            emit(homeHubInLifeModel.getMyPropertiesContent())
        }.flatMapLatest { myPropertiesContent ->
            combine(
                offsetEligibilityFlow(
                    myPropertiesContent.everydayOffsetTile.dismissAction.daysToReappear,
                    myPropertiesContent.loanOnboardingTile.dismissAction.daysToReappear
                ),
                loanEligibilityFlow(myPropertiesContent.loanOnboardingTile.dismissAction.daysToReappear),
                flow<MyPropertiesTilesData> {
                    // The properties flow emits one list. For that list, myPropertyTilesFlow emits
                    // once per hazard state, for example Loading followed by Success. combine
                    // produces nothing until all three sources have emitted at least once, and
                    // then produces a new state on each later emission from any source.
                    myPropertiesFlow(myPropertiesContent.portfolioInfo.portfolioTile).collect { properties ->
                        myPropertyTilesFlow(properties)
                    }
                }
            ) { offsetEligibility, loanEligibility, tilesData ->
                val loanOnboardingTileCarousel = getLoanOnboardingCarousel(
                    myPropertiesContent.loanOnboardingTile,
                    loanEligibility,
                    tilesData.properties
                )

                // The same properties can yield several Success states in a row. The first may
                // carry a Loading hazard state, and a later one the final hazard state or a new
                // loan eligibility.
                MyPropertiesView.UiState.Success(
                    myPropertiesContent = myPropertiesContent,
                    properties = tilesData.properties,
                    loanOnboardingCarousel = loanOnboardingTileCarousel,
                    shouldShowEverydayOffsetTile = checkOffsetEligibility(
                        offsetEligibility,
                        loanEligibility,
                        myPropertiesContent.everydayOffsetTile.dismissAction.daysToReappear,
                        loanOnboardingTileCarousel,
                    ),
                    hazardRiskTileState = tilesData.hazardRiskTileState,
                    isPersonalLendingHomeEnergyUpgrades =
                        homeHubInLifeSwitchManager.isPersonalLendingHomeEnergyUpgradesEnabled()
                )
            }
        }.onEach { uiState ->
            updateViewState { uiState }
            // viewState.value is the state set on the line above, so analytics sees exactly this
            // emission.
            logPageLoadAnalytics(viewState.value)
        }.catch { throwable ->
            Timber.tag(TAG).e(throwable)
            // The outer catch only sees failures that escape the inner flows. Those inner flows
            // catch their own errors, so this mostly covers failures in the content fetch, the
            // property fetch or the carousel build. After catching, the pipeline ends and no
            // further states are produced.
            logErrorLoadAnalytics()
            // Error is the terminal state. A retry would need a new view model.
            updateViewState { MyPropertiesView.UiState.Error }
        }.launchIn(viewModelScope)
    }

    override fun onIntention(intention: MyPropertiesView.UserIntention) {
        // Each intention runs in its own coroutine, so suspend handlers such as dismiss-time
        // writes do not block the caller. Intentions not matched below are ignored.
        viewModelScope.launch(silentExceptionHandler) {
            when (intention) {
                is MyPropertiesView.UserIntention.PropertyClicked -> navigateToPropertyDetail(
                    intention.property,
                    intention.portfolioTileContent,
                    intention.bindingPosition,
                    intention.numberOfProperties
                )
                is MyPropertiesView.UserIntention.HazardRiskTileClicked -> navigateToHazardRiskDetail(
                    intention.hazardRiskAssessments,
                    intention.position,
                    intention.riskTitle,
                    intention.interactionKey
                )
                is MyPropertiesView.UserIntention.LoanOnboardingReviewClicked ->
                    navigateToLoanOnboarding(intention.accountNumber, intention.interactionKey)
                is MyPropertiesView.UserIntention.LoanOnboardingDismissClicked ->
                    handleLoanOnboardingDismissClicked(intention.interactionKey)
                is MyPropertiesView.UserIntention.EverydayOffsetRemindMeLaterClicked ->
                    handleEdoRemindMeLaterClick(intention.interactionKey)
                is MyPropertiesView.UserIntention.EverydayOffsetDeleteNotificationClicked ->
                    handleEdoDeleteNotificationClick(intention.interactionKey)
                is MyPropertiesView.UserIntention.EverydayOffsetTileCloseClicked ->
                    handleEdoTileCloseClick(intention.interactionKey)
                is MyPropertiesView.UserIntention.LinkClicked ->
                    onLinkClicked(intention.url, intention.interactionKey)
                is MyPropertiesView.UserIntention.HandleDeepLink -> handleDeepLink(
                    intention.actionUrl,
                    intention.properties,
                    intention.portfolioTileContent
                )
                else -> Unit
            }
        }
    }

    /**
     * Duration.toDays truncates. A tile dismissed 6 days 23 hours ago with daysToReappear of 7
     * gives 6 >= 7, so it stays hidden. At exactly 7 days it may show again. A daysToReappear of 0
     * or less lets it show immediately.
     */
    private fun canTileReappear(daysToReappear: Int, dismissedEpochMilli: Long?): Boolean {
        // A missing or zero dismiss time means the tile was never dismissed, so it may show straight
        // away.
        return if (dismissedEpochMilli == null || dismissedEpochMilli == 0L) {
            true
        } else {
            Duration.between(
                Instant.ofEpochMilli(dismissedEpochMilli),
                Instant.now()
            ).toDays() >= daysToReappear
        }
    }

    /**
     * Suspends on the model read. fireEvent is called at most once per pipeline run, since this
     * runs only at the start of the single load flow.
     */
    private suspend fun checkForMyPropertyRetirementScreen() {
        // When the decommission switch is on, the retirement message is never shown, whatever the
        // message switch says.
        if (homeHubInLifeSwitchManager.isHomeHubInLifeDecommissionEnabled()) {
            return
        }
        if (homeHubInLifeSwitchManager.isHomeHubInLifeRetirementMessageEnabled()) {
            val dismissed = homeHubInLifeModel.hasRetirementMessageDismissed()
            if (!dismissed) {
                fireEvent(MyPropertiesView.ViewModelEvent.NavigateToRetirementScreen)
            }
        }
    }

    @VisibleForTesting
    internal suspend fun checkOffsetEligibility(
        offsetEligibility: Boolean,
        loanEligibility: LoanEligibility?,
        offsetTileDaysToReappear: Int,
        loanOnboardingCarousel: List<LoanOnboardingCarouselItem>
    ): Boolean {
        // With decommission off, offsetEligibilityFlow has already checked the enabled flag, both
        // dismiss windows and the offset accounts. Only the carousel still matters here: any loan
        // onboarding item hides the offset tile.
        return if (!homeHubInLifeSwitchManager.isHomeHubInLifeDecommissionEnabled()) {
            when {
                !offsetEligibility || loanOnboardingCarousel.isNotEmpty() -> false
                else -> true
            }
        } else {
            // With decommission on, offsetEligibilityFlow always emits false, so the decision
            // comes from the loan eligibility response instead. A null eligibility, for example
            // when the loan tile was recently dismissed, yields false.
            when {
                loanEligibility?.offsetEligibility != true -> false

                !homeHubInLifeModel.isEverydayOffsetTileEnabled() -> false

                else -> {
                    val everyDayOffsetTileReappearTime =
                        homeHubInLifeModel.getEverydayOffsetTileDismissTime()
                    val everyDayOffsetTileReappear =
                        canTileReappear(offsetTileDaysToReappear, everyDayOffsetTileReappearTime)

                    // Even an eligible, enabled offset tile outside its dismiss window stays
                    // hidden while the carousel has any item.
                    everyDayOffsetTileReappear && loanOnboardingCarousel.isEmpty()
                }
            }
        }
    }

    /**
     * Returns null when the sustainability switch is off. logPageLoadAnalytics then leaves the
     * hazard entry out of the status list. Loading and Disabled both map to not-available.
     */
    private fun getHazardRiskTileStatus(hazardRiskTileState: MyPropertiesView.HazardRiskTileState): String? {
        if (!homeHubInLifeSwitchManager.isHomeHubInLifeSustainabilityEnabled()) return null

        return "natural-hazard-risk-ratings:" + when (hazardRiskTileState) {
            is MyPropertiesView.HazardRiskTileState.Success -> "available"
            is MyPropertiesView.HazardRiskTileState.Error -> "error"
            else -> "not-available"
        }
    }

    @VisibleForTesting
    internal suspend fun getLoanEligibility(
        loanOnboardingDaysToReappear: Int
    ): LoanEligibility? {
        // The loan tile dismiss time gates the network call. Within the dismiss window nothing is
        // fetched and the field keeps its old value.
        val loanOnboardingTileReappearTime =
            homeHubInLifeModel.getLoanOnboardingTileDismissTime()
        val canLoanOnboardingTileReappear = canTileReappear(
            loanOnboardingDaysToReappear,
            loanOnboardingTileReappearTime
        )

        if (!canLoanOnboardingTileReappear) {
            return null
        }

        // Stores the result, then prunes the stored completed accounts so that only hashes of
        // currently eligible loans remain.
        return homeHubInLifeModel.getLoanEligibility().also {
            loanEligibility = it
            syncLoanOnboardingCompletedAccounts(it.eligibleLoans)
        }
    }

    @VisibleForTesting
    internal suspend fun getLoanOnboardingCarousel(
        loanOnboardingTile: LoanOnboardingTileContent,
        loanEligibility: LoanEligibility?,
        properties: List<Property>
    ): List<LoanOnboardingCarouselItem> {
        // A null eligibility or an empty eligibleLoans list skips the completed-accounts read and
        // returns an empty carousel.
        val eligibleLoans = loanEligibility?.eligibleLoans ?: emptyList()
        if (eligibleLoans.isEmpty()) return emptyList()

        val completedHomeLoans = homeHubInLifeModel.getLoanOnboardingCompletedAccounts()
        // Each loan is matched to the first property whose accountNumbers contain the loan's
        // account number. Loans with no matching property are dropped. For example, two eligible
        // loans where only one account appears on a property produce a single item.
        return eligibleLoans.mapNotNull { loan ->
            properties.find { property -> property.accountNumbers.contains(loan.accountNumber) }
                ?.let { property ->
                    LoanOnboardingCarouselItem(
                        title = contentPlaceholdersManager.replacePlaceholders(
                            loanOnboardingTile.title,
                            mapOf(SUBURB to property.suburb)
                        ),
                        description = contentPlaceholdersManager.replacePlaceholders(
                            loanOnboardingTile.description,
                            mapOf(
                                LOAN_PRODUCT_NAME to loan.productName,
                                LOAN_ACCOUNT_NUMBER to loan.accountNumber.lastDigits()
                            )
                        ),
                        accountNumber = loan.accountNumber,
                        isReviewed = completedHomeLoans.contains(loan.accountNumberHash)
                    )
                }
        }
    }

    /**
     * Compares the type against content-supplied labels in order, and the first equal label wins.
     * A type matching none of them maps to an empty string.
     */
    private fun getPropertyTypeAnalytics(
        propertyType: String,
        portfolioTileContent: PortfolioTileContent,
    ): String {
        return when (propertyType) {
            portfolioTileContent.propertyTypeOwnerOccupied -> "owner-occupied"
            portfolioTileContent.propertyTypeInvestment -> "investment"
            portfolioTileContent.propertyTypeCommercial -> "commercial"
            portfolioTileContent.propertyTypeRural -> "rural"
            portfolioTileContent.propertyTypeVacantLand -> "vacant-land"
            else -> ""
        }
    }

    /**
     * Joins a status for each assessment with its one-based position. For [ratings, none, ratings]
     * the result is risk-rating-available:1,risk-rating-unavailable:2,risk-rating-available:3. An
     * empty list gives an empty string.
     */
    private fun getTileClickAnalytics(hazardRiskAssessment: List<HazardRiskAssessment>): String {
        return buildString {
            hazardRiskAssessment.forEachIndexed { itemPosition, assessment ->
                val status = if (assessment.riskRatings.isNotEmpty()) {
                    "risk-rating-available"
                } else {
                    "risk-rating-unavailable"
                }
                append(status + ":" + (itemPosition + 1))

                // The comma is added only between entries, never after the last.
                if (itemPosition < hazardRiskAssessment.size - 1) append(",")
            }
        }
    }

    @VisibleForTesting
    internal fun handleDeepLink(
        url: String,
        properties: List<Property>,
        portfolioTile: PortfolioTileContent,
    ) {
        // Acts only when exactly one property is passed. It opens that property at position 0 with
        // selectMyHome set. Any other URL or property count does nothing.
        if (url == DEEP_LINK_MY_HOME && properties.size == 1) {
            navigateToPropertyDetail(properties[0], portfolioTile, 0, properties.size, true)
        }
    }

    @VisibleForTesting
    internal suspend fun handleEdoDeleteNotificationClick(interactionKey: String?) {
        // Turns the offset tile off persistently, unlike remind-me-later, which only starts a
        // dismiss window.
        homeHubInLifeModel.setEverydayOffsetTileEnabled(false)
        // Analytics is skipped when no interaction key is supplied; the setting is still saved.
        interactionKey?.let {
            analytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                page = "my-property",
                interaction = interactionKey,
            )
        }
    }

    @VisibleForTesting
    internal suspend fun handleEdoRemindMeLaterClick(interactionKey: String?) {
        // Stores the current time as the offset dismiss time. canTileReappear later measures whole
        // days from this value.
        homeHubInLifeModel.setEverydayOffsetTileDismissTime(Instant.now().toEpochMilli())
        interactionKey?.let {
            analytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                page = "my-property",
                interaction = interactionKey,
            )
        }
    }

    @VisibleForTesting
    internal fun handleEdoTileCloseClick(interactionKey: String) {
        // Only tracks the interaction. Nothing is persisted, so the tile's visibility is not
        // changed here.
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-property",
            interaction = interactionKey,
        )
    }

    @VisibleForTesting
    internal suspend fun handleLoanOnboardingDismissClicked(interactionKey: String) {
        // The saved time hides the loan onboarding tile in getLoanEligibility. It also blocks the
        // offset tile through offsetEligibilityFlow until the loan window passes.
        homeHubInLifeModel.setLoanOnboardingTileDismissTime(Instant.now().toEpochMilli())
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-property",
            interaction = interactionKey,
        )
    }

    /**
     * Emits Disabled once when the sustainability switch is off. Otherwise it emits Loading, then
     * Success if at least one property has ratings, or Disabled if none do.
     */
    private fun hazardRiskRatingsTileFlow(properties: List<Property>): Flow<MyPropertiesView.HazardRiskTileState> {
        return flow {
            if (!homeHubInLifeSwitchManager.isHomeHubInLifeSustainabilityEnabled()) {
                emit(MyPropertiesView.HazardRiskTileState.Disabled)
                return@flow
            }
            emit(MyPropertiesView.HazardRiskTileState.Loading)
            val propertyRiskRatings = homeHubInLifeModel.getPropertyRiskRatings(properties)

            if (propertyRiskRatings.any { it.riskRatings.isNotEmpty() }) {
                emit(MyPropertiesView.HazardRiskTileState.Success(propertyRiskRatings))
            } else {
                emit(MyPropertiesView.HazardRiskTileState.Disabled)
            }
        }.catch {
            // Failures in the risk-rating fetch become Disabled, not Error, so the rest of the
            // screen still loads.
            Timber.tag(TAG).e(it)
            emit(MyPropertiesView.HazardRiskTileState.Disabled)
        }
    }

    private fun loanEligibilityFlow(loanOnboardingDaysToReappear: Int): Flow<LoanEligibility?> {
        // receiveAsFlow lets only one collector take each value from the channel. Every value
        // received, whatever it is, triggers a fresh getLoanEligibility call.
        return refreshLoanOnboardingTileChannel.receiveAsFlow()
            .map {
                getLoanEligibility(loanOnboardingDaysToReappear)
            }.transform { loanEligibility ->
                emit(loanEligibility)
            }.catch { throwable ->
                Timber.tag(TAG).e(throwable)
                // After a failure the flow emits null and completes. combine then keeps using null
                // for loan eligibility.
                emit(null)
            }
    }

    private fun logErrorLoadAnalytics() {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            page = "my-property-error",
        )
    }

    private fun logPageLoadAnalytics(viewState: MyPropertiesView.UiState) {
        // Only Success states are logged. A state whose hazard tile is still Loading is skipped
        // without consuming the once-only flag.
        if (viewState is MyPropertiesView.UiState.Success) {
            // Because of ||, getAndSet runs only once the hazard state has settled. The first
            // settled Success marks the flag and is logged; every later one returns here.
            if (viewState.hazardRiskTileState is MyPropertiesView.HazardRiskTileState.Loading ||
                pageLoadAnalyticsFired.getAndSet(true)
            ) return
            with(viewState) {
                if (properties.isNotEmpty()) {
                    val additionalParameters = mutableMapOf<ContextDataKey, String>()
                    // One property gives 1-property; three give 3-properties.
                    additionalParameters[CONTEXT_DATA_TOTAL_ITEMS] =
                        if (properties.size == 1) "${properties.size}-property"
                        else "${properties.size}-properties"

                    // With the offset tile shown, hazard Success under the sustainability switch
                    // and an empty carousel, the status is
                    // offset-notification:available,natural-hazard-risk-ratings:available.
                    val status = listOf(
                        if (shouldShowEverydayOffsetTile) "offset-notification:available" else null,
                        getHazardRiskTileStatus(hazardRiskTileState),
                        if (loanOnboardingCarousel.isNotEmpty()) "onboarding-notification:available" else null
                    ).filterNotNull()

                    if (status.isNotEmpty()) {
                        additionalParameters[CONTEXT_DATA_TILE_STATUS_LOAD] =
                            status.joinToString(",")
                    }

                    analytics.trackHomeBuyingPage(
                        section = "home-buying-hub",
                        page = "my-property",
                        contextData = additionalParameters
                    )
                } else {
                    // An empty property list is reported as a separate empty page, without context
                    // data.
                    analytics.trackHomeBuyingPage(
                        section = "home-buying-hub",
                        page = "my-property-empty",
                    )
                }
            }
        }
    }

    internal fun myPropertiesFlow(portfolioTileContent: PortfolioTileContent): Flow<List<Property>> {
        return flow {
            // One fetch, one emission. Errors propagate to the outer catch in init.
            emit(homeHubInLifeModel.getProperties(portfolioTileContent))
        }
    }

    /**
     * As an extension on the collector, it emits straight into the enclosing flow builder in init.
     * It pairs the same property list with each hazard state in turn.
     */
    internal suspend fun FlowCollector<MyPropertiesTilesData>.myPropertyTilesFlow(
        properties: List<Property>
    ) {
        hazardRiskRatingsTileFlow(properties).collect { hazardRiskTileState ->
            emit(MyPropertiesTilesData(properties, hazardRiskTileState))
        }
    }

    @VisibleForTesting
    internal fun navigateToHazardRiskDetail(
        tiles: List<HazardRiskAssessment>,
        clickedPropertyPosition: Int,
        title: String,
        interactionKey: String
    ) {
        // An out-of-range position does nothing: no analytics, no navigation.
        tiles.getOrNull(clickedPropertyPosition)?.let {
            val additionalParameters = mutableMapOf<ContextDataKey, String>()
            additionalParameters[CONTEXT_DATA_DISPLAY_TYPE] = "tile"
            // Positions are reported one-based, so index 0 becomes 1.
            additionalParameters[CONTEXT_DATA_DISPLAY_POSITION] =
                (clickedPropertyPosition + 1).toString()
            additionalParameters[CONTEXT_DATA_TILE_STATE] = "active"
            // Summarises every tile's rating availability, not just the clicked one.
            additionalParameters[CONTEXT_DATA_TILE_CLICK] = getTileClickAnalytics(tiles)
            analytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                page = "my-property",
                interaction = interactionKey,
                contextData = additionalParameters,
            )

            fireEvent(
                MyPropertiesView.ViewModelEvent.NavigateToHazardRiskDetail(
                    hazardRiskAssessment = it,
                    riskTitle = title
                )
            )
        }
    }

    @VisibleForTesting
    internal fun navigateToLoanOnboarding(
        accountNumber: String,
        interactionKey: String
    ) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-property",
            interaction = interactionKey,
        )
        fireEvent(MyPropertiesView.ViewModelEvent.NavigateToLoanOnboarding(accountNumber))
    }

    /**
     * Tracks the click with the property type and the one-based position, then fires the
     * navigation event. selectMyHome is true only on the deep-link path.
     */
    private fun navigateToPropertyDetail(
        property: Property,
        portfolioTileContent: PortfolioTileContent,
        bindingPosition: Int,
        numberOfProperties: Int,
        selectMyHome: Boolean = false
    ) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-property",
            interaction = portfolioTileContent.interactionKey,
            contextData = buildMap {
                put(
                    CONTEXT_DATA_PROPERTY_TYPE,
                    getPropertyTypeAnalytics(property.type, portfolioTileContent)
                )
                put(CONTEXT_DATA_DISPLAY_TYPE, "tile")
                put(CONTEXT_DATA_DISPLAY_POSITION, "${bindingPosition + 1}")
                put(CONTEXT_DATA_TILE_STATE, "active")
            },
        )

        fireEvent(
            MyPropertiesView.ViewModelEvent.NavigateToPropertyDetail(
                property = property,
                propertyTypeAnalyticsValue = getPropertyTypeAnalytics(property.type, portfolioTileContent),
                numberOfProperties = numberOfProperties,
                selectMyHome = selectMyHome
            )
        )
    }

    /**
     * Checks run left to right and stop at the first false. The eligible offset accounts are
     * fetched only when decommission is off, the tile is enabled, and both the offset and loan
     * dismiss windows have passed.
     */
    private fun offsetEligibilityFlow(
        offsetTileDaysToReappear: Int,
        loanOnboardingDaysToReappear: Int
    ): Flow<Boolean> {
        return flow {
            emit(
                if (
                    !homeHubInLifeSwitchManager.isHomeHubInLifeDecommissionEnabled() &&
                    homeHubInLifeModel.isEverydayOffsetTileEnabled() &&
                    canTileReappear(
                        offsetTileDaysToReappear,
                        homeHubInLifeModel.getEverydayOffsetTileDismissTime()
                    ) &&
                    canTileReappear(
                        loanOnboardingDaysToReappear,
                        homeHubInLifeModel.getLoanOnboardingTileDismissTime()
                    )
                ) {
                    homeHubInLifeModel.getEligibleOffsetAccounts().isNotEmpty()
                } else {
                    false
                }
            )
        }.catch { throwable ->
            Timber.tag(TAG).e(throwable)
            // Any failure, including the accounts fetch, hides the offset tile rather than failing
            // the screen.
            emit(false)
        }
    }

    @VisibleForTesting
    internal fun onLinkClicked(url: String, interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            page = "my-property",
            interaction = interactionKey,
        )
        fireEvent(MyPropertiesView.ViewModelEvent.OpenLink(url))
    }

    private suspend fun syncLoanOnboardingCompletedAccounts(loans: List<EligibleLoan>) {
        // Works on account number hashes, the same values the carousel checks for isReviewed.
        val accountNumbers = loans.map { it.accountNumberHash }
        val updatedCompletedAccounts =
            homeHubInLifeModel.getLoanOnboardingCompletedAccounts().toMutableList()
        // retainAll returns true only when something was removed, so storage is written only on
        // change. Stored [A,B,C] with eligible [A,C] saves [A,C]. An empty loan list clears
        // everything stored.
        if (updatedCompletedAccounts.retainAll(accountNumbers)) {
            homeHubInLifeModel.setLoanOnboardingCompletedAccounts(updatedCompletedAccounts)
        }
    }

    companion object {
        private val TAG = MyPropertiesViewModel::class.java.simpleName

        /**
         * handleDeepLink compares the incoming URL to this value by exact string equality.
         */
        private const val DEEP_LINK_MY_HOME = "cba.fenletra.phone://homehub/myproperties/myhome"

        /**
         * Placeholder keys passed to ContentPlaceholdersManager when filling the loan onboarding
         * tile's title and description.
         */
        private const val LOAN_ACCOUNT_NUMBER = "accountNumber"
        private const val LOAN_PRODUCT_NAME = "productName"
        private const val SUBURB = "suburb"
    }
}
