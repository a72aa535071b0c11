package com.lanmefen.shunlian.base;

/**
 * Base of the animated work screens (clean, scan, boost): their progress passes a middle and a
 * final stage, reported through the two hooks below for a screen to mark.
 */
public abstract class BaseAnimActivity extends BaseActivity {
    /** The progress has passed its middle stage. */
    public void onProgressMiddle() {
    }

    /** The progress has reached its final stage. */
    public void onProgressEnd() {
    }
}
