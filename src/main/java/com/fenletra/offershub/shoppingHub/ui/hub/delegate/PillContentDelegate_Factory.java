/*
 * Dagger factory that builds PillContentDelegate from three providers: an Android Context, the
 * shopping hub switch and the shopping hub model. get() resolves all three providers in that order
 * on every call and passes the results to newInstance(), which calls the constructor. create()
 * only wraps the providers it is given.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.delegate;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;

public final class PillContentDelegate_Factory implements Factory<PillContentDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<ShoppingHubSwitch> switchProvider;

  private final Provider<ShoppingHubModel> modelProvider;

  public PillContentDelegate_Factory(Provider<Context> contextProvider,
      Provider<ShoppingHubSwitch> switchProvider, Provider<ShoppingHubModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.switchProvider = switchProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PillContentDelegate get() {
    // Nothing is cached here, so two get() calls produce two delegates, each built from whatever
    // the providers return at that moment.
    return newInstance(contextProvider.get(), switchProvider.get(), modelProvider.get());
  }

  public static PillContentDelegate_Factory create(Provider<Context> contextProvider,
      Provider<ShoppingHubSwitch> switchProvider, Provider<ShoppingHubModel> modelProvider) {
    return new PillContentDelegate_Factory(contextProvider, switchProvider, modelProvider);
  }

  public static PillContentDelegate newInstance(Context context, ShoppingHubSwitch switch_,
      ShoppingHubModel model) {
    return new PillContentDelegate(context, switch_, model);
  }
}
