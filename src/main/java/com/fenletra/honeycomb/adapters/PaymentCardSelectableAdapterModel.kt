package com.fenletra.honeycomb.adapters

/**
 * Abstract class for Adapter model
 */
sealed class PaymentCardSelectableAdapterModel {
    /**
     * Model relating to header specific items.
     * [title] Header Title.
     * [description] Header Description.
     */
    data class HeaderModel(
        val title: String = "",
        val description: String = ""
    ): PaymentCardSelectableAdapterModel()

    /**
     * Model relating to payment card item
     * [paymentCardImageName] Asset name of payment card image.
     * [paymentCardName] Payment card name.
     * [paymentCardNumber] Payment card hidden number.
     * [paymentCardAvailableFunds] Payment card available fund.
     * [isChecked] Payment card toggle boolean.
     */
    data class PaymentCardSelectableModel(
        val paymentCardImageName: String?,
        val paymentCardName: String,
        val paymentCardNumber: String,
        val paymentCardAvailableFunds: String,
        var isChecked: Boolean,
        val model: Any? = null
    ): PaymentCardSelectableAdapterModel()
}
