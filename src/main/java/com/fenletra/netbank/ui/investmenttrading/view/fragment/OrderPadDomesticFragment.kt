/*
 * Shows a domestic trade order pad: it renders the view model's states as a loading shimmer, an
 * account selector, an order type selection or the unit and limit entry form, and sends user
 * actions back as intentions. State flows one way, from handleViewState into the handlers, which
 * swap visibility between the Compose selection container and the XML input container. User input
 * flows back the other way: the input getter reads the text fields whenever an intention needs it.
 * Each state handler sets the enabled flag on the back callback created in onCreate, so states
 * must not be handled before onCreate has run.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.base.BaseTextField
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.textfield.TextField
import com.fenletra.honeycomb.textinputhelper.TextInputHelper
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.databinding.FragmentOrderPadDomesticBinding
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputFieldState
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputHelpText
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadDomesticSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadInitialStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadSuccessState
import com.fenletra.netbank.ui.investmenttrading.model.orderselection.OrderSelectionStateData
import com.fenletra.netbank.ui.investmenttrading.view.composable.AccountSelectorScreen
import com.fenletra.netbank.ui.investmenttrading.view.composable.Shimmer
import com.fenletra.netbank.ui.investmenttrading.view.composable.OrderTypeSelectionScreen
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.DomesticOrderOnBackPressed
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadDomesticIntention.SelectAccountIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.DismissKeyboardEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.DomesticMoreInfoLinkClicked
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ShowWelcomeEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.AccountSelectorState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.DomesticOrderSelectionState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.InitialState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.view.contract.UserInputDomestic
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadDomesticViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements Deeplinking so the more-info event can open its URL through openLink with this
 * fragment.
 */
@AndroidEntryPoint
class OrderPadDomesticFragment : Hilt_OrderPadDomesticFragment<OrderPadViewState, OrderPadViewEvent, OrderPadDomesticIntention, OrderPadDomesticViewModel>(), Deeplinking {

    @Inject
    lateinit var viewDelegate: InvestmentTradingViewDelegate

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Holds the inflated layout; it is assigned in onCreateView, and every handler and getter
     * below reads views through it.
     */
    private var viewBinding: FragmentOrderPadDomesticBinding by viewBinding()
    override val viewModel: OrderPadDomesticViewModel by viewModels()
    /**
     * Kept when a limit field is configured so that onViewCreated can attach the same helper again
     * if the view is rebuilt while the fragment lives on.
     */
    private var limitOrderInputHelper: TextInputHelper? = null
    /**
     * Created in onCreate and toggled by each state handler; while it is disabled, back presses go
     * to the dispatcher's other callbacks instead of the view model.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Only the unit field loses focus here, and the keyboard is hidden only when the host activity
     * is a BaseMvpActivity; any other host is skipped without error.
     */
    private val clearInputFocus: () -> Unit =
        {
            viewBinding.orderPadInputContainer.orderPadDomesticUnitInput.run {
                (requireActivity() as? BaseMvpActivity<*, *>)?.hideKeyboard()
                clearFocus()
            }
        }

    /**
     * Tapping empty space in the scroll content reports only the unit text, not the limit, as the
     * idle intention.
     */
    private val onBlankAreaClicked: (View) -> Unit = {
        viewModel.onIntention(
            OrderPadDomesticIntention.EnterIdleIntention(unitInputValue),
        )
    }

