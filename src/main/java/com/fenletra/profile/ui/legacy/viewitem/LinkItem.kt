package com.fenletra.profile.ui.legacy.viewitem

import androidx.annotation.Keep

@Keep
sealed class LinkItem {

    /**
     * Pairs one LinkType with the FenleTraLink entries shown on that card; the list order is kept
     * as given.
     */
    data class LinkCardItemView(val cardType: LinkType, val links: List<FenleTraLink>) : LinkItem()
}
