/*
 * Shows a merchant's order history in a RecyclerView, with one view type for each of the four
 * model subtypes: header, order details, see-more and footer. ListAdapter diffs each submitted
 * list with the nested callback. getItemViewType maps each item to an integer code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder checks both the holder
 * and the item type before binding. Taps on order rows and on the see-more button go to the
 * mutable listener. The constructor flag chooses between a three-state order status display and a
 * simple paid/unpaid toggle.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.TextDrawable
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails
import com.fenletra.netbank.business.merchanttokenisation.models.OrderStatus
import com.fenletra.netbank.ui.merchanttokenisation.R as Resources
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderHistoryFooterBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderHistoryHeaderBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderHistoryOrderDetailsBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderHistorySeeMoreBinding
import com.squareup.picasso.Picasso

class MerchantOrderHistoryAdapter(
    private val isOrderHistoryUpliftEnabled: Boolean
) :
    ListAdapter<MerchantOrderHistoryAdapterModel, RecyclerView.ViewHolder>(
        MerchantOrderHistoryAdapterModelDiffCallback()
    ) {

    /**
     * This is read when a click happens, not captured when the holder is created, so setting or
     * replacing it later affects rows already on screen; while it is null, clicks do nothing.
     */
    var listener: MerchantOrderHistoryAdapterListener? = null

    /**
     * Codes 1 to 4 must match the branches in onCreateViewHolder. The when has no else, so a new
     * model subtype will not compile here until it is given a code.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is MerchantOrderHistoryAdapterModel.HeaderModel -> 1
            is MerchantOrderHistoryAdapterModel.OrderDetailsModel -> 2
            is MerchantOrderHistoryAdapterModel.SeeMoreModel -> 3
            is MerchantOrderHistoryAdapterModel.FooterModel -> 4
        }

    /**
     * Each branch checks the item's type again; if a holder and an item ever disagree, the row is
     * left showing whatever it was last bound with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = getItem(position)
                if (item is MerchantOrderHistoryAdapterModel.HeaderModel) {
                    holder.bind(item)
                }
            }
            is OrderDetailsViewHolder -> {
                val item = getItem(position)
                if (item is MerchantOrderHistoryAdapterModel.OrderDetailsModel) {
                    holder.bind(item, position)
                }
            }
            is SeeMoreViewHolder -> {
                val item = getItem(position)
                if (item is MerchantOrderHistoryAdapterModel.SeeMoreModel) {
                    holder.bind(item)
                }
            }
            is FooterViewHolder -> {
                val item = getItem(position)
                if (item is MerchantOrderHistoryAdapterModel.FooterModel) {
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * A view type without a branch throws, which can only happen if this when and getItemViewType
     * stop matching.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val binding =
                    ListItemMerchantOrderHistoryHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HeaderViewHolder(binding)
            }
            2 -> {
                val binding =
                    ListItemMerchantOrderHistoryOrderDetailsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // The ripple background and rounded image corners do not depend on the item, so
                // they are set once per inflated view rather than on every bind.
                binding.root.setBackgroundResource(R.drawable.background_ripple)
                binding.orderDetailsImageView.setCornerRadius(R.dimen.corner_radius_rounded_default)

                OrderDetailsViewHolder(binding)
            }
            3 -> {
                val binding =
                    ListItemMerchantOrderHistorySeeMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Attached once at creation; the callback takes no item, so a recycled holder
                // needs no rebinding for it.
                binding.seeMoreButton.setOnClickListener {
                    listener?.onSeeMoreOrdersClicked()
                }
                SeeMoreViewHolder(binding)
            }
            4 -> {
                val binding =
                    ListItemMerchantOrderHistoryFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FooterViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }

    /**
     * Both checks use equals on the whole model, so any changed field makes DiffUtil treat the row
     * as removed and reinserted rather than updated in place.
     */
    class MerchantOrderHistoryAdapterModelDiffCallback :
        DiffUtil.ItemCallback<MerchantOrderHistoryAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: MerchantOrderHistoryAdapterModel,
            newItem: MerchantOrderHistoryAdapterModel
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * The suppression silences lint's warning about comparing these models with equals; the
         * result is only as good as the models' equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: MerchantOrderHistoryAdapterModel,
            newItem: MerchantOrderHistoryAdapterModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class FooterViewHolder(private val viewBinding: ListItemMerchantOrderHistoryFooterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderHistoryAdapterModel.FooterModel) {
            viewBinding.footerHeading.text = item.heading
            viewBinding.footerDescription.text = item.description
        }
    }

    inner class HeaderViewHolder(private val viewBinding: ListItemMerchantOrderHistoryHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderHistoryAdapterModel.HeaderModel) {
            // Loads the merchant logo by URL and shows the shared placeholder until the image
            // arrives.
            Picasso.get()
                .load(item.merchantLogoUrl)
                .placeholder(R.drawable.image_placeholder)
                .into(viewBinding.logoView)
        }
    }

    inner class OrderDetailsViewHolder(private val viewBinding: ListItemMerchantOrderHistoryOrderDetailsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Receives the index of the following row, not this one. It moves this row's divider start
         * depending on whether the next row is a linked order. If there is no next row, or the
         * next row is not an order, nothing changes and the divider keeps its current constraints.
         */
        private fun setupDivider(index: Int) {
            if (index >= currentList.size) { return }

            (getItem(index) as? MerchantOrderHistoryAdapterModel.OrderDetailsModel)?.let {
                // For linked orders, the imageView is invisible, so need to set the divider to start from textView
                val constraintSet = ConstraintSet()
                // For example, if row 3 is a linked order, row 2's divider starts under the
                // merchant name, because row 3's image is invisible; otherwise it starts under the
                // image.
                if (it.orderDetails.isLinkedOrder) {
                    // The constraints are cloned from the live layout, so only the divider's start
                    // connection changes and every other constraint is kept.
                    constraintSet.clone(viewBinding.orderHistoryItemConstraint)
                    constraintSet.connect(
                        Resources.id.orderHistoryItemDivider, ConstraintSet.START,
                        Resources.id.orderDetailsOrderMerchantView, ConstraintSet.START
                    )
                    constraintSet.applyTo(viewBinding.orderHistoryItemConstraint)
                } else {
                    constraintSet.clone(viewBinding.orderHistoryItemConstraint)
                    constraintSet.connect(
                        Resources.id.orderHistoryItemDivider, ConstraintSet.START,
                        Resources.id.orderDetailsImageView, ConstraintSet.START
                    )
                    constraintSet.applyTo(viewBinding.orderHistoryItemConstraint)
                }
            }
        }

        /**
         * Views are recycled, so each branch resets the background, drawable and padding that the
         * other branch may have set.
         */
        private fun setupImageView(imageView: ImageView, orderMerchantLogoUrl: String?, orderMerchantName: String) {
            imageView.setCornerRadius(R.dimen.sizing24)
            if (orderMerchantLogoUrl.isNullOrBlank()) {
                // Cancels any Picasso load still pending for this recycled view, so a logo from an
                // earlier row cannot replace the letter drawn below.
                Picasso.get().cancelRequest(imageView)
                imageView.setBackgroundResource(Resources.drawable.merchant_logo_placeholder_background)
                val textDrawable = TextDrawable(imageView.context, orderMerchantName.subSequence(0, 1))
                textDrawable.setTextColor(R.color.textSecondary)
                imageView.setImageDrawable(textDrawable)
                val padding = imageView.resources.getDimension(R.dimen.spacing1x).toInt()
                imageView.setPadding(padding, padding, padding, padding)
            } else {
                // Clears the placeholder background and, below, the padding left by the letter
                // branch.
                imageView.background = null
                Picasso.get()
                    .load(orderMerchantLogoUrl)
                    .placeholder(R.drawable.image_placeholder)
                    .into(imageView)
                imageView.setPadding(0, 0, 0, 0)
            }
        }

        private fun showOrderStatus(viewBinding: ListItemMerchantOrderHistoryOrderDetailsBinding, orderDetails: MerchantOrderDetails) {
            if (isOrderHistoryUpliftEnabled) {
               // Each status sets the visibility of both the status view and the date view, and
               // the amount style, because a recycled row may still show another status. Pending
               // hides the date and uses the secondary amount style. Paid shows both views with
               // the emphasis style. InProgress hides the status view.
               when (orderDetails.orderStatus) {
                   OrderStatus.Pending -> {
                       viewBinding.orderDetailsPaidStatusView.visibility = View.VISIBLE
                       viewBinding.orderDetailsPaidStatusView.setCompoundDrawablesWithIntrinsicBounds(
                           ContextCompat.getDrawable(
                               viewBinding.root.context,
                               Resources.drawable.icon_clock16
                           ),
                           null,
                           null,
                           null
                       )
                       viewBinding.orderDetailsPaidStatusView.text = viewBinding.root.context.getText(Resources.string.merchant_order_status_pending)
                       viewBinding.orderDetailsPaidStatusView.contentDescription = viewBinding.root.context.getText(Resources.string.merchant_order_status_pending_voice)
                       viewBinding.orderDetailsDateView.visibility = View.GONE

                       TextViewCompat.setTextAppearance(
                           viewBinding.orderDetailsAmountView,
                           R.style.Text16SecondaryRight
                       )
                   }
                   OrderStatus.Paid -> {
                       viewBinding.orderDetailsDateView.visibility = View.VISIBLE
                       viewBinding.orderDetailsPaidStatusView.visibility = View.VISIBLE
                       TextViewCompat.setTextAppearance(
                           viewBinding.orderDetailsAmountView,
                           R.style.Text16EmphasisRight
                       )
                       viewBinding.orderDetailsPaidStatusView.setCompoundDrawablesWithIntrinsicBounds(
                           ContextCompat.getDrawable(
                               viewBinding.root.context,
                               R.drawable.icon_message_success16
                           ),
                           null,
                           null,
                           null
                       )
                       viewBinding.orderDetailsPaidStatusView.text = viewBinding.root.context.getText(Resources.string.merchant_order_status_paid)
                       viewBinding.orderDetailsPaidStatusView.contentDescription = viewBinding.root.context.getText(Resources.string.merchant_order_status_paid_voice)
                   }
                   OrderStatus.InProgress -> {
                       // The status text and icon are left unchanged here, since the view is
                       // hidden.
                       viewBinding.orderDetailsPaidStatusView.visibility = View.GONE
                       viewBinding.orderDetailsDateView.visibility = View.VISIBLE
                       TextViewCompat.setTextAppearance(
                           viewBinding.orderDetailsAmountView,
                           R.style.Text16EmphasisRight
                       )
                   }
               }
            } else {
                // Without the flag, only the status view's visibility follows isPaid; the date
                // view and amount style are not touched.
                viewBinding.orderDetailsPaidStatusView.visibility = if (orderDetails.isPaid) View.VISIBLE else View.GONE
            }
        }

        fun bind(item: MerchantOrderHistoryAdapterModel.OrderDetailsModel, index: Int) {
            // Passes the next row's index so that the divider can be placed from that row's linked
            // state.
            setupDivider(index + 1)
            val orderDetails = item.orderDetails

            // Linked orders use INVISIBLE rather than GONE, so the image keeps its space and the
            // text stays aligned with other rows.
            if (orderDetails.isLinkedOrder) {
                viewBinding.orderDetailsImageView.visibility = View.INVISIBLE
            } else {
                viewBinding.orderDetailsImageView.visibility = View.VISIBLE
                setupImageView(
                    viewBinding.orderDetailsImageView,
                    orderDetails.merchant.logoUrl,
                    orderDetails.merchant.name
                )
            }

            viewBinding.orderDetailsOrderMerchantView.text = orderDetails.merchant.name
            // Reformats createdAt from the pattern yyyy-MM-dd'T'HH:mm:ss into day, short month
            // name and year.
            viewBinding.orderDetailsDateView.text = DateFormatter.convertToFormat(
                orderDetails.createdAt,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM yyyy"
            )
            // Runs after the date text is set; for a Pending order it then hides the date view.
            showOrderStatus(viewBinding, orderDetails)
            // The raw amount passes through the amount validator's value conversion and then the
            // amount formatter before it is shown.
            viewBinding.orderDetailsAmountView.text = ValueFormatterAmount.finalFormattedValue(
                InputValidatorAmount.value(
                    orderDetails.orderAmount
                )
            )

            // Set again on every bind, so a tap reports the details of the order now in the row,
            // not of one it showed earlier.
            viewBinding.root.setOnClickListener {
                listener?.onOrderClicked(orderDetails)
            }
        }
    }

    inner class SeeMoreViewHolder(private val viewBinding: ListItemMerchantOrderHistorySeeMoreBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderHistoryAdapterModel.SeeMoreModel) {
            viewBinding.seeMoreButton.text = item.callToAction

            // The button becomes INVISIBLE rather than GONE, so it keeps its space and the row
            // height stays the same while the loader shows.
            if (item.isLoading) {
                viewBinding.seeMoreButton.visibility = View.INVISIBLE
                viewBinding.seeMoreLoader.visibility = View.VISIBLE
            } else {
                viewBinding.seeMoreButton.visibility = View.VISIBLE
                viewBinding.seeMoreLoader.visibility = View.INVISIBLE
            }
        }
    }
}
