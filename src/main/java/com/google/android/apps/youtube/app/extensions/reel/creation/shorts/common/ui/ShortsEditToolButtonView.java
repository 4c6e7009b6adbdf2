/*
 * Inflates a tool button with an icon and a label and applies the styled attributes given in the
 * layout: tint at index 4, drawable at 3, label text at 1 and content description at 0. setEnabled
 * keeps the label and the icon tint in step with the button's own enabled state.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.R;

import unnamed.ImageViewStyling;
import unnamed.ShortsEditAttrs;

public final class ShortsEditToolButtonView extends FrameLayout {

    public final Context context;
    public ImageView icon;
    private TextView label;

    public ShortsEditToolButtonView(Context context) {
        this(context, null);
    }

    public ShortsEditToolButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.shorts_edit_tool_button, this);
        ImageView iconView = findViewById(R.id.tool_button_icon);
        // getClass() throws a NullPointerException if the inflated layout lacks this id, so a
        // missing view fails here at construction.
        iconView.getClass();
        this.icon = iconView;
        TextView labelView = findViewById(R.id.tool_button_label);
        labelView.getClass();
        this.label = labelView;

        if (attrs != null) {
            var attributes = context.getTheme().obtainStyledAttributes(attrs, ShortsEditAttrs.toolButtonView, 0, 0);
            // The tint is set only when the attribute is present, so the -1 default is never used.
            if (attributes.hasValue(4)) {
                icon.setImageTintList(ColorStateList.valueOf(attributes.getColor(4, -1)));
            }
            // -1 means no drawable was given, and the icon then keeps whatever the inflated layout
            // set.
            int drawableId = attributes.getResourceId(3, -1);
            if (drawableId != -1) {
                icon.setImageDrawable(context.getResources().getDrawable(drawableId));
            }
            // A missing label attribute gives null, which TextView shows as empty text.
            var labelText = attributes.getString(1);
            label.setText(labelText);
            var contentDescription = attributes.getString(0);
            setContentDescription(contentDescription);
            attributes.recycle();
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        label.setEnabled(enabled);
        // The label's state is set directly, while the icon's tint is updated through
        // ImageViewStyling for the new state.
        ImageViewStyling.applyEnabledTint(getContext(), icon, enabled);
    }
}
