/*
 * Bundles the parts of one summary into an immutable value; all seven fields are required,
 * non-null and have no defaults.
 */
package com.fenletra.partnerships.business.servicesummary

import com.fenletra.partnerships.business.accounts.AccountDetailsFooter
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.HeroModuleTextLine

data class SummaryContent(
    val title: HeroModuleText,
    val subtitle: HeroModuleText,
    val provider: Provider,
    val lineItems: List<HeroModuleTextLine>,
    val link: Link,
    val control: Control,
    val footer: AccountDetailsFooter
)
