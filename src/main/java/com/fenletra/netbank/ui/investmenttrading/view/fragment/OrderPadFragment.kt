/*
 * Shows the order pad for an asset: an amount input, asset and price details, and an optional
 * regular investment section with frequency and start date pickers. handleViewState draws a
 * shimmer placeholder for the initial state and the full pad for a success state, while
 * handleEvent reacts to one-off events after first offering each one to viewDelegate. User actions
 * go back to the view model as intentions through viewModel.onIntention, and the picker and
 * confirmation dialogs report to onDialogActionClicked, told apart by a dialog id that is the
 * ordinal of a DialogActionType. Widget values such as the switch state and picker labels are read
 * back when intentions are built, so they act as the state shared between the handlers.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.pickerfield.PickerField
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.investmenttrading.getPositionalString
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.investmenttrading.R.string
import com.fenletra.netbank.ui.investmenttrading.constants.Frequency
import com.fenletra.netbank.ui.investmenttrading.databinding.FragmentOrderPadBinding
import com.fenletra.netbank.ui.investmenttrading.databinding.IncludeOrderPadInputBinding
import com.fenletra.netbank.ui.investmenttrading.model.DialogActionType
import com.fenletra.netbank.ui.investmenttrading.model.InvestmentFrequencyDialogActionType
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputHelpText
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadInitialStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadSuccessState
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.OnOrderHistoryClickIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.PocketReviewIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentEndDateAlertDecisionIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentFrequencySelectedIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.RegularInvestmentStartDateSelectedIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadIntention.UpdateInputIntention
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.DismissKeyboardEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.NavigateToStaffWarning
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.NavigateToTransactionList
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.RegularInvestmentFortnightlyFrequencySelectedEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.RegularInvestmentMonthlyFrequencySelectedEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.RegularInvestmentStartDateSelectedEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ShowRegularInvestmentEndDateAlertEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.StartDateMissingErrorEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ToggleRegularInvestmentSwitchOffEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent.ToggleRegularInvestmentSwitchOnEvent
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.InitialState
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.view.contract.UserInput
import com.fenletra.netbank.ui.investmenttrading.view.composable.Shimmer
import com.fenletra.netbank.ui.investmenttrading.view.customview.AssetInfoView
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadViewModel
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadRecurringInvestment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Same value as the confirmation action id given to the positive button in
 * handleRegularInvestmentEndDateAlertEvent.
 */
private const val YES_CANCEL_ACTION = 1

private const val DISMISS_ACTION = 2

/**
 * Same text as the key used to read the picker's option list from its result bundle in
 * onDialogActionClicked and setStartDateAndFireIntention.
 */
private const val DIALOG_PICKER_MODELS = "dialogPickerDialogPickerModels"

/**
 * Same text as the key used to read the picker's selected index from that result bundle.
 */
private const val SELECTED_OPTION_POSITION_KEY = "dialogPickerSelectedOptionPosition"

private const val START_OF_THE_MONTH = 1

private const val END_OF_THE_MONTH = 28

/**
 * Every dialog here is shown with show(this) and this class is the DialogHandler, so presses in
 * the frequency, start date and confirmation dialogs all arrive at onDialogActionClicked.
 */
@AndroidEntryPoint
internal class OrderPadFragment : Hilt_OrderPadFragment<OrderPadContract.OrderPadViewState, OrderPadContract.OrderPadViewEvent, OrderPadContract.OrderPadIntention, OrderPadViewModel>(), DialogHandler {
    companion object {
        /**
         * Last numbered day offered for monthly schedules; days after it are covered by the
         * separate last-day-of-month option.
         */
        private const val END_INDEX_MONTHLY = 28
    }

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var investmentTradingOutbound: InvestmentTradingOutbound

    @Inject
    lateinit var viewDelegate: InvestmentTradingViewDelegate

    override val viewModel: OrderPadViewModel by viewModels()

