/*
 * Shows the card activation screen for a user with no physical card. It inflates its binding and
 * sets up a toolbar with a close icon. Its button sends a GoBack intention to the view model, and
 * the page closes only when a ClosePage event comes back to handleEvent. The only view state,
 * LoadContent, clears the toolbar title. A system back press skips the view model and finishes at
 * once.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationFragment
import com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event.NoPhysicalCardEvent
import com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event.NoPhysicalCardIntention
import com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event.NoPhysicalCardViewState
import com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel.CardActivationNoPhysicalCardViewModel
import com.fenletra.netbank.ui.cards.databinding.FragmentCardActivationNoPhysicalCardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CardActivationNoPhysicalCardFragment : Hilt_CardActivationNoPhysicalCardFragment<
        NoPhysicalCardViewState,
        NoPhysicalCardEvent,
        NoPhysicalCardIntention, CardActivationNoPhysicalCardViewModel>() {

    override val viewModel: CardActivationNoPhysicalCardViewModel by viewModels()
    /**
     * Must be assigned in onCreateView before setupView reads it in onViewCreated.
     */
    private var viewBinding: FragmentCardActivationNoPhysicalCardBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        viewBinding = FragmentCardActivationNoPhysicalCardBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Using when as an expression over a sealed class makes it exhaustive, so a new
     * NoPhysicalCardEvent subclass must get a branch here.
     */
    override fun handleEvent(event: NoPhysicalCardEvent) = when (event) {
        NoPhysicalCardEvent.ClosePage -> finish()
    }

    override fun handleViewState(viewState: NoPhysicalCardViewState) = when (viewState) {
        // An empty title leaves the toolbar with no text.
        NoPhysicalCardViewState.LoadContent -> setToolBarTitle("")
    }

    /**
     * Unlike the button, this path sends no intention, so the view model is not told about the
     * back press.
     */
    override fun onBackPressed() { finish() }

    private fun setupView() {
        with(viewBinding) {
            setupToolBar(
                toolbar = toolbar,
                navIcon = R.drawable.icon_control_close24,
                contentDescription = BaseResources.string.navigate_close
            )

            // The listener does not close the page itself. Closing waits for the ClosePage event.
            noPhysicalCardBtn.setOnClickListener {
                viewModel.onIntention(NoPhysicalCardIntention.GoBack)
            }
        }
    }
}
