/*
 * Copies a BranchRequest field by field into the request DTO, and turns a possibly null list of
 * branch DTOs into Branch models.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.BranchDto
import com.fenletra.overseaspayments.data.model.GetBranchesRequestDto

internal fun BranchRequest.mapToBranchRequestDto(): GetBranchesRequestDto = GetBranchesRequestDto(
    countryCode = countryCode,
    bankId = bankId,
    state = state,
    city = city
)

/**
 * Entries without an id or name are skipped, and a null list gives an empty list.
 */
internal fun List<BranchDto>?.mapToBranches(): List<Branch> =
    this?.mapNotNull { dto ->
        Branch(
            id = dto.id?.toInt() ?: return@mapNotNull null,
            name = dto.name ?: return@mapNotNull null,
            number = dto.number
        )
    }.orEmpty()
