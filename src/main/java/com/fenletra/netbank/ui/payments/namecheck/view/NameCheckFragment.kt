/*
 * Shows a payee name-check result screen inside a collapsible navigation bar and keeps it in step
 * with the view model. onCreateView inflates the layout and stores viewBinding and toolbarLayout.
 * onViewCreated then sends LoadNameCheckDetails, and the view model answers through
 * handleViewState, which fills the views, and handleEvent, which shows or hides loading and
 * navigates. User actions never change views directly: each click or back press becomes a
 * NameCheckIntention sent to the view model. The Empty state hides the content layout, and only
 * the DismissLoading event, through stopLoading, shows it again.
 */
package com.fenletra.netbank.ui.payments.namecheck.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.fenletra.helix.services.content.ContentLink
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.netbank.business.payments.model.COPDescriptionContent
import com.fenletra.netbank.business.payments.model.NameCheckConfirmationContent
import com.fenletra.netbank.business.payments.model.NameCheckResultContent
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.business.payments.model.ScenarioContent
import com.fenletra.netbank.business.payments.model.ScenarioMessagesContent
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails
import com.fenletra.netbank.ui.payments.databinding.FragmentNameCheckBinding
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckEvent
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckIntention
import com.fenletra.netbank.ui.payments.namecheck.events.NameCheckState
import com.fenletra.netbank.ui.payments.namecheck.viewmodel.NameCheckViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Binds the Hilt base class to this screen's state, event, intention and view model types, so the
 * overridden handlers receive only NameCheck types.
 */
@AndroidEntryPoint
class NameCheckFragment : Hilt_NameCheckFragment<NameCheckState, NameCheckEvent, NameCheckIntention, NameCheckViewModel>() {

    /**
     * The view model is scoped to this fragment, so it lives until the fragment is destroyed, not
     * just its view.
     */
    override val viewModel: NameCheckViewModel by viewModels()

    /**
     * Assigned in onCreateView from the inflated layout, and read by every setup method below, so
     * none of them may run before onCreateView.
     */
    private var viewBinding: FragmentNameCheckBinding by viewBinding()
    /**
     * Holds the collapsible bar root returned by onCreateView. It stays null until then, and while
     * it is null setupTitle does nothing.
     */
    private var toolbarLayout: NavigationBarCollapsibleLayout? = null

    /**
     * Handles one-off events. ShowLoading forces the progress dialog, DismissLoading reveals the
     * layout and hides the dialog, and NavigateToPaymentDetails passes the event's fields on
     * unchanged.
     */
    override fun handleEvent(event: NameCheckEvent) {
        when (event) {
            is NameCheckEvent.ShowLoading -> forceShowProgressDialog(this)
            is NameCheckEvent.DismissLoading -> stopLoading()
            is NameCheckEvent.NavigateToPaymentDetails -> navigateToPaymentDetails(
                newPayeeDetails = event.newPayeeDetails,
                nameCheckIconType = event.nameCheckIcon,
                nameCheckMessage = event.nameCheckMessage,
                selectedAccountIdHash = event.selectedAccountIdHash,
                firstTimePaymentFlag = event.firstTimePaymentFlag,
            )
            is NameCheckEvent.GoBack -> navigateBack()
        }
    }

