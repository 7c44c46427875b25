/*
 * Exercises DrawerExample through its static fields. Each test builds the activity, lets the
 * sliding panes settle, and then clicks rows of the full or mini drawer's RecyclerView or views in
 * the header. It then checks the text log in DrawerExample.events together with the drawer,
 * crossfader and header state. Most checks compare the whole log, so any line logged by setup or
 * by an earlier click in the same test must be part of the expected text. The last two tests cover
 * badge styling, icon holders and wrappers handed out by the example's drawers and header.
 */
package com.sylavio.drawer.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.sylavio.drawer.AX_ImageHolderWrapper;
import com.sylavio.drawer.AX_MDUtils;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerExampleTest {
    /**
     * The decor view of the activity built in start; settle draws it to push the pane animation
     * forward.
     */
    private View root;

    @Before
    public void start() {
        root = Robolectric.buildActivity(DrawerExample.class).setup().get().getWindow().getDecorView();
        settle();
    }

    /** Runs the slide animations: SlidingPaneLayout moves on when it is drawn. */
    private void settle() {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 steps of 20 ms advance the fake clock by 800 ms in all, with a draw after each step
        // so the slide moves frame by frame.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(new Canvas(bitmap));
        }
    }

    /**
     * Works only for rows that are laid out. findViewHolderForAdapterPosition gives null for any
     * other position, and .itemView then throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The whole log as one string, with each event on its own line ending in a newline.
     */
    private static String events() {
        return DrawerExample.events.getText().toString();
    }

    @Test
    public void itemClicksRaiseTheirEventAndTheSubsAnswerReachesTheDrawer() {
        // The crossfade to the full drawer logs the first expected line before any row is clicked.
        DrawerExample.crossfader.CrossFade();
        settle();
        RecyclerView list = DrawerExample.drawer.getRecyclerView();
        row(list, 1).performClick();  // Inbox: the sub returns True, the drawer stays open
        settle();
        assertEquals("Crossfaded: full drawer\nOnItemClick: Inbox at 1\n", events());
        // The Inbox badge now reads 2, which shows that the sub's return reached the drawer row.
        assertEquals("2", ((TextView) row(list, 1).findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_badge)).getText().toString());
        assertTrue(DrawerExample.crossfader.IsCrossFaded());

        row(list, 2).performClick();  // Sent: False, so the mini drawer selects it and crossfades back
        settle();
        // endsWith is used because the log still holds the earlier lines. The item event is logged
        // before the crossfade back.
        assertTrue(events().endsWith("OnItemClick: Sent at 2\nCrossfaded: mini drawer\n"));
        assertFalse(DrawerExample.crossfader.IsCrossFaded());
        assertEquals(DrawerExample.SENT, DrawerExample.drawer.getCurrentSelection());
        // Position 2 is now the only selection in the mini drawer's adapter.
        assertEquals(Collections.singleton(2), DrawerExample.mini.getAdapter().getSelections());
    }

    @Test
    public void aLongClickRaisesItsEvent() {
        // No crossfade here: the full drawer is still at alpha 0, yet its rows are laid out and
        // take the long click.
        row(DrawerExample.drawer.getRecyclerView(), 2).performLongClick();
        assertEquals("OnItemLongClick: Sent at 2\n", events());
    }

    @Test
    public void aSmallProfileImageSwitchesTheProfile() {
        ViewGroup header = (ViewGroup) DrawerExample.header.getView();
        // The first small profile image in the header.
        header.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_small_first).performClick();
        // idle() runs only tasks already due, without advancing the clock, and that is enough for
        // the profile switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OnProfileChanged: Reza\n", events());
        // The profile with identifier 101 becomes active, and its name replaces the one shown in
        // the header.
        assertEquals(101, DrawerExample.header.getActiveProfile().getIdentifier());
        assertEquals("Reza", ((TextView) header.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_name)).getText().toString());
    }

    @Test
    public void theSwitchItemRaisesCheckedChanged() {
        // A click toggles the switch, so the logged false means the Wifi switch started out
        // checked.
        RecyclerView list = DrawerExample.drawer.getRecyclerView();
        ((ViewGroup) row(list, 4)).findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_switch).performClick();
        assertEquals("Wifi checked: false\n", events());
    }

    @Test
    public void theMiniDrawersProfileCrossfadesToTheFullDrawer() {
        // getFirst is the full drawer and getSecond the mini one, as the alpha and visibility
        // checks below show.
        View mini = DrawerExample.crossfader.getSecond(), full = DrawerExample.crossfader.getFirst();
        assertEquals(0f, full.getAlpha(), 0f);
        // Row 0 of the mini drawer is its profile entry, and clicking it crossfades instead of
        // selecting.
        row(DrawerExample.mini.getRecyclerView(), 0).performClick();
        settle();
        assertTrue(DrawerExample.crossfader.IsCrossFaded());
        assertEquals("Crossfaded: full drawer\n", events());
        assertEquals(1f, full.getAlpha(), 0f);
        // The mini drawer is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, mini.getVisibility());
        assertTrue(DrawerExample.header.IsSelectionListShown());
    }

    @Test
    public void aStyledLabelConvertsToItsBadgeStyleAndAnAssignedHolderDecidesItsIcon() {
        TextView styled = new TextView(root.getContext()), badge = new TextView(root.getContext());
        ColorDrawable background = new ColorDrawable(Color.RED);
        styled.setBackground(background);
        styled.setTextColor(Color.YELLOW);
        styled.setPadding(7, 3, 7, 3);
        styled.setMinWidth(40);
        // The badge style taken from the label is applied to a second TextView.
        new AX_MDUtils().ToBadgeStyle(styled).style(badge);
        // The same Drawable object is shared and the label keeps it: it is neither copied nor
        // moved.
        assertSame(background, styled.getBackground());
        assertSame(background, badge.getBackground());
        assertEquals(Color.YELLOW, badge.getCurrentTextColor());
        // Left and top padding and the 40 px minimum width carry over to the badge.
        assertEquals(List.of(7, 3, 40), List.of(badge.getPaddingLeft(), badge.getPaddingTop(), badge.getMinWidth()));

        AX_ImageHolderWrapper holder = new AX_ImageHolderWrapper();
        holder.setObject(new ImageHolder(GoogleMaterial.Icon.gmd_inbox));
        assertNotNull(holder.DecideIcon(Color.BLACK, false, Color.BLUE));
    }

    @Test
    public void drawersAndHeadersHandedOutKeepTheModule() {
        DrawerExample.mini.getDrawer().SetOnDrawerItemLongClickListener();  // getDrawer() inits the wrapper
        // The long click still reaches the module's sub after the listener was set again through
        // the wrapper returned by getDrawer().
        row(DrawerExample.drawer.getRecyclerView(), 1).performLongClick();
        assertEquals("OnItemLongClick: Inbox at 1\n", events());
        DrawerExample.header.ToggleSelectionList();  // Build() leaves ba set
        assertTrue(DrawerExample.header.IsSelectionListShown());
    }
}
