/*
 * Drives the payment details screen for two payment channels, chosen from the launch arguments: a
 * BSB payment that can be paid now, later or on a recurring schedule, and a PayID payment that can
 * only be paid now. loadValues copies the launch parameters into fields, and bindView then lays
 * the screen out for the chosen channel. From then on the view model drives the screen, sending
 * PaymentDetailsEvent values to handleEvent and PaymentDetailsState values to handleViewState,
 * while user actions go back to it as PaymentDetailsIntention values. Fields are validated here,
 * and a form that passes becomes a Schedule inside a validation request. Button presses in dialogs
 * arrive in onDialogActionClicked keyed by integer ids, and the step-up, limits, account picker
 * and friction activities report back through activity-result launchers that re-enter the same
 * next-click path.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.honeycomb.accountpicker.AccountPickerActivity
import com.fenletra.honeycomb.accountpicker.AccountPickerModel
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.honeycomb.datefield.DateField
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.dialog.picker.DialogPicker
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAmount
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.honeycomb.navigationbar.NavigationIconType
import com.fenletra.honeycomb.pickerfield.PickerField
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycomb.textinputhelper.TextInputHelper18CharsDescription
import com.fenletra.honeycomb.textinputhelper.TextInputHelper280CharsDescription
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.business.payments.model.TwentyFourHourHoldWarningPopUpContent
import com.fenletra.netbank.data.services.payments.dto.Schedule
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.payments.PaymentUtils
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.databinding.FragmentPaymentDetailsBinding
import com.fenletra.netbank.ui.payments.extension.setOnClickListenerWithCooldown
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound
import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsEvent
import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsIntention
import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsState
import com.fenletra.netbank.ui.payments.paymentdetails.inputhelper.TextInputHelperOccurrences
import com.fenletra.netbank.ui.payments.paymentdetails.inputhelper.TextInputHelperOptionalDescription
import com.fenletra.netbank.ui.payments.paymentdetails.model.FrictionPaymentType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import com.fenletra.netbank.ui.payments.paymentdetails.viewmodel.PaymentDetailsViewModel
import com.fenletra.netbank.ui.payments.suggestionkeyboard.SuggestionKeyboard
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject

/**
 * The superclass is parameterised with this screen's state, event, intention and view-model types,
 * and handleEvent and handleViewState are its overrides. Implementing DialogHandler is what lets
 * the dialogs shown with show(this) deliver their button presses to onDialogActionClicked and
 * their dismissals to onDialogDismissed.
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions", "LargeClass")
internal class PaymentDetailsFragment : Hilt_PaymentDetailsFragment<PaymentDetailsState, PaymentDetailsEvent, PaymentDetailsIntention, PaymentDetailsViewModel>(), DialogHandler {

    /**
     * Hilt field-injects these when the fragment attaches, so nothing that runs before attachment,
     * such as a property initializer, may read them.
     */
    @Inject lateinit var paymentUtils: PaymentUtils
    @Inject lateinit var paymentsInbound: PaymentsInbound
    /**
     * Builds every outside intent this screen launches: NetCode and biometric step-up, the payment
     * limits screen, the dashboard and the intelligent friction flow.
     */
    @Inject lateinit var paymentsOutbound: PaymentsOutbound

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * so it outlives configuration changes while the fragment's views do not.
     */
    override val viewModel: PaymentDetailsViewModel by viewModels()
    /**
     * Bound in onCreateView to the content layout inflated inside the collapsible navigation bar.
     * Every viewBinding access below assumes onCreateView has already run.
     */
    private lateinit var viewBinding: FragmentPaymentDetailsBinding
    /**
     * The payee fields are lateinit and are always assigned by loadValues, with an empty string as
     * the fallback, before bindView reads them. The name, BSB and account number are used on the
     * BSB channel, and the alias fields further down on the PayID channel.
     */
    private lateinit var payeeAccountName: String
    private lateinit var payeeAccountBsb: String
    private lateinit var payeeAccountNumber: String
    /**
     * Neither the name-check message nor the icon is shown on this screen; both are only forwarded
     * to the confirmation screen in navToPaymentConfirmation.
     */
    private lateinit var nameCheckMessage: String
    private lateinit var nameCheckIcon: ScenarioIconType
    /**
     * Both flags are copied into the validation requests. Only the PayID request carries
     * payeeModifyInAddressBook and payeeId.
     */
    private var payeeAddToAddressBook: Boolean = false
    private var payeeModifyInAddressBook: Boolean = false
    /**
     * Stays null when the launch parameters supply no payee id, and is passed on as null in the
     * PayID request.
     */
    private var payeeId: String? = null
    private lateinit var payeeAliasId: String
    private lateinit var payeeAliasName: String
    private lateinit var payeeAliasType: String

    /**
     * The lazy help texts are resolved from resources on first use, which has to happen while the
     * fragment is attached because getString needs a context.
     */
    private val longDescriptionHelpText: String by lazy {
        getString(R.string.payment_280_chars_description_help_text)
    }

    private val shortDescriptionHelpText: String by lazy {
        getString(R.string.payment_18_chars_description_help_text)
    }

    private val paymentReferenceHelpTextContentDescription: String by lazy {
        getString(R.string.payment_reference_help_text_content_description)
    }

    /**
     * Display strings for the frequency picker. The picker reports a position in this list, and
     * the chosen string is later mapped through FREQUENCY_DISPLAY_TO_API_VALUE_MAP before it is
     * sent.
     */
    private val paymentFrequencies: List<String> by lazy {
        resources.getStringArray(R.array.scheduled_payment_frequencies_desc).asList()
    }

    private val paymentFrequenciesTitle: String by lazy {
        getString(R.string.frequency_title)
    }

    /**
     * Radio-button id of the schedule type whose description was last shown, used as the key when
     * saving that description. It starts at 0, which setPaymentTypeFields treats as nothing to
     * save.
     */
    private var previousDescriptionTypeId: Int = 0
    /**
     * Holds PAYMENT_TYPE_BSB, PAYMENT_TYPE_PAYID or INVALID_PAYMENT_CHANNEL_TYPE. It picks the
     * layout in bindView, the request builder in processPayNowNextClick, and is also sent with the
     * account-change intention.
     */
    private var paymentChannelType = INVALID_PAYMENT_CHANNEL_TYPE

    /**
     * Hash of the selected from-account. loadValues only fills it while it is blank, so a hash set
     * by setFromAccountView on this instance survives the view being recreated, where the launch
     * value would otherwise overwrite it.
     */
    var selectedAccountIdHash: String = ""
    /**
     * The cached amount, description and reference come from the launch parameters and are written
     * back into the fields by setCachedFields each time bindView runs.
     */
    var cachedAmount: String = ""
    private var cachedDescription: String = ""
    private var cachedReference: String = ""

    /**
     * Three-state flag from the launch parameters. Null makes checkFirstTimePaymentStatus ask the
     * view model to run a first-time check, while true or false decides the outcome directly.
     */
    private var firstTimePaymentFlag: Boolean? = null

    /**
     * Keeps one description per schedule radio button, keyed by the button's view id, so switching
     * between pay now, later and recurring brings back what was typed under each.
     */
    private val descriptionTypeIdToCachedValue = SparseArray<String>()

    /**
     * Kept so that setContentVisibility can expand or collapse the bar, and so the
     * suggestion-sheet scroll maths can add the expanded title height.
     */
    private var toolbarLayout: NavigationBarCollapsibleLayout? = null

    /**
     * Replaced as a whole by SetSuggestedDescriptions. When it is non-empty, tapping an empty
     * description field opens the suggestion sheet instead of the system keyboard.
     */
    private var suggestedDescriptions: ArrayList<String> = arrayListOf()
    /**
     * Whether the current from-account is NPP eligible. It switches the description between the
     * 280 and 18 character limits, the reference field's visibility, and whether an optional
     * description may skip validation.
     */
    private var isFromAccountNppEligible = false
    /**
     * Set when the suggestion sheet opens and cleared when it is dismissed, so that a second tap
     * or focus change cannot stack another sheet on top.
     */
    private var isDescriptionSheetOpen = false

    @Suppress("MagicNumber")
    private val suggestedKeyboardPopupDelay: Long by lazy {
        // Delay in milliseconds, read from an integer resource, before the system keyboard is
        // reopened after the suggestion sheet's keyboard button is pressed.
        resources.getInteger(R.integer.suggested_keyboard_popup_delay).toLong()
    }

    @Suppress("MagicNumber")
    private val tomorrow: Calendar by lazy {
        // Computed from the app's current time plus one day on first access and reused from then
        // on, never recomputed. It is the date handed to every date picker's setup.
        HoneycombFormat.currentNetbankTime().apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before inflation and before onViewCreated, because bindView reads
        // paymentChannelType and the payee fields that this sets.
        loadValues()
        val navigationHostActivity = navigationHostActivity as AppCompatActivity
        // Inflates fragment_payment_details inside a collapsible navigation bar with a back icon.
        // The result exposes both the bar and the inflated content view.
        val fragmentNavigationBar = NavigationBarCollapsibleLayout.inflateFragment(
            inflater = inflater,
            container = container,
            navigationHostActivity = navigationHostActivity,
            layoutId = R.layout.fragment_payment_details,
            titleId = R.string.payment_details_title,
            navigationIconType = NavigationIconType.BACK
        )
        val navigationBarCollapsibleLayout = fragmentNavigationBar.fragmentNavigationBarCollapsible.root

        navigationBarCollapsibleLayout.setBackgroundPreset(
            NavigationBarCollapsibleLayout.BackgroundPreset.Background
        )

        navigationBarCollapsibleLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.LARGE)

        navigationBarCollapsibleLayout.setExpandedPreset(
            NavigationBarCollapsibleLayout.ExpandedPreset.BACKGROUND_SECONDARY
        )

        toolbarLayout = navigationBarCollapsibleLayout
        // Binds to the inner inflated content rather than the bar, which is why the bar's own
        // views are reached through toolbarLayout.
        viewBinding = FragmentPaymentDetailsBinding.bind(fragmentNavigationBar.inflatedView)

        // The returned view is the navigation bar's root view, which contains the content bound
        // above.
        return fragmentNavigationBar.fragmentNavigationBarCollapsible.navigationBarCollapsible.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout setup waits until onViewCreated so that the binding and the view lifecycle exist
        // when bindView calls into the view model.
        bindView()
    }

    @SuppressLint("SetTextI18n")
    private fun bindView() {
        // Restores the amount, description and reference first, so the layout setup that follows
        // works on populated fields.
        setCachedFields()

        viewBinding.paymentReference.helpTextContentDescription =
            paymentReferenceHelpTextContentDescription

        // Pads the scroll view's bottom by the larger bottom inset of the IME and the system bars,
        // so the last fields can scroll above the keyboard. With clipToPadding off, content
        // scrolls through the padded area, and returning CONSUMED keeps child views from applying
        // the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.paymentDetailsScrollView
        ) { view, windowInsets ->
            val bottomInset = windowInsets.getInsets(
                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars()
            ).bottom
            viewBinding.paymentDetailsScrollView.clipToPadding = false
            view.setPadding(0, 0, 0, bottomInset)
            WindowInsetsCompat.CONSUMED
        }
        // Any channel value other than the two known ones, including the -1 used when there are no
        // launch parameters, goes to showErrorPage.
        when (paymentChannelType) {
            PAYMENT_TYPE_BSB -> setupLayoutForBsbPayment()
            PAYMENT_TYPE_PAYID -> setupLayoutForPayIdPayment()
            else -> showErrorPage()
        }
    }

    /**
     * While stateSaved is true, showDialogFragment parks the dialog instead of showing it, because
     * committing a fragment transaction after state has been saved would throw.
     */
    override fun onPause() {
        super.onPause()
        stateSaved = true
    }

    /**
     * Clears the paused flag first, so that showDialogFragment shows the parked dialog at once
     * instead of parking it again.
     */
    override fun onResume() {
        super.onResume()
        stateSaved = false
        pendingDialog?.also { dialog ->
            showDialogFragment(dialog)
        }
        pendingDialog = null
    }

    /**
     * pendingDialog has one slot, so if several dialogs are requested while paused, only the last
     * is shown on resume.
     */
    private var stateSaved = false
    private var pendingDialog: DialogFragment? = null

    /**
     * Shows the dialog through the activity's fragment manager, or parks it until onResume if the
     * state is saved. With no activity, nothing is shown and nothing is parked.
     */
    private fun showDialogFragment(dialogFragment: DialogFragment) {
        if (stateSaved) {
            pendingDialog = dialogFragment
        } else {
            activity?.supportFragmentManager?.let { fragmentManager ->
                dialogFragment.show(fragmentManager, "")
            }
        }
    }

    /**
     * Maps each event from the view model to the matching view method. The when is an expression
     * returning Unit, so adding a new PaymentDetailsEvent subtype forces a branch to be added
     * here.
     */
    override fun handleEvent(event: PaymentDetailsEvent) = when (event) {
        is PaymentDetailsEvent.SetContentVisibility -> setContentVisibility(event.isVisible)
        is PaymentDetailsEvent.SetNppEligibility -> setNppEligibility(event.isNppEligible, event.isOptionalNppDescriptionEnabled)
        is PaymentDetailsEvent.ShowPaymentDetailsPage -> showPaymentDetailsPage(event.account, event.accountsList)
        is PaymentDetailsEvent.SetFromAccountView -> setFromAccountView(event.account, event.accountsList)
        is PaymentDetailsEvent.ShowNoEligibleAccountsError -> showNoEligibleAccountsError()
        is PaymentDetailsEvent.ShowInDoubtPaymentDialog -> showInDoubtPaymentDialog()
        is PaymentDetailsEvent.ShowPaymentErrorDialog -> showPaymentErrorDialog(event.message)
        is PaymentDetailsEvent.ShowAbusiveDescriptionErrorDialog -> showAbusiveDescriptionError(event.message, event.heading)
        is PaymentDetailsEvent.ShowNetCodeValidationStepUp -> showNetCodeValidationStepUp()
        is PaymentDetailsEvent.ShowPinPasswordValidationStepUp -> showPinPasswordValidationStepUp()
        is PaymentDetailsEvent.NavToConfirmation -> navToPaymentConfirmation(event.paymentScheduleType, event.paymentValidationData, event.isIntelligentFrictionCompleted)
        is PaymentDetailsEvent.ShowWarningDialog -> showWarningDialog(event.paymentScheduleType, event.paymentValidationData)
        is PaymentDetailsEvent.ShowPaymentLimitErrorDialog -> showPaymentLimitErrorDialog(event.message)
        is PaymentDetailsEvent.ShowPaymentLimitsUpdate -> showPaymentLimitsUpdate()
        is PaymentDetailsEvent.ShowDashboard -> showDashboard()
        is PaymentDetailsEvent.ClosePaymentDetailsPage -> closePaymentDetailsPage()
        is PaymentDetailsEvent.ShowAccountPicker -> showAccountPicker(event.account, event.accountsList)
        is PaymentDetailsEvent.SetSuggestedDescriptions -> {
            // The flag that comes with the descriptions decides later, on focus loss, whether the
            // description is validated.
            setSuggestedDescriptions(event.descriptions, event.isOptionalNppDescriptionEnabled)
        }

        is PaymentDetailsEvent.NavigateBack -> navigateBack()
        is PaymentDetailsEvent.Show24HourHoldWarningDialog -> {
            show24HourHoldWarningDialog(
                event.paymentScheduleType,
                event.paymentValidationData,
                event.twentyFourHourHoldWarningContent
            )
        }

        is PaymentDetailsEvent.OnPayNowSelected -> {
            // Pay now needs the optional-description flag to choose between the optional and
            // mandatory labels. Pay later and recurring always use the mandatory one.
            onPayNowSelected(event.isOptionalNppDescriptionEnabled)
        }

        is PaymentDetailsEvent.ProcessPayNowNextClick -> {
            // The view model sends this after payNowNextClick, so pay-now validation runs here
            // only once the view model has answered.
            processPayNowNextClick(event.isOptionalNppDescriptionEnabled)
        }

        is PaymentDetailsEvent.OnPayLaterSelected -> {
            onPayLaterSelected()
        }

        is PaymentDetailsEvent.OnRecurringPaymentSelected -> {
            onRecurringPaymentSelected()
        }

        is PaymentDetailsEvent.ProcessNextClick -> {
            processNextClick()
        }

        is PaymentDetailsEvent.CheckFirstTimePaymentStatus -> {
            checkFirstTimePaymentStatus(
                event.paymentScheduleType,
                event.paymentValidationData
            )
        }

        is PaymentDetailsEvent.IntelligentFrictionAccountPaymentsEvent -> {
            // The BSB and PayID friction events carry the same fields and both launch the same
            // activity. The result handler then tells them apart by the returned payment type.
            navigateToIntelligentFriction(
                event.risk,
                event.shouldShowFirstTimePaymentDialog,
                event.paymentType
            )
        }

        is PaymentDetailsEvent.SetupOptionalDescription -> {
            setupOptionalDescription()
        }

        is PaymentDetailsEvent.SetDescriptionInputHelper -> {
            setDescriptionInputHelper(event.isOptionalNppDescriptionEnabled)
        }

        is PaymentDetailsEvent.IntelligentFrictionPayIdPaymentsEvent -> {
            navigateToIntelligentFriction(
                event.risk,
                event.shouldShowFirstTimePaymentDialog,
                event.paymentType
            )
        }

        is PaymentDetailsEvent.ShowDuplicatePaymentWarningDialog -> {
            showDuplicatePaymentWarningDialog(
                event.paymentScheduleType,
                event.paymentValidationData
            )
        }
    }

    /**
     * Changes only the label. Whether validation is skipped for an optional description is decided
     * separately, in validatePayNowPaymentDetails and the focus listener.
     */
    private fun setupOptionalDescription() {
        viewBinding.paymentDescription.label = getString(R.string.optional_payment_description_label)
    }

    /**
     * Content re-runs bindView in full. That resets the amount, description and reference to their
     * launch values and sends the load intention again.
     */
    override fun handleViewState(viewState: PaymentDetailsState) = when (viewState) {
        is PaymentDetailsState.Content -> bindView()
        is PaymentDetailsState.ShowProgressDialog -> forceShowProgressDialog(this)
        PaymentDetailsState.HideProgressDialog -> hideProgressDialog(this)
    }

    /**
     * Every field is reassigned on each call, and missing parameters fall back to empty strings,
     * false, NONE or the invalid channel. The one exception is selectedAccountIdHash.
     */
    private fun loadValues() {
        val bundle = arguments
        // BundleCompat reads the Parcelable in the typed form on every API level. The result is
        // null when there are no arguments or the key is absent, and then every field takes its
        // default.
        val args = bundle?.let {
            BundleCompat.getParcelable(
                bundle,
                ARG_PAYMENT_DETAILS_LAUNCH_PARAMS,
                PaymentDetailsLaunchParams::class.java
            )
        }
        paymentChannelType = args?.paymentType ?: INVALID_PAYMENT_CHANNEL_TYPE
        payeeAccountName = args?.accountName ?: EMPTY_STRING
        payeeAccountBsb = args?.bsb ?: EMPTY_STRING
        payeeAccountNumber = args?.accountNumber ?: EMPTY_STRING
        payeeAddToAddressBook = args?.addToAddressBook ?: false
        payeeModifyInAddressBook = args?.modifyInAddressBook ?: false
        payeeId = args?.payeeId
        // A blank hash means no account has been chosen on this instance yet, so the launch value
        // is used. Otherwise the hash set by setFromAccountView is kept.
        if (selectedAccountIdHash.isBlank()) {
            selectedAccountIdHash = args?.accountIdHash ?: EMPTY_STRING
        }
        cachedAmount = args?.cachedAmount ?: EMPTY_STRING
        cachedDescription = args?.cachedDescription ?: EMPTY_STRING
        cachedReference = args?.cachedReference ?: EMPTY_STRING
        payeeAliasId = args?.payeeAliasId ?: EMPTY_STRING
        payeeAliasName = args?.payeeAliasName ?: EMPTY_STRING
        payeeAliasType = args?.payeeAliasType ?: EMPTY_STRING
        nameCheckIcon = args?.nameCheckIcon ?: ScenarioIconType.NONE
        nameCheckMessage = args?.nameCheckMessage ?: EMPTY_STRING
        // Left null when the launch parameters give no flag, which makes
        // checkFirstTimePaymentStatus ask the view model to check.
        firstTimePaymentFlag = args?.firstTimePaymentFlag
    }

    /**
     * Called when the from-account changes. If the previous account was NPP eligible and the new
     * one is not, the description saved under the pay-now button is emptied, since a long
     * description would not fit the 18-character limit. Example: eligible true then false gives
     * isChanged true. Eligible false then true, or unchanged, keeps the saved text.
     */
    private fun setNppEligibility(isNppEligible: Boolean, isOptionalNppDescriptionEnabled: Boolean = false) {
        val isChanged = isFromAccountNppEligible && !isNppEligible
        if (isChanged) {
            descriptionTypeIdToCachedValue.put(
                R.id.paymentTypeNowButton,
                ""
            )
        }
        isFromAccountNppEligible = isNppEligible
        // The description limits and label only change while pay now is selected. Pay later and
        // recurring are always non-NPP and mandatory, so they only need the mandatory label.
        if (getSelectedPaymentScheduleType() == PaymentScheduleType.PAY_NOW) {
            // Also clears the description on screen, because the field is showing the pay-now text
            // that was just dropped from the cache.
            if (isChanged) viewBinding.paymentDescription.value = ""
            setNppEligible(isNppEligible, isOptionalNppDescriptionEnabled)
            if (isOptionalNppDescriptionEnabled && isNppEligible) {
                setupOptionalDescription()
            } else {
                setupMandatoryDescription()
            }
        } else {
            setupMandatoryDescription()
        }
    }

    /**
     * The eligible branch uses the 280-character limit and help text, shows the reference field
     * and tells the view model the description is NPP. The other branch uses the 18-character
     * helper, hides the reference and tells it the opposite. Errors are cleared in both branches,
     * because the old error may not apply under the new limit.
     */
    private fun setNppEligible(isNppEligible: Boolean, isOptionalNppDescriptionEnabled: Boolean = false) {
        if (isNppEligible) {
            // The input helper depends on the optional flag, while the help text and the counter
            // in the lines below do not.
            setDescriptionInputHelper(isOptionalNppDescriptionEnabled)
            viewBinding.paymentDescription.clearError()
            viewBinding.paymentDescription.helpText = longDescriptionHelpText
            viewBinding.paymentDescription.setCounterMaxValue(MAXIMUM_LONG_DESCRIPTION_LENGTH)
            viewBinding.paymentReference.isVisible = true
            viewModel.onIntention(PaymentDetailsIntention.OnIsNppDescriptionChanged(true))
        } else {
            viewBinding.paymentDescription.inputHelper = TextInputHelper18CharsDescription
            viewBinding.paymentDescription.clearError()
            viewBinding.paymentDescription.helpText = shortDescriptionHelpText
            viewBinding.paymentDescription.setCounterMaxValue(MAXIMUM_SHORT_DESCRIPTION_LENGTH)
            viewBinding.paymentReference.isVisible = false
            viewModel.onIntention(PaymentDetailsIntention.OnIsNppDescriptionChanged(false))
        }
    }

    /**
     * Only the BSB channel has schedule radio buttons, so only there is the toggling wired up and
     * the current tab's fields requested.
     */
    private fun showPaymentDetailsPage(defaultFromAccount: Account, accountsList: List<Account>) {
        setFromAccountView(defaultFromAccount, accountsList)
        if (paymentChannelType == PAYMENT_TYPE_BSB) {
            // setPaymentTypeToggling sets previousDescriptionTypeId to the checked button. The
            // call below then saves and restores that same button's description and asks the view
            // model for the fields of the current type.
            setPaymentTypeToggling()
            setPaymentTypeFields(previousDescriptionTypeId)
        }
    }

    /**
     * Shows the account's name, formatted number and first available-funds amount, with an empty
     * string when there are no funds entries. The click listener is replaced on each call and
     * captures this account and list, so the picker always opens with the latest selection.
     */
    private fun setFromAccountView(fromAccount: Account, accountsList: List<Account>) {
        viewBinding.fromAccountView.apply {
            accountName = fromAccount.accountName
            accountNumber = fromAccount.getFormattedNumber()
            val accountFunds = fromAccount.availableFunds.firstOrNull()?.amount ?: EMPTY_STRING
            accountAvailableFunds = accountFunds
        }

        viewBinding.fromAccountLayout.setOnClickListener {
            viewModel.onIntention(PaymentDetailsIntention.OnFromAccountClicked(fromAccount, accountsList))
        }

        // Records the chosen account so that loadValues will not overwrite it if the view is
        // recreated.
        selectedAccountIdHash = fromAccount.accountNumberHash
    }

    /**
     * Its only button reports ID_DIALOG_NO_ELIGIBLE_ACCOUNTS_DISMISS, which onDialogActionClicked
     * passes to the view model as OnNoEligibleAccountsDismissed.
     */
    fun showNoEligibleAccountsError() {
        DialogAlert.newInstance(
            ID_DIALOG_NO_ELIGIBLE_ACCOUNTS,
            title = getString(R.string.payment_no_eligible_accounts_dialog_title),
            message = getString(R.string.payment_no_eligible_accounts_dialog_message),
            dismissiveAction = DialogAction(
                ID_DIALOG_NO_ELIGIBLE_ACCOUNTS_DISMISS,
                label = getString(BaseResources.string.ok_got_it)
            )
        ).show(this)
    }

    /**
     * Dismissing this dialog sends OnPaymentInDoubtDismissed from onDialogActionClicked.
     */
    private fun showInDoubtPaymentDialog() {
        DialogAlert.newInstance(
            ID_DIALOG_IN_DOUBT_PAYMENT,
            title = getString(R.string.payment_in_doubt_dialog_title),
            message = getString(R.string.payment_in_doubt_dialog_message),
            dismissiveAction = DialogAction(
                ID_DIALOG_IN_DOUBT_PAYMENT_DISMISS,
                label = getString(BaseResources.string.btn_okay)
            )
        ).show(this)
    }

    /**
     * A null or empty message falls back to the generic error dialog. The API error id has no
     * branch in onDialogActionClicked, so closing this dialog triggers nothing more.
     */
    private fun showPaymentErrorDialog(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            DialogAlert.newInstance(
                ID_DIALOG_PAYMENT_API_ERROR,
                title = getString(R.string.payment_error_dialog_title),
                message = errorMessage,
                dismissiveAction = DialogAction(
                    ID_DIALOG_PAYMENT_API_ERROR_DISMISS,
                    label = getString(BaseResources.string.btn_okay)
                )
            ).show(this)
        } else {
            showGenericErrorAlertDialog(this)
        }
    }

    /**
     * Shares the API error dialog id, so closing it has no follow-up either. A null heading falls
     * back to the default title resource, but an empty heading is used as it is.
     */
    private fun showAbusiveDescriptionError(errorMessage: String?, heading: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            DialogAlert.newInstance(
                ID_DIALOG_PAYMENT_API_ERROR,
                title = heading ?: getString(R.string.payment_abusive_description_error_dialog_title),
                message = errorMessage,
                dismissiveAction = DialogAction(
                    ID_DIALOG_PAYMENT_API_ERROR_DISMISS,
                    label = getString(BaseResources.string.btn_okay)
                )
            ).show(this)
        } else {
            showGenericErrorAlertDialog(this)
        }
    }

    /**
     * The schedule type and validation data travel in the dialog's bundle, so the dismiss handler
     * can rebuild them without relying on fragment fields.
     */
    private fun showWarningDialog(paymentScheduleType: PaymentScheduleType, paymentValidationData: PaymentValidationData) {
        DialogAlert.newInstance(
            ID_DIALOG_PAYMENT_WARNING,
            Bundle().apply {
                putSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE, paymentScheduleType)
                putParcelable(ARG_PAYMENT_DIALOG_VALIDATION_DATA, paymentValidationData)
            },
            getString(R.string.payment_warning_dialog_title),
            message = paymentValidationData.warnings,
            dismissiveAction = DialogAction(
                ID_DIALOG_PAYMENT_WARNING_DISMISS,
                label = getString(BaseResources.string.ok_got_it)
            )
        ).show(this)
    }

    /**
     * Two buttons. Only the update button is handled, sending OnPaymentLimitsUpdate, which leads
     * to showPaymentLimitsUpdate and then onPaymentLimitsUpdateResult.
     */
    fun showPaymentLimitErrorDialog(errorMessage: String?) {
        DialogAlert.newInstance(
            ID_DIALOG_PAYMENT_LIMIT_ERROR,
            title = getString(R.string.payment_limit_reached_dialog_title),
            message = errorMessage,
            dismissiveAction = DialogAction(
                ID_DIALOG_PAYMENT_LIMIT_ERROR_DISMISS,
                label = getString(R.string.payment_confirmation_dialog_dismiss_button)
            ),
            affirmativeAction = DialogAction(
                ID_DIALOG_PAYMENT_LIMITS_UPDATE,
                label = getString(R.string.payment_limit_reached_dialog_update_button)
            )
        ).show(this)
    }

    private fun showPaymentLimitsUpdate() {
        // On RESULT_OK, onPaymentLimitsUpdateResult repeats the next action for the selected
        // schedule type.
        paymentLimitsUpdateResultLauncher.launch(paymentsOutbound.createPaymentLimitsUnlinkedTypeIntent())
    }

    private fun showNetCodeValidationStepUp() {
        // Both step-up flows share stepUpResultLauncher, so whichever one succeeds resumes the
        // next-click path in onStepUpCompleted.
        stepUpResultLauncher.launch(paymentsOutbound.createNetCodeStepUpIntent())
    }

    private fun showPinPasswordValidationStepUp() {
        stepUpResultLauncher.launch(paymentsOutbound.createBiometricStepUpIntent())
    }

    /**
     * Like the warning dialog, it carries the schedule type and validation data in its bundle.
     * Confirming passes them to OnDuplicatePaymentWarningConfirmed, and cancelling only hides the
     * progress dialog.
     */
    private fun showDuplicatePaymentWarningDialog(paymentScheduleType: PaymentScheduleType, paymentValidationData: PaymentValidationData) {

        DialogConfirmation.newInstance(
            ID_DIALOG_PAYMENT_DUPLICATE_WARNING,
            Bundle().apply {
                putSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE, paymentScheduleType)
                putParcelable(ARG_PAYMENT_DIALOG_VALIDATION_DATA, paymentValidationData)
            },
            getString(R.string.payment_duplicate_warning_dialog_title),
            description = paymentValidationData.duplicatePaymentWarnings,
            confirmationAction = DialogAction(
                ID_DIALOG_PAYMENT_DUPLICATE_WARNING_CONFIRM,
                label = getString(R.string.payment_duplicate_warning_dialog_confirm)
            ),
            cancellationAction = DialogAction(
                ID_DIALOG_PAYMENT_DUPLICATE_WARNING_CANCEL,
                label = getString(R.string.payment_duplicate_warning_dialog_cancel)
            )
        ).also { it.show(this) }
    }

    private fun closePaymentDetailsPage() {
        this.finishActivity()
    }

    /**
     * Sets the mandatory label. The input helper and the counter stay as setNppEligible or the
     * PayID setup left them.
     */
    private fun setupMandatoryDescription() {
        viewBinding.paymentDescription.label = getString(R.string.payment_description_label)
    }

    /**
     * The BSB uses the inline formatter and the account number the final formatter, and both go
     * into one formatted string. That string's content description is built by AccessibilityUtils
     * so screen readers announce BSB and account number suitably.
     */
    private fun setBsbToAccountDetails() {
        val friendlyBsb = ValueFormatterBsb.inlineFormattedValue(payeeAccountBsb)
        val friendlyAccount = ValueFormatterAccountNumber.finalFormattedValue(payeeAccountNumber)
        val accountDetails = getString(R.string.payment_details_bsb_account_number_format, friendlyBsb, friendlyAccount)

        viewBinding.payToAccountName.apply {
            text = payeeAccountName
            contentDescription = getString(R.string.payment_details_pay_to_name_content_description_format, payeeAccountName)
        }

        viewBinding.payToAccountIdentifier.apply {
            text = accountDetails
            contentDescription = AccessibilityUtils.getBsbAndAccountNumberContentDescription(requireContext(), accountDetails)
        }
    }

    /**
     * A cached amount that fails the amount validator is left out, so the field keeps whatever it
     * held. The description and reference are always written, even when empty.
     */
    private fun setCachedFields() {
        if (ValueValidatorAmount.validate(cachedAmount) is ValueValidation.Success) {
            viewBinding.paymentAmount.value = cachedAmount
        }
        viewBinding.paymentDescription.value = cachedDescription
        viewBinding.paymentReference.value = cachedReference
    }

    /**
     * Pickers and the end picker are wired before the view model is told to load, so any fields
     * that its events reveal already have their listeners.
     */
    private fun setupLayoutForBsbPayment() {
        setBsbToAccountDetails()
        setFrequencyPickerField()
        setDatePickerField()
        setStartDatePickerField()
        setEndDatePickerField()
        setEndPicker()
        // Occurrences get their own input helper, which is what validateOccurrencesField relies on
        // when it calls validate().
        viewBinding.paymentOccurrences.inputHelper = TextInputHelperOccurrences
        viewBinding.paymentTypeRadioGroup.isVisible = true
        viewBinding.payIdLogo.isVisible = false
        // The cooldown listener guards the BSB Next button against rapid repeat taps.
        // processNextClick then branches on the selected schedule type.
        viewBinding.paymentDetailsNextButton.setOnClickListenerWithCooldown { processNextClick() }
        // The load carries the account hash kept by loadValues or setFromAccountView, together
        // with the payee's BSB and account number.
        viewModel.onIntention(
            PaymentDetailsIntention.OnLoadBsbPayment(selectedAccountIdHash, payeeAccountBsb, payeeAccountNumber)
        )
    }

    fun showErrorPage() {
    }

    /**
     * PayID is pay-now only. It hides all date, frequency and end fields and the schedule radio
     * group, shows the logo, and gives the description a mandatory label, no help text and a
     * 280-character counter.
     */
    private fun setupLayoutForPayIdPayment() {
        setPayIdToAccountDetails()
        viewBinding.paymentAmount.isVisible = true
        viewBinding.paymentDescription.isVisible = true
        viewBinding.paymentReference.isVisible = true
        viewBinding.paymentDate.isVisible = false
        viewBinding.paymentFrequency.isVisible = false
        viewBinding.paymentStartDate.isVisible = false
        viewBinding.paymentEndPicker.isVisible = false
        viewBinding.paymentOccurrences.isVisible = false
        viewBinding.paymentEndDate.isVisible = false
        viewBinding.paymentTypeRadioGroup.isVisible = false
        viewBinding.payIdLogo.isVisible = true
        setupMandatoryDescription()
        viewBinding.paymentDescription.helpText = EMPTY_STRING
        viewBinding.paymentDescription.setCounterMaxValue(MAXIMUM_LONG_DESCRIPTION_LENGTH)
        // Unlike the BSB button this listener has no cooldown, and it goes straight to
        // payNowNextClick because there is no schedule type to branch on.
        viewBinding.paymentDetailsNextButton.setOnClickListener { payNowNextClick() }
        // PayID descriptions are always NPP, so the view model is told so before the load
        // intention is sent.
        viewModel.onIntention(PaymentDetailsIntention.OnIsNppDescriptionChanged(true))
        viewModel.onIntention(PaymentDetailsIntention.OnLoadPayIdPayment(selectedAccountIdHash))
    }

    private fun setPayIdToAccountDetails() {
        viewBinding.payToAccountName.apply {
            text = payeeAliasName
            contentDescription = getString(R.string.payment_details_pay_to_name_content_description_format, payeeAliasName)
        }

        viewBinding.payToAccountIdentifier.apply {
            text = payeeAliasId
            contentDescription = getString(R.string.payment_details_payid_identifier_content_description_format, payeeAliasId)
        }
    }

    /**
     * The pay-later date picker is set up with tomorrow in both date positions. Picking a date
     * only reports OnPayLaterStartDateSelected, since the date itself is read from the field when
     * Next is pressed.
     */
    private fun setDatePickerField() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            viewBinding.paymentDate.setup(
                fragmentManager,
                tomorrow,
                tomorrow,
                null
            ) { _, _ -> viewModel.onIntention(PaymentDetailsIntention.OnPayLaterStartDateSelected) }
        }
    }

    /**
     * Picking a recurring start date resets the end-date picker, so an end date chosen earlier
     * cannot stay paired with a newer start date.
     */
    private fun setStartDatePickerField() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            viewBinding.paymentStartDate.setup(
                fragmentManager,
                tomorrow,
                tomorrow,
                null
            ) { _, _ ->
                viewModel.onIntention(PaymentDetailsIntention.OnPayRecurringStartDateSelected)
                updateEndDatePickerField()
            }
        }
    }

    /**
     * Clears the old end date and re-sets the picker from the day after the start date. The start
     * value is cloned first so that add() does not change the Calendar held by the start field.
     * Example: a start of 10 March gives 11 March, and with no start date it falls back to
     * tomorrow. No listener is passed here, unlike in setEndDatePickerField.
     */
    private fun updateEndDatePickerField() {
        viewBinding.paymentEndDate.clear()
        val startDate = viewBinding.paymentStartDate.value?.clone() as Calendar?
        startDate?.add(Calendar.DAY_OF_MONTH, 1)
        activity?.supportFragmentManager?.let { fragmentManager ->
            viewBinding.paymentEndDate.setup(
                fragmentManager,
                startDate ?: tomorrow,
                startDate ?: tomorrow,
                null
            )
        }
    }

    private fun setEndDatePickerField() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            viewBinding.paymentEndDate.setup(
                fragmentManager,
                tomorrow,
                tomorrow,
                null
            ) { _, _ -> viewModel.onIntention(PaymentDetailsIntention.OnPayRecurringSpecificEndDateSelected) }
        }
    }

    /**
     * The picker opens at the position of the currently shown value. A value not in the list gives
     * indexOf(null) = -1, which coerceAtLeast(0) turns into position 0.
     */
    private fun setFrequencyPickerField() {
        viewBinding.paymentFrequency.apply {
            setIcon(com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24)
            setOnClickListener {
                val selectedFrequency = paymentFrequencies.firstOrNull { frequency -> frequency == value }
                val selectedFrequencyIndex = paymentFrequencies.indexOf(selectedFrequency).coerceAtLeast(0)
                DialogPicker.newInstance(
                    ID_DIALOG_FREQUENCY_PICKER,
                    title = paymentFrequenciesTitle,
                    options = ArrayList<String>(paymentFrequencies),
                    selectedPosition = selectedFrequencyIndex
                ).show(this@PaymentDetailsFragment)
            }
        }
    }

    /**
     * The three end options map to ids handled in onDialogActionClicked: a specific date, a number
     * of payments, or no end date. The DialogActions instance is built once here and the same
     * instance is shown on every tap.
     */
    private fun setEndPicker() {
        val endDateSelectedAction = arrayOf(
            DialogAction(
                id = ID_END_PICKER_DIALOG_START_BUTTON,
                label = getString(R.string.payment_end_date_actions_dialog_specific_date_label)
            ),
            DialogAction(
                id = ID_END_PICKER_DIALOG_END_BUTTON,
                label = getString(R.string.payment_end_date_actions_dialog_number_of_payments_label)
            ),
            DialogAction(
                id = ID_END_PICKER_DIALOG_NO_END_DATE,
                label = getString(R.string.payment_end_date_actions_dialog_no_end_date_label)
            )
        )

        val endDateActionDialog = DialogActions.newInstance(
            ID_END_PICKER_DIALOG,
            title = getString(R.string.payment_end_date_actions_dialog_title),
            actions = ArrayList(endDateSelectedAction.toList())
        )

        viewBinding.paymentEndPicker.apply {
            setIcon(com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24)
            setOnClickListener {
                endDateActionDialog.show(this@PaymentDetailsFragment)
            }
        }
    }

    /**
     * A null position, when the dialog bundle is missing, falls back to index 0, the first
     * frequency. The text shown and the value sent to the view model are the display string, which
     * is mapped to the API value only when the schedule is built.
     */
    private fun onPaymentFrequencySelected(frequencyIndex: Int?) {
        val freq = paymentFrequencies[frequencyIndex ?: 0]
        viewBinding.paymentFrequency.value = freq
        viewModel.onIntention(PaymentDetailsIntention.OnPaymentFrequencySelected(freq))
    }

    /**
     * With no suggestions, both listeners are removed, so the description behaves as a plain text
     * field.
     */
    private fun setDescriptionField(isOptionalNppDescriptionEnabled: Boolean) {
        if (suggestedDescriptions.isNotEmpty()) {
            setupSuggestedDescriptionKeyboard(isOptionalNppDescriptionEnabled)
        } else {
            viewBinding.paymentDescription.apply {
                setOnClickListener(null)
                onFocusChangeListener = null
            }
        }
    }

    /**
     * Chooses between the optional and the 280-character helper. The 18-character helper is set
     * directly in setNppEligible.
     */
    private fun setDescriptionInputHelper(isOptionalNppDescriptionEnabled: Boolean) {
        if (isOptionalNppDescriptionEnabled) {
            viewBinding.paymentDescription.inputHelper = TextInputHelperOptionalDescription
        } else {
            viewBinding.paymentDescription.inputHelper = TextInputHelper280CharsDescription
        }
    }

    /**
     * The list is stored before the listeners are set up, because the click and focus handlers
     * read it when they open the sheet.
     */
    private fun setSuggestedDescriptions(
        suggestedDescriptions: ArrayList<String>,
        isOptionalNppDescriptionEnabled: Boolean
    ) {
        this.suggestedDescriptions = suggestedDescriptions
        setDescriptionField(isOptionalNppDescriptionEnabled)
    }

    /**
     * A click, or gaining focus, opens the suggestion sheet only while no sheet is open and the
     * field is empty. The click listener is then removed, so a further tap reaches normal typing.
     * Losing focus re-arms it and validates the text, except when an optional NPP description is
     * allowed for an eligible account.
     */
    private fun setupSuggestedDescriptionKeyboard(isOptionalNppDescriptionEnabled: Boolean) {
        val onClickListener = View.OnClickListener {
            if (isDescriptionSheetOpen.not() && viewBinding.paymentDescription.text?.isEmpty() == true) {
                showSuggestionKeyboard()
                viewBinding.paymentDescription.setOnClickListener(null)
            }
        }
        viewBinding.paymentDescription.setOnClickListener(onClickListener)

        viewBinding.paymentDescription.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (isDescriptionSheetOpen.not() && viewBinding.paymentDescription.text?.isEmpty() == true) {
                    // On focus, the system keyboard would open together with the sheet, so it is
                    // hidden for this view first.
                    hideSystemKeyboardForView(view)
                    showSuggestionKeyboard()
                    viewBinding.paymentDescription.setOnClickListener(null)
                }
            } else {
                if (!isOptionalNppDescriptionEnabled || !isFromAccountNppEligible) {
                    viewBinding.paymentDescription.validate()
                }
                viewBinding.paymentDescription.setOnClickListener(onClickListener)
            }
        }
    }

    /**
     * A null view does nothing. A view's window token is only valid while it is attached.
     */
    private fun hideSystemKeyboardForView(view: View?) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Shows the padding view, then after its first layout scrolls by the amount the description
     * would otherwise sit under the sheet, and removes the listener so this happens only once.
     * Example: a field height of 150, field bottom 900, padding 600 and screen 1600 give 50. With
     * an expanded title of 120 the result is 170. A negative result scrolls upward.
     */
    private fun showSuggestionKeyboard() {
        viewBinding.paymentDetailsSuggestedKeyboardPadding.visibility = View.VISIBLE
        viewBinding.paymentDetailsSuggestedKeyboardPadding.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                    val rawScrollAmount =
                        viewBinding.paymentDescription.height + viewBinding.paymentDescription.bottom +
                            viewBinding.paymentDetailsSuggestedKeyboardPadding.height - screenHeight
                    val scrollDiff = if (toolbarLayout?.isTitleExpanded() == true) {
                        rawScrollAmount + (toolbarLayout?.expandedTitleHeight ?: 0)
                    } else {
                        rawScrollAmount
                    }
                    viewBinding.paymentDetailsScrollView.smoothScrollBy(0, scrollDiff)
                    viewBinding.paymentDetailsSuggestedKeyboardPadding.removeOnLayoutChangeListener(this)
                }
            }
        )
        // The sheet's labels are empty. Its continue action carries the chosen suggestion in the
        // action bundle, and its keyboard action switches to typing.
        val editBehaviorDialogFragment = SuggestionKeyboard.newInstance(
            ID_SUGGESTED_KEYBOARD_DIALOG,
            suggestionAction = DialogAction(ID_SUGGESTED_KEYBOARD_DIALOG_CONTINUE, label = ""),
            keyboardAction = DialogAction(ID_SUGGESTED_KEYBOARD_DIALOG_CANCEL, label = ""),
            descriptions = suggestedDescriptions
        )
        editBehaviorDialogFragment.show(this)

        isDescriptionSheetOpen = true
    }

    /**
     * All four launchers are registered as property initializers, because
     * registerForActivityResult has to be called before the fragment reaches STARTED.
     */
    private val stepUpResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> if (activityResult.resultCode == Activity.RESULT_OK) onStepUpCompleted() }

    /**
     * A result with no data is ignored by onAccountPickerResult, which also ignores a result code
     * other than RESULT_OK.
     */
    private val accountPickerResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> onAccountPickerResult(activityResult.resultCode, activityResult.data) }

    private val paymentLimitsUpdateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> onPaymentLimitsUpdateResult(activityResult.resultCode) }

    /**
     * Only RESULT_OK is handled. The returned type string selects the channel, and an unknown type
     * does nothing. For BSB, a completed flow, or an explicit not-first-time, continues. Anything
     * else shows the 24-hour hold dialog. Example: completed false with first-time true shows the
     * hold dialog, while completed false with first-time false continues with
     * isIntelligentFrictionCompleted false.
     */
    private val intelligentFrictionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // The getBoolean defaults only apply when extras exist. With no extras, both values
            // are null, which counts as neither true nor false in the checks below.
            val isFirstTimePayment = activityResult.data?.extras?.getBoolean(
                INTELLIGENT_FRICTION_FIRST_TIME_PAYMENTS_KEY,
                false
            )
            val intelligentFrictionPayment = activityResult.data?.extras?.getBoolean(
                INTELLIGENT_FRICTION_PAYMENTS_FLOW_COMPLETED_KEY,
                false
            )
            val returnedPaymentType = activityResult.data?.extras?.getString(INTELLIGENT_FRICTION_PAYMENT_TYPE_KEY, EMPTY_STRING)
            when (FrictionPaymentType.entries.firstOrNull { it.type == returnedPaymentType }) {
                null -> Unit
                FrictionPaymentType.BSB_ACCOUNT -> {
                    if (intelligentFrictionPayment == true || isFirstTimePayment == false) {
                        viewModel.onIntention(
                            PaymentDetailsIntention.OnIntelligentFrictionPaymentsContinue(
                                isIntelligentFrictionCompleted = intelligentFrictionPayment == true
                            )
                        )
                    } else {
                        viewModel.onIntention(PaymentDetailsIntention.Show24HourHoldDialog)
                    }
                }

                // PayID always continues, whatever the first-time flag says, passing only whether
                // the friction flow was completed.
                FrictionPaymentType.PAY_ID -> {
                    viewModel.onIntention(
                        PaymentDetailsIntention.OnIntelligentFrictionPaymentsContinue(
                            isIntelligentFrictionCompleted = intelligentFrictionPayment == true
                        )
                    )
                }
            }
        }
    }

    /**
     * After a successful step-up, the Next action for the selected schedule is repeated. Pay now
     * goes back through the view model, while pay later and recurring validate here at once. With
     * no button checked the type is null and nothing happens.
     */
    private fun onStepUpCompleted() {
        when (getSelectedPaymentScheduleType()) {
            PaymentScheduleType.PAY_NOW -> payNowNextClick()
            PaymentScheduleType.PAY_LATER -> processPayLaterNextClick()
            PaymentScheduleType.RECURRING_PAYMENT -> processPayRecurringNextClick()
            else -> Unit
        }
    }

    /**
     * Cancelling the limits screen leaves the form as it is. Success retries Next in the same way
     * as onStepUpCompleted.
     */
    private fun onPaymentLimitsUpdateResult(resultCode: Int) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (getSelectedPaymentScheduleType()) {
            PaymentScheduleType.PAY_NOW -> payNowNextClick()
            PaymentScheduleType.PAY_LATER -> processPayLaterNextClick()
            PaymentScheduleType.RECURRING_PAYMENT -> processPayRecurringNextClick()
            else -> Unit
        }
    }

    /**
     * The picker gets every account mapped to a display model, with the pictogram chosen from the
     * product codes and the first funds and balance amounts or empty strings. The row whose
     * account hash matches the current selection is marked checked.
     */
    fun showAccountPicker(selectedAccount: Account, accountsList: List<Account>) {
        accountPickerResultLauncher.launch(
            AccountPickerActivity.createIntentWithParcelableAccounts(
                context = requireContext(),
                title = getString(R.string.payment_details_from),
                accounts = accountsList,
                toMapperModel = { account ->
                    AccountPickerModel(
                        accountPictogramIdentifier = AccountPictogramIdentifier.createFrom(
                            productCode = account.productCode,
                            subProductCode = account.productSubCode
                        ),
                        accountName = account.accountName,
                        accountBsb = account.bsb,
                        accountNumber = account.getFormattedNumber(),
                        accountAvailableFunds = account.availableFunds.firstOrNull()?.amount ?: EMPTY_STRING,
                        accountBalance = account.balances.firstOrNull()?.amount ?: EMPTY_STRING
                    )
                },
                isAccountChecked = { account -> account.accountNumberHash == selectedAccount.accountNumberHash }
            )
        )
    }

    /**
     * CLEAR_TASK with NEW_TASK starts the dashboard in a fresh task and drops the current back
     * stack, this screen included.
     */
    fun showDashboard() {
        val dashboardIntent = paymentsOutbound.createDashboardIntent()
        dashboardIntent.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(dashboardIntent)
    }

    /**
     * INVISIBLE rather than GONE keeps the content's layout space while it is hidden. The toolbar
     * expands or collapses to match, without animation.
     */
    fun setContentVisibility(isVisible: Boolean) {
        toolbarLayout?.setExpanded(isVisible, false)
        viewBinding.paymentDetailsContainer.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns null when the radio group has no checked button, which reports -1, or when the
     * checked id is not in the map. Each caller's else branch then does nothing.
     */
    private fun getSelectedPaymentScheduleType(): PaymentScheduleType? {
        return BUTTON_ID_TO_PAYMENT_SCHEDULE_TYPE_MAP[
            viewBinding.paymentTypeRadioGroup.checkedRadioButtonId
        ]
    }

    /**
     * Saves the description shown for the previous button, switches to the new one, asks the view
     * model to show that type's fields, then restores the new button's saved text or an empty
     * string. Example: "Rent" typed under pay now and a switch to pay later saves "Rent", shows an
     * empty field, and switching back brings "Rent" back. The check against 0 skips the save
     * before any button has been recorded.
     */
    private fun setPaymentTypeFields(checkedId: Int) {
        // Moving focus to the radio group and hiding the keyboard first keeps the description
        // field from holding focus while its content is swapped.
        requestFocusForRadioGroup()
        if (previousDescriptionTypeId > 0) {
            descriptionTypeIdToCachedValue.put(
                previousDescriptionTypeId,
                viewBinding.paymentDescription.value
            )
        }
        previousDescriptionTypeId = checkedId
        viewModel.onIntention(
            PaymentDetailsIntention.ShowPaymentTypeFields(
                BUTTON_ID_TO_PAYMENT_SCHEDULE_TYPE_MAP[checkedId]
            )
        )

        viewBinding.paymentDescription.value = descriptionTypeIdToCachedValue.get(checkedId) ?: EMPTY_STRING
    }

    /**
     * Pay later is never NPP, so the 18-character rules apply, and only the single date field is
     * shown. Errors from the previously shown schedule are cleared.
     */
    private fun onPayLaterSelected() {
        setNppEligible(false)
        setupMandatoryDescription()
        clearFieldErrors()
        viewBinding.paymentDate.isVisible = true
        viewBinding.paymentFrequency.isVisible = false
        viewBinding.paymentStartDate.isVisible = false
        viewBinding.paymentEndPicker.isVisible = false
        viewBinding.paymentEndDate.isVisible = false
        viewBinding.paymentOccurrences.isVisible = false
    }

    /**
     * Uses the from-account's stored eligibility, so switching back to pay now brings back the
     * long-description rules and the reference field for an eligible account.
     */
    private fun onPayNowSelected(isOptionalNppDescriptionEnabled: Boolean) {
        setNppEligible(isFromAccountNppEligible, isOptionalNppDescriptionEnabled)
        if (isOptionalNppDescriptionEnabled && isFromAccountNppEligible) {
            setupOptionalDescription()
        } else {
            setupMandatoryDescription()
        }
        clearFieldErrors()
        viewBinding.paymentDate.isVisible = false
        viewBinding.paymentFrequency.isVisible = false
        viewBinding.paymentStartDate.isVisible = false
        viewBinding.paymentEndPicker.isVisible = false
        viewBinding.paymentOccurrences.isVisible = false
        viewBinding.paymentEndDate.isVisible = false
    }

    /**
     * The end-date and occurrences fields are shown again only if the end picker still shows the
     * matching option label. This works because the picker's value is set to exactly those strings
     * by the option handlers.
     */
    private fun onRecurringPaymentSelected() {
        setNppEligible(false)
        setupMandatoryDescription()
        clearFieldErrors()
        viewBinding.paymentFrequency.isVisible = true
        viewBinding.paymentStartDate.isVisible = true
        viewBinding.paymentEndPicker.isVisible = true
        if (viewBinding.paymentEndPicker.value == getString(R.string.payment_end_date_actions_dialog_specific_date_label)) {
            viewBinding.paymentEndDate.isVisible = true
        }
        if (viewBinding.paymentEndPicker.value == getString(R.string.payment_end_date_actions_dialog_number_of_payments_label)) {
            viewBinding.paymentOccurrences.isVisible = true
        }
        viewBinding.paymentDate.isVisible = false
    }

    /**
     * After the end-date field becomes visible and has been laid out once, the listener scrolls by
     * the container's bottom, enough to reach the end of the form, moves accessibility focus to
     * the new field, and then removes itself.
     */
    private fun onSpecificEndDateOptionSelected() {
        viewBinding.paymentOccurrences.isVisible = false
        viewBinding.paymentEndDate.isVisible = true
        viewBinding.paymentEndPicker.value =
            getString(R.string.payment_end_date_actions_dialog_specific_date_label)
        viewBinding.paymentEndDate.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    viewBinding.paymentDetailsScrollView.smoothScrollBy(
                        0,
                        viewBinding.paymentDetailsContainer.bottom
                    )
                    viewBinding.paymentEndDate.requestAccessibilityFocus()
                    viewBinding.paymentEndDate.removeOnLayoutChangeListener(this)
                }
            }
        )
        viewModel.onIntention(PaymentDetailsIntention.OnSpecificEndDateOptionSelected)
    }

    /**
     * With no end date, both the end-date and the occurrences fields are hidden, so
     * validateEndDatePickerField and validateOccurrencesField both pass without checking anything.
     */
    private fun onNoEndDateOptionSelected() {
        viewBinding.paymentOccurrences.isVisible = false
        viewBinding.paymentEndDate.isVisible = false
        viewBinding.paymentEndPicker.value = getString(R.string.payment_end_date_actions_dialog_no_end_date_label)
        viewModel.onIntention(PaymentDetailsIntention.OnNoEndDateOptionSelected)
    }

    /**
     * Same one-shot scroll and focus as the specific-date option, applied to the occurrences
     * field.
     */
    private fun onNumberOfPaymentsOptionSelected() {
        viewBinding.paymentOccurrences.isVisible = true
        viewBinding.paymentEndDate.isVisible = false
        viewBinding.paymentEndPicker.value =
            getString(R.string.payment_end_date_actions_dialog_number_of_payments_label)
        viewBinding.paymentOccurrences.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    viewBinding.paymentDetailsScrollView.smoothScrollBy(
                        0,
                        viewBinding.paymentDetailsContainer.bottom
                    )
                    viewBinding.paymentOccurrences.requestAccessibilityFocus()
                    viewBinding.paymentOccurrences.removeOnLayoutChangeListener(this)
                }
            }
        )
        viewModel.onIntention(PaymentDetailsIntention.OnNumberOfPaymentsOptionSelected)
    }

    /**
     * Hands the validated data, the schedule type, the channel and the name-check details from the
     * launch parameters to the confirmation screen.
     */
    private fun navToPaymentConfirmation(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData,
        isIntelligentFrictionCompleted: Boolean
    ) {
        navigate(
            PaymentDetailsFragmentDirections.actionPaymentDetailsToPaymentConfirmation(
                paymentValidationData = paymentValidationData,
                paymentType = paymentScheduleType,
                nameCheckMessage = nameCheckMessage,
                nameCheckIcon = nameCheckIcon,
                paymentChannelType = paymentChannelType,
                isIntelligentFrictionCompleted = isIntelligentFrictionCompleted
            ),
            R.id.paymentDetailsFragment
        )
    }

    /**
     * Clears errors on every input, hidden ones included, so an error from one schedule type does
     * not show when the user switches back to it.
     */
    private fun clearFieldErrors() {
        viewBinding.paymentAmount.clearError()
        viewBinding.paymentDescription.clearError()
        viewBinding.paymentDate.clearError()
        viewBinding.paymentFrequency.clearError()
        viewBinding.paymentStartDate.clearError()
        viewBinding.paymentEndPicker.clearError()
        viewBinding.paymentEndDate.clearError()
        viewBinding.paymentOccurrences.clearError()
    }

    /**
     * Ignores missing data, a non-OK result and a missing position, for which the default is -1.
     * The position indexes the account list returned by the picker, not the list passed in, and
     * the chosen account goes to the view model with the channel. A missing list does nothing.
     */
    private fun onAccountPickerResult(resultCode: Int, intent: Intent?) {
        if (intent == null) {
            return
        }

        val selectedAccountPosition =
            intent.getIntExtra(ACCOUNT_PICKER_SELECTED_ACCOUNT_POSITION_KEY, -1)
        if (resultCode != Activity.RESULT_OK || selectedAccountPosition == -1) {
            return
        }

        val accounts = IntentCompat.getParcelableArrayListExtra(
            intent,
            ACCOUNT_PICKER_ORIGINAL_ACCOUNT_MODELS_KEY,
            Account::class.java
        )
        accounts?.let {
            viewModel.onIntention(
                PaymentDetailsIntention.OnFromAccountChanged(it[selectedAccountPosition], paymentChannelType)
            )
        }
    }

    /**
     * The intention is sent even when the suggestion is null. The description is only overwritten
     * when there is a suggestion.
     */
    private fun onSuggestedDescriptionSelected(suggestion: String?) {
        viewModel.onIntention(PaymentDetailsIntention.OnSuggestedDescriptionSelected)
        suggestion?.let { viewBinding.paymentDescription.value = suggestion }
    }

    /**
     * Each text falls back to its string resource when the content or that field is null. The
     * cancel button is marked as a CANCEL action, and continuing passes the bundled schedule type
     * and data to On24HourHoldDialogOkClicked.
     */
    private fun show24HourHoldWarningDialog(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData,
        twentyFourHourHoldWarningContent: TwentyFourHourHoldWarningPopUpContent?
    ) {
        DialogConfirmation.newInstance(
            ID_DIALOG_PAYMENT_24_HOUR_HOLD,
            dialogBundle = Bundle().apply {
                putSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE, paymentScheduleType)
                putParcelable(ARG_PAYMENT_DIALOG_VALIDATION_DATA, paymentValidationData)
            },
            title =
                twentyFourHourHoldWarningContent?.title ?: getString(R.string.payment_details_24_hr_dialog_title),
            description = twentyFourHourHoldWarningContent?.body ?: getString(R.string.payment_details_24_hr_dialog_body),
            confirmationAction = DialogAction(
                ID_DIALOG_PAYMENT_24_HOUR_HOLD_CONTINUE,
                label = twentyFourHourHoldWarningContent?.continueButton ?: getString(R.string.payment_details_24_hr_dialog_ok)
            ),
            cancellationAction = DialogAction(
                ID_DIALOG_PAYMENT_24_HOUR_HOLD_CANCEL,
                actionType = DialogAction.ActionType.CANCEL,
                label = twentyFourHourHoldWarningContent?.cancelButton
                    ?: getString(R.string.payment_details_24_hr_dialog_cancel)
            )
        ).show(this)
    }

    private fun validateFrequencyField(): Boolean {
        return validatePickerField(
            R.string.payment_recurring_frequency_validation_error_label,
            viewBinding.paymentFrequency
        )
    }

    private fun validateStartDateField(): Boolean {
        return validateDateField(
            viewBinding.paymentStartDate,
            R.string.payment_recurring_payment_date_validation_error_label
        )
    }

    /**
     * A date field without a value gets the error and fails. Any set value passes, since only its
     * presence is checked here.
     */
    private fun validateDateField(dateField: DateField, @StringRes errorTextId: Int): Boolean {
        return if (dateField.value == null) {
            dateField.setError(errorTextId)
            false
        } else {
            true
        }
    }

    /**
     * A hidden end-date field counts as valid, because with a number of payments or no end date
     * there is no end date to give.
     */
    private fun validateEndDatePickerField(): Boolean {
        return if (viewBinding.paymentEndDate.isVisible) {
            validateDateField(
                viewBinding.paymentEndDate,
                R.string.payment_recurring_payment_end_date_validation_error_label
            )
        } else true
    }

    /**
     * A hidden occurrences field counts as valid. A visible one is checked by its own input
     * helper.
     */
    private fun validateOccurrencesField(): Boolean {
        return if (viewBinding.paymentOccurrences.isVisible) {
            viewBinding.paymentOccurrences.validate() == ValueValidation.Success
        } else true
    }

    /**
     * Both null and empty picker values fail, so a frequency or end option must have been chosen.
     */
    private fun validatePickerField(@StringRes textId: Int, pickerField: PickerField): Boolean {
        return if (pickerField.value.isNullOrEmpty()) {
            pickerField.setError(textId)
            false
        } else {
            true
        }
    }

    private fun validateEndField(): Boolean {
        return validatePickerField(
            R.string.payment_recurring_payment_end_picker_validation_error_label,
            viewBinding.paymentEndPicker
        )
    }

    private fun validatePayLaterDateField(): Boolean {
        return validateDateField(
            viewBinding.paymentDate,
            R.string.payment_pay_later_date_validation_error_label
        )
    }

    /**
     * All three checks run before any result is looked at, so every invalid field shows its error
     * at once. Accessibility focus then goes to the first failure, in the order amount,
     * description, date.
     */
    private fun validatePayLaterPaymentDetails(): Boolean {
        val isAmountValid = viewBinding.paymentAmount.validate() == ValueValidation.Success
        val isDescriptionValid = viewBinding.paymentDescription.validate() == ValueValidation.Success
        val isPayLaterDateValid = validatePayLaterDateField()

        if (!isAmountValid) {
            viewBinding.paymentAmount.requestAccessibilityFocus()
            return false
        }
        if (!isDescriptionValid) {
            viewBinding.paymentDescription.requestAccessibilityFocus()
            return false
        }
        return if (isPayLaterDateValid) {
            true
        } else {
            viewBinding.paymentDate.requestAccessibilityFocus()
            false
        }
    }

    /**
     * Stops at the first failure, so when the amount fails the description is not checked and
     * shows no error. The description is skipped entirely only when an optional NPP description is
     * on and the from-account is eligible.
     */
    private fun validatePayNowPaymentDetails(isOptionalNppDescriptionEnabled: Boolean): Boolean {
        if (viewBinding.paymentAmount.validate() != ValueValidation.Success) {
            viewBinding.paymentAmount.requestAccessibilityFocus()
            return false
        }
        if (isOptionalNppDescriptionEnabled && isFromAccountNppEligible) {
            return true
        } else if (viewBinding.paymentDescription.validate() != ValueValidation.Success) {
            viewBinding.paymentDescription.requestAccessibilityFocus()
            return false
        }
        return true
    }

    /**
     * Builds the request through the view model and sends it for validation. A null result shows
     * the generic error and logs it. BigDecimal's constructor throws on non-numeric text, so this
     * must only run after the amount has passed validation.
     */
    private fun validateBsbPayment(
        isNppPayment: Boolean,
        paymentReference: String?,
        schedule: Schedule
    ) {
        val validateRequest = viewModel.onIntention(
            PaymentDetailsIntention.CreateValidateBsbPaymentRequest(
                isNppPayment = isNppPayment,
                fromAccountNumber = viewBinding.fromAccountView.accountNumber.toString(),
                toAccountName = payeeAccountName,
                toAccountBsb = payeeAccountBsb,
                toAccountNumber = payeeAccountNumber,
                addToAddressBook = payeeAddToAddressBook,
                amount = BigDecimal(viewBinding.paymentAmount.value),
                description = viewBinding.paymentDescription.value,
                reference = paymentReference,
                schedule = schedule,
                paymentType = paymentChannelType
            )
        ) as ValidatePaymentRequest?

        validateRequest?.let { request ->
            viewModel.onIntention(PaymentDetailsIntention.ValidatePayment(request))
        } ?: run {
            showGenericErrorAlertDialog(this@PaymentDetailsFragment)
            Timber.tag("PaymentDetailsActivity").e("Invalid Accounts cache")
        }
    }

    /**
     * Same as validateBsbPayment, but with the alias fields, the address-book modify flag and
     * payeeId, and NPP always set to true.
     */
    private fun validatePayIdPayment(
        paymentReference: String?,
        schedule: Schedule
    ) {
        val validateRequest = viewModel.onIntention(
            PaymentDetailsIntention.CreateValidatePayIdPaymentRequest(
                isNppPayment = true,
                fromAccountNumber = viewBinding.fromAccountView.accountNumber.toString(),
                toAccountAliasName = payeeAliasName,
                toAccountAliasId = payeeAliasId,
                toAccountAliasType = payeeAliasType,
                addToAddressBook = payeeAddToAddressBook,
                modifyInAddressBook = payeeModifyInAddressBook,
                payeeId = payeeId,
                amount = BigDecimal(viewBinding.paymentAmount.value),
                description = viewBinding.paymentDescription.value,
                reference = paymentReference,
                schedule = schedule,
                paymentType = paymentChannelType
            )
        ) as ValidatePaymentRequest?

        validateRequest?.let { request ->
            viewModel.onIntention(PaymentDetailsIntention.ValidatePayment(request))
        } ?: run {
            showGenericErrorAlertDialog(this@PaymentDetailsFragment)
            Timber.tag("PaymentDetailsActivity").e("Invalid Accounts cache")
        }
    }

    /**
     * Every field is validated up front so that all errors show together, and focus goes to the
     * first failure in on-screen order: amount, description, frequency, start, end option, end
     * date, occurrences.
     */
    private fun validatePayRecurringPaymentDetails(): Boolean {
        val isAmountValid = viewBinding.paymentAmount.validate() == ValueValidation.Success
        val isDescriptionValid = viewBinding.paymentDescription.validate() == ValueValidation.Success
        val isFrequencyValid = validateFrequencyField()
        val isStartDateValid = validateStartDateField()
        val isEndValid = validateEndField()
        val isEndDateValid = validateEndDatePickerField()
        val occurrencesValid = validateOccurrencesField()

        return if (!isAmountValid) {
            viewBinding.paymentAmount.requestAccessibilityFocus()
            false
        } else if (!isDescriptionValid) {
            viewBinding.paymentDescription.requestAccessibilityFocus()
            false
        } else if (!isFrequencyValid) {
            viewBinding.paymentFrequency.requestAccessibilityFocus()
            false
        } else if (!isStartDateValid) {
            viewBinding.paymentStartDate.requestAccessibilityFocus()
            false
        } else if (!isEndValid) {
            viewBinding.paymentEndPicker.requestAccessibilityFocus()
            false
        } else if (!isEndDateValid) {
            viewBinding.paymentEndDate.requestAccessibilityFocus()
            false
        } else if (!occurrencesValid) {
            viewBinding.paymentOccurrences.requestAccessibilityFocus()
            false
        } else {
            true
        }
    }

    /**
     * The view model is told about the click before validation, so it is told even when validation
     * fails. Only visible end fields are sent: an end date or a number of payments, never both,
     * and neither when there is no end date. Dates use the international formatter, and the
     * request is non-NPP with no reference.
     */
    private fun processPayRecurringNextClick() {
        viewModel.onIntention(PaymentDetailsIntention.OnPayRecurringNextClicked)
        if (validatePayRecurringPaymentDetails()) {
            val startDate = viewBinding.paymentStartDate.value?.time
            val frequencySelected = viewBinding.paymentFrequency.value
            val endDate =
                if (viewBinding.paymentEndDate.isVisible) viewBinding.paymentEndDate.value?.time else null
            val numberOfOccurrences =
                if (viewBinding.paymentOccurrences.isVisible) viewBinding.paymentOccurrences.value else null
            // Validation already makes sure both are set. This check only lets the compiler narrow
            // them to non-null.
            if (startDate != null && frequencySelected != null) {
                val dateFormat = DateFormatter.INTERNATIONAL_DATE_FORMATTER
                validateBsbPayment(
                    false,
                    null,
                    Schedule(
                        firstPaymentDate = dateFormat.format(startDate),
                        lastPaymentDate = endDate?.let { dateFormat.format(it) },
                        numberOfPayments = numberOfOccurrences,
                        frequency = FREQUENCY_DISPLAY_TO_API_VALUE_MAP[frequencySelected]
                            ?: frequencySelected,
                        paymentScheduleType = ScheduleType.MORE_THAN_ONCE
                    )
                )
            }
        }
    }

    /**
     * A single future payment: one date, no end, no frequency, a ONCE_ONLY schedule, non-NPP and
     * no reference.
     */
    private fun processPayLaterNextClick() {
        viewModel.onIntention(PaymentDetailsIntention.OnPayLaterNextClicked)
        if (validatePayLaterPaymentDetails()) {
            val dateSelected = viewBinding.paymentDate.value?.time
            if (dateSelected != null) {
                validateBsbPayment(
                    false,
                    null,
                    Schedule(
                        firstPaymentDate = DateFormatter.INTERNATIONAL_DATE_FORMATTER.format(dateSelected),
                        lastPaymentDate = null,
                        numberOfPayments = null,
                        frequency = null,
                        paymentScheduleType = ScheduleType.ONCE_ONLY
                    )
                )
            }
        }
    }

    /**
     * BSB Next. Pay now goes to the view model first, while the other two validate at once. No
     * checked type means nothing happens.
     */
    private fun processNextClick() {
        when (getSelectedPaymentScheduleType()) {
            PaymentScheduleType.PAY_NOW -> payNowNextClick()
            PaymentScheduleType.PAY_LATER -> processPayLaterNextClick()
            PaymentScheduleType.RECURRING_PAYMENT -> processPayRecurringNextClick()
            else -> {}
        }
    }

    /**
     * A flag from the launch parameters skips the first-time check. True leads to the 24-hour hold
     * warning, and false continues without it.
     */
    private fun checkFirstTimePaymentStatus(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        if (firstTimePaymentFlag == null) {
            viewModel.onIntention(
                PaymentDetailsIntention.CallFirstTimePaymentCheck(
                    paymentScheduleType,
                    paymentValidationData
                )
            )
        } else {
            if (firstTimePaymentFlag == true) {
                viewModel.onIntention(
                    PaymentDetailsIntention.Load24HourHoldWarningDialog(
                        paymentScheduleType,
                        paymentValidationData
                    )
                )
            } else {
                viewModel.onIntention(
                    PaymentDetailsIntention.ContinuePaymentForNonFirstTimePayment(
                        paymentScheduleType,
                        paymentValidationData
                    )
                )
            }
        }
    }

    /**
     * Runs after the view model answers payNowNextClick. It builds a PAY_NOW schedule with no
     * dates and sends it through the channel's validator, while an invalid channel sends nothing.
     */
    private fun processPayNowNextClick(isOptionalNppDescriptionEnabled: Boolean) {
        if (validatePayNowPaymentDetails(isOptionalNppDescriptionEnabled)) {
            // The reference is only sent when it is not empty and the payment can carry one,
            // meaning an NPP-eligible account or PayID. Example: a BSB payment from a non-eligible
            // account with reference "INV" sends null.
            val paymentReference = viewBinding.paymentReference.value.let {
                if (it.isNotEmpty() && (isFromAccountNppEligible || paymentChannelType == PAYMENT_TYPE_PAYID)) it else null
            }
            val schedule = Schedule(
                firstPaymentDate = null,
                lastPaymentDate = null,
                numberOfPayments = null,
                frequency = null,
                paymentScheduleType = ScheduleType.PAY_NOW
            )
            when (paymentChannelType) {
                // On BSB, whether the payment is NPP follows the from-account's eligibility. PayID
                // always sets NPP true.
                PAYMENT_TYPE_BSB -> validateBsbPayment(isFromAccountNppEligible, paymentReference, schedule)
                PAYMENT_TYPE_PAYID -> validatePayIdPayment(paymentReference, schedule)
                else -> {}
            }
        }
    }

    /**
     * Does not validate here. The view model is told whether this is PayID and replies with
     * ProcessPayNowNextClick, which does the validation.
     */
    private fun payNowNextClick() {
        viewModel.onIntention(PaymentDetailsIntention.OnPayNowNextClicked(paymentChannelType == PAYMENT_TYPE_PAYID))
    }

    /**
     * Records the currently checked button as the previous one before the listener is set, so the
     * first real switch saves the description under the right id.
     */
    private fun setPaymentTypeToggling() {
        previousDescriptionTypeId = viewBinding.paymentTypeRadioGroup.checkedRadioButtonId
        viewBinding.paymentTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            setPaymentTypeFields(checkedId)
        }
    }

    private fun requestFocusForRadioGroup() {
        viewBinding.paymentTypeRadioGroup.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(viewBinding.paymentTypeRadioGroup.windowToken, 0)
    }

    /**
     * The risk and payment type strings are passed on unchanged, and
     * intelligentFrictionResultLauncher handles the outcome.
     */
    private fun navigateToIntelligentFriction(risk: String, shouldShowFirstTimePaymentsDialog: Boolean, paymentType: String) {
        intelligentFrictionResultLauncher.launch(
            paymentsOutbound.createIntelligentFrictionPaymentsIntent(risk, shouldShowFirstTimePaymentsDialog, paymentType)
        )
    }

    /**
     * Sends each dialog button press on by dialog id and then action id. Pairs that are not
     * listed, such as the API error dialog or the limits dismiss button, do nothing.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when (dialogId) {
            ID_DIALOG_PAYMENT_WARNING -> if (actionId == ID_DIALOG_PAYMENT_WARNING_DISMISS) {
                // From API 33 the typed getSerializable is used, and older versions fall back to
                // the deprecated untyped call with a cast. Either gives null if the bundle or key
                // is missing, and the view model receives the nulls as they are.
                val paymentScheduleType = dialogBundle?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE, PaymentScheduleType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE) as PaymentScheduleType?
                    }
                }
                val paymentValidationData = dialogBundle?.let {
                    BundleCompat.getParcelable(it, ARG_PAYMENT_DIALOG_VALIDATION_DATA, PaymentValidationData::class.java)
                }
                viewModel.onIntention(
                    PaymentDetailsIntention.OnPaymentWarningDismissed(paymentScheduleType, paymentValidationData)
                )
            }

            // Only the update button is handled. Dismissing leaves the form unchanged for the user
            // to edit.
            ID_DIALOG_PAYMENT_LIMIT_ERROR -> if (actionId == ID_DIALOG_PAYMENT_LIMITS_UPDATE) {
                viewModel.onIntention(PaymentDetailsIntention.OnPaymentLimitsUpdate)
            }

            ID_DIALOG_PAYMENT_24_HOUR_HOLD -> when (actionId) {
                ID_DIALOG_PAYMENT_24_HOUR_HOLD_CONTINUE -> {
                    val paymentScheduleType = dialogBundle?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE, PaymentScheduleType::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE) as PaymentScheduleType?
                        }
                    }
                    val paymentValidationData = dialogBundle?.let {
                        BundleCompat.getParcelable(it, ARG_PAYMENT_DIALOG_VALIDATION_DATA, PaymentValidationData::class.java)
                    }
                    viewModel.onIntention(
                        PaymentDetailsIntention.On24HourHoldDialogOkClicked(paymentScheduleType, paymentValidationData)
                    )
                }

                ID_DIALOG_PAYMENT_24_HOUR_HOLD_CANCEL -> {
                    viewModel.onIntention(PaymentDetailsIntention.On24HourHoldDialogCancelClicked)
                }
            }

            ID_DIALOG_IN_DOUBT_PAYMENT -> if (actionId == ID_DIALOG_IN_DOUBT_PAYMENT_DISMISS) {
                viewModel.onIntention(PaymentDetailsIntention.OnPaymentInDoubtDismissed)
            }

            // Each end option updates the end picker's value and field visibility, then tells the
            // view model.
            ID_END_PICKER_DIALOG -> when (actionId) {
                ID_END_PICKER_DIALOG_START_BUTTON -> onSpecificEndDateOptionSelected()
                ID_END_PICKER_DIALOG_END_BUTTON -> onNumberOfPaymentsOptionSelected()
                ID_END_PICKER_DIALOG_NO_END_DATE -> onNoEndDateOptionSelected()
            }

            ID_DIALOG_FREQUENCY_PICKER -> if (actionId == ID_DIALOG_FREQUENCY_PICKER_SELECTED) {
                // A null bundle gives null, and a bundle without the key gives getInt's default of
                // 0. Either way onPaymentFrequencySelected ends up choosing the first frequency.
                onPaymentFrequencySelected(dialogBundle?.getInt(DIALOG_PICKER_SELECTED_OPTION_POSITION_KEY))
            }

            ID_DIALOG_NO_ELIGIBLE_ACCOUNTS -> if (actionId == ID_DIALOG_NO_ELIGIBLE_ACCOUNTS_DISMISS) {
                viewModel.onIntention(PaymentDetailsIntention.OnNoEligibleAccountsDismissed)
            }

            ID_SUGGESTED_KEYBOARD_DIALOG -> when (actionId) {
                ID_SUGGESTED_KEYBOARD_DIALOG_CONTINUE -> {
                    // The chosen suggestion comes from the action bundle, not the dialog bundle.
                    onSuggestedDescriptionSelected(actionBundle?.getString(SUGGESTED_DESCRIPTION_KEY))
                }

                ID_SUGGESTED_KEYBOARD_DIALOG_CANCEL -> {
                    viewModel.onIntention(PaymentDetailsIntention.OnSuggestedDescriptionKeyboardButtonPressed)
                    // Reopens the system keyboard once the suggestion sheet has closed
                    viewBinding.paymentDescription.postDelayed(
                        { viewBinding.paymentDescription.showKeyboard() },
                        suggestedKeyboardPopupDelay
                    )
                }
            }

            ID_DIALOG_PAYMENT_DUPLICATE_WARNING -> when (actionId) {
                ID_DIALOG_PAYMENT_DUPLICATE_WARNING_CONFIRM -> {
                    val paymentScheduleType = dialogBundle?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE, PaymentScheduleType::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializable(ARG_PAYMENT_DIALOG_PAYMENT_TYPE) as PaymentScheduleType?
                        }
                    }
                    val paymentValidationData = dialogBundle?.let {
                        BundleCompat.getParcelable(it, ARG_PAYMENT_DIALOG_VALIDATION_DATA, PaymentValidationData::class.java)
                    }
                    viewModel.onIntention(
                        PaymentDetailsIntention.OnDuplicatePaymentWarningConfirmed(paymentScheduleType, paymentValidationData)
                    )
                }

                ID_DIALOG_PAYMENT_DUPLICATE_WARNING_CANCEL -> {
                    // Cancelling only hides the progress dialog through the same path the view
                    // model uses, with no intention sent, so the entered details stay as they
                    // were.
                    handleViewState(PaymentDetailsState.HideProgressDialog)
                }
            }
        }
    }

    /**
     * When the suggestion sheet closes, the open flag is cleared and the padding collapses, so a
     * later tap on an empty description can open it again.
     */
    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        if (dialogId == ID_SUGGESTED_KEYBOARD_DIALOG) {
            isDescriptionSheetOpen = false
            viewBinding.paymentDetailsSuggestedKeyboardPadding.visibility = View.GONE
        }
    }

    /**
     * Same reset as onDialogDismissed, for the suggestion sheet when it is cancelled.
     */
    fun onDialogCancelled(dialogId: Int) {
        if (dialogId == ID_SUGGESTED_KEYBOARD_DIALOG) {
            isDescriptionSheetOpen = false
            viewBinding.paymentDetailsSuggestedKeyboardPadding.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Extra keys read from the intelligent friction activity's result.
         */
        private const val INTELLIGENT_FRICTION_PAYMENTS_FLOW_COMPLETED_KEY = "isIntelligentFrictionPaymentsFlowCompleted"
        private const val INTELLIGENT_FRICTION_FIRST_TIME_PAYMENTS_KEY = "isFirstTimePayment"
        private const val INTELLIGENT_FRICTION_PAYMENT_TYPE_KEY = "payment_type"
        /**
         * Description counter limits, 280 characters for NPP descriptions and 18 otherwise,
         * matching the input helpers set in setNppEligible.
         */
        private const val MAXIMUM_LONG_DESCRIPTION_LENGTH = 280
        private const val MAXIMUM_SHORT_DESCRIPTION_LENGTH = 18
        private const val EMPTY_STRING = ""
        /**
         * Channel values compared with the paymentType from the launch parameters. -1 is the
         * fallback when no type was supplied.
         */
        private const val INVALID_PAYMENT_CHANNEL_TYPE = -1
        private const val PAYMENT_TYPE_BSB = 1
        private const val PAYMENT_TYPE_PAYID = 2
        /**
         * Argument and dialog-bundle keys. The account picker and dialog picker keys must match
         * what those screens write into their results.
         */
        private const val ARG_PAYMENT_DETAILS_LAUNCH_PARAMS = "paymentDetailsParam"
        private const val ARG_PAYMENT_DIALOG_PAYMENT_TYPE = "paymentType"
        private const val ARG_PAYMENT_DIALOG_VALIDATION_DATA = "paymentValidationData"
        private const val ACCOUNT_PICKER_SELECTED_ACCOUNT_POSITION_KEY = "accountPickerSelectedAccountPosition"
        private const val ACCOUNT_PICKER_ORIGINAL_ACCOUNT_MODELS_KEY = "accountPickerOriginalAccountModels"
        private const val DIALOG_PICKER_SELECTED_OPTION_POSITION_KEY = "dialogPickerSelectedOptionPosition"
        private const val SUGGESTED_DESCRIPTION_KEY = "suggesteddescription"
        /**
         * Dialog ids and their action ids, compared in onDialogActionClicked. Each dialog's action
         * ids follow its own id, apart from the frequency picker's selected id.
         */
        private const val ID_DIALOG_PAYMENT_WARNING = 100
        private const val ID_DIALOG_PAYMENT_WARNING_DISMISS = 101
        private const val ID_DIALOG_PAYMENT_LIMIT_ERROR = 203
        private const val ID_DIALOG_PAYMENT_LIMITS_UPDATE = 204
        private const val ID_DIALOG_PAYMENT_LIMIT_ERROR_DISMISS = 205
        private const val ID_DIALOG_PAYMENT_24_HOUR_HOLD = 207
        private const val ID_DIALOG_PAYMENT_24_HOUR_HOLD_CONTINUE = 208
        private const val ID_DIALOG_PAYMENT_24_HOUR_HOLD_CANCEL = 209
        private const val ID_DIALOG_PAYMENT_API_ERROR = 300
        private const val ID_DIALOG_PAYMENT_API_ERROR_DISMISS = 301
        private const val ID_DIALOG_IN_DOUBT_PAYMENT = 400
        private const val ID_DIALOG_IN_DOUBT_PAYMENT_DISMISS = 401
        private const val ID_END_PICKER_DIALOG = 500
        private const val ID_END_PICKER_DIALOG_START_BUTTON = 501
        private const val ID_END_PICKER_DIALOG_END_BUTTON = 502
        private const val ID_END_PICKER_DIALOG_NO_END_DATE = 503
        private const val ID_DIALOG_FREQUENCY_PICKER = 600
        private const val ID_DIALOG_FREQUENCY_PICKER_SELECTED = 7
        private const val ID_DIALOG_NO_ELIGIBLE_ACCOUNTS = 700
        private const val ID_DIALOG_NO_ELIGIBLE_ACCOUNTS_DISMISS = 701
        private const val ID_SUGGESTED_KEYBOARD_DIALOG = 800
        private const val ID_SUGGESTED_KEYBOARD_DIALOG_CONTINUE = 801
        private const val ID_SUGGESTED_KEYBOARD_DIALOG_CANCEL = 802
        private const val ID_DIALOG_PAYMENT_DUPLICATE_WARNING = 900
        private const val ID_DIALOG_PAYMENT_DUPLICATE_WARNING_CONFIRM = 901
        private const val ID_DIALOG_PAYMENT_DUPLICATE_WARNING_CANCEL = 902
        /**
         * Maps the schedule radio buttons' view ids to schedule types. An id not listed here maps
         * to null.
         */
        private val BUTTON_ID_TO_PAYMENT_SCHEDULE_TYPE_MAP = mapOf(
            R.id.paymentTypeNowButton to PaymentScheduleType.PAY_NOW,
            R.id.paymentTypeLaterButton to PaymentScheduleType.PAY_LATER,
            R.id.paymentTypeRecurringButton to PaymentScheduleType.RECURRING_PAYMENT
        )
        /**
         * Only these display frequencies need a different API value. Any other display string is
         * sent unchanged in processPayRecurringNextClick.
         */
        private val FREQUENCY_DISPLAY_TO_API_VALUE_MAP = mapOf(
            "Last day of month" to "LastDayOfMonth",
            "Bi-monthly" to "BiMonthly",
            "Half yearly" to "HalfYearly"
        )
    }
}
