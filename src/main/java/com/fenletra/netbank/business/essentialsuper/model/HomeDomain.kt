/*
 * Combines four required section models with a string naming the page for analytics.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class HomeDomain(
    val stepOptions: StepOptionsDomain,
    val toolsAndCalculators: ToolsAndCalculatorsDomain,
    val learn: LearnDomain,
    val disclaimer: DisclaimerDomain,
    val analyticsPage: String
)
