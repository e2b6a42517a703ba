/*
 * Shows one banner inside the dashboard's banner container, picking its layout from the
 * BannerUiData case of the bound tile. bind clears the container and adds the single view that
 * getView builds. getView sends each case to one of four builders. Each builder inflates its
 * layout against bannerViewGroup without attaching it, fills its text and hands c.C blocks that
 * report a UserIntention through behaviour. The approve-transfer banner carries the correlationId
 * of a SavingDetectedBanner into its ignore and approve intentions.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders

import android.view.LayoutInflater
import android.view.View

import com.appdynamics.eumagent.runtime.c
import com.fenletra.savings.smartsavings.ui.AppResources
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardBannersBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSavingTileBannerAccountActionRequiredBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSavingTileBannerApproveTransferBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSavingTileBannerBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSavingTileBannerTransferFailureBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard.UserIntention
import com.fenletra.savings.smartsavings.ui.view.dashboard.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardAdapter.Behaviour
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BannerUiData
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BannerUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile

class BannerTileViewHolder(
    private val viewBinding: LayoutDashboardBannersBinding,
    private val behaviour: Behaviour
) : BaseSettingViewHolder(viewBinding.root) {

    /**
     * Builds the account-action banner, which has no data to fill and only sends
     * UpdateAccountInfo.
     */
    private fun getAccountActionRequiredBannerView(): View {
        // Passing bannerViewGroup with attachToRoot false gives the view that parent's layout
        // params but leaves adding it to bind, so it is not added twice.
        val bannerViewBinding = LayoutSavingTileBannerAccountActionRequiredBinding
            .bind(
                LayoutInflater.from(viewBinding.bannerViewGroup.context)
                    .inflate(
                        AppResources.layout.layout_saving_tile_banner_account_action_required,
                        viewBinding.bannerViewGroup, false
                    )
            )

        c.C(bannerViewBinding.btnUpdateAccount) {
            behaviour.onTileAction(UserIntention.UpdateAccountInfo)
        }
        return bannerViewBinding.root
    }

    /**
     * Builds the approve-transfer banner: amount fills the saving-amount text, and correlationId
     * ties the ignore and approve intentions to this detected saving.
     */
    private fun getApproveTransferBanner(amount: Int, correlationId: String): View {
        val bannerViewBinding = LayoutSavingTileBannerApproveTransferBinding
            .bind(
                LayoutInflater.from(viewBinding.bannerViewGroup.context)
                    .inflate(
                        AppResources.layout.layout_saving_tile_banner_approve_transfer,
                        viewBinding.bannerViewGroup, false
                    )
            )

        // amount goes in as the Int format argument of dashboard_tile_saving_amount; for example,
        // amount 25 is formatted as 25 in that string.
        bannerViewBinding.savingAmount.text =
            viewBinding.bannerViewGroup.context.getString(AppResources.string.dashboard_tile_saving_amount, amount)

        c.C(bannerViewBinding.dismissTransferBtn) {
            behaviour.onTileAction(UserIntention.TransferTileActions.IgnoreTransfer(correlationId))
        }

        c.C(bannerViewBinding.btnTransferNow) {
            behaviour.onTileAction(UserIntention.TransferTileActions.ApproveTransfer(correlationId))
        }

        // ThingsToKnow carries no correlationId, unlike the other two actions of this banner.
        c.C(bannerViewBinding.btnThingsToKnow) {
            behaviour.onTileAction(UserIntention.TransferTileActions.ThingsToKnow)
        }

        return bannerViewBinding.root
    }

    /**
     * Builds the generic banner shared by six cases: the icon comes from data.iconType.icon, and
     * title and message are string resource ids resolved here.
     */
    private fun getBannerView(data: BannerUiData): View {
        val dataBinding = LayoutSavingTileBannerBinding.bind(
            LayoutInflater.from(viewBinding.bannerViewGroup.context)
                .inflate(
                    AppResources.layout.layout_saving_tile_banner,
                    viewBinding.bannerViewGroup, false
                )
        )
        dataBinding.icon.setImageResource(data.iconType.icon)
        dataBinding.title.text = dataBinding.root.context.getString(data.title)
        dataBinding.msg.text = dataBinding.root.context.getString(data.message)
        return dataBinding.root
    }

    /**
     * One failure layout serves both the approve and decline failures. Which retry intention goes
     * out is decided only when the block runs, by comparing bannerData with each case.
     */
    private fun getTransferFailureBanner(bannerData: BannerUiData) : View {
        val bannerViewBinding = LayoutSavingTileBannerTransferFailureBinding
            .bind(
                LayoutInflater.from(viewBinding.bannerViewGroup.context)
                    .inflate(
                        AppResources.layout.layout_saving_tile_banner_transfer_failure,
                        viewBinding.bannerViewGroup, false
                    )
            )

        c.C(bannerViewBinding.btnTryAgain) {
            // getView routes only those two cases here, so one branch matches. For any other value
            // this when sends nothing.
            when {
                bannerData == BannerUiData.ApproveTransferFailureBanner -> {
                    behaviour.onTileAction(UserIntention.TransferTileActions.RetryApproveRequest)
                }
                bannerData == BannerUiData.DeclineTransferFailureBanner -> {
                    behaviour.onTileAction(UserIntention.TransferTileActions.RetryDeclineRequest)
                }
            }
        }
        return bannerViewBinding.root
    }

    private fun getView(bannerData: BannerUiData): View {
        // Used as an expression with no else, this when must cover every BannerUiData case, so a
        // new case will not compile until it is mapped here.
        return when (bannerData) {
            BannerUiData.SavingsTransfersDone,
            BannerUiData.CelebrationBanner,
            BannerUiData.InSufficientFundFailureBanner,
            BannerUiData.NoSavingDetectedBanner,
            BannerUiData.NewToBankUserBanner,
            BannerUiData.PendingPayCycleInfo -> getBannerView(bannerData)
            BannerUiData.AccountRequiredBanner ->  getAccountActionRequiredBannerView()
            BannerUiData.ApproveTransferFailureBanner, BannerUiData.DeclineTransferFailureBanner -> getTransferFailureBanner(bannerData)
            is BannerUiData.SavingDetectedBanner -> getApproveTransferBanner(bannerData.amount, bannerData.correlationId)
        }
    }

    /**
     * Unchecked cast, so the adapter must route only BannerUiTile here or a ClassCastException is
     * thrown.
     */
    override fun bind(tile: DashboardUiTile) {
        val bannerTile = (tile as BannerUiTile)
        // Clearing first stops a recycled holder from showing the previous banner beside the new
        // one. Every bind inflates and adds a fresh view.
        viewBinding.bannerViewGroup.removeAllViews()
        viewBinding.bannerViewGroup.addView(getView(bannerTile.bannerData))
    }
}
