/*
 * Converts raw page and icon names into PageType and IconType through their companion lookups;
 * only the icon name may be null.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage

import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.IconType
import com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage.viewitem.PageType
import javax.inject.Inject

class ErrorPageRules @Inject constructor() {

    fun getPageType(page: String): PageType = PageType.getPageTypeByName(page)

    fun getHeaderIcon(icon: String?): IconType = IconType.getIconTypeByName(icon)
}
