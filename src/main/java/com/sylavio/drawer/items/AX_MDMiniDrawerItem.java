/*
 * Exposes a MaterialDrawer MiniDrawerItem to B4A code under the name given in BA.ShortName. The
 * item is stored through AbsObjectWrapper, so every method reaches it with getObject(), and one of
 * the Initialize methods must therefore run before any other call. Each With method forwards one
 * setting to the item and returns this so calls can be chained. The getters and Is methods read
 * the item's current state back. The two listener methods turn library callbacks into B4A events
 * raised through the BA they are given.
 */
package com.sylavio.drawer.items;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.MiniDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

@BA.ShortName("AX_MDMiniDrawerItem")
public class AX_MDMiniDrawerItem extends AbsObjectWrapper<MiniDrawerItem> {
    /**
     * Creates a fresh item and makes it the wrapped object, so calling it again on the same
     * wrapper drops every setting made on the earlier item.
     */
    public AX_MDMiniDrawerItem Initialize() {
        setObject(new MiniDrawerItem());
        return this;
    }

    /**
     * Hands an existing primary item to the library's MiniDrawerItem constructor instead of
     * starting from an empty one; the With methods can then adjust the result.
     */
    public AX_MDMiniDrawerItem Initialize2(PrimaryDrawerItem primaryDrawerItem) {
        setObject(new MiniDrawerItem(primaryDrawerItem));
        return this;
    }

    /**
     * Same as Initialize2, but the starting point is a secondary item.
     */
    public AX_MDMiniDrawerItem Initialize3(SecondaryDrawerItem secondaryDrawerItem) {
        setObject(new MiniDrawerItem(secondaryDrawerItem));
        return this;
    }

