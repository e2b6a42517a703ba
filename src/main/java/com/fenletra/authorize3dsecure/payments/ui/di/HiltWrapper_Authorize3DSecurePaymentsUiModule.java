/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.authorize3dsecure.payments.ui.di;

public final class HiltWrapper_Authorize3DSecurePaymentsUiModule {
}
