/*
 * An empty final class with no fields, methods or declared constructor.
 */
package com.fenletra.accounts.management.ui.inject;

public final class HiltWrapper_ManageAccountBindModule {
}
