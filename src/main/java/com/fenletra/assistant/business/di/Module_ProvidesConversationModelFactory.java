/*
 * Exposes a ConversationModelImpl as a ConversationModel via Module.providesConversationModel. It
 * follows the same pattern as the ConversationModelApi factory: a fixed Module plus a provider of
 * the implementation.
 */
package com.fenletra.assistant.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.business.ConversationModel;
import com.fenletra.assistant.business.ConversationModelImpl;

public final class Module_ProvidesConversationModelFactory implements Factory<ConversationModel> {
  private final Module module;

  private final Provider<ConversationModelImpl> modelImpProvider;

  public Module_ProvidesConversationModelFactory(Module module,
      Provider<ConversationModelImpl> modelImpProvider) {
    this.module = module;
    this.modelImpProvider = modelImpProvider;
  }

  @Override
  public ConversationModel get() {
    // Each call takes whatever modelImpProvider returns, so whether this binding and the Api
    // binding share one ConversationModelImpl rests on that provider.
    return providesConversationModel(module, modelImpProvider.get());
  }

  public static Module_ProvidesConversationModelFactory create(Module module,
      Provider<ConversationModelImpl> modelImpProvider) {
    return new Module_ProvidesConversationModelFactory(module, modelImpProvider);
  }

  public static ConversationModel providesConversationModel(Module instance,
      ConversationModelImpl modelImp) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConversationModel(modelImp));
  }
}
