// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view, outside code that no registry this
// build uses serves): the side the cards under the top card peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top
}
