/*
 * Pairs a HeroModuleText header and label with a nullable action URL.
 */
package com.fenletra.partnerships.business.servicesummary

import com.fenletra.partnerships.business.accounts.HeroModuleText

data class Control(
    val header: HeroModuleText,
    val label: HeroModuleText,
    val actionUrl: String?
)
