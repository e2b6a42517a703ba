/*
 * Pairs a heading with an ordered list of calculator tiles.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

data class HomeSaverCalculator(
    val title: String,
    val calculators: List<CalculatorTile>
)
