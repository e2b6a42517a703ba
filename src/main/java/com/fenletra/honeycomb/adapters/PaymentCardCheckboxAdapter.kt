/*
 * Shows header rows and payment cards with checkboxes, and any number of cards can be checked at
 * once. ListAdapter holds the models. getItemViewType picks a row kind for each model,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the model to that
 * holder. A toggle writes into the model object held in currentList, so getCheckedPaymentCards
 * reads the selection from those same objects without any extra state.
 */
package com.fenletra.honeycomb.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.databinding.ListItemHeaderBinding
import com.fenletra.honeycomb.databinding.ListItemPaymentCardCheckboxBinding

class PaymentCardCheckboxAdapter :
    ListAdapter<PaymentCardSelectableAdapterModel,
            RecyclerView.ViewHolder>(PaymentCardCheckboxDiffCallback()) {
    /**
     * Both checks return false, so DiffUtil never matches a new item to an old one. Each submitted
     * list therefore replaces every row rather than updating rows in place.
     */
    class PaymentCardCheckboxDiffCallback : DiffUtil.ItemCallback<PaymentCardSelectableAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: PaymentCardSelectableAdapterModel,
            newItem: PaymentCardSelectableAdapterModel
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: PaymentCardSelectableAdapterModel,
            newItem: PaymentCardSelectableAdapterModel
        ): Boolean = false
    }

    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_PAYMENT_CARD = 2
    }

    inner class HeaderViewHolder(
        val viewBinding: ListItemHeaderBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: PaymentCardSelectableAdapterModel.HeaderModel) = with(viewBinding) {

            // A blank title or description hides its view rather than leaving an empty gap.
            // Visibility is set again on every bind because a recycled holder may have been hidden
            // for an earlier header.
            if (item.title.isBlank()) {
                titleView.visibility = View.GONE
            } else {
                titleView.text = item.title
                titleView.visibility = View.VISIBLE
            }

            if (item.description.isBlank()) {
                descriptionView.visibility = View.GONE
            } else {
                descriptionView.text = item.description
                descriptionView.visibility = View.VISIBLE
            }

            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }

    inner class PaymentCardCheckboxViewHolder(
        val viewBinding: ListItemPaymentCardCheckboxBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: PaymentCardSelectableAdapterModel.PaymentCardSelectableModel) = with(viewBinding) {
            // The listener is cleared before the card's fields and checked state are written. This
            // way setting isChecked from the model can't reach a listener still tied to the item
            // this recycled view showed before.
            paymentCardCheckbox.onCheckedChangeListener = null
            paymentCardCheckbox.setPaymentCardImageResourceName(item.paymentCardImageName)
            paymentCardCheckbox.paymentCardName = item.paymentCardName
            paymentCardCheckbox.paymentCardNumber = item.paymentCardNumber
            paymentCardCheckbox.paymentCardAvailableFunds = item.paymentCardAvailableFunds
            paymentCardCheckbox.isChecked = item.isChecked
            // The new listener captures this item and updates its isChecked, so currentList
            // matches the screen. It then forwards the item to the adapter-level callback, which
            // may be null.
            paymentCardCheckbox.onCheckedChangeListener = { _, isChecked ->
                item.isChecked = isChecked
                onCheckedChangeListener?.invoke(item)
            }
        }
    }

    var onCheckedChangeListener: ((item: PaymentCardSelectableAdapterModel.PaymentCardSelectableModel) -> Unit)? = null

    /**
     * The when has no else branch, so every model in the list must be either a header or a
     * selectable card.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is PaymentCardSelectableAdapterModel.HeaderModel -> TYPE_HEADER
        is PaymentCardSelectableAdapterModel.PaymentCardSelectableModel -> TYPE_PAYMENT_CARD
    }

    /**
     * Any view type other than the two codes throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> {
            val viewBinding = ListItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(viewBinding)
        }
        TYPE_PAYMENT_CARD -> {
            val viewBinding = ListItemPaymentCardCheckboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PaymentCardCheckboxViewHolder(viewBinding)
        }
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A holder and a model of different kinds fall through and bind nothing.
        when {
            holder is HeaderViewHolder && item is PaymentCardSelectableAdapterModel.HeaderModel -> holder.bind(item)
            holder is PaymentCardCheckboxViewHolder && item is PaymentCardSelectableAdapterModel.PaymentCardSelectableModel -> holder.bind(
                item
            )
        }
    }

    /**
     * Returns the checked cards in list order and skips headers. The result is empty if no card is
     * checked or the list is empty.
     */
    fun getCheckedPaymentCards() = this.currentList.mapNotNull { paymentCard ->
        val paymentCardSelectableModel = paymentCard as? PaymentCardSelectableAdapterModel.PaymentCardSelectableModel
        paymentCardSelectableModel?.takeIf { it.isChecked }
    }

    fun getPaymentCards() = this.currentList.mapNotNull { paymentCard ->
        paymentCard as? PaymentCardSelectableAdapterModel.PaymentCardSelectableModel
    }
}
