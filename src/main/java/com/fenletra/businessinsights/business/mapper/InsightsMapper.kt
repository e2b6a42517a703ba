/*
 * Converts insight service responses into the domain models the insights screens use, and converts
 * one domain location back into a response model so it can be saved. Most public functions take
 * one response and build the domain object by calling private helpers for nested lists, trend and
 * category enums, dates and amounts. The class keeps no state, so its functions can be called in
 * any order. The list builders skip any entry that lacks a required field, and the insight detail
 * and summary functions return null when a required section is missing; the other functions route
 * fields through nonNull() and pass optional fields through unchanged. Dates arrive as ISO text
 * and are either reformatted into display labels with formatDate or parsed into LocalDate or
 * YearMonth values.
 */
package com.fenletra.businessinsights.business.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.businessinsights.business.domain.ActionItem
import com.fenletra.businessinsights.business.domain.ActionType
import com.fenletra.businessinsights.business.domain.AgeGroupInsightDetails
import com.fenletra.businessinsights.business.domain.BarChartItem
import com.fenletra.businessinsights.business.domain.CashFlowHubDashboard
import com.fenletra.businessinsights.business.domain.CashFlowInsightDetails
import com.fenletra.businessinsights.business.domain.CashFlowInsightSummary
import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.business.domain.Customer
import com.fenletra.businessinsights.business.domain.CustomerLocationInsightDetails
import com.fenletra.businessinsights.business.domain.CustomerSpendTrendType
import com.fenletra.businessinsights.business.domain.DemographicInsights
import com.fenletra.businessinsights.business.domain.HelpItem
import com.fenletra.businessinsights.business.domain.InsightContent
import com.fenletra.businessinsights.business.domain.InsightDetails
import com.fenletra.businessinsights.business.domain.InsightItem
import com.fenletra.businessinsights.business.domain.InsightResourceItem
import com.fenletra.businessinsights.business.domain.InsightSummary
import com.fenletra.businessinsights.business.domain.InsightsOnboardingContent
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary
import com.fenletra.businessinsights.business.domain.LocationItem
import com.fenletra.businessinsights.business.domain.LocationSearch
import com.fenletra.businessinsights.business.domain.MyBusinessAvailableFunds
import com.fenletra.businessinsights.business.domain.MyBusinessAvailableFundsResult
import com.fenletra.businessinsights.business.domain.MyBusinessIneligibleContent
import com.fenletra.businessinsights.business.domain.NonMerchantCustomerContent
import com.fenletra.businessinsights.business.domain.Spend
import com.fenletra.businessinsights.business.domain.Total
import com.fenletra.businessinsights.business.domain.TrendType
import com.fenletra.businessinsights.data.service.model.ActionTypeResponse
import com.fenletra.businessinsights.data.service.model.AgeGroupInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.BarChartItemResponse
import com.fenletra.businessinsights.data.service.model.CashFlowHubDashboardResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CashFlowInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.CashFlowTrendTypeResponse
import com.fenletra.businessinsights.data.service.model.CategoryTypeResponse
import com.fenletra.businessinsights.data.service.model.CustomerLocationInsightDetailsResponse
import com.fenletra.businessinsights.data.service.model.CustomerResponse
import com.fenletra.businessinsights.data.service.model.CustomerSpendTrendTypeResponse
import com.fenletra.businessinsights.data.service.model.DemographicInsightsResponse
import com.fenletra.businessinsights.data.service.model.HelpResponse
import com.fenletra.businessinsights.data.service.model.InsightItemDetailsResponse
import com.fenletra.businessinsights.data.service.model.InsightItemResponse
import com.fenletra.businessinsights.data.service.model.InsightResourceItemResponse
import com.fenletra.businessinsights.data.service.model.InsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.InsightsOnboardingContentResponse
import com.fenletra.businessinsights.data.service.model.LocalEconomicImpactInsightSummaryResponse
import com.fenletra.businessinsights.data.service.model.LocationItemResponse
import com.fenletra.businessinsights.data.service.model.LocationSearchResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessAvailableFundsResponse
import com.fenletra.businessinsights.data.service.model.MyBusinessIneligibleResponse
import com.fenletra.businessinsights.data.service.model.NonMerchantCustomerContentResponse
import com.fenletra.businessinsights.data.service.model.ResourceItemResponse
import com.fenletra.businessinsights.data.service.model.SpendResponse
import com.fenletra.businessinsights.data.service.model.TrendTypeResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * "MMMM yyyy" spells out the whole month, so 2023-03-01 becomes "March 2023" in an English locale,
 * while the shorter "MMM yyyy" gives "Mar 2023"; the formatDate calls below pass this same pattern
 * text directly.
 */
private const val CUSTOMER_SUMMARY_DATE_PATTERN = "MMMM yyyy"

private const val CUSTOMER_SUMMARY_SHORTENED_DATE_PATTERN = "MMM yyyy"

private const val DATE_YEAR_PATTERN = "YYYY"

private const val DATE_SHORTENED_MONTH_PATTERN = "MMM"

