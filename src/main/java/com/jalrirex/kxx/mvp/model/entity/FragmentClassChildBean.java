/*
 * Holds an id and a name with getters, plus one settable select flag that starts false; setting it
 * on one child leaves its siblings unchanged, so callers clear the others themselves.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * One sub-category of a FragmentClassBean. select marks the chosen one and is not sent by the
 * server.
 */
public class FragmentClassChildBean {

    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
