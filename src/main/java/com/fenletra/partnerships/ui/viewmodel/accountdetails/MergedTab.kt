package com.fenletra.partnerships.ui.viewmodel.accountdetails

import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.PictogramContent
import com.fenletra.partnerships.business.accounts.TabContentStyle
import com.fenletra.partnerships.business.accounts.TabEmptyStateContent
import com.fenletra.partnerships.business.accounts.ViewMoreData

/**
 * Merged account details tab data.
 *
 * @property style tab style.
 * @property tabTitle tab title.
 * @property contentTitle tab content title.
 * @property pictograms pictogram list.
 * @property emptyStateContent empty state content.
 * @property items list of item rows.
 * @property viewMore view more button data.
 */
data class MergedTab(
    val style: TabContentStyle,
    val tabTitle: HeroModuleText,
    val contentTitle: HeroModuleText?,
    val pictograms: List<PictogramContent>?,
    val emptyStateContent: TabEmptyStateContent,
    val items: List<Map<String, String>>?,
    val viewMore: ViewMoreData?
)
