/*
 * Shows the manual registration screen. onCreate inflates the layout, pads it for system bars and
 * flattens the toolbar, then hands control to the presenter. The presenter either raises an error
 * dialog or calls back with content to render. Button taps go back to the presenter, which routes
 * to the dashboard, and any dialog action closes the screen.
 */
package com.fenletra.netbank.ui.homein.manual

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.ui.homein.databinding.ActivityManualRegistrationBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extends the Hilt-generated base, which performs field injection for this activity.
 */
@AndroidEntryPoint
class HomeInManualRegistrationActivity :
    Hilt_HomeInManualRegistrationActivity<HomeInManualRegistrationView, HomeInManualRegistrationPresenter>(),
    HomeInManualRegistrationView {

    /**
     * Returned from createPresenter, so it must be injected before the base asks for a presenter.
     */
    @Inject
    lateinit var homeInManualRegistrationPresenter: HomeInManualRegistrationPresenter

    companion object {
        /**
         * Needs no extras, because the presenter loads its content from HomeInManager.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, HomeInManualRegistrationActivity::class.java)
    }

    /**
     * Assigned in onCreate, so it must not be used before setContentViewWithToolbar has run.
     */
    lateinit var viewBinding: ActivityManualRegistrationBinding
    /**
     * Set only by showContent; reading it before content arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeInContent: HomeInContent

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter(): HomeInManualRegistrationPresenter = homeInManualRegistrationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Binds to the view returned by setContentViewWithToolbar, so the toolbar wraps the
        // inflated layout.
        viewBinding =
            ActivityManualRegistrationBinding.bind(
                setContentViewWithToolbar(com.fenletra.netbank.ui.homein.R.layout.activity_manual_registration)
            )

        // Edge-to-edge lets content draw under the system bars, so the root takes inset padding to
        // keep the views clear of them.
        viewBinding.root.applyEdgeToEdgePadding(false, true, false, true, true)

        // Removes the toolbar shadow and gives it the screen background colour, so the toolbar
        // blends with the content.
        supportActionBar?.elevation = 0f
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this@HomeInManualRegistrationActivity,
                    R.color.background
                )
            )
        )
        // Must follow the viewBinding assignment, because the presenter may call
        // showManualRegistration at once, and that writes to the binding.
        presenter.onCreate()
    }

    /**
     * Ignores every id and bundle: whichever dialog is showing and whichever action is chosen, the
     * activity finishes.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        finish()
    }

    /**
     * With CLEAR_TOP, an existing dashboard in the task is brought forward and the activities
     * above it, this one included, are removed. This activity never calls finish itself.
     */
    override fun showDashboard() {
        startActivity(
            uiAppComponent.dashboardNav
                .createDashboardIntent()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    /**
     * Click listeners are attached only after the content is rendered, so the buttons do nothing
     * until content arrives.
     */
    override fun showManualRegistration(homeInContent: HomeInContent) {
        showContent(homeInContent)

        viewBinding.continueButton.setOnClickListener {
            presenter.onContinueClicked()
        }

        viewBinding.notNowButton.setOnClickListener {
            presenter.onNotNowClicked()
        }
    }

    private fun showContent(homeInContent: HomeInContent) {
        this.homeInContent = homeInContent

        viewBinding.apply {
            heading.text = homeInContent.manualRegistration.heading
            description.text = homeInContent.manualRegistration.description
            continueButton.text = homeInContent.manualRegistration.continueButton
            notNowButton.text = homeInContent.manualRegistration.notNowButton
            // Picasso loads the icon asynchronously and shows the placeholder until the image is
            // ready or the load fails.
            Picasso.get().load(homeInContent.manualRegistration.iconImagePath)
                .placeholder(R.drawable.image_placeholder)
                .into(image)
        }
    }
}
