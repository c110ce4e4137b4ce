/*
 * Tests the static helpers of ApiModelHelper under Robolectric: each test makes one object through
 * a helper, then reads it back through the platform's own getters or fields to check that the
 * given values arrived unchanged. The tests share no state except the two fixed URIs a and b, so
 * they can run in any order.
 */
package androidx.tracing;

import static android.view.View.AUTOFILL_HINT_PASSWORD;
import static android.view.View.AUTOFILL_HINT_USERNAME;
import static android.view.View.IMPORTANT_FOR_AUTOFILL_NO;
import static android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.view.WindowManager;

import com.adobe.air.AndroidStageTextAsync.AndroidStageTextEditText;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies the Android framework classes and the application context these
 * tests need outside a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiModelHelperTest {
    /**
     * Two distinct URIs, so tests that put one in each slot can tell if values land in the wrong
     * place.
     */
    private final Uri a = Uri.parse("https://a.example/r");
    private final Uri b = Uri.parse("https://b.example/r");

    @Test
    public void delegateLastClassLoaderIsOverPathWithParent() throws Exception {
        // Only a real path is needed, so an empty temporary file serves, and deleteOnExit removes
        // it when the JVM ends.
        File jar = File.createTempFile("lib", ".jar");
        jar.deleteOnExit();
        ClassLoader parent = getClass().getClassLoader();
        ClassLoader loader = ApiModelHelper.newDelegateLastClassLoader(jar.getPath(), parent);
        // assertSame checks identity, so the helper must hand the caller's parent loader through,
        // not a copy or another loader.
        assertSame(parent, loader.getParent());
        // This relies on the loader's string form listing its search path.
        assertTrue(loader.toString().contains(jar.getPath()));
    }

    @Test
    public void autofillIsSetOnTextField() {
        // The field is built on the Robolectric application context, since a view needs a context.
        AndroidStageTextEditText field = new AndroidStageTextEditText(RuntimeEnvironment.getApplication());
        String[] hints = {AUTOFILL_HINT_USERNAME, AUTOFILL_HINT_PASSWORD};
        ApiModelHelper.setAutofillHints(field, hints);
        ApiModelHelper.setImportantForAutofill(field, IMPORTANT_FOR_AUTOFILL_NO);
        // assertArrayEquals compares element by element, so both the order (username, then
        // password) and the count must be kept.
        assertArrayEquals(hints, field.getAutofillHints());
        assertEquals(IMPORTANT_FOR_AUTOFILL_NO, field.getImportantForAutofill());
    }

    @Test
    public void cutoutModeIsSet() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        ApiModelHelper.setLayoutInDisplayCutoutMode(params, LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
        // The mode is read back from the public field the helper is expected to write.
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
    }

    @Test
    public void topicsRequestHoldsSdkNameAndFlag() {
        // The request must report the same name and flag that were given to the builder.
        GetTopicsRequest request = ApiModelHelper.newGetTopicsRequestBuilder()
                .setAdsSdkName("sdk").setShouldRecordObservation(false).build();
        assertEquals("sdk", request.getAdsSdkName());
        assertFalse(request.shouldRecordObservation());
    }

    @Test
    public void deletionRequestHoldsUris() {
        // Each list holds one URI, a for domains and b for origins; swapping them would fail both
        // checks.
        DeletionRequest request = ApiModelHelper.newDeletionRequestBuilder()
                .setDomainUris(List.of(a)).setOriginUris(List.of(b)).build();
        assertEquals(List.of(a), request.getDomainUris());
        assertEquals(List.of(b), request.getOriginUris());
    }

    @Test
    public void webSourceRequestHoldsParamsAndTopOrigin() {
        // List equality is ordered, so the request must keep the params in the order a, then b.
        List<WebSourceParams> params = List.of(ApiModelHelper.newWebSourceParamsBuilder(a).build(),
                ApiModelHelper.newWebSourceParamsBuilder(b).build());
        // b is used both as a source URI and as the top origin.
        WebSourceRegistrationRequest request = ApiModelHelper.newWebSourceRegistrationRequestBuilder(params, b).build();
        assertEquals(params, request.getSourceParams());
        assertEquals(b, request.getTopOriginUri());
    }

    @Test
    public void webTriggerRequestHoldsParamsAndDestination() {
        List<WebTriggerParams> params = List.of(ApiModelHelper.newWebTriggerParamsBuilder(a).build(),
                ApiModelHelper.newWebTriggerParamsBuilder(b).build());
        // a is both the first trigger URI and the destination.
        WebTriggerRegistrationRequest request = ApiModelHelper.newWebTriggerRegistrationRequestBuilder(params, a).build();
        assertEquals(params, request.getTriggerParams());
        assertEquals(a, request.getDestination());
    }
}
