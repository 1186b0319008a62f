/*
 * Shows the privacy layout in a themed dialog that neither the back key nor a touch outside can
 * dismiss.
 */
package ui.privacy;

import android.app.Dialog;
import android.content.Context;

import com.telsaria.pygarden.R;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
