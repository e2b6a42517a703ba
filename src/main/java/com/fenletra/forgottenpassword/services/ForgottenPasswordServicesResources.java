/*
 * Empty holder class whose private constructor prevents creating any instance.
 */
package com.fenletra.forgottenpassword.services;

public final class ForgottenPasswordServicesResources {
    private ForgottenPasswordServicesResources() {
    }
}
