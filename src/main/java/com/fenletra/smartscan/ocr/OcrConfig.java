/*
 * OCR settings built through Builder: a cap on how many detection batches Processor accepts, and
 * the cards to try. The fields are final once built. DEFAULT allows 20 batches against a single
 * NewSouthWhalesDriverLicence.
 */
package com.fenletra.smartscan.ocr;

import com.fenletra.smartscan.ocr.types.NewSouthWhalesDriverLicence;

import java.util.Arrays;
import java.util.List;

/**
 * Different configuration fields for the Ocr.
 */
public class OcrConfig {

    public static final int MAXIMUM_MATCH_ATTEMPTS_DEFAULT = 20;

    /**
     * DEFAULT holds one card instance, and every Processor built from it copies the list, not the
     * card, so they all share that card's field counts.
     */
    public static final OcrConfig DEFAULT = new OcrConfig.Builder()
        .maximumMatchAttempts(MAXIMUM_MATCH_ATTEMPTS_DEFAULT)
        .supportedCards(Arrays.asList(new NewSouthWhalesDriverLicence()))
        .build();

    /**
     * Processor also divides by this value to report progress.
     */
    public final int maximumMatchAttempts;
    public final List<Card> supportedCards;

    private OcrConfig(OcrConfig.Builder builder) {
        maximumMatchAttempts = builder.maximumMatchAttempts;
        supportedCards = builder.supportedCards;
    }

    public static final class Builder {

        /**
         * Unset builder fields stay 0 and null. Processor copies supportedCards, so a null list
         * makes its constructor throw.
         */
        private int maximumMatchAttempts;
        private List<Card> supportedCards;

        public OcrConfig build() {
            return new OcrConfig(this);
        }

        public Builder maximumMatchAttempts(int maximumMatchAttempts) {
            this.maximumMatchAttempts = maximumMatchAttempts;
            return this;
        }

        public Builder supportedCards(List<Card> supportedCards) {
            this.supportedCards = supportedCards;
            return this;
        }

    }

}
