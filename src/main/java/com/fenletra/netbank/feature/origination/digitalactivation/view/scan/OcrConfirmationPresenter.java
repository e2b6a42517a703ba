package com.fenletra.netbank.feature.origination.digitalactivation.view.scan;

import android.content.Context;
import android.text.TextUtils;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.validation.UiValidation;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Presenter for confirming the scanned licence details entered in the UI.
 * The presenter is used to drive the user's logic of
 *    - Showing the date of birth picker
 *    - Validating the full name
 *    - Validating the selected date of birth
 */
public class OcrConfirmationPresenter {

    /**
     * Null while detached; every handler calls the view without a check, so they must only run
     * while attached.
     */
    private OcrConfirmationMvpView mView;
    private String mFirstName;
    private String mMiddleName;
    private String mLastName;
    /**
     * Stays null until a date is picked, so the first picker request receives null.
     */
    private Calendar mDateOfBirth = null;

    public void attachView(final OcrConfirmationMvpView presenterView) {
        mView = presenterView;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * Function to be called when the confirmation button is pressed by the user and validation of the input needs to
     * take place. Validation includes checks for:
     * - the full name
     * - the date of birth being valid for the user
     */
    public void onConfirm(final Context context,
            final String fullName,
            final String dateOfBirthString) {

        // Name validation runs first and fills the name fields that the confirmed callback later
        // reports.
        boolean hasErrors = validateName(context, fullName);

        //
        // Determine the date of birth string to a calendar instance
        //

        try {
            // Input that does not parse in this format goes to the catch below and is shown as a
            // date of birth error.
            Date dateOfBirthDate = Format.RECEIPT_DATE_MONTH_NAME_NO_TIME_FORMAT.parse(dateOfBirthString);
            Calendar dateOfBirth = Calendar.getInstance();
            dateOfBirth.setTime(dateOfBirthDate);

            //
            // Perform validation checks
            //

            // Validate the date of birth
            if (!isDateOfBirthValid(dateOfBirth)) {
                mView.showDateOfBirthError();
                hasErrors = true;
            } else {
                mView.showDateOfBirthOk();
            }

        } catch (ParseException e) {
            // Show the date of birth error field on invalid format of the date
            mView.showDateOfBirthError();
            hasErrors = true;
        }

        // If there are no errors, notify the view that the details were confirmed
        if (!hasErrors) {
            // Reports the raw date string, not the picked date, and the names split by the latest
            // validation.
            mView.onDriverLicenceInformationConfirmed(mFirstName, mMiddleName, mLastName, dateOfBirthString);
        }
    }

    /**
     * Called when the user has selected the date of birth on the dialog.
     *
     * @param dateOfBirth the selected person's date of birth
     */
    public void onDateOfBirthSelected(final Calendar dateOfBirth) {
        mDateOfBirth = dateOfBirth;
        mView.showSelectedDateOfBirth(dateOfBirth);

        // Only an error is shown here; the success state is shown only by the confirm step.
        if (!isDateOfBirthValid(dateOfBirth)) {
            mView.showDateOfBirthError();
        }
    }

    /**
     * Called when the user has selected the edit icon for the date of birth display.
     */
    public void onEditDateOfBirth() {
        mView.showDateOfBirthSelection(mDateOfBirth);
    }

    /**
     * Splits the full name into first, middle and last names and validates each of them.
     *
     * @param context         the context for I18n strings lookup
     * @param fullName        the string to validate
     *
     * @return Returns True if there are errors.
     */
    public boolean validateName(final Context context,
            final String fullName) {

        //
        // Extract the individual full name components from the whole string.
        //

        String[] names = fullName.trim().split(" ");
        // Reset on every call, so names from an earlier, longer input never linger.
        mFirstName = "";
        mMiddleName = "";
        mLastName = "";

        // Split always returns at least one element, so an empty or blank input yields an empty
        // first name.
        if (names.length > 0) {
            mFirstName = names[0];
        }

        // With one word there is no last name, which is reported as an error below.
        if (names.length > 1) {
            mLastName = names[names.length - 1];
        }

        if (names.length > 2 ) {
            //
            // Append middle names
            //
            String middleNames = "";
            // Example: "Ann Mary Jo Lee" gives first "Ann", middle "Mary Jo", last "Lee".
            // Consecutive spaces yield empty words, which join into extra spaces inside the middle
            // name.
            for (int i = 1; i < names.length - 1; i++) {
                middleNames = middleNames + " " + names[i];
            }
            mMiddleName = middleNames.trim();
        }

        //
        // Perform validation on each of the name components.
        //

        boolean hasErrors = false;

        // First name
        try {
            if (TextUtils.isEmpty(mFirstName)) {
                throw new Validation.ValidationException(
                        context.getString(NetbankResourceIds.string.ocr_enter_full_name));
            }
            UiValidation.validateName(context, mFirstName, context.getString(NetbankResourceIds.string.origination_ocr_first));
        } catch (Validation.ValidationException e) {
            mView.showFirstNameError(e.getMessage());
            hasErrors = true;
        }

        // Last name
        try {
            if (TextUtils.isEmpty(mLastName)) {
                throw new Validation.ValidationException(
                        context.getString(NetbankResourceIds.string.ocr_enter_full_name));
            }
            UiValidation.validateName(context, mLastName, context.getString(NetbankResourceIds.string.origination_ocr_last));
        } catch (Validation.ValidationException e) {
            mView.showLastNameError(e.getMessage());
            hasErrors = true;
        }

        // Middle name, if applicable
        if (!TextUtils.isEmpty(mMiddleName)) {
            try {
                UiValidation.validateName(context, mMiddleName, context.getString(NetbankResourceIds.string.origination_ocr_middle));
            } catch (Validation.ValidationException e) {
                mView.showMiddleNameError(e.getMessage());
                hasErrors = true;
            }
        }

        if (!hasErrors) {
            mView.showNameOk();
        }

        return hasErrors;
    }

    /**
     * Validates that the date of birth is valid for the user.
     *
     * @return True if the date is valid.
     */
    private boolean isDateOfBirthValid(Calendar dateOfBirth) {
        // The person must be at least 14 years old.
        Calendar minimumDate = Calendar.getInstance();
        // The cutoff is this moment fourteen years ago, including the current time of day, not the
        // start of that day.
        minimumDate.add(Calendar.YEAR, -14);
        Date minimumDateTime = minimumDate.getTime();

        // A birth time exactly on the cutoff counts as old enough; any later time fails.
        return dateOfBirth.getTime().before(minimumDateTime) || dateOfBirth.getTime().equals(minimumDateTime);
    }
}
