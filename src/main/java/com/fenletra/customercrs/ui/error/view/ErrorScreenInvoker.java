/*
 * Packages a view model, three callbacks and a state holder into a no-argument function, so that
 * calling it runs the error screen's OK-button handler with exactly those captured values.
 */
package com.fenletra.customercrs.ui.error.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.f1_2;

import com.fenletra.customercrs.ui.error.viewmodel.CustomerCRSErrorViewModel;

/**
 * Invoker for CCRS Error Screen
 */
public final class ErrorScreenInvoker implements Function0 {
  public final CustomerCRSErrorViewModel viewModel;
  public final Function0 onRetry;
  public final Function0 onClose;
  public final Function2 onEvent;
  public final f1_2 state;

  public ErrorScreenInvoker(
      CustomerCRSErrorViewModel viewModel,
      Function0 onRetry,
      Function0 onClose,
      Function2 onEvent,
      f1_2 state) {
    this.viewModel = viewModel;
    this.onRetry = onRetry;
    this.onClose = onClose;
    this.onEvent = onEvent;
    this.state = state;
  }

  /**
   * Passes the five captured fields in constructor order, so the handler gets the same objects on
   * every call, and its return value is handed back unchanged.
   */
  @Override public final Object invoke() {
    return CustomerCRSErrorScreenKt$CustomerCRSErrorScreen$1.handleOkButtonClick(
        viewModel, onRetry, onClose, onEvent, state);
  }
}
