/*
 * Shows a success result page at the end of onboarding, whose heading, body and button text come
 * either from navigation arguments or, for the SuccessWithDefaultContent state, from string
 * resources. The view model is built from the navigation arguments through an injected assisted
 * factory, and each view state it emits is passed to setupView, which fills the result template.
 * Back presses and the close button send NavigateBack, the primary button sends
 * ProceedToDashboard, and the NavigateToDashboard event starts the dashboard in a fresh task.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation.ConfirmationEvent
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation.ConfirmationIntention
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation.ConfirmationViewModel
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation.ConfirmationViewModelFactory
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation.ConfirmationViewState
import com.fenletra.profileswitching.ui.databinding.ConfirmationFragmentBinding
import javax.inject.Inject

internal class ConfirmationFragment : Hilt_ConfirmationFragment<ConfirmationViewState, ConfirmationEvent, ConfirmationIntention, ConfirmationViewModel>() {

  private val args: ConfirmationFragmentArgs by navArgs()

  /**
   * The factory lambda only runs when viewModel is first read, so args and the injected
   * assistedFactory must both be available at that point.
   */
  override val viewModel: ConfirmationViewModel by viewModels {
    ConfirmationViewModel.Factory(
      assistedFactory = assistedFactory,
      header = args.title,
      description = args.description,
      buttonText = args.buttonText
    )
  }

  @Inject
  lateinit var assistedFactory: ConfirmationViewModelFactory

  @Inject
  lateinit var dashboardNav: DashboardNav

  private var viewBinding: ConfirmationFragmentBinding by viewBinding()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passing false for attachToParent lets the fragment manager add the returned view to the
    // container itself, which avoids adding it twice.
    viewBinding = ConfirmationFragmentBinding.inflate(
      inflater,
      container,
      false
    )
    viewBinding.root.applyEdgeToEdgePadding()
    return viewBinding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate with the fragment as lifecycle owner, so the callback is active only
    // while the fragment is at least started and is removed when it is destroyed; it replaces the
    // system back behaviour so the view model decides what back does.
    setupBackNavigation()
  }

  override fun handleViewState(viewState: ConfirmationViewState) {
    when (viewState) {
      is ConfirmationViewState.Success -> {
        setupView(
          title = viewState.title,
          description = viewState.description,
          buttonText = viewState.buttonText
        )
      }

      ConfirmationViewState.SuccessWithDefaultContent -> {
        val title = getString(com.fenletra.profileswitching.ui.R.string.confirmation_title)
        val description = getString(com.fenletra.profileswitching.ui.R.string.confirmation_description)
        val buttonText = getString(com.fenletra.profileswitching.ui.R.string.confirmation_button_text)
        setupView(
          title = title,
          description = description,
          buttonText = buttonText
        )
      }

      // Loading leaves whatever template is already set unchanged.
      ConfirmationViewState.Loading -> Unit
    }
  }

  override fun handleEvent(event: ConfirmationEvent) {
    when (event) {
      ConfirmationEvent.NavigateToDashboard -> navigateToDashboard()
    }
  }

  private fun navigateToDashboard() {
    val intent = dashboardNav.createDashboardIntent()
    // CLEAR_TASK only takes effect together with NEW_TASK and finishes every activity in the
    // current task first, so pressing back from the dashboard cannot return to this screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
  }

  private fun setupBackNavigation() {
    activity?.onBackPressedDispatcher?.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          viewModel.onIntention(ConfirmationIntention.NavigateBack)
        }
      }
    )
  }

  /**
   * Each call replaces the whole template, so the latest state always wins; button clicks go only
   * to the view model as intentions.
   */
  fun setupView(title: String, description: String, buttonText: String) {
    viewBinding.confirmationLayout.templateData =
      TemplateResultPageDataLeft(
        state = TemplateState.SUCCESS,
        heading = title,
        body = description,
        onCloseClickedAction = { viewModel.onIntention(ConfirmationIntention.NavigateBack) },
        templateActions = TemplateActionsDataLeft(
          primaryActionText = buttonText,
          onClickPrimaryAction = { viewModel.onIntention(ConfirmationIntention.ProceedToDashboard) },
          primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS
        )
      )
  }
}
