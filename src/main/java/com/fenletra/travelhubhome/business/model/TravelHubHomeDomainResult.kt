/*
 * Models an outcome as either Success carrying the container or one of four Failure kinds, so a
 * `when` over it can be exhaustive.
 */
package com.fenletra.travelhubhome.business.model

sealed class TravelHubHomeDomainResult {
    data class Success(val container: TravelHubHomeDomainContainer) : TravelHubHomeDomainResult()

    sealed class Failure : TravelHubHomeDomainResult()

    data class Exception(val message: String? = null) : Failure()
    data class ServiceFailure(val message: String? = null) : Failure()
    data class ArgumentException(val message: String? = null) : Failure()
    /**
     * The only failure without a message, so it is a single shared object.
     */
    data object ContentNotFound : Failure()
}
