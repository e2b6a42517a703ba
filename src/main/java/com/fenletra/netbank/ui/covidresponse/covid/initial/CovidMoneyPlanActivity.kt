/*
 * Hosts the entry screen of the Covid money plan flow, which sends the user on once content has
 * loaded. On create it sets its layout and asks its presenter to load. The presenter answers
 * through one of the three view methods below. Each path ends in finish: the two navigation
 * methods call it right after starting the next screen, and the error path calls it from the
 * dialog callback.
 */
package com.fenletra.netbank.ui.covidresponse.covid.initial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.covid.actionplan.CovidActionActivity
import com.fenletra.netbank.ui.covidresponse.covid.inject.DaggerCovidComponent
import com.fenletra.netbank.ui.covidresponse.covid.onboarding.CovidOnboardingActivity
import com.fenletra.netbank.ui.covidresponse.databinding.ActivityCovidMoneyPlanBinding

/**
 * Intent extra keys shared by both navigation methods, so each receiving screen gets the content
 * under the same name.
 */
const val COVID_MONEY_PLAN_CONTENT: String = "CovidMoneyPlanContent"
const val COVID_MONEY_PLAN_SELECTED_PLAN: String = "CovidMoneyPlanSelectedPlan"

class CovidMoneyPlanActivity:
    BaseMvpActivity<CovidMoneyPlanView, CovidMoneyPlanPresenter>(),
    CovidMoneyPlanView {

    /**
     * Inflated on first access in onCreate. NONE skips lazy's locking, which holds only while it
     * is read on the main thread, as activity callbacks are.
     */
    private val viewBinding: ActivityCovidMoneyPlanBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCovidMoneyPlanBinding.inflate(layoutInflater)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, CovidMoneyPlanActivity::class.java)
        }
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): CovidMoneyPlanPresenter {
        return DaggerCovidComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .covidMoneyPlanPresenter
    }

    /**
     * The layout is set before the presenter starts, because the presenter shows a progress dialog
     * right away and later drives navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        presenter.onCreate()
    }

    /**
     * Putting plan and covidContent into the intent requires both types to be Parcelable or
     * Serializable. Calling finish after startActivity removes this screen, so Back does not
     * return to its empty layout.
     */
    override fun showCovidActionPlan(plan: CovidContent.Plan, covidContent: CovidContent) {
        val intent = CovidActionActivity.createIntent(this).apply {
            putExtra(COVID_MONEY_PLAN_SELECTED_PLAN, plan)
            putExtra(COVID_MONEY_PLAN_CONTENT, covidContent)
        }
        startActivity(intent)
        finish()
    }

    override fun showCovidErrorDialog() {
        val title = getString(BaseResources.string.generic_error_title)
        val message = getString(R.string.error_please_try_again)
        // The callback passed here finishes the activity, so after a failed load the user is not
        // left on this empty screen.
        showErrorDialog(title, message) { finish() }
    }

    /**
     * Only the content is passed here, with no plan extra, since this path is taken when no stored
     * plan exists.
     */
    override fun showCovidOnboarding(covidContent: CovidContent) {
        val intent = CovidOnboardingActivity.createIntent(this).apply {
            putExtra(COVID_MONEY_PLAN_CONTENT, covidContent)
        }
        startActivity(intent)
        finish()
    }
}
