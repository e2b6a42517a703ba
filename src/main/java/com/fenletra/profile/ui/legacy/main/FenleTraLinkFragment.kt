/*
 * Shows the sites and apps as a list and turns the presenter's commands into navigation. Once the
 * view exists, onViewCreated asks the presenter for the list, and the presenter calls back
 * setLinkList. The adapter gets the presenter itself as its click listener, so taps go back to the
 * presenter, which picks visitWebsite, visitWebsiteExternally or launchOrDownload. onCreateView
 * must run first because it assigns the binding that every other method reads.
 */
package com.fenletra.profile.ui.legacy.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.databinding.FragmentFenletraLinkBinding
import com.fenletra.profile.ui.legacy.adapter.FenleTraLinkAdapter
import com.fenletra.profile.ui.legacy.viewitem.LinkItem

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FenleTraLinkFragment :
    Hilt_FenleTraLinkFragment<FenleTraLinkFragmentView, FenleTraLinkFragmentPresenter>(),
    FenleTraLinkFragmentView {

    @Inject
    lateinit var fenleTraLinkFragmentPresenter: FenleTraLinkFragmentPresenter

    private var viewBinding by viewBinding<FragmentFenletraLinkBinding>()

    override fun createPresenter(): FenleTraLinkFragmentPresenter {
        return fenleTraLinkFragmentPresenter
    }

    /**
     * Does nothing when the host activity is not a BaseMvpActivity, because the deep-link helper
     * hangs off that activity.
     */
    override fun launchOrDownload(packageName: String) {
        (activity as? BaseMvpActivity<*, *>)?.let {
            it.uiAppComponent.uiDeepLink.openDeepLink(it, packageName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentFenletraLinkBinding.inflate(inflater, container, false)
        (requireActivity() as AppCompatActivity).run {
            // The fragment's own toolbar becomes the action bar here, so the up arrow and title
            // set next apply to it.
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.profile_fenletra_apps_title)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setLinkList()
    }

    override fun setLinkList(items: List<LinkItem>) {
        // A new layout manager and adapter are set on each call, so a repeated call replaces the
        // whole list.
        viewBinding.linksList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.linksList.adapter = FenleTraLinkAdapter(presenter).apply {
            this.items = items
        }
    }

    override fun visitWebsite(url: String) {
        baseMvpActivity?.openLink(url, false)
    }

    override fun visitWebsiteExternally(url: String) {
        baseMvpActivity?.let {
            it.uiAppComponent.uiDeepLink.openSsoDeepLinkExternally(it, url)
        }
    }

    companion object {
        fun createInstance(): FenleTraLinkFragment {
            return FenleTraLinkFragment()
        }
    }
}
