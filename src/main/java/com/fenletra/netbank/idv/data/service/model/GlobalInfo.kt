package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Dto for base Global info
 *
 * @param saveProgressCTA save progress CTA dto
 */
data class GlobalInfo(
    @c_2("saveProgressCTA") val saveProgressCTA: ManualEntryCtaDto
)
