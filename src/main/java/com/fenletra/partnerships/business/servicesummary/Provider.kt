/*
 * Pairs a LogoImage with a HeroModuleText heading; both are required and non-null.
 */
package com.fenletra.partnerships.business.servicesummary

import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.LogoImage

data class Provider(
	val logoImage: LogoImage,
	val heading: HeroModuleText
)
