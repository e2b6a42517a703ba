/*
 * Creates ConversationViewModel for Dagger from four providers: the coach model, a
 * ConversationMapper, a DateProvider and the SavedStateHandle. create and the constructor only
 * store the providers. get resolves all four and passes them to newInstance, which calls the view
 * model constructor, so each get yields a new view model whose dependencies come from each
 * provider's own scope.
 */
package com.fenletra.businesscashflowcoach.ui.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider;

  private final Provider<ConversationMapper> mapperProvider;

  /**
   * Unlike its sibling fields, this one has no Provider suffix, but it holds a
   * Provider<DateProvider> and not a DateProvider itself.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ConversationViewModel_Factory(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider,
      Provider<ConversationMapper> mapperProvider, Provider<DateProvider> dateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.businessCashFlowCoachModelProvider = businessCashFlowCoachModelProvider;
    this.mapperProvider = mapperProvider;
    this.dateProvider = dateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Providers are resolved left to right in constructor order. All four types differ, so a
    // swapped argument fails to compile.
    return newInstance(businessCashFlowCoachModelProvider.get(), mapperProvider.get(), dateProvider.get(), savedStateHandleProvider.get());
  }

  public static ConversationViewModel_Factory create(
      Provider<BusinessCashFlowCoachModel> businessCashFlowCoachModelProvider,
      Provider<ConversationMapper> mapperProvider, Provider<DateProvider> dateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ConversationViewModel_Factory(businessCashFlowCoachModelProvider, mapperProvider, dateProvider, savedStateHandleProvider);
  }

  public static ConversationViewModel newInstance(
      BusinessCashFlowCoachModel businessCashFlowCoachModel, ConversationMapper mapper,
      DateProvider dateProvider, SavedStateHandle savedStateHandle) {
    return new ConversationViewModel(businessCashFlowCoachModel, mapper, dateProvider, savedStateHandle);
  }
}
