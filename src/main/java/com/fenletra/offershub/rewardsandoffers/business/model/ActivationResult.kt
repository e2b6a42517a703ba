/*
 * Sealed two-outcome result of an activation, carrying no data either way.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

sealed class ActivationResult {
    object Success : ActivationResult()
    object Failure : ActivationResult()
}
