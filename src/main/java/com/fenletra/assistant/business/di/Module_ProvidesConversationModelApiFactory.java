package com.fenletra.assistant.business.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.assistant.business.ConversationModelImpl;
import com.fenletra.assistant.business.api.ConversationModelApi;

/**
 * Exposes the ConversationModelImpl through the ConversationModelApi type, delegating the binding
 * to the module instance.
 */
public final class Module_ProvidesConversationModelApiFactory implements d_2<ConversationModelApi> {
  private final Module module;

  /**
   * The impl is pulled from its provider on every get, so sharing one impl depends on how that
   * provider is scoped.
   */
  private final h_2<ConversationModelImpl> modelImpProvider;

  public Module_ProvidesConversationModelApiFactory(Module module,
      h_2<ConversationModelImpl> modelImpProvider) {
    this.module = module;
    this.modelImpProvider = modelImpProvider;
  }

  @Override
  public ConversationModelApi get() {
    return providesConversationModelApi(module, modelImpProvider.get());
  }

  public static Module_ProvidesConversationModelApiFactory create(Module module,
      h_2<ConversationModelImpl> modelImpProvider) {
    return new Module_ProvidesConversationModelApiFactory(module, modelImpProvider);
  }

  public static ConversationModelApi providesConversationModelApi(Module instance,
      ConversationModelImpl modelImp) {
    // Unlike the companion factories, this calls an instance method, so the module passed in must
    // be the configured one.
    return g_2.f(instance.providesConversationModelApi(modelImp));
  }
}
