/*
 * Shows a saved COVID money plan as a list of action cards and passes the user's choices to the
 * presenter. onCreate reads the content and the selected plan from intent extras, stores them in
 * the lateinit fields and starts the presenter. onResume passes the same pair to the presenter
 * again. The presenter calls back setActionPlan to build the adapter, whose card and link
 * callbacks go back to the presenter, and it answers with showTaskList or showDeeplink. The
 * toolbar menu opens a dialog whose create action asks the presenter to remove the plan.
 */
package com.fenletra.netbank.ui.covidresponse.covid.actionplan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent.Action
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent.ActionTaskMapping
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent.GuidanceLink
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent.Plan
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent.Task
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.covid.initial.CovidMoneyPlanActivity
import com.fenletra.netbank.ui.covidresponse.covid.inject.DaggerCovidComponent
import com.fenletra.netbank.ui.covidresponse.covid.tasklist.CovidTasksActivity
import com.fenletra.netbank.ui.covidresponse.databinding.ActivityCovidActionPlanBinding
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber

class CovidActionActivity : BaseMvpActivity<CovidActionView, CovidActionPresenter>(),
    CovidActionView {

    private lateinit var viewBinding: ActivityCovidActionPlanBinding
    /**
     * Assigned only in onCreate when both extras are present; onResume, the menu handler, the
     * dialog handler and showTaskList all read it.
     */
    private lateinit var plan: Plan
    private lateinit var covidContent: CovidContent

    private fun guidanceLinkSelected(guidanceLinkClicked: GuidanceLink) {
        presenter.onGuidanceLinkSelected(
            plan = plan,
            guidanceLink = guidanceLinkClicked
        )
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun createPresenter(): CovidActionPresenter {
        return DaggerCovidComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .covidActionPresenter
    }

    override fun goToBeginning() {
        // RESULT_FIRST_USER + 1 is 2, the same result code onBackPressed sets, so the caller sees
        // one code whether the user goes back or starts over.
        setResult(Activity.RESULT_FIRST_USER + 1)
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing CovidMoneyPlanActivity in the task is brought
        // forward and the activities above it are cleared, instead of a new copy being stacked.
        startActivity(CovidMoneyPlanActivity.createIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_FIRST_USER + 1)
        super.onBackPressed()
    }

    /**
     * The suppression covers the untyped getSerializableExtra calls used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityCovidActionPlanBinding.bind(setContentViewWithToolbar(R.layout.activity_covid_action_plan))
        setupToolbar()

        supportActionBar?.apply {
            title = getString(R.string.covid_title)
            setHomeAsUpIndicator(com.fenletra.honeycomb.R.drawable.icon_control_close24)
            setHomeActionContentDescription(R.string.close_button)
        }

        // Get intent parameters
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "CovidMoneyPlanContent",
                CovidContent::class.java
            )
        } else {
            intent.getSerializableExtra("CovidMoneyPlanContent") as CovidContent?
        }

        val selectedPlan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "CovidMoneyPlanSelectedPlan",
                Plan::class.java
            )
        } else {
            intent.getSerializableExtra("CovidMoneyPlanSelectedPlan") as Plan?
        }

        // The layout manager is set before the null check, so the list is ready before the
        // presenter supplies an adapter.
        viewBinding.actionPlanList.layoutManager = LinearLayoutManager(this)

        // If either extra is missing, a warning is logged with "null" for the absent value and a
        // generic error dialog is shown; the fields stay unset and the presenter is not started.
        if (content == null || selectedPlan == null) {
            Timber.tag(CovidActionActivity::class.java.simpleName).w(
                "Could not find content: %s or selectedPlan: %s",
                content ?: "null",
                selectedPlan ?: "null"
            )
            showGenericErrorAlertDialog()
        } else {
            plan = selectedPlan
            covidContent = content
            presenter.onCreate(plan = selectedPlan, content = content)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.covid_action_menu, menu)
        return true
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            DIALOG_ACTIONS_ID -> when (actionId) {
                // Only the create action reaches the presenter; "no thanks" and any other id fall
                // through to Unit, so the dialog simply closes.
                DIALOG_ID_CREATE -> presenter.removePlanFromStorgeAndGoToOnboarding(plan.key)
                else -> Unit
            }
        }
    }

    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        // Dismissing dialog 1000 closes the screen, while dismissing the new-plan dialog (id 0)
        // leaves it open.
        if (dialogId == 1000) finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.covid_action_menu) {
            // Tracking runs on every tap of the menu item, before the dialog is shown and whatever
            // the user then picks.
            presenter.trackNewButtonClicked(plan)
            DialogActions.newInstance(
                dialogId = DIALOG_ACTIONS_ID,
                title = getString(R.string.new_plan_dialog_title),
                description = getString(R.string.new_plan_dialog_desc),
                actions = arrayListOf(
                    DialogAction(
                        id = DIALOG_ID_CREATE,
                        label = getString(R.string.new_plan_create_label)
                    ),
                    DialogAction(
                        id = DIALOG_ID_NO_THANKS,
                        label = getString(R.string.new_plan_no_thanks_label)
                    )
                )
            ).show(this)

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so the presenter
        // receives the plan again each time the screen returns.
        presenter.onResume(plan = plan, content = covidContent)
    }

    override fun setActionPlan(
        listOfSelectedTasks: List<Task>,
        plan: Plan,
        content: CovidContent
    ) {
        // Each call builds a new adapter instead of updating the old one.
        viewBinding.actionPlanList.adapter = CovidActionAdapter(
            listOfSelectedTasks = listOfSelectedTasks,
            actionPlan = plan,
            content = content,
            onActionSelected = { cardColour, action, actionTasks ->
                presenter.onShowTaskList(
                    plan = plan,
                    cardColour = cardColour,
                    action = action,
                    actionTaskMapping = actionTasks
                )
            },
            onGuidanceLinkSelected = { guidanceLinkSelected(it) }
        )
    }

    override fun showDeeplink(link: String) {
        openLink(link)
    }

    override fun showFeedback() {
        FeedbackBar.create(FeedbackType.COVID_RESPONSE, viewBinding.actionPlanList.parent)
            .showAfter(2.toDuration(DurationUnit.SECONDS))
    }

    override fun showTaskList(
        cardColour: String,
        action: Action,
        actionTaskMapping: ActionTaskMapping
    ) {
        // Only the plan's key is passed, not the whole plan; the action and the mapping go in as
        // extras under the keys from CovidActionActivityKt.
        startActivity(CovidTasksActivity.createIntent(this).apply {
            putExtra(COVID_MONEY_PLAN_PLAN_KEY, plan.key)
            putExtra(COVID_MONEY_PLAN_ACTION, action)
            putExtra(COVID_MONEY_PLAN_TASKS, actionTaskMapping)
            putExtra(COVID_MONEY_PLAN_TASK_COLOUR, cardColour)
        })
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, CovidActionActivity::class.java)
    }
}
