package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * CONTACT_LINK maps to "CONTACT_US", so the constant name differs from its wire value.
 */
enum class SecondaryLink(val type: String) {
        @c_2("CONTACT_US")
    CONTACT_LINK("CONTACT_US"),

    @c_2("FURTHER_INFO")
    FURTHER_INFO("FURTHER_INFO")
}
