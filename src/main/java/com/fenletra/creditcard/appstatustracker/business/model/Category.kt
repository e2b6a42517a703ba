/*
 * One item inside a stage; details are optional and action defaults to null.
 */
package com.fenletra.creditcard.appstatustracker.business.model

data class Category(
    val name: String,
    val details: String?,
    val detailsDescription: String?,
    val state: State,
    val stateDescription: String,
    val action: Action? = null
)
