/*
 * A Serializable holder for an emoji's name and bitmap.
 */
package com.jalrirex.kxx.app.utils.face;

import android.graphics.Bitmap;

import com.jalrirex.kxx.app.utils.ChatUtils;

import java.io.Serializable;

public class Emoji implements Serializable {

    private static final int DEFAULT_SIZE = ChatUtils.dp2px(32.0F);

    private String name;

    private Bitmap bitmap;

    private int size = DEFAULT_SIZE;

    /**
     * Field initializers run in order, so displaySize starts equal to size, which is 32 dp
     * converted to pixels. Neither field has an accessor here.
     */
    private int displaySize = size;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
