/*
 * Callbacks the confirmation presenter uses to show name and date-of-birth results per field;
 * onDriverLicenceInformationConfirmed comes only after every check passes.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import java.util.Calendar;

public interface OcrConfirmationMvpView {
  void showNameOk();

  void showFirstNameError(String message);

  void showMiddleNameError(String message);

  void showLastNameError(String message);

  /**
   * Receives null when no date has been picked yet.
   */
  void showDateOfBirthSelection(Calendar dateOfBirth);

  void showSelectedDateOfBirth(Calendar dateOfBirth);

  void showDateOfBirthOk();

  void showDateOfBirthError();

  void onDriverLicenceInformationConfirmed(String firstName, String middleName, String lastName, String dateOfBirth);
}
