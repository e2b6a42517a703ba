package com.fenletra.helix.services.termsandconditions

import Jg.a_2
import Jg.o
import Jg.t_2
import ad.y_2
import com.fenletra.helix.services.dto.BaseHelixDto
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection
import com.fenletra.helix.services.registration.dto.UpdateTermsAndConditionsRequest

/**
 * Both calls are POST requests to the device registration service, and each returns a single
 * deferred response of type y_2.
 */
interface TermsAndConditionsService {

    /**
     * The four query parameters are sent on every request, and isPreview is sent even when it is
     * false.
     */
    @o("/Neon/Apps/ESD.Device.Registration/v1/App/termsandconditions")
    fun getTermsAndConditionsSection(
        @t_2("AppVersion") appVersion: String,
        @t_2("DeviceType") deviceType: String,
        @t_2("Platform") platform: String,
        @t_2("isPreview") isPreview: Boolean
    ): y_2<TermsAndConditionsSection>

    /**
     * The request object becomes the POST body, and any reply is read as a plain BaseHelixDto.
     */
    @o("/Neon/Apps/ESD.Device.Registration/v1/App/updateTermsAndConditions")
    fun updateTermsAndConditions(@a_2 request: UpdateTermsAndConditionsRequest): y_2<BaseHelixDto>

}
