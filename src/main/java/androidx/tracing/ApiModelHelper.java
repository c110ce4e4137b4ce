/*
 * Gives static access to newer Android platform APIs: building a delegate-last class loader,
 * setting autofill properties on an edit field, setting a window's display cutout mode, and
 * creating builders for Topics and Measurement requests. Each method is a single call or field
 * write that returns any result directly, and the class keeps no state between calls.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.view.WindowManager;

import com.adobe.air.AndroidStageTextAsync;

import dalvik.system.DelegateLastClassLoader;

import java.util.List;

/** Static helpers that construct or configure newer platform API objects. */
public final class ApiModelHelper {

    /**
     * Does nothing.
     */
    public static void noOp() {
    }

    /**
     * The returned loader searches the given path before asking the parent, the reverse of the
     * usual parent-first lookup.
     */
    public static DelegateLastClassLoader newDelegateLastClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }


    /**
     * The hints array is handed straight to the edit field, with no copy or null check here.
     */
    public static void setAutofillHints(AndroidStageTextAsync.AndroidStageTextEditText androidStageTextEditText, String[] autofillHints) {
        androidStageTextEditText.setAutofillHints(autofillHints);
    }

    /**
     * The value is passed through unchanged, so the edit field alone decides which values it
     * accepts.
     */
    public static void setImportantForAutofill(AndroidStageTextAsync.AndroidStageTextEditText androidStageTextEditText,
                                               int importantForAutofill) {
        androidStageTextEditText.setImportantForAutofill(importantForAutofill);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams,
                                                    int layoutInDisplayCutoutMode) {
        // This only writes the public field; the window sees the new mode once these params are
        // applied to it, for example through WindowManager.updateViewLayout.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    /**
     * Each call returns a new builder, so settings made on one builder never carry over to
     * another.
     */
    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    /**
     * The registration URI is fixed when the builder is created; other options are set on the
     * builder afterwards.
     */
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }

    /**
     * Both the source params list and the top origin URI must be supplied when the builder is
     * created.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(
            List<WebSourceParams> sourceParams,
            Uri topOriginUri
    ) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    /**
     * The trigger params list and destination are required by the builder's constructor and are
     * passed through as given.
     */
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(
            List<WebTriggerParams> triggerParamsList,
            Uri destination
    ) {
        return new WebTriggerRegistrationRequest.Builder(triggerParamsList, destination);
    }

    /**
     * Like noOp, this and the three methods after it have empty bodies, so calling them has no
     * effect.
     */
    public static void noOp2() {
    }

    public static void noOp3() {
    }

    public static void noOp4() {
    }

    public static void noOp5() {
    }
}
