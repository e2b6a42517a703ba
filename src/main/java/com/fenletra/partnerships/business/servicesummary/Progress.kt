/*
 * Holds a legend, a Float currentValue and context rows, all non-null.
 */
package com.fenletra.partnerships.business.servicesummary

data class Progress (
        val legend: Legend,
        val currentValue: Float,
        val contextRows: List<ContextRow>
)
