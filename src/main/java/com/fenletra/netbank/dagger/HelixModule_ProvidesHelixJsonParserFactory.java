/*
 * Turns a Gson into a JsonParser: get takes the Gson from its provider and passes it to the stored
 * HelixModule's providesHelixJsonParser method. The Helix factory in this package takes a
 * JsonParser provider as one of its inputs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.tools.json.JsonParser;
import com.google.gson.Gson;

public final class HelixModule_ProvidesHelixJsonParserFactory implements Factory<JsonParser> {
  private final HelixModule module;

  private final Provider<Gson> gsonProvider;

  public HelixModule_ProvidesHelixJsonParserFactory(HelixModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonParser get() {
    return providesHelixJsonParser(module, gsonProvider.get());
  }

  public static HelixModule_ProvidesHelixJsonParserFactory create(HelixModule module,
      Provider<Gson> gsonProvider) {
    return new HelixModule_ProvidesHelixJsonParserFactory(module, gsonProvider);
  }

  /**
   * Static form of the same step for callers that already hold a Gson. It throws
   * NullPointerException if the module returns null.
   */
  public static JsonParser providesHelixJsonParser(HelixModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesHelixJsonParser(gson));
  }
}
