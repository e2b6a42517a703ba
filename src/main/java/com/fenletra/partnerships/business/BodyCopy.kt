/*
 * Holds optional body text, bullet points and style, each of which may be null.
 */
package com.fenletra.partnerships.business

data class BodyCopy(
    val text: String?,
    val points: List<String>?,
    val style: String?
)
