/*
 * Shows one transaction's amount, date and description. onViewCreated clears the host's title and
 * recolours its toolbar. It then hands the TransactionItem stored by newInstance to
 * HelixTransactionDetailPresenter. The presenter calls showDetails with that item, or shows the
 * generic error when the item is missing.
 */
package com.fenletra.accounts.details.ui.transactiondetails

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.accounts.details.ui.databinding.FragmentHelixTransactionDetailBinding
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.business.Format
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

class HelixTransactionDetailFragment :
    BaseMvpFragment<HelixTransactionDetailView, HelixTransactionDetailPresenter>(),
    HelixTransactionDetailView {

    private var viewBinding by viewBinding<FragmentHelixTransactionDetailBinding>()

    override fun createPresenter(): HelixTransactionDetailPresenter = HelixTransactionDetailPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHelixTransactionDetailBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The as? cast yields null when the host is not a BaseMvpActivity, and then the toolbar
        // colour and title reset are skipped.
        val activity = activity as? BaseMvpActivity<*, *>
        activity?.toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.background))
        activity?.setTitle("")

        // Missing arguments or a missing entry pass null, which the presenter turns into the
        // generic error.
        presenter.onViewCreate(
            arguments?.let { BundleCompat.getParcelable(it, TRANSACTION_ITEM, TransactionItem::class.java) }
        )
    }

    override fun showDetails(transactionItem: TransactionItem) {
        // With no currency amount, the amount text keeps whatever the layout already set.
        transactionItem.currencyAmount?.let { viewBinding.amountText.text = CurrencyHelper.getTextForAmount(it, true) }
        viewBinding.dateText.text = DateFormatter.MYSPEND_DATE_SECTION_FORMAT.format(transactionItem.date)
        viewBinding.descriptionText.text = if (transactionItem.isPending) {
            val pendingText = getString(com.fenletra.accounts.details.ui.api.R.string.pending)
            SpannableStringBuilder(pendingText).append(" ").append(transactionItem.description).also {
                // The bold span covers only the pending label. For a 7-character label it spans
                // indices 0 to 6, so the space and the description stay regular.
                it.setSpan(StyleSpan(Typeface.BOLD), 0, pendingText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            transactionItem.description
        }

        // Reads the texts back from the views, so it must follow the assignments above. With no
        // amount, the string begins with a space.
        viewBinding.detailLayout.contentDescription =
            "${transactionItem.currencyAmount?.let { Format.formatCurrencyForContentDescription(it.amount) } ?: ""} " +
                "${viewBinding.descriptionText.text} ${viewBinding.dateText.text}"
    }

    companion object {
        fun newInstance(transactionItem: TransactionItem): HelixTransactionDetailFragment = HelixTransactionDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(TRANSACTION_ITEM, transactionItem) }
        }
    }
}
