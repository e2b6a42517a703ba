/*
 * Screen that lists insurance claims and requires the user to be authenticated. It is opened
 * through createIntent, which packs a title, a ClaimsTrackerDetails and a home-insurance flag into
 * the Intent. onCreate reads them back, sets the toolbar title and hands the details and flag to
 * the presenter. The presenter drives the screen through showClaims and onLinkPressed, and row
 * taps come back through onClaimClick to the presenter.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.R
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.ActivityInsuranceClaimsTrackerBinding
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceClaimsTrackerPresenter
import com.fenletra.netbank.feature.homeinsurancehub.inject.DaggerInsuranceHubComponent
import com.fenletra.netbank.feature.homeinsurancehub.model.ClaimsTrackerDetails

class InsuranceClaimsTrackerActivity :
        AppBaseMvpActivity<InsuranceClaimsTrackerView, InsuranceClaimsTrackerPresenter>(),
        InsuranceClaimsTrackerView,
        InsuranceClaimsTrackerAdapter.InsuranceClaimsTrackerBehaviour {
    private lateinit var viewBinding: ActivityInsuranceClaimsTrackerBinding
    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DATA = "data"
        private const val EXTRA_IS_HOME_INSURANCE = "isHomeInsurance"

        @JvmStatic
        fun createIntent(context: Context, claimsTrackerDetails: ClaimsTrackerDetails, claimsTrackerTitle: String, isHomeInsurance: Boolean): Intent {
            val intent = Intent(context, InsuranceClaimsTrackerActivity::class.java)
            intent.putExtra(EXTRA_TITLE, claimsTrackerTitle)
            intent.putExtra(EXTRA_DATA, claimsTrackerDetails)
            intent.putExtra(EXTRA_IS_HOME_INSURANCE, isHomeInsurance)
            return intent
        }
    }

    override fun createPresenter(): InsuranceClaimsTrackerPresenter {
        // Builds a new Dagger component from the app component on each call and takes the
        // presenter from it.
        return DaggerInsuranceHubComponent.builder()
                .appComponent(appComponent)
                .build()
                .insuranceClaimsTrackerPresenter
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onClaimClick(deepLink: String?, claimNumber: String?) {
        presenter.onClaimClick(deepLink, claimNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentView = setContentViewWithToolbar(R.layout.activity_insurance_claims_tracker)
        // viewBinding must be assigned here, before the presenter is told anything, because
        // showClaims reads this lateinit field.
        viewBinding = ActivityInsuranceClaimsTrackerBinding.bind(contentView)

        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        // API 33 and above use the typed getSerializableExtra overload; older versions use the
        // untyped one and a nullable cast, which gives null when the extra is absent.
        val claimsTrackerDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_DATA,
                    ClaimsTrackerDetails::class.java
            )
        } else {
            intent.getSerializableExtra(EXTRA_DATA) as ClaimsTrackerDetails?
        }

        val isHomeInsurance = intent.getBooleanExtra(EXTRA_IS_HOME_INSURANCE, false)

        // Without details the presenter is never called, so the list stays empty.
        if (claimsTrackerDetails != null) {
            presenter.onCreateView(claimsTrackerDetails, isHomeInsurance)
        }
    }

    override fun showClaims(claimsTrackerDetails: ClaimsTrackerDetails) {
        // Each call installs a new layout manager and a new adapter, replacing any earlier list,
        // and the activity serves as the adapter's click behaviour.
        viewBinding.claimsTrackerRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@InsuranceClaimsTrackerActivity)
            adapter = InsuranceClaimsTrackerAdapter(
                claimsTrackerDetails,
                this@InsuranceClaimsTrackerActivity
            )
        }
    }

    override fun onLinkPressed(url: String) {
        openLink(url)
    }
}
