// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view, outside code that no registry this
// build uses serves): a RecyclerView that shows its adapter's items as a stack through CardStackLayoutManager. Cards
// leave and come back only through swipe() and rewind(); dragging a card by touch is not supported.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Swipes the top card out as the manager's SwipeAnimationSetting says. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).swipeTop(this);
        }
    }

    /** Brings the last swiped card back on top, as the manager's RewindAnimationSetting says. */
    public void rewind() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).rewindTop(this);
        }
    }
}
