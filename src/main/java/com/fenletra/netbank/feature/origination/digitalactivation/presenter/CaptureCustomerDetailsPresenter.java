package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import android.content.Context;
import android.util.Patterns;
import android.view.View;

import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.feature.origination.digitalactivation.view.OriginationPageMvpView;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.validation.UiValidation;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Presenter for the Capture Customer Details screens.
 *
 */
public class CaptureCustomerDetailsPresenter {

    private OriginationPageMvpView mOriginationPageMvpView;

    /**
     * Field to check if its validation was successful.
     *
     * @param context        App context.
     * @param pageIdentifier Identifier to check what screen needs to be validated.
     * @param value          Field value entered on the screen.
     * @param lastName       Name whose first word is passed on to the name validation.
     * @return True if the appropriate field has been validated and the result successful. False otherwise.
     */
    private boolean fieldHasBeenValidated(Context context, int pageIdentifier, String value, String lastName) {

        // Any page number not listed here passes without validation.
        switch (pageIdentifier) {
            case 6:
            case 7:
            case 8:
                // Only the first whitespace-separated word of lastName is used, lower-cased in the
                // root locale so the result does not depend on the device language. lastName must
                // not be null; an empty string gives "" here.
                return validateName(context, value, lastName.split("\\s+")[0].toLowerCase(Locale.ROOT));

            case 12:
                return validateMobile(context, value);

            case 13:
                return validateEmail(context, value);

            case 17:
                return validatePassword(context, value);
        }

        return true;
    }

    /**
     * Validate Email address.
     *
     * @param context      App context.
     * @param emailAddress Email address to be validated.
     * @return True if the validation successful. False otherwise.
     */
    private boolean validateEmail(Context context, String emailAddress) {

        Pattern pattern = Patterns.EMAIL_ADDRESS;

        // When the platform pattern is absent, it falls back to UiValidation, whose exception
        // message becomes the error shown.
        if (pattern != null) {

            if (pattern.matcher(emailAddress).matches()) {
                return true;
            } else {
                mOriginationPageMvpView.showError(context.getString(BaseResources.string.validation_invalid_email_address));
            }
        } else {

            try {
                UiValidation.validateEmailAddress(context, emailAddress);
                return true;
            } catch (Validation.ValidationException exception) {
                mOriginationPageMvpView.showError(exception.getMessage());
            }
        }

        return false;
    }

    /**
     * Validate Mobile number.
     *
     * @param mobile Mobile number to be validated.
     * @return True if the validation successful. False otherwise.
     */
    private boolean validateMobile(Context context, String mobile) {

        try {
            UiValidation.validateAustralianMobileNumber(context, mobile);

            return true;

        } catch (Validation.ValidationException exception) {

            mOriginationPageMvpView.showError(exception.getMessage());
        }

        return false;
    }

    /**
     * Validate a name.
     *
     * @param name     Name to be validated.
     * @param lastName Lower-cased first word of the related name, passed on to the validation.
     * @return True if the validation successful. False otherwise.
     */
    private boolean validateName(Context context, String name, String lastName) {

        try {

            UiValidation.validateName(context, name, lastName);
            return true;

        } catch (Validation.ValidationException exception) {

            mOriginationPageMvpView.showError(exception.getMessage());
        }

        return false;
    }

    /**
     * Validate New password.
     *
     * @param password password to be validated.
     * @return True if the validation successful. False otherwise.
     */
    private boolean validatePassword(Context context, String password) {

        try {

            // No second value is passed to the password check.
            UiValidation.validateNewPassword(context, password, null);
            return true;

        } catch (Validation.ValidationException exception) {

            mOriginationPageMvpView.showError(exception.getMessage());
        }

        return false;
    }

    public boolean isNameEmpty(String value) {

        return value.isEmpty();
    }

    /**
     * Only pages 1, 16 and 11 change the view attributes; other pages keep whatever they already
     * have.
     */
    public void onCreateView(int pageId) {

        if (pageId == 16) {
            mOriginationPageMvpView.setViewAttributes(View.GONE, com.fenletra.netbank.R.string.btn_get_secure, View.INVISIBLE, false, true);
        } else if (pageId == 1) {
            mOriginationPageMvpView.setViewAttributes(View.GONE, com.fenletra.netbank.R.string.btn_get_started, View.INVISIBLE, false, true);
        } else if (pageId == 11) {
            mOriginationPageMvpView.setViewAttributes(View.GONE, com.fenletra.netbank.R.string.btn_next, View.INVISIBLE, true, false);
        }
    }

    public void onKeyboardBack(int pageId) {

        // Back from page 6 ends the flow; back from any other page just pops one fragment.
        if (pageId == 6) {
            mOriginationPageMvpView.doFinish();
        } else {
            mOriginationPageMvpView.popFragment();
        }
    }

    public void onNextButtonClick(int pageId) {

        // Pages 1 and 16 send the "next-button" tag with an empty value; page 11 goes through the
        // title handler.
        if (pageId == 1 || pageId == 16) {
            mOriginationPageMvpView.onNext("", "next-button");
        } else if (pageId == 11) {
            mOriginationPageMvpView.onTitleNext();
        } else {
            mOriginationPageMvpView.onNext();
        }

    }

    /**
     * Sets the view that this presenter reports to.
     *
     * @param originationPageMvpView the custom view for the fragments
     */
    public void setPageDetailsMvpView(OriginationPageMvpView originationPageMvpView) {

        mOriginationPageMvpView = originationPageMvpView;
    }

    /**
     * A void method that checks customer's DOB is valid.
     *
     * @param calendar2 customer's DOB
     * @param calendar1 current date
     */
    public void validateDate(Calendar calendar1, Calendar calendar2) {

        calendar1.add(Calendar.YEAR, -14);
        Date date1 = calendar1.getTime();

        // A birth date exactly 14 years ago counts as old enough.
        if (calendar2.getTime().before(date1) || calendar2.getTime().equals(date1)) {
            mOriginationPageMvpView.doFinish();
        } else {
            // An empty message is passed, so the view decides what to show.
            mOriginationPageMvpView.showError("");
        }
    }

    public void validateDobField(String date) {

        // Only checks that the text is not empty; its format is not checked here, and a null date
        // throws.
        if (!date.isEmpty()) {

            mOriginationPageMvpView.onSuccess();
        } else {

            mOriginationPageMvpView.showError();
        }

    }

    /**
     * A void method that contains validations and callback updates based on the
     * local view that it is triggered from.
     *
     * @param context     the context of the caller
     * @param pageId      unique identifier that determines the current view
     * @param value       contains the value that has been entered by the user
     * @param enteredName contains the name that has been entered by the user
     */
    public void validateNextAction(Context context, int pageId, String value, String enteredName) {

        // A value that fails its check shows an error inside the field validator and calls neither
        // onSuccess nor showError here.
        if (!isNameEmpty(value)) {

            // Validate the field entered on the current page
            if (fieldHasBeenValidated(context, pageId, value, enteredName)) {
                mOriginationPageMvpView.onSuccess();
            }
        } else {

            // Page 7 may be left blank; every other page treats an empty value as an error.
            if (pageId != 7) {
                mOriginationPageMvpView.showError();
            } else {
                mOriginationPageMvpView.onSuccess();
            }

        }

    }
}
