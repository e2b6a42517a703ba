package com.fenletra.digtalidentity.data.service.kit

import Jg.a_2
import Jg.o

import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface KitAemService {

    /**
     * Both methods post to the same path; only the declared return type decides how the body is
     * parsed.
     */
    @o("retail/contentservice.edge/v1/content")
    suspend fun getKitContent(
        @a_2 cQ5CopyRequest: CQ5CopyRequest
    ): NetworkKitContent

    /**
     * Same endpoint as getKitContent, read as error-page content instead of kit content.
     */
    @o("retail/contentservice.edge/v1/content")
    suspend fun getKitErrorContent(
        @a_2 cQ5CopyRequest: CQ5CopyRequest
    ): DigitalIdentityErrorPagesResponse
}
