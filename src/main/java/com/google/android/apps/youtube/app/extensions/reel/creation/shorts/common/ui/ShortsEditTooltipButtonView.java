/*
 * Builds a horizontal, vertically centred row from an inflated layout with an icon and a label,
 * then applies styled attributes: icon drawable at index 2, label text at 1 and content
 * description at 0. The attribute array is recycled in a finally block, so this happens even if
 * applying an attribute throws.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.youtube.R;

import unnamed.ShortsEditAttrs;

public final class ShortsEditTooltipButtonView extends LinearLayout {

    private ImageView icon;
    private TextView label;

    public ShortsEditTooltipButtonView(Context context) {
        this(context, null);
    }

    public ShortsEditTooltipButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.shorts_edit_tooltip_button, this);
        setVerticalGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);

        this.icon = findViewById(R.id.tooltip_button_icon);
        this.label = findViewById(R.id.tooltip_button_label);

        if (attrs != null) {
            var array = getContext().getTheme().obtainStyledAttributes(attrs, ShortsEditAttrs.tooltipButtonView, 0, 0);
            try {
                int iconId = array.getResourceId(2, -1);
                // -1 means no icon was given; the null check also covers a layout without the icon
                // id.
                if (iconId != -1) {
                    ImageView imageView = this.icon;
                    if (imageView != null) {
                        imageView.setImageDrawable(getContext().getResources().getDrawable(iconId));
                    }
                }
                String contentString = array.getString(1);
                TextView textView = this.label;
                // A missing text attribute leaves the label as the layout defines it, unlike the
                // content description below, which is set even when it is null.
                if (textView != null && contentString != null) {
                    textView.setText(contentString);
                }
                String stringAttribute = array.getString(0);
                setContentDescription(stringAttribute);
            } finally {
                array.recycle();
            }
        }
    }
}
