/*
 * Groups three ErrorDto values read from the JSON keys somethingWentWrong, noInternet and
 * noResultFound; none of them is declared nullable.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CommonErrorAemDto(

    @SerializedName("somethingWentWrong") val somethingWentWrong: ErrorDto,
    @SerializedName("noInternet") val noInternet: ErrorDto,
    @SerializedName("noResultFound") val noResultFound: ErrorDto
)
