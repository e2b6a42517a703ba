/*
 * Its single suspending invoke operator lets each use case be called like a function.
 */
package com.fenletra.merchants.merchantfacility.business.domain

interface UseCase<R, P> {
    suspend operator fun invoke(params: P): R
}
