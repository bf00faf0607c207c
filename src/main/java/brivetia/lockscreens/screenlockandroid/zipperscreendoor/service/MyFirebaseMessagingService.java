/*
 * Receives Firebase Cloud Messaging callbacks: onNewToken when the registration token changes, and
 * onMessageReceived for incoming messages, where it reads the data map and the notification.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getData();
        remoteMessage.getNotification();
    }
}
