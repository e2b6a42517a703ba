/*
 * Shows a screen, open only to authenticated users, with a heading, description, continue label
 * and merchant icon taken from content the presenter picks. onCreate builds the layout and
 * toolbar, then asks the presenter to start, which calls back into showConsentedCustomer or
 * showExperimentConsentedCustomer; both fill the same views and hook the continue button to the
 * presenter. Back and continue both end in showDashboard, while any dialog action closes the
 * screen.
 */
package com.fenletra.netbank.ui.homein.consented

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent
import com.fenletra.netbank.ui.homein.databinding.ActivityConsentedCustomerBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeInConsentedCustomerActivity : Hilt_HomeInConsentedCustomerActivity<HomeInConsentedCustomerView, HomeInConsentedCustomerPresenter>(),
    HomeInConsentedCustomerView {

    companion object {

        // region Creation

        fun createIntent(context: Context) =
            Intent(context, HomeInConsentedCustomerActivity::class.java)

        // endregion
    }

    // region Fields

    @Inject
    lateinit var homeInConsentedCustomerPresenter: HomeInConsentedCustomerPresenter

    /**
     * Assigned in onCreate before the presenter starts; the show methods write into it, so calling
     * them earlier throws.
     */
    lateinit var viewBinding: ActivityConsentedCustomerBinding

    /**
     * Only one of this and homeInExperimentContent is assigned per screen, depending on the
     * variant; reading the other one throws.
     */
    lateinit var homeInContent: HomeInContent

    lateinit var homeInExperimentContent: HomeInExperimentContent

    // endregion

    // region Life Cycle

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        viewBinding = ActivityConsentedCustomerBinding.bind(setContentViewWithToolbar(com.fenletra.netbank.ui.homein.R.layout.activity_consented_customer))
        // After enableEdgeToEdge the layout draws behind the system bars, so insets are applied as
        // padding on the root view.
        viewBinding.root.applyEdgeToEdgePadding(false, true, false, true, true)

        supportActionBar?.elevation = 0f
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.background)))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_control_close24)

        // Must follow the binding assignment, because the presenter synchronously calls a show
        // method that writes into viewBinding.
        presenter.onCreate()
    }

    /**
     * Back skips the default finish and goes to the dashboard through the presenter.
     */
    @CallSuper
    override fun onBackPressed() = presenter.onBackClicked()

    private fun showContent(homeInContent: HomeInContent) {
        this.homeInContent = homeInContent
        viewBinding.heading.text = homeInContent.consentedCustomer.heading
        viewBinding.description.text = homeInContent.consentedCustomer.description
        viewBinding.continueButton.text = homeInContent.consentedCustomer.continueButton
        // The placeholder stays in the image view until the icon at merchantIconPath loads.
        Picasso.get()
            .load(homeInContent.consentedCustomer.merchantIconPath)
            .placeholder(R.drawable.image_placeholder)
            .into(viewBinding.image)
    }

    private fun showExperimentContent(homeInExperimentContent: HomeInExperimentContent) {
        this.homeInExperimentContent = homeInExperimentContent
        viewBinding.heading.text = homeInExperimentContent.consentedCustomer.heading
        viewBinding.description.text = homeInExperimentContent.consentedCustomer.description
        viewBinding.continueButton.text = homeInExperimentContent.consentedCustomer.continueButton
        Picasso.get()
            .load(homeInExperimentContent.consentedCustomer.merchantIconPath)
            .placeholder(R.drawable.image_placeholder)
            .into(viewBinding.image)
    }

    // endregion

    // region Abstracts

    override fun activityRequiresAuthentication() = true

    override fun createPresenter() = homeInConsentedCustomerPresenter

    // endregion

    // region Click Handlers

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) = finish()

    // endregion

    // region Contract Overrides

    override fun showConsentedCustomer(homeInContent: HomeInContent) {
        showContent(homeInContent)
        // The listener is set only after the content is shown, so continue has no effect before
        // that.
        viewBinding.continueButton.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun showExperimentConsentedCustomer(homeInExperimentContent: HomeInExperimentContent) {
        showExperimentContent(homeInExperimentContent)
        viewBinding.continueButton.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun showDashboard() {
        // If a dashboard is already in the task, CLEAR_TOP closes every activity above it, this
        // screen included.
        startActivity(uiAppComponent.dashboardNav.createDashboardIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    // endregion
}
