package com.fenletra.digitalplatform.services.userbehaviouralvalidation

import Na.JsonFieldName

/**
 * Request body for the initialise call; customerSessionId is sent under the JSON field of the same
 * name.
 */
data class UserBehaviouralValidationInitialiseRequest(

    @JsonFieldName("customerSessionId")
    val customerSessionId: String

)
