package com.fenletra.netbank.data.zpotermsandconditions.service

import Jg.o
import Jg.t_2

import com.fenletra.netbank.data.zpotermsandconditions.service.model.TermsAndConditionsResponse

interface TermsAndConditionsService {

    /**
     * Every parameter is sent as a named key under the label given in its annotation, so renaming
     * a Kotlin parameter does not change the request.
     */
    @o("/Neon/Apps/ESD.Device.Registration/v1/App/termsandconditions")
    suspend fun getFullTermsAndConditions(
        @t_2("AppVersion") appVersion: String,
        @t_2("DeviceType") deviceType: String,
        @t_2("Platform") platform: String,
        @t_2("isPreview") isPreview: Boolean
    ): TermsAndConditionsResponse
}
