// Stand-in for com.baoyz.swipemenulistview (SwipeMenuListView 1.3): one menu button (title, colours, width).
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    String title;
    Drawable background;
    int titleSize = 14, titleColor = 0xFF000000, width;

    /**
     * The context is ignored here, where the library's item keeps it.
     */
    public SwipeMenuItem(Context context) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** In sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /** In px. */
    public void setWidth(int width) {
        this.width = width;
    }
}
