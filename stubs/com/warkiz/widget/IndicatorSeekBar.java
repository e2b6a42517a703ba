// Stand-in for the IndicatorSeekBar library's seek bar (outside code that no registry this build uses serves): a plain
// android SeekBar with the members the app calls; the builder sets the range and the colour, and draws no indicator.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(final OnSeekBarChangeListener listener) {
        // In this stub onSectionChanged is never called, unlike the library, which reports when
        // the thumb moves to another section.
        setOnSeekBarChangeListener(listener == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(IndicatorSeekBar.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this, getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public Builder getBuilder() {
        return new Builder();
    }

    /** Collects settings and applies them together. */
    public class Builder {
        private Integer trackColor;
        private Integer max;

        public Builder setProgressTrackColor(int color) {
            trackColor = color;
            return this;
        }

        /**
         * This stub ignores the flag and draws no indicator, unlike the library, whose builder
         * turns the indicator on or off.
         */
        public Builder showIndicator(boolean show) {
            return this;
        }

        public Builder setMax(int value) {
            max = value;
            return this;
        }

        public Builder setTickNum(int tickNum) {
            return this;
        }

        public void apply() {
            if (max != null) IndicatorSeekBar.this.setMax(max);
            if (trackColor != null) {
                setProgressTintList(ColorStateList.valueOf(trackColor));
                setThumbTintList(ColorStateList.valueOf(trackColor));
            }
        }
    }
}
