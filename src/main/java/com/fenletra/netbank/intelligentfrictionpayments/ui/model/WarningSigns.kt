/*
 * Same shape as Recommendations: a title label over a list of sections.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class WarningSigns(
    val title: Label,
    val sections: List<Section>
)
