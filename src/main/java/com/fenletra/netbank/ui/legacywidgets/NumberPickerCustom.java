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

    /** Told of each change of the picker's value. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerCustom picker, int oldVal, int newVal);
    }

    /** The text field that shows and edits the picker's value. */
    public static class CustomEditText extends EditText {

        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
