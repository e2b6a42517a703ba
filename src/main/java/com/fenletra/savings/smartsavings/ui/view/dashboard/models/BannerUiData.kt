/*
 * Describes each dashboard banner as an icon type plus string resource IDs for its title and
 * message, fixed per variant through the sealed parent's constructor. The mapper's getBannerUiData
 * chooses the variant from business banner data, and BannerUiTile.getUpdatedTile swaps in the
 * error variants. Every variant except one is a singleton object. SavingDetectedBanner is a data
 * class because it carries an amount and a correlation ID.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

import com.fenletra.savings.smartsavings.ui.R

/**
 * Class that represent banner data for rendering banner on the presentation.
 */
sealed class BannerUiData(
    val iconType: NotificationIcon,
    val title: Int,
    val message: Int
) {
    object CelebrationBanner : BannerUiData(
        NotificationIcon.CELEBRATION,
        R.string.dashboard_tile_saving_celebration_title,
        R.string.dashboard_tile_saving_celebration_msg
    )

    /**
     * amount and correlationId sit beside the fixed resources. As a data class, two instances are
     * equal only when both values match.
     */
    data class SavingDetectedBanner(val amount: Int, val correlationId: String) : BannerUiData(
        NotificationIcon.TRANSFER,
        R.string.dashboard_tile_saving_approve_transfer_title,
        R.string.dashboard_tile_saving_amount
    )

    object PendingPayCycleInfo : BannerUiData(
        NotificationIcon.INFO,
        R.string.dashboard_tile_saving_no_pay_cycle_title,
        R.string.dashboard_tile_saving_no_pay_cycle_msg
    )

    object SavingsTransfersDone : BannerUiData(
        NotificationIcon.INFO,
        R.string.dashboard_tile_banner_all_saving_transfers_done_title,
        R.string.dashboard_tile_banner_all_saving_transfers_done_msg
    )

    /**
     * The approve and decline failure banners share one error title and differ only in their
     * message.
     */
    object ApproveTransferFailureBanner : BannerUiData(
        NotificationIcon.ERROR,
        R.string.dashboard_tile_banner_error_title,
        R.string.dashboard_tile_banner_approve_error_msg
    )

    object DeclineTransferFailureBanner : BannerUiData(
        NotificationIcon.ERROR,
        R.string.dashboard_tile_banner_error_title,
        R.string.dashboard_tile_banner_decline_error_msg
    )

    object NoSavingDetectedBanner : BannerUiData(
        NotificationIcon.INFO,
        R.string.dashboard_tile_banner_no_saving_detected_title,
        R.string.dashboard_tile_banner_no_saving_detected_msg
    )

    object InSufficientFundFailureBanner : BannerUiData(
        NotificationIcon.ERROR,
        R.string.dashboard_banner_insufficient_fund_title,
        R.string.dashboard_banner_insufficient_fund_msg
    )

    object AccountRequiredBanner : BannerUiData(
        NotificationIcon.ERROR,
        R.string.dashboard_tile_banner_account_action_required_title,
        R.string.dashboard_tile_banner_account_action_required_msg
    )

    object NewToBankUserBanner : BannerUiData(
        NotificationIcon.INFO,
        R.string.dashboard_tile_banner_new_to_bank_user_title,
        R.string.dashboard_tile_banner_new_to_bank_user_msg
    )
}
