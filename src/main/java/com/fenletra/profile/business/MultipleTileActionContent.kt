/*
 * Pairs an optional tile action type with an optional value.
 */
package com.fenletra.profile.business

data class MultipleTileActionContent(
    val actionType: String?,
    val value: String?
)
