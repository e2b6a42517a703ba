/*
 * Pairs a title label with an ordered list of sections.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public data class Recommendations(
    val title: Label,
    val sections: List<Section>,
)
