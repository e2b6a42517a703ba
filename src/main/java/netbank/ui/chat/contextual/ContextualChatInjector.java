package netbank.ui.chat.contextual;

/**
 * Declares the single injection entry point for a ContextualChatView instance.
 */
public interface ContextualChatInjector {
  void injectContextualChatView(ContextualChatView contextualChatView);
}
