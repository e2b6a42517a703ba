/*
 * Shows a title, a description and one vertical list made of body items followed by footer items,
 * and passes every button press to the presenter injected by Hilt. The view binding is created in
 * onCreateView. onViewCreated then tells the presenter the view is ready and wires the close icon.
 * The overridden EligibleAccountsView methods let the presenter fill the screen, close it or open
 * a link.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.commsec.databinding.FragmentEligibleAccountsBinding
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsBodyItem
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsFooterItem
import com.fenletra.netbank.ui.commsec.presenter.EligibleAccountsPresenter
import com.fenletra.netbank.ui.commsec.view.adapter.EligibleAccountsBodyAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.EligibleAccountsFooterAdapter
import com.fenletra.netbank.ui.commsec.view.contract.EligibleAccountsView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EligibleAccountsFragment :
        Hilt_EligibleAccountsFragment<EligibleAccountsView, EligibleAccountsPresenter>(),
        EligibleAccountsView {

    /**
     * Assigned in onCreateView, and every other use in this class runs after that.
     */
    private var viewBinding: FragmentEligibleAccountsBinding by viewBinding()

    @Inject
    lateinit var eligibleAccountsPresenter: EligibleAccountsPresenter

    /**
     * Returns the field Hilt injected instead of building a new presenter.
     */
    override fun createPresenter(): EligibleAccountsPresenter {
        return eligibleAccountsPresenter
    }

    override fun closeEligibleAccounts() {
        // Nothing left on the back stack: close the hosting activity
        if (findNavController().popBackStack().not()) {
            // If the fragment is no longer attached, activity is null and nothing is closed.
            activity?.finish()
        }
    }

    override fun navigateToPage(url: String) {
        // Uses the inherited openLink to open the page.
        openLink(url)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        viewBinding = FragmentEligibleAccountsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base class setup is done before the presenter is
        // told the view exists.
        presenter.onViewCreated()
        viewBinding.imgClose.setOnClickListener { presenter.onCloseClicked() }
    }

    override fun showEligibleAccounts(
            title: String,
            description: String,
            body: List<EligibleAccountsBodyItem>,
            footer: List<EligibleAccountsFooterItem>
    ) {
        viewBinding.txtTitle.text = title
        viewBinding.txtDescription.text = description
        // The divider is shown only once content has been supplied.
        viewBinding.divider.show()

        // The layout manager and adapter are replaced on every call, so calling this again
        // rebuilds the whole list.
        viewBinding.rvEligibleAccounts.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // ConcatAdapter puts all of the body adapter's rows before the footer adapter's rows in
        // one scrolling list. The presenter method references are bound here, so each row's clicks
        // go to that presenter.
        viewBinding.rvEligibleAccounts.adapter = ConcatAdapter(
                EligibleAccountsBodyAdapter(
                        listItems = body,
                        onActionClicked = presenter::onBodyActionClicked,
                        onExploreClicked = presenter::onBodyExploreClicked
                ),
                EligibleAccountsFooterAdapter(
                        listItems = footer,
                        onActionClicked = presenter::onFooterActionClicked
                )
        )
    }
}
