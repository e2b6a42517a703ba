/*
 * Constants MintLogTree uses to start MINT: the ANR timeout and the HEC endpoint.
 */
package com.fenletra.netbank.application

internal const val ANR_MONITORING_TIMEOUT_MILLIS = 5000

internal const val SPLUNK_MINT_HEC_URL = "https://logging.example/services/collector/mint"
