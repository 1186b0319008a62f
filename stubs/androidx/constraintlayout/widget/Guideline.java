// Stand-in for ConstraintLayout's Guideline (served only as an aar that does not build here):
// the plain framework View that inflation can build.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stays visible here; the real Guideline sets itself GONE.
 */
public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
