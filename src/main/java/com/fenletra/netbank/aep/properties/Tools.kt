/*
 * Holds optional tool-usage fields, each defaulting to null, so any subset can be built.
 */
package com.fenletra.netbank.aep.properties

data class Tools(
    val bsb: String? = null,
    val selfServiceTasksDistanceFromBsb: Int? = null,
    val toolDetailName: String? = null,
    val toolDetailStage: String? = null,
    val toolDetailValue: String? = null,
    val toolName: String? = null
)
