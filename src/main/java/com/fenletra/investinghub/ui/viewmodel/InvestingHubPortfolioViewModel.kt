/*
 * Builds the item list for an investing portfolio page and turns user intentions into navigation
 * events and analytics calls. A refresh signal triggers fresh loads of both portfolios, the
 * broadcast and a stored flag. These are merged with page content that is loaded once and with the
 * latest user action. Each merged emission rebuilds the whole list and publishes it as the view
 * state. Any pending action is handled inside that same pass, because it needs the loaded
 * portfolios and content. Page-load analytics fire only on passes that carry no action. The page
 * stays in the shimmer state until every input has emitted, which first needs a Refresh intention.
 */
package com.fenletra.investinghub.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investinghub.business.generic.InvestingHubItemData
import com.fenletra.investinghub.business.home.InvestingHubAddAccount
import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubContent
import com.fenletra.investinghub.business.home.InvestingHubDisclaimerItems
import com.fenletra.investinghub.business.home.InvestingHubEmptyPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntityDetails
import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntitySelection
import com.fenletra.investinghub.business.home.InvestingHubErrorMessage
import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubExplore
import com.fenletra.investinghub.business.home.InvestingHubMarketHighlight
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.model.InvestingHubModel
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.contract.InvestingHub.PortfolioPageEvent
import com.fenletra.investinghub.ui.contract.InvestingHub.PortfolioPageEvent.ShowOpenAccount.Option
import com.fenletra.investinghub.ui.contract.InvestingHub.PortfolioPageIntention
import com.fenletra.investinghub.ui.contract.InvestingHub.PortfolioPageViewState
import com.fenletra.investinghub.ui.di.InvestingHubNumberOfVisit
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicReference

/**
 * Starts in the shimmer state. One long-lived flow collection, set up in init, then drives every
 * later view-state change and event.
 */
