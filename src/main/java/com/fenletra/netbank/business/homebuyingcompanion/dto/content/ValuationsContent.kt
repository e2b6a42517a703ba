package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import com.fenletra.netbank.business.homebuyingcompanion.mapper.ValuationsType
import java.io.Serializable

/**
 * Valuation content shown in the UI
 */
data class ValuationsContent(
    val valueToShowInUi: String = "",
    val estimatedValue: String = "",
    val upperPriceRange: String = "",
    val lowerPriceRange: String = "",
    val type: ValuationsType?,
    val issueDate: String = ""
) : Serializable
