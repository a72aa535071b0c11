package com.lanmefen.shunlian.base;

/**
 * Base of the animated work screens (clean, scan, boost): their progress passes a middle and a
 * final stage, reported through the two hooks below.
 */
public abstract class BaseAnimActivity extends BaseActivity {
    public int stage;

    /** The progress has passed its middle stage. */
    public void onProgressMiddle() {
        stage = 1;
    }

    /** The progress has reached its final stage. */
    public void onProgressEnd() {
        stage = 2;
    }
}
