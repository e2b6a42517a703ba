/*
 * Records analytics for the permission-denied screen: a page view once when the view model is
 * built, then one button click per received event.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import javax.inject.Inject

class PermissionDeniedViewModel @Inject constructor(
  private val analytics: ErrorsAnalytics,
) : BaseStateViewModel<PermissionDeniedViewState, PermissionDeniedUiEvent>(
  PermissionDeniedViewState.Default,
) {

  /**
   * The when covers every sealed event, and each event maps to exactly one analytics call.
   */
  override fun onUiEvent(uiEvent: PermissionDeniedUiEvent): Unit =
    when (uiEvent) {
      PermissionDeniedUiEvent.TrackGoToSetting -> analytics.trackPermissionGoToSettingsButtonClick()
      PermissionDeniedUiEvent.TrackGetHelp -> analytics.trackPermissionGetHelpButtonClick()
    }

  /**
   * Runs at construction, so the page view is tracked once per view model instance.
   */
  init {
    analytics.trackPermissionDeniedPage()
  }
}