    /**
     * Each branch redraws the whole screen from a single state: title, content, payee details, and
     * the proceed and cancel listeners. Because a later state calls the same setup methods again,
     * its listeners replace the earlier ones.
     */
    override fun handleViewState(viewState: NameCheckState) {
        when (viewState) {
            is NameCheckState.Empty -> viewBinding.nameCheckLayout.isVisible = false
            is NameCheckState.NameCheckDetailsLoaded -> {
                // The title comes from the loaded content; a null title falls back to the local
                // string in setupTitle.
                setupTitle(title = viewState.nameCheckResultContent.pageTitleLabel)
                setupNameCheckContent(
                    viewState.nameCheckResultContent,
                    scenarioContent = viewState.scenarioContent,
                )
                setupNewPayeeDetails(viewState.newPayeeDetails)
                // The proceed button carries the scenario's icon and confirmation message, which
                // become the payload of ProceedWithPayee when tapped.
                setupProceedButton(
                    viewState.scenarioContent.iconType,
                    viewState.scenarioContent.confirmationPageMsg,
                )
                setupBackButton()
            }
            is NameCheckState.NameCheckGenericError -> {
                // Generic error with content from the view model: the title, labels and messages
                // all come from nameCheckResultContent and its defaultError.
                setupTitle(title = viewState.nameCheckResultContent.pageTitleLabel)
                setupNewPayeeDetails(viewState.newPayeeDetails)
                // Proceeding after this error forwards the defaultError icon and confirmation
                // message, so the next screen can show the same outcome.
                setupProceedButton(
                    nameCheckIconType = viewState.nameCheckResultContent.defaultError.iconType,
                    nameCheckMessage = viewState.nameCheckResultContent.defaultError.confirmationPageMsg,
                )
                setupBackButton()
                setupGenericErrorWithAemCopy(viewState.nameCheckResultContent)
            }
            is NameCheckState.NameCheckGenericErrorLocalCopy -> {
                // No title is passed here, so setupTitle uses the local name_check_title string.
                setupTitle()
                setupNewPayeeDetails(viewState.newPayeeDetails)
                // Local-copy error: proceeding sends a fixed ERROR icon and the local
                // generic-error message, because no remote content is available in this state.
                setupProceedButton(
                    nameCheckIconType = ScenarioIconType.ERROR,
                    nameCheckMessage = getString(R.string.name_check_confirmation_page_message_generic_error),
                )
                setupBackButton()
                setupGenericErrorWithLocalCopy()
            }
            is NameCheckState.COPDetailsLoaded -> {
                // COP state: static copy fills labels and headings, dynamic copy chooses the icon,
                // messages and learn-more link.
                setupTitle(title = viewState.copStaticCopy.pageTitle)
                setupCOPStaticContent(copStaticCopy = viewState.copStaticCopy)
                setupCOPDynamicScenario(copDynamicCopy = viewState.copDynamicCopy)
                setupNewPayeeDetails(newPayeeDetails = viewState.newPayeeDetails)
                setupBackButton()
                // Only when canContinuePayment is true is the proceed listener wired; otherwise
                // the button is hidden, so the user can only cancel or go back.
                if (viewState.copDynamicCopy.canContinuePayment) {
                    setupProceedButton(
                        nameCheckIconType = viewState.copDynamicCopy.iconType,
                        nameCheckMessage = viewState.copDynamicCopy.paymentContent.paymentConfirmationText,
                    )
                } else {
                    viewBinding.nameCheckProceedButton.isVisible = false
                }
            }

        }
    }

    // Inflates the fragment layout inside the collapsible navigation bar.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup Honeycomb navigation app bar.
        val binding = NavigationBarCollapsibleLayout.inflateFragment(
            inflater = inflater,
            container = container,
            navigationHostActivity = navigationHostActivity as AppCompatActivity,
            layoutId = R.layout.fragment_name_check,
            navigationIconType = NavigationIconType.BACK,
        )

        // Uses the small title preset and a half-step bottom spacing under the header for this
        // screen's navigation bar.
        binding.fragmentNavigationBarCollapsible.navigationBarCollapsible.setTitlePreset(
            NavigationBarCollapsibleLayout.TitlePreset.SMALL
        )
        binding.fragmentNavigationBarCollapsible.navigationBarCollapsible.setHeaderSpacingBottom(
            HoneycombR.dimen.spacing0_5x
        )

        // Get view binding.
        viewBinding = FragmentNameCheckBinding.bind(binding.inflatedView)

