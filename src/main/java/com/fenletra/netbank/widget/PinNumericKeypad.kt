/*
 * Provides an on-screen numeric keypad that builds a PIN in a text field whose soft keyboard is
 * kept hidden, and reports the PIN once four digits are in. Key clicks edit the field's text. The
 * text watcher turns each change into filled or outlined dot images by comparing the length
 * captured before the change with the length after it. Reaching exactly four digits posts the PIN
 * to onPinEnterListener after a short delay. Touches on the same keys drive optional vibration and
 * action-up callbacks, separate from the click path.
 */
package com.fenletra.netbank.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.extensions.clear
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.base.databinding.PinNumericKeypadBinding

/**
 * A reusable PIN entry and numeric keypad widget
 *
 * @constructor Construct common properties onto the View and returns an instance of it
 *
 * @param context Current context required to instantiate the View
 * @param attrs Reference to XML attributes set by client
 * @param defStyle Default styling based on inheriting class
 *
 */
@SuppressLint("ClickableViewAccessibility")
class PinNumericKeypad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    private val viewBinding: PinNumericKeypadBinding =
        PinNumericKeypadBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called after every key click with the parsed tag value, not a view id: 0 to 9 for digits, 43
     * for delete, and any other tag as it stands.
     */
    var onKeyPressListener: ((viewId: Int) -> Unit)? = null
    /**
     * Called from the touch listener on each ACTION_UP, ahead of the key's own touch handling.
     */
    var onActionUpListener: ((event: MotionEvent) -> Unit)? = null
    var onPinEnterListener: ((String) -> Unit)? = null
    /**
     * Starts false, but init sets it to true, so vibration is on unless a client turns it off
     * after construction.
     */
    var hapticEnabled: Boolean = false

    companion object {
        /**
         * Tags up to MAX_NUMBER are digits. DELETE_KEY is the tag the delete key must carry.
         * PIN_LENGTH is the length that triggers submission.
         */
        private const val MAX_NUMBER = 9
        private const val DELETE_KEY = 43
        private const val PIN_LENGTH = 4
        private const val VIBRATION_DURATION = 50L
        private const val LAST_PIN_CLICK_EFFECT_DELAY = 300L
    }
    /**
     * Holds the PIN length captured in beforeTextChanged, so that afterTextChanged redraws only
     * the dots between the old length and the new one.
     */
    private var pinLengthBeforeTextChanged = 0

    /**
     * Posts the delayed PIN submission, so a later text change can cancel it.
     */
    private val pinEnterHandler = Handler(Looper.getMainLooper())

    /**
     * Click listener for numeric keypad
     */
    @SuppressLint("SetTextI18n")
    private val clickListener =
        OnClickListener {
            // Each wired key must carry a String tag holding an integer; a missing or non-numeric
            // tag throws here before any text changes.
            val keyNum = (it.tag as String).toInt()
            val currentText = viewBinding.pinEdit.text.toString()
            // Any tag of 9 or below is appended, and the field has no cap here; past the fourth
            // digit no dot changes and submission does not fire.
            if (keyNum <= MAX_NUMBER) { // handle numbers
                viewBinding.pinEdit.setText(currentText + keyNum.toString())
            } else if (keyNum == DELETE_KEY) { // handle back key
                // Delete on empty text changes nothing but still notifies onKeyPressListener.
                if (currentText.isNotEmpty()) {
                    viewBinding.pinEdit.setText(
                        currentText.substring(
                            0,
                            currentText.length - 1
                        )
                    )
                }
            }
            onKeyPressListener?.invoke(keyNum)
        }

    /**
     * Handling click state
     */
    @SuppressLint("MissingPermission")
    private val touchListener =
        OnTouchListener { _, event ->
            if (hapticEnabled && event.action == MotionEvent.ACTION_DOWN) {
                context.vibrate(VIBRATION_DURATION)
            }
            if (MotionEvent.ACTION_UP == event.action) {
                onActionUpListener?.invoke(event)
            }
            // Returning false leaves the event unconsumed, so the key's normal press handling and
            // click still run.
            false
        }

    /**
     * TextWatcher to track keypad
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            viewBinding.apply {
                val text = pinEdit.text.toString()
                // Fills the dots for newly added positions. Example: going from length 2 to 3
                // gives the range 2..2, which fills pinDigit3; when the text shrinks, this range
                // is empty.
                for (i in IntRange(
                    start = pinLengthBeforeTextChanged,
                    endInclusive = text.length - 1
                )) {
                    when (i) {
                        0 -> setPinFilledImage(pinDigit1)
                        1 -> setPinFilledImage(pinDigit2)
                        2 -> setPinFilledImage(pinDigit3)
                        3 -> setPinFilledImage(pinDigit4)
                    }
                }

                // Outlines the dots for removed positions, highest first. Example: going from
                // length 3 to 2 gives 2..2, which outlines pinDigit3; clearing from 4 walks 3, 2,
                // 1, 0.
                for (i in IntRange(
                    start = text.length,
                    endInclusive = pinLengthBeforeTextChanged - 1
                ).reversed()) {
                    when (i) {
                        0 -> setPinOutlineImage(pinDigit1)
                        1 -> setPinOutlineImage(pinDigit2)
                        2 -> setPinOutlineImage(pinDigit3)
                        3 -> setPinOutlineImage(pinDigit4)
                    }
                }

                // Any text change cancels a submission still waiting on its delay.
                pinEnterHandler.removeCallbacksAndMessages(null)
                // Fires only when the length is exactly PIN_LENGTH. Going 4 to 3 to 4 posts once
                // more after the earlier post was cancelled.
                if (text.length == PIN_LENGTH) {
                    pinEnterHandler.postDelayed({
                        // Passes the text as it was when posted.
                        onPinEnterListener?.invoke(text)
                    }, LAST_PIN_CLICK_EFFECT_DELAY)
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // Runs before every edit, including edits not made by the keypad, so the dot ranges
            // start from the actual previous length.
            pinLengthBeforeTextChanged = viewBinding.pinEdit.text.length
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // do nothing
        }
    }

    init {
        c.C(
            viewBinding.numericKeypad1, clickListener
        )

        c.C(
            viewBinding.numericKeypad2, clickListener
        )

        c.C(
            viewBinding.numericKeypad3, clickListener
        )

        c.C(
            viewBinding.numericKeypad4, clickListener
        )

        c.C(
            viewBinding.numericKeypad5, clickListener
        )

        c.C(
            viewBinding.numericKeypad6, clickListener
        )

        c.C(
            viewBinding.numericKeypad7, clickListener
        )

        c.C(
            viewBinding.numericKeypad8, clickListener
        )

        c.C(
            viewBinding.numericKeypad9, clickListener
        )

        c.C(
            viewBinding.numericKeypad0, clickListener
        )

        c.C(
            viewBinding.keypadBottomLeft, clickListener
        )

        c.C(
            viewBinding.keypadBottomRight, clickListener
        )

        viewBinding.numericKeypad1.setOnTouchListener(touchListener)
        viewBinding.numericKeypad2.setOnTouchListener(touchListener)
        viewBinding.numericKeypad3.setOnTouchListener(touchListener)
        viewBinding.numericKeypad4.setOnTouchListener(touchListener)
        viewBinding.numericKeypad5.setOnTouchListener(touchListener)
        viewBinding.numericKeypad6.setOnTouchListener(touchListener)
        viewBinding.numericKeypad7.setOnTouchListener(touchListener)
        viewBinding.numericKeypad8.setOnTouchListener(touchListener)
        viewBinding.numericKeypad9.setOnTouchListener(touchListener)
        viewBinding.numericKeypad0.setOnTouchListener(touchListener)
        viewBinding.keypadBottomLeft.setOnTouchListener(touchListener)
        viewBinding.keypadBottomRight.setOnTouchListener(touchListener)

        viewBinding.pinEdit.addTextChangedListener(textWatcher)
        // Focus goes to the PIN field while the soft keyboard stays hidden, which leaves the
        // keypad as the way to enter digits.
        viewBinding.pinEdit.requestFocus()
        hideKeyboard()
        hapticEnabled = true
    }

    /**
     * Reset the entered PIN and return focus to it
     */
    fun reset() {
        // Any text change this causes passes through the text watcher, which outlines the removed
        // dots and cancels a pending submission.
        viewBinding.pinEdit.clear()
        viewBinding.pinEdit.requestFocus()
        hideKeyboard()
    }

    private fun getInputMethodManager(): InputMethodManager? {
        return try {
            // Returns null if the lookup throws or yields something other than an
            // InputMethodManager; hideKeyboard then does nothing.
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        } catch (e: Exception) {
            null
        }
    }

    private fun hideKeyboard() {
        getInputMethodManager()?.apply {
            try {
                // Exceptions from hiding the keyboard are swallowed, so the focus handling in
                // init, reset and setVisibility never throws from here.
                hideSoftInputFromWindow(viewBinding.pinEdit.windowToken, 0)
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Becoming visible restores focus to the PIN field and hides the keyboard again, as init
        // and reset do.
        if (visibility == View.VISIBLE) {
            viewBinding.pinEdit.requestFocus()
            hideKeyboard()
        }
    }

    /**
     * The image animates only when its drawable implements Animatable; otherwise the filled image
     * just appears.
     */
    private fun setPinFilledImage(imageView: ImageView) {
        imageView.setImageResource(BaseResources.drawable.anim_pin_filled)
        (imageView.drawable as? Animatable)?.start()
    }

    private fun setPinOutlineImage(imageView: ImageView) {
        imageView.setImageResource(BaseResources.drawable.pin_outline)
    }
}
