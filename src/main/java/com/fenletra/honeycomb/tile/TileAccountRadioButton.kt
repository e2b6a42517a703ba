package com.fenletra.honeycomb.tile

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.TileAccountRadioButtonBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycomb.selection.RadioGroupChild
import com.fenletra.honeycomb.view.ViewAccount

/**
 * Displays an Account radio button as a rectangular area that is sectioned into sub-areas according to the content the
 * user has defined, also displaying an icon indicating whether the radio button inside the view is ticked or not.
 */
class TileAccountRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(
    context,
    attrs,
    defStyle
), ViewAccount, RadioGroupChild {

    override var accountPictogramIdentifier: AccountPictogramIdentifier = AccountPictogramIdentifier.GENERIC
        set(value) {
            field = value
            viewBinding.accountPictogramView.setImageResource(value.getResId())
        }

    override var showAccountPictogram: Boolean = true
        set(value) {
            field = value
            viewBinding.accountPictogramView.visibility = if (value) View.VISIBLE else View.GONE
        }

    override var accountName: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNameView.text = value
        }

    override var accountBsb: CharSequence? = ""
    override var accountNumber: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNumberView.text = value

            // Describe the account number, using the BSB form when a BSB is set.
            if (accountBsb.isNullOrEmpty()) {
                viewBinding.accountNumberView.contentDescription =
                    AccessibilityUtils.getAccountNumberContentDescription(context, value.toString())
            } else {
                viewBinding.accountNumberView.contentDescription = AccessibilityUtils
                    .getBsbAndAccountNumberContentDescription(context, value.toString())
            }
        }

    override var accountAvailableFunds: CharSequence = ""
        set(value) {
            field = value

            // The raw text is passed through the amount formatter. The stored field keeps the
            // unformatted value, which is what gets saved and restored.
            viewBinding.accountAvailableFundsValueView.text =
                ValueFormatterAmount.finalFormattedValue(value.toString())
        }

    override var accountBalance: CharSequence = ""
        set(value) {
            field = value
            // As with available funds, the field holds the raw value and only the displayed text
            // is formatted.
            viewBinding.accountBalanceValueView.text =
                ValueFormatterAmount.finalFormattedValue(value.toString())
        }


    /**
     * Called with this tile and the new checked state whenever the checked state of the radio button changes.
     */
    var onCheckedChangeListener: ((TileAccountRadioButton, Boolean) -> Unit)? = null

    /**
     * Called with this tile and the new checked state whenever the checked state of the radio button changes.
     *
     * This property will be used to expose functionality to notify the parent view.
     */
    override var internalOnCheckedChangeListener: ((RadioGroupChild, Boolean) -> Unit)? = null

    /**
     * Gets or sets the value indicating whether the radio button inside this tile is checked or not.
     */
    override fun isChecked(): Boolean =
            viewBinding.radioButtonView.isChecked
    override fun setChecked(value: Boolean) {
        viewBinding.radioButtonView.isChecked = value
    }

    /**
     * Handles the binding of all child views included in this custom item's XML definition.
     */
    private val viewBinding: TileAccountRadioButtonBinding =
        TileAccountRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickListener: View.OnClickListener? = null

    /**
     * Initialise attributes and customise their appearance.
     */
    init {
        // Populate user-defined values.
        if (attrs != null) {
            // Only attributes actually present in the XML are visited, so any property not listed
            // keeps its default value.
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TileAccountRadioButton)

            val count: Int = typedArray.indexCount

            for (index: Int in 0 until count) {
                val attribute: Int = typedArray.getIndex(index)

                when (attribute) {
                    R.styleable.TileAccountRadioButton_accountPictogramIdentifier -> {
                        val accountPictogramIdentifierValue: Int = typedArray.getInt(attribute, 0)

                        // The attribute value is used as an ordinal into
                        // AccountPictogramIdentifier. It falls back to 0, the first constant, when
                        // unset. A value outside the enum's range throws here.
                        accountPictogramIdentifier = AccountPictogramIdentifier.values()[accountPictogramIdentifierValue]
                    }
                    R.styleable.TileAccountRadioButton_showAccountPictogram -> {
                        val showAccountPictogramValue: Boolean = typedArray.getBoolean(attribute, true)
                        showAccountPictogram = showAccountPictogramValue
                    }
                    R.styleable.TileAccountRadioButton_accountName -> {
                        // A missing string attribute falls back to empty rather than null,
                        // matching the non-null property types.
                        val accountNameValue: String = typedArray.getString(attribute) ?: ""
                        accountName = accountNameValue
                    }
                    R.styleable.TileAccountCheckbox_accountBsb -> {
                        val accountBsbValue: String = typedArray.getString(attribute) ?: ""
                        accountBsb = accountBsbValue
                    }
                    R.styleable.TileAccountRadioButton_accountNumber -> {
                        val accountNumberValue: String = typedArray.getString(attribute) ?: ""
                        accountNumber = accountNumberValue
                    }
                    R.styleable.TileAccountRadioButton_accountAvailableFunds -> {
                        val accountAvailableFundsValue: String = typedArray.getString(attribute) ?: ""
                        accountAvailableFunds = accountAvailableFundsValue
                    }
                    R.styleable.TileAccountRadioButton_accountBalance -> {
                        val accountBalanceValue: String = typedArray.getString(attribute) ?: ""
                        accountBalance = accountBalanceValue
                    }
                }
            }

            // The TypedArray must be recycled once all attributes have been read.
            typedArray.recycle()
        }
    }

    /**
     * Subscribe to click events on this entire custom list item view - if clicked, the click state will be toggled.
     * This is to ensure that accessibility services will always be able to click the entire view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The tile reports itself to accessibility services as a checkable radio button whose
        // checked state mirrors the inner button. It reads the container's content description, so
        // it speaks as one control.
        this.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // This class name makes accessibility services describe the tile with radio button
                // semantics rather than as a frame layout.
                info.className = "android.widget.RadioButton"
                info.isCheckable = true
                info.isChecked = isChecked
                info.contentDescription = viewBinding.tileAccountRadioButtonContainer.contentDescription
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)

                event.isChecked = isChecked
            }
        }

        // Both listeners run on every checked change, whether it comes from a click, toggle() or
        // isChecked. The parent-facing internal listener runs before the public one.
        viewBinding.radioButtonView.setOnCheckedChangeListener { _, isChecked ->
            // Call the function that will notify the parent.
            internalOnCheckedChangeListener?.invoke(this@TileAccountRadioButton, isChecked)

            // Call any additional functionality every time the selected state of the radio button changes.
            onCheckedChangeListener?.invoke(this@TileAccountRadioButton, isChecked)
        }

        // Handle all click attempts on this view, ensuring that the radio button view handles the click, so that all
        // accessibility services can always interact with this view as if the user did it. This click will toggle the
        // radio button's state.
        val onClick: View.OnClickListener = View.OnClickListener {
            // Call any additional default click listeners attached to this view.
            onClickListener?.onClick(it)

            // The announcement runs after the caller's listener and reads isChecked at that
            // moment, so it reflects the state as the click left it.
            announceRadioButtonStateChange()
        }
        viewBinding.radioButtonView.setOnClickListener(onClick)

        // Also call the click handler on this view, preventing the ripple from occurring here.
        super.setOnClickListener(onClick)
    }

    /**
     * Deserialise the state of this view after it is re-created, restoring all of the user-defined parameters of the
     * view from the given [savedState] of type [android.os.Parcelable].
     */
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        // Confirm that we have been re-created with a saved state created by this view. If not, pass it to the
        // superclass and return.
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }

        // Restore the superclass state, then this view's own values.
        super.onRestoreInstanceState(savedState.superState)

        // This assignment runs before accountNumber is restored because the accountNumber setter
        // reads accountBsb to pick its content description. Keep accountBsb ahead of
        // accountNumber, or the description is built from the old BSB.
        accountPictogramIdentifier = AccountPictogramIdentifier.values()[savedState.accountPictogramIdentifier]
        showAccountPictogram = savedState.showAccountPictogram
        accountName = savedState.accountName
        accountBsb = savedState.accountBsb
        // The number's content description uses the BSB form only when accountBsb is non-empty at
        // this moment, so it depends on the assignment above.
        accountNumber = savedState.accountNumber
        accountAvailableFunds = savedState.accountAvailableFunds
        accountBalance = savedState.accountBalance
        // The checked state is restored last, through the inner radio button. Because
        // onAttachedToWindow has already installed the listeners once the view is attached, this
        // can notify them.
        isChecked = savedState.isChecked
    }

    override fun onSaveInstanceState(): Parcelable {
        // Ensure that any state parameters inherited from our ancestors are persisted.
        val superState = super.onSaveInstanceState()

        // Save all user defined fields for this view so they can be restored if the view is recreated.
        return SavedState(
            superState,
            accountPictogramIdentifier.ordinal,
            showAccountPictogram,
            accountName,
            accountBsb,
            accountNumber,
            accountAvailableFunds,
            accountBalance,
            isChecked
        )
    }

    /**
     * A data structure capturing the internal state of this view.
     */
    private class SavedState : BaseCustomSavedState {
        /**
         * The ordinal of the account pictogram identifier.
         */
        val accountPictogramIdentifier: Int

        /**
         * The value indicating whether the Account Pictogram should be displayed.
         */
        val showAccountPictogram: Boolean

        /**
         * The value of the Account Name.
         */
        val accountName: CharSequence

        /**
         * The value of the Account BSB.
         */
        val accountBsb: CharSequence?

        /**
         * The value of the Account Number.
         */
        val accountNumber: CharSequence

        /**
         * The value of the Available Funds field.
         */
        val accountAvailableFunds: CharSequence

        /**
         * The value of the Balance field.
         */
        val accountBalance: CharSequence

        /**
         * The value indicating whether the radio button inside the view is ticked or not.
         */
        val isChecked: Boolean

        /**
         * This constructor is used by the system to persist this view's state.
         */
        constructor(

            superState: Parcelable,
            accountPictogramIdentifier: Int,
            showAccountPictogram: Boolean,
            accountName: CharSequence,
            accountBsb: CharSequence?,
            accountNumber: CharSequence,
            accountAvailableFunds: CharSequence,
            accountBalance: CharSequence,
            isChecked: Boolean
        ) : super(superState) {
            this.accountPictogramIdentifier = accountPictogramIdentifier
            this.showAccountPictogram = showAccountPictogram
            this.accountName = accountName
            this.accountBsb = accountBsb
            this.accountNumber = accountNumber
            this.accountAvailableFunds = accountAvailableFunds
            this.accountBalance = accountBalance
            this.isChecked = isChecked
        }

        /**
         * This constructor is used by the system to restore this view's state.
         */
        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            // Fields are read in exactly the order writeToParcel writes them, and after the
            // superclass's own data. Adding, removing or reordering a field on one side without
            // the other shifts every later value.
            this.accountPictogramIdentifier = parcel.readInt()
            this.showAccountPictogram = parcel.readInt() != 0
            // Null strings read back as empty.
            this.accountName = parcel.readString() ?: ""
            this.accountBsb = parcel.readString() ?: ""
            this.accountNumber = parcel.readString() ?: ""
            this.accountAvailableFunds = parcel.readString() ?: ""
            this.accountBalance = parcel.readString() ?: ""
            this.isChecked = parcel.readInt() != 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Ensure that any ancestor state required is saved.
            super.writeToParcel(parcel, flags)
            // Keep this write order in step with the Parcel constructor, which reads the same
            // sequence back.
            parcel.writeInt(this.accountPictogramIdentifier)
            // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any
            // non-zero value as true.
            parcel.writeInt(if (this.showAccountPictogram) 1 else 0)
            parcel.writeString(this.accountName.toString())
            parcel.writeString(this.accountBsb?.toString())
            parcel.writeString(this.accountNumber.toString())
            parcel.writeString(this.accountAvailableFunds.toString())
            parcel.writeString(this.accountBalance.toString())
            parcel.writeInt(if (this.isChecked) 1 else 0)
        }

        /**
         * Provides the [CREATOR] used to restore a [SavedState] from a parcel.
         */
        companion object {
            /**
             * Used to de-serialize the state of a view of this class.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(`in`: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(`in`, loader)
                }

                // This overload returns null. Restoring relies on the class-loader overload above.
                override fun createFromParcel(source: Parcel): SavedState? {
                    return null
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Adjust event positions to line up with the radio button arrangement.
        event?.run {
            // Rescales the touch point from the tile's size to the radio button's size so the
            // inner view sees a proportional position. For example, a tile 400 wide with a button
            // 40 wide maps x = 200 to x = 20.
            setLocation(
                x * viewBinding.radioButtonView.width / width,
                y * viewBinding.radioButtonView.height / height
            )
        }

        // Pass down native touch events.
        return viewBinding.radioButtonView.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        // Clicks performed on the tile, including those from accessibility services, are routed to
        // the radio button. Its state change then fires the checked-change listeners registered in
        // onAttachedToWindow.
        return viewBinding.radioButtonView.performClick()
    }

    /**
     * Stores the listener, which is called whenever the radio button view is clicked.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is only stored here. The real listener on both views is the wrapper
        // installed in onAttachedToWindow, which calls this one and then announces the state.
        onClickListener = listener
    }

    /**
     * Sets the long click listener on both the radio button view and this view.
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        // The listener is set on both views because the inner button consumes touches and the tile
        // itself can receive accessibility long clicks.
        viewBinding.radioButtonView.setOnLongClickListener(listener)
        super.setOnLongClickListener(listener)
    }

    /**
     * Will toggle the radio button view inside of this tile.
     */
    override fun toggle() {
        // Delegates to the inner button, so the usual radio button toggle rules and listeners
        // apply.
        viewBinding.radioButtonView.toggle()
    }

    /**
     * Announces the checked state of the radio button to accessibility services after a click.
     */
    private fun announceRadioButtonStateChange() {
        val announcement =
            if (isChecked) {
                // Only two messages exist; the announcement carries no account details.
                context.getString(R.string.checked)
            } else {
                context.getString(R.string.not_checked)
            }

        // The first child is the root inflated by the view binding, since inflate attaches it to
        // this view.
        getChildAt(0).announceForAccessibility(announcement)
    }
}
