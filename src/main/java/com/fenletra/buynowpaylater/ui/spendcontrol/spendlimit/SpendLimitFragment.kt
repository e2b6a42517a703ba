/*
 * Runs the screen where a customer drags a slider to choose a new buy-now-pay-later spend limit.
 * It is the view half of a loop with SpendLimitsViewModel: slider moves, taps on the button,
 * title, terms link and spend-cap button, back presses and dialog button clicks all become
 * SpendLimitIntention calls. The view model answers with SpendLimitViewState values, handled in
 * handleViewState, and one-off SpendLimitEvent values, handled in handleEvent. A Success state
 * fills in the copy, slider range, spend-cap text and balance warning, using text from the server
 * where present and bundled string resources otherwise. Dialogs and action sheets carry integer
 * action ids from the companion object, and onDialogActionClicked turns each id back into an
 * intention; the confirm actions read the slider's value at the moment of the click.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentSpendLimitBinding
import com.fenletra.buynowpaylater.ui.extension.navigateSafe
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.uiutils.TextViewUtils
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args.SpendControlInfoFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.CurrentBalanceModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlToolTipResultArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendLimitPageContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems.SpendCapInfoViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitDialogEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitIntention
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitViewState
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitsViewModel
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseR
import com.google.android.material.slider.LabelFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * onDialogActionClicked is the DialogHandler callback, and it is where every action id used by
 * this fragment's dialogs is turned into an intention. progress and error dialog helpers such as
 * showProgressDialog and showErrorDialog are called without a receiver alongside the CommonDialogs
 * interface.
 */
