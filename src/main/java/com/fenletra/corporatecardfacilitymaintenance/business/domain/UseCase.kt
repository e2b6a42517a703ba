package com.fenletra.corporatecardfacilitymaintenance.business.domain

/**
 * Use cases are classes that represent a single action
 *
 *
 * @param <R> the type of data returned by the use case
 * @param <P> the type of data passed to the use case
 */
internal interface UseCase<R, in P> {
    /**
     * Declared as an operator so a use case can be called like a function with its params.
     */
    suspend operator fun invoke(
        params: P,
    ): R
}
