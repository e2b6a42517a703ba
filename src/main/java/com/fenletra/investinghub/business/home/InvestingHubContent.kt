/*
 * Gathers every piece of home content into one immutable data class whose fields are all non-null
 * vals, so the whole set is passed around, compared and copied as a single value.
 */
package com.fenletra.investinghub.business.home

/**
 * Several fields come in pairs, such as disclaimer with disclaimerNoAccounts, and
 * errorCodeToMessageMap maps String codes to messages next to two separate default strings;
 * nothing here chooses between them.
 */
data class InvestingHubContent(
    val broadcastMessage: InvestingHubBroadcastMessage,
    val marketHighlightSectionHeader: InvestingHubSectionHeader,
    val marketHighlightsItem: List<InvestingHubMarketHighlight>,
    val exploreSectionHeader: InvestingHubSectionHeader,
    val exploreItems: List<InvestingHubExplore>,
    val disclaimerSectionHeader: InvestingHubSmallSectionHeader,
    val disclaimer: InvestingHubDisclaimer,
    val disclaimerNoAccounts: InvestingHubDisclaimer,
    val welcome: InvestingHubWelcome,
    val readyToInvest: InvestingHubReadyToInvest,
    val openAccount: InvestingHubOpenAccount,
    val mappings: List<InvestingHubMapping>,
    val eligibleAccountsMessage: InvestingHubEligibleAccounts,
    val eligibleAccountsMessageNoAccounts: InvestingHubEligibleAccounts,
    val errorCodeToMessageMap: Map<String, String>,
    val everydayInvestingErrorMessageDefault: String,
    val errorMessageDefault: String,
    val disclaimersSectionHeader: InvestingHubSectionHeader,
    val disclaimers: List<InvestingHubDisclaimerItems>
)
