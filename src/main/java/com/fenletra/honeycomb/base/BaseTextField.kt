/*
 * Abstract wrapper that keeps a stored string value separate from what its edit text shows. Text
 * typed into the edit text goes through a watcher into the value setter, where the input helper
 * normalizes it. updateFormat then writes back an inline format while the edit text is focused and
 * a final format otherwise, muting the watcher during the write. Label, help text and error live
 * on the layout, and an accessibility delegate joins them with the text into one string. Listeners
 * are installed on attach to a window and removed on detach, and label, help text, value and error
 * are parcelled into a saved state.
 */
package com.fenletra.honeycomb.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.InputHelperKeyListener
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.textinputhelper.TextInputHelper
import com.fenletra.honeycomb.textinputhelper.TextInputHelperDefault

/**
 * T is the type returned by inflateViewBinding; subclasses supply the edit text and layout that
 * every property here reads and writes.
 */
@SuppressLint("VisibleForTests")
abstract class BaseTextField<T>
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Used to set the Error message which will be displayed when text input is not valid.
     */
    var error: CharSequence?
        get() = textFieldLayout.error
        set(value) {
            // Compares string forms, so assigning text equal to what the layout already shows does
            // not touch the layout. A null error is compared as the text "null".
            if (value.toString() != error.toString()) {
                textFieldLayout.error = value
            }
        }

    /**
     * Used to set the Error message which will be displayed when text input is not valid.
     */
    fun setError(@StringRes value: Int) {
        error = resources.getString(value)
    }

    /**
     * Holds the caller's focus listener; it is invoked from textFormatFocusChangeListener rather
     * than registered on this layout.
     */
    private var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Used for applying a content description to Help Text.
     * Will be used instead of [helpText] if not null.
     */
    var helpTextContentDescription: CharSequence? = null

    /**
     * Used for setting helper text under the field.
     */
    var helpText: CharSequence?
        get() = textFieldLayout.helperText
        set(value) {
            // Same string-form comparison as error, so an unchanged help text does not reset the
            // layout's helper text.
            if (value.toString() != helpText.toString()) {
                textFieldLayout.helperText = value
            }
        }

    /**
     * Used for setting helper text under the field.
     */
    fun setHelpText(@StringRes value: Int) {
        helpText = resources.getString(value)
    }

    /**
     * Position in filters of the filter installed by the current inputHelper; null until
     * inputHelper is first assigned, since the default helper is set without running this setter.
     */
    private var inputHelperFilterIndex: Int? = null

    /**
     * Used to format and validate the value of the field.
     */
    var inputHelper: TextInputHelper = TextInputHelperDefault
        set(value) {
            // Removes the previous helper's filter by its stored position, which assumes nothing
            // has reordered or removed entries in filters since it was added.
            inputHelperFilterIndex?.let { index ->
                filters = filters.toMutableList().apply {
                    removeAt(index)
                }.toTypedArray()
            }

            field = value

            // One InputHelperKeyListener instance serves both as key listener and as input filter
            // for the new helper.
            val formatKeyListener = InputHelperKeyListener(value)
            keyListener = formatKeyListener
            // The index is taken before appending, so it points at the new last entry; with two
            // existing filters it is 2 and the array grows to 3.
            inputHelperFilterIndex = filters.size
            filters += formatKeyListener

            // Reformats the shown text at once so it matches the new helper's formatting of the
            // current value.
            updateFormat()
        }

    /**
     * Label displayed as the hint of the field.
     */
    var label: CharSequence?
        get() = textFieldLayout.hint
        set(value) {
            // Skips the write when the label text is unchanged, matching the error and help text
            // setters.
            if (value.toString() == label.toString()) return
            textFieldLayout.hint = value
        }

    /**
     * Label displayed as the hint of the field.
     *
     * @param value String resource id used as the label
     */
    fun setLabel(@StringRes value: Int) {
        label = resources.getString(value)
    }

    /**
     * Used for applying a content description to the field Label.
     * Will be used instead of [label] if not null.
     */
    var labelContentDescription: CharSequence? = null

    /**
     * True while updateFormat rewrites the edit text, so the watcher does not feed the formatted
     * display text back into value.
     */
    private var updatingFormat: Boolean = false

    /**
     * Used to hold the value of the field. The value may be formatted depending on [inputHelper].
     *
     * The value set when retrieving the field will be the value after formatting [inputHelper] is
     * applied.
     */
    var value: String = ""
        /**
         * Used to set the value of the field. Will apply formatting defined in [inputHelper]
         */
        set(newValue) {
            // Every assignment, whether typed, restored or from attributes, is normalized by the
            // helper before being stored.
            val formattedValue = inputHelper.value(newValue)

            // Only a real change clears the error and notifies onValueChangeListener; the same
            // normalized value is silent.
            if (field != formattedValue) {
                field = formattedValue
                updateFormat()
                clearError()

                onValueChangeListener?.invoke(this, field)
            } else {
                // Still reformats, because typed text the helper normalizes away leaves value
                // unchanged while the edit text differs; updateFormat then puts the formatted text
                // back.
                updateFormat()
            }
        }

    /**
     * Bridges user edits into value. Only afterTextChanged acts; the other two callbacks are
     * empty.
     */
    private var textFormatWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Guard against the echo from updateFormat's own replace; updateFormat also removes
            // this watcher during the write.
            if (!updatingFormat) {
                value = s?.toString().orEmpty()
            }
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    /**
     * The underlying edit text which displays the value.
     */
    abstract val textFieldEditText: BaseTextFieldEditText

    /**
     * The underlying layout that displays the editable field.
     */
    abstract val textFieldLayout: BaseTextFieldLayout

    var imeOptions: Int
        get() = textFieldEditText.imeOptions
        set(value) {
            textFieldEditText.imeOptions = value
        }

    var inputType: Int
        get() = textFieldEditText.inputType
        set(value) {
            textFieldEditText.inputType = value
        }

    /**
     * Runs on focus changes. It reformats first, so leaving the field switches from the inline to
     * the final format.
     */
    private val textFormatFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
        updateFormat()

        // Validates only on focus loss and only if no error is shown, so an existing message is
        // not replaced by a new validation.
        if (!hasFocus && error.isNullOrBlank()) {
            validate()
        }
        // Resolves through the overridden getter to the caller's stored listener, which runs after
        // formatting and validation.
        onFocusChangeListener?.onFocusChange(view, hasFocus)
    }

    /**
     * Clear the field of text.
     */
    fun clear() {
        textFieldEditText.text?.clear()
    }

    /**
     * Private delegate so the inputHelper setter can install its key listener on the edit text.
     */
    private var keyListener: KeyListener?
        get() = textFieldEditText.keyListener
        set(value) {
            textFieldEditText.keyListener = value
        }

    /**
     * Used to inflate the view binding of the field.
     */
    abstract fun inflateViewBinding(): T

    /**
     * Dismiss the current error message.
     */
    fun clearError() {
        // Turns the layout's error display off instead of assigning an empty error.
        textFieldLayout.isErrorEnabled = false
    }

    /**
     * Each get and set passes the whole array to or from the edit text; the inputHelper setter
     * relies on replacing it wholesale.
     */
    var filters: Array<InputFilter>
        get() = textFieldEditText.filters
        set(value) {
            textFieldEditText.filters = value
        }

    /**
     * Returns the stored listener, not one registered on this layout, to match
     * setOnFocusChangeListener.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return focusChangeListener
    }

    var isClearButtonEnabled: Boolean
        get() = textFieldEditText.isClearButtonEnabled
        set(value) {
            textFieldEditText.isClearButtonEnabled = value
        }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        textFieldEditText.setOnEditorActionListener(listener)
    }

    fun setOnEditorActionListener(listener: (view: TextView, actionId: Int, event: KeyEvent?) -> Boolean) {
        textFieldEditText.setOnEditorActionListener { view, actionId, event ->
            listener(view, actionId, event)
        }
    }

    /**
     * Called with the raw selection reported by the edit text, after any forced move to the end.
     */
    var onSelectionChangedListener: ((start: Int, end: Int) -> Unit)? = null

    /**
     * A string copy of what the edit text shows, which may carry display formatting that value
     * does not.
     */
    val text: CharSequence get() = textFieldEditText.text.toString()

    /**
     * When the helper sets forceSelectionEnd, any caret or selection not starting at the end is
     * moved there. For text "123" and start 1 the selection becomes 3, and a follow-up call with
     * start 3 moves nothing further.
     */
    private val forceSelectionChangeListener: (start: Int, end: Int) -> Unit = { start, end ->
        if (inputHelper.forceSelectionEnd) {
            text.length.let { textLength ->
                if (start != textLength) {
                    textFieldEditText.setSelection(textLength)
                }
            }
        }
        onSelectionChangedListener?.invoke(start, end)
    }

    fun setSelection(index: Int) {
        textFieldEditText.setSelection(index)
    }

    fun setSelection(start: Int, end: Int) {
        textFieldEditText.setSelection(start, end)
    }

    /**
     * Fired only when the normalized stored value actually changes.
     */
    var onValueChangeListener: ((textField: BaseTextField<*>, value: String) -> Unit)? = null

    /**
     * The view binding created by [inflateViewBinding].
     */
    val viewBinding: T = inflateViewBinding()

    /**
     * Attributes are read only when inflated from XML. The loop visits only attributes present in
     * the XML, so unset attributes keep their defaults.
     */
    init {
        if (attrs != null) {
            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextField)
            for (i in 0 until array.indexCount) {
                when (val index = array.getIndex(i)) {
                    R.styleable.BaseTextField_label -> label = array.getString(index)
                    R.styleable.BaseTextField_helpText -> helpText = array.getString(index)
                    // Enables the counter for any given value, including 0, unlike
                    // setCounterMaxValue, which hides it for 0 or less.
                    R.styleable.BaseTextField_textFieldCounterMaxValue -> {
                        textFieldLayout.isCounterEnabled = true
                        textFieldLayout.counterMaxLength = array.getInt(index, 0)
                    }
                    R.styleable.BaseTextField_textFieldInputHelper ->
                        inputHelper = TextInputHelper.fromId(array.getInt(index, 0))
                    R.styleable.BaseTextField_clearButtonEnabled ->
                        isClearButtonEnabled = array.getBoolean(index, true)
                    // Goes through value, so XML text is normalized by whatever inputHelper is set
                    // at this point in the loop, and onValueChangeListener fires.
                    R.styleable.BaseTextField_android_text ->
                        setText(array.getString(index))
                    R.styleable.BaseTextField_android_imeOptions ->
                        textFieldEditText.imeOptions = array.getInt(index, 0)
                    R.styleable.BaseTextField_android_textAllCaps ->
                        textFieldEditText.setAllCaps(array.getBoolean(index, false))
                    R.styleable.BaseTextField_android_enabled ->
                        isEnabled = array.getBoolean(index, true)
                }
            }
            // The typed array must be recycled once reading ends.
            array.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are attached only while the view is in a window; detachListeners undoes each
        // one.
        attachListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachListeners()
    }

    private fun attachListeners() {
        // Replaces the edit text's spoken text with the combined description, and reports the
        // field as disabled when read only.
        textFieldEditText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = createContentDescription()
                info.isEnabled = !textFieldEditText.isReadOnly
            }
        }
        // Lets forceSelectionChangeListener move the caret when the helper requires it.
        textFieldEditText.onSelectionChangedListener = forceSelectionChangeListener
        textFieldEditText.addTextChangedListener(textFormatWatcher)
        c.D(
            textFieldEditText,
            textFormatFocusChangeListener
        )
        // Syncs the display with a value that may have been set while detached, when the watcher
        // was not installed.
        updateFormat()
    }

    /**
     * Example: label "Email", no error, help "Work", text "a@b" gives "Email.  Work. a@b."; with
     * error "Required" it gives "Email. Invalid. Required.  a@b." because help text is dropped
     * when invalid.
     */
    private fun createContentDescription(): String {
        val isInvalid = error.let { !it.isNullOrBlank() }
        // A label content description, when set, takes the place of the label; with neither, the
        // description starts with ". ".
        val labelDescription =
            this.labelContentDescription ?: label ?: ""

        val errorMessage = if (isInvalid) {
            "Invalid. ${this.error}."
        } else {
            ""
        }

        // Help text is read only when there is no error, and its content description takes the
        // place of the help text when not null.
        val helpTextMessage = if (!isInvalid &&
            (!this.helpTextContentDescription.isNullOrBlank() ||
                !helpText.isNullOrBlank())
        ) {
            "${this.helpTextContentDescription ?: helpText}."
        } else {
            ""
        }
        return "$labelDescription. $errorMessage $helpTextMessage $text."
    }

    private fun detachListeners() {
        // Clears each hook set in attachListeners so a detached view keeps no references through
        // the edit text.
        textFieldEditText.accessibilityDelegate = null
        textFieldEditText.onSelectionChangedListener = null
        textFieldEditText.removeTextChangedListener(textFormatWatcher)
        c.D(
            textFieldEditText,
            null
        )
    }

    /**
     * Private because it is used only for the XML text attribute; null becomes an empty value.
     */
    private fun setText(value: CharSequence?) {
        val textValue: String = value?.toString().orEmpty()
        this.value = textValue
    }

    private fun updateFormat() {
        val currentText = textFieldEditText.text
        // Focus decides the format: inline while editing, final once the field loses focus.
        val displayValue = if (textFieldEditText.isFocused) {
            inputHelper.inlineFormattedValue(value)
        } else {
            inputHelper.finalFormattedValue(value)
        }

        // Early return when the display already matches, which also ends the
        // watcher-to-value-to-format cycle.
        if (currentText.toString() == displayValue) return

        updatingFormat = true

        textFieldEditText.removeTextChangedListener(textFormatWatcher)

        // Edits the existing editable in place instead of setting new text on the view; a null
        // editable means nothing is written.
        currentText?.replace(
            0,
            currentText.length,
            displayValue
        )

        textFieldEditText.addTextChangedListener(textFormatWatcher)

        // Reset only after the watcher is back, so the next user edit reaches value.
        updatingFormat = false
    }

    /**
     * Saves label, help text, their content descriptions, value and error; everything becomes
     * plain strings when parcelled.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(
        super.onSaveInstanceState(),
        label,
        labelContentDescription,
        value,
        helpText,
        helpTextContentDescription,
        error
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // value is restored before error because the value setter clears the error when the value
        // changes.
        super.onRestoreInstanceState(state.superState)
        label = state.label
        labelContentDescription = state.labelContentDescription
        // Passes through the setter, so the restored value is normalized again by the current
        // helper.
        value = state.value
        helpText = state.helpText
        helpTextContentDescription = state.helpTextContentDescription
        // Forces the next assignment through the setter's equality check, so the restored error is
        // written even if the layout already shows the same text.
        error = ""
        error = state.error
    }

    /**
     * Read order in the parcel constructor must match the write order in writeToParcel, field by
     * field.
     */
    private class SavedState : BaseCustomSavedState {

        val value: String
        val helpText: CharSequence?
        val helpTextContentDescription: CharSequence?
        val error: CharSequence?
        val label: CharSequence?
        val labelContentDescription: CharSequence?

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

        /**
         * Fields are read in the same order writeToParcel writes them; a missing value becomes an
         * empty string.
         */
        private constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`, loader) {
            label = `in`.readString()
            labelContentDescription = `in`.readString()
            value = `in`.readString().orEmpty()
            helpText = `in`.readString()
            helpTextContentDescription = `in`.readString()
            error = `in`.readString()
        }

        /**
         * CharSequence fields are written as strings, so any text styling is lost after restore.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            dest.writeString(label?.toString())
            dest.writeString(labelContentDescription?.toString())
            dest.writeString(value)
            dest.writeString(helpText?.toString())
            dest.writeString(helpTextContentDescription?.toString())
            dest.writeString(error?.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {

                    override fun createFromParcel(
                        `in`: Parcel,
                        loader: ClassLoader
                    ): SavedState {
                        return SavedState(`in`, loader)
                    }

                    override fun createFromParcel(`in`: Parcel): SavedState? {
                        return null
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Requests focus on the edit text and sends a view focused accessibility event.
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun requestAccessibilityFocus() {
        textFieldEditText.requestFocus()
        textFieldEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Request that the character counter be displayed with an upper limit of [maxValue].
     *
     * @param maxValue The maximum length allowed; 0 or less hides the counter.
     */
    fun setCounterMaxValue(maxValue: Int) {
        // The limit is stored even when it is 0 or less; the counter is then turned on or off to
        // match. For example, 0 turns the counter off and 10 turns it on.
        textFieldLayout.counterMaxLength = maxValue

        // Only show the counter while a positive limit is set
        if (textFieldLayout.isCounterEnabled && maxValue <= 0) {
            textFieldLayout.isCounterEnabled = false
        } else if (!textFieldLayout.isCounterEnabled && maxValue > 0) {
            textFieldLayout.isCounterEnabled = true
        }
    }

    @CallSuper
    override fun setEnabled(enabled: Boolean) {
        // Disabling makes the edit text read only, which the accessibility delegate reports as not
        // enabled.
        textFieldEditText.isReadOnly = !enabled
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)

        c.C(
            textFieldEditText,
            l
        )
    }

    /**
     * Stored instead of passed to super, so the listener is called from
     * textFormatFocusChangeListener after formatting.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        focusChangeListener = onFocusChangeListener
    }

    /**
     * Sends focus requests on to the edit text, so focusing this layout focuses the editable
     * field.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return textFieldEditText.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * Shows the keyboard and requests focus on the field.
     */
    fun showKeyboard() {
        // Focus is requested first. If the input method service is not an InputMethodManager, the
        // cast gives null and no keyboard is requested.
        textFieldEditText.requestFocus(View.FOCUS_DOWN, null)

        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(
                textFieldEditText,
                InputMethodManager.SHOW_IMPLICIT
            )
    }

    /**
     * Validates the current value of the field and shows the error reason when it is invalid.
     *
     * @return the result of the validation.
     */
    fun validate(): ValueValidation {
        // Checks the stored value rather than the displayed text. A valid result does not clear an
        // existing error.
        val validation = inputHelper.validate(value)
        if (validation is ValueValidation.Error) {
            // The error reason is used as a string resource id, which setError resolves to text.
            setError(validation.reason)
        }
        return validation
    }
}
