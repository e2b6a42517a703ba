/*
 * Pairs a title and a body for an empty-state message; neither may be null.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class EmptyStateContent(val title: String, val body: String)
