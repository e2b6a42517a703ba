/*
 * Collects a new password and hands it to an injected presenter once the field passes its own
 * validation. Validation runs both from the next button block and from keyboard next, done or
 * enter actions, and both paths call onPasswordValidated with the field value. The presenter
 * answers through PasswordEntryView: success opens the pre-registration screen and closes this
 * one, and failures show error dialogs. Back presses go to the presenter, which decides whether
 * showPreviousPage closes the screen.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.newtodigital.R as NewToDigitalResources
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalPasswordEntryBinding
import com.fenletra.netbank.ui.newtodigital.presenter.PasswordEntryPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PasswordEntryActivity :
  Hilt_PasswordEntryActivity<PasswordEntryView, PasswordEntryPresenter>(),
  PasswordEntryView {

  companion object {
    /**
     * Delay in milliseconds passed to showKeyboardForced each time the screen resumes.
     */
    private const val KEYBOARD_DELAY = 100

    fun createIntent(context: Context) = Intent(context, PasswordEntryActivity::class.java)
  }

  @Inject
  lateinit var passwordEntryPresenter: PasswordEntryPresenter

  /**
   * Hands the Hilt-injected instance to the MVP base; because the field is lateinit, reading it
   * before injection would throw.
   */
  override fun createPresenter() = passwordEntryPresenter

  /**
   * Unsynchronised lazy, since it is only read from lifecycle and view callbacks on the UI thread;
   * the first read is in onCreate.
   */
  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    FragmentNewToDigitalPasswordEntryBinding.inflate(layoutInflater)
  }

  override fun activityRequiresAuthentication(): Boolean = false

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() = presenter.onKeyboardBackClicked()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)
    overridePendingTransition(
      R.anim.slide_in_left_animation,
      R.anim.slide_out_left_animation
    )
    setupView()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the keyboard opens again after returning from another screen.
    showKeyboardForced(viewBinding.password.secureTextFieldEditText, KEYBOARD_DELAY)
  }

  override fun onStart() {
    super.onStart()
    // Notifies the presenter on every start, not just the first.
    presenter.onPageLoad()
  }

  private fun setupView() {
    viewBinding.password.run {
      requestFocus()
      setOnEditorActionListener(getEditorActionListener())
    }
    c.C(viewBinding.nextButton) {
      // Only a Success result reaches the presenter; any other validation result leaves the
      // presenter untouched.
      if (viewBinding.password.validate() == ValueValidation.Success) {
        presenter.onPasswordValidated(viewBinding.password.value)
      }
    }
  }

  private fun getEditorActionListener(): TextView.OnEditorActionListener =
    TextView.OnEditorActionListener { _, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_NEXT ||
        (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) ||
        actionId == EditorInfo.IME_ACTION_DONE
      ) {
        if (viewBinding.password.validate() == ValueValidation.Success) {
          presenter.onPasswordValidated(viewBinding.password.value)
        }
      }

      // Returning false leaves the action unconsumed, so the editor's default handling still runs.
      false
    }

  override fun showPasswordChangeSuccessful() {
    startActivity(
      PreMobileRegistrationActivity.createIntent(
        this,
        NewToDigitalResources.string.password_change_successful,
        NewToDigitalResources.drawable.cba_staff_full_layer_thumbs_up_ofi,
        false
      )
    )
    // Finishing removes this screen, so back from the next screen does not return to password
    // entry.
    finish()
  }

  override fun showGenericServiceError() =
    showErrorDialog(
      null,
      getString(R.string.generic_error_message),
      null
    )

  override fun showServiceResponseError(message: String) =
    showErrorDialog(
      null,
      message,
      null
    )

  override fun showPreviousPage() {
    hideKeyboard()
    finish()
    // Replaces the finish transition with no entry animation for the screen below and a
    // right-slide exit.
    overridePendingTransition(
      0,
      R.anim.slide_out_right_animation
    )
  }
}