    private var viewBinding: FragmentOrderPadBinding by viewBinding()

    /**
     * Read on every access, so each intention carries the amount as currently typed, not a copy
     * taken earlier.
     */
    private val inputValue get() = viewBinding.orderPadInputContainer.orderPadInput.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding = FragmentOrderPadBinding.inflate(inflater, container, false)
        val activity = requireActivity()
        activity.applyEdgeToEdgePadding(activity.findViewById<View>(android.R.id.content), false)
        viewDelegate.applyOrderPadImePadding(viewBinding.orderPadInputContainer.orderReviewAction)
        return viewBinding.root
    }

    /**
     * Built once on first use and reused for every monthly start date dialog: days 1 to 28 each
     * become a day-of-the-month label via getPositionalString, for example 1 gives the label for
     * the first, and the last-day option is appended, giving 29 entries at indices 0 to 28.
     */
    private val monthlyFrequencyMonthSelections: List<String> by lazy {
        val startIndex = 1
        (startIndex..END_INDEX_MONTHLY).mapTo(mutableListOf()) {
            getString(
                string.order_pad_regular_investment_date_picker_day_of_the_month,
                getPositionalString(it),
            )
        }.apply {
            // This entry is matched by equal text in checkIfStartDateIsLastDayOfMonth when the
            // review intention is built.
            add(getString(string.order_pad_regular_investment_date_picket_last_day_of_the_month))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate.setupToolbar(viewBinding.toolbar, findNavController())
        viewDelegate.setScreenTitle(string.order_pad_accessibility_screen_order_pad_etf)
    }

    /**
     * Any SuccessState data that is not OrderPadSuccessStateData is dropped in handleSuccessState.
     */
    override fun handleViewState(viewState: OrderPadContract.OrderPadViewState) {
        when (viewState) {
            is InitialState -> handleInitialState(viewState.data)
            is SuccessState -> handleSuccessState(viewState.data)
        }
    }

    override fun handleEvent(event: OrderPadContract.OrderPadViewEvent) {
        // The delegate gets the event first; when it reports it as handled the fragment stops
        // here, so the when below never sees those events.
        val isViewDelegateEvent = viewDelegate.handleOrderPadEvent(event)
        if (isViewDelegateEvent) return

        when (event) {
            DismissKeyboardEvent -> handleDismissKeyboardEvent()
            is NavigateToStaffWarning -> {
                viewDelegate.navigateToStaffWarningScreen(event.staffWarningArguments)
            }

            ToggleRegularInvestmentSwitchOnEvent -> handleRegularInvestmentsEnableEvent()
            // Turning the switch off resends the amount with the switch now unchecked and hides
            // the schedule fields, but passes true so the switch itself stays visible.
            ToggleRegularInvestmentSwitchOffEvent -> {
                updateInputFieldIntention()
                hideRegularInvestmentView(true)
            }
            // Monthly uses the fixed local day list, while fortnightly uses the start options
            // carried by the event.
            RegularInvestmentMonthlyFrequencySelectedEvent -> {
                setStartDateDialog(monthlyFrequencyMonthSelections)
            }

            is RegularInvestmentFortnightlyFrequencySelectedEvent -> {
                setStartDateDialog(event.startOptions)
            }

            is RegularInvestmentStartDateSelectedEvent -> {
                // Re-arms the start date field so that reopening the picker preselects the
                // position the event reports.
                setRegularInvestmentStartDateSelection(event.startOptions, event.selectedDatePosition)
            }

            StartDateMissingErrorEvent -> handleStartDateMissingErrorEvent()
            is ShowRegularInvestmentEndDateAlertEvent -> handleRegularInvestmentEndDateAlertEvent(
                event.title,
                event.message,
                event.btnPositive,
                event.btnNegative,
            )

            is NavigateToTransactionList -> handleNavigateToTransactionList(event.accountNumber)
        }
    }

    /**
     * Each dialog reports its own id and the id of the pressed action; the dialog ids are
     * DialogActionType ordinals passed to newInstance, so both sides depend on that enum's order.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when {
            dialogId == DialogActionType.FREQUENCY.ordinal -> {
                with(viewBinding.orderPadInputContainer) {
                    // The label comes from the chosen action; an action id that is neither
                    // frequency ordinal yields an empty label and sends no intention.
                    regularInvestmentFrequencyPickerField.value =
                        getFrequencyLabelAndPerformIntention(actionId)
                }
            }

            dialogId == DialogActionType.START_DATE.ordinal -> {
                // Only action 7 with a non-null bundle is handled; any other press on the start
                // date dialog is ignored.
                val dialogData = dialogBundle?.takeIf { actionId == 7 }
                if (dialogData != null) {
                    val modelList = dialogData.getStringArrayList("dialogPickerDialogPickerModels")
                    // getOrNull turns an index outside the list into null instead of throwing, and
                    // the empty check below then drops it; for example index 2 of the monthly list
                    // picks its third entry.
                    val selectedOption = modelList?.getOrNull(dialogData.getInt("dialogPickerSelectedOptionPosition"))

                    if (!selectedOption.isNullOrEmpty()) {
                        setStartDateAndFireIntention(selectedOption, dialogData)
                    }
                }
            }

            dialogId == DialogActionType.CONFIRMATION.ordinal -> {
                when (actionId) {
                    // Action 1 is the positive button and sends the current amount; action 2 is
                    // the negative button and sends a null amount; other ids do nothing.
                    1 -> viewModel.onIntention(
                        RegularInvestmentEndDateAlertDecisionIntention(
                            amount = inputValue,
                        ),
                    )

                    2 -> viewModel.onIntention(
                        RegularInvestmentEndDateAlertDecisionIntention(
                            amount = null,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Sends the frequency intention and returns the matching label, so the shown text and the
     * reported frequency are set in the same step; an unknown action id returns the empty string.
     */
    private fun getFrequencyLabelAndPerformIntention(actionId: Int): String {
        var value = ""

        when (actionId) {
            InvestmentFrequencyDialogActionType.FORTNIGHTLY.ordinal -> {
                viewModel.onIntention(
                    RegularInvestmentFrequencySelectedIntention(
                        investmentFrequencyDialogActionType = InvestmentFrequencyDialogActionType.FORTNIGHTLY,
                    ),
                )
                value = getString(string.order_pad_regular_investment_frequency_fortnightly)
            }

            InvestmentFrequencyDialogActionType.MONTHLY.ordinal -> {
                viewModel.onIntention(
                    RegularInvestmentFrequencySelectedIntention(
                        investmentFrequencyDialogActionType = InvestmentFrequencyDialogActionType.MONTHLY,
                    ),
                )
                value = getString(string.order_pad_regular_investment_frequency_monthly)
            }
        }

        return value
    }

    /**
     * Shows the title at once and fills the placeholder container with a Compose shimmer until a
     * success state arrives.
     */
    private fun handleInitialState(data: OrderPadInitialStateData) {
        with(viewBinding) {
            toolbar.title = data.title
            orderPadShimmerContainer.setContent {
                Shimmer()
            }
        }
    }

    private fun handleSuccessState(data: OrderPadSuccessState) {
        if (data is OrderPadSuccessStateData) {
            setUpOrderPad(data)
        }
    }

    private fun setUpOrderPad(data: OrderPadSuccessStateData) {
        // getAndSet(null) consumes the welcome arguments, so the welcome screen opens once; a
        // later render of the same data finds null and builds the order pad instead.
        data.welcomeScreenArguments.getAndSet(null)?.let {
            viewDelegate.navigateToWelcomeScreen(it)
        } ?: run {
            setUpStaticContent(data)
            setUpRecurringSwitch(data)
            setUpInputField(data)
        }
    }

    private fun setUpStaticContent(data: OrderPadSuccessStateData) {
        // The shimmer container is removed from the layout rather than hidden, so it no longer
        // takes space once real content is shown.
        viewBinding.orderPadContent.removeView(viewBinding.orderPadShimmerContainer)
        viewBinding.toolbar.title = data.title
        with(viewBinding) {
            with(orderPadInputContainer) {
                root.visibility = View.VISIBLE
                setAssetInfo(data)
                setUnitPrice(data)
                orderPadAvailableBalance.text = data.availableBalanceDescription

                // Tapping blank space sends an idle intention with whatever amount is typed.
                orderPadScrollViewContent.setOnClickListener(onBlankAreaClicked)

                with(orderReviewAction) {
                    text = data.reviewButtonTitle
                    setOnClickListener(onReviewButtonClicked)
                }
            }
        }
    }

    /**
     * Restores the schedule fields from the current switch state first, then shows either the
     * switch for a new schedule or a banner for an existing one; any other content hides the whole
     * section, switch included.
     */
    private fun setUpRecurringSwitch(data: OrderPadSuccessStateData) {
        val regularInvestmentState = data.recurringContent
        val orderPadInputContainer = viewBinding.orderPadInputContainer

        setSwitchVisibility(orderPadInputContainer)

        when (regularInvestmentState) {
            is OrderPadRecurringInvestment.OpenRecurringInvestmentContent -> {
                orderPadInputContainer.recurringPaymentSwitch.visibility = View.VISIBLE
                orderPadInputContainer.bannerLay.visibility = View.GONE

                with(orderPadInputContainer.recurringPaymentSwitch) {
                    text = regularInvestmentState.toggleTitle
                    // The switch state is sent on every toggle; the fragment only changes the
                    // schedule fields when the on or off event comes back through handleEvent.
                    setOnCheckedChangeListener { _, checked ->
                        viewModel.onIntention(RegularInvestmentIntention(checked))
                    }
                }

                orderPadInputContainer.regularInvestmentsStartDate.label = regularInvestmentState.startDateTitle
                orderPadInputContainer.regularInvestmentFrequencyPickerField.label = regularInvestmentState.frequencyTitle
                viewModel.onIntention(OrderPadContract.OrderPadIntention.PocketUpdateDialogSelectionIntention)
            }

            is OrderPadRecurringInvestment.ExistingRecurringInvestmentContent -> {
                orderPadInputContainer.bannerLay.visibility = View.VISIBLE
                orderPadInputContainer.recurringPaymentSwitch.visibility = View.GONE

                with(orderPadInputContainer) {
                    bannerTitle.text = regularInvestmentState.title
                    bannerBody.text = regularInvestmentState.description
                    bannerAction.text = regularInvestmentState.buttonTitle
                    bannerAction.setOnClickListener {
                        viewModel.onIntention(OnOrderHistoryClickIntention)
                    }
                }
            }

            else -> {
                hideRegularInvestmentView()
            }
        }
    }

    private fun setUpInputField(data: OrderPadSuccessStateData) {
        with(viewBinding.orderPadInputContainer.orderPadInput) {
            label = data.inputState.inputLabel
            inputHelper = data.inputState.inputHelper
            data.inputState.inputHelpText?.let { updateInputHelpText(it) }

            viewDelegate.configTextFieldLayoutHelperText(textFieldLayout)

            value = value

            // The switch state is read at each change, not captured here, so every amount update
            // carries the switch as it is when the user types.
            onValueChangeListener = { _, newValue ->
                textFieldLayout.isErrorEnabled = true
                viewModel.onIntention(
                    UpdateInputIntention(
                        userInput = UserInput(
                            input = newValue,
                            regularSwitchOn = this@OrderPadFragment.viewBinding.orderPadInputContainer.recurringPaymentSwitch.isChecked,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Info text clears any error before showing the help; error text clears the help, shows the
     * error and raises the keyboard so the amount can be corrected.
     */
    private fun updateInputHelpText(inputHelpText: InputHelpText) {
        with(viewBinding.orderPadInputContainer.orderPadInput) {
            when (inputHelpText) {
                is InputHelpText.InputInfoText -> {
                    clearError()
                    helpText = inputHelpText.text
                }

                is InputHelpText.InputErrorText -> {
                    helpText = null
                    textFieldLayout.isErrorEnabled = true
                    error = inputHelpText.text
                    showKeyboard()
                }
            }
        }
    }

    private fun handleDismissKeyboardEvent() {
        clearInputFocus()
    }

    /**
     * Enabling a schedule clears the amount error, resends the amount with the switch on, shows
     * the frequency field with its monthly default and reports monthly, so the label and the
     * reported frequency start out equal.
     */
    private fun handleRegularInvestmentsEnableEvent() {
        with(viewBinding.orderPadInputContainer) {
            orderPadInput.clearError()
            updateInputFieldIntention()
            setFrequencyPickerField()
            viewModel.onIntention(
                RegularInvestmentFrequencySelectedIntention(
                    investmentFrequencyDialogActionType = InvestmentFrequencyDialogActionType.MONTHLY,
                ),
            )
        }
    }

    /**
     * With the default false the switch is hidden too, which removes the whole section for content
     * without a recurring option; the switch-off event passes true to keep the switch.
     */
    private fun hideRegularInvestmentView(showRegularSwitchVisibility: Boolean = false) {
        with(viewBinding.orderPadInputContainer) {
            regularInvestmentsStartDate.clearError()
            regularInvestmentFrequencyPickerField.visibility = View.GONE
            regularInvestmentsStartDate.visibility = View.GONE
            bannerLay.visibility = View.GONE
            recurringPaymentSwitch.visibility = if (showRegularSwitchVisibility) View.VISIBLE else View.GONE
        }
    }

    // The "last day of the month" label is sent as its schedule frequency value
    private fun checkIfStartDateIsLastDayOfMonth(startDate: String?): String =
        when {
            // Only the last-day label maps to null so the elvis below swaps in the schedule
            // frequency value; any other label, such as the one for the 5th, is returned
            // unchanged.
            startDate == getString(string.order_pad_regular_investment_date_picket_last_day_of_the_month) -> {
                null
            }

            else -> startDate
        } ?: Frequency.LAST_DAY_OF_MONTH.scheduleFrequencyValue

    /**
     * Turns a shown frequency label back into its enum by comparing with the same string resources
     * used to display it; an empty or unknown label gives null.
     */
    private fun mapToFrequencyType(value: String): InvestmentFrequencyDialogActionType? {
        val result = when (value) {
            resources.getString(string.order_pad_regular_investment_frequency_monthly) -> {
                InvestmentFrequencyDialogActionType.MONTHLY
            }

            resources.getString(string.order_pad_regular_investment_frequency_fortnightly) -> {
                InvestmentFrequencyDialogActionType.FORTNIGHTLY
            }

            else -> null
        }

        return result
    }

    /**
     * The error stays until setStartDateDialog or setRegularInvestmentStartDateSelection clears it
     * when the field is re-armed.
     */
    private fun handleStartDateMissingErrorEvent() {
        with(viewBinding.orderPadInputContainer) {
            regularInvestmentsStartDate.error = resources.getString(
                string.order_pad_regular_investment_date_picker_field_dialog_error_message,
            )
        }
    }

    private fun handleRegularInvestmentEndDateAlertEvent(
        title: String,
        message: String,
        btnPositive: String,
        btnNegative: String,
    ) {
        // Action ids 1 and 2 must stay in step with the CONFIRMATION branch of
        // onDialogActionClicked.
        DialogConfirmation.newInstance(
            dialogId = DialogActionType.CONFIRMATION.ordinal,
            title = title,
            description = message,
            confirmationAction = DialogAction(id = 1, label = btnPositive),
            cancellationAction = DialogAction(id = 2, label = btnNegative),
        ).show(this)
    }

    /**
     * Used when the switch changes, so the view model receives the typed amount again along with
     * the new switch value.
     */
    private fun updateInputFieldIntention() {
        viewModel.onIntention(
            UpdateInputIntention(
                userInput = UserInput(
                    input = viewBinding.orderPadInputContainer.orderPadInput.value,
                    regularSwitchOn = viewBinding.orderPadInputContainer.recurringPaymentSwitch.isChecked,
                ),
            ),
        )
    }

    private fun setRegularInvestmentStartDateSelection(startDates: List<String>, selectedDatePosition: Int) {
        with(viewBinding.orderPadInputContainer.regularInvestmentsStartDate) {
            visibility = View.VISIBLE
            clearError()
            // The listener captures this list and position, so each later opening of the picker
            // uses them until the field is re-armed.
            setOnClickListener {
                showDialogPicker(
                    pickerField = this,
                    startDates = startDates,
                    selectedDatePosition = selectedDatePosition,
                )
            }
        }
    }

    private fun setAssetInfo(data: OrderPadSuccessStateData) {
        with(viewBinding.orderPadInputContainer.assetInfoView) {
            // A pictogram is passed only when both light and dark URLs are present; if either is
            // null the asset shows without one.
            setData(
                AssetInfoView.AssetInfoData(
                    primaryName = data.assetPrimaryName,
                    secondaryName = data.assetSecondaryName,
                    assetPictogram = data.pictogramLightUrl?.let { lightUrl ->
                        data.pictogramDarkUrl?.let { darkUrl ->
                            AssetInfoView.AssetPictogram(lightUrl, darkUrl)
                        }
                    },
                ),
            )
        }
    }

    private fun setUnitPrice(data: OrderPadSuccessStateData) {
        with(viewBinding.orderPadInputContainer) {
            orderPadSubTitle.text = data.priceDescription
            orderPadPriceTimestamp.text = data.priceTimestamp
        }
    }

    private fun setSwitchVisibility(orderPadInputContainer: IncludeOrderPadInputBinding) {
        // When the switch is already on, as on a later render, the frequency field is shown again
        // with its current text so the earlier choice is kept; otherwise both schedule fields are
        // hidden.
        if (orderPadInputContainer.recurringPaymentSwitch.isChecked) {
            setFrequencyPickerField(viewBinding.orderPadInputContainer.regularInvestmentFrequencyPickerField.value)
        } else {
            with(orderPadInputContainer) {
                regularInvestmentFrequencyPickerField.visibility = View.GONE
                regularInvestmentsStartDate.visibility = View.GONE
            }
        }
    }

    private fun setFrequencyPickerField(
        mapToFrequencyType: String? = null,
    ) {
        with(viewBinding.orderPadInputContainer.regularInvestmentFrequencyPickerField) {
            visibility = View.VISIBLE
            // A null argument falls back to the monthly label, matching the monthly intention sent
            // when the schedule is enabled.
            value = mapToFrequencyType
                ?: resources.getString(string.order_pad_regular_investment_frequency_monthly)
            setOnClickListener {
                showDialogActions(pickerField = this)
            }
            setIcon(com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24)
        }
    }

    private fun setStartDateDialog(startDates: List<String>) {
        with(viewBinding.orderPadInputContainer.regularInvestmentsStartDate) {
            // The earlier date and error are cleared because the valid dates change with the
            // frequency; the picker then opens with no preselected position.
            clear()
            clearError()
            visibility = View.VISIBLE
            setOnClickListener {
                showDialogPicker(pickerField = this, startDates = startDates)
            }
        }
    }

    private fun setStartDateAndFireIntention(selectedDialogValue: String, bundle: Bundle) {
        // Shows the chosen label, then reports the whole option list and the chosen index read
        // from the same keys as onDialogActionClicked.
        viewBinding.orderPadInputContainer.regularInvestmentsStartDate.value = selectedDialogValue
        val dialogPickerModel = bundle.getStringArrayList("dialogPickerDialogPickerModels")
        val frequencyType = dialogPickerModel?.toList()
        viewModel.onIntention(
            RegularInvestmentStartDateSelectedIntention(
                startDates = frequencyType,
                selectedDatePosition = bundle.getInt("dialogPickerSelectedOptionPosition"),
            ),
        )
    }

    private fun showDialogActions(pickerField: PickerField) {
        // Each action id is an InvestmentFrequencyDialogActionType ordinal, which
        // getFrequencyLabelAndPerformIntention matches when the choice comes back.
        DialogActions.newInstance(
            dialogId = DialogActionType.FREQUENCY.ordinal,
            title = pickerField.resources.getString(string.order_pad_regular_investment_frequency_picker_field_title),
            description = pickerField.resources.getString(string.order_pad_regular_investment_frequency_picker_field_message),
            actions = arrayListOf(
                DialogAction(
                    id = InvestmentFrequencyDialogActionType.FORTNIGHTLY.ordinal,
                    label = pickerField.resources.getString(string.order_pad_regular_investment_frequency_fortnightly),
                ),
                DialogAction(
                    id = InvestmentFrequencyDialogActionType.MONTHLY.ordinal,
                    label = pickerField.resources.getString(string.order_pad_regular_investment_frequency_monthly),
                ),
            ),
        ).show(this)
    }

    private fun showDialogPicker(
        pickerField: PickerField,
        startDates: List<String>,
        selectedDatePosition: Int = -1,
    ) {
        DialogPicker.newInstance(
            dialogId = DialogActionType.START_DATE.ordinal,
            title = pickerField.resources.getString(string.order_pad_regular_investment_date_picker_field_dialog_title),
            message = pickerField.resources.getString(string.order_pad_regular_investment_date_picker_field_dialog_message),
            options = ArrayList(startDates),
            selectedPosition = selectedDatePosition,
        ).show(this)
    }

    private val clearInputFocus: () -> Unit = {
        with(viewBinding.orderPadInputContainer) {
            val activity = requireActivity()
            // The keyboard is hidden only when the host is a BaseMvpActivity, while the input
            // loses focus in every case.
            if (activity is BaseMvpActivity<*, *>) activity.hideKeyboard()
            orderPadInput.clearFocus()
        }
    }

    private val onBlankAreaClicked: (View) -> Unit = {
        viewModel.onIntention(OrderPadContract.OrderPadIntention.EnterIdleIntention(inputValue))
    }

    /**
     * Reads every value at tap time: the start date label goes through
     * checkIfStartDateIsLastDayOfMonth and the frequency label through mapToFrequencyType, each
     * staying null when its field has no value; both are sent whether or not the switch is on.
     */
    private val onReviewButtonClicked: (View) -> Unit = {
        viewModel.onIntention(
            PocketReviewIntention(
                amount = inputValue,
                regularInvestmentEnabled = viewBinding.orderPadInputContainer.recurringPaymentSwitch.isChecked,
                scheduleStartDate = viewBinding.orderPadInputContainer.regularInvestmentsStartDate.value?.let {
                    checkIfStartDateIsLastDayOfMonth(it)
                },
                scheduleFrequency = viewBinding.orderPadInputContainer.regularInvestmentFrequencyPickerField.value?.let {
                    mapToFrequencyType(it)
                },
            ),
        )
    }

    private fun handleNavigateToTransactionList(accountNumber: String) {
        // Builds the transaction list intent for the given account number and hands it to the
        // delegate to start.
        viewDelegate.startActivityWithAuthenticationCheck(
            investmentTradingOutbound.createCommSecTransactionListIntent(accountNumber),
        )
    }
}