/**
 * Day, full month and year, so 2023-03-01 becomes "01 March 2023"; the disclaimer date in
 * mapToInsightItemDetails is formatted with the same pattern text.
 */
private const val DISCLAIMER_DATE_PATTERN = "dd MMMM yyyy"

/**
 * The class has no instance fields, and every formatter is either built per call or an immutable
 * companion constant, so one injected instance can serve all callers.
 */
class InsightsMapper @Inject constructor() {

    /**
     * This function always builds the content object and never returns null; every text field and
     * the nested action block go through nonNull(), and the insight items keep the order they have
     * in the response.
     */
    fun mapToNonMerchantCustomerContent(response: NonMerchantCustomerContentResponse) =
        NonMerchantCustomerContent(
            spendingTitle = response.spendingTitle.nonNull(),
            spendingDescription = response.spendingDescription.nonNull(),
            terminalTitle = response.terminalTitle.nonNull(),
            terminalDescription = response.terminalDescription.nonNull(),
            insightTitle = response.insightTitle.nonNull(),
            insightItems = response.insightItems.nonNull().map {
                NonMerchantCustomerContent.InsightItem(
                    title = it.title.nonNull(),
                    subtitle = it.subtitle.nonNull(),
                    pictogram = it.pictogram.nonNull(),
                )
            },
            action = NonMerchantCustomerContent.Action(
                title = response.action.nonNull().title.nonNull(),
                link = response.action.nonNull().link.nonNull(),
                analyticsId = response.action.nonNull().analyticsId.nonNull()
            )
        )

    /**
     * Returns null unless the response has bar chart data, a title, a category type, a disclaimer
     * date, an about title and text, and a resource header and item list; only the trend and the
     * help block are optional. InsightsModelImpl turns a null result into
     * InsightDetailsResult.Error, so a single missing section hides the whole detail screen.
     */
    fun mapToInsightItemDetails(insight: InsightItemDetailsResponse): InsightDetails? {
        // Because these fields are checked here first, the nonNull() calls further down on title,
        // categoryType and the chart data only ever see values that are present.
        if (insight.barChart?.data == null || insight.title == null || insight.categoryType == null) return null
        // Each ?: return null below exits the whole function. For example, a response whose
        // content has no about block returns null before any mapping work is done.
        val disclaimerDate = insight.disclaimerDate ?: return null
        val aboutTitle = insight.content?.about?.title ?: return null
        val aboutDescription = insight.content?.about?.content ?: return null
        val contentTitle = insight.content?.resource?.header ?: return null
        val resourceItems = insight.content?.resource?.items ?: return null

        val categoryType = mapToCategoryType(insight.categoryType.nonNull())
        // The trend may be absent; mapToTrendType maps a missing trend to NONE instead of
        // rejecting the insight.
        val trendType = mapToTrendType(insight.trend)
        // Bars that lack a label or a value are dropped, so the chart can have fewer bars than the
        // response listed.
        val barItems = mapToBarChartItem(insight.barChart?.data.nonNull())

        return InsightDetails(
            categoryType = categoryType,
            title = insight.title.nonNull(),
            trend = trendType,
            chartItems = barItems,
            disclaimerDate = formatDate(disclaimerDate, pattern = "dd MMMM yyyy"),
            aboutTitle = aboutTitle,
            aboutContent = aboutDescription,
            resourceHeader = contentTitle,
            actionItems = mapToActionsItems(resourceItems),
            help = mapToHelpItem(insight.content?.help)
        )
    }
    /**
     * Keeps only the entries that have a type, a title and a link, and preserves their order; the
     * image URL, pictogram name, alert title and analytics id are copied across even when they are
     * null.
     */
    private fun mapToActionsItems(itemResponseList: List<ResourceItemResponse?>) =
        buildList {
            itemResponseList.forEach { item ->
                val type = item?.type
                val title = item?.title
                val link = item?.link
                if (type == null || title == null || link == null) return@forEach
                // This when has no else branch, so adding a constant to ActionTypeResponse stops
                // compilation here until the new constant is mapped to an ActionType.
                val actionType = when (type) {
                    ActionTypeResponse.ARTICLE -> ActionType.ARTICLE

                    ActionTypeResponse.CASH_FLOW -> ActionType.CASH_FLOW

                    ActionTypeResponse.DAILY_IQ -> ActionType.DAILY_IQ
                }
                val imageUrl = item?.imageUrl
                val pictogramName = item?.pictogramName
                val alertTitle = item?.alertTitle
                val analyticsId = item?.analyticsId
                val resourceItem =
                    ActionItem(
                        actionType,
                        title,
                        imageUrl,
                        pictogramName,
                        link,
                        alertTitle,
                        analyticsId
                    )
                add(resourceItem)
            }
        }

