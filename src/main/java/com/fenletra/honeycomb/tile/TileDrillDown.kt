/*
 * Shows a tappable row with an optional icon, a label and a value. While loading, a progress bar
 * can replace the value, and on error an error image is shown instead. The isLoading and error
 * setters each recompute the value view from both flags, and a true error flag keeps the progress
 * bar hidden. On attach, an accessibility delegate joins label, value and status into one spoken
 * text. It reports the row as a Button only when a click listener is set and can give the click
 * action a custom label. Label, value, both flags and the icon are saved and restored through a
 * parcelable SavedState.
 */
package com.fenletra.honeycomb.tile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StringRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileDrillDownBinding

/**
 * Tile drilldown.
 */
public class TileDrillDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Label.
     */
    public var label: CharSequence
        get() = viewBinding.labelView.text
        set(value) {
            viewBinding.labelView.text = value
        }

    /**
     * Label content description.
     */
    public var labelContentDescription: CharSequence?
        get() = viewBinding.labelView.contentDescription
        set(value) {
            viewBinding.labelView.contentDescription = value
        }

    /**
     * Value.
     */
    public var value: CharSequence
        get() = viewBinding.valueView.text
        set(value) {
            viewBinding.valueView.text = value
        }

    /**
     * Value content description.
     */
    public var valueContentDescription: CharSequence?
        get() = viewBinding.valueView.contentDescription
        set(value) {
            viewBinding.valueView.contentDescription = value
        }

    /**
     * Loading flag.
     */
    public var isLoading: Boolean = false
        set(value) {
            field = value
            // The value is hidden with INVISIBLE, keeping its space, whenever the row is loading
            // or in error. The progress bar shows only when loading without error and is GONE
            // otherwise. For example, loading=true with error=false shows the bar, while
            // loading=true with error=true shows neither the bar nor the value.
            viewBinding.valueView.visibility = if (value || error) INVISIBLE else VISIBLE
            viewBinding.progressBar.visibility =
                if (value && !error) VISIBLE else GONE
        }

    /**
     * Error flag.
     */
    public var error: Boolean = false
        set(value) {
            field = value
            viewBinding.errorImage.visibility = if (value) VISIBLE else INVISIBLE
            // Recomputes the value view from both flags, as the isLoading setter does.
            viewBinding.valueView.visibility = if (value || isLoading) INVISIBLE else VISIBLE
            // An error forces the progress bar to GONE even while loading.
            if (value) viewBinding.progressBar.visibility = GONE
        }

    /**
     * Icon resource identifier.
     */
    public var iconResId: Int? = null
        set(value) {
            field = value
            // A null, zero or negative id hides the icon with GONE. The value -1 is what the XML
            // default and the saved state use for no icon.
            if (value == null || value <= 0) {
                viewBinding.iconView.visibility = GONE
            } else {
                viewBinding.iconView.setImageResource(value)
                viewBinding.iconView.visibility = VISIBLE
            }
        }

    private val viewBinding: TileDrillDownBinding

    /**
     * Action content description.
     */
    public var actionContentDescription: CharSequence? = null

    /**
     * Set Label.
     *
     * @param resId Label.
     */
    public fun setLabel(@StringRes resId: Int) {
        label = resources.getString(resId)
    }

    /**
     * Set value.
     *
     * @param resId Value.
     */
    public fun setValue(@StringRes resId: Int) {
        this.value = resources.getString(resId)
    }

    // Add action content description.
    private fun addActionContentDescription(info: AccessibilityNodeInfo?) {
        // Copied to a local so the smart cast to non-null holds across the checks below.
        val description = actionContentDescription
        // A custom label is added to the click action only when the node is already clickable and
        // the text is not blank.
        if (description != null &&
            info?.isClickable == true &&
            description.isNotBlank()
        ) {
            info.addAction(
                AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, description)
            )
        }
    }

    // Label content description.
    private fun labelContentDescription(): CharSequence = labelContentDescription ?: label

    // Value content description.
    private fun valueContentDescription(): CharSequence = valueContentDescription ?: value

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        accessibilityDelegate =
            object : AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    accessibilityNodeInfo: AccessibilityNodeInfo,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo)

                    // Loading takes precedence over error when both flags are set.
                    val currentStatus = if (isLoading) {
                        context.getString(R.string.loading)
                    } else if (error) {
                        context.getString(R.string.error)
                    } else {
                        ""
                    }

                    // Each non-empty part is followed by ". ", then the status is appended. For
                    // example, label "Balance", value "12" and no status give "Balance. 12. ".
                    accessibilityNodeInfo.text = buildString {
                        val labelDescription = labelContentDescription()
                        if (labelDescription.isNotEmpty()) {
                            append(labelDescription)
                            append(". ")
                        }
                        val valueDescription = valueContentDescription()
                        if (valueDescription.isNotEmpty()) {
                            append(valueDescription)
                            append(". ")
                        }
                        append(currentStatus)
                    }
                    // Reported as a Button only when a click listener is registered, otherwise as
                    // a plain View.
                    accessibilityNodeInfo.className = if (hasOnClickListeners()) {
                        "android.widget.Button"
                    } else {
                        "android.widget.View"
                    }
                    // Neither clickable nor long-clickable while loading, even when listeners are
                    // set.
                    accessibilityNodeInfo.isClickable = !isLoading && hasOnClickListeners()
                    accessibilityNodeInfo.isLongClickable = !isLoading && isLongClickable
                    // Must come after the isClickable assignment above, because it checks that
                    // flag.
                    addActionContentDescription(accessibilityNodeInfo)
                }
            }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        // The error flag is restored before isLoading, so the isLoading setter recomputes the
        // progress bar with the restored error flag. For example, restoring loading without error
        // over a view that is in error shows the bar again.
        label = state.label
        value = state.value
        error = state.error
        isLoading = state.isLoading
        // A saved -1 becomes iconResId -1, which the setter treats as no icon.
        iconResId = state.iconResId
    }

    /**
     * A null icon is stored as -1 because the parcel holds a plain int.
     */
    override fun onSaveInstanceState(): Parcelable = SavedState(
        superState = super.onSaveInstanceState(),
        label = label,
        value = value,
        isLoading = isLoading,
        error = error,
        iconResId = iconResId ?: -1,
    )

    init {
        // View binding.
        viewBinding = TileDrillDownBinding.inflate(LayoutInflater.from(context), this, true)

        setBackgroundResource(R.drawable.background_ripple)

        // Only attributes present in the XML are visited. Missing strings become empty, and an
        // unresolved icon reference gives -1, which hides the icon.
        if (attrs != null) {
            context
                .obtainStyledAttributes(attrs, R.styleable.TileDrillDown)
                .apply {
                    for (index in 0 until indexCount) {
                        val attr = getIndex(index)
                        when (attr) {
                            R.styleable.TileDrillDown_label ->
                                label = getString(attr) ?: ""

                            R.styleable.TileDrillDown_loading ->
                                isLoading = getBoolean(attr, false)

                            R.styleable.TileDrillDown_value ->
                                value = getString(attr) ?: ""

                            R.styleable.TileDrillDown_iconImage ->
                                iconResId = getResourceId(attr, -1)

                            R.styleable.TileDrillDown_error ->
                                error = getBoolean(attr, false)
                        }
                    }
                }
                .recycle()
        }
    }

    /**
     * The parcel holds label, value, isLoading, error and iconResId in that order, and both
     * writeToParcel and the parcel constructor must keep it.
     */
    private class SavedState : BaseCustomSavedState {

        val label: CharSequence
        val value: CharSequence
        val isLoading: Boolean
        val error: Boolean
        val iconResId: Int

        constructor(
            superState: Parcelable,
            label: CharSequence,
            value: CharSequence,
            isLoading: Boolean,
            error: Boolean,
            iconResId: Int,
        ) : super(superState) {
            this.label = label
            this.value = value
            this.error = error
            this.isLoading = isLoading
            this.iconResId = iconResId
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
            label = parcel.readString() ?: ""
            value = parcel.readString() ?: ""
            isLoading = parcel.readInt() != 0
            error = parcel.readInt() != 0
            // iconResId is read back as stored, so -1 still means no icon.
            iconResId = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(label.toString())
            parcel.writeString(value.toString())
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeInt(if (error) 1 else 0)
            parcel.writeInt(iconResId)
        }

        @Suppress("NotCloseable")
        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    // Restores go through the class-loader variant, which passes the loader on to
                    // the base saved state.
                    override fun createFromParcel(
                        source: Parcel,
                        loader: ClassLoader,
                    ): SavedState = SavedState(source, loader)

                    override fun createFromParcel(parcel: Parcel): SavedState? = null
                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }
}
