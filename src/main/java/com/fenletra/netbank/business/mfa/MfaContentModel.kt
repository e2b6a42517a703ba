/*
 * Suspending contract that supplies MfaContent, implemented by MfaContentModelImpl and bound in
 * MfaModule.
 */
package com.fenletra.netbank.business.mfa

import com.fenletra.netbank.business.mfa.model.MfaContent

interface MfaContentModel {
    suspend fun getAemContent(): MfaContent
}
