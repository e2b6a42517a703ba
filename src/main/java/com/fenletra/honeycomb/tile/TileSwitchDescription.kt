/*
 * A settings-style tile that shows a label, an optional description and icon, and a switch, with a
 * progress bar and an error image for the loading and error states. Touches, clicks and the
 * checked state all go to the inner switch. A click listener set from outside is only stored; the
 * shared listener installed in onAttachedToWindow calls it and then announces on or off. While the
 * error flag is set, the tile reports itself as unchecked. The label, checked, loading, error and
 * icon state go through SavedState across recreation.
 */
package com.fenletra.honeycomb.tile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.Switch

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileSwitchDescriptionBinding

class TileSwitchDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), Checkable {

    /**
     * Holds the listener given to the overridden setOnClickListener, so that a listener set before
     * the view is attached is still called by the shared listener.
     */
    private var onClickListener: OnClickListener? = null

    private val viewBinding = TileSwitchDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    private fun announceSwitchStateChange() {
        // Announced from the first child of this layout. For a tap on the switch, the switch has
        // already toggled before the listener runs, so the new state is spoken.
        getChildAt(0).announceForAccessibility(
            if (isChecked) context.getString(R.string.accessibility_string_on)
            else context.getString(R.string.accessibility_string_off)
        )
    }

    /**
     * Falls back to the visible text when no content description has been set.
     */
    private fun descriptionContentDescription(): CharSequence {
        return descriptionContentDescription ?: description
    }

    private fun labelContentDescription(): CharSequence {
        return labelContentDescription ?: label
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Installed on every attach and replaces any earlier delegate. It makes the whole tile
        // read and act as a single switch.
        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                with(info) {
                    // Checked in priority order: loading beats error, which beats the checked
                    // state. For example, loading = true and error = true speaks the loading
                    // string.
                    val loadingSpoken = when {
                        isLoading -> context.getString(R.string.loading)
                        this@TileSwitchDescription.error -> context.getString(R.string.error)
                        this@TileSwitchDescription.isChecked -> context.getString(R.string.accessibility_string_on)
                        else -> context.getString(R.string.accessibility_string_off)
                    }

                    // Spoken as "label. description. state", for example "Label. Details. On".
                    text = "${labelContentDescription()}. ${descriptionContentDescription()}. $loadingSpoken"
                    className = Switch::class.java.name
                    // A loading tile is not offered as checkable, so services don't try to toggle
                    // it.
                    isCheckable = !isLoading
                    isChecked = this@TileSwitchDescription.isChecked
                }
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)