    /**
     * Keeps only the bars that have both a title and a value, and passes highlight through as it
     * is. For example, the entries ("Jan", 5), (null, 3) and ("Mar", null) produce a single bar,
     * "Jan" with 5.0.
     */
    private fun mapToBarChartItem(barChartItems: List<BarChartItemResponse?>) =
        buildList {
            barChartItems.forEach { barChartItem ->
                val label = barChartItem?.title
                val value = barChartItem?.value
                if (label == null || value == null) return@forEach
                val chartItem =
                    BarChartItem(
                        label,
                        value.toDouble(),
                        barChartItem?.highlight
                    )
                add(chartItem)
            }
        }

    // Trend values other than UP and DOWN, and a missing trend, map to NONE.
    private fun mapToTrendType(trendTypeResponse: TrendTypeResponse?): TrendType {
        return trendTypeResponse?.let {
            when (trendTypeResponse) {
                TrendTypeResponse.UP -> TrendType.UP

                TrendTypeResponse.DOWN -> TrendType.DOWN

                else -> TrendType.NONE
            }
        } ?: TrendType.NONE
    }

    /**
     * A one-to-one mapping with no else branch, so every CategoryTypeResponse constant must have a
     * match, and the argument has to be non-null.
     */
    private fun mapToCategoryType(categoryTypeResponse: CategoryTypeResponse) =
        when (categoryTypeResponse) {
            CategoryTypeResponse.MONTH_OVER_MONTH ->
                CategoryType.MONTH_OVER_MONTH

            CategoryTypeResponse.YEAR_OVER_YEAR ->
                CategoryType.YEAR_OVER_YEAR

            CategoryTypeResponse.LAST_THREE_MONTHS ->
                CategoryType.LAST_THREE_MONTHS

            CategoryTypeResponse.LOCAL_ECONOMIC_TOTAL_SALES ->
                CategoryType.LOCAL_ECONOMIC_TOTAL_SALES

            CategoryTypeResponse.LOCAL_ECONOMIC_AGE_GROUP ->
                CategoryType.LOCAL_ECONOMIC_AGE_GROUP

            CategoryTypeResponse.LOCAL_ECONOMIC_TOP_LOCATIONS ->
                CategoryType.LOCAL_ECONOMIC_TOP_LOCATIONS
        }

    /**
     * Returns null when the response is null or when any one of its title, description or link is
     * missing; analyticsId is optional.
     */
    private fun mapToHelpItem(helpResponse: HelpResponse?): HelpItem? {
        val helpTitle = helpResponse?.helpTitle
        val helpDescription = helpResponse?.helpDescription
        val link = helpResponse?.link

        // The null test runs on a temporary list, so the compiler cannot smart-cast the three
        // values afterwards; that is why nonNull() is called on them below.
        if (listOf(helpTitle, helpDescription, link).any { it == null }) return null

        return HelpItem(
            helpTitle = helpTitle.nonNull(),
            helpDescription = helpDescription.nonNull(),
            link = link.nonNull(),
            analyticsId = helpResponse?.analyticsId
        )
    }

    /**
     * Returns null when the insight list, the resource header or the resource item list is
     * missing, or when no resource item survives filtering. An empty insight list is still
     * accepted.
     */
    fun mapToInsightSummary(insightSummaryResponse: InsightSummaryResponse): InsightSummary? {
        val insightItemsResponse = insightSummaryResponse.insights ?: return null
        val resourceHeader = insightSummaryResponse.content?.resource?.header ?: return null
        val resourceItems = insightSummaryResponse.content?.resource?.items ?: return null

        return InsightSummary(
            mapToInsightItem(insightItemsResponse),
            mapToInsightContent(resourceHeader, resourceItems).takeIf { it.items.isNotEmpty() }
                ?: return null
        )
    }

    private fun mapToInsightContent(
        resourceHeader: String,
        resourceItems: List<InsightResourceItemResponse?>
    ) = InsightContent(
        header = resourceHeader,
        items = mapToResourceItem(resourceItems)
    )

    /**
     * An entry is kept only when its image URL, link, type and title are all present; analyticsId
     * stays optional, and the kept entries stay in their original order.
     */
    private fun mapToResourceItem(resourceItemResponseList: List<InsightResourceItemResponse?>): List<InsightResourceItem> {
        return buildList {
            resourceItemResponseList.forEach { resourceItemResponse ->
                val imageUrl = resourceItemResponse?.imageUrl
                val link = resourceItemResponse?.link
                val type = resourceItemResponse?.type
                val title = resourceItemResponse?.title
                if (imageUrl == null || link == null || type == null || title == null) return@forEach
                val resourceItem =
                    InsightResourceItem(
                        imageUrl,
                        link,
                        type,
                        title,
                        resourceItemResponse?.analyticsId
                    )
                add(resourceItem)
            }
        }
    }

    /**
     * An insight needs a trend, a category and a title. Trends go through mapToTrendType, so a
     * trend value other than UP or DOWN becomes NONE rather than being dropped.
     */
    private fun mapToInsightItem(insightItemResponseList: List<InsightItemResponse?>) =
        buildList {
            insightItemResponseList.forEach { insightItemResponse ->
                val trendType = insightItemResponse?.trendType
                val categoryType = insightItemResponse?.categoryType
                val title = insightItemResponse?.title
                if (trendType == null || categoryType == null || title == null) return@forEach
                val summaryItem =
                    InsightItem(
                        trendType = mapToTrendType(trendType),
                        categoryType = mapToCategoryType(categoryType),
                        title = title
                    )
                add(summaryItem)
            }
        }

