/*
 * Shows a payment card next to a radio button as one selectable tile, with the radio button
 * holding the checked state and the card view holding the name, number, image, available funds and
 * formatter. The card properties are read from XML attributes during construction. The click,
 * checked-change and accessibility wiring is installed in onAttachedToWindow. Touches and clicks
 * anywhere on the tile are redirected to the radio button, so its checked-change callback notifies
 * the group listener and then the public listener. Only the checked flag is saved and restored
 * across instance state.
 */
package com.fenletra.potentialhoneycomb.tile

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

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileCardRadioButtonSimpleBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.selection.RadioGroupChild
import com.fenletra.honeycomb.view.ViewPaymentCard

class TileCardRadioButtonSimple
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), ViewPaymentCard, RadioGroupChild {

    // Set through the RadioGroupChild contract. It is invoked before onCheckedChangeListener on
    // every checked change, so the group sees a change before outside code does.
    override var internalOnCheckedChangeListener: ((RadioGroupChild, Boolean) -> Unit)? = null

    var onCheckedChangeListener: ((TileCardRadioButtonSimple, Boolean) -> Unit)? = null

    // The tile keeps no checked field of its own, so reads and writes always go through the inner
    // radio button.
    override fun isChecked(): Boolean
        {
            return viewBinding.radioButtonView.isChecked
        }
    override fun setChecked(value: Boolean) {
            viewBinding.radioButtonView.isChecked = value
        }
    var formatter: ValueFormatter
        get() {
            return viewBinding.paymentCardView.formatter
        }
        set(value) {
            viewBinding.paymentCardView.formatter = value
        }
    override var paymentCardAvailableFunds: CharSequence
        get() {
            return viewBinding.paymentCardView.paymentCardAvailableFunds
        }
        set(value) {
            // The value is stored with toString(), so any styling spans in the CharSequence passed
            // in are dropped.
            viewBinding.paymentCardView.paymentCardAvailableFunds = value.toString()
        }
    override var paymentCardImage: Drawable?
        get() {
            return viewBinding.paymentCardView.paymentCardImage
        }
        set(value) {
            viewBinding.paymentCardView.paymentCardImage = value
        }
    override var paymentCardName: CharSequence
        get() {
            return viewBinding.paymentCardView.paymentCardName
        }
        set(value) {
            viewBinding.paymentCardView.paymentCardName = value
        }
    override var paymentCardNumber: CharSequence
        get() {
            return viewBinding.paymentCardView.paymentCardNumber
        }
        set(value) {
            viewBinding.paymentCardView.paymentCardNumber = value
        }

    // Holds the caller's listener instead of handing it to the frame. The shared listener built in
    // onAttachedToWindow reads it at click time, so a listener set before attachment still fires.
    private var onClickListener: OnClickListener? = null
    private val viewBinding: TileCardRadioButtonSimpleBinding

    init {
        setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.background,
                context.theme
            )
        )

        // Passing true attaches the inflated root to this frame as child 0, which
        // announceRadioButtonStateChange relies on.
        viewBinding = TileCardRadioButtonSimpleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.TileCardRadioButtonSimple
            )
            // indexCount covers only the attributes actually set in XML, so properties that are
            // absent keep the card view's defaults.
            for (index in 0 until attributes.indexCount) {
                when (val attr = attributes.getIndex(index)) {
                    R.styleable.TileCardRadioButtonSimple_paymentCardImage -> {
                        setPaymentCardImageResource(attributes.getResourceId(attr, -1))
                    }
                    R.styleable.TileCardRadioButtonSimple_paymentCardName -> {
                        // A missing string yields null from getString, and orEmpty turns it into
                        // an empty text instead.
                        paymentCardName = attributes.getString(attr).orEmpty()
                    }
                    R.styleable.TileCardRadioButtonSimple_paymentCardNumber -> {
                        paymentCardNumber = attributes.getString(attr).orEmpty()
                    }
                    R.styleable.TileCardRadioButtonSimple_paymentCardAvailableFunds -> {
                        paymentCardAvailableFunds = attributes.getString(attr).orEmpty()
                    }
                }
            }
            // The TypedArray is recycled only after every attribute has been read, since it cannot
            // be used afterwards.
            attributes.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Accessibility services see the whole tile as a checkable RadioButton whose text is the
        // card's content description and whose checked state mirrors the inner button.
        accessibilityDelegate = object : AccessibilityDelegate() {

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = viewBinding.paymentCardView.contentDescription
                info.className = "android.widget.RadioButton"
                info.isCheckable = true
                info.isChecked = isChecked
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                event.isChecked = isChecked
            }
        }
        viewBinding.radioButtonView.setOnCheckedChangeListener { _, isChecked ->
            internalOnCheckedChangeListener?.invoke(this, isChecked)
            onCheckedChangeListener?.invoke(this, isChecked)
        }
        // One listener instance is set on both the radio button and the frame, so a click on
        // either runs the caller's listener and then announces the new state.
        // super.setOnClickListener is used because this class overrides setOnClickListener to only
        // store the listener.
        OnClickListener {
            onClickListener?.onClick(it)
            announceRadioButtonStateChange()
        }.let {
            viewBinding.radioButtonView.setOnClickListener(it)
            super.setOnClickListener(it)
        }
    }

    // States that are not SavedState are passed straight to the superclass. Otherwise the checked
    // flag is applied after the superclass state has been restored.
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        isChecked = state.isChecked
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            superState = super.onSaveInstanceState(),
            isChecked = isChecked
        )
    }

    // Maps the touch position onto the radio button's bounds before forwarding it
    @android.annotation.SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Scales the coordinates from tile size to button size. For a 400×100 tile with a 48×48
        // button, a touch at (200, 50) becomes (24, 24), so a press anywhere lands proportionally
        // inside the button.
        event?.setLocation(
            event.x * viewBinding.radioButtonView.width / width,
            event.y * viewBinding.radioButtonView.height / height
        )
        return viewBinding.radioButtonView.onTouchEvent(event)
    }

    // The radio button's click listener is the shared one, so a programmatic click also reaches
    // the caller's listener and triggers the announcement.
    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean = viewBinding.radioButtonView.performClick()

    // Not forwarded to super, because the frame and button already carry the shared listener,
    // which calls this one.
    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    // Set on both views, because touches are routed to the radio button while the frame itself can
    // still be long-pressed.
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        viewBinding.radioButtonView.setOnLongClickListener(l)
        super.setOnLongClickListener(l)
    }

    override fun setPaymentCardImageResource(@DrawableRes drawableRes: Int?) {
        viewBinding.paymentCardView.setPaymentCardImageResource(drawableRes)
    }

    override fun setPaymentCardImageResourceName(imageName: String?) {
        viewBinding.paymentCardView.setPaymentCardImageResourceName(imageName)
    }

    override fun toggle() {
        viewBinding.radioButtonView.toggle()
    }

    // Reads isChecked after the click has been handled, so the announcement gives the state the
    // click produced.
    private fun announceRadioButtonStateChange() {
        getChildAt(0).announceForAccessibility(
            if (isChecked) {
                context.getString(R.string.checked)
            } else {
                context.getString(R.string.not_checked)
            }
        )
    }

    // Adds only the checked flag to the state that the base saved-state class carries.
    private class SavedState : BaseCustomSavedState {
        val isChecked: Boolean

        constructor(superState: Parcelable, isChecked: Boolean) : super(superState) {
            this.isChecked = isChecked
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
            // The flag is parcelled as an int, where 1 means checked and 0 means unchecked,
            // matching writeToParcel.
            isChecked = parcel.readInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState? = null

                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)

                    // This overload passes the class loader to the private parcel constructor so
                    // the nested superclass state can be read.
                    override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState =
                        SavedState(source, loader)
                }
        }
    }
}
