/*
 * Abstract RecyclerView holder base whose bind accepts any EligibleCardsItem, so one adapter can
 * bind every item kind.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsItem

internal abstract class BaseEligibleCardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: EligibleCardsItem)
}
