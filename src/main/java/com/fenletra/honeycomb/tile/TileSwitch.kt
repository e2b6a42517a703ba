/*
 * Shows a labelled switch row with an optional icon, whose inner switch can be swapped for an
 * error icon or a progress bar while keeping its layout space. The inner switch owns the checked
 * state, and touches, clicks and long clicks on the whole frame are forwarded to it. The isError
 * and isLoading setters both recompute the same visibility and enabled flags, and an error takes
 * precedence over loading. Listeners and the accessibility delegate are wired in
 * onAttachedToWindow, and the displayed state round-trips through the nested SavedState parcel.
 */
package com.fenletra.honeycomb.tile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.core.content.res.ResourcesCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileSwitchBinding

/**
 * A variation of a Switch where there is more space around the control so it is more suited for landing on
 * a Tile.
 *
 * Touches and clicks on the whole view are forwarded to the inner switch, which draws the on/off states.
 */
public class TileSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Listener for receiving notification when the check is toggled.
     */
    public var onCheckedChangeListener: (Function2<TileSwitch, Boolean, Unit>)? = null

    /**
     * While either error or loading is set, the switch is disabled and made INVISIBLE rather than
     * GONE, so the row keeps its width; setting an error also hides the progress bar, so going
     * from loading to error shows only the error icon.
     */
    public var isError: Boolean = false
        set(value) {
            field = value
            viewBinding.switchView.isEnabled = !(value || isLoading)
            viewBinding.errorImage.visibility = if (value) View.VISIBLE else View.GONE
            viewBinding.switchView.visibility = if (value || isLoading) View.INVISIBLE else View.VISIBLE
            if (value) viewBinding.progressBar.visibility = View.GONE
        }

    /**
     * The progress bar appears only when loading and not in error, so an error that is already
     * showing stays in front of a later loading call.
     */
    public var isLoading: Boolean = false
        set(value) {
            field = value
            viewBinding.switchView.isEnabled = !(value || isError)
            viewBinding.switchView.visibility =
                if (value || isError) View.INVISIBLE else View.VISIBLE
            viewBinding.progressBar.visibility =
                if (value && !isError) View.VISIBLE else View.INVISIBLE
        }

    /**
     * Null or any value of zero or below hides the icon; the attribute default and the saved state
     * both use -1 for no icon.
     */
    public var iconResId: Int? = null
        set(value) {
            field = value
            if (value == null || value <= 0) {
                viewBinding.iconView.visibility = View.GONE
            } else {
                viewBinding.iconView.setImageResource(value)
                viewBinding.iconView.visibility = View.VISIBLE
            }
        }

    /**
     * This must be initialised before the init block runs, because attribute parsing goes through
     * setters that touch the binding.
     */
    private val viewBinding = TileSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The listener is kept here rather than registered on the frame, and is called from the
     * composite listener built in onAttachedToWindow.
     */
    private var onClickListener: OnClickListener? = null

    init {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background, context.theme))

        // Set up the attributes.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.TileSwitch)

            // Only attributes actually present in the XML are visited.
            for (i in 0 until attributes.indexCount) {
                val attr = attributes.getIndex(i)

                when {
                    attr == R.styleable.TileSwitch_label ->
                        viewBinding.labelView.text = attributes.getString(attr) ?: ""
                    attr == R.styleable.TileSwitch_loading ->
                        isLoading = attributes.getBoolean(attr, false)
                    // Assigning isChecked runs setChecked, which clears loading and error, so a
                    // loading flag read before this entry is reset.
                    attr == R.styleable.TileSwitch_android_checked ->
                        isChecked = attributes.getBoolean(attr, false)
                    attr == R.styleable.TileSwitch_iconImage ->
                        iconResId = attributes.getResourceId(attr, -1)
                }
            }
            attributes.recycle()
        }
    }

    /**
     * Text shown in the label beside the switch.
     */
    public var label: CharSequence
        get() = viewBinding.labelView.text
        set(value) {
            viewBinding.labelView.text = value
        }

    /**
     * Sets the label from a string resource.
     */
    public fun setLabel(resId: Int) {
        label = resources.getString(resId)
    }

    public var labelContentDescription: CharSequence?
        get() = viewBinding.labelView.contentDescription
        set(value) {
            viewBinding.labelView.contentDescription = value
        }

    /**
     * Announces the new on/off state of the switch to accessibility services.
     */
    private fun announceSwitchStateChange() {
        // The announcement is made from the first child view, using the already-updated checked
        // state.
        getChildAt(0).announceForAccessibility(
            if (isChecked) context.getString(R.string.accessibility_string_on)
            else context.getString(R.string.accessibility_string_off)
        )
    }

    override fun isChecked(): Boolean = viewBinding.switchView.isChecked

    /**
     * A null description falls back to the visible label text.
     */
    private fun labelContentDescription() = labelContentDescription ?: label

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setAccessibilityDelegate(object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Loading outranks error, which outranks the checked state, so a tile that is
                // loading and in error is read out as loading.
                val state = when {
                    isLoading -> context.getString(R.string.loading)
                    isError -> context.getString(R.string.error)
                    isChecked -> context.getString(R.string.accessibility_string_on)
                    else -> context.getString(R.string.accessibility_string_off)
                }

                info.also {
                    // Produces "<label or its description>. <state>" so the whole tile is read as
                    // a single switch.
                    it.text = "${labelContentDescription()}. $state"
                    it.className = "android.widget.Switch"
                    // Reported as not checkable while loading, although the checked value is still
                    // passed on.
                    it.isCheckable = !isLoading
                    it.isChecked = isChecked
                }
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                event.isChecked = isChecked
            }
        })

        // Callers receive this TileSwitch as the source, not the inner switch.
        viewBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.invoke(this, isChecked)
        }

        // The user's listener runs first, then the new state is announced; the same listener goes
        // to the inner switch through c.C and to this frame through super, skipping the override
        // below, which only stores the listener.
        val listener = OnClickListener { view ->
            onClickListener?.onClick(view)
            announceSwitchStateChange()
        }
        c.C(viewBinding.switchView, listener)
        super.setOnClickListener(listener)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State not produced by this class is passed up unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)

            label = state.label
            // The checked state must be restored before loading and error, because setChecked
            // clears both of them.
            isChecked = state.isChecked
            isLoading = state.isLoading
            isError = state.isError
            iconResId = state.iconResId
        }
    }

    /**
     * A null icon is stored as -1, which the icon setter turns back into a hidden icon on restore.
     */
    override fun onSaveInstanceState(): Parcelable =
        SavedState(
            super.onSaveInstanceState(),
            label,
            isChecked,
            isLoading,
            isError,
            iconResId ?: -1
        )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Scales the frame's coordinates into the switch's own size, and mutates the event itself;
        // for example, a frame 400 wide, a switch 100 wide and a touch at x=200 gives x=50.
        event?.setLocation(
            (event.x * viewBinding.switchView.width) / width,
            (event.y * viewBinding.switchView.height) / height
        )
        return viewBinding.switchView.onTouchEvent(event)
    }

    /**
     * Delegating here means accessibility and programmatic clicks toggle the inner switch and fire
     * its click listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean = viewBinding.switchView.performClick()

    /**
     * Any explicit checked value returns the tile from the error or loading view to the normal
     * control.
     */
    override fun setChecked(checked: Boolean) {
        viewBinding.switchView.isChecked = checked
        isError = false
        isLoading = false
    }

    /**
     * Show error icon in place of control.
     */
    public fun setErrorView() {
        isError = true
    }

    /**
     * Show a loading indicator in place of the control.
     */
    public fun setLoadingView() {
        isLoading = true
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    /**
     * Registered on both views, so a long press is handled whether the inner switch or the
     * surrounding frame receives it.
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        viewBinding.switchView.setOnLongClickListener(listener)
        super.setOnLongClickListener(listener)
    }

    override fun toggle() {
        // Unlike setChecked, this leaves the loading and error flags as they are.
        viewBinding.switchView.toggle()
    }

    /**
     * [SavedState] saves and restores the label, checked, loading, error and icon state of the [TileSwitch].
     */
    private class SavedState : BaseCustomSavedState {
        val label: CharSequence
        val isChecked: Boolean
        val isLoading: Boolean
        val isError: Boolean
        /**
         * Holds -1 when no icon is set.
         */
        val iconResId: Int

        constructor(
            superState: Parcelable,
            label: CharSequence,
            checked: Boolean,
            loading: Boolean,
            error: Boolean,
            iconResId: Int
        ) : super(superState) {
            this.label = label
            isChecked = checked
            isLoading = loading
            isError = error
            this.iconResId = iconResId
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them: label, three booleans
         * encoded as 1 or 0, then the icon id.
         */
        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            label = parcel.readString() ?: ""
            isChecked = parcel.readInt() != 0
            isLoading = parcel.readInt() != 0
            isError = parcel.readInt() != 0
            iconResId = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.apply {
                // The label is flattened to a plain String, so any text styling is not kept.
                writeString(label.toString())
                writeInt(if (isChecked) 1 else 0)
                writeInt(if (isLoading) 1 else 0)
                writeInt(if (isError) 1 else 0)
                writeInt(iconResId)
            }
        }

        companion object {
            /**
             * [Parcelable.Creator] that instantiates SavedState objects.
             */
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                // The class loader is handed on to the base class so the nested super state can be
                // read.
                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader
                ): SavedState =
                    SavedState(source, loader)

                override fun createFromParcel(parcel: Parcel): SavedState? = null

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
