/*
 * Shows a fixed security information page and lets the presenter choose the next step. onCreate
 * fills the page and calls onViewCreated, onStart calls onPageLoad, and the continue button block
 * calls onNextClicked. The presenter answers through PasswordInfoView with either password entry
 * or mobile registration. Both paths start the next activity and then finish this one, so the info
 * page does not stay in the back stack.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.newtodigital.R as NewToDigitalResources
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalInfoBinding
import com.fenletra.netbank.ui.newtodigital.presenter.PasswordInfoPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PasswordInfoActivity :
  Hilt_PasswordInfoActivity<PasswordInfoView, PasswordInfoPresenter>(),
  PasswordInfoView {

  companion object {
    @JvmStatic
    fun createIntent(context: Context) = Intent(context, PasswordInfoActivity::class.java)
  }

  @Inject
  lateinit var passwordInfoPresenter: PasswordInfoPresenter

  override fun createPresenter() = passwordInfoPresenter

  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    FragmentNewToDigitalInfoBinding.inflate(layoutInflater)
  }

  override fun activityRequiresAuthentication(): Boolean = false

  /**
   * Every finish plays only a right-slide exit, with no enter animation for the screen underneath.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(
      0,
      R.anim.slide_out_right_animation
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)
    overridePendingTransition(
      R.anim.slide_in_left_animation,
      R.anim.slide_out_left_animation
    )
    setupView()
    // Called after setupView, so the views are ready if the presenter calls back into them.
    presenter.onViewCreated()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, whereas onViewCreated runs once per creation.
    presenter.onPageLoad()
  }

  private fun setupView() {
    viewBinding.run {
      pageImage.setImageResource(NewToDigitalResources.drawable.heading_pictogram_security)
      title.setText(NewToDigitalResources.string.password_info_title)
      subtitle.setText(NewToDigitalResources.string.password_info_subtitle)
    }
    overridePendingTransition(
      R.anim.slide_in_left_animation,
      R.anim.noanim_exit
    )
    // The block only forwards to the presenter; the navigation itself happens in the two view
    // callbacks below.
    c.C(viewBinding.continueButton) { presenter.onNextClicked() }
  }

  override fun showMobileRegistration() {
    startActivity(
      PreMobileRegistrationActivity.createIntent(
        this,
        NewToDigitalResources.string.pre_mobile_registration_title,
        NewToDigitalResources.drawable.cba_staff_full_layer_down,
        true
      )
    )
    // This goes through the overridden finish, so the right-slide exit plays as the registration
    // screen opens.
    finish()
  }

  override fun showPasswordEntry() {
    startActivity(PasswordEntryActivity.createIntent(this))
    finish()
  }
}
