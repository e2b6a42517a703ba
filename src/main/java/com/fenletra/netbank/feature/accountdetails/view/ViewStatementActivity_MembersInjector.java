/*
 * Fills three fields of a ViewStatementActivity from Dagger providers: the statement outbound
 * navigation, the presenter and the awards hub navigation. The constructor or the static create
 * method stores one provider per field. injectMembers then calls get on each provider and passes
 * the value to a static setter that writes the matching field. Each setter can also be called
 * alone to set one field.
 */
package com.fenletra.netbank.feature.accountdetails.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.accountdetails.navigation.ViewStatementOutbound;
import com.fenletra.netbank.feature.accountdetails.presenter.ViewStatementPresenter;
import com.fenletra.netbank.navigation.AwardsHubNav;

public final class ViewStatementActivity_MembersInjector implements MembersInjector<ViewStatementActivity> {
  /**
   * Supplies the value for the activity's viewStatementOutbound field.
   */
  private final Provider<ViewStatementOutbound> viewStatementOutboundProvider;

  private final Provider<ViewStatementPresenter> viewStatementPresenterProvider;

  private final Provider<AwardsHubNav> awardsHubNavProvider;

  public ViewStatementActivity_MembersInjector(
      Provider<ViewStatementOutbound> viewStatementOutboundProvider,
      Provider<ViewStatementPresenter> viewStatementPresenterProvider,
      Provider<AwardsHubNav> awardsHubNavProvider) {
    this.viewStatementOutboundProvider = viewStatementOutboundProvider;
    this.viewStatementPresenterProvider = viewStatementPresenterProvider;
    this.awardsHubNavProvider = awardsHubNavProvider;
  }

  /**
   * Same as the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<ViewStatementActivity> create(
      Provider<ViewStatementOutbound> viewStatementOutboundProvider,
      Provider<ViewStatementPresenter> viewStatementPresenterProvider,
      Provider<AwardsHubNav> awardsHubNavProvider) {
    return new ViewStatementActivity_MembersInjector(viewStatementOutboundProvider, viewStatementPresenterProvider, awardsHubNavProvider);
  }

  @Override
  public void injectMembers(ViewStatementActivity instance) {
    // No setter reads another field, so this order has no effect on the result.
    injectViewStatementOutbound(instance, viewStatementOutboundProvider.get());
    injectViewStatementPresenter(instance, viewStatementPresenterProvider.get());
    injectAwardsHubNav(instance, awardsHubNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.ViewStatementActivity.awardsHubNav")
  public static void injectAwardsHubNav(ViewStatementActivity instance, AwardsHubNav awardsHubNav) {
    // Assigns the field directly, so the field cannot be private; a null argument is stored as
    // given.
    instance.awardsHubNav = awardsHubNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.ViewStatementActivity.viewStatementOutbound")
  public static void injectViewStatementOutbound(ViewStatementActivity instance,
      ViewStatementOutbound viewStatementOutbound) {
    instance.viewStatementOutbound = viewStatementOutbound;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.accountdetails.view.ViewStatementActivity.viewStatementPresenter")
  public static void injectViewStatementPresenter(ViewStatementActivity instance,
      ViewStatementPresenter viewStatementPresenter) {
    instance.viewStatementPresenter = viewStatementPresenter;
  }
}
