/*
 * Combines a radio button with a label and a description in one tile that presents itself to
 * accessibility services as a single radio button. The texts live only in the bound views, and the
 * checked state lives only in the inner radio button, which isChecked, setChecked, toggle and
 * performClick all delegate to. Check and click listeners are wired in onAttachedToWindow and
 * cleared in onDetachedFromWindow, so callbacks fire only while the view is attached. A click on
 * the tile or on the button runs the caller's listener and then announces the new state.
 * SavedState parcels the label, the description and the checked state.
 */
package com.fenletra.potentialhoneycomb.tile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileRadioButtonDescriptionBinding
import com.fenletra.honeycomb.selection.RadioGroupChild

/**
 * A view which summarises the radio button state, and associated description of its visual state.
 */
class TileRadioButtonDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), RadioGroupChild {

    /**
     * Public callback, invoked after internalOnCheckedChangeListener on each change of the inner
     * button while attached.
     */
    var onCheckedChangeListener: ((TileRadioButtonDescription, checked: Boolean) -> Unit)? = null

    /**
     * Required by RadioGroupChild; it is invoked before the public listener and receives this tile
     * as the child.
     */
    override var internalOnCheckedChangeListener: ((RadioGroupChild, checked: Boolean) -> Unit)? = null

    /**
     * Set only through the overridden setOnClickListener; the handler built on attach calls it
     * before announcing.
     */
    private var onClickListener: OnClickListener? = null

    private val viewBinding = TileRadioButtonDescriptionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var label: CharSequence
        get() = viewBinding.labelView.text
        set(value) {
            viewBinding.labelView.text = value
        }

    var description: CharSequence
        get() = viewBinding.descriptionView.text
        set(value) {
            viewBinding.descriptionView.text = value
        }

    /**
     * Optional spoken text for the label; when it is null, the accessibility text falls back to
     * the label itself.
     */
    var labelContentDescription: CharSequence?
        get() = viewBinding.labelView.contentDescription
        set(value) {
            viewBinding.labelView.contentDescription = value
        }

    var descriptionContentDescription: CharSequence?
        get() = viewBinding.descriptionView.contentDescription
        set(contentDescription) {
            viewBinding.descriptionView.contentDescription = contentDescription
        }

    init {
        setBackgroundColor(
            ResourcesCompat.getColor(
                resources, R.color.background, context.theme
            )
        )

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TileRadioButtonDescription).apply {
                for (i in 0 until indexCount) {
                    when (val attr = getIndex(i)) {
                        R.styleable.TileRadioButtonDescription_label -> {
                            label = getString(attr) ?: ""
                        }
                        R.styleable.TileRadioButtonDescription_description -> {
                            description = getString(attr) ?: ""
                        }
                        R.styleable.TileRadioButtonDescription_android_checked -> {
                            // Set during construction, before any checked-change listener is wired
                            // on attach, so the initial state from XML fires no callback.
                            isChecked = getBoolean(attr, false)
                        }
                    }
                }

                recycle()
            }
        }
    }

    /**
     * Additional method to define the [label] more easily
     */
    fun setLabel(@StringRes resId: Int) {
        label = resources.getString(resId)
    }

    private fun announceCheckboxStateChange() {
        // Called from the click handler, so it speaks whatever isChecked holds once the click has
        // been handled, through the first child view.
        getChildAt(0).announceForAccessibility(
            context.getString(if (isChecked) R.string.selected else R.string.not_selected)
        )
    }

    private fun labelContentDescription(): CharSequence {
        return labelContentDescription ?: label
    }

    private fun descriptionContentDescription(): CharSequence {
        return descriptionContentDescription ?: description
    }

    /**
     * Together with setChecked below, this backs the Kotlin isChecked property used in init,
     * restore and the accessibility delegate.
     */
    override fun isChecked(): Boolean {
        return viewBinding.radioButtonView.isChecked
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // Adds a dot and the description only when it is not blank. For example, "Daily"
                // with "Every morning" gives "Daily.Every morning", and a blank description gives
                // just "Daily".
                StringBuilder()
                    .append(labelContentDescription())
                    .apply {
                        if (descriptionContentDescription().isNotBlank()) {
                            append(".${descriptionContentDescription()}")
                        }
                    }
                    .also {
                        info.text = it.toString()
                    }

                info.apply {
                    // The RadioButton class name, together with checkable and checked, lets
                    // services treat the whole tile as one radio button.
                    className = "android.widget.RadioButton"
                    isCheckable = true
                    isChecked = this@TileRadioButtonDescription.isChecked
                }
            }

            override fun onPopulateAccessibilityEvent(
                host: View,
                event: AccessibilityEvent
            ) {
                super.onPopulateAccessibilityEvent(host, event)

                event.isChecked = this@TileRadioButtonDescription.isChecked
            }
        }

        // Both listeners receive this tile, not the inner button, with the internal one called
        // first.
        viewBinding.radioButtonView.setOnCheckedChangeListener { _, checked ->
            internalOnCheckedChangeListener?.invoke(this, checked)
            onCheckedChangeListener?.invoke(this, checked)
        }

        val clickListener = OnClickListener {
            onClickListener?.onClick(it)
            announceCheckboxStateChange()
        }

        // The same handler goes on the inner button and, through super to bypass the override
        // below, on the tile itself, so a tap on either calls the caller's listener and then
        // announces.
        viewBinding.radioButtonView.setOnClickListener(clickListener)
        super.setOnClickListener(clickListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Mirrors the wiring done on attach; attaching again installs the listeners anew.
        viewBinding.radioButtonView.setOnCheckedChangeListener(null)
        viewBinding.radioButtonView.setOnClickListener(null)
        super.setOnClickListener(null)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.getSuperState())
        label = state.label
        description = state.description
        isChecked = state.isChecked
    }

    public override fun onSaveInstanceState(): Parcelable {
        // The content-description overrides are not part of the saved state; only the label, the
        // description and the checked flag are kept.
        return SavedState(
            super.onSaveInstanceState(),
            label,
            description,
            isChecked
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        // Routes programmatic clicks through the inner button, so they reach the same click
        // handler as a tap on it.
        return viewBinding.radioButtonView.performClick()
    }

    override fun setChecked(checked: Boolean) {
        viewBinding.radioButtonView.isChecked = checked
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        // Stores the listener rather than registering it; onAttachedToWindow wraps it so that each
        // click also announces the state.
        onClickListener = clickListener
    }

    override fun toggle() {
        viewBinding.radioButtonView.toggle()
    }

    private class SavedState : BaseCustomSavedState {

        val label: CharSequence
        val description: CharSequence
        val isChecked: Boolean

        constructor(
            superState: Parcelable,
            label: CharSequence,
            description: CharSequence,
            isChecked: Boolean
        ) : super(superState) {
            this.label = label
            this.description = description
            this.isChecked = isChecked
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            // Read in the same order writeToParcel writes. Null strings become empty text, and the
            // flag comes back true for any nonzero int.
            label = parcel.readString() ?: ""
            description = parcel.readString() ?: ""
            isChecked = parcel.readInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            // Texts are written through toString, so styling spans are lost on restore.
            parcel.writeString(label.toString())
            parcel.writeString(description.toString())
            parcel.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {

                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return null
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(source, loader)
                }
            }
        }
    }
}
