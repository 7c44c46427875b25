/*
 * Wraps a Material Drawer expandable item without a badge for B4A code, and registers the type
 * under the name AX_MDExpandableItem. Initialize creates the wrapped ExpandableDrawerItem. Every
 * other method uses getObject(), and Initialize is the only method here that sets it, so
 * Initialize must be called before anything else. Setters return this so calls can be chained.
 * Besides name, icon, color and state, the class also forwards the expand arrow's color and its
 * start and end rotation angles. Click and post-bind callbacks are raised as B4A events named from
 * a caller-given prefix on the BA passed to the listener method.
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
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

@BA.ShortName("AX_MDExpandableItem")
public class AX_MDExpandableItem extends AbsObjectWrapper<ExpandableDrawerItem> {
    /**
     * A repeated call wraps a new item, and earlier settings stay on the old one.
     */
    public AX_MDExpandableItem Initialize(){
        setObject(new ExpandableDrawerItem());
        return this;
    }
    /**
     * color is a packed ARGB int. No resource-id variant exists for the arrow color here.
     */
    public AX_MDExpandableItem WithArrowColor(int color) {
        getObject().withArrowColor(color);
        return this;
    }
    /**
     * The start and end angles are forwarded without any range check, so a pair such as 0 and 180
     * reaches the library exactly as given.
     */
    public AX_MDExpandableItem WithArrowRotationAngleStart(int angle) {
        getObject().withArrowRotationAngleStart(angle);
        return this;
    }
    public AX_MDExpandableItem WithArrowRotationAngleEnd(int angle) {
        getObject().withArrowRotationAngleEnd(angle);
        return this;
    }
    public AX_MDExpandableItem WithDescription(String Description) {
        getObject().withDescription(Description);
        return this;
    }
    /**
     * The int overload takes a string resource id, not description text.
     */
    public AX_MDExpandableItem WithDescription2(int RStringRes) {
        getObject().withDescription(RStringRes);
        return this;
    }
    /**
     * This variant takes a direct ARGB color, while the Res variant below takes a color resource
     * id for the same description color.
     */
    public AX_MDExpandableItem WithDescriptionTextColor(int Color) {
        getObject().withDescriptionTextColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithDescriptionTextColorRes(int Res) {
        getObject().withDescriptionTextColorRes(Res);
        return this;
    }
    public StringHolder getDescription() {
        return getObject().getDescription();
    }
    public ColorHolder getDescriptionTextColor() {
        return getObject().getDescriptionTextColor();
    }
    public AX_MDExpandableItem WithIcon(ImageHolder ImageHolder) {
        getObject().withIcon(ImageHolder);
        return this;
    }
    public AX_MDExpandableItem WithIcon2(Drawable Drawable) {
        getObject().withIcon(Drawable);
        return this;
    }
    /**
     * Takes a drawable resource id. WithIcon2 takes a Drawable and WithIcon4 takes an Iconics
     * glyph.
     */
    public AX_MDExpandableItem WithIcon3(int RDrawableRes) {
        getObject().withIcon(RDrawableRes);
        return this;
    }

    public AX_MDExpandableItem WithSelectedIcon(Drawable Drawable) {
        getObject().withSelectedIcon(Drawable);
        return this;
    }
    public AX_MDExpandableItem WithSelectedIcon2(int RDrawableRes) {
        getObject().withSelectedIcon(RDrawableRes);
        return this;
    }
    public AX_MDExpandableItem WithIcon4(IIcon Icon) {
        getObject().withIcon(Icon);
        return this;
    }

    public AX_MDExpandableItem WithName(StringHolder StringHolder) {
        getObject().withName(StringHolder);
        return this;
    }
    public AX_MDExpandableItem WithName2(String Name) {
        getObject().withName(Name);
        return this;
    }
    /**
     * RString is a string resource id and is handed to the library's int overload.
     */
    public AX_MDExpandableItem WithName3(int RString) {
        getObject().withName(RString);
        return this;
    }
    public AX_MDExpandableItem WithSelectedColor(int Color) {
        getObject().withSelectedColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithSelectedColorRes(int Res) {
        getObject().withSelectedColorRes(Res);
        return this;
    }
    public AX_MDExpandableItem WithTextColor(int Color) {
        getObject().withTextColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithTextColorRes(int Res) {
        getObject().withTextColorRes(Res);
        return this;
    }
    public AX_MDExpandableItem WithSelectedTextColor(int Color) {
        getObject().withSelectedTextColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithSelectedTextColorRes(int Res) {
        getObject().withSelectedTextColorRes(Res);
        return this;
    }
    public AX_MDExpandableItem WithDisabledTextColor(int Color) {
        getObject().withDisabledTextColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithDisabledTextColorRes(int Res) {
        getObject().withDisabledTextColorRes(Res);
        return this;
    }
    public AX_MDExpandableItem WithIconColor(int Color) {
        getObject().withIconColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithIconColorRes(int Res) {
        getObject().withIconColorRes(Res);
        return this;
    }
    public AX_MDExpandableItem WithSelectedIconColor(int Color) {
        getObject().withSelectedIconColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithSelectedIconColorRes(int Res) {
        getObject().withSelectedIconColorRes(Res);
        return this;
    }
    public AX_MDExpandableItem WithDisabledIconColor(int Color) {
        getObject().withDisabledIconColor(Color);
        return this;
    }
    public AX_MDExpandableItem WithDisabledIconColorRes(int Res) {
        getObject().withDisabledIconColorRes(Res);
        return this;
    }

    public AX_MDExpandableItem WithIconTintingEnabled(boolean IconTintingEnabled) {
        getObject().withIconTintingEnabled(IconTintingEnabled);
        return this;
    }

    public AX_MDExpandableItem WithTypeface(Typeface Typeface) {
        getObject().withTypeface(Typeface);
        return this;
    }

    /**
     * The level is passed on as-is, with no check on its range.
     */
    public AX_MDExpandableItem WithLevel(int Level) {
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

    public AX_MDExpandableItem WithIdentifier(long Identifier) {
        getObject().withIdentifier(Identifier);
        return this;
    }

    public long getIdentifier(){
        return getObject().getIdentifier();
    }
    /**
     * Accepts any object. The same reference is what getTag reads from the item.
     */
    public AX_MDExpandableItem WithTag(Object Tag) {
        getObject().withTag(Tag);
        return this;
    }
    public Object getTag(){
        return getObject().getTag();
    }
    public AX_MDExpandableItem WithEnabled(boolean Enabled) {
        getObject().withEnabled(Enabled);
        return this;
    }
    public boolean IsEnabled(){
        return getObject().isEnabled();
    }
    public AX_MDExpandableItem WithSetSelected(boolean Selected) {
        getObject().withSetSelected(Selected);
        return this;
    }
    public boolean IsSelected(){
        return getObject().isSelected();
    }
    public AX_MDExpandableItem WithSelectable(boolean Selectable) {
        getObject().withSelectable(Selectable);
        return this;
    }
    public boolean IsSelectable(){
        return getObject().isSelectable();
    }

    public AX_MDExpandableItem WithSelectedBackgroundAnimated(boolean SelectedBackgroundAnimated) {
        getObject().withSelectedBackgroundAnimated(SelectedBackgroundAnimated);
        return this;
    }
    public boolean IsSelectedBackgroundAnimated(){
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Forwards each click to the B4A sub named after the lowercased prefix plus _onitemclick, so a
     * prefix of Nav calls nav_onitemclick. The sub receives the view, its position and the clicked
     * item in a new AX_MDrawerItem. Its return value is cast straight to Boolean for the drawer. A
     * missing sub or a null result makes the listener return false.
     */
    public AX_MDExpandableItem WithOnDrawerItemClickListener(final BA ba, String eventName) {
        // Lowercasing with BA.cul keeps the combined sub name entirely lowercase for both
        // subExists and raiseEvent.
        final String ev = eventName.toLowerCase(BA.cul);

        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
                if (ba.subExists(ev + "_onitemclick")) {
                    // The event sender is the anonymous listener instance, not the
                    // AX_MDExpandableItem wrapper.
                    Object bo = ba.raiseEvent(this, ev + "_onitemclick", view, position, new AX_MDrawerItem(drawerItem));
                    if (bo != null) return (Boolean) bo;
                }
                return false;
            }
        });
        return this;
    }
    /**
     * Raises the prefix plus _onbindview from the library's post-bind callback, passing the item
     * wrapped in a new AX_MDrawerItem and the bound view. The sub's result is ignored, and without
     * that sub nothing happens.
     */
    public AX_MDExpandableItem WithPostOnBindViewListener(final BA ba, String eventName) {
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
     * The parent is exchanged as the raw library interface, with no wrapper on either side.
     */
    public com.mikepenz.materialdrawer.model.interfaces.IDrawerItem getParent(){
        return getObject().getParent();
    }
    public AX_MDExpandableItem WithParent(com.mikepenz.materialdrawer.model.interfaces.IDrawerItem Parent) {
        getObject().withParent(Parent);
        return this;
    }

    /**
     * Gives the item its children. WithSubItems2 below accepts the same children as varargs.
     */
    public AX_MDExpandableItem WithSubItems(List<IDrawerItem> Items) {
        getObject().withSubItems(Items);
        return this;
    }

    public AX_MDExpandableItem WithSubItems2(IDrawerItem... Items) {
        getObject().withSubItems(Items);
        return this;
    }

    /**
     * Returns the list the item holds, exactly as the library returns it.
     */
    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    public AX_MDExpandableItem WithIsExpanded(boolean isExpanded) {
        getObject().withIsExpanded(isExpanded);
        return this;
    }

    public boolean IsExpanded() {
        return getObject().isExpanded();
    }

    /**
     * Read-only in this class: no setter for auto-expanding is forwarded.
     */
    public boolean IsAutoExpanding() {
        return getObject().isAutoExpanding();
    }
}
