// Stand-in for the card-stack-view library (outside code that no registry this build uses serves): the swipe directions.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left, Right, Top, Bottom
}
