package com.fenletra.netbank.repository;

import com.fenletra.netbank.feature.search.inject.MainThread;

/**
 * This the default listener which will be used by the current class
 * to communicate the results.
 * Generic Parameters to be used....as shown below
 *
 * @param <T> response type which be the expected result
 * @param <E>    data type of error like it can be our custom object
 */
public interface RepositoryResponseListener<T, E> {

    /**
     * This method will provide the successful result from the api request.
     *
     * @param response response object of the request
     */
    @MainThread
    void successResponse(T response);

    /**
     * This method indicates the error if and only if an error occurs for the api
     * request made.
     *
     * @param errorResponse error data which contains the custom error data object
     */
    @MainThread
    void errorResponse(E errorResponse);

    /**
     * Shows a progress bar on screen.
     */
    @MainThread
    void showProgress();
}
