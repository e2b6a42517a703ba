/*
 * Displays a bank account as a pictogram, name, identifier and available funds inside a layout
 * inflated from ViewAccountBaseBinding. Each display property's setter stores the value and pushes
 * it into its child view. XML attributes read in init, calls from code and state restoration
 * therefore all update the screen through the same setters. The account number and the alternate
 * identifier share one text view, and the number's accessibility text depends on the BSB held when
 * the number is set. onSaveInstanceState copies every property into SavedState, which writes them
 * to a Parcel and reads them back in the same order for onRestoreInstanceState.
 */
package com.fenletra.honeycomb.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.databinding.ViewAccountBaseBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

/**
 * A base view that represents a bank account.
 */
class ViewAccountBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyleAttr), ViewAccount {

    /**
     * Declared before the properties and the init block, so the layout is already inflated and
     * attached to this view when their setters touch child views.
     */
    private val viewBinding: ViewAccountBaseBinding =
        ViewAccountBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The enum value itself is kept here, while saved state stores only its ordinal; the setter
     * shows the drawable returned by getResId().
     */
    override var accountPictogramIdentifier: AccountPictogramIdentifier =
        AccountPictogramIdentifier.GENERIC
        set(value) {
            field = value
            viewBinding.accountPictogramView.setImageResource(value.getResId())
        }

