package com.fenletra.netbank.business.collections

import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData

/**
 * Display information and content for the post payment options/guidance.
 *
 * @property paymentOptionsData the post payment guidance data, i.e. the payment options to display.
 * @property paymentOptionsContent the content to display alongside the retrieved data.
 */
data class GuidanceData(
    val paymentOptionsData: CollectionsPostPaymentOptionsData?,
    val paymentOptionsContent: CollectionsPostPaymentOptions?
)