    /**
     * Builds three labels from one ISO date. For example, "2023-03-01" gives a date of "March
     * 2023", a current label of "Mar 2023" and a previous label of "Mar 2022". The insight, its
     * date and its age group list are all passed through nonNull().
     */
    fun mapToAgeGroupInsightDetails(
        ageGroupInsightDetailsResponse: AgeGroupInsightDetailsResponse
    ): AgeGroupInsightDetails {
        val ageGroupInsight = ageGroupInsightDetailsResponse.insight.nonNull()
        val ageGroupInsightDate = ageGroupInsight.date.nonNull()
        val ageGroupsItems = ageGroupInsight
            .ageGroups.nonNull()
            .map { ageGroup ->
                mapToAgeGroupItem(
                    ageGroupResponse = ageGroup.ageGroup,
                    spendResponse = ageGroup.spend,
                    customerResponse = ageGroup.customer
                )
            }

        return AgeGroupInsightDetails(
            date = formatDate(ageGroupInsightDate, "MMMM yyyy"),
            currentMonthYearLabel = formatDate(ageGroupInsightDate, "MMM yyyy"),
            previousMonthYearLabel = getPreviousMonthYearLabel(ageGroupInsightDate),
            ageGroups = ageGroupsItems
        )
    }

    /**
     * Public so callers can map a single row. The age group text goes through nonNull(), and spend
     * and customer are delegated to mapSpend and mapCustomer.
     */
    fun mapToAgeGroupItem(
        ageGroupResponse: String?,
        spendResponse: SpendResponse?,
        customerResponse: CustomerResponse?,
    ) = AgeGroupInsightDetails.AgeGroupsItem(
        ageGroup = ageGroupResponse.nonNull(),
        spend = mapSpend(spendResponse),
        customer = mapCustomer(customerResponse)
    )

    /**
     * Follows the same steps as mapToAgeGroupInsightDetails, but the rows are keyed by suburb
     * name; the three labels come from the insight date in the same way.
     */
    fun mapToCustomerLocationInsightDetails(customerLocationInsightDetailsResponse: CustomerLocationInsightDetailsResponse): CustomerLocationInsightDetails {
        val customerLocationInsight = customerLocationInsightDetailsResponse.insight.nonNull()
        val customerLocationInsightDate = customerLocationInsight.date.nonNull()
        val customerLocationsItems = customerLocationInsight
            .customerLocationItems.nonNull()
            .map { customerLocation ->
                mapToCustomerLocationItem(
                    suburbNameResponse = customerLocation.suburbName,
                    spendResponse = customerLocation.spend,
                    customerResponse = customerLocation.customer
                )
            }

        return CustomerLocationInsightDetails(
            date = formatDate(customerLocationInsightDate, "MMMM yyyy"),
            currentMonthYearLabel = formatDate(customerLocationInsightDate, "MMM yyyy"),
            previousMonthYearLabel = getPreviousMonthYearLabel(customerLocationInsightDate),
            customerLocationItems = customerLocationsItems
        )
    }

    fun mapToCustomerLocationItem(
        suburbNameResponse: String?,
        spendResponse: SpendResponse?,
        customerResponse: CustomerResponse?,
    ) = CustomerLocationInsightDetails.CustomerLocationItem(
        suburbName = suburbNameResponse.nonNull(),
        spend = mapSpend(spendResponse),
        customer = mapCustomer(customerResponse)
    )

    /**
     * Both formatters are DateTimeFormatter.ISO_LOCAL_DATE, which reads yyyy-MM-dd text such as
     * "2023-03-01". The last-transaction formatter is simply another name for the same instance.
     */
    private companion object {

        private val TOTAL_SPEND_DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE
        private val LAST_TRANSACTION_DATE_FORMATTER = TOTAL_SPEND_DATE_FORMATTER
    }

    /**
     * Parses ISO date text and reformats it with a new formatter in the default locale; input in
     * any other shape throws DateTimeParseException.
     */
    private fun formatDate(
        date: String,
        pattern: String
    ) = LocalDate.parse(date).format(DateTimeFormatter.ofPattern(pattern))

    /**
     * Combines the same short month with the previous year, working on the formatted text and not
     * on the date. For example, "2024-02-29" gives "Feb" and "2024", which becomes "Feb 2023".
     */
    private fun getPreviousMonthYearLabel(date: String): String {
        val month = formatDate(date, "MMM")
        val year = formatDate(date, "yyyy")
        val previousYear = (year.toInt() - 1).toString()
        return "$month $previousYear"
    }

