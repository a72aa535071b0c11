/*
 * Stand-in for the FAds kit's Baidu content channels and page types; the values are the kit's
 * channel keys (numbered here, the Baidu ids are not served).
 */
package core.kit.data;

public enum ChannelType {
    CHANNEL_RECOMMEND, CHANNEL_VIDEO, CHANNEL_HOT_NEWS, CHANNEL_ENTERTAINMENT, CHANNEL_HEALTH, CHANNEL_BABY,
    CHANNEL_ACT, CHANNEL_LIFE, CHANNEL_GAME, CHANNEL_CAR, CHANNEL_FINANCE, CHANNEL_TECHNOLOGY, CHANNEL_HOTSPOT,
    CHANNEL_PICTURE, CHANNEL_FUNNY, CHANNEL_SPORT, CHANNEL_FASHION, CHANNEL_WOMEN, CHANNEL_HOUSE, CHANNEL_LOCAL,
    CHANNEL_SQUARE_DANCE, TYPE_TEMPLATE, TYPE_NATIVE1, TYPE_NATIVE2, TYPE_URL;

    public int getValue() {
        return ordinal() + 1;
    }
}
