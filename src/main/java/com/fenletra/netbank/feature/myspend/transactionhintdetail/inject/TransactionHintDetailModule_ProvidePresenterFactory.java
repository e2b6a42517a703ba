/*
 * Wraps the module's providePresenter method as a Dagger Factory. The constructor, reached through
 * create, stores the module and one provider for each dependency. Each get() asks the page-model,
 * analytics and switch providers for a value and passes them to the static providePresenter. That
 * method calls the module and, through checkNotNullFromProvides, throws if the module returned
 * null. Because the page-model provider is queried on every get(), its own factory chain runs
 * again for each presenter built.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailPageModel;
import com.fenletra.netbank.feature.myspend.transactionhintdetail.mvp.TransactionHintDetailPresenter;

public final class TransactionHintDetailModule_ProvidePresenterFactory implements Factory<TransactionHintDetailPresenter> {
  /**
   * The module instance whose providePresenter method is invoked.
   */
  private final TransactionHintDetailModule module;

  private final Provider<TransactionHintDetailPageModel> transactionHintDetailPageModelProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the dispute switch passed as the presenter's last argument.
   */
  private final Provider<SelfServiceDisputeTransactionSwitch> ssdTransactionSwitchProvider;

  public TransactionHintDetailModule_ProvidePresenterFactory(TransactionHintDetailModule module,
      Provider<TransactionHintDetailPageModel> transactionHintDetailPageModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SelfServiceDisputeTransactionSwitch> ssdTransactionSwitchProvider) {
    this.module = module;
    this.transactionHintDetailPageModelProvider = transactionHintDetailPageModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.ssdTransactionSwitchProvider = ssdTransactionSwitchProvider;
  }

  @Override
  public TransactionHintDetailPresenter get() {
    return providePresenter(module, transactionHintDetailPageModelProvider.get(), analyticsProvider.get(), ssdTransactionSwitchProvider.get());
  }

  /**
   * Static entry point that graph code uses to create this factory.
   */
  public static TransactionHintDetailModule_ProvidePresenterFactory create(
      TransactionHintDetailModule module,
      Provider<TransactionHintDetailPageModel> transactionHintDetailPageModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SelfServiceDisputeTransactionSwitch> ssdTransactionSwitchProvider) {
    return new TransactionHintDetailModule_ProvidePresenterFactory(module, transactionHintDetailPageModelProvider, analyticsProvider, ssdTransactionSwitchProvider);
  }

  /**
   * Callable without a factory instance when the dependencies are already in hand.
   */
  public static TransactionHintDetailPresenter providePresenter(
      TransactionHintDetailModule instance, TransactionHintDetailPageModel pageModel,
      Analytics analytics, SelfServiceDisputeTransactionSwitch ssdTransactionSwitch) {
    // Turns a null result from the module into an immediate failure instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(pageModel, analytics, ssdTransactionSwitch));
  }
}
