package com.fenletra.helix.services.content

import Na.c_2

/**
 * All three texts are nullable; an absent key gives null.
 */
data class ProductSwitchConsentScreenContent(

    @c_2("consentTitle")
    val consentTitle: String?,

    @c_2("consentBody")
    val consentBody: String?,

    @c_2("agreeButton")
    val agreeButton: String?
)
