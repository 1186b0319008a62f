// Stand-in for ConstraintLayout (served only as an aar that does not build here):
// the plain framework LinearLayout that inflation can build.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Lays children out in a line and ignores constraint attributes, unlike the real ConstraintLayout.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
