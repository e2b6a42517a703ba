/*
 * Required leading text; trailing text, trailing items and descriptions default to null.
 */
package com.fenletra.partnerships.business.servicesummary

public data class Item(
    public val leading: String,
    public val trailing: String? = null,
    public val trailingItems: List<String>? = null,
    public val descriptions: List<String>? = null,
)
