/*
 * A ProgressBar subclass whose four constructors pass their arguments straight to the matching
 * ProgressBar constructors, adding no fields or drawing of its own.
 */
package moe.codeest.enviews1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ENDownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ENDownloadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Returns 0 on every call, since the class holds no state to report.
     */
    public int getCurrentState(){
        return 0;
    }
}
