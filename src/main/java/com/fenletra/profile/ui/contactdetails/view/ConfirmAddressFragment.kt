package com.fenletra.profile.ui.contactdetails.view

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressViewModel
import javax.inject.Inject

/**
 * Confirm the address before submit the contact details.
 */
class ConfirmAddressFragment : Hilt_ConfirmAddressFragment(), Deeplinking {
  /**
   * The stepup authentication nav and authentication enforcer are responsible for enforcing
   * step up and authentication.
   */
  @Inject
  lateinit var stepUpNav: StepUpNav

  @Inject
  lateinit var authenticationEnforcer: AuthenticationEnforcer

  private val args: ConfirmAddressFragmentArgs by navArgs()

  override val sessionName: String = "ContactDetailsConfirmAddress"

  /**
   * This is a launcher which is responsible for launching the step up intent and specify
   * how to handle its result.
   * If the result code is successful, [postStepUpAction] will be called.
   * Otherwise, the activity will be finished.
   */
  private lateinit var postStepUpAction: () -> Unit
  /**
   * Registered at construction, as activity result launchers must be registered before the
   * fragment is started.
   */
  private val stepUpResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode != Activity.RESULT_OK) {
      // Any result other than RESULT_OK, including cancel, finishes the whole activity rather than
      // only leaving this screen.
      activity?.finish()
    } else {
      // postStepUpAction is set in the stepUp callback just before launch; if a result arrives
      // before that assignment, such as after recreation, no action is run.
      if (::postStepUpAction.isInitialized) {
        postStepUpAction.invoke()
      }
    }
  }

  private fun navigateBack() {
    // When there is nothing left on this back stack, the activity is finished instead.
    if (!findNavController().popBackStack()) {
      activity?.finish()
    }
  }

  /**
   * The when has no else branch, so a new AddressSearchType subtype must be handled here before
   * this compiles.
   */
  private fun updateAddressComplete(addressSearchType: AddressSearchType) {
    when (addressSearchType) {
      AddressSearchType.HomeAddress -> findNavController().navigate(
        ConfirmAddressFragmentDirections.backToHomeAddress())
      AddressSearchType.PostalAddress -> findNavController().navigate(
        ConfirmAddressFragmentDirections.backToPostalAddress())
      is AddressSearchType.AccountAddress -> {
        findNavController().navigate(
          ConfirmAddressFragmentDirections.backToAccountAddress(
            addressSearchType.accountDetail.accountNumber))
      }
    }
  }

  @Composable
  override fun ComposableContent() {
    FenletraTheme {
      Surface {
        val model = hiltViewModel<ConfirmAddressViewModel>()
        ConfirmAddressScreen(
          viewModel = model,
          onBackClicked = ::navigateBack,
          onConfirmComplete = { updateAddressComplete(args.originFlow) },
          biometricStepUp = { postAction ->
            postStepUpAction = postAction
            stepUpResult.launch(stepUpNav.createBiometricStepUpIntent())
          })
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs after super.onCreate so that injected fields are available.
    authenticationEnforcer.enforceAuthentication(this)
  }
}
