package com.fenletra.honeycomb.base

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.InputHelperKeyListener
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelper
import com.fenletra.honeycomb.securetextinputhelper.SecureTextInputHelperNetBankPassword

/**
 * The [BaseSecureTextField] acts as a base class for secure text fields that provides features
 * such as a label, password toggle button, and validation.
 */
abstract class BaseSecureTextField<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomLinearLayout(context, attrs, defStyle) {

    // Listener attached to the edit text that updates the format whenever focus changes,
    // validates when focus is lost, and forwards the event to the registered focus change listener.
    private val textFormatFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
        updateFormat()
        // Validation on blur runs only while no error is shown, so an error that is already
        // displayed is kept rather than replaced by a fresh check.
        if (!hasFocus && error.isNullOrBlank()) validate()
        // The outside listener comes from the overridden getter, because this class takes the edit
        // text's own focus listener slot.
        onFocusChangeListener?.onFocusChange(view, hasFocus)
    }

    // The inflated view binding.
    val viewBinding: T

    /**
     * The label to display with the secure text field. Setting this property to a new value
     * will update the view immediately if necessary. Setting this property only has an effect
     * after the label view has been inflated.
     */
    var label: CharSequence?
        get() = secureTextFieldLayout.hint
        set(value) {
            // Comparing by string form means a value with the same text but different spans does
            // not reassign the hint.
            if (value.toString() != label.toString()) {
                secureTextFieldLayout.hint = value
            }
        }

    /**
     * Replace [label] with [content] string resource
     */
    fun setLabel(@StringRes content: Int) {
        label = resources.getString(content)
    }

    /**
     * Updated or custom content description to be used in place of [label]
     */
    var labelContentDescription: CharSequence? = null

    /**
     * The error (if any) to display under the secure text field. Setting this property to a new
     * value will update the view immediately if necessary. Setting [error] to empty string or
     * null will clear the error.
     */
    var error: CharSequence?
        get() = secureTextFieldLayout.error
        set(value) {
            if (value.toString() != error.toString()) {
                secureTextFieldLayout.error = value
            }

            // Check whether we need to hide/show the help text.
            updateHelpTextVisibility()
        }

    /**
     * Replace [error] with [content] string resource
     */
    fun setError(@StringRes content: Int) {
        error = resources.getString(content)
    }

    /**
     * The help text, if any, to display under the secure text field. Setting this property to a
     * new value will update the view immediately if necessary. Setting [helpText] to empty
     * string or null will clear the help text.
     */
    var helpText: CharSequence?
        get() = secureTextFieldHelpText.text
        set(value) {
            if (value.toString() != helpText.toString()) {
                secureTextFieldHelpText.text = value
            }

            // Check whether we need to hide/show the help text.
            updateHelpTextVisibility()
        }

    /**
     * Replace [helpText] with [content] string resource
     */
    fun setHelpText(@StringRes content: Int) {
        helpText = resources.getString(content)
    }

    /**
     * Updated or custom content description to be used in place of [helpText]
     */
    var helpTextContentDescription: CharSequence? = null

    /**
     * The IME options of the secure text field edit text, e.g. actionGo, actionDone.
     */
    var imeOptions: Int
        get() = secureTextFieldEditText.imeOptions
        set(value) {
            secureTextFieldEditText.imeOptions = value
        }

    /**
     * The key listener of the secure text field edit text.
     */
    private var keyListener: KeyListener?
        get() = secureTextFieldEditText.keyListener
        set(value) {
            secureTextFieldEditText.keyListener = value
        }

    /**
     * The unformatted value of the secure text field. Setting it passes the new value through the
     * [inputHelper] and notifies [onValueChangeListener] when the value changes.
     */
    var value: String = ""
        set(value) {
            // The input helper normalises the raw input first, and the change check compares that
            // normalised result.
            val newValue = inputHelper.value(value)
            // An unchanged value is still reformatted, because a change of focus switches between
            // inline and final formatting.
            if (field == newValue) {
                // Update format
                updateFormat()
            } else {
                field = newValue
                updateFormat()
                // Any edit that changes the value removes the error mode, so an old error never
                // outlives the text it described.
                clearError()
                // The listener receives the normalised value and fires only on a real change.
                onValueChangeListener?.invoke(this, newValue)
            }
        }

    /**
     * The onValueChangeListener is called whenever [value] changes
     */
    var onValueChangeListener: ((static: BaseSecureTextField<*>, value: String) -> Unit)? = null

    /**
     * The input helper responsible for formatting text typed into the field.
     */
    var inputHelper: SecureTextInputHelper = SecureTextInputHelperNetBankPassword
        set(value) {
            // The key listener is rebuilt here so the edit text filters keys with the new helper
            // straight away.
            field = value
            // Update the key listener to use the new input helper
            keyListener = InputHelperKeyListener(value)
        }

    // Backing field for the focus change listener.
    private var focusChangeListener: OnFocusChangeListener? = null

    // A text watcher that will perform the formatting on the secure text field text.
    private val textFormatWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Without this guard, the replace done in updateFormat would feed formatted text back
            // into value.
            if (!updatingFormat) {
                value = s?.toString() ?: ""
            }
        }
    }

    // Whether this class is already updating the format. Used to prevent the format watcher from
    // being invoked unnecessarily when the format is modified.
    private var updatingFormat = false

    // Get password visibility parameter.
    private var showPassword: Boolean
        get() = secureTextFieldLayout.showPassword
        set(value) {
            secureTextFieldLayout.showPassword = value
        }

    // Returns a reference to the edit text's editable text.
    private val text: Editable?
        get() = secureTextFieldEditText.text

    // Sets the text of the secure text field, which will trigger format updates, error checking
    // and other functionality.
    private fun setText(value: Editable?) {
        this.value = value?.toString() ?: ""
    }

    init {
        // Stack the label, field, and help text in a vertical orientation.
        orientation = VERTICAL

        // Inflate the views using the subclass-provided view inflater.
        viewBinding = inflateViewBinding()

        // Read attributes.
        if (attrs != null) {
            // Only attributes set in the XML are visited, so properties that are absent keep their
            // defaults.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseSecureTextField)
            // Iterate over all the attributes to be read.
            for (index in 0 until typedArray.indexCount) {
                when (typedArray.getIndex(index)) {
                    R.styleable.BaseSecureTextField_label ->
                        label = typedArray.getString(index)
                    R.styleable.BaseSecureTextField_helpText ->
                        helpText = typedArray.getString(index)
                    // This goes through the inputHelper setter, which also installs a matching key
                    // listener.
                    R.styleable.BaseSecureTextField_secureTextFieldInputHelper ->
                        inputHelper = SecureTextInputHelper.fromId(typedArray.getInt(index, 0))
                    R.styleable.BaseSecureTextField_android_text ->
                        secureTextFieldEditText.setText(typedArray.getString(index))
                    R.styleable.BaseSecureTextField_android_imeOptions ->
                        secureTextFieldEditText.setImeOptions(typedArray.getInt(index, 0))
                }
            }
            // Typed arrays come from a shared pool and must be recycled once read.
            typedArray.recycle()
        }
    }

    // Creates and returns the view bindings that represent this view.
    abstract fun inflateViewBinding(): T

    // Return the secure text field layout.
    abstract val secureTextFieldLayout: BaseSecureTextFieldLayout

    // Return the text view responsible for displaying help text.
    abstract val secureTextFieldHelpText: TextView

    // Return the secure text field edit text.
    abstract val secureTextFieldEditText: BaseSecureTextFieldEditText

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are attached only while the view is in a window and removed on detach, so the
        // edit text holds no callbacks into a detached view.
        attachListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachListeners()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        // Restore order matters: setting value clears the error, so error is restored last.
        super.onRestoreInstanceState(state.superState)

        label = state.label
        labelContentDescription = state.labelContentDescription
        // Assigning value passes it through the current input helper and may fire
        // onValueChangeListener.
        value = state.value
        helpText = state.helpText
        helpTextContentDescription = state.helpTextContentDescription
        // Help text visibility is recomputed here, after both help text and error are back.
        error = state.error
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(
        super.onSaveInstanceState(),
        label,
        labelContentDescription,
        value,
        helpText,
        helpTextContentDescription,
        error
    )

    /**
     * @see View.requestAccessibilityFocus
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun requestAccessibilityFocus() {
        secureTextFieldEditText.requestFocus()
        secureTextFieldEditText.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    /**
     * Focus requests on the container go to the edit text, so focus never rests on the layout
     * itself.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return secureTextFieldEditText.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * This returns the stored listener and not the view's own, which this class never sets.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? = focusChangeListener

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        secureTextFieldEditText.setOnClickListener(onClickListener)
    }

    /**
     * The listener is only stored. It is called from the edit text's focus listener, not for focus
     * changes on this container.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        focusChangeListener = onFocusChangeListener
    }

    /**
     * @see TextView.setOnEditorActionListener
     */
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        secureTextFieldEditText.setOnEditorActionListener(listener)
    }

    /**
     * @see TextView.setOnEditorActionListener
     */
    fun setOnEditorActionListener(listener: ((TextView, Int, KeyEvent?) -> Boolean)) {
        secureTextFieldEditText.setOnEditorActionListener(listener)
    }

    /**
     * Show keyboard associated with the secure text field edit text.
     */
    fun showKeyboard() {
        secureTextFieldEditText.requestFocus(View.FOCUS_DOWN, null)
        // A safe cast, so a context without an input method service skips the call instead of
        // throwing.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(secureTextFieldEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Performs immediate validation on the current [value] and updates [error] accordingly.
     */
    fun validate(): ValueValidation {
        val validation = inputHelper.validate(value)
        // A successful validation leaves any error already shown in place. Only failures write to
        // error.
        if (validation is ValueValidation.Error) {
            setError(validation.reason)
        }
        return validation
    }

    /**
     * Clears any set error, turning off error mode and associated information.
     */
    fun clearError() {
        // This turns off error mode instead of assigning error, so the error setter's own
        // visibility update does not run, hence the explicit call.
        secureTextFieldLayout.isErrorEnabled = false
        updateHelpTextVisibility()
    }

    /**
     * Clears any text contained in the secure text field.
     */
    fun clear() {
        // Clearing the editable fires the text watcher while attached, which sets value to an
        // empty string.
        text?.clear()
    }

    /** Creates and configures all listeners to be attached to components in this view.
     */
    private fun attachListeners() {
        secureTextFieldEditText.keyListener = InputHelperKeyListener(inputHelper)

        // Expose a custom description instead of the raw field text to accessibility services.
        val context = this
        // The delegate is replaced on every attach and cleared on detach.
        secureTextFieldEditText.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                infoCompat: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, infoCompat)
                // Accessibility services are given the composed description in place of the
                // field's real text.
                infoCompat.text = context.createContentDescription()

                // Clear the password flag so the custom text is reported.
                infoCompat.isPassword = false
            }
        }

        // The watcher is added only here, so text set before attach, such as from XML, does not
        // pass through value.
        secureTextFieldEditText.addTextChangedListener(textFormatWatcher)
        secureTextFieldEditText.onFocusChangeListener = textFormatFocusChangeListener
    }

    /**
     * Detatches any listeners that have been attached to components in this view.
     */
    private fun detachListeners() {
        secureTextFieldEditText.keyListener = null
        secureTextFieldEditText.accessibilityDelegate = null
        secureTextFieldEditText.removeTextChangedListener(textFormatWatcher)
        secureTextFieldEditText.onFocusChangeListener = null
    }

    /**
     * Applies the formatting to the contents of the edit text. This should be done any time new
     * text is entered into the field to ensure that characters remain correctly spaced.
     */
    private fun updateFormat() {
        val text = secureTextFieldEditText.text
        // While focused, the field shows the inline format used during typing. Otherwise it shows
        // the final format.
        val formattedText = if (secureTextFieldEditText.isFocused) {
            inputHelper.inlineFormattedValue(value)
        } else {
            inputHelper.finalFormattedValue(value)
        }
        // An early return when the text already matches avoids a needless replace, which would
        // reset the selection.
        if (text.toString() == formattedText) return

        // The flag and the watcher removal both stop the replace below from re-entering value.
        updatingFormat = true
        secureTextFieldEditText.removeTextChangedListener(textFormatWatcher)
        // The text is replaced in place so the same Editable instance stays with the edit text.
        text?.replace(0, text.length, formattedText)
        secureTextFieldEditText.addTextChangedListener(textFormatWatcher)
        updatingFormat = false
    }

    /**
     * Updates the visibility of the help text based on whether an error or help text is set.
     */
    private fun updateHelpTextVisibility() {
        // The help text should only be visible if there is no error and there is some help text.
        val error = error
        val helpText = helpText
        // An error always hides the help text. Empty help text hides it even when no error is
        // shown.
        val shouldBeVisible = (error.isNullOrEmpty() && !helpText.isNullOrEmpty())
        secureTextFieldHelpText.visibility = if (shouldBeVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Helper function used to create the secure text field component's content description. A
     * different description is set based on whether the field has an error, needs to show its help
     * text, or be populated with the character count instead.
     */
    private fun createContentDescription(): String {
        // With an error, help text is left out so the error is announced alone.
        val hasError = !error.isNullOrBlank()
        // For example, label "PIN", error "Too short", password hidden gives "PIN. Invalid. Too
        // short.  Password: " followed by the plural count text.
        val errorText = if (hasError) "Invalid. ${error}." else ""
        val helpText = if (!hasError && (
                !helpTextContentDescription.isNullOrBlank() ||
                    !helpText.isNullOrBlank()
                )) {
            "${helpTextContentDescription ?: helpText}."
        } else {
            ""
        }
        // The count is taken from the displayed text, so any formatting characters are counted.
        val characterCount = text?.length ?: 0
        val contentText =
            if (showPassword) {
                // When the password is visible, the real text is read aloud.
                text
            } else {
                "Password: ${
                    resources.getQuantityString(
                        R.plurals.secure_text_field_character_count,
                        characterCount,
                        characterCount
                    )
                }"
            }

        // Custom descriptions take the place of label and help text when they are set.
        return "${(labelContentDescription ?: label)}. $errorText $helpText $contentText."
    }

    private class SavedState : BaseCustomSavedState {

        // The state of the secure text field.
        val label: CharSequence?
        val labelContentDescription: CharSequence?
        val value: String
        val helpText: CharSequence?
        val helpTextContentDescription: CharSequence?
        val error: CharSequence?

        constructor(
            superState: Parcelable,
            label: CharSequence?,
            labelContentDescription: CharSequence?,
            value: String,
            helpText: CharSequence?,
            helpTextContentDescription: CharSequence?,
            error: CharSequence?
        ) : super(superState) {
            this.label = label
            this.labelContentDescription = labelContentDescription
            this.value = value
            this.helpText = helpText
            this.helpTextContentDescription = helpTextContentDescription
            this.error = error
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(
            parcel,
            classLoader
        ) {
            // The fields are read in exactly the order writeToParcel writes them. Any change must
            // be made to both methods.
            this.label = parcel.readString()
            this.labelContentDescription = parcel.readString()
            // Value is non-null, so a missing string becomes empty.
            this.value = parcel.readString() ?: ""
            this.helpText = parcel.readString()
            this.helpTextContentDescription = parcel.readString()
            this.error = parcel.readString()
        }

        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            // Spans are dropped. Only plain text survives saving and restoring.
            destination.writeString(label?.toString())
            destination.writeString(labelContentDescription?.toString())
            destination.writeString(value)
            destination.writeString(helpText?.toString())
            destination.writeString(helpTextContentDescription?.toString())
            destination.writeString(error?.toString())
        }

        companion object {

            // Required field that makes Parcels able to create your objects.
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState? {
                        return null
                    }

                    override fun createFromParcel(parcel: Parcel, loader: ClassLoader):
                        SavedState {
                        // The class loader is passed on so the super state can unparcel its own
                        // types.
                        return SavedState(parcel, loader)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
