/*
 * Wraps a MaterialDrawer MiniDrawer for the B4A runtime: its builder setters become chainable
 * methods, and its callbacks become B4A events named from a lowercased event prefix. Initialize,
 * or init when the MiniDrawer was already set, stores the BA and prefix, and Build must come after
 * one of them because it needs ba.context. Each With... method configures the wrapped MiniDrawer
 * and stores the builder's return value as the wrapped object. Each listener adapter checks that
 * the handler sub exists before raising the event, and returns false when the sub is missing or
 * returns null. getDrawer and getAccountHeader hand back new wrapper objects that share this
 * wrapper's BA.
 */
package com.sylavio.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.sylavio.drawer.items.AX_MDrawerItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.fastadapter.listeners.OnLongClickListener;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.MiniDrawer;
import com.mikepenz.materialdrawer.interfaces.ICrossfader;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

@BA.ShortName("AX_MDMiniDrawer")
public class AX_MiniDrawerWrapper extends AbsObjectWrapper<MiniDrawer> {

    /**
     * Exposes MiniDrawer's type constant so B4A code can compare it with the type argument of the
     * item click event.
     */
    public int getPROFILE() {
        return MiniDrawer.PROFILE;
    }

    public int getITEM() {
        return MiniDrawer.ITEM;
    }

    /**
     * Every With... method and getter goes through this, so Initialize or an earlier setObject
     * must have supplied a MiniDrawer.
     */
    public MiniDrawer getWrapper() {
        return getObject();
    }

    /**
     * Used to check for and raise events, to supply the context for Build, and passed on to the
     * wrappers made by getDrawer and getAccountHeader.
     */
    private BA ba;
    /**
     * Stored lowercased with BA.cul, and each event name appends a suffix to it; for example
     * "Mini" gives "mini_crossfade".
     */
    private String eventPrefix;

    public void Initialize(final BA ba, String EventName) {
        this.ba = ba;
        eventPrefix = EventName.toLowerCase(BA.cul);
        setObject(new MiniDrawer());
    }

    /**
     * Unlike Initialize, this creates no MiniDrawer and only sets the BA and prefix, for a wrapper
     * whose object was set with setObject.
     */
    public void init(final BA ba, String EventName) {
        this.ba = ba;
        eventPrefix = EventName.toLowerCase(BA.cul);
    }

    /**
     * Stores the builder's return value so the wrapper keeps pointing at the configured instance,
     * and returns this so B4A code can chain calls.
     */
    public AX_MiniDrawerWrapper WithDrawer(Drawer drawer) {
        setObject(getWrapper().withDrawer(drawer));
        return this;
    }

    public AX_MiniDrawerWrapper WithAccountHeader(AccountHeader accountHeader) {
        setObject(getWrapper().withAccountHeader(accountHeader));
        return this;
    }

    /**
     * The crossfader is an anonymous adapter that turns both callbacks into events sharing this
     * wrapper's prefix.
     */
    public AX_MiniDrawerWrapper WithCrossFader() {
        setObject(getWrapper().withCrossFader(new ICrossfader() {
            @Override
            public void crossfade() {
                if (ba.subExists(eventPrefix + "_crossfade")) {
                    ba.raiseEvent(this, eventPrefix + "_crossfade");
                }
            }

            @Override
            public boolean isCrossfaded() {
                if (ba.subExists(eventPrefix + "_iscrossfaded")) {
                    // raiseEvent returns the handler's result, and the anonymous adapter itself is
                    // passed as the event sender.
                    Object ret = ba.raiseEvent(this, eventPrefix + "_iscrossfaded");
                    if (ret != null) {
                        return (boolean) ret;
                    }
                }
                return false;
            }
        }));
        return this;
    }

    public AX_MiniDrawerWrapper WithInnerShadow(boolean innerShadow) {
        setObject(getWrapper().withInnerShadow(innerShadow));
        return this;
    }

    public AX_MiniDrawerWrapper WithInRTL(boolean inRTL) {
        setObject(getWrapper().withInRTL(inRTL));
        return this;
    }

    public AX_MiniDrawerWrapper WithIncludeSecondaryDrawerItems(boolean includeSecondaryDrawerItems) {
        setObject(getWrapper().withIncludeSecondaryDrawerItems(includeSecondaryDrawerItems));
        return this;
    }

    public AX_MiniDrawerWrapper WithEnableSelectedMiniDrawerItemBackground(boolean enableSelectedMiniDrawerItemBackground) {
        setObject(getWrapper().withEnableSelectedMiniDrawerItemBackground(enableSelectedMiniDrawerItemBackground));
        return this;
    }

    public AX_MiniDrawerWrapper WithEnableProfileClick(boolean enableProfileClick) {
        setObject(getWrapper().withEnableProfileClick(enableProfileClick));
        return this;
    }

