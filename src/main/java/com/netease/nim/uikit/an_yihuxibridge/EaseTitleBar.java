/*
 * Inflates a fixed title-bar layout into this RelativeLayout and keeps references to its back
 * area, title, and right area, so callers can set text, images and click handlers. The right area
 * is made visible only when it is given an image or a non-empty text. After that, only
 * setRightLayoutVisibility hides it again. The layout attributes for the title and the right text
 * are read once, in the two-argument constructor.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * Title bar of the app's screens: a back area on the left, the title, and a right area with an
 * image or a text. The title and right text may be given in the layout (titleBarTitle,
 * titleBarRightText).
 */
public class EaseTitleBar extends RelativeLayout {
    private RelativeLayout leftLayout;
    private ImageView leftImage;
    private RelativeLayout rightLayout;
    private ImageView rightImage;
    private TextView rightText;
    private TextView titleView;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's children directly to this view, so the
        // findViewById lookups below must come after this call.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        leftLayout = (RelativeLayout) findViewById(R.id.left_layout);
        leftImage = (ImageView) findViewById(R.id.left_image);
        rightLayout = (RelativeLayout) findViewById(R.id.right_layout);
        rightImage = (ImageView) findViewById(R.id.right_image);
        rightText = (TextView) findViewById(R.id.right_text);
        titleView = (TextView) findViewById(R.id.title);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EaseTitleBar);
            titleView.setText(a.getString(R.styleable.EaseTitleBar_titleBarTitle));
            // This goes through setRightText, so a non-empty right text from the layout also
            // reveals the right area. A missing attribute gives null and leaves the area as the
            // layout defines it.
            setRightText(a.getString(R.styleable.EaseTitleBar_titleBarRightText));
            a.recycle();
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        // Both the image and its area are set visible, so this also undoes an earlier
        // setRightLayoutVisibility(GONE).
        rightImage.setVisibility(VISIBLE);
        rightLayout.setVisibility(VISIBLE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        // Null or empty text still replaces the shown text but leaves visibility as it was, so
        // clearing the text does not hide the right area.
        if (text != null && text.length() > 0) {
            rightLayout.setVisibility(VISIBLE);
        }
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }
}
