/*
 * Builds the investing hub portfolio screen as a flat list of rows and publishes it as view state.
 * Each UI event pushes a refresh through a shared flow. That refresh re-fetches the everyday and
 * main portfolios, the broadcast and a stored flag, which are combined with content fetched once.
 * The results become an ordered list of PortfolioSection values and are then rendered by the add*
 * helpers into InvestingHubPortfolioItem rows. No state is produced until the first refresh,
 * because combine waits for every source to emit. Any failure that reaches the outer pipeline
 * replaces the screen with the generic error state.
 */
package com.fenletra.investinghub.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubContent
import com.fenletra.investinghub.business.home.InvestingHubDisclaimerItems
import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntitySelection
import com.fenletra.investinghub.business.home.InvestingHubErrorMessage
import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubExplore
import com.fenletra.investinghub.business.home.InvestingHubMarketHighlight
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.business.home.InvestingHubOpenAccount
import com.fenletra.investinghub.business.home.InvestingHubReadyToInvest
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.business.model.InvestingHubModel
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.di.InvestingHubNumberOfVisit
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.investinghub.ui.model.PortfolioItemMapper
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The view model's only mutable inputs are the two channels; everything else is derived per
 * emission, and the state is written solely through updateViewState.
 */
@HiltViewModel
internal class InvestingHubPortfolioIAViewModel @Inject constructor(
    private val investingHubModel: InvestingHubModel,
    private val portfolioItem: PortfolioItemMapper,
    private val investingHubSwitch: InvestingHubSwitch,
    private val switchbladeManager: SwitchbladeManager,
    private val analytics: InvestingHubAnalytics,
    @AppPreferencesStorage private val dataStorage: DataStorage,
    @InvestingHubNumberOfVisit private val numberOfVisits: Int,
) : BaseStateViewModel<InvestingHubPortfolio.PortfolioViewState, InvestingHubPortfolio.PortfolioEvent>(initialState = DEFAULT_VIEW_STATE) {

    /**
     * Declaration order is the sort priority for entity type in sortEntityList, and INDIVIDUAL's
     * string is matched against entityDetails.entityType in isIndividualEntity.
     */
    private enum class EntitySortOrder(val entityType: String) {
        INDIVIDUAL("Individual"),
        JOINT("Joint"),
        TRUST("Trust"),
        COMPANY("Company"),
        PARTNERSHIP("Partnership"),
        UNKNOWN("Unknown"),
    }

    /**
     * Declaration order is the secondary sort key after entity type; INDIVIDUAL_OWNER's string is
     * the second half of the individual-entity test.
     */
    private enum class EntityRelationshipSortOrder(val entityClientRelationship: String) {
        INDIVIDUAL_OWNER("IndividualOwner"),
        JOINT_OWNER("JointOwner"),
        TRUSTEE("Trustee"),
        ACCOUNT_OPERATOR("AccountOperator"),
        AUTHORITY_TO_TRADE("AuthorityToTrade"),
        POWER_OF_ATTORNEY("PowerOfAttorney"),
        THIRD_PARTY_MORTGAGOR("ThirdPartyMortgagor"),
        THIRD_PARTY_GUARANTOR("ThirdPartyGuarantor"),
        NON_OPERATOR_OWNERSHIP("NonOperatorOwnership"),
        EXECUTOR("Executor"),
        UNKNOWN("Unknown"),
    }

    /**
     * Rendezvous channel: send in onUiEvent suspends until the shared collector takes the value,
     * so refreshes are not buffered.
     */
    private val refreshChannel = Channel<Unit>()
    /**
     * Sharing fans each refresh out to the portfolio, everyday, broadcast and storage flows.
     * Replay is 0, so a collector that subscribes late does not get earlier refreshes.
     */
    private val refreshFlow = refreshChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Lazily, replay = 0)

    // Channel to request a new section ordering
    private val orderingChannel = Channel<List<KClass<out PortfolioSection>>>()

    /** Data classes to hold onto the original data retrieved from the Portfolio API to be mapped to PortfolioItems with corresponding PortfolioItemMapper methods */
    internal sealed class PortfolioSection(val sectionKey: String) {
        // sectionKey on each subclass is passed to the renderers and used as the key of that
        // section's trailing SectionDivider.
        data class BroadcastSection(
            val broadcast: InvestingHubBroadcastMessage,
        ) : PortfolioSection("Broadcast")

        // errorProductTypes keeps one entry per failed portfolio, in the order ei then cs.
        data class PartialErrorSection(
            val errorMessage: InvestingHubErrorMessage,
            val errorProductTypes: List<InvestmentProductType>,
        ) : PortfolioSection("PartialError")

        data class OnboardingSection(
            val sortedSelections: List<InvestingHubEntitySelection>,
            val content: InvestingHubContent,
        ) : PortfolioSection("Onboarding")

        // The timestamps are null when the matching portfolio came back as an error portfolio
        // rather than an entity portfolio.
        data class EntityHoldingsSection(
            val sortedSelections: List<InvestingHubEntitySelection>,
            val eiTimestamp: InvestingHubTimestamp?,
            val csTimestamp: InvestingHubTimestamp?,
            val isIndividualEntityOnly: Boolean,
        ) : PortfolioSection("EntityHoldings")

        // Carries no data, so generateInvestingHubItems matches it by equality rather than by
        // type.
        data object FavouriteSection : PortfolioSection("Favourite")

        data class MarketHighlightsSection(
            val marketHighlightSectionHeader: InvestingHubSectionHeader,
            val marketHighlights: List<InvestingHubMarketHighlight>,
        ) : PortfolioSection("MarketHighlights")

        // Only created when some enabled open-account product is not yet held by an individual
        // entity and no portfolio failed.
        data class ReadyToInvestSection(
            val sortedSelections: List<InvestingHubEntitySelection>,
            val readyToInvest: InvestingHubReadyToInvest,
            val openAccountContent: InvestingHubOpenAccount,
        ) : PortfolioSection("ReadyToInvest")

        data class DisclaimersSection(
            val disclaimersSectionHeader: InvestingHubSectionHeader,
            val disclaimers: List<InvestingHubDisclaimerItems>,
        ) : PortfolioSection("Disclaimers")
    }

    /**
     * Every event, whatever its type, is treated as a refresh request; nothing here triggers the
     * first load, so the busy default state stays until an event arrives.
     */
    override fun onUiEvent(uiEvent: InvestingHubPortfolio.PortfolioEvent) = viewModelScope.launch {
        refreshChannel.send(Unit)
    }

    // Main Portfolio's View State
    init {
        // The inner Triple is de-duplicated, so a refresh that returns equal data with an
        // unchanged stored flag produces no new view state. Content is fetched once, and its
        // single value is reused for every later combination.
        val sectionsFlow = combine(
            combine(everydayInvestingFlow(), portfolioFlow(), broadcastFlow()) { eiPortfolio, csPortfolio, broadcast ->
                Triple(eiPortfolio, csPortfolio, broadcast)
            }.distinctUntilChanged(),
            contentFlow(),
            storageFlow(),
        ) { (eiPortfolio, csPortfolio, broadcast), content, _ ->
            generateSectionData(eiPortfolio, csPortfolio, content, broadcast)
        }
        // Combine the section data with the orderingFlow to force re-generation (and propagation) of view state when ordering changes
        sectionsFlow
            .combine(orderingFlow()) { sections, sectionOrder ->
                sections.sortedBy { section -> sectionOrder.indexOfFirst { it.isInstance(section) } }
            }
            .map { sections -> generateInvestingHubItems(sections) }
            .map { items ->
                triggerPageAnalytics(items)
                // Page analytics run once per emitted state, so re-renders caused by ordering or
                // flag changes report the page again.
                InvestingHubPortfolio.PortfolioViewState(portfolioItems = items)
            }
            .onEach { viewState ->
                updateViewState { viewState }
            }
            // Handle the flow catching an error then updating the Main Portfolio's view state
            .catch { throwable ->
                Timber.tag(TAG).e(throwable, ERROR_GENERIC)
                // Reaching this catch ends the whole collection, so later refreshes no longer
                // update the screen.
                analytics.trackPageError()
                updateViewState { GenericError }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Flows that react and propagate the portfolio data retrieved from the model
     */
    private fun portfolioFlow() =
        refreshFlow
            .mapNotNull {
                // A failure here drops only this emission; combine keeps using the last successful
                // portfolio, if any.
                try {
                    investingHubModel.getInvestingHubPortfolio()
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation still stops the flow instead of being
                    // logged as an API error.
                    throw e
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, ERROR_PORTFOLIO_API)
                    analytics.trackPageError()
                    // The error state is set directly, not through the pipeline, because the null
                    // return means nothing downstream will emit for this refresh.
                    updateViewState { GenericError }
                    null
                }
            }
            .catch { Timber.tag(TAG).e(it, ERROR_PORTFOLIO_API) }

    private fun everydayInvestingFlow() =
        refreshFlow
            .mapNotNull {
                try {
                    // Same drop-and-continue handling as portfolioFlow, except no page-error
                    // analytics are tracked for this call.
                    investingHubModel.getEverydayPortfolio()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, ERROR_PORTFOLIO_API)
                    // The error state is set directly because the dropped emission leaves the
                    // combined pipeline silent for this refresh.
                    updateViewState { GenericError }
                    null
                }
            }
            .catch { Timber.tag(TAG).e(it, ERROR_PORTFOLIO_API) }

    /**
     * Flows that react and propagate data storage interaction
     */
    private fun storageFlow() = refreshFlow.map { dataStorage.get(KEY_HAS_VIEWED_CVP, false) }.distinctUntilChanged()

    /**
     * Emits the default order first so the sort can run before any ordering request; each later
     * list sent to orderingChannel re-sorts the latest sections.
     */
    private fun orderingFlow() = orderingChannel.receiveAsFlow().onStart { emit(DEFAULT_SECTION_ORDER) }

    /**
     * No local error handling: a throwing broadcast call propagates to the outer catch and ends
     * the pipeline with the generic error state.
     */
    private fun broadcastFlow() = refreshFlow.map { investingHubModel.getInvestingHubBroadcast() }

    /**
     * Cold single-value flow, collected once by combine, so content is not refetched on refresh.
     */
    private fun contentFlow() = flow {
        emit(investingHubModel.getInvestingHubContent())
    }

    /**
     * Main Portfolio Data Flow to Section Flow To Portfolio Items Flow functions
     */
    private fun generateSectionData(
        eiPortfolio: com.fenletra.investinghub.business.home.InvestingHubPortfolio,
        csPortfolio: com.fenletra.investinghub.business.home.InvestingHubPortfolio,
        content: InvestingHubContent,
        broadcast: InvestingHubBroadcastMessage,
    ): List<PortfolioSection> {
        // Sections are appended in a fixed order here, and the init pipeline later re-sorts them
        // by the requested ordering.
        val sections: MutableList<PortfolioSection> = mutableListOf()

        // Only entity portfolios contribute selections; error portfolios are left out, so a failed
        // portfolio simply contributes no rows.
        val filteredPortfolios: List<InvestingHubEntitySelection> = sortedSelectionsFromPortfolios(eiPortfolio, csPortfolio)
        val isIndividualEntityOnly = isIndividualEntityOnly(filteredPortfolios)
        // Holds zero, one or two entries, and any entry suppresses onboarding and Ready To Invest.
        val errorPortfolios: List<InvestingHubErrorPortfolio> = listOf(eiPortfolio, csPortfolio).filterIsInstance<InvestingHubErrorPortfolio>()
        // Example: options A (switch on) and B (switch off) with an individual account of product
        // A gives containsAll([A]) = true, so Ready To Invest is skipped. With no enabled options,
        // containsAll of an empty list is also true.
        val hasAllViableAccountsOpened = filteredPortfolios
            .filter(::isIndividualEntity)
            .flatMap { it.accounts }
            .map { accountItem -> accountItem.productId }
            .distinct()
            .containsAll(content.openAccount.options.filter { switchbladeManager.isFeatureEnabled(BooleanSwitchKey(it.switch, BooleanSwitch.Enabled)) }.map { it.productId })

        // A blank body means no broadcast section; addBroadcast repeats the same check when
        // rendering.
        broadcast
            .takeIf {
                it.body.isNotBlank()
            }?.also {
                sections.add(PortfolioSection.BroadcastSection(it))
            }

        // Partial error and onboarding are mutually exclusive: the onboarding section is only
        // built when no portfolio failed. Whether it actually shows rows is decided later in
        // addOnboardingSection.
        generatePartialErrorMessage(errorPortfolios, content)?.let {
            PortfolioSection.PartialErrorSection(it, errorPortfolios.map { errorPortfolio ->
                errorPortfolio.productType
            }).also { partialError ->
                sections.add(partialError)
            }
        } ?: run {
            // Only shows onboarding for Individual entity
            sections.add(
                PortfolioSection.OnboardingSection(
                    sortedSelections = filteredPortfolios,
                    content = content,
                ),
            )
        }

        // Entity Holdings
        sections.add(
            PortfolioSection.EntityHoldingsSection(
                sortedSelections = filteredPortfolios,
                eiTimestamp = (eiPortfolio as? InvestingHubEntityPortfolio)?.timestamp,
                csTimestamp = (csPortfolio as? InvestingHubEntityPortfolio)?.timestamp,
                isIndividualEntityOnly = isIndividualEntityOnly,
            ),
        )

        // Favourites
        sections.add(PortfolioSection.FavouriteSection)

        // Market Highlights
        sections.add(
            PortfolioSection.MarketHighlightsSection(
                marketHighlightSectionHeader = content.marketHighlightSectionHeader,
                marketHighlights = content.marketHighlightsItem,
            ),
        )

        // Ready To Invest
        if (!hasAllViableAccountsOpened && errorPortfolios.isEmpty()) {
            // Both the sorted selections and the raw option list are passed, so addReadyToInvest
            // can recompute which options remain unopened.
            sections.add(
                PortfolioSection.ReadyToInvestSection(
                    sortedSelections = filteredPortfolios,
                    readyToInvest = content.readyToInvest,
                    openAccountContent = content.openAccount,
                ),
            )
        }

        // Disclaimers are always present, even when every other section is empty.
        sections.add(
            PortfolioSection.DisclaimersSection(
                disclaimersSectionHeader = content.disclaimersSectionHeader,
                disclaimers = content.disclaimers,
            ),
        )

        // A read-only copy is returned, so the section list cannot be changed after sorting.
        return sections.toList()
    }

    /**
     * Returns null for an empty list; otherwise it joins one message per failed portfolio. A
     * mapped error code wins over the product-type default. Example: an unmapped EverydayInvesting
     * error plus an error with a mapped code gives the everyday default, a blank line, then the
     * mapped message.
     */
    private fun generatePartialErrorMessage(
        errorPortfolios: List<InvestingHubErrorPortfolio>,
        content: InvestingHubContent,
    ): InvestingHubErrorMessage? {
        // Map each error portfolio to its corresponding error message
        val errorMessages = errorPortfolios.map { errorPortfolio ->
            content.errorCodeToMessageMap.getOrDefault(
                key = errorPortfolio.code,
                defaultValue = when (errorPortfolio.productType) {
                    // The everyday default is used only for EverydayInvesting errors whose code
                    // has no entry in the map; all other product types fall back to
                    // errorMessageDefault.
                    InvestmentProductType.EverydayInvesting -> content.everydayInvestingErrorMessageDefault
                    else -> content.errorMessageDefault
                },
            )
        }

        // If there are no error messages, return null, otherwise join the messages
        return when (errorMessages.size) {
            0 -> null
            else -> InvestingHubErrorMessage(message = errorMessages.joinToString("\n\n"))
        }
    }

    /**
     * Does the pure rendition of the Section data to actual PortfolioItem data
     */
    private fun generateInvestingHubItems(
        sections: List<PortfolioSection>,
    ): List<InvestingHubPortfolioItem> {
        // Rows are emitted in section order, and each renderer appends its own dividers.
        val items = mutableListOf<InvestingHubPortfolioItem>()

        sections.forEach { section ->
            when (section) {
                is PortfolioSection.BroadcastSection -> addBroadcast(items, section.broadcast)
                is PortfolioSection.PartialErrorSection -> addPartialError(items, section.errorMessage, section.errorProductTypes)
                is PortfolioSection.OnboardingSection -> addOnboardingSection(
                    items,
                    section.sortedSelections,
                    section.content,
                    section.sectionKey,
                )
                is PortfolioSection.EntityHoldingsSection -> addEntityHoldingSection(
                    items,
                    section.sortedSelections,
                    section.eiTimestamp,
                    section.csTimestamp,
                    section.isIndividualEntityOnly,
                    section.sectionKey,
                )
                // Matched by equality because FavouriteSection is a data object; the when covers
                // every sealed subclass.
                PortfolioSection.FavouriteSection -> addFavouriteSection(items, section.sectionKey)
                is PortfolioSection.MarketHighlightsSection -> addMarketHighlightsSection(items, section.marketHighlightSectionHeader, section.marketHighlights, section.sectionKey)
                is PortfolioSection.ReadyToInvestSection -> addReadyToInvest(
                    items,
                    section.sortedSelections,
                    section.readyToInvest,
                    section.openAccountContent,
                    section.sectionKey,
                )
                is PortfolioSection.DisclaimersSection -> addDisclaimers(items, section.disclaimersSectionHeader, section.disclaimers)
            }
        }

        return items.toList()
    }

    /**
     * Adds nothing for a blank body, so the section can render as zero rows.
     */
    private fun addBroadcast(items: MutableList<InvestingHubPortfolioItem>, broadcast: InvestingHubBroadcastMessage) =
        broadcast.takeIf { it.body.isNotBlank() }?.let { items.add(portfolioItem.broadcastFrom(it)) }

    /**
     * Always adds exactly one row; the message was already built by generatePartialErrorMessage.
     */
    private fun addPartialError(
        items: MutableList<InvestingHubPortfolioItem>,
        errorMessage: InvestingHubErrorMessage,
        errorProductTypes: List<InvestmentProductType>,
    ) {
        items.add(portfolioItem.partialErrorFrom(errorMessage, errorProductTypes))
    }

    /**
     * Example: a single individual selection with currentValue "0.00" sums to 0.0, which is below
     * ZERO_THRESHOLD, so onboarding shows; "12.50" hides it. Unparsable values count as 0.0, and
     * an empty list passes the all-individual test trivially.
     */
    private fun addOnboardingSection(
        items: MutableList<InvestingHubPortfolioItem>,
        sortedSelections: List<InvestingHubEntitySelection>,
        content: InvestingHubContent,
        sectionKey: String,
    ) {
        // Show onboarding only for individual entities whose accounts are all zero in value, or when there are no accounts
        val totalValue = sortedSelections.takeIf { it.all(::isIndividualEntity) }?.sumOf { it.summary.currentValue.toDoubleOrNull() ?: 0.0 }
        // The first check fails whenever any selection is non-individual, and then totalValue is
        // null as well, so mixed or shared holdings never show onboarding.
        if (sortedSelections.takeIf { it.all(::isIndividualEntity) } != null &&
            (totalValue ?: 0.0) < ZERO_THRESHOLD
        ) {
            items.add(portfolioItem.sectionHeaderFrom(InvestingHubSectionHeader(ONBOARDING_SECTION_HEADER)))

            // With no selections at all, the stored flag picks the next step: ProductsExplore once
            // the CVP has been seen, otherwise Cvp. storageFlow re-runs the pipeline when that
            // flag changes.
            val onboardingContent = if (sortedSelections.isEmpty()) {
                if (dataStorage.get(KEY_HAS_VIEWED_CVP, false)) {
                    InvestingHubOnboarding.ProductsExplore
                } else {
                    InvestingHubOnboarding.Cvp
                }
            } else {
                // One deep link per account whose product matches an explore item allowed by its
                // switch; accounts without a match are skipped, and two accounts of the same
                // product give two links.
                val selectProductDeepLinkUrls = sortedSelections
                    .flatMap { it.accounts }
                    .mapNotNull { accountItem ->
                        content.exploreItems
                            .filterBySwitch()
                            .firstOrNull { it.productId == accountItem.productId }
                            ?.deepLinkUrl
                    }

                InvestingHubOnboarding.Trade(selectProductDeepLinkUrls)
            }

            items.add(portfolioItem.onboardingItemFrom(onboardingContent))
            // The divider is only added when the onboarding rows were added, so a hidden
            // onboarding section leaves no trace.
            items.add(InvestingHubPortfolioItem.SectionDivider(sectionKey))
        }
    }

    /**
     * Produces nothing for empty selections. Otherwise it adds the net position, then groups,
     * entities and accounts, then one timestamp row and the section divider.
     */
    private fun addEntityHoldingSection(
        items: MutableList<InvestingHubPortfolioItem>,
        sortedSelections: List<InvestingHubEntitySelection>,
        eiTimestamp: InvestingHubTimestamp?,
        csTimestamp: InvestingHubTimestamp?,
        isIndividualEntityOnly: Boolean,
        sectionKey: String,
    ) = sortedSelections
        .takeIf { it.isNotEmpty() }
        ?.let { selections ->
            // Building Net Position Item
            buildNetPositionItem(selections)?.also { items.add(it) }

            // Building individual and shared entities and subsequent accounts
            val groupedEntities = selections.groupBy {
                // Each selection lands in exactly one of two groups. toSortedMap orders the groups
                // by the enum's declaration order, not by first appearance.
                val entityType = if (isIndividualEntity(it)) InvestingHubPortfolio.EntityGroupType.YOUR_HOLDINGS else InvestingHubPortfolio.EntityGroupType.SHARED_HOLDINGS
                entityType
            }.toSortedMap()

            // Adding entities, its details and accounts to the collection of items
            groupedEntities.forEach { (groupType, selections: List<InvestingHubEntitySelection>) ->
                if (!isIndividualEntityOnly) {
                    // Group headers and entity details are shown only when at least one
                    // non-individual entity is present; a pure individual view lists accounts
                    // directly.
                    items.add(InvestingHubPortfolioItem.EntityGroup(groupType))
                }

                selections.forEach { selection ->
                    if (!isIndividualEntityOnly) {
                        items.add(portfolioItem.entityDetailFrom(selection.entityDetails))
                    }
                    // Each account row is followed by a divider keyed by that row's itemKey,
                    // including the last row of the section.
                    selection.accounts.map { accountItem -> portfolioItem.accountItemFrom(accountItem) }.forEach {
                        items.add(it)
                        items.add(InvestingHubPortfolioItem.ItemDivider(it.itemKey))
                    }
                }
            }

            // Adding timestamp and section divider for entity holdings section
            items.add(portfolioItem.timestampItemFrom(eiTimestamp, csTimestamp))
            items.add(InvestingHubPortfolioItem.SectionDivider(sectionKey))
        }

    private fun addFavouriteSection(
        items: MutableList<InvestingHubPortfolioItem>,
        sectionKey: String,
    ) {
        items.add(InvestingHubPortfolioItem.FavouriteItem)
        items.add(InvestingHubPortfolioItem.SectionDivider(sectionKey))
    }

    /**
     * Produces nothing when no highlight passes its switch, in which case neither the header nor
     * the divider is added.
     */
    private fun addMarketHighlightsSection(
        items: MutableList<InvestingHubPortfolioItem>,
        marketHighlightSectionHeader: InvestingHubSectionHeader,
        marketHighlights: List<InvestingHubMarketHighlight>,
        sectionKey: String,
    ) = marketHighlights
        .filterBySwitchMarketHighlight()
        .takeIf { it.isNotEmpty() }
        ?.let { marketHighlightItem ->
            // Adding Section Header
            if (marketHighlightSectionHeader.text.isNotBlank()) {
                items.add(portfolioItem.sectionHeaderFrom(marketHighlightSectionHeader))
            }

            // Add Market Highlights rows
            marketHighlightItem.map {
                // Example: three rows produce row, divider, row, divider, row, because the
                // trailing divider is removed before the section divider is appended.
                portfolioItem.marketHighlightItemFrom(it)
            }.apply {
                forEach {
                    items.add(it)
                    items.add(InvestingHubPortfolioItem.ItemDivider(it.itemKey))
                }
                // remove the last item divider
                if (items.lastOrNull() is InvestingHubPortfolioItem.ItemDivider) items.removeAt(items.lastIndex)
            }
            // Adding section divider
            items.add(InvestingHubPortfolioItem.SectionDivider(sectionKey))
        }

    /**
     * Example: options A and B, both enabled, with an individual account of A gives notOpened =
     * [B], so only B is offered. The list is normally non-empty, because the section is only
     * created when such an option exists.
     */
    private fun addReadyToInvest(
        items: MutableList<InvestingHubPortfolioItem>,
        sortedSelections: List<InvestingHubEntitySelection>,
        readyToInvest: InvestingHubReadyToInvest,
        openAccountContent: InvestingHubOpenAccount,
        sectionKey: String,
    ) {
        val openedAccountsProductIds = sortedSelections
            .filter(::isIndividualEntity)
            .flatMap { it.accounts }
            .map { accountItem -> accountItem.productId }
            .toList()
        // Only offer the enabled options for products that are not opened yet
        val openAccountProductIds = openAccountContent.options.map { it.productId }
        // List subtraction removes every occurrence of an opened product ID, so duplicate accounts
        // of one product are handled.
        val notOpenedProductIds = openAccountProductIds - openedAccountsProductIds
        // An option must be both unopened by an individual entity and switched on; shared-entity
        // accounts do not count as opened.
        val openAccountOptions = openAccountContent.options
            .filter {
                notOpenedProductIds.contains(it.productId) &&
                    switchbladeManager.isFeatureEnabled(BooleanSwitchKey(it.switch, BooleanSwitch.Enabled))
            }
            .map {
                InvestingHubPortfolio.OpenAccountOption(
                    name = it.name,
                    url = it.url,
                    analyticsName = it.analyticsName,
                )
            }

        // The READY_TO_INVEST group row serves as this section's heading.
        items.add(InvestingHubPortfolioItem.EntityGroup(InvestingHubPortfolio.EntityGroupType.READY_TO_INVEST))
        items.add(
            portfolioItem.readyToInvestItemFrom(
                item = readyToInvest,
                options = openAccountOptions,
            ),
        )
        items.add(InvestingHubPortfolioItem.SectionDivider(sectionKey))
    }

    /**
     * An empty switch name means the explore item is always eligible.
     */
    private fun List<InvestingHubExplore>.filterBySwitch() = this.filter { exploreItem ->
        exploreItem.switch.isEmpty() || switchbladeManager.isFeatureEnabled(BooleanSwitchKey(exploreItem.switch, BooleanSwitch.Enabled))
    }

    private fun List<InvestingHubMarketHighlight>.filterBySwitchMarketHighlight() = this.filter(::shouldShowMarketHighlightsItem)

    /**
     * Parsed as empty OR (switch enabled AND everyday tile flag), so a highlight with no switch
     * shows even when the tile flag is off.
     */
    private fun shouldShowMarketHighlightsItem(
        marketHighlightItem: InvestingHubMarketHighlight,
    ) = marketHighlightItem.switch.isEmpty() || switchbladeManager.isFeatureEnabled(BooleanSwitchKey(marketHighlightItem.switch, BooleanSwitch.Enabled)) && investingHubSwitch.isEverydayInvestingMarketHighlightTileEnabled

    /**
     * The header is added unconditionally, unlike the market highlights header, which is skipped
     * when blank.
     */
    private fun addDisclaimers(
        items: MutableList<InvestingHubPortfolioItem>,
        disclaimersSectionHeader: InvestingHubSectionHeader,
        disclaimers: List<InvestingHubDisclaimerItems>,
    ) {
        // Adding section header
        items.add(portfolioItem.sectionHeaderFrom(disclaimersSectionHeader))

        // Each visible disclaimer yields a title row, a body row, then one row per enabled link,
        // in that order.
        disclaimers.filter { disclaimerItem ->
            disclaimerItem.switch.isBlank() || switchbladeManager.isFeatureEnabled(BooleanSwitchKey(disclaimerItem.switch, BooleanSwitch.Enabled))
        }.flatMap { disclaimer ->
            listOf(
                portfolioItem.disclaimerTitleFrom(disclaimer.title),
                portfolioItem.disclaimerBodyFrom(disclaimer.disclaimer),
            ) +
                addEnabledDisclaimerLinks(disclaimer).map { link ->
                    portfolioItem.disclaimerLinkFrom(link)
                }
        }.forEach { item ->
            items.add(item)
        }
    }

    /**
     * A link with no switch is kept; one with a switch is kept only when that switch is enabled.
     */
    private fun addEnabledDisclaimerLinks(disclaimer: InvestingHubDisclaimerItems) = disclaimer.disclaimer.links.filter { link ->
        link.switch?.let { switchbladeManager.isFeatureEnabled(BooleanSwitchKey(it, BooleanSwitch.Enabled)) } ?: true
    }

    /**
     * Sums currentValue across all selections and renders the Double with toString, for example
     * 100.5 and 20 give "120.5". Unparsable values count as 0.0, the currency comes from the first
     * selection, and an empty list yields null.
     */
    private fun buildNetPositionItem(selections: List<InvestingHubEntitySelection>) =
        selections
            .takeIf {
                it.isNotEmpty()
            }?.let { filteredSelections ->
                portfolioItem.netPositionItemFrom(
                    amount = filteredSelections.sumOf { it.summary.currentValue.toDoubleOrNull() ?: 0.0 }.toString(),
                    currencyCode = selections.first().summary.currencyCode,
                )
            }

    /**
     * True only when both the type is "Individual" and the relationship is "IndividualOwner"; an
     * individual entity with any other relationship counts as shared.
     */
    private fun isIndividualEntity(entity: InvestingHubEntitySelection) = entity.entityDetails.entityType == EntitySortOrder.INDIVIDUAL.entityType &&
        entity.entityDetails.entityClientRelationship == EntityRelationshipSortOrder.INDIVIDUAL_OWNER.entityClientRelationship

    /**
     * False for an empty list, so an empty portfolio is not treated as individual-only.
     */
    private fun isIndividualEntityOnly(entities: List<InvestingHubEntitySelection>) = entities.takeIf {
        it.isNotEmpty()
    }?.all { entity ->
        isIndividualEntity(entity)
    } ?: false

    /**
     * Takes the entity selections of both portfolios, each sorted accordingly
     */
    private fun sortedSelectionsFromPortfolios(
        eiPortfolio: com.fenletra.investinghub.business.home.InvestingHubPortfolio,
        csPortfolio: com.fenletra.investinghub.business.home.InvestingHubPortfolio,
    ) = listOf(eiPortfolio, csPortfolio)
        .filterIsInstance<InvestingHubEntityPortfolio>()
        .map(::sortEntityList)
        .flatten()

    /**
     * Unmatched strings map to null, which compareBy orders before any enum value. Example:
     * Individual/IndividualOwner sorts before Joint/JointOwner. Each portfolio is sorted on its
     * own, and the results are concatenated ei first, then cs.
     */
    private fun sortEntityList(portfolio: InvestingHubEntityPortfolio) = portfolio.entitySelectionList.sortedWith(
        compareBy(
            { entitySelection -> /* sort first by EntityType */ EntitySortOrder.entries.find { it.entityType == entitySelection.entityDetails.entityType } },
            { entitySelection -> /* sort second by RelationshipSortOrder */ EntityRelationshipSortOrder.entries.find { it.entityClientRelationship == entitySelection.entityDetails.entityClientRelationship } },
        ),
    )

    /**
     * Triggers the page and event analytics triggers related to the portfolio page view
     */
    private fun triggerPageAnalytics(items: List<InvestingHubPortfolioItem>) {
        // Only the first matching case reports: a partial error outranks onboarding, and a plain
        // page load is the fallback.
        when {
            items.any { it is InvestingHubPortfolioItem.PartialErrorItem } ->
                if (investingHubSwitch.isEverydayInvestingEnabled) {
                    analytics.trackPagePartialError(items.filterIsInstance<PortfolioSection.PartialErrorSection>().map { it.errorProductTypes }.flatten())
                } else {
                    analytics.trackPagePartialError()
                }
            items.any { it is InvestingHubPortfolioItem.OnboardingItem } -> {
                analytics.trackOnboardingPageLoad(PORTFOLIO_PAGE_LOADED)
            }
            else -> {
                analytics.trackPageLoad(PORTFOLIO_PAGE_LOADED)
            }
        }
    }

    /**
     * Section classes absent from an ordering get index -1 from indexOfFirst, so they sort ahead
     * of every listed section.
     */
    companion object {
        private const val TAG = "InvestingHubPortfolioIAViewModel"
        private const val ERROR_GENERIC = "Generic error"
        private const val ERROR_PORTFOLIO_API = "Portfolio API failed"
        /**
         * Used as a tolerance so tiny floating-point sums still count as zero for onboarding.
         */
        private const val ZERO_THRESHOLD = 0.00001
        private const val PORTFOLIO_PAGE_LOADED = "PORTFOLIO"
        private const val KEY_HAS_VIEWED_CVP = "hasViewedCvpKey"
        private const val ONBOARDING_SECTION_HEADER = "Get started"

        /**
         * The base set of sections which will be used to order the portfolio page
         */
        private val DEFAULT_SECTION_ORDER = listOf(
            PortfolioSection.BroadcastSection::class,
            PortfolioSection.PartialErrorSection::class,
            PortfolioSection.OnboardingSection::class,
            PortfolioSection.EntityHoldingsSection::class,
            PortfolioSection.FavouriteSection::class,
            PortfolioSection.MarketHighlightsSection::class,
            PortfolioSection.ReadyToInvestSection::class,
            PortfolioSection.DisclaimersSection::class,
        )
        /**
         * The busy initial state shown until the first combined emission.
         */
        private val DEFAULT_VIEW_STATE = InvestingHubPortfolio.PortfolioViewState(portfolioItems = listOf(), isBusy = true)
        /**
         * Shared by both fetch flows and the outer catch; it clears every row and turns busy off.
         */
        private val GenericError = InvestingHubPortfolio.PortfolioViewState(listOf(), isBusy = false, isGenericError = true)
    }
}
