/*
 * Describes a country by name and code, with two mutable flags that callers can toggle in place.
 */
package com.fenletra.registertrip.business.model

data class Country(
    val name: String,
    val code: String,
    var isChecked: Boolean = false,
    var selected: Boolean = false
)
