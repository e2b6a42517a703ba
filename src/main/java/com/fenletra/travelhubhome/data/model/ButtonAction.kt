package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * Either field may be missing, so consumers must handle null.
 */
internal data class ButtonAction(
    @c_2("url") val url: String?,
    @c_2("actionIdentifier") val actionIdentifier: String?
)
