/*
 * Renders one home loan information card: a title section that depends on whether the item is
 * variable or fixed, then either a stack of copy blocks or an error message. bind fills the title
 * section first, then picks the body or the error section by whether copyList is null. Each copy
 * block is inflated into its own FrameLayout and added to loanInfoContentLayout, and link taps go
 * to the optional Behaviour. Because holders are reused, the section setters set visibility in
 * both branches, so what shows matches the current item whatever was bound before.
 */
package com.fenletra.accounts.details.ui.list

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R.string
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.databinding.HomeLoanInfoItemBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemHomeLoanInfoBinding
import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsCopy
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import java.time.LocalDate

/**
 * Lower bound of the range where the remaining-days suffix shows a count; 0 and 1 have their own
 * strings.
 */
private const val DAYS_MIN = 2

/**
 * Upper bound of that range; above 42 days, as with a negative or null count, only the date shows.
 */
private const val DAYS_MAX = 42

class HomeLoanInfoViewHolder(
    private val viewBinding: ViewItemHomeLoanInfoBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {
    /**
     * Receiver for link taps; it is nullable, so without one the link still shows but a tap does
     * nothing.
     */
    interface Behaviour {
        fun onClickUrlInHomeLoanInfoPanel(url: String, linkText: String)
    }

    /**
     * Builds a new view for one copy entry; inflating with attachToParent true places the layout
     * inside the new FrameLayout, which is returned as the wrapper.
     */
    private fun getCopyItemView(copyItem: HomeLoanInsightsCopy): View {
        val boundView = FrameLayout(itemView.context)
        val loanInfoBinding = HomeLoanInfoItemBinding.inflate(
            LayoutInflater.from(boundView.context), boundView, true
        )
        val title = copyItem.title
        if (title != null) {
            loanInfoBinding.titleText.visibility = View.VISIBLE
            loanInfoBinding.titleText.text = title
        } else {
            loanInfoBinding.titleText.visibility = View.GONE
        }
        val text = copyItem.text
        if (text != null) {
            loanInfoBinding.bodyText.visibility = View.VISIBLE
            loanInfoBinding.bodyText.text = text
        } else {
            // With no body text the whole body layout is hidden, not just the text view.
            loanInfoBinding.bodyLayout.visibility = View.GONE
        }
        val linkText = copyItem.linkText
        val link = copyItem.link
        // The link shows only when both its label and its target are present; either being null
        // hides it.
        if (linkText != null && link != null) {
            loanInfoBinding.linkText.visibility = View.VISIBLE
            loanInfoBinding.linkText.text = linkText
            loanInfoBinding.linkText.setOnClickListener {
                behaviour?.onClickUrlInHomeLoanInfoPanel(link, linkText)
            }
        } else {
            loanInfoBinding.linkText.visibility = View.GONE
        }

        return boundView
    }

    /**
     * For example remainingDays 5 gives the formatted date, a space, then expire_days filled with
     * 5, while 60 or null gives the date alone.
     */
    private fun getTextForExpireDate(expireDate: LocalDate, remainingDays: Int?): String {
        val dateText = expireDate.toDateString(DateFormat.dd_MMM_yyyy)
        val remainingDaysText = when {
            remainingDays == 0 -> {
                itemView.context.getString(string.expire_today)
            }
            remainingDays == 1 -> {
                itemView.context.getString(string.expire_one_day)
            }
            remainingDays in DAYS_MIN..DAYS_MAX -> {
                itemView.context.getString(string.expire_days, remainingDays)
            }
            else -> null
        }
        // isNullOrEmpty also covers a resource that resolves to an empty string, so no trailing
        // space is added.
        return if (remainingDaysText.isNullOrEmpty()) {
            dateText
        } else {
            "$dateText $remainingDaysText"
        }
    }

    private fun setBodySection(copyList: List<HomeLoanInsightsCopy>) {
        with(viewBinding) {
            loanInfoContentLayout.visibility = View.VISIBLE
            loanInfoErrorText.visibility = View.GONE
            // Clears copy views from the previous binding before adding the current ones; an empty
            // copyList leaves the content area visible but empty.
            loanInfoContentLayout.removeAllViewsInLayout()
            copyList.forEach { copyItem ->
                loanInfoContentLayout.addView(getCopyItemView(copyItem))
            }
        }
    }

    private fun setErrorSection(item: AccountDetailListItem.HomeLoanInfo) {
        with(viewBinding) {
            loanInfoContentLayout.visibility = View.GONE
            loanInfoErrorText.visibility = View.VISIBLE
            // The when has no else, so the compiler requires VariableItem and FixedItem to cover
            // every HomeLoanInfo.
            loanInfoErrorText.text = when (item) {
                is AccountDetailListItem.HomeLoanInfo.VariableItem -> {
                    itemView.context.getString(string.loan_info_fail_variable)
                }
                is AccountDetailListItem.HomeLoanInfo.FixedItem -> {
                    itemView.context.getString(string.loan_info_fail_fixed)
                }
            }
        }
    }

    /**
     * A null expireDate hides both the subtitle and the date line, and remainingDays is then not
     * read.
     */
    private fun setTitleSectionForFixedItem(expireDate: LocalDate?, remainingDays: Int?) {
        with(viewBinding) {
            loanInfoTitleText.text = itemView.context.getString(string.fixed_info_title)
            if (expireDate != null) {
                loanInfoSubTitleText.visibility = View.VISIBLE
                loanInfoSubTitleText.text = itemView.context.getString(string.fixed_info_subtitle)
                loanInfoDateText.visibility = View.VISIBLE
                loanInfoDateText.text = getTextForExpireDate(expireDate, remainingDays)
            } else {
                loanInfoSubTitleText.visibility = View.GONE
                loanInfoDateText.visibility = View.GONE
            }
        }
    }

    private fun setTitleSectionForVariableItem() {
        with(viewBinding) {
            loanInfoTitleText.text = itemView.context.getString(string.variable_info_title)
            loanInfoSubTitleText.visibility = View.GONE
            loanInfoDateText.visibility = View.GONE
        }
    }

    override fun bind(item: AccountDetailListItem) {
        // Items of any other type are ignored and leave the views as last bound.
        if (item !is AccountDetailListItem.HomeLoanInfo) return
        when (item) {
            is AccountDetailListItem.HomeLoanInfo.VariableItem -> setTitleSectionForVariableItem()
            is AccountDetailListItem.HomeLoanInfo.FixedItem -> setTitleSectionForFixedItem(
                item.expireDate,
                item.remainingDays
            )
        }
        val copyList = item.copyList
        // A null copyList counts as a failed load and shows the error text; a non-null list, even
        // an empty one, shows the body.
        if (copyList != null) {
            setBodySection(copyList)
        } else {
            setErrorSection(item)
        }
    }
}
