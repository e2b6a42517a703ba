/*
 * Shows a summary of a property's loans: the total balance and the total minimum repayment with
 * its frequency, labelled from LoanAggregateContent. bind fills the balance section, then the
 * repayment section, and only then makes the whole view visible. Each section hides itself when
 * its data is missing. Hiding the repayment also hides the logo and adds bottom padding to the
 * balance section.
 */
package com.fenletra.homehubinlife.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenletra.homehubinlife.business.model.LoanAggregateContent
import com.fenletra.homehubinlife.business.model.LoanDetails
import com.fenletra.homehubinlife.ui.databinding.MyLoanAggregateViewBinding
import com.fenletra.honeycomb.R

class MyLoanAggregateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MyLoanAggregateViewBinding = MyLoanAggregateViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Called from both missing-data branches of showTotalMinRepayment; the spacing3x bottom
     * padding gives the balance section spacing once the repayment block below it is gone.
     */
    private fun hideTotalRepayment() {
        binding.apply {
            mortgageTotalBalanceContent.setPaddingBottom(
                context.resources.getDimensionPixelSize(R.dimen.spacing3x)
            )
            mortgageTotalRepaymentContent.visibility = View.GONE
            cbaLogo.visibility = View.GONE
        }
    }

    private fun showTotalBalance(loanAggregateContent: LoanAggregateContent, loanDetails: LoanDetails) {
        binding.apply {
            // An empty balance string hides the section instead of showing a blank row.
            if (loanDetails.totalLoanBalance.isNotEmpty()) {
                mortgageTotalBalanceTitle.text = loanAggregateContent.totalLoanBalanceTitle
                mortgageTotalBalanceDetail.text = loanDetails.totalLoanBalance
                // Title and amount are joined by a comma, so a screen reader reads them as one
                // phrase.
                mortgageTotalBalanceContent.contentDescription = "${loanAggregateContent.totalLoanBalanceTitle}, " +
                        loanDetails.totalLoanBalance
            } else {
                mortgageTotalBalanceContent.visibility = View.GONE
            }
        }
    }

    private fun showTotalMinRepayment(loanAggregateContent: LoanAggregateContent, loanDetails: LoanDetails) {
        binding.apply {
            loanDetails.totalMinimumRepayment?.apply {
                // These are copied into locals so the null check below can smart-cast them. Both
                // value and frequency must be present. A null repayment object falls to the elvis
                // branch and gets the same result.
                val repaymentAmount = value
                val frequency = frequency
                if (repaymentAmount != null && frequency != null) {
                    mortgageTotalRepaymentsTitle.text = loanAggregateContent.totalMinRepaymentTitle
                    "$repaymentAmount ${loanAggregateContent.frequencyMap[frequency]}".also {
                        mortgageTotalRepaymentDetail.text = it
                        mortgageTotalRepaymentContent.contentDescription = "${loanAggregateContent
                            .totalMinRepaymentTitle}, $it"
                    }
                } else hideTotalRepayment()
            } ?: hideTotalRepayment()
        }
    }

    fun bind(loanAggregateContent: LoanAggregateContent, loanDetails: LoanDetails) {
        showTotalBalance(loanAggregateContent, loanDetails)
        showTotalMinRepayment(loanAggregateContent, loanDetails)
        visibility = View.VISIBLE
    }
}
