package com.adobe.air;

import android.content.Context;
import android.widget.EditText;

/** Holds the text field that the autofill helpers configure. */
public final class AndroidStageTextAsync {

    /** The platform text field, under the name the helpers take. */
    public static class AndroidStageTextEditText extends EditText {

        /**
         * Only the context constructor exists, so layout XML cannot inflate this field.
         */
        public AndroidStageTextEditText(Context context) {
            super(context);
        }
    }
}
