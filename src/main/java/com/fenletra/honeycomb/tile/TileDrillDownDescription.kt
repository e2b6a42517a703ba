/*
 * Shows a tile with a label, an optional description, a value, an optional icon and loading and
 * error indicators, all held in views of an inflated binding. The text properties read and write
 * the bound views directly. The loading, error and icon properties keep backing fields and
 * recompute visibility on each set. XML attributes are applied through these same setters during
 * construction, and the save and restore pair copies text, flags and icon id through a private
 * SavedState parcel. When the view is attached, an accessibility delegate merges the texts and the
 * status into one spoken string.
 */
package com.fenletra.honeycomb.tile

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileDrillDownDescriptionBinding

class TileDrillDownDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {
    /**
     * Inflates the layout with this view as parent and attaches it at once, so the bound views
     * exist before the init block's setters run.
     */
    private val viewBinding =
        TileDrillDownDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    var label: CharSequence
        get() = viewBinding.labelView.text
        set(value) {
            viewBinding.labelView.text = value
        }

    var description: CharSequence
        get() = viewBinding.descriptionLabelView.text
        set(value) {
            viewBinding.descriptionLabelView.text = value
            // A blank description, including whitespace-only text, hides the view entirely (GONE),
            // so the tile collapses to label and value.
            viewBinding.descriptionLabelView.isVisible = value.isNotBlank()
        }

    var value: CharSequence
        get() = viewBinding.valueView.text
        set(value) {
            viewBinding.valueView.text = value
        }

    /**
     * The resource overloads resolve the string and then go through the CharSequence setters, so
     * rules such as the blank-description check still apply.
     */
    fun setLabel(@StringRes resId: Int) {
        label = resources.getString(resId)
    }

    fun setValue(@StringRes resId: Int) {
        value = resources.getString(resId)
    }

    fun setDescription(@StringRes resId: Int) {
        description = resources.getString(resId)
    }

    /**
     * Each helper prefers an explicit content description on the bound view and falls back to that
     * view's visible text; the results feed the accessibility text built in onAttachedToWindow.
     */
    private fun descriptionContentDescription(): CharSequence =
        descriptionContentDescription ?: description

    private fun labelContentDescription(): CharSequence =
        labelContentDescription ?: label

    private fun valueContentDescription(): CharSequence =
        valueContentDescription ?: value

    var descriptionContentDescription: CharSequence?
        get() = viewBinding.descriptionLabelView.contentDescription
        set(value) {
            viewBinding.descriptionLabelView.contentDescription = value
        }

    var labelContentDescription: CharSequence?
        get() = viewBinding.labelView.contentDescription
        set(value) {
            viewBinding.labelView.contentDescription = value
        }

    var valueContentDescription: CharSequence?
        get() = viewBinding.valueView.contentDescription
        set(value) {
            viewBinding.valueView.contentDescription = value
        }

    /**
     * Bold state is read back from the label's current typeface. Setting it derives a new typeface
     * from the current one with BOLD or NORMAL, so toggling keeps the font family.
     */
    var isLabelEmphasis: Boolean
        get() = viewBinding.labelView.typeface.isBold
        set(value) {
            val labelView = viewBinding.labelView
            labelView.typeface =
                Typeface.create(labelView.typeface, if (value) Typeface.BOLD else Typeface.NORMAL)
        }

    /**
     * Loading and error each recompute value and progress visibility from both flags, and error
     * wins. For example, loading=true with error=true leaves the value invisible, the progress bar
     * hidden and the error image shown. isInvisible keeps the value's layout space, so the tile
     * does not resize while a state is shown.
     */
    var isLoading: Boolean = false
        set(loading) {
            field = loading
            viewBinding.valueView.isInvisible = loading || error
            viewBinding.progressBar.isVisible = loading && !error
        }

    var error: Boolean = false
        set(error) {
            field = error
            // The error image also uses isInvisible, so its space stays reserved even when no
            // error is shown.
            viewBinding.errorImage.isInvisible = !error
            viewBinding.valueView.isInvisible = error || isLoading
            if (error) {
                viewBinding.progressBar.isVisible = false
            }
        }

    /**
     * A null id, or any id of zero or below, hides the icon; both the XML default of -1 and the -1
     * written by onSaveInstanceState land in that branch.
     */
    var iconResId: Int? = null
        set(iconResId) {
            field = iconResId
            if (iconResId != null && iconResId > 0) {
                viewBinding.iconView.setImageResource(iconResId)
                viewBinding.iconView.isVisible = true
            } else {
                viewBinding.iconView.isVisible = false
            }
        }

