/*
 * Fills eight fields on a HelpFragment: its presenter, the Picasso image loader and six navigation
 * objects. The constructor stores the providers. injectMembers then fetches one value from each
 * provider and routes it through a matching static setter. Each setter is a single field
 * assignment and can be called alone, for example to put one substitute in place without touching
 * the other fields.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.assistant.ui.api.GenAiNav;
import com.fenletra.helpandsupport.help.ui.navigation.HelpOutbound;
import com.fenletra.helpandsupport.supportlicense.ui.api.nav.SupportHubNav;
import com.fenletra.netbank.navigation.AsyncMessageNav;
import com.fenletra.netbank.navigation.SearchNav;
import com.fenletra.netbank.navigation.TncNav;
import com.squareup.picasso.Picasso;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<HelpFragmentPresenter> helpFragmentPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SearchNav> searchNavProvider;

  /**
   * The provider's type is HelpOutbound; its value goes into the fragment field clickToCallNav.
   */
  private final Provider<HelpOutbound> clickToCallNavProvider;

  private final Provider<TncNav> tncNavProvider;

  private final Provider<AsyncMessageNav> asyncNavProvider;

  private final Provider<SupportHubNav> supportHubNavProvider;

  private final Provider<GenAiNav> genAiNavProvider;

  public HelpFragment_MembersInjector(
      Provider<HelpFragmentPresenter> helpFragmentPresenterProvider,
      Provider<Picasso> picassoProvider, Provider<SearchNav> searchNavProvider,
      Provider<HelpOutbound> clickToCallNavProvider, Provider<TncNav> tncNavProvider,
      Provider<AsyncMessageNav> asyncNavProvider, Provider<SupportHubNav> supportHubNavProvider,
      Provider<GenAiNav> genAiNavProvider) {
    this.helpFragmentPresenterProvider = helpFragmentPresenterProvider;
    this.picassoProvider = picassoProvider;
    this.searchNavProvider = searchNavProvider;
    this.clickToCallNavProvider = clickToCallNavProvider;
    this.tncNavProvider = tncNavProvider;
    this.asyncNavProvider = asyncNavProvider;
    this.supportHubNavProvider = supportHubNavProvider;
    this.genAiNavProvider = genAiNavProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<HelpFragmentPresenter> helpFragmentPresenterProvider,
      Provider<Picasso> picassoProvider, Provider<SearchNav> searchNavProvider,
      Provider<HelpOutbound> clickToCallNavProvider, Provider<TncNav> tncNavProvider,
      Provider<AsyncMessageNav> asyncNavProvider, Provider<SupportHubNav> supportHubNavProvider,
      Provider<GenAiNav> genAiNavProvider) {
    return new HelpFragment_MembersInjector(helpFragmentPresenterProvider, picassoProvider, searchNavProvider, clickToCallNavProvider, tncNavProvider, asyncNavProvider, supportHubNavProvider, genAiNavProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Fields are set in declaration order, presenter first. If a provider throws partway through,
    // the fields before it are already written and the ones after it stay unset.
    injectHelpFragmentPresenter(instance, helpFragmentPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectSearchNav(instance, searchNavProvider.get());
    injectClickToCallNav(instance, clickToCallNavProvider.get());
    injectTncNav(instance, tncNavProvider.get());
    injectAsyncNav(instance, asyncNavProvider.get());
    injectSupportHubNav(instance, supportHubNavProvider.get());
    injectGenAiNav(instance, genAiNavProvider.get());
  }

  /**
   * Every static setter overwrites its field unconditionally. Calling injectMembers twice
   * therefore replaces all eight values with new provider results.
   */
  public static void injectHelpFragmentPresenter(HelpFragment instance,
      HelpFragmentPresenter helpFragmentPresenter) {
    instance.helpFragmentPresenter = helpFragmentPresenter;
  }

  public static void injectPicasso(HelpFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSearchNav(HelpFragment instance, SearchNav searchNav) {
    instance.searchNav = searchNav;
  }

  public static void injectClickToCallNav(HelpFragment instance, HelpOutbound clickToCallNav) {
    instance.clickToCallNav = clickToCallNav;
  }

  public static void injectTncNav(HelpFragment instance, TncNav tncNav) {
    instance.tncNav = tncNav;
  }

  public static void injectAsyncNav(HelpFragment instance, AsyncMessageNav asyncNav) {
    instance.asyncNav = asyncNav;
  }

  public static void injectSupportHubNav(HelpFragment instance, SupportHubNav supportHubNav) {
    instance.supportHubNav = supportHubNav;
  }

  public static void injectGenAiNav(HelpFragment instance, GenAiNav genAiNav) {
    instance.genAiNav = genAiNav;
  }
}
