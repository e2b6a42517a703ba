package com.fenletra.insurance.business.model

/**
 * A button which allows for some call to action.
 */
data class CtaButton(
    val type: CtaButtonType,
    val label: Label,
    val analyticsTag: String,
    val actionUrl: String?,
    val action: ActionType
)
