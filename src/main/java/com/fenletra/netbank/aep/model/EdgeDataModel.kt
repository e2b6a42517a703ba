package com.fenletra.netbank.aep.model

import com.fenletra.netbank.aep.properties.CommonwealthBankAU
import com.fenletra.netbank.aep.properties.ProductItems
import com.fenletra.netbank.aep.util.EventType

/**
 * The data model that holds eventType with details on context data
 */
data class EdgeDataModel
    /**
     * Every field except eventType defaults to null, and a null section is left out of the
     * serialized map entirely.
     */
    constructor(
        val eventType: EventType,
        val commonwealthBankAU: CommonwealthBankAU? = null,
        val productListItems: ProductItems? = null,
    )
