/*
 * Drives the opt-out flow from view-model states. onViewCreated reads the business flag from the
 * host activity's intent and asks the view model to load content. handleViewState then maps each
 * state to a progress dialog, a generic alert, a three-button confirmation dialog, or a success or
 * error template. Button presses come back through onDialogActionClicked and onDialogCancelled,
 * which send events to the view model. For keep and cancel they also finish the host activity. Opt
 * out only sends its event and leaves the screen open for the next state.
 */
package com.fenletra.yello.ui.view.optout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.yello.ui.R as YelloUiResources
import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.databinding.FragmentYelloOptOutBinding
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutEvent
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutState
import com.fenletra.yello.ui.viewmodel.OptOutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class YelloOptOutFragment : Hilt_YelloOptOutFragment<LoyaltyHubOptOutState, BaseUiEvent, OptOutViewModel>(),
    DialogHandler,
    CommonDialogs {
    /**
     * Assigned in onCreateView, and the state handlers below read its toolbar and templates.
     */
    private var viewBinding: FragmentYelloOptOutBinding by viewBinding()

    override val viewModel: OptOutViewModel by viewModels()

    /**
     * Every branch except LoadingState hides the progress dialog first, so any state that arrives
     * after LoadingState replaces the spinner.
     */
    override fun handleViewState(viewState: LoyaltyHubOptOutState) {
        when (viewState) {
            LoyaltyHubOptOutState.LoadingState -> {
                forceShowProgressDialog(this@YelloOptOutFragment)
            }

            LoyaltyHubOptOutState.AlertState -> showAlert()
            is LoyaltyHubOptOutState.InitialState -> {
                showLoyaltyHubOptOutDialog(viewState.header, viewState.positiveAction, viewState.negativeAction)
            }

            is LoyaltyHubOptOutState.SuccessState -> {
                showSuccess(viewState.header, viewState.body, viewState.actionButton)
            }

            is LoyaltyHubOptOutState.ErrorState -> showError()
        }
    }

    /**
     * Once the fragment is detached, activity is null and this does nothing.
     */
    private fun closeLoyaltyHub() {
        activity?.finish()
    }

    /**
     * Every dismissal path ends the whole host activity, not just this fragment.
     */
    private fun dismiss() {
        closeLoyaltyHub()
    }

    private fun showAlert() {
        hideProgressDialog(this@YelloOptOutFragment)
        // Unlike the error branch, this shows no toolbar or template, only the shared alert
        // dialog.
        showGenericErrorAlertDialog(this@YelloOptOutFragment)
    }

    private fun showError() {
        hideProgressDialog(this@YelloOptOutFragment)

        // The toolbar close button and the template button behave the same way, since both call
        // dismiss.
        showToolbar {
            dismiss()
        }

        with(viewBinding.errorTemplate) {
            header = getString(YelloUiResources.string.loyalty_hub_optout_header_error)
            description = getString(YelloUiResources.string.loyalty_hub_optout_desc_error)
            buttonText = getString(YelloUiResources.string.loyalty_hub_optout_btn_error)
            setButtonClickListener { dismiss() }
            // Setting visibility here is what reveals the filled-in error content.
            visibility = View.VISIBLE
        }
    }

    /**
     * Header and action labels come from loaded content. Keep and opt out are
     * DISMISS actions while cancel is a CANCEL action, and the ids tie each button to a branch in
     * onDialogActionClicked.
     */
    private fun showLoyaltyHubOptOutDialog(header: String, positiveAction: String, negativeAction: String) {
        hideProgressDialog(this@YelloOptOutFragment)

        // The state's negativeAction text labels the keep button and positiveAction labels opt
        // out. The description comes from a fixed string resource, not from the state.
        val dialog = DialogActions.newInstance(
            DIALOG_ID,
            actions = arrayListOf(
                DialogAction(
                    DIALOG_KEEP,
                    label = negativeAction,
                    actionType = DialogAction.ActionType.DISMISS,
                ),
                DialogAction(
                    DIALOG_OPT_OUT,
                    label = positiveAction,
                    actionType = DialogAction.ActionType.DISMISS,
                ),
                DialogAction(
                    DIALOG_CANCEL,
                    label = getString(YelloUiResources.string.loyalty_hub_optout_dialog_cancel),
                    actionType = DialogAction.ActionType.CANCEL,
                ),
            ),
            title = header,
            description = getString(YelloUiResources.string.heading),
        )
        // The fragment implements DialogHandler, and its overrides below handle this dialog's
        // button and cancel callbacks.
        dialog.show(this)
    }

    /**
     * Success text is passed straight through from the state.
     */
    private fun showSuccess(headerText: String, body: String, actionButton: String) {
        hideProgressDialog(this@YelloOptOutFragment)

        // Both the close icon and the success button finish the host activity.
        showToolbar {
            closeLoyaltyHub()
        }

        with(viewBinding.successTemplate) {
            header = headerText
            description = body
            buttonText = actionButton
            setButtonClickListener { closeLoyaltyHub() }
            visibility = View.VISIBLE
        }
    }

    /**
     * The default does nothing, though both callers pass their own close action.
     */
    private fun showToolbar(onNavigationClicked: () -> Unit = {}) {
        with(viewBinding) {
            actionToolbar.visibility = View.VISIBLE
            // The close icon is wrapped with a background and then tinted, and clearing the menu
            // leaves the navigation icon as the only control.
            actionToolbar.navigationIcon =
                YelloUtils.createNavIconWithBackground(
                    requireContext(),
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.fenletra.honeycomb.R.drawable.icon_control_close24,
                    ),
                )
            YelloUtils.tintNavIcon(
                requireContext(),
                actionToolbar.navigationIcon,
            )
            actionToolbar.setNavigationOnClickListener {
                onNavigationClicked()
            }
            actionToolbar.menu.clear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false so that the fragment machinery attaches the returned root itself.
        viewBinding = FragmentYelloOptOutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Callbacks for any dialog id other than DIALOG_ID are ignored. For keep and cancel, finish()
     * only schedules destruction, so the view model still receives the event sent right after it.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (dialogId) {
            DIALOG_ID -> when (actionId) {
                DIALOG_KEEP -> {
                    dismiss()
                    viewModel.onUiEvent(LoyaltyHubOptOutEvent.NoKeepBenefit)
                }
                DIALOG_OPT_OUT -> {
                    // The screen stays open here, and what the user sees next depends on the state
                    // the view model emits.
                    viewModel.onUiEvent(LoyaltyHubOptOutEvent.YesOptOut)
                }
                DIALOG_CANCEL -> {
                    dismiss()
                    viewModel.onUiEvent(LoyaltyHubOptOutEvent.Cancel)
                }
            }
        }
    }

    /**
     * A dialog cancelled outside the buttons is treated like the cancel button, but here the event
     * is sent before the activity is finished.
     */
    override fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        super<DialogHandler>.onDialogCancelled(dialogId, dialogBundle)
        viewModel.onUiEvent(LoyaltyHubOptOutEvent.Cancel)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no host, no intent or no extra, the flag falls back to false.
        val isBusiness = activity?.intent?.getBooleanExtra(
            YelloOptOutActivity.IS_BUSINESS,
            false,
        ) ?: false

        // This runs on every view creation, including after recreation, so content is requested
        // again each time.
        viewModel.loadAemContent(isBusiness)
    }

    companion object {
        /**
         * These action ids only need to be distinct within DIALOG_ID, and the same values are
         * matched in onDialogActionClicked.
         */
        private const val DIALOG_ID = 200
        private const val DIALOG_KEEP = 1
        private const val DIALOG_OPT_OUT = 2
        private const val DIALOG_CANCEL = 3

        /**
         * Takes no arguments because the business flag is read from the host intent instead.
         */
        @JvmStatic
        fun createInstance(): YelloOptOutFragment = YelloOptOutFragment()
    }
}
