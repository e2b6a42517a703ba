/*
 * Either a Success holding data or a Failure holding an error, never both.
 */
package com.fenletra.investinghub.data.dto.repo.result

sealed class RepositoryResult<out T, out E> {
    data class Success<out T>(val data: T) : RepositoryResult<T, Nothing>()

    data class Failure<out E>(val error: E) : RepositoryResult<Nothing, E>()
}
