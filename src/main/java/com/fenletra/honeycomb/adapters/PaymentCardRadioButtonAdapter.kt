/*
 * Shows header rows and payment cards with radio buttons, keeping at most one card checked.
 * getItemViewType, onCreateViewHolder and onBindViewHolder route each model to a header or card
 * holder. When a card is checked, its holder marks the model and calls setCheckedPaymentCard to
 * uncheck and rebind the other cards. It then reports the card through onCheckedChangeListener.
 * The getters read the selection straight from the model objects in currentList.
 */
package com.fenletra.honeycomb.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.databinding.ListItemHeaderBinding
import com.fenletra.honeycomb.databinding.ListItemPaymentCardRadioButtonBinding

class PaymentCardRadioButtonAdapter :
    ListAdapter<PaymentCardSelectableAdapterModel,
            RecyclerView.ViewHolder>(PaymentCardRadioButtonDiffCallback()) {

    /**
     * Both checks return false, so each submitted list replaces every row instead of updating
     * matching rows.
     */
    class PaymentCardRadioButtonDiffCallback : DiffUtil.ItemCallback<PaymentCardSelectableAdapterModel>() {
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
            // A blank title or description hides its view. Visibility is reset on every bind
            // because recycled holders keep their last state.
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
        }
    }

    inner class PaymentCardRadioButtonViewHolder(
        val viewBinding: ListItemPaymentCardRadioButtonBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: PaymentCardSelectableAdapterModel.PaymentCardSelectableModel) = with(viewBinding) {
            // Inside with(viewBinding), this refers to the binding, so the holder is captured
            // here. Its bindingAdapterPosition is read when the listener fires, which gives the
            // row's position at click time rather than at bind time.
            val itemViewHolder = this@PaymentCardRadioButtonViewHolder

            // The listener is cleared before isChecked is set from the model, so that write can't
            // reach a listener left over from the item this recycled view showed before.
            paymentCardRadioButton.onCheckedChangeListener = null
            paymentCardRadioButton.setPaymentCardImageResourceName(item.paymentCardImageName)
            paymentCardRadioButton.paymentCardName = item.paymentCardName
            paymentCardRadioButton.paymentCardNumber = item.paymentCardNumber
            paymentCardRadioButton.paymentCardAvailableFunds = item.paymentCardAvailableFunds
            paymentCardRadioButton.isChecked = item.isChecked
            // Only a newly selected card updates the others; unchecking is ignored
            paymentCardRadioButton.onCheckedChangeListener = { _, isChecked ->
                if (isChecked) {
                    // The model is marked before setCheckedPaymentCard runs. That pass then sees
                    // this card as already checked and only rebinds the rows it unchecks.
                    item.isChecked = isChecked
                    setCheckedPaymentCard(itemViewHolder.bindingAdapterPosition)
                    onCheckedChangeListener?.invoke(item)
                }
            }
        }
    }

    var onCheckedChangeListener: ((item: PaymentCardSelectableAdapterModel.PaymentCardSelectableModel) -> Unit)? = null

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is PaymentCardSelectableAdapterModel.HeaderModel -> TYPE_HEADER
        is PaymentCardSelectableAdapterModel.PaymentCardSelectableModel -> TYPE_PAYMENT_CARD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> {
                val viewBinding = ListItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(viewBinding)
            }
            TYPE_PAYMENT_CARD -> {
                val viewBinding = ListItemPaymentCardRadioButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentCardRadioButtonViewHolder(viewBinding = viewBinding)
            }
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when {
            // A holder and a model of different kinds bind nothing.
            holder is HeaderViewHolder && item is PaymentCardSelectableAdapterModel.HeaderModel -> holder.bind(item)
            holder is PaymentCardRadioButtonViewHolder && item is PaymentCardSelectableAdapterModel.PaymentCardSelectableModel -> holder.bind(
                item
            )
        }
    }

    /**
     * Checks the card at the given position and unchecks every other card, skipping headers. It
     * calls notifyItemChanged only for rows whose state changes. Example: with [header, A checked,
     * B] and B at position 2 just checked, index 1 flips A to false and is notified. Index 2
     * already matches, and the header at 0 is passed over. A position that matches no index, such
     * as -1 for a holder no longer in the adapter, leaves every card unchecked.
     */
    fun setCheckedPaymentCard(position: Int) {
        this.currentList.forEachIndexed { index, paymentCard ->
            if (paymentCard is PaymentCardSelectableAdapterModel.PaymentCardSelectableModel) {
                val isChecked = index == position

                if (paymentCard.isChecked != isChecked) {
                    paymentCard.isChecked = isChecked
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Returns the first checked card, or null when no card is checked or the list holds only
     * headers.
     */
    fun getCheckedPaymentCard() = this.currentList.firstNotNullOfOrNull { paymentCard ->
        val paymentCardSelectableModel = paymentCard as? PaymentCardSelectableAdapterModel.PaymentCardSelectableModel
        paymentCardSelectableModel?.takeIf { it.isChecked }
    }

    /**
     * Returns every card in list order, whether checked or not, with headers dropped.
     */
    fun getPaymentCards() = this.currentList.mapNotNull { paymentCard ->
        paymentCard as? PaymentCardSelectableAdapterModel.PaymentCardSelectableModel
    }
}
