/*
 * Shows an account header: name, number or product type, and one of two balance layouts. Property
 * setters push values straight into the inflated binding. Three setters, for balance and the two
 * show flags, rerun updateBalanceText(), which picks the visible layout. XML attributes are
 * applied once in init. The five text values are saved and restored through SavedState, but the
 * flags are not.
 */
package com.fenletra.potentialhoneycomb.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.ViewAccountHeroBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycomb.view.ViewAccount

class BaseAccountHeroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), ViewAccount {

    /**
     * A plain stored flag: setting it updates nothing in this view.
     */
    override var showAccountPictogram: Boolean = false

    /**
     * Changing this reruns updateBalanceText(), which switches between the single-balance layout
     * and the two-value layout.
     */
    var showAvailableFunds: Boolean = false
        set(value) {
            field = value
            updateBalanceText()
        }

    var showBalanceSuffix: Boolean = false
        set(value) {
            field = value
            updateBalanceText()
        }

    override var accountPictogramIdentifier: AccountPictogramIdentifier =
        AccountPictogramIdentifier.GENERIC

    override var accountName: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNameView.text = value
            viewBinding.accountNameView.setCompatAccessibilityHeader()
        }

    /**
     * Only stored; no view in this class displays it, and it is not saved in instance state.
     */
    override var accountBsb: CharSequence? = ""

    override var accountNumber: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNumberView.accountNumberView1.text = value
        }

    /**
     * Writes to the same text view as accountNumber, so whichever of the two is assigned last is
     * what is shown.
     */
    var accountProductType: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountNumberView.accountNumberView1.text = value
        }


    /**
     * Formatted and written to the primary value every time, even while showAvailableFunds hides
     * that layout.
     */
    override var accountAvailableFunds: CharSequence = ""
        set(value) {
            field = value
            viewBinding.accountHeroBalancesLayout.accountHeroPrimaryCurrencyValue.text =
                ValueFormatterAmount.finalFormattedValue(value.toString())
        }

    override var accountBalance: CharSequence = ""
        set(value) {
            field = value
            updateBalanceText()
        }

    /**
     * Must stay declared before init: property initializers run in order, and the setters called
     * from init read viewBinding. The defaults above are assigned to backing fields directly and
     * never reach the binding.
     */
    private val viewBinding: ViewAccountHeroBinding =
        ViewAccountHeroBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val attributesArray =
                context.obtainStyledAttributes(attrs, R.styleable.BaseAccountHeroView)
            // getIndex() walks only the attributes actually present in XML. Absent attributes keep
            // their defaults and run no setter. If none of balance or the two flags is given,
            // updateBalanceText() never runs, and both layouts keep their XML visibility.
            for (i in 0 until attributesArray.indexCount) {
                val attr = attributesArray.getIndex(i)
                when (attr) {
                    R.styleable.BaseAccountHeroView_accountName -> accountName =
                        attributesArray.getString(attr) ?: ""
                    R.styleable.BaseAccountHeroView_accountNumber -> accountNumber =
                        attributesArray.getString(attr) ?: ""
                    R.styleable.BaseAccountHeroView_accountProductType -> accountProductType =
                        attributesArray.getString(attr) ?: ""
                    R.styleable.BaseAccountHeroView_accountAvailableFunds -> accountAvailableFunds =
                        attributesArray.getString(attr) ?: ""
                    R.styleable.BaseAccountHeroView_accountBalance -> accountBalance =
                        attributesArray.getString(attr) ?: ""

                    R.styleable.BaseAccountHeroView_showAvailableFunds -> showAvailableFunds =
                        attributesArray.getBoolean(attr, false)

                    R.styleable.BaseAccountHeroView_showBalanceSuffix -> showBalanceSuffix =
                        attributesArray.getBoolean(attr, false)
                }
            }
            // Returns the TypedArray to the framework pool; it must not be read after this.
            attributesArray.recycle()
        }
    }

    // Announces the view as a heading to accessibility services.
    private fun View.setCompatAccessibilityHeader() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setHeading(true)
            }
        })
    }

    /**
     * Formats the balance once, then shows exactly one of the two layouts. With showAvailableFunds
     * set, the balance goes into the secondary value, wrapped by the account_hero_balance format
     * string when showBalanceSuffix is on. Otherwise it goes into the balance-only layout.
     */
    private fun updateBalanceText() =
        ValueFormatterAmount.finalFormattedValue(accountBalance.toString()).let {
            if (showAvailableFunds) {
                viewBinding.accountBalanceOnlyLayout.root.visibility = View.GONE
                viewBinding.accountHeroBalancesLayout.root.visibility = View.VISIBLE
                viewBinding.accountHeroBalancesLayout.accountHeroSecondaryCurrencyValue.text =
                    if (showBalanceSuffix) {
                        resources.getString(
                            R.string.account_hero_balance
                        ).format(it)
                    } else {
                        it
                    }
            } else {
                viewBinding.accountBalanceOnlyLayout.root.visibility = View.VISIBLE
                viewBinding.accountHeroBalancesLayout.root.visibility = View.GONE
                viewBinding.accountBalanceOnlyLayout.accountHeroBalanceCurrencyValue.text =
                    it
            }
        }

    /**
     * A foreign state type is passed through unchanged. Otherwise the text values are reassigned
     * through their setters, so the views refill. accountProductType is restored after
     * accountNumber, so it ends up in the shared text view. The balance is re-rendered with
     * whatever show flags the view currently holds.
     */
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }
        super.onRestoreInstanceState(savedState.superState)
        accountName = savedState.accountName
        accountNumber = savedState.accountNumber
        accountProductType = savedState.accountProductType
        accountAvailableFunds = savedState.accountAvailableFunds
        accountBalance = savedState.accountBalance
    }

    /**
     * Only the five text values are saved; the show flags and accountBsb are rebuilt from XML or
     * by the caller.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            super.onSaveInstanceState(),
            accountName,
            accountNumber,
            accountProductType,
            accountAvailableFunds,
            accountBalance
        )
    }

    /**
     * Stores the text values as plain strings: toString() in writeToParcel drops any spans.
     */
    private class SavedState : BaseCustomSavedState {
        val accountName: CharSequence
        val accountNumber: CharSequence
        val accountProductType: CharSequence
        val accountAvailableFunds: CharSequence
        val accountBalance: CharSequence

        constructor(
            superState: Parcelable,
            accountName: CharSequence,
            accountNumber: CharSequence,
            accountProductType: CharSequence,
            accountAvailableFunds: CharSequence,
            accountBalance: CharSequence
        ) : super(superState) {
            this.accountName = accountName
            this.accountNumber = accountNumber
            this.accountProductType = accountProductType
            this.accountAvailableFunds = accountAvailableFunds
            this.accountBalance = accountBalance
        }

        /**
         * Reads in exactly the order writeToParcel writes. A null string read back becomes an
         * empty one.
         */
        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            accountName = parcel.readString() ?: ""
            accountNumber = parcel.readString() ?: ""
            accountProductType = parcel.readString() ?: ""
            accountAvailableFunds = parcel.readString() ?: ""
            accountBalance = parcel.readString() ?: ""
        }

        /**
         * The superclass writes first, so its data sits ahead of the five strings that the parcel
         * constructor reads after super.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.run {
                writeString(accountName.toString())
                writeString(accountNumber.toString())
                writeString(accountProductType.toString())
                writeString(accountAvailableFunds.toString())
                writeString(accountBalance.toString())
            }
        }
    }
}
