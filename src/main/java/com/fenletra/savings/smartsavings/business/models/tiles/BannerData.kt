/*
 * Closed set of dashboard banner kinds. Only the detected-saving banner carries data, an amount
 * and a correlation id, and every other kind is a singleton object.
 */
package com.fenletra.savings.smartsavings.business.models.tiles

sealed class BannerData {
    data class SavingDetectedBanner(val amount: Double, val correlationId: String) : BannerData()
    object NoSavingDetectedBanner : BannerData()
    object NewToBankBanner : BannerData()
    object PayCycleNotDetectedBanner : BannerData()
    object AllTransfersDoneBanner : BannerData()
    object AccountActionRequiredBanner : BannerData()
    object CelebrationBanner : BannerData()
    object ApproveTransferFailureBanner : BannerData()
    object DeclineTransferFailureBanner : BannerData()
    object InSufficientFundFailureBanner : BannerData()
}
