package com.fenletra.yello.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloForBusinessSwitch
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsContent
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.nav.YelloNavDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel that manages the logic for displaying the welcome screen.
 *
 * This ViewModel determines whether the welcome video should be shown based on the benefits content and the current tab event.
 * It provides a [Flow] of navigation events that informs consumers when the welcome screen should be shown.
 *
 * @property yelloModel The model retrieving benefits and the welcome screen shown status.
 * @property appProfilesModel The model handling app profiles and profile changes.
 * @property yelloNavDelegate The navigation delegate providing tab events.
 * @param yelloForBusinessSwitch The switch determining if YelloForBusiness is enabled.
 */
internal class WelcomeSectionViewModel @Inject constructor(
  private val yelloModel: YelloModel,
  private val appProfilesModel: AppProfilesModel,
  private val yelloNavDelegate: YelloNavDelegate,
  yelloForBusinessSwitch: YelloForBusinessSwitch,
) : BaseStateViewModel<WelcomeUiState, WelcomeUiEvent>(WelcomeUiState) {

  /**
   * Assigned only on a successful benefits fetch, and read only after that assignment within the
   * same job.
   */
  private lateinit var benefitsContent: BenefitsContent
  private var welcomeCheckJob: Job? = null
  private var isTabSelected: Boolean = false

  /**
   * Logs uncaught coroutine exceptions as warnings instead of letting them crash the app.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    Timber.w(exception)
  }

  /**
   * Rendezvous channel: send suspends until a collector receives, so a show event is held while no
   * one collects.
   */
  private val _navigationChannel = Channel<NavigationEvent>()

  /**
   * A [Flow] that emits [NavigationEvent]s when the welcome screen should be shown.
   */
  @SuppressLint("ViewModelContainsNonPrivateField")
  internal val navigationEventsChannelFlow: Flow<NavigationEvent> =
    _navigationChannel
      .consumeAsFlow()
      .debounce(100L)

  /**
   * Profile changes are observed only when the business switch is on; otherwise a check runs only
   * on tab selection.
   */
  init {
    if (yelloForBusinessSwitch.isYelloForBusinessEnabled()) {
      observeAppProfileChanges()
    }
  }

  override fun onUiEvent(uiEvent: WelcomeUiEvent) {
    when (uiEvent) {
      // Handles tab selection changes.
      is WelcomeUiEvent.TabSelectionChanged -> handleTabSelectionChanged(uiEvent.isSelected)
    }
  }

  /**
   * Kicks off a flow to determine if the welcome screen should be shown.
   *
   * Retrieves benefits, and checks if the welcome screen should be shown.
   * It emits a show event into the event channel accordingly.
   */
  private fun checkWelcomeVideo() {
    // Cancel any existing job before starting a new one
    welcomeCheckJob?.cancel()

    // Only the first tab event is taken, so the check uses whatever tab context is current when it
    // starts.
    welcomeCheckJob = viewModelScope.launch(exceptionHandler) {
      val tabEvent = yelloNavDelegate.tabEvent.first()

      // Retrieve benefits before checking if the welcome screen should be shown.
      when (val result = yelloModel.getBenefits()) {
        is BenefitsResult.Success -> {
          // Stored before the show check, which reads the content paths from this field.
          benefitsContent = result.content

          if (!showWelcomeScreenIfRequired(tabEvent)) {
            return@launch
          }

          // Debounced by 100 ms downstream, so repeated checks in quick succession emit a single
          // show event.
          _navigationChannel.send(NavigationEvent.ShowWelcome)
        }
        else -> return@launch
      }
    }
  }

  private fun handleTabSelectionChanged(isSelected: Boolean) {
    // Repeated events with the same selection are ignored, so a check is not restarted or
    // cancelled needlessly.
    if (isTabSelected == isSelected) return

    isTabSelected = isSelected
    if (isSelected) {
      // Check welcome video status
      checkWelcomeVideo()
    } else {
      // Cancel any in-flight welcome check job
      welcomeCheckJob?.cancel()
    }
  }

  private fun observeAppProfileChanges() {
    // Unhandled exceptions are passed to the [CoroutineExceptionHandler].
    viewModelScope.launch(exceptionHandler) {
      appProfilesModel.appProfileChangedFlow.collect {
        // A profile change while the tab is not selected triggers nothing; the next selection runs
        // the check instead.
        if (isTabSelected) {
          checkWelcomeVideo()
        }
      }
    }
  }

  /**
   * Determines if the welcome screen should be shown based on the welcome screen shown status and
   * the current tab event context.
   * Returns true when the welcome screen has not been seen, the AEM path is not empty,
   * and the tab event is empty or the overview tab.
   */
  private suspend fun showWelcomeScreenIfRequired(tabEvent: String?): Boolean {
    // This flag indicates if the user has seen the welcome screen.
    val welcomeViewShown = yelloModel.getWelcomeViewShown()
    if (welcomeViewShown) return false

    val welcomeAemPath = benefitsContent.contentPaths.welcomeAemPath
    // Both a null and an empty path skip the welcome screen.
    if (welcomeAemPath.isNullOrEmpty()) return false

    // Show welcome screen only on the overview tab.
    if (!tabEvent.isNullOrEmpty() && tabEvent != "overview") {
      return false
    }

    return true
  }
}
