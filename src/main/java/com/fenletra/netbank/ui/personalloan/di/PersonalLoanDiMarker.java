/*
 * Empty final class with no members that declares only its own type.
 */
package com.fenletra.netbank.ui.personalloan.di;

public final class PersonalLoanDiMarker {
}