    init {
        setBackgroundResource(R.drawable.background_ripple)
        // Only attributes actually present in the XML are visited through indexCount and getIndex,
        // so absent ones keep the property defaults; the TypedArray is recycled after the loop.
        attrs?.let { attributes ->
            context.obtainStyledAttributes(attributes, R.styleable.TileDrillDownDescription)
                .apply {
                    for (i in 0 until indexCount) {
                        val index = getIndex(i)
                        when (index) {
                            R.styleable.TileDrillDownDescription_label ->
                                label = getString(index) ?: ""

                            R.styleable.TileDrillDownDescription_description ->
                                description = getString(index) ?: ""

                            R.styleable.TileDrillDownDescription_isLabelEmphasis ->
                                isLabelEmphasis = getBoolean(index, false)

                            R.styleable.TileDrillDownDescription_loading ->
                                isLoading = getBoolean(index, false)
                            R.styleable.TileDrillDownDescription_value ->
                                value = getString(index) ?: ""
                            R.styleable.TileDrillDownDescription_error ->
                                error = getBoolean(index, false)
                            R.styleable.TileDrillDownDescription_iconImage ->
                                iconResId = getResourceId(index, -1)
                        }
                    }
                }.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new delegate is installed on each attach. It reads the current property values
        // whenever node info is requested, so later state changes show up without reinstalling it.
        accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Loading is checked before error, so a tile with both flags announces only the
                // loading string; with neither flag set, the blank status is dropped by the filter
                // below.
                val statusText: String = when {
                    isLoading -> context.getString(R.string.loading)
                    error -> context.getString(R.string.error)
                    else -> ""
                }
                val label = labelContentDescription()
                val description = descriptionContentDescription()
                val value = valueContentDescription()
                // Example: label "Balance", empty description, value "$10", loading gives
                // "Balance. $10. Loading".
                info.text = listOf(label, description, value, statusText)
                    .filter { it.isNotBlank() }
                    .joinToString(". ")
                // While loading, the node reports itself to accessibility services as neither
                // clickable nor long-clickable; the view's own click state is left as it is.
                info.isClickable = !isLoading
                info.isLongClickable = !isLoading
            }
        }
    }

    /**
     * A state of any other type goes straight to the superclass. For SavedState, the nested
     * superState is restored first, then each property is re-applied through its setter so that
     * visibility is recomputed.
     */
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }
        super.onRestoreInstanceState(savedState.superState)

        label = savedState.label
        description = savedState.description
        value = savedState.value
        error = savedState.error
        isLoading = savedState.isLoading
        // A saved -1 restores iconResId as -1 rather than null; the setter treats both the same
        // and hides the icon.
        iconResId = savedState.iconResId
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            superState = super.onSaveInstanceState(),
            label = label,
            description = description,
            value = value,
            isLoading = isLoading,
            error = error,
            iconResId = iconResId ?: -1
        )
    }

    /**
     * Text is flattened to plain strings when written, so spans or styling in the label,
     * description or value do not survive a save and restore.
     */
    private class SavedState : BaseCustomSavedState {
        val label: CharSequence
        val description: CharSequence
        val value: CharSequence
        val isLoading: Boolean
        val error: Boolean
        val iconResId: Int

        constructor(
            superState: Parcelable,
            label: CharSequence,
            description: CharSequence,
            value: CharSequence,
            isLoading: Boolean,
            error: Boolean,
            iconResId: Int
        ) : super(superState) {
            this.label = label
            this.description = description
            this.value = value
            this.isLoading = isLoading
            this.error = error
            this.iconResId = iconResId
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            // Fields are read in exactly the order writeToParcel writes them; booleans travel as
            // ints, and any non-zero value reads as true.
            with(parcel) {
                label = readString().orEmpty()
                description = readString().orEmpty()
                value = readString().orEmpty()
                isLoading = readInt() != 0
                error = readInt() != 0
                iconResId = readInt()
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(label.toString())
            parcel.writeString(description.toString())
            parcel.writeString(value.toString())
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeInt(if (error) 1 else 0)
            parcel.writeInt(iconResId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader) =
                        SavedState(parcel, classLoader)

                    override fun createFromParcel(parcel: Parcel): SavedState? = null

                    override fun newArray(size: Int): Array<SavedState?> =
                        arrayOfNulls(size)
                }
        }
    }
}