        // Returns the collapsible root as the fragment view and keeps it as toolbarLayout so
        // setupTitle can set the title later.
        return binding.fragmentNavigationBarCollapsible.root.also { toolbarLayout = it }
    }

    @Suppress(
        "MagicNumber"
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adjusting the layout to handle edge to edge mode when keyboard is open.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.paymentNameCheckHome) { v, insets ->
            val insetsTypeMask =
                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()
            // Combining IME and system-bar types yields the larger bottom inset on each side. For
            // example, a 48 px navigation bar with the keyboard closed gives 48, and a 900 px
            // keyboard gives 900.
            val bottom = insets.getInsets(insetsTypeMask)
            // Lets scrolled content draw into the bottom padding instead of being cut off above
            // it.
            viewBinding.paymentNameCheckHome.clipToPadding = false
            v.updatePadding(left = 0, top = 0, right = 0, bottom = bottom.bottom)
            // Consuming the insets stops them from reaching child views, so the padding is not
            // applied twice.
            WindowInsetsCompat.CONSUMED
        }

        // Declare back press intention and behavior
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Tied to viewLifecycleOwner, this callback is removed with the view. Being
                // enabled, it takes over the system back press: it reports GoBack to the view
                // model and then navigates back itself.
                override fun handleOnBackPressed() {
                    viewModel.onIntention(intention = NameCheckIntention.GoBack)
                    navigateBack()
                }
            }
        )

        // Default intention
        viewModel.onIntention(
            intention = NameCheckIntention.LoadNameCheckDetails
        )
    }

    /**
     * Builds PaymentDetailsLaunchParams from the payee details plus the name-check outcome. The
     * nullable icon, message, account hash and first-time flag are forwarded as they are, nulls
     * included.
     */
    private fun navigateToPaymentDetails(
        newPayeeDetails: NewPayeeDetails,
        nameCheckIconType: ScenarioIconType?,
        nameCheckMessage: String?,
        selectedAccountIdHash: String?,
        firstTimePaymentFlag: Boolean?,
    ) {
        // currentDestination names this destination so the navigate helper can tell which destination the
        // action starts from.
        navigate(
            navDirections = NameCheckFragmentDirections.actionNameCheckToPaymentDetails(
                paymentDetailsParam = PaymentDetailsLaunchParams(
                    paymentType = 1,
                    accountName = newPayeeDetails.accountName,
                    bsb = newPayeeDetails.bsb,
                    accountNumber = newPayeeDetails.accountNumber,
                    addToAddressBook = newPayeeDetails.saveToAddressBook,
                    nameCheckIcon = nameCheckIconType,
                    accountIdHash = selectedAccountIdHash,
                    nameCheckMessage = nameCheckMessage,
                    firstTimePaymentFlag = firstTimePaymentFlag,
                )
            ),
            currentDestination = R.id.nameCheckFragment,
        )
    }

    /**
     * Cancel does not navigate here; it only sends the Cancel intention and leaves the response to
     * the view model.
     */
    private fun setupBackButton() {
        viewBinding.nameCheckCancelButton.setOnClickListener {
            viewModel.onIntention(
                intention = NameCheckIntention.Cancel,
            )
        }
    }

    /**
     * Fills the COP result area from NameCheckConfirmationContent. The icon comes from iconType,
     * the learn-more button from paymentContent.scamUrl, and the text from the payee confirmation
     * header and body plus the scam warning.
     */
    private fun setupCOPDynamicScenario(copDynamicCopy: NameCheckConfirmationContent) {
        setupDynamicNameCheckAlertIcon(
            iconType = copDynamicCopy.iconType,
        )
        setupDynamicNameCheckLearnMoreUrl(
            learnMoreUrl = copDynamicCopy.paymentContent.scamUrl,
        )
        setupDynamicCOPMessages(
            resultMessage = copDynamicCopy.payeeConfirmationHeader,
            scamWarning = copDynamicCopy.paymentContent.scamWarningText,
            resultInfoBody = copDynamicCopy.payeeConfirmationBody,
        )
    }

    /**
     * Sets the fixed COP labels. The entered-details heading ends up shown with its text only when
     * enteredDetailsHeading is non-null, and hidden otherwise.
     */
    private fun setupCOPStaticContent(copStaticCopy: COPDescriptionContent) {
        with(viewBinding) {
            nameCheckProcessInfo.setText(copStaticCopy.copInfo)
            nameCheckProceedButton.setText(copStaticCopy.nextButton)
            nameCheckCancelButton.setText(copStaticCopy.cancelButton)
            nameCheckContentHeader.setText(copStaticCopy.copBodyTitle)
            nameCheckEnteredDetailsHeading.isVisible = true

            if (copStaticCopy.enteredDetailsHeading != null) {
                nameCheckEnteredDetailsHeading.isVisible = true
                nameCheckEnteredDetailsHeading.text = copStaticCopy.enteredDetailsHeading
            } else {
                nameCheckEnteredDetailsHeading.isVisible = false
            }
        }
    }

    /**
     * The alert message and scam warning are always overwritten; a null resultMessage shows empty
     * text. The content header and HTML message are only turned on for a non-blank body; a blank
     * body leaves their visibility unchanged.
     */
    private fun setupDynamicCOPMessages(
        resultMessage: String?,
        scamWarning: String,
        resultInfoBody: String,
    ) {
        with(viewBinding) {
            nameCheckAlertMessage.text = resultMessage
            nameCheckScamWarning.text = scamWarning

            if (resultInfoBody.isNotBlank()) {
                nameCheckContentHeader.isVisible = true
                nameCheckContentMessage.isVisible = true
                nameCheckContentMessage.htmlString = resultInfoBody
            }
        }
    }

    /**
     * Maps the four known icon types to 32 dp message drawables. Any other value, including null,
     * hides the icon. The mapped branches only set the image and leave visibility unchanged.
     */
    private fun setupDynamicNameCheckAlertIcon(iconType: ScenarioIconType?) {
        with(viewBinding.nameCheckAlertIcon) {
            when (iconType) {
                ScenarioIconType.INFO -> {
                    setImageResource(HoneycombR.drawable.icon_message_info32)
                }
                ScenarioIconType.ERROR -> {
                    setImageResource(HoneycombR.drawable.icon_message_alert32)
                }
                ScenarioIconType.SUCCESS -> {
                    setImageResource(HoneycombR.drawable.icon_message_success32)
                }
                ScenarioIconType.WARNING -> {
                    setImageResource(HoneycombR.drawable.icon_message_warning32)
                }
                else -> {
                    isVisible = false
                }
            }
        }
    }

    /**
     * A null link hides the learn-more button. Otherwise the button shows the link's display text,
     * and a tap reports ScamWarning before opening the link.
     */
    private fun setupDynamicNameCheckLearnMoreUrl(learnMoreUrl: ContentLink?) {
        if (learnMoreUrl == null) {
            viewBinding.nameCheckLearnMoreButton.isVisible = false
        } else {
            with(viewBinding.nameCheckLearnMoreButton) {
                text = learnMoreUrl.displayText
                setOnClickListener {
                    viewModel.onIntention(NameCheckIntention.ScamWarning)
                    openLink(this@NameCheckFragment, url = learnMoreUrl.link.url)
                }
            }
        }
    }

    /**
     * A null content object leaves all message views as they were. A non-blank body turns on the
     * content header and sets the body as HTML.
     */
    private fun setupDynamicNameCheckMessages(scenarioMessagesContent: ScenarioMessagesContent?) {
        with(viewBinding) {
            if (scenarioMessagesContent != null) {
                nameCheckAlertMessage.text = scenarioMessagesContent.resultMessage
                nameCheckScamWarning.text = scenarioMessagesContent.scamWarning

                val resultInfoBody = scenarioMessagesContent.body
                if (!resultInfoBody.isNullOrBlank()) {
                    nameCheckContentHeader.isVisible = true
                    nameCheckContentMessage.isVisible = true
                    nameCheckContentMessage.htmlString = scenarioMessagesContent.body
                }
            }
        }
    }

    /**
     * Same three steps as setupCOPDynamicScenario, but reading a ScenarioContent: icon, learn-more
     * link, then messages.
     */
    private fun setupDynamicNameCheckScenario(scenarioContent: ScenarioContent) {
        setupDynamicNameCheckAlertIcon(
            iconType = scenarioContent.iconType,
        )
        setupDynamicNameCheckLearnMoreUrl(
            learnMoreUrl = scenarioContent.learnMoreUrl,
        )
        setupDynamicNameCheckMessages(
            scenarioMessagesContent = scenarioContent.content,
        )
    }

    /**
     * The learn-more text is null when defaultError has no learnMoreUrl. A tap still works in that
     * case and opens LEARN_MORE_URL, the fallback used when either the link or its url is missing.
     */
    private fun setupGenericErrorWithAemCopy(nameCheckResultContent: NameCheckResultContent) {
        with(viewBinding) {
            nameCheckProcessInfo.setText(nameCheckResultContent.nameCheckProcessInfo)
            nameCheckProceedButton.setText(nameCheckResultContent.nextButton)
            nameCheckCancelButton.setText(nameCheckResultContent.cancelButton)
            setupDynamicNameCheckAlertIcon(
                iconType = nameCheckResultContent.defaultError.iconType,
            )

            nameCheckAlertMessage.text = nameCheckResultContent.defaultError.content?.resultMessage
            nameCheckScamWarning.text = nameCheckResultContent.defaultError.content?.scamWarning
            nameCheckLearnMoreButton.text = nameCheckResultContent.defaultError.learnMoreUrl?.displayText
            nameCheckLearnMoreButton.setOnClickListener {
                viewModel.onIntention(NameCheckIntention.ScamWarning)
                openLink(this@NameCheckFragment,
                    url = nameCheckResultContent.defaultError.learnMoreUrl?.link?.url
                        ?: LEARN_MORE_URL
                )
            }
        }
    }

    /**
     * Fills the error view entirely from local string resources, with an ERROR icon and
     * LEARN_MORE_URL as the learn-more target, because this state carries no remote content.
     */
    private fun setupGenericErrorWithLocalCopy() {
        with(viewBinding) {
            nameCheckProcessInfo.setText(R.string.name_check_process_info)
            setupDynamicNameCheckAlertIcon(
                iconType = ScenarioIconType.ERROR,
            )

            nameCheckAlertMessage.setText(R.string.name_check_alert_message_generic_error)
            nameCheckScamWarning.setText(R.string.name_check_scam_warning_generic_error)
            nameCheckLearnMoreButton.setText(R.string.name_check_learn_more_button)
            nameCheckLearnMoreButton.setOnClickListener {
                viewModel.onIntention(NameCheckIntention.ScamWarning)
                openLink(this@NameCheckFragment, url = LEARN_MORE_URL)
            }
        }
    }

    /**
     * Sets the static labels and the content header text first, then the scenario-specific views.
     * The header only becomes visible if the scenario body is non-blank.
     */
    private fun setupNameCheckContent(
        nameCheckResultContent: NameCheckResultContent,
        scenarioContent: ScenarioContent,
    ) {
        with(viewBinding) {
            nameCheckProcessInfo.setText(nameCheckResultContent.nameCheckProcessInfo)
            nameCheckProceedButton.setText(nameCheckResultContent.nextButton)
            nameCheckCancelButton.setText(nameCheckResultContent.cancelButton)
            nameCheckContentHeader.setText(nameCheckResultContent.bodyTitle)
            setupDynamicNameCheckScenario(scenarioContent = scenarioContent)
        }
    }

    /**
     * BSB and account number go through the Honeycomb display formatters; the account name is
     * shown as entered.
     */
    private fun setupNewPayeeDetails(newPayeeDetails: NewPayeeDetails) {
        with(viewBinding) {
            nameCheckBsb.text = ValueFormatterBsb.finalFormattedValue(newPayeeDetails.bsb)
            nameCheckAccountNumber.text = ValueFormatterAccountNumber.finalFormattedValue(newPayeeDetails.accountNumber)
            nameCheckAccountName.text = newPayeeDetails.accountName
        }
    }

    /**
     * Icon and message are captured when the listener is set, so a tap sends the values of the
     * state that installed the listener.
     */
    private fun setupProceedButton(
        nameCheckIconType: ScenarioIconType?,
        nameCheckMessage: String?,
    ) {
        viewBinding.nameCheckProceedButton.setOnClickListener {
            viewModel.onIntention(
                intention = NameCheckIntention.ProceedWithPayee(
                    nameCheckIcon = nameCheckIconType,
                    nameCheckMessage = nameCheckMessage,
                ),
            )
        }
    }

    /**
     * Passing no title, or null, falls back to the local name_check_title string; toolbarLayout
     * must already be set by onCreateView.
     */
    private fun setupTitle(title: String? = null) {
        toolbarLayout?.setTitle(title = title ?: getString(R.string.name_check_title))
    }

    /**
     * Reveals the content layout hidden by the Empty state, then dismisses the progress dialog
     * opened by ShowLoading.
     */
    private fun stopLoading() {
        viewBinding.nameCheckLayout.isVisible = true
        hideProgressDialog(this)
    }

    /**
     * LEARN_MORE_URL is the fallback learn-more target for both generic-error states.
     */
    companion object {
        private const val LEARN_MORE_URL =
            "https://www.bank.example/support/security/how-to-spot-hoax-scam.html"
    }
}
