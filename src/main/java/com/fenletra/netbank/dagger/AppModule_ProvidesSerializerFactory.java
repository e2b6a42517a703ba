/*
 * Supplies a JsonSerializer by calling AppModule.providesSerializer, which needs no dependencies,
 * so only the module is held.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.utils.JsonSerializer;

public final class AppModule_ProvidesSerializerFactory implements Factory<JsonSerializer> {
  private final AppModule module;

  public AppModule_ProvidesSerializerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JsonSerializer get() {
    // Each call reaches the module method again; nothing is cached.
    return providesSerializer(module);
  }

  public static AppModule_ProvidesSerializerFactory create(AppModule module) {
    return new AppModule_ProvidesSerializerFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static JsonSerializer providesSerializer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerializer());
  }
}
