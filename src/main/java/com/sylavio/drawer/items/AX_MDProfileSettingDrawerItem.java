/*
 * Wraps a material drawer ProfileSettingDrawerItem so B4A code can build and read it. Initialize
 * creates the item and stores it as the wrapped object, and every other member reaches it through
 * getObject, so Initialize has to run before anything else. The With methods set one property on
 * the item and return the same wrapper so calls can be chained, while the get and Is methods hand
 * back the library's own holder types or plain values unchanged. The two listener methods turn
 * library callbacks into B4A events whose sub names are built from a lower-cased event prefix.
 */
package com.sylavio.drawer.items;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

/**
 * Exposed to B4A under the short name in the annotation, and keeps no state of its own beyond the
 * wrapped item.
 */
@BA.ShortName("AX_MDProfileSettingDrawerItem")
public class AX_MDProfileSettingDrawerItem extends AbsObjectWrapper<ProfileSettingDrawerItem> {
    /**
     * Creates a fresh item, replacing any item wrapped before, and returns this wrapper so the
     * first With call can follow directly.
     */
    public AX_MDProfileSettingDrawerItem Initialize() {
        setObject(new ProfileSettingDrawerItem());
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithIcon(Drawable icon) {
        getObject().withIcon(icon);
        return this;
    }

    /**
     * Each numbered WithIcon variant takes a different parameter type and forwards to the withIcon
     * overload accepting that type.
     */
    public AX_MDProfileSettingDrawerItem WithIcon2(Bitmap icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithIcon3(String icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithIcon4(IIcon icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithName(CharSequence name) {
        getObject().withName(name);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithDescription(String description) {
        getObject().withDescription(description);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithEmail(String mailAddress) {
        getObject().withEmail(mailAddress);
        return this;
    }

    /**
     * Colors go in as plain ints, but the matching getters below return them inside ColorHolder
     * rather than as ints.
     */
    public AX_MDProfileSettingDrawerItem WithSelectedColor(int selectedColor) {
        getObject().withSelectedColor(selectedColor);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithTextColor(int textColor) {
        getObject().withTextColor(textColor);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithDescriptionTextColor(int descriptionTextColor) {
        getObject().withDescriptionTextColor(descriptionTextColor);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithIconColor(int iconColor) {
        getObject().withIconColor(iconColor);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithTypeface(Typeface typeface) {
        getObject().withTypeface(typeface);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithIconTinted(boolean iconTinted) {
        getObject().withIconTinted(iconTinted);
        return this;
    }

    public ColorHolder getSelectedColor() {
        return getObject().getSelectedColor();
    }

    public ColorHolder getTextColor() {
        return getObject().getTextColor();
    }

    public ColorHolder getDescriptionTextColor() {
        return getObject().getDescriptionTextColor();
    }

    public ColorHolder getIconColor() {
        return getObject().getIconColor();
    }

    public ImageHolder getIcon() {
        return getObject().getIcon();
    }

    public boolean isIconTinted() {
        return getObject().isIconTinted();
    }

    /**
     * Same effect as WithIconTinted, but returns nothing, so it cannot be part of a chain.
     */
    public void setIconTinted(boolean iconTinted) {
        getObject().setIconTinted(iconTinted);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public StringHolder getName() {
        return getObject().getName();
    }

    public StringHolder getEmail() {
        return getObject().getEmail();
    }

    public StringHolder getDescription() {
        return getObject().getDescription();
    }

    /**
     * Non-chaining form of WithDescription; getDescription returns the text inside a StringHolder.
     */
    public void setDescription(String description) {
        getObject().setDescription(description);
    }

    public AX_MDProfileSettingDrawerItem WithSelectable(boolean selectable) {
        getObject().withSelectable(selectable);
        return this;
    }

    /**
     * Stored on the item as a long and read back unchanged by getIdentifier.
     */
    public AX_MDProfileSettingDrawerItem WithIdentifier(long identifier) {
        getObject().withIdentifier(identifier);
        return this;
    }

    public long getIdentifier() {
        return getObject().getIdentifier();
    }

    public AX_MDProfileSettingDrawerItem WithTag(Object object) {
        getObject().withTag(object);
        return this;
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public AX_MDProfileSettingDrawerItem WithEnabled(boolean enabled) {
        getObject().withEnabled(enabled);
        return this;
    }

    public boolean IsEnabled() {
        return getObject().isEnabled();
    }

    public AX_MDProfileSettingDrawerItem WithSetSelected(boolean selected) {
        getObject().withSetSelected(selected);
        return this;
    }

    public boolean IsSelected() {
        return getObject().isSelected();
    }

    public boolean IsSelectable() {
        return getObject().isSelectable();
    }

    public AX_MDProfileSettingDrawerItem WithSelectedBackgroundAnimated(boolean value) {
        getObject().withSelectedBackgroundAnimated(value);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated() {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Registers a click callback that raises the B4A event prefix_onitemclick; for eventName
     * "Profile" the sub looked up is "profile_onitemclick". The prefix is lower-cased once here
     * with BA.cul, before the sub name is built.
     */
    public AX_MDProfileSettingDrawerItem WithOnDrawerItemClickListener(BA ba, final String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View v, int position, IDrawerItem iDrawerItem) {
                // With no such sub, or a null result from it, the callback returns false. A
                // non-null result is cast straight to boolean, so the sub has to return a Boolean,
                // and that value goes back to the drawer. The clicked item is passed wrapped in a
                // new AX_MDrawerItem on each click.
                if(ba.subExists(ev + "_onitemclick")) {
                    Object ret = ba.raiseEvent(this, ev + "_onitemclick", v, position, new AX_MDrawerItem(iDrawerItem));
                    if(ret != null)
                        return (boolean) ret;
                }
                return false;
            }
        });
        return this;
    }

    /**
     * Raises prefix_onbindview after the library binds the item's view, passing the item wrapped
     * in a new AX_MDrawerItem and the bound view. Nothing is raised when the sub is missing, and
     * the sub's return value is ignored.
     */
    public AX_MDProfileSettingDrawerItem WithPostOnBindViewListener(BA ba, final String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem iDrawerItem, View view) {
                if(ba.subExists(ev + "_onbindview")) {
                    ba.raiseEvent(this, ev + "_onbindview", new AX_MDrawerItem(iDrawerItem), view);
                }
            }
        });
        return this;
    }

    public IDrawerItem getParent() {
        return getObject().getParent();
    }

    public AX_MDProfileSettingDrawerItem WithParent(IDrawerItem parent) {
        getObject().withParent(parent);
        return this;
    }

    public AX_MDProfileSettingDrawerItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    /**
     * Varargs form of WithSubItems, forwarding to the library's varargs overload.
     */
    public AX_MDProfileSettingDrawerItem WithSubItems2(IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    public AX_MDProfileSettingDrawerItem WithIsExpanded(boolean value) {
        getObject().withIsExpanded(value);
        return this;
    }

    public boolean IsExpanded() {
        return getObject().isExpanded();
    }

    /**
     * Only reads the library's value; no method in this wrapper sets it.
     */
    public boolean IsAutoExpanding() {
        return getObject().isAutoExpanding();
    }
}
