/*
 * Shows the predicted-bills help text. The screen is opened through createIntent with the help
 * content and an origin. The presenter's onViewCreated tracks the page and then calls setupView,
 * which reads both extras and fills the title, headings and paragraphs.
 */
package com.fenletra.billsense.ui.billsummary.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import com.fenletra.billsense.data.model.PredictionsHelpContent
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billsummary.presenter.PredictedBillsHelpPresenter
import com.fenletra.billsense.ui.databinding.ActivityPredictedBillHelpBinding
import com.fenletra.netbank.base.BaseMvpActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The same key is used in createIntent to write this extra and in setupView to read it.
 */
private const val HELP_CONTENT = "helpContent"
private const val HELP_PAGE_ORIGIN = "helpPageOrigin"

/**
 * A Predicted Bills Help Activity that allows the user to learn more about how we predict bills.
 */
@AndroidEntryPoint
class PredictedBillsHelpActivity :
    Hilt_PredictedBillsHelpActivity<PredictedBillsHelpView, PredictedBillsHelpPresenter>(),
    PredictedBillsHelpView {

    @Inject
    lateinit var predictedBillsHelpPresenter: PredictedBillsHelpPresenter
    private lateinit var viewBinding: ActivityPredictedBillHelpBinding

    /**
     * A method used to initialise the presenter of the screen.
     *
     * @return PredictedBillsHelpPresenter
     */
    override fun createPresenter(): PredictedBillsHelpPresenter {
        return predictedBillsHelpPresenter
    }

    /**
     * False: the help page opens without authentication.
     */
    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The presenter tracks the page and then calls back setupView, which builds the layout.
        presenter.onViewCreated()
    }

    override fun setupView() {
        // Binds to the layout that setContentViewWithToolbar inflates, so viewBinding is ready
        // before the fields are filled.
        viewBinding = ActivityPredictedBillHelpBinding.bind(
            setContentViewWithToolbar(R.layout.activity_predicted_bill_help)
        )

        // Unwraps bundle based on the API level of the device.
        val helpContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                HELP_CONTENT, PredictionsHelpContent::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(HELP_CONTENT) as PredictionsHelpContent?
        } as? PredictionsHelpContent

        // Unwraps bundle based on the API level of the device.
        val helpPageOrigin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                HELP_PAGE_ORIGIN, HelpPageOrigin::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(HELP_PAGE_ORIGIN) as HelpPageOrigin?
        } as? HelpPageOrigin

        // Based on the page the help screen was launched from we are returning the correct header title
        helpContent?.let {
            // SUMMARY and ONBOARDING choose different titles. A missing or unreadable origin
            // leaves the title unchanged, but the body is still filled.
            if (helpPageOrigin == HelpPageOrigin.SUMMARY) {
                setTitle(it.predictionsHelpPageTitle1)
            } else if (helpPageOrigin == HelpPageOrigin.ONBOARDING) {
                setTitle(it.predictionsHelpPageTitle2)
            }

            // If the content extra is missing, none of these texts is set and the layout's
            // defaults stay.
            viewBinding.paragraph1.text = it.paragraph1
            viewBinding.paragraph2.text = it.paragraph2
            viewBinding.paragraph3.text = it.paragraph3
            viewBinding.subtitle1.text = it.header1
            viewBinding.subtitle2.text = it.header2
            viewBinding.subtitle3.text = it.header3
        }
    }

    companion object {
        /**
         * Writes both extras that setupView reads back. The origin decides which title the help
         * page shows.
         */
        fun createIntent(
            context: Context?,
            helpContent: PredictionsHelpContent,
            helpPageOrigin: HelpPageOrigin
        ): Intent {
            val intent = Intent(context, PredictedBillsHelpActivity::class.java)
            intent.putExtra(HELP_CONTENT, helpContent)
            intent.putExtra(HELP_PAGE_ORIGIN, helpPageOrigin)
            return intent
        }
    }
}
