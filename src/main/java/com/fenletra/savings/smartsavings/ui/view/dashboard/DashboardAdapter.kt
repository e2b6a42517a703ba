/*
 * Renders the dashboard as a list of tiles. Each DashboardUiTile's concrete class picks a layout
 * id in getItemViewType. onCreateViewHolder inflates the matching binding and holder for that id,
 * and onBindViewHolder hands the tile to the holder's bind. Every holder receives the same
 * Behaviour, so user actions from any tile come out through onTileAction. ListAdapter diffs each
 * submitted list with DiffCallback, matching tiles by type and rebinding only those whose equality
 * changed. The tile-to-layout mapping in getItemViewType and the layout-to-holder mapping in
 * onCreateViewHolder list the same seven cases, and anything unmatched in either fails through
 * error().
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.savings.smartsavings.ui.AppResources
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardBannersBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardBillCheckBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardFooterBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardLastTransactionBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardResumeTileBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardSavingInfoBinding
import com.fenletra.savings.smartsavings.ui.databinding.LayoutDashboardTileMaxTransferLimitBinding
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BannerUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BillCheckUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.FooterUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.MaxTransferLimitUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.ResumeSavingUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.SavingInfoUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.TransactionUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders.BannerTileViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders.BillCheckerTileViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders.FooterTileViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders.LastTransferInfoTileViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders.MaxTransferTileViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders.ResumeTileViewHolder
import com.fenletra.savings.smartsavings.ui.view.dashboard.viewholders.SavingInfoTileViewHolder

/**
 * Only the context's LayoutInflater is kept, while behaviour is a public property passed unchanged
 * into every holder created.
 */
class DashboardAdapter(
    context: Context,
    val behaviour: Behaviour
) : ListAdapter<DashboardUiTile, BaseSettingViewHolder>(DiffCallback()) {

    /**
     * Single callback shared by all tile holders, through which they report user actions as
     * Dashboard.UserIntention values.
     */
    interface Behaviour {
        fun onTileAction(action: Dashboard.UserIntention)
    }

    /**
     * Created once from the constructor context and reused for every binding inflated in
     * onCreateViewHolder.
     */
    private val inflater = LayoutInflater.from(context)

    class DiffCallback : DiffUtil.ItemCallback<DashboardUiTile>() {

        // Identity rests only on the tile's type value: when an old tile and a new tile share a
        // type, DiffUtil treats them as one row and then asks areContentsTheSame whether to rebind
        // it.
        override fun areItemsTheSame(oldItem: DashboardUiTile, newItem: DashboardUiTile): Boolean {
            return oldItem.type == newItem.type
        }

        // Relies on DashboardUiTile equality; the suppression silences the lint check that flags
        // == on a type it cannot prove is a data class. A false result makes the row rebind with
        // the new tile.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DashboardUiTile,
            newItem: DashboardUiTile
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * viewType is the layout id produced by getItemViewType, so each branch compares against those
     * same resource ids. attachToRoot is false because RecyclerView attaches the row itself. An id
     * not listed here throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSettingViewHolder {
        return when {
            viewType == AppResources.layout.layout_dashboard_bill_check -> {
                BillCheckerTileViewHolder(
                    viewBinding = LayoutDashboardBillCheckBinding.inflate(inflater, parent, false),
                    behaviour = behaviour
                )
            }
            viewType == AppResources.layout.layout_dashboard_resume_tile -> {
                ResumeTileViewHolder(
                    viewBinding = LayoutDashboardResumeTileBinding.inflate(inflater, parent, false),
                    behaviour = behaviour
                )
            }
            viewType == AppResources.layout.layout_dashboard_saving_info -> {
                SavingInfoTileViewHolder(
                    viewBinding = LayoutDashboardSavingInfoBinding.inflate(inflater, parent, false),
                    behaviour = behaviour
                )
            }
            viewType == AppResources.layout.layout_dashboard_tile_max_transfer_limit -> {
                MaxTransferTileViewHolder(
                    viewBinding = LayoutDashboardTileMaxTransferLimitBinding.inflate(inflater,
                            parent,
                            false),
                    behaviour = behaviour
                )
            }
            viewType == AppResources.layout.layout_dashboard_banners -> {
                BannerTileViewHolder(
                    viewBinding = LayoutDashboardBannersBinding.inflate(inflater, parent, false),
                    behaviour = behaviour
                )
            }
            viewType == AppResources.layout.layout_dashboard_last_transaction -> {
                return LastTransferInfoTileViewHolder(
                    viewBinding = LayoutDashboardLastTransactionBinding.inflate(inflater,
                            parent,
                            false),
                    behaviour = behaviour
                )
            }
            viewType == AppResources.layout.layout_dashboard_footer -> {
                return FooterTileViewHolder(
                    viewBinding = LayoutDashboardFooterBinding.inflate(inflater, parent, false),
                    behaviour = behaviour
                )
            }
            else -> error("Unsupported view type $viewType")
        }
    }

    /**
     * Reads the tile at position from currentList, the list ListAdapter most recently committed
     * after diffing, and passes it to the holder's bind.
     */
    override fun onBindViewHolder(holder: BaseSettingViewHolder, position: Int) {
        holder.bind(tile = currentList[position])
    }

    // The tile's layout resource id doubles as its view type.
    override fun getItemViewType(position: Int): Int {
        // For example, a SavingInfoUiTile yields layout_dashboard_saving_info, which
        // onCreateViewHolder turns into a SavingInfoTileViewHolder; a tile of any other subclass
        // throws IllegalStateException.
        return when (val tile = currentList[position]) {
            is BillCheckUiTile -> AppResources.layout.layout_dashboard_bill_check
            is ResumeSavingUiTile -> AppResources.layout.layout_dashboard_resume_tile
            is SavingInfoUiTile -> AppResources.layout.layout_dashboard_saving_info
            is MaxTransferLimitUiTile -> AppResources.layout.layout_dashboard_tile_max_transfer_limit
            is BannerUiTile -> AppResources.layout.layout_dashboard_banners
            is TransactionUiTile -> AppResources.layout.layout_dashboard_last_transaction
            is FooterUiTile -> AppResources.layout.layout_dashboard_footer
            else -> error("Unsupported tile item ${currentList[position]}")
        }
    }

}
