/*
 * Carries one scan's accessibility entries, malware name strings and the unknown-sources flag as
 * immutable data.
 */
package com.fenletra.netbank.ui.appscanner

import com.fenletra.helix.services.malware.AccessibilityInfo

data class AppScanResult(
        val accessibilityList: List<AccessibilityInfo>,
        val malwareList: List<String>,
        val allowUnkownSources: Boolean
)
