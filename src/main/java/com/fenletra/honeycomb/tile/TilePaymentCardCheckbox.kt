/*
 * A checkable tile that wraps a payment-card view and a checkbox. Card properties and image
 * setters forward to the inner card view. Checkable calls forward to the checkbox, which alone
 * holds the checked state. Touches on the tile are scaled onto the checkbox, performClick is sent
 * to it, and one internal click listener on both tile and checkbox runs the caller's listener and
 * then announces the new state. That listener, the checked-change bridge and an accessibility
 * delegate that presents the tile as a CheckBox are all set up in onAttachedToWindow. The checked
 * and loading flags are saved and restored through a private SavedState.
 */
package com.fenletra.honeycomb.tile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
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
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TilePaymentCardCheckboxBinding
import com.fenletra.honeycomb.view.ViewPaymentCard

/**
 * A checkable tile that displays a payment card.
 */
class TilePaymentCardCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), ViewPaymentCard, Checkable {

    /**
     * Must stay above the init block: initializers run in textual order, and init's setters all
     * use the binding.
     */
    private val viewBinding:
            TilePaymentCardCheckboxBinding = TilePaymentCardCheckboxBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * @property paymentCardAvailableFunds The amount of available funds that will be displayed in
     * the payment card.
     */
    override var paymentCardAvailableFunds: CharSequence
        get() = viewBinding.paymentCardView.paymentCardAvailableFunds
        set(value) {
            // The value is converted with toString(), so any spans are dropped before it reaches
            // the card view.
            viewBinding.paymentCardView.paymentCardAvailableFunds = value.toString()
        }

    /**
     * @property paymentCardImage The image of the card provider that will be displayed in the
     * payment card.
     */
    override var paymentCardImage: Drawable?
        get() = viewBinding.paymentCardView.paymentCardImage
        set(value) {
            viewBinding.paymentCardView.paymentCardImage = value
        }

    /**
     * @property paymentCardName The name of the card provider that will be displayed in the
     * payment card.
     */
    override var paymentCardName: CharSequence
        get() = viewBinding.paymentCardView.paymentCardName
        set(value) {
            viewBinding.paymentCardView.paymentCardName = value
        }

    /**
     * @property paymentCardNumber The formatted card number that will be displayed in the payment
     * card.
     */
    override var paymentCardNumber: CharSequence
        get() = viewBinding.paymentCardView.paymentCardNumber
        set(value) {
            viewBinding.paymentCardView.paymentCardNumber = value
        }

    /**
     * @property isLoading A boolean representing the state of the Loading bar inside the item. When
     * true, the checkbox is disabled and hidden and the Loading bar is shown.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value

            // A disabled checkbox ignores taps. Checkbox and spinner swap using INVISIBLE, so both
            // keep their layout space and the tile does not resize.
            viewBinding.checkboxView.isEnabled = !value
            viewBinding.checkboxView.visibility = if (value) View.INVISIBLE else View.VISIBLE
            viewBinding.progressBar.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    // region - Check
    private fun announceCheckboxStateChange() {
        // Reads isChecked when it runs. The click listener calls this only after the checkbox has
        // toggled, so the new state is announced.
        getChildAt(0).announceForAccessibility(
            context.getString(if (isChecked) R.string.checked else R.string.not_checked)
        )
    }

    /**
     * There is no separate field: the inner checkbox is the only store of checked state.
     */
    override fun isChecked(): Boolean {
        return viewBinding.checkboxView.isChecked
    }

    override fun setChecked(checked: Boolean) {
        viewBinding.checkboxView.isChecked = checked
    }

    override fun toggle() {
        viewBinding.checkboxView.toggle()
    }

    /**
     * Called from the checkbox's own change listener, which is set up on attach, with this tile as
     * the source.
     */
    var onCheckedChangeListener: ((TilePaymentCardCheckbox, Boolean) -> Unit)? = null
    // endregion

