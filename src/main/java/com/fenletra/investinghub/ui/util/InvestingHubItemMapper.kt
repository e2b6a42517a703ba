/*
 * Converts business-layer investing hub data into the UI item models that the list's view holders
 * bind. mapInvestingHubItems walks its input once, in order, and picks a branch by each entry's
 * type to build the matching item. Money is formatted through currencyFormat with the entry's own
 * currency code, percentages through the two percentage helpers, and timestamps through the two
 * shared formatters. Entries of any unmatched type produce nothing, and items repeating an earlier
 * itemId are removed after mapping. The class keeps no state between calls beyond its formatters
 * and the injected CurrencyUtils, so one mapper can serve every refresh.
 */
package com.fenletra.investinghub.ui.util

import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.core.currency.formatCurrencyWithCode
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.investinghub.business.generic.InvestingHubItemData
import com.fenletra.investinghub.business.home.InvestingHubAddAccount
import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubDisclaimer
import com.fenletra.investinghub.business.home.InvestingHubEligibleAccounts
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubEntityDetails
import com.fenletra.investinghub.business.home.InvestingHubErrorMessage
import com.fenletra.investinghub.business.home.InvestingHubExplore
import com.fenletra.investinghub.business.home.InvestingHubMarketHighlight
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.business.home.InvestingHubProvidedBy
import com.fenletra.investinghub.business.home.InvestingHubReadyToInvest
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSmallSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSummary
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.business.home.InvestingHubWelcome
import com.fenletra.investinghub.business.home.Link
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.AccountItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.AddAccountItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.BroadcastMessageItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.DisclaimerItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.EligibleAccountsItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.EntityDetailsItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.ErrorItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.ExploreItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.LinkItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.MarketHighlightItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.OnboardingCarousel
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.ProvidedByItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.ReadyToInvestItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.SectionHeaderItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.SmallSectionHeaderItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.SummaryItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.TimestampItem
import com.fenletra.investinghub.ui.view.model.InvestingHubItem.WelcomeItem
import com.fenletra.investinghub.ui.view.model.OnboardingItemId
import com.fenletra.investinghub.ui.view.model.pagerItems
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * A utility class for mapping different investing hub items to UI presented investing hub items
 */
