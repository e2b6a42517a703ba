/*
 * Shows a screen that asks the user to confirm a mandate authorisation. It is the view half of a
 * presenter pair: it reports loads and clicks to the presenter, and the presenter calls back into
 * the view methods to fill the content, toggle loading, open the terms, show errors or move on.
 * onViewCreated calls presenter.onLoad and then copies the mandate id, display model and hub flag
 * from the fragment arguments into fields. Those fields are read later, on confirm or when the
 * confirmation screen opens. Any dialog action whose dialog id is not the authorise id navigates
 * to the mandate hub.
 */
package com.fenletra.paymentmandates.ui.confirmintercept.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.confirmintercept.presenter.ConfirmInterceptPresenter
import com.fenletra.paymentmandates.ui.databinding.FragmentConfirmInterceptBinding
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Actions from a dialog with this id are ignored in onDialogActionClicked; every other dialog id
 * leads to the hub.
 */
private const val ID_DIALOG_AUTHORISE = 10
/**
 * Action id of the error dialog's single OK button; onDialogActionClicked branches on the dialog
 * id, not on this action id.
 */
private const val ID_DIALOG_ERROR_DISMISS = 51

@AndroidEntryPoint
class ConfirmInterceptFragment : Hilt_ConfirmInterceptFragment<ConfirmInterceptView, ConfirmInterceptPresenter>(),
                                 DialogHandler,
                                 ConfirmInterceptView {

    @Inject
    lateinit var confirmInterceptPresenter: ConfirmInterceptPresenter

    /**
     * Assigned in onCreateView, and every view method below reaches the layout through it, so they
     * rely on onCreateView having run first.
     */
    private var viewBinding: FragmentConfirmInterceptBinding by viewBinding()
    /**
     * Null until onViewCreated reads the arguments; it stays null when the key is missing and is
     * then passed as null to the presenter on confirm.
     */
    private var mandateId: String? = null
    /**
     * False unless the arguments carry the flag; showConfirmationScreen forwards it to the next
     * screen.
     */
    private var hubEntryPoint: Boolean = false
    /**
     * Read with BundleCompat.getParcelable for a typed lookup across Android versions; null when
     * the arguments or the key are absent.
     */
    private var mandateDetailsDisplayModel: MandateDetailsDisplayModel? = null

    companion object {
        /**
         * Sets no arguments, so an instance made this way keeps the default mandate id, model and
         * hub flag.
         */
        fun newInstance() = ConfirmInterceptFragment()
    }

    /**
     * Returns the Hilt-injected instance, so the presenter this fragment uses comes from
     * injection.
     */
    override fun createPresenter(): ConfirmInterceptPresenter = confirmInterceptPresenter

    override fun initialiseConfirmInterceptFields(paymentMandatesContent: PaymentMandatesContent?) {
        // Each text below falls back to a string resource when the content or that field is null;
        // for example, null content gives the resource title, description, terms link text and
        // confirm label.
        val dialogMessages = paymentMandatesContent?.agreementDialogAuthorise
        val termsLinkButton: ButtonActionSubtleLeft = ButtonActionSubtleLeft(context = requireContext()).apply {
            text = dialogMessages?.buttonTermsAndConditions ?: getString(
                    R.string.confirmation_dialog_authorise_terms_link_text)
            setOnClickListener { presenter.onTermsAndConditionsLinkPressed() }
        }

        // Only the title, description, terms button and confirm action carry content; the other
        // positional slots get null, no-op lambdas or an empty string.
        viewBinding.confirmInterceptView.templateData =
                TemplateResultPageDataLeft(
                        TemplateState.INFO,
                        dialogMessages?.title ?: getString(R.string.confirmation_dialog_authorise_title),
                        null,
                        null,
                        dialogMessages?.messageFormat ?: getString(
                                R.string.confirmation_dialog_authorise_description),
                        null,
                        termsLinkButton,
                        null,
                        null,
                        {},
                        null,
                        {},
                        null,
                        "",
                        TemplateActionsDataLeft(
                                dialogMessages?.buttonConfirm
                                        ?: getString(
                                                R.string.confirmation_dialog_authorise_confirm_button_label),
                                {
                                    // The lambda reads the fields at click time, so it sends the
                                    // values that onViewCreated set after calling
                                    // presenter.onLoad.
                                    presenter.onConfirmAuthoriseButtonClicked(mandateId,
                                                                              mandateDetailsDisplayModel)
                                }
                        ),
                        true
                )

        // Shown once content is set; setLoadingState can hide it again.
        viewBinding.confirmInterceptView.visibility = View.VISIBLE
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmInterceptBinding.inflate(inflater, container, false)
        // Stored in the delegate before returning, so later methods use the same binding whose
        // root becomes the fragment view.
        viewBinding = binding
        return binding.root
    }

    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when (dialogId) {
            // Actions of the authorise dialog do nothing; for any other id the safe calls make
            // navigation a no-op once the view is gone.
            ID_DIALOG_AUTHORISE -> return
            else                -> view?.findNavController()?.navigate(R.id.actionConfirmationInterceptToMandateHub)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onLoad()
        // A missing key leaves the value null.
        mandateId = arguments?.getString("mandateId")
        mandateDetailsDisplayModel = arguments?.let {
            BundleCompat.getParcelable(
                    it,
                    "mandateDetailsDisplayModel",
                    MandateDetailsDisplayModel::class.java)
        }

        // getBoolean gives false for a missing key, and the elvis covers absent arguments.
        hubEntryPoint = arguments?.getBoolean("hubEntryPoint") ?: false
    }

    override fun openTermsAndConditionsLink() {
        // Builds the terms intent from tncNav with fixed arguments and starts it as a new
        // activity.
        startActivity(
                uiAppComponent.tncNav.createTncIntent(
                        "mandated-payment-services",
                        null,
                        "confirm-authorisation",
                        false,
                        true
                )
        )
    }

    override fun setLoadingState(isLoading: Boolean) {
        // Content and placeholder are toggled opposite, so exactly one of them is visible after
        // each call.
        viewBinding.confirmInterceptView.visibility = if (isLoading) View.GONE else View.VISIBLE
        viewBinding.confirmInterceptPlaceholder.confirmationScreenPlaceholderLayout.isVisible = isLoading
    }

    override fun showConfirmationScreen(bundle: Bundle) {
        // Adds the flag read from this fragment's arguments so the next screen receives it; this
        // writes into the caller's bundle.
        bundle.putBoolean("hubEntryPoint", hubEntryPoint)
        view?.findNavController()?.navigate(R.id.actionInterceptToConfirmation, bundle)
    }

    override fun showErrorDialogView(errorTitle: String, errorMessage: String) {
        // Alert with a single OK action labelled from the shared honeycomb strings, shown with
        // this fragment.
        DialogAlert.newInstance(
                title = errorTitle,
                message = errorMessage,
                dismissiveAction = DialogAction(
                        ID_DIALOG_ERROR_DISMISS,
                        label = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok_got_it)
                )
        ).show(this)
    }
}
