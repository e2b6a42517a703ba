/*
 * Exercises the street address and suburb field validators with sample inputs, expecting for each
 * either the success singleton or an error whose shown message equals the string resource of the
 * expected ValidationError. Both validators are built from the Robolectric application context,
 * which also resolves the expected messages, so errors are compared as user-visible text rather
 * than by type.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextValidatorsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final StreetAddressFieldValidator street = new StreetAddressFieldValidator(context);
    private final SuburbFieldValidator suburb = new SuburbFieldValidator(context);

    /**
     * Error results become their message so they compare with resolved strings; any other result
     * falls back to toString, which puts the actual result into a failure message.
     */
    private String shown(ValidatorResult result) {
        return result instanceof ValidatorResult.Error ? ((ValidatorResult.Error) result).getMessage() : result.toString();
    }

    private void assertError(ValidationError expected, ValidatorResult result) {
        assertEquals(context.getString(expected.getId()), shown(result));
    }

    /**
     * A new char array is filled with the null character, so replacing it yields times copies of
     * c; repeat('a', 3) gives aaa.
     */
    private static String repeat(char c, int times) {
        return new String(new char[times]).replace('\0', c);
    }

    @Test
    public void aStreetAddressMustBeFilledPlainShortAndResidential() {
        // Whitespace only counts as empty.
        assertError(ValidationError.EmptyStreetAddress, street.validate("   "));
        // A full stop is not an allowed character.
        assertError(ValidationError.InvalidCharacter, street.validate("12 Smith St."));
        // 201 plain letters exceed the length limit.
        assertError(ValidationError.StreetAddressInvalidLength, street.validate(repeat('a', 201)));
        // 241 characters ending in a full stop report the bad character, not the length, so the
        // character check wins.
        assertError(ValidationError.InvalidCharacter, street.validate(repeat('a', 240) + "."));
        // Digits, a slash, a hyphen and a comma are all accepted.
        assertSame(ValidatorResult.Success.INSTANCE, street.validate("12/34 Smith-Jones St, Unit 5"));
        // Exactly 200 characters pass, so 200 is the longest accepted address while 201 fails.
        assertSame(ValidatorResult.Success.INSTANCE, street.validate(repeat('a', 200)));
        // A word that only begins with Pob is not read as a post office box.
        assertSame(ValidatorResult.Success.INSTANCE, street.validate("7 Pobson Road"));
    }

    @Test
    public void postOfficeAddressesAreNotResidential() {
        // Spaced, abbreviated and spelled-out postal forms, each of which must be rejected as
        // non-residential.
        String[] postal = {
                "PO Box 12", "P O Box 7", "Locked Bag 3", "GPO Box 1", "Post Office Box 9",
                "Poste Restante Sydney", "General Post Office, 1 Martin Place"
        };
        for (String address : postal) {
            // The address is the assertion message, so a failure names the postal form that
            // slipped through.
            assertEquals(address, context.getString(ValidationError.NonResidentialAddress.getId()), shown(street.validate(address)));
        }
        // The same street without General Post Office passes, so the last postal case is rejected
        // for that phrase and not for the street.
        assertSame(ValidatorResult.Success.INSTANCE, street.validate("1 Martin Place, Sydney"));
    }

    @Test
    public void aSuburbTakesLettersDigitsSpacesAndCommasOnly() {
        // A single space counts as an empty suburb.
        assertError(ValidationError.EmptySuburb, suburb.validate(" "));
        // A hyphen, accepted in a street address, is rejected in a suburb.
        assertError(ValidationError.InvalidCharacter, suburb.validate("Surry-Hills"));
        // Digits, spaces and a comma are accepted.
        assertSame(ValidatorResult.Success.INSTANCE, suburb.validate("Surry Hills, 2010"));
    }
}
