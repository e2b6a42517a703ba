/*
 * One progress step with its state and a nullable list of categories.
 */
package com.fenletra.creditcard.appstatustracker.business.model

data class Stage(
    val name: String,
    val state: State,
    val stateDescription: String,
    val categories: List<Category>?
)
