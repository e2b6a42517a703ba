/*
 * Holds every argument of one call to the refund limit bottom sheet so that the call can be
 * replayed later. invoke receives a Composer and an int flag word, casts them, and forwards them
 * with the stored values to delegateUpdateRefundLimitBottomSheet.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view;

import callbacks.Callback;
import callbacks.ValueCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Re-invokes the screen composable with the captured arguments on recomposition.
public final class MerchantsRefundLimitSelectionLambda implements Function2 {
  public MerchantsRefundLimitSelectionLambda(String title, Modifier modifier, String subtitle,
      String currencyCode, List options, Callback onSelect, Callback onConfirm, Callback onBack,
      ValueCallback limitState, Callback onDismiss, int changedFlags, int defaultFlags) {
    this.title = title;
    this.modifier = modifier;
    this.subtitle = subtitle;
    this.currencyCode = currencyCode;
    this.options = options;
    this.onSelect = onSelect;
    this.onConfirm = onConfirm;
    this.onBack = onBack;
    this.limitState = limitState;
    this.onDismiss = onDismiss;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return MerchantsRefundLimitSelectionScreenKt.delegateUpdateRefundLimitBottomSheet(title, modifier, subtitle, currencyCode, options, onSelect, onConfirm, onBack, limitState, onDismiss, changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
  }

  public final String title;

  public final Modifier modifier;

  public final String subtitle;

  public final String currencyCode;

  public final List options;

  public final Callback onSelect;

  public final Callback onConfirm;

  public final Callback onBack;

  public final ValueCallback limitState;

  public final Callback onDismiss;

  /**
   * Passed back together with defaultFlags, in the same order in which the constructor received
   * them.
   */
  public final int changedFlags;

  public final int defaultFlags;
}
