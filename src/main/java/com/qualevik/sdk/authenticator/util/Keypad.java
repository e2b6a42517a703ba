/*
 * Shows and hides the on-screen soft keyboard through the activity's InputMethodManager. Every
 * method does nothing when the activity is null.
 */
package com.qualevik.sdk.authenticator.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Keypad {

    public static void show(Activity activity, EditText editText) {

        if(activity != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a request that the input method may decline.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT /*1*/);
        }
    }

    public static void show(Activity activity) {

        if(activity != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
            // already visible can hide it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED /*2*/, 0);
        }
    }

    public static void hide(Activity activity, EditText editText) {

        if(activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // editText must be non-null, because its window token identifies the window whose
            // keyboard is closed.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
