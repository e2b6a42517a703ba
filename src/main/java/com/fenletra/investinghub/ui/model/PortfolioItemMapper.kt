/*
 * Turns investing hub business models into InvestingHubPortfolioItem display items. Money is
 * formatted through CurrencyFormat with the injected CurrencyUtils, and percentages get a '%'
 * suffix. Date-times are shown in Sydney time with the UK locale. Each ...From method stands alone
 * and keeps no state beyond the two shared formatters, which are immutable and built once per
 * mapper.
 */
package com.fenletra.investinghub.ui.model

import com.fenletra.core.currency.CurrencyFormat
import com.fenletra.core.currency.CurrencyUtils
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubDisclaimer
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubEntityDetails
import com.fenletra.investinghub.business.home.InvestingHubErrorMessage
import com.fenletra.investinghub.business.home.InvestingHubMarketHighlight
import com.fenletra.investinghub.business.home.InvestingHubOnboarding
import com.fenletra.investinghub.business.home.InvestingHubReadyToInvest
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSmallSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.business.home.Link
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

internal class PortfolioItemMapper @Inject constructor(
    private val currencyUtils: CurrencyUtils
) {
    /**
     * Formats with the DateFormat.d_MMM_yyyy pattern and converts any zoned value to Sydney time
     * before formatting.
     */
    private val dateFormatter = DateTimeFormatter
        .ofPattern(DateFormat.d_MMM_yyyy.pattern)
        .withZone(ZoneId.of("Australia/Sydney"))
        .withLocale(Locale.UK)

    /**
     * Times are always rendered in Sydney time whatever the device zone, e.g. "3:05PM" in the UK
     * locale; dates are rendered in Sydney time as well.
     */
    private val timeFormatter = DateTimeFormatter
        .ofPattern("h:mma")
        .withZone(ZoneId.of("Australia/Sydney"))
        .withLocale(Locale.UK)

    /**
     * Passes the raw string amount and its currency code to CurrencyFormat.formatCurrencyWithCode,
     * so the output layout comes from that helper.
     */
    private fun currencyFormat(value: String, currencyCode: String): String {
        return CurrencyFormat.formatCurrencyWithCode(currencyUtils, currencyCode, value)
    }

    private fun percentageChangeFormat(value: String): String {
        return if (value.toDouble() > 0) "+$value%" else "$value%"
    }

    /**
     * Appends '%' to the text unchanged, so "40" becomes "40%", with no sign added, unlike
     * percentageChangeFormat.
     */
    private fun percentageFormat(value: String): String {
        return "$value%"
    }

    private fun showInEiTile(productId: String): Boolean {
        // true for every product except Everyday Investing
        return productId != InvestmentProductType.EverydayInvesting.productId
    }

    /**
     * Both amounts use the account's own currencyCode, and the direction is lowercased, so "UP"
     * becomes "up". showTotalChange and showPercentage both come from showInEiTile, so they are
     * always equal.
     */
    fun accountItemFrom(item: InvestingHubEntityAccount) = InvestingHubPortfolioItem.AccountItem(
        productId = item.productId,
        accountId = item.accountNumber,
        accountIdHash = item.accountNumberHash,
        displayName = item.displayName,
        portfolioAllocationPercentage = percentageFormat(item.portfolioAllocationPercentage),
        currentValue = currencyFormat(value = item.currentValue, currencyCode = item.currencyCode),
        totalChange = currencyFormat(value = item.totalChange, currencyCode = item.currencyCode),
        totalChangeDirection = item.totalChangeDirection.lowercase(),
        totalChangeInPercentage = percentageChangeFormat(item.totalChangeInPercentage),
        entityType = item.entityClientRelationship,
        showTotalChange = showInEiTile(item.productId),
        showPercentage = showInEiTile(item.productId)
    )

    fun broadcastFrom(message: InvestingHubBroadcastMessage) = InvestingHubPortfolioItem.BroadcastItem(
        message = message.body,
    )

    fun disclaimerBodyFrom(
        item: InvestingHubDisclaimer
    ) = InvestingHubPortfolioItem.DisclaimerBody(text = item.body)

    fun disclaimerLinkFrom(
        item: Link
    ) = InvestingHubPortfolioItem.DisclaimerLink(
        text = item.title,
        url = item.url,
        analyticsName = item.analyticsName
    )

    fun disclaimerTitleFrom(
        item: InvestingHubSmallSectionHeader
    ) = InvestingHubPortfolioItem.DisclaimerTitle(text = item.text)

    fun entityDetailFrom(item: InvestingHubEntityDetails) = InvestingHubPortfolioItem.EntityDetail(
        entityName = item.entityName,
        entityType = item.entityType,
        entityRelationshipType = item.entityClientRelationship
    )

    /**
     * Arguments are passed by position, so their order must match the MarketHighlight constructor;
     * reordering either side could silently swap fields of the same type.
     */
    fun marketHighlightItemFrom(
        item: InvestingHubMarketHighlight
    ) = InvestingHubPortfolioItem.MarketHighlight(
        item.title,
        item.subtitle,
        item.body,
        item.imageUrl,
        item.actionURL,
        item.isNewItem,
        item.accessibilityContent,
        item.analyticsName,
        item.isVideo,
    )

    /**
     * Formats a bare amount string as money in the given currency, the same way as the account
     * values.
     */
    fun netPositionItemFrom(amount: String, currencyCode: String) = InvestingHubPortfolioItem.NetPositionItem(
        amount = currencyFormat(value = amount, currencyCode = currencyCode)
    )

    /**
     * Wraps the business object as it is instead of copying its fields.
     */
    fun onboardingItemFrom(
        item: InvestingHubOnboarding
    ) = InvestingHubPortfolioItem.OnboardingItem(item)

    /**
     * Keeps only the message text from errorMessage; errorProductTypes names the product types
     * that failed and is passed through as given.
     */
    fun partialErrorFrom(
        errorMessage: InvestingHubErrorMessage,
        errorProductTypes: List<InvestmentProductType>
    ) = InvestingHubPortfolioItem.PartialErrorItem(
        errorMessage = errorMessage.message,
        errorProductTypes = errorProductTypes
    )

    /**
     * options comes from the caller, not from item.
     */
    fun readyToInvestItemFrom(
        item: InvestingHubReadyToInvest,
        options: List<InvestingHubPortfolio.OpenAccountOption>
    ) = InvestingHubPortfolioItem.ReadyToInvestItem(
        title = item.title,
        body = item.body,
        buttonName = item.buttonName,
        options = options
    )

    fun sectionHeaderFrom(
        item: InvestingHubSectionHeader
    ) = InvestingHubPortfolioItem.SectionTitle(heading = item.text)

    /**
     * Builds the timestamp row from the current clock plus the optional as-at times of two
     * timestamps. A null timestamp leaves its own time and date texts null, while the current time
     * and date are always set.
     */
    fun timestampItemFrom(
        eiTimestamp: InvestingHubTimestamp?,
        csTimestamp: InvestingHubTimestamp?
    ): InvestingHubPortfolioItem.TimestampItem {
        // Read once so both texts describe the same instant; it is taken in the device's zone and
        // then converted by each formatter.
        val now = ZonedDateTime.now()
        // nowTimeText and nowDateText both use Sydney time, so the date and time agree.
        val nowTimeText = now.format(timeFormatter)
        val nowDateText = now.format(dateFormatter)

        val eiZonedDateTime = eiTimestamp?.asAtDateTime
        val eiTimeText = eiZonedDateTime?.format(timeFormatter)
        val eiDateText = eiZonedDateTime?.format(dateFormatter)

        val csZonedDateTime = csTimestamp?.asAtDateTime
        val csTimeText = csZonedDateTime?.format(timeFormatter)
        val csDateText = csZonedDateTime?.format(dateFormatter)

        return InvestingHubPortfolioItem.TimestampItem(
            timeText = nowTimeText,
            dateText = nowDateText,
            eiTimeText = eiTimeText,
            eiDateText = eiDateText,
            csTimeText = csTimeText,
            csDateText = csDateText,
        )
    }
}
