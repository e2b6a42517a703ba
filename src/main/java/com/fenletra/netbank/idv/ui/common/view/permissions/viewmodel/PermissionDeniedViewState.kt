/*
 * Holds the screen's only state, which carries no data; the permission-denied view model starts in
 * Default.
 */
package com.fenletra.netbank.idv.ui.common.view.permissions.viewmodel

import com.fenletra.core.viewmodel.ViewState

sealed interface PermissionDeniedViewState : ViewState {
  data object Default : PermissionDeniedViewState
}
