package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ShortsEditAttrs;

public final class ShortsEditTooltipButtonView extends LinearLayout {

    private ImageView icon;
    private TextView label;

    public ShortsEditTooltipButtonView(Context context) {
        this(context, null);
    }

    public ShortsEditTooltipButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(2131625328, this);
        // These values are Gravity.CENTER_VERTICAL and LinearLayout.HORIZONTAL.
        setVerticalGravity(16);
        setOrientation(0);

        this.icon = (ImageView) findViewById(2131431265);
        this.label = (TextView) findViewById(2131431266);

        if (attrs != null) {
            var array = getContext().getTheme().obtainStyledAttributes(attrs, ShortsEditAttrs.tooltipButtonView, 0, 0);
            // The finally block returns the TypedArray even if a lookup throws.
            try {
                int iconId = array.getResourceId(2, -1);
                if (iconId != -1) {
                    ImageView imageView = this.icon;
                    // Missing child views are skipped rather than failing.
                    if (imageView != null) {
                        imageView.setImageDrawable(getContext().getResources().getDrawable(iconId));
                    }
                }
                String contentString = array.getString(1);
                TextView textView = this.label;
                // Unlike ShortsEditToolButtonView, a missing label attribute keeps the inflated
                // text.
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
