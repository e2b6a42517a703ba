/*
 * Image reference with a key plus light and dark URLs, all nullable.
 */
package com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model

data class Pictogram(
    val key: String?,
    val lightImageUrl: String?,
    val darkImageUrl: String?
)
