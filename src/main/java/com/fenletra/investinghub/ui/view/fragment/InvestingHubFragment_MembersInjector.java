/*
 * Dagger members injector for InvestingHubFragment that fills four fields: the hub switch, the nav
 * helper, the authentication enforcer and the portfolio IA flag. It holds one provider per field
 * from construction, and injectMembers pulls from each on every call. Each field also has a static
 * setter that writes it directly, which injectMembers uses in turn.
 */
package com.fenletra.investinghub.ui.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.investinghub.ui.flag.InvestingHubPortfolioIAFlag;
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InvestingHubFragment_MembersInjector implements MembersInjector<InvestingHubFragment> {
  private final Provider<InvestingHubSwitch> investingHubSwitchProvider;

  private final Provider<InvestingHubNavUtil> navUtilProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<InvestingHubPortfolioIAFlag> portFolioIAFlagProvider;

  /**
   * The providers are stored as given; the constructor and create take them in the same
   * four-position order.
   */
  public InvestingHubFragment_MembersInjector(
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<InvestingHubPortfolioIAFlag> portFolioIAFlagProvider) {
    this.investingHubSwitchProvider = investingHubSwitchProvider;
    this.navUtilProvider = navUtilProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.portFolioIAFlagProvider = portFolioIAFlagProvider;
  }

  /**
   * Static factory mirroring the constructor, returning the injector typed as a MembersInjector.
   */
  public static MembersInjector<InvestingHubFragment> create(
      Provider<InvestingHubSwitch> investingHubSwitchProvider,
      Provider<InvestingHubNavUtil> navUtilProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<InvestingHubPortfolioIAFlag> portFolioIAFlagProvider) {
    return new InvestingHubFragment_MembersInjector(investingHubSwitchProvider, navUtilProvider, authenticationEnforcerProvider, portFolioIAFlagProvider);
  }

  @Override
  public void injectMembers(InvestingHubFragment instance) {
    // Fields are assigned in this order: switch, nav helper, enforcer, then the IA flag; each
    // provider is asked anew on every call.
    injectInvestingHubSwitch(instance, investingHubSwitchProvider.get());
    injectNavUtil(instance, navUtilProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectPortFolioIAFlag(instance, portFolioIAFlagProvider.get());
  }

  public static void injectInvestingHubSwitch(InvestingHubFragment instance,
      InvestingHubSwitch investingHubSwitch) {
    // Each static setter writes one field directly, so the fragment's fields must not be private.
    instance.investingHubSwitch = investingHubSwitch;
  }

  public static void injectNavUtil(InvestingHubFragment instance, InvestingHubNavUtil navUtil) {
    instance.navUtil = navUtil;
  }

  public static void injectAuthenticationEnforcer(InvestingHubFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectPortFolioIAFlag(InvestingHubFragment instance,
      InvestingHubPortfolioIAFlag portFolioIAFlag) {
    // The field and setter names keep the portFolioIAFlag casing, so a rename in the fragment must
    // be matched here.
    instance.portFolioIAFlag = portFolioIAFlag;
  }
}
