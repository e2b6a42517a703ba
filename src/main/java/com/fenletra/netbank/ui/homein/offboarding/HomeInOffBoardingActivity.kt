/*
 * Shows offboarding heading, body and button text taken from content the manager already holds.
 * Back and the button both go to the dashboard, and any dialog action just finishes. The binding
 * must be set before presenter.onCreate, because the presenter fills the screen straight away.
 */
package com.fenletra.netbank.ui.homein.offboarding

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.ui.homein.R
import com.fenletra.netbank.ui.homein.databinding.ActivityOffboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HomeInOffBoardingActivity : Hilt_HomeInOffBoardingActivity<HomeInOffboardingView, HomeInOffboardingPresenter>(),
  HomeInOffboardingView {

  /**
   * Returns false, unlike the check screen, so this screen does not ask for login.
   */
  override fun activityRequiresAuthentication(): Boolean = false

  @Inject
  lateinit var homeInOffboardingPresenter: HomeInOffboardingPresenter

  /**
   * Assigned in onCreate before presenter.onCreate, which calls showMerchantOffBoarding and reads
   * it. An earlier call would throw because it is still uninitialised.
   */
  lateinit var viewBinding: ActivityOffboardingBinding

  companion object {

    fun createIntent(context: Context): Intent {
      return Intent(context, HomeInOffBoardingActivity::class.java)
    }

  }

  override fun createPresenter(): HomeInOffboardingPresenter = homeInOffboardingPresenter

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    presenter.onBackClicked()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    viewBinding = ActivityOffboardingBinding.bind(setContentViewWithToolbar(R.layout.activity_offboarding))
    viewBinding.root.applyEdgeToEdgePadding(false, true, false, true, true)
    supportActionBar?.elevation = 0f
    supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, com.fenletra.honeycomb.R.color.background)))
    supportActionBar?.setHomeAsUpIndicator(com.fenletra.honeycomb.R.drawable.icon_control_close24)
    presenter.onCreate()
  }

  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?
  ) {
    // Every action finishes the screen, including the generic error dialog shown when there is no
    // content.
    finish()
  }

  override fun showDashboard() {
    // With FLAG_ACTIVITY_CLEAR_TOP, an existing dashboard in the task is brought forward and the
    // activities above it are cleared. This activity does not call finish itself.
    startActivity(
      uiAppComponent.dashboardNav.createDashboardIntent().addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
      )
    )
  }

  override fun showMerchantOffBoarding(homeInContent: HomeInContent) {
    viewBinding.heading.text = homeInContent.offboarding.heading
    viewBinding.body.text = homeInContent.offboarding.body
    viewBinding.button.text = homeInContent.offboarding.okbutton
    viewBinding.button.setOnClickListener { presenter.onContinuedClicked() }
  }

}
