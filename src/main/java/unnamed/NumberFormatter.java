/*
 * Formats with the first locale of the resources' configuration, so 1234567 reads 1,234,567 in
 * English and 1.234.567 in German.
 */
package unnamed;

import android.content.res.Resources;

import java.text.NumberFormat;

public final class NumberFormatter {
    private NumberFormatter() {
    }

    /** The number as the resources' locale writes it. */
    public static String format(Resources resources, long number) {
        return NumberFormat.getInstance(resources.getConfiguration().getLocales().get(0)).format(number);
    }
}
