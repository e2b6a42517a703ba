/*
 * Shows the opt-out confirmation screen. The view model's UI state drives what is drawn, and its
 * events drive closing. A Loaded state sets the title and the header and info texts, an Error
 * state shows the generic error alert, and an Empty state changes nothing. Back presses go to the
 * view model as a GoBack intention, and a ClosePage event finishes the host activity. The binding
 * is created in onCreateView, so it must exist before onViewCreated calls setupToolbar.
 */
package com.fenletra.offershub.shoppinghub.ui.optout.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.shoppinghub.business.models.OptOutSuccessContent
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentOptoutSuccessBinding
import com.fenletra.offershub.shoppinghub.ui.optout.contract.OptOutSuccessContract
import com.fenletra.offershub.shoppinghub.ui.optout.viewmodel.OptOutSuccessViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptOutSuccessFragment : Hilt_OptOutSuccessFragment<OptOutSuccessContract.UiState,
        OptOutSuccessContract.ViewModelEvent, OptOutSuccessContract.UserIntention, OptOutSuccessViewModel>(), CommonToolBar {

    /**
     * Overridden viewModel.
     */
    override val viewModel: OptOutSuccessViewModel by viewModels()

    override val sessionName: String
        get() = "OptOutSuccess"

    /**
     * This reads viewBinding, so it only works after onCreateView has assigned the binding.
     */
    override fun getToolbar(): Toolbar = viewBinding.dealsToolbar

    /**
     * The as? cast gives null when the host is some other activity type, and closePage then does
     * nothing.
     */
    override val navHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity

    override fun handleEvent(event: OptOutSuccessContract.ViewModelEvent) {
        when (event) {
            is OptOutSuccessContract.ViewModelEvent.ClosePage -> {
                closePage()
            }
        }
    }

    override fun handleViewState(viewState: OptOutSuccessContract.UiState) {
        when (viewState) {
            OptOutSuccessContract.UiState.Empty -> {
                // No Op
            }
            is OptOutSuccessContract.UiState.Loaded -> {
                showOptOutSuccessPage(viewState.content)
            }
            OptOutSuccessContract.UiState.Error -> {
                showGenericErrorAlertDialog(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Back is not handled here. It is sent to the view model, and the page closes only when a
        // ClosePage event comes back through handleEvent.
        setOnBackPressListener {
            viewModel.onIntention(OptOutSuccessContract.UserIntention.GoBack)
        }
    }

    private fun closePage() {
        // This finishes the whole host activity rather than popping only this fragment.
        navHostActivity?.finish()
    }

    private fun showOptOutSuccessPage(content: OptOutSuccessContent) {
        // The title is set only when content loads, so Empty and Error leave the toolbar title as
        // it was.
        setTitle(getString(R.string.yello_offers_title))
        viewBinding.headerTextView.text = content.unenrolledConfirmationHeader
        viewBinding.infoTextView.text = content.unenrolledConfirmationInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // Returning ScrollView requires the layout's root to be a ScrollView.
        val binding = FragmentOptoutSuccessBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    private var viewBinding: FragmentOptoutSuccessBinding by viewBinding()
}
