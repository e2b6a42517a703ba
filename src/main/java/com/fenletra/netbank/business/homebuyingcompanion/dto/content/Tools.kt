/*
 * Holds tools content in which only the calculators header and list are required; the property
 * lookup texts, homeIn texts and dynamic tile panels may each be null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class Tools(
    val calculatorsHeader: String,
    val calculatorsList : List<Calculators>,
    val propertyLookupHeader: String?,
    val propertyLookupText: String?,
    val propertyAction: String?,
    val homeInHeader: String?,
    val homeInText: String?,
    val homeInAction: String?,
    val dynamicTilesContent: List<DynamicTilePanelContent>?
)
