package com.fenletra.netbank.twowaypush.data.service.model.content

/**
 * Model for PageTemplate in Fraud Response API.
 *
 * @property title Title of model response.
 * @property body Body of model response.
 * @property buttonLabels List of button labels for response.
 * @property actionList Action list of the page.
 * @property phoneNumber Contact phone number.
 * @property actionUri The action uri reference for partial response.
 * @property declinedBody The body reference used when fraud confirmation is denied.
 * @property contactMethods Available contact methods.
 *
 */
data class FraudResponseContentPageTemplate(
    val title: String,
    val body: String,
    val buttonLabels: List<String>,
    val actionList: ActionList? = null,
    val phoneNumber: String? = null,
    val actionUri: String? = null,
    val declinedBody: String? = null,
    val learnMore: String? = null,
    val contactMethods: List<ContactMethod>? = null
)
