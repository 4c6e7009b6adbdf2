/*
 * Builds the two edit button views from hand-made attribute sets and checks that each attribute
 * reaches the right child view or the content description. The tool button test also toggles the
 * enabled state: the label must follow it, and the icon must dim and then recover.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.youtube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortsEditButtonViewsTest {

    @Test
    public void toolButtonShowsItsAttributesAndDimsWhenDisabled() {
        ShortsEditToolButtonView button = new ShortsEditToolButtonView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.editButtonDescription, "Trim the video")
                .addAttribute(R.attr.editButtonText, "Trim")
                .addAttribute(R.attr.toolButtonIcon, "@drawable/loop_on")
                .addAttribute(R.attr.toolButtonIconTint, "#ff0000ff")
                .build());
        TextView label = button.findViewById(R.id.tool_button_label);
        assertEquals("Trim", label.getText().toString());
        assertEquals("Trim the video", button.getContentDescription());
        assertNotNull(button.icon.getDrawable());
        // The tint attribute string and the expected int are the same ARGB value, so the tint must
        // pass through unchanged.
        assertEquals(0xff0000ff, button.icon.getImageTintList().getDefaultColor());

        button.setEnabled(false);
        assertFalse(label.isEnabled());
        // A disabled icon only needs some alpha below full opacity; the exact value is not fixed.
        assertTrue(button.icon.getImageAlpha() < 255);
        button.setEnabled(true);
        assertTrue(label.isEnabled());
        // Re-enabling restores full opacity.
        assertEquals(255, button.icon.getImageAlpha());
    }

    @Test
    public void tooltipButtonIsHorizontalAndShowsItsAttributes() {
        // Has no tint attribute, and the icon comes from editButtonIcon, not toolButtonIcon.
        ShortsEditTooltipButtonView button = new ShortsEditTooltipButtonView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.editButtonDescription, "Add sound")
                .addAttribute(R.attr.editButtonText, "Sound")
                .addAttribute(R.attr.editButtonIcon, "@drawable/loop_off")
                .build());
        assertEquals(LinearLayout.HORIZONTAL, button.getOrientation());
        // The mask isolates the vertical gravity bits, so horizontal gravity does not affect the
        // check.
        assertEquals(Gravity.CENTER_VERTICAL, button.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals("Sound", ((TextView) button.findViewById(R.id.tooltip_button_label)).getText().toString());
        assertNotNull(((ImageView) button.findViewById(R.id.tooltip_button_icon)).getDrawable());
        assertEquals("Add sound", button.getContentDescription());
    }
}
