/*
 * Builds OverdraftLimitReduceViewModel for Dagger from seven providers, covering saved state, the
 * limit-reduce model, an item mapper, an item holder, local content, account loading and error
 * logging. create only stores the providers. get reads all seven in constructor order and passes
 * them to newInstance, which alone calls the constructor. Nothing is cached, so each get call
 * returns a new view model.
 */
package com.fenletra.linesofcredit.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader;
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.linesofcredit.business.api.usecase.OverdraftLimitReduceModel;
import com.fenletra.linesofcredit.ui.screens.reduce.container.LimitReductionItemHolder;
import com.fenletra.linesofcredit.ui.screens.reduce.localcontent.LimitReductionLocalContentProvider;
import com.fenletra.linesofcredit.ui.screens.reduce.mapper.OverdraftLimitReduceItemMapper;

public final class OverdraftLimitReduceViewModel_Factory implements Factory<OverdraftLimitReduceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OverdraftLimitReduceModel> overdraftLimitReduceModelProvider;

  private final Provider<OverdraftLimitReduceItemMapper> mapperProvider;

  /**
   * The item holder arrives through its own provider, so whether view models share one holder
   * depends on that provider's scope, not on this factory.
   */
  private final Provider<LimitReductionItemHolder> itemHolderProvider;

  /**
   * Despite its name, this field holds a Provider of LimitReductionLocalContentProvider, so
   * calling get yields the content provider itself rather than another Provider.
   */
  private final Provider<LimitReductionLocalContentProvider> localContentProvider;

  private final Provider<AccountLoader> accountLoaderProvider;

  private final Provider<ErrorLogger> loggerProvider;

  public OverdraftLimitReduceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OverdraftLimitReduceModel> overdraftLimitReduceModelProvider,
      Provider<OverdraftLimitReduceItemMapper> mapperProvider,
      Provider<LimitReductionItemHolder> itemHolderProvider,
      Provider<LimitReductionLocalContentProvider> localContentProvider,
      Provider<AccountLoader> accountLoaderProvider, Provider<ErrorLogger> loggerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.overdraftLimitReduceModelProvider = overdraftLimitReduceModelProvider;
    this.mapperProvider = mapperProvider;
    this.itemHolderProvider = itemHolderProvider;
    this.localContentProvider = localContentProvider;
    this.accountLoaderProvider = accountLoaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OverdraftLimitReduceViewModel get() {
    // All seven types differ, so a mismatched order would not compile. The lookups run left to
    // right, which matters only if a provider has side effects when called.
    return newInstance(savedStateHandleProvider.get(), overdraftLimitReduceModelProvider.get(), mapperProvider.get(), itemHolderProvider.get(), localContentProvider.get(), accountLoaderProvider.get(), loggerProvider.get());
  }

  public static OverdraftLimitReduceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OverdraftLimitReduceModel> overdraftLimitReduceModelProvider,
      Provider<OverdraftLimitReduceItemMapper> mapperProvider,
      Provider<LimitReductionItemHolder> itemHolderProvider,
      Provider<LimitReductionLocalContentProvider> localContentProvider,
      Provider<AccountLoader> accountLoaderProvider, Provider<ErrorLogger> loggerProvider) {
    return new OverdraftLimitReduceViewModel_Factory(savedStateHandleProvider, overdraftLimitReduceModelProvider, mapperProvider, itemHolderProvider, localContentProvider, accountLoaderProvider, loggerProvider);
  }

  /**
   * Here the parameter named localContentProvider is the already-resolved
   * LimitReductionLocalContentProvider, unlike the field of the same name, which wraps it.
   */
  public static OverdraftLimitReduceViewModel newInstance(SavedStateHandle savedStateHandle,
      OverdraftLimitReduceModel overdraftLimitReduceModel,
      OverdraftLimitReduceItemMapper mapper, LimitReductionItemHolder itemHolder,
      LimitReductionLocalContentProvider localContentProvider, AccountLoader accountLoader,
      ErrorLogger logger) {
    return new OverdraftLimitReduceViewModel(savedStateHandle, overdraftLimitReduceModel, mapper, itemHolder, localContentProvider, accountLoader, logger);
  }
}
