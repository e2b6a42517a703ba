/*
 * Groups a titled list of Calculator entries; an empty list is allowed.
 */
package com.fenletra.homehubinlife.business.model

data class CalculatorsInfoContent (
        val title: String,
        val calculators: List<Calculator>
)
