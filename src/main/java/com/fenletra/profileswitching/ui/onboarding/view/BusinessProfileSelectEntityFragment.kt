/*
 * Shows the business entities from SelectEntityViewModel as tappable rows and moves on to the next
 * screen. handleViewState drives what is visible. Loading hides the content and shows a progress
 * dialog. Success shows the content, closes the dialog and rebuilds the rows. Error closes the
 * dialog and navigates to an error screen. Tapping a row sends a SelectBusinessEntity intention to
 * the view model. handleEvent turns a NavigateToNameProfile event into navigation that carries the
 * entity. onCreateView must assign the binding before any state is handled, because the state
 * handlers read it.
 */
package com.fenletra.profileswitching.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.view.ViewUtils
import com.fenletra.profileswitching.ui.databinding.BusinessProfileSelectEntityFragmentBinding
import com.fenletra.profileswitching.ui.databinding.ItemBusinessEntityBinding
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityEvent
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityIntention
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityViewModel
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityViewState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessProfileSelectEntityFragment : Hilt_BusinessProfileSelectEntityFragment<SelectEntityViewState, SelectEntityEvent, SelectEntityIntention, SelectEntityViewModel>(), CommonDialogs {

    /**
     * Assigned in onCreateView. handleViewState, addEntities and showEntities all read it, so they
     * depend on that assignment having run.
     */
    private var viewBinding by viewBinding<BusinessProfileSelectEntityFragmentBinding>()

    override val viewModel: SelectEntityViewModel by viewModels()

    override fun handleEvent(event: SelectEntityEvent) {
        when (event) {
            is SelectEntityEvent.NavigateToNameProfile -> {
                // Forwards both event fields as navigation arguments. hasMultipleEntities reaches
                // the next screen unchanged.
                findNavController().navigate(
                    BusinessProfileSelectEntityFragmentDirections.actionSelectEntityToNameProfile(
                        selectedEntity = event.entity,
                        hasMultipleEntities = event.hasMultipleEntities
                    )
                )
            }
        }
    }

    override fun handleViewState(viewState: SelectEntityViewState) {
        when (viewState) {
            SelectEntityViewState.Error -> {
                // Closes the dialog first so the spinner from Loading does not stay over the error
                // screen.
                hideProgressDialog(this)
                findNavController().navigate(
                    BusinessProfileSelectEntityFragmentDirections.actionSelectEntityToError(
                        header = getString(R.string.error_unable_to_load),
                        subtitle = getString(R.string.try_again_later)
                    )
                )
            }
            SelectEntityViewState.Loading -> {
                // Hides the content while loading, so only the progress dialog is visible until
                // Success or Error arrives.
                viewBinding.root.hide()
                showProgressDialog(this)
            }
            is SelectEntityViewState.Success -> {
                viewBinding.root.show()
                hideProgressDialog(this)
                // Every Success replaces all rows with the new list. An empty list leaves no rows.
                showEntities(viewState.entities)
            }
        }
    }

    /**
     * Adds one drill-down row per entity, in list order. Each row is inflated unattached and then
     * added explicitly.
     */
    private fun addEntities(entities: List<BusinessEntity>, entityContainer: LinearLayout) {
        for (entity in entities) {
            val entityBinding = ItemBusinessEntityBinding.inflate(layoutInflater, entityContainer, false).apply {
                entityTileDrillDown.label = entity.name
                entityTileDrillDown.setOnClickListener {
                    // Each listener captures its own entity, so the intention names the tapped
                    // row's entity.
                    viewModel.onIntention(SelectEntityIntention.SelectBusinessEntity(entity))
                }
            }

            viewBinding.entityContainer.addView(entityBinding.root)
        }
    }

    private fun removeExistingEntities(entityContainer: LinearLayout) {
        // Removes from the last index down to 0, so removing a child never shifts an index still
        // to be visited. With three children, it removes 2, then 1, then 0.
        for (i in entityContainer.childCount - 1 downTo 0) {
            entityContainer.removeViewAt(i)
        }
    }

    private fun showEntities(entities: List<BusinessEntity>) {
        viewBinding.apply {
            // Clears first so that repeated Success states do not stack duplicate rows.
            removeExistingEntities(entityContainer)
            addEntities(entities, entityContainer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BusinessProfileSelectEntityFragmentBinding.inflate(inflater, container, false)
        with(ViewUtils) {
            setUpToolBar(toolbar = viewBinding.toolbarLayout.toolbar)
        }
        // Pads the root for edge-to-edge display before it is returned.
        applyEdgeToEdgePadding(viewBinding.root)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the host activity's up-button content description when the view is created.
        AccessibilityUtils.setNavigateUpContentDescription(
            activity, getString(BaseResources.string.navigate_up)
        )
    }
}
