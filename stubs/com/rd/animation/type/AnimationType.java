/*
 * Stand-in for com.rd.animation.type.AnimationType of the PageIndicatorView library, which no
 * registry serves here: the animation the app names. The stand-in indicator moves its dot at once.
 */
package com.rd.animation.type;

public enum AnimationType {
    THIN_WORM
}
