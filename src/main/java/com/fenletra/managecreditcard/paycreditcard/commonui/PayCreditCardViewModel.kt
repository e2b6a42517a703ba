/*
 * Turns UI events into updates of one shared PayCreditCardUiState. A LoadPaymentInfo event sets
 * loading and fetches the account in a coroutine. From the result it either fills dialogContent
 * with payment options or sets pendingNavigation to a plain transfer. Any failure also ends in
 * that plain transfer. Choosing an option logs an analytics interaction and copies that option's
 * TransferConfig into pendingNavigation, and Clear resets everything to the defaults.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.base.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Locale.US keeps the digits and field text fixed whatever the device locale is; Z writes a
 * numeric zone offset such as -0500.
 */
private const val DUE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

internal class PayCreditCardViewModel @Inject constructor(
    private val statementSummaryModel: StatementSummaryModel,
    private val analytics: Analytics
) :
    BaseStateViewModel<PayCreditCardUiState, PayCreditCardUiEvent>(PayCreditCardUiState()) {

  override fun onUiEvent(event: PayCreditCardUiEvent) {
    when (event) {
      is PayCreditCardUiEvent.LoadPaymentInfo -> {
        loadPaymentInfo(event.accountNumber, event.accountId)
      }

      is PayCreditCardUiEvent.SelectPaymentOption -> {
        // Inside with(event), pageName, tag and productId are read from the event, so the
        // analytics tag matches the chosen option's tag.
        with(event) {
          analytics.trackInteractionV2(
              TrackInteractionV2Dto(
                  section = "cards-accounts",
                  page = pageName,
                  interaction = tag,
                  productId = productId
              )
          )
        }
        // Only pendingNavigation changes here; dialogContent and isLoading keep their current
        // values.
        updateViewState { it.copy(pendingNavigation = event.transferConfig) }
      }

      is PayCreditCardUiEvent.Clear -> {
        // Replaces the whole state rather than copying it, so the dialog, loading flag and pending
        // navigation are all dropped.
        updateViewState { PayCreditCardUiState() }
      }
    }
  }

  /**
   * A null date gives a null string, which leaves TransferConfig.dueDate at null.
   */
  private fun getDateString(date: Date?): String? {
    date ?: return null

    val formatter = SimpleDateFormat(DUE_DATE_FORMAT, Locale.US)
    return formatter.format(date)
  }

  /**
   * Options come in a fixed order: overdue (only when overdue), total owing, minimum (only while
   * the minimum is unpaid), then other. For example, an overdue account with the minimum unpaid
   * gets four options, while one with nothing overdue and the minimum paid gets two. The
   * description is shown only when something is overdue.
   */
  private fun getDialog(remainingToPay: RemainingToPay, accountId: Int): DialogContent {
    val title = R.string.pay_credit_card_dialog_title
    val description =
      if (remainingToPay.hasOverdueAmount) {
        R.string.pay_credit_card_dialog_description
      } else null

    val options = buildList {
      if (remainingToPay.hasOverdueAmount) {
        add(getPayOverdueOption(remainingToPay, accountId))
      }

      add(getPayTotalOwingOption(remainingToPay, accountId))

      if (!remainingToPay.hasPaidMinimum) {
        add(getPayMinimumOption(remainingToPay, accountId))
      }

      add(getPayOtherOption(remainingToPay, accountId))
    }.toImmutableList()

    return DialogContent(title, description, options)
  }

  private fun getPayMinimumOption(remainingToPay: RemainingToPay, accountId: Int): PaymentOption {
    return PaymentOption(
        textResource = R.string.pay_credit_card_dialog_btn_min_amount,
        textArg = Format.formatCurrency(remainingToPay.minimumDueReducingAmount),
        transferConfig = TransferConfig(
            accountId = accountId,
            amount = remainingToPay.minimumDueReducingAmount,
            dueDate = getDateString(remainingToPay.paymentDueDate)
        ),
        tag = "pay-min"
    )
  }

  /**
   * The amount stays at the 0.0 default and no text argument is shown; only the account and due
   * date are set.
   */
  private fun getPayOtherOption(remainingToPay: RemainingToPay, accountId: Int): PaymentOption {
    return PaymentOption(
        textResource = R.string.pay_credit_card_dialog_btn_other_amount,
        textArg = null,
        transferConfig = TransferConfig(
            accountId = accountId,
            dueDate = getDateString(remainingToPay.paymentDueDate)
        ),
        tag = "pay-other"
    )
  }

  /**
   * This option, unlike the other three, sends no due date.
   */
  private fun getPayOverdueOption(remainingToPay: RemainingToPay, accountId: Int): PaymentOption {
    return PaymentOption(
        textResource = R.string.pay_credit_card_dialog_btn_overdue_balance,
        textArg = Format.formatCurrency(remainingToPay.pastDueReducingAmount),
        transferConfig = TransferConfig(
            accountId = accountId,
            amount = remainingToPay.pastDueReducingAmount
        ),
        tag = "pay-overdue"
    )
  }

  /**
   * The total-owing option is tagged "pay-close", and that tag is what analytics records when it
   * is chosen.
   */
  private fun getPayTotalOwingOption(
      remainingToPay: RemainingToPay, accountId: Int
  ): PaymentOption {
    return PaymentOption(
        textResource = R.string.pay_credit_card_dialog_btn_total_owing_balance,
        textArg = Format.formatCurrency(remainingToPay.totalOwingReducingAmount),
        transferConfig = TransferConfig(
            accountId = accountId,
            amount = remainingToPay.totalOwingReducingAmount,
            dueDate = getDateString(remainingToPay.paymentDueDate)
        ),
        tag = "pay-close"
    )
  }

  private fun loadPaymentInfo(accountNumber: String, accountId: Int) {
    // Loading is shown before the coroutine starts, and each path below sets it back to false.
    updateViewState { it.copy(isLoading = true) }

    viewModelScope.launch {
      try {
        val accountInfo = statementSummaryModel.getAccountInfo(accountNumber)
        val remainingToPay = accountInfo.remainingToPay

        // The dialog opens only when the account has remaining-to-pay data that reports an owing
        // amount; this null check is what makes the !! on the next use hold.
        val shouldLaunchDialog = remainingToPay != null && remainingToPay.hasOwingAmount
        if (shouldLaunchDialog) {
          val dialog = getDialog(remainingToPay!!, accountId)
          updateViewState { it.copy(isLoading = false, dialogContent = dialog) }
        } else {
          // launch default transfer screen
          setDefaultTransfer(accountId)
        }
      } catch (error: Throwable) {
        // Errors from the fetch or from building the dialog are logged and then fall back to the
        // plain transfer, so the loading state always ends.
        Timber.e(error)
        setDefaultTransfer(accountId)
      }
    }
  }

  /**
   * The plain transfer carries only the account id, so amount is 0.0 and dueDate is null.
   */
  private fun setDefaultTransfer(accountId: Int) {
    updateViewState {
      it.copy(
          isLoading = false, pendingNavigation = TransferConfig(
          accountId = accountId
      )
      )
    }
  }
}
