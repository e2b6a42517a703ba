/*
 * Exposes a ConversationModelImpl as a ConversationModelApi through the instance method
 * Module.providesConversationModelApi. Unlike the companion factories, this one holds the Module
 * object itself. It passes that object along with each implementation it pulls from
 * modelImpProvider.
 */
package com.fenletra.assistant.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.business.ConversationModelImpl;
import com.fenletra.assistant.business.api.ConversationModelApi;

public final class Module_ProvidesConversationModelApiFactory implements Factory<ConversationModelApi> {
  /**
   * The Module instance whose method does the conversion; it is not a provider, so it is fixed at
   * construction.
   */
  private final Module module;

  private final Provider<ConversationModelImpl> modelImpProvider;

  public Module_ProvidesConversationModelApiFactory(Module module,
      Provider<ConversationModelImpl> modelImpProvider) {
    this.module = module;
    this.modelImpProvider = modelImpProvider;
  }

  @Override
  public ConversationModelApi get() {
    // Each call pulls a ConversationModelImpl from modelImpProvider and hands it to the module
    // together with the stored Module.
    return providesConversationModelApi(module, modelImpProvider.get());
  }

  public static Module_ProvidesConversationModelApiFactory create(Module module,
      Provider<ConversationModelImpl> modelImpProvider) {
    return new Module_ProvidesConversationModelApiFactory(module, modelImpProvider);
  }

  public static ConversationModelApi providesConversationModelApi(Module instance,
      ConversationModelImpl modelImp) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesConversationModelApi(modelImp));
  }
}
