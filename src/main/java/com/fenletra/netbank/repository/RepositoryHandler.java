package com.fenletra.netbank.repository;

/**
 * This interface provides basic methods for beans/classes that manipulate the query data
 * to and from api.
 *
 * @param <T> generic beans that will be the result of this query
 * @param <D> optional generic param that can be passed to get the request data
 */
public interface RepositoryHandler<T, D> {

    /**
     * Checked when a GET request is started to decide whether progress should be shown.
     *
     * @return <code>true</code> if repository is valid like cache is not expired sample.
     */
    boolean isRepositoryValid();

    /**
     * Typically, this method will return the data from the cache if valid
     * else it can refresh the data from an api request.
     *
     * @param data optional request data for api.
     * @return T data requested from api
     */
    T getData(D data) throws RepositoryException;

    /**
     * This triggers the actual data update by processing the api calls
     * based on the operation as necessary.
     *
     * @param operationId specific operation id
     * @param data         request data
     * @return updated data from api
     */
    T updateData(String operationId, D data);

    /**
     * Invalidates the repository cache.
     */
    void invalidateRepositoryCache();
}
