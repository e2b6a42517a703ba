/*
 * Holds the arguments of the investing tooltip screen composable so it can be invoked again.
 * invoke casts its two parameters to a Composer and an Integer. It forwards them, after the seven
 * stored values, to InvestingTooltipScreenKt.invokeInvestingTooltipScreen and returns the result
 * as is.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.tooltip;

import io.reactivex.functions.Action;
import callbacks.StateCallback;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InvestingTooltipScreenLambda implements Function2 {
  public final String title;

  public final String subtitle;

  public final String body;

  public final Action onDismiss;

  public final Action onConfirm;

  public final StateCallback tooltipState;

  /**
   * Only this one int is forwarded. Unlike the linked-account lambda, there is no separate second
   * flags value.
   */
  public final int changedFlags;

  public InvestingTooltipScreenLambda(String title, String subtitle, String body,
      Action onDismiss, Action onConfirm, StateCallback tooltipState, int changedFlags) {

    this.title = title;

    this.subtitle = subtitle;

    this.body = body;

    this.onDismiss = onDismiss;

    this.onConfirm = onConfirm;

    this.tooltipState = tooltipState;

    this.changedFlags = changedFlags;
  }

  @Override

  public final Object invoke(Object p1, Object p2) {
    return (Object) InvestingTooltipScreenKt.invokeInvestingTooltipScreen(title,subtitle,body,onDismiss,onConfirm,tooltipState,changedFlags,(androidx.compose.runtime.Composer)p1,(java.lang.Integer)p2);

  }
}