    private var onClickListener: OnClickListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The CheckBox class name makes accessibility services describe the tile as a checkbox.
        // Check and click actions are withheld while loading.
        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                info.text = viewBinding.paymentCardView.contentDescription
                info.className = "android.widget.CheckBox"
                info.isCheckable = !isLoading
                info.isClickable = !isLoading
                info.isChecked = isChecked
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)

                // Puts the checked flag on outgoing events so announcements reflect the current
                // state.
                event.isChecked = isChecked
            }
        }

        // Set only on attach, so checked changes made before attach, such as android:checked from
        // XML in init, do not reach onCheckedChangeListener.
        viewBinding.checkboxView.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.invoke(this, isChecked)
        }

        // The caller's listener runs first, then the announcement. The listener is read from the
        // field at click time, so it can be set before or after attach.
        val listener = OnClickListener {
            onClickListener?.onClick(it)
            announceCheckboxStateChange()
        }

        viewBinding.checkboxView.setOnClickListener(listener)
        // Calls the superclass directly because this class's setOnClickListener only stores the
        // caller's listener. This makes the internal listener the one the tile fires.
        super.setOnClickListener(listener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        // Sends the click to the checkbox, which toggles and then fires the internal listener. Any
        // click on the tile therefore changes the checked state.
        return viewBinding.checkboxView.performClick()
    }

    /**
     * Only stored here; the internal listener installed on attach forwards clicks to it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    // region - Clicking
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        // Set on both so a long press works whether the touch lands on the checkbox or elsewhere
        // on the tile.
        viewBinding.checkboxView.setOnLongClickListener(l)
        super.setOnLongClickListener(l)
    }
    // endregion

    // Maps the touch position onto the checkbox so the whole tile acts as the checkbox
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Scales each coordinate by the size ratio and changes the event in place. For a 400×100
        // tile and a 40×40 checkbox, a touch at (200, 50) becomes (20, 20), the checkbox's centre,
        // so press and click handling happen inside its bounds.
        event?.setLocation(
            event.x * viewBinding.checkboxView.width / width,
            event.y * viewBinding.checkboxView.height / height
        )

        return viewBinding.checkboxView.onTouchEvent(event)
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)

            return
        }

        super.onRestoreInstanceState(savedState.superState)

        // Goes through setChecked, so the checkbox itself is updated; loading is then reapplied
        // through its setter to restore visibility and enabled state.
        isChecked = savedState.isChecked
        isLoading = savedState.isLoading
    }

    override fun onSaveInstanceState(): Parcelable {
        // Card text and image are not stored here; only the checked and loading flags are.
        return SavedState(
            superState = super.onSaveInstanceState(),
            isChecked = isChecked,
            isLoading = isLoading
        )
    }

    private class SavedState : BaseCustomSavedState {

        val isChecked: Boolean
        val isLoading: Boolean

        constructor(
            superState: Parcelable,
            isChecked: Boolean,
            isLoading: Boolean
        ) : super(superState) {
            this.isChecked = isChecked
            this.isLoading = isLoading
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
            // Reads in the same order writeToParcel writes; any non-zero value means true.
            isChecked = parcel.readInt() != 0
            isLoading = parcel.readInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeInt(if (isLoading) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {

                    override fun createFromParcel(parcel: Parcel): SavedState? {
                        return null
                    }

                    // This overload passes the class loader on so the superclass can read its
                    // nested state.
                    override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Forwards unchanged; how a null or non-positive id is handled is up to the inner card view.
     */
    override fun setPaymentCardImageResource(drawableRes: Int?) {
        viewBinding.paymentCardView.setPaymentCardImageResource(drawableRes)
    }

    override fun setPaymentCardImageResourceName(imageName: String?) {
        viewBinding.paymentCardView.setPaymentCardImageResourceName(imageName)
    }

    init {
        // Resolves the colour against the current theme, so themed colour values apply.
        setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.background,
                context.theme
            )
        )

        attrs?.let {

            context.obtainStyledAttributes(
                it,
                R.styleable.TilePaymentCardCheckbox
            ).apply {

                // Only attributes present in the XML are visited, so absent ones keep their
                // defaults.
                for (index in 0 until indexCount) {
                    when (val attribute = getIndex(index)) {

                        R.styleable.TilePaymentCardCheckbox_paymentCardImage -> {
                            // If the attribute is not a resource reference, -1 is passed on to the
                            // card view.
                            setPaymentCardImageResource(getResourceId(attribute, -1))
                        }
                        R.styleable.TilePaymentCardCheckbox_paymentCardName -> {
                            paymentCardName = getString(attribute) ?: ""
                        }
                        R.styleable.TilePaymentCardCheckbox_paymentCardNumber -> {
                            paymentCardNumber = getString(attribute) ?: ""
                        }
                        R.styleable.TilePaymentCardCheckbox_paymentCardAvailableFunds -> {
                            paymentCardAvailableFunds = getString(attribute) ?: ""
                        }
                        R.styleable.TilePaymentCardCheckbox_loading -> {
                            isLoading = getBoolean(attribute, false)
                        }
                        R.styleable.TilePaymentCardCheckbox_android_checked -> {
                            // Runs before attach, so this sets the checkbox without firing
                            // onCheckedChangeListener.
                            isChecked = getBoolean(attribute, false)
                        }
                    }
                }
            }.recycle()
        }
    }

}
