/*
 * Retrofit calls for payee-side checks in QR transactions: bank details by BSB, first-time payment
 * status, payee confirmation and saved deposit history. Each suspend call returns the parsed body
 * and throws on a non-2xx reply.
 */
package com.fenletra.qrcardless.data.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.fenletra.qrcardless.data.service.model.FirstTimePaymentResponse
import com.fenletra.qrcardless.data.service.model.QrBsbResponse
import com.fenletra.qrcardless.data.service.model.QrDepositHistoryResponse
import com.fenletra.qrcardless.data.service.model.QrPayeeConfirmationRequest
import com.fenletra.qrcardless.data.service.model.QrPayeeConfirmationResponse

interface QrCodeTransactionsService {
    /**
     * The BSB fills the path segment, and Retrofit URL-encodes it.
     */
    @GET("retail/payments.edge.v1/bankdetails/{bsb}")
    suspend fun getBankDetails(@Path("bsb") bsb: String): QrBsbResponse

    /**
     * Creditor account details are sent in a header, while the literal x segment stays fixed in
     * the path.
     */
    @GET("retail/payments.edge.v1/creditors/x/first-time-payment-status")
    suspend fun getFirstTimePaymentStatus(
        @Header("x-param-map-creditoraccount") creditorAccountDetails: String
    ): FirstTimePaymentResponse

    @POST("retail/payments.edge.v1/payments/payeeconfirmation")
    suspend fun payeeConfirmation(
        @Body request: QrPayeeConfirmationRequest
    ): QrPayeeConfirmationResponse

    @GET("digital/qrtransactions/api/savedDepositsHistory")
    suspend fun getDepositsHistory(): QrDepositHistoryResponse
}
