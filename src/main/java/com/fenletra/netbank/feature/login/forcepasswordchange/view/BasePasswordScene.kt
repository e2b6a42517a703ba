/*
 * Base for the password-entry scenes of the forced change flow. In onInflate it binds the password
 * field, its layout, the scroll view and the show/hide button, and it masks the field and caps its
 * length. After that, every edit sends the whole current text to onPasswordTextChanged, and the
 * keyboard Next action or an Enter key-down sends it to onNextClicked. Subclasses supply
 * passwordInputHint for the accessibility description, and they report results through the error
 * and keyboard helpers. The lateinit views can only be used once onInflate has run.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes

import com.fenletra.netbank.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

abstract class BasePasswordScene protected constructor(layoutResource: Int) :
    BaseMvpScene(layoutResource) {

    companion object {
        const val KEYBOARD_DELAY = 100
        /**
         * Applied through an InputFilter.LengthFilter, so typed or pasted text beyond 16
         * characters is cut off before the watcher sees it.
         */
        private const val MAX_CHARACTERS = 16
    }

    lateinit var password: TextInputEditText
    lateinit var inputLayout: TextInputLayout
    lateinit var scrollView: ScrollView
    lateinit var showPasswordSwitch: Button

    /**
     * Starts false to match the PasswordTransformationMethod set in onInflate, and only
     * onPasswordVisibilityToggle flips it.
     */
    private var passwordVisible: Boolean = false

    /**
     * Each read of this getter builds a new listener, but onInflate reads it only once.
     */
    private val editorActionListener: TextView.OnEditorActionListener
        get() = TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT
                || (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                onNextClicked(password.text.toString())
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after onNextClicked.
            false
        }

    private val textWatcherListener: TextWatcher
        get() = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Ignore.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Ignore.
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field itself instead of s, so subclasses always get the full text as a
                // String.
                onPasswordTextChanged(password.text.toString())
            }
        }

    protected abstract fun onNextClicked(password: String)
    protected abstract fun onPasswordTextChanged(currentPassword: String)

    protected abstract val passwordInputHint: String

    override fun onInflate(rootView: ViewGroup) {
        super.onInflate(rootView)

        password = rootView.findViewById<TextInputEditText>(
            R.id.password
        )
        inputLayout = rootView.findViewById(
            R.id.text_input_layout
        )
        scrollView = rootView.findViewById(
            R.id.root_scroll_view
        )
        showPasswordSwitch = rootView.findViewById(
            R.id.show_password_switch
        )
        // The click listener receives the button as a View, so it is cast back to Button for the
        // label change.
        showPasswordSwitch.setOnClickListener { onPasswordVisibilityToggle(it as Button) }
        password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        password.filters = arrayOf(InputFilter.LengthFilter(MAX_CHARACTERS))
        password.visibility = View.VISIBLE
        password.transformationMethod = PasswordTransformationMethod.getInstance()
        // Lowercasing with Locale.ROOT keeps the hint text the same whatever the device locale is.
        inputLayout.contentDescription = getString(
            R.string.edit_text_accessibility,
            passwordInputHint.lowercase(Locale.ROOT)
        )
        // Listeners are attached last, after the filters and masking are set up.
        password.addTextChangedListener(textWatcherListener)
        password.setOnEditorActionListener(editorActionListener)
    }

    /**
     * Clears both the error flag and its text, so the layout drops the error area entirely.
     */
    fun disableError() {
        inputLayout.isErrorEnabled = false
        inputLayout.error = null
    }

    /**
     * If the text is visible it is masked again and the label becomes "show". Otherwise the mask
     * is removed and the label becomes "hide". The flag flips afterwards in both cases.
     */
    fun onPasswordVisibilityToggle(passwordToggleButton: Button) {
        if (passwordVisible) {
            passwordToggleButton.setText(R.string.show)
            password.transformationMethod = PasswordTransformationMethod.getInstance()
            // Puts the cursor back at the end after re-masking. An empty or null text puts it at
            // 0.
            password.setSelection(password.text?.length ?: 0)
        } else {
            passwordToggleButton.setText(R.string.hide)
            password.transformationMethod = null
        }
        passwordVisible = !passwordVisible
    }

    /**
     * Unlike showPasswordError, this sets no resource text and does not scroll.
     */
    fun showGenericPasswordError() {
        inputLayout.isErrorEnabled = true
        inputLayout.error = ""
    }

    /**
     * Does nothing when the host is not a BaseMvpActivity or the view is null. Otherwise the delay
     * is passed straight to the activity.
     */
    protected fun showKeyboard(view: View?, delay: Int) {
        val activity = getActivity()
        if (activity is BaseMvpActivity<*, *>) {
            view?.let {
                activity.showKeyboard(view, delay)
            }
        }
    }

    protected fun hideKeyboard() {
        val activity = getActivity()
        if (activity is BaseMvpActivity<*, *>) {
            activity.hideKeyboard()
        }
    }

    protected fun showPasswordError(@StringRes text: Int) {
        inputLayout.isErrorEnabled = true
        inputLayout.error = getString(text)
        // Scrolls by the layout's y offset so that the field and its error come into view.
        scrollView.scrollTo(0, inputLayout.y.toInt())
    }
}
