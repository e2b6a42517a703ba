/*
 * Turns business dashboard tiles into the UI tiles the dashboard renders. mapToUiModel picks a
 * private mapper for each tile by its runtime type and hands last-transaction tiles to the
 * injected TransactionUiMapper. It then appends a footer tile and sorts everything by
 * tilePosition. For saving info tiles, the saving percentages are reduced to jar marker positions,
 * which drive both the jar animation and the duration of the amount animation. The only state is
 * one date formatter, reused by every resume tile mapping.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.mapper

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.savings.smartsavings.business.mapper.settingitems.getFormattedAmount
import com.fenletra.savings.smartsavings.business.models.tiles.BannerData
import com.fenletra.savings.smartsavings.business.models.tiles.BannerTile
import com.fenletra.savings.smartsavings.business.models.tiles.BillCheckTile
import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile
import com.fenletra.savings.smartsavings.business.models.tiles.LastTransactionInfoTile
import com.fenletra.savings.smartsavings.business.models.tiles.MaxTransferLimitTile
import com.fenletra.savings.smartsavings.business.models.tiles.ResumeSavingTile
import com.fenletra.savings.smartsavings.business.models.tiles.SavingInfoTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.Animation
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BannerUiData
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BannerUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BillCheckUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.FooterUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.MaxTransferLimitUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.ResumeSavingUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.SavingInfoUiTile
import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Maps dashboard business tiles to dashboard UI tiles.
 */
class DashboardUiMapper(private val transactionMapper: TransactionUiMapper) {
    /**
     * Locale.ENGLISH keeps month abbreviations in English whatever the device locale is.
     */
    private val resumeDateFormat =
        SimpleDateFormat(DateFormat.dd_MMM_yyyy.pattern, Locale.ENGLISH)

    /**
     * Maps list of Dashboard tiles coming from Business to Dashboard tiles format required by Presentation,
     * adds the footer tile and sorts the result by tile position.
     */
    fun mapToUiModel(tiles: List<DashboardTile>): List<DashboardUiTile> = tiles.map {
        // Any tile type without a branch throws IllegalStateException, so a new business tile
        // needs a branch here. The footer is appended after mapping, so an empty input still
        // yields a one-item list. sortedBy is stable, so tiles with equal positions keep their
        // input order.
        when (it) {
            is BannerTile -> mapBannerTile(it)
            // BillCheckTile is matched by equality rather than by type, so it is a single
            // instance.
            BillCheckTile -> BillCheckUiTile()
            is ResumeSavingTile -> mapResumeTile(it)
            is SavingInfoTile -> mapSavingInfoTile(it)
            is MaxTransferLimitTile -> mapMaxTransferLimitTile(it)
            is LastTransactionInfoTile -> transactionMapper.mapTransactionInfo(it.lastTransaction)
            else -> error("Unsupported tile")
        }
    }.plus(FooterUiTile()).sortedBy { it.tilePosition }

    /**
     * Marker positions 0 to 9 animate for 1000 ms and any other position for 2000 ms. For example,
     * 94% gives marker 9 and 1000 ms, while 95% gives marker 10 and 2000 ms.
     */
    private fun getSavingAnimationDuration(percentage: Double) =
        if (getMarkerPosition(percentage) in 0 until 10) TimeUnit.SECONDS.toMillis(1) else TimeUnit.SECONDS.toMillis(2)

    private fun mapBannerTile(tile: BannerTile) = BannerUiTile(getBannerUiData(tile))

