package com.lanmefen.shunlian.se.support.config;

/**
 * Told when the keep-alive service runs and when it stops.
 */
public interface KeepLiveService {
    /**
     * Called on every start command, so it can run more than once.
     */
    void onWorking();

    void onStop();
}
