/*
 * Fills the presenter field of a HomeInExperimentCvpActivity. injectMembers takes a presenter from
 * the stored provider and hands it to the static setter, which assigns the field directly.
 */
package com.fenletra.netbank.ui.homein.experimentcvp;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HomeInExperimentCvpActivity_MembersInjector implements MembersInjector<HomeInExperimentCvpActivity> {
   /**
    * Read once per injectMembers call. Whether it returns a new presenter or a shared one depends
    * on its own binding.
    */
   private final Provider<HomeInExperimentCvpPresenter> homeInExperimentCVPPresenterProvider;

   public void injectMembers(HomeInExperimentCvpActivity activity) {
      injectHomeInExperimentCVPPresenter(activity, this.homeInExperimentCVPPresenterProvider.get());
   }

   public HomeInExperimentCvpActivity_MembersInjector(Provider<HomeInExperimentCvpPresenter> homeInExperimentCVPPresenterProvider) {
      this.homeInExperimentCVPPresenterProvider = homeInExperimentCVPPresenterProvider;
   }

   public static MembersInjector<HomeInExperimentCvpActivity> create(Provider<HomeInExperimentCvpPresenter> homeInExperimentCVPPresenterProvider) {
      return new HomeInExperimentCvpActivity_MembersInjector(homeInExperimentCVPPresenterProvider);
   }

   public static void injectHomeInExperimentCVPPresenter(HomeInExperimentCvpActivity activity, HomeInExperimentCvpPresenter homeInExperimentCVPPresenter) {
      // A direct field write with no null check, so the field must be visible from this package.
      activity.homeInExperimentCVPPresenter = homeInExperimentCVPPresenter;
   }
}