    /**
     * The when has no else branch, so adding a BannerData variant stops this from compiling until
     * the variant is mapped here.
     */
    private fun getBannerUiData(tile: BannerTile) = when (val banner = tile.bannerData) {
        BannerData.CelebrationBanner -> BannerUiData.CelebrationBanner
        is BannerData.SavingDetectedBanner ->
            BannerUiData.SavingDetectedBanner(banner.amount.toInt(), banner.correlationId)
        BannerData.PayCycleNotDetectedBanner -> BannerUiData.PendingPayCycleInfo
        BannerData.AllTransfersDoneBanner -> BannerUiData.SavingsTransfersDone
        BannerData.ApproveTransferFailureBanner -> BannerUiData.ApproveTransferFailureBanner
        BannerData.DeclineTransferFailureBanner -> BannerUiData.DeclineTransferFailureBanner
        BannerData.NoSavingDetectedBanner -> BannerUiData.NoSavingDetectedBanner
        BannerData.InSufficientFundFailureBanner -> BannerUiData.InSufficientFundFailureBanner
        BannerData.AccountActionRequiredBanner -> BannerUiData.AccountRequiredBanner
        BannerData.NewToBankBanner -> BannerUiData.NewToBankUserBanner
    }

    private fun mapResumeTile(resumeTile: ResumeSavingTile) = with(resumeTile) {
        ResumeSavingUiTile(resumeDateFormat.format(pausedTill))
    }

    private fun mapMaxTransferLimitTile(resumeTile: MaxTransferLimitTile) =
        MaxTransferLimitUiTile(
            maxLimit = resumeTile.maxTransferLimit.getFormattedAmount(true),
            rawValue = resumeTile.maxTransferLimit
        )

    /**
     * An end marker of 0 shows the empty jar whatever the start is; otherwise both markers move up
     * by one. From 20% to 45%, start is 2 and end is 5, so the result is CoinJar(3, 6).
     */
    private fun getJarAnimation(prevSavingPercentage: Double, currentSavingPercentage: Double): Animation {
        val start = getMarkerPosition(prevSavingPercentage)
        val end = getMarkerPosition(currentSavingPercentage)
        return when (end) {
            0 -> Animation.EmptyJar
            else -> Animation.CoinJar(start + 1, end + 1)
        }
    }

    /**
     * Divides by ten and rounds halves upward, so 4% gives 0, 5% gives 1 and 100% gives 10.
     */
    private fun getMarkerPosition(percentage: Double) = (percentage / 10).roundToInt()

    private fun getFormattedDate(date: LocalDate) = date.toDateString(DateFormat.dd_MMM)

    /**
     * prevSavedAmount stays null when absent. The jar animation uses both percentages, while the
     * duration uses only the current one.
     */
    private fun mapSavingInfoTile(savingInfoTile: SavingInfoTile) = SavingInfoUiTile(
        amountSavedFormatted = savingInfoTile.amountSavedFormatted,
        amountSaved = savingInfoTile.amountSaved.toInt(),
        prevSavedAmount = savingInfoTile.prevSavedAmount?.toInt(),
        payCycle = getPayCycleInfo(savingInfoTile),
        jarAnimation = getJarAnimation(savingInfoTile.prevSavingPercentage, savingInfoTile.currentSavingPercentage),
        savingAmountAnimDurInMs = getSavingAnimationDuration(savingInfoTile.currentSavingPercentage),
        lastTransactionID = savingInfoTile.lastTransactionId,
        shouldPlayAnimation = savingInfoTile.shouldPlayAnimation
    )

    /**
     * isPayCycleInfoAvailable has already checked both dates, so the result reads as "start - end"
     * and never holds "null". The ?.let calls remain because a check made in another function
     * gives no smart cast.
     */
    private fun getPayCycleInfo(savingInfoTile: SavingInfoTile) =
        if (isPayCycleInfoAvailable(savingInfoTile)) {
            savingInfoTile.startOfPayCycle?.let { getFormattedDate(it) } +
                    " - " + savingInfoTile.endOfPayCycle?.let { getFormattedDate(it) }
        } else null

    /**
     * A range needs both ends; if either date is missing, the tile gets no pay cycle text.
     */
    private fun isPayCycleInfoAvailable(savingInfoTile: SavingInfoTile) =
        savingInfoTile.startOfPayCycle != null && savingInfoTile.endOfPayCycle != null
}
