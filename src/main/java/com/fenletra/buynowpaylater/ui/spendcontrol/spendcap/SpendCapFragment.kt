/*
 * Screen for turning a spend cap on or off and choosing its amount with a slider. The view model
 * drives it: view states (Loading, Success, MinimumSpendCap, NotAvailable, Failure) redraw the
 * layout, and one-off events show or hide slider content, open dialogs and action sheets, or
 * navigate. User input goes back as SpendCapIntention values from the slider, switch, buttons,
 * title, back press and dialog actions. Text comes from server page content when the state carries
 * it, else from local string resources.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSpendCapScreenBinding
import com.fenletra.buynowpaylater.ui.extension.navigateSafe
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.uiutils.TextViewUtils
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel.SpendCapEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel.SpendCapIntention
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel.SpendCapViewModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel.SpendCapViewState
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.dialogs.DismissDialogListener
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseResources
import com.google.android.material.slider.LabelFormatter
import javax.inject.Inject

private const val DIALOG_SPEND_CAP_VALUE_KEY = "spendCapValue"

/**
 * onDialogActionClicked, from DialogHandler, receives the action ids of the alerts and action
 * sheets this fragment shows.
 */
class SpendCapFragment : Hilt_SpendCapFragment<SpendCapViewState, SpendCapEvent, SpendCapIntention, SpendCapViewModel>(), CommonDialogs, DialogHandler {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Assigned in onCreateView; all the helpers below read it, so they depend on the view having
     * been created.
     */
    private var viewBinding by viewBinding<BuyNowPayLaterFragmentSpendCapScreenBinding>()

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes together
     * with the fragment.
     */
    override val viewModel: SpendCapViewModel by viewModels()

    /**
     * Handles one-off events from the view model. ShowSlider leaves the slider itself alone when
     * the cap is at its minimum. The two confirm navigations differ only in the confirm type they
     * pass on. ShowProgress and HideProgress toggle the progress dialog.
     */
    override fun handleEvent(event: SpendCapEvent) = when (event) {
        is SpendCapEvent.ShowSlider -> showSliderContentAndEnableSwitch(event.isSpendCapAtMinimum)
        is SpendCapEvent.HideSlider -> hideSliderContentAndDisableSwitch()
        is SpendCapEvent.UpdateSpendCapSliderValue -> updateDisplayedSliderValue(event)
        is SpendCapEvent.ShowSpendCapNotChangedDialog -> handleAlertDialogWhenNoLimitChange(event)
        is SpendCapEvent.ShowSpendCapAlreadyAtMinimumDialog -> handleSpendCapAlreadyAtMinimumDialog(event)
        is SpendCapEvent.ShowSpendCapToolTipPage -> navigateToSpendCapToolTipInfo(
            event.spendControlToolTipResultArgs,
            event.spendControlScreen
        )

        is SpendCapEvent.NavigateToSpendCapConfirmPage -> navigateToSpendCapConfirmPage(event)
        is SpendCapEvent.NavigateToSpendCapDisabledConfirmPage -> navigateToSpendCapDisabledConfirmPage(event)
        is SpendCapEvent.ShowSpendCapDisableDialog -> showSpendCapDisableActionSheet(event)
        is SpendCapEvent.ShowSpendCapConfirmationDialog -> showSpendCapChangeActionSheet(
            event.newSpendCapValue,
            event.setSpendCapConfirmDialog.heading,
            event.newCapFormatted
        )
        is SpendCapEvent.NavigateToSpendLimitScreen -> navigateToSpendLimitScreen(event)
        is SpendCapEvent.SpendCapUnavailableDialog -> handleAlertDialogWhenSpendCapUnavailable()
        is SpendCapEvent.NavigateToOrigination -> navigateBackToOrigination()
        is SpendCapEvent.ShowProgress -> showProgressDialog(this)
        is SpendCapEvent.HideProgress -> hideProgressDialog(this)
    }

    /**
     * Renders a full view state. Loading forces the progress dialog up. Success, MinimumSpendCap
     * and NotAvailable hide it once drawn, while Failure navigates to the error page.
     */
    override fun handleViewState(viewState: SpendCapViewState) {
        when (viewState) {
            is SpendCapViewState.Loading -> forceShowProgressDialog(this)
            is SpendCapViewState.Success -> setupSpendCapScreen(viewState)
            is SpendCapViewState.MinimumSpendCap -> showSpendCapTooLow(viewState)
            is SpendCapViewState.NotAvailable -> showPageIsCurrentlyUnavailable(viewState)
            is SpendCapViewState.Failure -> showErrorPage(viewState.spendControlsTechnicalErrorContent)
        }
    }