    /**
     * The total amount, the currency and the total percentage go through nonNull(). The last-year
     * amount stays null when the response has none, and the last-year trend is null when it is
     * absent or not one of the known values.
     */
    private fun mapSpend(spendResponse: SpendResponse?) =
        Spend(
            total = Total(
                amount = spendResponse?.total?.amount.nonNull(),
                currency = spendResponse?.total?.currency.nonNull(),
            ),
            totalPercentage = spendResponse?.totalPercentage.nonNull(),
            lastYearAmount = spendResponse?.lastYearAmount?.let { lastYear ->
                Total(
                    amount = lastYear.amount.nonNull(),
                    currency = lastYear.currency.nonNull(),
                )
            },
            lastYearPercentageChange = spendResponse?.lastYearPercentageChange,
            lastYearPercentageTrend = mapToCustomerSpendTrendType(
                trendTypeResponse = spendResponse?.lastYearPercentageTrend
            )
        )

    private fun mapCustomer(customerResponse: CustomerResponse?) =
        Customer(
            total = customerResponse.nonNull().total.nonNull().toInt(),
            totalPercentage = customerResponse.nonNull().totalPercentage.nonNull().toDouble(),
        )

    /**
     * Returns null when the trend is absent, and also for any value other than UP, DOWN or
     * NO_CHANGE, through the else branch.
     */
    private fun mapToCustomerSpendTrendType(trendTypeResponse: CustomerSpendTrendTypeResponse?) =
        trendTypeResponse?.let {
            when (trendTypeResponse) {
                CustomerSpendTrendTypeResponse.UP -> CustomerSpendTrendType.UP

                CustomerSpendTrendTypeResponse.DOWN -> CustomerSpendTrendType.DOWN

                CustomerSpendTrendTypeResponse.NO_CHANGE -> CustomerSpendTrendType.NO_CHANGE

                else -> null
            }
        }

    /**
     * Used for both the insights and the My Business onboarding screens. Inside apply, header,
     * items and actions refer to the content block. Because of takeIf, an empty item or action
     * list is handled the same way as a missing one before it reaches nonNull().
     */
    fun mapToInsightsOnboardingContent(
        response: InsightsOnboardingContentResponse
    ): InsightsOnboardingContent {
        // The return inside apply exits mapToInsightsOnboardingContent itself, so apply's receiver
        // result is never used.
        response.content.nonNull().apply {
            return InsightsOnboardingContent(
                header = header.nonNull(),
                items = items?.map(::mapToInsightsOnboardingItem)?.takeIf { it.isNotEmpty() }.nonNull(),
                actions = actions?.map(::mapToInsightsOnboardingAction)?.takeIf { it.isNotEmpty() }.nonNull()
            )
        }
    }

    private fun mapToInsightsOnboardingItem(response: InsightsOnboardingContentResponse.Item) =
        InsightsOnboardingContent.Item(
            title = response.title.nonNull(),
            subtitle = response.subtitle.nonNull(),
            pictogram = response.pictogram.nonNull()
        )

    private fun mapToInsightsOnboardingAction(response: InsightsOnboardingContentResponse.Action) =
        InsightsOnboardingContent.Action(title = response.title.nonNull())

    /**
     * The location and the three lists go through nonNull(); only the last transaction date is
     * optional, and when present it is parsed as an ISO date.
     */
    fun mapToLocalEconomicImpactInsightSummary(response: LocalEconomicImpactInsightSummaryResponse) =
        LocalEconomicImpactInsightSummary(
            location = mapToLocation(response.location.nonNull()),
            totalSpends = response.totalSpends.nonNull().map(::mapToTotalSpend),
            ageGroups = response.ageGroups.nonNull().map(::mapToAgeGroup),
            customerLocations = response.customerLocations.nonNull().map(::mapToCustomerLocation),
            lastTransactionDate = response.lastTransactionDate?.let {
                parseDate(it, LAST_TRANSACTION_DATE_FORMATTER)
            },
        )

    /**
     * Parses with the given formatter; text that does not match throws DateTimeParseException.
     */
    private fun parseDate(
        date: String,
        formatter: DateTimeFormatter,
    ) = LocalDate.parse(date, formatter)

    /**
     * The id goes through nonNull() and is converted to Int; the name, postcode and state are
     * passed through as they are.
     */
    private fun mapToLocation(response: LocalEconomicImpactInsightSummaryResponse.Location) =
        LocalEconomicImpactInsightSummary.Location(
            id = response.id.nonNull().toInt(),
            name = response.name.nonNull(),
            postcode = response.postcode.nonNull(),
            state = response.state.nonNull()
        )

    /**
     * Each month's three amounts go through mapToCurrencyAmount, and the two trends go through
     * mapToTrendType, so a missing trend becomes NONE instead of failing.
     */
    private fun mapToTotalSpend(response: LocalEconomicImpactInsightSummaryResponse.TotalSpend) =
        LocalEconomicImpactInsightSummary.TotalSpend(
            date = parseDate(response.date.nonNull(), TOTAL_SPEND_DATE_FORMATTER),
            total = mapToCurrencyAmount(response.total.nonNull()),
            monthlyPercent = response.monthlyPercent.nonNull().toDouble(),
            monthlyPercentTrend = mapToTrendType(response.monthlyPercentTrend),
            totalLastMonth = mapToCurrencyAmount(response.totalLastMonth.nonNull()),
            yearlyPercent = response.yearlyPercent.nonNull().toDouble(),
            yearlyPercentTrend = mapToTrendType(response.yearlyPercentTrend),
            totalLastYear = mapToCurrencyAmount(response.totalLastYear.nonNull())
        )

