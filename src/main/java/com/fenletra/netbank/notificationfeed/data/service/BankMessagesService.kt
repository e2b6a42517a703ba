/*
 * Declares the Retrofit endpoints of the app inbox, all under xapi/inbox/v1/app/messages and each
 * taking a caller-supplied x-request-id header.
 */
package com.fenletra.netbank.notificationfeed.data.service

import com.fenletra.netbank.notificationfeed.data.dto.BankMessageDetailResponse
import com.fenletra.netbank.notificationfeed.data.dto.BankMessageIdList
import com.fenletra.netbank.notificationfeed.data.dto.BankMessagesResponse
import com.fenletra.netbank.notificationfeed.data.dto.InboxUnreadMessagesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BankMessagesService {

    @GET("xapi/inbox/v1/app/messages")
    suspend fun fetchBankMessages(@Header("x-request-id") requestId: String): Response<BankMessagesResponse>

    @GET("xapi/inbox/v1/app/messages/{bankMessageId}")
    suspend fun fetchBankMessageById(
        @Header("x-request-id") requestId: String,
        @Path("bankMessageId") bankMessageId: String
    ): Response<BankMessageDetailResponse>

    /**
     * Returns the body type rather than Response, so Retrofit throws HttpException on non-2xx
     * instead of returning a status to inspect.
     */
    @GET("xapi/inbox/v1/app/messages/number-of-unread")
    suspend fun getInboxUnreadCount(
        @Header("x-request-id") requestId: String
    ): InboxUnreadMessagesResponse

    /**
     * Deletion is a POST to a /delete suffix, not HTTP DELETE; Response<Unit> exposes only the
     * status.
     */
    @POST("xapi/inbox/v1/app/messages/{bankMessageId}/delete")
    suspend fun deleteBankMessageById(
        @Header("x-request-id") requestId: String,
        @Path("bankMessageId") bankMessageId: String
    ): Response<Unit>

    /**
     * One request marks every id in the posted list.
     */
    @POST("xapi/inbox/v1/app/messages/mark-as-read")
    suspend fun markBankMessagesAsRead(
        @Header("x-request-id") requestId: String,
        @Body bankMessageId: BankMessageIdList
    ): Response<Unit>
}
