package com.lanmefen.shunlian.model;

/**
 * A row of the volume booster's list.
 */
public abstract class VolumeUiModel {
}
