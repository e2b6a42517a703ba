package com.fenletra.netbank.feature.accountdetails.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.accountdetails.navigation.ViewStatementOutbound;
import com.fenletra.netbank.feature.accountdetails.presenter.ViewStatementPresenter;
import com.fenletra.netbank.navigation.AwardsHubNav;

/**
 * Sets the activity's outbound navigation, presenter and awards hub fields from their providers.
 */
public final class ViewStatementActivity_MembersInjector implements b_2<ViewStatementActivity> {
  private final h_2<ViewStatementOutbound> viewStatementOutboundProvider;

  private final h_2<ViewStatementPresenter> viewStatementPresenterProvider;

  private final h_2<AwardsHubNav> awardsHubNavProvider;

  public ViewStatementActivity_MembersInjector(
      h_2<ViewStatementOutbound> viewStatementOutboundProvider,
      h_2<ViewStatementPresenter> viewStatementPresenterProvider,
      h_2<AwardsHubNav> awardsHubNavProvider) {
    this.viewStatementOutboundProvider = viewStatementOutboundProvider;
    this.viewStatementPresenterProvider = viewStatementPresenterProvider;
    this.awardsHubNavProvider = awardsHubNavProvider;
  }

  public static b_2<ViewStatementActivity> create(
      h_2<ViewStatementOutbound> viewStatementOutboundProvider,
      h_2<ViewStatementPresenter> viewStatementPresenterProvider,
      h_2<AwardsHubNav> awardsHubNavProvider) {
    return new ViewStatementActivity_MembersInjector(viewStatementOutboundProvider, viewStatementPresenterProvider, awardsHubNavProvider);
  }

  @Override
  public void injectMembers(ViewStatementActivity instance) {
    // Each provider's get is called once per injection, and the result is assigned straight to the
    // matching field.
    injectViewStatementOutbound(instance, viewStatementOutboundProvider.get());
    injectViewStatementPresenter(instance, viewStatementPresenterProvider.get());
    injectAwardsHubNav(instance, awardsHubNavProvider.get());
  }

  /**
   * Field assignment requires the target fields to be non-private and accessible from this
   * package.
   */
  public static void injectAwardsHubNav(ViewStatementActivity instance, AwardsHubNav awardsHubNav) {
    instance.awardsHubNav = awardsHubNav;
  }

  public static void injectViewStatementOutbound(ViewStatementActivity instance,
      ViewStatementOutbound viewStatementOutbound) {
    instance.viewStatementOutbound = viewStatementOutbound;
  }

  public static void injectViewStatementPresenter(ViewStatementActivity instance,
      ViewStatementPresenter viewStatementPresenter) {
    instance.viewStatementPresenter = viewStatementPresenter;
  }
}
