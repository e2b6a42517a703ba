/*
 * Declares the Retrofit calls for QR-based cardless ATM transactions: trusted-device and
 * eligibility checks, fraud decisions, creating withdrawals and deposits, listing, executing or
 * deleting pre-staged transactions, and profaneCheck. Each call is a suspend function that returns
 * the parsed body, so a non-2xx reply is thrown as an exception rather than returned. The
 * interface keeps no state and sets no order of calls, which leaves any sequencing to the callers.
 * None of the paths starts with a slash, so Retrofit appends each one to the base URL's path.
 */
package com.fenletra.qrcardless.data.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.fenletra.qrcardless.data.service.model.QRTrustedDeviceResponse
import com.fenletra.qrcardless.data.service.model.QrCreateDepositRequest
import com.fenletra.qrcardless.data.service.model.QrCreateWithdrawalRequest
import com.fenletra.qrcardless.data.service.model.QrEligibilityCheckResponse
import com.fenletra.qrcardless.data.service.model.QrExecutePreStagedTransactionRequest
import com.fenletra.qrcardless.data.service.model.QrExecutePreStagedTransactionResponse
import com.fenletra.qrcardless.data.service.model.QrFraudCheckRequest
import com.fenletra.qrcardless.data.service.model.QrFraudCheckResponse
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckRequest
import com.fenletra.qrcardless.data.service.model.QrProfaneCheckResponse
import com.fenletra.qrcardless.data.service.model.QrSavedTransactionsResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionCreateResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionDeletionResponse
import com.fenletra.qrcardless.data.service.model.QrTransactionDetail

interface QrCodeInnovateService {
    /**
     * Device model and vendor are sent as request headers, and the request has no body.
     */
    @GET("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/trustedDeviceCheck")
    suspend fun getTrustedDeviceStatus(
        @Header("deviceModel") deviceModel: String,
        @Header("deviceVendor") deviceVendor: String
    ): QRTrustedDeviceResponse

    /**
     * transactionType is sent as a query parameter, and Retrofit URL-encodes its value.
     */
    @GET("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/getPrestagedTransactions")
    suspend fun getPreStagedTransactions(
        @Query("transactionType") transactionType: String
    ): QrSavedTransactionsResponse

    @GET("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/qrEligibilityCheck")
    suspend fun qrEligibilityCheck(): QrEligibilityCheckResponse

    @POST("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/getFraudDecision")
    suspend fun checkFraud(
        @Body qrFraudCheckRequest: QrFraudCheckRequest
    ): QrFraudCheckResponse

    /**
     * Withdrawal and deposit creation both return QrTransactionCreateResponse, so callers can read
     * either result the same way.
     */
    @POST("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/createWithdrawal")
    suspend fun createWithdrawal(@Body qrCreateWithdrawalRequest: QrCreateWithdrawalRequest): QrTransactionCreateResponse

    /**
     * Removal is requested with a PUT that carries the full transaction detail as its body.
     */
    @PUT("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/deletePrestagedTransaction")
    suspend fun deletePreStagedTransaction(@Body qrTransactionDetail: QrTransactionDetail): QrTransactionDeletionResponse

    @POST("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/executePrestagedTransaction")
    suspend fun executePreStagedTransaction(@Body qrExecutePreStagedTransactionRequest: QrExecutePreStagedTransactionRequest): QrExecutePreStagedTransactionResponse

    /**
     * The name and the route differ: profaneCheck posts to the address book validate-and-store
     * path.
     */
    @POST("innovate/atmqrcodetransactions.edge/v0/AddressBook/ValidateAndStoreAddressBook")
    suspend fun profaneCheck(@Body profaneCheckRequest: QrProfaneCheckRequest): QrProfaneCheckResponse

    @POST("innovate/atmqrcodetransactions.edge/v0/qrBasedTransaction/createDeposit")
    suspend fun createDeposit(@Body qrCreateDepositRequest: QrCreateDepositRequest): QrTransactionCreateResponse
}
