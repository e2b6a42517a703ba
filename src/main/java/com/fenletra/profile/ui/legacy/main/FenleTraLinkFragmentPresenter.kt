/*
 * Decides what the sites-and-apps list holds and what a tap on each entry does, logging analytics
 * for both. setLinkList records the page view and then pushes two cards to the view, sites first,
 * then apps. onItemClicked records the link's tag as the interaction before routing, so the event
 * is sent even if the view cannot open the target.
 */
package com.fenletra.profile.ui.legacy.main

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics
import com.fenletra.profile.ui.legacy.viewholder.FenleTraLinkViewHolder
import com.fenletra.profile.ui.legacy.viewitem.FenleTraLink
import com.fenletra.profile.ui.legacy.viewitem.LinkItem
import com.fenletra.profile.ui.legacy.viewitem.LinkType
import javax.inject.Inject

class FenleTraLinkFragmentPresenter @Inject constructor(
    private val profileAnalytics: ProfileAnalytics
) :
    BaseMvpPresenter<FenleTraLinkFragmentView>(),
    FenleTraLinkViewHolder.FenleTraLinkListener {

    fun setLinkList() {
        profileAnalytics.trackFenleTraSitesScreen()
        view.setLinkList(getAppSiteItemsList())
    }

    override fun onItemClicked(link: FenleTraLink) {
        profileAnalytics.trackFenleTraSitesInteraction(link.tag)

        when (link) {
            // NetBank opens through the external single sign-on path, FenleTra in-app, and the
            // three apps by package name.
            FenleTraLink.NETBANK -> {
                view.visitWebsiteExternally(link.uri)
            }

            FenleTraLink.FENLETRA -> {
                view.visitWebsite(link.uri)
            }

            FenleTraLink.COMMSEC -> {
                view.launchOrDownload(link.uri)
            }

            FenleTraLink.COMMSEC_POCKET -> {
                view.launchOrDownload(link.uri)
            }

            FenleTraLink.COMMBIZ -> {
                view.launchOrDownload(link.uri)
            }
        }
    }

    /**
     * Order here is display order: the sites card comes before the apps card.
     */
    private fun getAppSiteItemsList(): List<LinkItem.LinkCardItemView> {
        return listOf(sites, apps)
    }

    /**
     * Computed on every read, so each call to getAppSiteItemsList builds fresh card objects.
     */
    private val sites: LinkItem.LinkCardItemView
        get() {
            val sites = listOf(
                FenleTraLink.NETBANK,
                FenleTraLink.FENLETRA
            )

            return LinkItem.LinkCardItemView(
                LinkType.SITES,
                sites
            )
        }

    /**
     * Lists the entries whose uri the click handler passes to launchOrDownload as a package name.
     */
    private val apps: LinkItem.LinkCardItemView
        get() {
            val apps = listOf(
                FenleTraLink.COMMSEC,
                FenleTraLink.COMMSEC_POCKET,
                FenleTraLink.COMMBIZ
            )

            return LinkItem.LinkCardItemView(
                LinkType.APPS,
                apps
            )
        }
}
