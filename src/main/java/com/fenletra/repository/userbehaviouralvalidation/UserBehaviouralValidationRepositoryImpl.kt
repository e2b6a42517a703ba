/*
 * Starts user behavioural validation by wrapping the optional customer session id in a request and
 * handing it to UserBehaviouralValidationService.
 */
package com.fenletra.repository.userbehaviouralvalidation

import com.fenletra.digitalplatform.services.userbehaviouralvalidation.UserBehaviouralValidationInitialiseRequest
import com.fenletra.digitalplatform.services.userbehaviouralvalidation.UserBehaviouralValidationService
import javax.inject.Inject

class UserBehaviouralValidationRepositoryImpl @Inject constructor(
    private val userBehaviouralValidationService: UserBehaviouralValidationService
) : UserBehaviouralValidationRepository {

    /**
     * Returns once the service call returns, and any exception the service throws propagates to
     * the caller.
     */
    override suspend fun initialise(customerSessionId: String?) {
        userBehaviouralValidationService.initialise(UserBehaviouralValidationInitialiseRequest(customerSessionId))
    }
}
