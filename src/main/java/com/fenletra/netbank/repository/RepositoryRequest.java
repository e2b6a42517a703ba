/*
 * Describes one repository call and runs it off the UI thread. The caller sets an id and params;
 * start then posts showProgress for a GET whose handler reports invalid data, and submits a
 * RepositoryObject to the manager's executor. RepositoryObject.run performs GET, UPDATE or
 * RESET_CACHE against the handler and posts the outcome to the listener through the UI Handler.
 * Because equality goes by handler class, the executor queues all requests for one handler class
 * one after another.
 */
package com.fenletra.netbank.repository;

import android.os.Handler;

public class RepositoryRequest {
    private String mRequestId;
    private Object mParams;
    private RequestType requestType;
    private final RepositoryHandler repositoryHandler;
    private Handler handler;

    /**
     * Kinds of request that can be made through this requester.
     */
    public enum RequestType {
        /**
         * GET reads through getData, UPDATE passes the request id and params to updateData, and
         * RESET_CACHE invalidates the cache without notifying anyone.
         */
        GET, UPDATE, RESET_CACHE
    }

    private CardsRepositoryManager mRepoManager;

    RepositoryRequest(CardsRepositoryManager repositoryManager, RepositoryHandler repositoryHandler,
                      RequestType requestType, Handler handler) {
        this.mRepoManager = repositoryManager;
        this.repositoryHandler = repositoryHandler;
        this.requestType = requestType;
        this.handler = handler;
    }

    public RepositoryRequest setRequestId(String requestId) {
        this.mRequestId = requestId;
        return this;
    }

    public <T> RepositoryRequest setParams(T params) {
        this.mParams = params;
        return this;
    }

    public void start() {
        start(null);
    }

    // Start repositoryObject on the executor service with specific request type
    public void start(RepositoryResponseListener repositoryResponseListener) {
        //schedule a repositoryObject to run on an executor thread
        if (requestType == RequestType.GET && !repositoryHandler.isRepositoryValid() && repositoryResponseListener != null) {
            // Progress is posted before queuing, and only for a GET that has a listener and whose
            // handler reports invalid data; a valid repository skips it.
            handler.post(() -> repositoryResponseListener.showProgress());
        }
        // The task captures the current id and params, so a setter called after start doesn't
        // change the queued run.
        mRepoManager.getExecutorService().submit(new RepositoryObject(repositoryHandler, requestType, mRequestId,
                mParams, repositoryResponseListener, handler));
    }

    protected static class RepositoryObject<T, D> implements Runnable {

        private RequestType requestType;

        private RepositoryResponseListener repoListener;

        private RepositoryHandler<T, D> repoHandler;

        private String requestId;

        private D params;

        private Handler uiHandler;

        RepositoryObject(RepositoryHandler<T, D> repoHandler, RequestType dmRequestType,
                         String requestId, D params, RepositoryResponseListener repoListener,
                         Handler uiHandler) {
            this.repoHandler = repoHandler;
            this.requestType = dmRequestType;
            this.repoListener = repoListener;
            this.requestId = requestId;
            this.params = params;
            this.uiHandler = uiHandler;
        }

        /**
         * Notifies the registered lister of the success/failure of the request made.
         * This method is always called on ui thread as we use the handler.
         * @param response response returned from the cached/api if any
         * @param errorResponse error thrown by the repository handler, if any
         */
        private void notifyListener(final T response, final RepositoryException errorResponse) {
            // Runs the listener on the Handler's thread. A non-null response goes to
            // successResponse; otherwise errorResponse receives the exception, which is null after
            // an unexpected throwable.
            uiHandler.post(() -> {
                if (repoListener != null) {
                    if (response != null) {
                        repoListener.successResponse(response);
                    } else {
                        repoListener.errorResponse(errorResponse);
                    }
                }
            });
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;

            if (other == null || getClass() != other.getClass()) return false;

            // Compares only the handler's class and ignores type, id and params, so two requests
            // for the same handler class are equal.
            return ((RepositoryObject) other).repoHandler.getClass().equals(repoHandler.getClass());
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Consistent with equals: the result is 31 plus the hash of the handler's class.
            result = prime * result + repoHandler.getClass().hashCode();
            return result;
        }

        @Override
        public void run() {
            T responseData;
            switch (requestType) {
                case GET:
                    try {
                        responseData = repoHandler.getData(params);
                    } catch (RepositoryException e) {
                        if (repoListener != null) {
                            // A RepositoryException is passed to the listener, and the run then
                            // ends normally.
                            notifyListener(null, e);
                        }
                        break;
                    } catch (Throwable e) {
                        if (repoListener != null) {
                            // Any other throwable still reports an error with a null payload and
                            // is then rethrown to the executor.
                            notifyListener(null, null);
                        }
                        throw e;
                    }
                    if (repoListener != null) {
                        notifyListener(responseData, null);
                    }
                    break;
                case UPDATE:
                    // UPDATE has no catch, so an exception from updateData reaches the executor
                    // without a listener call, and a null result is delivered as
                    // errorResponse(null).
                    responseData = (T) repoHandler.updateData(requestId, params);
                    if (repoListener != null) {
                        notifyListener(responseData, null);
                    }
                    break;
                case RESET_CACHE:
                    // The listener is never called for a cache reset.
                    repoHandler.invalidateRepositoryCache();
                    break;

            }
        }
    }
}
