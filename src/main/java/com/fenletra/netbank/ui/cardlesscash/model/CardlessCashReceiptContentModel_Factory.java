/*
 * Builds CardlessCashReceiptContentModel objects for Dagger. The factory keeps two providers, and
 * each get() asks them for an Application and a ContentService and passes both to the model's
 * constructor through newInstance.
 */
package com.fenletra.netbank.ui.cardlesscash.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helix.services.content.ContentService;

public final class CardlessCashReceiptContentModel_Factory implements Factory<CardlessCashReceiptContentModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ContentService> contentServiceProvider;

  public CardlessCashReceiptContentModel_Factory(Provider<Application> contextProvider,
      Provider<ContentService> contentServiceProvider) {
    this.contextProvider = contextProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public CardlessCashReceiptContentModel get() {
    // Both providers are called again on every get(). How the model's inputs are shared therefore
    // depends on how those bindings are scoped.
    return newInstance(contextProvider.get(), contentServiceProvider.get());
  }

  public static CardlessCashReceiptContentModel_Factory create(
      Provider<Application> contextProvider, Provider<ContentService> contentServiceProvider) {
    return new CardlessCashReceiptContentModel_Factory(contextProvider, contentServiceProvider);
  }

  /**
   * This is the one construction path. get() passes it the provided values, and callers can also
   * pass explicit arguments.
   */
  public static CardlessCashReceiptContentModel newInstance(Application context,
      ContentService contentService) {
    return new CardlessCashReceiptContentModel(context, contentService);
  }
}
