/*
 * Groups the success and confirmation page content of the delete-profile flow, as parsed by Gson;
 * either page may be null.
 */
package com.fenletra.profileswitching.data.services.model.response

import com.google.gson.annotations.SerializedName

class DeleteProfileContentResponse(
    @SerializedName("successPage") val successPageContent: DeleteProfileSuccessContentResponse? = null,
    @SerializedName("confirmationPage") val confirmationPageContent: DeleteProfileConfirmationContentResponse? = null
)
