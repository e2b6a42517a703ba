package com.fenletra.honeycomb.datefield

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.StringRes
import androidx.core.content.res.use
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomLinearLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.common.format.HoneycombFormat
import com.fenletra.honeycomb.databinding.DateFieldBinding
import com.fenletra.honeycomb.extensions.formatString
import com.fenletra.honeycomb.extensions.utcTimeInMillisFromAest
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.Calendar
import java.util.TimeZone

/**
 * A labelled field that shows a picked date and opens a date picker when clicked.
 */
class DateField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCustomLinearLayout(
    context = context,
    attrs = attributeSet,
    defStyleAttr = defStyleAttr,
) {
    private val viewBinding: DateFieldBinding

    private var fragmentManager: FragmentManager? = null
    private var initialDate: Calendar? = null
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var onValueChangeListener: ((DateField, Calendar?) -> Unit)? = null
    private var selectedDate: Calendar? = null

    /**
     * The picked date as an AEST calendar, or null when no date is picked.
     */
    val value: Calendar?
        get() = selectedDate

    init {
        orientation = VERTICAL

        // Inflating with this as root attaches the layout's children directly to this vertical
        // LinearLayout.
        viewBinding = DateFieldBinding.inflate(LayoutInflater.from(context), this)

        attributeSet?.run {
            context.obtainStyledAttributes(this, R.styleable.DateField).use {
                repeat(it.indexCount) { i ->
                    when (val index = it.getIndex(i)) {
                        R.styleable.DateField_label -> label = it.getString(index)
                        R.styleable.DateField_helpText -> helpText = it.getString(index)
                        R.styleable.DateField_android_text ->
                            viewBinding.dateFieldEditText.setText(it.getString(index))
                        R.styleable.DateField_android_enabled -> isEnabled = it.getBoolean(index, true)
                        else -> {
                            // Just ignore
                        }
                    }
                }
            }
        }

        // Long press is turned off so the text cannot be selected or pasted; the value is only
        // meant to come from the date picker.
        viewBinding.dateFieldEditText.isLongClickable = false
    }

    /**
     * Gets the current [error] being shown.
     */
    var error: CharSequence?
        get() = viewBinding.dateFieldLayout.error
        /**
         * Sets the given [value] as the error to display. If null or empty, the error will be cleared.
         */
        set(value) {
            val hasError = !value.isNullOrEmpty()
            viewBinding.dateFieldEditText.isErrorState = hasError
            if (value.toString() != error.toString()) viewBinding.dateFieldLayout.error = value
            updateHelpTextVisibility()
        }

    /**
     * Gets the current [helpText] being shown.
     */
    var helpText: CharSequence?
        get() = viewBinding.dateFieldHelpText.text
        /**
         * Sets the given [value] as the help text to be shown.
         */
        set(value) {
            if (value.toString() != helpText.toString()) {
                viewBinding.dateFieldHelpText.text = value
            }
            updateHelpTextVisibility()
        }

    /**
     * Gets the label set by [setLabel].
     */
    var label: CharSequence?
        get() = viewBinding.dateFieldLayout.hint
        /**
         * Sets the given [value] as the date field's [label].
         */
        set(value) {
            if (value.toString() == label.toString()) return
            viewBinding.dateFieldLayout.hint = value
        }

    /**
     * Sets the picked date. Setting the same date again only brings the shown text in line with
     * it; a new date clears the error and is reported to the listener given to [setup].
     */
    fun setValue(value: Calendar?) {
        if (selectedDate == value) {
            updateFormat()
            return
        }
        selectedDate = value
        updateFormat()
        clearError()
        onValueChangeListener?.invoke(this, value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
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

        // The value goes before the error because setting a new value clears the error.
        super.onRestoreInstanceState(state.superState)
        label = state.label
        setValue(state.value)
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
        viewBinding.dateFieldEditText.isEnabled = enabled
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        c.C(viewBinding.dateFieldEditText, onClickListener)
    }

    /**
     * This must be called before showing the date field otherwise the date picker will not be shown when clicked.
     * The picker opens at the field's date, else at [initialDate], and offers the days from
     * [minDate] to [maxDate] (AEST, both inclusive; null leaves that side open).
     */
    fun setup(
        fragmentManager: FragmentManager,
        initialDate: Calendar? = null,
        minDate: Calendar? = null,
        maxDate: Calendar? = null,
        onValueChangeListener: ((DateField, Calendar?) -> Unit)? = null,
    ) {
        this.fragmentManager = fragmentManager
        this.initialDate = initialDate
        this.minDate = minDate
        this.maxDate = maxDate
        this.onValueChangeListener = onValueChangeListener

        // A picker left showing from an earlier instance (for example after recreation) is found
        // by tag and rewired to this view, so its OK button still updates the value.
        @Suppress("UNCHECKED_CAST")
        (fragmentManager.findFragmentByTag(DATE_PICKER_DIALOG_FRAGMENT_TAG) as? MaterialDatePicker<Long>)
            ?.run(::setDatePickerListeners)
    }

    /**
     * Clears the date field's value
     */
    fun clear() {
        setValue(null)
    }

    /**
     * Clears the date field's error state
     */
    fun clearError() {
        viewBinding.dateFieldEditText.isErrorState = false
        viewBinding.dateFieldLayout.isErrorEnabled = false
        updateHelpTextVisibility()
    }

    /**
     * Request the user to focus on this view
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun requestAccessibilityFocus() {
        viewBinding.dateFieldEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Sets the [error] to use the given [resourceId] value. If resourceId is invalid, an exception will be thrown.
     */
    fun setError(@StringRes resourceId: Int) {
        error = resources.getString(resourceId)
    }

    /**
     * Sets the [label] to use the given [resourceId] value. If resourceId is invalid, an exception will be thrown.
     */
    fun setLabel(@StringRes resourceId: Int) {
        label = resources.getString(resourceId)
    }

    private fun attachListeners() {
        viewBinding.dateFieldEditText.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.apply {
                    // Force "click" accessibility action
                    className = "android.widget.Button"
                    // Read out the whole date field instead of only the child text field.
                    this.text = createContentDescription()
                }
            }
        }
        c.C(this, OnClickListener { onClicked() })
    }

    private fun createContentDescription(): String {
        val error = error
        val hasNoError = error.isNullOrBlank()
        val errorDescription = if (hasNoError) "" else "Invalid. $error."
        val helpTextResult = helpText
        val helpTextDescription = if (hasNoError && !helpTextResult.isNullOrBlank()) "$helpTextResult." else ""
        val date = viewBinding.dateFieldEditText.text?.toString() ?: ""
        return "$label. $errorDescription $helpTextDescription $date."
    }

    private fun setDatePickerListeners(datePicker: MaterialDatePicker<Long>) {
        // Existing listeners are cleared first so calling setup again, or reopening the picker,
        // never adds the same listener twice.
        datePicker.clearOnPositiveButtonClickListeners()
        datePicker.addOnPositiveButtonClickListener { selectionInUtcMillis ->
            // The picker gives the chosen day as UTC midnight; the same day is kept as an AEST
            // calendar.
            val picked = Calendar.getInstance(TimeZone.getTimeZone(UTC)).apply { timeInMillis = selectionInUtcMillis }
            setValue(
                HoneycombFormat.currentNetbankTime().apply {
                    clear()
                    set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
                }
            )
        }

        datePicker.clearOnDismissListeners()
        datePicker.addOnDismissListener {
            viewBinding.dateFieldEditText.isPickerShowing = false
            viewBinding.dateFieldLayout.invalidate()
        }
    }

    private fun detachListeners() {
        viewBinding.dateFieldEditText.accessibilityDelegate = null
        c.C(this, null)
    }

    private fun onClicked() {
        // Without setup there is no FragmentManager, so a click does nothing.
        val fragmentManager = fragmentManager ?: return
        val openAtInUtcMillis = (value ?: initialDate ?: HoneycombFormat.currentNetbankTime()).utcTimeInMillisFromAest()
        val dateConstraints = CalendarConstraints.Builder().setOpenAt(openAtInUtcMillis)
            .setValidator(DateFieldConstraints(minDate, maxDate))
            .build()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(dateConstraints)
            .apply {
                // Only a picked date that is still in range is preselected.
                val selectedDate = value?.utcTimeInMillisFromAest()
                if (selectedDate != null && dateConstraints.dateValidator.isValid(selectedDate)) {
                    setSelection(selectedDate)
                }
            }
            .build()

        setDatePickerListeners(datePicker)
        viewBinding.dateFieldEditText.isPickerShowing = true
        // showNow adds the dialog at once, so the tag can be found by setup right away.
        datePicker.showNow(fragmentManager, DATE_PICKER_DIALOG_FRAGMENT_TAG)
    }

    private fun updateFormat() {
        val text = viewBinding.dateFieldEditText.text
        val updatedText = value.formatString()
        if (text.toString() == updatedText) return

        // The existing Editable is changed in place rather than replacing the text object.
        text?.replace(0, text.length, updatedText)
    }

    private fun updateHelpTextVisibility() {
        // Help text shows only when there is help text and no error.
        viewBinding.dateFieldHelpText.isVisible = error.isNullOrEmpty() && !helpText.isNullOrEmpty()
    }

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
            super.writeToParcel(parcel, flags)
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
        private const val DATE_PICKER_DIALOG_FRAGMENT_TAG = "datePickerDialog"
        private const val UTC = "UTC"
    }
}