internal class InvestingHubItemMapper @Inject constructor(
    private val currencyUtils: CurrencyUtils
) {
    /**
     * Built once and reused for every call, which works because DateTimeFormatter is immutable.
     * The zone and UK locale are fixed here rather than taken from the device. The pattern is the
     * one held by DateFormat.d_MMM_yyyy.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern)
        .withZone(ZoneId.of("Australia/Sydney"))
        .withLocale(Locale.UK)
    /**
     * Renders the hour without a leading zero, followed directly by the AM/PM marker with no
     * space. It uses the same zone and locale as dateFormatter, so the time and date texts of one
     * timestamp agree.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("h:mma")
        .withZone(ZoneId.of("Australia/Sydney"))
        .withLocale(Locale.UK)

    /**
     * Shared by the Summary and Account branches, so every money field is formatted with the
     * currency code of the entry it came from. The value stays a string until
     * formatCurrencyWithCode handles it.
     */
    private fun currencyFormat(value: String, currencyCode: String) = currencyUtils
        .formatCurrencyWithCode(
            value = value,
            currencyCode = currencyCode
        )

    private fun percentageChangeFormat(value: String) = "${if (value.toDouble() > 0) "+" else ""}${value}%"

    /**
     * Unsigned form used for portfolio allocation, so "25" becomes "25%".
     */
    private fun percentageFormat(value: String) = "${value}%"

    /**
     * Returns false for Everyday Investing products and true for all others
     */
    private fun showInEiTile(productId: String) = InvestmentProductType.EverydayInvesting.productId != productId

    /**
     * The output keeps the input order. Because null results are dropped before de-duplication, an
     * unmatched entry never claims an itemId. A later item with an already seen itemId is lost
     * even if its content differs.
     */
    fun mapInvestingHubItems(investingItems: List<InvestingHubItemData>): List<InvestingHubItem> {
        return investingItems.mapNotNull {
            when (it) {
                is InvestingHubBroadcastMessage -> {
                    BroadcastMessageItem(
                        body = it.body
                    )
                }
                is InvestingHubEntityDetails -> {
                    EntityDetailsItem(
                        entityName = it.entityName,
                        entityType = it.entityType,
                        entityRelationshipType = it.entityClientRelationship
                    )
                }
                is InvestingHubSummary -> {
                    // Direction strings are lowercased with Locale.ROOT, so the result is the same
                    // under every device locale. The two change percentages get an explicit plus
                    // sign when positive.
                    SummaryItem(
                        currentValue = currencyFormat(it.currentValue, it.currencyCode),
                        totalChange = currencyFormat(it.totalChange, it.currencyCode),
                        totalChangeDirection = it.totalChangeDirection.lowercase(Locale.ROOT),
                        totalChangeInPercentage = percentageChangeFormat(it.totalChangeInPercentage),
                        dailyChange = currencyFormat(it.dailyChange, it.currencyCode),
                        dailyChangeDirection = it.dailyChangeDirection.lowercase(Locale.ROOT),
                        dailyChangeInPercentage = percentageChangeFormat(it.dailyChangeInPercentage),
                        isPictogramVisible = it.isPictogramVisible,
                        displayAsTile = it.displayAsTile
                    )
                }
                is InvestingHubEntityAccount -> {
                    // The account number becomes accountId and its hash becomes accountIdHash.
                    // Allocation is unsigned while the change percentage is signed. Both
                    // visibility flags come from the same product check, so they are always equal,
                    // and false only when productId matches
                    // InvestmentProductType.EverydayInvesting.
                    AccountItem(
                        productId = it.productId,
                        accountId = it.accountNumber,
                        accountIdHash = it.accountNumberHash,
                        displayName = it.displayName,
                        portfolioAllocationPercentage = percentageFormat(it.portfolioAllocationPercentage),
                        currentValue = currencyFormat(it.currentValue, it.currencyCode),
                        totalChange = currencyFormat(it.totalChange, it.currencyCode),
                        totalChangeDirection = it.totalChangeDirection.lowercase(Locale.ROOT),
                        totalChangeInPercentage = percentageChangeFormat(it.totalChangeInPercentage),
                        entityType = it.entityClientRelationship,
                        showTotalChange = showInEiTile(it.productId),
                        showPercentage = showInEiTile(it.productId)
                    )
                }
                is InvestingHubTimestamp -> {
                    // Both texts come from the same asAtDateTime, the first through timeFormatter
                    // and the second through dateFormatter. asAtDateTimeUtc holds the date text
                    // and becomes dateText.
                    val asAtDateTime = it.asAtDateTime.format(timeFormatter)
                    val asAtDateTimeUtc = it.asAtDateTime.format(dateFormatter)
                    TimestampItem(
                        timeText = asAtDateTime,
                        dateText = asAtDateTimeUtc,
                        productId = it.productId
                    )
                }
                is InvestingHubSectionHeader -> {
                    SectionHeaderItem(it.text)
                }
                is InvestingHubSmallSectionHeader -> {
                    SmallSectionHeaderItem(it.text)
                }
                is InvestingHubWelcome -> {
                    WelcomeItem(
                        title = it.title,
                        subtitle = it.subtitle,
                        body = it.body
                    )
                }
                is InvestingHubReadyToInvest -> {
                    ReadyToInvestItem(
                        title = it.title,
                        body = it.body,
                        buttonName = it.buttonName
                    )
                }
                is InvestingHubMarketHighlight -> {
                    MarketHighlightItem(
                        title = it.title,
                        subtitle = it.subtitle,
                        body = it.body,
                        imageUrl = it.imageUrl,
                        actionURL = it.actionURL,
                        isNewItem = it.isNewItem,
                        accessibilityContent = it.accessibilityContent,
                        analyticsName = it.analyticsName,
                        switch = it.switch,
                        isVideo = it.isVideo
                    )
                }
                is InvestingHubExplore -> {
                    // Field copying for this type is left to ExploreItem.from rather than done
                    // inline.
                    ExploreItem.from(it)
                }
                is InvestingHubDisclaimer -> {
                    DisclaimerItem(
                        body = it.body
                    )
                }
                is Link -> {
                    LinkItem(
                        title = it.title,
                        url = it.url,
                        analyticsName = it.analyticsName
                    )
                }
                // Compares the entry with InvestingHubAddAccount by equality rather than by type,
                // and maps it to AddAccountItem, which carries no data.
                InvestingHubAddAccount -> {
                    AddAccountItem
                }
                is InvestingHubEligibleAccounts -> {
                    EligibleAccountsItem(
                        body = it.body
                    )
                }
                // Same pattern as the add-account branch: the entry is matched by equality and
                // mapped to a data-less item.
                InvestingHubProvidedBy -> {
                    ProvidedByItem
                }
                is InvestingHubErrorMessage -> {
                    ErrorItem(
                        message = it.message
                    )
                }
                is InvestingHubOnboarding -> {
                    // Every onboarding variant yields a carousel over the same pagerItems list;
                    // the variant only picks the starting page. Only Trade carries deep links, and
                    // all other variants pass an empty list.
                    OnboardingCarousel(
                        pagerItems = pagerItems,
                        initialPage = when (it) {
                            // This when has no else branch, so as an expression it must cover
                            // every InvestingHubOnboarding subtype. Adding a new subtype fails to
                            // compile until a page is chosen for it here.
                            InvestingHubOnboarding.Cvp -> OnboardingItemId.CVP
                            InvestingHubOnboarding.ProductsExplore -> OnboardingItemId.PRODUCTS_EXPLORE
                            is InvestingHubOnboarding.Trade -> OnboardingItemId.TRADE
                        },
                        navigatingDeepLinks = when (it) {
                            is InvestingHubOnboarding.Trade -> it.deepLinks
                            else -> emptyList()
                        }
                    )
                }
                // Any other item type produces no UI item
                else -> null
            }
        }.distinctBy {
            // Keeps only the first item for each itemId
            it.itemId
        }
    }
}
