/*
 * Creates a ChatRepositoryImpl from a ChatServiceUplift and a ChatContentService, both taken from
 * providers. Each get() fetches the uplift service first and the content service second, then
 * calls newInstance. newInstance always calls the constructor, so every get() returns a new
 * repository. This repository is the first dependency taken by both ChatManagerUplift factories.
 */
package com.fenletra.chat.ceba.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.data.services.ChatContentService;
import com.fenletra.chat.ceba.data.services.ChatServiceUplift;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatServiceUplift> chatServiceUpliftProvider;

  private final Provider<ChatContentService> chatContentServiceProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatServiceUplift> chatServiceUpliftProvider,
      Provider<ChatContentService> chatContentServiceProvider) {
    this.chatServiceUpliftProvider = chatServiceUpliftProvider;
    this.chatContentServiceProvider = chatContentServiceProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Lookup happens per call; a throwing provider stops construction before the repository
    // exists.
    return newInstance(chatServiceUpliftProvider.get(), chatContentServiceProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(
      Provider<ChatServiceUplift> chatServiceUpliftProvider,
      Provider<ChatContentService> chatContentServiceProvider) {
    return new ChatRepositoryImpl_Factory(chatServiceUpliftProvider, chatContentServiceProvider);
  }

  public static ChatRepositoryImpl newInstance(ChatServiceUplift chatServiceUplift,
      ChatContentService chatContentService) {
    return new ChatRepositoryImpl(chatServiceUplift, chatContentService);
  }
}
