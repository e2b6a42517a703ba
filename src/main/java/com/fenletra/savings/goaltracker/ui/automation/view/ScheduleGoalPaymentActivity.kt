/*
 * Runs the screen where a user sets up automatic payments toward a savings goal. onCreate reads
 * the goal id, end date, transfer description, target account and onboarding data from the
 * launching intent, passes them to the presenter and places ScheduleGoalPaymentFragment in the
 * master placeholder. The fragment's user choices come back through the listener callbacks and go
 * to the presenter unchanged. The presenter replies through the AutomateGoalView methods, and many
 * of these find the fragment by its tag and let it draw the dialog. Once a payment is made, a
 * receipt replaces the fragment, and openNextFlow finishes the activity, opening onboarding first
 * when data is given.
 */
package com.fenletra.savings.goaltracker.ui.automation.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.ReceiptListener
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.model.Receipt
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.savings.goaltracker.ui.R as GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.automation.presenter.AutomateGoalPresenter
import com.fenletra.savings.goaltracker.ui.databinding.ActivityGoalAutomateScheduleBinding
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData
import com.fenletra.savings.goaltracker.ui.onboarding.view.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Serves as both the view for AutomateGoalPresenter and the listener for the fragment and the
 * receipt, so presenter calls and UI events all pass through this one class.
 */
