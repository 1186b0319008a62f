// Stand-in for Material components' TextInputEditText (served only as an aar that does not build here):
// the plain framework EditText that inflation can build.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The real TextInputEditText extends AppCompatEditText, not this framework EditText.
 */
public class TextInputEditText extends EditText {
    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
