/*
 * Shows one account as a tile: a pictogram, the name, the number, the available funds and an
 * optional extra-info line, all in a binding inflated at construction. Most properties push their
 * value into the matching view from their setter, while accountBsb and accountBalance are only
 * stored. XML attributes are read once in init through the same setters. On recreation, every
 * property is packed into SavedState and replayed through those setters, which rebuilds the views.
 */
package com.fenletra.potentialhoneycomb.tile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.TileAccountExtraInfoBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycomb.view.ViewAccount

class TileAccountExtraInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyleAttr), ViewAccount {

    /**
     * This is declared first because initializers run in declaration order, and the setters that
     * init calls need the binding to exist already.
     */
    private val viewBinding = TileAccountExtraInfoBinding.inflate(LayoutInflater.from(context), this, true)

    override var accountPictogramIdentifier: AccountPictogramIdentifier =
        AccountPictogramIdentifier.GENERIC
        set(value) {
            field = value
            // Kotlin initializers skip custom setters, so the default GENERIC never reaches the
            // view; it shows the layout's own image until a value is assigned.
            viewBinding.accountPictogramView.setImageResource(field.getResId())
        }

    override var showAccountPictogram: Boolean = true
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so a hidden pictogram takes no space in the tile.
            viewBinding.accountPictogramView.visibility =
                if (field) View.VISIBLE else View.GONE
        }

    override var accountName: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNameView.text = field
        }

    /**
     * This is not displayed, but it decides which content description accountNumber builds, so it
     * must be assigned before accountNumber to take effect.
     */
    override var accountBsb: CharSequence? = ""

    override var accountNumber: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNumberView.text = field

            // The helper is chosen by accountBsb at the moment this setter runs: null or empty
            // uses the number-only description, and any other value uses the BSB-and-number one.
            // Changing accountBsb later does not rebuild it.
            viewBinding.accountNumberView.contentDescription =
                if (accountBsb.isNullOrEmpty()) {
                    AccessibilityUtils.getAccountNumberContentDescription(context, field.toString())
                } else {
                    AccessibilityUtils
                        .getBsbAndAccountNumberContentDescription(context, field.toString())
                }
        }

    override var accountAvailableFunds: CharSequence = ""
        set(value) {
            field = value
            // The view shows the formatted text, but the property keeps the raw value, so reading
            // it back returns what was assigned, not what is displayed.
            viewBinding.accountAvailableFundsView.text =
                ValueFormatterAmount.finalFormattedValue(field.toString())
        }

    /**
     * This is kept for ViewAccount and saved state only; nothing in this tile displays it.
     */
    override var accountBalance: CharSequence = ""

    var accountExtraInfo: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountExtraInfoView.text = field
        }

    var showAccountExtraInfo: Boolean = true
        set(value) {
            field = value
            viewBinding.accountExtraInfoView.visibility =
                if (field) View.VISIBLE else View.GONE
        }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TileAccountExtraInfo)
            // Using indexCount and getIndex visits only the attributes actually set in XML, so
            // unset ones keep their defaults and their setters never run.
            for (i in 0 until typedArray.indexCount) {
                val attr: Int = typedArray.getIndex(i)
                when (attr) {
                    R.styleable.TileAccountExtraInfo_accountPictogramIdentifier ->
                        accountPictogramIdentifier =
                            AccountPictogramIdentifier.values()[typedArray.getInt(attr, 0)]
                    R.styleable.TileAccountExtraInfo_showAccountPictogram ->
                        showAccountPictogram = typedArray.getBoolean(attr, true)
                    R.styleable.TileAccountExtraInfo_accountName ->
                        accountName = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountExtraInfo_accountBsb ->
                        accountBsb = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountExtraInfo_accountNumber ->
                        accountNumber = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountExtraInfo_accountAvailableFunds ->
                        accountAvailableFunds = typedArray.getString(attr).orEmpty()
                    R.styleable.TileAccountExtraInfo_accountExtraInfo ->
                        accountExtraInfo = typedArray.getString(attr).orEmpty()
                }
            }
            // After recycle the TypedArray goes back to the framework and must not be read again.
            typedArray.recycle()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state this class did not produce is passed to the parent unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        accountPictogramIdentifier =
            AccountPictogramIdentifier.values()[state.accountPictogramIdentifier]
        showAccountPictogram = state.showAccountPictogram
        accountName = state.accountName
        // accountBsb is restored before accountNumber so that the number's setter picks the
        // matching content description.
        accountBsb = state.accountBsb
        accountNumber = state.accountNumber
        accountAvailableFunds = state.accountAvailableFunds
        accountBalance = state.accountBalance
        accountExtraInfo = state.accountExtraInfo
    }

    override fun onSaveInstanceState(): Parcelable {
        // The pictogram is saved as its ordinal, which stays valid only while the enum's order is
        // the same at save and restore.
        return SavedState(
            super.onSaveInstanceState(),
            accountPictogramIdentifier.ordinal,
            showAccountPictogram,
            accountName,
            accountBsb,
            accountNumber,
            accountAvailableFunds,
            accountBalance,
            accountExtraInfo
        )
    }

    /**
     * Carries every tile property across view recreation, stacked on the parent's saved state.
     */
    private class SavedState : BaseCustomSavedState {

        val accountPictogramIdentifier: Int
        val showAccountPictogram: Boolean
        val accountName: CharSequence
        val accountBsb: CharSequence?
        val accountNumber: CharSequence
        val accountAvailableFunds: CharSequence
        val accountBalance: CharSequence
        val accountExtraInfo: CharSequence

        constructor(
            superState: Parcelable,
            accountPictogramIdentifier: Int,
            showAccountPictogram: Boolean,
            accountName: CharSequence,
            accountBsb: CharSequence?,
            accountNumber: CharSequence,
            accountAvailableFunds: CharSequence,
            accountBalance: CharSequence,
            accountExtraInfo: CharSequence
        ) : super(superState) {
            this.accountPictogramIdentifier = accountPictogramIdentifier
            this.showAccountPictogram = showAccountPictogram
            this.accountName = accountName
            this.accountBsb = accountBsb
            this.accountNumber = accountNumber
            this.accountAvailableFunds = accountAvailableFunds
            this.accountBalance = accountBalance
            this.accountExtraInfo = accountExtraInfo
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them, after the parent's
         * data; any change to one side must be mirrored in the other.
         */
        private constructor(`in`: Parcel, classLoader: ClassLoader) : super(`in`, classLoader) {
            accountPictogramIdentifier = `in`.readInt()
            // The boolean is stored as an int: 1 for true, 0 for false.
            showAccountPictogram = `in`.readInt() != 0
            accountName = `in`.readString().orEmpty()
            accountBsb = `in`.readString().orEmpty()
            accountNumber = `in`.readString().orEmpty()
            accountAvailableFunds = `in`.readString().orEmpty()
            accountBalance = `in`.readString().orEmpty()
            accountExtraInfo = `in`.readString().orEmpty()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(accountPictogramIdentifier)
            out.writeInt(if (showAccountPictogram) 1 else 0)
            // CharSequence values are written as plain strings, so any text styling is lost across
            // save and restore.
            out.writeString(accountName.toString())
            out.writeString(accountBsb?.toString())
            out.writeString(accountNumber.toString())
            out.writeString(accountAvailableFunds.toString())
            out.writeString(accountBalance.toString())
            out.writeString(accountExtraInfo.toString())
        }

        companion object {

            /**
             * The Parcelable framework looks up the static CREATOR field by name; JvmField exposes
             * it as a real Java field instead of a getter.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return null
                }

                override fun createFromParcel(`in`: Parcel, classLoader: ClassLoader): SavedState {
                    // Forwards the class loader to the private Parcel constructor, which hands it
                    // to the parent state.
                    return SavedState(`in`, classLoader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    // Parcelable requires this to return a typed array of the requested size,
                    // filled with nulls.
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
