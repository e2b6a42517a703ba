package com.fenletra.netbank.services;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

import com.fenletra.netbank.model.CardLockInfo;
import com.fenletra.netbank.services.dto.CreateLockRequest;
import com.fenletra.netbank.services.dto.DeleteLockRequest;
import com.fenletra.netbank.services.dto.RetrieveLockRequest;

import retrofit2.Response;

/**
 * Description of cards locks API.
 */
public interface CardsLocksService {
    /**
     * All three lock calls use POST with the request in the body, including retrieve and delete.
     */
    String RETRIEVE_LOCKS_ENDPOINT = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/RetrieveLocks";

    String CREATE_LOCKS_ENDPOINT = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/CreateLock";

    String DELETE_LOCKS_ENDPOINT = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/DeleteLock";

    /**
     * Retrieve locks of the card.
     *
     * @param retrieveLockRequest - Input for the endpoint.
     *
     * @return Single observable of Lock response wrapped into Response.
     */
    @POST(RETRIEVE_LOCKS_ENDPOINT)
    Single<Response<CardLockInfo>> retrieveLocks(@Body RetrieveLockRequest retrieveLockRequest);

    /**
     * Create locks of the card.
     *
     * @param createLockRequest - Input for the endpoint.
     *
     * @return Single observable of Lock response wrapped into Response.
     */
    @POST(CREATE_LOCKS_ENDPOINT)
    Single<Response<CardLockInfo>> createLocks(@Body CreateLockRequest createLockRequest);

    /**
     * Delete locks of the card.
     *
     * @param deleteLockRequest - Input for the endpoint.
     *
     * @return Single observable of Lock response wrapped into Response.
     */
    @POST(DELETE_LOCKS_ENDPOINT)
    Single<Response<CardLockInfo>> deleteLocks(@Body DeleteLockRequest deleteLockRequest);
}
