package com.fenletra.netbank.ui.cardlesscash.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.netbank.ui.cardlesscash.CardlessCashShareCodePresenter
import com.fenletra.netbank.ui.cardlesscash.R
import com.fenletra.netbank.utils.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ID of the positive action in the confirm share dialog.
 */
private const val DIALOG_ID_OK = 1

/**
 * The ID of the negative action in the confirm share dialog.
 */
private const val DIALOG_ID_CANCEL = 2

/**
 * A screen that allows users to share their Cardless cash code.
 */
@AndroidEntryPoint
class CardlessCashShareCodeActivity : Hilt_CardlessCashShareCodeActivity<CardlessCashShareCodeView,
        CardlessCashShareCodePresenter>(), CardlessCashShareCodeView {

    companion object {

        /**
         * Creates an [Intent] that will launch the [CardlessCashShareCodeActivity].
         *
         * @param context An Android [Context] to create the [Intent].
         *
         * @return An [Intent] to launch the Cardless cash share code activity.
         */
        fun createIntent(context: Context): Intent {
            // The intent carries no extras; the presenter gets the amount and code itself when it
            // is initialised.
            return Intent(context, CardlessCashShareCodeActivity::class.java)
        }
    }

    /**
     * Injected instance of the Cardless cash share code presenter.
     */
    @Inject
    lateinit var cardlessCashShareCodePresenter: CardlessCashShareCodePresenter

    /**
     * Creates an instance of [CardlessCashShareCodePresenter] from DI so it can handle
     * presentation/business logic separate from the Activity and its lifecycle.
     */
    override fun createPresenter() = cardlessCashShareCodePresenter

    /**
     * Returns true as this screen requires an authenticated user.
     *
     * See [BaseMvpActivity.activityRequiresAuthentication].
     */
    override fun activityRequiresAuthentication() = true

    /**
     * See [CardlessCashShareCodeView.closeView].
     */
    override fun closeView() {
        finish()
    }

    /**
     * See [CardlessCashShareCodeView.shareCashCode].
     */
    override fun shareCashCode(amount: String?, cashCode: String?) {
        val message = getString(R.string.cardless_cash_share_code_message, amount, cashCode)
        val title = getString(R.string.cardless_cash_share_code_intent_chooser)
        // A null first argument is passed to the helper as it stands; the chooser title comes from
        // the string resource.
        startActivity(IntentUtils.getTextSharingIntent(null, message, title))
        // The screen finishes right after the share chooser starts, so returning from the share
        // app does not show this screen again.
        finish()
    }

    /**
     * See [CardlessCashShareCodeView.showShareCashCodeDialog].
     */
    override fun showShareCashCodeDialog() {
        // The action IDs given here must match the ones onDialogActionClicked checks for.
        DialogConfirmation.newInstance(
                title = getString(R.string.cardless_cash_share_code_dialog_title),
                description = getString(R.string.cardless_cash_share_code_dialog_message),
                confirmationAction = DialogAction(
                        id = DIALOG_ID_OK,
                        label = getString(R.string.cardless_cash_share_code_dialog_confirm)
                ),
                cancellationAction = DialogAction(
                        id = DIALOG_ID_CANCEL,
                        label = getString(R.string.cardless_cash_share_code_dialog_cancel)
                )
        ).show(this)
    }

    /**
     * Initializes the presenter for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so that the presenter and its view are attached before
        // initialisation.
        presenter.initalize()
    }

    /**
     * Handles any dialog interaction events and delegates the action to view-specific
     * methods.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int,
                                       actionBundle: Bundle?) {
        // Only the action ID is checked, not dialogId, so any dialog here using IDs 1 or 2 would
        // trigger a share or a cancel.
        when (actionId) {
            DIALOG_ID_OK -> presenter.shareCashCode()
            // Cancelling hands control to the presenter, which decides whether to close the view.
            DIALOG_ID_CANCEL -> presenter.cancelShare()
        }
    }

    /**
     * Handles the dialog closure.
     */
    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super.onDialogCancelled(dialogId, dialogBundle)
        // Dismissing the dialog without choosing an action closes the whole screen, because
        // nothing remains to show behind it.
        finish()
    }
}