    /**
     * Server text wins when present; otherwise the local resource is formatted with the current
     * limit. In the local-copy paths the first argument is already a formatted string, so the
     * fallback is reached only when server content exists but lacks this text.
     */
    private fun configureCurrentSpendLimitTitle(
        currentSpendLimitContentText: String?,
        currentSpendLimitFormatted: String?
    ) {
        viewBinding.spendLimitInfo.text = currentSpendLimitContentText ?: getString(
            AppResources.string.buy_now_pay_later_spend_cap_spend_limit_info_button,
            currentSpendLimitFormatted
        )
    }

    private fun configureLocalCopySliderTitle() {
        viewBinding.sliderTitle.text = getString(AppResources.string.buy_now_pay_later_spend_cap_slider_title)
    }

    /**
     * A null server title falls back to the local page title resource.
     */
    private fun configurePageTitle(title: String?) {
        setTitle(
            title ?: getString(
                AppResources.string.buy_now_pay_later_spend_cap_page_title
            )
        )
    }

    /**
     * Slider bounds come from the model. The start value falls back to valueFrom when the view
     * state has none.
     */
    private fun configureSlider(viewState: SpendCapViewState.Success) {
        viewBinding.run {
            val spendCapModel = viewState.spendCapModel
            sliderMinValue.text = spendCapModel?.minimumLimitFormatted
            sliderMaxValue.text = spendCapModel?.maximumLimitFormatted
            currentSliderValue.text = viewState.currentSliderValueFormatted
            if (spendCapModel != null) {
                // Rendering a Success state again runs this block again; existing listeners on the
                // inner slider are cleared before a new change listener is attached.
                slider.slider.clearOnChangeListeners()
                slider.valueFrom = spendCapModel.minimumLimit.toFloat()
                slider.valueTo = spendCapModel.maximumLimit.toFloat()
                slider.value = viewState.currentSliderValue?.toFloat() ?: slider.valueFrom
                // With a step of 100 and bounds 100 to 1000, the thumb stops at 100, 200, up to
                // 1000. The Material slider expects the range and the start value to lie on this
                // step grid from valueFrom.
                slider.stepSize = STEP_SIZE
                // Each change reports the value as an Int, for example 700.0f becomes
                // SliderValueUpdated(700).
                slider.addOnChangeListener { slider, value, _ ->
                    slider.value = value
                    viewModel.onIntention(SpendCapIntention.SliderValueUpdated(value.toInt()))
                }
                configureSliderAccessibility()
            } else {
                // Without a model there are no bounds, so the error page opens with no header or
                // description.
                showErrorPage(null)
            }
        }
    }

    /**
     * Ticks are shown and the floating label is hidden. Screen readers get the value through the
     * content description and the increase and decrease announcements instead.
     */
    private fun configureSliderAccessibility() {
        with(viewBinding.slider) {
            isTickVisible = true
            labelBehavior = LabelFormatter.LABEL_GONE
            setContentDescription { value ->
                getContentDescription(value)
            }
            setIncreaseAnnouncementProvider { value ->
                getOnChangeAnnouncementForSlider(value)
            }
            setDecreaseAnnouncementProvider { value ->
                getOnChangeAnnouncementForSlider(value)
            }
        }
    }

    /**
     * A null subheading falls back to the minimum-limit heading resource. Unlike
     * configureSpendCapTitle, no accessibility delegate is set here.
     */
    private fun configureSpendCapMinimumTitle(spendCapMinimumSubHeading: String?) {
        viewBinding.spendCapTitle.text = TextViewUtils.addImageToEndOfString(
            context = requireContext(),
            text = spendCapMinimumSubHeading
                ?: getString(AppResources.string.buy_now_pay_later_dsl_spend_limit_minimum_limit_heading),
            textSize = viewBinding.spendCapTitle.textSize,
            resourceId = R.drawable.icon_message_info_subtle16
        )
    }