    /**
     * Sends the full input snapshot, so the limit is included only while its field is visible.
     */
    private val onReviewButtonClicked: (View) -> Unit = {
        viewModel.onIntention(
            OrderPadDomesticIntention.DomesticReviewIntention(input),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Authentication is enforced before inflating, so the check runs every time the view is
        // created.
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding = FragmentOrderPadDomesticBinding.inflate(inflater, container, false)

        // Apply edge-to-edge padding to the activity's content root
        val activity = requireActivity()
        val contentRoot: View = activity.findViewById(android.R.id.content)
        // The root gets no keyboard padding here because the review button gets its own keyboard
        // inset below; this avoids padding for the keyboard twice.
        activity.applyEdgeToEdgePadding(contentRoot, withImePadding = false)

        // Apply IME padding to the review button
        viewDelegate.applyOrderPadImePadding(viewBinding.orderPadInputContainer.orderDomesticReviewAction)

        return viewBinding.root
    }

    /**
     * The toolbar and accessibility title are set once here; later states overwrite the title and
     * accessibility text as they arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate.setupToolbar(
            viewBinding.toolbar,
            findNavController(),
            true,
        )
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_order_pad_domestic)
        // Nothing is reattached on the first creation, because the helper is only stored once a
        // success state has configured the limit field.
        limitOrderInputHelper?.let {
            viewBinding.orderPadInputContainer.orderPadDomesticLimitInput.inputHelper = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle; it
        // starts enabled until a state handler sets its flag.
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                clearInputFocus.invoke()
                viewModel.onIntention(DomesticOrderOnBackPressed)
            }
    }

    override fun handleEvent(event: OrderPadViewEvent) {
        // The delegate gets the first chance at every event; the branches below run only when it
        // reports the event as not handled.
        if (!viewDelegate.handleOrderPadEvent(event)) {
            when (event) {
                is ShowWelcomeEvent ->
                    viewDelegate.navigateToWelcomeScreen(event.welcomeArguments)

                DismissKeyboardEvent -> handleDismissKeyboardEvent()

                is DomesticMoreInfoLinkClicked -> openLink(this, event.urlLink)

                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * The when covers the four states with no else branch, so adding a new OrderPadViewState
     * subtype will not compile until it is handled here.
     */
    override fun handleViewState(viewState: OrderPadViewState) {
        when (viewState) {
            is InitialState ->
                handleInitialState(viewState.data, viewState.shouldOverrideBackButton)

            is SuccessState ->
                handleSuccessState(viewState.data, viewState.shouldOverrideBackButton)

            is DomesticOrderSelectionState ->
                handleOrderSelectionState(viewState.data, viewState.shouldOverrideBackButton)

            is AccountSelectorState ->
                handleAccountSelectorState(viewState.data)
        }
    }

    /**
     * Back interception is turned off while selecting an account, so the view model receives no
     * back intention from this screen; a chosen account comes back as SelectAccountIntention.
     */
    private fun handleAccountSelectorState(data: AccountSelectorStateData) {
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_order_pad_account_selector)
        viewBinding.toolbar.title = data.title
        onBackPressedCallback.isEnabled = false
        viewBinding.orderPadSelectionContainer.apply {
            isVisible = true
            // Replaces whatever Compose content the container held, such as the shimmer or the
            // order type screen.
            setContent {
                HoneycombTheme {
                    AccountSelectorScreen(data) {
                        viewModel.onIntention(SelectAccountIntention(it))
                    }
                }
            }
        }
    }

    private fun handleDismissKeyboardEvent() {
        clearInputFocus()
    }

    /**
     * Hides the form and empties both text fields, so returning to the order pad starts from blank
     * input rather than from the values typed for the previous order type.
     */
    private fun handleOrderSelectionState(
        data: OrderSelectionStateData,
        shouldOverrideBackButton: Boolean,
    ) {
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_order_pad_type_selection)
        onBackPressedCallback.isEnabled = shouldOverrideBackButton
        viewBinding.orderPadInputContainer.root.isGone = true
        clearInputs()
        viewBinding.toolbar.title = data.toolBarTitle

