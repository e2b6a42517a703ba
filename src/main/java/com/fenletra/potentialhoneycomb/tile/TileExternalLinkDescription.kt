/*
 * Renders a tappable tile with a label, a description and an optional icon, all backed directly by
 * the bound views. Values arrive from XML attributes, from the resource-id setters or from the
 * properties. On attach, an accessibility delegate merges the label and description, preferring
 * their content descriptions, into a single spoken text. The label, description and icon survive
 * configuration changes through a parcelable SavedState, which the restore path writes back
 * through the same setters.
 */
package com.fenletra.potentialhoneycomb.tile

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileExternalLinkDescriptionBinding

class TileExternalLinkDescription @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attributes, defStyle) {

    private val viewBinding = TileExternalLinkDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * label and description have no backing fields: reads and writes go straight to the text
     * views, so the views hold the only copy.
     */
    var label: CharSequence
        get() = viewBinding.labelView.text
        set(value) { viewBinding.labelView.text = value }

    var description: CharSequence
        get() = viewBinding.descriptionLabelView.text
        set(value) { viewBinding.descriptionLabelView.text = value }

    /**
     * A null, zero or negative id hides the icon; for example, the attribute fallback of -1 or the
     * saved value -1 both hide it. Any positive id is loaded and shown.
     */
    var iconResId: Int? = null
        set(value) {
            field = value

            if (value == null || value <= 0) {
                viewBinding.iconView.visibility = View.GONE
            } else {
                viewBinding.iconView.setImageResource(value)
                viewBinding.iconView.visibility = View.VISIBLE
            }
        }

    var labelContentDescription: CharSequence?
        get() = viewBinding.labelView.contentDescription
        set(value) { viewBinding.labelView.contentDescription = value }

    var descriptionContentDescription: CharSequence?
        get() = viewBinding.descriptionLabelView.contentDescription
        set(value) { viewBinding.descriptionLabelView.contentDescription = value }

    init {
        // The ripple background is set before the attributes are read, so none of the attribute
        // handling depends on it.
        setBackgroundResource(R.drawable.background_ripple)
        attributes?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.TileExternalLinkDescription)
            (0 until typedArray.indexCount).forEach { position ->
                val attr = typedArray.getIndex(position)
                when (attr) {
                    R.styleable.TileExternalLinkDescription_label ->
                        label = typedArray.getString(attr) ?: ""

                    R.styleable.TileExternalLinkDescription_description ->
                        description = typedArray.getString(attr) ?: ""

                    R.styleable.TileExternalLinkDescription_iconImage ->
                        iconResId = typedArray.getResourceId(attr, -1)
                }
            }
            typedArray.recycle()
        }
    }

    fun setLabel(labelId: Int) {
        label = resources.getString(labelId)
    }

    /**
     * A content description, when set, replaces the visible text in what accessibility services
     * read.
     */
    private fun labelForAccessibility() = labelContentDescription ?: label

    private fun descriptionForAccessibility() = descriptionContentDescription ?: description

    fun setDescription(descriptionId: Int) {
        description = resources.getString(descriptionId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new delegate replaces the previous one on every attach. It reads the current values
        // only when the node info is built, so later text changes are still reflected.
        accessibilityDelegate = object : AccessibilityDelegate() {

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val labelContentDescription = labelForAccessibility()
                val descriptionContentDescription = descriptionForAccessibility()
                // Blank parts are dropped before joining. For example, a label "Help" with an
                // empty description produces "Help. External Link".
                info.text = listOf(labelContentDescription, descriptionContentDescription, "External Link")
                    .filter { it.isNotBlank() }
                    .joinToString(". ")
                info.isClickable = true
                info.isLongClickable = true
            }
        }
    }

    /**
     * Only state produced by onSaveInstanceState is unpacked. Its superState goes to the parent,
     * and the values are reapplied through the setters so the icon's visibility is recomputed. Any
     * other state is passed through untouched.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            label = state.label
            description = state.description
            iconResId = state.iconResId
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * A null iconResId is saved as -1, which the iconResId setter treats as "hide" on restore.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(
        superState = super.onSaveInstanceState(),
        label = label,
        description = description,
        iconResId = iconResId ?: -1
    )

    /**
     * The label and description are stored as plain strings via toString, so only their text, not
     * any styling, is restored.
     */
    private class SavedState : BaseCustomSavedState {

        constructor(
            superState: Parcelable,
            label: CharSequence,
            description: CharSequence,
            iconResId: Int
        ) : super(superState) {
            this.label = label
            this.description = description
            this.iconResId = iconResId
        }

        // Reads must follow the same order as writeToParcel: first the parent state, then label,
        // description and iconResId.
        private constructor(parcel: Parcel, loader: ClassLoader) : super(parcel, loader) {
            label = parcel.readString() ?: ""
            description = parcel.readString() ?: ""
            iconResId = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(label.toString())
            parcel.writeString(description.toString())
            parcel.writeInt(iconResId)
        }

        val label: CharSequence
        val description: CharSequence

        val iconResId: Int

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState?> {

                override fun createFromParcel(parcel: Parcel): SavedState? = null
                // The loader-taking variant rebuilds the state through the private parcel
                // constructor, passing on the class loader it receives.
                override fun createFromParcel(source: Parcel, loader: ClassLoader) = SavedState(source, loader)
                override fun newArray(size: Int) = Array<SavedState?>(size, { null })
            }
        }
    }
}
