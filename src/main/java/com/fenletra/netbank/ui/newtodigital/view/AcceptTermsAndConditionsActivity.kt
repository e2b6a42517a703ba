/*
 * Shows the new-to-digital terms-and-conditions list and passes taps to an injected presenter,
 * which calls the show methods back to choose what to display or open. onCreate reads the
 * DeviceRegistrationModelRequest that createIntent packed, wires Accept and Decline, then tells
 * the presenter the view exists, and onStart asks it to load the page. A tapped row's position
 * picks one of three presenter calls. The app section screen is opened for a result, and its
 * returned tncID is written onto the shared request, which Accept later hands to the presenter.
 * Either completion path posts a logon event and replaces the task with a dashboard.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.events.LogonCompleteEvent
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.adapter.TncAdapter
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalAcceptTncViewBinding
import com.fenletra.netbank.ui.newtodigital.presenter.AcceptTermsAndConditionsPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class AcceptTermsAndConditionsActivity : Hilt_AcceptTermsAndConditionsActivity<AcceptTermsAndConditionsView, AcceptTermsAndConditionsPresenter>(),
    AcceptTermsAndConditionsView, TncAdapter.IRecyclerViewClickListener {

    /**
     * Inflated on first access in onCreate. No locking is used, since the binding is only touched
     * from UI callbacks on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNewToDigitalAcceptTncViewBinding.inflate(
            layoutInflater
        )
    }

    @Inject
    lateinit var acceptTermsAndConditionsPresenter: AcceptTermsAndConditionsPresenter

    /**
     * Assigned in onCreate. onActivityResult overwrites its tncId, and the Accept button passes it
     * to the presenter. Reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceRegistrationModelRequest: DeviceRegistrationModelRequest

    companion object {
        private const val ORIGINATION_SECTION_NAME: String =
            "origination"
        private const val NEW_TO_DIGITAL_SUB_SECTION_NAME: String =
            "registration-new-to-digital"
        private const val PAGE_NAME: String =
            "new-terms-conditions"
        /**
         * Row positions matched in onItemClick. They depend on the order of entries in the string
         * arrays handed to TncAdapter.
         */
        private const val FENLETRA_APP_TNC_POSITION: Int =
            0
        private const val ELECTRONIC_BANKING_TNC_POSITION: Int =
            1
        private const val FINANCIAL_SERVICES_TNC_POSITION: Int =
            2
        private const val BASE_URL: String =
            "https://drive.google.com/viewerng/viewer?embedded=true&url="
        /**
         * Identifies, in onActivityResult, the reply from the screen started by
         * showFenleTraAppSectionTnc.
         */
        private const val TNC_REQUEST_CODE: Int =
            69
        private const val IS_TNC_HAS_ERROR =
            "TnCHasError"
        private const val DEVICE_REGISTRATION_MODEL_REQUEST_EXTRA =
            "DeviceRegistrationModelRequest"

        /**
         * Stores the request under DEVICE_REGISTRATION_MODEL_REQUEST_EXTRA, the same key onCreate
         * reads it back from as a serializable extra.
         */
        fun createIntent(
            context: Context,
            modelRequest: DeviceRegistrationModelRequest
        ): Intent {
            val activity = Intent(
                context,
                AcceptTermsAndConditionsActivity::class.java
            )
            activity.putExtra(
                DEVICE_REGISTRATION_MODEL_REQUEST_EXTRA,
                modelRequest
            )
            return activity
        }
    }

    /**
     * The extra and standard lists differ only in the two string arrays given to showTnc. Each
     * call installs a new adapter in place of the old one.
     */
    override fun showExtraTnc() {
        val tncArray = resources.getStringArray(
            R.array
                .new_to_digital_tnc_array_extra
        )
        val tncAccessibilityArray = resources.getStringArray(
            R.array
                .new_to_digital_tnc_accessibility_array_extra
        )

        showTnc(tncArray, tncAccessibilityArray)
    }

    override fun showFenleTraTnc() {
        val tncArray = resources.getStringArray(
            R.array
                .new_to_digital_tnc_array
        )
        val tncAccessibilityArray = resources.getStringArray(
            R.array
                .new_to_digital_tnc_accessibility_array
        )

        showTnc(tncArray, tncAccessibilityArray)
    }

    override fun showFenleTraAppSectionTnc() {
        val intentToStartTnc = uiAppComponent
            .tncSectionViewNav
            .createTncSectionViewIntent(
                ORIGINATION_SECTION_NAME,
                NEW_TO_DIGITAL_SUB_SECTION_NAME,
                PAGE_NAME,
                true,
                null,
            )

        // The reply arrives in onActivityResult, tagged with TNC_REQUEST_CODE.
        startActivityForResult(intentToStartTnc, TNC_REQUEST_CODE)
    }

    override fun showElectronicBankingTnc() {
        val url = getString(
            R.string
                .electronic_banking_url
        )
        launchGoogleDriveBrowser(url)
    }

    override fun showFinancialServicesTnc() {
        val url = getString(
            R.string.financial_services_guide_url
        )
        launchGoogleDriveBrowser(url)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so any non-null data returned under this request code is
        // applied.
        if (requestCode == TNC_REQUEST_CODE && data != null) {
            val tncHasError = data.getBooleanExtra(
                IS_TNC_HAS_ERROR, false
            )
            val tncId = if (data.getStringExtra("tncID") != null)
                data.getStringExtra("tncID").orEmpty().toInt()
            else null
            // The id is kept only when no error flag came back and an id was present. For example,
            // TnCHasError true with tncID "7" sets tncId to null, and so does a missing tncID.
            if (!tncHasError && tncId != null) deviceRegistrationModelRequest.tncId = tncId
            else deviceRegistrationModelRequest.tncId = null
        }
    }

    override fun showRegisteredDashboard(broadcastMessages: List<String>?) {
        showRegistrationComplete()
        val dashboardNav = uiAppComponent.dashboardNav
        // A null message list is sent as an empty ArrayList. The new-task and clear-task flags
        // remove this activity and the rest of the back stack.
        val intent = dashboardNav.createDashboardIntent().apply {
            this.putStringArrayListExtra(
                "broadcastMessages",
                ArrayList(broadcastMessages ?: listOf())
            )
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun showEcvDashboard() {
        showRegistrationComplete()
        val ecvToDigitalNav = uiAppComponent.ecvDashboardNav
        val intent = ecvToDigitalNav.createEcvDashboardIntent(
            getString(
                R.string.ecv_dashboard_title_after_login,
            ),
            R.drawable.cba_staff_full_layer_with_ecv_login,
            getString(
                R.string.ecv_button,
            ),
            null,
            null,
            null,
            null,
            false,
            null,
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun showError(errorMessage: String) {
        showErrorDialog(null, errorMessage, null)
    }

    override fun showTncError() {
        showError(getString(R.string.tnc_error))
    }

    override fun createPresenter(): AcceptTermsAndConditionsPresenter =
        acceptTermsAndConditionsPresenter

    /**
     * Builds the link by plain concatenation, so the resource URL follows BASE_URL character for
     * character and opens inside the Google Drive embedded viewer.
     */
    private fun launchGoogleDriveBrowser(url: String) {
        BrowserUtils.launchBrowser(this, BASE_URL + url)
    }

    private fun setupView() {
        viewBinding.tncList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        viewBinding.tncList.layoutManager = layoutManager

        // The field is read at click time, so wiring the listener before onCreate assigns
        // deviceRegistrationModelRequest works.
        viewBinding.btnAccept.setOnClickListener {
            presenter.onAgreeClicked(deviceRegistrationModelRequest)
        }

        viewBinding.btnDecline.setOnClickListener {
            presenter.onDeclineClicked()
        }
    }

    private fun showRegistrationComplete() {
        de.greenrobot.event.EventBus.getDefault().post(LogonCompleteEvent(true))
    }

    private fun showTnc(tncArray: Array<String>, tncAccessibilityArray: Array<String>) {
        val adapter = TncAdapter(tncArray, tncAccessibilityArray, this)
        viewBinding.tncList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        overridePendingTransition(com.fenletra.netbank.ui.base.R.anim.slide_in_left_animation, com.fenletra.netbank.ui.base.R.anim.slide_out_left_animation)
        setupView()
        // TIRAMISU and later use the typed overload, while older releases use the deprecated call
        // with a cast. A missing extra falls back to a new empty DeviceRegistrationModelRequest.
        deviceRegistrationModelRequest = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                DEVICE_REGISTRATION_MODEL_REQUEST_EXTRA,
                DeviceRegistrationModelRequest::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(DEVICE_REGISTRATION_MODEL_REQUEST_EXTRA) as DeviceRegistrationModelRequest?
        }) ?: DeviceRegistrationModelRequest()

        // Called only after the request is assigned, so presenter callbacks can rely on it.
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the app section screen or the browser.
        presenter.onPageLoad()
    }

    override fun activityRequiresAuthentication(): Boolean =
        false

    override fun onItemClick(view: View) {
        // Any position other than 0, 1 or 2, including RecyclerView.NO_POSITION, triggers no
        // presenter call.
        when (viewBinding.tncList.getChildLayoutPosition(view)) {
            FENLETRA_APP_TNC_POSITION -> presenter.onFenletraAppTnCClicked()
            ELECTRONIC_BANKING_TNC_POSITION -> presenter.onElectronicBankingTnCClicked()
            FINANCIAL_SERVICES_TNC_POSITION -> presenter.onFinancialServicesTnCClicked()
        }
    }
}
