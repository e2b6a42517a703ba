/*
 * Turns asset-overview data objects into the UI models for an asset overview screen. It builds the
 * price chart, the current price point, dividend, performance and industry rows, top companies and
 * the title and description tiles. Chart building takes the points of the first chart in the
 * history. It then appends a point for the latest price when that price is newer, converts every
 * point to a UI point and picks start, middle and end axis labels. Information rows show a dash
 * for a missing value. A whole list is null when all of its inputs are null. Industry grouping and
 * error checks change with the injected flag's variation.
 */
package com.fenletra.netbank.ui.commsec.util

import kotlinx.collections.immutable.persistentListOf
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.FormatKt
import com.fenletra.netbank.business.commsec.dto.CommSecAssetHistory
import com.fenletra.netbank.business.commsec.dto.Composition
import com.fenletra.netbank.business.commsec.dto.Dividend
import com.fenletra.netbank.business.commsec.dto.DividendDetails
import com.fenletra.netbank.business.commsec.dto.Industry
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.business.commsec.dto.Performance
import com.fenletra.netbank.business.commsec.dto.PerformanceDetails
import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag
import com.fenletra.netbank.ui.commsec.model.AssetHistoryItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAssetArticlesItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewDisclaimerItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewIndustryCoverageItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem
import com.fenletra.netbank.ui.commsec.model.BarChartItem
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.InformationItem
import timber.log.Timber
import javax.inject.Inject
import java.math.BigDecimal
import java.util.Locale
import com.fenletra.netbank.business.commsec.dto.ChartPoint as DtoChartPoint

/**
 * Holds no mutable state. Each result depends only on the arguments, the formatting and time
 * helpers in commSecUtil, and the flag's variation at call time.
 */
