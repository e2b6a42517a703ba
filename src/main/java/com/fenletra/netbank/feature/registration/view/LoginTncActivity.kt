/*
 * Shows the updated terms after login. The Update from the intent goes to the presenter, which
 * calls showTermsAndConditions, with or without the accept and decline layout. Accept saves the
 * terms id, posts LogonCompleteEvent and finishes with RESULT_OK, passing on the CCM status.
 * Decline asks for confirmation, and quit goes back, which may log off to the dashboard.
 */
package com.fenletra.netbank.feature.registration.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.res.ResourcesCompat
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.TermsAndConditions
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.FragmentRegister5Binding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.events.LogonCompleteEvent
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.feature.registration.presenter.LoginTncPresenter
import com.fenletra.netbank.tnc.ui.TncFullViewActivity
import com.fenletra.netbank.tnc.widget.TermsAndConditionsView
import de.greenrobot.event.EventBus
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginTncActivity : Hilt_LoginTncActivity<LoginTncView, LoginTncPresenter>(), LoginTncView,
    TermsAndConditionsView.DecisionListener {

    @Inject
    internal lateinit var loginTncPresenter: LoginTncPresenter

    /**
     * Bound in onCreate before the presenter is asked for the terms, so showTermsAndConditions can
     * use it.
     */
    private lateinit var viewBinding: FragmentRegister5Binding
    // terms and conditions
    private var termsAndConditions: TermsAndConditions.Update? = null

    override fun createPresenter(): LoginTncPresenter {
        return loginTncPresenter
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the window draws behind the system
        // bars from the start and the paddings below keep content clear.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = FragmentRegister5Binding.bind(
            setContentViewWithToolbar(R.layout.fragment_register_5))
        // Apply edge-to-edge insets to the toolbar and the terms view
        toolbar?.applyEdgeToEdgePadding()
        // No top inset here because the toolbar above already takes it.
        viewBinding.termsAndConditionsNewView.applyEdgeToEdgePadding(
            top = false,
            withImePadding = false,
        )
        val actionBar = supportActionBar
        actionBar?.setTitle(R.string.action_bar_title_terms_and_conditions)
        with(intent) {
            @Suppress("DEPRECATION")
            termsAndConditions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("termsAndConditions", TermsAndConditions.Update::class.java)
            } else {
                getSerializableExtra("termsAndConditions") as TermsAndConditions.Update?
            }
        }
        // Null is passed as is, so the presenter handles a missing Update.
        loginTncPresenter.getTermsAndConditions(termsAndConditions)
    }

    override fun showTermsAndConditions(
        termsAndConditions: TermsAndConditions.Update,
        showDecisionLayout: Boolean
    ) {
        viewBinding.termsAndConditionsNewView.setData(
            htmlSummary = termsAndConditions.content,
            htmlFull = termsAndConditions.fullContentUrl,
            decisionListener = this,
            showDecisionLayout = showDecisionLayout
        )

        viewBinding.termsAndConditionsNewView.setBackgroundColor(
            ResourcesCompat.getColor(resources, com.fenletra.honeycomb.R.color.background, null)
        )
    }

    override fun showErrorDialog(title: String?, error: String?) {
        // A null or empty message shows the generic error instead of an empty dialog.
        if (!error.isNullOrEmpty()) {
            showErrorDialog(title, error, null)
        } else {
            showGenericErrorLegacy()
        }
    }

    override fun onFullViewClick(url: String?) {
        // The presenter only ever receives a non-empty URL; null or "" shows the generic error.
        if (url?.isNotEmpty() == true) {
            loginTncPresenter.getFullTermsAndConditions(url, this)
        } else {
            showGenericErrorLegacy()
        }
    }

    override fun onAcceptClick() {
        // If the Update or its id is null, nothing is tracked or saved, the generic error shows
        // and the activity stays open.
        termsAndConditions?.id?.let { id ->
            loginTncPresenter.trackAcceptInteraction()
            appPreferences.set(
                "FeatureGeoTaggingTNCAcceptedVersion",
                "5.32.0.2471"
            )
            loginTncPresenter.updateTermsAndConditionsId(id.toString())
            // Finishing follows the id update right away, without waiting for any result from it.
            getBroadcastAndCcmStatusAndFinishActivity()
        } ?: showGenericErrorLegacy()
    }

    override fun onDeclineClick() {
        loginTncPresenter.trackDeclineInteraction()
        // The okay button only closes the dialog and leaves the terms showing; only the negative
        // quit button leaves.
        DialogUtils.showTwoButtonDialog(
            this,
            getString(R.string.terms_and_conditions_dialog_title),
            getString(R.string.terms_and_conditions_dialog_content),
            com.fenletra.netbank.ui.base.R.string.btn_okay,
            R.string.btn_quit,
            { _: DialogInterface, i: Int ->
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    loginTncPresenter.trackQuitInteraction()
                    // Goes through the override below, so quitting may also redirect to the
                    // dashboard.
                    onBackPressed()
                }
            },
            "dialog"
        )
    }

    override fun showTermsAndConditionsFullView(htmlContent: String) {
        startActivity(
            TncFullViewActivity.createIntent(
                context = this,
                tncContent = htmlContent
            )
        )
    }

    /**
     * Posts the logon event with the broadcast messages from the launching intent, which may be
     * null, then returns the CCM status under the same key it came in with, or null if absent.
     */
    private fun getBroadcastAndCcmStatusAndFinishActivity() {
        val broadcast = intent.getStringArrayExtra("broadcastMessages")
        EventBus.getDefault().post(LogonCompleteEvent(broadcast, true))
        val bundle = Bundle()
        bundle.putSerializable(
            "ccmDigitalInterruptionStatusResult",
            intent.extras?.let { extras ->
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("ccmDigitalInterruptionStatusResult", CcmStatusResult::class.java)
                } else {
                    extras.getSerializable("ccmDigitalInterruptionStatusResult") as CcmStatusResult?
                }
            }
        )
        val data = Intent().apply {
            putExtras(bundle)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        // super finishes this activity first; the dashboard redirect below then starts on top of
        // that.
        super.onBackPressed()
        var applicationId: String? = appPreferences.get("ApplicationId", null)
        val terms: Boolean = appPreferences.get("EnableEcv", false)
        // For example, ApplicationId set and EnableEcv true only goes back; a missing
        // ApplicationId or EnableEcv false sends the user to the dashboard.
        if (applicationId == null || !terms) {
            moveToDashboard()
        }
    }

    private fun moveToDashboard() {
        val intent = DashboardActivity.createIntent(this)
        intent.putExtra("LOGOFF", true)
        // NEW_TASK with CLEAR_TASK empties the task, so the dashboard starts alone with LOGOFF
        // set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
