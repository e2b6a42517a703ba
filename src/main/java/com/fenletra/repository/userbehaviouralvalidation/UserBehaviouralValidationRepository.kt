/*
 * Starts user behavioural validation for a customer session whose id may be null.
 */
package com.fenletra.repository.userbehaviouralvalidation

interface UserBehaviouralValidationRepository {

    suspend fun initialise(customerSessionId: String?)
}
