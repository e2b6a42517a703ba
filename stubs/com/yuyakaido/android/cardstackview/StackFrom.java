// Stand-in for the card-stack-view library (outside code that no registry this build uses serves): where the stack is
// drawn from; the stand-in shows the top card only, so it is kept and not used for drawing.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
