/*
 * Supplies BpayTransferPresenter instances for Dagger by calling its constructor directly with a
 * BpayTransferModel, BpayUtils and CoroutineSupport, with no module involved. Providers are kept
 * at construction and each is queried once per get(), so every call builds a new presenter.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.legacypayments.model.BpayTransferModel;
import com.fenletra.netbank.ui.legacypayments.utils.BpayUtils;

public final class BpayTransferPresenter_Factory implements Factory<BpayTransferPresenter> {
  private final Provider<BpayTransferModel> bpayTransferModelProvider;

  private final Provider<BpayUtils> bpayUtilsProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public BpayTransferPresenter_Factory(Provider<BpayTransferModel> bpayTransferModelProvider,
      Provider<BpayUtils> bpayUtilsProvider, Provider<CoroutineSupport> coroutineSupportProvider) {
    this.bpayTransferModelProvider = bpayTransferModelProvider;
    this.bpayUtilsProvider = bpayUtilsProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public BpayTransferPresenter get() {
    // Arguments are resolved in order: model, utilities, then coroutine support.
    return newInstance(bpayTransferModelProvider.get(), bpayUtilsProvider.get(), coroutineSupportProvider.get());
  }

  public static BpayTransferPresenter_Factory create(
      Provider<BpayTransferModel> bpayTransferModelProvider,
      Provider<BpayUtils> bpayUtilsProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new BpayTransferPresenter_Factory(bpayTransferModelProvider, bpayUtilsProvider, coroutineSupportProvider);
  }

  public static BpayTransferPresenter newInstance(BpayTransferModel bpayTransferModel,
      BpayUtils bpayUtils, CoroutineSupport coroutineSupport) {
    // No null check is applied because a constructor call always yields an object. newInstance
    // also lets callers that already hold the dependencies bypass the providers.
    return new BpayTransferPresenter(bpayTransferModel, bpayUtils, coroutineSupport);
  }
}
