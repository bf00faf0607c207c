/*
 * Checks that the manifest registers exactly one service for the messaging event action in this
 * package, that it is this class, and that starting it with a sample data message ends with it
 * stopping itself.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void registeredForMessagesAndReceivesOne() {
        Context context = RuntimeEnvironment.getApplication();
        // The extras mimic a data message: a sender, one custom data key and a notification title.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.getPackageName())
                .putExtra("from", "sender")
                .putExtra("theme", "zipper")
                .putExtra("gcm.notification.title", "New themes");
        // Resolves the intent the way the platform would look up a receiving service.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(message, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        MyFirebaseMessagingService service = Robolectric
                .buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1).get();
        // The service is expected to finish its start command by calling stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
