/*
 * Declares the Retrofit HTTP endpoints for scheme card tokenisation: listing the accounts and
 * cards a client instance may tokenise, checking one card by its hashed number, provisioning one
 * or several cards, reading the wallet, changing the cardholder verification method, deleting a
 * tokenised card and retrying provisioning. Most calls wrap the result in a Retrofit Response, so
 * an HTTP error status arrives as an emitted item that callers must inspect. The Completable and
 * the Single-of-list calls instead turn a non-2xx status into an error signal.
 */
package com.fenletra.netbank.data.tokenisation.service;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmRequest;
import com.fenletra.netbank.feature.tokenisation.dto.ChangeCvmResponse;
import com.fenletra.netbank.feature.tokenisation.dto.DeleteCardRequest;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardRequest;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardResponse;
import com.fenletra.netbank.feature.tokenisation.dto.ProvisionCardsRequest;
import com.fenletra.netbank.feature.tokenisation.dto.RetryProvisionCardRequest;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse;

import java.util.List;

import retrofit2.Response;

public interface TokenisationService {

    /**
     * The client id fills the instanceId path segment, and the Response wrapper hands back the
     * status and headers along with the parsed body.
     */
    @GET("/innovate/SchemeTokenization/eligibleaccountsandcards/instanceId/{clientId}")
    Flowable<Response<TokenisableAccountsAndCardsResponse>> getTokenisableAccountsAndCards(
        @Path("clientId") String clientId);

    /**
     * Retrofit URL-encodes both path values, and it leaves the flow query parameter out entirely
     * when flow is null.
     */
    @GET("/innovate/SchemeTokenization/eligibleaccountsandcards/instanceId/{clientId}/card/{hashedCardNumber}")
    Flowable<Response<TokenisableCardResponse>> canProvisionCard(@Path("clientId") String clientId,
                                                                   @Path("hashedCardNumber") String hashedCard,
                                                                   @Query("flow") String flow);

    /**
     * With Response<Void> the body is discarded, so success is judged from the HTTP status alone.
     */
    @POST("/innovate/SchemeTokenization/provisioncard")
    Flowable<Response<Void>> provisionCard(@Body ProvisionCardRequest request);

    /**
     * Completes on a 2xx status and errors otherwise. No response body is read, so nothing beyond
     * success or failure reaches the caller.
     */
    @POST("/innovate/SchemeTokenization/provisioncards")
    Completable provisionCards(@Body ProvisionCardsRequest request);

    @GET("/innovate/SchemeTokenization/instances/{instanceId}/wallet")
    Flowable<Response<Void>> getWallet(@Path("instanceId") String instanceId);

    /**
     * Posts to the changeCvmMode path. The method below takes the same request type but posts to
     * changeCvm and returns a Single.
     */
    @POST("/innovate/SchemeTokenization/instances/{instanceId}/changeCvmMode")
    Flowable<Response<ChangeCvmResponse>> changeCvm(@Path("instanceId") String instanceId,
        @Body ChangeCvmRequest changeCVMRequest);

    @POST("/innovate/SchemeTokenization/instances/{instanceId}/changeCvm")
    Single<Response<ChangeCvmResponse>> changeMastercardsVerificationMethod(
        @Path("instanceId") String instanceId,
        @Body ChangeCvmRequest changeCVMRequest);

    /**
     * Deletion is sent as a POST whose body identifies the card. The outcome is again read from
     * the status only.
     */
    @POST("/innovate/SchemeTokenization/instances/{instanceId}/deleteTokenizedCard")
    Flowable<Response<Void>> deleteCard(
        @Path("instanceId") String instanceId,
        @Body DeleteCardRequest deleteCardRequest);

    /**
     * Because the list is not wrapped in a Response, an HTTP error status reaches the subscriber
     * as an error rather than as a value.
     */
    @POST("/innovate/SchemeTokenization/instances/{instanceId}/retryProvision")
    Single<List<ProvisionCardResponse>> retryProvisionCard(
        @Path("instanceId") String instanceId,
        @Body RetryProvisionCardRequest retryProvisionCardRequest);
}
