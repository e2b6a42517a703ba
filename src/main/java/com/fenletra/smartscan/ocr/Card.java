/*
 * Base type for a scannable card or document. A subclass adds its CardFields in initialiseFields,
 * which the constructor calls, and process offers every detected text block to every field. Each
 * field counts the values it matches, and the card's accuracy is the share of fields that have
 * reached their threshold. compareTo orders cards by that accuracy, highest first, which Result's
 * TreeSet uses to put the best card first. The field map is mutable and persists, so a card
 * accumulates counts across every process call.
 */
package com.fenletra.smartscan.ocr;

import com.google.android.gms.vision.Detector;

import com.google.android.gms.vision.text.TextBlock;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Model class to represent card or document physical information
 */
public abstract class Card implements java.io.Serializable, Comparable {

    private final String cardTypeIdentifier;

    private Map<String, CardField> fields = new HashMap<>();

    public Card(String cardTypeIdentifier) {
        this.cardTypeIdentifier = cardTypeIdentifier;
        // The fields map already exists here because Card's field initialiser runs first. Subclass
        // field initialisers have not run yet, so initialiseFields must not depend on them.
        initialiseFields();
    }

    public float accuracy() {
        int successes = 0;
        for (Map.Entry<String, CardField> field : fields.entrySet()) {
            if (field.getValue().isAccurate()) {
                successes++;
            }
        }
        // For example, 3 accurate fields out of 4 gives 0.75. A card with no fields gives 0f/0,
        // which is NaN.
        return (float) successes / fields.size();
    }

    /**
     * A field whose label is already present replaces the earlier one.
     */
    protected void addField(CardField field) {
        fields.put(field.getLabel(), field);
    }

    @Override
    public int compareTo(Object o) {
        if (!(o instanceof Card)) {
            // A null argument fails the instanceof check, and o.getClass() then throws
            // NullPointerException.
            throw new RuntimeException("Object must be a Card. Found " + o.getClass().getName());
        }
        Card comparedCard = ((Card) o);
        // A higher accuracy returns -1, so the more accurate card sorts first. Equal accuracies
        // return 0.
        if (this.accuracy() == comparedCard.accuracy()) {
            return 0;
        } else if (this.accuracy() > comparedCard.accuracy()) {
            return -1;
        }
        return 1;
    }

    public boolean containsField(String fieldLabel) {
        return fields.containsKey(fieldLabel);
    }

    /**
     * The identifier for the document type e.g. NSW Driver licence etc.
     */
    public String getCardTypeIdentifier() {
        return cardTypeIdentifier;
    }

    public CardField getFieldByName(String fieldLabel) {
        return fields.get(fieldLabel);
    }

    public Map<String, CardField> getFields() {
        return fields;
    }

    public abstract void initialiseFields();

    /**
     * Returns true for a card with no fields.
     */
    public boolean isComplete() {
        for (Map.Entry<String, CardField> field : fields.entrySet()) {
            if (!field.getValue().isAccurate()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when at least one field is accurate and at least one is not. All accurate, none
     * accurate, or no fields gives false.
     */
    public boolean isPartiallyComplete() {
        boolean successes = false;
        boolean failures = false;
        for (Map.Entry<String, CardField> field : fields.entrySet()) {
            if (field.getValue().isAccurate()) {
                successes = true;
            } else {
                failures = true;
            }
        }
        return successes && failures;
    }

    public void process(Detector.Detections<TextBlock> detectionsListenerWrapper) {
        // SparseArray keys need not run 0..n-1, so each block is fetched by index through keyAt.
        SparseArray<TextBlock> detections = detectionsListenerWrapper.getDetectedItems();
        for (int i = 0; i < detections.size(); i++) {
            TextBlock cTextBlock = detections.get(detections.keyAt(i));
            // Every block goes to every field, so one block can add occurrences to several fields.
            for (Map.Entry<String, CardField> field : fields.entrySet()) {
                field.getValue().process(cTextBlock);
            }
        }
    }

    /**
     * Configure different accuracy thresholds for individual fields from the default one. This is
     * the number of occurrences of the value which must be detected in order for the field
     * to be treated as having a value detected.
     *
     * @param customFieldAccuracyThresholds A mapping of the field name to a threshold value.
     */
    public void setCustomFieldAccuracyThresholds(Map<String, Integer> customFieldAccuracyThresholds) {
        // Null leaves all thresholds unchanged. Each key must name an existing field:
        // getFieldByName returns null for an unknown label, and the next line then throws
        // NullPointerException.
        if (customFieldAccuracyThresholds != null) {
            for (Map.Entry<String, Integer> customFieldAccuracyThreshold : customFieldAccuracyThresholds.entrySet()) {
                CardField cardField = getFieldByName(customFieldAccuracyThreshold.getKey());
                cardField.setFieldAccuracyThreshold(customFieldAccuracyThreshold.getValue());
            }
        }
    }

}
