/*
 * Stand-in for the core SDK's constants.
 */
package com.squareup.component.common.core.publish;

public final class CoreConstant {
    public static final String TAG = "CoreSdk";
}
