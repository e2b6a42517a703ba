/*
 * Abstraction for loading privacy notice content, returning either the mapped model or a
 * ReasonStatus failure.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus

interface PrivacyNoticeModel {
    suspend fun getContent(): Result<PrivacyNoticeContentModel, ReasonStatus>
}
