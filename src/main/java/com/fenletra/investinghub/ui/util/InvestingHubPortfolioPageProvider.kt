/*
 * Supplies sample data for Compose previews of the investing hub portfolio screen. A companion
 * object holds a hard-coded zero-balance portfolio and builds one ordered list of portfolio items
 * per screen section. It reads the shared preview data objects and converts each entry through a
 * single PortfolioItemMapper. The init block fills the lists in sequence, then joins them into one
 * PortfolioViewState, which the provider exposes as its only preview value. Each holdings list
 * follows the same shape: a net position item, then each account with its divider, then a
 * timestamp item, then a closing section divider.
 */
package com.fenletra.investinghub.ui.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubEntityDetails
import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntitySelection
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.business.home.InvestingHubSummary
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.business.model.InvestingHubPortfolioPreviewData
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.investinghub.ui.model.PortfolioItemMapper
import com.fenletra.netbank.business.investments.dto.InvestmentProductType

import java.time.ZonedDateTime

/**
 * Preview parameter provider, so Compose previews annotated with it receive every state in values.
 */
class InvestingHubPortfolioPageProvider : PreviewParameterProvider<InvestingHubPortfolio.PortfolioViewState> {

    /**
     * Holds exactly one element, so a preview using this provider renders once; the state comes
     * from the companion, which is initialised before any instance exists.
     */
    override val values: Sequence<InvestingHubPortfolio.PortfolioViewState> = sequenceOf(
        portfolioViewState
    )

