package com.fenletra.homehubinlife.data.dto

import Na.c_2

/**
 * All parts are nullable. A present formatted value does not guarantee that street1, suburb, state
 * or postcode are set.
 */
data class Address(
        @c_2("formatted")
        val formatted: String?,
        @c_2("street1")
        val street1: String?,
        @c_2("suburb")
        val suburb: String?,
        @c_2("state")
        val state: String?,
        @c_2("postcode")
        val postcode: String?,
)
