package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * This entity represents the Tags specific to MeltaTec usage.
 */
data class MeltaTecCta(
    @field:c_2("text")
    val text: String?,
    @field:c_2("interactionKey")
    val interactionKey: String?,
    @field:c_2("meltaTecTag")
    val meltaTecTag: String?,
)
