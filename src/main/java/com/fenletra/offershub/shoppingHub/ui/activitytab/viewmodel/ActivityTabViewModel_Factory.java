/*
 * Creates ActivityTabViewModel objects from seven dependencies. Each dependency is held as a
 * Provider and is resolved only when get() runs. get() calls every provider once, in constructor
 * order, and passes the results to newInstance, which invokes the view model's constructor. create
 * builds a factory around the same seven providers, and newInstance can be used on its own when
 * the dependencies are already in hand. Apart from the final provider fields, the factory keeps no
 * state.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.shoppinghub.business.ActivityModel;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.activitytab.util.ActivityContentBuilder;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav;
import com.fenletra.offershub.util.network.NetworkStatusDelegate;
import com.fenletra.yello.business.YelloModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ActivityTabViewModel_Factory implements Factory<ActivityTabViewModel> {
  // Each provider field is final and is set once in the constructor. The field order matches the
  // parameter order of newInstance and of the ActivityTabViewModel constructor.
  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ActivityModel> activityModelProvider;

  private final Provider<ActivityContentBuilder> builderProvider;

  private final Provider<NetworkStatusDelegate> networkStatusDelegateProvider;

  private final Provider<ShoppingHubNav> shoppingHubNavProvider;

  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  public ActivityTabViewModel_Factory(Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<ActivityContentBuilder> builderProvider,
      Provider<NetworkStatusDelegate> networkStatusDelegateProvider,
      Provider<ShoppingHubNav> shoppingHubNavProvider, Provider<YelloModel> yelloModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.activityModelProvider = activityModelProvider;
    this.builderProvider = builderProvider;
    this.networkStatusDelegateProvider = networkStatusDelegateProvider;
    this.shoppingHubNavProvider = shoppingHubNavProvider;
    this.yelloModelProvider = yelloModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ActivityTabViewModel get() {
    // The seven types all differ, so passing the arguments in the wrong order fails to compile. If
    // any provider throws, the calls after it are skipped and no view model is built.
    return newInstance(shoppingHubModelProvider.get(), activityModelProvider.get(), builderProvider.get(), networkStatusDelegateProvider.get(), shoppingHubNavProvider.get(), yelloModelProvider.get(), analyticsProvider.get());
  }

  // Does the same as the constructor, so every call returns a new factory rather than a shared
  // instance.
  public static ActivityTabViewModel_Factory create(
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ActivityModel> activityModelProvider,
      Provider<ActivityContentBuilder> builderProvider,
      Provider<NetworkStatusDelegate> networkStatusDelegateProvider,
      Provider<ShoppingHubNav> shoppingHubNavProvider, Provider<YelloModel> yelloModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider) {
    return new ActivityTabViewModel_Factory(shoppingHubModelProvider, activityModelProvider, builderProvider, networkStatusDelegateProvider, shoppingHubNavProvider, yelloModelProvider, analyticsProvider);
  }

  // Passes the seven values straight to the constructor without any checks, so null handling is
  // left to ActivityTabViewModel.
  public static ActivityTabViewModel newInstance(ShoppingHubModel shoppingHubModel,
      ActivityModel activityModel, ActivityContentBuilder builder,
      NetworkStatusDelegate networkStatusDelegate, ShoppingHubNav shoppingHubNav,
      YelloModel yelloModel, ShoppingHubAnalytics analytics) {
    return new ActivityTabViewModel(shoppingHubModel, activityModel, builder, networkStatusDelegate, shoppingHubNav, yelloModel, analytics);
  }
}
