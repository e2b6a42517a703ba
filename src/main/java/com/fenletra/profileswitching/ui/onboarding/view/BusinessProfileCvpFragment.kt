/*
 * Shows the business profile value-proposition screen as a scrolling list and turns view-model
 * output into UI. handleViewState maps each state to a screen: Loading shows a progress dialog
 * over a hidden layout, Success and Error fill the list, and the three eligibility states navigate
 * away to error screens. handleEvent turns view-model events into navigation, an external link or
 * closing the activity. Taps inside the list go back to the view model as intentions. Row
 * animations play only while a row is fully on screen.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.view.ViewUtils
import com.fenletra.profileswitching.ui.databinding.BusinessCvpFragmentBinding
import com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp.BusinessCvpEvent
import com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp.BusinessCvpIntention
import com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp.BusinessCvpViewModel
import com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp.BusinessCvpViewState
import com.fenletra.profileswitching.ui.onboarding.view.viewholder.AnimationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessProfileCvpFragment :
    Hilt_BusinessProfileCvpFragment<BusinessCvpViewState, BusinessCvpEvent, BusinessCvpIntention, BusinessCvpViewModel>(),
    CommonDialogs,
    Deeplinking {
    /**
     * Assigned in onCreateView, and read by handleViewState and setupViews, so those rely on the
     * view having been created first.
     */
    private var viewBinding: BusinessCvpFragmentBinding by viewBinding()

    override val viewModel: BusinessCvpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here, because the fragment framework adds the returned
        // root view itself.
        viewBinding = BusinessCvpFragmentBinding.inflate(inflater, container, /* attachToParent = */
            false
        )
        // Runs setUpToolBar with ViewUtils as receiver, so its member extensions are in scope.
        with(ViewUtils) { setUpToolBar(viewBinding.toolbarLayout.toolbar) }
        viewBinding.root.applyEdgeToEdgePadding()

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the toolbar's up button a spoken label from a shared string resource.
        AccessibilityUtils.setNavigateUpContentDescription(
            activity,
            getString(com.fenletra.netbank.ui.base.R.string.navigate_up)
        )
    }

    override fun handleEvent(event: BusinessCvpEvent) {
        when (event) {
            BusinessCvpEvent.NavigateToSetUp -> {
                findNavController().navigate(R.id.action_cvp_to_set_up)
            }

            is BusinessCvpEvent.OpenExternalLinkEvent -> {
                openLink(this@BusinessProfileCvpFragment, event.url)
            }

            BusinessCvpEvent.Dismiss -> {
                // Closes the whole host activity rather than only this fragment; the safe call
                // skips it if the fragment is detached.
                activity?.finish()
            }
        }
    }

    override fun handleViewState(viewState: BusinessCvpViewState) {
        when (viewState) {
            BusinessCvpViewState.Loading -> {
                forceShowProgressDialog(this@BusinessProfileCvpFragment)
                // Invisible rather than gone, so the layout keeps its size while only the progress
                // dialog shows.
                viewBinding.root.isInvisible = true
            }

            is BusinessCvpViewState.Success -> {
                hideProgressDialog(this@BusinessProfileCvpFragment)
                setupViews(mapToViewItems(viewState.content))
                viewBinding.root.isVisible = true
            }

            is BusinessCvpViewState.Error -> {
                hideProgressDialog(this@BusinessProfileCvpFragment)
                // On a load error the screen still shows content, built from getBackupViewItems
                // instead of state content, so the user can still act.
                setupViews(getBackupViewItems(requireContext()))
                viewBinding.root.isVisible = true
            }

            is BusinessCvpViewState.EligibilityError -> {
                showEligibilityError()
            }

            is BusinessCvpViewState.NotEligibleError -> {
                showNotEligibleError(viewState)
            }

            is BusinessCvpViewState.DefaultNotEligibleError -> {
                showDefaultNotEligibleError()
            }
        }
    }

    private fun setupViews(viewItems: List<BusinessProfileCvpViewItem>) {
        viewBinding.recyclerview.apply {
            // Each call builds a fresh adapter; every row callback forwards to the view model as
            // an intention rather than acting directly.
            adapter = BusinessProfileCvpAdapter(
                displayItems = viewItems,
                onPrimaryButtonClicked = {
                    viewModel.onIntention(intention = BusinessCvpIntention.SetUpButtonClicked)
                },
                onSecondaryButtonClicked = {
                    viewModel.onIntention(intention = BusinessCvpIntention.DismissButtonClicked)
                },
                onPrivacyUrlClicked = { url ->
                    viewModel.onIntention(intention = BusinessCvpIntention.OpenExternalLinkIntention(url = url))
                }
            )

            // Kept as a typed local so the scroll listener can call the LinearLayoutManager
            // position methods without a cast.
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            // Runs animations only on items that are fully visible, pauses the rest
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // Rows not currently attached give null from findViewByPosition and are
                    // skipped. Example: if rows 1 to 3 are fully visible and row 0 is cut off, row
                    // 0 pauses and rows 1 to 3 resume. If no row is fully visible, both positions
                    // are -1, so every attached animated row pauses.
                    for (position in viewItems.indices) {
                        val view = layoutManager.findViewByPosition(position) ?: continue
                        val viewHolder = recyclerView.getChildViewHolder(view)

                        if (viewHolder is AnimationView) {
                            if (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                                viewHolder.resumeAnimation()
                            } else {
                                viewHolder.pauseAnimation()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Uses local fallback strings, unlike showNotEligibleError, which shows the text carried by
     * the state.
     */
    private fun showDefaultNotEligibleError() {
        hideProgressDialog(this@BusinessProfileCvpFragment)
        findNavController().navigate(
            BusinessProfileCvpFragmentDirections.actionCvpToNotEligible(
                header = getString(R.string.ineligible_set_up_header),
                body = getString(R.string.ineligible_set_up_body),
                primaryButtonTitle = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_ok)
            )
        )
    }

    private fun showEligibilityError() {
        // Each error path hides the progress dialog before navigating, since a prior Loading state
        // may have shown it.
        hideProgressDialog(this@BusinessProfileCvpFragment)
        findNavController().navigate(
            BusinessProfileCvpFragmentDirections.actionCvpToEligibilityError(
                header = getString(R.string.error_unable_to_load),
                subtitle = getString(R.string.try_again_later)
            )
        )
    }

    /**
     * Header, body and button title come straight from the state, so the text shown on the next
     * screen is whatever the view model supplied.
     */
    private fun showNotEligibleError(state: BusinessCvpViewState.NotEligibleError) {
        hideProgressDialog(this@BusinessProfileCvpFragment)
        findNavController().navigate(
            BusinessProfileCvpFragmentDirections.actionCvpToNotEligible(
                header = state.header,
                body = state.body,
                primaryButtonTitle = state.primaryButtonTitle
            )
        )
    }
}
