/*
 * Data class grouping the text for a deal's activation details: four headers, two terms texts, the
 * activate button label, how-to-use text per channel, a stores footer and two next steps.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class ActivationDetailsContent(
    val detailHeader1: String,
    val detailHeader2: String,
    val detailHeader3: String,
    val detailHeader4: String,
    val termsDescription: String,
    val termsDescription2: String,
    val activateButtonText: String,
    val howToUseDescriptionOnline: String,
    val howToUseDescriptionInStore: String,
    val howToUseDescriptionBoth: String,
    val participatingStoresFooter: String,
    val nextStepsTitle: String,
    val postActivationStep1: String,
    val postActivationStep2: String
)
