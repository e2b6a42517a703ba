package com.fenletra.paymentmandates.ui.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.paymentmandates.ui.R

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class, so the presenter is injected before onCreate runs.
 */
@AndroidEntryPoint
public class PaymentMandatesActivity :
    Hilt_PaymentMandatesActivity<
        PaymentMandatesView,
        PaymentMandatesPresenter
        >(),
    PaymentMandatesView {

    @Inject
    lateinit var paymentMandatesPresenter: PaymentMandatesPresenter

    // Returns the injected instance, so the presenter's lifetime follows the injection scope
    // rather than being created here.
    override fun createPresenter(): PaymentMandatesPresenter {
        return paymentMandatesPresenter
    }

    private fun setHomeAsUpButton(
        @DrawableRes resourceId: Int
    ) {
        // The drawable is loaded from the application context, so it does not pick up theming from
        // the activity.
        val backArrowDrawable = ContextCompat.getDrawable(applicationContext, resourceId)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(backArrowDrawable)
    }

    // The shared base checks this flag, so the screen is only shown to a signed-in user.
    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    // Edge-to-edge must be enabled before super.onCreate so the window is set up before any
    // content is attached.
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The layout is not set here; it is set only when the presenter calls setupPage after its
        // checks pass.
        presenter.onLoad()
    }

    override fun setupPage() {
        setContentView(R.layout.activity_payment_mandates_main)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Without this padding the toolbar would sit under the status bar once edge-to-edge is on.
        toolbar.applyEdgeToEdgePadding()

        // Get NavHost and NavController
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.payment_mandates_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Set up OnDestinationChangedListener to update the top bar back button
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Destinations with no matching branch leave the up indicator exactly as the
                // previous destination set it.
                R.id.mandateDetailsFragment -> {
                    supportActionBar?.let {
                        showBackButton()
                    }
                }

                // The close icon is set here; the details and hub branches restore the default
                // indicator when the user goes back.
                R.id.confirmationScreenFragment -> {
                    supportActionBar?.let {
                        showCloseButton()
                    }
                }

                // The hub uses the same back arrow as the details page.
                R.id.mandateHubFragment -> {
                    supportActionBar?.let {
                        showBackButton()
                    }
                }
            }
        }
    }

    // Helper function to configure the back button to have the default back arrow
    private fun showBackButton() {
        // Turns the up button on and restores the theme's default indicator in place of the close icon.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(null)
    }

    // Helper function to configure the back button to have a cross icon
    private fun showCloseButton() {
        // The close icon comes from the shared design resources, not from this module.
        setHomeAsUpButton(com.fenletra.honeycomb.R.drawable.icon_control_close24)
    }

    override fun showLogin() {
        // Restarts the flow with the same intent, so the user comes back to this screen after
        // signing in.
        startActivityWithAuthenticationCheck(intent)
    }

    public companion object {
        /**
         * Only the target class is set; the intent carries no extras.
         */
        public fun createIntent(context: Context): Intent {
            return Intent(
                context,
                PaymentMandatesActivity::class.java
            )
        }
    }
}
