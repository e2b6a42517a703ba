/*
 * Supplies an UpdateTileSection through YelloHubModule.provideUpdateTileSection, a no-argument
 * module method. The factory holds only the module, and get calls the module through the static
 * provideUpdateTileSection on every request.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.sections.tiles.UpdateTileSection;

public final class YelloHubModule_ProvideUpdateTileSectionFactory implements Factory<UpdateTileSection> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideUpdateTileSectionFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public UpdateTileSection get() {
    return provideUpdateTileSection(module);
  }

  public static YelloHubModule_ProvideUpdateTileSectionFactory create(YelloHubModule module) {
    return new YelloHubModule_ProvideUpdateTileSectionFactory(module);
  }

  public static UpdateTileSection provideUpdateTileSection(YelloHubModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateTileSection());
  }
}
