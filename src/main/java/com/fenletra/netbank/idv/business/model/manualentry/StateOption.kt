/*
 * Pairs a State with the label text used for it as an option.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import com.fenletra.netbank.idv.business.model.review.State

data class StateOption(
    val state: State,
    val label: String,
)