    /**
     * Raises prefix_onitemclick with the clicked view, the position, the item wrapped in a new
     * AX_MDrawerItem and the mini-drawer type, which can be compared with getPROFILE or getITEM.
     * The handler's boolean becomes the listener's result.
     */
    public AX_MiniDrawerWrapper WithOnMiniDrawerItemClickListener() {
        setObject(getWrapper().withOnMiniDrawerItemClickListener(new MiniDrawer.OnMiniDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View v, int position, IDrawerItem drawerItem, int type) {
                if (ba.subExists(eventPrefix + "_onitemclick")) {
                    Object ret = ba.raiseEvent(this, eventPrefix + "_onitemclick", v, position, new AX_MDrawerItem(drawerItem), type);
                    if (ret != null) {
                        return (boolean) ret;
                    }
                }
                return false;
            }
        }));
        return this;
    }

    /**
     * The event is prefix_onminidraweritemonclicklistener; the FastAdapter is passed as it is,
     * while the item is wrapped in AX_MDrawerItem.
     */
    public AX_MiniDrawerWrapper WithOnMiniDrawerItemOnClickListener() {
        setObject(getWrapper().withOnMiniDrawerItemOnClickListener(new OnClickListener<IDrawerItem>() {
            @Override
            public boolean onClick(View v, IAdapter<IDrawerItem> adapter, IDrawerItem drawerItem, int position) {
                if (ba.subExists(eventPrefix + "_onminidraweritemonclicklistener")) {
                    Object ret = ba.raiseEvent(this, eventPrefix + "_onminidraweritemonclicklistener", v, adapter, new AX_MDrawerItem(drawerItem), position);
                    if (ret != null) {
                        return (boolean) ret;
                    }
                }
                return false;
            }
        }));
        return this;
    }

    /**
     * The long-click adapter raises prefix_onminidraweritemonlongclicklistener with the same
     * arguments as the click adapter, and returns false when no handler answers.
     */
    public AX_MiniDrawerWrapper WithOnMiniDrawerItemLongClickListener(OnLongClickListener<IDrawerItem> onMiniDrawerItemLongClickListener) {
        setObject(getWrapper().withOnMiniDrawerItemLongClickListener(new OnLongClickListener<IDrawerItem>() {
            @Override
            public boolean onLongClick(View v, IAdapter<IDrawerItem> adapter, IDrawerItem drawerItem, int position) {
                if (ba.subExists(eventPrefix + "_onminidraweritemonlongclicklistener")) {
                    Object ret = ba.raiseEvent(this, eventPrefix + "_onminidraweritemonlongclicklistener", v, adapter, new AX_MDrawerItem(drawerItem), position);
                    if (ret != null) {
                        return (boolean) ret;
                    }
                }
                return false;
            }
        }));
        return this;
    }


    public RecyclerView getRecyclerView() {
        return getWrapper().getRecyclerView();
    }

    public FastAdapter<IDrawerItem> getAdapter() {
        return getWrapper().getAdapter();
    }

    public ItemAdapter<IDrawerItem> getItemAdapter() {
        return getWrapper().getItemAdapter();
    }

    /**
     * Builds a fresh AX_DrawerWrapper on each call around the MiniDrawer's drawer, and gives it
     * this BA and prefix so its events use the same names.
     */
    public AX_DrawerWrapper getDrawer() {
        AX_DrawerWrapper d = new AX_DrawerWrapper();
        d.setObject(getWrapper().getDrawer());
        d.init(ba, eventPrefix);
        return d;
    }

    /**
     * Creates a new wrapper on each call and copies only the BA, by writing that field directly.
     */
    public AX_AccountHeaderWrapper getAccountHeader() {
        AX_AccountHeaderWrapper ah = new AX_AccountHeaderWrapper();
        ah.setObject(getWrapper().getAccountHeader());
        ah.ba = ba;
        return ah;
    }

    public ICrossfader getCrossFader() {
        return getWrapper().getCrossFader();
    }

    public OnClickListener getOnMiniDrawerItemOnClickListener() {
        return getWrapper().getOnMiniDrawerItemOnClickListener();
    }

    public OnLongClickListener getOnMiniDrawerItemLongClickListener() {
        return getWrapper().getOnMiniDrawerItemLongClickListener();
    }

    public IDrawerItem GenerateMiniDrawerItem(IDrawerItem drawerItem) {
        return getWrapper().generateMiniDrawerItem(drawerItem);
    }

    public int GetMiniDrawerType(IDrawerItem drawerItem) {
        return getWrapper().getMiniDrawerType(drawerItem);
    }

    /**
     * Needs ba to have been set by Initialize or init, because the view is created with
     * ba.context.
     */
    public View Build() {
        return getWrapper().build(ba.context);
    }

    public void OnProfileClick() {
        getWrapper().onProfileClick();
    }

    public boolean OnItemClick(IDrawerItem drawerItem) {
        return getWrapper().onItemClick(drawerItem);
    }

    public void setSelection(long identifier) {
        getWrapper().setSelection(identifier);
    }

    public void UpdateItem(long identifier) {
        getWrapper().updateItem(identifier);
    }

    public void CreateItems() {
        getWrapper().createItems();
    }

}
