/*
 * Binds an award tile in the account details list, using the shared activity item layout. Every
 * bind first resets the icon, the ripple background and the click handler, and hides the
 * sub-layout. It then fills the text by award type: a points balance for CBAItem, a fixed prompt
 * for QantasItem, or an error message for FailItem. Taps go to the optional Behaviour; when it is
 * null, tapping does nothing.
 */
package com.fenletra.accounts.details.ui.list

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R as AppResources
import com.fenletra.accounts.details.ui.api.databinding.ViewItemAccountActivityBinding
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.honeycomb.R
import java.text.DecimalFormat

/**
 * View holder for an award type tile in home experience.
 */
class AccountActivityAwardItemViewHolder(
    private val viewBinding: ViewItemAccountActivityBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    /**
     * This shared setup runs before the type check, so every award variant looks tappable and
     * reports taps the same way.
     */
    override fun bind(item: AccountDetailListItem) {
        viewBinding.activityIcon.setImageResource(R.drawable.pictogram_awards40)
        viewBinding.itemLayout.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_ripple
        )
        viewBinding.itemLayout.setOnClickListener {
            behaviour?.onClickAwardTile()
        }
        viewBinding.subLayout.visibility = View.GONE

        when (item) {
            is AccountDetailListItem.Award.CBAItem -> {
                viewBinding.descriptionText.text =
                        itemView.context.getString(AppResources.string.see_award_points_redeem)
                viewBinding.highLightText.visibility = View.VISIBLE
                viewBinding.highLightText.text =
                        itemView.context.getString(
                                AppResources.string.points,
                                (DecimalFormat("#,###").format(item.pointsBalance))
                        )
                // Screen readers get the description and the points joined by a space, because the
                // two texts sit in separate views.
                itemView.contentDescription =
                    viewBinding.descriptionText.text.toString() + " " + viewBinding.highLightText.text.toString()
            }
            is AccountDetailListItem.Award.QantasItem -> {
                viewBinding.descriptionText.text =
                        itemView.context.getString(AppResources.string.see_awards_program)
                // Hidden explicitly because a reused holder may still show points from an earlier
                // CBAItem.
                viewBinding.highLightText.visibility = View.GONE
                itemView.contentDescription = viewBinding.descriptionText.text
            }
            is AccountDetailListItem.Award.FailItem -> {
                viewBinding.descriptionText.text =
                        itemView.context.getString(AppResources.string.unable_to_show_award)
                viewBinding.highLightText.visibility = View.GONE
                itemView.contentDescription = viewBinding.descriptionText.text
            }
            else -> {}
        }
    }

    /**
     * Implemented by the list's host and called only from the tile's click listener.
     */
    interface Behaviour {
        /**
         * Model method to perform action to click [Award] tile.
         */
        fun onClickAwardTile()
    }
}
