package com.xiaofeng.flowlayoutmanager;

/**
 * Replaces the FlowLayoutManager library's alignment (not served by any registry here): the side
 * a flow line starts from.
 */
public enum Alignment {
    LEFT,
    RIGHT
}
