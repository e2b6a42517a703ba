/*
 * Declares calls that fetch display content through one shared get-content POST endpoint. The five
 * methods differ only in the type the converter parses the CmsResponse payload into, so the
 * CmsRequest body must ask for content that matches the chosen method's type. Each method returns
 * an RxJava Single that sends the request when subscribed, and the path starts with a slash, so it
 * resolves from the host root.
 */
package com.fenletra.billsense.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.billsense.data.model.BillerContent
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.LoanDeferralInfoContent
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.data.model.PredictionsHelpContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse

interface BillSenseContentService {

    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    fun getBillerContent(
        @Body cmsRequest: CmsRequest
    ) : Single<CmsResponse<BillerContent>>

    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    fun getPredictionsHelpContent(
        @Body cmsRequest: CmsRequest
    ) : Single<CmsResponse<PredictionsHelpContent>>

    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    fun getDroppedBillsContent(
        @Body cmsRequest: CmsRequest
    ) : Single<CmsResponse<DroppedBillsContent>>

    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    fun getNbcOnboardingContent(
        @Body cmsRequest: CmsRequest
    ) : Single<CmsResponse<NbcOnboardingContent>>

    @POST("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
    fun getLoanDeferralInfoContent(
        @Body cmsRequest: CmsRequest
    ): Single<CmsResponse<LoanDeferralInfoContent>>
}
