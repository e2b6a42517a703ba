/*
 * Creates its icon, title, description and button lazily on the first setter call and stacks them
 * vertically, centered horizontally. Every public setter calls ensureViews first, so the setters
 * can be called in any order. The button stays hidden until showButton is called.
 */
package com.fenletra.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The error panel a list shows in place of its rows when they can't be loaded; its texts and
 * images come from the layout that holds it.
 */
public class ErrorView extends LinearLayout {

    /**
     * The constructors add no children, so a view whose setters are never called stays empty and
     * keeps LinearLayout's default orientation.
     */
    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ImageView icon;
    private TextView title;
    private TextView description;
    private Button button;

    /** Builds the icon, title, description and (hidden) button once, in that order. */
    private void ensureViews() {
        // All four fields are assigned together, so a non-null icon means the others exist too.
        if (icon != null) {
            return;
        }
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(getContext());
        title = new TextView(getContext());
        description = new TextView(getContext());
        button = new Button(getContext());
        title.setGravity(Gravity.CENTER);
        description.setGravity(Gravity.CENTER);
        button.setVisibility(GONE);
        // The order of the addView calls sets the top-to-bottom order on screen.
        addView(icon);
        addView(title);
        addView(description);
        addView(button);
    }

    public void setIcon(int drawableRes) {
        ensureViews();
        icon.setImageResource(drawableRes);
    }

    public void setTitle(String text) {
        ensureViews();
        title.setText(text);
    }

    public void setDescription(String text) {
        ensureViews();
        description.setText(text);
    }

    public void showButton() {
        ensureViews();
        button.setVisibility(VISIBLE);
    }

    /**
     * The button's text and click listener can be set while it is hidden; neither makes it
     * visible.
     */
    public void setButton(String text) {
        ensureViews();
        button.setText(text);
    }

    public void setButton(View.OnClickListener listener) {
        ensureViews();
        button.setOnClickListener(listener);
    }
}