    /**
     * Appends the info icon at the current text size and relabels the title's click action for
     * screen readers; the click itself is wired in initSpendCapTitleAction.
     */
    private fun configureSpendCapTitle(spendCapSubheading: String) {
        viewBinding.spendCapTitle.text =
            TextViewUtils.addImageToEndOfString(
                context = requireContext(),
                text = spendCapSubheading,
                textSize = viewBinding.spendCapTitle.textSize,
                resourceId = R.drawable.icon_message_info_subtle16
            )
        ViewCompat.setAccessibilityDelegate(viewBinding.spendCapTitle, spendCapTitleAccessibilityDelegate())
    }

    /**
     * A null header falls back to the not-available title resource.
     */
    private fun configureUnavailableSpendCapTitle(header: String?) {
        viewBinding.spendCapTitle.text = TextViewUtils.addImageToEndOfString(
            context = requireContext(),
            text = header ?: getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_not_available_title),
            textSize = viewBinding.spendCapTitle.textSize,
            resourceId = R.drawable.icon_message_info_subtle16
        )
    }

    /**
     * The Float is inserted with toString, so a value of 500 reads as "500.0".
     */
    private fun getContentDescription(value: Float): String {
        return getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_slider_accessibility, value.toString())
    }

    /**
     * A single confirm action carrying the given id, which onDialogActionClicked later matches on.
     */
    private fun getDialogActionListToConfirmActionSheet(actionId: Int): ArrayList<DialogAction> {
        return arrayListOf(
            DialogAction(
                id = actionId,
                label = getString(
                    AppResources.string.buy_now_pay_later_dsl_new_limit_action_sheet_confirm
                )
            )
        )
    }

    /**
     * Local text for the current-limit button, used when the state has no page content.
     */
    private fun getLocalCopyCurrentSpendLimitTitleText(currentSpendLimit: String?): String =
        getString(
            AppResources.string.buy_now_pay_later_spend_cap_spend_limit_info_button,
            currentSpendLimit
        )

    /**
     * Local confirm screen copy for when the event carries none. Only the description depends on
     * the confirm type: limit and cap confirms insert the updated value, while the disable confirm
     * inserts nothing. Heading and done button text are the same for all three types.
     */
    private fun getLocalSpendControlConfirmationContent(
        spendControlConfirmType: SpendControlConfirmType,
        updatedSpendControlValue: String?
    ): ChangeSpendLimitCapConfirmationArgs {
        val successDescription = when (spendControlConfirmType) {
            SpendControlConfirmType.SPEND_LIMIT_CONFIRM -> {
                getString(
                    AppResources.string.buy_now_pay_later_dsl_confirm_screen_limit_description,
                    updatedSpendControlValue
                )
            }
            SpendControlConfirmType.SPEND_CAP_CONFIRM -> {
                getString(
                    AppResources.string.buy_now_pay_later_dsl_confirm_screen_cap_description,
                    updatedSpendControlValue
                )
            }
            SpendControlConfirmType.SPEND_CAP_DISABLE_CONFIRM -> {
                getString(AppResources.string.buy_now_pay_later_dsl_confirm_disabled_screen_description)
            }
        }
        val successButton = getString(BaseResources.string.btn_done)
        val successHeading = getString(AppResources.string.buy_now_pay_later_dsl_confirm_screen_status_text)

        return ChangeSpendLimitCapConfirmationArgs(
            successHeader = successHeading,
            successSpendControlDescription = successDescription,
            doneButtonText = successButton
        )
    }

    /**
     * Used for both increase and decrease announcements, so the same text is spoken in either
     * direction.
     */
    private fun getOnChangeAnnouncementForSlider(value: Float): String {
        return getString(
            AppResources.string.buy_now_pay_later_dsl_spend_control_slider_onchange_accessibility,
            value.toString()
        )
    }

    /**
     * Server heading and description override the local same-cap text one by one, so either may
     * fall back on its own.
     */
    private fun handleAlertDialogWhenNoLimitChange(event: SpendCapEvent.ShowSpendCapNotChangedDialog) {
        val heading = event.heading
            ?: getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_same_cap_dialog_title)
        val description = event.description
            ?: getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_same_cap_dialog_description)

        // Action id 1001 is not matched in onDialogActionClicked, so tapping OK sends no
        // intention.
        showAlertDialog(heading, description, DIALOG_ACTION_DISMISS_SAME_SLIDER_VALUE_AS_CURRENT_SPEND_CAP)
    }

    /**
     * Always uses local text; this event carries no server copy.
     */
    private fun handleAlertDialogWhenSpendCapUnavailable() {
        val heading = getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_not_available_title)
        val description = getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_not_available_dialog_description)

        showAlertDialog(heading, description, DIALOG_ACTION_NOT_AVAILABLE_OKAY)
    }

    /**
     * The local description is formatted with TEMPORARY_SPEND_CAP_VALUE, and the dialog reuses the
     * NOT_AVAILABLE_OKAY action id.
     */
    private fun handleSpendCapAlreadyAtMinimumDialog(event: SpendCapEvent.ShowSpendCapAlreadyAtMinimumDialog) {
        val heading = event.heading
            ?: getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_already_at_minimum_dialog_title)
        val description = event.description
            ?: getString(
                AppResources.string.buy_now_pay_later_dsl_spend_cap_already_at_minimum_dialog_description,
                TEMPORARY_SPEND_CAP_VALUE
            )

        showAlertDialog(heading, description, DIALOG_ACTION_NOT_AVAILABLE_OKAY)
    }

    /**
     * Success picks shown or hidden from the switch flag alone; the slider is never treated as at
     * minimum here.
     */
    private fun handleSpendCapControlsVisibility(viewState: SpendCapViewState.Success) {
        if (viewState.spendCapSwitch) {
            showSliderContentAndEnableSwitch(isSpendCapAtMinimum = false)
        } else {
            hideSliderContentAndDisableSwitch()
        }
    }

    /**
     * Server copy fills every text field when present; otherwise every field falls back to local
     * resources.
     */
    private fun handleSpendCapMinimumTextCopies(viewState: SpendCapViewState.MinimumSpendCap) {
        val spendCapMinimumText = viewState.spendCapPageContent
        if (spendCapMinimumText != null) {
            viewBinding.run {
                configureSpendCapMinimumTitle(spendCapMinimumText.spendCapSubheadingMin)
                spendCapDescription.text = spendCapMinimumText.spendCapDescription
                configureCurrentSpendLimitTitle(
                    spendCapMinimumText.currentSpendLimitValue,
                    viewState.spendLimitsModel?.currentLimitFormatted
                )
                setupChangeLimitButton(spendCapMinimumText.changeSpendLimitHyperlink)
                spendCapSwitch.text = spendCapMinimumText.spendCapSwitch
                sliderTitle.text = spendCapMinimumText.chooseSpendCapSubheading
                currentSliderValue.text = viewState.currentSliderValueFormatted
                setSpendCapButton.text = spendCapMinimumText.spendingCapButtonLabel
            }
        } else {
            handleSpendCapMinimumTextWithLocalCopies(viewState)
        }
    }

    private fun handleSpendCapMinimumTextWithLocalCopies(viewState: SpendCapViewState.MinimumSpendCap) {
        viewBinding.run {
            configureSpendCapMinimumTitle(getString(AppResources.string.buy_now_pay_later_spend_cap_min_title, 100))
            spendCapDescription.text =
                getString(AppResources.string.buy_now_pay_later_dsl_limit_decrease_more_spend_cap_action_sheet_title_description)
            configureCurrentSpendLimitTitle(
                getLocalCopyCurrentSpendLimitTitleText(viewState.spendLimitsModel?.currentLimitFormatted),
                viewState.spendLimitsModel?.currentLimitFormatted
            )
            setupChangeLimitButton(getString(AppResources.string.buy_now_pay_later_dsl_change_spend_limit_page_title))
            spendCapSwitch.text = getString(AppResources.string.buy_now_pay_later_spend_cap_switch_text)
            configureLocalCopySliderTitle()
            currentSliderValue.text = viewState.currentSliderValueFormatted
            setSpendCapButton.text = getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_button)
        }
    }

    /**
     * Server copy path. A null subheading leaves the title text unchanged, and the title's
     * accessibility delegate is then not set either.
     */
    private fun handleSpendCapPageContentTextCopies(viewState: SpendCapViewState.Success) {
        val spendCapPageContent = viewState.spendCapPageContent
        if (spendCapPageContent != null) {
            viewBinding.run {
                spendCapPageContent.spendCapSubheading?.let {
                    configureSpendCapTitle(it)
                }
                spendCapSwitch.text = spendCapPageContent.spendCapSwitch
                sliderTitle.text = spendCapPageContent.chooseSpendCapSubheading
                setSpendCapButton.text = spendCapPageContent.spendingCapButtonLabel
                spendCapDescription.text = spendCapPageContent.spendCapDescription
                configureCurrentSpendLimitTitle(
                    spendCapPageContent.currentSpendLimitValue,
                    viewState.spendLimitsModel?.currentLimitFormatted
                )
                setupChangeLimitButton(viewState.spendCapPageContent.changeSpendLimitHyperlink)
            }
        } else {
            handleSpendCapPageContentWithLocalCopies(viewState)
        }
    }

    /**
     * Local-copy path. The title resource gets the raw minimum and maximum limits, not the
     * formatted ones, and null for both when the model is missing.
     */
    private fun handleSpendCapPageContentWithLocalCopies(viewState: SpendCapViewState.Success) {
        val spendCapModel = viewState.spendCapModel
        viewBinding.run {
            configureSpendCapTitle(
                getString(
                    AppResources.string.buy_now_pay_later_spend_cap_title,
                    spendCapModel?.minimumLimit,
                    spendCapModel?.maximumLimit
                )
            )
            spendCapSwitch.text = getString(AppResources.string.buy_now_pay_later_spend_cap_switch_text)
            configureLocalCopySliderTitle()
            setSpendCapButton.text = getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_button)
            spendCapDescription.text = getString(AppResources.string.buy_now_pay_later_spend_cap_description)
            configureCurrentSpendLimitTitle(
                getLocalCopyCurrentSpendLimitTitleText(viewState.spendLimitsModel?.currentLimitFormatted),
                viewState.spendLimitsModel?.currentLimitFormatted
            )
            setupChangeLimitButton(getString(AppResources.string.buy_now_pay_later_dsl_change_spend_limit_page_title))
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not shift when
     * the switch is toggled.
     */
    private fun hideSliderContentAndDisableSwitch() {
        viewBinding.spendCapSwitch.isChecked = false
        setSpendCapButtonVisibility(View.INVISIBLE)
        setSliderTitleAndCurrentValueVisibility(View.INVISIBLE)
        setSliderComponentVisibility(View.INVISIBLE)
    }

    /**
     * configureToolbar sets a placeholder title, so the page title must come after it; a later
     * Success state may replace it with server text.
     */
    private fun initNavigation() {
        configureToolbar(viewBinding.toolbar)
        setTitle(getString(AppResources.string.buy_now_pay_later_spend_cap_page_title))
    }

    private fun initSetSpendCapAction() {
        viewBinding.setSpendCapButton.setOnClickListener { viewModel.onIntention(SpendCapIntention.SpendCapChangeButtonClick) }
    }

    /**
     * Called from onViewCreated and again while rendering MinimumSpendCap and NotAvailable.
     * setOnClickListener replaces the previous listener, so repeated calls do not stack.
     */
    private fun initSpendCapTitleAction() {
        viewBinding.spendCapTitle.setOnClickListener { viewModel.onIntention(SpendCapIntention.SpendCapTitleClicked) }
    }

    /**
     * Pops this destination or, with nothing to pop, finishes the activity.
     */
    private fun navigateBackToOrigination() {
        closePage()
    }

    /**
     * Server confirm copy wins; otherwise local copy is built from the event's confirm type. The
     * confirm type sent to the next screen is always SPEND_CAP_CONFIRM in this method.
     */
    private fun navigateToSpendCapConfirmPage(event: SpendCapEvent.NavigateToSpendCapConfirmPage) {
        val confirmationContent =
            event.changeSpendLimitCapConfirmationArgs ?: getLocalSpendControlConfirmationContent(
                event.spendControlConfirmType,
                event.updatedSpendControlValue
            )

        findNavController().navigate(
            SpendCapFragmentDirections.actionSpendCapFragmentToSpendControlConfirmFragment(
                accountNumberHash = event.accountNumberHash,
                entryPoint = event.entryPoint,
                updatedSpendControlValue = event.updatedSpendControlValue,
                spendControlConfirmationContent = confirmationContent,
                spendControlScreen = SpendControlsScreen.SPEND_CAP,
                spendControlConfirmType = SpendControlConfirmType.SPEND_CAP_CONFIRM
            )
        )
    }

    /**
     * Same as the confirm navigation, except that SPEND_CAP_DISABLE_CONFIRM is sent.
     */
    private fun navigateToSpendCapDisabledConfirmPage(event: SpendCapEvent.NavigateToSpendCapDisabledConfirmPage) {
        val confirmationContent =
            event.changeSpendLimitCapConfirmationArgs ?: getLocalSpendControlConfirmationContent(
                event.spendControlConfirmType,
                event.updatedSpendControlValue
            )

        findNavController().navigate(
            SpendCapFragmentDirections.actionSpendCapFragmentToSpendControlConfirmFragment(
                accountNumberHash = event.accountNumberHash,
                entryPoint = event.entryPoint,
                updatedSpendControlValue = event.updatedSpendControlValue,
                spendControlConfirmationContent = confirmationContent,
                spendControlScreen = SpendControlsScreen.SPEND_CAP,
                spendControlConfirmType = SpendControlConfirmType.SPEND_CAP_DISABLE_CONFIRM
            )
        )
    }

    /**
     * Arguments may be null; the tooltip screen receives them as given, along with the source
     * screen.
     */
    private fun navigateToSpendCapToolTipInfo(arguments: SpendControlToolTipResultArgs?, screen: SpendControlsScreen) {
        findNavController().navigate(SpendCapFragmentDirections.actionSpendCapFragmentToSpendControlToolTipFragment(arguments, screen))
    }

    /**
     * Passes the account hash and entry point on, so the limit screen opens for the same account
     * and flow.
     */
    private fun navigateToSpendLimitScreen(event: SpendCapEvent.NavigateToSpendLimitScreen) {
        findNavController().navigateSafe(
            SpendCapFragmentDirections.actionSpendCapFragmentToSpendLimitFragment(
                event.accountNumberHash,
                event.entryPoint
            )
        )
    }

    /**
     * Tied to the view lifecycle, so the callback goes away with the view. While it is active,
     * back presses reach the view model as a close click instead of popping the stack directly.
     */
    private fun registerBackPressedListener() {
        activity?.onBackPressedDispatcher?.let { onBackPressedDispatcher ->
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onIntention(SpendCapIntention.SpendCapCloseButtonClicked)
            }
        }
    }

    /**
     * A click listener rather than a checked-change listener, so isChecked updates made while
     * rendering send no intention. isChecked is read after the click has toggled it: tapping an
     * off switch sends ToggleSpendCap(true, flag). The flag is false from Success and true from
     * MinimumSpendCap.
     */
    private fun registerSpendCapSwitchChanged(spendCapMinimumStatus: Boolean) {
        viewBinding.run { spendCapSwitch.setOnClickListener { viewModel.onIntention(SpendCapIntention.ToggleSpendCap(spendCapSwitch.isChecked, spendCapMinimumStatus)) } }
    }

    private fun setSliderComponentVisibility(visibility: Int) {
        viewBinding.slider.visibility = visibility
        viewBinding.sliderMaxValue.visibility = visibility
        viewBinding.sliderMinValue.visibility = visibility
    }

    /**
     * Also toggles the slider card, the current-limit info and the change-limit button, not just
     * the title and value.
     */
    private fun setSliderTitleAndCurrentValueVisibility(visibility: Int) {
        viewBinding.run {
            sliderTitle.visibility = visibility
            currentSliderValue.visibility = visibility
            sliderCard.visibility = visibility
            spendLimitInfo.visibility = visibility
            changeLimitButton.visibility = visibility
        }
    }

    private fun setSpendCapButtonVisibility(buttonVisibility: Int) {
        viewBinding.setSpendCapButton.visibility = buttonVisibility
    }

    /**
     * The label may be null; the click always sends SpendLimitInfoButtonClick.
     */
    private fun setupChangeLimitButton(changeSpendLimitHeading: String?) {
        viewBinding.run {
            changeLimitButton.text = changeSpendLimitHeading
            changeLimitButton.setOnClickListener { viewModel.onIntention(SpendCapIntention.SpendLimitInfoButtonClick) }
        }
    }

    /**
     * Draws a Success state in this order: text and page title, switch listener with the minimum
     * flag false, button listener, switch state and section visibility, then the slider. A missing
     * spend cap model navigates to the error page inside configureSlider. The progress dialog is
     * then hidden through the HideProgress event path.
     */
    private fun setupSpendCapScreen(viewState: SpendCapViewState.Success) {
        handleSpendCapPageContentTextCopies(viewState)
        configurePageTitle(viewState.spendCapPageContent?.pageTitle)
        registerSpendCapSwitchChanged(false)
        initSetSpendCapAction()
        showSpendCapIconAndSwitchVisibility(viewState.spendCapSwitch)
        handleSpendCapControlsVisibility(viewState)
        configureSlider(viewState)
        handleEvent(SpendCapEvent.HideProgress)
    }

    /**
     * Shows a single OK button as the dismissive action, carrying actionId.
     */
    private fun showAlertDialog(heading: String, description: String, actionId: Int) {
        val leftButton = getString(BaseResources.string.btn_okay)
        val rightButton = getString(BaseResources.string.btn_okay)
        DialogAlert.newInstance(
            title = heading,
            message = description,
            dismissiveAction = DialogAction(
                id = actionId,
                label = leftButton
            )
        ).show(this)
    }

    /**
     * Null content passes a null header and description; the last two error arguments are always
     * null here.
     */
    private fun showErrorPage(spendControlsTechnicalErrorContent: SpendControlsTechnicalErrorContent?) {
        findNavController().navigate(
            SpendCapFragmentDirections.actionSpendCapFragmentToErrorPage(
                spendControlErrorFragmentArgs = SpendControlErrorFragmentArgs(
                    spendControlsTechnicalErrorContent?.messageHeaderText,
                    spendControlsTechnicalErrorContent?.messageDescriptionText,
                    null,
                    null
                )
            )
        )
    }

    /**
     * Renders the not-available state: the switch stays visible and enabled but off, and the limit
     * info and change-limit button are GONE.
     */
    private fun showPageIsCurrentlyUnavailable(viewState: SpendCapViewState.NotAvailable) {
        viewBinding.run {
            configureUnavailableSpendCapTitle(viewState.header)
            spendCapDescription.text =
                viewState.description
                    ?: getString(AppResources.string.buy_now_pay_later_dsl_spend_cap_not_available_description)
            spendCapSwitch.text = getString(AppResources.string.buy_now_pay_later_spend_cap_switch_text)
            spendCapSwitch.isEnabled = true
            // Unchecked before the listener below is attached, so this reset sends no intention.
            spendCapSwitch.isChecked = false
            spendCapIcon.visibility = View.VISIBLE
            spendCapSwitch.visibility = View.VISIBLE
            spendLimitInfo.visibility = View.GONE
            changeLimitButton.visibility = View.GONE
            // The switch is turned back off and the view model is told the cap is unavailable
            spendCapSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Setting the switch back to false fires this listener again with isChecked
                    // false, which the if ignores, so there is no loop.
                    spendCapSwitch.isChecked = false
                    viewModel.onIntention(SpendCapIntention.SpendCapSwitchUnavailableClicked)
                }
            }
            initSpendCapTitleAction()
            hideProgressDialog(this@SpendCapFragment)
        }
    }

    /**
     * At minimum, the slider and its min and max labels keep their current visibility (for example
     * GONE from showSpendCapTooLow); only the button, titles and current value are shown.
     */
    private fun showSliderContentAndEnableSwitch(isSpendCapAtMinimum: Boolean) {
        viewBinding.spendCapSwitch.isChecked = true
        setSpendCapButtonVisibility(View.VISIBLE)
        setSliderTitleAndCurrentValueVisibility(View.VISIBLE)
        if (!isSpendCapAtMinimum) {
            setSliderComponentVisibility(View.VISIBLE)
        }
    }

    /**
     * The raw Int travels in the dialog bundle under "spendCapValue", and onDialogActionClicked
     * reads it back on confirm. For example, 500 becomes SpendCapChangeRequested(500). The
     * formatted value only feeds the local heading.
     */
    private fun showSpendCapChangeActionSheet(
        newSpendCapValue: Int,
        heading: String?,
        newSpendCapFormattedValue: String?
    ) {
        val bundle = bundleOf("spendCapValue" to newSpendCapValue)
        val actualHeading = heading
            ?: getString(
                AppResources.string.buy_now_pay_later_dsl_cap_confirm_action_sheet_title,
                newSpendCapFormattedValue
            )

        DialogActions.newInstance(
            title = actualHeading,
            actions = getDialogActionListToConfirmActionSheet(DIALOG_ACTION_SPEND_CAP_CHANGE_CONFIRM),
            dialogBundle = bundle
        ).show(this)
    }

    /**
     * Re-checks the switch the user just turned off, so it stays on while the disable sheet is
     * open.
     */
    private fun showSpendCapDisableActionSheet(event: SpendCapEvent.ShowSpendCapDisableDialog) {
        viewBinding.spendCapSwitch.isChecked = true
        val heading = event.disableSpendCapConfirmDialog.heading ?: getString(
            AppResources.string.buy_now_pay_later_dsl_cap_disabled_action_sheet_title,
            event.currentCapFormatted
        )
        val arrayListOfActions = getDialogActionListToConfirmActionSheet(DIALOG_ACTION_SPEND_CAP_DISABLED)
        // Disabling puts 0 in the bundle.
        val bundle = bundleOf("spendCapValue" to 0)

        DialogActions.newInstance(
            title = heading,
            actions = arrayListOfActions,
            dialogBundle = bundle
        ).show(this)
    }

    private fun showSpendCapIconAndSwitchVisibility(isChecked: Boolean) {
        viewBinding.run {
            spendCapIcon.visibility = View.VISIBLE
            spendCapSwitch.visibility = View.VISIBLE
            spendCapSwitch.isChecked = isChecked
        }
    }

    /**
     * Minimum state: the slider and its min and max labels are GONE whatever the switch says.
     * Titles, current value and button follow the switch and are INVISIBLE when it is off.
     */
    private fun showSpendCapTooLow(viewState: SpendCapViewState.MinimumSpendCap) {
        handleSpendCapMinimumTextCopies(viewState)
        registerSpendCapSwitchChanged(true)
        showSpendCapIconAndSwitchVisibility(viewState.spendCapSwitch)
        setSliderTitleAndCurrentValueVisibility(getVisibilityFactor(viewState.spendCapSwitch))
        setSliderComponentVisibility(View.GONE)
        setSpendCapButtonVisibility(getVisibilityFactor(viewState.spendCapSwitch))
        initSetSpendCapAction()
        initSpendCapTitleAction()
        hideProgressDialog(this)
    }

    private fun getVisibilityFactor(isSwitchEnable: Boolean): Int = if (isSwitchEnable) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }

    /**
     * Adds a labelled click action, so screen readers announce the custom label for the title's
     * click.
     */
    private fun spendCapTitleAccessibilityDelegate() = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            v: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(v, info)

            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    getString(AppResources.string.buy_now_pay_later_spend_cap_title_accessibility_action)
                )
            )
        }
    }

    /**
     * Only the displayed text changes; the slider position is left as it is.
     */
    private fun updateDisplayedSliderValue(event: SpendCapEvent.UpdateSpendCapSliderValue) {
        viewBinding.currentSliderValue.text = event.newDisplayValue
    }

    /**
     * Inflated without attaching to the container, since the fragment's root view is attached by
     * the fragment manager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = BuyNowPayLaterFragmentSpendCapScreenBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.root.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    /**
     * Only the two action sheet ids are handled; the alert ids 1001 and 1002 fall through and send
     * nothing. A missing bundle or key yields 0.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (actionId) {
            DIALOG_ACTION_SPEND_CAP_CHANGE_CONFIRM -> {
                viewModel.onIntention(
                    SpendCapIntention.SpendCapChangeRequested(dialogBundle?.getInt("spendCapValue") ?: 0)
                )
            }
            DIALOG_ACTION_SPEND_CAP_DISABLED -> {
                viewModel.onIntention(
                    SpendCapIntention.SpendCapDisabledRequested(actionBundle?.getInt("spendCapValue") ?: 0)
                )
            }
        }
    }

    /**
     * Toolbar and title are set up first, so view states rendered later can overwrite the title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigation()
        initSpendCapTitleAction()
        registerBackPressedListener()
    }

    /**
     * popBackStack returns false when there is nothing to pop; the activity is then finished, so
     * the user still leaves the screen.
     */
    private fun closePage() {
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    companion object {
        /**
         * Action ids for the confirm sheets, matched in onDialogActionClicked.
         */
        private const val DIALOG_ACTION_SPEND_CAP_CHANGE_CONFIRM = 2001
        private const val DIALOG_ACTION_SPEND_CAP_DISABLED = 2002

        /**
         * Action ids for the OK-only alerts; onDialogActionClicked does not handle them.
         */
        private const val DIALOG_ACTION_DISMISS_SAME_SLIDER_VALUE_AS_CURRENT_SPEND_CAP = 1001
        private const val DIALOG_ACTION_NOT_AVAILABLE_OKAY = 1002

        private const val STEP_SIZE = 100f

        /**
         * Inserted into the local already-at-minimum dialog description.
         */
        private const val TEMPORARY_SPEND_CAP_VALUE = 100
    }
}
