/*
 * Drives a screen where the user enters a repayment amount above the minimum and submits it. On
 * creation it builds the view item from the saved loan response, records a page load and loads the
 * screen text. Next validates the typed amount and shows either a confirmation dialog or error
 * text. Confirm formats the amount and sends it through the model, and the result opens a success
 * or failure result screen. The saved-state values are read once at construction and shared by
 * validation, error messages and submission.
 */
package com.fenletra.betterbusinessloan.ui.view.paymorethanminimum

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentTextFieldContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.data.model.AccountInfo
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentResult
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitRequest
import com.fenletra.betterbusinessloan.data.model.RepaymentSchedule
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.contract.PayMoreThanMinimumContract
import com.fenletra.betterbusinessloan.ui.contract.PayMoreThanMinimumContract.PayMoreThanMinimumUiEvent
import com.fenletra.betterbusinessloan.ui.contract.payMoreThanMinimumDefaultState
import com.fenletra.betterbusinessloan.ui.enums.RepaymentValidationResultKey
import com.fenletra.betterbusinessloan.ui.model.ResultScreen
import com.fenletra.betterbusinessloan.ui.util.replaceAmountPlaceHolder
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

internal class PayMoreThanMinimumViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val analytics: BetterBusinessLoanAnalytics,
  private val model: ChangeRepaymentModel,
) : BaseStateViewModel<PayMoreThanMinimumContract.UiState, PayMoreThanMinimumUiEvent>(
  payMoreThanMinimumDefaultState(),
) {

  /**
   * Nullable. When it is absent, initialSubmitFlow builds no request and sends nothing.
   */
  private val accountInfo = savedStateHandle.get<AccountInfo>("accountInfo")

  private var repaymentResponse = savedStateHandle.get<ManageLoanResponse>("repaymentResponse")

  /**
   * Falls back to an empty string when the saved state has no product name.
   */
  private var productName = savedStateHandle.get<String>("productName") ?: ""

  /**
   * For handling unexpected error
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable)
    // Used by both launched coroutines. Any uncaught failure, including one during submission, is
    // logged and replaced by the local screen content. That also sets showLoader to false, but no
    // result screen is shown.
    handleContentSuccess(model.getPayMoreThanMinimumLocalContent())
  }

  init {
    // The view item is built only when a loan response was saved. Otherwise the default state's
    // item is kept.
    repaymentResponse?.let {
      updateViewState {
        it.copy(
          viewItem = ChangeRepaymentViewItem(
            repaymentAmount = repaymentResponse?.repaymentAmount,
            repaymentAmountDisplayValue = repaymentResponse?.repaymentAmountDisplayValue,
            repaymentFrequency = repaymentResponse?.repaymentFrequency,
            minimumRepaymentAmount = repaymentResponse?.minimumRepaymentRequired,
            minimumRepaymentAmountDisplayValue = repaymentResponse?.minimumRepaymentRequiredDisplayValue,
            productName = productName,
          ),
        )
      }
    }
    analytics.trackPageLoad("pay-more-than-minimum")
    // Runs after the view state has been seeded, so the content update only changes the loader and
    // screen content.
    fetchContent()
  }

  /**
   * Used to fetch the content
   */
  private fun fetchContent() {
    viewModelScope.launch(exceptionHandler) {
      // The async call is awaited at once, so the work runs in sequence. A thrown exception
      // reaches exceptionHandler through the launch.
      val content = async { model.getPayMoreThanMinimumScreenContent() }
      handleContentSuccess(content.await())
    }
  }

  /**
   * Used to handle the result after getting the content
   */
  private fun handleContentSuccess(payMoreThanMinimumLocalContent: PayMoreThanMinimumScreenContent) {
    updateViewState {
      it.copy(
        showLoader = false,
        screenContent = payMoreThanMinimumLocalContent,
      )
    }
  }

  /**
   * Used to handle the result after submission
   */
  private fun handleContentSuccess(result: ChangeRepaymentResult) {
    // Success passes true and the server message to ResultScreen. Failure passes false and an
    // empty message. Both clear the loader shown on confirm.
    when (result) {
      is ChangeRepaymentResult.Success -> {
        updateViewState {
          it.copy(
            showLoader = false,
            showResultScreen = ResultScreen(
              true,
              result.repaymentResponse.message,
            ),
          )
        }
      }

      is ChangeRepaymentResult.Failure -> {
        updateViewState {
          it.copy(
            showLoader = false,
            showResultScreen = ResultScreen(
              false,
              "",
            ),
          )
        }
      }
    }
  }

  /**
   * Handles the UI response from user
   */
  public override fun onUiEvent(uiEvent: PayMoreThanMinimumUiEvent) {
    when (uiEvent) {
      is PayMoreThanMinimumUiEvent.OnClickNext -> {
        analytics.trackInteraction(
          "pay-more-than-minimum",
          "next",
        )
        // Validation only updates state here. Submission waits for the confirm event.
        validateAmount(uiEvent.moreThanRepaymentAmount)
      }

      is PayMoreThanMinimumUiEvent.OnConfirmButtonClick -> {
        // Closes the dialog and shows the loader before the request starts. The loader is cleared
        // by handleContentSuccess or by exceptionHandler.
        updateViewState { it.copy(showLoader = true, showConfirmationDialog = false) }
        val newRepaymentAmount =
          AmountValidation.addFormats(uiEvent.newRepaymentAmount, false)
        initialSubmitFlow(newRepaymentAmount)
      }

      // Closes the dialog without submitting. The entered amount and any error text stay as they
      // are.
      PayMoreThanMinimumUiEvent.OnCancelDialogButtonClick -> {
        updateViewState { it.copy(showLoader = false, showConfirmationDialog = false) }
      }
    }
  }

  /**
   * Used to submit the new repayment amount
   */
  private fun initialSubmitFlow(newRepaymentAmount: String) {
    // should not hit this check but in case as accountInfo can be null
    accountInfo?.apply {
      // The request pairs the saved account info with a schedule holding only the new amount. The
      // account hash number is passed to the model separately.
      val repaymentAmountSubmitRequest = RepaymentAmountSubmitRequest(
        accountInfo = this,
        repaymentSchedule = RepaymentSchedule(
          newRepaymentAmount,
        ),
      )
      viewModelScope.launch(exceptionHandler) {
        val modelResult = async {
          model.updateNewRepaymentAmount(
            this@apply.accountHashNumber,
            repaymentAmountSubmitRequest,
          )
        }.await()
        handleContentSuccess(modelResult)
      }
    }
  }

  /**
   * Used to validate the new repayment amount
   */
  private fun validateAmount(newRepaymentAmount: String) {
    // Compares the input with the saved minimum and current amounts. Both are null when no loan
    // response was saved.
    val result = AmountValidation.validateAmount(
      newRepaymentAmount,
      repaymentResponse?.minimumRepaymentRequired,
      repaymentResponse?.repaymentAmount,
    )
    // The result is either true or a RepaymentValidationResultKey. Any other value matches no
    // branch and leaves the state unchanged.
    when (result) {
      true -> {
        updateViewState {
          // Clears any earlier error so the dialog opens over a clean field.
          it.copy(showLoader = false, showConfirmationDialog = true, errorText = null)
        }
      }

      is RepaymentValidationResultKey -> {
        updateViewState {
          it.copy(
            errorText =
            fetchErrorMessage(
              it.screenContent.payMoreThanMinimum.repaymentTextField,
              result,
            ),
          )
        }
      }
    }
  }

  /**
   * Used to get the error message based on validation result
   */
  private fun fetchErrorMessage(
    repaymentTextField: RepaymentTextFieldContent,
    errorMessage: RepaymentValidationResultKey,
  ): String {
    // Covers all three keys, so every failed validation gets a message.
    return when (errorMessage) {
      RepaymentValidationResultKey.EMPTY_INPUT -> repaymentTextField.errorEmptyCheck

      RepaymentValidationResultKey.EQUAL_TO_CURRENT -> repaymentTextField.errorNotEqualtoCurrent

      RepaymentValidationResultKey.LESS_THAN_MINIMUM -> {
        // The "minimum" placeholder in the template is filled with the saved display value. For
        // example, a display value of "$200.00" puts "$200.00" in that slot. A missing response
        // gives a null value.
        val replaceKeyValueMap = mapOf(
          "minimum" to repaymentResponse?.minimumRepaymentRequiredDisplayValue,
        )
        repaymentTextField.errorAmountEqualorMore.replaceAmountPlaceHolder(
          replaceKeyValueMap,
        )
      }
    }
  }
}
