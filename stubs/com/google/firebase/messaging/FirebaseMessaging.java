// Stand-in for Firebase Cloud Messaging, not the real SDK: topic subscription only. There is no
// messaging server, so every subscription answers with a failed Task (listeners added to it run on
// the main thread's queue, as play-services-tasks does).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("no messaging server"));
    }
}
