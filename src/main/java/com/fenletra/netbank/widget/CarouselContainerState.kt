package com.fenletra.netbank.widget

enum class CarouselContainerState {
    LOADING, DATA
}
