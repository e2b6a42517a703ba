/*
 * Shows the second question as a multi-choice checklist, using the first-question answer and the
 * content from intent extras. The presenter drives the screen through setQuestion,
 * showOptionsValidationAlertDialog and goToPlanScreen. setQuestion installs a
 * CovidSituationAdapter whose answer callback edits userAnswers in place. The adapter's Next
 * callback passes that same list to presenter.saveAndShowActionPlan. goToPlanScreen starts
 * CovidActionActivity and closes this screen.
 */
package com.fenletra.netbank.ui.covidresponse.covid.situation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.covid.actionplan.CovidActionActivity
import com.fenletra.netbank.ui.covidresponse.covid.inject.DaggerCovidComponent
import com.fenletra.netbank.ui.covidresponse.databinding.ActivityCovidQuestionsBinding
import timber.log.Timber

/**
 * Action id given to the OK button of the validation dialog.
 */
private const val DIALOG_ACTION_OK = 100
/**
 * Answer id for the exclusive choice: selecting it clears every other selection, and selecting any
 * other answer drops it.
 */
private const val NONE_OF_THE_ABOVE_ANSWER = "0"

class CovidSituationActivity : BaseMvpActivity<CovidSituationView, CovidSituationPresenter>(), CovidSituationView {

    private lateinit var viewBinding: ActivityCovidQuestionsBinding

    /**
     * The adapter holds this same list by reference and reads it on each bind, so edits here show
     * up after a refresh. The list is also handed to the presenter on Next, in the order the
     * answers were selected.
     */
    private val userAnswers: MutableList<String> = mutableListOf()

    override fun createPresenter(): CovidSituationPresenter =
        DaggerCovidComponent.builder().uiAppComponent(uiAppComponent).build().covidSituationPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    companion object {
        fun createIntent(context: Context) = Intent(context, CovidSituationActivity::class.java)
    }

    override fun goToPlanScreen(
        content: CovidContent,
        plan: CovidContent.Plan
    ) {
        // FLAG_ACTIVITY_FORWARD_RESULT passes any result request made by this activity's caller on
        // to CovidActionActivity. finish then removes this screen, so the result returns straight
        // to that caller.
        startActivity(CovidActionActivity.createIntent(this).apply {
            putExtra("CovidMoneyPlanContent", content)
            putExtra("CovidMoneyPlanSelectedPlan", plan)
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCovidQuestionsBinding.bind(setContentViewWithToolbar(R.layout.activity_covid_questions))
        setupToolbar()
        supportActionBar?.title = getString(R.string.covid_title_blank)
        viewBinding.questionsList.apply {
            layoutManager = LinearLayoutManager(this@CovidSituationActivity)
            // The predicate casts the list's adapter, so it relies on setQuestion having installed
            // a CovidSituationAdapter before dividers are drawn. It compares the value it receives
            // with itemCount - 1: with 3 answers itemCount is 5, so values below 4 get a divider.
            addItemDecoration(DividerFullItemDecoration(this@CovidSituationActivity) { viewType ->
                viewType < (viewBinding.questionsList.adapter as CovidSituationAdapter).itemCount - 1
            })
        }

        // Both extras are needed: the first-question answer as a Serializable String, and the
        // content.
        val q1Answer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("CovidMoneyPlanContentQ1Answer", String::class.java)
        } else {
            intent.getSerializableExtra("CovidMoneyPlanContentQ1Answer") as String?
        }
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("CovidMoneyPlanContent", CovidContent::class.java)
        } else {
            intent.getSerializableExtra("CovidMoneyPlanContent") as CovidContent?
        }

        // Only with both values does the presenter start; otherwise the warning logs "null" for
        // whichever is missing, and no adapter is set.
        if (content != null && q1Answer != null) {
            presenter.onCreate(q1Answer, content)
        } else {
            Timber.tag(CovidSituationActivity::class.java.simpleName)
                .w("Could not find q1Answer: %s or content: %s", q1Answer ?: "null", content ?: "null")
            showGenericErrorAlertDialog()
        }

        // Passing 0 for both animations turns off the transition animation for this screen.
        overridePendingTransition(0, 0)
    }

    override fun setQuestion(
        q1Answer: String,
        content: CovidContent
    ) {
        // The adapter gets content.question2 and the live userAnswers list; Next sends that list
        // together with q1Answer and content to the presenter.
        viewBinding.questionsList.adapter = CovidSituationAdapter(content.question2,
            userAnswers, {
                presenter.saveAndShowActionPlan(q1Answer, userAnswers, content)
            }, { isCheckBoxSelected, answerId ->
                if (answerId == NONE_OF_THE_ABOVE_ANSWER) {
                    // Tapping none-of-the-above leaves exactly ["0"] whether the tap checked or
                    // unchecked it, and the full refresh unchecks the other rows.
                    userAnswers.clear()
                    userAnswers.add(answerId)
                    viewBinding.questionsList.adapter?.notifyDataSetChanged()
                } else {
                    // Example: with ["0"] selected, checking "3" first removes "0" and refreshes
                    // the list so its box clears, then adds "3", giving ["3"].
                    if (userAnswers.contains(NONE_OF_THE_ABOVE_ANSWER)) {
                        userAnswers.remove(NONE_OF_THE_ABOVE_ANSWER)
                        viewBinding.questionsList.adapter?.notifyDataSetChanged()
                    }
                    // No refresh is needed here because the tapped row's checkbox already shows
                    // the state being recorded.
                    if (isCheckBoxSelected) {
                        userAnswers.add(answerId)
                    } else {
                        userAnswers.remove(answerId)
                    }
                }
            })
    }

    /**
     * Leaves userAnswers and the list untouched, so the user's selections are still there after
     * the dialog closes.
     */
    override fun showOptionsValidationAlertDialog() {
        // The alert has no title of its own: only the validation message and the one OK action.
        DialogAlert.newInstance(
            title = "",
            dismissiveAction = DialogAction(
                DIALOG_ACTION_OK,
                label = getString(BaseResources.string.btn_okay_got_it)
            ),
            message = getString(R.string.situations_selection_validation_message)

        ).show(this)
    }
}
