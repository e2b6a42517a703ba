package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.digitalwallet.thirdpartywallets.ui.navigation.ThirdPartyWalletsOutbound;
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerificationPresenter;
import com.fenletra.netbank.navigation.LoginNav;
import com.squareup.picasso.Picasso;

/**
 * Writes four package-visible fields of VerificationActivity directly, so those fields cannot
 * become private.
 */
public final class VerificationActivity_MembersInjector implements b_2<VerificationActivity> {
  private final h_2<Picasso> picassoProvider;

  private final h_2<LoginNav> loginNavProvider;

  private final h_2<VerificationPresenter> verificationPresenterProvider;

  private final h_2<ThirdPartyWalletsOutbound> outboundProvider;

  public VerificationActivity_MembersInjector(h_2<Picasso> picassoProvider,
      h_2<LoginNav> loginNavProvider,
      h_2<VerificationPresenter> verificationPresenterProvider,
      h_2<ThirdPartyWalletsOutbound> outboundProvider) {
    this.picassoProvider = picassoProvider;
    this.loginNavProvider = loginNavProvider;
    this.verificationPresenterProvider = verificationPresenterProvider;
    this.outboundProvider = outboundProvider;
  }

  /**
   * Stores the providers only. Nothing is resolved until injectMembers runs.
   */
  public static b_2<VerificationActivity> create(
      h_2<Picasso> picassoProvider, h_2<LoginNav> loginNavProvider,
      h_2<VerificationPresenter> verificationPresenterProvider,
      h_2<ThirdPartyWalletsOutbound> outboundProvider) {
    return new VerificationActivity_MembersInjector(picassoProvider, loginNavProvider, verificationPresenterProvider, outboundProvider);
  }

  /**
   * Calls get on each provider once per call, in this order. Until this runs, the presenter field
   * is null and createPresenter returns null.
   */
  @Override
  public void injectMembers(VerificationActivity instance) {
    injectPicasso(instance, picassoProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectVerificationPresenter(instance, verificationPresenterProvider.get());
    injectOutbound(instance, outboundProvider.get());
  }

  /**
   * Static setters allow assigning one field without the other providers.
   */
  public static void injectPicasso(VerificationActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectLoginNav(VerificationActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  public static void injectVerificationPresenter(VerificationActivity instance,
      VerificationPresenter verificationPresenter) {
    instance.verificationPresenter = verificationPresenter;
  }

  public static void injectOutbound(VerificationActivity instance, ThirdPartyWalletsOutbound outbound) {
    instance.outbound = outbound;
  }
}
