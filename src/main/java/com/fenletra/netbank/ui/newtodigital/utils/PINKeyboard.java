/*
 * Wires a twelve-key PIN pad layout to a KeypadListener. The constructor finds the keys inside the
 * keypad view and gives them two shared listeners: a click listener that reports each key's
 * numeric tag and label, and a touch listener that vibrates on press and forwards the release
 * event. The bottom-left and bottom-right keys double as action keys, and the setters below change
 * their text, enabled state and accessibility after construction.
 */
package com.fenletra.netbank.ui.newtodigital.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.netbank.extensions.ContextUtil;
import com.fenletra.netbank.ui.newtodigital.R;

public class PINKeyboard {

    private static final long VIBRATE_SHOIRT = 50;
    /**
     * Match the row-column numbering of keypad_key_41 and keypad_key_43, the bottom-row outer keys
     * that act as action keys.
     */
    public static final int FORGOT_PIN_KEY = 41;
    public static final int DELETE_KEY = 43;

    /**
     * Set once in the constructor; clicks are ignored while it is null.
     */
    private KeypadListener mListener;
    private View numeric_keypad;
    private TextView action_text_left;
    private ImageView action_image_right;
    private TextView action_text_right;

    /**
     * Read by the touch listener on every ACTION_DOWN, so a setHapticEnabled call takes effect on
     * the next press.
     */
    private boolean isHapitcEnabled = true;

    /**
     * shows or hides the number pad
     */
    public void setNumpadVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden pad also gives up its layout space.
        numeric_keypad.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * sets the visibility of the number pad
     */
    public void setNumpadVisible(int visible) {
        // Takes a View visibility constant; unlike the boolean overload, INVISIBLE keeps the pad's
        // space.
        numeric_keypad.setVisibility(visible);
    }

    /**
     * number pad constructer
     *
     * @param context          the current activity context
     * @param _numeric_keypad  keypad view
     * @param _key_click_event listener fired when onclick called
     */
    @SuppressLint("ClickableViewAccessibility")
    public PINKeyboard(final Context context, View _numeric_keypad, KeypadListener _key_click_event) {
        mListener = _key_click_event;
        numeric_keypad = _numeric_keypad;

        View.OnClickListener keyboardClickListener = (view) -> {
            if (mListener != null) {
                // Each key's tag must be a String holding an integer, or parseInt throws. keyCode
                // comes from the tag and content from the visible text, so relabelling an action
                // key changes content but not keyCode.
                mListener.keyPressed(Integer.parseInt((String) view.getTag()), ((TextView) view).getText().toString());
            }
        };

        View.OnTouchListener touchListener = (View.OnTouchListener) (v, event) -> {
            if (isHapitcEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
                ContextUtil.vibrate(v.getContext(), VIBRATE_SHOIRT);
            }
            // check here for touch up action
            if (1 == event.getAction()) {
                mListener.onTouchActionUp(event);
            }

            // Returning false leaves the event unconsumed, so the same key's click listener still
            // fires afterwards.
            return false;
        };

        // Keys are named by row then column, from 11 at top left to 43 at bottom right. Each must
        // be a TextView, because the click listener casts the view to read its text.
        final TextView key_11 = numeric_keypad.findViewById(R.id.keypad_key_11);
        final TextView key_12 = numeric_keypad.findViewById(R.id.keypad_key_12);
        final TextView key_13 = numeric_keypad.findViewById(R.id.keypad_key_13);
        final TextView key_21 = numeric_keypad.findViewById(R.id.keypad_key_21);
        final TextView key_22 = numeric_keypad.findViewById(R.id.keypad_key_22);
        final TextView key_23 = numeric_keypad.findViewById(R.id.keypad_key_23);
        final TextView key_31 = numeric_keypad.findViewById(R.id.keypad_key_31);
        final TextView key_32 = numeric_keypad.findViewById(R.id.keypad_key_32);
        final TextView key_33 = numeric_keypad.findViewById(R.id.keypad_key_33);
        final TextView key_41 = numeric_keypad.findViewById(R.id.keypad_key_41);
        final TextView key_42 = numeric_keypad.findViewById(R.id.keypad_key_42);
        final TextView key_43 = numeric_keypad.findViewById(R.id.keypad_key_43);

        key_11.setOnClickListener(keyboardClickListener);
        key_12.setOnClickListener(keyboardClickListener);
        key_13.setOnClickListener(keyboardClickListener);
        key_21.setOnClickListener(keyboardClickListener);
        key_22.setOnClickListener(keyboardClickListener);
        key_23.setOnClickListener(keyboardClickListener);
        key_31.setOnClickListener(keyboardClickListener);
        key_32.setOnClickListener(keyboardClickListener);
        key_33.setOnClickListener(keyboardClickListener);
        key_41.setOnClickListener(keyboardClickListener);
        key_42.setOnClickListener(keyboardClickListener);
        key_43.setOnClickListener(keyboardClickListener);

        key_11.setOnTouchListener(touchListener);
        key_12.setOnTouchListener(touchListener);
        key_13.setOnTouchListener(touchListener);
        key_21.setOnTouchListener(touchListener);
        key_22.setOnTouchListener(touchListener);
        key_23.setOnTouchListener(touchListener);
        key_31.setOnTouchListener(touchListener);
        key_32.setOnTouchListener(touchListener);
        key_33.setOnTouchListener(touchListener);
        key_41.setOnTouchListener(touchListener);
        key_42.setOnTouchListener(touchListener);
        key_43.setOnTouchListener(touchListener);

        action_text_left = key_41; //bottom row, left key
        action_text_right = key_43; //bottom row, right key
    }

    /**
     * keyPressed receives the parsed tag and label on each click. onTouchActionUp receives the raw
     * release event from any key, before the click that release may trigger.
     */
    public interface KeypadListener {
        void keyPressed(int keyCode, String content);

        void onTouchActionUp(MotionEvent motionEvent);
    }

    /**
     * is the number pad visible.
     */
    public boolean getNumpadVisible() {
        // INVISIBLE and GONE both count as not visible.
        return numeric_keypad.getVisibility() == View.VISIBLE;
    }

    public boolean isHapitcEnabled() {
        return isHapitcEnabled;
    }

    public void setHapticEnabled(boolean hapitcEnabled) {
        isHapitcEnabled = hapitcEnabled;
    }

    public void setLeftButtonEnabled(boolean enabled) {
        action_text_left.setEnabled(enabled);
        // A disabled key is also hidden from accessibility services. setLeftContentDescription
        // turns accessibility back on, so call it before disabling if the key should stay hidden.
        action_text_left.setImportantForAccessibility(enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public void setLeftButtonText(String text) {
        action_text_left.setText(text);
        // Labels longer than one character are drawn smaller: a word gets 16sp, while a single
        // digit or symbol gets 20sp. text must be non-null, because its length is read.
        if (text.length() > 1) {
            action_text_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            action_text_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }

    public void setLeftContentDescription(String text) {
        action_text_left.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        action_text_left.setContentDescription(text);
    }

    public void setRightButtonText(String text) {
        action_text_right.setText(text);
        // Same sizing rule as the left key.
        if (text.length() > 1) {
            action_text_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            action_text_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }

    public void setRightContentDescription(String text) {
        // Unlike the left-key setter, this leaves the key's accessibility importance unchanged.
        action_text_right.setContentDescription(text);
    }
}
