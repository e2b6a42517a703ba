/*
 * Shows account details next to a checkbox, and the tile acts as one Checkable whose checked state
 * is kept only in the inner checkbox view. Each account property passes straight through to the
 * inflated account view, and init applies the XML attributes to these properties. Touches anywhere
 * on the tile are rescaled and passed to the checkbox. performClick, setChecked and toggle also
 * delegate to the checkbox, so changes to the inner checkbox reach onCheckedChangeListener through
 * one internal listener. The change listener, the click wiring and the accessibility delegate are
 * installed in onAttachedToWindow, and SavedState saves and restores only the checked flag.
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
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileAccountCheckboxBinding
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycomb.view.ViewAccount

class TileAccountCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), ViewAccount, Checkable {

    /**
     * These account properties have no storage of their own. Each getter and setter reads or
     * writes the matching property on the inflated account view.
     */
    override var accountAvailableFunds: CharSequence
        get() = viewBinding.accountView.accountAvailableFunds
        set(value) {
            viewBinding.accountView.accountAvailableFunds = value
        }

    override var accountBalance: CharSequence
        get() = viewBinding.accountView.accountBalance
        set(value) {
            viewBinding.accountView.accountBalance = value
        }

    override var accountBsb: CharSequence?
        get() = viewBinding.accountView.accountBsb
        set(value) {
            viewBinding.accountView.accountBsb = value
        }

    override var accountName: CharSequence
        get() = viewBinding.accountView.accountName
        set(value) {
            viewBinding.accountView.accountName = value
        }

    override var accountNumber: CharSequence
        get() = viewBinding.accountView.accountNumber
        set(value) {
            viewBinding.accountView.accountNumber = value
        }

    override var accountPictogramIdentifier: AccountPictogramIdentifier
        get() = viewBinding.accountView.accountPictogramIdentifier
        set(value) {
            viewBinding.accountView.accountPictogramIdentifier = value
        }

    override var showAccountPictogram: Boolean
        get() = viewBinding.accountView.showAccountPictogram
        set(value) {
            viewBinding.accountView.showAccountPictogram = value
        }

    /**
     * Callback invoked when the checked state of this [Checkable] changes. This callback is
     * invoked regardless of whether the checked state is changed by the user or
     * programmatically.
     *
     * The callback provides a reference to the view for which the checked state has changed
     * as well as the new checked state (`true` indicating checked, `false` indicating
     * unchecked).
     */
    var onCheckedChangeListener: ((TileAccountCheckbox, Boolean) -> Unit)? = null
    /**
     * Kept here instead of being passed to the parent view. The click blocks installed in
     * onAttachedToWindow read this field when a click happens, so it can be set before or after
     * attach.
     */
    private var onClickListener: OnClickListener? = null
    private val viewBinding: TileAccountCheckboxBinding
    /**
     * Forwards change events from the inner checkbox to onCheckedChangeListener and reports this
     * tile instead of the inner view. It is kept as a field so that
     * setCheckedWithoutTriggeringListener can remove and restore this same instance.
     */
    private val internalOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onCheckedChangeListener?.invoke(this, isChecked)
    }

    init {
        // apply component-level style
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background, context.theme))

        // setup and add layout
        viewBinding = TileAccountCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            // retrieve custom style attributes
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.TileAccountCheckbox
            )

            // set inner components with values in XML layout, given they were specified
            repeat(typedArray.indexCount) { index ->
                when (val attr = typedArray.getIndex(index)) {
                    // The XML integer is used as an index into the AccountPictogramIdentifier
                    // constants in declaration order, so 0 selects the first constant.
                    R.styleable.TileAccountCheckbox_accountPictogramIdentifier ->
                        accountPictogramIdentifier =
                            AccountPictogramIdentifier.values()[typedArray.getInt(attr, 0)]
                    R.styleable.TileAccountCheckbox_showAccountPictogram ->
                        showAccountPictogram = typedArray.getBoolean(attr, true)
                    // Here and for the string attributes that follow, orEmpty turns a null result
                    // from getString into an empty string.
                    R.styleable.TileAccountCheckbox_accountName ->
                        accountName = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountCheckbox_accountBsb ->
                        accountBsb = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountCheckbox_accountNumber ->
                        accountNumber = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountCheckbox_accountAvailableFunds ->
                        accountAvailableFunds = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountCheckbox_accountBalance ->
                        accountBalance = typedArray.getString(attr).orEmpty()
                    // Sets the state of the inner checkbox. The user callback is still null during
                    // init, so no one is notified of this change.
                    R.styleable.TileAccountCheckbox_android_checked ->
                        isChecked = typedArray.getBoolean(attr, false)
                }
            }
            typedArray.recycle()
        }
    }

    /**
     * The tile keeps no checked flag of its own. The value is always read from the inner checkbox.
     */
    override fun isChecked(): Boolean = viewBinding.checkboxView.isChecked

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // expose this view to accessibility services as a checkbox describing the account
        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = viewBinding.accountView.contentDescription
                info.className = "android.widget.CheckBox"
                info.isCheckable = true
                info.isChecked = this@TileAccountCheckbox.isChecked
            }

            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)
                event.isChecked = this@TileAccountCheckbox.isChecked
            }
        }
        // forward checked changes and clicks of the inner checkbox
        viewBinding.checkboxView.setOnCheckedChangeListener(internalOnCheckedChangeListener)
        c.C(viewBinding.checkboxView) {
            onClickListener?.onClick(it)
            announceCheckboxStateChange()
        }
        super.setOnClickListener {
            onClickListener?.onClick(it)
            announceCheckboxStateChange()
        }
    }

    /**
     * Announces the current [isChecked] state for accessibility services after a click
     */
    private fun announceCheckboxStateChange() {
        // Speaks through the first child view. It uses the checked string or the not_checked
        // string, chosen from the current state.
        getChildAt(0).announceForAccessibility(
            context.getString(
                when {
                    isChecked -> R.string.checked
                    else -> R.string.not_checked
                }
            )
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Goes through setChecked. If the internal listener is installed and the value differs
            // from the current state, the inner checkbox's listener fires.
            isChecked = state.isChecked
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), isChecked)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Scales the touch point into the checkbox's coordinate space. For example, on a tile 400
        // px wide with a checkbox 40 px wide, x = 200 becomes 200 * 40 / 400 = 20, the middle of
        // the checkbox. Any touch inside the tile therefore lands inside the checkbox.
        event?.setLocation(
            (event.x * viewBinding.checkboxView.width) / width,
            (event.y * viewBinding.checkboxView.height) / height
        )
        // The value returned by the checkbox decides whether the tile consumes the event.
        return viewBinding.checkboxView.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean = viewBinding.checkboxView.performClick()

    override fun setChecked(checked: Boolean) {
        viewBinding.checkboxView.isChecked = checked
    }

    /**
     * Same as [setChecked] but temporarily has [CompoundButton.OnCheckedChangeListener]
     * set to null
     */
    fun setCheckedWithoutTriggeringListener(checked: Boolean) {
        // Setting the listener to null stops internalOnCheckedChangeListener, and so
        // onCheckedChangeListener, from running for this change. Because the listener is put back
        // afterwards, calling this before the first attach also installs it early.
        viewBinding.checkboxView.setOnCheckedChangeListener(null)
        isChecked = checked
        viewBinding.checkboxView.setOnCheckedChangeListener(internalOnCheckedChangeListener)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        // Given to the inner checkbox, which receives the rescaled touches, and also to the tile
        // itself.
        viewBinding.checkboxView.setOnLongClickListener(l)
        super.setOnLongClickListener(l)
    }

    override fun toggle() {
        viewBinding.checkboxView.toggle()
    }

    /**
     * Saved state for [TileAccountCheckbox] holding [Boolean] value for [isChecked]
     */
    private class SavedState : BaseCustomSavedState {
        /**
         * Only the checked flag is saved. The account texts and the pictogram are not part of this
         * state.
         */
        val isChecked: Boolean

        constructor(superState: Parcelable, isChecked: Boolean) : super(superState) {
            this.isChecked = isChecked
        }

        /**
         * Rebuild [SavedState] from parcelled stream [parcel]
         *
         * @param parcel [Parcel] from which state is retrieved
         * @param classLoader [ClassLoader] to assist loading of [SavedState]
         */
        private constructor(parcel: Parcel, classLoader: ClassLoader?) :
            super(parcel, classLoader) {
            // Reads the one int that writeToParcel wrote after the parent's data. 0 restores as
            // unchecked, and any other value restores as checked.
            isChecked = parcel.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? = null

                override fun createFromParcel(parcel: Parcel, classLoader: ClassLoader) =
                    SavedState(parcel, classLoader)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
