package com.fenletra.profileswitching.data.services.model.response

import json.JsonFieldName

/**
 * Both pages are optional; a missing JSON key leaves the matching property null.
 */
internal class DeleteProfileContentResponse(
    @JsonFieldName("successPage") val successPageContent: DeleteProfileSuccessContentResponse? = null,
    @JsonFieldName("confirmationPage") val confirmationPageContent: DeleteProfileConfirmationContentResponse? = null
)
