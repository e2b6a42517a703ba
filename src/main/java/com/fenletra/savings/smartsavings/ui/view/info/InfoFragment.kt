/*
 * Shows an info page as HTML content, with a close-icon toolbar, and drives it from
 * InfoViewModel's UI states. onCreateView inflates the binding, asks the injected enforcer to
 * check authentication for this fragment, then sets up the toolbar. After that, each UiState
 * decides whether the progress dialog shows, the HTML details view is filled, or the error view
 * appears. Events from the view model are ignored.
 */
package com.fenletra.savings.smartsavings.ui.view.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.ui.databinding.FragmentInfoViewBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.viewmodel.InfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoFragment :
    Hilt_InfoFragment<UiState, ViewModelEvent, UserIntention, InfoViewModel>(),
    CommonToolBar,
    CommonDialogs {

    /**
     * Assigned in onCreateView; the toolbar getter and the state handlers read it, so none of them
     * should run before inflation.
     */
    private var viewBinding: FragmentInfoViewBinding by viewBinding()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel: InfoViewModel by viewModels()

    /**
     * Loading forces the progress dialog. Success hides it and fills the page. Any state other
     * than Success or Loading also hides it, but shows the error view instead of new content.
     */
    override fun handleViewState(viewState: UiState): Any? =
        when (viewState) {
            is UiState.Success -> updatePageContent(viewState.pageData)
            UiState.Loading -> forceShowProgressDialog(this)
            else -> {
                hideProgressDialog(this)
                viewBinding.errorView.visibility = View.VISIBLE
            }
        }

    /**
     * Every ViewModelEvent is ignored and yields null.
     */
    override fun handleEvent(event: ViewModelEvent): Any? = null

    /**
     * Clears the progress dialog before setting content, so a Success that follows Loading leaves
     * no spinner over the page.
     */
    private fun updatePageContent(content: String) {
        hideProgressDialog(this)
        viewBinding.details.htmlString = content
    }

    override val navHostActivity get() = (activity as? BaseMvpActivity<*, *>)

    override val toolbar: Toolbar get() = viewBinding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is assigned first because the toolbar override reads viewBinding, and
        // setupToolbar runs right after.
        viewBinding = FragmentInfoViewBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        setupToolbar(R.drawable.icon_control_close24)
        return viewBinding.root
    }

}
