/*
 * Exposes DeserializerModule's ComponentDeserializer to Dagger through a single shared factory.
 * The factory object is reached via a holder class, and each get() asks the module again.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.deserializer.ComponentDeserializer;

public final class DeserializerModule_ProvideComponentDeserializerFactory implements Factory<ComponentDeserializer> {
  @Override
  public ComponentDeserializer get() {
    return provideComponentDeserializer();
  }

  public static DeserializerModule_ProvideComponentDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentDeserializer provideComponentDeserializer() {
    // checkNotNull throws if the module returns null instead of handing null on to consumers.
    return Preconditions.checkNotNull(DeserializerModule.INSTANCE.provideComponentDeserializer());
  }

  /**
   * The holder is initialised on first use of create(), so only one factory object ever exists.
   */
  private static final class InstanceHolder {
    static final DeserializerModule_ProvideComponentDeserializerFactory INSTANCE = new DeserializerModule_ProvideComponentDeserializerFactory();
  }
}
