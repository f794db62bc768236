// Stand-in for AutoImageSlider's IndicatorAnimationType: the page indicator's animation style.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
