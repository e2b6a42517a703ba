/*
 * Models every state of the close-account reasons screen as one closed set: not authenticated,
 * loading, error, a completed close request, and a loaded page. Because the interface is sealed, a
 * `when` over these states can be exhaustive.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.contract

import com.fenletra.buynowpaylater.ui.closeaccount.model.CloseAccountResultContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.FeedbackRequiredDialogContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.ReasonPageContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.SubmitActionSheetContent
import com.fenletra.core.viewmodel.ViewState

sealed interface CloseAccountReasonsViewState : ViewState {

  data object NotAuthenticated : CloseAccountReasonsViewState

  /**
   * The sales product code is nullable, so this state can be built even when no code is known.
   */
  data class Error(val salesProductCode: String?) : CloseAccountReasonsViewState

  data object Loading : CloseAccountReasonsViewState

  data class CloseAccountRequestSuccess(
    val resultContainer: CloseAccountResultContent,
    val salesProductCode: String?,
  ) : CloseAccountReasonsViewState

  /**
   * The dialog flags default to false and the tile map defaults to empty, so a fresh state starts
   * with no dialogs shown. Changes are typically made with `copy`.
   */
  data class Success(
    val reasonsPageContent: ReasonPageContent,
    val submitActionSheetContent: SubmitActionSheetContent,
    val feedbackRequiredDialogContent: FeedbackRequiredDialogContent,
    val accountNumberHash: String,
    val reason: String?,
    val showFeedbackRequiredDialog: Boolean = false,
    val showProgressDialog: Boolean = false,
    val radioButtonTileState: Map<String, String> = mapOf(),
  ) : CloseAccountReasonsViewState
}
