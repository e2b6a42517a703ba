/*
 * Supplies a FeaturedCarouselSection by calling YelloHubModule.provideFeaturedCarouselSection with
 * no inputs. The instance get and the static provideFeaturedCarouselSection give the same result;
 * the static form lets callers skip the factory object.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.yello.ui.view.hub.sections.tiles.FeaturedCarouselSection;

public final class YelloHubModule_ProvideFeaturedCarouselSectionFactory implements Factory<FeaturedCarouselSection> {
  private final YelloHubModule module;

  public YelloHubModule_ProvideFeaturedCarouselSectionFactory(YelloHubModule module) {
    this.module = module;
  }

  @Override
  public FeaturedCarouselSection get() {
    return provideFeaturedCarouselSection(module);
  }

  public static YelloHubModule_ProvideFeaturedCarouselSectionFactory create(
      YelloHubModule module) {
    return new YelloHubModule_ProvideFeaturedCarouselSectionFactory(module);
  }

  public static FeaturedCarouselSection provideFeaturedCarouselSection(YelloHubModule module) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFeaturedCarouselSection());
  }
}
