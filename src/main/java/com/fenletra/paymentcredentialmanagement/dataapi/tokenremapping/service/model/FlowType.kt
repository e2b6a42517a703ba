package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model

/**
 * @property rawValue value sent to the token remapping API as the "flow" parameter.
 */
enum class FlowType(val rawValue: String) {
    /**
     * Wire values are case-sensitive camelCase strings.
     */
    ACTIVATION("activation"),
    LOST_OR_STOLEN("lostOrStolen")
}
