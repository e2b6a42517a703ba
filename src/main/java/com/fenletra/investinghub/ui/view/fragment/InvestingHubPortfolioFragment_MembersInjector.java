/*
 * Injects five fields of an InvestingHubPortfolioFragment, each from its own final Provider
 * supplied to the constructor or to create. injectMembers pulls one value from every provider in a
 * fixed order and passes it to a matching public static setter that writes the field directly.
 * Because the writes are plain field assignments, none of those fields can be private in the
 * fragment. The dataStorage setter alone carries a qualifier, which selects which DataStorage
 * binding is used.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import com.fenletra.investinghub.ui.util.InvestingHubItemMapper;
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder;
import com.fenletra.storage.DataStorage;

public final class InvestingHubPortfolioFragment_MembersInjector implements MembersInjector<InvestingHubPortfolioFragment> {
  private final Provider<InvestingHubNavUtil> navUtilProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  /**
   * Supplies the fragment's adapterMapper field; the name follows that field rather than the
   * InvestingHubItemMapper type.
   */
  private final Provider<InvestingHubItemMapper> adapterMapperProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<FeedbackBarBuilder> feedbackBarBuilderProvider;

  public InvestingHubPortfolioFragment_MembersInjector(Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<InvestingHubItemMapper> adapterMapperProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
    this.navUtilProvider = navUtilProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.adapterMapperProvider = adapterMapperProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.feedbackBarBuilderProvider = feedbackBarBuilderProvider;
  }

  /**
   * The five providers are passed straight to the constructor in the same order. A caller must
   * keep that order, because it decides which provider feeds which field.
   */
  public static MembersInjector<InvestingHubPortfolioFragment> create(
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<InvestingHubItemMapper> adapterMapperProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
    return new InvestingHubPortfolioFragment_MembersInjector(navUtilProvider, authenticationEnforcerProvider, adapterMapperProvider, dataStorageProvider, feedbackBarBuilderProvider);
  }

  @Override
  public void injectMembers(InvestingHubPortfolioFragment instance) {
    // The five assignments run in this order. If any get throws, the fields before it are already
    // set and the ones after it stay unset.
    injectNavUtil(instance, navUtilProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectAdapterMapper(instance, adapterMapperProvider.get());
    // The dataStorageProvider must come from the AppPreferencesStorage-qualified binding, because
    // injectDataStorage is marked with that qualifier.
    injectDataStorage(instance, dataStorageProvider.get());
    injectFeedbackBarBuilder(instance, feedbackBarBuilderProvider.get());
  }

  public static void injectNavUtil(InvestingHubPortfolioFragment instance,
      InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }

  public static void injectAuthenticationEnforcer(InvestingHubPortfolioFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectAdapterMapper(InvestingHubPortfolioFragment instance,
      InvestingHubItemMapper adapterMapper) {
    instance.adapterMapper = adapterMapper;
  }

  /**
   * The qualifier ties this field to the DataStorage binding marked AppPreferencesStorage rather
   * than to any other DataStorage. The signature annotation records the fully qualified field
   * being written.
   */
  @InjectedFieldSignature("com.fenletra.investinghub.ui.view.fragment.InvestingHubPortfolioFragment.dataStorage")
  @AppPreferencesStorage
  public static void injectDataStorage(InvestingHubPortfolioFragment instance,
      DataStorage dataStorage) {
    instance.dataStorage = dataStorage;
  }

  public static void injectFeedbackBarBuilder(InvestingHubPortfolioFragment instance,
      FeedbackBarBuilder feedbackBarBuilder) {
    instance.feedbackBarBuilder = feedbackBarBuilder;
  }
}
