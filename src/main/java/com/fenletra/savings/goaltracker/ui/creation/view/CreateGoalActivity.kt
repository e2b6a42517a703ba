/*
 * Runs a multi-step savings goal creation flow in one activity, swapping a step fragment into a
 * single placeholder. The presenter decides which step comes next and calls the show methods here.
 * Each fragment reports user input through its listener interface, and the activity forwards that
 * input to the presenter. Error and update calls find the target fragment by its tag and do
 * nothing if that step is not present. On success the activity stores a preference flag, sets
 * RESULT_OK, finishes, and opens account details, onboarding or payment scheduling.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.R
import com.fenletra.savings.goaltracker.ui.automation.view.ScheduleGoalPaymentActivity
import com.fenletra.savings.goaltracker.ui.creation.domain.Category
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason
import com.fenletra.savings.goaltracker.ui.creation.domain.SubCategory
import com.fenletra.savings.goaltracker.ui.creation.domain.TimeFrameType
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateGoalPresenter
import com.fenletra.savings.goaltracker.ui.databinding.ActivityCreateGoalBinding
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData
import com.fenletra.savings.goaltracker.ui.onboarding.view.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * The generic arguments tie this activity to CreateGoalView and CreateGoalPresenter. Code below
 * reaches the presenter through the base class's presenter property, which is filled from
 * createPresenter.
 */
