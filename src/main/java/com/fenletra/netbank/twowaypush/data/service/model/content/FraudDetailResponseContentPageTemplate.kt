package com.fenletra.netbank.twowaypush.data.service.model.content

/**
 * Model for PageTemplate in Fraud Content response from the server.
 *
 * @property title Title of model response.
 * @property body Body of model response.
 * @property buttons List of buttons for response.
 *
 */
data class FraudDetailResponseContentPageTemplate(
    val title: String,
    val body: String,
    val details: List<FraudDetail>? = listOf(),
    val details_v2: List<FraudDetail>? = listOf(),
    val body2: String? = null,
    val buttonQuestion: String? = null,
    val buttons: List<Button>,
    val actionList: ActionList? = null,
    val positiveActionList: ActionList? = null,
    val phoneNumber: String? = null
)
