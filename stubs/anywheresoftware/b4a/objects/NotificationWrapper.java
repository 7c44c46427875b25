// Stands in for the B4A runtime: notification wrapper (wraps the built android.app.Notification).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private Notification.Builder builder;
    private NotificationChannel channel;

    /** importanceLevel: NotificationManager importance of the channel. */
    public void Initialize2(int importanceLevel) {
        String id = "channel_" + importanceLevel;
        channel = new NotificationChannel(id, B4AApplication.getLabelName(), importanceLevel);
        builder = new Notification.Builder(BA.applicationContext, id);
    }

    /** Small icon from a drawable resource name. */
    public void setIcon(String name) {
        builder.setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName));
    }

    public void setSound(boolean sound) {
        if (!sound)
            channel.setSound(null, null);
    }

    public void setVibrate(boolean vibrate) {
        channel.enableVibration(vibrate);
    }

    public void setOnGoingEvent(boolean ongoing) {
        builder.setOngoing(ongoing);
    }

    public void setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    /** activity: an Intent or an activity Class opened by a tap; tag goes to extra "Notification_Tag". */
    public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) {
        Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, (Class<?>) activity);
        i.putExtra("Notification_Tag", tag.toString());
        builder.setContentTitle(title).setContentText(body).setContentIntent(PendingIntent.getActivity(ba.context, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void Notify(int id) {
        NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (builder != null) {
            nm.createNotificationChannel(channel);
            setObject(builder.build());
        }
        nm.notify(id, getObject());
    }
}
