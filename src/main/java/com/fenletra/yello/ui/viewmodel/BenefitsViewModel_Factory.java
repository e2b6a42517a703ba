/*
 * Builds BenefitsViewModel instances for dependency injection. The factory stores four providers.
 * get resolves each one once per call, in the order model, profiles model, sections mapper,
 * analytics, and passes them to newInstance, which calls the view model constructor in that same
 * order.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;
import com.fenletra.yello.ui.view.model.YelloSectionsMapper;

public final class BenefitsViewModel_Factory implements Factory<BenefitsViewModel> {
   private final Provider<AppProfilesModel> appProfilesModelProvider;
   private final Provider<YelloAnalytics> analyticsProvider;
   private final Provider<YelloModel> yelloModelProvider;
   private final Provider<YelloSectionsMapper> yelloSectionsMapperProvider;

   /**
    * The parameter order differs from the field declaration order; the assignments go by name, so
    * the declaration order has no effect.
    */
   public BenefitsViewModel_Factory(
      Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloAnalytics> analyticsProvider
   ) {
      this.yelloModelProvider = yelloModelProvider;
      this.appProfilesModelProvider = appProfilesModelProvider;
      this.yelloSectionsMapperProvider = yelloSectionsMapperProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static BenefitsViewModel_Factory create(
      Provider<YelloModel> yelloModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<YelloSectionsMapper> yelloSectionsMapperProvider,
      Provider<YelloAnalytics> analyticsProvider
   ) {
      return new BenefitsViewModel_Factory(yelloModelProvider, appProfilesModelProvider, yelloSectionsMapperProvider, analyticsProvider);
   }

   /**
    * Static path that builds the view model from dependencies already resolved, skipping the
    * providers entirely.
    */
   public static BenefitsViewModel newInstance(
      YelloModel yelloModel,
      AppProfilesModel appProfilesModel,
      YelloSectionsMapper yelloSectionsMapper,
      YelloAnalytics analytics
   ) {
      return new BenefitsViewModel(yelloModel, appProfilesModel, yelloSectionsMapper, analytics);
   }

   /**
    * Every call queries all four providers anew, so each result is a new view model built from
    * whatever those providers return.
    */
   @Override
   public BenefitsViewModel get() {
      return newInstance(
         this.yelloModelProvider.get(),
         this.appProfilesModelProvider.get(),
         this.yelloSectionsMapperProvider.get(),
         this.analyticsProvider.get()
      );
   }
}
