package com.fenletra.netbank.utils;

/**
 * Event posted on the EventBus when the add-card animation of the loyalty card screen has run.
 */
public class AnimComplete {

    public final int duration;

    public final int delay;

    public AnimComplete(int duration, int delay) {
        this.duration = duration;
        this.delay = delay;
    }
}
