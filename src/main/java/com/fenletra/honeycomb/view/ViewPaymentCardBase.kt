/*
 * Displays a payment card as an image, name, number and available-funds line inside a layout
 * inflated from ViewPaymentCardBaseBinding. Name, number and image read and write their child
 * views directly and keep no copy, while the image's drawable resource id is tracked separately so
 * it can be saved. Available funds are formatted with DecimalFormats and wrapped in a string
 * resource on the way in, so the getter returns the finished text rather than the raw amount. XML
 * attributes in init and SavedState restoration go through the same setters, except funds, which
 * are restored as already formatted text.
 */
package com.fenletra.honeycomb.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.honeycomb.databinding.ViewPaymentCardBaseBinding
import java.util.Locale

/**
 * A base view that represents a payment card.
 */
class ViewPaymentCardBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyleAttr), ViewPaymentCard {

    private val viewBinding: ViewPaymentCardBaseBinding =
        ViewPaymentCardBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Id of the image last applied through setPaymentCardImageResource, kept for saving; assigning
     * paymentCardImage a Drawable does not change it, so a restore reapplies the last resource id.
     */
    private var paymentCardImageResourceId: Int = R.drawable.payment_card_default

    override var paymentCardImage: Drawable?
        get() = viewBinding.paymentCardImageView.drawable
        set(value) = viewBinding.paymentCardImageView.setImageDrawable(value)

    override var paymentCardName: CharSequence
        get() = viewBinding.paymentCardNameView.text
        set(value) = viewBinding.paymentCardNameView.setText(value)

    override var paymentCardNumber: CharSequence
        get() = viewBinding.paymentCardNumberView.text
        set(value) = viewBinding.paymentCardNumberView.setText(value)

    /**
     * The getter returns the displayed text, including the wording from the string resource, not
     * the value that was assigned.
     */
    override var paymentCardAvailableFunds: CharSequence
        get() = viewBinding.paymentCardAvailableFundsValueView.text
        set(value) {
            // The raw value is formatted by DecimalFormats.formatAmount and then inserted into the
            // payment_card_view_available_funds string.
            viewBinding.paymentCardAvailableFundsValueView.text = resources.getString(
                R.string.payment_card_view_available_funds,
                DecimalFormats.formatAmount(value.toString())
            )
        }

    /*
     * Sets the initial states of custom attributes.
     */
    init {
        if (attrs != null) {
            val styledAttrs: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ViewPaymentCardBase)
            val attrCount: Int = styledAttrs.indexCount
            for (i: Int in 0 until attrCount) {
                when (val attr: Int = styledAttrs.getIndex(i)) {
                    R.styleable.ViewPaymentCardBase_paymentCardImage -> {
                        // The resource id goes through setPaymentCardImageResource, which switches
                        // to the default drawable only for null or 0.
                        setPaymentCardImageResource(styledAttrs.getResourceId(attr, -1))
                    }
                    R.styleable.ViewPaymentCardBase_paymentCardName -> {
                        paymentCardName = styledAttrs.getString(attr) ?: ""
                    }
                    R.styleable.ViewPaymentCardBase_paymentCardNumber -> {
                        paymentCardNumber = styledAttrs.getString(attr) ?: ""
                    }
                    R.styleable.ViewPaymentCardBase_paymentCardAvailableFunds -> {
                        paymentCardAvailableFunds = styledAttrs.getString(attr) ?: ""
                    }
                }
            }
            // Returns the TypedArray to the system once every attribute is read.
            styledAttrs.recycle()
        }
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }

        super.onRestoreInstanceState(savedState.superState)

        paymentCardName = savedState.paymentCardName
        paymentCardNumber = savedState.paymentCardNumber
        // Assigned to the text view directly because the saved value is the getter's formatted,
        // wrapped text; passing it through the setter would format and wrap it a second time.
        viewBinding.paymentCardAvailableFundsValueView.text = savedState.paymentCardAvailableFunds
        // Reapplies the image from its saved id, so the id recorded at save time decides which
        // drawable returns.
        setPaymentCardImageResource(savedState.paymentCardImageResourceId)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Funds are saved as the getter's display text, matching the direct assignment on restore.
        return SavedState(
            super.onSaveInstanceState(),
            paymentCardImageResourceId,
            paymentCardName,
            paymentCardNumber,
            paymentCardAvailableFunds
        )
    }

    override fun setPaymentCardImageResource(@DrawableRes drawableRes: Int?) {
        // Null and 0 both select the default drawable, and the id actually shown is the one
        // recorded, so saved state holds the default id rather than 0.
        val paymentCardImage: Int = if (drawableRes == null || drawableRes == 0) {
            R.drawable.payment_card_default
        } else {
            drawableRes
        }
        viewBinding.paymentCardImageView.setImageResource(paymentCardImage)
        this.paymentCardImageResourceId = paymentCardImage
    }

    /**
     * For example, "Visa" becomes "visa" and is looked up as a drawable in this app's package;
     * getIdentifier returns 0 when no drawable has that name, which selects the default. Null,
     * empty or whitespace-only names go straight to the default.
     */
    override fun setPaymentCardImageResourceName(imageName: String?) {
        if (imageName != null && !imageName.isBlank()) {
            // Looks up a local drawable resource by its lowercased name
            val resourceName: String = imageName.lowercase(Locale.ROOT)
            setPaymentCardImageResource(
                resources.getIdentifier(
                    resourceName,
                    "drawable",
                    context.packageName
                )
            )
            return
        }
        setPaymentCardImageResource(null)
    }

    /**
     * A custom [@BaseCustomSavedState] for this view.
     */
    private class SavedState : BaseCustomSavedState {
        val paymentCardImageResourceId: Int
        val paymentCardName: CharSequence
        val paymentCardNumber: CharSequence
        val paymentCardAvailableFunds: CharSequence

        constructor(
            superState: Parcelable,
            paymentCardImageResourceId: Int,
            paymentCardName: CharSequence,
            paymentCardNumber: CharSequence,
            paymentCardAvailableFunds: CharSequence
        ) : super(superState) {
            this.paymentCardImageResourceId = paymentCardImageResourceId
            this.paymentCardName = paymentCardName
            this.paymentCardNumber = paymentCardNumber
            this.paymentCardAvailableFunds = paymentCardAvailableFunds
        }

        /**
         * Reads the fields in the same order writeToParcel writes them after the superclass state;
         * null strings come back as empty.
         */
        private constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            paymentCardImageResourceId = parcel.readInt()
            paymentCardName = parcel.readString() ?: ""
            paymentCardNumber = parcel.readString() ?: ""
            paymentCardAvailableFunds = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            parcel.writeInt(paymentCardImageResourceId)
            parcel.writeString(paymentCardName.toString())
            parcel.writeString(paymentCardNumber.toString())
            parcel.writeString(paymentCardAvailableFunds.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState? {
                        return null
                    }

                    // Builds the state from the parcel using the class loader supplied with it.
                    override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
