/*
 * Contract the chat fragment's base casts its component to in order to inject that fragment.
 */
package com.fenletra.netbank.twowaypush.ui.chattous;

public interface FraudFraudChatToUsFragment_GeneratedInjector {
  void injectFraudFraudChatToUsFragment(FraudFraudChatToUsFragment fraudFraudChatToUsFragment);
}
