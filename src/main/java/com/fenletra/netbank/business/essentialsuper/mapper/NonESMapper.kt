package com.fenletra.netbank.business.essentialsuper.mapper

import com.fenletra.netbank.business.essentialsuper.model.NonESDomainModel
import com.fenletra.netbank.data.essentialsuper.dto.NonESContentResponse

/**
 * NonESMapper shall be responsible for mapping NonES data from `NonES DTO` to `NonES Domain Model`.
 */
interface NonESMapper {

    /**
     * Transforms a `NonESContentResponse` into a `NonESDomainModel`.
     *
     * @param response The NonES content response.
     * @return The mapped NonES domain model.
     */
    fun mapToNonESContentOnly(
        response: NonESContentResponse
    ): NonESDomainModel?
}
