/*
 * Shows a fixed SurePay entry tile in the account details list. `bind` ignores the item it is
 * given and fills the shared activity row layout with two fixed strings, an icon and a ripple
 * background. Taps go to the optional `Behaviour`, which gets no arguments.
 */
package com.fenletra.accounts.details.ui.list

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.databinding.ViewItemAccountActivityBinding
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.surepay.ui.api.R

class AccountActivitySurePayEntryItemViewHolder(
    private val viewBinding: ViewItemAccountActivityBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    interface Behaviour {
        fun onClickSurePayTile()
    }

    override fun bind(item: AccountDetailListItem) {
        with(viewBinding) {
            descriptionText.text = this@AccountActivitySurePayEntryItemViewHolder.itemView.context.getString(R.string.surepay_onboarding_entrypoint_tile_title)
            // The highlight line is made visible on every bind, so the tile does not depend on the
            // layout's starting state for this view.
            highLightText.visibility = View.VISIBLE
            highLightText.text = this@AccountActivitySurePayEntryItemViewHolder.itemView.context.getString(R.string.surepay_onboarding_entrypoint_tile_description)
            // Title and highlight are joined with a space so that a screen reader reads the tile
            // as one phrase. Both are read back from the views after they are set, so the
            // description matches what is shown.
            this@AccountActivitySurePayEntryItemViewHolder.itemView.contentDescription =
                descriptionText.text.toString() + " " + highLightText.text.toString()
            activityIcon.setImageResource(HoneycombR.drawable.pictogram_bnpl40)
            itemLayout.background = ContextCompat.getDrawable(
                this@AccountActivitySurePayEntryItemViewHolder.itemView.context,
                HoneycombR.drawable.background_ripple
            )
            // With a null `behaviour` a tap does nothing. The listener is replaced on every bind.
            itemLayout.setOnClickListener {
                behaviour?.onClickSurePayTile()
            }
        }
    }
}