    override var showAccountPictogram: Boolean = true
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so a hidden pictogram takes no space in the layout.
            viewBinding.accountPictogramView.visibility = if (field) { VISIBLE } else {
                GONE
            }
        }

    override var accountName: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNameView.text = value
        }

    /**
     * Has no custom setter, so assigning it changes no view; it only steers which content
     * description the accountNumber setter picks afterwards.
     */
    override var accountBsb: CharSequence? = ""
    override var accountNumber: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountIdentifierView.text = value

            // The choice reads accountBsb as it stands when the number is assigned, so a BSB
            // assigned later has no effect on it; for example, a null or empty BSB gives the
            // account-number-only description.
            if (accountBsb.isNullOrEmpty()) {
                viewBinding.accountIdentifierView.contentDescription =
                    AccessibilityUtils.getAccountNumberContentDescription(context, value.toString())
            } else {
                viewBinding.accountIdentifierView.contentDescription =
                    AccessibilityUtils.getBsbAndAccountNumberContentDescription(
                        context,
                        value.toString()
                    )
            }
        }

    override var accountAvailableFunds: CharSequence = ""
        set(value) {
            field = value
            // The field keeps the unformatted text, which is what gets saved, while the view shows
            // the result of ValueFormatterAmount.
            viewBinding.accountAvailableFundsView.text =
                ValueFormatterAmount.finalFormattedValue(value.toString())
        }

    /**
     * Writes the same text view as accountNumber, so whichever of the two is assigned last is
     * displayed; the content description stays as accountNumber set it.
     */
    var accountAlternateIdentifier: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountIdentifierView.text = value
        }

    /**
     * Stored and saved with the other properties, but no child view in this class displays it.
     */
    override var accountBalance: CharSequence = ""

    /*
     * Sets the initial states of custom attributes.
     */
    init {
        // Without XML attributes, every property keeps its initial value.
        if (attrs != null) {
            val styledAttrs: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ViewAccountBase)
            val attrCount: Int = styledAttrs.indexCount
            // Only attributes present in the XML are visited, so absent ones never reach their
            // setters; a null string from getString becomes an empty string.
            for (i: Int in 0 until attrCount) {
                val attr: Int = styledAttrs.getIndex(i)
                when (attr) {
                    R.styleable.ViewAccountBase_accountPictogramIdentifier -> {
                        // The XML integer is used as an ordinal into values(), so it must lie
                        // between 0 and the enum size minus one, or the indexing throws.
                        accountPictogramIdentifier =
                            AccountPictogramIdentifier.values()[styledAttrs.getInt(attr, 0)]
                    }
                    R.styleable.ViewAccountBase_showAccountPictogram -> {
                        showAccountPictogram = styledAttrs.getBoolean(attr, true)
                    }
                    R.styleable.ViewAccountBase_accountName -> {
                        accountName = styledAttrs.getString(attr) ?: ""
                    }
                    R.styleable.ViewAccountBase_accountBsb -> {
                        accountBsb = styledAttrs.getString(attr) ?: ""
                    }
                    R.styleable.ViewAccountBase_accountNumber -> {
                        accountNumber = styledAttrs.getString(attr) ?: ""
                    }
                    R.styleable.ViewAccountBase_accountAvailableFunds -> {
                        accountAvailableFunds = styledAttrs.getString(attr) ?: ""
                    }
                    R.styleable.ViewAccountBase_accountAlternateIdentifier -> {
                        accountAlternateIdentifier = styledAttrs.getString(attr) ?: ""
                    }
                }
            }
            // Returns the TypedArray to the system once every attribute is read; it must not be
            // touched after this.
            styledAttrs.recycle()
        }
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        // A state that is not this view's own type is handed straight to the superclass and no
        // field is restored.
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }

        super.onRestoreInstanceState(savedState.superState)

        // Reverses onSaveInstanceState, which stored the ordinal rather than the enum.
        accountPictogramIdentifier =
            AccountPictogramIdentifier.values()[savedState.accountPictogramIdentifier]
        showAccountPictogram = savedState.showAccountPictogram
        accountName = savedState.accountName
        // Restored before accountNumber so that the number's setter picks its content description
        // from the restored BSB.
        accountBsb = savedState.accountBsb
        accountNumber = savedState.accountNumber
        accountAvailableFunds = savedState.accountAvailableFunds
        // Runs after accountNumber, so the restored text view shows the alternate identifier when
        // one was saved.
        if (savedState.accountAlternateIdentifier.isNotEmpty()) {
            accountAlternateIdentifier = savedState.accountAlternateIdentifier
        }
        accountBalance = savedState.accountBalance
    }

    override fun onSaveInstanceState(): Parcelable {
        // Captures the stored field values rather than the text views, so available funds are
        // saved unformatted and formatted again on restore.
        return SavedState(
            super.onSaveInstanceState(),
            accountPictogramIdentifier.ordinal,
            showAccountPictogram,
            accountName,
            accountBsb,
            accountNumber,
            accountAvailableFunds,
            accountAlternateIdentifier,
            accountBalance
        )
    }

    /**
     * A custom [@BaseCustomSavedState] for this view.
     */
    private class SavedState : BaseCustomSavedState {
        val accountPictogramIdentifier: Int
        val showAccountPictogram: Boolean
        val accountName: CharSequence
        val accountBsb: CharSequence?
        val accountNumber: CharSequence
        val accountAvailableFunds: CharSequence
        val accountAlternateIdentifier: CharSequence
        val accountBalance: CharSequence

        constructor(
            superState: Parcelable,
            accountPictogramIdentifier: Int,
            showAccountPictogram: Boolean,
            accountName: CharSequence,
            accountBsb: CharSequence?,
            accountNumber: CharSequence,
            accountAvailableFunds: CharSequence,
            accountAlternateIdentifier: CharSequence,
            accountBalance: CharSequence
        ) : super(superState) {
            this.accountPictogramIdentifier = accountPictogramIdentifier
            this.showAccountPictogram = showAccountPictogram
            this.accountName = accountName
            this.accountBsb = accountBsb
            this.accountNumber = accountNumber
            this.accountAvailableFunds = accountAvailableFunds
            this.accountAlternateIdentifier = accountAlternateIdentifier
            this.accountBalance = accountBalance
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them after the superclass
         * state, so a change to one order must be made in the other. A null string read back
         * becomes empty, so a null BSB that was saved restores as an empty string.
         */
        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            accountPictogramIdentifier = parcel.readInt()
            showAccountPictogram = parcel.readInt() != 0
            accountName = parcel.readString() ?: ""
            accountBsb = parcel.readString() ?: ""
            accountNumber = parcel.readString() ?: ""
            accountAvailableFunds = parcel.readString() ?: ""
            accountAlternateIdentifier = parcel.readString() ?: ""
            accountBalance = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            parcel.writeInt(accountPictogramIdentifier)
            // Booleans travel as 1 or 0 and are decoded by the reader with != 0.
            parcel.writeInt(if (showAccountPictogram) 1 else 0)
            parcel.writeString(accountName.toString())
            parcel.writeString(accountBsb?.toString())
            parcel.writeString(accountNumber.toString())
            parcel.writeString(accountAvailableFunds.toString())
            parcel.writeString(accountAlternateIdentifier.toString())
            parcel.writeString(accountBalance.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState? {
                        return null
                    }

                    override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                        // Builds the state from the parcel using the class loader supplied with
                        // it.
                        return SavedState(source, loader)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
