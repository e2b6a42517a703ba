package com.fenletra.insurance.business.model

/**
 * Provides the necessary data for the policy info block.
 *
 * @property header The header of the [PolicyInfoSection]
 * @property details The [PolicyInfoCell]'s to be populated into the section.
 * @property isMappingMismatch `true` in the event of a mapping mismatch.
 */
data class PolicyInfoSection(
    val header: Label,
    val details: List<PolicyInfoCell>,
    val isMappingMismatch: Boolean = false,
) {
    /**
     * Provides the key/value pair data for the [PolicyInfoSection].
     *
     * @property label The label of the cell
     * @property value The value of the cell
     */
    data class PolicyInfoCell(
        val label: Label,
        val value: Label,
    )
}
