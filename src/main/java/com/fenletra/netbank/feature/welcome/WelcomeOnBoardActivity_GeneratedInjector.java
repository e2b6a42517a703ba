/*
 * Contract that fills a WelcomeOnBoardActivity's injected fields.
 */
package com.fenletra.netbank.feature.welcome;

public interface WelcomeOnBoardActivity_GeneratedInjector {
    void injectWelcomeOnBoardActivity(WelcomeOnBoardActivity welcomeOnBoardActivity);
}
