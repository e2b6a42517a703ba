package com.fenletra.netbank.twowaypush.data.service.model.content

/**
 * Content Document for Fraud Response API.
 *
 * @property requestConfirmation Content for the request confirmation screen.
 * @property requestConfirmed Content for the success confirmation screen.
 * @property requestDenied Content for the success denial screen.
 *
 */
data class FraudResponseContentDocument(
    val requestConfirmation: FraudDetailResponseContentPageTemplate,
    val requestConfirmed: FraudResponseContentPageTemplate,
    val requestDenied: FraudResponseContentPageTemplate,
    val overseas: FraudResponseContentPageTemplate?,
    val fraudActionDone: FraudResponseContentPageTemplate?,
    val chatToUs: FraudResponseContentPageTemplate?
)
