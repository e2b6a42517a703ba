/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

public final class PasswordManagementInjectSupport {
}
