package com.fenletra.profileswitching.data.services.model

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.profileswitching.data.services.model.request.UpdateProfileAccountsRequest
import com.fenletra.profileswitching.data.services.model.response.DeleteProfileContentResponse
import com.fenletra.profileswitching.data.services.model.response.GetProfilesResponse
import com.fenletra.profileswitching.data.services.model.response.NotEligibleErrorContentResponse
import com.fenletra.profileswitching.data.services.model.response.Profile

import retrofit2.Response

/**
 *  Endpoints that handle the network requests for profile data.
 *  Exposes REST-style methods which correspond directly to edge endpoints.
 */
interface AppProfilesService {
    /**
     * Gets all profiles of the user.
     */
    @GET("innovate/profilepreferences.edge/v1/profiles")
    suspend fun getProfiles(): Response<GetProfilesResponse>

    /**
     * Updates a profile with the attached accounts.
     */
    @POST("innovate/profilepreferences.edge/v1/profiles/{profileId}")
    suspend fun updateProfiles(
        @Path("profileId") profileId: String,
        @Body updateProfileAccountsRequest: UpdateProfileAccountsRequest
    ): Profile

    /**
     * Obtains the content from AEM for the 'delete profile' page.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getDeleteProfileContent(
        @Body contentRequest: CQ5CopyRequest? =
            CQ5CopyRequest(AEM_DELETE_PROFILE_CONTENT_NODE_PATH)
    ): DeleteProfileContentResponse

    /**
     * Obtains the content from AEM for the business profile 'not eligible' error page.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getNotEligibleErrorContent(
        @Body contentRequest: CQ5CopyRequest? =
            CQ5CopyRequest(AEM_NOT_ELIGIBLE_ERROR_CONTENT_NODE_PATH)
    ): NotEligibleErrorContentResponse

    /**
     * Deletes a profile.
     *
     * @param profileId id of the profile that is being deleted.
     */
    @DELETE("innovate/profilepreferences.edge/v1/profiles/{profileId}")
    suspend fun deleteProfile(
        @Path("profileId") profileId: String?
    ): Response<Unit>

    /**
     * Node paths used as default request bodies for the two content calls; both calls post to the
     * same content endpoint, so only this path decides which page's content comes back.
     */
    companion object {
        // Changing this path changes what getDeleteProfileContent returns unless a caller passes
        // its own request.
        internal const val AEM_DELETE_PROFILE_CONTENT_NODE_PATH =
            "content/api/app/profile-switching/common/deleteprofile.jsoncnt.json"
        // Used only as the default body of getNotEligibleErrorContent; callers passing a request
        // override it.
        internal const val AEM_NOT_ELIGIBLE_ERROR_CONTENT_NODE_PATH =
            "content/api/app/profile-switching/business-profile/ineligible.jsoncnt.json"
    }
}
