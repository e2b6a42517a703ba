package com.fenletra.digitalwallet.tapandpay.business.model

/**
 * Represents the type of Card Tokenization flow
 * @param rawValue String value of the flow type
 *
 * ACTIVATION - The card token has been deleted from another source and
 * now needs to be recreated. This requires a TAPI signed request.
 *
 * LOST_OR_STOLEN - The card has been reported lost or stolen through
 * the Tap & Pay app. No TAPI signed request required for the duration
 * of the lost/stolen mode.
 */
enum class FlowType(val rawValue: String) {
    /**
     * The rawValue strings are what gets stored or sent, so renaming an entry is safe but changing
     * its string is not.
     */
    ACTIVATION("activation"),
    LOST_OR_STOLEN("lostOrStolen")
}
