/*
 * Fills the four @Inject fields of VerificationActivity from Dagger providers. create only stores
 * the providers. injectMembers asks each provider for a value and writes it through the static
 * inject methods, in the order Picasso, LoginNav, VerificationPresenter,
 * ThirdPartyWalletsOutbound. Those methods assign the activity's package-level fields directly,
 * which is why none of the four fields can be private.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.ui.navigation.ThirdPartyWalletsOutbound;
import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerificationPresenter;
import com.fenletra.netbank.navigation.LoginNav;
import com.squareup.picasso.Picasso;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<VerificationPresenter> verificationPresenterProvider;

  private final Provider<ThirdPartyWalletsOutbound> outboundProvider;

  public VerificationActivity_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<LoginNav> loginNavProvider,
      Provider<VerificationPresenter> verificationPresenterProvider,
      Provider<ThirdPartyWalletsOutbound> outboundProvider) {
    this.picassoProvider = picassoProvider;
    this.loginNavProvider = loginNavProvider;
    this.verificationPresenterProvider = verificationPresenterProvider;
    this.outboundProvider = outboundProvider;
  }

  /**
   * Static factory equal to the constructor. It does not call the providers, so no dependency is
   * created until injectMembers runs.
   */
  public static MembersInjector<VerificationActivity> create(
      Provider<Picasso> picassoProvider, Provider<LoginNav> loginNavProvider,
      Provider<VerificationPresenter> verificationPresenterProvider,
      Provider<ThirdPartyWalletsOutbound> outboundProvider) {
    return new VerificationActivity_MembersInjector(picassoProvider, loginNavProvider, verificationPresenterProvider, outboundProvider);
  }

  /**
   * Queries each provider on every call. Whether that gives a new or a shared instance depends on
   * the binding behind the provider.
   */
  @Override
  public void injectMembers(VerificationActivity instance) {
    injectPicasso(instance, picassoProvider.get());
    injectLoginNav(instance, loginNavProvider.get());
    injectVerificationPresenter(instance, verificationPresenterProvider.get());
    injectOutbound(instance, outboundProvider.get());
  }

  /**
   * The annotation names the field this method writes. The method is a plain assignment with no
   * null check.
   */
  @InjectedFieldSignature("com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerificationActivity.picasso")
  public static void injectPicasso(VerificationActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerificationActivity.loginNav")
  public static void injectLoginNav(VerificationActivity instance, LoginNav loginNav) {
    instance.loginNav = loginNav;
  }

  @InjectedFieldSignature("com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerificationActivity.verificationPresenter")
  public static void injectVerificationPresenter(VerificationActivity instance,
      VerificationPresenter verificationPresenter) {
    instance.verificationPresenter = verificationPresenter;
  }

  @InjectedFieldSignature("com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerificationActivity.outbound")
  public static void injectOutbound(VerificationActivity instance, ThirdPartyWalletsOutbound outbound) {
    instance.outbound = outbound;
  }
}
