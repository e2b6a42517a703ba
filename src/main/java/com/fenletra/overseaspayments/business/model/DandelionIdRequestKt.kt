/*
 * Maps a business-layer DandelionIdRequest onto the data-layer GetDandelionIdRequestDto by copying
 * each of the seven fields by name, with no conversion or defaulting.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.GetDandelionIdRequestDto

fun DandelionIdRequest.toDandelionIdRequestDto() =
    GetDandelionIdRequestDto(
        accountNumber = this.accountNumber,
        sourceCurrency = this.sourceCurrency,
        targetCountryCode = this.targetCountryCode,
        sourceAmount = this.sourceAmount,
        targetAmount = this.targetAmount,
        targetCurrency = this.targetCurrency,
        doNotConvert = this.doNotConvert,
    )
