/*
 * Supplies an InvestmentQuestionnaireFlag by taking a Boolean Flag from its provider and passing
 * it to the module companion's provider method. The result is checked for null before it is
 * returned.
 */
package com.fenletra.netbank.ui.investmenttrading.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.investmenttrading.flag.InvestmentQuestionnaireFlag;

public final class InvestmentQuestionnaireModule_Companion_ProvideInvestmentQuestionnaireFlagFactory implements Factory<InvestmentQuestionnaireFlag> {
  /**
   * Asked again on every get(), so whether the flag is shared depends on how this provider is
   * scoped.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public InvestmentQuestionnaireModule_Companion_ProvideInvestmentQuestionnaireFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestmentQuestionnaireFlag get() {
    return provideInvestmentQuestionnaireFlag(flagProvider.get());
  }

  public static InvestmentQuestionnaireModule_Companion_ProvideInvestmentQuestionnaireFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new InvestmentQuestionnaireModule_Companion_ProvideInvestmentQuestionnaireFlagFactory(flagProvider);
  }

  public static InvestmentQuestionnaireFlag provideInvestmentQuestionnaireFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws if the companion returns null, so a missing flag fails at
    // injection time rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(InvestmentQuestionnaireModule.Companion.provideInvestmentQuestionnaireFlag(flag));
  }
}
