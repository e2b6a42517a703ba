/*
 * Defines the two analytics-only UI events that the permission-denied screen sends to its view
 * model.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface PermissionDeniedUiEvent : BaseUiEvent {
  data object TrackGoToSetting : PermissionDeniedUiEvent
  data object TrackGetHelp : PermissionDeniedUiEvent
}
