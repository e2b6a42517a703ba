package com.fenletra.netbank.business.mfa.model

/**
 * Content that is displayed on the cta.
 *
 * @property meltaTecTagContent The meltaTec content for the cta - tracing of user interaction.
 * @property interactionTagContent The interaction content for the cta - the interaction the ui control is used for.
 * @property labelContent The label content for the cta - what the user will see.
 * @property urlContent The url content for the cta - where the user will navigate to when interacting with ui control.
 */
data class CTAContent(
    val meltaTecTagContent: String?,
    val interactionTagContent: String,
    val labelContent: String,
    val urlContent: String?
)
