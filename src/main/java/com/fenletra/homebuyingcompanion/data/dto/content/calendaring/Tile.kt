package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * Text shown on the lender tile; any field may be null when absent.
 */
data class Tile(
    @c_2("header")
    val header: String?,
    @c_2("contactLender")
    val contactLender: String?,
    @c_2("lenderAssigned")
    val lenderAssigned: String?,
    @c_2("bubbleText")
    val bubbleText: String?
)
