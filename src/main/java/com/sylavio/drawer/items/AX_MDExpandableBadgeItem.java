/*
 * Wraps a Material Drawer expandable item that carries a badge so B4A code can build and read it,
 * and registers the type under the name AX_MDExpandableBadgeItem. Initialize creates the wrapped
 * ExpandableBadgeDrawerItem. Every other method reaches that item through getObject(), and
 * Initialize is the only method here that sets it, so Initialize must run first. Each With* setter
 * passes one value to the item and returns this, so a whole configuration can be chained in one
 * expression. The getters read the item's current holders and flags back. The two listener methods
 * turn drawer callbacks into B4A events: the event name is built from a caller-given prefix and
 * raised on the BA that is passed in.
 */
package com.sylavio.drawer.items;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.sylavio.drawer.AX_BadgeStyleWrapper;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.ExpandableBadgeDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

@BA.ShortName("AX_MDExpandableBadgeItem")
public class AX_MDExpandableBadgeItem extends AbsObjectWrapper<ExpandableBadgeDrawerItem> {
    /**
     * Each call wraps a fresh item, so anything set before a second Initialize is left on the old
     * object. It returns this so configuration can follow in the same chain.
     */
    public AX_MDExpandableBadgeItem Initialize(){
        setObject(new ExpandableBadgeDrawerItem());
        return this;
    }
    public AX_MDExpandableBadgeItem WithBadge(StringHolder StringHolder) {
        getObject().withBadge(StringHolder);
        return this;
    }
    /**
     * Numbered suffixes give each overload of the same library setter its own name. This variant
     * takes plain text instead of a StringHolder.
     */
    public AX_MDExpandableBadgeItem WithBadge2(String Badge) {
        getObject().withBadge(Badge);
        return this;
    }
    public AX_MDExpandableBadgeItem WithBadgeStyle(BadgeStyle BadgeStyle) {
        getObject().withBadgeStyle(BadgeStyle);
        return this;
    }
    public StringHolder getBadge(){
        return getObject().getBadge();
    }
    /**
     * Builds a new AX_BadgeStyleWrapper on every call and hands it the item's current BadgeStyle
     * through Initialize4. Two calls therefore yield two distinct wrapper objects.
     */
    public AX_BadgeStyleWrapper getBadgeStyle(){
        AX_BadgeStyleWrapper badgeStyleWrapper = new AX_BadgeStyleWrapper();
        badgeStyleWrapper.Initialize4(getObject().getBadgeStyle());
        return badgeStyleWrapper;
    }
    public AX_MDExpandableBadgeItem WithDescription(String Description) {
        getObject().withDescription(Description);
        return this;
    }
    /**
     * RStringRes goes to the library's int overload, which treats the value as a string resource
     * id and not as text.
     */
    public AX_MDExpandableBadgeItem WithDescription2(int RStringRes) {
        getObject().withDescription(RStringRes);
        return this;
    }
    /**
     * Color is a packed ARGB int such as 0xFF2196F3 (opaque, with red 0x21, green 0x96 and blue
     * 0xFF). The Res variant below takes a color resource id and sets the same description color.
     */
    public AX_MDExpandableBadgeItem WithDescriptionTextColor(int Color) {
        getObject().withDescriptionTextColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithDescriptionTextColorRes(int Res) {
        getObject().withDescriptionTextColorRes(Res);
        return this;
    }
    public StringHolder getDescription() {
        return getObject().getDescription();
    }
    public ColorHolder getDescriptionTextColor() {
        return getObject().getDescriptionTextColor();
    }
    public AX_MDExpandableBadgeItem WithIcon(ImageHolder ImageHolder) {
        getObject().withIcon(ImageHolder);
        return this;
    }
    public AX_MDExpandableBadgeItem WithIcon2(Drawable Drawable) {
        getObject().withIcon(Drawable);
        return this;
    }
    /**
     * RDrawableRes is a drawable resource id, forwarded to the library's int overload.
     */
    public AX_MDExpandableBadgeItem WithIcon3(int RDrawableRes) {
        getObject().withIcon(RDrawableRes);
        return this;
    }

    public AX_MDExpandableBadgeItem WithSelectedIcon(Drawable Drawable) {
        getObject().withSelectedIcon(Drawable);
        return this;
    }
    public AX_MDExpandableBadgeItem WithSelectedIcon2(int RDrawableRes) {
        getObject().withSelectedIcon(RDrawableRes);
        return this;
    }
    /**
     * Takes an Iconics font glyph instead of a Drawable or a resource id.
     */
    public AX_MDExpandableBadgeItem WithIcon4(IIcon Icon) {
        getObject().withIcon(Icon);
        return this;
    }

    public AX_MDExpandableBadgeItem WithName(StringHolder StringHolder) {
        getObject().withName(StringHolder);
        return this;
    }
    public AX_MDExpandableBadgeItem WithName2(String Name) {
        getObject().withName(Name);
        return this;
    }
    /**
     * RString is a string resource id, not the name text itself.
     */
    public AX_MDExpandableBadgeItem WithName3(int RString) {
        getObject().withName(RString);
        return this;
    }
    public AX_MDExpandableBadgeItem WithSelectedColor(int Color) {
        getObject().withSelectedColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithSelectedColorRes(int Res) {
        getObject().withSelectedColorRes(Res);
        return this;
    }
    public AX_MDExpandableBadgeItem WithTextColor(int Color) {
        getObject().withTextColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithTextColorRes(int Res) {
        getObject().withTextColorRes(Res);
        return this;
    }
    public AX_MDExpandableBadgeItem WithSelectedTextColor(int Color) {
        getObject().withSelectedTextColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithSelectedTextColorRes(int Res) {
        getObject().withSelectedTextColorRes(Res);
        return this;
    }
    public AX_MDExpandableBadgeItem WithDisabledTextColor(int Color) {
        getObject().withDisabledTextColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithDisabledTextColorRes(int Res) {
        getObject().withDisabledTextColorRes(Res);
        return this;
    }
    public AX_MDExpandableBadgeItem WithIconColor(int Color) {
        getObject().withIconColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithIconColorRes(int Res) {
        getObject().withIconColorRes(Res);
        return this;
    }
    public AX_MDExpandableBadgeItem WithSelectedIconColor(int Color) {
        getObject().withSelectedIconColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithSelectedIconColorRes(int Res) {
        getObject().withSelectedIconColorRes(Res);
        return this;
    }
    public AX_MDExpandableBadgeItem WithDisabledIconColor(int Color) {
        getObject().withDisabledIconColor(Color);
        return this;
    }
    public AX_MDExpandableBadgeItem WithDisabledIconColorRes(int Res) {
        getObject().withDisabledIconColorRes(Res);
        return this;
    }

    public AX_MDExpandableBadgeItem WithIconTintingEnabled(boolean IconTintingEnabled) {
        getObject().withIconTintingEnabled(IconTintingEnabled);
        return this;
    }

    public AX_MDExpandableBadgeItem WithTypeface(Typeface Typeface) {
        getObject().withTypeface(Typeface);
        return this;
    }
    /**
     * Level is forwarded unchanged, and no range is checked here.
     */
    public AX_MDExpandableBadgeItem WithLevel(int Level) {
        getObject().withLevel(Level);
        return this;
    }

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
    public ImageHolder getIcon(){
        return getObject().getIcon();
    }
    public ImageHolder getSelectedIcon(){
        return getObject().getSelectedIcon();
    }
    public StringHolder getName(){
        return getObject().getName();
    }
    public ColorHolder getDisabledIconColor(){
        return getObject().getDisabledIconColor();
    }
    public ColorHolder getSelectedIconColor(){
        return getObject().getSelectedIconColor();
    }
    public ColorHolder getIconColor(){
        return getObject().getIconColor();
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }
    public int getLevel() {
        return getObject().getLevel();
    }

    public AX_MDExpandableBadgeItem WithIdentifier(long Identifier) {
        getObject().withIdentifier(Identifier);
        return this;
    }

    public long getIdentifier(){
        return getObject().getIdentifier();
    }
    /**
     * Any object is accepted. getTag below returns whatever the item holds.
     */
    public AX_MDExpandableBadgeItem WithTag(Object Tag) {
        getObject().withTag(Tag);
        return this;
    }
    public Object getTag(){
        return getObject().getTag();
    }
    public AX_MDExpandableBadgeItem WithEnabled(boolean Enabled) {
        getObject().withEnabled(Enabled);
        return this;
    }
    public boolean IsEnabled(){
        return getObject().isEnabled();
    }
    public AX_MDExpandableBadgeItem WithSetSelected(boolean Selected) {
        getObject().withSetSelected(Selected);
        return this;
    }
    public boolean IsSelected(){
        return getObject().isSelected();
    }
    public AX_MDExpandableBadgeItem WithSelectable(boolean Selectable) {
        getObject().withSelectable(Selectable);
        return this;
    }
    public boolean IsSelectable(){
        return getObject().isSelectable();
    }

    public AX_MDExpandableBadgeItem WithSelectedBackgroundAnimated(boolean SelectedBackgroundAnimated) {
        getObject().withSelectedBackgroundAnimated(SelectedBackgroundAnimated);
        return this;
    }
    public boolean IsSelectedBackgroundAnimated(){
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Installs a click listener that forwards each click to the B4A sub named after the prefix
     * plus _onitemclick. A prefix of Menu, for example, calls menu_onitemclick. The sub receives
     * the clicked view, its position and the item wrapped in a new AX_MDrawerItem. Its result is
     * cast directly to Boolean and given back to the drawer. If the sub does not exist or returns
     * null, the listener returns false.
     */
    public AX_MDExpandableBadgeItem WithOnDrawerItemClickListener(final BA ba, String eventName) {
        // The prefix is lowercased with BA.cul, so the full sub name that is checked and raised is
        // lowercase.
        final String ev = eventName.toLowerCase(BA.cul);

        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
                if (ba.subExists(ev + "_onitemclick")) {
                    // The sender given to raiseEvent is the anonymous listener, not this wrapper.
                    Object bo = ba.raiseEvent(this, ev + "_onitemclick", view, position, new AX_MDrawerItem(drawerItem));
                    if (bo != null) return (Boolean) bo;
                }
                return false;
            }
        });
        return this;
    }
    /**
     * After the library's post-bind callback, raises the prefix plus _onbindview with a new
     * AX_MDrawerItem around the item and the bound view. No result is read. When that sub is
     * absent the callback does nothing.
     */
    public AX_MDExpandableBadgeItem WithPostOnBindViewListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem drawerItem, View view) {
                if (ba.subExists(ev + "_onbindview")) {
                    ba.raiseEvent(this, ev + "_onbindview", new AX_MDrawerItem(drawerItem), view);
                }
            }
        });
        return this;
    }
    /**
     * Returns the raw library item interface, not a wrapper.
     */
    public com.mikepenz.materialdrawer.model.interfaces.IDrawerItem getParent(){
        return getObject().getParent();
    }
    public AX_MDExpandableBadgeItem WithParent(com.mikepenz.materialdrawer.model.interfaces.IDrawerItem Parent) {
        getObject().withParent(Parent);
        return this;
    }

    /**
     * Sets the children the item expands to. WithSubItems2 below takes the same children as
     * varargs instead of a List.
     */
    public AX_MDExpandableBadgeItem WithSubItems(List<IDrawerItem> Items) {
        getObject().withSubItems(Items);
        return this;
    }

    public AX_MDExpandableBadgeItem WithSubItems2(IDrawerItem... Items) {
        getObject().withSubItems(Items);
        return this;
    }

    /**
     * Returns the list held by the item, as the library hands it out.
     */
    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    public AX_MDExpandableBadgeItem WithIsExpanded(boolean isExpanded) {
        getObject().withIsExpanded(isExpanded);
        return this;
    }

    public boolean IsExpanded() {
        return getObject().isExpanded();
    }

    /**
     * This class forwards no setter for this flag, so the value only comes from the library item.
     */
    public boolean IsAutoExpanding() {
        return getObject().isAutoExpanding();
    }
}
