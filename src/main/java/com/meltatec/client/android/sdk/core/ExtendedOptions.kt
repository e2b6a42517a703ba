/*
 * Immutable bundle of boolean switches, an integer list, string lists for masking and modules, and
 * an optional external HTTP client factory; the class performs no checks and has no behaviour.
 */
package com.meltatec.client.android.sdk.core

import com.meltatec.client.android.sdk.backend.communication.http.ExternalHttpClientFactory

class ExtendedOptions(
    val enableHybridSolution: Boolean,
    val enableCoordinatesMasking: Boolean,
    val externalHttpClientFactory: ExternalHttpClientFactory?,
    val enableAutoContext: Boolean,
    val enableGlobalTouchCollectionMode: Boolean,
    val restrictedViewGroupList: List<Int>,
    val enableElementValuesMasking: Boolean,
    val elementValuesMaskingList: List<String>,
    val elementValuesDisableMaskingList: List<String>,
    val externalModulesList: List<String>,
) {}