class CommSecAssetOverviewTileHelper @Inject constructor(
    val commSecUtil: CommSecUtil,
    private val pocketAssetOverviewLumenUpliftFlag: PocketAssetOverviewLumenUpliftFlag
) {
    companion object {
        /**
         * We would be displaying only 4  chart points at the max.
         */
        private const val MAX_CHART_ITEM = 4
        /**
         * Label of the single row that sums every industry past the first MAX_CHART_ITEM when the
         * flag is on.
         */
        private const val OTHERS = "Others"
        /**
         * These labels are the keys of the performance map, and its insertion order sets the row
         * order, so the six-month row comes after the ten-year row.
         */
        private const val LAST_ONE_YEAR = "Last 1 year"
        private const val LAST_TWO_YEAR = "Last 2 years"
        private const val LAST_THREE_YEAR = "Last 3 years"
        private const val LAST_FIVE_YEAR = "Last 5 years"
        private const val LAST_TEN_YEAR = "Last 10 years"
        private const val LAST_SIX_MONTH = "Last 6 months"
        /**
         * Number of industry rows shown before the tile is expanded. The expand button appears
         * only when the input has more industries than this.
         */
        private const val DEFAULT_INDUSTRY_SIZE = 3
        /**
         * Shown in place of any dividend or performance value that is null.
         */
        private const val DEFAULT_INFORMATION_VALUE = "—"
    }

    /**
     * Builds the current-price UI point from amounts that are already parsed. Unlike the history
     * points, it carries the delayed text.
     */
    private fun getChartPoint(
        price: CurrencyAmount,
        movement: CurrencyAmount,
        movementPercentage: Double,
        lastTraded: String?,
        delayedText: String?
    ): ChartPoint {
        val priceValue = price.amount
        val movementValue = movement.amount
        val movementPercentageValue = commSecUtil.formatPercentageString(percent = movementPercentage)
        val movementDirection = commSecUtil.getPriceChangeDirection(movementPercentage)
        // A missing last-traded time gives timestamp 0 rather than failing.
        val xAxisValue = lastTraded?.let { commSecUtil.getTimestampInMillis(it) } ?: 0L

        return ChartPoint(
            priceValue = priceValue,
            priceChangeValue = movementValue,
            priceChangePercentage = movementPercentageValue,
            priceChangeIndicator = movementDirection,
            priceTimestamp = xAxisValue,
            delayedText = delayedText
        )
    }

    private fun getChartPoints(assetHistory: CommSecAssetHistory?): List<DtoChartPoint> {
        return assetHistory?.let {
            // Only the first chart of the history is read. A history with an empty charts list
            // or a null history gives an empty list.
            val chart = it.charts.firstOrNull()
            // A first chart whose chartPoints is null also falls through to the empty list.
            chart?.chartPoints?.toList()
        } ?: listOf()
    }

    /**
     * Domestic axis labels depend on the selected resolution, while getXAxisTimeStamp formats
     * every point the same way.
     */
    private fun getDomesticXAxisTimeStamp(
        chartPoint: DtoChartPoint,
        selectedResolution: ChartResolution
    ): String {
        return commSecUtil.formatDomesticChartTimeStamp(chartPoint.timestamp, selectedResolution)
    }

    /**
     * The value is formatted with three decimals, or the dash is used when the amount is null. The
     * name is kept either way, so the row is always present.
     */
    private fun getFormattedCurrencyItemOrDefault(
        informationName: String,
        currencyAmount: CurrencyAmount?
    ): InformationItem {
        return currencyAmount?.let {
            val formattedCurrency = Format.formatCurrencyThreeDecimals(it.amount)
            getInformationItem(informationName, formattedCurrency)
        } ?: getInformationItem(informationName, DEFAULT_INFORMATION_VALUE)
    }

    /**
     * The same as getFormattedCurrencyItemOrDefault, but it uses the suffix formatter, which the
     * market capital row uses.
     */
    private fun getFormattedCurrencyItemWithSuffixOrDefault(
        informationName: String,
        currencyAmount: CurrencyAmount?
    ): InformationItem {
        return currencyAmount?.let {
            val formattedCurrency = FormatKt.formatCurrencyWithSuffix(it.amount)
            getInformationItem(informationName, formattedCurrency)
        } ?: getInformationItem(informationName, DEFAULT_INFORMATION_VALUE)
    }

    /**
     * Shows only the date part of the given date-time, or the dash when it is null.
     */
    private fun getFormattedDateTimeItemOrDefault(informationName: String, dateTime: String?): InformationItem {
        return dateTime?.let {
            val formattedDate = commSecUtil.formatLastUpdatedDatePart(inDate = it)
            getInformationItem(informationName, formattedDate)
        } ?: getInformationItem(informationName, DEFAULT_INFORMATION_VALUE)
    }

    /**
     * Uses formatToPercentageString, so 4.5 becomes "4.50%", and null becomes the dash.
     */
    private fun getFormattedPercentageItemOrDefault(
        informationName: String,
        percentage: Double?
    ): InformationItem {
        return percentage?.let {
            val formattedPercentage = formatToPercentageString(it)
            getInformationItem(informationName, formattedPercentage)
        } ?: getInformationItem(informationName, DEFAULT_INFORMATION_VALUE)
    }

    /**
     * Two decimals and a percent sign, with no plus sign (the values are yields and rates, not
     * movements).
     */
    private fun formatToPercentageString(percentage: Double): String =
        String.format(Locale.ENGLISH, "%.2f%%", percentage)

    /**
     * An industry without a name or a percentage gives no row; the percentage, without its "%",
     * is the row's weight.
     */
    private fun toInformationItem(industry: Industry): InformationItem? {
        val name = industry.industryName ?: return null
        val percentage = industry.percentage ?: return null
        // For example, "12.5%" gives weight 12.5. A percentage that does not parse still gives a
        // row, with weight 0.0.
        return InformationItem(
            informationName = name,
            informationValue = percentage,
            informationWeight = percentage.removeSuffix("%").toDoubleOrNull() ?: 0.0
        )
    }

    /**
     * Non-domestic labels ignore the resolution.
     */
    private fun getXAxisTimeStamp(chartPoint: DtoChartPoint): String {
        return commSecUtil.formatChartTimeStamp(timeString = chartPoint.timestamp)
    }

    private fun DtoChartPoint.toUiChartPoint(): ChartPoint {
        return ChartPoint(
            priceValue = priceAmount.toDouble(),
            priceChangeValue = priceAmountChange.toDouble(),
            priceChangePercentage = commSecUtil.formatPercentageString(
                percent = priceAmountChangeInPercentage.toDouble()
            ),
            priceChangeIndicator = priceAmountChangeDirection,
            priceTimestamp = commSecUtil.getTimestampInMillis(timestamp)
        )
    }

    /**
     * The only difference from toUiChartPoint is the domestic timestamp parser.
     */
    private fun DtoChartPoint.toUiDomesticChartPoint(): ChartPoint {
        return ChartPoint(
            priceValue = priceAmount.toDouble(),
            priceChangeValue = priceAmountChange.toDouble(),
            priceChangePercentage = commSecUtil.formatPercentageString(
                percent = priceAmountChangeInPercentage.toDouble()
            ),
            priceChangeIndicator = priceAmountChangeDirection,
            priceTimestamp = commSecUtil.getDomesticTimestampInMillis(timestamp)
        )
    }

    /**
     * A null description becomes an empty string, so this always returns a tile, unlike
     * getTitleDescriptionItem.
     */
    fun getAboutTitleDescriptionItem(
        title: String,
        description: String?,
        helpMessage: String? = null,
        errorMessage: String? = null
    ) =
        AssetOverviewTitleDescriptionItem(
            title = title,
            description = description.orEmpty(),
            helpMessage = helpMessage,
            errorMessage = errorMessage
        )

    /**
     * Passes the values through unchanged. Null description or URI stay null.
     */
    fun getAssetArticlesItem(
        moreInfoTitle: String,
        moreInfoDescription: String?,
        risksToConsiderTitle: String,
        risksToConsiderUri: String?
    ): AssetOverviewAssetArticlesItem {
        return AssetOverviewAssetArticlesItem(
            moreInfoTitle = moreInfoTitle,
            moreInfoDescription = moreInfoDescription,
            risksToConsiderTitle = risksToConsiderTitle,
            risksToConsiderUri = risksToConsiderUri
        )
    }

    /**
     * Builds the non-domestic chart. The first point of the history is the reference for the
     * appended last-price point, so that point's change runs from the start of the shown period.
     */
    fun getAssetHistoryItem(
        isLoading: Boolean,
        selectedResolution: ChartResolution,
        commSecAssetHistory: CommSecAssetHistory?,
        lastPrice: String,
        lastPriceTime: String,
        delayedText: String?
    ): AssetHistoryItem {
        // Take all chart points received
        val chartPoints = getChartPoints(commSecAssetHistory)
            // Create temp mutable list
            .toMutableList()
            // Add new last point if new last price point exists
            .apply {
                // The point is appended only when the list is empty or lastPriceTime is strictly
                // later than the last point. With an empty list the reference is null, so the
                // appended point has zero change.
                if (isLastPriceTimeLatest(lastPriceTime, this)) {
                    add(
                        getLastChartPoint(
                            lastPrice = lastPrice,
                            lastPriceTimestamp = lastPriceTime,
                            referenceChartPoint = firstOrNull()
                        )
                    )
                }
            }

        // The list holds at least one point here, because an empty history always gets the
        // last-price point. The middle label uses index size / 2: 5 points use index 2, and 4
        // points also use index 2. With a single point all three labels are the same.
        return AssetHistoryItem(
            isLoading = isLoading,
            resolutionOptions = ChartResolution.entries,
            selectedResolution = selectedResolution,
            priceIndicator = chartPoints.last().toUiChartPoint(),
            chartPoints = chartPoints.map { it.toUiChartPoint() },
            chartDirection = chartPoints.last().priceAmountChangeDirection,
            chartXAxisStart = getXAxisTimeStamp(chartPoints.first()),
            chartXAxisMiddle = getXAxisTimeStamp(chartPoints[chartPoints.size / 2]),
            chartXAxisEnd = getXAxisTimeStamp(chartPoints.last()),
            delayedText = delayedText
        )
    }
    /**
     * Percentage text is stored as given, with no formatting.
     */
    fun getCompositionItem(
        name: String,
        value: String
    ): Composition {
        return Composition(companyName = name, percentage = value)
    }
    /**
     * A null or blank description gives null, so the caller gets no currency tile at all.
     */
    fun getCurrencyCoverageItem(
        title: String,
        description: String?,
        infoPopUpData: InfoPopUpData? = null,
        showTitleInfoIcon: Boolean = false,
        errorMessage: String? = null
    ): AssetOverviewTitleDescriptionItem? {
        return if (description.isNullOrBlank().not()) {
            AssetOverviewTitleDescriptionItem(
                title = title,
                description = description.toString(),
                showTitleInfoIcon = showTitleInfoIcon,
                infoPopUpData = infoPopUpData,
                errorMessage = errorMessage
            )
        } else {
            null
        }
    }

    /**
     * The timestamp is reformatted by commSecUtil before it is stored. The disclaimer text is used
     * as given.
     */
    fun getDisclaimerItem(lastUpdateTimestamp: String, disclaimer: String): AssetOverviewDisclaimerItem {
        return AssetOverviewDisclaimerItem(
            lastUpdatedTimestamp = commSecUtil.formatLastUpdatedDate(lastUpdateTimestamp),
            disclaimer = disclaimer
        )
    }

    /**
     * Gives seven rows in a fixed order, or null when nothing is known. The row labels come from
     * the details object.
     */
    fun getDividendsItems(
        dividend: Dividend?,
        dividends: DividendDetails
    ): List<InformationItem>? {
        val currentDividend = dividend?.amount
        val dividendYield = dividend?.dividendYield
        val franking = dividend?.franking
        val actualDps = dividend?.actualDps
        val dividendStability = dividend?.stability
        val exDividendDate = dividend?.exDate
        val payDate = dividend?.payDate

        // A null dividend makes all seven values null, so it also ends up here and returns null.
        if (currentDividend == null && dividendYield == null && franking == null &&
            actualDps == null && dividendStability == null && exDividendDate == null &&
            payDate == null
        ) {
            return null
        }

        // Once any one value is present, every row is listed, and the missing ones show the dash.
        return listOf(
            getFormattedCurrencyItemOrDefault(dividends.mostRecent, currentDividend),
            getFormattedPercentageItemOrDefault(dividends.dividendYield, dividendYield),
            getFormattedPercentageItemOrDefault(dividends.franking, franking),
            getFormattedCurrencyItemOrDefault(dividends.dividendPerShare, actualDps),
            getFormattedPercentageItemOrDefault(dividends.dividendStability, dividendStability),
            getFormattedDateTimeItemOrDefault(dividends.exDividendDate, exDividendDate),
            getFormattedDateTimeItemOrDefault(dividends.payDate, payDate)
        )
    }

    /**
     * Mirrors getAssetHistoryItem, but uses the domestic timestamp parser for points and
     * resolution-aware axis labels.
     */
    fun getDomesticAssetHistoryItem(
        isLoading: Boolean,
        selectedResolution: ChartResolution,
        commSecAssetHistory: CommSecAssetHistory?,
        lastPrice: String,
        lastPriceTime: String,
        delayedText: String?
    ): AssetHistoryItem {
        // Take all chart points received
        val chartPoints = getChartPoints(commSecAssetHistory)
            // Create temp mutable list
            .toMutableList()
            // Add new last point if new last price point exists
            .apply {
                // The newer-price check still parses with getTimestampInMillis, the non-domestic
                // parser, as isLastPriceTimeLatest always does.
                if (isLastPriceTimeLatest(lastPriceTime, this)) {
                    add(
                        getLastChartPoint(
                            lastPrice = lastPrice,
                            lastPriceTimestamp = lastPriceTime,
                            referenceChartPoint = firstOrNull()
                        )
                    )
                }
            }

        // As in the non-domestic version, at least one point is present, so first, last and the
        // size / 2 index always find a point.
        return AssetHistoryItem(
            isLoading = isLoading,
            resolutionOptions = ChartResolution.entries,
            selectedResolution = selectedResolution,
            priceIndicator = chartPoints.last().toUiDomesticChartPoint(),
            chartPoints = chartPoints.map { it.toUiDomesticChartPoint() },
            chartDirection = chartPoints.last().priceAmountChangeDirection,
            chartXAxisStart = getDomesticXAxisTimeStamp(chartPoints.first(), selectedResolution),
            chartXAxisMiddle = getDomesticXAxisTimeStamp(chartPoints[chartPoints.size / 2], selectedResolution),
            chartXAxisEnd = getDomesticXAxisTimeStamp(chartPoints.last(), selectedResolution),
            delayedText = delayedText
        )
    }

    /**
     * Expanding shows every row of the existing industry list and hides the button. A null item
     * stays null.
     */
    fun getExpandedIndustryCoverageItem(
        oldIndustryCoverageItem: AssetOverviewIndustryCoverageItem?
    ): AssetOverviewIndustryCoverageItem? {
        return oldIndustryCoverageItem?.copy(
            countOfIndustryToShow = oldIndustryCoverageItem.industryList.size,
            shouldShowExpandButton = false
        )
    }

    fun getIndustryCoverageItem(
        title: String,
        description: String,
        lastUpdatedTimestamp: String?,
        industries: List<Industry>,
        helpMessage: String,
        errorMessage: String
    ): AssetOverviewIndustryCoverageItem {
        // With the flag off, a null lastUpdatedTimestamp makes checkNotNull throw
        // IllegalStateException. With the flag on, null only marks the tile as an error. In both
        // cases an empty list or any industry without a name or percentage is an error.
        val isErrorState = if (!pocketAssetOverviewLumenUpliftFlag.variation()) {
            val requireLastUpdatedTimestamp = checkNotNull(lastUpdatedTimestamp)
            industries.isEmpty() || industries.any {
                it.percentage.isNullOrEmpty() || it.industryName.isNullOrEmpty()
            } || requireLastUpdatedTimestamp.isEmpty()
        } else {
            industries.isEmpty() || industries.any {
                it.percentage.isNullOrEmpty() || it.industryName.isNullOrEmpty()
            } || lastUpdatedTimestamp.isNullOrEmpty()
        }
        // A null timestamp leaves the shown date null.
        val formattedDate = lastUpdatedTimestamp?.let { commSecUtil.formatLastUpdatedDatePart(it) }

        // The bar chart blocks are always an empty list here.
        val donutChartData =
            persistentListOf<BarChartItem>()
        val industriesList = getIndustryList(industries)

        // The visible count starts at three. The button depends on the raw input size, so 5
        // industries show it even if some of them were dropped from the list.
        return AssetOverviewIndustryCoverageItem(
            title = title,
            lastUpdatedTimestamp = formattedDate,
            description = description,
            barChartBlocks = donutChartData,
            industryList = industriesList,
            countOfIndustryToShow = DEFAULT_INDUSTRY_SIZE,
            shouldShowExpandButton = industries.size > DEFAULT_INDUSTRY_SIZE,
            tooltipMessage = helpMessage,
            infoPopUpData = getInfoPopUpData(title, helpMessage),
            isError = isErrorState,
            errorMessage = errorMessage
        )
    }

    /**
     * With the flag off, the result is each industry that has both a name and a percentage, in
     * input order. With the flag on, the list is capped at MAX_CHART_ITEM rows plus one "Others"
     * row.
     */
    fun getIndustryList(
        industries: List<Industry>
    ): List<InformationItem> {
        var informationItem = industries.mapNotNull { industryData ->
            toInformationItem(industryData)
        }
        if (pocketAssetOverviewLumenUpliftFlag.variation()) {
            // The total counts every industry, including ones that give no row. A percentage that
            // does not parse adds 0.
            var percentage = 0.0
            industries.forEach {
                percentage += it.percentage?.removeSuffix("%")?.toDoubleOrNull() ?: 0.0
            }
            // A total other than exactly 100.0 is only logged, and the list is still returned.
            if (percentage != 100.0) {
                Timber.e("Total Percentage not matching 100%% in Pocket Asset Overview")
            }
            // For example, 40%, 25%, 15%, 10%, 6% and 4% keep the first four rows, and the last
            // two become "Others" with value "10.0%" and weight 10.0.
            if (industries.size > MAX_CHART_ITEM) {
                // Industries beyond the chart limit are summed into a single "Others" entry
                var percentage1 = 0.0
                industries.drop(MAX_CHART_ITEM).forEach {
                    percentage1 += it.percentage?.removeSuffix("%")?.toDoubleOrNull() ?: 0.0

                }
                // An invalid industry among the first four is dropped without being replaced. The
                // "Others" value is rounded to one decimal, while the other rows keep their
                // original text.
                informationItem = industries.take(MAX_CHART_ITEM).mapNotNull { toInformationItem(it) } + InformationItem(
                    informationName = OTHERS, informationValue = "%.1f%%".format(
                        Locale.ENGLISH,
                        percentage1
                    ),
                    informationWeight = percentage1
                )
            }
        }
        return informationItem
    }

    /**
     * Only the title and description are set. A null or empty description gives no pop-up.
     */
    fun getInfoPopUpData(
        title: String,
        description: String?
    ): InfoPopUpData? {
        return if (!description.isNullOrEmpty()) {
            InfoPopUpData(
                title,
                description,
                null,
                null,
                null,
                null,
                emptyList()
            )
        } else {
            null
        }
    }

    /**
     * The row has no weight set, unlike industry rows.
     */
    fun getInformationItem(
        name: String,
        value: String
    ): InformationItem {
        return InformationItem(
            informationName = name,
            informationValue = value
        )
    }

    fun getLastChartPoint(
        lastPrice: String,
        lastPriceTimestamp: String,
        referenceChartPoint: DtoChartPoint?
    ): DtoChartPoint {
        // Builds the chart point for the last price, measured against the reference point;
        // without a reference point the reference price and the price change are zero
        val referencePrice = referenceChartPoint?.priceAmount?.toDouble() ?: 0.0
        // Subtracts with BigDecimal, so "10.50" minus "10.00" gives 0.5 exactly before conversion.
        // Text that is not numeric makes the BigDecimal constructor throw NumberFormatException.
        val priceChangeValue = referenceChartPoint?.let { lastPoint ->
            BigDecimal(lastPrice).minus(BigDecimal(lastPoint.priceAmount)).toDouble()
        } ?: 0.0
        // With reference price 10.0 and change 0.5, direction and percentage come from commSecUtil
        // for those two numbers. The change is stored as Double text, such as "0.5".
        return DtoChartPoint(
            priceAmount = lastPrice,
            priceAmountChange = priceChangeValue.toString(),
            priceAmountChangeDirection = commSecUtil.getPriceChangeDirection(priceChangeValue),
            priceAmountChangeInPercentage = commSecUtil.getPriceChangePercentage(
                priceChange = priceChangeValue,
                initialPrice = referencePrice
            ).toString(),
            timestamp = lastPriceTimestamp
        )
    }

    /**
     * Returns null only when all three amounts are null. Otherwise it gives three rows, using the
     * dash for each missing amount.
     */
    fun getPerformanceItems(
        high52Week: CurrencyAmount?,
        low52Week: CurrencyAmount?,
        marketCap: CurrencyAmount?,
        performanceDetails: PerformanceDetails
    ): List<InformationItem>? {
        if (high52Week == null && low52Week == null && marketCap == null) {
            return null
        }

        return listOf(
            getFormattedCurrencyItemOrDefault(performanceDetails.high52week, high52Week),
            getFormattedCurrencyItemOrDefault(performanceDetails.low52week, low52Week),
            getFormattedCurrencyItemWithSuffixOrDefault(performanceDetails.marketCapital, marketCap)
        )
    }

    /**
     * A null performance gives null. When every period is null the result is an empty list, not
     * null. Each period with a value gives a row, in the map's order.
     */
    fun getPocketAssetOverviewPerformanceItems(
        performance: Performance?
    ): List<InformationItem>? {
        return performance?.let {
            buildList {
                mapOf(
                    LAST_ONE_YEAR to it.oneYear,
                    LAST_TWO_YEAR to it.twoYears,
                    LAST_THREE_YEAR to it.threeYears,
                    LAST_FIVE_YEAR to it.fiveYears,
                    LAST_TEN_YEAR to it.tenYears,
                    LAST_SIX_MONTH to it.sixMonths
                ).forEach { (key, value) ->
                    if (value != null) {
                        add(getInformationItem(key, value))
                    }
                }
            }
        }
    }

    /**
     * Companies missing a name or percentage are skipped, and "%" is appended to the rest, so
     * "12.3" becomes "12.3%". A list where every company is skipped gives an empty list.
     */
    fun getPocketAssetOverviewTopCompaniesItems(
        topCompanies: List<Composition>?
    ): List<Composition>? {
        return topCompanies?.let {
            buildList {
                it.forEach { composition ->
                    val companyName = composition.companyName
                    val percentage = composition.percentage
                    if (companyName != null && percentage != null) {
                        val formattedPercentage = percentage + "%"
                        add(getCompositionItem(companyName, formattedPercentage))
                    }
                }
            }
        }
    }

    /**
     * Needs the price, movement and movement percentage together. Last traded and delayed text may
     * be null.
     */
    fun getPriceItem(
        price: CurrencyAmount?,
        movement: CurrencyAmount?,
        movementPercentage: Double?,
        lastTraded: String?,
        delayedData: String?
    ): ChartPoint? {
        return if (price != null && movement != null && movementPercentage != null) {
            getChartPoint(
                price = price,
                movement = movement,
                movementPercentage = movementPercentage,
                lastTraded = lastTraded,
                delayedText = delayedData
            )
        } else {
            null
        }
    }

    /**
     * A null description gives null instead of a tile.
     */
    fun getTitleDescriptionItem(
        title: String,
        description: String?,
        helpMessage: String? = null
    ) = description?.let {
        AssetOverviewTitleDescriptionItem(
            title = title,
            description = description,
            helpMessage = helpMessage
        )
    }

    /**
     * Only the item timestamp is transformed, to its date part. Every other value is passed
     * through.
     */
    fun getTitleDescriptionListItem(
        title: String,
        description: String? = null,
        infoList: List<InformationItem>? = null,
        errorMessage: String?,
        showTitleInfoIcon: Boolean = false,
        infoPopUp: InfoPopUpData? = null,
        performanceReturnsDescription: String? = null,
        itemTimeStamp: String? = null,
        topCompaniesInfoList: List<Composition>? = null
    ): AssetOverviewTitleDescriptionListItem {
        return AssetOverviewTitleDescriptionListItem(
            title = title,
            description = description,
            infoList = infoList,
            errorMessage = errorMessage,
            showTitleInfoIcon = showTitleInfoIcon,
            infoPopUp = infoPopUp,
            performanceReturnsDescription = performanceReturnsDescription,
            itemTimeStamp = itemTimeStamp?.let {
                commSecUtil.formatLastUpdatedDatePart(inDate = it)
            },
            topCompanyInfoList = topCompaniesInfoList
        )
    }

    /**
     * The comparison is strict, so a last price with the same time as the last point is not
     * appended again. An empty list always counts as latest.
     */
    fun isLastPriceTimeLatest(
        lastPriceTime: String,
        chartPoints: List<DtoChartPoint>
    ) = if (chartPoints.isEmpty()) {
        true
    } else {
        commSecUtil.getTimestampInMillis(lastPriceTime) > commSecUtil.getTimestampInMillis(
            chartPoints.last().timestamp
        )
    }
}
