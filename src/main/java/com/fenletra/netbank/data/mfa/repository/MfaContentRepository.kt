/*
 * Contract for loading the multi-factor authentication content response.
 */
package com.fenletra.netbank.data.mfa.repository

import com.fenletra.netbank.data.mfa.model.MfaContentResponse

interface MfaContentRepository {
    suspend fun getAemContent(): MfaContentResponse
}
