/*
 * Shows the first covid money-plan question screen. It reads the content from the launch intent
 * and hands it to the presenter, which calls setQuestion to install the list adapter. Choosing an
 * answer opens the situation screen with the answer id and the same content, and a returned result
 * code of 2 closes this screen too. Missing content shows the generic error dialog. The hardship
 * link goes through the presenter for tracking before the link opens.
 */
package com.fenletra.netbank.ui.covidresponse.covid.impact

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.covid.inject.DaggerCovidComponent
import com.fenletra.netbank.ui.covidresponse.covid.situation.CovidSituationActivity
import com.fenletra.netbank.ui.covidresponse.databinding.ActivityCovidQuestionsBinding
import timber.log.Timber

/**
 * Intent extra key carrying the id of the answer chosen on this screen.
 */
const val COVID_MONEY_PLAN_Q1_ANSWER = "CovidMoneyPlanContentQ1Answer"
/**
 * Any returning screen that sets this result code makes this activity finish; the request code is
 * not checked.
 */
const val RESULT_CODE_TO_FINISH = 2

class CovidImpactActivity : BaseMvpActivity<CovidImpactView, CovidImpactPresenter>(), CovidImpactView {
    private lateinit var viewBinding: ActivityCovidQuestionsBinding

    companion object {
        fun createIntent(context: Context) = Intent(context, CovidImpactActivity::class.java)
    }

    override fun createPresenter(): CovidImpactPresenter = DaggerCovidComponent.builder()
            .uiAppComponent(uiAppComponent)
            .build()
            .covidImpactPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CODE_TO_FINISH) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCovidQuestionsBinding.bind(setContentViewWithToolbar(R.layout.activity_covid_questions))

        setupToolbar()
        supportActionBar?.setTitle(getString(R.string.covid_title_blank))
        viewBinding.apply {
            questionsList.layoutManager = LinearLayoutManager(this@CovidImpactActivity)
            // No divider below the last item
            questionsList.addItemDecoration(DividerFullItemDecoration(this@CovidImpactActivity) { position ->
                position < (viewBinding.questionsList.adapter as CovidImpactAdapter).itemCount - 1
            })
        }

        // Android 13 and later use the typed overload of getSerializableExtra, while older
        // versions cast; a missing extra gives null on both paths.
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra("CovidMoneyPlanContent", CovidContent::class.java) else
            intent.getSerializableExtra("CovidMoneyPlanContent") as CovidContent?
        if (content != null) {
            presenter.onCreate(content)
        } else {
            Timber.tag(CovidImpactActivity::class.java.simpleName).w("Could not find content")
            showGenericErrorAlertDialog()
        }
    }

    /**
     * Every dismissed dialog closes the screen, which includes the error dialog shown when content
     * is missing.
     */
    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        finish()
    }

    override fun setQuestion(content: CovidContent) {
        // Only question1 is shown here; the whole content object is passed on to the next screen
        // together with the chosen answer id.
        viewBinding.questionsList.adapter = CovidImpactAdapter(
                question = content.question1,
                onLinkClicked = { presenter.onHardshipButtonClicked(getString(R.string.hardship_url)) },
                onAnswerSelected = { questionType -> showQuestion2(answer = questionType, content = content) }
        )
    }

    override fun showDeeplink(url: String) {
        openLink(getString(R.string.hardship_url))
    }

    private fun showQuestion2(answer: String, content: CovidContent) {
        val q2Intent = CovidSituationActivity.createIntent(this)
        q2Intent.putExtra(COVID_MONEY_PLAN_Q1_ANSWER, answer)
        q2Intent.putExtra("CovidMoneyPlanContent", content)
        startActivityForResult(q2Intent, 1)
    }
}
