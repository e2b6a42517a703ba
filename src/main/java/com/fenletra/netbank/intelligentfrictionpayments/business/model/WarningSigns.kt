/*
 * Pairs a title label with a list of sections, shaped like Recommendations.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public data class WarningSigns(
    val title: Label,
    val sections: List<Section>,
)
