/*
 * Declares a Retrofit suspend POST that sends a SuperChoiceFormRequest and returns the raw
 * Response of SuperChoiceFormResponse.
 */
package com.fenletra.netbank.data.essentialsuper.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.essentialsuper.dto.SuperChoiceFormRequest
import com.fenletra.netbank.data.essentialsuper.dto.SuperChoiceFormResponse

import retrofit2.Response

interface EssentialSuperService {

    @POST(SUPER_CHOICE_FORM_ENDPOINT)
    suspend fun getSuperChoiceForm(@Body request: SuperChoiceFormRequest): Response<SuperChoiceFormResponse>

    companion object {
        // Annotation arguments must be compile-time constants, which is why the path is a const
        // val.
        const val SUPER_CHOICE_FORM_ENDPOINT = "retail/RetailSuper.Edge/api/generate-form"
    }
}
