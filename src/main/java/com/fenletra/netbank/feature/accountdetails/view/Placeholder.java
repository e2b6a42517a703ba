/*
 * Empty final class with no fields or methods.
 */
package com.fenletra.netbank.feature.accountdetails.view;

public final class Placeholder {

}
