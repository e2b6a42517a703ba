/*
 * Builds CEEFeedbackDelegateImpl for injection and hands it the rewards and offers model lazily
 * rather than directly.
 */
package com.fenletra.offershub.rewardsandoffers.ui.delegate;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;

public final class CEEFeedbackDelegateImpl_Factory implements Factory<CEEFeedbackDelegateImpl> {
  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  public CEEFeedbackDelegateImpl_Factory(
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider) {
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
  }

  @Override
  public CEEFeedbackDelegateImpl get() {
    // DoubleCheck.lazy wraps the provider so the model is fetched only on the first Lazy.get, and
    // the same value is returned after that. Each delegate gets its own Lazy, so two delegates
    // fetch separately.
    return newInstance(DoubleCheck.lazy(rewardsAndOffersModelProvider));
  }

  public static CEEFeedbackDelegateImpl_Factory create(
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider) {
    return new CEEFeedbackDelegateImpl_Factory(rewardsAndOffersModelProvider);
  }

  public static CEEFeedbackDelegateImpl newInstance(
      Lazy<RewardsAndOffersModel> rewardsAndOffersModel) {
    return new CEEFeedbackDelegateImpl(rewardsAndOffersModel);
  }
}