    /**
     * Age groups and customer locations below follow the same rules: an ISO date, a required
     * amount and percentage, and a trend that falls back to NONE.
     */
    private fun mapToAgeGroup(response: LocalEconomicImpactInsightSummaryResponse.AgeGroup) =
        LocalEconomicImpactInsightSummary.AgeGroup(
            date = parseDate(response.date.nonNull(), TOTAL_SPEND_DATE_FORMATTER),
            ageGroup = response.ageGroup.nonNull(),
            total = mapToCurrencyAmount(response.total.nonNull()),
            yearlyPercent = response.yearlyPercent.nonNull().toDouble(),
            yearlyPercentTrend = mapToTrendType(response.yearlyPercentTrend)
        )

    private fun mapToCustomerLocation(response: LocalEconomicImpactInsightSummaryResponse.CustomerLocation) =
        LocalEconomicImpactInsightSummary.CustomerLocation(
            date = parseDate(response.date.nonNull(), TOTAL_SPEND_DATE_FORMATTER),
            name = response.name.nonNull(),
            total = mapToCurrencyAmount(response.total.nonNull()),
            yearlyPercent = response.yearlyPercent.nonNull().toDouble(),
            yearlyPercentTrend = mapToTrendType(response.yearlyPercentTrend)
        )

    /**
     * The amount text is parsed with toBigDecimalOrNull, so text that is not numeric turns into
     * null before nonNull(). For example, "1234.50" becomes 1234.5. The currency code is looked up
     * through Currency.fromCode.
     */
    private fun mapToCurrencyAmount(currencyAmount: LocalEconomicImpactInsightSummaryResponse.Amount) =
        CurrencyAmount(
            amount = currencyAmount.amount?.toBigDecimalOrNull().nonNull().toDouble(),
            currency = currencyAmount.currency.let(Currency::fromCode).nonNull()
        )

    /**
     * Always returns Success; the Error variant comes only from InsightsModelImpl, when the
     * current profile is not a business profile. The two totals come from the response's own total
     * fields and are not summed from the listed accounts or cards.
     */
    fun mapToMyBusinessAvailableFunds(response: MyBusinessAvailableFundsResponse): MyBusinessAvailableFundsResult =
        MyBusinessAvailableFunds(
            currentBalance = MyBusinessAvailableFunds.CurrentBalance(
                currentBalance = response.totalCurrentBalance?.amount.nonNull().toDouble(),
                accounts = response.currentAccountBalances.nonNull().map {
                    MyBusinessAvailableFunds.Account(
                        name = it.accountName.nonNull(),
                        balance = it.accountBalance?.amount.nonNull().toDouble(),
                    )
                }
            ),
            availableCredit = MyBusinessAvailableFunds.AvailableCredit(
                availableCredit = response.totalAvailableCredit?.amount.nonNull().toDouble(),
                creditCards = response.currentCreditAndOverdraft.nonNull().map {
                    MyBusinessAvailableFunds.CreditCard(
                        name = it.accountName.nonNull(),
                        used = it.used?.amount.nonNull().toDouble(),
                        limit = it.limit?.amount.nonNull().toDouble(),
                        left = it.left?.amount.nonNull().toDouble(),
                    )
                }
            )
        ).let { MyBusinessAvailableFundsResult.Success(it) }

    /**
     * Every field goes through nonNull(), and the details keep the order they have in the
     * response.
     */
    fun mapToMyBusinessIneligibleContent(
        response: MyBusinessIneligibleResponse
    ) = MyBusinessIneligibleContent(
        pageTitle = response.pageTitle.nonNull(),
        content = MyBusinessIneligibleContent.IneligibleContent(
            title = response.content.nonNull().title.nonNull(),
            subtitle = response.content.nonNull().subtitle.nonNull(),
            details = response.content.nonNull().details.nonNull().map {
                MyBusinessIneligibleContent.IneligibleContentDetails(
                    title = it.title.nonNull(),
                    products = it.products.nonNull()
                )
            }
        )
    )

    /**
     * Each insight is mapped in order. The resource block goes through nonNull() and is required,
     * even though content itself is accessed with a safe call.
     */
    fun mapToDemographicInsight(demographicInsightsResponse: DemographicInsightsResponse) =
        DemographicInsights(
            insights = demographicInsightsResponse.insights.nonNull().map {
                mapToDemographicInsightItem(it)
            },
            content = mapToDemographicContent(
                resourceResponse = demographicInsightsResponse.content?.resource.nonNull()
            )
        )

    /**
     * The date is optional; when present it is reformatted as a full month and year, so
     * "2023-03-01" becomes "March 2023".
     */
    private fun mapToDemographicInsightItem(insightItem: DemographicInsightsResponse.InsightsItem?) =
        DemographicInsights.InsightsItem(
            type = insightItem?.type.nonNull(),
            title = insightItem?.title.nonNull(),
            chart = mapToChart(insightItem?.chart),
            date = insightItem?.date?.let { formatDate(it, "MMMM yyyy") }
        )

