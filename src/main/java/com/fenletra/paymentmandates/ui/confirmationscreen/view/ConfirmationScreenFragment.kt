/*
 * Shows the closing screen for a payment mandate action: an authorise, a decline, or an authorise
 * or decline of an amendment to an active or suspended mandate. Each label takes optional server
 * content when present and a string resource otherwise. onViewCreated reads a result string, a
 * mandate display model and a hub flag from the fragment arguments, stores them in fields and
 * passes the result and mandate status to the presenter's onLoad. The ConfirmationScreenView
 * methods below set the copy for each outcome, toggle loading and leave the screen. The initialise
 * methods read the stored display model, so they only work after onViewCreated has found both
 * required arguments.
 */
package com.fenletra.paymentmandates.ui.confirmationscreen.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.data.services.payments.dto.MandateParty
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.confirmationscreen.presenter.ConfirmationScreenPresenter
import com.fenletra.paymentmandates.ui.databinding.FragmentConfirmationScreenBinding
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment is both the screen and the ConfirmationScreenView it passes as a type argument, so
 * the presenter it creates talks back to this same instance.
 */
@AndroidEntryPoint
class ConfirmationScreenFragment :
    Hilt_ConfirmationScreenFragment<ConfirmationScreenView, ConfirmationScreenPresenter>(), ConfirmationScreenView {

    /**
     * Set in onCreateView. Every use below goes through ?., so any update made while it is null is
     * skipped rather than failing.
     */
    private var viewBinding: FragmentConfirmationScreenBinding? = null

    /**
     * Filled by Hilt field injection and handed to the base class through createPresenter, so it
     * must not be read before injection has run.
     */
    @Inject
    lateinit var confirmationScreenPresenter: ConfirmationScreenPresenter

    /**
     * These are assigned only on the success branch of onViewCreated; any read before that, or
     * after the error-dialog branch, throws.
     */
    private lateinit var mandateDetailsDisplayModel: MandateDetailsDisplayModel
    private lateinit var actionResult: String
    /**
     * Chooses how the screen is left and whether the view-all-agreements button is offered; it
     * stays false unless the arguments carry the flag as true.
     */
    private var hubEntryPoint: Boolean = false

    /**
     * Returns the injected instance instead of building one, so the base class and this fragment
     * share a single presenter.
     */
    override fun createPresenter(): ConfirmationScreenPresenter {
        return confirmationScreenPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner and enabled from the start, so system
        // back presses on this screen go to the presenter instead of popping the back stack,
        // unless the required navigation arguments were missing.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Reads actionResult, which is only assigned in onViewCreated when both
                    // navigation arguments are present; after the error-dialog path it is still
                    // unset, so this callback steps aside and the default back handling runs.
                    if (::actionResult.isInitialized) {
                        presenter.onClosePressed(actionResult)
                    } else {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, since the fragment framework
        // adds the returned root itself.
        val fragmentBinding = FragmentConfirmationScreenBinding.inflate(inflater, container, false)
        viewBinding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the typed getSerializable overload; older releases use the untyped
        // one and cast the result to String?, which still yields null when the key is absent.
        val navResult = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("mandateResult", String::class.java)
            } else {
                it.getSerializable("mandateResult") as String?
            }
        }
        // BundleCompat picks the right getParcelable overload for the running API level, so no
        // explicit version check is needed here.
        val navMandateData = arguments?.let {
            androidx.core.os.BundleCompat.getParcelable(it, "mandateDetailsData", MandateDetailsDisplayModel::class.java)
        }

        // Both the result string and the display model are required; if either is missing only an
        // error dialog is shown, the buttons are never wired, and actionResult and
        // mandateDetailsDisplayModel stay uninitialised, so any later read of them (field
        // initialisers) throws UninitializedPropertyAccessException.
        if (navResult == null || navMandateData == null) {
            showGenericErrorAlertDialog()
        } else {
            // Both lateinit fields are assigned before presenter.onLoad, so any view callback that
            // reads them during loading finds them set.
            actionResult = navResult
            mandateDetailsDisplayModel = navMandateData
            // hubEntryPoint must be set before setUpViewAllAgreementsButton, which reads it to
            // decide whether the button is shown at all.
            hubEntryPoint = arguments?.getBoolean("hubEntryPoint") ?: false
            presenter.onLoad(actionResult, mandateDetailsDisplayModel.mandateStatus)
            setUpOkayGotItButton(actionResult)
            setUpViewAllAgreementsButton(actionResult)
        }

        // This runs on both branches, so the error path still gets the inset padding.
        viewBinding?.mandateConfirmationScrollView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, windowInsets ->
                it.clipToPadding = false
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                        or
                        WindowInsetsCompat.Type.displayCutout()
                )
                // Only the bottom inset of the system bars and display cutout is applied. For
                // example, a 48 px navigation bar gives 48 px of bottom padding, while top and
                // sides stay 0.
                v.setPadding(0, 0, 0, insets.bottom)
                // Returning CONSUMED stops the insets from being dispatched to the scroll view's
                // children, so they do not pad themselves a second time.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * The content layout and the placeholder are toggled in opposite ways: loading true hides the
     * layout and shows the placeholder, and false does the reverse.
     */
    override fun setLoadingState(isLoading: Boolean) {
        viewBinding?.confirmationScreenLayout?.isVisible = isLoading.not()
        viewBinding?.confirmationScreenPlaceholder?.confirmationScreenPlaceholderLayout?.isVisible =
            isLoading.not().not()
    }

    /**
     * This is the only path that fills in the linked account rows, through setAccountDetails. All
     * decline and amendment paths hide those rows instead.
     */
    override fun initialiseAuthoriseConfirmationFields(paymentMandatesContent: PaymentMandatesContent?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            paymentMandatesContent?.confirmationAuthorisation?.header
                ?: getString(R.string.mandate_authorise_confirmation_header)
        // A server titleFormat goes to the presenter with the merchant's full name under the
        // merchantName key. Without one, the resource string takes the name as its format
        // argument.
        viewBinding?.confirmationScreenTitle?.text =
            paymentMandatesContent?.confirmationAuthorisation?.titleFormat?.let {
                presenter.getContentStringFormat(
                    it,
                    mapOf("merchantName" to mandateDetailsDisplayModel.merchantFullName)
                )
            } ?: getString(
                R.string.mandate_authorise_confirmation_title,
                mandateDetailsDisplayModel.merchantFullName
            )
        viewBinding?.confirmationScreenMessage?.text =
            paymentMandatesContent?.confirmationAuthorisation?.messageFormat
                ?: getString(R.string.mandate_authorise_confirmation_message)
        viewBinding?.confirmationScreenSubtext?.text =
            paymentMandatesContent?.confirmationAuthorisation?.subtext
                ?: getString(R.string.mandate_authorise_confirmation_subtext)
        viewBinding?.confirmationScreenViewAllAgreementsButton?.text =
            paymentMandatesContent?.confirmationAuthorisation?.secondaryButtonText
                ?: getString(R.string.mandate_authorise_confirmation_view_all_agreements_button_label)
        setAccountDetails()
    }

    /**
     * The linked account and subtext are hidden, so only the title and message carry the decline
     * outcome.
     */
    override fun initialiseDeclineConfirmationFields(paymentMandatesContent: PaymentMandatesContent?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            paymentMandatesContent?.confirmationDecline?.header
                ?: getString(R.string.mandate_decline_confirmation_header)

        viewBinding?.confirmationScreenTitle?.text =
            paymentMandatesContent?.confirmationDecline?.titleFormat?.let {
                presenter.getContentStringFormat(
                    it,
                    mapOf("merchantName" to mandateDetailsDisplayModel.merchantFullName)
                )
            } ?: getString(
                R.string.mandate_decline_confirmation_title,
                mandateDetailsDisplayModel.merchantFullName
            )

        viewBinding?.confirmationScreenMessage?.text =
            paymentMandatesContent?.confirmationDecline?.messageFormat
                ?: getString(R.string.mandate_decline_confirmation_message)
        viewBinding?.confirmationScreenLinkedAccount?.isVisible = false
        viewBinding?.confirmationScreenSubtext?.isVisible = false
    }

    /**
     * The title is not set here; the content and merchant name go to the presenter, and
     * initialiseReauthoriseTitleField is the view entry that sets this title from those two
     * values.
     */
    override fun initialiseActiveAuthoriseAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            paymentMandatesContent?.confirmationReauthorisation?.header
                ?: getString(R.string.mandate_reauthorise_confirmation_header)
        presenter.onInitialiseAuthoriseAmendmentFields(
            paymentMandatesContent,
            mandateDetailsDisplayModel.merchantFullName
        )
        viewBinding?.confirmationScreenMessage?.text =
            paymentMandatesContent?.confirmationReauthorisation?.activeMessage
                ?: getString(R.string.mandate_active_reauthorise_confirmation_message)
        viewBinding?.confirmationScreenLinkedAccount?.isVisible = false
        viewBinding?.confirmationScreenSubtext?.isVisible = false
        viewBinding?.confirmationScreenViewAllAgreementsButton?.text =
            paymentMandatesContent?.confirmationReauthorisation?.secondaryButtonText
                ?: getString(R.string.mandate_authorise_confirmation_view_all_agreements_button_label)
    }

    /**
     * Unlike the active variant, the subtext stays visible, because
     * setSuspendedAuthoriseAmendmentCopyFromStatusChangedBy fills it with copy chosen by who
     * suspended the mandate.
     */
    override fun initialiseSuspendedAuthoriseAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            paymentMandatesContent?.confirmationReauthorisation?.header
                ?: getString(R.string.mandate_reauthorise_confirmation_header)
        presenter.onInitialiseAuthoriseAmendmentFields(
            paymentMandatesContent,
            mandateDetailsDisplayModel.merchantFullName
        )
        setSuspendedAuthoriseAmendmentCopyFromStatusChangedBy(paymentMandatesContent)
        viewBinding?.confirmationScreenLinkedAccount?.isVisible = false
    }

    /**
     * The title is left to the presenter through onInitialiseDeclineAmendmentFields, and
     * initialiseReauthoriseDeclineTitleField is the view entry that sets it.
     */
    override fun initialiseActiveDeclineAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            paymentMandatesContent?.confirmationReauthorisationDecline?.header
                ?: getString(R.string.mandate_reauthorise_confirmation_header)
        presenter.onInitialiseDeclineAmendmentFields(
            paymentMandatesContent,
            mandateDetailsDisplayModel.merchantFullName
        )
        viewBinding?.confirmationScreenMessage?.text =
            paymentMandatesContent?.confirmationReauthorisationDecline?.activeMessage
                ?: getString(R.string.mandate_active_reauthorise_decline_confirmation_message)
        viewBinding?.confirmationScreenLinkedAccount?.isVisible = false
        viewBinding?.confirmationScreenSubtext?.isVisible = false
    }

    /**
     * Only the message depends on who suspended the mandate; the subtext is hidden, as in the
     * active decline case.
     */
    override fun initialiseSuspendedDeclineAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            paymentMandatesContent?.confirmationReauthorisationDecline?.header
                ?: getString(R.string.mandate_reauthorise_confirmation_header)
        presenter.onInitialiseDeclineAmendmentFields(
            paymentMandatesContent,
            mandateDetailsDisplayModel.merchantFullName
        )
        setSuspendedDeclineAmendmentCopyFromStatusChangedBy(paymentMandatesContent)
        viewBinding?.confirmationScreenLinkedAccount?.isVisible = false
        viewBinding?.confirmationScreenSubtext?.isVisible = false
    }

    /**
     * Outside the hub flow the whole activity is finished. From the hub, the nav graph action back
     * to the hub is used instead.
     */
    override fun closePage() {
        if (hubEntryPoint.not()) {
            requireActivity().finish()
        } else {
            // If the view is already gone, findNavController is never called and nothing happens.
            view?.let { Navigation.findNavController(it) }
                ?.navigate(R.id.actionConfirmationScreenToMandateHub)
        }
    }

    /**
     * Navigates to the hub whatever hubEntryPoint holds, unlike closePage.
     */
    override fun showMandateHub() {
        view?.let { Navigation.findNavController(it) }?.navigate(
            R.id.actionConfirmationScreenToMandateHub
        )
    }

    private fun setAccountDetails() {
        viewBinding?.confirmationScreenLinkedAccountName?.text =
            mandateDetailsDisplayModel.linkedAccountName
        viewBinding?.confirmationScreenLinkedAccountIdentifier?.text =
            mandateDetailsDisplayModel.linkedAccountId
    }

    /**
     * actionResult is captured by the lambda, so the presenter receives the same result string
     * that was read from the arguments.
     */
    private fun setUpOkayGotItButton(actionResult: String) {
        viewBinding?.confirmationScreenOkayGotItButton?.let {
            c.C(it) {
                presenter.onOkayGotItButtonClicked(actionResult)
            }
        }
    }

    /**
     * The button is only made visible when the screen was not opened from the hub. Otherwise it
     * keeps its layout visibility and gets no presenter call.
     */
    private fun setUpViewAllAgreementsButton(actionResult: String) {
        if (hubEntryPoint.not()) {
            viewBinding?.confirmationScreenViewAllAgreementsButton?.let {
                it.visibility = View.VISIBLE
                c.C(it) {
                    presenter.onViewAllAgreementsButtonClicked(actionResult)
                }
            }
        }
    }

    /**
     * Message and subtext are always written together, so the suspended authorise branches cannot
     * leave one of them showing copy for a different party.
     */
    private fun setMessageAndSubtextCopy(message: String, subtext: String) {
        viewBinding?.confirmationScreenMessage?.text = message
        viewBinding?.confirmationScreenSubtext?.text = subtext
    }

    private fun setSuspendedDeclineAmendmentCopyFromStatusChangedBy(paymentMandatesContent: PaymentMandatesContent?) {
        // CUSTOMER and PAYMENT_INITIATOR get their own copy, and any other statusChangedBy value
        // falls to the suspended-by-others text.
        when (mandateDetailsDisplayModel.statusChangedBy) {
            MandateParty.CUSTOMER -> viewBinding?.confirmationScreenMessage?.text =
                paymentMandatesContent?.confirmationReauthorisationDecline?.suspendedByCustomerMessage
                    ?: getString(R.string.mandate_suspended_by_customer_reauthorise_decline_confirmation_message)

            MandateParty.PAYMENT_INITIATOR -> viewBinding?.confirmationScreenMessage?.text =
                paymentMandatesContent?.confirmationReauthorisationDecline?.suspendedByMerchantMessage
                    ?: getString(R.string.mandate_suspended_by_merchant_reauthorise_decline_confirmation_message)

            else -> viewBinding?.confirmationScreenMessage?.text =
                paymentMandatesContent?.confirmationReauthorisationDecline?.suspendedByOthersMessage
                    ?: getString(R.string.mandate_suspended_by_other_reauthorise_decline_confirmation_message)
        }
    }

    private fun setSuspendedAuthoriseAmendmentCopyFromStatusChangedBy(paymentMandatesContent: PaymentMandatesContent?) {
        // Same three-way split as the decline variant, but each branch also sets a matching
        // subtext through setMessageAndSubtextCopy.
        when (mandateDetailsDisplayModel.statusChangedBy) {
            MandateParty.CUSTOMER -> setMessageAndSubtextCopy(
                paymentMandatesContent?.confirmationReauthorisation?.suspendedByCustomerMessage
                    ?: getString(R.string.mandate_suspended_by_customer_reauthorise_confirmation_message),
                paymentMandatesContent?.confirmationReauthorisation?.suspendedByCustomerSubtext
                    ?: getString(R.string.mandate_suspended_by_customer_reauthorise_confirmation_subtext)
            )

            MandateParty.PAYMENT_INITIATOR -> setMessageAndSubtextCopy(
                paymentMandatesContent?.confirmationReauthorisation?.suspendedByMerchantMessage
                    ?: getString(R.string.mandate_suspended_by_merchant_reauthorise_confirmation_message),
                paymentMandatesContent?.confirmationReauthorisation?.suspendedByMerchantSubtext
                    ?: getString(R.string.mandate_suspended_by_merchant_reauthorise_confirmation_subtext)
            )

            else -> setMessageAndSubtextCopy(
                paymentMandatesContent?.confirmationReauthorisation?.suspendedByOthersMessage
                    ?: getString(R.string.mandate_suspended_by_other_reauthorise_confirmation_message),
                paymentMandatesContent?.confirmationReauthorisation?.suspendedByOthersSubtext
                    ?: getString(R.string.mandate_suspended_by_other_reauthorise_confirmation_subtext)
            )
        }
    }

    /**
     * A null merchantName becomes an empty string in the server format map, while the resource
     * fallback receives merchantName as it is.
     */
    override fun initialiseReauthoriseTitleField(
        paymentMandatesContent: PaymentMandatesContent?,
        merchantName: String?
    ) {
        viewBinding?.confirmationScreenTitle?.text =
            paymentMandatesContent?.confirmationReauthorisation?.titleFormat?.let {
                presenter.getContentStringFormat(it, mapOf("merchantName" to merchantName.orEmpty()))
            } ?: getString(R.string.mandate_reauthorise_confirmation_title, merchantName)
    }

    /**
     * Same shape as initialiseReauthoriseTitleField, but it reads the decline section of the
     * content and the decline title resource.
     */
    override fun initialiseReauthoriseDeclineTitleField(
        paymentMandatesContent: PaymentMandatesContent?,
        merchantName: String?
    ) {
        viewBinding?.confirmationScreenTitle?.text =
            paymentMandatesContent?.confirmationReauthorisationDecline?.titleFormat?.let {
                presenter.getContentStringFormat(it, mapOf("merchantName" to merchantName.orEmpty()))
            } ?: getString(R.string.mandate_reauthorise_decline_confirmation_title, merchantName)
    }
}
