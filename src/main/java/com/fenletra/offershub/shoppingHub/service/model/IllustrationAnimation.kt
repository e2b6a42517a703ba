package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * Both dark and light are required, one asset per theme.
 */
internal data class IllustrationAnimation(
    @c_2("dark")
    val dark: String,
    @c_2("light")
    val light: String,
)
