/*
 * A mutable holder filled and changed through its setters rather than parsed from a reply.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * One letter of the side index on the invite-friends screen. Built on the phone, not sent by the
 * server: name is the group letter, position the first row of that group in the friend list, and
 * select marks the letter whose group is on screen.
 */
public class InviteFriendIndexBean {
    private String name;
    /**
     * A row index into the friend list. Keep it in step with that list, because re-sorting or
     * inserting rows makes it point at the wrong row.
     */
    private int position;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
