/*
 * Shows the home loan breakdown for one property: a title, a count line, and a list of loans built
 * by MyLoanDetailsAdapter. bind always sets the title. It then either fills the count and the
 * list, or hides both when the loan list is empty. The adapter is kept in a field and built once,
 * together with the list's layout manager.
 */
package com.fenletra.homehubinlife.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.LoanDetailsContent
import com.fenletra.homehubinlife.business.model.ProductCodeContent
import com.fenletra.homehubinlife.ui.databinding.MyLoanDetailsViewBinding
import com.fenletra.homehubinlife.ui.view.myloan.MyLoanDetailsAdapter
import com.fenletra.honeycomb.extensions.show

class MyLoanDetailsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * This view never calls the listener itself; it only passes it unchanged to
     * MyLoanDetailsAdapter.
     */
    interface ClickListener {
        fun onAmountChangesToolTipClick(title: String, description: String, interactionKey: String)
    }

    private val binding = MyLoanDetailsViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var myLoanDetailsAdapter: MyLoanDetailsAdapter? = null

    private fun setupLoansList(
        loanDetailsContent: LoanDetailsContent,
        productCodeContent: ProductCodeContent,
        propertyHomeLoanList: List<HomeLoan>,
        clickListener: ClickListener
    ) {
        // Only the first call with a non-empty list creates the adapter. Later binds keep the
        // first adapter along with its list, content and listener.
        if (myLoanDetailsAdapter == null) {
            myLoanDetailsAdapter = MyLoanDetailsAdapter(
                loanDetailsContent,
                productCodeContent,
                propertyHomeLoanList,
                clickListener
            )
            binding.mortgageLoanAccountsRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = myLoanDetailsAdapter
                show()
            }
        }
    }

    private fun showHomeLoanAccounts(loanDetailsContent: LoanDetailsContent, propertyLoansCount: Int) {
        // The count picks the label. A count of 1 gives "1 " followed by accountLabel, and 3 gives
        // "3 " followed by accountsLabel.
        val drawable = if (propertyLoansCount > 1) {
            loanDetailsContent.accountsLabel
        } else {
            loanDetailsContent.accountLabel
        }
        binding.homeLoanAccounts.text = "$propertyLoansCount $drawable"
    }

    fun bind(
        loanDetailsContent: LoanDetailsContent,
        productCodeContent: ProductCodeContent,
        propertyHomeLoanList: List<HomeLoan>,
        clickListener: ClickListener
    ) {
        binding.homeLoansBreakDown.text = loanDetailsContent.title

        // An empty list hides both the count and the list but leaves the title in place.
        if (propertyHomeLoanList.isNotEmpty()) {
            showHomeLoanAccounts(loanDetailsContent, propertyHomeLoanList.size)
            setupLoansList(loanDetailsContent, productCodeContent, propertyHomeLoanList, clickListener)
        } else {
            binding.homeLoanAccounts.visibility = View.GONE
            binding.mortgageLoanAccountsRecyclerView.visibility = View.GONE
        }
    }
}