@AndroidEntryPoint
class SpendLimitFragment : Hilt_SpendLimitFragment<SpendLimitViewState, SpendLimitEvent, SpendLimitIntention, SpendLimitsViewModel>(), SpendLimitBehaviour, CommonDialogs,
    DialogHandler {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment's removal.
     */
    override val viewModel: SpendLimitsViewModel by viewModels()

    /**
     * Assigned in onCreateView. Every helper below reads it without checks, so view work must only
     * run after inflation.
     */
    private var viewBinding by viewBinding<BuyNowPayLaterFragmentSpendLimitBinding>()

    /**
     * Injected by Hilt and used in onCreateView each time a view is created.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Uses the increase-confirm id for both the dialog and its single action. A tap therefore
     * reaches the increase branch of onDialogActionClicked, which sends
     * IncreaseSpendLimitRequested with the slider's value at that moment.
     */
    override fun showConfirmationDialog() {
        DialogActions.newInstance(
            dialogId = DIALOG_ACTION_LIMIT_INCREASE_CONFIRM,
            title = getString(R.string.buy_now_pay_later_dsl_dialog_confirm_description),
            actions = arrayListOf(
                DialogAction(
                    id = DIALOG_ACTION_LIMIT_INCREASE_CONFIRM,
                    label = getString(BaseR.string.btn_confirm)
                )
            )
        ).show(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the slider listener is attached two lines below.
        viewBinding = BuyNowPayLaterFragmentSpendLimitBinding.inflate(inflater, container, false)
        applyEdgeToEdgePadding(viewBinding.root)
        // Authentication is enforced on every view creation, before the view is returned to the
        // framework.
        authenticationEnforcer.enforceAuthentication(this)
        // Slider listener and accessibility text are attached once per view and before any state
        // arrives, so they are in place when configureSliderValues first sets the range and value.
        configureSliderCallbackAndAccessibility()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView hides the root layout; it stays hidden until configureContent or its fallback
        // makes it visible during a Success state.
        initView()
        initNavigation()
        initDialogActions()
        // Registered with viewLifecycleOwner, so the callback is dropped when the view is
        // destroyed and a new one is added for each new view.
        registerBackPressedListener()
    }

    /**
     * One-off events from the view model, each handed to a helper. setupSpendLimitScreen also
     * calls this method directly with HideProgress to close the progress dialog once the page is
     * filled.
     */
    override fun handleEvent(event: SpendLimitEvent) {
        when (event) {
            is SpendLimitEvent.ShowProgress -> {
                showProgressDialog(this)
            }
            is SpendLimitEvent.HideProgress -> {
                hideProgressDialog(this)
            }
            is SpendLimitEvent.NavigateToSpendControlToolTipPage -> {
                navigateToSpendLimitToolTipInfo(event.spendControlToolTipResultArgs, event.spendControlScreen)
            }
            is SpendLimitEvent.NavigateToSpendCapPage -> {
                navigateToSpendCapPage(event)
            }
            is SpendLimitEvent.NavigateToSpendControlConfirmPage -> {
                navigateToSpendLimitConfirmPage(event)
            }
            is SpendLimitEvent.ShowCurrentBalance -> {
                showCurrentBalance(event.belowMinimumPrompt, event.formattedAmount)
            }
            is SpendLimitEvent.HideCurrentBalance -> {
                hideCurrentBalance()
            }
            is SpendLimitEvent.OpenTermsAndConditions -> {
                showTermsAndConditions(event)
            }
            is SpendLimitEvent.UpdateSpendLimitSliderValue -> {
                // Only the text label changes here; the slider thumb is left where it is.
                updateDisplayedSliderValue(event)
            }
            is SpendLimitEvent.DialogEvent -> {
                handleActionSheetEvents(event)
            }
            is SpendLimitEvent.NavigateToOrigination -> navigateBackToOrigination()
        }
    }

    /**
     * Loading force-shows the progress dialog and Success ends by hiding it. MinimumValue and
     * Failure do not fill this page: they navigate to an info page or the error page instead.
     */
    override fun handleViewState(viewState: SpendLimitViewState) {
        when (viewState) {
            is SpendLimitViewState.Loading -> forceShowProgressDialog(this)
            is SpendLimitViewState.Success -> setupSpendLimitScreen(viewState)
            is SpendLimitViewState.MinimumValue -> showCurrentLimitAtMinimumLimit(viewState)
            is SpendLimitViewState.Failure -> showErrorPage(viewState.spendControlsTechnicalErrorContent)
        }
    }

    private fun initView() {
        // INVISIBLE keeps the layout measured while its texts are still unset; configureContent
        // and configureContentWithFallbackCopy both switch it to VISIBLE.
        viewBinding.spendLimitRootLayout.visibility = View.INVISIBLE
    }

    private fun initNavigation() {
        // The title set here is the bundled one; on Success configurePageTitle may replace it with
        // the server's page title.
        configureToolbar(viewBinding.toolbar)
        setTitle(
            getString(R.string.buy_now_pay_later_dsl_change_spend_limit_page_title)
        )
    }

    private fun initDialogActions() {
        viewBinding.apply {
            // No slider value is passed with this intention; the confirm actions in
            // onDialogActionClicked read the slider later, when the user confirms in a dialog.
            updateSpendLimitButton.setOnClickListener {
                viewModel.onIntention(SpendLimitIntention.ChangeLimitClicked)
            }

            // A tap on the title asks for the tooltip page; spendLimitTitleAccessibilityDelegate
            // gives the same click a spoken label.
            spendLimitTitle.setOnClickListener {
                viewModel.onIntention(SpendLimitIntention.SpendLimitToolTipInfoClicked)
            }
        }
    }

    private fun closePage() {
        // popBackStack returns false when there is no entry left to pop in this nav controller's
        // back stack; finishing the activity then ends the flow instead of leaving an empty host.
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    private fun registerBackPressedListener() {
        // While the view exists this callback takes every back press and only sends
        // CloseButtonClicked. Nothing is popped here; leaving the screen happens through an event
        // such as NavigateToOrigination, which calls closePage.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            viewModel.onIntention(SpendLimitIntention.CloseButtonClicked)
        }
    }

    /**
     * Order: copy first (which also makes the root visible), then terms, title accessibility,
     * spend-cap text and button, slider, balance, and last the HideProgress event. If the slider
     * model is null, configureSliderValues navigates to the error page before the balance step
     * runs.
     */
    private fun setupSpendLimitScreen(viewState: SpendLimitViewState.Success) {
        configureContent(viewState.spendLimitPageContent)
        configureTermsAndConditions(viewState.spendLimitPageContent)
        configureSpendLimitTitleAccessibility()
        configureSpendCapDescription(viewState.spendCapInfoViewItem)
        configureSpendCapInfoButton(viewState.spendCapInfoViewItem)
        configureSliderValues(viewState)
        configureAvailableBalance(
            viewState.currentBalanceModel,
            viewState.spendLimitPageContent?.belowMinimumPrompt
        )
        handleEvent(SpendLimitEvent.HideProgress)
    }

    /**
     * A null content object means no server copy at all, and every text then comes from resources.
     * With content present only the subheading has a resource fallback; the other fields are set
     * as given, null included.
     */
    private fun configureContent(content: SpendLimitPageContent?) {
        if (content != null) {
            viewBinding.apply {
                spendLimitRootLayout.visibility = View.VISIBLE
                // The subheading, or the bundled title when it is null, is built with the subtle
                // info drawable and the title view's current text size.
                spendLimitTitle.text = TextViewUtils.addImageToEndOfString(
                    requireContext(),
                    content.currentLimitSubheading
                        ?: getString(R.string.buy_now_pay_later_dsl_change_spend_limit_title),
                    spendLimitTitle.textSize,
                    HoneycombR.drawable.icon_message_info_subtle16
                )

                sliderLimitTitle.text = content.chooseNewSpendLimitHeading
                termsAndConditionsTitle.text = content.sliderSubHeading
                updateSpendLimitButton.text = content.changeLimitButtonText
            }
            // The server page title replaces the action bar title; a null title is set as it
            // stands.
            configurePageTitle(content.pageTitle)
        } else {
            configureContentWithFallbackCopy()
        }
    }

    /**
     * Same fields as configureContent, each from bundled strings, including the page title already
     * set in initNavigation.
     */
    private fun configureContentWithFallbackCopy() {
        viewBinding.apply {
            spendLimitTitle.text = TextViewUtils.addImageToEndOfString(
                requireContext(),
                getString(R.string.buy_now_pay_later_dsl_change_spend_limit_title),
                spendLimitTitle.textSize,
                HoneycombR.drawable.icon_message_info_subtle16
            )
            spendLimitRootLayout.visibility = View.VISIBLE
            sliderLimitTitle.text =
                getString(R.string.buy_now_pay_later_dsl_choose_new_spend_limit_title)
            termsAndConditionsTitle.text =
                getString(R.string.buy_now_pay_later_dsl_spend_limit_tc_title)
            updateSpendLimitButton.text =
                getString(R.string.buy_now_pay_later_dsl_spend_limit_set_limit_button_text)
        }
        configurePageTitle(
            getString(R.string.buy_now_pay_later_dsl_change_spend_limit_page_title)
        )
    }

    /**
     * The host activity must be an AppCompatActivity or the cast throws ClassCastException; when
     * it has no support action bar the safe call leaves the title unchanged.
     */
    private fun configurePageTitle(title: String?) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
    }

    /**
     * LinkMovementMethod lets links inside the description text respond to taps. With content
     * present, the description and button text come from sliderDescription and may be null, while
     * both content descriptions always come from resources.
     */
    private fun configureTermsAndConditions(content: SpendLimitPageContent?) {
        if (content != null) {
            viewBinding.apply {
                termsAndConditionsDescription.text = content.sliderDescription?.heading
                termsAndConditionsDescription.contentDescription =
                    getString(R.string.buy_now_pay_later_dsl_spend_limit_tc_description_content_description)
                termsAndConditionsDescription.movementMethod = LinkMovementMethod.getInstance()
                termsAndConditionsButton.text = content.sliderDescription?.hrefText
                termsAndConditionsButton.contentDescription =
                    getString(R.string.buy_now_pay_later_dsl_spend_limit_tc_button_text_content_description)
                termsAndConditionsButton.setOnClickListener {
                    viewModel.onIntention(SpendLimitIntention.TermsAndConditionsPressed)
                }
            }
        } else {
            configureTermsAndConditionsWthFallBackCopy()
        }
    }

    /**
     * Used when no content arrives; both texts come from resources and the button sends the same
     * terms intention as the content path.
     */
    private fun configureTermsAndConditionsWthFallBackCopy() {
        viewBinding.apply {
            termsAndConditionsDescription.text =
                getString(R.string.buy_now_pay_later_dsl_spend_limit_tc_description)
            termsAndConditionsDescription.movementMethod = LinkMovementMethod.getInstance()
            termsAndConditionsButton.text =
                getString(R.string.buy_now_pay_later_dsl_spend_limit_tc_button_text)
            termsAndConditionsButton.setOnClickListener {
                viewModel.onIntention(SpendLimitIntention.TermsAndConditionsPressed)
            }
        }
    }

    private fun configureSliderCallbackAndAccessibility() {
        // The listener ignores fromUser, so both a drag and a value set from code in
        // configureSliderValues send SliderValueUpdated. The Float is truncated to Int, e.g.
        // 1500.0 is sent as 1500.
        viewBinding.slider.addOnChangeListener { slider, value, fromUser ->
            slider.value = value
            viewModel.onIntention(SpendLimitIntention.SliderValueUpdated(value.toInt()))
        }
        viewBinding.slider.apply {
            // Ticks are shown and the floating label is hidden; the chosen value appears in
            // currentSliderValue instead, driven by UpdateSpendLimitSliderValue events.
            isTickVisible = true
            labelBehavior = LabelFormatter.LABEL_GONE
            // Screen-reader text formats the raw Float, so a value of 1500 is read from the string
            // "1500.0".
            setContentDescription { value -> getContentDescription(value) }
            // Increase and decrease steps are announced with the same text.
            delegate.setIncreaseAnnouncementProvider { value -> getOnChangeAnnouncementForSlider(value) }
            delegate.setDecreaseAnnouncementProvider { value -> getOnChangeAnnouncementForSlider(value) }
        }
    }

    private fun getContentDescription(value: Float) =
        getString(R.string.buy_now_pay_later_dsl_spend_limit_slider_accessibility, value.toString())

    private fun getOnChangeAnnouncementForSlider(value: Float) = getString(
        R.string.buy_now_pay_later_dsl_spend_control_slider_onchange_accessibility,
        value.toString()
    )

    /**
     * Text fields take the preformatted strings, null when the model is missing. The current limit
     * fills both currentLimitValue and currentSliderValue, so the live label starts at the current
     * limit until the next UpdateSpendLimitSliderValue event.
     */
    private fun configureSliderValues(viewState: SpendLimitViewState.Success) {
        val spendLimitsModel = viewState.spendLimitsModel
        viewBinding.apply {
            currentLimitValue.text = spendLimitsModel?.currentLimitFormatted
            currentSliderValue.text = spendLimitsModel?.currentLimitFormatted
            sliderMaxValue.text = spendLimitsModel?.spendLimitIncreaseOfferedLimitFormatted
            sliderMinValue.text = spendLimitsModel?.productMinimumLimitFormatted
            sliderLimitTitle.contentDescription =
                getString(
                    R.string.buy_now_pay_later_dsl_change_spend_limit_title_content_description,
                    spendLimitsModel?.productMinimumLimitFormatted,
                    spendLimitsModel?.spendLimitIncreaseOfferedLimitFormatted
                )
        }
        // Numeric limits are converted to Float for the slider. A missing model sends the user to
        // the error page with a null header and description.
        if (spendLimitsModel != null) {
            viewBinding.apply {
                slider.value = spendLimitsModel.currentLimit.toFloat()
                slider.valueTo = spendLimitsModel.spendLimitIncreaseOfferedLimit.toFloat()
                slider.valueFrom = spendLimitsModel.productMinimumLimit.toFloat()
                // STEP_SIZE makes the slider move in steps of 100; e.g. a range from 500 to 3000
                // gives (3000 - 500) / 100 + 1 = 26 positions.
                slider.stepSize = STEP_SIZE
            }
        } else showErrorPage(null)
    }

    /**
     * A null model leaves the balance line as it was; otherwise isVisible decides between showing
     * and hiding it.
     */
    private fun configureAvailableBalance(
        currentBalanceModel: CurrentBalanceModel?,
        belowMinimumPrompt: String?
    ) {
        // The same show and hide helpers are used by the ShowCurrentBalance and HideCurrentBalance
        // events, so both paths produce the same text.
        currentBalanceModel?.let {
            if (it.isVisible) {
                showCurrentBalance(belowMinimumPrompt, it.formattedAmount)
            } else {
                hideCurrentBalance()
            }
        }
    }

    /**
     * Replaces any earlier delegate on the title each time a Success state is applied.
     */
    private fun configureSpendLimitTitleAccessibility() {
        ViewCompat.setAccessibilityDelegate(viewBinding.spendLimitTitle, spendLimitTitleAccessibilityDelegate())
    }

    /**
     * A null item changes nothing. Set and Unset prefer the server description; the Set fallback
     * formats spendCapAmount into the text, while the Unset fallback takes no argument. Hide
     * removes the description with GONE.
     */
    private fun configureSpendCapDescription(spendCapInfoViewItem: SpendCapInfoViewItem?) {
        viewBinding.apply {
            spendCapInfoViewItem?.let { item ->
                when (item) {
                    is SpendCapInfoViewItem.SetSpendCapInfoViewItem -> {
                        spendCapDescription.text = item.spendCapDescription
                            ?: getString(
                                R.string.buy_now_pay_later_dsl_spend_limit_has_spend_cap_info_description,
                                item.spendCapAmount
                            )
                    }
                    is SpendCapInfoViewItem.UnsetSpendCapInfoViewItem -> {
                        spendCapDescription.text = item.spendCapDescription
                            ?: getString(
                                R.string.buy_now_pay_later_dsl_spend_limit_no_spend_cap_info_description
                            )
                    }
                    is SpendCapInfoViewItem.HideSpendCapInfoViewItem -> {
                        spendCapDescription.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The label follows the same Set, Unset and Hide split as the description above, with server
     * text preferred over the bundled label.
     */
    private fun configureSpendCapInfoButton(spendCapInfoViewItem: SpendCapInfoViewItem?) {
        viewBinding.apply {
            spendCapInfoViewItem?.let { item ->
                when (item) {
                    is SpendCapInfoViewItem.SetSpendCapInfoViewItem -> {
                        spendCapInfoButton.text = item.hyperLinkText
                            ?: getString(
                                R.string.buy_now_pay_later_dsl_spend_limit_has_spend_cap_info_button
                            )
                    }

                    is SpendCapInfoViewItem.UnsetSpendCapInfoViewItem -> {
                        spendCapInfoButton.text = item.hyperLinkText
                            ?: getString(
                                R.string.buy_now_pay_later_dsl_spend_limit_no_spend_cap_info_button
                            )
                    }

                    is SpendCapInfoViewItem.HideSpendCapInfoViewItem -> {
                        spendCapInfoButton.visibility = View.GONE
                    }
                }
            }
            // The click listener is attached in every case, including a null item; a button set to
            // GONE receives no taps.
            spendCapInfoButton.setOnClickListener {
                viewModel.onIntention(SpendLimitIntention.SpendCapPageInfoClicked)
            }
        }
    }

    /**
     * Adds a labelled click action to the title's accessibility node, so accessibility services
     * announce what a tap does; the tap itself is handled by the listener set in
     * initDialogActions.
     */
    private fun spendLimitTitleAccessibilityDelegate() =
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        getString(R.string.buy_now_pay_later_dsl_change_spend_limit_title_accessibility_action)
                    )
                )
            }
        }

    private fun showTermsAndConditions(event: SpendLimitEvent.OpenTermsAndConditions) {
        // The uri comes from the event; startBrowserActivity supplies the bundled link when it is
        // null.
        startBrowserActivity(event.uri)
    }

    // Opens the terms PDF through a chooser, falling back to the bundled link when none is given
    private fun startBrowserActivity(uriLink: String?) {
        val link = uriLink ?: getString(R.string.buy_now_pay_later_dsl_spend_limit_tc_button_link)
        val intent = Intent(Intent.ACTION_VIEW)
        // The MIME type is fixed to PDF, so only apps that accept PDF data are offered in the
        // chooser.
        intent.setDataAndType(Uri.parse(link), "application/pdf")
        // Grants the chosen app read access when the uri is a content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(intent, getString(BaseR.string.open_pdf_file)))
        } catch (e: ActivityNotFoundException) {
            Timber.tag(LOG_TAG).w("$SIMPLE_CLASS_NAME $e")
            showErrorDialog(this, null, getString(BaseR.string.warning_install_pdf_viewer), null)
        }
    }

    private fun navigateToSpendLimitToolTipInfo(arguments: SpendControlToolTipResultArgs?, screen: SpendControlsScreen) {
        // Uses plain navigate, which throws IllegalArgumentException when the current destination
        // has no such action.
        findNavController().navigate(
            SpendLimitFragmentDirections.actionSpendLimitFragmentToSpendControlToolTipFragment(
                arguments,
                screen
            )
        )
    }

    private fun navigateToSpendCapPage(event: SpendLimitEvent.NavigateToSpendCapPage) {
        findNavController().navigateSafe(
            SpendLimitFragmentDirections
                .actionSpendLimitFragmentToSpendCapFragment(
                    event.accountNumberHash,
                    event.entryPoint
                )
        )
    }

    /**
     * Screen and confirm type are fixed to the spend-limit values; account hash, entry point, new
     * value and confirmation content all come from the event.
     */
    private fun navigateToSpendLimitConfirmPage(event: SpendLimitEvent.NavigateToSpendControlConfirmPage) {
        findNavController().navigate(
            SpendLimitFragmentDirections
                .actionSpendLimitFragmentToSpendControlConfirmFragment(
                    accountNumberHash = event.accountNumberHash,
                    entryPoint = event.entryPoint,
                    updatedSpendControlValue = event.updatedSpendControlValue,
                    spendControlConfirmationContent = event.changeSpendLimitCapConfirmationArgs,
                    spendControlScreen = SpendControlsScreen.SPEND_LIMIT,
                    spendControlConfirmType = SpendControlConfirmType.SPEND_LIMIT_CONFIRM
                )
        )
    }

    /**
     * One OK button that carries actionId; onDialogActionClicked sends an intention for the two
     * alert ids used here, 3001 and 3002. A null heading becomes an empty title.
     */
    private fun showAlertDialog(heading: String?, description: String?, actionId: Int) {
        DialogAlert.newInstance(
            title = heading.orEmpty(),
            message = description,
            dismissiveAction = DialogAction(
                actionId,
                label = getString(BaseR.string.btn_okay),
                contentDescription = getString(BaseR.string.btn_okay)
            )
        ).show(this)
    }

    /**
     * Bundled title for each dialog event, used when server content lacks a heading or is missing.
     * Only the increase title formats newLimit in; the other branches ignore it. The when is an
     * expression with no else, so every SpendLimitDialogEvent subtype must be listed here and in
     * the two builders below.
     */
    private fun getActionSheetTitle(
        dialogEvent: SpendLimitDialogEvent,
        newLimit: String = DEFAULT_NEW_LIMIT
    ): String {
        return when (dialogEvent) {
            is SpendLimitDialogEvent.ShowSpendLimitIncreaseConfirmationDialog -> {
                getString(R.string.buy_now_pay_later_dsl_limit_increase_action_sheet_title, newLimit)
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog -> {
                getString(R.string.buy_now_pay_later_dsl_limit_decrease_no_or_less_spend_cap_action_sheet_title)
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog -> {
                getString(R.string.buy_now_pay_later_dsl_limit_decrease_more_spend_cap_action_sheet_title)
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog,
            is SpendLimitDialogEvent.ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog -> {
                getString(R.string.buy_now_pay_later_dsl_limit_decrease_confirm_action_sheet_title)
            }
            is SpendLimitDialogEvent.ShowLimitNotChangedDialog,
            is SpendLimitDialogEvent.ShowLimitBelowCurrentBalance -> {
                getString(R.string.buy_now_pay_later_dsl_limit_decrease_below_current_balance_confirm_action_sheet_header)
            }
        }
    }

    /**
     * Bundled description for each event, paired with getActionSheetTitle; the increase sheet and
     * the decrease-within-cap sheet get no resource text.
     */
    private fun getActionSheetTitleDescription(dialogEvent: SpendLimitDialogEvent): String {
        return when (dialogEvent) {
            is SpendLimitDialogEvent.ShowSpendLimitIncreaseConfirmationDialog,
            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog -> {
                ""
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog -> {
                getString(R.string.buy_now_pay_later_dsl_limit_decrease_more_spend_cap_action_sheet_title_description)
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog,
            is SpendLimitDialogEvent.ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog -> {
                getString(R.string.buy_now_pay_later_dsl_limit_decrease_confirm_action_sheet_title_description)
            }
            is SpendLimitDialogEvent.ShowLimitNotChangedDialog,
            is SpendLimitDialogEvent.ShowLimitBelowCurrentBalance -> {
                getString(R.string.buy_now_pay_later_dsl_limit_decrease_below_current_balance_confirm_action_sheet_description)
            }
        }
    }

    /**
     * One confirm action for the increase sheet and for each confirmation sheet; two for each
     * first-step decrease sheet, the spend-cap action first and the decrease action second; none
     * for the not-changed and below-balance events, which handleActionSheetEvents shows as alerts.
     */
    private fun getActionSheetDialogActions(spendLimitDialogEvent: SpendLimitDialogEvent): ArrayList<DialogAction> {
        return when (spendLimitDialogEvent) {
            is SpendLimitDialogEvent.ShowSpendLimitIncreaseConfirmationDialog -> {
                // No server label is passed for the increase action, so the bundled new-limit
                // label is always used.
                arrayListOf(
                    getDialogAction(actionLabel = null, actionId = DIALOG_ACTION_LIMIT_INCREASE_CONFIRM),
                )
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog -> {
                // Labels come from the reset content when present; each falls back to its bundled
                // label in getDialogAction.
                arrayListOf(
                    getDialogAction(
                        actionLabel = spendLimitDialogEvent.resetTemporarySpendCapContent?.resetTemporarySpendCapActionText,
                        actionId = DIALOG_ACTION_LIMIT_RE_SET_TEMPORARY_SPEND_CAP
                    ),
                    getDialogAction(
                        actionLabel = spendLimitDialogEvent.resetTemporarySpendCapContent?.decreaseLimitConfirmText,
                        actionId = DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_SPEND_CAP
                    )
                )
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog -> {
                arrayListOf(
                    getDialogAction(
                        actionLabel = spendLimitDialogEvent.setTemporarySpendCapContent?.setTemporarySpendCapActionText,
                        actionId = DIALOG_ACTION_LIMIT_SET_TEMPORARY_SPEND_CAP
                    ),
                    getDialogAction(
                        actionLabel = spendLimitDialogEvent.setTemporarySpendCapContent?.decreaseLimitConfirmText,
                        actionId = DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP
                    )
                )
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog -> {
                arrayListOf(
                    getDialogAction(
                        actionLabel = spendLimitDialogEvent.spendLimitDecreaseConfirmationContent?.decreaseLimitConfirmText,
                        actionId = DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_TO_SPEND_CAP_CONFIRM
                    )
                )
            }

            is SpendLimitDialogEvent.ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog -> {
                arrayListOf(
                    getDialogAction(
                        actionLabel = spendLimitDialogEvent.spendLimitDecreaseConfirmationContent?.decreaseLimitConfirmText,
                        actionId = DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP_CONFIRM
                    )
                )
            }
            is SpendLimitDialogEvent.ShowLimitNotChangedDialog,
            is SpendLimitDialogEvent.ShowLimitBelowCurrentBalance -> {
                arrayListOf()
            }
        }
    }

    /**
     * Title and description are already resolved by the caller; only the action list is derived
     * from the event.
     */
    private fun showActionSheetDialog(heading: String?, description: String?, event: SpendLimitDialogEvent) {
        DialogActions.newInstance(
            title = heading.orEmpty(),
            description = description,
            actions = getActionSheetDialogActions(event)
        ).show(this)
    }

    /**
     * Labels prefer the server text; each id has its bundled default, and four decrease ids share
     * the same one. Any other id yields a cancel action with id 1005, which has no branch in
     * onDialogActionClicked.
     */
    private fun getDialogAction(
        actionLabel: String?,
        actionId: Int
    ) = when (actionId) {
        DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_limit_decrease_action_sheet_confirm)
            )
        }
        DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_SPEND_CAP -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_SPEND_CAP,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_limit_decrease_action_sheet_confirm)
            )
        }
        DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP_CONFIRM -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP_CONFIRM,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_limit_decrease_action_sheet_confirm)
            )
        }
        DIALOG_ACTION_LIMIT_INCREASE_CONFIRM -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_INCREASE_CONFIRM,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_new_limit_action_sheet_confirm)
            )
        }
        DIALOG_ACTION_LIMIT_SET_TEMPORARY_SPEND_CAP -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_SET_TEMPORARY_SPEND_CAP,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_limit_decrease_set_spend_cap_action_sheet_confirm)
            )
        }
        DIALOG_ACTION_LIMIT_RE_SET_TEMPORARY_SPEND_CAP -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_RE_SET_TEMPORARY_SPEND_CAP,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_limit_decrease_reset_spend_cap_action_sheet_confirm)
            )
        }
        DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_TO_SPEND_CAP_CONFIRM -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_TO_SPEND_CAP_CONFIRM,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_limit_decrease_action_sheet_confirm)
            )
        }
        else -> {
            DialogAction(
                id = DIALOG_ACTION_LIMIT_CHANGE_CANCEL,
                label = actionLabel
                    ?: getString(R.string.buy_now_pay_later_dsl_action_sheet_cancel)
            )
        }
    }

    private fun hideCurrentBalance() {
        viewBinding.currentBalance.visibility = View.GONE
    }

    /**
     * A server prompt is shown as it stands; otherwise the bundled text formats formattedAmount
     * in.
     */
    private fun showCurrentBalance(
        belowMinimumPrompt: String?,
        formattedAmount: String?
    ) {
        val belowMinimumText =
            belowMinimumPrompt ?: getString(
                R.string.buy_now_pay_later_dsl_spend_limit_below_current_balance,
                formattedAmount
            )
        viewBinding.currentBalance.apply {
            text = belowMinimumText
            visibility = View.VISIBLE
        }
    }

    /**
     * Header and description come from the optional error content, null when it is absent; the
     * last two args are always null.
     */
    private fun showErrorPage(spendControlsTechnicalErrorContent: SpendControlsTechnicalErrorContent?) {
        findNavController().navigate(
            SpendLimitFragmentDirections.actionSpendLimitFragmentToErrorPage(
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
     * For the MinimumValue state: navigates to an info page, with bundled heading and description
     * used where the state has none.
     */
    private fun showCurrentLimitAtMinimumLimit(viewState: SpendLimitViewState.MinimumValue) {
        findNavController().navigate(
            SpendLimitFragmentDirections.actionSpendLimitFragmentToInfoPage(
                spendControlInfoFragmentArgs = SpendControlInfoFragmentArgs(
                    viewState.heading ?: getString(R.string.buy_now_pay_later_dsl_spend_limit_minimum_limit_heading),
                    viewState.description ?: getString(R.string.buy_now_pay_later_dsl_spend_limit_minimum_limit_description),
                    null
                )
            )
        )
    }

    private fun updateDisplayedSliderValue(event: SpendLimitEvent.UpdateSpendLimitSliderValue) {
        viewBinding.currentSliderValue.text = event.value
    }

    /**
     * Same exit as any other: pop the back stack, or finish the activity when there is nothing
     * left to pop.
     */
    private fun navigateBackToOrigination() {
        closePage()
    }

    /**
     * The five sheet events go to handlers that pick between server content and bundled fallback.
     * Below-balance and not-changed show a one-button alert whose id later sends
     * SpendLimitBelowBalanceClicked or SpendLimitIsCurrentClicked.
     */
    private fun handleActionSheetEvents(dialogEvent: SpendLimitEvent.DialogEvent) {
        when (dialogEvent.event) {
            is SpendLimitDialogEvent.ShowSpendLimitIncreaseConfirmationDialog -> {
                handleSpendLimitIncreaseConfirmation(
                    dialogEvent.event as SpendLimitDialogEvent.ShowSpendLimitIncreaseConfirmationDialog
                )
            }
            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog -> {
                handleShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog(
                    dialogEvent.event as SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog
                )
            }
            is SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog -> {
                handleShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog(
                    dialogEvent.event as SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog
                )
            }
            is SpendLimitDialogEvent.ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog -> {
                handleShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog(
                    dialogEvent.event as SpendLimitDialogEvent.ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog
                )
            }
            is SpendLimitDialogEvent.ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog -> {
                handleShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog(
                    dialogEvent.event as SpendLimitDialogEvent.ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog
                )
            }
            is SpendLimitDialogEvent.ShowLimitBelowCurrentBalance -> {
                showAlertDialog(
                    heading = (dialogEvent.event as SpendLimitDialogEvent.ShowLimitBelowCurrentBalance).viewItem.heading ?: getString(
                        R.string.buy_now_pay_later_dsl_limit_decrease_below_current_balance_confirm_action_sheet_header
                    ),
                    description = (dialogEvent.event as SpendLimitDialogEvent.ShowLimitBelowCurrentBalance).viewItem.description ?: getString(
                        R.string.buy_now_pay_later_dsl_limit_decrease_below_current_balance_confirm_action_sheet_description
                    ),
                    actionId = DIALOG_ACTION_DISMISS_SLIDER_VALUE_BELOW_BALANCE
                )
            }
            is SpendLimitDialogEvent.ShowLimitNotChangedDialog -> {
                showAlertDialog(
                    heading = (dialogEvent.event as SpendLimitDialogEvent.ShowLimitNotChangedDialog).viewItem.heading
                        ?: getString(R.string.buy_now_pay_later_dsl_same_limit_dialog_title),
                    description = (dialogEvent.event as SpendLimitDialogEvent.ShowLimitNotChangedDialog).viewItem.description
                        ?: getString(R.string.buy_now_pay_later_dsl_same_limit_dialog_description),
                    actionId = DIALOG_ACTION_DISMISS_SAME_SLIDER_VALUE_AS_CURRENT_SPEND_LIMIT
                )
            }
        }
    }

    /**
     * With reset content present, its heading and description are used, each falling back alone to
     * the bundled text; with no content the whole sheet uses bundled text. The actions follow the
     * same rule in getActionSheetDialogActions.
     */
    private fun handleShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog(
        event: SpendLimitDialogEvent.ShowSpendLimitDecreaseLessThanOrEqualToSpendCapDialog
    ) {
        event.resetTemporarySpendCapContent?.let {
            showActionSheetDialog(
                it.heading ?: getActionSheetTitle(event),
                it.description ?: getActionSheetTitleDescription(event),
                event
            )
        } ?: showFallbackSpendLimitChangeActionSheet(dialogEvent = event)
    }

    /**
     * Same rule as the handler above, keyed on setTemporarySpendCapContent.
     */
    private fun handleShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog(
        event: SpendLimitDialogEvent.ShowSpendLimitDecreaseHigherThanOrZeroSpendCapDialog
    ) {
        event.setTemporarySpendCapContent?.let {
            showActionSheetDialog(
                it.heading ?: getActionSheetTitle(event),
                it.description ?: getActionSheetTitleDescription(event),
                event
            )
        } ?: showFallbackSpendLimitChangeActionSheet(dialogEvent = event)
    }

    /**
     * Same rule again, keyed on spendLimitDecreaseConfirmationContent.
     */
    private fun handleShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog(
        event: SpendLimitDialogEvent.ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog
    ) {
        event.spendLimitDecreaseConfirmationContent?.let {
            showActionSheetDialog(
                it.heading ?: getActionSheetTitle(event),
                it.description ?: getActionSheetTitleDescription(event),
                event
            )
        } ?: showFallbackSpendLimitChangeActionSheet(dialogEvent = event)
    }

    /**
     * Same as the previous handler; only the action id behind the confirm button differs.
     */
    private fun handleShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog(
        event: SpendLimitDialogEvent.ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog
    ) {
        event.spendLimitDecreaseConfirmationContent?.let {
            showActionSheetDialog(
                it.heading ?: getActionSheetTitle(event),
                it.description ?: getActionSheetTitleDescription(event),
                event
            )
        } ?: showFallbackSpendLimitChangeActionSheet(dialogEvent = event)
    }

    /**
     * The server description becomes the sheet title, with no description; without it the fallback
     * sheet formats currentValue into the bundled increase title.
     */
    private fun handleSpendLimitIncreaseConfirmation(event: SpendLimitDialogEvent.ShowSpendLimitIncreaseConfirmationDialog) {
        event.spendLimitIncreaseConfirmationContent.description?.let { description ->
            showActionSheetDialog(description, null, event)
        } ?: showFallbackSpendLimitChangeActionSheet(
            dialogEvent = event,
            newLimitValue = event.spendLimitIncreaseConfirmationContent.currentValue
        )
    }

    /**
     * newLimitValue only affects the increase title; the other events ignore it.
     */
    private fun showFallbackSpendLimitChangeActionSheet(
        dialogEvent: SpendLimitDialogEvent,
        newLimitValue: String = ""
    ) {
        DialogActions.newInstance(
            title = getActionSheetTitle(dialogEvent = dialogEvent, newLimit = newLimitValue),
            description = getActionSheetTitleDescription(dialogEvent = dialogEvent),
            actions = getActionSheetDialogActions(dialogEvent)
        ).show(this)
    }

    /**
     * dialogId is ignored and routing uses actionId alone, so the increase action from
     * showConfirmationDialog and from the increase action sheet lead to the same intention. Ids
     * with no branch, such as 1005, do nothing.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (actionId) {
            // First-step decrease actions carry no value; only the confirm actions below read the
            // slider.
            DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP -> {
                viewModel.onIntention(SpendLimitIntention.SpendLimitDecreaseActionSheetClicked.LimitDecreaseNoOrHigherThanSpendCapDialogAction)
            }

            DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_SPEND_CAP -> {
                viewModel.onIntention(SpendLimitIntention.SpendLimitDecreaseActionSheetClicked.LimitDecreaseLessOrEqualThanSpendCapDialogAction)
            }

            DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_TO_SPEND_CAP_CONFIRM -> {
                // The slider value at tap time, truncated to Int, is the requested limit; e.g.
                // 2300.0 is sent as 2300.
                viewModel.onIntention(
                    SpendLimitIntention.DecreaseSpendLimitRequested.LimitDecreaseLessOrEqualThanSpendCapConfirmationDialogAction(
                        viewBinding.slider.value.toInt()
                    )
                )
            }

            DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP_CONFIRM -> {
                viewModel.onIntention(
                    SpendLimitIntention.DecreaseSpendLimitRequested.LimitDecreaseNoOrHigherThanSpendCapConfirmationDialogAction(
                        viewBinding.slider.value.toInt()
                    )
                )
            }

            // Same slider read as the decrease confirms, sent as an increase request.
            DIALOG_ACTION_LIMIT_INCREASE_CONFIRM -> {
                viewModel.onIntention(
                    SpendLimitIntention.IncreaseSpendLimitRequested(
                        viewBinding.slider.value.toInt()
                    )
                )
            }

            // Setting or resetting a temporary spend cap is sent without a value.
            DIALOG_ACTION_LIMIT_SET_TEMPORARY_SPEND_CAP -> {
                viewModel.onIntention(
                    SpendLimitIntention.SetSpendCapActionSheetClicked.SetSpendCapDialogAction
                )
            }

            DIALOG_ACTION_LIMIT_RE_SET_TEMPORARY_SPEND_CAP -> {
                viewModel.onIntention(
                    SpendLimitIntention.SetSpendCapActionSheetClicked.ResetSpendCapDialogAction
                )
            }

            // The OK buttons of the two alerts each send their own intention.
            DIALOG_ACTION_DISMISS_SLIDER_VALUE_BELOW_BALANCE -> {
                viewModel.onIntention(
                    SpendLimitIntention.SpendLimitBelowBalanceClicked
                )
            }

            DIALOG_ACTION_DISMISS_SAME_SLIDER_VALUE_AS_CURRENT_SPEND_LIMIT -> {
                viewModel.onIntention(
                    SpendLimitIntention.SpendLimitIsCurrentClicked
                )
            }
        }
    }

    companion object {

        /**
         * Prefixes the warning logged in startBrowserActivity.
         */
        private val SIMPLE_CLASS_NAME = SpendLimitFragment::class.simpleName
        private const val LOG_TAG = "BuyNowPayLaterDSL"
        /**
         * Slider step; with the Int truncation in the intentions, the sent limit is always a whole
         * number.
         */
        private const val STEP_SIZE = 100f

        /**
         * Default for newLimit in getActionSheetTitle.
         */
        private const val DEFAULT_NEW_LIMIT = ""
        /**
         * Action ids in the 1000s are decrease, spend-cap and cancel actions, 2000 is the increase
         * confirm, and the 3000s are alert dismissals. All are distinct, which
         * onDialogActionClicked needs because it routes on the id alone.
         */
        private const val DIALOG_ACTION_LIMIT_CHANGE_CANCEL = 1005
        private const val DIALOG_ACTION_DISMISS_SLIDER_VALUE_BELOW_BALANCE = 3002
        private const val DIALOG_ACTION_DISMISS_SAME_SLIDER_VALUE_AS_CURRENT_SPEND_LIMIT = 3001
        private const val DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_TO_SPEND_CAP_CONFIRM = 1008
        private const val DIALOG_ACTION_LIMIT_INCREASE_CONFIRM = 2000
        private const val DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP = 1001
        private const val DIALOG_ACTION_LIMIT_DECREASE_LESS_OR_EQUAL_SPEND_CAP = 1002
        private const val DIALOG_ACTION_LIMIT_SET_TEMPORARY_SPEND_CAP = 1006
        private const val DIALOG_ACTION_LIMIT_RE_SET_TEMPORARY_SPEND_CAP = 1007
        private const val DIALOG_ACTION_LIMIT_DECREASE_HIGHER_OR_ZERO_SPEND_CAP_CONFIRM = 1004
    }
}
