/*
 * A tile made of a label, a value, an optional icon and a loading spinner, shown over a ripple
 * background. Each public property writes straight into the views of the inflated binding. The
 * init block reads XML attributes and passes each one through those same setters, so XML and code
 * give the same result. When attached, an accessibility delegate speaks one combined sentence and
 * turns off click actions while loading. Label, value, loading flag and icon id are kept across
 * state saves by a private SavedState, whose fields are written and read in a fixed order.
 */
package com.fenletra.honeycomb.tile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileExternalLinkBinding

/**
 * This component acts as an entry point to indicate to customers that they are about to open up a
 * link to an external site.
 *
 * @property externalLinkStyle Indicates the colour style used for the label.
 */
class TileExternalLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Colour style of the label.
     *
     * @value DEFAULT The label uses the text colour.
     * @value SECONDARY The label uses the secondary text colour.
     */
    enum class Style {
        DEFAULT, SECONDARY
    }

    /**
     * Attaches the inflated layout to this frame. Kotlin runs initializers in textual order, so
     * this must stay above the init block, whose setters all use the binding.
     */
    private val viewBinding = TileExternalLinkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial value does not run the setter, so until the style is assigned the label keeps
     * whatever colour the layout gives it.
     */
    var externalLinkStyle: Style = Style.DEFAULT
        set(value) {
            field = value
            when (value) {
                Style.DEFAULT -> {
                    viewBinding.labelView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text
                        )
                    )
                }
                Style.SECONDARY -> {
                    viewBinding.labelView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textSecondary
                        )
                    )
                }
            }
        }

    /**
     * @property label Text displayed in the label view.
     */
    var label: CharSequence
        get() = viewBinding.labelView.text
        set(value) {
            viewBinding.labelView.text = value
        }

    /**
     * @property value Text displayed in the value view.
     */
    var value: CharSequence
        get() = viewBinding.valueView.text
        set(value) {
            viewBinding.valueView.text = value
        }

    /**
     * @property labelContentDescription Text describing the label, to be used in assistive
     * technologies such as screen readers.
     */
    var labelContentDescription: CharSequence?
        get() = viewBinding.labelView.contentDescription
        set(value) {
            viewBinding.labelView.contentDescription = value
        }

    /**
     * @property valueContentDescription Text describing the value, to be used in assistive
     * technologies such as screen readers.
     */
    var valueContentDescription: CharSequence?
        get() = viewBinding.valueView.contentDescription
        set(value) {
            viewBinding.valueView.contentDescription = value
        }

    /**
     * @property isLoading A boolean representing the state of the Loading bar inside the item. When
     * true, the value is hidden and the Loading bar is shown.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            // INVISIBLE keeps the value's space so the row does not change size while loading. The
            // spinner uses GONE when hidden, so it takes no space.
            viewBinding.valueView.visibility = if (value) View.INVISIBLE else View.VISIBLE
            viewBinding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
        }

    var iconResId: Int? = null
        set(value) {
            field = value
            // Null, zero and negative ids all hide the icon. For example, -1 from the XML fallback
            // or from a restored state gives GONE.
            if (value != null && value > 0) {
                viewBinding.iconView.setImageResource(value)
                viewBinding.iconView.visibility = View.VISIBLE
            } else {
                viewBinding.iconView.visibility = View.GONE
            }
        }

    /**
     * Falls back to the visible text when no description was set, so the spoken sentence always
     * has the label.
     */
    private fun labelContentDescription(): CharSequence {
        return labelContentDescription ?: label
    }

    private fun valueContentDescription(): CharSequence {
        return valueContentDescription ?: value
    }

    /**
     * @param resId Resource Id of the label text.
     */
    fun setLabel(resId: Int) {
        // Resolves the id once into a string. An unknown id makes resources throw rather than
        // clear the label.
        label = resources.getString(resId)
    }

    /**
     * @param resId Resource Id of the value text.
     */
    fun setValue(resId: Int) {
        value = resources.getString(resId)
    }

    init {
        setBackgroundResource(R.drawable.background_ripple)

        attrs?.let {

            // The TypedArray is read inside apply and then recycled; nothing may use it after
            // recycle.
            context.obtainStyledAttributes(
                it,
                R.styleable.TileExternalLink
            ).apply {

                // Only attributes present in the XML are visited, so absent ones keep their
                // defaults.
                for (index in 0 until indexCount) {
                    when (val attribute = getIndex(index)) {
                        R.styleable.TileExternalLink_label -> {
                            label = getString(attribute) ?: ""
                        }
                        R.styleable.TileExternalLink_loading -> {
                            isLoading = getBoolean(attribute, false)
                        }
                        R.styleable.TileExternalLink_value -> {
                            value = getString(attribute) ?: ""
                        }
                        R.styleable.TileExternalLink_externalLinkStyle -> {
                            // The XML integer is used as the enum ordinal: 0 gives DEFAULT and 1
                            // gives SECONDARY.
                            externalLinkStyle = Style.values()[getInt(attribute, 0)]
                        }
                        R.styleable.TileExternalLink_iconImage -> {
                            // A value that is not a resource yields -1, which the iconResId setter
                            // treats as no icon.
                            iconResId = getResourceId(attribute, -1)
                        }
                    }
                }
            }.recycle()

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new delegate is installed on each attach and replaces any earlier one.
        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                val label = labelContentDescription()
                val value = valueContentDescription()
                val loadingDescription =
                    if (isLoading) "${context.getString(R.string.loading)}" else ""
                // With label "Balance", value "10" and not loading, this builds "Balance. 10.
                // External Link"; the empty loading part leaves two spaces.
                val accessibilityText = "$label. $value. $loadingDescription External Link"

                info.text = accessibilityText
                // While loading, the node reports no click or long-click action.
                info.isClickable = !isLoading
                info.isLongClickable = !isLoading
            }
        }
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        // Null state, or state not made by this class, goes unchanged to the superclass.
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)

            return
        }

        // The superclass state must be unwrapped and restored first, before this class's own
        // fields.
        super.onRestoreInstanceState(savedState.superState)

        label = savedState.label
        value = savedState.value
        // Assigning through the setters also updates visibility, not just the stored fields.
        isLoading = savedState.isLoading
        iconResId = savedState.iconResId
    }

    override fun onSaveInstanceState(): Parcelable {
        // A null icon is stored as -1 because the parcel field is a non-null Int, so restoring
        // gives -1 (icon hidden) rather than null.
        return SavedState(
            superState = super.onSaveInstanceState(),
            label = label,
            value = value,
            isLoading = isLoading,
            iconResId = iconResId ?: -1
        )
    }

    private class SavedState : BaseCustomSavedState {

        val label: CharSequence
        val value: CharSequence
        val isLoading: Boolean
        val iconResId: Int

        constructor(
            superState: Parcelable,
            label: CharSequence,
            value: CharSequence,
            isLoading: Boolean,
            iconResId: Int
        ) : super(superState) {
            this.label = label
            this.value = value
            this.isLoading = isLoading
            this.iconResId = iconResId
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
            // Reads must follow the exact order of writeToParcel: label, value, loading, icon. A
            // null string becomes an empty string.
            this.label = parcel.readString() ?: ""
            this.value = parcel.readString() ?: ""
            this.isLoading = parcel.readInt() != 0
            this.iconResId = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            // toString() drops any text styling spans, so only plain text is restored.
            parcel.writeString(this.label.toString())
            parcel.writeString(this.value.toString())
            // Booleans travel as 1 or 0; the reader treats any non-zero value as true.
            parcel.writeInt(this.isLoading.let { if (it) 1 else 0 })
            parcel.writeInt(this.iconResId)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {

                    override fun createFromParcel(parcel: Parcel): SavedState? {
                        return null
                    }

                    // This overload receives a class loader and passes it on so the superclass can
                    // read its nested state.
                    override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

}