    private fun mapToChart(chart: DemographicInsightsResponse.Chart?) =
        DemographicInsights.Chart(chart?.data.nonNull().map {
            mapToDataItems(it)
        })

    private fun mapToDataItems(dataItem: DemographicInsightsResponse.DataItem?) =
        DemographicInsights.DataItem(
            isHighlighted = dataItem?.isHighlighted.nonNull(),
            title = dataItem?.title.nonNull(),
            value = dataItem?.value.nonNull().toDouble()
        )

    private fun mapToDemographicContent(
        resourceResponse: DemographicInsightsResponse.InsightResource
    ) = DemographicInsights.InsightContent(
        header = resourceResponse.header.nonNull(),
        items = resourceResponse.items.nonNull().map {
            DemographicInsights.InsightResourceItem(
                imageUrl = it?.imageUrl.nonNull(),
                link = it?.link.nonNull(),
                title = it?.title.nonNull(),
                analyticsId = it?.analyticsId
            )
        },
    )

    /**
     * The reverse direction: a domain location is turned back into a response model so that
     * saveRecentLocation can hand it to the repository.
     */
    fun mapToLocationItemResponse(locationItem: LocationItem) =
        LocationItemResponse(
            id = locationItem.id,
            name = locationItem.name,
            state = locationItem.state,
            postcode = locationItem.postcode
        )

    /**
     * Returns null only when the response has no location list. An empty list still gives a
     * LocationSearch, which getLocations reports as Empty.
     */
    fun mapToLocationSearch(locationSearchResponse: LocationSearchResponse) =
        locationSearchResponse.locations?.let { mapToLocationItem(it).let(::LocationSearch) }

    /**
     * Used for both search results and recent locations. An entry is skipped unless its id, name,
     * state and postcode are all present, and the id is converted with toInt().
     */
    fun mapToLocationItem(locationItemResponses: Collection<LocationItemResponse?>): List<LocationItem> =
        buildList {
            locationItemResponses.forEach { locationItemResponse ->
                val id = locationItemResponse?.id
                val name = locationItemResponse?.name
                val state = locationItemResponse?.state
                val postcode = locationItemResponse?.postcode
                if (id == null || name == null || state == null || postcode == null) return@forEach

                add(
                    LocationItem(
                        id = id.toInt(),
                        name = name,
                        state = state,
                        postcode = postcode
                    )
                )
            }
        }

    /**
     * getCashFlowInsightSummary calls this only after checking that cashFlowInsight is present;
     * the trend, the percentage, the title and the chart points all go through nonNull().
     */
    fun mapToCashFlowInsightSummary(response: CashFlowInsightSummaryResponse): CashFlowInsightSummary {
        val cashFlowItem = response.cashFlowInsight.nonNull()
        val trendType: CashFlowTrendType =
            mapToCashFlowTrendType(cashFlowItem.monthlyTrend.nonNull())
        return CashFlowInsightSummary(
            CashFlowInsightSummary.CashFlowInsight(
                subtitle = cashFlowItem.subtitle.nonNull(),
                monthlyChangePercentage = cashFlowItem.monthlyChangePercentage.nonNull().toDouble(),
                monthlyTrend = trendType,
                title = cashFlowItem.title.nonNull(),
                chartItems = cashFlowItem.chart?.data.nonNull().map {
                    CashFlowInsightSummary.DataItem(
                        isHighlighted = it.isHighlighted.nonNull(),
                        title = it.title.nonNull(),
                        value = it.value.nonNull().toDouble()
                    )
                }
            ),
            content = getCashFlowContent(response.content)
        )
    }

    /**
     * A one-to-one mapping with no else branch, so every CashFlowTrendTypeResponse constant needs
     * a match, and a null argument is not accepted.
     */
    private fun mapToCashFlowTrendType(trendTypeResponse: CashFlowTrendTypeResponse) =
        when (trendTypeResponse) {
            CashFlowTrendTypeResponse.UP -> CashFlowTrendType.UP
            CashFlowTrendTypeResponse.DOWN -> CashFlowTrendType.DOWN
            CashFlowTrendTypeResponse.NO_CHANGE -> CashFlowTrendType.NO_CHANGE
        }

    /**
     * A missing content block is tolerated at this level because the safe calls lead into
     * nonNull(). Article items need a title, an image and a link; explore items need a title, a
     * pictogram and a link, and keep an optional alert title.
     */
    private fun getCashFlowContent(content: CashFlowInsightSummaryResponse.Content?) =
        CashFlowInsightSummary.Content(
            article = CashFlowInsightSummary.Article(
                header = content?.resource?.header.nonNull(),
                items = content?.resource?.items.nonNull().map {
                    CashFlowInsightSummary.ArticleItem(
                        title = it.title.nonNull(),
                        imageUrl = it.imageUrl.nonNull(),
                        link = it.link.nonNull(),
                        analyticsId = it.analyticsId
                    )
                }
            ),
            explore = CashFlowInsightSummary.Explore(
                header = content?.explore?.header.nonNull(),
                items = content?.explore?.items.nonNull().map {
                    CashFlowInsightSummary.ExploreItem(
                        title = it.title.nonNull(),
                        pictogramId = it.pictogramId.nonNull(),
                        link = it.link.nonNull(),
                        analyticsId = it.analyticsId,
                        alertTitle = it.alertTitle
                    )
                }
            )
        )

