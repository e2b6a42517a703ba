/*
 * Binds a fixed list of home loans into RecyclerView rows, one row per loan, showing product name,
 * balance, interest rate, minimum and direct-debit repayments, and fixed-rate expiry. Labels,
 * tooltip texts and the product-name lookup come from the two content objects given to the
 * constructor. Rows are recycled, so every show helper sets its section's visibility on each bind.
 * Both repayment sections build their text through getRepaymentValue, and their tooltip clicks go
 * to the supplied listener.
 */
package com.fenletra.homehubinlife.ui.view.myloan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.homehubinlife.business.model.Frequency
import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.LoanDetailsContent
import com.fenletra.homehubinlife.business.model.ProductCodeContent
import com.fenletra.homehubinlife.business.model.Repayment
import com.fenletra.homehubinlife.ui.databinding.MyLoanDetailsViewItemBinding
import com.fenletra.homehubinlife.ui.view.custom.MyLoanDetailsView

internal class MyLoanDetailsAdapter(
  private val loanDetailsContent: LoanDetailsContent,
  private val productCodeContent: ProductCodeContent,
  private val loans: List<HomeLoan>,
  private val clickListener: MyLoanDetailsView.ClickListener,
) : RecyclerView.Adapter<MyLoanDetailsAdapter.MyLoanDetailsViewHolder>() {
  override fun getItemCount(): Int = loans.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLoanDetailsViewHolder {
    return MyLoanDetailsViewHolder(
      MyLoanDetailsViewItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(holder: MyLoanDetailsViewHolder, position: Int) {
    holder.onBind(loans[position])
  }

  /**
   * It is an inner class so that onBind can reach the adapter's content objects and helpers.
   */
  inner class MyLoanDetailsViewHolder(val binding: MyLoanDetailsViewItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(loan: HomeLoan) {
      // A product code that is missing from the map, or that maps to null, falls back to the
      // default product name.
      val productName = productCodeContent.productCodeMap[loan.productCode]
        ?: productCodeContent.defaultProductName
      // This is null when the loan has no rate. Otherwise the label is appended directly, so a
      // rate of 5.49 with the label "% p.a." gives "5.49% p.a.".
      val interestRate = loan.interestRate?.let { "$it${loanDetailsContent.interestRateLabel}" }

      binding.productName.text = productName
      // With no rate, the description ends after the comma, because the null rate becomes an empty
      // string.
      binding
        .productNameContent
        .contentDescription = "$productName, ${interestRate ?: ""}"

      // Each of these calls touches only its own section of the row, so their order does not
      // affect the result.
      showBalance(binding, loan)
      showInterestRate(binding, interestRate)
      showMinRepayment(binding, loan.minRepayment)
      showDirectDebitRepayment(binding, loan.directDebitRepayment)
      showFixedRateExpiry(binding, loan)
    }
  }

  /**
   * Returns "value label" when the value is non-empty and a frequency is set. For example, "1,200"
   * with a frequency mapped to "monthly" gives "1,200 monthly". With no value and the
   * CHANGES_MONTHLY frequency, it returns only that frequency's label. Every other case returns
   * null, which hides the calling section.
   */
  private fun getRepaymentValue(repayment: Repayment?): String? {
    return repayment
      ?.value
      ?.takeIf(String::isNotEmpty)
      ?.let {
        // A null frequency makes this branch null. The fallback below then also yields null,
        // because the value is not empty.
        repayment.frequency?.let { frequency ->
          "${repayment.value} ${loanDetailsContent.frequencyMap[frequency]}"
        }
      }
      ?: if (repayment
          ?.value
          .isNullOrEmpty() && repayment
          ?.frequency == Frequency.CHANGES_MONTHLY
      ) {
        loanDetailsContent.frequencyMap[Frequency.CHANGES_MONTHLY]
      } else {
        null
      }
  }

  /**
   * An empty balance string collapses the whole balance section.
   */
  private fun showBalance(binding: MyLoanDetailsViewItemBinding, loan: HomeLoan) {
    if (loan.balance.isNotEmpty()) {
      binding.balanceContent.visibility = View.VISIBLE
      binding.balanceTitle.text = loanDetailsContent.balanceLabel
      binding.balanceAmount.text = loan.balance
      binding
        .balanceContent
        .contentDescription = "${loanDetailsContent.balanceLabel}, ${loan.balance}"
    } else binding.balanceContent.visibility = View.GONE
  }

  /**
   * The rate is hidden as INVISIBLE rather than GONE, so it keeps its layout space while other
   * sections collapse.
   */
  private fun showInterestRate(binding: MyLoanDetailsViewItemBinding, interestRate: String?) {
    interestRate
      ?.let {
        binding.interestRateContent.text = it
        binding.interestRateContent.visibility = View.VISIBLE
      }
      ?: binding.interestRateContent.run { visibility = View.INVISIBLE }
  }

  /**
   * The section appears only when getRepaymentValue returns text. The tooltip also needs the
   * CHANGES_MONTHLY frequency.
   */
  private fun showMinRepayment(binding: MyLoanDetailsViewItemBinding, repayment: Repayment?) {
    val amountDisplay = getRepaymentValue(repayment)
    amountDisplay?.let {
      binding.minRepaymentContent.visibility = View.VISIBLE
      binding.minRepaymentTitle.text = loanDetailsContent.minRepaymentLabel
      binding.minRepayment.text = amountDisplay
      binding
        .minRepaymentContent
        .contentDescription = "${loanDetailsContent.minRepaymentLabel}, $it"

      // The tooltip is shown only for amounts that change monthly; otherwise it is hidden.
      if (repayment?.frequency == Frequency.CHANGES_MONTHLY) {
        binding.minRepaymentToolTip.run {
          visibility = View.VISIBLE
          // Passes the minimum-repayment tooltip title, description and interaction key to the
          // listener.
          setOnClickListener {
            clickListener
              .onAmountChangesToolTipClick(
                loanDetailsContent.minRepaymentToolTipTitle,
                loanDetailsContent.minRepaymentToolTipDesc,
                loanDetailsContent.minRepaymentToolTipInteractionKey,
              )
          }
        }
      } else binding.minRepaymentToolTip.visibility = View.GONE
    } ?: binding.minRepaymentContent.run { visibility = View.GONE }
  }

  /**
   * Follows the same steps as showMinRepayment, but uses the direct-debit labels and tooltip
   * texts.
   */
  private fun showDirectDebitRepayment(
    binding: MyLoanDetailsViewItemBinding,
    repayment: Repayment?,
  ) {
    val amountDisplay = getRepaymentValue(repayment)
    amountDisplay?.let {
      binding.directDebitRepaymentContent.visibility = View.VISIBLE
      binding.directDebitRepaymentTitle.text = loanDetailsContent.directDebitRepaymentLabel
      binding.directDebitRepayment.text = amountDisplay
      binding
        .directDebitRepaymentContent
        .contentDescription = "${loanDetailsContent.directDebitRepaymentLabel}, $it"

      // Here too, the tooltip appears only for CHANGES_MONTHLY amounts.
      if (repayment?.frequency == Frequency.CHANGES_MONTHLY) {
        binding.directDebitToolTip.run {
          visibility = View.VISIBLE
          setOnClickListener {
            clickListener
              .onAmountChangesToolTipClick(
                loanDetailsContent.directDebitToolTipTitle,
                loanDetailsContent.directDebitToolTipDesc,
                loanDetailsContent.directDebitToolTipInteractionKey,
              )
          }
        }
      } else binding.directDebitToolTip.visibility = View.GONE
    } ?: binding.directDebitRepaymentContent.run { visibility = View.GONE }
  }

  /**
   * A null or empty expiry date hides the section. Otherwise the label and date are shown and read
   * out together.
   */
  private fun showFixedRateExpiry(binding: MyLoanDetailsViewItemBinding, loan: HomeLoan) {
    loan
      .fixedRateExpiryDate
      ?.takeIf(String::isNotEmpty)
      ?.let {
        binding.fixedRateExpiryContent.run {
          visibility = View.VISIBLE
          contentDescription = "${loanDetailsContent.fixedRateExpiryLabel}, ${loan.fixedRateExpiryDate}"
        }
        binding.fixedRateExpiryDateTitle.text = loanDetailsContent.fixedRateExpiryLabel
        binding.fixedRateExpiryDate.text = loan.fixedRateExpiryDate
      } ?: binding.fixedRateExpiryContent.run { visibility = View.GONE }
  }
}
