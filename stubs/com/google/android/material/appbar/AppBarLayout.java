// Stand-in for Material components' AppBarLayout (served only as an aar that does not build here):
// the plain framework LinearLayout that inflation can build.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
