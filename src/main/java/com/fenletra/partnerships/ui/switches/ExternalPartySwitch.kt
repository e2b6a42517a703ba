package com.fenletra.partnerships.ui.switches

import androidx.compose.runtime.Stable

/**
 * Marked stable so Compose may skip recomposition when the same instance is passed again;
 * implementations should return consistent results between calls.
 */
@Stable
interface ExternalPartySwitch {

    /**
     * Check if external party service summary is enabled
     */
    fun isExternalPartyServiceSummaryEnabled(): Boolean

    /**
     * Check if relink existing account flow is enabled
     */
    fun isExternalPartyRelinkExistingAccountFlowEnabled(): Boolean

    /**
     * Check if external party documents are enabled
     */
    fun isExternalPartyDocumentsEnabled(): Boolean

    /**
     * Check if external party cvp cee call is enabled
     */
    fun isExternalPartyCvpCeeCallEnabled(): Boolean

    /**
     * Check if external party account details are enabled.
     */
    fun isExternalPartyAccountDetailsEnabled(): Boolean
}
