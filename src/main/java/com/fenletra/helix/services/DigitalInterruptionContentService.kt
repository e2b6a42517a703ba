package com.fenletra.helix.services

import Jg.a_2
import Jg.o

import ad.y_2

import com.fenletra.digitalplatform.services.digitalinterruption.CcmInterruptionContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

interface DigitalInterruptionContentService {

  /**
   * Posts the request object as the body; the response is wrapped so HTTP status stays visible.
   */
  @o("/Neon/Apps/ESD.Content.Services/v1/App/content/get-content")
  fun getCcmInterruptionContent(@a_2 cmsRequest: CQ5CopyRequest):
    y_2<Response<CcmInterruptionContentResponse>>

}