@HiltViewModel
class InvestingHubPortfolioViewModel @Inject constructor(
    private val investingHubModel: InvestingHubModel,
    private val investingHubSwitch: InvestingHubSwitch,
    private val switchbladeManager: SwitchbladeManager,
    private val analytics: InvestingHubAnalytics,
    @AppPreferencesStorage private var dataStorage: DataStorage,
    @InvestingHubNumberOfVisit private val numberOfVisits: Int,
    private val itemHelper: InvestingHubCommSecItemHelper
) : BaseViewModel<PortfolioPageViewState, PortfolioPageEvent, PortfolioPageIntention>(
    defaultViewState = PortfolioPageViewState.Shimmer
) {
    /**
     * Conflated, so several refresh requests sent before the shared collector takes them collapse
     * into a single load.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * Shared eagerly with no replay, so every loading flow below reacts to the same refresh
     * emission. A flow that resubscribes, as after a retry, waits for the next refresh.
     */
    private val refreshFlow = refreshChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Each action is wrapped in its own reference so it can be consumed exactly once. Combine
     * keeps re-using the last action reference whenever another input emits. Once readAction has
     * reset that reference, later passes see ActionNone and do not replay the action. Conflation
     * keeps only the newest unhandled action.
     */
    private val actionChannel = Channel<AtomicReference<Actions>>(Channel.CONFLATED)

    /**
     * The initial ActionNone gives the action input a first value, which combine needs before it
     * can produce anything.
     */
    init {
        actionChannel.trySend(AtomicReference<Actions>(Actions.ActionNone))

        // Combine waits for a first value from every input. The inner triple only passes on when
        // it differs from the previous one under the types' equals. A pass can still run when only
        // content, action or storage emits.
        combine(
            combine(everydayInvestingFlow(), portfolioFlow(), broadcastFlow()) { everydayInvesting, portfolio, broadcast ->
                Triple(everydayInvesting, portfolio, broadcast)
            }.distinctUntilChanged(),
            contentFlow(),
            actionChannel.receiveAsFlow(),
            storageFlow()
        ) { portfolioData, content, actionRef, _ ->
            val (everydayInvestingPortfolio, portfolio, broadcast) = portfolioData
            // The switch is read on every pass, so a change takes effect on the next rebuild.
            val model = if (investingHubSwitch.isEverydayInvestingEnabled) {
                generateInvestingHubItems(everydayInvestingPortfolio, portfolio, content, broadcast)
            } else {
                // With everyday investing off, the helper builds the list from the multi-entity
                // portfolio alone.
                itemHelper.generateInvestingHubItems(portfolio, content, broadcast)
            }
            // Read before handling and analytics, so both see the same action and the reference is
            // already cleared for later passes.
            val action = readAction(actionRef)
            // Runs inside the data pass, so an action sent before the first data arrives is held
            // as combine's latest value and handled once the data arrives.
            handleAction(everydayInvestingPortfolio, portfolio, content, action)
            // Receives the freshly built model so it can tell onboarding pages from ordinary
            // loads.
            triggerPageAnalytics(everydayInvestingPortfolio, portfolio, action, model)
            model
        }.onEach { items ->
            updateViewState {
                // The second value is 0 when the list opens with the error card, and
                // numberOfVisits otherwise. In the everyday path a non-blank broadcast comes
                // before the error card, so this check then sees the broadcast.
                PortfolioPageViewState.InvestingItems(items, if (items.first() is InvestingHubErrorMessage) 0 else numberOfVisits)
            }
        }.catch {
            // Reached for any failure not absorbed upstream, such as from content, broadcast or
            // list building. After catch the collection completes, so later refreshes no longer
            // update the state.
            Timber.tag(TAG).e(it, ERROR_GENERIC)

            // Tracked once, together with the switch to the generic error state.
            analytics.trackPageError()
            updateViewState { PortfolioPageViewState.GenericError }
        }.launchIn(viewModelScope)
    }

    /**
     * Each intention launches its own coroutine. Refresh goes to the conflated refresh channel.
     * Every other intention becomes an Actions value that is handled on the next combine pass.
     */
    override fun onIntention(intention: PortfolioPageIntention) =
        viewModelScope.launch {
            // ToOpenAccount and ToOpenAnotherAccount map to different actions but lead to the same
            // sheet, differing only in the analytics call.
            when (intention) {
                is PortfolioPageIntention.Refresh -> refreshChannel.send(Unit)
                is PortfolioPageIntention.ToOpenAccount -> sendToActionChannel(Actions.ActionOpenAccount)
                is PortfolioPageIntention.ToOpenAnotherAccount -> sendToActionChannel(Actions.ActionOpenAnotherAccount)
                is PortfolioPageIntention.ToAccountDetail ->
                    sendToActionChannel(Actions.ActionOpenAccountDetail(intention.productId, intention.accountIdHash))
                is PortfolioPageIntention.NavigateFromExplore ->
                    sendToActionChannel(Actions.ActionOpenExploreItem(intention.productId, intention.deepLinkUrl))
                is PortfolioPageIntention.LoadLink ->
                    sendToActionChannel(Actions.ActionOpenLink(intention.url, intention.analyticsName))
                is PortfolioPageIntention.NavigateFromMarketHighlights ->
                    sendToActionChannel(
                        Actions.ActionOpenMarketHighlight(intention.url, intention.analyticsName, intention.subTitleName)
                    )
                is PortfolioPageIntention.NavigateToCvp -> sendToActionChannel(Actions.ActionOpenCvp)
                is PortfolioPageIntention.NavigateToProductComparison -> sendToActionChannel(Actions.ActionOpenProductComparison)
                is PortfolioPageIntention.NavigateToSettlementEducation -> sendToActionChannel(Actions.ActionOpenSettlementEducation)
                is PortfolioPageIntention.ToOpenTradeAccountOptions -> sendToActionChannel(Actions.ActionOpenTradeOptions)
                is PortfolioPageIntention.OriginateAccount ->
                    sendToActionChannel(Actions.ActionOriginateAccount(intention.deepLinkUrl, intention.analyticsName))
                is PortfolioPageIntention.TradeWithAccount ->
                    sendToActionChannel(Actions.ActionTradeWithAccount(intention.analyticsName))
            }
        }

    /**
     * Generates the [InvestingHubItemData] list to be used by the page.
     */
    private fun generateInvestingHubItems(
        everydayInvestingPortfolio: InvestingHubPortfolio,
        portfolio: InvestingHubPortfolio,
        content: InvestingHubContent,
        broadcast: InvestingHubBroadcastMessage
    ): List<InvestingHubItemData> = buildList {
        // Entities from both portfolios are gathered. Error or empty portfolios contribute
        // nothing.
        val allEntityItems = listOf(everydayInvestingPortfolio, portfolio)
            .filterIsInstance<InvestingHubEntityPortfolio>()
            .flatMap { it.entitySelectionList }

        // True only when at least one entity exists and every entity is an individual owner. In
        // that case entity cards are hidden and onboarding may show.
        val isNewCustomer = isIndividualEntityOnly(allEntityItems)

        // Product ids the customer already holds through individual-owner entities, without
        // duplicates.
        val currentAccounts = allEntityItems.filter { isIndividualEntity(it) }
            .flatMap { it.accounts }.map { it.productId }.distinct()

        // Product ids of open-account options whose switch is on. These are the products the
        // customer could still apply for.
        val newApplicationAccounts = content.openAccount.options.filter {
            switchbladeManager.isFeatureEnabled(BooleanSwitchKey(it.switch, BooleanSwitch.Enabled))
        }.map { it.productId }

        // True when every enabled option is already held, for example options A and B with
        // holdings A and B. With holdings only A it is false. It is also true when no option is
        // enabled, since containsAll of an empty list is true.
        val nonCompletedAccountApplicationExists = currentAccounts.containsAll(newApplicationAccounts)

        // Add broadcast message if relevant
        addBroadcast(broadcast)

        // Generate partial error message or the onboarding pages, if any,
        buildPartialErrorItem(everydayInvestingPortfolio, portfolio, content)?.let {
            // add returns true here, so the elvis branch runs only when there is no error card.
            // Onboarding is therefore never shown next to a partial error.
            add(it)
        } ?: addAll(buildOnboardingItems(everydayInvestingPortfolio, portfolio, content, isNewCustomer))

        // Start entity cards with a divider when only individual entities exist
        if (isNewCustomer) {
            // A blank details item is used as a divider, because buildEverydayInvestingItems and
            // buildMultiEntityItems skip the entity cards for individual-only customers.
            InvestingHubEntityDetails("", "", "", "").run {
                add(this)
            }
        }

        // Generate dynamic account items
        val items = buildEverydayInvestingItems(everydayInvestingPortfolio, isNewCustomer) +
                buildMultiEntityItems(portfolio, isNewCustomer)

        // Becomes non-empty whenever either portfolio is an entity portfolio, since both builders
        // add a timestamp then, even with no matching entity.
        if (items.isNotEmpty()) {
            addAll(items)

            // Only show 'Add account' tile if there are items in the list and there are no non-completed account applications
            if (!this.contains(InvestingHubAddAccount) && !nonCompletedAccountApplicationExists
                && this.none { it::class.java == InvestingHubErrorMessage::class.java}) {
                // Shown only when some enabled product is not yet held and no error card is on the
                // page.
                add(InvestingHubAddAccount)
            }
            // Append standard non-dynamic non-empty items
            addAll(buildNonEmptyContentItems(content))
        } else {
            // Generate fixed non-dynamic page items for the empty page
            // if no items were appended before and there's no error
            val hasError = this.any { it::class.java == InvestingHubErrorMessage::class.java}

            // An error with no account items still gets the non-empty tail (highlights and
            // disclaimers) instead of the welcome or onboarding content of the empty page.
            addAll(if (hasError) buildNonEmptyContentItems(content) else buildEmptyContentItems(content))
        }
    }

    /**
     * Adds the broadcast message when its body is not blank.
     */
    private fun MutableList<InvestingHubItemData>.addBroadcast(broadcast: InvestingHubBroadcastMessage) =
        broadcast.takeIf { it.body.isNotBlank() }?.let { add(it) }

    /**
     * Build onboarding items for individual-only customers without any investment value
     */
    private fun buildOnboardingItems(
        everydayInvestingPortfolio: InvestingHubPortfolio,
        portfolio: InvestingHubPortfolio,
        content: InvestingHubContent,
        isNewCustomer: Boolean
    ): List<InvestingHubItemData> = buildList {

        // Only consider portfolios that are not empty
        val portfolios = listOf(everydayInvestingPortfolio, portfolio).filter { it !is InvestingHubEmptyPortfolio }
        // Error portfolios stay in this list, but only entity portfolios feed the checks below.
        if (portfolios.isNotEmpty()) {

            val entities = portfolios.filterIsInstance<InvestingHubEntityPortfolio>()
            // Onboarding needs the switch, an individual-only customer, and a near-zero total
            // value across individual entities. A null or unparsable value counts as 1.0. So
            // values "0" and "0.00" sum to 0 and qualify, while one unreadable value blocks
            // onboarding.
            if (investingHubSwitch.isInvestingHubOnboardingEnabled &&
                isNewCustomer &&
                entities.flatMap { it.entitySelectionList }.filter { isIndividualEntity(it) }
                    .sumOf { it.summary.currentValue?.toDoubleOrNull() ?: 1.0 } < ZERO_THRESHOLD
            ) {
                // The header precedes the onboarding tile only in this branch, so it never shows
                // alone.
                add(InvestingHubSectionHeader(text = ONBOARDING_SECTION_HEADER))

                // For each held account, the deep link of the enabled explore item with the same
                // product id. Accounts without such an item are dropped, and repeated products
                // give repeated links.
                val portfolioProductApplicationUrls: List<String> = entities.flatMap { it.entitySelectionList }
                    .filter { isIndividualEntity(it) }
                    .flatMap { it.accounts }.mapNotNull { account ->
                        content.exploreItems.filterBySwitch().find { it.productId == account.productId }?.deepLinkUrl
                    }

                // The trade onboarding tile carries the application links collected above.
                InvestingHubOnboarding.Trade(portfolioProductApplicationUrls).run {
                    add(this)
                }
            }
        }

    }

    /**
     * Build items for the empty personalised page
     */
    private fun buildEmptyContentItems(
        content: InvestingHubContent
    ): List<InvestingHubItemData> = buildList {

        // Show onboarding items when onboarding is enabled, otherwise the welcome item
        if (investingHubSwitch.isInvestingHubOnboardingEnabled) {
            // Chooses between the CVP tile and product explore according to the stored flag.
            addAll(buildOnboardingItemEmptyAccount())
        } else {
            // Welcome replaces onboarding when the onboarding switch is off.
            add(content.welcome)
        }

        // The empty page order is onboarding or welcome, then highlights, then ready-to-invest,
        // then disclaimers.
        addMarketHighlights(this, content)

        // Always present on the empty page, with no switch check.
        add(content.readyToInvest)
        // Disclaimers always come last, so their section header closes the page.
        addDisclaimers(this, content)
    }

    /**
     * Build items for the non-empty personalised or error page
     */
    private fun buildNonEmptyContentItems(
        content: InvestingHubContent
    ): List<InvestingHubItemData> = buildList {
        // Used both after account items and for an error with no accounts, which is why it has no
        // welcome or onboarding.
        addMarketHighlights(this, content)
        // Adds the disclaimers header even when every disclaimer is switched off.
        addDisclaimers(this, content)
    }

    /**
     * Build Everyday Investing items to be used by the Investing Hub list
     */
    private fun buildEverydayInvestingItems(
        portfolio: InvestingHubPortfolio,
        shouldHideCards: Boolean
    ): List<InvestingHubItemData> = buildList {
        (portfolio as? InvestingHubEntityPortfolio)?.run {
            // Sorted first so the entity order matches the multi-entity section.
            sortEntityList(this)
                .filter {
                    // Only entities in the everyday investing product group are kept here.
                    it.entityDetails.portfolioProductGroup ==
                            InvestmentProductType.EverydayInvesting.productGroup
                }
                .forEach { entityItem ->
                    if (!shouldHideCards) {
                        // For individual-only customers the divider added earlier stands in for
                        // these cards.
                        add(entityItem.entityDetails)
                    }
                    // Account rows follow their entity card directly.
                    addAll(entityItem.accounts)
                }
            // Added once per entity portfolio, even when no entity matched the product group.
            add(timestamp)
        }
    }

    /**
     * Build multi entity items to be used by the Investing Hub list
     */
    private fun buildMultiEntityItems(portfolio: InvestingHubPortfolio?, shouldHideCards: Boolean): List<InvestingHubItemData> = buildList {
        (portfolio as? InvestingHubEntityPortfolio)?.run {
            // Sorting does not change the size, so the index can be compared with the original
            // list's last index.
            sortEntityList(this).forEachIndexed { index, entityItem ->
                val isIndividualEntity = isIndividualEntity(entityItem)
                // Same card-hiding rule as the everyday section.
                if (!shouldHideCards) {
                    add(entityItem.entityDetails)
                }
                // Only individual-owner entities get a summary row between their card and
                // accounts.
                if (isIndividualEntity) {
                    add(entityItem.summary)
                }
                // Account rows of every entity type are listed.
                addAll(entityItem.accounts)
                // The timestamp follows the last entity only. An empty entity list therefore adds
                // no timestamp.
                if (index >= this.entitySelectionList.lastIndex) {
                    add(timestamp)
                }
            }
        }
    }

    /**
     * Adds the market highlights filtered by their switches, preceded by the section header when any remain
     * */
    private fun addMarketHighlights(
        destination: MutableList<InvestingHubItemData>,
        content: InvestingHubContent
    ) {
        // Each tile is kept or dropped by shouldShowMarketHighlightsItem.
        val tiles: List<InvestingHubMarketHighlight> =
            content.marketHighlightsItem.filterBySwitchMarketHighlight()

        // The header needs both remaining tiles and non-blank header text. Otherwise tiles appear
        // without a header.
        if (tiles.isNotEmpty() && content.marketHighlightSectionHeader.text.isNotBlank()) {
            // The header is placed before the tiles so it titles them.
            destination.add(content.marketHighlightSectionHeader)
        }

        // Adding an empty list is a no-op when every tile is filtered out.
        destination.addAll(tiles)
    }

    /**
     * Builds the error message card.
     */
    private fun buildPartialErrorItem(everydayInvestingPortfolio: InvestingHubPortfolio,
                                      portfolio: InvestingHubPortfolio,
                                      content: InvestingHubContent) = listOf(everydayInvestingPortfolio, portfolio)
        .mapNotNull { data ->
            when (data) {
                is InvestingHubErrorPortfolio -> {
                    // Each failed portfolio gets a message looked up by its error code.
                    val errorCodeToMessageMap = content.errorCodeToMessageMap
                    // A code missing from the map falls back to a default chosen by product type.
                    // Everyday investing failures get their own default.
                    errorCodeToMessageMap.getOrDefault(
                        data.code,
                        if (data.productType == InvestmentProductType.EverydayInvesting) {
                            // Used only when the failed portfolio's product type is everyday
                            // investing.
                            content.everydayInvestingErrorMessageDefault
                        } else {
                            // The fallback for failures of any other product type.
                            content.errorMessageDefault
                        }
                    )
                }

                else -> {
                    // Non-error portfolios add no message.
                    null
                }
            }
        }.let { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                // Messages from both failed portfolios go into one card, separated by a blank
                // line. With both failing, that gives two paragraphs.
                InvestingHubErrorMessage(
                    errorMessage.joinToString("\n\n")
                )
            } else {
                // Null tells the caller to build onboarding items instead.
                null
            }
        }

    /**
     * Filters explore items by using the feature flag setting linked to the item
     */
    private fun List<InvestingHubExplore>.filterBySwitch(): List<InvestingHubExplore> {
        // Items are kept either when they have no switch or when their switch is enabled.
        return this.filter {
            // An item with no switch is always shown.
            if (it.switch.isEmpty()) {
                true
            } else {
                // Otherwise the item's own switch decides.
                val flag = BooleanSwitchKey(it.switch, BooleanSwitch.Enabled)
                // Evaluated per item, so each explore item can be toggled on its own.
                switchbladeManager.isFeatureEnabled(flag)
            }
        }
    }

    /**
     * Filters the market highlights items switch based on the feature flag setting linked to the item
     */
    private fun List<InvestingHubMarketHighlight>.filterBySwitchMarketHighlight(): List<InvestingHubMarketHighlight> {
        // All visibility rules live in shouldShowMarketHighlightsItem.
        return this.filter {
            shouldShowMarketHighlightsItem(it)
        }
    }

    /**
     * Adds title and items for the disclaimers section.
     */
    private fun addDisclaimers(
        destination: MutableList<InvestingHubItemData>,
        content: InvestingHubContent
    ) {
        // Disclaimers with a blank switch are always kept. Others need their switch enabled.
        val items = content.disclaimers
            .filter {
                // A blank switch string is turned into null so it means "no switch".
                val flag = it.switch.takeIf { s -> s.isNotBlank() }
                // Kept either when there is no switch or when the switch is enabled.
                flag == null ||
                        switchbladeManager.isFeatureEnabled(BooleanSwitchKey(flag, BooleanSwitch.Enabled))
            }
            .flatMap { disclaimer ->
                listOf(disclaimer.title, disclaimer.disclaimer) +
                        disclaimer.addEnabledDisclaimerLinks()
            }

        // The header is added unconditionally, even when the filter keeps no disclaimers.
        destination.add(content.disclaimersSectionHeader)
        // Each kept disclaimer contributes its title, its body and then its enabled links, in that
        // order.
        destination.addAll(items)
    }

    /**
     * Filters links from the disclaimer by feature flag setting linked to the item.
     */
    private fun InvestingHubDisclaimerItems.addEnabledDisclaimerLinks() =
        this.disclaimer.links.filter { link ->
            link.switch?.let {
                // Only links that name a switch are checked.
                val flag = BooleanSwitchKey(it, BooleanSwitch.Enabled)
                // A link is kept when its switch is enabled.
                switchbladeManager.isFeatureEnabled(flag)
            } ?: true
        }

    /**
     * Returns list of Personalised View onboarding items for product ineligible users.
     */
    private fun buildOnboardingItemEmptyAccount(): List<InvestingHubItemData> = buildList {
        // Read on every build, so the choice follows the stored flag at the time of the pass.
        val viewedCvp = dataStorage.get(KEY_HAS_VIEWED_CVP, false)
        // The same header text as the trade onboarding path.
        add(InvestingHubSectionHeader(text = ONBOARDING_SECTION_HEADER))
        // Users who have seen the CVP go to product explore instead of seeing the CVP tile again.
        add(if (viewedCvp) InvestingHubOnboarding.ProductsExplore else InvestingHubOnboarding.Cvp)
    }

    /**
     * Reads the current action and resets the reference to [Actions.ActionNone].
     */
    private fun readAction(actionRef: AtomicReference<Actions>): Actions {
        // The atomic swap makes sure only one pass can obtain a given action.
        val action = actionRef.getAndSet(Actions.ActionNone) ?: Actions.ActionNone

        return action
    }

    /**
     * Handles the action flag from the action Channel outside the original coroutine block.
     */
    private fun handleAction(
        everydayInvestingPortfolio: InvestingHubPortfolio,
        portfolio: InvestingHubPortfolio,
        content: InvestingHubContent,
        action: Actions
    ) {
        // Exhaustive over Actions. Each branch tracks analytics before firing its event.
        when (action) {
            is Actions.ActionNone -> {
                // No action is received. Not need to handle.
            }

            is Actions.ActionOpenMarketHighlight -> {
                // Tracked with both the analytics name and the subtitle.
                analytics.trackMarketHighlightTile(action.analyticsName, action.subTitleName)
                // Market highlights open as deep links.
                fireEvent(PortfolioPageEvent.OpenDeepLink(action.url))
            }

            is Actions.ActionOpenLink -> {
                // The page name is sent in lower case here, while the page-load calls use it
                // unchanged.
                analytics.trackUrlLink(action.analyticsName, PORTFOLIO_PAGE_LOADED.lowercase())
                // Plain links open in the browser rather than as a deep link.
                fireEvent(PortfolioPageEvent.OpenBrowser(action.url))
            }

            is Actions.ActionOpenAccountDetail -> {
                // Needs the content mappings to find the analytics id.
                handleActionOpenAccountDetail(content, action)
            }

            is Actions.ActionOpenExploreItem -> {
                // Needs the content mappings to find the analytics id.
                handleActionOpenExploreItem(content, action)
            }

            is Actions.ActionOpenTradeOptions -> {
                // Tracked before the options are computed, so it is recorded even when no sheet
                // follows.
                analytics.trackTradeNowAction()
                // Uses both portfolios to decide which sheet, if any, to show.
                triggerShowTradeOptions(everydayInvestingPortfolio, portfolio, content)
            }

            is Actions.ActionOpenAccount -> {
                // Same sheet as ActionOpenAnotherAccount. Only the analytics event differs.
                analytics.trackOpenAccount()
                // Existing individual holdings are excluded from the offered options.
                triggerShowOpenAccount(everydayInvestingPortfolio, portfolio, content)
            }

            is Actions.ActionOpenAnotherAccount -> {
                // Same sheet as ActionOpenAccount. Only the analytics event differs.
                analytics.trackOpenAnotherAccount()
                // Existing individual holdings are excluded from the offered options.
                triggerShowOpenAccount(everydayInvestingPortfolio, portfolio, content)
            }

            is Actions.ActionTradeWithAccount -> {
                // Only analytics is recorded. No event is fired for this action.
                analytics.trackTradeWithAccountOption(action.analyticsName)
            }

            is Actions.ActionOriginateAccount -> {
                // Tracked with the chosen option's analytics name.
                analytics.trackOpenAccountOption(action.analyticsName)
                // Opens the origination flow through its deep link.
                fireEvent(PortfolioPageEvent.OpenDeepLink(action.url))
            }

            is Actions.ActionOpenCvp -> {
                // Tracked before the navigation event.
                analytics.trackOpenCvp()
                // Only navigates here. The flag that swaps the CVP tile is not written in this
                // code.
                fireEvent(PortfolioPageEvent.OpenCvp)
            }

            is Actions.ActionOpenSettlementEducation -> {
                // Tracked before the navigation event.
                analytics.trackOpenSettlementEducation()
                // Navigation only.
                fireEvent(PortfolioPageEvent.OpenSettlementEducation)
            }

            is Actions.ActionOpenProductComparison -> {
                // Tracked before the navigation event.
                analytics.trackOpenProductComparison()
                // Only the multi-entity portfolio is passed. Everyday holdings are not part of the
                // comparison.
                handleActionOpenProductComparison(portfolio)
            }
        }
    }

    /**
     * Tile analytics are sent only when a mapping with a non-empty id exists. The navigation event
     * always fires.
     */
    private fun handleActionOpenAccountDetail(content: InvestingHubContent, action: Actions.ActionOpenAccountDetail) {
        // The product id is mapped to the analytics id; a missing mapping gives an empty string.
        val analyticId = content.mappings
            .find { it.productId == action.productId }
            ?.analyticsId.orEmpty()
        // Analytics are skipped when no id is found.
        if (analyticId.isNotEmpty()) analytics.trackAccountTile(analyticId)
        // Navigation uses the hashed account id, not the product id.
        fireEvent(PortfolioPageEvent.OpenAccountDetail(action.accountIdHash))
    }

    /**
     * Same lookup as for account detail, but tracked as an explore tile and opened as a deep link.
     */
    private fun handleActionOpenExploreItem(content: InvestingHubContent, action: Actions.ActionOpenExploreItem) {
        // The product id is mapped to the analytics id; a missing mapping gives an empty string.
        val analyticId = content.mappings
            .find { it.productId == action.productId }
            ?.analyticsId.orEmpty()
        // Analytics are skipped when no id is found.
        if (analyticId.isNotEmpty()) analytics.trackExploreTile(analyticId)
        // The navigation event always fires.
        fireEvent(PortfolioPageEvent.OpenDeepLink(action.deepLinkUrl))
    }

    /**
     * An error portfolio matches neither branch, so no comparison event is fired.
     */
    private fun handleActionOpenProductComparison(portfolio: InvestingHubPortfolio) {
        // Checks the portfolio's type to decide which product ids to pass.
        when {
            // An empty portfolio compares with no owned products.
            portfolio is InvestingHubEmptyPortfolio -> {
                // Fired with an empty list of owned products.
                fireEvent(
                    PortfolioPageEvent.OpenProductComparison(
                        userOwnedProductIds = emptyList()
                    )
                )
            }

            // Passes the distinct product ids held through individual-owner entities.
            portfolio is InvestingHubEntityPortfolio -> {
                // Entities that are not individual owners are left out.
                portfolio.entitySelectionList
                    .filter { isIndividualEntity(it) }
                    .flatMap { it.accounts }.map { it.productId }
                    .distinct()
                    .let { accounts ->
                        fireEvent(PortfolioPageEvent.OpenProductComparison(accounts))
                    }
            }
        }
    }

    /**
     * If this call fails, the error is logged and nothing is emitted for that refresh. The next
     * refresh calls it again.
     */
    private fun everydayInvestingFlow(): Flow<InvestingHubPortfolio> = refreshFlow
        .map { investingHubModel.getEverydayPortfolio() }
        .retry {
            // Returning true always resubscribes. Because refreshFlow is shared without replay,
            // nothing is emitted until the next refresh.
            Timber.tag(TAG).e(it, ERROR_PORTFOLIO_API)
            true
        }

    /**
     * Loads the multi-entity portfolio on each refresh with the same retry behaviour as the
     * everyday flow.
     */
    private fun portfolioFlow(): Flow<InvestingHubPortfolio> = refreshFlow
        .map { investingHubModel.getInvestingHubPortfolio() }
        .retry {
            // Returning true always resubscribes. Because refreshFlow is shared without replay,
            // nothing is emitted until the next refresh.
            Timber.tag(TAG).e(it, ERROR_PORTFOLIO_API)
            true
        }

    /**
     * Its value is ignored by combine. It exists to start a rebuild when the CVP flag changes
     * between refreshes, and its first value is needed for combine to start.
     */
    private fun storageFlow() = refreshFlow
        .map { dataStorage.get(KEY_HAS_VIEWED_CVP, false) }
        .distinctUntilChanged()

    /**
     * Emits once when collected, so content is never reloaded by refreshes. A failure here goes to
     * the outer catch.
     */
    private fun contentFlow() = flow { emit(investingHubModel.getInvestingHubContent()) }

    /**
     * Has no retry, so a failure here goes to the outer catch and ends the page collection.
     */
    private fun broadcastFlow() = refreshFlow.map { investingHubModel.getInvestingHubBroadcast() }

    /**
     * To trigger the user action
     */
    suspend fun sendToActionChannel(action: Actions) {
        // A new reference per send, so an earlier, already cleared reference cannot hide this
        // action.
        val actionRef = AtomicReference(action)
        // The channel is conflated, so send does not suspend and replaces any unhandled action.
        actionChannel.send(actionRef)
    }

    /**
     * Shows enabled open-account options for products not already held through an individual-owner
     * entity.
     */
    private fun triggerShowOpenAccount(
        everydayInvestingPortfolio: InvestingHubPortfolio?,
        portfolio: InvestingHubPortfolio?,
        content: InvestingHubContent
    ) {
        // Create a list of currently applied products
        val currentlyApplying = listOf(everydayInvestingPortfolio, portfolio)
            .filterIsInstance<InvestingHubEntityPortfolio>()
            .flatMap { it.entitySelectionList }
            .filter { isIndividualEntity(it) }
            .flatMap { it.accounts }
            .map { it.productId }

        // For example, with options A, B and C, holdings of A and C switched off, only B is
        // offered. The sheet is fired even when no option remains.
        val filteredOptions = content.openAccount.options
            .filter {
                it.productId !in currentlyApplying
            }
            .filter {
                // Unlike filterBySwitch, an option's switch is always checked, even when empty.
                val flag = BooleanSwitchKey(it.switch, BooleanSwitch.Enabled)
                switchbladeManager.isFeatureEnabled(flag)
            }
        // The sheet's title and body come from content, while the options are the filtered ones.
        fireEvent(
            PortfolioPageEvent.ShowOpenAccount(
                title = content.openAccount.title,
                body = content.openAccount.body,

                options = filteredOptions
                    .map { option ->
                        Option(option.name, option.url, option.analyticsName)
                    }
            )
        )
    }

    /**
     * Picks the trade sheet by the customer's holdings. With no entities it offers account
     * opening. With an individual-only, zero-value customer it offers trade options. In every
     * other case it fires nothing.
     */
    private fun triggerShowTradeOptions(
        everydayInvestingPortfolio: InvestingHubPortfolio?,
        portfolio: InvestingHubPortfolio?,
        content: InvestingHubContent
    ) {

        // Entities from both portfolios, with error and empty portfolios left out.
        val entityItems = listOf(everydayInvestingPortfolio, portfolio)
            .filterIsInstance<InvestingHubEntityPortfolio>()
            .flatMap { it.entitySelectionList }

        // No entity in either portfolio means there is nothing to trade from.
        if (entityItems.isEmpty())
        {
            // No exclusion by holdings here, since there are none.
            val options = content.openAccount.options
                .filter {
                    val flag = BooleanSwitchKey(it.switch, BooleanSwitch.Enabled)
                    switchbladeManager.isFeatureEnabled(flag)
                }

            // Reuses the open-account sheet with a fixed title and no body.
            fireEvent(
                PortfolioPageEvent.ShowOpenAccount(
                    title = SHOW_TRADE_OPTIONS_NO_ACCOUNT_TITLE,
                    body = null,
                    options = options.map { option -> Option(option.name, option.url, option.analyticsName) }
                )
            )
        } else if (isIndividualEntityOnly(entityItems)) {

            // Uses the same near-zero rule as onboarding. Null or unreadable values count as 1.0.
            val isNewCustomer = entityItems
                .filter { isIndividualEntity(it) }
                .sumOf { it.summary.currentValue?.toDoubleOrNull() ?: 1.0 } < ZERO_THRESHOLD

            // Customers with value, or with other entity types, get no trade sheet from this
            // action.
            if (isNewCustomer) {
                // All entities are individual owners in this branch, so every account qualifies.
                val accounts = entityItems.flatMap { it.accounts }

                // Most recently opened accounts first
                val options = accounts.sortedByDescending { account ->
                    account.openDate.takeIf { !it.isNullOrEmpty() }?.let { dateStr ->
                        val lastDotIndex = dateStr.lastIndexOf('.')
                        // Open dates are read as year, dot, month. For example, "2023.7" parses to
                        // 2023-07-01.
                        val year = dateStr.substring(0, lastDotIndex)
                        // Everything after the last dot is taken as the month.
                        val month = dateStr.substring(lastDotIndex + 1)

                        // The day is fixed to 1, so only year and month matter. Accounts with no
                        // date use LocalDate.MIN and sort last.
                        LocalDate.of(year.toInt(), month.toInt(), 1)
                    } ?: LocalDate.MIN
                }.toSet().mapNotNull { account ->
                    content.exploreItems.find {
                        // An account becomes an option only when an explore item exists for its
                        // product and that item's switch is on.
                        it.productId == account.productId &&
                                switchbladeManager.isFeatureEnabled(BooleanSwitchKey(it.switch, BooleanSwitch.Enabled))
                    }?.let { exploreItem ->
                        val analyticsItem = content.openAccount.options.find { it.productId == account.productId }
                        // The analytics name comes from the matching open-account option, or is
                        // empty when none exists.
                        val analyticsName = analyticsItem?.analyticsName ?: ""
                        // The option uses the explore item's title and deep link.
                        Option(exploreItem.title, exploreItem.deepLinkUrl, analyticsName)
                    }

                }

                // Fired even when no account produced an option.
                fireEvent(
                    PortfolioPageEvent.ShowTradeOptions(
                        title = SHOW_TRADE_OPTIONS_TITLE,
                        options = options
                    )
                )
            }
        }
    }

    /**
     * Runs only on passes with no action, that is, on data loads and refreshes.
     */
    private fun triggerPageAnalytics(everydayInvestingPortfolio: InvestingHubPortfolio?,
        portfolio: InvestingHubPortfolio?, action: Actions, pageItems: List<InvestingHubItemData>) {
        // Passes that carry a user action are not page loads.
        if (action !is Actions.ActionNone) {
            // Skips page analytics for action passes.
            return
        }

        // Product types of the portfolios that failed to load.
        val failedProductTypes = listOf(everydayInvestingPortfolio, portfolio)
            .filterIsInstance<InvestingHubErrorPortfolio>()
            .map { it.productType }

        // A partial failure is reported instead of a page load.
        if (failedProductTypes.isNotEmpty()) {
            // With everyday investing on, the failed product types are included.
            if (investingHubSwitch.isEverydayInvestingEnabled) {
                // Reports which product types failed.
                analytics.trackPagePartialError(failedProductTypes)
            } else {
                // The helper path reports the failure without product types.
                analytics.trackPagePartialError()
            }
        } else {
            // Onboarding pages get their own load event.
            val isOnboarding = pageItems.any { it is InvestingHubOnboarding }
            if (isOnboarding) {
                // Sent when any onboarding tile is on the page.
                analytics.trackOnboardingPageLoad(PORTFOLIO_PAGE_LOADED)
            } else {
                // Sent for every other successful load.
                analytics.trackPageLoad(PORTFOLIO_PAGE_LOADED)
            }
        }
    }

    /**
     * Function to verify if entity item is a individual entity type and relationship with client
     */
    private fun isIndividualEntity(entityItem: InvestingHubEntitySelection) =
        entityItem.entityDetails.entityType == EntitySortOrder.INDIVIDUAL.entityType &&
                entityItem.entityDetails.entityClientRelationship == EntityRelationshipSortOrder.INDIVIDUAL_OWNER.entityClientRelationship

    /**
     * An empty list gives false, so a customer with no entities is never treated as
     * individual-only.
     */
    private fun isIndividualEntityOnly(entities: List<InvestingHubEntitySelection>) =
        entities.isNotEmpty() && entities.all { isIndividualEntity(it) }

    /**
     * Function to sort entities based on their types and relationships.
     */
    private fun sortEntityList(portfolio: InvestingHubEntityPortfolio) =
        portfolio.entitySelectionList.sortedWith(
            compareBy(
                { selection -> EntitySortOrder.entries.find { it.entityType == selection.entityDetails.entityType } },
                { selection -> EntityRelationshipSortOrder.entries.find { it.entityClientRelationship == selection.entityDetails.entityClientRelationship } }
            )
        )

    /**
     * Whether the market highlight item should be shown, considering its own switch and the market highlight tile switch
     */
    private fun shouldShowMarketHighlightsItem(marketHighlightItem: InvestingHubMarketHighlight): Boolean {
        // Defaults to showing the item.
        var shouldShowMarketHighlightItem = true
        val switchKey = marketHighlightItem.switch
        // An item with an empty switch is shown even when the highlight tile switch is off.
        if (switchKey.isNotEmpty()) {
            val switchBoolFlag = BooleanSwitchKey(switchKey, BooleanSwitch.Enabled)
            val isEnabledForCustomer = switchbladeManager.isFeatureEnabled(switchBoolFlag)
            // A switched item needs both its own switch and the highlight tile switch.
            shouldShowMarketHighlightItem =
                isEnabledForCustomer && investingHubSwitch.isEverydayInvestingMarketHighlightTileEnabled
        }
        // Returns the default or the combined switch result.
        return shouldShowMarketHighlightItem

    }

    /**
     * Constants for sheet titles, the page name, logging, the storage key, the onboarding header
     * and the value threshold.
     */
    companion object {
        /**
         * Title of the trade sheet for customers who already hold accounts.
         */
        private const val SHOW_TRADE_OPTIONS_TITLE = "Which account would you like to trade from?"
        /**
         * Title used when there is no entity to trade from.
         */
        private const val SHOW_TRADE_OPTIONS_NO_ACCOUNT_TITLE ="You'll need to open an account to start trading"

        /**
         * Sent unchanged to page-load analytics and in lower case to link analytics.
         */
        private const val PORTFOLIO_PAGE_LOADED = "PORTFOLIO"

        /**
         * Logging tag used for both API and generic errors.
         */
        private const val TAG = "InvestingHubViewModel"
        /**
         * Logged by the outer catch.
         */
        private const val ERROR_GENERIC = "Generic error"
        /**
         * Logged by the portfolio flow retries.
         */
        private const val ERROR_PORTFOLIO_API = "Portfolio API failed"

        /**
         * Public and read by this view model to choose between the CVP tile and product explore.
         */
        const val KEY_HAS_VIEWED_CVP = "hasViewedCvpKey"
        /**
         * Header text shared by both onboarding paths.
         */
        const val ONBOARDING_SECTION_HEADER = "Get started"

        /* To make sure it treat nearly zero value as 0 */
        private const val ZERO_THRESHOLD = 1e-5
    }

    /**
     * User actions carried through the action channel. ActionNone marks a pass caused by data
     * alone.
     */
    sealed class Actions {
        /**
         * Carried after readAction resets a reference, and on the initial pass.
         */
        data object ActionNone : Actions()

        /**
         * Tracked as a URL link and opened in the browser.
         */
        data class ActionOpenLink(
            val url: String,
            val analyticsName: String
        ) : Actions()

        /**
         * Tracked as a market highlight tile and opened as a deep link.
         */
        data class ActionOpenMarketHighlight(
            val url: String,
            val analyticsName: String,
            val subTitleName: String
        ) : Actions()

        /**
         * The product id selects the analytics id, and the hash selects the account to open.
         */
        data class ActionOpenAccountDetail(
            val productId: String,
            val accountIdHash: String
        ) : Actions()

        /**
         * The product id selects the analytics id, and the deep link is opened.
         */
        data class ActionOpenExploreItem(
            val productId: String,
            val deepLinkUrl: String
        ) : Actions()

        /**
         * Shows a sheet that depends on the customer's holdings.
         */
        data object ActionOpenTradeOptions : Actions()

        /**
         * Shows the open-account sheet.
         */
        data object ActionOpenAccount : Actions()

        /**
         * Shows the same open-account sheet with different analytics.
         */
        data object ActionOpenAnotherAccount : Actions()

        /**
         * Analytics only. No event is fired.
         */
        data class ActionTradeWithAccount(val analyticsName: String) : Actions()

        /**
         * Tracked as an open-account option and opened as a deep link.
         */
        data class ActionOriginateAccount(
            val url: String,
            val analyticsName: String,
        ) : Actions()

        /**
         * Navigates to the CVP.
         */
        data object ActionOpenCvp : Actions()

        /**
         * Sends the held product ids to the comparison screen.
         */
        data object ActionOpenProductComparison : Actions()

        /**
         * Navigates to settlement education.
         */
        data object ActionOpenSettlementEducation : Actions()
    }

    /**
     * Declaration order is the sort order used by sortEntityList. Entities whose type matches no
     * entry map to null and sort before INDIVIDUAL.
     */
    enum class EntitySortOrder(val entityType: String) {
        /**
         * Matched against entityType by isIndividualEntity.
         */
        INDIVIDUAL("Individual"),
        /**
         * Sorted after INDIVIDUAL.
         */
        JOINT("Joint"),
        /**
         * Sorted after JOINT.
         */
        TRUST("Trust"),
        /**
         * Sorted after TRUST.
         */
        COMPANY("Company"),
        /**
         * Sorted after COMPANY.
         */
        PARTNERSHIP("Partnership"),
        /**
         * An explicit "Unknown" type sorts last, while unmatched types sort first.
         */
        UNKNOWN("Unknown")
    }

    /**
     * Tie-break order within one entity type, with the same null-first rule for unmatched
     * relationships.
     */
    enum class EntityRelationshipSortOrder(val entityClientRelationship: String) {
        /**
         * Together with the INDIVIDUAL type, this marks an individual owner.
         */
        INDIVIDUAL_OWNER("IndividualOwner"),
        /**
         * Second in the relationship order.
         */
        JOINT_OWNER("JointOwner"),
        /**
         * Third in the relationship order.
         */
        TRUSTEE("Trustee"),
        /**
         * Fourth in the relationship order.
         */
        ACCOUNT_OPERATOR("AccountOperator"),
        /**
         * Fifth in the relationship order.
         */
        AUTHORITY_TO_TRADE("AuthorityToTrade"),
        /**
         * Sixth in the relationship order.
         */
        POWER_OF_ATTORNEY("PowerOfAttorney"),
        /**
         * Seventh in the relationship order.
         */
        THIRD_PARTY_MORTGAGOR("ThirdPartyMortgagor"),
        /**
         * Eighth in the relationship order.
         */
        THIRD_PARTY_GUARANTOR("ThirdPartyGuarantor"),
        /**
         * Ninth in the relationship order.
         */
        NON_OPERATOR_OWNERSHIP("NonOperatorOwnership"),
        /**
         * Tenth in the relationship order.
         */
        EXECUTOR("Executor"),
        /**
         * An explicit "Unknown" relationship sorts last, while unmatched values sort first.
         */
        UNKNOWN("Unknown")
    }
}
