package com.bravalio.meeting.event;

/**
 * EventBus event: which photo of which speaker row is being replaced (row position, photo index).
 */
public class MeetBoHuiImge {

    private int position;
    private int index;

    public MeetBoHuiImge(int position, int index) {
        this.position = position;
        this.index = index;
    }

    public int getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }
}
