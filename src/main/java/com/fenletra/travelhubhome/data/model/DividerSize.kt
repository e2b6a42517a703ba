package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * Values map from the lowercase strings in the payload.
 */
internal enum class DividerSize {
    @c_2("small")
    SMALL,

    @c_2("large")
    LARGE
}