@AndroidEntryPoint
class CreateGoalActivity :
    Hilt_CreateGoalActivity<CreateGoalView, CreateGoalPresenter>(),
    CreateGoalView,
    CategorySelectionFragment.CategorySelectionFragmentListener,
    SubCategorySelectionFragment.SubCategorySelectionFragmentListener,
    GoalCostFragment.GoalCostFragmentListener,
    SavingsAccountFragment.SavingAccountFragmentListener,
    TimeFrameFragment.TimeFrameFragmentListener,
    GoalReasonFragment.GoalReasonFragmentListener,
    GoalSummaryFragment.GoalSummaryFragmentListener,
    NickNameFragment.NickNameFragmentListener,
    SubCategoryInputFragment.SubCategoryInputListener,
    CreateEditGoalFragment.EditGoalFragmentListener,
    ChooseEmergencyFlowFragment.ChooseEmergencyFlowListener {

    /**
     * Injected instance whose only use is as the return value of createPresenter; other calls go
     * through presenter.
     */
    @Inject
    lateinit var createGoalPresenter: CreateGoalPresenter

    /**
     * Only used in showGoalAccount to build the account details intent for the new goal account.
     */
    @Inject
    lateinit var accountDetailsNav: AccountDetailsNav

    /**
     * Inflated on first access, which is in onCreate before setContentView. NONE skips
     * synchronisation, which is enough while the binding is only touched from the main thread.
     */
    private val viewBinding: ActivityCreateGoalBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCreateGoalBinding.inflate(layoutInflater) }

    override fun showGoalNickName(
        accountName: String,
        suggestedNickname: String
    ) {
        // The title comes from this activity's resources, while the name and suggestion come from
        // the presenter.
        val fragment = NickNameFragment.newInstance(accountName, suggestedNickname, getString(R.string.goal_account_nick_name_title))

        // Added to the back stack like every step after category selection, so Back returns to the
        // previous step.
        showFragment(fragment, NICKNAME_FRAGMENT_TAG, true)
    }

    override fun showGoalNicknameError(inputErrorReason: InputErrorReason) {
        // findFragmentByTag returns null when no fragment has this tag, and the is-check below
        // rejects null as well as a wrong type, so the error is dropped if the nickname step is
        // absent.
        val currentFragment = supportFragmentManager.findFragmentByTag(NICKNAME_FRAGMENT_TAG)
        if (currentFragment is NickNameFragment) {
            currentFragment.showGoalNicknameError(inputErrorReason)
        }
    }

    /**
     * Follows the same lookup pattern as showGoalNicknameError and forwards both names to the
     * nickname step unchanged.
     */
    override fun showAccountRenameWarning(existingAccountName: String, newAccountName: String) {
        val currentFragment = supportFragmentManager.findFragmentByTag(NICKNAME_FRAGMENT_TAG)
        if (currentFragment is NickNameFragment) {
            currentFragment.showAccountRenameWarning(existingAccountName, newAccountName)
        }
    }

    override fun showSavingAmount(
        goalCost: Double,
        targetAccount: Account
    ) {
        val fragment = SavingsAccountFragment.newInstance(goalCost, targetAccount)
        showFragment(fragment, SAVINGS_ACCOUNTS_FRAGMENT_TAG, true)
    }

    override fun showTimeFrame(
        remainingSaveAmount: Int
    ) {
        // The fragment takes a Double, so the whole amount is widened, for example 1500 becomes
        // 1500.0.
        val fragment = TimeFrameFragment.newInstance(remainingSaveAmount.toDouble())
        showFragment(fragment, TIME_FRAME_FRAGMENT_TAG, true)
    }

    override fun showCategorySelection(categories: List<Category>) {
        // The root is made visible here, when the first step is shown.
        viewBinding.rootView.visibility = View.VISIBLE
        val fragment = CategorySelectionFragment.newInstance(categories)
        // Not added to the back stack: as the first step there is no earlier screen to return to,
        // and an entry here would let Back leave an empty placeholder.
        showFragment(fragment, CATEGORIES_SELECTION_FRAGMENT_TAG, false)
    }

    override fun showSubCategorySelection(category: Category) {
        val fragment = SubCategorySelectionFragment.newInstance(category)
        showFragment(fragment, SUB_CATEGORIES_SELECTION_FRAGMENT_TAG, true)
    }

    override fun showInputSubCategory(
        goalSubTitle: String,
        textFieldTitle: String
    ) {
        val fragment = SubCategoryInputFragment.newInstance(goalSubTitle, textFieldTitle)
        showFragment(fragment, SUB_CATEGORIES_INPUT_FRAGMENT_TAG, true)
    }

    override fun showGoalCost(costTitle: String) {
        val fragment = GoalCostFragment.newInstance(costTitle)
        showFragment(fragment, GOAL_COST_FRAGMENT_TAG, true)
    }

    override fun showGoalCostError() {
        // The edit screen takes precedence. The early return keeps the error from also reaching a
        // cost fragment that the fragment manager may still hold under its tag.
        val currentFragment = supportFragmentManager.findFragmentByTag(EDIT_FRAGMENT_TAG)
        if (currentFragment is CreateEditGoalFragment) {
            currentFragment.showGoalCostError()
            return
        }

        val currentCostFragment = supportFragmentManager.findFragmentByTag(GOAL_COST_FRAGMENT_TAG)
        if (currentCostFragment is GoalCostFragment) {
            currentCostFragment.showGoalCostError()
        }
    }

    override fun showDateError() {
        val message = getString(R.string.goal_date_error)
        // The dialog gets an empty title and only the message.
        showErrorDialog("", message, null)
    }

    override fun showPeriodError() {
        val message = getString(R.string.goal_period_error)
        showErrorDialog("", message, null)
    }

    override fun showPeriodSelection(
        years: Int,
        months: Int
    ) {
        // Period and end date updates only reach the edit screen. If it is not found, the values
        // are ignored.
        val currentFragment = supportFragmentManager.findFragmentByTag(EDIT_FRAGMENT_TAG)
        if (currentFragment is CreateEditGoalFragment) {
            currentFragment.showPeriodSelection(years, months)
        }
    }

    override fun showEndDateSelection(endDate: Calendar) {
        val currentFragment = supportFragmentManager.findFragmentByTag(EDIT_FRAGMENT_TAG)
        if (currentFragment is CreateEditGoalFragment) {
            currentFragment.showEndDateSelection(endDate)
        }
    }

    override fun showDateSelection(timeFrameType: TimeFrameType) {
        // Only acts when the time frame step is found. The when below covers both TimeFrameType
        // values, END_DATE and PERIOD.
        val currentFragment = supportFragmentManager.findFragmentByTag(TIME_FRAME_FRAGMENT_TAG)
        if (currentFragment !is TimeFrameFragment) {
            return
        }
        when (timeFrameType) {
            TimeFrameType.END_DATE -> {
                currentFragment.showDateSelection()
            }

            TimeFrameType.PERIOD -> {
                currentFragment.showYearsMonthsSelection()
            }
        }
    }

    override fun showGoalReason(goalTitle: String) {
        val fragment = GoalReasonFragment.newInstance(goalTitle)
        showFragment(fragment, GOAL_REASON_FRAGMENT_TAG, true)
    }

    override fun showGoalReasonError(inputErrorReason: InputErrorReason) {
        val currentFragment = supportFragmentManager.findFragmentByTag(GOAL_REASON_FRAGMENT_TAG)
        if (currentFragment is GoalReasonFragment) {
            currentFragment.showGoalReasonError(inputErrorReason)
        }
    }

    override fun showGoalSubcategoryInputError(inputErrorReason: InputErrorReason) {
        val currentFragment = supportFragmentManager.findFragmentByTag(SUB_CATEGORIES_INPUT_FRAGMENT_TAG)
        if (currentFragment is SubCategoryInputFragment) {
            currentFragment.showGoalSubcategoryInputError(inputErrorReason)
        }
    }

    /**
     * Overload for a goal measured as a years-and-months period. The amount is widened to Double
     * as in showTimeFrame.
     */
    override fun showGoalSummary(
        remainingSaveAmount: Int,
        weeklyAmount: Double,
        years: Int,
        months: Int,
        goalReason: String,
        goalTitle: String
    ) {
        showFragment(
            GoalSummaryFragment.newInstance(
                remainingSaveAmount.toDouble(),
                weeklyAmount,
                years,
                months,
                goalReason,
                goalTitle
            ),
            GOAL_SUMMARY_FRAGMENT_TAG,
            true
        )
    }

    /**
     * Overload for a goal with a fixed end date, passed as epoch milliseconds instead of years and
     * months.
     */
    override fun showGoalSummary(
        remainingSaveAmount: Int,
        weeklyAmount: Double,
        goalDateMs: Long,
        goalReason: String,
        goalTitle: String
    ) {
        showFragment(
            GoalSummaryFragment.newInstance(
                remainingSaveAmount.toDouble(),
                weeklyAmount,
                goalDateMs,
                goalReason,
                goalTitle
            ),
            GOAL_SUMMARY_FRAGMENT_TAG,
            true
        )
    }

    override fun showEditGoal(goalCost: Double) {
        val fragment = CreateEditGoalFragment.newInstance(goalCost)
        showFragment(fragment, EDIT_FRAGMENT_TAG, true)
    }

    override fun closeEditGoal() {
        val currentFragment = supportFragmentManager.findFragmentByTag(EDIT_FRAGMENT_TAG)
        // isAdded guards against popping when the edit screen is gone. popBackStack reverses the
        // most recent back-stack transaction, not one tied to this tag, and runs asynchronously.
        if (currentFragment?.isAdded == true) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The period and end-date overloads of updateEditGoalData and updateSummaryData mirror the two
     * showGoalSummary forms.
     */
    override fun updateEditGoalData(remainingAmount: Double, weeklyAmount: Double, years: Int, months: Int) {
        val currentFragment = supportFragmentManager.findFragmentByTag(EDIT_FRAGMENT_TAG)
        if (currentFragment is CreateEditGoalFragment) {
            currentFragment.updateEditGoalData(remainingAmount, weeklyAmount, years, months)
        }
    }

    override fun updateSummaryData(goalCost: Double, weeklyAmount: Double, years: Int, months: Int) {
        val currentFragment = supportFragmentManager.findFragmentByTag(GOAL_SUMMARY_FRAGMENT_TAG)
        if (currentFragment is GoalSummaryFragment) {
            currentFragment.updateSummaryData(goalCost, weeklyAmount, years, months)
        }
    }

    override fun updateEditGoalData(remainingAmount: Double, weeklyAmount: Double, goalEndDate: Calendar) {
        val currentFragment = supportFragmentManager.findFragmentByTag(EDIT_FRAGMENT_TAG)
        if (currentFragment is CreateEditGoalFragment) {
            currentFragment.updateEditGoalData(remainingAmount, weeklyAmount, goalEndDate)
        }
    }

    override fun updateSummaryData(goalCost: Double, weeklyAmount: Double, goalEndDate: Calendar) {
        val currentFragment = supportFragmentManager.findFragmentByTag(GOAL_SUMMARY_FRAGMENT_TAG)
        if (currentFragment is GoalSummaryFragment) {
            currentFragment.updateSummaryData(goalCost, weeklyAmount, goalEndDate)
        }
    }

    override fun showGoalAccount(goalAccount: Account) {
        // finish only schedules the activity's end, so the intent below is still built and
        // started.
        finishGoalCreation()
        // Reads the activity's launch intent before the local val of the same name shadows it on
        // the next line.
        val fromSavingsDrilldown = intent.getBooleanExtra(EXTRA_FROM_SAVINGS_DRILLDOWN, false)
        val intent = accountDetailsNav.createAccountDetailsProxyIntentForGoalAccount(goalAccount, fromSavingsDrilldown)
        // If the target activity is already in the task, CLEAR_TOP removes the activities above
        // it, and SINGLE_TOP delivers the intent to the existing instance instead of creating a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun showGoalOnboardingFlow(onboardingData: OnboardingData) {
        finishGoalCreation()
        // Inside this initializer, intent still refers to the activity's launch intent, because
        // the local val is not in scope until it is declared.
        val intent = OnboardingActivity.createIntent(
            this,
            onboardingData,
            intent.getBooleanExtra(EXTRA_FROM_ACCOUNT_DETAILS, false)
        )
        startActivity(intent)
    }

    override fun showBalanceExceedsGoal(goalCost: Double, targetAccount: Account) {
        // Two of the dialog buttons tell the presenter and close this activity. Cancel only tells
        // the presenter and leaves the flow open.
        val config = CommonDialog.Config(false).setCustomView(R.layout.dialog_savings_goal_exceeds_balance) { dialog, view ->
            val title = view.findViewById<TextView>(R.id.textViewTitle)
            // Shows the goal cost with FormatUtil.formatDecimalWithComma inside the
            // goal_already_saved_amount string.
            title.text = getString(
                R.string.goal_already_saved_amount,
                FormatUtil.formatDecimalWithComma(goalCost)
            )
        }.setViewClickListener(R.id.buttonSetAnotherGoal, {
            presenter.onExceedBalanceNewGoal(targetAccount)
            finish()
        }, true).setViewClickListener(R.id.buttonMaybeLater, {
            presenter.onExceedBalanceLater()
            finish()
        }, true).setViewClickListener(R.id.buttonCancel, {
            presenter.onExceedBalanceCancel()
        }, true)

        CommonDialog.create(config).show(this, "")
    }

    override fun showGoalAutomationFlow(
        goalId: String,
        goalCost: Double,
        endDate: Calendar,
        transferDescription: String,
        goalTargetAccount: GoalAccountDto,
        onboardingData: OnboardingData
    ) {
        // The flag and result are set before the next screen is started, as in the other exits.
        finishGoalCreation()
        val fromAccountDetails = intent.getBooleanExtra(EXTRA_FROM_ACCOUNT_DETAILS, false)
        val intent = ScheduleGoalPaymentActivity.createIntent(
            this,
            goalId,
            endDate,
            transferDescription,
            goalTargetAccount,
            onboardingData,
            fromAccountDetails
        )

        startActivity(intent)
    }

    override fun startEmergencyFundFlow(targetAccount: Account) {
        // Started for a result with ACTIVITY_REQUEST_CREATE_EF, so onActivityResult can pass its
        // outcome on to this activity's caller.
        startActivityForResult(CreateEmergencyFundActivity.createIntent(this, targetAccount), ACTIVITY_REQUEST_CREATE_EF)
    }

    override fun showEmergencyFlowSelector(category: Category) {
        showFragment(ChooseEmergencyFlowFragment.newInstance(category), EMERGENCY_FLOW_FRAGMENT_TAG, true)
    }

    /**
     * Hands the injected presenter to the base class, which exposes it as presenter.
     */
    override fun createPresenter() = createGoalPresenter

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge drawing is set up before the window content
        // exists.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The root view gets edge-to-edge handling with only the top switched off, while the
        // toolbar below takes the default insets.
        viewBinding.rootView.applyEdgeToEdgePadding(true, false, true, true)
        viewBinding.toolbar.applyEdgeToEdgePadding()

        // The binding was already inflated by the padding calls above, and the same instance
        // becomes the content view.
        setContentView(viewBinding.root)
        setupToolbar()
        viewBinding.rootView.setBackgroundColor(ResourcesCompat.getColor(resources, com.fenletra.honeycomb.R.color.background, null))

        // IntentCompat handles the API-level differences of typed parcelable lookup and returns
        // null when the extra is missing, so the presenter can receive null.
        val account = IntentCompat.getParcelableExtra(intent, EXTRA_GOAL_ACCOUNT, Account::class.java)

        presenter.onViewCreated(account)
    }

    override fun onCategorySelected(category: Category) {
        // Read from the launching intent each time a category is chosen. The default is false when
        // the caller did not set it.
        val fromMoneyPlan = intent.getBooleanExtra(EXTRA_FROM_MONEY_PLAN, false)
        presenter.onCategorySelected(category, fromMoneyPlan)
    }

    override fun onSubCategorySelected(
        category: Category,
        subCategory: SubCategory
    ) {
        presenter.onSubCategorySelected(category, subCategory)
    }

    override fun onGoalSubCategoryInput(goalSubCategory: String) {
        presenter.onGoalSubCategoryInput(goalSubCategory)
    }

    /**
     * Single-expression forwards like this one return whatever the presenter method returns.
     */
    override fun onGoalAmountConfirmed() = presenter.onGoalAmountConfirmed()

    override fun onAnotherAmountPageLoaded() {
    }

    override fun onGoalConfirmed() = presenter.onGoalConfirmed()

    override fun onGoalDateChanged(goalDate: Calendar) = presenter.onGoalDateChanged(goalDate)

    override fun onGoalNameEntered(goalName: String) = presenter.onGoalNameEntered(goalName)

    override fun onReviewGoal() = presenter.onReviewGoal()

    override fun onAccountNickNamePageLoaded() {
    }

    override fun onEmergencyGoalFlowSelected(category: Category) {
        presenter.onEmergencyGoalFlow(category)
    }

    override fun onEmergencyFundFlowSelected() {
        presenter.onEmergencyFundFlow()
    }

    override fun onPeriodChanged(year: Int, month: Int) {
        presenter.onPeriodChanged(year, month)
    }

    override fun onGoalEndDateEntered(date: Calendar) {
        presenter.onGoalEndDateEntered(date)
    }

    override fun onGoalReasonEntered(goalReason: String) {
        presenter.onGoalReasonEntered(goalReason)
    }

    override fun onCreateNewGoal(targetAccount: Account) {
        // Opens a fresh creation flow for the same account with all origin flags false. This
        // activity is not finished here.
        val intent = createIntent(this, targetAccount)
        startActivity(intent)
    }

    override fun onEditGoalDone() {
        presenter.onEditGoalDone()
    }

    override fun onChangeGoalEndDateOrPeriod() {
        presenter.onChangeGoalEndDateOrPeriod()
    }

    /**
     * The no-argument form comes from the edit fragment and asks the presenter. The overloads with
     * arguments push values into the fragment.
     */
    override fun updateEditGoalData() {
        presenter.updateEditGoalData()
    }

    override fun onBonusInterestWarningAboveAccepted() {
        presenter.onBonusInterestWarningAboveAccepted()
    }

    override fun onBonusInterestWarningMissOutReview() {
        presenter.onBonusInterestWarningMissOutReview()
    }

    override fun onBonusInterestWarningMissOutCancel() {
        presenter.onBonusInterestWarningMissOutCancel()
    }

    override fun onBonusInterestWarningMissOutAccepted() {
        presenter.onBonusInterestWarningMissOutAccepted()
    }

    override fun onAmountEntered(amount: String) {
        // The raw text is passed on as entered, and the presenter parses and validates it.
        presenter.onGoalCostEntered(amount)
    }

    override fun onAmountChanged(amount: Double) {
        presenter.onAmountChanged(amount)
    }

    override fun onGoalEndDateClicked() {
        presenter.onGoalEndDateClicked()
    }

    override fun onGoalYearMonthClicked() {
        presenter.onGoalYearMonthClicked()
    }

    override fun onGoalYearMonthEntered(years: Int, months: Int) {
        // Renamed here: the fragment's years and months go to the presenter as a goal period.
        presenter.onGoalPeriodEntered(years, months)
    }

    override fun onWarningAccepted() {
        presenter.onWarningAccepted()
    }

    override fun onWarningNotAccepted() {
        presenter.onWarningNotAccepted()
    }

    override fun close() {
        // Both close and onCreateGoalDismissed finish without setting a result here.
        finish()
    }

    override fun onCreateGoalDismissed() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For the emergency fund request, that activity's result code and data are copied to this
        // activity's caller and the flow ends. Other request codes only reach super.
        when (requestCode) {
            ACTIVITY_REQUEST_CREATE_EF -> {
                setResult(resultCode, data)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun finishGoalCreation() {
        // appPreferences comes from the base class. The flag marks that a goal was created before
        // RESULT_OK is returned.
        appPreferences["goalCreatedFlag"] = true
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showFragment(fragment: Fragment, fragmentTag: String, addToBackStack: Boolean) {
        // replace removes whatever is in the placeholder, so only one step is shown at a time.
        // commit runs asynchronously, so a tag lookup right after this call may not find the new
        // fragment yet.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left_animation,
                R.anim.slide_out_left_animation,
                R.anim.slide_in_right_animation,
                R.anim.slide_out_right_animation
            ).replace(R.id.master_fragment_placeholder, fragment, fragmentTag)
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    companion object {
        /**
         * JvmOverloads gives Java callers shorter forms. For example, createIntent(context,
         * account) sets all three origin flags to false.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            goalAccount: Account,
            fromSavingsDrilldown: Boolean = false,
            fromMoneyPlan: Boolean = false,
            fromAccountDetails: Boolean = false
        ) =
            Intent(context, CreateGoalActivity::class.java).apply {
                // Account goes in as a parcelable extra and is read back in onCreate under the
                // same key.
                putExtra(EXTRA_GOAL_ACCOUNT, goalAccount)
                putExtra(EXTRA_FROM_SAVINGS_DRILLDOWN, fromSavingsDrilldown)
                putExtra(EXTRA_FROM_MONEY_PLAN, fromMoneyPlan)
                putExtra(EXTRA_FROM_ACCOUNT_DETAILS, fromAccountDetails)
            }
    }
}

/**
 * Public so other code can read or supply the goal account under the same key.
 */
const val EXTRA_GOAL_ACCOUNT = "extraGoalAccount"

/**
 * Request code compared in onActivityResult to recognise the emergency fund activity's result.
 */
const val ACTIVITY_REQUEST_CREATE_EF = 1

/**
 * Each step tag is used both when showing a fragment and when looking it up again, so the two uses
 * must stay identical.
 */
private const val CATEGORIES_SELECTION_FRAGMENT_TAG = "categorySelectionFragmentTag"

private const val SUB_CATEGORIES_SELECTION_FRAGMENT_TAG = "subCategorySelectionFragmentTag"

private const val SUB_CATEGORIES_INPUT_FRAGMENT_TAG = "subCategoryInputFragmentTag"

private const val GOAL_COST_FRAGMENT_TAG = "goalCostFragmentTag"

private const val GOAL_REASON_FRAGMENT_TAG = "goalReasonFragmentTag"

private const val TIME_FRAME_FRAGMENT_TAG = "timeFrameFragmentTag"

private const val EDIT_FRAGMENT_TAG = "editFragmentTag"

private const val GOAL_SUMMARY_FRAGMENT_TAG = "goalSummaryFragmentTag"

private const val SAVINGS_ACCOUNTS_FRAGMENT_TAG = "savingsAccountFragmentTag"

private const val NICKNAME_FRAGMENT_TAG = "nicknameFragmentTag"

private const val EMERGENCY_FLOW_FRAGMENT_TAG = "chooseEmergencyFlowFragmentTag"

/**
 * The origin flag keys are private, so they are only set through createIntent.
 */
private const val EXTRA_FROM_SAVINGS_DRILLDOWN = "fromSavingsDrilldown"

private const val EXTRA_FROM_MONEY_PLAN = "fromMoneyPlan"

/**
 * Passed on to onboarding and payment scheduling so those screens know the flow started from
 * account details.
 */
private const val EXTRA_FROM_ACCOUNT_DETAILS = "fromAccountDetails"
