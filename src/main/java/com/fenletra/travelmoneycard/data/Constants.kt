/*
 * Holds the product codes, card-number offset and expiry lengths that TMCHashModelImpl uses to
 * build card hashes.
 */
package com.fenletra.travelmoneycard.data

internal object Constants {
    const val MFX_PRODUCT_CODE = "MFX"
    const val MFX_SUB_PRODUCT_CODE = "TVS"

    const val CARD_SUFFIX_START_INDEX = 12
    const val EXPIRY_MONTH_IN_DOUBLE_DIGIT_LENGTH = 4
    const val EXPIRY_MONTH_IN_SINGLE_DIGIT_LENGTH = 3

    const val EXPIRY_TIME_UNIT_LENGTH = 2
}
