/*
 * Retrofit declarations for the notification-preferences rules endpoints, with paths relative to
 * the client's base URL. Most calls return Completable. createRule and retrieveNotificationRules
 * instead expose the raw Response, so the manager can run it through DpRetrofitResultHandler.
 */
package com.fenletra.business.transactionnotification.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import com.fenletra.business.transactionnotification.dto.AccountRuleDto
import com.fenletra.business.transactionnotification.dto.CreateRuleResponse
import com.fenletra.business.transactionnotification.dto.DeleteRuleRequest

import retrofit2.Response

internal interface TransactionNotificationService {
    @PUT("innovate/notificationpreferences/v0/rules")
    fun createOrUpdateRule(@Body accountRuleDto: AccountRuleDto): Completable

    @HTTP(method = "DELETE", path = "innovate/notificationpreferences/v0/rules", hasBody = true)
    fun deleteRule(@Body deleteRuleRequest: DeleteRuleRequest): Completable

    @PUT("innovate/notificationpreferences/v0/transactions/optIn")
    fun optInAllAccounts(): Completable

    @POST("innovate/notificationpreferences/v0/rules")
    fun createRule(@Body accountRuleDto: AccountRuleDto): Single<Response<CreateRuleResponse>>

    @GET("innovate/notificationpreferences/v0/rules")
    fun retrieveNotificationRules(): Flowable<Response<List<AccountRuleDto>>>

    @POST("innovate/notificationpreferences/v0/rules/delete")
    fun deleteRuleUsingPost(@Body deleteRuleRequest: DeleteRuleRequest): Completable
}
