/*
 * Hosts a flow that sets up automatic or manual transfers into an emergency fund goal account,
 * using the goal account and weekly amount passed in the launch intent. User actions from the
 * hosted fragments arrive through listener callbacks and go straight to the presenter, which calls
 * back the show methods here. Those methods either ask the tagged automation fragment to open a
 * dialog or replace the fragment container with a completion or receipt screen. The result code is
 * written at several points, so the caller receives whichever code was set last before finish.
 * Callers should build the launch intent with createIntent so that both required extras are
 * present.
 */
package com.fenletra.savings.goaltracker.ui.automation.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.ReceiptListener
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.model.Receipt
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.savings.goaltracker.ui.R
import com.fenletra.savings.goaltracker.ui.automation.presenter.AutomateEmergencyFundPresenter
import com.fenletra.savings.goaltracker.ui.creation.view.CompleteEmergencyFundFragment
import com.fenletra.savings.goaltracker.ui.databinding.ActivityGoalAutomateScheduleBinding
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class AutomateEmergencyFundActivity :
    Hilt_AutomateEmergencyFundActivity<AutomateEmergencyFundView, AutomateEmergencyFundPresenter>(),
    AutomateEmergencyFundView,
    ReceiptListener,
    AutomateEmergencyFundFragment.AutomateEmergencyFundFragmentListener,
    CompleteEmergencyFundFragment.CompleteEmergencyFundFragmentListener {

    /**
     * Injected by Hilt and handed to the base class through createPresenter, which is where the
     * presenter property used throughout this class gets its value.
     */
    @Inject
    lateinit var automateEmergencyFundPresenter: AutomateEmergencyFundPresenter

    /**
     * Inflated on first access, which happens in onCreate when edge-to-edge padding is applied,
     * before setupView makes it the content view. Unsynchronized lazy is enough because only
     * lifecycle and UI callbacks on the main thread read it.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGoalAutomateScheduleBinding.inflate(layoutInflater)
    }

    /**
     * These fragment callbacks add no logic of their own and only pass each event to the matching
     * presenter method.
     */
    override fun automatedEmergencyFundPageLoaded() = presenter.onAutomatedEmergencyFundPageLoaded()
    override fun manualEmergencyFundPageLoaded() = presenter.onManualEmergencyFundPageLoaded()
    override fun accountSelectionDialogLoaded() = presenter.onAccountSelectionDialogLoaded()
    override fun frequencyDialogLoaded() = presenter.onFrequencyDialogLoaded()
    override fun nextPayDayDialogLoaded() = presenter.onNextPayDayDialogLoaded()
    override fun chooseADateDialogLoaded() = presenter.onChooseADateDialogLoaded()
    override fun indefiniteScheduledTransferConfirmationDialogLoaded() = presenter.onIndefiniteScheduledTransferConfirmationDialogLoaded()
    override fun nextDayConfirmationLoaded() = presenter.onNextDayConfirmationLoaded()

    override fun indefiniteScheduledTransferConfirmed() = presenter.onIndefiniteScheduledTransferConfirmed()
    override fun transferManuallyClicked() = presenter.onTransferManually()

    override fun nextDayConfirmationAccepted() = presenter.onNextDayConfirmationAccepted()
    override fun onDoneClicked() {
        presenter.onReceiptDoneClicked()
    }

    override fun accountFromChosen(accountFrom: Account) {
        presenter.onChooseSourceAccountDone(accountFrom)
    }

    override fun payDayClicked() {
        presenter.onTransferOnPayDate()
    }

    override fun payDaySelected(payDay: Calendar) {
        presenter.onPayDaySelected(payDay)
    }

    override fun otherDateClicked() {
        presenter.onTransferOnOtherDate()
    }

    override fun anotherDateSelected(date: Calendar) {
        presenter.onAnotherDateSelected(date)
    }

    override fun alreadyAutomatedClicked() {
        presenter.onAlreadyAutomated()
    }

    /**
     * Tells the presenter first and then overwrites any result code set earlier with 10002 before
     * closing, so both onboarding exits return the same code.
     */
    override fun onboardingAutomatedEmergencyFundDone() {
        presenter.onOnboardingAutomatedEmergencyFundDone()
        setResult(10002)
        finish()
    }

    override fun onboardingManualEmergencyFundDone() {
        presenter.onOnboardingManualEmergencyFundDone()
        setResult(10002)
        finish()
    }

    override fun periodWeeklyClicked() {
        presenter.onPeriodWeekly()
    }

    override fun periodFortnightlyClicked() {
        presenter.onPeriodFortnightly()
    }

    override fun periodMonthlyClicked() {
        presenter.onPeriodMonthly()
    }

    override fun activityRequiresAuthentication(): Boolean = true

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before any
        // content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Pads the root for the system bars on the left, right and bottom but not the top, which
        // the toolbar's own padding on the next line covers.
        viewBinding.rootView.applyEdgeToEdgePadding(true, false, true, true)
        viewBinding.toolbar.applyEdgeToEdgePadding()

        setupView()

        // The default result is set before the extras are checked, so a caller whose intent is
        // missing extras still gets 10000 when the activity finishes early.
        super.setResult(10000)

        if (requiredExtrasProvided()) {
            // If both keys exist but the account value is null, or cannot be read as a
            // GoalAccountDto, requireNotNull throws here and the flow does not start.
            val targetAccount = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(EXTRA_TARGET_ACCOUNT, GoalAccountDto::class.java)
                } else {
                    intent.getSerializableExtra(EXTRA_TARGET_ACCOUNT) as GoalAccountDto?
                },
            )
            // A weekly amount stored under the key with a non-double type is read as 0.0 by
            // getDoubleExtra.
            presenter.onViewCreated(
                targetAccount,
                intent.getDoubleExtra(EXTRA_WEEKLY_AMOUNT, 0.0),
            )
        } else {
            showGenericErrorLegacy()
            finish()
            return
        }

        // On recreation the fragment manager restores the tagged fragment itself, so adding it
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            attachFragment()
        }
    }

    override fun createPresenter(): AutomateEmergencyFundPresenter {
        return automateEmergencyFundPresenter
    }

    private fun attachFragment() {
        supportFragmentManager.beginTransaction().add(
            R.id.master_fragment_placeholder,
            AutomateEmergencyFundFragment(),
            AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG,
        ).commit()
    }

    /**
     * Both keys must be present. createIntent always sets both, so only intents built some other
     * way can fail this check.
     */
    private fun requiredExtrasProvided(): Boolean {
        return intent.hasExtra(EXTRA_TARGET_ACCOUNT) && intent.hasExtra(EXTRA_WEEKLY_AMOUNT)
    }

    private fun setupView() {
        setContentView(viewBinding.root)
        setupToolbar()
        viewBinding.rootView.visibility = View.VISIBLE
        viewBinding.rootView.setBackgroundColor(
            ResourcesCompat.getColor(resources, com.fenletra.honeycomb.R.color.background, null),
        )
    }

    /**
     * Calls the superclass directly, bypassing the override below that hands Back to the
     * presenter, so the platform's default Back handling runs once the presenter chooses this
     * screen.
     */
    override fun showCreateGoalConfirmationScreen() = super.onBackPressed()
    override fun closeAutomationFlow() = finish()

    /**
     * Like each dialog method below, this looks up the automation fragment by its tag. If no
     * fragment has that tag, or it is of another type, the request is dropped and nothing is
     * shown.
     */
    override fun showDialogKeepInMind(warningMessage: String?) {
        val fragment =
            supportFragmentManager.findFragmentByTag(AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG)
                as? AutomateEmergencyFundFragment

        if (fragment != null) {
            fragment.showIndefiniteScheduledTransferConfirmationDialog(warningMessage)
        }
    }

    override fun showDialogNextDayConfirmation() {
        val fragment =
            supportFragmentManager.findFragmentByTag(AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG)
                as? AutomateEmergencyFundFragment

        if (fragment != null) {
            fragment.showNextDayConfirmation()
        }
    }

    override fun showDialogConfirmScheduledPayment(
        config: UiPaymentUtils.ConfirmPaymentDialogConfig,
        listener: DialogInterface.OnClickListener?,
    ) {
        val fragment =
            supportFragmentManager.findFragmentByTag(AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG)
                as? AutomateEmergencyFundFragment

        if (fragment != null) {
            fragment.showConfirmScheduledPaymentDialog(config, listener)
        }
    }

    override fun showDialogNextPayDay() {
        val fragment =
            supportFragmentManager.findFragmentByTag(AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG)
                as? AutomateEmergencyFundFragment

        if (fragment != null) {
            fragment.showNextPayDayDialog()
        }
    }

    override fun showDialogChooseDate() {
        val fragment =
            supportFragmentManager.findFragmentByTag(AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG)
                as? AutomateEmergencyFundFragment

        if (fragment != null) {
            fragment.showChooseADateDialog()
        }
    }

    override fun showAccountSelectionDialog(fromAccounts: ArrayList<Account>) {
        val fragment =
            supportFragmentManager.findFragmentByTag(AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG)
                as? AutomateEmergencyFundFragment

        if (fragment != null) {
            fragment.showAccountSelectionDialog(fromAccounts)
        }
    }

    /**
     * Reuses the three-period dialog with a monthly amount of 0.0. For example, weekly 25.0 and
     * fortnightly 50.0 become showPeriodDialog(25.0, 50.0, 0.0).
     */
    override fun showAnotherDatePeriodDialog(weeklyAmount: Double, fortnightlyAmount: Double) {
        showPeriodDialog(weeklyAmount, fortnightlyAmount, 0.0)
    }

    override fun showPeriodDialog(
        weeklyAmount: Double,
        fortnightlyAmount: Double,
        monthlyAmount: Double,
    ) {
        val fragment =
            supportFragmentManager.findFragmentByTag(AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG)
                as? AutomateEmergencyFundFragment

        if (fragment != null) {
            fragment.showPeriodDialog(weeklyAmount, fortnightlyAmount, monthlyAmount)
        }
    }

    /**
     * The toolbar is hidden and the result becomes 10001 before the completion screen replaces the
     * automation fragment. The manual variant below is the same except that it uses 10002 and the
     * false flag.
     */
    override fun showOnboardingAutomatedPaymentsScreen() {
        hideToolbar(null)
        super.setResult(10001)
        showFragment(
            CompleteEmergencyFundFragment.newInstance(true),
            EMERGENCY_FUND_CREATE_COMPLETE_FRAGMENT_TAG,
            true,
        )
    }

    override fun showOnboardingManualPaymentsScreen() {
        hideToolbar(null)
        super.setResult(10002)
        showFragment(
            CompleteEmergencyFundFragment.newInstance(false),
            EMERGENCY_FUND_CREATE_COMPLETE_FRAGMENT_TAG,
            true,
        )
    }

    /**
     * The four animations are, in order, enter, exit, pop-enter and pop-exit. With a null back
     * stack name, Back pops this replacement and restores the previous fragment.
     * commitAllowingStateLoss lets the commit happen even after state has been saved, but then the
     * change may be lost if the activity is recreated.
     */
    private fun showFragment(fragment: Fragment, fragmentTag: String, addToBackStack: Boolean) {
        val fragmentTransaction =
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_left_animation,
                    R.anim.slide_out_left_animation,
                    R.anim.slide_in_right_animation,
                    R.anim.slide_out_right_animation,
                )
                .replace(R.id.master_fragment_placeholder, fragment, fragmentTag)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun showErrorDialog(title: String?, error: String?) {
        // A null message, or one that StringUtils.isEmpty treats as empty, falls back to the
        // generic error instead of showing an empty dialog.
        if (error != null && !StringUtils.isEmpty(error)) {
            showErrorDialog(title, error, null)
        } else {
            showGenericErrorLegacy()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        presenter.onGoBack()
    }

    override fun showReceiptView(receipt: Receipt) {
        // The back stack is popped before the receipt is placed in the container.
        popBackStack(1)

        val receiptFragment = uiAppComponent.paymentLegacyNav.createReceiptFragment(
            receipt,
            false,
            null,
            null,
        )

        // This replacement is not added to the back stack, so Back from the receipt does not
        // return to the fragment it replaced through this transaction.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.master_fragment_placeholder, receiptFragment)
            setTransition(FragmentTransaction.TRANSIT_NONE)
            commitAllowingStateLoss()
        }

        val resultData = Intent().apply {
            putExtra("fromAccountHash", receipt.fromAccountHash)
            putExtra("toAccountHash", receipt.toAccountHash)
            putExtra("Scheduled", true)
        }
    }

    companion object {
        private const val AUTOMATE_EMERGENCY_PAYMENT_FRAGMENT_TAG = "AutomateEmergencyPaymentFragment"
        private const val EMERGENCY_FUND_CREATE_COMPLETE_FRAGMENT_TAG = "completeEmergencyFundFragment"

        private const val EXTRA_TARGET_ACCOUNT = "targetAccount"
        private const val EXTRA_WEEKLY_AMOUNT = "weeklyAmount"

        /**
         * Writes the same two keys that requiredExtrasProvided and onCreate read, so the account
         * and weekly amount always arrive together.
         */
        fun createIntent(context: Context, targetAccount: GoalAccountDto, weeklyAmount: Double): Intent {
            return Intent(context, AutomateEmergencyFundActivity::class.java).apply {
                putExtra(EXTRA_WEEKLY_AMOUNT, weeklyAmount)
                putExtra(EXTRA_TARGET_ACCOUNT, targetAccount)
            }
        }
    }
}
