/*
 * Models a confirmation content fetch as Success wrapping the service response, or a singleton
 * Failure that carries no details.
 */
package com.fenletra.profileswitching.data.repository.business.model

import com.fenletra.profileswitching.data.services.business.model.ConfirmationContentResponse

public sealed class ConfirmationContentResult {
    public class Success(val confirmationContentResponse: ConfirmationContentResponse) :
        ConfirmationContentResult()

    public object Failure : ConfirmationContentResult()
}
