/*
 * Assembles a Mappers object from six separate mapper dependencies by calling
 * IntelligentSavingsModule.providesMapper. Each mapper arrives through its own Provider, captured
 * in the constructor. On get() all six are resolved and passed, together with the module, to the
 * static providesMapper helper. That helper forwards them to the module and throws
 * NullPointerException if the module returns null. The setting, transaction and user-selection
 * mapper types are also the types produced by other factories in this package.
 */
package com.fenletra.savings.smartsavings.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.business.mapper.GetEligibleAccountsMapper;
import com.fenletra.savings.smartsavings.business.mapper.IntelligentSavingsContentMapper;
import com.fenletra.savings.smartsavings.business.mapper.Mappers;
import com.fenletra.savings.smartsavings.business.mapper.SavingSettingMapper;
import com.fenletra.savings.smartsavings.business.mapper.TransactionMapper;
import com.fenletra.savings.smartsavings.business.mapper.UserSelectionMapper;
import com.fenletra.savings.smartsavings.business.mapper.settingitems.DashboardContentMapper;

public final class IntelligentSavingsModule_ProvidesMapperFactory implements Factory<Mappers> {
  private final IntelligentSavingsModule module;

  private final Provider<IntelligentSavingsContentMapper> intelligentSavingsContentMapperProvider;

  /**
   * Supplies a GetEligibleAccountsMapper; the field name shortens the type name.
   */
  private final Provider<GetEligibleAccountsMapper> accountsMapperProvider;

  private final Provider<UserSelectionMapper> userSelectionMapperProvider;

  /**
   * Supplies a SavingSettingMapper; the field name shortens the type name.
   */
  private final Provider<SavingSettingMapper> settingMapperProvider;

  private final Provider<DashboardContentMapper> dashboardContentMapperProvider;

  private final Provider<TransactionMapper> transactionMapperProvider;

  /**
   * Only stores references and calls no provider, so constructing the factory builds no mapper.
   */
  public IntelligentSavingsModule_ProvidesMapperFactory(IntelligentSavingsModule module,
      Provider<IntelligentSavingsContentMapper> intelligentSavingsContentMapperProvider,
      Provider<GetEligibleAccountsMapper> accountsMapperProvider,
      Provider<UserSelectionMapper> userSelectionMapperProvider,
      Provider<SavingSettingMapper> settingMapperProvider,
      Provider<DashboardContentMapper> dashboardContentMapperProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    this.module = module;
    this.intelligentSavingsContentMapperProvider = intelligentSavingsContentMapperProvider;
    this.accountsMapperProvider = accountsMapperProvider;
    this.userSelectionMapperProvider = userSelectionMapperProvider;
    this.settingMapperProvider = settingMapperProvider;
    this.dashboardContentMapperProvider = dashboardContentMapperProvider;
    this.transactionMapperProvider = transactionMapperProvider;
  }

  @Override
  public Mappers get() {
    // Java evaluates arguments left to right, so the providers are queried in field order:
    // content, accounts, user selection, setting, dashboard content, transaction. If one throws,
    // the later ones are never reached and no Mappers is built.
    return providesMapper(module, intelligentSavingsContentMapperProvider.get(), accountsMapperProvider.get(), userSelectionMapperProvider.get(), settingMapperProvider.get(), dashboardContentMapperProvider.get(), transactionMapperProvider.get());
  }

  public static IntelligentSavingsModule_ProvidesMapperFactory create(IntelligentSavingsModule module,
      Provider<IntelligentSavingsContentMapper> intelligentSavingsContentMapperProvider,
      Provider<GetEligibleAccountsMapper> accountsMapperProvider,
      Provider<UserSelectionMapper> userSelectionMapperProvider,
      Provider<SavingSettingMapper> settingMapperProvider,
      Provider<DashboardContentMapper> dashboardContentMapperProvider,
      Provider<TransactionMapper> transactionMapperProvider) {
    return new IntelligentSavingsModule_ProvidesMapperFactory(module, intelligentSavingsContentMapperProvider, accountsMapperProvider, userSelectionMapperProvider, settingMapperProvider, dashboardContentMapperProvider, transactionMapperProvider);
  }

  /**
   * The parameters follow the module method's order, and the module receives exactly these
   * instances, with nothing copied or checked before the call.
   */
  public static Mappers providesMapper(IntelligentSavingsModule instance,
      IntelligentSavingsContentMapper intelligentSavingsContentMapper,
      GetEligibleAccountsMapper accountsMapper, UserSelectionMapper userSelectionMapper,
      SavingSettingMapper settingMapper, DashboardContentMapper dashboardContentMapper,
      TransactionMapper transactionMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesMapper(intelligentSavingsContentMapper, accountsMapper, userSelectionMapper, settingMapper, dashboardContentMapper, transactionMapper));
  }
}
