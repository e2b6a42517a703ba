package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Wraps the single pocketAccount entry; null when the content document leaves it out.
 */
data class EligibleAccountsContentDocument(
    @field:c_2("pocketAccount") val pocketAccount: PocketAccount?,
)
