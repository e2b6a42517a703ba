// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view, outside code that no registry this
// build uses serves): lays out the card at the top position over the whole view (the cards under it are not drawn;
// the stack's look settings are kept but not drawn), moves it out on swipe and back on rewind, and reports each move
// to its CardStackListener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private float scaleInterval = 0.95f;
    private float maxDegree = 20.0f;
    private float translationInterval = 8.0f;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    private int topPosition = 0;
    private boolean animating = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (topPosition < 0 || topPosition >= state.getItemCount()) {
            return;
        }
        View view = recycler.getViewForPosition(topPosition);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        listener.onCardAppeared(view, topPosition);
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /**
     * This stub only stores the flag and never reads it, so the top card can't be dragged at all;
     * the library lets the user drag the card and uses this flag to allow vertical swipes.
     */
    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        this.swipeAnimationSetting = setting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        this.rewindAnimationSetting = setting;
    }

    void swipeTop(final RecyclerView recyclerView) {
        if (animating || topPosition >= getItemCount()) {
            return;
        }
        final SwipeAnimationSetting setting = swipeAnimationSetting;
        final View top = findViewByPosition(topPosition);
        final int swiped = topPosition;
        final Runnable done = new Runnable() {
            @Override
            public void run() {
                animating = false;
                topPosition = swiped + 1;
                listener.onCardDisappeared(top, swiped);
                listener.onCardSwiped(setting.direction);
                requestLayout();
            }
        };
        if (top == null) {
            done.run();
            return;
        }
        animating = true;
        float dx = 0f;
        float dy = 0f;
        switch (setting.direction) {
            case Left: dx = -2f * recyclerView.getWidth(); break;
            case Right: dx = 2f * recyclerView.getWidth(); break;
            case Top: dy = -2f * recyclerView.getHeight(); break;
            case Bottom: dy = 2f * recyclerView.getHeight(); break;
        }
        top.animate()
                .translationX(dx)
                .translationY(dy)
                .rotation(dx == 0f ? 0f : Math.signum(dx) * maxDegree)
                .setDuration(setting.duration)
                .setInterpolator(setting.interpolator)
                .withEndAction(done)
                .start();
    }

    /**
     * In this stub the rewind is instant and rewindAnimationSetting is never used, unlike the
     * library, which animates the card back into place.
     */
    void rewindTop(RecyclerView recyclerView) {
        if (animating || topPosition <= 0) {
            return;
        }
        topPosition--;
        requestLayout();
        listener.onCardRewound();
    }
}