@AndroidEntryPoint
internal class ScheduleGoalPaymentActivity :
    Hilt_ScheduleGoalPaymentActivity<AutomateGoalView, AutomateGoalPresenter>(),
    ReceiptListener,
    AutomateGoalView,
    ScheduleGoalPaymentFragment.ScheduleGoalPaymentFragmentListener {

    /**
     * Injected by Hilt before onCreate runs, and returned from createPresenter so the base class
     * uses this instance instead of building its own.
     */
    @Inject
    lateinit var automateGoalPresenter: AutomateGoalPresenter

    /**
     * Intent extra keys and fragment tags, kept private so that launches go through createIntent.
     */
    companion object {
        private const val ARG_END_DATE = "endDate"
        private const val ARG_TRANSFER_DESCRIPTION = "transferDescription"
        private const val ARG_GOAL_TARGET_ACCOUNT = "goalTargetAccount"
        private const val ARG_GOAL_ID = "goalId"
        private const val ARG_ONBOARDING_DATA = "onboardingData"

        /**
         * Read only in openNextFlow, where it is passed on to OnboardingActivity, and it defaults
         * to false when missing.
         */
        private const val ARG_FROM_ACCOUNT_DETAILS = "fromAccountDetails"

        /**
         * Each presenter-driven dialog method uses this tag to find the fragment that draws the
         * dialog.
         */
        private const val SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG = "ScheduleGoalPaymentFragment"
        private const val ADJUST_GOAL_ERROR_FRAGMENT_TAG = "AdjustGoalFailedFragment"

        /**
         * Puts endDate and goalTargetAccount as Serializable extras and onboardingData as a
         * Parcelable, which matches how onCreate reads each of them back.
         */
        fun createIntent(context: Context, goalId: String, endDate: Calendar, transferDescription: String, goalTargetAccount: GoalAccountDto, onboardingData: OnboardingData, fromAccountDetails: Boolean = false): Intent {
            return Intent(context, ScheduleGoalPaymentActivity::class.java).apply {
                putExtra(ARG_GOAL_ID, goalId)
                putExtra(ARG_END_DATE, endDate)
                putExtra(ARG_TRANSFER_DESCRIPTION, transferDescription)
                putExtra(ARG_GOAL_TARGET_ACCOUNT, goalTargetAccount)
                putExtra(ARG_ONBOARDING_DATA, onboardingData)
                putExtra(ARG_FROM_ACCOUNT_DETAILS, fromAccountDetails)
            }
        }
    }

    override fun createPresenter(): AutomateGoalPresenter {
        return automateGoalPresenter
    }

    /**
     * Uses NONE because the binding is only touched on the main thread, starting in onCreate
     * before setContentView.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityGoalAutomateScheduleBinding.inflate(layoutInflater) }

    /**
     * Uses add rather than replace, and is only called on a fresh start, because after recreation
     * the fragment manager restores the tagged fragment itself and a second add would stack a
     * duplicate.
     */
    private fun attachScheduleGoalPaymentFragment() {
        val scheduleGoalPaymentFragment = ScheduleGoalPaymentFragment()

        supportFragmentManager.beginTransaction()
            .add(GoalTrackerResources.id.master_fragment_placeholder, scheduleGoalPaymentFragment, SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG)
            .commit()
    }

    /**
     * Tells the base activity that this screen needs an authenticated session.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    /**
     * Builds an intent with no extras, and onCreate answers such an intent by showing the generic
     * error and finishing.
     */
    fun createIntent(context: Context): Intent {
        return Intent(context, ScheduleGoalPaymentActivity::class.java)
    }

    /**
     * This and the callbacks below pass fragment events straight to the presenter, which decides
     * what to show next through the view methods.
     */
    override fun onAdjustGoalCancel() {
        presenter.onAdjustGoalCancel()
    }

    override fun onAdjustGoalExtend() {
        presenter.onAdjustGoalExtend()
    }

    override fun onAdjustGoalIncrease() {
        presenter.onAdjustGoalIncrease()
    }

    override fun onAlreadyAutomatedClicked() {
        presenter.onAlreadyAutomatedClicked()
    }

    override fun onAnotherDateSelected(date: Calendar) {
        presenter.onAnotherDateSelected(date)
    }

    override fun onAnotherDateSelectionCancelled() {
        presenter.onAnotherDateSelectionCancelled()
    }

    override fun onCatchUpLater() {
        presenter.onCatchUpLater()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is switched on before super.onCreate so the window is set up before any
        // content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Passing 0 as the exit animation leaves the previous screen without its own transition
        // while this one slides in.
        overridePendingTransition(GoalTrackerResources.anim.slide_in_left_animation, 0)

        // Insets padding is attached to the inflated views before setContentView. The root gets no
        // top padding, and the toolbar takes the insets itself.
        with(viewBinding) {
            rootView.applyEdgeToEdgePadding(true, false, true, true)
            toolbar.applyEdgeToEdgePadding()
        }

        setContentView(viewBinding.root)

        setupToolbar()
        // The up arrow is hidden, so the toolbar gives no back-navigation button on this screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Only four keys are checked here. A missing end date, or any checked key holding null,
        // instead reaches one of the throws below and crashes with the extra_not_provided message.
        if (intent.hasExtra(ARG_GOAL_ID) && intent.hasExtra(ARG_TRANSFER_DESCRIPTION) &&
            intent.hasExtra(ARG_GOAL_TARGET_ACCOUNT) && intent.hasExtra(ARG_ONBOARDING_DATA)
        ) {
            val goalId =
                intent.getStringExtra(ARG_GOAL_ID) ?: throw NullPointerException(
                    resources.getString(BaseResources.string.extra_not_provided_message)
                )
            // From API 33 the typed getSerializableExtra is used, and older releases fall back to
            // the untyped call plus a nullable cast.
            val endDate =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(ARG_END_DATE, Calendar::class.java)
                } else {
                    intent.getSerializableExtra(ARG_END_DATE) as Calendar?
                }) ?: throw NullPointerException(
                    resources.getString(BaseResources.string.extra_not_provided_message)
                )
            val transferDescription =
                intent.getStringExtra(ARG_TRANSFER_DESCRIPTION) ?: throw NullPointerException(
                    resources.getString(BaseResources.string.extra_not_provided_message)
                )
            val goalTargetAccount =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(ARG_GOAL_TARGET_ACCOUNT, GoalAccountDto::class.java)
                } else {
                    intent.getSerializableExtra(ARG_GOAL_TARGET_ACCOUNT) as GoalAccountDto?
                }) ?: throw NullPointerException(
                    resources.getString(BaseResources.string.extra_not_provided_message)
                )
            // IntentCompat handles the API-level split for Parcelable extras that the Serializable
            // reads above handle by hand.
            val onboardingData =
                IntentCompat.getParcelableExtra(intent, ARG_ONBOARDING_DATA, OnboardingData::class.java) ?: throw NullPointerException(
                    resources.getString(BaseResources.string.extra_not_provided_message)
                )

            // onViewCreated comes before loadData. Both run on every creation, including after a
            // configuration change, so the presenter is handed the intent data again each time.
            presenter.onViewCreated()
            presenter.loadData(goalId, endDate, transferDescription, goalTargetAccount, onboardingData)

            if (savedInstanceState == null) {
                attachScheduleGoalPaymentFragment()
            }
        } else {
            // Missing extras show the legacy generic error and close the screen, so nothing is
            // ever sent to the presenter.
            showGenericErrorLegacy()
            finish()
        }
    }

    /**
     * Comes from ReceiptListener, after the receipt fragment has replaced the schedule fragment.
     */
    override fun onDoneClicked() {
        presenter.onReceiptDoneClicked()
    }

    override fun onKeepInMindConfirmed() {
        presenter.onKeepInMindConfirmed()
    }

    override fun onNextDayConfirmationAccepted() {
        presenter.onNextDayConfirmationAccepted()
    }

    override fun onNextDayConfirmationCancelled() {
        presenter.onNextDayConfirmationCancelled()
    }

    override fun onNonAutomatedClicked() {
        presenter.onNonAutomatedClicked()
    }

    override fun onOtherDateClicked() {
        presenter.onOtherDateClicked()
    }

    override fun onPayDayClicked() {
        presenter.onPayDayClicked()
    }

    override fun onPayDaySelected(payDay: Calendar) {
        presenter.onPayDaySelected(payDay)
    }

    override fun onPayDaySelectionCancelled() {
        presenter.onPayDaySelectionCancelled()
    }

    override fun onPeriodCancel() {
        presenter.onPeriodCancel()
    }

    /**
     * Forwards to the presenter's onPeriodFortnightly, whose spelling differs from this listener
     * method's.
     */
    override fun onPeriodFortnighly() {
        presenter.onPeriodFortnightly()
    }

    override fun onPeriodWeekly() {
        presenter.onPeriodWeekly()
    }

    override fun onSourceAccountChosen(account: Account) {
        presenter.onSourceAccountChosen(account)
    }

    /**
     * When onboardingData is null the activity just finishes. Otherwise onboarding opens first,
     * carrying the fromAccountDetails flag from the launching intent.
     */
    override fun openNextFlow(onboardingData: OnboardingData?) {
        onboardingData?.let {
            startActivity(
                OnboardingActivity.createIntent(
                    this,
                    onboardingData,
                    intent.getBooleanExtra(ARG_FROM_ACCOUNT_DETAILS, false)
                )
            )
        }
        finish()
    }

    /**
     * The safe cast gives null when the tagged fragment is missing, for example after the receipt
     * has replaced it, and the call is then skipped.
     */
    override fun showAdjustGoalDialog(delayDays: Int, increaseAmount: Double) {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showAdjustGoalDialog(delayDays, increaseAmount)
    }

    /**
     * The OK button reports back to the presenter so it can go on after a failed goal adjustment.
     * The tag identifies this dialog apart from the schedule fragment.
     */
    override fun showAdjustGoalError() {
        DialogUtils.showOneButtonDialog(
            this,
            getString(BaseResources.string.generic_error_title),
            getText(GoalTrackerResources.string.goal_automation_adjust_error_message),
            GoalTrackerResources.string.button_ok,
            { _, _ ->
                presenter.onAdjustGoalErrorClosed()
            },
            ADJUST_GOAL_ERROR_FRAGMENT_TAG
        )
    }

    override fun showChooseADateDialog() {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showChooseADateDialog()
    }

    override fun showConfirmScheduledPaymentDialog(
        confirmPaymentDialogConfig: UiPaymentUtils.ConfirmPaymentDialogConfig,
        listener: DialogInterface.OnClickListener?
    ) {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showConfirmScheduledPaymentDialog(confirmPaymentDialogConfig, listener)
    }

    /**
     * A null or empty message falls back to the generic error. Otherwise the three-argument
     * overload is called with a null listener, which does not recurse into this method.
     */
    override fun showErrorDialog(title: String?, error: String?) {
        if (error == null || StringUtils.isEmpty(error)) {
            showGenericErrorLegacy()
        } else {
            showErrorDialog(title, error, null)
        }
    }

    override fun showKeepInMindDialog(warningMessage: String?) {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showKeepInMindDialog(warningMessage)
    }

    override fun showNextDayConfirmation() {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showNextDayConfirmation()
    }

    override fun showNextPayDayDialog() {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showNextPayDayDialog()
    }

    override fun showPeriodDialog(weeklyAmount: Double, fortnighlyAmount: Double) {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showPeriodDialog(weeklyAmount, fortnighlyAmount)
    }

    /**
     * popBackStack(1) runs before the receipt goes in, so the receipt's transaction is committed
     * after that call.
     */
    override fun showReceiptView(receipt: Receipt) {
        popBackStack(1)

        // The receipt replaces the schedule fragment in the same placeholder, so from here on the
        // tag lookups in the dialog methods find nothing. commitAllowingStateLoss lets the swap
        // happen even after state has been saved.
        val receiptFragment: Fragment = uiAppComponent.paymentLegacyNav.createReceiptFragment(receipt, false, null, null)

        supportFragmentManager
            .beginTransaction()
            .replace(GoalTrackerResources.id.master_fragment_placeholder, receiptFragment)
            .setTransition(0)
            .commitAllowingStateLoss()

        Intent().apply {
            putExtra("fromAccountHash", receipt.fromAccountHash)
            putExtra("toAccountHash", receipt.toAccountHash)

            if (receipt.isScheduledTransaction) {
                putExtra("Scheduled", true)
            }
        }
    }

    /**
     * Works like the other dialog methods: it does nothing unless the schedule fragment is still
     * attached under its tag.
     */
    override fun showSourceAccountSelection(fromAccounts: List<Account>) {
        val dialogFragment =
            supportFragmentManager.findFragmentByTag(SCHEDULE_GOAL_PAYMENT_FRAGMENT_TAG) as? ScheduleGoalPaymentFragment
        dialogFragment?.showSourceAccountSelection(fromAccounts)
    }
}