                // Uses the tile's isChecked, which is false while error is set.
                event.isChecked = isChecked
            }
        }

        // Re-emits the switch's change with this tile as the source.
        viewBinding.descriptionSwitchView.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.invoke(this, isChecked)
        }

        val listener = OnClickListener {
            onClickListener?.onClick(it)
            announceSwitchStateChange()
        }

        viewBinding.descriptionSwitchView.setOnClickListener(listener)
        // Goes to super because this class's own setOnClickListener only stores the listener. The
        // frame and the switch thus share one listener.
        super.setOnClickListener(listener)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)

            return
        }

        // The fields are applied after the superclass state. isChecked comes before isLoading and
        // error because setChecked clears both flags, which are then set back.
        super.onRestoreInstanceState(state.superState)

        label = state.label
        isChecked = state.isChecked
        isLoading = state.isLoading
        error = state.error
        iconResId = state.iconResId
    }

    override fun onSaveInstanceState(): Parcelable {
        val currentState = super.onSaveInstanceState()

        // A null icon is stored as -1, which the iconResId setter treats as "hide the icon" on
        // restore.
        return SavedState(currentState, label, isChecked, isLoading, error, iconResId ?: - 1)
    }

    // Maps the touch point from this tile's bounds onto the switch's bounds
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Scales the point in proportion to the two sizes. With a 400 px tile, a 40 px switch and
        // a touch at x = 200, the switch sees x = 20.
        event?.setLocation(
            (event.x * viewBinding.descriptionSwitchView.width) / width,
            (event.y * viewBinding.descriptionSwitchView.height) / height
        )

        return viewBinding.descriptionSwitchView.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        // The switch's performClick toggles it and runs the shared listener, so a programmatic
        // click behaves like a tap.
        return viewBinding.descriptionSwitchView.performClick()
    }

    fun setLabel(@StringRes labelRes: Int) {
        label = resources.getString(labelRes)
    }

    private class SavedState : BaseCustomSavedState {

        val label: CharSequence
        val isChecked: Boolean
        val isLoading: Boolean
        val error: Boolean
        val iconResId: Int

        constructor(
            superState: Parcelable,
            label: CharSequence,
            isChecked: Boolean,
            isLoading: Boolean,
            error: Boolean,
            iconResId: Int
        ): super(superState) {
            this.label = label
            this.isChecked = isChecked
            this.isLoading = isLoading
            this.error = error
            this.iconResId = iconResId
        }

        /**
         * Must read in the same order as writeToParcel: label, checked, loading, error, icon. A
         * null label becomes an empty string.
         */
        private constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`, loader) {
            label = `in`.readString() ?: ""
            isChecked = `in`.readInt() != 0
            isLoading = `in`.readInt() != 0
            error = `in`.readInt() != 0
            iconResId = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written as a plain String, so any spans in the label are not kept.
            out.writeString(label.toString())
            out.writeInt(if (isChecked) 1 else 0)
            out.writeInt(if (isLoading) 1 else 0)
            out.writeInt(if (error) 1 else 0)
            out.writeInt(iconResId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(`in`: Parcel, loader: ClassLoader): SavedState {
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
     * The switch is shown and enabled only when the tile is neither loading nor in error. The
     * progress bar is visible only when loading without an error, so error display takes
     * precedence.
     */
    var isLoading = false
        set(value) {
            field = value

            with(viewBinding) {
                descriptionSwitchView.isEnabled = !value && !error
                descriptionSwitchView.visibility = if (value || error) View.INVISIBLE else View.VISIBLE
                progressBar.visibility = if (value && !error) View.VISIBLE else View.INVISIBLE
            }
        }

    /**
     * Only ever sets the flag. setChecked or the error property is what clears it.
     */
    fun setErrorView() {
        error = true
    }

    fun setLoadingView() {
        isLoading = true
    }

    var error = false
        set(value) {
            field = value

            with(viewBinding) {
                val isError = value

                descriptionSwitchView.isEnabled = !isError && !isLoading
                descriptionSwitchView.visibility = if (isError || isLoading) View.INVISIBLE else View.VISIBLE
                // GONE rather than INVISIBLE, so the error image takes no space outside the error
                // state.
                errorImage.visibility = if (isError) View.VISIBLE else View.GONE
                if (isError) progressBar.visibility = View.GONE
            }
        }

    // region Checkable
    override fun isChecked(): Boolean {
        // A switch left checked underneath an error still reads as unchecked.
        return !error && viewBinding.descriptionSwitchView.isChecked
    }

    /**
     * Setting the state ends error and then loading. The isLoading setter runs last, so the switch
     * ends up visible and enabled, the progress bar invisible and the error image gone.
     */
    override fun setChecked(checked: Boolean) {
        viewBinding.descriptionSwitchView.isChecked = checked

        error = false
        isLoading = false
    }

    override fun toggle() {
        // Unlike setChecked, this leaves the loading and error flags as they are.
        viewBinding.descriptionSwitchView.toggle()
    }
    // endregion

    var description: CharSequence
        get() = viewBinding.descriptionView.text
        set(value) = with(viewBinding.descriptionView) {
            // A blank value only hides the view and leaves the old text in place, so the getter
            // still returns the earlier text.
            if (value.isBlank()) {
                visibility = View.GONE
            } else {
                text = value
                visibility = View.VISIBLE
            }
        }

    var descriptionContentDescription: CharSequence?
        get() = viewBinding.descriptionView.contentDescription
        set(value) {
            viewBinding.descriptionView.contentDescription = value
        }

    var label: CharSequence
        get() = viewBinding.descriptionSwitchLabelView.text
        set(value) {
            viewBinding.descriptionSwitchLabelView.text = value
        }

    var labelContentDescription: CharSequence?
        get() = viewBinding.descriptionSwitchLabelView.contentDescription
        set(value) {
            viewBinding.descriptionSwitchLabelView.contentDescription = value
        }

    /**
     * Read from the label's current typeface. The setter derives the new typeface from the current
     * one, so family and style are kept apart from weight.
     */
    var isLabelEmphasis: Boolean
        get() = viewBinding.descriptionSwitchLabelView.typeface.isBold
        set(value) {
            viewBinding.descriptionSwitchLabelView.typeface = Typeface.create(
                viewBinding.descriptionSwitchLabelView.typeface,
                if (value) Typeface.BOLD else Typeface.NORMAL
            )
        }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    var onCheckedChangeListener: ((TileSwitchDescription, Boolean) -> Unit)? = null

    /**
     * Registered on both the switch and the tile, so a long press works on either surface.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        viewBinding.descriptionSwitchView.setOnLongClickListener(l)

        super.setOnLongClickListener(l)
    }

    /**
     * The icon is shown only for a positive resource id. Null, 0 and -1 all hide it.
     */
    var iconResId: Int? = null
        set(value) {
            field = value

            when {
                value != null && value > 0 -> {
                    viewBinding.iconView.run {
                        setImageResource(value)
                        visibility = View.VISIBLE
                    }
                }
                else -> {
                    viewBinding.iconView.visibility = View.GONE
                }
            }
        }

    init {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background, context.theme))

        attrs?.let {
            // Only attributes present in the XML are iterated. An android:checked value goes
            // through setChecked, so if it is handled after loading or error, it resets those
            // flags.
            val array = context.theme.obtainStyledAttributes(it, R.styleable.TileSwitchDescription, 0, 0)

            with(array) {
                repeat(indexCount) { index ->
                    when (val attribute = getIndex(index)) {
                        R.styleable.TileSwitchDescription_label ->
                            label = getString(attribute) ?: ""
                        R.styleable.TileSwitchDescription_loading ->
                            isLoading = getBoolean(attribute, false)
                        R.styleable.TileSwitchDescription_android_checked ->
                            isChecked = getBoolean(attribute, false)
                        R.styleable.TileSwitchDescription_description ->
                            description = getString(attribute) ?: ""
                        R.styleable.TileSwitchDescription_isLabelEmphasis ->
                            isLabelEmphasis = getBoolean(attribute, false)
                        R.styleable.TileSwitchDescription_error ->
                            error = getBoolean(attribute, false)
                        R.styleable.TileSwitchDescription_iconImage ->
                            iconResId = getResourceId(attribute, -1)
                    }
                }

                // Returns the typed array once every attribute has been read.
                recycle()
            }
        }
    }
}
