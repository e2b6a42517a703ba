/*
 * Commands from the presenter: show link cards, open a link in-app or externally, or open an app
 * by package.
 */
package com.fenletra.profile.ui.legacy.main

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.profile.ui.legacy.viewitem.LinkItem

interface FenleTraLinkFragmentView : BaseMvpView {
    fun setLinkList(items: List<LinkItem>)
    fun visitWebsite(url: String)

    fun visitWebsiteExternally(url: String)
    fun launchOrDownload(packageName: String)
}
