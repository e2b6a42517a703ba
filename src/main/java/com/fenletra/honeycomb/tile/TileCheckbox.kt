/*
 * Wraps an inflated checkbox layout in a tile that acts as one large checkbox. Checked state,
 * toggling and programmatic clicks go to the inner checkboxView, and touches anywhere on the tile
 * are rescaled into the checkbox's coordinates. A loading flag swaps the checkbox for a progress
 * bar and disables it. On attach, the tile installs an accessibility delegate that reports it as a
 * checkbox. It also wires the inner checkbox's change and click events to the caller's listeners
 * and speaks a checked or not-checked announcement on click. Label, checked and loading state are
 * saved and restored through a parcelable SavedState.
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
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileCheckboxBinding

/**
 * Tile checkbox.
 */
public class TileCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomFrameLayout(context, attrs, defStyle), Checkable {

    /**
     * Listener that's invoked when the checked state is changed.
     */
    public var onCheckedChangeListener: ((TileCheckbox, Boolean) -> Unit)? = null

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
     * Loading switch.
     */
    public var isLoading: Boolean = false
        set(value) {
            field = value
            // While loading, the checkbox is disabled and hidden with INVISIBLE rather than GONE,
            // so it keeps its layout space while the progress bar is shown in its place.
            viewBinding.checkboxView.isEnabled = !value
            viewBinding.checkboxView.visibility = if (value) INVISIBLE else VISIBLE
            viewBinding.progressBar.visibility = if (value) VISIBLE else INVISIBLE
        }

    private val viewBinding: TileCheckboxBinding

    /**
     * Set Label.
     *
     * @param resId Label.
     */
    public fun setLabel(@StringRes resId: Int) {
        label = resources.getString(resId)
    }

    // Announcing the Checkbox state change for accessibility.
    private fun announceCheckboxStateChange() {
        announceForAccessibility(
            if (isChecked) {
                context.getString(R.string.checked)
            } else {
                context.getString(R.string.not_checked)
            }
        )
    }

    // Label content description.
    private fun labelContentDescription(): CharSequence = labelContentDescription ?: label

