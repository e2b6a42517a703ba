/*
 * Holds a label and value pair, plus an optional third text that defaults to null.
 */
package com.fenletra.businessoverdraft.business.api.model

data class Limit(val label: String, val value: String, val contentDescription: String? = null)
