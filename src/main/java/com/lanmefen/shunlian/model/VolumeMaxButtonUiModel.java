package com.lanmefen.shunlian.model;

/**
 * The boost button at the end of the volume list; its text tells the boost state.
 */
public class VolumeMaxButtonUiModel extends VolumeUiModel {
    /**
     * null until setButtonStatus is called.
     */
    public String buttonStatus;

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }
}
