package com.fenletra.partnerships.ui.viewmodel.accountdetails

import com.fenletra.partnerships.business.accounts.HeroModuleButton
import com.fenletra.partnerships.business.accounts.HeroModuleContextMessage
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.HeroModuleTextLine
import com.fenletra.partnerships.business.accounts.LogoImage

/**
 * Merged account details hero module data.
 *
 * @property logoImage logo image data.
 * @property headline headline data.
 * @property callout callout section data.
 * @property textLines text lines.
 * @property contextMessage optional context message.
 * @property buttons list of buttons.
 */
data class MergedHeroModule(
    val logoImage: LogoImage,
    val headline: HeroModuleText,
    val callout: HeroModuleText,
    val textLines: List<HeroModuleTextLine>,
    val contextMessage: HeroModuleContextMessage?,
    val buttons: List<HeroModuleButton>
)
