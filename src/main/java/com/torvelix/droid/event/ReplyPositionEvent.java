/*
 * An event carrying a group position and a child position, so a receiver can find one nested
 * reply.
 */
package com.torvelix.droid.event;

public class ReplyPositionEvent {
    private int groupPosition;
    private int childPosition;

    public ReplyPositionEvent(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
