/*
 * Contract for fetching privacy notice content, returned as a Result that carries a ReasonStatus.
 */
package com.fenletra.repository.privacynotice

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.privacynotice.PrivacyNoticeContentResponse

interface PrivacyNoticeRepository {
    /**
     * source new content pages through AEM
     */
    suspend fun fetchContent(): Result<PrivacyNoticeContentResponse, ReasonStatus>
}
