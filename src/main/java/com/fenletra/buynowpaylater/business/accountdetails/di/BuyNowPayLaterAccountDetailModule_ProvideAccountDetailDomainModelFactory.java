/*
 * Dagger factory that exposes the Comparator<BaseAccountDetailsModel> built by
 * BuyNowPayLaterAccountDetailModule, delegating each get() to the module's provides method through
 * a static helper.
 */
package com.fenletra.buynowpaylater.business.accountdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel;

import java.util.Comparator;

public final class BuyNowPayLaterAccountDetailModule_ProvideAccountDetailDomainModelFactory implements Factory<Comparator<BaseAccountDetailsModel>> {
  private final BuyNowPayLaterAccountDetailModule module;

  public BuyNowPayLaterAccountDetailModule_ProvideAccountDetailDomainModelFactory(
      BuyNowPayLaterAccountDetailModule module) {
    // Holds the module instance that supplies the comparator; every get() calls back into this
    // same module.
    this.module = module;
  }

  @Override
  public Comparator<BaseAccountDetailsModel> get() {
    return provideAccountDetailDomainModel(module);
  }

  public static BuyNowPayLaterAccountDetailModule_ProvideAccountDetailDomainModelFactory create(
      BuyNowPayLaterAccountDetailModule module) {
    return new BuyNowPayLaterAccountDetailModule_ProvideAccountDetailDomainModelFactory(module);
  }

  public static Comparator<BaseAccountDetailsModel> provideAccountDetailDomainModel(
      BuyNowPayLaterAccountDetailModule instance) {
    // Calls the module's method on each request and rejects a null result with a
    // NullPointerException, so an injected comparator is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDetailDomainModel());
  }
}
