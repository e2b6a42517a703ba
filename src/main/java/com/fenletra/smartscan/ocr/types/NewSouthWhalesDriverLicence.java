/*
 * Defines a card type whose five fields are read from OCR text blocks, each by its own matching
 * function that returns the matched text or null when the given block does not fit. All matchers
 * walk the lines (components) of one recognized TextBlock. Name and licence number take the first
 * line matching a pattern. The address joins upper-case lines until it reaches a postcode line.
 * Each date needs a two-line block of a label followed by a date.
 */
package com.fenletra.smartscan.ocr.types;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import com.fenletra.smartscan.ocr.Card;
import com.fenletra.smartscan.ocr.CardField;

public class NewSouthWhalesDriverLicence
        extends Card {

    public static final String CARD_TYPE_IDENTIFIER = "NswDriverLicence";

    /**
     * These strings name the fields registered in initialiseFields and let other code refer to a
     * field by constant.
     */
    public static final String NAME_FIELD = "Name";
    public static final String LICENCE_NUMBER_FIELD = "Licence Number";
    public static final String ADDRESS_FIELD = "Address";
    public static final String DATE_OF_BIRTH_FIELD = "Date of Birth";
    public static final String EXPIRY_DATE_FIELD = "Expiry Date";

    public NewSouthWhalesDriverLicence() {
        super(CARD_TYPE_IDENTIFIER);
    }

    @Override
    public void initialiseFields() {
        addField(new CardField(NAME_FIELD, new CardField.MatchingFunction() {
            @Override
            public String match(TextBlock recognizedText) {
                for (Text textLine : recognizedText.getComponents()) {
                    // Needs a capitalised word, whitespace, then anything ending in at least two
                    // capitals, checked against the whole line: "Alex M SAMPLE" matches ("Alex",
                    // space, "M ", "SAMPLE"), while "alex sample" does not.
                    if (textLine.getValue().matches("[A-Z][a-z]+\\s.*[A-Z][A-Z]+$")) {
                        return textLine.getValue();
                    }
                }
                return null;
            }
        }));
        addField(new CardField(LICENCE_NUMBER_FIELD, new CardField.MatchingFunction() {
            @Override
            public String match(TextBlock recognizedText) {
                for (Text textLine : recognizedText.getComponents()) {
                    // Accepts exactly eight digits as the whole line, so "12345678" matches but
                    // "1234 5678" does not.
                    if (textLine.getValue().matches("^\\d{8}$")) {
                        return textLine.getValue();
                    }
                }
                return null;

            }
        }));
        addField(new CardField(ADDRESS_FIELD, new CardField.MatchingFunction() {
            @Override
            public String match(TextBlock recognizedText) {
                // A block with fewer than two lines is skipped, because an address is only
                // returned once it spans at least two lines.
                if (recognizedText.getComponents().size() >= 2) {
                    String address = "";
                    for (int i = 0; i < recognizedText.getComponents().size(); i++) {
                        String value = recognizedText.getComponents().get(i).getValue();
                        // Only lines made of capitals, digits, hyphens and whitespace are
                        // collected; any other line is skipped without discarding what was
                        // gathered so far.
                        if (value.matches("^[A-Z0-9-\\s]+$")) {
                            address += value;
                            // A line ending in NSW and four digits closes the address, and any
                            // other collected line gets a newline so lines stay apart. For
                            // example, "12 MAIN ST" then "SAMPLETOWN NSW 2000" yields "12 MAIN
                            // ST\nSAMPLETOWN NSW 2000".
                            if (value.matches("^.*NSW\\s\\d{4}$")) {
                                // A postcode line with nothing before it splits into a single
                                // part, so it is not returned and the loop goes on.
                                if (address.split("\\n").length > 1) {
                                    return address;
                                }
                            } else {
                                address += "\n";
                            }
                        }
                    }
                }
                return null;
            }
        }));
        addField(new CardField(DATE_OF_BIRTH_FIELD, new CardField.MatchingFunction() {
            @Override
            public String match(TextBlock recognizedText) {
                // The block must be exactly two lines: a label starting "Da" with a "B" later,
                // then a date such as "1 JAN 1990" (digits, three capitals, four digits). Only the
                // date line is returned.
                if (recognizedText.getComponents().size() == 2
                        && recognizedText.getComponents().get(0).getValue().matches("^Da.*B.*")
                        && recognizedText.getComponents().get(1).getValue()
                        .matches("^\\d+\\s[A-Z]{3}\\s\\d{4}$")) {
                    return recognizedText.getComponents().get(1).getValue();
                }
                return null;
            }
        }));
        addField(new CardField(EXPIRY_DATE_FIELD, new CardField.MatchingFunction() {
            @Override
            public String match(TextBlock recognizedText) {
                // Same two-line shape as the date of birth check, but the label must start with
                // "Ex" and contain a "D" later on.
                if (recognizedText.getComponents().size() == 2
                        && recognizedText.getComponents().get(0).getValue().matches("^Ex.*D.*")
                        && recognizedText.getComponents().get(1).getValue()
                        .matches("^\\d+\\s[A-Z]{3}\\s\\d{4}$")) {
                    return recognizedText.getComponents().get(1).getValue();
                }
                return null;
            }
        }));
    }
}
