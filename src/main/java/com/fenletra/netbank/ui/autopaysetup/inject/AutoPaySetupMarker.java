/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenletra.netbank.ui.autopaysetup.inject;

public final class AutoPaySetupMarker {
}
