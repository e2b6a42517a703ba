/*
 * Shared PIN entry screen built from a custom pin field set, a numeric keypad with skip and delete
 * keys, and error and skip dialogs. Keypad presses go to the presenter along with the current pin,
 * and the presenter writes the new pin back through setPin. A completed pin reaches the subclass
 * through onPinEntered. Errors shake the field; after a delay on one shared handler, they either
 * show an alert or finish the screen with PIN_NOT_MATCHING, which a PinBaseActivity caller turns
 * into a mismatch alert in onActivityResult. onDestroy clears that handler, so no delayed step
 * runs after destruction.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.newtodigital.R as NewToDigitalResources
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalPinViewBinding
import com.fenletra.netbank.ui.newtodigital.presenter.PinPresenter
import com.fenletra.netbank.ui.newtodigital.utils.PINKeyboard
import com.fenletra.netbank.utils.LooperProvider
import kotlin.LazyThreadSafetyMode

abstract class PinBaseActivity<V : PinBaseView, P : PinPresenter<V>> :
  NewToDigitalActivity<V, P>(),
  PinBaseView,
  DialogHandler {

  companion object {
    /**
     * Delay in milliseconds before the error alert appears, giving the shake animation time to
     * play.
     */
    private const val ANIMATION_DURATION = 400
    /**
     * The pin error OK id is not matched in onDialogActionClicked, so pressing it triggers nothing
     * here beyond the super call.
     */
    private const val DIALOG_ACTION_ID_PIN_ERROR_OK = 21
    private const val DIALOG_ACTION_ID_SKIP_OK = 22
    private const val DIALOG_ACTION_ID_SKIP_CANCEL = 23
    /**
     * Activity result code written by startClosingPinErrorAnimation and checked in
     * onActivityResult.
     */
    private const val PIN_NOT_MATCHING = 69
  }

  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    FragmentNewToDigitalPinViewBinding.inflate(layoutInflater)
  }

  /**
   * Created in setupKeyboard during onCreate and null before that, hence the safe calls.
   */
  private var pinKeyboard: PINKeyboard? = null
  /**
   * All delayed error steps are posted through this one handler, so onDestroy can cancel them
   * together.
   */
  private val pinAnimationHandler = Handler(LooperProvider.getCurrentOrMainLooper())

  /**
   * Read by setupView during onCreate, so subclasses must be able to supply it at that point.
   */
  protected abstract val pinTitle: String
  /**
   * Invoked from the pin field set's entered listener with the pin it reports.
   */
  protected abstract fun onPinEntered(pin: String)

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // This code comes from startClosingPinErrorAnimation in a closing screen, so the mismatch
    // alert appears on this screen after returning.
    if (resultCode == PIN_NOT_MATCHING) {
      showPinError(getString(NewToDigitalResources.string.pins_dont_match_dialog_content))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(viewBinding.root)
    overridePendingTransition(
      R.anim.slide_in_left_animation,
      R.anim.slide_out_left_animation
    )
    setupView()
    setupKeyboard()
  }

  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?
  ) {
    super.onDialogActionClicked(dialogId, dialogBundle, actionId, actionBundle)
    // Only the two skip dialog actions reach the presenter; any other action id is ignored.
    when (actionId) {
      DIALOG_ACTION_ID_SKIP_OK -> presenter.onSkipDialogOkClicked()
      DIALOG_ACTION_ID_SKIP_CANCEL -> presenter.onSkipDialogCancelClicked()
    }
  }

  override fun onResume() {
    super.onResume()
    // Clearing on every resume means a screen that is returned to starts with an empty pin.
    resetPin()
    showNumberPad()
  }

  override fun onDestroy() {
    // Cancels pending reset, alert and finish steps so none of them runs against a destroyed
    // activity.
    pinAnimationHandler.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  override fun showPinNotMatchingError() =
    startClosingPinErrorAnimation(PIN_NOT_MATCHING)

  override fun showPinMissingError() =
    startPinErrorAnimation(
      getString(R.string.validation_new_pin_missing)
    )

  override fun showSkipDialog() {
    val action = DialogAction(
      DIALOG_ACTION_ID_SKIP_OK,
      null,
      getString(R.string.btn_okay),
    )

    DialogConfirmation.newInstance(
      title = getString(NewToDigitalResources.string.registration_page_4_skip_title),
      description = getString(NewToDigitalResources.string.registration_page_4_skip_content),
      confirmationAction = action,
      cancellationAction =
      DialogAction(
        DIALOG_ACTION_ID_SKIP_CANCEL,
        null,
        getString(R.string.btn_cancel),
      )
    ).show(this)
  }

  /**
   * Clears the field by passing an empty string rather than null.
   */
  override fun resetPin() = setPin("")

  override fun setPin(pin: String?) = viewBinding.customPinFieldSet.setPin(pin)

  override fun showGenericPinError() =
    startPinErrorAnimation(
      getString(R.string.validation_invalid_pin)
    )

  /**
   * Falls back to an empty string when the field set reports null, so the presenter always
   * receives a string.
   */
  protected val pin
    get() = viewBinding.customPinFieldSet.getPin() ?: ""

  protected fun startPinErrorAnimation(message: String) {
    viewBinding.customPinFieldSet.run {
      startAnimation(AnimationUtils.loadAnimation(this@PinBaseActivity, R.anim.shake))
    }

    showPinError(message)
  }

  protected fun startClosingPinErrorAnimation(resultCode: Int) {
    viewBinding.customPinFieldSet.run {
      startAnimation(AnimationUtils.loadAnimation(this@PinBaseActivity, R.anim.shake))
    }

    // 400 ms equals ANIMATION_DURATION, so the shake finishes before the screen closes.
    pinAnimationHandler.postDelayed({
      // The result has to be set before finish for the caller to receive it.
      setResult(resultCode)
      finish()
    }, 400)
  }

  private fun setupKeyboard() {
    pinKeyboard =
      PINKeyboard(
        this,
        findViewById(NewToDigitalResources.id.numeric_keypad),
        object : PINKeyboard.KeypadListener {
          override fun onTouchActionUp(event: MotionEvent) {
          }

          // 41 is the left (skip) key, 43 the right (delete) key
          override fun keyPressed(key: Int, label: String) =
            when (key) {
              // Skip and delete go to the presenter; every other key code is passed as a digit
              // together with the current pin, so the presenter can build the next value.
              41 -> presenter.onSkipClicked()
              43 -> presenter.onDeleteClicked(pin)
              else -> presenter.onNumberClicked(pin, key)
            }
        }
      )
    // Labels and accessibility descriptions for the two side keys; the delete key uses its own
    // accessibility string.
    pinKeyboard?.run {
      setLeftButtonText(getString(NewToDigitalResources.string.pin_keyboard_skip))
      setRightButtonText(getString(NewToDigitalResources.string.pin_keyboard_delete))

      setLeftContentDescription(getString(NewToDigitalResources.string.pin_keyboard_skip))
      setRightContentDescription(getString(NewToDigitalResources.string.delete_button_accessibility))
    }
  }

  private fun showNumberPad() {
    // Looks to see if the android settings for haptic feedback is turned on (usually associated with keypad)
    val enabled = Settings.System.getInt(
      contentResolver,
      Settings.System.HAPTIC_FEEDBACK_ENABLED, 0
    ) != 0

    // getInt returns the default 0 when the setting is absent, so haptics stay off in that case.
    pinKeyboard?.setHapticEnabled(enabled)
    pinKeyboard?.setNumpadVisible(true)
  }

  private fun showPinError(errorMessage: String) {
    pinAnimationHandler.postDelayed(
      {
        // The pin is cleared when the alert appears rather than when the shake starts, so the
        // wrong digits stay visible during the animation.
        resetPin()
        DialogAlert.newInstance(
          title = errorMessage,
          dismissiveAction = DialogAction(
            DIALOG_ACTION_ID_PIN_ERROR_OK,
            null,
            getString(R.string.btn_okay),
          )
        ).show(this)
      },
      ANIMATION_DURATION.toLong()
    )
  }

  protected fun setupView() {
    viewBinding.title.setText(pinTitle)
    viewBinding.customPinFieldSet.run {
      // Caps entry at PIN_SIZE_MAX, four digits.
      setPinSizeMax(PinBaseView.PIN_SIZE_MAX)
      // Every pin the field set reports as entered goes to the subclass hook, not to the presenter
      // directly.
      setPinEnteredListener { onPinEntered(it) }
    }
  }
}
