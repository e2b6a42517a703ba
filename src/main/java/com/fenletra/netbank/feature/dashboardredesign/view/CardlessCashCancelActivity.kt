/*
 * Shows a yes/no dialog to cancel the active cardless cash code and reports the answer to the
 * presenter. On creation it reads the stored token and puts it in the confirm action's bundle, or
 * shows a generic error alert when there is no token. Confirming passes the token back to the
 * presenter and sets RESULT_OK, but the screen stays open until showSuccess finishes it. Declining
 * tracks the refusal and finishes at once, and dismissing the dialog also finishes.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.feature.dashboardredesign.presenter.CardlessCashCancelPresenter

import javax.inject.Inject

class CardlessCashCancelActivity :
        Hilt_CardlessCashCancelActivity<CardlessCashCancelView, CardlessCashCancelPresenter>(),
        CardlessCashCancelView {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CardlessCashCancelActivity::class.java)
        }
    }

    @Inject
    lateinit var cardlessCashCancelPresenter: CardlessCashCancelPresenter

    override fun activityRequiresAuthentication() = true

    override fun createPresenter(): CardlessCashCancelPresenter =
        cardlessCashCancelPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When getToken returns null, no confirmation is built and the generic error alert is
        // shown instead.
        CardlessCashUtils.getToken()?.let(::showCardlessCashCancelDialog)
                ?: run { showGenericErrorAlertDialog() }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // This matches on actionId, not dialogId, so every action other than DIALOG_ID_OK takes
        // the else branch, including DIALOG_ID_CANCEL.
        when (actionId) {
            DIALOG_ID_OK -> {
                // The token is read back from the bundle attached in showCardlessCashCancelDialog
                // and is null if the action bundle is missing.
                presenter.onConfirmClicked(actionBundle?.getString(DIALOG_PARAM_TOKEN))
                // The result is only recorded here and reaches the caller when the activity later
                // finishes.
                setResult(Activity.RESULT_OK)
            }
            else -> {
                presenter.trackCancelNoCashCode()
                finish()
            }
        }
    }

    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogCancelled(dialogId, dialogBundle)
        finish()
    }

    override fun showSuccess() {
        finish()
    }

    private fun showCardlessCashCancelDialog(token: String) {
        // Only the confirm action carries the token, and the cancel action has no bundle.
        val dialog = DialogConfirmation.newInstance(
                title = getString(R.string.cardless_cash_cancel_dialog_message),
                confirmationAction = DialogAction(
                        DIALOG_ID_OK,
                        bundleOf(DIALOG_PARAM_TOKEN to token),
                        getString(R.string.cardless_cash_cancel_yes)
                ),
                cancellationAction = DialogAction(
                        DIALOG_ID_CANCEL,
                        null,
                        getString(R.string.cardless_cash_cancel_no)
                )
        )

        dialog.show(this)
    }
}
