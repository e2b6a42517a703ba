/*
 * Pairs pictogram constants with string names and finds a constant from its name through a map
 * built once from all constants.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Pictogram Type.
 */
enum class PictogramType(val value: String) {
    PICTOGRAM_ACCOUNTS_48("pictogram_accounts48"),
    PICTOGRAM_CARDS_40("pictogram_accounts40"),
    PICTOGRAM_PAYIN4_40("pictogram_payin440"),
    PICTOGRAM_DIGITAL_WALLET_40("pictogram_digital_wallet40");

    companion object {
        private val types: Map<String, PictogramType> = values().associateBy { it.value }
        /**
         * Gives null for any string that is not one of the values.
         */
        fun getByValue(value: String) = this.types[value]
    }
}
