/*
 * Declares the Retrofit calls that fetch screen content for the overseas payment flow. Every
 * method is a suspend POST of a CQ5CopyRequest to the same relative path, so the methods differ
 * only in the DTO that the converter parses the reply into. Each returns the raw Response, so HTTP
 * error statuses reach the caller to check rather than being thrown.
 */
package com.fenletra.overseaspayments.data.service

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.overseaspayments.data.model.AccountSelectorContentResponse
import com.fenletra.overseaspayments.data.model.CountryListAemContentDto
import com.fenletra.overseaspayments.data.model.CurrencySelectorAemContentDto
import com.fenletra.overseaspayments.data.model.FxCalculatorContentDto
import com.fenletra.overseaspayments.data.model.RecipientAdditionalTransferDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.RecipientAddressAemContentDto
import com.fenletra.overseaspayments.data.model.RecipientDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.TransferReviewDetailsAemContentDto
import com.fenletra.overseaspayments.data.model.WhatAllInfoNeedContentDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Relative path with no leading slash, so Retrofit resolves it under the base URL's path instead
 * of replacing that path.
 */
private const val AEM_URL = "retail/contentservice.edge/v1/content"

/**
 * The URL and body type are shared by every method, so the request passed in decides which content
 * the server sends back. The method chosen only fixes how the body is parsed.
 */
internal interface OverseasPaymentsContentService {
    @POST(AEM_URL)
    suspend fun getAccountSelectorContent(@Body request: CQ5CopyRequest): Response<AccountSelectorContentResponse>

    @POST(AEM_URL)
    suspend fun getCurrencySelectorContent(@Body request: CQ5CopyRequest): Response<CurrencySelectorAemContentDto>

    @POST(AEM_URL)
    suspend fun getRecipientAddressContent(@Body request: CQ5CopyRequest): Response<RecipientAddressAemContentDto>

    @POST(AEM_URL)
    suspend fun getRecipientDetailsContent(@Body request: CQ5CopyRequest): Response<RecipientDetailsAemContentDto>

    @POST(AEM_URL)
    suspend fun getAllRequiredInfoContent(@Body request: CQ5CopyRequest): Response<WhatAllInfoNeedContentDto>

    @POST(AEM_URL)
    suspend fun getCountryListContent(@Body request: CQ5CopyRequest): Response<CountryListAemContentDto>

    @POST(AEM_URL)
    suspend fun getFxCalculatorContent(@Body request: CQ5CopyRequest): Response<FxCalculatorContentDto>

    @POST(AEM_URL)
    suspend fun getRecipientAdditionalTransferDetailsContent(@Body request: CQ5CopyRequest): Response<RecipientAdditionalTransferDetailsAemContentDto>

    @POST(AEM_URL)
    suspend fun getTransferReviewDetailsContent(@Body request: CQ5CopyRequest): Response<TransferReviewDetailsAemContentDto>
}
