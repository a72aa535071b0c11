/*
 * Stand-in for the FAds kit's channel helper: a channel shows its red dot until it is visited.
 */
package core.kit.helper.channel;

import java.util.EnumSet;
import java.util.Set;

import core.kit.data.ChannelType;

public class ChannelHelper {
    private static final Set<ChannelType> VISITED = EnumSet.noneOf(ChannelType.class);

    public static void setChannelVisited(ChannelType channel) {
        VISITED.add(channel);
    }

    public static boolean isShowRedCircle(ChannelType channel) {
        return !VISITED.contains(channel);
    }
}
