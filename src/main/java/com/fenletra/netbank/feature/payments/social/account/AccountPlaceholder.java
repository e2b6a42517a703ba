/*
 * An empty final class with no fields or methods.
 */
package com.fenletra.netbank.feature.payments.social.account;

public final class AccountPlaceholder {

}
