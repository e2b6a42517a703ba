/*
 * Shared shape for ordered, switchable text children, each also a DetailContentDto.
 */
package com.fenletra.productcatalogue.data.service.dto.detail.text

import com.fenletra.productcatalogue.data.service.dto.detail.DetailContentDto

interface TextChildContent : DetailContentDto {
    val module: String?
    val order: Int?
    val enabled: Boolean?
}
