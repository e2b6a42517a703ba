/*
 * Pairs a required leading label with a required trailing label.
 */
package com.fenletra.partnerships.business.servicesummary

data class Legend (
        val leadingLabel: LeadingLabel,
        val trailingLabel: TrailingLabel
)
