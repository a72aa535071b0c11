package com.custom.dynamic.uicomponents.option;

/**
 * The check box shown under a dialog message (no dialog of this app uses one yet).
 */
public class CheckBoxOption {
}
