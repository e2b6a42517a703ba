/*
 * Snapshot of one OCR pass: the progress fraction from Processor, and the cards in a TreeSet
 * ordered by Card.compareTo, most accurate first. The helper methods check that set for complete
 * or partial matches.
 */
package com.fenletra.smartscan.ocr;

import java.util.List;
import java.util.TreeSet;

/**
 * Model class representing ocr detection accuracy and the sorted list of cards ordered
 * by accuracy
 */
public class Result implements java.io.Serializable {

    /**
     * Cards whose accuracies are equal compare as 0, so the TreeSet keeps only the first of them
     * that was added.
     */
    private TreeSet<Card> cards = new TreeSet<>();

    private float progress;

    public Result(float progress, List<Card> cards) {
        this.progress = progress;
        this.cards.addAll(cards);
    }

    public TreeSet<Card> getCards() {
        return cards;
    }

    public Card getMostAccurateCard() {
        if (cards.size() > 0 ) {
            return cards.first();
        }
        return null;
    }

    public int getProgressPercentage() {
        // The cast truncates, so 0.999 gives 99. isFinished therefore needs progress of exactly
        // 1.0, such as 20 of 20 accepted batches.
        return Float.valueOf(progress * 100).intValue();
    }

    public boolean hasAPartialMatch() {
        for (Card card : cards) {
            if (card.isPartiallyComplete()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasASuccessfulMatch() {
        for (Card card : cards) {
            if (card.isComplete()) {
                return true;
            }
        }
        return false;
    }

    public boolean isFinished() {
        return getProgressPercentage() == 100;
    }

}
