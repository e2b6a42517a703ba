/*
 * Sets the chat fragment's presenter field. injectMembers takes one presenter from the provider
 * given at construction and routes it through the static setter. That setter assigns the field
 * directly, so the field has to stay non-private within this package.
 */
package com.fenletra.netbank.twowaypush.ui.chattous;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FraudFraudChatToUsFragment_MembersInjector implements MembersInjector<FraudFraudChatToUsFragment> {
  private final Provider<FraudChatToUsPresenter> chatToUsPresenterProvider;

  @Override
  public void injectMembers(FraudFraudChatToUsFragment instance) {
    // The provider is queried on each injection, so presenter sharing between fragments follows
    // the provider's scope.
    injectChatToUsPresenter(instance, chatToUsPresenterProvider.get());
  }

  public FraudFraudChatToUsFragment_MembersInjector(
      Provider<FraudChatToUsPresenter> chatToUsPresenterProvider) {
    this.chatToUsPresenterProvider = chatToUsPresenterProvider;
  }

  public static MembersInjector<FraudFraudChatToUsFragment> create(
      Provider<FraudChatToUsPresenter> chatToUsPresenterProvider) {
    return new FraudFraudChatToUsFragment_MembersInjector(chatToUsPresenterProvider);
  }

  /**
   * The annotation identifies the field written here. Being static, the setter can be called
   * without an injector instance.
   */
  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.chattous.FraudFraudChatToUsFragment.chatToUsPresenter")
  public static void injectChatToUsPresenter(FraudFraudChatToUsFragment instance,
      FraudChatToUsPresenter chatToUsPresenter) {
    instance.chatToUsPresenter = chatToUsPresenter;
  }
}
