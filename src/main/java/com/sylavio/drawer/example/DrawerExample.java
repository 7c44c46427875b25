/*
 * Activity that builds a material drawer UI through the library's builder wrappers and receives
 * its events in the private static underscore methods below. onCreate creates a BA for this class
 * and loads its method table, so events raised under the names header, drawer, wifi, sync and
 * crossfader reach the matching subs. The widgets and the unread count live in static fields,
 * which the static handlers read. onCreate must assign all of them before any event arrives. The
 * full drawer and the generated mini drawer are then handed to the crossfader, together with the
 * content frame.
 */
package com.sylavio.drawer.example;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;

import com.sylavio.drawer.AX_AccountHeaderBuilderWrapper;
import com.sylavio.drawer.AX_AccountHeaderWrapper;
import com.sylavio.drawer.AX_BadgeStyleWrapper;
import com.sylavio.drawer.AX_DrawerBuilderWrapper;
import com.sylavio.drawer.AX_DrawerWrapper;
import com.sylavio.drawer.AX_MDCrossfader;
import com.sylavio.drawer.AX_MDUtils;
import com.sylavio.drawer.AX_MiniDrawerWrapper;
import com.sylavio.drawer.items.AX_MDDividerItem;
import com.sylavio.drawer.items.AX_MDExpandableBadgeItem;
import com.sylavio.drawer.items.AX_MDExpandableItem;
import com.sylavio.drawer.items.AX_MDPrimaryItem;
import com.sylavio.drawer.items.AX_MDProfile;
import com.sylavio.drawer.items.AX_MDProfileDrawerItem;
import com.sylavio.drawer.items.AX_MDSecondaryItem;
import com.sylavio.drawer.items.AX_MDSectionItem;
import com.sylavio.drawer.items.AX_MDSwitchItem;
import com.sylavio.drawer.items.AX_MDToggleItem;
import com.sylavio.drawer.items.AX_MDrawerItem;

/**
 * Example of the AX_MaterialDrawer library, Gmail style: an account header with two profiles and a
 * drawer of primary, secondary, section, divider, switch, toggle, expandable and badge items; its
 * mini drawer sits beside the content and crossfades into the full drawer. Every event is printed
 * (and shown in the content). A click on Inbox marks one mail read and returns True, so the drawer
 * stays open; other clicks return False and the drawer crossfades back to the mini drawer.
 */
public class DrawerExample extends AppCompatActivity {
    /**
     * Item identifiers. UpdateBadge uses INBOX to find the inbox item again. The sub items use 21
     * and 31 and the profiles use 100 and 101, so no identifiers collide.
     */
    public static final long INBOX = 1, SENT = 2, WIFI = 3, SYNC = 4, MORE = 5, LABELS = 6;
    /**
     * Static so that the static handlers can reach them. Each onCreate overwrites all five fields.
     */
    static TextView events;
    static AX_DrawerWrapper drawer;
    static AX_AccountHeaderWrapper header;
    static AX_MiniDrawerWrapper mini;
    static AX_MDCrossfader crossfader;
    /**
     * Count shown in the Inbox badge. onCreate resets it to 3, because a static field keeps its
     * old value when the activity is recreated in the same process.
     */
    static int unread = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadHtSubs on the next line collects this class's methods, so that events raised through
        // this BA can find the underscore handlers.
        BA ba = new BA(this, null, null, (String) null, DrawerExample.class.getName());
        ba.loadHtSubs(DrawerExample.class);
        // The event log sits inside content, and the crossfader takes content further down.
        events = new TextView(this);
        FrameLayout content = new FrameLayout(this);
        content.addView(events);
        setContentView(content);
        unread = 3;

