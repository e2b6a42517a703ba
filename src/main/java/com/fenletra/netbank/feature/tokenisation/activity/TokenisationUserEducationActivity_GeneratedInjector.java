/*
 * Declares the method a Hilt component implements to fill the injected fields of
 * TokenisationUserEducationActivity.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationUserEducationActivity_GeneratedInjector {
    void injectTokenisationUserEducationActivity(TokenisationUserEducationActivity tokenisationUserEducationActivity);
}
