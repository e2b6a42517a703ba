// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view, outside code that no registry this
// build uses serves): the directions a card can leave the stack in.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
