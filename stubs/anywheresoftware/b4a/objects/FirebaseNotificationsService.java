// Stands in for B4A's FirebaseNotifications library (Firebase Cloud Messaging is not served): a message's
// data map is broadcast to the app's receiver `firebasemessaging` as the real service would, the receiver's
// FirebaseMessageWrapper raises <event>_messagearrived with it, and topic subscriptions are recorded.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
    static final String ACTION = "com.google.android.c2dm.intent.RECEIVE";
    /** Topics subscribed so far in this process. */
    public static final java.util.Set<String> topics = new java.util.LinkedHashSet<String>();

    /** Hands a message (its data map) to the app's receiver, as a push arriving from the server. */
    public static void deliver(Context context, java.util.Map<String, String> data) {
        Intent i = new Intent(ACTION).setClassName(context, context.getPackageName() + ".firebasemessaging");
        for (java.util.Map.Entry<String, String> e : data.entrySet())
            i.putExtra(e.getKey(), e.getValue());
        context.sendBroadcast(i);
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Raises <event>_messagearrived for a pushed message; other intents are not handled. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !ACTION.equals(intent.getAction()))
                return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            Bundle b = intent.getExtras();
            if (b != null)
                for (String k : b.keySet())
                    m.data.put(k, String.valueOf(b.get(k)));
            ba.raiseEvent(null, eventName + "_messagearrived", m);
            return true;
        }

        public void SubscribeToTopic(String topic) {
            // No server call is made, so messages reach the receiver only through deliver.
            topics.add(topic);
        }
    }

    public static class RemoteMessageWrapper {
        final java.util.Map<String, String> data = new java.util.HashMap<String, String>();

        public java.util.Map<String, String> GetData() {
            return data;
        }
    }
}
