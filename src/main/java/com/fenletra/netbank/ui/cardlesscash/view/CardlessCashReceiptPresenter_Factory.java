/*
 * Supplies CardlessCashReceiptPresenter objects for Dagger. get() pairs a
 * CardlessCashReceiptContentModel with an Analytics instance, both taken from held providers, and
 * builds the presenter through newInstance.
 */
package com.fenletra.netbank.ui.cardlesscash.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.cardlesscash.model.CardlessCashReceiptContentModel;

public final class CardlessCashReceiptPresenter_Factory implements Factory<CardlessCashReceiptPresenter> {
  private final Provider<CardlessCashReceiptContentModel> contentModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public CardlessCashReceiptPresenter_Factory(
      Provider<CardlessCashReceiptContentModel> contentModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.contentModelProvider = contentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardlessCashReceiptPresenter get() {
    // Each call resolves both dependencies at that moment. Nothing is cached here, so a new
    // presenter is built per request.
    return newInstance(contentModelProvider.get(), analyticsProvider.get());
  }

  /**
   * create only stores the providers and calls neither of them, so no dependency is resolved until
   * get() runs.
   */
  public static CardlessCashReceiptPresenter_Factory create(
      Provider<CardlessCashReceiptContentModel> contentModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new CardlessCashReceiptPresenter_Factory(contentModelProvider, analyticsProvider);
  }

  public static CardlessCashReceiptPresenter newInstance(
      CardlessCashReceiptContentModel contentModel, Analytics analytics) {
    return new CardlessCashReceiptPresenter(contentModel, analytics);
  }
}
