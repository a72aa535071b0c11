/*
 * Stand-in for the accessibility service of the out-of-app ability SDK (com.mid.ability): the
 * service class the permission page asks the user to turn on; it handles no events here.
 */
package com.mid.ability.extrap.utils;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class IAccessibilityService extends AccessibilityService {
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
