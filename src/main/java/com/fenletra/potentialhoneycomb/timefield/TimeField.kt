/*
 * Compound view that shows a time in a text field with a label, help text and error, and opens a
 * MaterialTimePicker dialog to choose the time. The click handler built in attachListeners calls
 * onClicked, which builds a 12-hour picker and shows it through the FragmentManager given to
 * setup. A confirmed pick writes a Calendar into value, whose setter rewrites the edit text as
 * "hh:mm a", clears the error and notifies the listener. setup must be called before a click can
 * open the picker, and again after recreation so a picker found by its tag is hooked up again.
 * Label, value, help text and error are kept across state saving by SavedState.
 */
package com.fenletra.potentialhoneycomb.timefield

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.content.res.use
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomLinearLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TimeFieldBinding
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCustomLinearLayout(
    context = context,
    attrs = attributeSet,
    defStyleAttr = defStyleAttr,
) {
    /**
     * Assigned once in init before any attribute is applied, because the label, help text, error
     * and value members all read and write the bound views.
     */
    private val viewBinding: TimeFieldBinding

    /**
     * Stays null until setup is called, and onClicked returns without showing a picker while it is
     * null.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Invoked from the value setter only when the value really changes, including a change made by
     * a picker or by restored state.
     */
    private var onValueChangeListener: ((TimeField, Calendar?) -> Unit)? = null
    var value: Calendar? = null
        set(value) {
            // An equal Calendar still reformats the text so the edit text matches value, but it
            // leaves the error and the listener alone. Calendar equality includes seconds and
            // milliseconds, so two picks of the same hour and minute made at different moments
            // count as a change.
            if (field == value) {
                updateFormat()
                return
            }
            field = value
            updateFormat()
            // Any new value, including null from clear, removes a shown error before the listener
            // runs.
            clearError()
            onValueChangeListener?.invoke(this, value)
        }

    init {
        orientation = VERTICAL

        viewBinding = TimeFieldBinding.inflate(LayoutInflater.from(context), this)

        attributeSet?.run {
            context.obtainStyledAttributes(this, R.styleable.TimeField).use {
                // Only attributes present in the XML are visited through indexCount and getIndex,
                // so attributes that are not set keep their defaults.
                repeat(it.indexCount) { i ->
                    when (val index = it.getIndex(i)) {
                        R.styleable.TimeField_label -> label = it.getString(index)
                        R.styleable.TimeField_helpText -> helpText = it.getString(index)
                        // Writes raw text into the edit text without going through value, so value
                        // stays null until it is assigned.
                        R.styleable.TimeField_android_text ->
                            viewBinding.timeFieldEditText.setText(it.getString(index))
                        // Goes through the setEnabled override so the inner edit text is enabled
                        // or disabled too; the default is true when the attribute has no value.
                        R.styleable.TimeField_android_enabled -> isEnabled = it.getBoolean(index, true)
                        else -> {
                            // Just ignore
                        }
                    }
                }
            }
        }

        viewBinding.timeFieldEditText.isLongClickable = false
    }

    /**
     * Gets the current [error] being shown.
     */
    var error: CharSequence?
        get() = viewBinding.timeFieldLayout.error
        /**
         * Sets the given [value] as the error to display. If null or empty, the error will be cleared.
         */
        set(value) {
            // Null or empty text drops the edit text's error tint, so setting "" has the same
            // effect as setting null.
            val hasError = !value.isNullOrEmpty()
            viewBinding.timeFieldEditText.isErrorState = hasError
            // Compared as strings, so the same text with different styling is not assigned again.
            if (value.toString() != error.toString()) viewBinding.timeFieldLayout.error = value
            // Help text is hidden while an error is shown and comes back once the error is empty.
            updateHelpTextVisibility()
        }

    /**
     * Gets the current [helpText] being shown.
     */
    var helpText: CharSequence?
        get() = viewBinding.timeFieldHelpText.text
        /**
         * Sets the given [value] as the help text to be shown.
         */
        set(value) {
            // Skips the assignment when the text is unchanged but still recomputes visibility,
            // since the error may have changed.
            if (value.toString() != helpText.toString()) {
                viewBinding.timeFieldHelpText.text = value
            }
            updateHelpTextVisibility()
        }

    /**
     * Gets the label set by [setLabel].
     */
    var label: CharSequence?
        get() = viewBinding.timeFieldLayout.hint
        /**
         * Sets the given [value] as the time field's [label].
         */
        set(value) {
            if (value.toString() == label.toString()) return
            viewBinding.timeFieldLayout.hint = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The accessibility delegate and click handler are set up on attach and removed on detach,
        // so a detached field holds neither.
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

        // Error is restored last because assigning value calls clearError, which would wipe a
        // restored error. Assigning value here also notifies a listener that was registered before
        // the restore.
        super.onRestoreInstanceState(state.superState)
        label = state.label
        value = state.value
        helpText = state.helpText
        error = state.error
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            superState = super.onSaveInstanceState(),
            label = label,
            value = value,
            helpText = helpText,
            error = error,
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.timeFieldEditText.isEnabled = enabled
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        c.C(viewBinding.timeFieldEditText, onClickListener)
    }

    /**
     * This must be called before showing the time field otherwise the time picker will not be shown when clicked.
     */
    fun setup(
        fragmentManager: FragmentManager,
        onValueChangeListener: ((TimeField, Calendar?) -> Unit)? = null,
    ) {
        // Can be called again with a new FragmentManager. The picker lookup below uses the same
        // tag that onClicked shows the dialog under.
        this.fragmentManager = fragmentManager
        this.onValueChangeListener = onValueChangeListener

        // Restore listeners so when the time picker dialog is re-attached, this view can perform operations on the
        // dialog
        (fragmentManager.findFragmentByTag(TIME_PICKER_DIALOG_FRAGMENT_TAG) as? MaterialTimePicker)
            ?.run(::setTimePickerListeners)
    }

    /**
     * Clears the time field's value
     */
    fun clear() {
        // Goes through the value setter: the text is emptied, the error is cleared and the
        // listener gets null if there was a value.
        value = null
    }

    /**
     * Clears the time field's error state
     */
    fun clearError() {
        viewBinding.timeFieldEditText.isErrorState = false
        // Help text visibility is recomputed afterwards from the layout's current error.
        viewBinding.timeFieldLayout.isErrorEnabled = false
        updateHelpTextVisibility()
    }

    /**
     * Request the user to focus on this view
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun requestAccessibilityFocus() {
        // Sent from the inner edit text, which attachListeners presents to screen readers as a
        // button.
        viewBinding.timeFieldEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Sets the [error] to use the given [resourceId] value. If resourceId is invalid, an exception will be thrown.
     */
    fun setError(resourceId: Int) {
        // An empty string resource clears the error through the error setter.
        error = resources.getString(resourceId)
    }

    /**
     * Sets the [label] to use the given [resourceId] value. If resourceId is invalid, an exception will be thrown.
     */
    fun setLabel(resourceId: Int) {
        label = resources.getString(resourceId)
    }

    private fun attachListeners() {
        // A new delegate is created on each attach and cleared in detachListeners.
        viewBinding.timeFieldEditText.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.apply {
                    // Force "click" accessibility action
                    className = "android.widget.Button"
                    // Read out the whole time field instead of only the child text field.
                    this.text = createContentDescription()
                }
            }
        }
        c.C(this, OnClickListener { onClicked() })
    }

    /**
     * Example: label "Start", no error, help text "Required", text "09:30 AM" gives "Start.
     * Required. 09:30 AM. Select a time.", with two spaces where the empty error part sits.
     */
    private fun createContentDescription(): String {
        val error = error
        val hasNoError = error.isNullOrBlank()
        // Blank checks use isNullOrBlank, so a whitespace-only error counts as none. When an error
        // is present the help text is left out, as updateHelpTextVisibility also does.
        val errorDescription = if (hasNoError) "" else "Invalid. $error."
        val helpTextResult = helpText
        val helpTextDescription = if (hasNoError && !helpTextResult.isNullOrBlank()) "$helpTextResult." else ""
        val time = viewBinding.timeFieldEditText.text?.toString() ?: ""
        return "$label. $errorDescription $helpTextDescription $time. Select a time."
    }

    private fun setTimePickerListeners(timePicker: MaterialTimePicker) {
        // Clearing before adding keeps a single listener of each kind when the same picker is
        // hooked by onClicked and then again by a later setup.
        timePicker.clearOnPositiveButtonClickListeners()
        timePicker.addOnPositiveButtonClickListener {
            // The result carries today's date and the current seconds and milliseconds, with only
            // the hour and minute taken from the picker.
            value = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, timePicker.hour)
                set(Calendar.MINUTE, timePicker.minute)
            }
        }

        timePicker.clearOnDismissListeners()
        timePicker.addOnDismissListener {
            // Undoes the flag set in onClicked so the edit text returns to its unfocused
            // background, then redraws the layout.
            viewBinding.timeFieldEditText.isTimePickerShowing = false
            viewBinding.timeFieldLayout.invalidate()
        }
    }

    private fun detachListeners() {
        viewBinding.timeFieldEditText.accessibilityDelegate = null
        // Passes null where attachListeners passed the click handler.
        c.C(this, null)
    }

    private fun formatTime(date: Calendar?): String {
        return if (date != null) {
            // Builds a new 12-hour formatter on each call. For example, 14:05 gives "02:05 PM" in
            // an English locale.
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date.time)
        } else {
            ""
        }
    }

    private fun onClicked() {
        // The picker opens at the current clock time, not at the field's current value.
        val calendar = Calendar.getInstance()
        val builder = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(calendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(calendar.get(Calendar.MINUTE))
        // Without setup a click does nothing, and the builder is simply discarded.
        val fragmentManager = fragmentManager ?: return
        val timePicker = builder.build()

        setTimePickerListeners(timePicker)
        // Set before showing so the focused background is visible while the dialog is up.
        viewBinding.timeFieldEditText.isTimePickerShowing = true
        // showNow commits the fragment at once, so a lookup by this tag can find the dialog right
        // away.
        timePicker.showNow(fragmentManager, TIME_PICKER_DIALOG_FRAGMENT_TAG)
    }

    private fun updateFormat() {
        val text = viewBinding.timeFieldEditText.text
        val updatedText = formatTime(value)
        if (text.toString() == updatedText) return

        // Edits the existing Editable in place; the early return above avoids a no-op edit, and
        // null text is left untouched.
        text?.replace(0, text.length, updatedText)
    }

    private fun updateHelpTextVisibility() {
        // Example: error "Bad" with help "Hint" keeps the help hidden, and no error with help
        // "Hint" shows it.
        viewBinding.timeFieldHelpText.isVisible = error.isNullOrEmpty() && !helpText.isNullOrEmpty()
    }

    /**
     * The text members are parcelled as plain strings, so any styling spans on them are not
     * restored.
     */
    private class SavedState : BaseCustomSavedState {
        val error: CharSequence?
        val helpText: CharSequence?
        val label: CharSequence?
        val value: Calendar?

        constructor(
            superState: Parcelable,
            label: CharSequence?,
            value: Calendar?,
            helpText: CharSequence?,
            error: CharSequence?,
        ) : super(superState) {
            this.label = label
            this.value = value
            this.helpText = helpText
            this.error = error
        }

        /**
         * Fields are read in the same order writeToParcel writes them.
         */
        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            label = parcel.readString()
            value = parcel.readSerializable() as Calendar?
            helpText = parcel.readString()
            error = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The base state is written first, matching the parcel constructor, which reads it
            // through super before reading the fields.
            super.writeToParcel(parcel, flags)
            // The text fields are written as strings, and null stays null.
            parcel.writeString(label?.toString())
            parcel.writeSerializable(value)
            parcel.writeString(helpText?.toString())
            parcel.writeString(error?.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel, null)
                }

                override fun createFromParcel(parcel: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(parcel, loader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls<SavedState>(size)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by showNow in onClicked and findFragmentByTag in setup, so both must use the same
         * value.
         */
        private const val TIME_PICKER_DIALOG_FRAGMENT_TAG = "timePickerDialog"
    }
}
