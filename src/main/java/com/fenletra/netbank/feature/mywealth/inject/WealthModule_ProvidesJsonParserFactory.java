/*
 * Supplies JSON parser instances with no dependency beyond the module. Every get() asks the
 * module, which builds a new parser, and a null result raises a NullPointerException.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;

public final class WealthModule_ProvidesJsonParserFactory implements Factory<JsonParserUtil> {
  private final WealthModule module;

  @Override
  public JsonParserUtil get() {
    return providesJsonParser(module);
  }

  public WealthModule_ProvidesJsonParserFactory(WealthModule module) {
    this.module = module;
  }

  public static WealthModule_ProvidesJsonParserFactory create(WealthModule module) {
    return new WealthModule_ProvidesJsonParserFactory(module);
  }

  public static JsonParserUtil providesJsonParser(WealthModule module) {
    return Preconditions.checkNotNull(module.providesJsonParser());
  }
}
