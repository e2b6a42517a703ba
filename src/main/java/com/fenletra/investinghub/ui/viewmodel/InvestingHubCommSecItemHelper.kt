/*
 * Turns a portfolio result, remote content and a broadcast message into the ordered list of items
 * for the investing hub home screen. generateInvestingHubItems picks one of three builders by
 * portfolio variant: entities, empty or error. Each builder starts with the broadcast when its
 * body isn't blank, and ends with market highlights and then disclaimers. Switches from
 * InvestingHubSwitch and SwitchbladeManager decide which highlights, disclaimers and open-account
 * options count. A stored flag chooses which onboarding item an empty portfolio shows.
 */
package com.fenletra.investinghub.ui.viewmodel

import javax.inject.Inject
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investinghub.business.generic.InvestingHubItemData
import com.fenletra.investinghub.business.home.InvestingHubAddAccount
import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubContent
import com.fenletra.investinghub.business.home.InvestingHubEmptyPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntitySelection
import com.fenletra.investinghub.business.home.InvestingHubErrorMessage
import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubExplore
import com.fenletra.investinghub.business.home.InvestingHubMarketHighlight
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioViewModel.EntityRelationshipSortOrder
import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioViewModel.EntitySortOrder
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage

class InvestingHubCommSecItemHelper @Inject constructor(
    private val investingHubSwitch: InvestingHubSwitch,
    private val switchbladeManager: SwitchbladeManager,
    @AppPreferencesStorage private var dataStorage: DataStorage,
) {
    fun generateInvestingHubItems(
        portfolio: InvestingHubPortfolio,
        content: InvestingHubContent,
        broadcast: InvestingHubBroadcastMessage,
    ): List<InvestingHubItemData> {
        return when (portfolio) {
            is InvestingHubEntityPortfolio -> {
                // Sorts by the entity type's position in EntitySortOrder, then by the
                // relationship's position in EntityRelationshipSortOrder. A value found in neither
                // enum gives null, and compareBy puts null before every entry, so unknown types
                // come first. sortedWith is stable, so entities with equal keys keep their
                // incoming order.
                val sortedEntityList = portfolio.entitySelectionList.sortedWith(
                    compareBy(
                        { sort -> EntitySortOrder.entries.firstOrNull { it.entityType == sort.entityDetails.entityType } },
                        { sort -> EntityRelationshipSortOrder.entries.firstOrNull { it.entityClientRelationship == sort.entityDetails.entityClientRelationship } }
                    )
                )
                // For an empty list lastIndex is -1, so no entity is iterated and no timestamp is
                // added.
                buildPortfolioMultiEntityItems(
                    portfolio.timestamp,
                    sortedEntityList,
                    isIndividualEntityOnly(sortedEntityList),
                    sortedEntityList.lastIndex,
                    content,
                    broadcast
                )
            }
            // The empty variant is matched by equality rather than by type check.
            InvestingHubEmptyPortfolio -> buildEmptyPortfolioItems(content, broadcast)
            is InvestingHubErrorPortfolio -> buildErrorPortfolioItems(
                content,
                broadcast,
                portfolio.code
            )
        }
    }

    /**
     * An entity counts as individual only when its type matches INDIVIDUAL and its relationship
     * matches INDIVIDUAL_OWNER; either one alone is not enough.
     */
    private fun isIndividualEntity(entitySelection: InvestingHubEntitySelection): Boolean {
        return entitySelection.entityDetails.entityType == EntitySortOrder.INDIVIDUAL.entityType &&
            entitySelection.entityDetails.entityClientRelationship ==
            EntityRelationshipSortOrder.INDIVIDUAL_OWNER.entityClientRelationship
    }

    // True only when the list holds exactly one entity and it is an individual one.
    private fun isIndividualEntityOnly(entityList: List<InvestingHubEntitySelection>): Boolean {
        val entitySelection = entityList.singleOrNull() ?: return false
        return isIndividualEntity(entitySelection)
    }

    private fun buildPortfolioMultiEntityItems(
        portfolioTimestamp: InvestingHubTimestamp,
        sortedEntityList: List<InvestingHubEntitySelection>,
        isIndividualEntityOnly: Boolean,
        lastEntityIndex: Int,
        content: InvestingHubContent,
        broadcastMessage: InvestingHubBroadcastMessage,
    ) = buildList {
        // The broadcast is added first so it sits above onboarding and entity items.
        addBroadcast(broadcastMessage)

        // first() cannot throw here, because isIndividualEntityOnly is true only for a list with
        // exactly one entry.
        if (isIndividualEntityOnly && investingHubSwitch.isInvestingHubOnboardingEnabled) {
            val individualOnlyEntity = sortedEntityList.first()
            val onboardingItems = buildOnboardingItemForNoHolding(individualOnlyEntity, content.exploreItems)
            addAll(onboardingItems)
        }

        sortedEntityList.forEachIndexed { entityIndex, entitySelection ->
            val isIndividualEntity = isIndividualEntity(entitySelection)
            // A lone individual entity gets no details header; in every other case each entity's
            // details come before its items.
            if (!isIndividualEntityOnly) {
                add(entitySelection.entityDetails)
            }

            // A summary is added for individual entities only, even inside a multi-entity list.
            if (isIndividualEntity) {
                add(entitySelection.summary)
            }

            addAll(entitySelection.accounts)

            // Only the final index passes this check, so the timestamp appears once, after the
            // last entity's accounts.
            if (entityIndex >= lastEntityIndex) {
                add(portfolioTimestamp)
            }
        }

        // Only the last entity's accounts decide this. The add-account item is added when some
        // enabled open-account option's productId is missing from those accounts, and at most one
        // copy is added.
        val lastEntity = sortedEntityList.lastOrNull()
        if (lastEntity != null &&
            InvestingHubAddAccount !in this &&
            !lastEntity.accounts.hasAllProductTypes(content)
        ) {
            add(InvestingHubAddAccount)
        }

        addAll(buildContentItems(content))
    }

    private fun buildEmptyPortfolioItems(
        remoteContent: InvestingHubContent,
        remoteBroadcastMessage: InvestingHubBroadcastMessage,
    ) = buildList {
        addBroadcast(remoteBroadcastMessage)

        // With onboarding enabled, the onboarding items take the place of the welcome content.
        if (investingHubSwitch.isInvestingHubOnboardingEnabled) {
            val onboardingItemEmptyAccount = buildOnboardingItemEmptyAccount()
            addAll(onboardingItemEmptyAccount)
        } else {
            add(remoteContent.welcome)
        }

        addMarketHighlights(remoteContent)
        // Only empty portfolios get readyToInvest, placed between the highlights and the
        // disclaimers.
        add(remoteContent.readyToInvest)
        addDisclaimers(remoteContent)
    }

    private fun buildErrorPortfolioItems(
        remoteContent: InvestingHubContent,
        remoteBroadcastMessage: InvestingHubBroadcastMessage,
        portfolioErrorCode: String,
    ) = buildList {
        addBroadcast(remoteBroadcastMessage)

        // A code missing from errorCodeToMessageMap falls back to errorMessageDefault.
        val errorMessage =
            remoteContent.errorCodeToMessageMap.getOrDefault(portfolioErrorCode, remoteContent.errorMessageDefault)
        add(InvestingHubErrorMessage(errorMessage))

        addMarketHighlights(remoteContent)
        addDisclaimers(remoteContent)
    }

    private fun buildContentItems(content: InvestingHubContent) = buildList {
        addMarketHighlights(content)
        addDisclaimers(content)
    }

    /**
     * A body that is empty or only whitespace adds nothing.
     */
    private fun MutableList<InvestingHubItemData>.addBroadcast(message: InvestingHubBroadcastMessage) =
        message.takeIf { it.body.isNotBlank() }?.let { add(it) }

    private fun MutableList<InvestingHubItemData>.addMarketHighlights(content: InvestingHubContent) {
        val marketHighlights = content.marketHighlightsItem.filterBySwitchMarketHighlight()
        // The header is added only when at least one highlight survives the switch filter and the
        // header text isn't blank; the highlights follow the header.
        if (marketHighlights.isNotEmpty()) {
            content.marketHighlightSectionHeader.takeIf { it.text.isNotBlank() }?.let { header ->
                add(header)
            }
        }
        addAll(marketHighlights)
    }

    private fun MutableList<InvestingHubItemData>.addDisclaimers(content: InvestingHubContent) {
        // This header is added even when every disclaimer is filtered out.
        add(content.disclaimersSectionHeader)

        // Each kept disclaimer expands to its title, the disclaimer itself, then its links in
        // order. For example, one disclaimer with two links yields four items.
        content.disclaimers
            .filter {
                // A blank switch keeps the disclaimer; otherwise it is kept only while that switch
                // is enabled.
                it.switch.takeIf { sw -> sw.isNotBlank() }
                    ?.let { sw -> switchbladeManager.isFeatureEnabled(BooleanSwitchKey(sw, BooleanSwitch.Enabled)) }
                    ?: true
            }
            .flatMap { listOf(it.title, it.disclaimer) + it.disclaimer.links }
            .also { disclaimers ->
                addAll(disclaimers)
            }
    }

    private fun buildOnboardingItemEmptyAccount(): List<InvestingHubItemData> = buildList {
        add(InvestingHubSectionHeader(DEFAULT_ONBOARDING_TITLE))
        // The flag defaults to false, so the Cvp item is shown until InvestingHubCvpViewModel
        // stores true under this key when the CVP is dismissed.
        val isCvpCompleted = dataStorage.get("hasViewedCvpKey", false)
        if (isCvpCompleted) {
            add(InvestingHubOnboarding.ProductsExplore)
        } else {
            add(InvestingHubOnboarding.Cvp)
        }
    }

    private fun buildOnboardingItemForNoHolding(
        noHoldingEntity: InvestingHubEntitySelection,
        remoteExploreItems: List<InvestingHubExplore>
    ): List<InvestingHubItemData> = buildList {
        // Any positive current value returns an empty list, so onboarding appears only when the
        // entity's value is zero or below.
        if (noHoldingEntity.summary.currentValue.toDouble() > 0.0) return@buildList
        add(InvestingHubSectionHeader(DEFAULT_ONBOARDING_TITLE))
        // Each account maps to the deepLinkUrl of the explore item with the same productId.
        // checkNotNull throws IllegalStateException when an account has no matching explore item.
        val productIdList = noHoldingEntity.accounts
            .map { entityAccount ->
                checkNotNull(
                    remoteExploreItems.firstOrNull { exploreMap ->
                        exploreMap.productId == entityAccount.productId
                    }
                ).deepLinkUrl
            }
        add(InvestingHubOnboarding.Trade(productIdList))
    }

    private fun List<InvestingHubMarketHighlight>.filterBySwitchMarketHighlight(): List<InvestingHubMarketHighlight> {
        return this.filter { marketHighlightItem -> marketHighlightItem.shouldShowMarketHighlightsItem() }
    }

    private fun List<InvestingHubEntityAccount>.hasAllProductTypes(content: InvestingHubContent): Boolean {
        // Options whose switch is disabled are ignored. The result is true when every remaining
        // productId appears among the accounts, and also when no option is enabled. For example,
        // enabled options A and B with only an A account leave B, so the result is false.
        val remoteProductIdList = content.openAccount.options
            .filter { option ->
                switchbladeManager.isFeatureEnabled(BooleanSwitchKey(option.switch, BooleanSwitch.Enabled))
            }.map { it.productId }
        val daProductIdList = map { it.productId }
        return remoteProductIdList.minus(daProductIdList.toSet()).isEmpty()
    }

    /**
     * An empty switch always shows the item; otherwise both the item's own switch and the
     * market-highlight tile switch must be enabled.
     */
    private fun InvestingHubMarketHighlight.shouldShowMarketHighlightsItem() = switch.isEmpty() ||
        (switchbladeManager.isFeatureEnabled(BooleanSwitchKey(switch, BooleanSwitch.Enabled)) &&
            investingHubSwitch.isEverydayInvestingMarketHighlightTileEnabled)

    companion object {
        private const val DEFAULT_ONBOARDING_TITLE = "Get started"
    }
}
