/*
 * Binds one transaction row: a category icon, one of three amount views, a description with a bold
 * pending label, click handling and a spoken description. bind picks the icon from
 * transactionCategory first, then the legacy category, and hides it when both are null.
 * bindAmountText hides all three amount views and then shows at most one, and
 * setContentDescription builds the accessibility text last from the same model. Informative rows
 * that are not overdrawn fees lose their ripple and click handlers.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemTransactionBinding
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryIcon
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.smallIconRes

import java.time.ZoneId

internal class TransactionItemItemHolder(
    viewBinding: BuyNowPayLaterViewItemTransactionBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.TransactionItem>(
        viewBinding.root
    ) {

    /**
     * The binding is a plain constructor parameter, not kept as a property, so the views bind
     * needs are held as fields.
     */
    private val categoryIcon = viewBinding.categoryIcon

    private val descriptionText = viewBinding.descriptionText

    private val pendingAmountText = viewBinding.pendingAmountText

    private val negativeAmountText = viewBinding.negativeAmountText

    private val positiveAmountText = viewBinding.positiveAmountText

    override fun bind(model: BaseAccountDetailsModel.TransactionItem) {
        val transactionCategory = model.transactionCategory
        val category = model.category
        // transactionCategory wins over the legacy category when both are set; with neither, the
        // icon is GONE.
        if (transactionCategory != null) {
            categoryIcon.visibility = View.VISIBLE
            categoryIcon.loadTransactionCategoryIcon(transactionCategory.icon)
        } else if (category != null) {
            categoryIcon.visibility = View.VISIBLE
            categoryIcon.setImageResource(category.smallIconRes)
        } else {
            categoryIcon.visibility = View.GONE
        }
        bindAmountText(model, model.currencyAmount)
        descriptionText.text =
            if (model.isPending) {
                val pendingText = itemView.context.getString(R.string.buy_now_pay_later_pending)
                pendingTransactionDescriptionText(pendingText, model.description)
            } else {
                model.description
            }
        // An informative row loses its ripple and click unless it is an overdrawn fee. The
        // category icon listener is cleared too, so a recycled row keeps no earlier item's
        // icon listener.
        if (model.isInformative && !model.isOverdrawnFee) {
            // A resource id of 0 removes the background, which drops the ripple.
            itemView.setBackgroundResource(0)
            itemView.setOnClickListener(null)
            categoryIcon.setOnClickListener(null)
        } else {
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                com.fenletra.honeycomb.R.drawable.background_ripple
            )
            // The lambdas capture this bind's model, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { behaviour.onClickTransactionItem(model) }
            categoryIcon.setOnClickListener { behaviour.onClickCategoryIcon(model) }
        }
        setContentDescription(itemView, model)
    }

    /**
     * All three amount views are hidden first, so only the one picked now is shown. A null amount
     * leaves all hidden, and so does a non-pending amount of exactly 0. For example, -12.5 not
     * pending shows only negativeAmountText, while a pending amount uses pendingAmountText
     * whatever its sign.
     */
    private fun bindAmountText(item: BaseAccountDetailsModel.TransactionItem, currencyAmount: CurrencyAmount?) {
        pendingAmountText.visibility = View.GONE
        negativeAmountText.visibility = View.GONE
        positiveAmountText.visibility = View.GONE
        currencyAmount?.let {
            if (item.isPending) {
                pendingAmountText.visibility = View.VISIBLE
                pendingAmountText.text = Format.formatCurrency(currencyAmount.amount)
            } else {
                if (currencyAmount.amount > 0) {
                    positiveAmountText.visibility = View.VISIBLE
                    positiveAmountText.text = Format.formatCurrency(currencyAmount.amount)
                } else if (currencyAmount.amount < 0) {
                    negativeAmountText.visibility = View.VISIBLE
                    negativeAmountText.text = Format.formatCurrency(currencyAmount.amount)
                }
            }
        }
    }

    // Bold pending label followed by the transaction description
    private fun pendingTransactionDescriptionText(
        pendingText: String,
        description: String
    ): SpannableStringBuilder {
        val comp = SpannableStringBuilder(pendingText)
            .append(" ")
            .append(description) as SpannableStringBuilder

        val boldSpan = StyleSpan(Typeface.BOLD)
        // The span runs from 0 to the label length, so for a 7-character label it covers indices 0
        // to 6 and leaves the space and the description normal; EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge unbolded.
        comp.setSpan(boldSpan, 0, pendingText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return comp
    }

    private fun setContentDescription(itemView: View, item: BaseAccountDetailsModel.TransactionItem) {
        // Informative rows are spoken as their description alone, whether or not they are
        // overdrawn fees.
        if (item.isInformative) {
            itemView.contentDescription = item.description
        } else {
            // Five entries in fixed order: pending title or empty, category name (display name,
            // then legacy name, else empty), description, spoken amount or empty, and date.
            // joinToString separates them with a comma and space, and empty entries still keep
            // their place.
            val contentText = mutableListOf<String?>()
            var pendingAsFirst = ""
            if (item.isPending) {
                pendingAsFirst = itemView.context.getString(R.string.buy_now_pay_later_pending_title)
            }
            contentText.add(pendingAsFirst)
            contentText.add(item.transactionCategory?.displayName ?: item.category?.categoryName ?: "")
            contentText.add(item.description)
            contentText.add(item.currencyAmount?.amount?.let {
                Format.formatCurrencyForContentDescription(it)
            } ?: "")
            // The date is turned into a local date in the device's default zone, so one instant
            // can read as different days in different zones.
            contentText.add(
                item.date.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    ?.toDateString(DateFormat.EEE_dd_MMM_yyyy)
            )
            itemView.contentDescription = contentText.joinToString()
        }
    }

    /**
     * Both callbacks receive the whole bound model, one for a tap on the row and one for a tap on
     * the category icon.
     */
    interface Behaviour {
        fun onClickTransactionItem(transactionItem: BaseAccountDetailsModel.TransactionItem)
        fun onClickCategoryIcon(transactionItem: BaseAccountDetailsModel.TransactionItem)
    }
}