    /**
     * Height can be set four ways: a dimension resource id here, a dp value, a pixel value, or a
     * ready DimenHolder in WithCustomHeight.
     */
    public AX_MDMiniDrawerItem WithCustomHeightRes(int heightRes) {
        getObject().withCustomHeightRes(heightRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithCustomHeightDp(int heightDp) {
        getObject().withCustomHeightDp(heightDp);
        return this;
    }
    public AX_MDMiniDrawerItem WithCustomHeightPx(int heightPx) {
        getObject().withCustomHeightPx(heightPx);
        return this;
    }
    public AX_MDMiniDrawerItem WithCustomHeight(DimenHolder customHeight) {
        getObject().withCustomHeight(customHeight);
        return this;
    }
    public AX_MDMiniDrawerItem WithEnableSelectedBackground(boolean enableSelectedBackground) {
        getObject().withEnableSelectedBackground(enableSelectedBackground);
        return this;
    }
    /**
     * WithIcon, WithIcon2, WithIcon3 and WithIcon4 all forward to the library's overloaded
     * withIcon, taking an ImageHolder, a Drawable, a drawable resource id and an IIcon in turn.
     */
    public AX_MDMiniDrawerItem WithIcon(ImageHolder iconHolder) {
        getObject().withIcon(iconHolder);
        return this;
    }
    public AX_MDMiniDrawerItem WithIcon2(Drawable icon) {
        getObject().withIcon(icon);
        return this;
    }
    public AX_MDMiniDrawerItem WithIcon3(int iconRes) {
        getObject().withIcon(iconRes);
        return this;
    }
    /**
     * The selected-state icon is given either as a Drawable here or as a drawable resource id in
     * WithSelectedIcon2.
     */
    public AX_MDMiniDrawerItem WithSelectedIcon(Drawable icon) {
        getObject().withSelectedIcon(icon);
        return this;
    }
    public AX_MDMiniDrawerItem WithSelectedIcon2(int iconRes) {
        getObject().withSelectedIcon(iconRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithIcon4(IIcon icon) {
        getObject().withIcon(icon);
        return this;
    }
    /**
     * The name is taken as a StringHolder here, as a plain String in WithName2, or as a string
     * resource id in WithName3.
     */
    public AX_MDMiniDrawerItem WithName(StringHolder nameHolder) {
        getObject().withName(nameHolder);
        return this;
    }
    public AX_MDMiniDrawerItem WithName2(String name) {
        getObject().withName(name);
        return this;
    }
    public AX_MDMiniDrawerItem WithName3(int nameRes) {
        getObject().withName(nameRes);
        return this;
    }

    /**
     * Each color setter comes in a pair: the plain int is a color value, and the Res variant takes
     * a color resource id instead.
     */
    public AX_MDMiniDrawerItem WithSelectedColor(int selectedColor) {
        getObject().withSelectedColor(selectedColor);
        return this;
    }
    public AX_MDMiniDrawerItem WithSelectedColorRes(int selectedColorRes) {
        getObject().withSelectedColorRes(selectedColorRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithTextColor(int textColor) {
        getObject().withTextColor(textColor);
        return this;
    }
    public AX_MDMiniDrawerItem WithTextColorRes(int textColorRes) {
        getObject().withTextColorRes(textColorRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithSelectedTextColor(int selectedTextColor) {
        getObject().withSelectedTextColor(selectedTextColor);
        return this;
    }
    public AX_MDMiniDrawerItem WithSelectedTextColorRes(int selectedTextColorRes) {
        getObject().withSelectedTextColorRes(selectedTextColorRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithDisabledTextColor(int disabledTextColor) {
        getObject().withDisabledTextColor(disabledTextColor);
        return this;
    }
    public AX_MDMiniDrawerItem WithDisabledTextColorRes(int disabledTextColorRes) {
        getObject().withDisabledTextColorRes(disabledTextColorRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithIconColor(int iconColor) {
        getObject().withIconColor(iconColor);
        return this;
    }
    public AX_MDMiniDrawerItem WithIconColorRes(int iconColorRes) {
        getObject().withIconColorRes(iconColorRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithSelectedIconColor(int selectedIconColor) {
        getObject().withSelectedIconColor(selectedIconColor);
        return this;
    }
    public AX_MDMiniDrawerItem WithSelectedIconColorRes(int selectedIconColorRes) {
        getObject().withSelectedIconColorRes(selectedIconColorRes);
        return this;
    }
    public AX_MDMiniDrawerItem WithDisabledIconColor(int disabledIconColor) {
        getObject().withDisabledIconColor(disabledIconColor);
        return this;
    }
    public AX_MDMiniDrawerItem WithDisabledIconColorRes(int disabledIconColorRes) {
        getObject().withDisabledIconColorRes(disabledIconColorRes);
        return this;
    }
    /**
     * Switches tinting of the icon with the icon colors on or off; IsIconTinted reads the flag
     * back.
     */
    public AX_MDMiniDrawerItem WithIconTintingEnabled(boolean iconTinted) {
        getObject().withIconTintingEnabled(iconTinted);
        return this;
    }
    public AX_MDMiniDrawerItem WithTypeface(Typeface typeface) {
        getObject().withTypeface(typeface);
        return this;
    }
    /**
     * The level is passed to the library unchanged, with no range check in this wrapper.
     */
    public AX_MDMiniDrawerItem WithLevel(int level) {
        getObject().withLevel(level);
        return this;
    }
    /**
     * From here on, the getters read state straight from the wrapped item and add no defaults of
     * their own, so an unset property returns whatever the library holds.
     */
    public ColorHolder getSelectedColor() {
        return getObject().getSelectedColor();
    }

    public ColorHolder getTextColor() {
        return getObject().getTextColor();
    }

    public ColorHolder getSelectedTextColor() {
        return getObject().getSelectedTextColor();
    }

    public ColorHolder getDisabledTextColor() {
        return getObject().getDisabledTextColor();
    }

    public boolean IsIconTinted() {
        return getObject().isIconTinted();
    }

    public ImageHolder getIcon() {
        return getObject().getIcon();
    }

    public ImageHolder getSelectedIcon() {
        return getObject().getSelectedIcon();
    }

    public StringHolder getName() {
        return getObject().getName();
    }

    public ColorHolder getDisabledIconColor() {
        return getObject().getDisabledIconColor();
    }

    public ColorHolder getSelectedIconColor() {
        return getObject().getSelectedIconColor();
    }

    public ColorHolder getIconColor() {
        return getObject().getIconColor();
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public int getLevel() {
        return getObject().getLevel();
    }

    /**
     * The identifier is stored on the item as a long, with no check here for uniqueness or sign.
     */
    public AX_MDMiniDrawerItem WithIdentifier(long identifier) {
        getObject().withIdentifier(identifier);
        return this;
    }
    public long getIdentifier() {
        return getObject().getIdentifier();
    }

    /**
     * Any object can be attached as the tag; getTag hands it back typed as Object, so callers must
     * cast it.
     */
    public AX_MDMiniDrawerItem WithTag(Object tag) {
        getObject().withTag(tag);
        return this;
    }
    public Object getTag() {
        return getObject().getTag();
    }

    public AX_MDMiniDrawerItem WithEnabled(boolean enabled) {
        getObject().withEnabled(enabled);
        return this;
    }
    public boolean IsEnabled() {
        return getObject().isEnabled();
    }

    public AX_MDMiniDrawerItem WithSetSelected(boolean set) {
        getObject().withSetSelected(set);
        return this;
    }
    public boolean IsSelected() {
        return getObject().isSelected();
    }

    public AX_MDMiniDrawerItem WithSelectable(boolean selectable) {
        getObject().withSelectable(selectable);
        return this;
    }
    public boolean IsSelectable() {
        return getObject().isSelectable();
    }

    public AX_MDMiniDrawerItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated) {
        getObject().withSelectedBackgroundAnimated(selectedBackgroundAnimated);
        return this;
    }
    public boolean IsSelectedBackgroundAnimated() {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Registers a click listener that raises the B4A event <eventName>_onitemclick. The name is
     * lowercased once, with BA.cul, so for eventName "MiniItem" each click looks up the sub
     * "miniitem_onitemclick".
     */
    public AX_MDMiniDrawerItem WithOnDrawerItemClickListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem item) {
                // When no such sub exists, no event is raised and the click falls through to
                // return false.
                if (ba.subExists(ev + "_onitemclick")) {
                    // The clicked view, its position and the clicked item, wrapped in
                    // AX_MDrawerItem, are passed to the B4A sub.
                    Object ret = ba.raiseEvent(this, ev + "_onitemclick", view, position, new AX_MDrawerItem(item));
                    // raiseEvent yields null when the sub returns nothing; any other result is
                    // unboxed as a boolean, so a sub returning a different type fails here with a
                    // ClassCastException.
                    if (ret != null) {
                        return (boolean) ret;
                    }
                }
                // false is the result both when no handler exists and when the handler returns
                // nothing.
                return false;
            }
        });
        return this;
    }

    /**
     * Raises <eventName>_onbindview with the wrapped item and the bound view, only when that sub
     * exists; the event's result is ignored.
     */
    public AX_MDMiniDrawerItem WithPostOnBindViewListener(final BA ba, String eventName) {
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

    /**
     * Parent and sub-item methods only forward to the library's hierarchy storage; nothing in this
     * wrapper checks for cycles or duplicates.
     */
    public IDrawerItem getParent() {
        return getObject().getParent();
    }
    public AX_MDMiniDrawerItem WithParent(IDrawerItem parentItem) {
        getObject().withParent(parentItem);
        return this;
    }
    public AX_MDMiniDrawerItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }
    /**
     * Varargs form of WithSubItems; the items reach the library's varargs withSubItems as one
     * array.
     */
    public AX_MDMiniDrawerItem WithSubItems2( IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }
    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }
    /**
     * Sets the expanded state. IsAutoExpanding has no setter in this wrapper and only reports the
     * library's value.
     */
    public AX_MDMiniDrawerItem WithIsExpanded(boolean isExpanded) {
        getObject().withIsExpanded(isExpanded);
        return this;
    }
    public boolean IsExpanded() {
        return getObject().isExpanded();
    }
    public boolean IsAutoExpanding() {
        return getObject().isAutoExpanding();
    }
}
