// Stand-in for Material components' MaterialToolbar (served only as an aar that does not build here):
// the plain framework Toolbar that inflation can build.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

/**
 * The real MaterialToolbar extends the AppCompat Toolbar, not this framework one.
 */
public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
