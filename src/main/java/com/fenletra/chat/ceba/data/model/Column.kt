package com.fenletra.chat.ceba.data.model

import Na.c_2

/**
 * Column heading shown with an optional icon; both fields may be absent.
 */
data class Column(
    @field:c_2("columnName") val name: String?,
    @field:c_2("iconName") val icon: String?
)
