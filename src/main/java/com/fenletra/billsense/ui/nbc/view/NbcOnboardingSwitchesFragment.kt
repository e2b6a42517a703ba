/*
 * Shows the notification-preference switches in one of two layouts. The onboarding layout has a
 * Next button. The settings layout has a toolbar save action and a BPay view-bills drill-down. The
 * constructor values go to the presenter in onViewCreated, and the presenter then drives the view
 * through the interface: it picks the layout, fills switch states and shows or hides the reminders
 * panel. Every switch change, the back press and the dialog actions are forwarded to the
 * presenter, while this class only reads and writes view state. On Next or save, the four
 * reminder-period values are sent as true only if the reminders master switch is also on.
 */
package com.fenletra.billsense.ui.nbc.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.common.utils.getNbcOnboardingContent
import com.fenletra.billsense.ui.databinding.FragmentNbcOnboardingSwitchesBinding
import com.fenletra.billsense.ui.nbc.presenter.NbcOnboardingSwitchesPresenter
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.tile.TileSwitch
import com.fenletra.honeycomb.tile.TileSwitchDescription
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ID_DIALOG_ERROR = 1
private const val ID_ACTION_TRY_AGAIN = 2
private const val ID_ACTION_CANCEL = 3
private const val CONFIRM = 104
private const val CANCEL = 105
private const val CANCEL_EDIT_DIALOG_ID = 103

