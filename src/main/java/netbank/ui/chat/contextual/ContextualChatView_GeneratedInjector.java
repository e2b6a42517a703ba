package netbank.ui.chat.contextual;

/**
 * Declares the single injection entry point for a ContextualChatView instance.
 */
public interface ContextualChatView_GeneratedInjector {
  void injectContextualChatView(ContextualChatView contextualChatView);
}
