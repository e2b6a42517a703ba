/*
 * Shows the onboarding screen to a signed-in user and reads the CovidContent passed in the
 * launching intent. When content is present, the show-my-plan button calls
 * presenter.showImpactQuestion. The presenter calls back showQuestion1, which starts
 * CovidImpactActivity with the same content and finishes this screen. If the extra is missing, a
 * warning is logged and the generic error dialog is shown instead. Dismissing any dialog finishes
 * the activity.
 */
package com.fenletra.netbank.ui.covidresponse.covid.onboarding

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.covid.impact.CovidImpactActivity
import com.fenletra.netbank.ui.covidresponse.covid.inject.DaggerCovidComponent
import com.fenletra.netbank.ui.covidresponse.databinding.ActivityCovidOnboardingBinding
import timber.log.Timber

/**
 * Key under which content is read from the incoming intent and written into the intent for
 * CovidImpactActivity. CovidSituationActivity reads the same key as a literal string.
 */
private const val COVID_MONEY_PLAN_CONTENT = "CovidMoneyPlanContent"

class CovidOnboardingActivity : BaseMvpActivity<CovidOnboardingView, CovidOnboardingPresenter>(), CovidOnboardingView {

    private lateinit var viewBinding: ActivityCovidOnboardingBinding

    /**
     * Each call builds a new DaggerCovidComponent from the base activity's uiAppComponent.
     */
    override fun createPresenter(): CovidOnboardingPresenter =
        DaggerCovidComponent.builder().uiAppComponent(uiAppComponent).build().covidOnboardingPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    companion object {
        /**
         * The intent carries no extras, so callers must add content under "CovidMoneyPlanContent"
         * or onCreate shows the error dialog.
         */
        fun createIntent(context: Context) = Intent(context, CovidOnboardingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to the view returned by setContentViewWithToolbar, so this must run before
        // viewBinding is used below.
        viewBinding = ActivityCovidOnboardingBinding.bind(setContentViewWithToolbar(R.layout.activity_covid_onboarding))
        setupToolbar()
        supportActionBar?.title = getString(R.string.covid_title_blank)
        // On API 33 and above the typed overload returns null for a mismatched type. Below that,
        // the nullable cast throws ClassCastException if a different Serializable sits under the
        // key.
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(COVID_MONEY_PLAN_CONTENT, CovidContent::class.java)
        } else {
            intent.getSerializableExtra(COVID_MONEY_PLAN_CONTENT) as CovidContent?
        }
        // The button gets a click listener only when content was found; otherwise it stays inert
        // behind the error dialog.
        content
            ?.let { content ->
                viewBinding.showMyPlan.setOnClickListener {
                    presenter.showImpactQuestion(content)
                }
            }
            ?: run {
                Timber.tag(CovidOnboardingActivity::class.java.simpleName)
                    .w("Could not find content")
                showGenericErrorAlertDialog()
            }
    }

    /**
     * Any dismissed dialog closes the screen, including the generic error shown when content is
     * missing.
     */
    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        finish()
    }

    /**
     * Hands the unchanged content to the next screen, then finishes so this screen is not on the
     * back stack.
     */
    override fun showQuestion1(covidContent: CovidContent) {
        startActivity(CovidImpactActivity.createIntent(this).apply {
            putExtra(COVID_MONEY_PLAN_CONTENT, covidContent)
        })
        finish()
    }
}
