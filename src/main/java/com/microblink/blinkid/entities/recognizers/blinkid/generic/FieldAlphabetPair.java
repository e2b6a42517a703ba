package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Pairs up a field type with the alphabet type of its OCR string
 */
public class FieldAlphabetPair {

    /**
     * Field type of the field
     */
    private final FieldType fieldType;

    /**
     * Alphabet type of the OCR string
     */
    private final AlphabetType alphabetType;

    /**
     * Both values are stored as given without null checks, and the pair cannot be changed after
     * construction.
     */
    public FieldAlphabetPair(final FieldType fieldType, final AlphabetType alphabetType) {
        this.fieldType = fieldType;
        this.alphabetType = alphabetType;
    }

    public AlphabetType getAlphabetType() {
        return this.alphabetType;
    }

    public FieldType getFieldType() {
        return this.fieldType;
    }
}
