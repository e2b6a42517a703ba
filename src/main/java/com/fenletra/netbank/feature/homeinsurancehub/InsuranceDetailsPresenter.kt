/*
 * Turns one insurance content item into the flat row list the details screen shows, and tracks
 * both the page and link clicks. onCreateView stores the content and the home-insurance flag,
 * which openLink later reads for its page name, so it must run first. Page names use the content
 * key if it is set; otherwise they use a prefix plus the label, lowercased, with spaces turned
 * into hyphens.
 */
package com.fenletra.netbank.feature.homeinsurancehub

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem
import com.fenletra.netbank.feature.homeinsurancehub.view.ItemType
import java.util.Locale

class InsuranceDetailsPresenter(
    val analytics: Analytics
) : BaseMvpPresenter<InsuranceDetailsView>() {

    var content: ContentItem? = null
    var isHomeInsurance = false

    fun onCreateView(content: ContentItem?, isHomeInsurance: Boolean) {
        this.content = content
        val listOfContents = mutableListOf<ContentItem>()
        this.isHomeInsurance = isHomeInsurance
        content?.contents?.let {
            with(it) {
                // Each section adds a TITLE row for its title, when it has one, followed by its
                // own items. For example, section A with 2 items and an untitled section with 1
                // item give 4 rows.
                forEach { contentObject ->
                    if (contentObject.title != null) {
                        listOfContents.add(
                            ContentItem(contentObject.title, type = ItemType.TITLE.value)
                        )
                    }
                    contentObject.contentItems?.let { contentItem ->
                        listOfContents.addAll(contentItem)
                    }
                }
                // Only the very last row is checked. If it is INFO, it is flagged as a disclaimer
                // on the item object itself, and the adapter then frames it with dividers.
                if (listOfContents.isNotEmpty() && listOfContents[listOfContents.size - 1].type == ItemType.INFO.value) {
                    listOfContents[listOfContents.size - 1].isDisclaimer = true
                }
            }
        }
        // An empty list, including one from null content or null contents, shows nothing and
        // tracks nothing.
        if (listOfContents.isNotEmpty()) {
            view.showInsuranceDetails(listOfContents)
            content?.label?.let { label ->
                analytics.trackPage(
                    TrackPageDto.Builder()
                        .section("cards-accounts")
                        .pageName(
                            content?.key
                                ?: (
                                    (if (this.isHomeInsurance) "hi-" else "mi-") +
                                        label.lowercase(Locale.getDefault()).replace(' ', '-')
                                    )
                        )
                        .productId(if (isHomeInsurance) "INSHI50000000000" else "NS5000000000000")
                        .build()
                )
            }
        }
    }

    fun openLink(url: String, label: String, tag: String?) {
        view.onLinkPressed(url)
        // Example: home insurance, no key, content label "Home Cover", link label "Make a Claim"
        // and a null tag give the page "hi-home-cover" and the interaction "hi-make-a-claim".
        this@InsuranceDetailsPresenter.content?.label?.let {
            analytics.trackInteraction(
                TrackInteractionDto.Builder()
                    .section("cards-accounts")
                    .pageName(
                        this@InsuranceDetailsPresenter.content?.key ?: (
                            (if (isHomeInsurance) "hi-" else "mi-") +
                                it.lowercase(Locale.getDefault()).replace(' ', '-')
                            )
                    )
                    .interaction(
                        tag
                            ?: ((if (isHomeInsurance) "hi-" else "mi-") + label.lowercase(Locale.getDefault()).replace(' ', '-'))
                    )
                    .build()
            )
        }
    }
}
