/*
 * Retrofit interface for business-profile calls: it creates a profile, fetches the eligible
 * business entities and accounts, and loads two content documents. Each method is a suspend
 * function and must be called from a coroutine. The two content calls post to the same endpoint
 * and differ only in the path placed in the request body.
 */
package com.fenletra.profileswitching.data.services.business

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.profileswitching.data.services.business.model.BusinessProfileEntitiesAndAccountsResponse
import com.fenletra.profileswitching.data.services.business.model.ConfirmationContentResponse
import com.fenletra.profileswitching.data.services.model.request.CreateProfileRequest
import com.fenletra.profileswitching.data.services.model.response.Profile

import retrofit2.Response

interface BusinessProfileService {

  /**
   * Returns a Response, so a non-2xx reply comes back as a value whose status the caller must
   * check.
   */
  @POST("innovate/profilepreferences.edge/v1/profiles")
  suspend fun createProfile(
    @Body createProfileRequest: CreateProfileRequest
  ): Response<Profile>

  @GET("innovate/profilepreferences.edge/v1/profile-eligibility/business/accounts")
  suspend fun getBusinessEntitiesAndAccounts(): Response<BusinessProfileEntitiesAndAccountsResponse>

  /**
   * Returns the parsed body directly, so under Retrofit's suspend support a non-2xx reply throws
   * HttpException. Called with no argument, it sends a request built from the onboarding path
   * constant.
   */
  @POST("retail/contentservice.edge/v1/content")
  suspend fun getOnboardingContent(
    @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
      AEM_ONBOARDING_CONTENT_NODE_PATH
    )
  ): BusinessProfileOnboardingContentResponse

  @POST("retail/contentservice.edge/v1/content")
  suspend fun getConfirmationContent(
    @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
      AEM_CONFIRMATION_CONTENT_NODE_PATH
    )
  ): Response<ConfirmationContentResponse>

  companion object {
    const val AEM_ONBOARDING_CONTENT_NODE_PATH =
      "content/api/app/profile-switching/business-profile/cvp.jsoncnt.json"
    const val AEM_CONFIRMATION_CONTENT_NODE_PATH =
      "content/api/app/profile-switching/business-profile/confirmationpage.jsoncnt.json"
  }
}