@AndroidEntryPoint
class NbcOnboardingSwitchesFragment(
    private val content: NbcOnboardingContent?,
    private val preferences: BillsNotificationPreferences?,
    private val viewMode: NbcPreferencesViewMode,
    private val bPayViewBillsEligibilityInfo: NotificationSettingsEligibility?
) : Hilt_NbcOnboardingSwitchesFragment<NbcOnboardingSwitchesView, NbcOnboardingSwitchesPresenter>(),
    NbcOnboardingSwitchesView, DialogHandler {

    @Inject
    lateinit var nbcOnboardingSwitchesPresenter: NbcOnboardingSwitchesPresenter

    override fun createPresenter() = nbcOnboardingSwitchesPresenter

    private var nbcOnBoardingSwitchesBinding: FragmentNbcOnboardingSwitchesBinding by viewBinding()

    /**
     * The new-bills and extra-bills listeners ignore both the switch and its new value. The
     * presenter only learns that a change happened.
     */
    private val newBillsSwitchListener: (TileSwitchDescription, Boolean) -> Unit =
        { _: TileSwitchDescription, _: Boolean ->
            presenter.onNewBillsSwitchValueChanged()
        }
    private val extraBillsSwitchListener: (TileSwitchDescription, Boolean) -> Unit =
        { _: TileSwitchDescription, _: Boolean ->
            presenter.onExtraBillsSwitchValueChanged()
        }

    /**
     * Unlike the two listeners above, this one forwards the master switch's new checked state.
     */
    private val billRemindersSwitchListener: (TileSwitchDescription, Boolean) -> Unit =
        { _: TileSwitchDescription, isChecked: Boolean ->
            presenter.onBillRemindersSwitchValueChanged(isChecked)
        }

    // Shared by the fortnightly, monthly, quarterly and other reminder switches
    private val leverTwoBillRemindersSwitchListener: (TileSwitch, Boolean) -> Unit =
        { _: TileSwitch, isChecked: Boolean ->
            presenter.onLevelTwoBillRemindersSwitchValueChanged(
                isChecked,
                nbcOnBoardingSwitchesBinding.fortnightlyBillsSwitch.isChecked,
                nbcOnBoardingSwitchesBinding.monthlyBillsSwitch.isChecked,
                nbcOnBoardingSwitchesBinding.quarterlyBillsSwitch.isChecked,
                nbcOnBoardingSwitchesBinding.otherBillsSwitch.isChecked
            )
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled (true), so it intercepts every back press while it is registered.
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onCloseButtonClicked()
            }
        }

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed. Back then goes to the presenter instead of
        // the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, callBack)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        nbcOnBoardingSwitchesBinding = FragmentNbcOnboardingSwitchesBinding
            .inflate(inflater, container, false)
        return nbcOnBoardingSwitchesBinding.root
    }

    companion object {
        /**
         * By default, content and preferences are empty objects rather than null, and eligibility
         * is null. viewMode has no default and must always be given.
         */
        fun createInstance(
            content: NbcOnboardingContent? = NbcOnboardingContent(),
            preferences: BillsNotificationPreferences? = BillsNotificationPreferences(),
            viewMode: NbcPreferencesViewMode,
            bPayViewBillsEligibilityInfo: NotificationSettingsEligibility? = null
        ) = NbcOnboardingSwitchesFragment(
            content,
            preferences,
            viewMode,
            bPayViewBillsEligibilityInfo
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four constructor values reach the presenter unchanged, nulls included. Nothing is
        // drawn until the presenter calls one of the setup methods back.
        presenter.onViewVisible(content, preferences, viewMode, bPayViewBillsEligibilityInfo)

    }

    override fun setupOnboardingFlowView(
        isNewBillsSwitchEnabled: Boolean,
        content: NbcOnboardingContent
    ) {
        // Views are filled before setUpListeners runs, so any switch state set during setup
        // happens before this class has attached its listeners to those switches.
        setUpOnboardingViewsBasedOnRemoteSwitch(isNewBillsSwitchEnabled, content)
        setUpListeners()
        // In onboarding the button reads Next. In settings it is hidden and the toolbar save
        // button calls the same onNextButtonClick.
        nbcOnBoardingSwitchesBinding.buttonNext.text = getString(
            com.fenletra.netbank.ui.base.R.string.next
        )
    }

    override fun setupSettingsFlowView(
        isNewBillsSwitchEnabled: Boolean,
        content: NbcOnboardingContent
    ) {
        setUpSettingsViewsBasedOnRemoteSwitch(isNewBillsSwitchEnabled, content)
        setUpListeners()
        nbcOnBoardingSwitchesBinding.buttonNext.visibility = View.GONE
        // The menu is added only in settings mode.
        setToolbarMenu()
    }

    /**
     * Replaces any earlier listeners on each switch. The four period switches share one listener,
     * which reports the changed value plus all four current period states.
     */
    private fun setUpListeners() {
        with(nbcOnBoardingSwitchesBinding) {
            newBillsSwitch.onCheckedChangeListener = newBillsSwitchListener
            extraBillsSwitch.onCheckedChangeListener = extraBillsSwitchListener
            billsRemindersSwitch.onCheckedChangeListener = billRemindersSwitchListener
            fortnightlyBillsSwitch.onCheckedChangeListener = leverTwoBillRemindersSwitchListener
            monthlyBillsSwitch.onCheckedChangeListener = leverTwoBillRemindersSwitchListener
            quarterlyBillsSwitch.onCheckedChangeListener = leverTwoBillRemindersSwitchListener
            otherBillsSwitch.onCheckedChangeListener = leverTwoBillRemindersSwitchListener
            buttonNext.setOnClickListener {
                onNextButtonClick()
            }
        }
    }

    /**
     * Each period value is ANDed with the master reminders switch. With the master off, all four
     * are sent as false whatever their own state. Example: monthly on and master off sends false
     * for monthly, while monthly on and master on sends true. The new and extra values are sent as
     * they are.
     */
    private fun onNextButtonClick() {
        val billsReminderSwitch = nbcOnBoardingSwitchesBinding.billsRemindersSwitch.isChecked
        presenter.onNextClicked(
            nbcOnBoardingSwitchesBinding.newBillsSwitch.isChecked,
            nbcOnBoardingSwitchesBinding.extraBillsSwitch.isChecked,
            (nbcOnBoardingSwitchesBinding.fortnightlyBillsSwitch.isChecked) && billsReminderSwitch,
            (nbcOnBoardingSwitchesBinding.monthlyBillsSwitch.isChecked) && billsReminderSwitch,
            (nbcOnBoardingSwitchesBinding.quarterlyBillsSwitch.isChecked) && billsReminderSwitch,
            (nbcOnBoardingSwitchesBinding.otherBillsSwitch.isChecked) && billsReminderSwitch
        )
    }

    /**
     * Exit depends on a presenter flag. With the flag on, the whole activity finishes. Otherwise
     * the top entry of the activity's fragment manager back stack is popped.
     */
    override fun goBackToBillsNotifications() {
        if (presenter.isBillHubNotificationPreferencesUpliftEnabled()) {
            activity?.finish()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * First hides every optional row and divider, then shows them again in order. Extra bills is
     * always shown. New bills and divider6 are shown only when the remote switch allows. divider0,
     * divider7 and the master reminders row come last. remaindersLayout stays hidden until the
     * presenter calls showRemindersPanel.
     */
    private fun setUpOnboardingViewsBasedOnRemoteSwitch(
        isNewBillsSwitchEnabled: Boolean,
        content: NbcOnboardingContent
    ) {
        // The labels below are read from this processed content, not from the raw argument.
        val onboardingContent = getNbcOnboardingContent(
            content,
            nbcOnBoardingSwitchesBinding.switchesLayout.context
        )

        nbcOnBoardingSwitchesBinding.container.run {
            setBackgroundColor(ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.background))
        }

        nbcOnBoardingSwitchesBinding.title.text = onboardingContent.nbcOnboardingPage2Header
        nbcOnBoardingSwitchesBinding.title.contentDescription =
                getString(
                    R.string.heading_content_description,
                    onboardingContent.nbcOnboardingPage2Header
                )
        nbcOnBoardingSwitchesBinding.divider7.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.divider6.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.extraBillsSwitch.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.divider0.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.newBillsSwitch.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.remaindersLayout.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.divider5.visibility = View.VISIBLE
        nbcOnBoardingSwitchesBinding.divider4.visibility = View.VISIBLE

        // Sets zero horizontal margins and a spacing5x top margin. If the params are not
        // MarginLayoutParams, nothing changes.
        nbcOnBoardingSwitchesBinding.switchesLayout.layoutParams
            .let { it as? ViewGroup.MarginLayoutParams }
            ?.apply {
                marginStart = 0
                marginEnd = 0
                topMargin = resources.getDimension(com.fenletra.honeycomb.R.dimen.spacing5x).toInt()
            }

        nbcOnBoardingSwitchesBinding.remaindersLayout.layoutParams
            .let { it as? ViewGroup.MarginLayoutParams }
            ?.apply {
                marginStart = 0
                marginEnd = 0
            }

        setupExtraBills(onboardingContent)
        if (isNewBillsSwitchEnabled) {
            nbcOnBoardingSwitchesBinding.divider6.visibility = View.VISIBLE
            setupNewBills(onboardingContent)
        }

        nbcOnBoardingSwitchesBinding.divider0.visibility = View.VISIBLE
        nbcOnBoardingSwitchesBinding.divider7.visibility = View.VISIBLE
        setupBillsReminder(onboardingContent)
    }

    /**
     * Title and subtitle come from fixed strings, not from content. divider6 is hidden only when
     * the remote switch is off. divider7 is hidden, given spacing2x height, and shown again only
     * together with the new-bills row. The switches' top margin ends at spacing5x, which
     * setUpHeaderForSettingsFlow can later replace with spacing1x.
     */
    private fun setUpSettingsViewsBasedOnRemoteSwitch(
        isNewBillsSwitchEnabled: Boolean,
        content: NbcOnboardingContent
    ) {
        val onboardingContent = getNbcOnboardingContent(
            content,
            nbcOnBoardingSwitchesBinding.switchesLayout.context
        )
        nbcOnBoardingSwitchesBinding.title.text =
            getString(R.string.nbc_bills_settings_predicted_bills)
        nbcOnBoardingSwitchesBinding.title.contentDescription =
            getString(
                R.string.heading_content_description,
                getString(R.string.nbc_bills_settings_predicted_bills)
            )
        nbcOnBoardingSwitchesBinding.subtitle.visibility = View.VISIBLE
        nbcOnBoardingSwitchesBinding.subtitle.text =
            getString(R.string.nbc_bills_settings_predicted_bills_subtitle)

        nbcOnBoardingSwitchesBinding.divider7.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.extraBillsSwitch.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.newBillsSwitch.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.visibility = View.GONE

        if (!isNewBillsSwitchEnabled) {
            nbcOnBoardingSwitchesBinding.divider6.visibility = View.GONE
        }

        nbcOnBoardingSwitchesBinding.remaindersLayout.visibility = View.GONE

        // Writes the height back through setLayoutParams so the divider is laid out again at the
        // new height.
        nbcOnBoardingSwitchesBinding.divider7.layoutParams.apply {
            this.height = resources.getDimension(com.fenletra.honeycomb.R.dimen.spacing2x).toInt()
            nbcOnBoardingSwitchesBinding.divider7.setLayoutParams(this)
        }

        setupExtraBills(onboardingContent)

        if (isNewBillsSwitchEnabled) {
            setupNewBills(onboardingContent)
        }

        if (isNewBillsSwitchEnabled) {
            nbcOnBoardingSwitchesBinding.divider7.visibility = View.VISIBLE
        }

        setupBillsReminder(onboardingContent)
        setSwitchLayoutMargin(
            resources.getDimension(com.fenletra.honeycomb.R.dimen.spacing5x).toInt()
        )
    }

    /**
     * A missing label or subtext becomes an empty string, so the tile shows blank text.
     * setupNewBills, setupBillsReminder and showRemindersPanel follow the same pattern.
     */
    private fun setupExtraBills(onboardingContent: NbcOnboardingContent) {
        nbcOnBoardingSwitchesBinding.extraBillsSwitch.visibility = View.VISIBLE

        val extraBillsLabel = onboardingContent.nbcOnboardingPage2DescriptionOption1 ?: ""
        nbcOnBoardingSwitchesBinding.extraBillsSwitch.label = extraBillsLabel

        val extraBillsDescription =
            onboardingContent.nbcOnboardingPage2DescriptionOption1Subtext ?: ""
        nbcOnBoardingSwitchesBinding.extraBillsSwitch.description = extraBillsDescription
    }

    private fun setupNewBills(onboardingContent: NbcOnboardingContent) {
        nbcOnBoardingSwitchesBinding.newBillsSwitch.visibility = View.VISIBLE

        val newBillsLabel = onboardingContent.nbcOnboardingPage2DescriptionOption2 ?: ""
        nbcOnBoardingSwitchesBinding.newBillsSwitch.label = newBillsLabel

        val newBillsDescription =
            onboardingContent.nbcOnboardingPage2DescriptionOption2Subtext ?: ""
        nbcOnBoardingSwitchesBinding.newBillsSwitch.description = newBillsDescription
    }

    /**
     * The presenter is consulted about the master switch value before the row is made visible and
     * labelled.
     */
    private fun setupBillsReminder(onboardingContent: NbcOnboardingContent) {
        presenter.checkBillReminderSwitchValue()
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.visibility = View.VISIBLE

        val billsReminderLabel = onboardingContent.nbcOnboardingPage2DescriptionOption3 ?: ""
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.label = billsReminderLabel

        val billsReminderDescription =
            onboardingContent.nbcOnboardingPage2DescriptionOption3Subtext ?: ""
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.description =
            billsReminderDescription
    }

    /**
     * Both forward navigations replace the parent's master_fragment_placeholder and push a back
     * stack entry named after the target class, so back returns to this screen.
     */
    override fun showNbcOffboardingScreen(content: NbcOnboardingContent) {
        parentFragmentManager.beginTransaction().replace(
            R.id.master_fragment_placeholder,
            NbcOffboardingFragment.createInstance(
                content
            ),
            NbcOffboardingFragment::class.java.canonicalName
        )
            .addToBackStack(NbcOffboardingFragment::class.java.canonicalName)
            .commit()
    }

    /**
     * Passes the chosen preferences on, so the done screen can summarise them.
     */
    override fun showNbcOnboardingDoneScreen(
        content: NbcOnboardingContent,
        notificationsChoice: BillsNotificationPreferences
    ) {
        parentFragmentManager.beginTransaction().replace(
            R.id.master_fragment_placeholder,
            NbcOnboardingDoneFragment.createInstance(
                content,
                notificationsChoice
            ),
            NbcOnboardingDoneFragment::class.java.canonicalName
        )
            .addToBackStack(NbcOnboardingDoneFragment::class.java.canonicalName)
            .commit()
    }

    /**
     * A nullable flag counts as on only when it is exactly true, so null means off. The master
     * switch is derived and is on if any period is on. Example: only quarterly true and the rest
     * null gives quarterly on, master on and the other periods off.
     */
    override fun setSwitchesValues(preferences: BillsNotificationPreferences) {
        nbcOnBoardingSwitchesBinding.newBillsSwitch.
        setChecked(preferences.billsNewEnabled == true)
        nbcOnBoardingSwitchesBinding.extraBillsSwitch.
        setChecked(preferences.billsExtraEnabled == true)
        nbcOnBoardingSwitchesBinding.fortnightlyBillsSwitch.
        setChecked(preferences.billsReminderFortnightlyEnabled == true)
        nbcOnBoardingSwitchesBinding.monthlyBillsSwitch.
        setChecked(preferences.billsReminderMonthlyEnabled == true)
        nbcOnBoardingSwitchesBinding.quarterlyBillsSwitch.
        setChecked(preferences.billsReminderQuarterlyEnabled == true)
        nbcOnBoardingSwitchesBinding.otherBillsSwitch.
        setChecked(preferences.billsReminderTwoSixTwelveMonthsEnabled == true)

        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.
        setChecked(preferences.billsReminderFortnightlyEnabled == true ||
                preferences.billsReminderMonthlyEnabled == true ||
                preferences.billsReminderQuarterlyEnabled == true ||
                preferences.billsReminderTwoSixTwelveMonthsEnabled == true)
    }

    /**
     * Used in settings mode only. Swaps the title and subtitle for two section headings. Shows the
     * BPay drill-down with the disabled label until the presenter reports a state. Tightens the
     * switches' top margin to spacing1x.
     */
    override fun setUpHeaderForSettingsFlow() {
        nbcOnBoardingSwitchesBinding.title.visibility = View.GONE
        nbcOnBoardingSwitchesBinding.subtitle.visibility = View.GONE

        nbcOnBoardingSwitchesBinding.textManageNotification.visibility = View.VISIBLE
        nbcOnBoardingSwitchesBinding.textPredictedBills.visibility = View.VISIBLE

        nbcOnBoardingSwitchesBinding.textManageNotification.text =
            getString(R.string.nbc_bills_settings_manage_notification)
        nbcOnBoardingSwitchesBinding.textPredictedBills.text =
            getString(R.string.nbc_bills_settings_predicted_bills)

        nbcOnBoardingSwitchesBinding.textBpayViewBills.visibility = View.VISIBLE

        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.visibility = View.VISIBLE
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.setLabel(
            R.string.nbc_bpay_bills_notifications_feature_disabled
        )
        setSwitchLayoutMargin(resources.getDimension(com.fenletra.honeycomb.R.dimen.spacing1x).toInt())
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.setOnClickListener {
            presenter.onBPayViewBillsClicked()
        }
    }

    override fun showViewLoading() {
        showLoadingState(true)
    }

    override fun showViewLoaded() {
        showLoadingState(false)
    }

    /**
     * Sets the loading flag on all seven preference switches together. The BPay drill-down has its
     * own loading methods below.
     */
    private fun showLoadingState(isLoading: Boolean) {
        nbcOnBoardingSwitchesBinding.newBillsSwitch.isLoading = isLoading
        nbcOnBoardingSwitchesBinding.extraBillsSwitch.isLoading = isLoading
        nbcOnBoardingSwitchesBinding.fortnightlyBillsSwitch.isLoading = isLoading
        nbcOnBoardingSwitchesBinding.monthlyBillsSwitch.isLoading = isLoading
        nbcOnBoardingSwitchesBinding.quarterlyBillsSwitch.isLoading = isLoading
        nbcOnBoardingSwitchesBinding.otherBillsSwitch.isLoading = isLoading
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.isLoading = isLoading
    }

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * Of the BPay drill-down state methods, only this one turns loading on. It also clears any
     * earlier error.
     */
    override fun showBillsLoading() {
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.isLoading = true
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.error = false
    }

    override fun showBPayViewBillsNotAvailable() {
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.isLoading = false
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.error = true
    }

    /**
     * The SetUp and NotSetUp variants change only the label and leave the error flag as it was.
     */
    override fun showBPayViewBillsSetUp() {
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.isLoading = false
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.setLabel(
            R.string.nbc_bpay_bills_notifications_feature_enabled
        )
    }

    override fun showBPayViewBillsNotSetUp() {
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.isLoading = false
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.setLabel(
            R.string.nbc_bpay_bills_notifications_feature_disabled
        )
    }

    override fun showBPayViewBillsError() {
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.error = true
        nbcOnBoardingSwitchesBinding.drillDownBpayViewBills.isLoading = false
    }

    override fun showBPayViewBillsErrorDialog(errorMessage: String?) {
        // A null message falls back to the generic error text as the dialog title.
        val dialogTitle = errorMessage ?: getString(
            com.fenletra.netbank.ui.base.R.string.generic_error_message)
        // Dialog 1: action 2 retries, action 3 cancels
        DialogConfirmation.newInstance(
            1,
            title = dialogTitle,
            confirmationAction = DialogAction(
                2,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_try_again)
            ),
            cancellationAction = DialogAction(
                3,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel)
            )
        ).show(this)
    }

    /**
     * Both this method and showBPayViewBillsSettingsScreen target Feature.BILLS. Only this one
     * passes the extra true argument.
     */
    override fun showBPayViewBillsNotAvailableScreen() {
        startActivity(
            uiAppComponent.notificationSettingsNav
                .createNotificationSettingsFeatureActivityIntent(
                    Feature.BILLS,
                true
                )
        )
    }

    override fun showBPayViewBillsSettingsScreen() {
        startActivity(
            uiAppComponent.notificationSettingsNav
                .createNotificationSettingsFeatureActivityIntent(
                    Feature.BILLS
                )
        )
    }

    override fun showBPayViewBillsNotSetUpScreen() {
        startActivity(
            uiAppComponent.notificationSettingsNav
                .createNotificationSettingsFeatureSetupActivityIntent(
                    Feature.BILLS
                )
        )
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // 104 confirms cancelling the edit, 105 keeps editing
        when (actionId) {
            // Actions 104 and 105 are matched whatever the dialog id. Retry needs both dialog 1
            // and action 2. Dialog 1's cancel action (3) triggers nothing here.
            104 -> {
                presenter.onConfirmCancelEditClicked()
            }
            105 -> {
                presenter.onKeepEditClicked()
            }
        }

        if (dialogId == 1 && actionId == 2) {
            presenter.onGetBPayViewEligibilityRetryClicked()
        }
    }

    override fun showConfirmCancelDialog() {
        // Dialog 103. Its two actions come back through onDialogActionClicked as 104 and 105.
        DialogConfirmation.newInstance(
            103,
            title = getString(
                R.string.nbc_dialog_confirm_cancel_edit_text),
            confirmationAction = DialogAction(
                104,
                label = getString(
                    R.string.nbc_dialog_confirm_cancel_edit_confirm)),
            cancellationAction = DialogAction(
                105,
                label = getString(
                    R.string.nbc_dialog_confirm_cancel_edit_cancel)
            )
        ).show(this)
    }

    override fun fetchStaticContent() {
        // Called with only a context and no content argument. The result goes straight to the
        // presenter.
        val content = getNbcOnboardingContent(
            context = nbcOnBoardingSwitchesBinding.quarterlyBillsSwitch.context
        )
        presenter.onContentFetched(content)
    }

    override fun showGenericErrorAlertDialog() {
        showErrorDialog(
            title = getString(com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_title),
            error = getString(
                com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_message)
        ) {
            presenter.onDismissGenericErrorDialogClicked()
        }
    }

    /**
     * Sets only the four period switches. The master switch is left as it is.
     */
    override fun turnOnLevelTwoSwitches() {
        nbcOnBoardingSwitchesBinding.fortnightlyBillsSwitch.isChecked = true
        nbcOnBoardingSwitchesBinding.monthlyBillsSwitch.isChecked = true
        nbcOnBoardingSwitchesBinding.quarterlyBillsSwitch.isChecked = true
        nbcOnBoardingSwitchesBinding.otherBillsSwitch.isChecked = true
    }

    override fun switchOffBillRemindersMasterSwitch() {
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.isChecked = false
    }

    override fun setBillReminderSwitchValue() {
        // Besides setting the switch, reports true to the presenter directly. This is the same
        // call the master switch's listener makes.
        nbcOnBoardingSwitchesBinding.billsRemindersSwitch.isChecked = true
        presenter.onBillRemindersSwitchValueChanged(
            true
        )
    }

    private fun setToolbarMenu() {
        // Bound to viewLifecycleOwner, so the menu is removed when the view is destroyed. The save
        // item is a custom action view whose inner button triggers the save, so onMenuItemSelected
        // handles nothing and returns false.
        activity?.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.nbc_switches_menu, menu)
                    val menuButton = menu.findItem(R.id.menu_save)?.actionView
                    menuButton?.findViewById<View>(R.id.buttonSave)?.setOnClickListener {
                            onNextButtonClick()
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem) = false
            },
            viewLifecycleOwner
        )
    }

    /**
     * Only the top margin changes. If the params are not MarginLayoutParams, nothing happens.
     */
    private fun setSwitchLayoutMargin(topMargin: Int) {
        (nbcOnBoardingSwitchesBinding.switchesLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = topMargin
        }
    }

    /**
     * Shows the period panel and labels its four switches from the Part2 options: 1 fortnightly, 2
     * monthly, 3 quarterly, 4 other. Checked states are not touched here.
     */
    override fun showRemindersPanel(content: NbcOnboardingContent) {
        val onboardingContent = getNbcOnboardingContent(
            content,
            nbcOnBoardingSwitchesBinding.switchesLayout.context
        )
        nbcOnBoardingSwitchesBinding.remaindersLayout.visibility = View.VISIBLE

        val otherBills = onboardingContent.nbcOnboardingPage2Part2DescriptionOption4 ?: ""
        nbcOnBoardingSwitchesBinding.otherBillsSwitch.label = otherBills

        val quarterly = onboardingContent.nbcOnboardingPage2Part2DescriptionOption3 ?: ""
        nbcOnBoardingSwitchesBinding.quarterlyBillsSwitch.label = quarterly

        val monthly = onboardingContent.nbcOnboardingPage2Part2DescriptionOption2 ?: ""
        nbcOnBoardingSwitchesBinding.monthlyBillsSwitch.label = monthly

        val fortnightly = onboardingContent.nbcOnboardingPage2Part2DescriptionOption1 ?: ""
        nbcOnBoardingSwitchesBinding.fortnightlyBillsSwitch.label = fortnightly
    }

    override fun hideRemindersPanel() {
        nbcOnBoardingSwitchesBinding.remaindersLayout.visibility = View.GONE
    }
}
