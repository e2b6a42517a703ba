/*
 * Shows the tasks of one Covid plan action as a list. onCreate reads the plan key, action, task
 * mapping and card colour from intent extras and passes them to the presenter. The presenter calls
 * back setActionItem with the stored selected task ids. The adapter's checkbox and call-to-action
 * taps are routed back to the presenter. Missing extras lead to the generic error dialog, and
 * dismissing any dialog finishes the activity.
 */
package com.fenletra.netbank.ui.covidresponse.covid.tasklist

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.divider.DividerInsetItemDecoration
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.covid.inject.DaggerCovidComponent
import com.fenletra.netbank.ui.covidresponse.databinding.ActivityCovidTaskListBinding
import timber.log.Timber

/**
 * Activity for covid tasks screen.
 */

private const val NULL_STRING_FOR_LOGGING: String = "null"
class CovidTasksActivity : BaseMvpActivity<CovidTasksView, CovidTasksPresenter>(), CovidTasksView {
    private lateinit var viewBinding: ActivityCovidTaskListBinding

    /**
     * Each call builds a new Dagger component, which takes its dependencies from uiAppComponent.
     */
    override fun createPresenter(): CovidTasksPresenter {
        return DaggerCovidComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .covidTasksPresenter
    }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCovidTaskListBinding.bind(
            setContentViewWithToolbar(R.layout.activity_covid_task_list)
        )

        setupToolbar()
        supportActionBar?.title = getString(R.string.covid_title_blank)

        viewBinding.taskList.addItemDecoration(
            DividerInsetItemDecoration(this, com.fenletra.honeycomb.R.dimen.spacing10x)
        )
        viewBinding.taskList.layoutManager = LinearLayoutManager(this)
        val planKey: String? = intent.getStringExtra("CovidMoneyPlanPlanKey")

        // From API 33 the typed getSerializableExtra overload is used; older releases use the
        // deprecated untyped call with a nullable cast, so a missing extra yields null on both
        // paths.
        val actionTaskMap: CovidContent.ActionTaskMapping? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("CovidMoneyPlanContentTasks", CovidContent.ActionTaskMapping::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("CovidMoneyPlanContentTasks") as CovidContent.ActionTaskMapping?
            }
        val action: CovidContent.Action? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("CovidMoneyPlanContentAction", CovidContent.Action::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("CovidMoneyPlanContentAction") as CovidContent.Action?
            }
        // The colour is optional; when it is absent an empty string is passed on, and the header
        // then stays untinted.
        val cardColour: String? = intent.getStringExtra("CovidMoneyPlanContentTaskColour")

        // planKey, action and actionTaskMap are all required. Any null one is logged as the text
        // null, and the screen shows the generic error, which closes it through onDialogDismissed.
        if (actionTaskMap == null || action == null || planKey == null) {
            Timber.tag(CovidTasksActivity::class.java.simpleName)
                .w("Could not find actionTaskMap: %s or action: %s or planKey: %s",
                    actionTaskMap ?: NULL_STRING_FOR_LOGGING,
                    action ?: NULL_STRING_FOR_LOGGING,
                    planKey ?: NULL_STRING_FOR_LOGGING)
            //Extras not found
            showGenericErrorAlertDialog()
        } else {
            presenter.onCreate(cardColour ?: "", planKey, action, actionTaskMap)
        }
    }

    /**
     * The dialog id is ignored, so dismissing any dialog, including the missing-extras error,
     * closes the screen.
     */
    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        //Always finish on dialog dismissed
        finish()
    }

    /**
     * Each call replaces the adapter. Checkbox taps go to onCheckboxSelected or
     * onCheckboxUnselected according to the box's new checked state; call-to-action taps go to
     * onTaskSelected.
     */
    override fun setActionItem(
        cardColour: String,
        planKey: String,
        action: CovidContent.Action,
        listOfSelectedTaskIds: List<String>,
        actionTaskMapping: CovidContent.ActionTaskMapping
    ) {
        viewBinding.taskList.adapter = CovidTasksAdapter(cardColour, action.description,
            listOfSelectedTaskIds, actionTaskMapping,
            { isTaskSelected, task ->
                if (isTaskSelected) {
                    presenter.onCheckboxSelected(action, task, planKey)
                } else {
                    presenter.onCheckboxUnselected(action, task, planKey)
                }
            },
            {
                presenter.onTaskSelected(action, it, planKey)
            }
        )
    }

    override fun showDeeplink(link: String) {
        openLink(link)
    }

    /**
     * createIntent adds no extras. The caller must put CovidMoneyPlanPlanKey,
     * CovidMoneyPlanContentAction and CovidMoneyPlanContentTasks, and may add
     * CovidMoneyPlanContentTaskColour, or onCreate takes the error path.
     */
    companion object {

        /**
         * Retrieves the intent to launch CovidTasksActivity
         *
         * @param context The context to create the intent from
         * @return The intent for CovidTasksActivity
         */
        fun createIntent(context: Context): Intent = Intent(context, CovidTasksActivity::class.java)
    }
}
