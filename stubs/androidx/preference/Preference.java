/*
 * Stand-in for the library's Preference: keeps the context, binds through onBindViewHolder and
 * rebinds the last bound holder through aa.
 */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PreferenceItemHolder;

public class Preference {

    private final Context context;
    private PreferenceItemHolder holder;

    /**
     * Ignores attrs and both style arguments, so no XML attribute such as key or title is read,
     * unlike the library's constructor.
     */
    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Preference(Context context) {
        this(context, null);
    }

    public Context getContext() {
        return context;
    }

    /** Tells the host the preference changed: the bound holder, if any, is bound again. */
    public void aa() {
        if (holder != null) {
            onBindViewHolder(holder);
        }
    }

    /** The host's bind call. */
    public void onBindViewHolder(PreferenceItemHolder holder) {
        this.holder = holder;
    }
}