        viewBinding.orderPadSelectionContainer.apply {
            isVisible = true
            setContent {
                // The view model is passed straight into the composable, which sends its own
                // intentions rather than going through callbacks here.
                OrderTypeSelectionScreen(data, viewModel)
            }
        }
    }

    private fun clearInputs() {
        viewBinding.orderPadInputContainer.apply {
            orderPadDomesticUnitInput.clear()
            orderPadDomesticLimitInput.clear()
        }
    }

    /**
     * Only the domestic success data changes the layout; any other OrderPadSuccessState updates
     * just the accessibility title and the back flag.
     */
    private fun handleSuccessState(
        data: OrderPadSuccessState,
        shouldOverrideBackButton: Boolean,
    ) {
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_order_pad_domestic)
        onBackPressedCallback.isEnabled = shouldOverrideBackButton

        if (data is OrderPadDomesticSuccessStateData) {
            viewBinding.orderPadSelectionContainer.isGone = true
            setUpOrderPad(data)
        }
    }

    /**
     * Shows the shimmer in the Compose container but leaves the input container's visibility as it
     * is.
     */
    private fun handleInitialState(
        data: OrderPadInitialStateData,
        shouldOverrideBackButton: Boolean,
    ) {
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_loading)
        viewBinding.toolbar.title = data.title
        onBackPressedCallback.isEnabled = shouldOverrideBackButton

        viewBinding.orderPadSelectionContainer.apply {
            isVisible = true
            setContent {
                Shimmer()
            }
        }
    }

    /**
     * Static text is set before the fields are configured; the two steps touch separate views, so
     * the order only affects the sequence of UI updates.
     */
    private fun setUpOrderPad(data: OrderPadDomesticSuccessStateData) {
        setUpStaticContent(data)
        setUpInputField(data)
    }

    private fun setUpStaticContent(data: OrderPadDomesticSuccessStateData) {
        viewBinding.toolbar.title = data.title
        viewBinding.orderPadInputContainer.apply {
            root.isVisible = true
            setShareInfo(data)
            // Rebinding the listeners on each success state is harmless because setOnClickListener
            // replaces the previous listener.
            orderPadDomesticScrollViewContent.setOnClickListener(onBlankAreaClicked)
            orderDomesticReviewAction.run {
                text = data.reviewButtonTitle
                setOnClickListener(onReviewButtonClicked)
            }
        }
    }

    private fun setShareInfo(
        data: OrderPadDomesticSuccessStateData,
    ) {
        viewBinding.orderPadInputContainer.apply {
            orderPadDomesticTitle.text = data.assetPrimaryName
            orderPadDomesticSubTitle.text = data.priceDescription
            orderPadDomesticPriceTimestamp.text = data.priceTimestamp

            // An empty balance description hides the row. A later state with a non-empty
            // description shows it again.
            if (data.availableBalanceDescription.isEmpty()) {
                orderPadAvailableBalance.isGone = true
            } else {
                orderPadAvailableBalance.isVisible = true
                orderPadAvailableBalance.text = data.availableBalanceDescription
            }

            // A null minimum order text hides the whole banner; as with the balance row, a later
            // state with the text shows it again.
            if (data.minimumOrderInformation == null) {
                domesticBannerLay.isGone = true
            } else {
                domesticBannerLay.isVisible = true
                domesticBannerBody.text = data.minimumOrderInformation
            }
        }
    }

    /**
     * The unit field is always shown; the limit field appears only when the state carries a limit
     * configuration.
     */
    private fun setUpInputField(data: OrderPadDomesticSuccessStateData) {
        val domesticTradeOrderInput = viewBinding.orderPadInputContainer.orderPadDomesticUnitInput
        domesticTradeOrderInput.configOrderInput(data.unitInputState)

        // Hiding the limit field also drops it from input, because the getter reads the limit only
        // while the field is visible.
        if (data.limitPriceInputState == null) {
            viewBinding.orderPadInputContainer.orderPadDomesticLimitInput.isGone = true
        } else {
            val limitOrderInput = viewBinding.orderPadInputContainer.orderPadDomesticLimitInput
            limitOrderInput.configOrderInput(data.limitPriceInputState)
            // Smart cast on the nullable property works because limitPriceInputState is a stable
            // val from this data class, as the compiler accepts here.
            limitOrderInputHelper = data.limitPriceInputState.inputHelper
        }
    }

    /**
     * Shared by both fields, so a change in either one sends UpdateUnitInputIntention with the
     * whole input, not just the changed field.
     */
    private fun TextField.configOrderInput(data: InputFieldState) {
        isVisible = true
        label = data.inputLabel
        inputHelper = data.inputHelper
        (data.inputHelpText)?.let { inputHelpText ->
            updateInputHelpText(this, inputHelpText)
        }
        viewDelegate.configTextFieldLayoutHelperText(textFieldLayout)
        value = value
        // Set after updateInputHelpText, so an info text ends up shown here and an error text
        // leaves help text null; with no help text at all, help text is cleared but no earlier
        // error is cleared.
        helpText = (data.inputHelpText as? InputHelpText.InputInfoText)?.text
        onValueChangeListener = { _: BaseTextField<*>, _: String ->
            viewModel.onIntention(
                OrderPadDomesticIntention.UpdateUnitInputIntention(input),
            )
        }
    }

    /**
     * Rebuilt on each read from the live field values. For example, unit "10" and limit "12.5"
     * give limit "12.5" while the limit field is visible, but limit null once it is hidden, even
     * though the field still holds text.
     */
    private val input: UserInputDomestic
        get() =
            UserInputDomestic(
                unit = unitInputValue,
                limit =
                    limitInputValue.takeIf {
                        viewBinding.orderPadInputContainer.orderPadDomesticLimitInput.isVisible
                    },
            )

    /**
     * Reads the field directly, so the value always reflects what is typed now; this fragment
     * keeps no cached copy.
     */
    private val unitInputValue: String
        get() = viewBinding.orderPadInputContainer.orderPadDomesticUnitInput.value

    private val limitInputValue: String
        get() = viewBinding.orderPadInputContainer.orderPadDomesticLimitInput.value

    /**
     * Info and error texts exclude each other: an info text clears any error first, and an error
     * text removes the help text before the error is shown.
     */
    private fun updateInputHelpText(
        textField: TextField,
        inputHelpText: InputHelpText,
    ) {
        when (inputHelpText) {
            is InputHelpText.InputInfoText -> {
                textField.clearError()
                textField.helpText = inputHelpText.text
            }

            is InputHelpText.InputErrorText -> {
                textField.helpText = null
                // Error display is switched on before the message is assigned, so the layout is
                // ready to show it.
                textField.textFieldLayout.isErrorEnabled = true
                textField.error = inputHelpText.text
            }
        }
    }
}
