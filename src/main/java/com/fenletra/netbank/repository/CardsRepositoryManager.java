package com.fenletra.netbank.repository;

import android.os.Handler;

import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.netbank.repository.RepositoryHandlers.CardsApiHandlerImpl;
import com.fenletra.netbank.services.DomainApiServiceProxy;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;

/**
 * This class is provided to maintain any api queries and refresh logic for internal cache.
 */
public class CardsRepositoryManager {
    /**
     * Listeners and progress callbacks are posted through this handler.
     */
    private Handler mUiHandler;
    private RepositoryProcessorService mRepositoryService;
    private final CardsApiHandlerImpl cardsApiHandler;

    public CardsRepositoryManager(Handler uiHandler, Gson gson, DomainApiServiceProxy domainApiService, CardsCache cardsCache) {
        mUiHandler = uiHandler;
        this.cardsApiHandler = new CardsApiHandlerImpl(gson, domainApiService, cardsCache);
        // Each manager owns its own pool, so requests are serialised only within one manager.
        mRepositoryService = new RepositoryProcessorService();
    }

    /**
     * Creates a request of the given type. Once {@link RepositoryRequest#start()} or
     * {@link RepositoryRequest#start(RepositoryResponseListener)} is called the request is
     * queued on the repository executor and its listeners are called on the UI thread.
     * @param requestType GET, UPDATE or RESET_CACHE request we are trying to enqueue
     * @return {@link RepositoryRequest}
     */
    private RepositoryRequest request(RepositoryRequest.RequestType requestType) {
        return new RepositoryRequest(this, cardsApiHandler, requestType, mUiHandler);
    }

    /**
     * Package-private so RepositoryRequest can submit its work here.
     */
    ExecutorService getExecutorService() {
        return mRepositoryService;
    }

    public RepositoryRequest getRequest() {
        return request(RepositoryRequest.RequestType.GET);
    }

    /**
     * Invalidates the cache on the executor; the request must still be started.
     */
    public RepositoryRequest reset() {
        return request(RepositoryRequest.RequestType.RESET_CACHE);
    }


}
