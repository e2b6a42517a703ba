/*
 * Pairs optional error-page content, which may be null, with a non-null call-us number string.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.model

import androidx.compose.runtime.Stable
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

@Stable
data class ZpoLoginError(
    val errorPageContent: ZPOPageContent?,
    val callUsNumber: String,
)
