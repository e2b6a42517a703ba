package com.fenletra.netbank.ui.legacycardsettings.services;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AppServiceBase;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

import org.json.JSONObject;

/**
 * Thin wrapper over AppServiceBase for the lock, temporary-stop and lost/stolen endpoints. Each
 * method forwards the caller's JSON body unchanged, so CardsServiceFacade decides which fields are
 * sent.
 */
public class CardsLockUnlockService extends AppServiceBase {

    /**
     * No method in this class uses this endpoint, so reporting a card lost cannot be sent through
     * this service.
     */
    private static final String REPORT_LOST_ENDPOINT
            = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/UpdateLostStolenStatus";

    private static final String RETRIEVE_LOST_STOLEN_DETAILS
            = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/RetrieveLostAndStolenDetails";

    private static final String CREATE_LOCKS_ENDPOINT
            = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/CreateLock";

    /**
     * Temporary stops use their own create and delete endpoints, separate from the standard lock
     * endpoints.
     */
    private static final String CREATE_TEMP_LOCK_ENDPOINT
            = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/CreateTempStop";

    private static final String DELETE_LOCKS_ENDPOINT
            = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/DeleteLock";

    private static final String DELETE_TEMP_LOCK_ENDPOINT
            = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/DeleteTempStop";

    private static final String UPDATE_LOCKS_ENDPOINT
            = "/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/UpdateLock";

    public CardsLockUnlockService(
            GenericHelixService helixService,
            HelixServiceExceptionHandler exceptionHandler,
            String painterURL, Scheduler mainThreadScheduler)
    {
        super(helixService, exceptionHandler, painterURL, mainThreadScheduler);
    }

    /**
     * Create locks for the given {@link JSONObject}.
     *
     * @param params   {@link JSONObject} with locks related key value pair.
     * @param listener {@link AppServiceListener} to get callback from the server.
     */
    public void createLocks(JSONObject params, AppServiceListener listener) {
        // Every public method here has the same shape: it passes params straight to doRequest, and
        // the listener receives the result.
        doRequest(CREATE_LOCKS_ENDPOINT, params, listener);
    }

    /**
     * Create temporary locks for the given {@link JSONObject}.
     *
     * @param params   {@link JSONObject} with locks related key value pair.
     * @param listener {@link AppServiceListener} to get callback from server.
     */
    public void createTempLock(JSONObject params, AppServiceListener listener) {
        doRequest(CREATE_TEMP_LOCK_ENDPOINT, params, listener);
    }

    /**
     * Delete locks for the given {@link JSONObject}.
     *
     * @param params   {@link JSONObject} with locks related key value pair.
     * @param listener {@link AppServiceListener} to get callback from server.
     */
    public void deleteLocks(JSONObject params, AppServiceListener listener) {
        doRequest(DELETE_LOCKS_ENDPOINT, params, listener);
    }

    /**
     * Delete temporary locks for the given {@link JSONObject}.
     *
     * @param params   {@link JSONObject} with locks related key value pair.
     * @param listener {@link AppServiceListener} to get callback from server.
     */
    public void deleteTempLock(JSONObject params, AppServiceListener listener) {
        doRequest(DELETE_TEMP_LOCK_ENDPOINT, params, listener);
    }

    /**
     * Retrieve lost and stolen details for the given {@link JSONObject}.
     *
     * @param params   {@link JSONObject} with locks related key value pair.
     * @param listener {@link AppServiceListener} to get callback from server.
     */
    public void retrieveLostAndStolenDetails(JSONObject params, AppServiceListener listener) {
        doRequest(RETRIEVE_LOST_STOLEN_DETAILS, params, listener);
    }

    /**
     * Update locks for the given {@link JSONObject}.
     *
     * @param params   {@link JSONObject} with locks related key value pair.
     * @param listener {@link AppServiceListener} to get callback from server for the changes.
     */
    public void updateLocks(JSONObject params, AppServiceListener listener) {
        doRequest(UPDATE_LOCKS_ENDPOINT, params, listener);
    }
}
