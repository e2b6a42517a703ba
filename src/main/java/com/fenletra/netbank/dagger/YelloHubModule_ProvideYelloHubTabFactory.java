/*
 * Builds the hub's List of YelloHubTab from three tab objects, an OverviewYelloHubTab, an
 * OffersYelloHubTab and an ActivityTab, by passing them to YelloHubModule.provideYelloHubTab. get
 * resolves the three providers and forwards them to the static provideYelloHubTab, which rejects a
 * null list. The module itself makes the list.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.ui.activitytab.view.ActivityTab;
import com.fenletra.offershub.shoppinghub.ui.offerstab.view.OffersYelloHubTab;
import com.fenletra.yello.ui.api.yellohub.YelloHubTab;
import com.fenletra.yello.ui.view.hub.OverviewYelloHubTab;

import java.util.List;

public final class YelloHubModule_ProvideYelloHubTabFactory implements Factory<List<YelloHubTab>> {
  private final YelloHubModule module;

  private final Provider<OverviewYelloHubTab> overviewTabProvider;

  private final Provider<OffersYelloHubTab> offersTabProvider;

  private final Provider<ActivityTab> activityTabProvider;

  public YelloHubModule_ProvideYelloHubTabFactory(YelloHubModule module,
      Provider<OverviewYelloHubTab> overviewTabProvider,
      Provider<OffersYelloHubTab> offersTabProvider,
      Provider<ActivityTab> activityTabProvider) {
    this.module = module;
    this.overviewTabProvider = overviewTabProvider;
    this.offersTabProvider = offersTabProvider;
    this.activityTabProvider = activityTabProvider;
  }

  @Override
  public List<YelloHubTab> get() {
    // The tabs are resolved left to right on every call: overview, offers, activity. If one
    // provider throws, the later ones are skipped and no list is produced.
    return provideYelloHubTab(module, overviewTabProvider.get(), offersTabProvider.get(), activityTabProvider.get());
  }

  public static YelloHubModule_ProvideYelloHubTabFactory create(YelloHubModule module,
      Provider<OverviewYelloHubTab> overviewTabProvider,
      Provider<OffersYelloHubTab> offersTabProvider,
      Provider<ActivityTab> activityTabProvider) {
    return new YelloHubModule_ProvideYelloHubTabFactory(module, overviewTabProvider, offersTabProvider, activityTabProvider);
  }

  public static List<YelloHubTab> provideYelloHubTab(YelloHubModule module,
      OverviewYelloHubTab overviewTab, OffersYelloHubTab offersTab, ActivityTab activityTab) {
    // Only the returned list reference is null-checked; a null list gives a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideYelloHubTab(overviewTab, offersTab, activityTab));
  }
}
