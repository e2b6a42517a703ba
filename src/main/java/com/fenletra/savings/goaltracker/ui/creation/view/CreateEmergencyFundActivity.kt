/*
 * Hosts the emergency fund creation flow as one activity that swaps step fragments in a single
 * placeholder. Fragments report user input through the listener interfaces, and each callback
 * forwards to the presenter unchanged. The presenter answers through the CreateEmergencyFundView
 * methods, which either replace the visible fragment or look up a fragment by tag to show an error
 * on it. The automation step runs in AutomateEmergencyFundActivity, started for a result, and this
 * activity finishes once that step reports automated or manual. The created fund's id and name go
 * back to the caller as this activity's result.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.R as GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.automation.view.AutomateEmergencyFundActivity
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateEmergencyFundPresenter
import com.fenletra.savings.goaltracker.ui.databinding.ActivityCreateGoalBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CreateEmergencyFundActivity : Hilt_CreateEmergencyFundActivity<CreateEmergencyFundView, CreateEmergencyFundPresenter>(),
    CreateEmergencyFundView,
    EmergencyFundCostFragment.EmergencyFundCostFragmentListener,
    EmergencyFundAmountFragment.EmergencyFundAmountListener,
    EmergencyFundNameFragment.EmergencyFundNameFragmentListener,
    ConfirmEmergencyFundFragment.FinaliseEmergencyFundListener {

    companion object {
        /**
         * Builds the launch intent. onCreate reads the account back from the same key, so an
         * intent built without it hands the presenter null.
         */
        fun createIntent(context: Context, targetAccount: Account): Intent {
            return Intent(context, CreateEmergencyFundActivity::class.java).apply {
                putExtra(EXTRA_TARGET_ACCOUNT, targetAccount)
            }
        }

        private const val EXTRA_TARGET_ACCOUNT = "extraTargetAccount"
        /**
         * Keys for the extras of the result intent built in passEmergencyFundIdUp, from which the
         * caller can read the new fund's id and name.
         */
        const val EXTRA_EMERGENCY_FUND_ID = "emergency_fund_id"
        const val EXTRA_EMERGENCY_FUND_NAME = "emergency_fund_name"

        /**
         * Request code that ties showAutomateEmergencyFundScreen to onActivityResult. The result
         * codes below are the values compared there.
         */
        private const val SET_AUTOMATION_ACTIVITY_REQUEST = 1000
        const val SET_AUTOMATION_ACTIVITY_RESULT_UNKNOWN = 10000
        const val SET_AUTOMATION_ACTIVITY_RESULT_AUTOMATED = 10001
        const val SET_AUTOMATION_ACTIVITY_RESULT_MANUAL = 10002

        /**
         * Result code passed to setResult in passEmergencyFundIdUp. The caller receives this value
         * as resultCode in place of a standard RESULT_OK.
         */
        const val CREATE_FUND_ACTIVITY_RESULT = 999

        /**
         * Tags given to the step fragments so that the error and warning methods can find the live
         * fragment with findFragmentByTag. The cost fragment is tagged as the another-amount
         * screen.
         */
        private const val EMERGENCY_FUND_AMOUNT_FRAGMENT_TAG = "emergencyFundAmountFragment"
        private const val EMERGENCY_FUND_ANOTHER_AMOUNT_FRAGMENT_TAG = "emergencyFundAnotherAmountFragment"
        private const val EMERGENCY_FUND_ACCOUNT_NICKNAME_FRAGMENT_TAG = "emergencyFundAccountNickNameFragment"
        private const val EMERGENCY_FUND_CREATE_CONFIRM_FRAGMENT_TAG = "confirmEmergencyFundFragment"
    }

    /**
     * Hilt fills this field during super.onCreate. createPresenter returns it, so the presenter
     * cannot be obtained before that point.
     */
    @Inject
    lateinit var createEmergencyFundPresenter: CreateEmergencyFundPresenter

    /**
     * Inflated on first access, which is the padding setup in onCreate. NONE skips locking, since
     * the binding is only touched from the activity's own callbacks here.
     */
    private val viewBinding: ActivityCreateGoalBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreateGoalBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the window is set up for edge-to-edge before the base
        // activity's setup runs.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // The toolbar takes the top inset; the root view pads only its sides and bottom.
        viewBinding.rootView.applyEdgeToEdgePadding(true, false, true, true)
        viewBinding.toolbar.applyEdgeToEdgePadding()

        setContentView(viewBinding.root)

        setupToolbar()

        // The background colour comes from the shared resource set R, not from
        // GoalTrackerResources.
        viewBinding.rootView.visibility = View.VISIBLE
        viewBinding.rootView.setBackgroundColor(
            ResourcesCompat.getColor(resources, R.color.background, null)
        )

        // Starts the flow. getParcelableExtra returns null when the extra is absent, so the
        // presenter can receive a null target account.
        presenter.onViewCreated(IntentCompat.getParcelableExtra(intent, EXTRA_TARGET_ACCOUNT, Account::class.java))
    }

    /***************/
    /*** Actions ***/
    /***************/

    override fun onGoalNameEntered(fundName: String) {
        presenter.onEmergencyFundNameEntered(fundName = fundName)
    }

    /**
     * The page-loaded callbacks carry no data. They only tell the presenter which step is now
     * showing.
     */
    override fun onAccountNickNamePageLoaded() {
        presenter.onAccountNickNamePageLoaded()
    }

    override fun onAnotherAmountPageLoaded() {
        presenter.onAnotherAmountPageLoaded()
    }

    override fun onConfirmEmergencyFundPageLoaded() {
        presenter.onConfirmEmergencyFundPageLoaded()
    }

    /**
     * The answers to the warning raised through showAccountRenameWarning map to the presenter's
     * rename-account accept and decline.
     */
    override fun onWarningAccepted() {
        presenter.onRenameAccountAccepted()
    }

    override fun onWarningNotAccepted() {
        presenter.onRenameAccountNotAccepted()
    }

    /**
     * The amount arrives as raw text. Parsing and validation are left to the presenter.
     */
    override fun onAmountEntered(amount: String) {
        presenter.onWeeklyTargetAmountEntered(amount)
    }

    override fun onEmergencyAmountFirstOptionSelected() {
        presenter.onEmergencyAmountFirstOptionSelected()
    }

    override fun onEmergencyAmountSecondOptionSelected() {
        presenter.onEmergencyAmountSecondOptionSelected()
    }

    override fun onEmergencyAmountThirdOptionSelected() {
        presenter.onEmergencyAmountThirdOptionSelected()
    }

    override fun onEmergencyAnotherAmountSelected() {
        presenter.onEmergencyAnotherAmountSelected()
    }

    override fun onCreateEmergencyFundConfirm() {
        presenter.onCreateEmergencyFundConfirm()
    }

    /*******************************/
    /*** CreateEmergencyFundView ***/
    /*******************************/

    override fun showAnotherEmergencyAmountScreen() {
        // Uses EmergencyFundCostFragment under the another-amount tag, which is the tag
        // showWeeklyTargetAmountError looks up. It is added to the back stack, so Back pops to the
        // previous step.
        showFragment(
            fragment = EmergencyFundCostFragment(),
            fragmentTag = EMERGENCY_FUND_ANOTHER_AMOUNT_FRAGMENT_TAG,
            addToBackStack = true
        )
    }

    /**
     * Not added to the back stack, so Back from this step does not restore the fragment it
     * replaced.
     */
    override fun showEmergencyFundAmountScreen() {
        showFragment(
            fragment = EmergencyFundAmountFragment.newInstance(),
            fragmentTag = EMERGENCY_FUND_AMOUNT_FRAGMENT_TAG,
            addToBackStack = false
        )
    }

    override fun showAutomateEmergencyFundScreen(targetAccount: GoalAccountDto, weeklyAmount: Double) {
        // Started for a result under SET_AUTOMATION_ACTIVITY_REQUEST, so that onActivityResult can
        // close this flow when automation ends.
        startActivityForResult(
            AutomateEmergencyFundActivity.createIntent(
                context = this,
                targetAccount = targetAccount,
                weeklyAmount = weeklyAmount
            ),
            SET_AUTOMATION_ACTIVITY_REQUEST
        )
    }

    override fun showCreateEmergencyConfirmationScreen(weeklyAmount: String) {
        showFragment(
            fragment = ConfirmEmergencyFundFragment.newInstance(weeklyAmount),
            fragmentTag = EMERGENCY_FUND_CREATE_CONFIRM_FRAGMENT_TAG,
            addToBackStack = true
        )
    }

    override fun showRenameEmergencyFundScreen(accountName: String) {
        // The fund's title and description come from string resources. Only the account name
        // varies, and it is shown as the subtitle.
        val emergencyFund = getString(GoalTrackerResources.string.emergency_fund)
        val emergencyFundGoalDescription = getString(GoalTrackerResources.string.emergency_fund_name_description)
        val fragment = EmergencyFundNameFragment.newInstance(accountRenameSubtitle = accountName,
            goalTitle = emergencyFund,
            goalDescription = emergencyFundGoalDescription)
        showFragment(fragment,
            fragmentTag = EMERGENCY_FUND_ACCOUNT_NICKNAME_FRAGMENT_TAG,
            addToBackStack = true
        )
    }

    override fun showAccountRenameWarning(accountName: String?, fundName: String) {
        // If no fragment carries this tag, or it is another type, the warning is dropped silently.
        // A fragment whose transaction was only just committed may not be found yet, because
        // commit does not run at once.
        val nickFragment = supportFragmentManager.findFragmentByTag(EMERGENCY_FUND_ACCOUNT_NICKNAME_FRAGMENT_TAG)
        if (nickFragment is EmergencyFundNameFragment) {
            nickFragment.showAccountRenameWarning(
                currentAccountName = accountName,
                newNickname = fundName
            )
        }
    }

    override fun showGoalNicknameError(inputErrorReason: InputErrorReason) {
        val nickFragment = supportFragmentManager.findFragmentByTag(EMERGENCY_FUND_ACCOUNT_NICKNAME_FRAGMENT_TAG)
        if (nickFragment is EmergencyFundNameFragment) {
            nickFragment.showGoalNicknameError(inputErrorReason)
        }
    }

    // Pass the created fund's id and name back to the caller as the activity result
    override fun passEmergencyFundIdUp(emergencyFundId: String, accountName: String) {
        // setResult only records the result. The caller gets it when this activity finishes, which
        // onActivityResult does after automation ends as automated or manual.
        setResult(CREATE_FUND_ACTIVITY_RESULT,
            Intent()
                .putExtra(EXTRA_EMERGENCY_FUND_ID, emergencyFundId)
                .putExtra(EXTRA_EMERGENCY_FUND_NAME, accountName))
    }

    override fun showWeeklyTargetAmountError() {
        val fragment = supportFragmentManager.findFragmentByTag(EMERGENCY_FUND_ANOTHER_AMOUNT_FRAGMENT_TAG)
        if (fragment is EmergencyFundCostFragment) {
            fragment.showGoalCostError()
        }
    }

    /**
     * Returns true for every call, with no condition on state.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun createPresenter(): CreateEmergencyFundPresenter {
        return createEmergencyFundPresenter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the automation request is handled. AUTOMATED and MANUAL both finish the activity,
        // while UNKNOWN or any other code, such as a cancel from Back, leaves the flow open. super
        // runs for every request.
        if (requestCode == SET_AUTOMATION_ACTIVITY_REQUEST) {
            when (resultCode) {
                SET_AUTOMATION_ACTIVITY_RESULT_AUTOMATED -> finish()
                SET_AUTOMATION_ACTIVITY_RESULT_MANUAL -> finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showFragment(
        fragment: Fragment,
        fragmentTag: String,
        addToBackStack: Boolean
    ) {

        // The animations are set before replace because they apply only to operations added after
        // them. The four ids are, in order, enter, exit, pop-enter and pop-exit.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                GoalTrackerResources.anim.slide_in_left_animation,
                GoalTrackerResources.anim.slide_out_left_animation,
                GoalTrackerResources.anim.slide_in_right_animation,
                GoalTrackerResources.anim.slide_out_right_animation
            )
            .replace(GoalTrackerResources.id.master_fragment_placeholder, fragment, fragmentTag)
            .setTransition(FragmentTransaction.TRANSIT_NONE)

        if (addToBackStack) {
            // A null name means this entry can only be popped in order, not by name.
            transaction.addToBackStack(null)
        }

        // commit schedules the transaction rather than running it at once. It throws if it is
        // called after the activity has saved its state.
        transaction.commit()
    }
}
