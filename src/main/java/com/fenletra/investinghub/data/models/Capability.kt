package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * Each field is nullable; an absent key or value decodes as null.
 */
public data class Capability(
    @c_2("key")
    public val key: String? = null,
    @c_2("value")
    public val value: Boolean? = null,
    @c_2("endpoint")
    public val endpoint: String? = null
)
