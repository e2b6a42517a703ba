/*
 * UI-side copy of the business PoweredBy, keeping only its title and Android pictogram name.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderreceipt

data class PoweredBy(
    val poweredByTitle: String,
    val poweredByPictogram: String
) {
    companion object {
        /**
         * A null business value gives null; otherwise title and pictogramNameAndroid are copied
         * across in that order.
         */
        fun fromBusinessPoweredBy(poweredBy: com.fenletra.netbank.business.investmenttrading.dto.content.PoweredBy?) = poweredBy?.let {
            PoweredBy(
                it.title,
                it.pictogramNameAndroid
            )
        }
    }
}
