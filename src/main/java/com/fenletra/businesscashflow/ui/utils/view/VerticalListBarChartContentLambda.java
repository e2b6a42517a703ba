package com.fenletra.businesscashflow.ui.utils.view;

import Cd.l_2;

import Re.c_2;

import androidx.compose.foundation.lazy.LazyListScope;

// Fills the lazy list of the vertical bar chart with the captured chart data.
public final class VerticalListBarChartContentLambda implements l_2 {
  public final c_2 data;

  public final double maxValue;

  public final long stableKey;

  public final l_2 contentBuilder;

  public final String label;

  public VerticalListBarChartContentLambda(c_2 data, double maxValue, long stableKey,
      l_2 contentBuilder, String label) {
    this.data = data;
    this.maxValue = maxValue;
    this.stableKey = stableKey;
    this.contentBuilder = contentBuilder;
    this.label = label;
  }

  @Override
  public final Object invoke(Object scope) {
    // Forwards every captured value unchanged, so the list content depends only on what was
    // captured at construction.
    return VerticalListBarChartKt.addItems(data, maxValue, stableKey, contentBuilder, label, (LazyListScope) scope);
  }
}
