/*
 * JSON wrapper whose applications key holds the ProductApplicationDto list.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class ProductApplicationsDto(
    @SerializedName("applications") val applicationsDto: List<ProductApplicationDto>
)
