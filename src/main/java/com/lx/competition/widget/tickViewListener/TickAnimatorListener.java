/*
 * Callback pair for the start and end of a TickView animation, plus an abstract adapter whose two
 * methods do nothing.
 */
package com.lx.competition.widget.tickViewListener;

import com.lx.competition.widget.TickView;

public interface TickAnimatorListener {

    void onAnimationStart(TickView view);

    void onAnimationEnd(TickView view);

    /**
     * Extend this to override only the method you need; the other keeps its empty body.
     */
    abstract class TickAnimatorListenerAdapter implements TickAnimatorListener {

        @Override
        public void onAnimationStart(TickView view) {

        }

        @Override
        public void onAnimationEnd(TickView view) {

        }
    }
}
