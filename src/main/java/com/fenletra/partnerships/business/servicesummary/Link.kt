/*
 * Pairs a HeroModuleText title with an actionUrl string, both required.
 */
package com.fenletra.partnerships.business.servicesummary

import com.fenletra.partnerships.business.accounts.HeroModuleText

data class Link(
	val title: HeroModuleText,
	val actionUrl: String
)
