/*
 * Search input box with autocomplete that draws its own clear icon and handles touches on it. The
 * icon is drawn as a bitmap once in init, positioned in onLayout, drawn only while there is text,
 * and a release inside its padded area clears the text and tells the listener. The drop-down swaps
 * the field background when shown or dismissed, and two flags control it. A forced dismiss blocks
 * softShowDropDown until clearForceDismissed is called. After each dismissal, the next soft show
 * filters again once.
 */
package com.fenletra.netbank.feature.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.fenletra.honeycomb.R;
import com.fenletra.netbank.utils.Paintcode;

public class SearchView extends AppCompatAutoCompleteTextView {

    /**
     * Made once in init at the icon's intrinsic size, and used by onDraw, onLayout and
     * onTouchEvent.
     */
    private Bitmap mClearIcon;
    private int    mTop, mLeft;
    /**
     * 4dp converted to pixels, added on every side of the icon's touch area.
     */
    private int    mTouchMargin;

    private OnTextClearedListener mTextClearedListener;
    public interface OnTextClearedListener {
        void onTextCleared();
    }

    /**
     * True after construction and after each dismissal, so the next softShowDropDown filters once
     * and then clears it.
     */
    private boolean mForceFilter   = true;
    private boolean mForceDismissed= false;

    public SearchView(Context context) {
        super(context);
        init();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Filtering starts after the first typed character.
        setThreshold(1);
        setDropDownBackgroundResource(com.fenletra.netbank.R.drawable.bg_search_suggestions);
        // Computed from getHeight() when init runs in the constructor.
        setDropDownVerticalOffset((int) (getHeight() * getResources().getDisplayMetrics().density));
        // Create a bitmap of our clear search icon that we can draw when text is present.
        Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.icon_control_close24);
        Bitmap bitmap = Bitmap.createBitmap(
                icon.getIntrinsicWidth(),
                icon.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        mClearIcon = bitmap;

        // Converts 4dp with the screen density; at density 2.0 this is 8px.
        mTouchMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // Set up the tinted search icon
        setCompoundDrawablesWithIntrinsicBounds(Paintcode.tint(getContext(), R.drawable.icon_control_search24, R.color.iconSecondary), null, null, null);
    }

    public void clearForceDismissed() {
        mForceDismissed = false;
    }

    @Override
    public void dismissDropDown() {
        setBackgroundResource(com.fenletra.netbank.R.drawable.search_box);
        // forceDismissDropDown also passes through here, so both paths restore the plain
        // background and re-enable forced filtering.
        super.dismissDropDown();
        // Always set mForceFilter to true when drop-down dismissed.
        mForceFilter = true;
    }

    public void forceDismissDropDown() {
        mForceDismissed = true;
        dismissDropDown();
    }

    public OnTextClearedListener getTextClearedListener() {
        return mTextClearedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw the clear icon only when there is some text present.
        if (getText().length() > 0) {
            canvas.drawBitmap(mClearIcon, mLeft, mTop, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Centres the icon vertically and places it against the right padding. A 48px-high,
            // 300px-wide view with a 24px icon and 16px right padding gives mTop 12 and mLeft 260.
            // The values stay 0 until the first layout that reports a change.
            mTop = ((bottom - top) / 2) - (mClearIcon.getHeight() / 2);
            mLeft = (right - left) - mClearIcon.getWidth() - getPaddingRight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        // If the user clicked the clear icon remove any text present.
        if (getText().length() > 0
                && x > mLeft - mTouchMargin
                && x < (mLeft + mClearIcon.getWidth() + mTouchMargin)
                && y > mTop - mTouchMargin
                && y < (mTop + mClearIcon.getHeight() + mTouchMargin)
        ) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                getEditableText().clear();
                if (mTextClearedListener != null) {
                    mTextClearedListener.onTextCleared();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setTextClearedListener(OnTextClearedListener listener) {
        mTextClearedListener = listener;
    }

    @Override
    public void showDropDown() {
        setBackgroundResource(com.fenletra.netbank.R.drawable.search_box_dropdown);
        super.showDropDown();
    }

    public void softShowDropDown() {
        // Can ONLY show drop-down if not force dismissed.
        if (mForceDismissed) {
            return;
        }

        showDropDown();

        // Perform filtering on Show DropDown if force filter enabled.
        if (mForceFilter) {
            // Filters on the current text at once, so suggestions match it without waiting for
            // another keystroke.
            performFiltering(getText(), 0);
            mForceFilter = false;
        }
    }
}
