package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile

import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType

/**
 * Represents the data model for the Spend Tracker tile.
 *
 * This model holds the processed data required to render the spend tracker, including
 * the spend items for the current cycle, the spending average,
 * and the frequency of the review cycle.
 *
 * @param cashFlowSummaryList A list of [SpendTrackerTileModelItem] for the current spend
 *  cycle,
 *        containing the spend details of each item.
 * @param spendAverage The [SpendTrackerAverageModel] containing the average spend statistics.
 * This will be `null` if no spend average data is available.
 * @param frequency A [String] indicating the frequency of the spend review.
 *        This will be `null` if the frequency is not available.
 * @param cycleTimeFrame The [CycleTimeFrame] currently being analyzed.
 *        This will be `null` if the date range is not available.
 * @param predictedPayBannerType The [PredictedPayFlowType.BannerType] to display in the tile banner.
 * `null` means no banner will be shown.
 */
data class SpendTrackerTileModel(
    val cashFlowSummaryList: List<SpendTrackerTileModelItem>,
    val spendAverage: SpendTrackerAverageModel?,
    val frequency: String?,
    val cycleTimeFrame: CycleTimeFrame?,
    val predictedPayBannerType: PredictedPayFlowType.BannerType? = null,
)