    /**
     * Only the first business cash-flow summary item is used. InsightsModelImpl calls this
     * function only when at least one of the three sections is present.
     */
    fun mapToCashFlowHubDashboardSummary(response: CashFlowHubDashboardResponse) =
        CashFlowHubDashboard(
            balanceSummary = getCashFlowBalanceSummary(response.balanceSummary),
            businessCashflowSummary = getBusinessCashFlowSummary(
                response.businessCashflowSummary?.items?.firstOrNull()
            ),
            cashFlowInsight = getCashFlowInsightSummary(response.cashFlowInsightSummary)
        )

    /**
     * The three balance totals stay nullable, so missing balance data produces wrapper objects
     * whose totals are null.
     */
    private fun getCashFlowBalanceSummary(data: CashFlowHubDashboardResponse.BalanceSummary?) =
        CashFlowHubDashboard.CashFlowBalanceSummary(
            currentBalance = CashFlowHubDashboard.CashFlowBalanceSummary.CurrentBalance(
                total = data?.currentBalance?.amount
            ),
            balanceIncludingCredit = CashFlowHubDashboard.CashFlowBalanceSummary
                .BalanceIncludingCredit(
                    total = data?.balanceIncludingCredit?.amount
                ),
            availableCredit = CashFlowHubDashboard.CashFlowBalanceSummary.AvailableCredit(
                total = data?.availableCredit?.amount
            )
        )

    private fun getBusinessCashFlowSummary(
        data: CashFlowHubDashboardResponse.BusinessCashflowSummary.BusinessCashFlowSummaryItem?
    ) =
        CashFlowHubDashboard.MonthlySummaryItem(
            date = DateParser.parseYearMonth(data?.key.nonNull()),
            fromDate = LocalDate.parse(data?.fromDate).nonNull(),
            toDate = LocalDate.parse(data?.toDate).nonNull(),
            incomings = CashFlowHubDashboard.MonthlySummaryItem.Incoming(
                total = data?.incomings?.total?.amount.nonNull().toDouble()
            ),
            outgoings = CashFlowHubDashboard.MonthlySummaryItem.Outgoing(
                total = data?.outgoings?.total?.amount.nonNull().toDouble()
            )
        )

    /**
     * Returns null when the dashboard has no insight summary; otherwise the inner fields go
     * through nonNull() as in mapToCashFlowInsightSummary.
     */
    private fun getCashFlowInsightSummary(response: CashFlowHubDashboardResponse.CashFlowInsightSummary?) =
        response?.let {
            CashFlowHubDashboard.CashFlowInsightSummary(
                cashFlowInsight = CashFlowHubDashboard.CashFlowInsightSummary.CashFlowInsight(
                    subtitle = it.cashFlowInsight?.subtitle.nonNull(),
                    monthlyChangePercentage = it.cashFlowInsight?.monthlyChangePercentage.nonNull()
                        .toDouble(),
                    monthlyTrend = mapToCashFlowTrendType(it.cashFlowInsight?.monthlyTrend.nonNull()),
                    chartItems = it.cashFlowInsight?.chart?.data.nonNull().map { data ->
                        CashFlowHubDashboard.CashFlowInsightSummary.DataItem(
                            isHighlighted = data.isHighlighted.nonNull(),
                            title = data.title.nonNull(),
                            value = data.value.nonNull().toDouble()
                        )
                    }
                )
            )
        }

    /**
     * The trend rows are sorted by ascending date whatever order the response uses. For example,
     * rows for 2023-03-01 and 2023-01-01 come out January first. The last-year amount, the
     * percentages and the trends stay null when they are absent.
     */
    fun mapToCashFlowInsightDetails(response: CashFlowInsightDetailsResponse) =
        CashFlowInsightDetails(
            cashBalanceTrends = response.cashBalanceTrends.nonNull().map {
                CashFlowInsightDetails.CashBalanceTrendsItem(
                    date = LocalDate.parse(it.date.nonNull()),
                    totalAmount = it.total?.amount.nonNull().toDouble(),
                    lastYearTotalAmount = it.totalLastYear?.amount?.toDouble(),
                    monthlyPercentage = it.monthlyPercentage,
                    monthlyPercentageTrend = it.monthlyPercentageTrend?.let(::mapToCashFlowTrendType),
                    yearlyPercentage = it.yearlyPercentage,
                    yearlyPercentageTrend = it.yearlyPercentageTrend?.let(::mapToCashFlowTrendType)
                )
            }.sortedBy { it.date }
        )
}