    companion object {
        // One mapper, built with a new CurrencyUtils, is shared by every section builder below so
        // all items are formatted the same way.
        private val portfolioItem = PortfolioItemMapper(currencyUtils = CurrencyUtils())
        // Single entity selection holding one account with zero value and "Flat" change; the
        // builder below reads only its summary's currentValue and currencyCode and its accounts.
        val noHoldingEiPortfolio = InvestingHubEntityPortfolio(
            timestamp = InvestingHubTimestamp(
                asAtDateTime = ZonedDateTime.parse("2024-07-20T14:14:47+10:00"),
                productId = "FMS-B1"
            ),
            entitySelectionList = listOf(
                InvestingHubEntitySelection(
                    summary = InvestingHubSummary(
                        "AUD",
                        "0",
                        "0",
                        "Flat",
                        "0.00",
                        "0",
                        "Flat",
                        "0.00",
                    ),
                    accounts = listOf(
                        InvestingHubEntityAccount(
                            productId = "FMS-B1",
                            accountNumber = "91001030",
                            accountNumberHash = "kxf5ywo1059kk9bpkw7b1iuuzfek0e56b8n7bubo",
                            displayName = "Alex's Everyday Investing Account",
                            currentValue = "0.00",
                            currencyCode = "AUD",
                            totalChange = "0",
                            portfolioAllocationPercentage = "0",
                            totalChangeDirection = "Flat",
                            totalChangeInPercentage = "0.00",
                            entityClientRelationship = "IndividualOwner"
                        )
                    ),
                    entityDetails = InvestingHubEntityDetails(
                        portfolioProductGroup = "EverydayInvesting",
                        entityName = "Alex Sample",
                        entityType = "Individual",
                        entityClientRelationship = "IndividualOwner"
                    )
                )
            )
        )

        // These lists have no initializer; Kotlin requires each to be assigned exactly once, which
        // the init block does.
        val noHoldingEiItems: List<InvestingHubPortfolioItem>
        val individualOnlyHoldingItems: List<InvestingHubPortfolioItem>
        val csIndividualOnlyHoldingItems: List<InvestingHubPortfolioItem>
        val broadcastItem = InvestingHubPortfolioItem.BroadcastItem(
            message = "Investing will be unavailable as of 26 Aug 2023 from 8:30am – 11:59pm (Syd/Melb " +
                    "time) for scheduled maintenance. We're sorry for the inconvenience."
        )
        // The product type list names the two products that the combined message covers.
        val partialErrorItem = InvestingHubPortfolioItem.PartialErrorItem(
            "Account info isn't available right now. " +
                    "Call Everyday Investing at 12 34 56 and quote EI600 for help.\n\n" +
                    "Your info is unavailable right now. " +
                    "Try again later or call TradeDesk at 13 00 00 if the issue persists.",
            listOf(InvestmentProductType.EverydayInvesting, InvestmentProductType.PocketEtf)
        )
        val allHoldingSectionItems: List<InvestingHubPortfolioItem>
        val favouriteSectionItems: List<InvestingHubPortfolioItem>
        val marketSectionItems: List<InvestingHubPortfolioItem>
        val readyToInvestSectionItems: List<InvestingHubPortfolioItem>
        val disclaimerSectionItems: List<InvestingHubPortfolioItem>
        val portfolioViewState: InvestingHubPortfolio.PortfolioViewState

        // Runs after the initializers declared above it, so noHoldingEiPortfolio, broadcastItem
        // and partialErrorItem already exist; portfolioViewState is assigned last because it reads
        // the other lists.
        init {
            // noHoldingEiItems
            noHoldingEiItems = buildList {
                // Unparseable values count as 0.0, and the Double is passed on as text, for
                // example values "1200.50" and "abc" give 1200.5 and then "1200.5".
                val netAmount = noHoldingEiPortfolio.entitySelectionList.sumOf { it.summary.currentValue.toDoubleOrNull() ?: 0.0 }
                // first() throws NoSuchElementException on an empty selection list; the currency
                // comes from the first selection only.
                add(portfolioItem.netPositionItemFrom(netAmount.toString(), currencyCode = noHoldingEiPortfolio.entitySelectionList.first().summary.currencyCode))

                noHoldingEiPortfolio.entitySelectionList.forEach { entitySelection ->
                    entitySelection.accounts.map { portfolioItem.accountItemFrom(it) }.forEach {
                        add(it)
                        // The divider takes the account's itemKey, tying each divider to the
                        // account it follows.
                        add(InvestingHubPortfolioItem.ItemDivider(it.itemKey))
                    }
                }
                // The timestamp is taken from the everyday-investing preview portfolio rather than
                // noHoldingEiPortfolio; null is passed for the second source.
                add(portfolioItem.timestampItemFrom(InvestingHubPortfolioPreviewData.everydayInvestingPortfolio.timestamp, null))
                add(InvestingHubPortfolioItem.SectionDivider("EntityHoldings"))
            }

            // individualOnly
            individualOnlyHoldingItems = buildList {
                // Everyday-investing selections come before CommSec ones, and this order carries
                // through to the emitted accounts.
                val entitySelectionList = InvestingHubPortfolioPreviewData.everydayInvestingPortfolio.entitySelectionList +
                        InvestingHubPortfolioPreviewData.commSecPortfolio.entitySelectionList
                // Both conditions must hold, so an individual entity with any other relationship
                // is left out.
                val individualEntitySelectionList = entitySelectionList.filter {
                    it.entityDetails.entityType == "Individual" && it.entityDetails.entityClientRelationship == "IndividualOwner"
                }
                val netAmount = individualEntitySelectionList.sumOf {
                    it.summary.currentValue.toDoubleOrNull() ?: 0.0
                }
                // Needs at least one matching selection, since first() throws on an empty list.
                add(
                    portfolioItem.netPositionItemFrom(
                        netAmount.toString(),
                        individualEntitySelectionList.first().summary.currencyCode
                    )
                )
                individualEntitySelectionList.forEach { entitySelection ->
                    entitySelection.accounts.map { portfolioItem.accountItemFrom(it) }
                        .forEach {
                            add(it)
                            add(InvestingHubPortfolioItem.ItemDivider(it.itemKey))
                        }
                }
                // Both portfolio timestamps are passed because this list draws on both sources.
                add(
                    portfolioItem.timestampItemFrom(
                        InvestingHubPortfolioPreviewData.everydayInvestingPortfolio.timestamp,
                        InvestingHubPortfolioPreviewData.commSecPortfolio.timestamp
                    )
                )
                // The distinctBy after this block keeps the first item for each itemKey, so a
                // later item repeating an earlier key is dropped.
                add(InvestingHubPortfolioItem.SectionDivider("EntityHoldings"))
            }.distinctBy { it.itemKey }

            // csIndividualOnly
            csIndividualOnlyHoldingItems = buildList {
                // Same individual-owner filter as above, applied to the CommSec portfolio alone.
                val csIndividualOnlyEntitySelectionList =
                    InvestingHubPortfolioPreviewData.commSecPortfolio.entitySelectionList.filter {
                        it.entityDetails.entityType == "Individual" &&
                                it.entityDetails.entityClientRelationship == "IndividualOwner"
                    }
                val netAmount = csIndividualOnlyEntitySelectionList.sumOf { it.summary.currentValue.toDoubleOrNull() ?: 0.0 }
                add(
                    portfolioItem.netPositionItemFrom(
                        netAmount.toString(),
                        csIndividualOnlyEntitySelectionList.first().summary.currencyCode
                    )
                )

                csIndividualOnlyEntitySelectionList.forEach { entitySelection ->
                    entitySelection.accounts.map { portfolioItem.accountItemFrom(it) }.forEach {
                        add(it)
                        add(InvestingHubPortfolioItem.ItemDivider(it.itemKey))
                    }
                }
                // Null takes the everyday-investing position here because this list holds only
                // CommSec data.
                add(
                    portfolioItem.timestampItemFrom(
                        null, InvestingHubPortfolioPreviewData.commSecPortfolio.timestamp
                    )
                )
                add(InvestingHubPortfolioItem.SectionDivider("EntityHoldings"))
            }.distinctBy { it.itemKey }

            // allHoldingSectionItems
            allHoldingSectionItems = buildList {
                val entitySelectionList = InvestingHubPortfolioPreviewData.run {
                    listOf(everydayInvestingPortfolio, commSecPortfolio).flatMap { it.entitySelectionList }
                }
                // This guard keeps first() from throwing when both previews have no selections;
                // with none, no net position item is added.
                if (entitySelectionList.isNotEmpty()) {
                    val netAmount = entitySelectionList.sumOf { it.summary.currentValue.toDoubleOrNull() ?: 0.0 }
                    // The item is added only when the mapper returns a non-null result.
                    portfolioItem.netPositionItemFrom(netAmount.toString(), entitySelectionList.first().summary.currencyCode)?.let { add(it) }
                }

                val allEntitySelectionList = InvestingHubPortfolioPreviewData.everydayInvestingPortfolio.entitySelectionList +
                        InvestingHubPortfolioPreviewData.commSecPortfolio.entitySelectionList

                // Groups are emitted in the enum order of EntityGroupType
                allEntitySelectionList.groupBy {
                    // Only Individual entities with an IndividualOwner relationship count as the
                    // user's own holdings; every other combination goes to shared holdings.
                    if (it.entityDetails.entityType == "Individual" && it.entityDetails.entityClientRelationship == "IndividualOwner") {
                        InvestingHubPortfolio.EntityGroupType.YOUR_HOLDINGS
                    } else {
                        InvestingHubPortfolio.EntityGroupType.SHARED_HOLDINGS
                    }
                }.toSortedMap().forEach { (entityGroupType, members) ->
                    add(InvestingHubPortfolioItem.EntityGroup(entityGroupType))
                    // groupBy keeps encounter order, so within a group everyday-investing entities
                    // come before CommSec ones, each followed by its accounts and dividers.
                    members.forEach { data ->
                        add(portfolioItem.entityDetailFrom(data.entityDetails))
                        data.accounts.map { portfolioItem.accountItemFrom(it) }.forEach {
                            add(it)
                            add(InvestingHubPortfolioItem.ItemDivider(it.itemKey))
                        }
                    }
                }
                add(
                    portfolioItem.timestampItemFrom(
                        InvestingHubPortfolioPreviewData.everydayInvestingPortfolio.timestamp,
                        InvestingHubPortfolioPreviewData.commSecPortfolio.timestamp
                    )
                )
                add(InvestingHubPortfolioItem.SectionDivider("EntityHoldings"))
            }.distinctBy { it.itemKey }

            // favouriteSectionItems
            favouriteSectionItems = buildList {
                // A fixed section of two items that needs no preview data.
                add(InvestingHubPortfolioItem.FavouriteItem)
                add(InvestingHubPortfolioItem.SectionDivider("Favourite"))
            }

            // marketSectionItems
            marketSectionItems = buildList {
                add(portfolioItem.sectionHeaderFrom(InvestingHubPortfolioPreviewData.contentOfInvestingHub.marketHighlightSectionHeader))
                // Needs at least one highlight: the removeAt below always deletes the final
                // element, which with no highlights would be the section header.
                InvestingHubPortfolioPreviewData.contentOfInvestingHub.marketHighlightsItem.map { portfolioItem.marketHighlightItemFrom(it) }
                    .forEach {
                        add(it)
                        add(InvestingHubPortfolioItem.ItemDivider(it.itemKey))
                    }
                // Drops the divider after the last highlight
                removeAt(lastIndex)
                add(InvestingHubPortfolioItem.SectionDivider("MarketHighlights"))
            }

            // readyToInvestSectionItems
            readyToInvestSectionItems = buildList {
                // The group header reuses EntityGroup with the READY_TO_INVEST type, followed by
                // one item carrying two fixed open-account options in listed order.
                add(InvestingHubPortfolioItem.EntityGroup(InvestingHubPortfolio.EntityGroupType.READY_TO_INVEST))
                add(
                    portfolioItem.readyToInvestItemFrom(
                        item = InvestingHubPortfolioPreviewData.contentOfInvestingHub.readyToInvest,
                        options = listOf(
                            InvestingHubPortfolio.OpenAccountOption(
                                name = "TradeDesk Pocket ETFs",
                                url = "sample.bank.phone://investmenttradingorigination?offeringcode=EQDDPKT",
                                analyticsName = "open-pocket"
                            ),
                            InvestingHubPortfolio.OpenAccountOption(
                                name = "TradeDesk Aussie Shares",
                                url = "sample.bank.phone://investmenttradingorigination?offeringcode=EQCDIA",
                                analyticsName = "open-domestic"
                            )
                        )
                    )
                )
                add(InvestingHubPortfolioItem.SectionDivider("ReadyToInvest"))
            }

            // disclaimerSectionItems
            disclaimerSectionItems = buildList {
                add(portfolioItem.sectionHeaderFrom(InvestingHubPortfolioPreviewData.contentOfInvestingHub.disclaimersSectionHeader))
                // For each disclaimer this emits its title, its body, then one link item per link,
                // in order; unlike the other sections, no section divider closes this list.
                InvestingHubPortfolioPreviewData.contentOfInvestingHub.disclaimers.map {
                    add(portfolioItem.disclaimerTitleFrom(it.title))
                    add(portfolioItem.disclaimerBodyFrom(it.disclaimer))
                    addAll(
                        it.disclaimer.links.map {
                            portfolioItem.disclaimerLinkFrom(it)
                        }
                    )
                }
            }

            // Section order here is the screen order, starting with the broadcast and partial
            // error items. The final distinctBy runs across all sections, so an item whose itemKey
            // matches one in an earlier section is dropped.
            portfolioViewState = InvestingHubPortfolio.PortfolioViewState(
                portfolioItems = (listOf(broadcastItem) +
                        partialErrorItem +
                        onboardingSectionItems() +
                        allHoldingSectionItems +
                        favouriteSectionItems +
                        marketSectionItems +
                        readyToInvestSectionItems +
                        disclaimerSectionItems)
                    .distinctBy { it.itemKey },
            )
        }

        // A function rather than a stored list, so each call builds a new list and callers can
        // pick the initial onboarding page, which defaults to Cvp.
        fun onboardingSectionItems(
            initialPage: InvestingHubOnboarding = InvestingHubOnboarding.Cvp
        ): List<InvestingHubPortfolioItem> = buildList {
            add(InvestingHubPortfolioItem.SectionTitle("Get started"))
            add(InvestingHubPortfolioItem.OnboardingItem(initialPage))
            add(InvestingHubPortfolioItem.SectionDivider("Onboarding"))
        }
    }
}
