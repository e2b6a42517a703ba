package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Content for the tools screen, mapped by the c_2 keys. Every field is nullable, so a missing key
 * leaves null and callers must handle an absent list or header.
 */
data class Tools (
    @c_2("calculatorsHeader")
    val calculatorsHeader: String?,

    @c_2("calculatorsList")
    val calculatorsList : List<Calculators>?,

    @c_2("propertyLookupHeader")
    val propertyLookupHeader: String?,

    @c_2("propertyLookupText")
    val propertyLookupText: String?,

    @c_2("propertyAction")
    val propertyAction: String?,

    @c_2("homeInHeader")
    val homeInHeader: String?,

    @c_2("homeInText")
    val homeInText: String?,

    @c_2("homeInAction")
    val homeInAction: String?,

    @c_2("dynamicTiles")
    val dynamicTiles : List<DynamicTile>?
)
