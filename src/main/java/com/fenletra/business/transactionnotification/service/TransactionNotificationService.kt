package com.fenletra.business.transactionnotification.service

import Jg.Body
import Jg.GET
import Jg.HTTP
import Jg.POST
import Jg.PUT

import ad.Completable
import ad.Flowable
import ad.Single

import com.fenletra.business.transactionnotification.dto.AccountRuleDto
import com.fenletra.business.transactionnotification.dto.CreateRuleResponse
import com.fenletra.business.transactionnotification.dto.DeleteRuleRequest

import retrofit2.Response

internal interface TransactionNotificationService {
    @PUT("innovate/notificationpreferences/v0/rules")
    fun createOrUpdateRule(@Body accountRuleDto: AccountRuleDto): Completable

    /**
     * The HTTP annotation is needed here because a DELETE request has to declare hasBody for a
     * body to be sent.
     */
    @HTTP(method = "DELETE", path = "innovate/notificationpreferences/v0/rules", hasBody = true)
    fun deleteRule(@Body deleteRuleRequest: DeleteRuleRequest): Completable

    @PUT("innovate/notificationpreferences/v0/transactions/optIn")
    fun optInAllAccounts(): Completable

    /**
     * Same path as createOrUpdateRule but via POST, and it returns the raw Response so the caller
     * can inspect the status and body.
     */
    @POST("innovate/notificationpreferences/v0/rules")
    fun createRule(@Body accountRuleDto: AccountRuleDto): Single<Response<CreateRuleResponse>>

    @GET("innovate/notificationpreferences/v0/rules")
    fun retrieveNotificationRules(): Flowable<Response<List<AccountRuleDto>>>

    /**
     * POST alternative to deleteRule for sending the delete request body.
     */
    @POST("innovate/notificationpreferences/v0/rules/delete")
    fun deleteRuleUsingPost(@Body deleteRuleRequest: DeleteRuleRequest): Completable
}
