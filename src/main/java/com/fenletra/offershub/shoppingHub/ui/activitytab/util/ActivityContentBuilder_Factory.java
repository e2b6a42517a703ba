/*
 * Builds ActivityContentBuilder instances for Dagger: get() takes an OffersHistoryMapper from the
 * held provider and passes it to newInstance, which calls the constructor. The static create and
 * newInstance methods let a caller either build a reusable factory or make one builder directly.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ActivityContentBuilder_Factory implements Factory<ActivityContentBuilder> {
  private final Provider<OffersHistoryMapper> mapperProvider;

  public ActivityContentBuilder_Factory(Provider<OffersHistoryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ActivityContentBuilder get() {
    // The mapper's lifetime depends on the provider passed in, because each get() call asks it
    // again.
    return newInstance(mapperProvider.get());
  }

  public static ActivityContentBuilder_Factory create(
      Provider<OffersHistoryMapper> mapperProvider) {
    return new ActivityContentBuilder_Factory(mapperProvider);
  }

  public static ActivityContentBuilder newInstance(OffersHistoryMapper mapper) {
    return new ActivityContentBuilder(mapper);
  }
}
