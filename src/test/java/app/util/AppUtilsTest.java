/*
 * Sets the static AppConstants.androidAppVersionKey to a server version and checks both update
 * rules against the app's 1.31.0. The forced-update rule needs a higher major or minor part. A
 * patch-only rise such as 1.31.9 does not count, a bare "2" does, and "1", "" and "beta" do not.
 * The field is saved when each test instance is created and restored after each test, because it
 * is shared static state.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The version rule the start's forced update rests on: the app is 1.31.0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    /**
     * Read at construction, before any test in this instance writes the field.
     */
    private final String stored = AppConstants.androidAppVersionKey;

    @After
    public void restore() {
        AppConstants.androidAppVersionKey = stored;
    }

    private static boolean newer(String serverVersion) {
        AppConstants.androidAppVersionKey = serverVersion;
        return AppUtils.hasNewVersionByParts();
    }

    @Test
    public void newerMajorOrMinorIsAnUpdate() {
        assertTrue(newer("1.32.0"));
        assertTrue(newer("2.0.0"));
        assertTrue(newer("2"));
    }

    @Test
    public void sameOlderPatchOnlyOrUnreadableIsNot() {
        assertFalse(newer(""));
        assertFalse(newer("1.31.0"));
        assertFalse(newer("1.30.9"));
        assertFalse(newer("1.31.9"));
        assertFalse(newer("0.40.0"));
        // A bare "1" matches the major part and gives no higher minor part, so it is not newer.
        assertFalse(newer("1"));
        assertFalse(newer("beta"));
    }

    /** The update dot's rule counts the patch too, and a shorter major release is still newer. */
    @Test
    public void theUpdateDotComparesPartByPart() {
        AppConstants.androidAppVersionKey = "2.0.0";
        assertTrue(AppUtils.hasNewVersionByDigits());
        AppConstants.androidAppVersionKey = "1.30.9";
        // 1.30.9 has a higher patch but a lower minor part than 1.31.0, so it is not newer here
        // either.
        assertFalse(AppUtils.hasNewVersionByDigits());
    }
}
