/*
 * A FrameLayout-based payment card row that implements ViewPaymentCard and shows an image, a name,
 * a number and available funds. Values come from XML attributes in init, from the interface
 * setters, or from a restored SavedState. Available funds always go through the formatter when set
 * through the property. The image is tracked by resource id so it can be saved, and a null or 0 id
 * falls back to the default pictogram. SavedState parcels that id and the three texts, and restore
 * writes the already formatted funds text straight to its view.
 */
package com.fenletra.potentialhoneycomb.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.ViewCardRadioButtonSimpleBaseBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.view.ViewPaymentCard
import java.util.Locale

class ViewCardRadioButtonSimpleBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), ViewPaymentCard {

    /**
     * Declared before init so it exists when the attribute loop calls the setters below.
     */
    private val viewBinding = ViewCardRadioButtonSimpleBaseBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Updated only by setPaymentCardImageResource. Assigning paymentCardImage directly leaves this
     * id alone, so a save and restore shows the last resource rather than that drawable.
     */
    private var paymentCardImageResourceId = R.drawable.pictogram_accounts40
    /**
     * Changing the formatter does not reformat text already shown. Attributes read in init always
     * use this default, because no other formatter can be assigned before construction ends.
     */
    var formatter: ValueFormatter = ValueFormatterAmount

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.ViewCardRadioButtonSimpleBase
            )
                .apply {
                    for (i in 0 until indexCount) {
                        when (val attr = getIndex(i)) {
                            R.styleable.ViewCardRadioButtonSimpleBase_paymentCardImage -> {
                                // Going through setPaymentCardImageResource also records the id
                                // for saving.
                                setPaymentCardImageResource(getResourceId(attr, -1))
                            }
                            R.styleable.ViewCardRadioButtonSimpleBase_paymentCardName -> {
                                paymentCardName = getString(attr).orEmpty()
                            }
                            R.styleable.ViewCardRadioButtonSimpleBase_paymentCardNumber -> {
                                paymentCardNumber = getString(attr).orEmpty()
                            }
                            R.styleable.ViewCardRadioButtonSimpleBase_paymentCardAvailableFunds -> {
                                // The raw attribute string is formatted by the
                                // paymentCardAvailableFunds setter.
                                paymentCardAvailableFunds = getString(attr).orEmpty()
                            }
                        }
                    }
                    // Returns the TypedArray to the framework; it must not be used after this.
                    recycle()
                }
        }
    }

    /**************************************************************************
     ********************************* Public *********************************
     *************************************************************************/

    override var paymentCardImage: Drawable?
        set(value) {
            // Sets the drawable without touching paymentCardImageResourceId.
            viewBinding.paymentCardImageView.setImageDrawable(value)
        }
        get() = viewBinding.paymentCardImageView.drawable

    override var paymentCardName: CharSequence
        set(value) {
            viewBinding.paymentCardNameView.text = value
        }
        get() = viewBinding.paymentCardNameView.text

    override var paymentCardNumber: CharSequence
        set(value) {
            viewBinding.paymentCardNumberView.text = value
        }
        get() = viewBinding.paymentCardNumberView.text

    override var paymentCardAvailableFunds: CharSequence
        set(value) {
            // The getter returns the formatted text, so a restore sets the text directly.
            viewBinding.paymentCardAvailableFundsValueView.text =
                formatter.finalFormattedValue(value.toString())
        }
        get() = viewBinding.paymentCardAvailableFundsValueView.text

    /**************************************************************************
     ********************************* Override *******************************
     *************************************************************************/

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        // A state not produced by this class goes to super unchanged.
        if (savedState !is SavedState) {
            super.onRestoreInstanceState(savedState)
            return
        }
        // super gets the wrapped parent state, not this SavedState.
        super.onRestoreInstanceState(savedState.superState)
        paymentCardName = savedState.paymentCardName
        paymentCardNumber = savedState.paymentCardNumber
        viewBinding.paymentCardAvailableFundsValueView.text = savedState.paymentCardAvailableFunds
        // Goes through the same fallback, so a saved default pictogram id comes back as the
        // default.
        setPaymentCardImageResource(savedState.paymentCardImageResourceId)
    }

    public override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            superState = super.onSaveInstanceState(),
            paymentCardImageResourceId = paymentCardImageResourceId,
            paymentCardName = paymentCardName,
            paymentCardNumber = paymentCardNumber,
            paymentCardAvailableFunds = paymentCardAvailableFunds
        )
    }

    /**
     * Worked example: null or 0 shows the default pictogram, while any other id, say 42, is shown
     * and stored as 42.
     */
    override fun setPaymentCardImageResource(drawableRes: Int?) {
        val drawableImage = if (drawableRes == null || drawableRes == 0) {
            R.drawable.pictogram_accounts40
        } else {
            drawableRes
        }

        viewBinding.paymentCardImageView.setImageResource(drawableImage)
        // Stored after the image is set, so this is the id that onSaveInstanceState saves.
        paymentCardImageResourceId = drawableImage
    }

    /**
     * Null, empty or whitespace-only names such as "  " show the default pictogram.
     */
    override fun setPaymentCardImageResourceName(imageName: String?) {
        if (imageName.isNullOrBlank()) {
            setPaymentCardImageResource(null)
            return
        }

        // The name is lowercased before lookup. An unknown name resolves to 0 and so shows the
        // default.
        setPaymentCardImageResource(
            resources.getIdentifier(
                imageName.lowercase(Locale.ROOT),
                "drawable",
                context.packageName
            )
        )
    }

    /**************************************************************************
     ********************************** Private *******************************
     *************************************************************************/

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
         * The read order must match writeToParcel. A null string comes back as empty.
         */
        private constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
            paymentCardImageResourceId = parcel.readInt()
            paymentCardName = parcel.readString().orEmpty()
            paymentCardNumber = parcel.readString().orEmpty()
            paymentCardAvailableFunds = parcel.readString().orEmpty()
        }

        /**
         * The order is id, name, number, funds. The text is flattened to String, so styled spans
         * are lost.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.apply {
                writeInt(paymentCardImageResourceId)
                writeString(paymentCardName.toString())
                writeString(paymentCardNumber.toString())
                writeString(paymentCardAvailableFunds.toString())
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? = null
                // Rebuilds the state with the given class loader, which is passed on to the base
                // state.
                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader
                ): SavedState = SavedState(source, loader)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
