/*
 * Produces a MyNotificationsNav by handing three dependencies to
 * NavigationModule.provideMyNotificationsNav: a MyNotificationsSwitch, a BankMessagesCheck and a
 * UIOnboardingManager. Unlike the Application-based factories beside it, this one takes no
 * Application. Each dependency comes from its own provider and is resolved only when get() runs,
 * so construction never triggers them.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.navigation.MyNotificationsNav;
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck;
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch;

public final class NavigationModule_ProvideMyNotificationsNavFactory implements Factory<MyNotificationsNav> {
  private final NavigationModule module;

  private final Provider<MyNotificationsSwitch> myNotificationsSwitchProvider;

  private final Provider<BankMessagesCheck> bankMessagesCheckProvider;

  /**
   * Queried last in get(), after the switch provider and the bank-messages provider.
   */
  private final Provider<UIOnboardingManager> onboardingManagerContractProvider;

  public NavigationModule_ProvideMyNotificationsNavFactory(NavigationModule module,
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<UIOnboardingManager> onboardingManagerContractProvider) {
    this.module = module;
    this.myNotificationsSwitchProvider = myNotificationsSwitchProvider;
    this.bankMessagesCheckProvider = bankMessagesCheckProvider;
    this.onboardingManagerContractProvider = onboardingManagerContractProvider;
  }

  @Override
  public MyNotificationsNav get() {
    // Java evaluates arguments left to right, so the providers are asked in the order switch, bank
    // messages check, onboarding manager. If one throws, the later ones are never queried and no
    // navigator is built.
    return provideMyNotificationsNav(module, myNotificationsSwitchProvider.get(), bankMessagesCheckProvider.get(), onboardingManagerContractProvider.get());
  }

  public static NavigationModule_ProvideMyNotificationsNavFactory create(
      NavigationModule module,
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<UIOnboardingManager> onboardingManagerContractProvider) {
    return new NavigationModule_ProvideMyNotificationsNavFactory(module, myNotificationsSwitchProvider, bankMessagesCheckProvider, onboardingManagerContractProvider);
  }

  /**
   * Static form that lets a caller pass dependencies it has already built. The module's result is
   * still checked for null before it is returned.
   */
  public static MyNotificationsNav provideMyNotificationsNav(NavigationModule instance,
      MyNotificationsSwitch myNotificationsSwitch, BankMessagesCheck bankMessagesCheck,
      UIOnboardingManager onboardingManagerContract) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyNotificationsNav(myNotificationsSwitch, bankMessagesCheck, onboardingManagerContract));
  }
}
