/*
 * Contract for turning an ESContentResponse and an optional balance string into an ESDomainModel,
 * or null.
 */
package com.fenletra.netbank.business.essentialsuper.mapper

import com.fenletra.netbank.business.essentialsuper.model.ESDomainModel
import com.fenletra.netbank.data.essentialsuper.dto.ESContentResponse

interface ESMapper {
  fun mapToESContentOnly(response: ESContentResponse, accountBalance: String?): ESDomainModel?
}
