/*
 * Describes how a payment app is shown. INVALID and GENERIC carry no data, while valid resources
 * carry a name plus either an icon URL or an integer icon resource.
 */
package com.fenletra.digitalwallet.thirdpartywallets.businessapi.manager

sealed class PaymentAppResources {

    object INVALID : PaymentAppResources()
    object GENERIC : PaymentAppResources()

    sealed class ValidPaymentAppResources(@Transient open val name: String) : PaymentAppResources() {
        data class IconUrl(override val name: String, val iconUrl: String) :
            ValidPaymentAppResources(name)

        data class IconResource(override val name: String, val iconRes: Int) :
            ValidPaymentAppResources(name)
    }
}