        AX_MDUtils utils = new AX_MDUtils();
        // The header is built before the drawer because the drawer builder takes
        // header.getObject(). The header events use the prefix "header".
        header = new AX_AccountHeaderBuilderWrapper().Initialize(ba, "header").WithActivity2(ba)
                .WithHeaderBackground(new ColorDrawable(0xFF3F51B5))
                .AddProfiles(
                        new AX_MDProfileDrawerItem().Initialize().WithName("Sara").WithEmail("sara@mail.example")
                                .WithIcon(new ColorDrawable(0xFFE91E63)).WithIdentifier(100).getObject(),
                        new AX_MDProfileDrawerItem().Initialize().WithName("Reza").WithEmail("reza@mail.example")
                                .WithIcon(new ColorDrawable(0xFF009688)).WithIdentifier(101).getObject())
                .WithOnAccountHeaderListener()
                .Build();
        // Badge style used only by the Inbox item.
        AX_BadgeStyleWrapper red = new AX_BadgeStyleWrapper().Initialize().WithTextColor(Color.WHITE).WithColor(0xFFD32F2F);
        // Event name "drawer" leads to the _drawer_* subs. The Inbox badge starts as "" + unread,
        // which is "3". The two expandable items are not selectable, and each holds one level-2
        // sub item.
        drawer = new AX_DrawerBuilderWrapper().Initialize2(ba, "drawer", this)
                .WithAccountHeader(header.getObject())
                .AddDrawerItems(
                        new AX_MDPrimaryItem().Initialize().WithName2("Inbox").WithTag("Inbox").WithIdentifier(INBOX)
                                .WithIcon4(utils.ToGoogleMaterialIcon("gmd_inbox")).WithBadge2("" + unread)
                                .WithBadgeStyle(red.getObject()).getObject(),
                        new AX_MDPrimaryItem().Initialize().WithName2("Sent").WithTag("Sent").WithIdentifier(SENT)
                                .WithIcon4(utils.ToGoogleMaterialIcon("gmd_send")).getObject(),
                        new AX_MDDividerItem().Initialize().getObject(),
                        new AX_MDSwitchItem().Initialize().WithName2("Wifi").WithTag("Wifi").WithIdentifier(WIFI)
                                .WithChecked(true).WithOnCheckedChangeListener(ba, "wifi").getObject(),
                        new AX_MDToggleItem().Initialize().WithName2("Sync").WithTag("Sync").WithIdentifier(SYNC)
                                .WithOnCheckedChangeListener(ba, "sync").getObject(),
                        new AX_MDSectionItem().Initialize().WithName("Folders").getObject(),
                        new AX_MDExpandableItem().Initialize().WithName2("More").WithTag("More").WithIdentifier(MORE)
                                .WithIcon4(utils.ToFontAwesomeIcon("faw_folder")).WithSelectable(false)
                                .WithSubItems2(new AX_MDSecondaryItem().Initialize().WithName2("Drafts").WithTag("Drafts")
                                        .WithIdentifier(21).WithLevel(2).getObject()).getObject(),
                        new AX_MDExpandableBadgeItem().Initialize().WithName2("Labels").WithTag("Labels")
                                .WithIdentifier(LABELS).WithBadge2("2").WithSelectable(false)
                                .WithSubItems2(new AX_MDSecondaryItem().Initialize().WithName2("Work").WithTag("Work")
                                        .WithIdentifier(31).WithLevel(2).getObject()).getObject())
                .WithOnDrawerItemClickListener()
                .WithOnDrawerItemLongClickListener()
                .WithGenerateMiniDrawer(true)
                .BuildView();
        // The mini drawer exists only because WithGenerateMiniDrawer(true) was set above.
        mini = drawer.getMiniDrawer();
        mini.WithCrossFader();
        // Widths in dp are converted to pixels and truncated by the cast. At density 2.0 this
        // gives 600 and 144. At 2.625 it gives 787 (from 787.5) and 189.
        float dp = getResources().getDisplayMetrics().density;
        crossfader = new AX_MDCrossfader().Initialize(ba, "crossfader")
                .WithContent(content)
                .WithFirst(drawer.getSlider(), (int) (300 * dp))
                .WithSecond(mini.Build(), (int) (72 * dp))
                .WithGmailStyleSwiping()
                .WithPanelSlideListener()
                .Build();
    }

    /**
     * Only the Inbox item changes state. The count is clamped at 0, and at 0 the badge shows an
     * empty string, so three clicks show 2, then 1, then no badge, which stays empty.
     */
    private static boolean _drawer_onitemclick(View view, int position, AX_MDrawerItem item) {
        print("OnItemClick: " + item.getTag() + " at " + position);
        if (!"Inbox".equals(item.getTag()))
            return false;
        unread = Math.max(0, unread - 1);
        drawer.UpdateBadge(INBOX, AX_MDUtils.ToStringHolder(unread == 0 ? "" : "" + unread));
        return true;
    }

    /**
     * Every long click is logged and answered with true, whichever item it hits.
     */
    private static boolean _drawer_onitemlongclick(View view, int position, AX_MDrawerItem item) {
        print("OnItemLongClick: " + item.getTag() + " at " + position);
        return true;
    }

    /**
     * Logs the newly chosen profile and marks whether it is the current one. Always returns false.
     */
    private static boolean _header_onprofilechanged(View view, AX_MDProfile profile, boolean current) {
        print("OnProfileChanged: " + profile.getName2() + (current ? " (current)" : ""));
        return false;
    }

    private static void _wifi_oncheckedchanged(AX_MDrawerItem item, CompoundButton button, boolean checked) {
        print("Wifi checked: " + checked);
    }

    private static void _sync_oncheckedchanged(AX_MDrawerItem item, CompoundButton button, boolean checked) {
        print("Sync checked: " + checked);
    }

    /**
     * These two subs let the drawer drive the crossfader. They rely on crossfader, which is the
     * last object assigned in onCreate.
     */
    private static void _drawer_crossfade() {
        crossfader.CrossFade();
    }

    private static boolean _drawer_iscrossfaded() {
        return crossfader.IsCrossFaded();
    }

    private static void _crossfader_onpanelopened() {
        print("Crossfaded: full drawer");
    }

    private static void _crossfader_onpanelclosed() {
        print("Crossfaded: mini drawer");
    }

    /**
     * Writes each line to standard output and to the on-screen log. It needs events to be set
     * first.
     */
    private static void print(String s) {
        System.out.println(s);
        events.append(s + "\n");
    }
}
