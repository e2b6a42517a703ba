/*
 * One labelled field on a card. process hands each text block to the field's MatchingFunction and
 * counts every non-null string it returns in the occurrences map. highestOccurrenceCount tracks
 * the largest count so far, and the field is accurate once that count reaches
 * fieldAccuracyThreshold. getBestValue returns the value seen most often.
 */
package com.fenletra.smartscan.ocr;

import com.google.android.gms.vision.text.TextBlock;

import java.util.HashMap;
import java.util.Map;

/**
 * Model to represent a field on a card/document
 */
public class CardField implements java.io.Serializable {

    /**
     * With the default, the same value must be matched in two blocks before the field counts as
     * accurate.
     */
    private static final int DEFAULT_FIELD_ACCURACY_THRESHOLD = 2;

    private final MatchingFunction matchingFunction;

    private final String label;

    /**
     * Starts at 0, so a new field is accurate only if its threshold is 0 or less. addOccurrence
     * keeps it current, so isAccurate needs no scan.
     */
    private int highestOccurrenceCount;

    private int fieldAccuracyThreshold;

    private final Map<String, Integer> occurrences;

    public CardField(String label, MatchingFunction matchingFunction) {
        this(label, matchingFunction, DEFAULT_FIELD_ACCURACY_THRESHOLD);
    }

    public CardField(String label, MatchingFunction matchingFunction, int fieldAccuracyThreshold) {
        this.fieldAccuracyThreshold = fieldAccuracyThreshold;
        this.occurrences = new HashMap<>();
        this.matchingFunction = matchingFunction;
        this.label = label;
    }

    private void addOccurrence(String value) {
        // For example, matches "A", "B", "A" leave A=2 and B=1, and highestOccurrenceCount ends at
        // 2.
        if (!occurrences.containsKey(value)) {
            occurrences.put(value, 1);
            if (1 > highestOccurrenceCount) {
                highestOccurrenceCount = 1;
            }
        } else {
            Integer newOccurrenceCount = occurrences.get(value)+1;
            occurrences.put(value, newOccurrenceCount);
            if (newOccurrenceCount > highestOccurrenceCount) {
                highestOccurrenceCount = newOccurrenceCount;
            }
        }
    }

    public Map<String, Integer> getAllOccurrences() {
        return occurrences;
    }

    public String getBestValue() {
        String mostMatchedField = null;
        int count = 0;
        // Only a strictly greater count replaces the current pick, so on a tie the value the
        // HashMap iterates first wins. Returns null if nothing has matched.
        for (Map.Entry<String, Integer> label : occurrences.entrySet()) {
            if (label.getValue() > count) {
                count = label.getValue();
                mostMatchedField = label.getKey();
            }
        }
        return mostMatchedField;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAccurate() {
        return highestOccurrenceCount >= fieldAccuracyThreshold;
    }

    public void process(TextBlock block) {
        // With a null matching function the field never records an occurrence, so it stays
        // inaccurate whenever its threshold is positive.
        if (matchingFunction != null) {
            String matchingValue = matchingFunction.match(block);
            if (matchingValue != null) {
                addOccurrence(matchingValue);
            }
        }
    }

    /**
     * Applies at once against the existing highest count and does not clear any counts.
     */
    public void setFieldAccuracyThreshold(int fieldAccuracyThreshold) {
        this.fieldAccuracyThreshold = fieldAccuracyThreshold;
    }

    public interface MatchingFunction {

        String match(TextBlock block);

    }

}
