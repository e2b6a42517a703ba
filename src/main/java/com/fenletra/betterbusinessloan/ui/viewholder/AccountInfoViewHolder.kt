/*
 * Binds the account info tile of the manage list. bind passes a matching item to
 * BasicAccountInfoView, which draws it. setUIByPosition takes the tile's place in the list and
 * switches the root view's background between the top-panel drawable and the background the layout
 * gave it.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import androidx.core.content.ContextCompat
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.R
import com.fenletra.betterbusinessloan.ui.custom.BasicAccountInfoView
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemAccountInfoTileBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder

class AccountInfoViewHolder(viewBinding: ViewItemAccountInfoTileBinding) : BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    private val basicAccountInfoView: BasicAccountInfoView = viewBinding.basicAccountInfoView
    /**
     * Read once at construction, before setUIByPosition can replace it, so that the layout's own
     * background can be put back on a bottom tile.
     */
    private val defaultBackground = basicAccountInfoView.rootView.background

    override fun bind(item: BetterBusinessLoanManageListItem) {
        // Any other item type is ignored, and the view keeps whatever data it last showed.
        if (item is BetterBusinessLoanManageListItem.AccountInfoItem) {
            basicAccountInfoView.setData(item)
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Only non-bottom tiles get the top-panel background; the bottom tile is given back the
        // background from its layout on rebind.
        if (!isAtBottom) {
            basicAccountInfoView.rootView.background = ContextCompat.getDrawable(
                basicAccountInfoView.context,
                R.drawable.manage_panel_top
            )
        } else {
            basicAccountInfoView.rootView.background = defaultBackground
        }
    }
}
