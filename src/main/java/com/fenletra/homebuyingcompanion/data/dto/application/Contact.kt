package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2

/**
 * Type and value are plain strings; nothing here limits which types are allowed.
 */
data class Contact(
    @field:c_2("type") val type: String?,
    @field:c_2("value") val value: String?
)
