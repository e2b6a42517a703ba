/*
 * Declares the Retrofit endpoints of the bill hub edge API; Retrofit generates the implementation,
 * so each method makes one HTTP call. Some methods return RxJava Single or Completable, which send
 * the request only when subscribed, while others are suspend functions called from coroutines.
 * Methods typed Response<...> hand non-2xx replies back for the caller to check, whereas a bare
 * body type or Completable turns them into an error.
 */
package com.fenletra.billsense.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Completable
import io.reactivex.Single

import com.fenletra.billsense.data.model.AutoConfirmationResponse
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillHubResponse
import com.fenletra.billsense.data.model.BillerListResponse
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.EligibleAccountsResponse
import com.fenletra.billsense.data.model.GetBillRequest
import com.fenletra.billsense.data.model.GetManualBillRequest
import com.fenletra.billsense.data.model.ManualBillInfoResponse
import com.fenletra.billsense.data.model.ManualBillRequest

import retrofit2.Response

interface BillHubService {

    /**
     * Without a leading slash, this path and the autoconfirm one resolve against the base URL's
     * own path, while slash-prefixed paths resolve from the host root.
     */
    @GET("retail/billhub.edge/v1/billhub/v3")
    fun getBillHubV3(): Single<Response<BillHubResponse>>

    @POST("/retail/billhub.edge/v1/bills/predicted/currentInstance")
    fun getBillInstance(@Body request: GetBillRequest): Single<Response<Bill>>

    /**
     * The same POST endpoint serves the three manual-bill calls below; they differ only in how the
     * reply is read: parsed body, status only, or status plus body.
     */
    @POST("/retail/billhub.edge/v1/manualbills/bill")
    suspend fun manualBill(@Body request: ManualBillRequest): ManualBillInfoResponse

    @POST("/retail/billhub.edge/v1/manualbills/bill")
    suspend fun updateManualBill(@Body request: ManualBillRequest): Response<Unit>

    @POST("/retail/billhub.edge/v1/manualbills/bill")
    suspend fun editManualBill(@Body request: ManualBillRequest): Response<ManualBillInfoResponse>

    @POST("/retail/billhub.edge/v1/manualbills/bill/{billSequenceNo}")
    suspend fun deleteManualBillOccurrence(@Path("billSequenceNo") billSequenceNo: String): Response<Unit>

    @POST("/retail/billhub.edge/v1/manualbills/currentInstance")
    suspend fun getManualBillInstance(@Body request: GetManualBillRequest): Response<Bill>

    @POST("/retail/billhub.edge/v1/billhub/predicted/updatebills")
    fun updateBills(@Body request: BillsUpdateRequest): Completable

    @GET("/retail/billhub.edge/v1/account/manualbills/eligibleaccounts")
    suspend fun getRelatedAccounts(): EligibleAccountsResponse

    /**
     * When predictedBillStatus is null, Retrofit leaves the query parameter out of the URL.
     */
    @GET("/retail/billhub.edge/v1/billhub/predicted/billers")
    fun getBillersByStatus(
        @Query("predictedBillStatuses") predictedBillStatus: String? = null
    ): Single<Response<BillerListResponse>>

    @GET("/retail/billhub.edge/v1/bills/predicted/unconfirmed")
    fun getUnconfirmedBills(): Single<Response<BillerListResponse>>

    @POST("retail/billhub.edge/v1/bills/predicted/autoconfirm")
    fun autoConfirmBills() : Single<Response<AutoConfirmationResponse>>
}
