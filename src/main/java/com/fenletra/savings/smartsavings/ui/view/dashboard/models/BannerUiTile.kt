/*
 * Wraps one BannerUiData as a dashboard tile of type BANNER at default position 9, the value
 * mapToUiModel sorts by.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

/**
 * Class that represent banner data and type for rendering banner in dashboard.
 */
data class BannerUiTile(
    val bannerData: BannerUiData,
    override val type: TileType = TileType.BANNER,
    override val tilePosition: Int = 9
) : DashboardUiTile {
    /**
     * copy keeps type and tilePosition, so only the banner content changes. Actions other than the
     * three errors return this same instance.
     */
    override fun getUpdatedTile(action: DashboardAction): DashboardUiTile = when (action) {
        DashboardAction.SHOW_ERROR_BANNER_APPROVE_TRANSFER -> copy(bannerData = BannerUiData.ApproveTransferFailureBanner)
        DashboardAction.SHOW_ERROR_BANNER_DECLINE_TRANSFER -> copy(bannerData = BannerUiData.DeclineTransferFailureBanner)
        DashboardAction.SHOW_ERROR_INSUFFICIENT_BALANCE -> copy(bannerData = BannerUiData.InSufficientFundFailureBanner)
        else -> this
    }
}
