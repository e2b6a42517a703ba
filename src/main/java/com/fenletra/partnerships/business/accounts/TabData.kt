/*
 * Pairs a tab key with an optional list of items, each a string-to-string map.
 */
package com.fenletra.partnerships.business.accounts

data class TabData(
    val key: String,
    val items: List<Map<String, String>>?,
)
