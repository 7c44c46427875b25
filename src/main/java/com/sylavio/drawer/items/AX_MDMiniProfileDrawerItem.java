/*
 * Exposes a MaterialDrawer MiniProfileDrawerItem to B4A code through AbsObjectWrapper, following
 * the same pattern as the mini drawer item wrapper. Initialize or Initialize2 must set the item
 * before any other call, because every other method uses getObject(). Setters return this for
 * chaining, getters read the item back, and the click and bind listeners become B4A events named
 * from a lowercased prefix.
 */
package com.sylavio.drawer.items;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.MiniProfileDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

@BA.ShortName("AX_MDMiniProfileDrawerItem")
public class AX_MDMiniProfileDrawerItem extends AbsObjectWrapper<MiniProfileDrawerItem> {
    /**
     * Replaces any previously wrapped item with a fresh, empty one.
     */
    public AX_MDMiniProfileDrawerItem Initialize() {
        setObject(new MiniProfileDrawerItem());
        return this;
    }
    /**
     * Starts from an existing profile item, handed to the library's constructor, instead of an
     * empty one.
     */
    public AX_MDMiniProfileDrawerItem Initialize2(ProfileDrawerItem profileDrawerItem) {
        setObject(new MiniProfileDrawerItem(profileDrawerItem));
        return this;
    }

    /**
     * Four icon sources map to the library's withIcon overloads: a Drawable here, a Bitmap in
     * WithIcon2, a String in WithIcon3 and an IIcon in WithIcon4.
     */
    public AX_MDMiniProfileDrawerItem WithIcon(Drawable icon) {
        getObject().withIcon(icon);
        return this;
    }
    public AX_MDMiniProfileDrawerItem WithIcon2(Bitmap icon) {
        getObject().withIcon(icon);
        return this;
    }
    public AX_MDMiniProfileDrawerItem WithIcon3(String icon) {
        getObject().withIcon(icon);
        return this;
    }
    public AX_MDMiniProfileDrawerItem WithIcon4(IIcon iicon) {
        getObject().withIcon(iicon);
        return this;
    }
    /**
     * Height can be given as a dimension resource id, in dp, in pixels or as a DimenHolder; each
     * value is forwarded unchanged.
     */
    public AX_MDMiniProfileDrawerItem WithCustomHeightRes(int heightRes) {
        getObject().withCustomHeightRes(heightRes);
        return this;
    }
    public AX_MDMiniProfileDrawerItem WithCustomHeightDp(int heightDp) {
        getObject().withCustomHeightDp(heightDp);
        return this;
    }
    public AX_MDMiniProfileDrawerItem WithCustomHeightPx(int heightPx) {
        getObject().withCustomHeightPx(heightPx);
        return this;
    }
    public AX_MDMiniProfileDrawerItem WithCustomHeight(DimenHolder customHeight) {
        getObject().withCustomHeight(customHeight);
        return this;
    }

    public ImageHolder getIcon() {
        return getObject().getIcon();
    }

    /**
     * The name can be read but not set here, because this wrapper has no WithName method.
     */
    public StringHolder getName() {
        return getObject().getName();
    }

    public AX_MDMiniProfileDrawerItem WithIdentifier(long identifier) {
        getObject().withIdentifier(identifier);
        return this;
    }
    public long getIdentifier() {
        return getObject().getIdentifier();
    }

    public AX_MDMiniProfileDrawerItem WithTag(Object tag) {
        getObject().withTag(tag);
        return this;
    }
    public Object getTag() {
        return getObject().getTag();
    }

    public AX_MDMiniProfileDrawerItem WithEnabled(boolean enabled) {
        getObject().withEnabled(enabled);
        return this;
    }
    public boolean IsEnabled() {
        return getObject().isEnabled();
    }

    public AX_MDMiniProfileDrawerItem WithSetSelected(boolean set) {
        getObject().withSetSelected(set);
        return this;
    }
    public boolean IsSelected() {
        return getObject().isSelected();
    }

    public AX_MDMiniProfileDrawerItem WithSelectable(boolean selectable) {
        getObject().withSelectable(selectable);
        return this;
    }
    public boolean IsSelectable() {
        return getObject().isSelectable();
    }

    public AX_MDMiniProfileDrawerItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated) {
        getObject().withSelectedBackgroundAnimated(selectedBackgroundAnimated);
        return this;
    }
    public boolean IsSelectedBackgroundAnimated() {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Same event scheme as the mini drawer item: the prefix is lowercased with BA.cul, so
     * "Profile" raises "profile_onitemclick", and the click returns false unless the sub returns a
     * boolean.
     */
    public AX_MDMiniProfileDrawerItem WithOnDrawerItemClickListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem item) {
                if (ba.subExists(ev + "_onitemclick")) {
                    Object ret = ba.raiseEvent(this, ev + "_onitemclick", view, position, new AX_MDrawerItem(item));
                    if (ret != null) {
                        // Unboxing assumes the sub returned a boolean; the null case was handled
                        // just above.
                        return (boolean) ret;
                    }
                }
                return false;
            }
        });
        return this;
    }

    /**
     * Raises <prefix>_onbindview with the wrapped item and the bound view, only when that sub
     * exists.
     */
    public AX_MDMiniProfileDrawerItem WithPostOnBindViewListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem item, View view) {
                if (ba.subExists(ev + "_onbindview")) {
                    ba.raiseEvent(this, ev + "_onbindview", new AX_MDrawerItem(item), view);
                }
            }
        });
        return this;
    }

    public IDrawerItem getParent() {
        return getObject().getParent();
    }
    public AX_MDMiniProfileDrawerItem WithParent(IDrawerItem parentItem) {
        getObject().withParent(parentItem);
        return this;
    }
    public AX_MDMiniProfileDrawerItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }
    /**
     * Passes the varargs array straight to the library's withSubItems.
     */
    public AX_MDMiniProfileDrawerItem WithSubItems2( IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }
    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }
    public AX_MDMiniProfileDrawerItem WithIsExpanded(boolean isExpanded) {
        getObject().withIsExpanded(isExpanded);
        return this;
    }
    public boolean IsExpanded() {
        return getObject().isExpanded();
    }
    /**
     * Read-only here, since this wrapper offers no setter for auto-expanding.
     */
    public boolean IsAutoExpanding() {
        return getObject().isAutoExpanding();
    }
}
