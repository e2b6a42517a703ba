/*
 * Copies a PreValRequest field by field into the data-layer PreValRequestDto; JvmName sets the
 * Java class name that holds this extension.
 */
@file:JvmName("PreValRequestKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.PreValRequestDto

/**
 * Named arguments make the argument order irrelevant; each value, nulls included, is passed
 * through unchanged.
 */
fun PreValRequest.toPreValRequestDto() = PreValRequestDto(
    countryToCode = countryToCode,
    beneFirstName = beneFirstName,
    beneLastName = beneLastName,
    bankId = bankId,
    bankAccountType = bankAccountType,
    payoutPartnerId = payoutPartnerId,
    isIBANValue = isIBANValue,
    accountNumber = accountNumber,
    mobileNumber = mobileNumber,
    beneMiddleName = beneMiddleName,
    deliveryMethodId = deliveryMethodId
)
