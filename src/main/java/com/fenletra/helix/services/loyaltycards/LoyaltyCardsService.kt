package com.fenletra.helix.services.loyaltycards

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

private const val SERVICE_PATH_PREFIX = "/Neon/Apps/ESD.Wallets.MembershipCards/v1/App/MembershipCard"

/**
 * The customer's loyalty (membership) cards kept by the wallet service; every call answers with the
 * cards as the service now holds them.
 */
interface LoyaltyCardsService {
    @POST("$SERVICE_PATH_PREFIX/GetCards")
    fun getLoyaltyCards(@Body request: LoyaltyCardsGetRequest): Single<LoyaltyCardsResponse>

    @POST("$SERVICE_PATH_PREFIX/CreateCards")
    fun addLoyaltyCards(@Body request: LoyaltyCardsRequest): Single<LoyaltyCardsResponse>

    @POST("$SERVICE_PATH_PREFIX/UpdateCards")
    fun updateLoyaltyCards(@Body request: LoyaltyCardsRequest): Single<LoyaltyCardsResponse>

    @POST("$SERVICE_PATH_PREFIX/RemoveCards")
    fun removeLoyaltyCards(@Body request: LoyaltyCardsDeleteRequest): Single<LoyaltyCardsResponse>
}
