package com.fenletra.honeycomb.view

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * KDoc contract for a custom view that represents a payment card.
 */
interface ViewPaymentCard {
    var paymentCardImage: Drawable?
    var paymentCardName: CharSequence
    var paymentCardNumber: CharSequence
    var paymentCardAvailableFunds: CharSequence

    /**
     * Null or 0 falls back to the default card image in the base view.
     */
    fun setPaymentCardImageResource(@DrawableRes drawableRes: Int?)
    /**
     * The name is looked up as a drawable resource; null or blank uses the default image.
     */
    fun setPaymentCardImageResourceName(imageName: String?)
}
