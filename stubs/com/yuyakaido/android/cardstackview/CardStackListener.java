// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view, outside code that no registry this
// build uses serves): the callbacks CardStackLayoutManager reports the top card's moves to.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
