package com.fenletra.contactus.business.model;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.contactus.business.flag.ClickToCallTextUpdateFlag;
import com.fenletra.contactus.data.repository.ClickToCallRepository;

/**
 * Builds ClickToCallModel from the repository and the text-update flag, each resolved per call.
 */
public final class ClickToCallModel_Factory implements d_2<ClickToCallModel> {
  private final h_2<ClickToCallRepository> repositoryProvider;

  private final h_2<ClickToCallTextUpdateFlag> clickToCallTextUpdateFlagProvider;

  public ClickToCallModel_Factory(h_2<ClickToCallRepository> repositoryProvider,
      h_2<ClickToCallTextUpdateFlag> clickToCallTextUpdateFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clickToCallTextUpdateFlagProvider = clickToCallTextUpdateFlagProvider;
  }

  @Override
  public ClickToCallModel get() {
    // Repository is resolved before the flag; a new model is made on every get.
    return newInstance(repositoryProvider.get(), clickToCallTextUpdateFlagProvider.get());
  }

  public static ClickToCallModel_Factory create(
      h_2<ClickToCallRepository> repositoryProvider,
      h_2<ClickToCallTextUpdateFlag> clickToCallTextUpdateFlagProvider) {
    return new ClickToCallModel_Factory(repositoryProvider, clickToCallTextUpdateFlagProvider);
  }

  /**
   * Construction path for callers holding resolved dependencies; argument order follows the model
   * constructor.
   */
  public static ClickToCallModel newInstance(ClickToCallRepository repository,
      ClickToCallTextUpdateFlag clickToCallTextUpdateFlag) {
    return new ClickToCallModel(repository, clickToCallTextUpdateFlag);
  }
}
