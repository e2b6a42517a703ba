/*
 * Creates a ConversationModelImpl, the type the ConversationModel and ConversationModelApi
 * factories take, by calling Module.providesConversationModelImpl. It passes in a
 * ConversationRepository, the dispute assistant flag, the date picker flag and a DateProvider. The
 * two flag types are the outputs of the DisputeAssistantModule and
 * DisputeAssistantDatePickerModule companion factories. All four providers are read together on
 * each get(), and the module does the construction.
 */
package com.fenletra.assistant.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.business.ConversationModelImpl;
import com.fenletra.assistant.business.api.flag.DisputeAssistantDatePickerFlag;
import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag;
import com.fenletra.assistant.respository.ConversationRepository;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class Module_ProvidesConversationModelImplFactory implements Factory<ConversationModelImpl> {
  private final Module module;

  private final Provider<ConversationRepository> repositoryProvider;

  private final Provider<DisputeAssistantFlag> disputeAssistantFlagProvider;

  private final Provider<DisputeAssistantDatePickerFlag> disputeAssistantDatePickerFlagProvider;

  /**
   * Despite its name this field is a Provider, not a DateProvider; get() calls its get() to obtain
   * the DateProvider.
   */
  private final Provider<DateProvider> dateProvider;

  public Module_ProvidesConversationModelImplFactory(Module module,
      Provider<ConversationRepository> repositoryProvider,
      Provider<DisputeAssistantFlag> disputeAssistantFlagProvider,
      Provider<DisputeAssistantDatePickerFlag> disputeAssistantDatePickerFlagProvider,
      Provider<DateProvider> dateProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.disputeAssistantFlagProvider = disputeAssistantFlagProvider;
    this.disputeAssistantDatePickerFlagProvider = disputeAssistantDatePickerFlagProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public ConversationModelImpl get() {
    // Dependencies are resolved in parameter order: repository, assistant flag, date picker flag,
    // then date provider. An exception from one provider stops the rest from being read.
    return providesConversationModelImpl(module, repositoryProvider.get(), disputeAssistantFlagProvider.get(), disputeAssistantDatePickerFlagProvider.get(), dateProvider.get());
  }

  public static Module_ProvidesConversationModelImplFactory create(Module module,
      Provider<ConversationRepository> repositoryProvider,
      Provider<DisputeAssistantFlag> disputeAssistantFlagProvider,
      Provider<DisputeAssistantDatePickerFlag> disputeAssistantDatePickerFlagProvider,
      Provider<DateProvider> dateProvider) {
    return new Module_ProvidesConversationModelImplFactory(module, repositoryProvider, disputeAssistantFlagProvider, disputeAssistantDatePickerFlagProvider, dateProvider);
  }

  public static ConversationModelImpl providesConversationModelImpl(Module instance,
      ConversationRepository repository, DisputeAssistantFlag disputeAssistantFlag,
      DisputeAssistantDatePickerFlag disputeAssistantDatePickerFlag, DateProvider dateProvider) {
    // A null ConversationModelImpl from the module surfaces here as NullPointerException rather
    // than in the models built on it.
    return Preconditions.checkNotNullFromProvides(instance.providesConversationModelImpl(repository, disputeAssistantFlag, disputeAssistantDatePickerFlag, dateProvider));
  }
}
