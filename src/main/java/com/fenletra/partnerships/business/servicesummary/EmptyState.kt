/*
 * Required title and subtitle, both Title values, held by DetailItems as its empty state.
 */
package com.fenletra.partnerships.business.servicesummary

data class EmptyState(
    val title: Title,
    val subTitle: Title
)
