/*
 * Describes a section by optional key, label, field labels and tertiary button.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class SectionItems(
    val key: String?,
    val label: String?,
    val fieldLabels: List<LabelDetail>?,
    val tertiaryButton: ActionButton?
)
