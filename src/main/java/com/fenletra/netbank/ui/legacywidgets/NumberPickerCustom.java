package com.fenletra.netbank.ui.legacywidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * A {@link NumberPicker} whose value change listener is handed this picker type.
 */
public class NumberPickerCustom extends NumberPicker {

    public NumberPickerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    /** Sets the content description of the text field that shows the picker's value. */
    public void setCustomEditTextContentDescription(CharSequence description) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                getChildAt(i).setContentDescription(description);
            }
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        super.setOnScrollListener(listener == null ? null
                : (view, scrollState) -> listener.onScrollStateChange(this, scrollState));
    }

    /**
     * Told of each change of the picker's value. A platform listener too, so a lambda handed to
     * this picker takes this type.
     */
    public interface OnValueChangeListener extends NumberPicker.OnValueChangeListener {
        void onValueChange(NumberPickerCustom picker, int oldVal, int newVal);

        @Override
        default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            onValueChange((NumberPickerCustom) picker, oldVal, newVal);
        }
    }

    /** Told when the wheel starts and stops scrolling ({@link NumberPicker.OnScrollListener}'s states). */
    public interface OnScrollListener {
        void onScrollStateChange(NumberPickerCustom view, int scrollState);
    }

    /** The text field that shows and edits the picker's value. */
    public static class CustomEditText extends EditText {

        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
