/*
 * Builds an InvestmentQuestionnaireInboundImpl from a Context: get asks the provider for the
 * context on each call and passes it to newInstance, which constructs a fresh instance; create
 * only wraps the provider.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class InvestmentQuestionnaireInboundImpl_Factory implements Factory<InvestmentQuestionnaireInboundImpl> {
  private final Provider<Context> contextProvider;

  public InvestmentQuestionnaireInboundImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvestmentQuestionnaireInboundImpl get() {
    // A new instance is made on every call; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static InvestmentQuestionnaireInboundImpl_Factory create(
      Provider<Context> contextProvider) {
    return new InvestmentQuestionnaireInboundImpl_Factory(contextProvider);
  }

  public static InvestmentQuestionnaireInboundImpl newInstance(Context context) {
    return new InvestmentQuestionnaireInboundImpl(context);
  }
}
