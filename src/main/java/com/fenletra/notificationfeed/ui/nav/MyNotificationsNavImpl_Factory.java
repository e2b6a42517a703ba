/*
 * Creates MyNotificationsNavImpl objects for Dagger from three providers: a MyNotificationsSwitch,
 * a BankMessagesCheck and a UIOnboardingManager. The providers are stored once in final fields.
 * get() fetches one value from each provider and hands the three values to newInstance.
 * newInstance always calls the constructor, so every get() returns a new navigation object.
 */
package com.fenletra.notificationfeed.ui.nav;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck;
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch;

public final class MyNotificationsNavImpl_Factory implements Factory<MyNotificationsNavImpl> {
  private final Provider<MyNotificationsSwitch> myNotificationsSwitchProvider;

  private final Provider<BankMessagesCheck> bankMessagesCheckProvider;

  /**
   * The name refers to an onboarding manager contract, but the type is UIOnboardingManager; it
   * supplies the constructor's third argument.
   */
  private final Provider<UIOnboardingManager> onboardingManagerContractProvider;

  public MyNotificationsNavImpl_Factory(
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<UIOnboardingManager> onboardingManagerContractProvider) {
    this.myNotificationsSwitchProvider = myNotificationsSwitchProvider;
    this.bankMessagesCheckProvider = bankMessagesCheckProvider;
    this.onboardingManagerContractProvider = onboardingManagerContractProvider;
  }

  @Override
  public MyNotificationsNavImpl get() {
    // The arguments are fetched left to right, so the switch provider is queried first. If any
    // provider throws, the providers after it are not called and no object is created.
    return newInstance(myNotificationsSwitchProvider.get(), bankMessagesCheckProvider.get(), onboardingManagerContractProvider.get());
  }

  public static MyNotificationsNavImpl_Factory create(
      Provider<MyNotificationsSwitch> myNotificationsSwitchProvider,
      Provider<BankMessagesCheck> bankMessagesCheckProvider,
      Provider<UIOnboardingManager> onboardingManagerContractProvider) {
    return new MyNotificationsNavImpl_Factory(myNotificationsSwitchProvider, bankMessagesCheckProvider, onboardingManagerContractProvider);
  }

  /**
   * Takes resolved instances and passes them in the same order to the constructor, for callers
   * that build the object without providers.
   */
  public static MyNotificationsNavImpl newInstance(MyNotificationsSwitch myNotificationsSwitch,
      BankMessagesCheck bankMessagesCheck, UIOnboardingManager onboardingManagerContract) {
    return new MyNotificationsNavImpl(myNotificationsSwitch, bankMessagesCheck, onboardingManagerContract);
  }
}
