/*
 * Supplies a ChatLiveAgentModel from the argument-free AppModule.provideChatLiveAgentModel.
 * Nothing is stored in the factory, so each get() calls the module afresh.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.chat.ceba.business.chat.model.ChatLiveAgentModel;

public final class AppModule_ProvideChatLiveAgentModelFactory
    implements Factory<ChatLiveAgentModel> {
  private final AppModule module;

  public AppModule_ProvideChatLiveAgentModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatLiveAgentModel get() {
    return provideChatLiveAgentModel(module);
  }

  public static AppModule_ProvideChatLiveAgentModelFactory create(AppModule module) {
    return new AppModule_ProvideChatLiveAgentModelFactory(module);
  }

  public static ChatLiveAgentModel provideChatLiveAgentModel(AppModule instance) {
    // checkNotNull turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideChatLiveAgentModel());
  }
}
