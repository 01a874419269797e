/*
 * Pairs a label with a selected flag; both have setters, so an option is changed in place rather
 * than rebuilt.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * One sort option on the category screens (its label and whether it is the chosen one). Built
 * locally, not read from the server.
 */
public class ClassSelectTeype {

    private String name;
    /**
     * Starts false, and nothing here sets it until setSelect is called.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
