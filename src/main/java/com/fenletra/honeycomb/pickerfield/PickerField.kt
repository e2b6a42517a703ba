/*
 * Builds a labelled picker field from an inflated binding: a PickerFieldLayout holding the label
 * and error, a PickerFieldEditText showing the value, and a separate help text view. Setting value
 * copies it into the input, clears any error and notifies onValueChangeListener, while error and
 * helpText together decide whether the help text is shown. While the view is attached to a window,
 * an accessibility delegate makes the input read as a button whose text combines label, error or
 * help text, and value, and the stored click listener is handed on. On detach both are removed and
 * the listener is kept for the next attach. Label, value, help text and error survive state saving
 * as plain strings.
 */
@file:Suppress("INITIALIZATION_BEFORE_DECLARATION")

package com.fenletra.honeycomb.pickerfield

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomLinearLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.PickerFieldBinding

/**
 * A labelled field that shows a picked value and opens a picker when clicked.
 */
class PickerField @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyle: Int = 0

) : BaseCustomLinearLayout(context, attrs, defStyle) {

    /**
     * Assigned in init before any attribute is applied, because the label, helpText, text and
     * enabled setters all reach into these child views.
     */
    private val viewBinding: PickerFieldBinding

    /**
     * The attribute loop assigns properties declared further down the class, which the file-level
     * suppression allows. Only attributes actually present in the XML are visited, so absent ones
     * keep the layout's defaults.
     */
    init {
        orientation = VERTICAL
        viewBinding = PickerFieldBinding.inflate(LayoutInflater.from(context), this)
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.PickerField)
            for (i in 0 until attributes.indexCount) {
                when (val attr = attributes.getIndex(i)) {
                    R.styleable.PickerField_label -> label = attributes.getString(attr)
                    R.styleable.PickerField_helpText -> helpText = attributes.getString(attr)
                    // Text from XML goes straight into the input and bypasses value, so value
                    // stays null and onValueChangeListener is not called.
                    R.styleable.PickerField_android_text -> viewBinding.pickerFieldEditText.setText(attributes.getString(attr))
                    R.styleable.PickerField_android_enabled -> isEnabled = attributes.getBoolean(attr, true)
                }
            }
            attributes.recycle()
        }
        viewBinding.pickerFieldEditText.isLongClickable = false
    }

    /**
     * The field's label.
     */
    var label: CharSequence?
        get() = viewBinding.pickerFieldLayout.hint
        set(value) {
            // Compares string forms, so a new CharSequence with the same characters but other
            // spans leaves the hint as it is.
            val strValue = value.toString()
            if (strValue == label.toString()) return
            viewBinding.pickerFieldLayout.hint = value
        }

    var value: String? = null
        set(value) {
            // Reassigning the same value does nothing: the input is not rewritten, the error stays
            // and the listener is not called. Otherwise the steps run in this order, so a listener
            // sees the new text already shown and the error already cleared.
            if (field == value) return
            field = value
            setTextFieldValue()
            clearError()
            onValueChangeListener?.invoke(this, value)
        }

    /**
     * The field's additional help text.
     */
    var helpText: CharSequence?
        get() = viewBinding.pickerFieldHelpText.text
        set(value) {
            // Comparing string forms skips rewriting equal text, but visibility is recomputed
            // every time because it also depends on error.
            if ("$value" != "$helpText") {
                viewBinding.pickerFieldHelpText.text = value
            }
            updateHelpTextVisibility()
        }

    /**
     * The field's error.
     */
    var error: CharSequence?
        get() = viewBinding.pickerFieldLayout.error
        set(value) {
            // Null and empty text both count as no error. For example, error = "" turns off the
            // input's error background, and PickerFieldLayout.setError then disables the error
            // because the text is blank.
            val hasError = value?.isNotEmpty() ?: false
            viewBinding.pickerFieldEditText.isErrorState = hasError
            if ("$value" != "$error") {
                viewBinding.pickerFieldLayout.error = value
            }
            updateHelpTextVisibility()
        }

    /**
     * The picker value.
     */
    val text: CharSequence
        get() = "${viewBinding.pickerFieldEditText.text}"

    /**
     * The additional content description.
     */
    var additionalContentDescription: CharSequence? = ""

    /**
     * Called with this field and the new value after each real change of value, including clear()
     * and state restore.
     */
    var onValueChangeListener: ((PickerField, String?) -> Unit)? = null

    /**
     * Kept separately from the view's own listener so it can be handed on again after the view is
     * reattached.
     */
    private var clickListener: OnClickListener? = null

    fun setLabel(@StringRes label: Int) {
        this.label = resources.getString(label)
    }

    fun setHelpText(@StringRes helpText: Int) {
        this.helpText = resources.getString(helpText)
    }

    fun setError(@StringRes error: Int) {
        this.error = resources.getString(error)
    }

    private fun attachListeners() {
        // Installed on each attach and removed on detach. It reports the input as a Button and
        // replaces its spoken text with the description built below.
        viewBinding.pickerFieldEditText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
                info.text = createContentDescription()
            }
        }
        // Only a listener set through setOnClickListener is passed on here; with none stored,
        // nothing is called.
        clickListener?.let { c.C(this, it) }
    }

    /**
     * For example, label "Date", no error, help text "Pick one" and text "Monday" give "Date.
     * Pick one. Monday.", with two spaces where the empty error part sits. With an error, the help
     * text is left out. A blank label falls back to additionalContentDescription, or to an empty
     * string if that is blank too.
     */
    private fun createContentDescription(): String {
        val hasError = error?.isNotBlank() ?: false
        val hasLabel = additionalContentDescription?.isNotBlank() ?: false
        // A non-blank label takes the place of the additional content description
        var contentDesc: CharSequence? = if (hasLabel) additionalContentDescription else ""
        if (label != null && label?.isNotBlank() == true) {
            contentDesc = "$label."
        }
        val errorDesc = if (hasError) "Invalid. $error." else ""
        val helpTextDesc = if (!hasError && helpText != null && helpText?.isNotBlank() == true) {
            "$helpText."
        } else {
            ""
        }
        val valueDesc = text
        return "$contentDesc $errorDesc $helpTextDesc $valueDesc."
    }

    private fun detachListeners() {
        viewBinding.pickerFieldEditText.accessibilityDelegate = null
        // Removes the click listener set on the parent view so a detached view does not keep it;
        // it is kept here and set again when the view is attached.
        val listener = clickListener
        c.C(this, null)
        // Reassigned from the copy taken before the call, so the next attach still finds the
        // listener whatever that call does to the field.
        clickListener = listener
    }

    private fun setTextFieldValue() {
        // The text is replaced inside the existing Editable rather than reset; a null value is
        // shown as empty text.
        viewBinding.pickerFieldEditText.text?.replace(0, viewBinding.pickerFieldEditText.text?.length ?: 0, value ?: "")
    }

    /**
     * The help text shows only when there is no error and the help text is not empty. For example,
     * help "Pick one" with error "Required" hides it, and clearing the error shows it again.
     */
    private fun updateHelpTextVisibility() {
        viewBinding.pickerFieldHelpText.visibility =
            if ((error == null || error?.isEmpty() != false) && (helpText?.isNotEmpty() == true)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Clear the value of this field.
     */
    fun clear() {
        // Runs the usual change path (listener, cleared error) unless value is already empty. The
        // input is then emptied directly too, which covers the case where the setter returned
        // early.
        value = ""
        viewBinding.pickerFieldEditText.text?.clear()
    }

    /**
     * Clear the error on this field.
     */
    fun clearError() {
        viewBinding.pickerFieldEditText.isErrorState = false
        // Disabling the layout's error goes through PickerFieldLayout.setErrorEnabled, which drops
        // its alert icon state before help text visibility is recomputed.
        viewBinding.pickerFieldLayout.isErrorEnabled = false
        updateHelpTextVisibility()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are attached here and removed in onDetachedFromWindow, so they exist only
        // while the view is in a window.
        attachListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachListeners()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // value is restored before error because the value setter clears the error; the reverse
        // order would lose a saved error.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            label = state.label
            value = state.value
            helpText = state.helpText
            error = state.error
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(
        super.onSaveInstanceState(),
        label,
        value,
        helpText,
        error
    )

    /**
     * Requests focus for this field of the subview containing the picker field value.
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun requestAccessibilityFocus() {
        // The focus request and the event both target the input rather than this layout, so a
        // screen reader lands on the view that carries the built description.
        viewBinding.pickerFieldEditText.requestFocus()
        viewBinding.pickerFieldEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Also runs from init when android:enabled is set, which is why viewBinding is inflated
        // first.
        viewBinding.pickerFieldEditText.isEnabled = enabled
    }

    fun setIcon(@DrawableRes icon: Int) {
        viewBinding.pickerFieldEditText.setIcon(icon)
    }

    /**
     * Set on both this layout and the input, and remembered so it can be handed on again after
     * detach and reattach.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        clickListener = listener
        c.C(viewBinding.pickerFieldEditText, listener)
    }

    /**
     * CharSequence values are stored as Strings, so spans on label, help text or error are lost on
     * restore.
     */
    private class SavedState : BaseCustomSavedState {

        val label: CharSequence?

        val value: String?

        val helpText: CharSequence?

        val error: CharSequence?

        constructor(
            parcelable: Parcelable,
            label: CharSequence?,
            value: String?,
            helpText: CharSequence?,
            error: CharSequence?
        ) : super(parcelable) {
            this.label = label
            this.value = value
            this.helpText = helpText
            this.error = error
        }

        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            // Fields are read in the same order writeToParcel writes them; changing one order
            // without the other mixes the values up.
            label = parcel.readString()
            value = parcel.readString()
            helpText = parcel.readString()
            error = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(label?.toString())
            parcel.writeString(value)
            parcel.writeString(helpText?.toString())
            parcel.writeString(error?.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return null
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
}
