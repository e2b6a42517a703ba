/*
 * A sealed class models static page rows. Both subclasses wrap a MenuButton and differ only in the
 * PliaStaticPageType given to the base.
 */
package com.fenletra.contactus.business.model

import com.fenletra.contactus.data.repository.models.MenuButton

sealed class C2CProblemLedStaticPageItem(val itemType: PliaStaticPageType) {

    data class C2CProblemLedStaticPageView(
        val menuButton: MenuButton
    ) : C2CProblemLedStaticPageItem(PliaStaticPageType.STATIC_DATA_TYPE)

    data class C2CProblemLedStaticInsurenceView(
        val menuButton: MenuButton
    ) : C2CProblemLedStaticPageItem(PliaStaticPageType.INSURENCE_TYPE)
}
