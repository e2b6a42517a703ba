/*
 * Builds UpdateTileViewModel for injection from four providers, including an offers delegate.
 * get() reads each provider once, in constructor order, and passes the values to newInstance,
 * which calls the constructor. create() only wraps the providers in a new factory.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.offers.YelloOffersDelegate;
import com.fenletra.yello.ui.view.model.YelloSectionsMapper;

public final class UpdateTileViewModel_Factory implements Factory<UpdateTileViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<YelloSectionsMapper> yelloSectionsMapperProvider;

  /**
   * Stored as a provider, so the delegate is fetched at each get() call rather than when the
   * factory is made.
   */
  private final Provider<YelloOffersDelegate> yelloOffersDelegateProvider;

  public UpdateTileViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloOffersDelegate> yelloOffersDelegateProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.yelloSectionsMapperProvider = yelloSectionsMapperProvider;
    this.yelloOffersDelegateProvider = yelloOffersDelegateProvider;
  }

  @Override
  public UpdateTileViewModel get() {
    // Each call returns a new view model, and no instance is cached here.
    return newInstance(yelloModelProvider.get(), appProfilesModelProvider.get(), yelloSectionsMapperProvider.get(), yelloOffersDelegateProvider.get());
  }

  /**
   * Wraps the four providers without reading any of them.
   */
  public static UpdateTileViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloOffersDelegate> yelloOffersDelegateProvider) {
    return new UpdateTileViewModel_Factory(yelloModelProvider, appProfilesModelProvider, yelloSectionsMapperProvider, yelloOffersDelegateProvider);
  }

  /**
   * Direct construction for a caller that already holds all four dependencies.
   */
  public static UpdateTileViewModel newInstance(YelloModel yelloModel,
      AppProfilesModel appProfilesModel, YelloSectionsMapper yelloSectionsMapper,
      YelloOffersDelegate yelloOffersDelegate) {
    return new UpdateTileViewModel(yelloModel, appProfilesModel, yelloSectionsMapper, yelloOffersDelegate);
  }
}