    /**
     * Checked state lives only in the inner checkbox: setChecked, toggle and isChecked all read or
     * write it there, so no separate field can drift out of step.
     */
    override fun isChecked(): Boolean = viewBinding.checkboxView.isChecked

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The delegate is installed again on every attach and reads isLoading and isChecked each
        // time a node or event is built, so it reports current state rather than values captured
        // here.
        accessibilityDelegate =
            object : AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    accessibilityNodeInfo: AccessibilityNodeInfo,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo)
                    // Text is the label, or its content description when set, followed by ". "
                    // and, only while loading, the loading string; e.g. label "Wi-Fi" when not
                    // loading gives "Wi-Fi. ".
                    accessibilityNodeInfo.text =
                        "${labelContentDescription()}. ${
                            if (isLoading) {
                                context.getString(R.string.loading)
                            } else {
                                ""
                            }
                        }"
                    // Reporting the CheckBox class name lets accessibility services describe this
                    // FrameLayout as a checkbox.
                    accessibilityNodeInfo.className = "android.widget.CheckBox"
                    // While loading, the node is neither checkable nor clickable, which matches
                    // the disabled inner checkbox.
                    accessibilityNodeInfo.isCheckable = !isLoading
                    accessibilityNodeInfo.isClickable = !isLoading
                    accessibilityNodeInfo.isChecked = isChecked
                }

                override fun onPopulateAccessibilityEvent(
                    host: View,
                    event: AccessibilityEvent,
                ) {
                    super.onPopulateAccessibilityEvent(host, event)
                    // Events carry the current checked state, so services can speak the state
                    // after a change.
                    event.isChecked = isChecked
                }
            }

        // Once attached, every change of the inner checkbox, including ones made through
        // setChecked or toggle, is forwarded with this tile as the source.
        viewBinding.checkboxView.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.invoke(this, isChecked)
        }

        // On click listener.
        val clickListener = OnClickListener {
            onClickListener?.onClick(it)
            announceCheckboxStateChange()
        }
        c.C(viewBinding.checkboxView, clickListener)
        // Registered through super, because this class's own setOnClickListener only stores the
        // listener instead of registering it.
        super.setOnClickListener(clickListener)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)

        label = state.label
        // Goes through setChecked into the inner checkbox, so an installed onCheckedChangeListener
        // sees the restored value.
        isChecked = state.isChecked
        isLoading = state.isLoading
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(
        superState = super.onSaveInstanceState(),
        label = label,
        isChecked = isChecked,
        isLoading = isLoading,
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Coordinates are scaled from the tile's size to the checkbox's size, so a touch lands at
        // the same relative spot inside the checkbox. For example, with a tile width of 400 and a
        // checkbox width of 40, x = 200 becomes 20. The checkbox then handles the press and the
        // toggle.
        return if (event != null) {
            event.setLocation(
                (event.x * viewBinding.checkboxView.width) / width,
                (event.y * viewBinding.checkboxView.height) / height
            )
            viewBinding.checkboxView.onTouchEvent(event)
        } else {
            viewBinding.checkboxView.onTouchEvent(event)
        }
    }

    /**
     * Programmatic clicks go to the inner checkbox, whose performClick toggles it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean = viewBinding.checkboxView.performClick()

    override fun setChecked(checked: Boolean) {
        viewBinding.checkboxView.isChecked = checked
    }

    private var onClickListener: OnClickListener? = null

    /**
     * Only stores the listener. The wrapper built in onAttachedToWindow calls it, so a listener
     * set before attach still takes effect.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    /**
     * Set on both the inner checkbox and the tile, so a long press reaches the listener through
     * either view.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        viewBinding.checkboxView.setOnLongClickListener(l)
        super.setOnLongClickListener(l)
    }

    override fun toggle() {
        viewBinding.checkboxView.toggle()
    }

    init {
        // Runs before inflation, and the inflated layout is added as a child on top of this
        // background.
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background, context.theme))

        // View binding.
        viewBinding = TileCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

        // Only attributes present in the XML are visited, through indexCount and getIndex. Missing
        // ones keep their defaults, and a null label becomes an empty string. The setters run
        // here, so loading from XML already swaps the views.
        if (attrs != null) {
            context
                .obtainStyledAttributes(attrs, R.styleable.TileCheckbox)
                .apply {
                    for (index in 0 until indexCount) {
                        val attr = getIndex(index)
                        when (attr) {
                            R.styleable.TileCheckbox_label -> label = getString(attr) ?: ""
                            R.styleable.TileCheckbox_loading -> isLoading = getBoolean(attr, false)
                            // Checked.
                            R.styleable.TileCheckbox_android_checked ->
                                isChecked = getBoolean(attr, false)
                        }
                    }
                }
                .recycle()
        }
    }

    /**
     * The parcel holds label, isChecked and isLoading in that order. The parcel constructor must
     * read them in the same order that writeToParcel writes them.
     */
    private class SavedState : BaseCustomSavedState {

        val label: CharSequence
        val isChecked: Boolean
        val isLoading: Boolean

        constructor(
            superState: Parcelable,
            label: CharSequence,
            isChecked: Boolean,
            isLoading: Boolean,
        ) : super(superState) {
            this.label = label
            this.isChecked = isChecked
            this.isLoading = isLoading
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
            // Booleans are stored as 1 or 0 ints, and a null label string reads back as empty.
            label = parcel.readString() ?: ""
            isChecked = parcel.readInt() != 0
            isLoading = parcel.readInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // The label is flattened to a plain String with toString() before writing.
            parcel.writeString(label.toString())
            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeInt(if (isLoading) 1 else 0)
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
