/*
 * Groups step options, tools and calculators, learn and disclaimer sections, all required; only
 * analyticsPage may be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Home(
    val stepOptions: StepOptions,
    val toolsAndCalculators: ToolsAndCalculators,
    val learn: Learn,
    val disclaimer: Disclaimer,
    val analyticsPage: String?,
)
