/*
 * Renders a merchant order's details as a RecyclerView list with seven kinds of row: header,
 * section header, returns disclaimer, order item, empty-items message, fee and footer. The caller
 * submits MerchantOrderDetailsAdapterModel values, and getItemViewType maps each model's class to
 * a view type constant. onCreateViewHolder inflates the binding for that type, and
 * onBindViewHolder casts the model back and passes it to that holder's bind. The holders are inner
 * classes, so they can read isOrderHistoryUpliftEnabled, the listener and the view type of the
 * next row. The header holder does most of the work: it shows or hides the status and progress
 * views, the multiple-capture banner, the payment plan and the one-time card info, based on model
 * fields and the flag.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderdetails

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.honeycomb.common.view.TextDrawable
import com.fenletra.honeycomb.divider.Divider
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.honeycomb.inputhelper.inputvalidator.InputValidatorAmount
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.netbank.ui.merchanttokenisation.R as MerchantTokenisationR
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderDetailsEmptyOrderItemsBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderDetailsFeeBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderDetailsFooterBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderDetailsHeaderBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderDetailsOrderItemBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderDetailsReturnsDisclaimerBinding
import com.fenletra.netbank.ui.merchanttokenisation.databinding.ListItemMerchantOrderDetailsSectionHeaderBinding
import com.fenletra.widgets.convertDpToPixel
import com.squareup.picasso.Picasso

/**
 * isOrderHistoryUpliftEnabled is fixed for the adapter's lifetime. The header's multiple-capture
 * banner, payment plan section and one-time card info section can only appear when it is true.
 */
