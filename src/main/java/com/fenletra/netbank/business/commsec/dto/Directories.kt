/*
 * Holds six non-null strings: title, body, key, content path and two image URLs.
 */
package com.fenletra.netbank.business.commsec.dto

data class Directories (
    val title: String,
    val body: String,
    val key: String,
    val contentPath: String,
    val imageUrl: String,
    val imageUrlDark: String
)
