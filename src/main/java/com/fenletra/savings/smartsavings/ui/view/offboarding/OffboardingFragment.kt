/*
 * Shows the offboarding completion page and drives it from OffboardingViewModel. Button taps go to
 * the view model as intentions, and the fragment renders each UiState and reacts to each
 * ViewModelEvent. onCreateView inflates the binding, sets up the toolbar and next button, and
 * enforces authentication before returning the root view. Loading shows a progress dialog, and
 * Success hides it and fills the texts. ShowNext opens the dashboard and finishes the hosting
 * activity.
 */
package com.fenletra.savings.smartsavings.ui.view.offboarding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.OffboardingPageContent
import com.fenletra.savings.smartsavings.ui.databinding.FragmentOnboardingCompletionBinding
import com.fenletra.savings.smartsavings.ui.nav.IntelligentSavingInboundNav
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.Offboarding
import com.fenletra.savings.smartsavings.ui.viewmodel.OffboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OffboardingFragment :
  Hilt_OffboardingFragment<Offboarding.UiState, Offboarding.ViewModelEvent, Offboarding.UserIntention, OffboardingViewModel>(),
  CommonToolBar,
  CommonDialogs {
  override val viewModel: OffboardingViewModel by viewModels()

  /**
   * Assigned in onCreateView, and read by toolbar and handleViewState, so those two rely on
   * onCreateView having run first.
   */
  private var viewBinding: FragmentOnboardingCompletionBinding by viewBinding()

  @Inject
  lateinit var navigation: IntelligentSavingInboundNav

  @Inject
  lateinit var authenticationEnforcer: AuthenticationEnforcer

  private fun handleError() {
  }

  /**
   * Sets up click listeners for the next button.
   * When clicked, notifies the view model to move to next page.
   */
  private fun FragmentOnboardingCompletionBinding.setupClickListeners() {
    nextBtn.setOnClickListener { viewModel.onIntention(Offboarding.UserIntention.NextPage) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the fragment manager attaches the view that onCreateView
    // returns.
    viewBinding = FragmentOnboardingCompletionBinding.inflate(inflater, container, false)
    return viewBinding.run {
      // setupToolbar reads the toolbar property, which reads viewBinding, so the binding must be
      // assigned first.
      setupToolbar(homeUpEnabled = false)
      root.let {
        toolbar.applyEdgeToEdgePadding()
        setupClickListeners()
        // Enforce authentication before allowing access to the offboarding screen.
        authenticationEnforcer.enforceAuthentication(this@OffboardingFragment)
        // The root view is returned as the fragment's view.
        it
      }
    }
  }

  override val toolbar: Toolbar
    get() = viewBinding.toolbar

  /**
   * The safe cast yields null when the host activity is not a BaseMvpActivity, instead of
   * throwing.
   */
  override val navHostActivity: BaseMvpActivity<*, *>?
    get() = activity as? BaseMvpActivity<*, *>

  override fun handleEvent(event: Offboarding.ViewModelEvent) =
    when (event) {
      Offboarding.ViewModelEvent.ShowNext -> {
        // Opens the dashboard through the injected navigation, which turns the deep-link URI into
        // an Intent.
        startActivity(
          navigation.createIntent(
            Uri.parse("example.phone://smartsavings/dashboard"),
          ),
        )
        // Finishing the host removes it from the back stack, so Back does not return to the
        // offboarding screen.
        requireActivity().finish()
      }
    }

  override fun handleViewState(viewState: Offboarding.UiState): Any? =
    when (viewState) {
      is Offboarding.UiState.Loading -> forceShowProgressDialog(this)
      Offboarding.UiState.Error -> handleError()
      is Offboarding.UiState.Success -> {
        hideProgressDialog(this)
        // Called after the dialog is hidden, so the page text appears once loading ends.
        viewBinding.updatePageData(viewState.pageData)
      }
    }

  private fun FragmentOnboardingCompletionBinding.updatePageData(
    pageData: OffboardingPageContent,
  ) {
    description1.setText(pageData.body1)
    description2.setText(pageData.body2)
    description3.setText(pageData.body3)
    title.setText(pageData.title)
  }
}
