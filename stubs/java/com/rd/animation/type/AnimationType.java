/* Stand-in for PageIndicatorView (com.rd): only the members this app calls. */
package com.rd.animation.type;

/** How the selected dot moves: NONE jumps, SLIDE glides to the new dot. */
public enum AnimationType {
    NONE, SLIDE
}
