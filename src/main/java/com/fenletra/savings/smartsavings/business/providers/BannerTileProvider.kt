/*
 * Turns the response's notification type into one banner tile, but only while the status is active
 * or on hold. Notification types with no mapping here yield no tile.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.savings.smartsavings.business.models.tiles.BannerData
import com.fenletra.savings.smartsavings.business.models.tiles.BannerTile
import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import com.fenletra.savings.smartsavings.data.services.NotificationType

internal class BannerTileProvider : DashboardProvider<BannerTile> {
    override suspend fun getTileData(response: DashboardResponse): BannerTile? {
        // A null status also fails this check, so no banner is built.
        if (!response.status.isActiveOrOnHold()) return null

        return when (response.notificationType) {
            NotificationType.NEW_TO_BANK_USER -> BannerTile(
                BannerData.NewToBankBanner
            )

            NotificationType.PAY_CYCLE_NOT_DETECTED -> BannerTile(
                BannerData.PayCycleNotDetectedBanner
            )

            NotificationType.SAVING_NOT_DETECTED -> BannerTile(
                BannerData.NoSavingDetectedBanner
            )

            NotificationType.SAVINGS_DETECTED -> BannerTile(
                requireNotNull(response.calculatedSweep?.sweepAmount).amount.let {
                    BannerData.SavingDetectedBanner(it, response.calculatedSweep?.correlationId.orEmpty())
                }
            )

            NotificationType.SAVINGS_TRANSFER_DONE -> BannerTile(
                BannerData.AllTransfersDoneBanner
            )

            NotificationType.SAVING_GOAL_REACHED -> BannerTile(
                BannerData.CelebrationBanner
            )

            NotificationType.ACCOUNT_ACTION_REQUIRED -> BannerTile(
                BannerData.AccountActionRequiredBanner
            )

            else -> null
        }
    }
}
