/*
 * Pairs a title label with an ordered list of sections.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class Recommendations(
    val title: Label,
    val sections: List<Section>
)
