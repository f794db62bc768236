// Stand-in for AutoImageSlider's SliderAnimations: how one page replaces another.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