internal class MerchantOrderDetailsAdapter(
    private val isOrderHistoryUpliftEnabled: Boolean
) : ListAdapter<MerchantOrderDetailsAdapterModel, RecyclerView.ViewHolder>(
    MerchantOrderDetailsAdapterModelDiffCallback()
) {
    /**
     * Read at click time, not when the view is created, so it can be assigned after the holders
     * exist. While it is null, taps on the header's call-to-action do nothing.
     */
    var listener: MerchantOrderDetailsAdapterListener? = null
    /**
     * The when has no else branch, so each model subtype must map to exactly one constant. That
     * constant must also have a matching branch in onCreateViewHolder; an unknown type falls to
     * the else there and throws.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is MerchantOrderDetailsAdapterModel.HeaderModel -> VIEW_TYPE_HEADER
        is MerchantOrderDetailsAdapterModel.SectionHeaderModel -> VIEW_TYPE_SECTION_HEADER
        is MerchantOrderDetailsAdapterModel.ReturnsDisclaimerModel -> VIEW_TYPE_RETURN_DISCLAIMER
        is MerchantOrderDetailsAdapterModel.OrderItemModel -> VIEW_TYPE_ORDER_ITEM
        is MerchantOrderDetailsAdapterModel.EmptyOrderItemsModel -> VIEW_TYPE_EMPTY_ORDER_ITEMS
        is MerchantOrderDetailsAdapterModel.FeeModel -> VIEW_TYPE_FEE
        is MerchantOrderDetailsAdapterModel.FooterModel -> VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // Corner radii and the click listener are set once per inflated header view, not on every
        // bind, because they do not depend on the bound model.
        VIEW_TYPE_HEADER -> HeaderViewHolder(
            ListItemMerchantOrderDetailsHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                orderMerchantImageView.setCornerRadius(R.dimen.corner_radius_rounded_default)
                orderStatusContainer.setCornerRadius(R.dimen.spacing1x)

                // The listener takes no arguments, so the header does not pass its order to it.
                orderCallToActionView.setOnClickListener {
                    listener?.onManageOrderClicked()
                }
            }
        )
        VIEW_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(
            ListItemMerchantOrderDetailsSectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        VIEW_TYPE_RETURN_DISCLAIMER -> ReturnsDisclaimerViewHolder(
            ListItemMerchantOrderDetailsReturnsDisclaimerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        VIEW_TYPE_ORDER_ITEM -> OrderItemViewHolder(
            ListItemMerchantOrderDetailsOrderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        VIEW_TYPE_EMPTY_ORDER_ITEMS -> EmptyOrderItemsViewHolder(
            ListItemMerchantOrderDetailsEmptyOrderItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        VIEW_TYPE_FEE -> FeeViewHolder(
            ListItemMerchantOrderDetailsFeeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        VIEW_TYPE_FOOTER -> FooterViewHolder(
            ListItemMerchantOrderDetailsFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else -> throw IllegalArgumentException()
    }

    /**
     * Each branch uses a safe cast. If the model at this position is not the type the holder
     * expects, bind is skipped and the view keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> (getItem(position) as?
                MerchantOrderDetailsAdapterModel.HeaderModel)?.let { holder.bind(it) }
            is SectionHeaderViewHolder -> (getItem(position) as?
                MerchantOrderDetailsAdapterModel.SectionHeaderModel)?.let { holder.bind(it) }
            is ReturnsDisclaimerViewHolder -> (getItem(position) as?
                MerchantOrderDetailsAdapterModel.ReturnsDisclaimerModel)?.let { holder.bind(it) }
            is OrderItemViewHolder -> (getItem(position) as?
                MerchantOrderDetailsAdapterModel.OrderItemModel)?.let { holder.bind(it, position) }
            is EmptyOrderItemsViewHolder -> (getItem(position) as?
                MerchantOrderDetailsAdapterModel.EmptyOrderItemsModel)
                ?.let { holder.bind(it, position) }
            is FeeViewHolder -> (getItem(position) as?
                MerchantOrderDetailsAdapterModel.FeeModel)
                ?.let { holder.bind(it, position) }
            is FooterViewHolder -> (getItem(position) as?
                MerchantOrderDetailsAdapterModel.FooterModel)
                ?.let { holder.bind(it) }
        }
    }

    inner class HeaderViewHolder(
        private val viewBinding: ListItemMerchantOrderDetailsHeaderBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Order matters here. setupOneTimeCardInfo runs after setupStatus and after
         * orderTotalAmountView is set, because it can hide the remaining-amount view again and
         * replace the total amount text.
         */
        fun bind(item: MerchantOrderDetailsAdapterModel.HeaderModel) {
            viewBinding.apply {

                // The logo helper is called with the ImageView as receiver, so it can set that
                // view's radius, padding and drawable directly.
                with(orderMerchantImageView) { setupImageView(item.orderMerchantLogoUrl, item.orderMerchantName) }
                orderMerchantNameView.text = item.orderMerchantName

                // The formatted order amount is kept in a local so setupOneTimeCardInfo can wrap
                // the same string instead of formatting it again.
                val orderAmount = ValueFormatterAmount.finalFormattedValue(InputValidatorAmount.value(item.orderAmount))
                orderTotalAmountView.text = orderAmount

                setupStatus(
                    viewBinding = this,
                    isPaid = item.isPaid,
                    totalAmount = item.totalAmount,
                    paidAmount = item.amountPaid,
                    statusDescription = item.statusDescription
                )

                orderPaymentMethodView.text = item.paymentMethod

                orderCallToActionView.text = item.callToAction
                // Each of these three helpers sets its section to VISIBLE or GONE on every bind. A
                // recycled header view therefore does not keep a section shown for a previous
                // order.
                setMultipleCaptureInfo(this, item)
                setupPaymentPlan(this, item)
                setupOneTimeCardInfo(this, item, orderAmount)
            }
        }

        /**
         * With no logo URL, shows the first character of the merchant name as a letter drawable
         * with padding. Otherwise it loads the logo with Picasso behind a placeholder, with the
         * padding removed.
         */
        private fun ImageView.setupImageView(orderMerchantLogoUrl: String?, orderMerchantName: String) {
            setCornerRadius(R.dimen.sizing32)

            if (orderMerchantLogoUrl.isNullOrBlank()) {
                val textDrawable = TextDrawable(context, orderMerchantName.subSequence(0, 1)).apply {
                    setTextColor(R.color.textSecondary)
                }
                // Cancels any Picasso load still pending for this view from an earlier bind, so it
                // cannot replace the letter drawable when it finishes.
                Picasso.get().cancelRequest(this)
                setImageDrawable(textDrawable)

                // Equal padding on every side around the letter drawable.
                resources.getDimension(R.dimen.spacing2x).toInt().let { letterOffset ->
                    setPadding(letterOffset, letterOffset, letterOffset, letterOffset)
                }
            } else {
                // The logo path removes the view's background before loading the image.
                background = null

                Picasso.get().run {
                    load(orderMerchantLogoUrl)
                        .placeholder(R.drawable.image_placeholder)
                        .into(this@setupImageView)
                }

                // Clears the padding a previous letter-drawable bind may have left on this
                // recycled view.
                setPadding(0, 0, 0, 0)
            }
        }

        /**
         * A paid order shows only the paid view. An unpaid order shows the remaining amount, the
         * progress bar and the status text instead.
         */
        private fun setupStatus(
            viewBinding: ListItemMerchantOrderDetailsHeaderBinding,
            isPaid: Boolean,
            totalAmount: Double,
            paidAmount: Double,
            statusDescription: String?
        ) {
            if (isPaid) {
                viewBinding.apply {
                    orderAmountRemainingView.isVisible = false
                    orderAmountPaidProgressView.isVisible = false
                    orderStatusView.isVisible = false
                    orderPaidView.isVisible = true
                }
            } else {
                viewBinding.apply {
                    orderAmountRemainingView.isVisible = true
                    orderAmountPaidProgressView.isVisible = true
                    orderStatusView.isVisible = true
                    orderPaidView.isVisible = false

                    // The remaining amount is totalAmount minus paidAmount as a Double, turned
                    // into a string before formatting. For example, 200.0 total with 50.0 paid
                    // gives 150.0.
                    val remainingAmount = ValueFormatterAmount.finalFormattedValue(
                        (totalAmount - paidAmount).toString()
                    )

                    orderAmountRemainingView.text =
                        itemView.resources.getString(
                            MerchantTokenisationR.string.merchant_order_details_remaining,
                            remainingAmount
                        )

                    // The bar counts in hundredths of the total. A total of 200.0 gives a max of
                    // 20000.
                    orderAmountPaidProgressView.max = (totalAmount * 100).toInt()

                    // Always show at least a small part of the bar as progress
                    orderAmountPaidProgressView.progress =
                        (paidAmount * 100).toInt().coerceAtLeast(orderAmountPaidProgressView.max / 50)

                    // The secondary progress runs one more percent (max/100) past the primary.
                    // With max 20000 and progress 5000, that is 5200.
                    val secondaryProgress = orderAmountPaidProgressView.progress +
                        orderAmountPaidProgressView.max / 100

                    // if progress > slightly below full, set the secondary progress to 0 to not show the extra
                    // progress indicator
                    orderAmountPaidProgressView.setSecondaryProgress(
                        if (secondaryProgress > orderAmountPaidProgressView.max * 0.99) 0 else secondaryProgress
                    )

                    orderStatusView.text = statusDescription
                }
            }
        }

        private fun setMultipleCaptureInfo(
            viewBinding: ListItemMerchantOrderDetailsHeaderBinding,
            item: MerchantOrderDetailsAdapterModel.HeaderModel
        ) {
            // All three conditions must hold: banner text present, flag on, and the order marked
            // as a multiple-captures order. Otherwise the banner is GONE.
            if (item.multipleCaptureBannerText != null && isOrderHistoryUpliftEnabled && item.isMultipleCapturesOrder) {
                viewBinding.apply {
                    multipleCaptureView.visibility = View.VISIBLE
                    multipleCaptureInfo.text = item.multipleCaptureBannerText

                    // Set up Animation
                    val translateView = ObjectAnimator.ofFloat(
                        multipleCaptureView,
                        "translationY",
                        -itemView.context.convertDpToPixel(itemView.context.resources.getDimension(R.dimen.spacing1x)),
                        0f
                    ).apply {
                        interpolator = DecelerateInterpolator()
                    }

                    // The fade runs alongside the slide. Because the AnimatorSet starts on every
                    // bind, the animation replays whenever this header is rebound.
                    val fadeInView = ObjectAnimator.ofFloat(multipleCaptureView, "transitionAlpha", 0f, 1f).apply {
                        interpolator = AccelerateInterpolator()
                    }

                    AnimatorSet().apply {
                        playTogether(translateView, fadeInView)
                        // A duration set on the AnimatorSet applies to both child animators, so
                        // the slide and the fade each last 300 ms.
                        duration = 300
                    }.start()
                }
            } else {
                viewBinding.multipleCaptureView.visibility = View.GONE
            }
        }

        private fun setupPaymentPlan(
            viewBinding: ListItemMerchantOrderDetailsHeaderBinding,
            item: MerchantOrderDetailsAdapterModel.HeaderModel
        ) {
            // Needs a non-empty plan and the flag. Only the first plan entry is shown, as the next
            // payment.
            if (item.paymentPlan.isNotEmpty() && isOrderHistoryUpliftEnabled) {
                viewBinding.apply {
                    paymentPlanSection.visibility = View.VISIBLE
                    item.paymentPlan[0].paymentAmount?.let { amount ->
                        paymentPlanAmount.text = DecimalFormats.formatAmount(amount)
                    }
                    // The date string is parsed as an ISO date, then reformatted without the year
                    // inside the next-payment text.
                    item.paymentPlan[0].paymentDate?.let { date ->
                        paymentPlanDate.text =
                            itemView.context.getString(
                                MerchantTokenisationR.string.merchant_order_details_next_payment,
                                DateFormatter.toDateString(
                                    DateFormatter.AUS_DATE_NO_YEAR,
                                    DateFormatter.parseIsoDateString(date)
                                )
                            )
                    }
                }
            } else {
                viewBinding.paymentPlanSection.visibility = View.GONE
            }
        }

        private fun setupOneTimeCardInfo(
            viewBinding: ListItemMerchantOrderDetailsHeaderBinding,
            item: MerchantOrderDetailsAdapterModel.HeaderModel,
            orderAmount: String
        ) {
            // A pending order never shows the remaining amount, even though setupStatus may have
            // just made it visible for an unpaid order.
            if (item.isPending) {
                viewBinding.orderAmountRemainingView.isVisible = false
            }
            // The order type is compared ignoring case, so "onetimecard" also matches. The section
            // needs a title, that type, the flag and a pending order.
            if (!item.oneTimeCardInfoTitle.isNullOrEmpty() &&
                "OneTimeCard".equals(item.orderType, true) &&
                isOrderHistoryUpliftEnabled &&
                item.isPending
            ) {
                viewBinding.apply {
                    // Replaces the plain amount set in bind with the same formatted amount wrapped
                    // in the merchant_order_details_amount string.
                    orderTotalAmountView.text = itemView.context.getString(
                        MerchantTokenisationR.string.merchant_order_details_amount,
                        orderAmount
                    )
                    oneTimeCardInfoSection.visibility = View.VISIBLE
                    oneTimeCardInfoTitle.text = item.oneTimeCardInfoTitle
                    // The body text depends on whether the order has line items, using the model's
                    // isEmptyOrderItems flag.
                    if (item.isEmptyOrderItems) {
                        oneTimeCardInfoContent.text = item.oneTimeCardNoLineItemsInfoBody
                    } else {
                        oneTimeCardInfoContent.text = item.oneTimeCardLineItemsInfoBody
                    }
                }
            } else {
                viewBinding.oneTimeCardInfoSection.visibility = View.GONE
            }
        }
    }

    inner class SectionHeaderViewHolder(
        private val viewBinding: ListItemMerchantOrderDetailsSectionHeaderBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderDetailsAdapterModel.SectionHeaderModel) {
            viewBinding.apply {
                sectionHeading.text = item.heading

                // A null amount hides the amount view, and the text is then left as it was.
                // Visibility is set on every bind, so a recycled row never shows a stale amount.
                sectionAmount.isVisible = (item.amount != null)
                if (item.amount != null) {
                    sectionAmount.text =
                        ValueFormatterAmount.finalFormattedValue(InputValidatorAmount.value(item.amount))
                }
            }
        }
    }

    inner class ReturnsDisclaimerViewHolder(
        private val viewBinding: ListItemMerchantOrderDetailsReturnsDisclaimerBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderDetailsAdapterModel.ReturnsDisclaimerModel) {
            viewBinding.returnsDisclaimerDescription.text = item.description
        }
    }

    inner class OrderItemViewHolder(
        private val viewBinding: ListItemMerchantOrderDetailsOrderItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Each setup helper is called with its view as receiver. The position is used only for the
         * divider.
         */
        fun bind(item: MerchantOrderDetailsAdapterModel.OrderItemModel, position: Int) {
            viewBinding.apply {

                with(orderItemImageView) {
                    setupImageView(item.imageUrl)
                }
                orderItemNameView.text = item.name

                with(orderItemAmountView) {
                    setupAmountTextView(item.amount, item.isReturned)
                }
                with(orderItemQuantityView) {
                    setupQuantityTextView(item.quantity)
                }

                with(orderItemDivider) {
                    setupDivider(position)
                }
            }
        }

        private fun ImageView.setupImageView(imageUrl: String?) {
            // With a blank URL, any pending Picasso load for this recycled view is cancelled
            // before the default pictogram is set, so the old image cannot arrive later.
            if (imageUrl.isNullOrBlank()) {
                Picasso.get().cancelRequest(this)
                setImageResource(MerchantTokenisationR.drawable.pictogram_default_order64)
            } else {
                Picasso.get().run {
                    load(imageUrl)
                        .placeholder(com.fenletra.netbank.ui.base.R.drawable.placeholder_grey)
                        .into(this@setupImageView)
                }
            }
        }

        private fun TextView.setupAmountTextView(amount: String?, isReturned: Boolean) {
            // Visibility is reset first because a previous bind of this recycled view may have
            // hidden it.
            isVisible = true

            // A returned item shows the returned label instead of its amount, even if an amount is
            // present. A blank amount on an item that is not returned hides the view.
            if (isReturned) {
                setText(MerchantTokenisationR.string.merchant_order_details_returned)
            } else if (amount.isNullOrBlank()) {
                isVisible = false
            } else {
                text = ValueFormatterAmount.finalFormattedValue(InputValidatorAmount.value(amount))
            }
        }

        private fun TextView.setupQuantityTextView(quantity: String?) {
            if (quantity.isNullOrBlank()) {
                isVisible = false
            } else {
                isVisible = true

                // The visible text and the accessibility description are built from the same
                // quantity string but use different resources.
                text = context.getString(MerchantTokenisationR.string.merchant_order_details_quantity, quantity)
                contentDescription = context.getString(
                    MerchantTokenisationR.string.merchant_order_details_quantity_accessibility,
                    quantity
                )
            }
        }

        // Hide the divider when the next row is the footer
        private fun Divider.setupDivider(position: Int) {
            // getItemViewType is the adapter's, so it reads the model one position ahead in the
            // current list.
            isVisible = getItemViewType(position + 1) != VIEW_TYPE_FOOTER
        }
    }

    inner class FeeViewHolder(
        private val viewBinding: ListItemMerchantOrderDetailsFeeBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderDetailsAdapterModel.FeeModel, position: Int) {
            viewBinding.apply {

                feeNameView.text = item.name

                // Like the section header, a null fee amount hides the amount view and keeps its
                // old text. The name is always set.
                if (item.amount == null) {
                    feeAmountView.isVisible = false
                } else {
                    feeAmountView.isVisible = true

                    feeAmountView.text =
                        ValueFormatterAmount.finalFormattedValue(InputValidatorAmount.value(item.amount))
                }

                // Hide the divider when the next row is the footer
                feeDivider.isVisible = getItemViewType(position + 1) != VIEW_TYPE_FOOTER
            }
        }
    }

    inner class EmptyOrderItemsViewHolder(
        private val viewBinding: ListItemMerchantOrderDetailsEmptyOrderItemsBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderDetailsAdapterModel.EmptyOrderItemsModel, position: Int) {
            viewBinding.apply {

                // setText is used here, unlike the plain assignment in other rows.
                emptyOrderItemsDescriptionView.setText(item.description)

                with(emptyOrderItemsDivider) {
                    setupDivider(position)
                }
            }
        }

        // Hide the divider when the next row is the footer
        private fun Divider.setupDivider(position: Int) {
            // Same rule as the order item divider: a divider is drawn only between content rows,
            // not above the footer.
            isVisible = getItemViewType(position + 1) != VIEW_TYPE_FOOTER
        }
    }

    inner class FooterViewHolder(
        private val viewBinding: ListItemMerchantOrderDetailsFooterBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: MerchantOrderDetailsAdapterModel.FooterModel) {
            viewBinding.apply {
                // The footer heading is also set with setText, while the description uses plain
                // assignment.
                footerHeading.setText(item.heading)
                footerDescription.text = item.description

                // The background colour is set from code on each bind, not in the footer layout.
                root.setBackgroundResource(R.color.backgroundSecondary)
            }
        }
    }

    /**
     * Both checks compare the whole model by equality. A model whose content changed counts as a
     * different item, so DiffUtil removes it and inserts the new one instead of updating it in
     * place.
     */
    class MerchantOrderDetailsAdapterModelDiffCallback : DiffUtil.ItemCallback<MerchantOrderDetailsAdapterModel>() {
        override fun areItemsTheSame(
            oldItem: MerchantOrderDetailsAdapterModel,
            newItem: MerchantOrderDetailsAdapterModel
        ) = oldItem == newItem

        /**
         * The lint check for this equality comparison is suppressed here.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: MerchantOrderDetailsAdapterModel,
            newItem: MerchantOrderDetailsAdapterModel
        ) = oldItem == newItem
    }

    /**
     * The view type keys are distinct values used by getItemViewType and onCreateViewHolder. The
     * divider logic compares the next row against VIEW_TYPE_FOOTER.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_SECTION_HEADER = 2
        private const val VIEW_TYPE_RETURN_DISCLAIMER = 3
        private const val VIEW_TYPE_ORDER_ITEM = 4
        private const val VIEW_TYPE_EMPTY_ORDER_ITEMS = 5
        private const val VIEW_TYPE_FEE = 6
        private const val VIEW_TYPE_FOOTER = 7
    }
}
