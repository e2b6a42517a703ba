package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * Label text for accessibility services; may be absent in the payload.
 */
internal data class Accessibility(
    @c_2("accessibilityLabel") val accessibilityLabel: String?
)
