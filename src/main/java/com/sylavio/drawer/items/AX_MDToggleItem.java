/*
 * Wraps a MaterialDrawer ToggleDrawerItem so B4A code can build and read a drawer entry that
 * carries a switch. Initialize creates the wrapped item, and every other member reaches it through
 * getObject(), so Initialize has to run first. The With methods each forward one setting and
 * return this, so calls can be chained in one expression. The getters and Is methods read the same
 * item back. The three listener methods turn library callbacks into B4A events: each lowercases
 * the given prefix, checks that a matching sub exists, and raises it with the drawer item wrapped
 * in AX_MDrawerItem.
 */
package com.sylavio.drawer.items;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener;
import com.mikepenz.materialdrawer.model.ToggleDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

/**
 * The short name is the type name that B4A code declares and sees for this wrapper.
 */
@BA.ShortName("AX_MDToggleItem")
public class AX_MDToggleItem extends AbsObjectWrapper<ToggleDrawerItem> {
    public AX_MDToggleItem(){}

    public AX_MDToggleItem Initialize(){
        // Each call wraps a fresh item and replaces the previous one, so any settings made before
        // a second Initialize are lost.
        setObject(new ToggleDrawerItem());
        return this;
    }

    public AX_MDToggleItem WithChecked(boolean checked){
        getObject().withChecked(checked);
        return this;
    }
    public AX_MDToggleItem WithToggleEnabled(boolean enabled){
        getObject().withToggleEnabled(enabled);
        return this;
    }
    /**
     * Registers the checked-change callback and returns the wrapper so the call can be chained.
     * With a prefix of "MyToggle", a flip raises "mytoggle_oncheckedchanged" with three arguments:
     * the wrapped item, the CompoundButton and the new checked state.
     */
    public AX_MDToggleItem WithOnCheckedChangeListener(final BA ba,String eventName){
        // Lowercased with BA.cul so the built name matches the lowercase sub names that subExists
        // looks up; it is final so the anonymous listener can still use it after this method
        // returns.
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton button, boolean checked) {
                // If no sub with this name exists, the change passes without an event instead of
                // raising one that nothing handles.
                if(ba.subExists(ev+"_oncheckedchanged"))
                    ba.raiseEvent(this,ev+"_oncheckedchanged",new AX_MDrawerItem(drawerItem),button,checked);

            }
        });
        return this;
    }

    public boolean IsChecked(){
        return getObject().isChecked();
    }
    /**
     * Has the same effect as WithChecked but returns nothing, so it pairs with IsChecked as a
     * plain setter.
     */
    public void setChecked(boolean checked){
        getObject().setChecked(checked);
    }
    public boolean IsToggleEnabled(){
        return getObject().isToggleEnabled();
    }
    public void setToggleEnabled(boolean enabled){
        getObject().setToggleEnabled(enabled);
    }
    /**
     * Registers the same callback as WithOnCheckedChangeListener, with the same event name and
     * arguments, but returns nothing, so it is called as a statement rather than chained.
     */
    public void SetOnCheckedChangeListener(final BA ba,String eventName){
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton button, boolean checked) {
                if(ba.subExists(ev+"_oncheckedchanged"))
                    ba.raiseEvent(this,ev+"_oncheckedchanged",new AX_MDrawerItem(drawerItem),button,checked);

            }
        });
    }

    /**
     * set a description for this item
     *
     * @param description
     * @return
     */
    public AX_MDToggleItem WithDescription(String description){
        getObject().withDescription(description);
        return this;
    }

    /**
     * Takes a string resource id instead of text; the numbered suffix keeps it apart from
     * WithDescription(String).
     */
    public AX_MDToggleItem WithDescription2(int descriptionRes){
        getObject().withDescription(descriptionRes);
        return this;
    }

    public AX_MDToggleItem WithDescriptionTextColor(int descriptionTextColor){
        getObject().withDescriptionTextColor(descriptionTextColor);
        return this;
    }

    /**
     * The Res variants take a color resource id, while the plain variants take a packed ARGB color
     * int.
     */
    public AX_MDToggleItem WithDescriptionTextColorRes(int descriptionTextColorRes){
        getObject().withDescriptionTextColorRes(descriptionTextColorRes);
        return this;
    }

    /**
     * Returns the library holder rather than a String, because the description may have been set
     * from text or from a resource id.
     */
    public StringHolder getDescription(){
        return getObject().getDescription();
    }

    public ColorHolder getDescriptionTextColor(){
        return getObject().getDescriptionTextColor();
    }

    /**
     * The four icon setters cover the library overloads: an ImageHolder here, a Drawable in
     * WithIcon2, a drawable resource id in WithIcon3 and an IIcon font glyph in WithIcon4. getIcon
     * returns the resulting ImageHolder.
     */
    public AX_MDToggleItem WithIcon(ImageHolder imageHolder) {
        getObject().withIcon(imageHolder);
        return this;
    }

    public AX_MDToggleItem WithIcon2(Drawable icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDToggleItem WithIcon3(int iconRes) {
        getObject().withIcon(iconRes);
        return this;
    }


    /**
     * Sets the icon shown while the item is selected, from a Drawable here or a resource id in
     * WithSelectedIcon2; getSelectedIcon reads it back.
     */
    public AX_MDToggleItem WithSelectedIcon(Drawable iconSelected){
        getObject().withSelectedIcon(iconSelected);
        return this;
    }


    public AX_MDToggleItem WithSelectedIcon2(int iconSelectedRes){
        getObject().withSelectedIcon(iconSelectedRes);
        return this;
    }


    public AX_MDToggleItem WithIcon4(IIcon icon){
        getObject().withIcon(icon);
        return this;
    }

    /**
     * The name can be set from a ready StringHolder, from plain text (WithName2) or from a string
     * resource id (WithName3).
     */
    public AX_MDToggleItem WithName(StringHolder name){
        getObject().withName(name);
        return this;
    }

    public AX_MDToggleItem WithName2(String name){
        getObject().withName(name);
        return this;
    }


    public AX_MDToggleItem WithName3(int nameRes){
        getObject().withName(nameRes);
        return this;
    }

    /**
     * defines the color which should be applied if this item is selected
     *
     * @param selectedColor
     * @return
     */
    public AX_MDToggleItem WithSelectedColor(int selectedColor) {
        getObject().withSelectedColor(selectedColor);
        return this;
    }

    /**
     * defines the color which should be applied if this item is selected
     *
     * @param selectedColorRes
     * @return
     */
    public AX_MDToggleItem WithSelectedColorRes(int selectedColorRes) {
        getObject().withSelectedColorRes(selectedColorRes);
        return this;
    }


    /**
     * defines the textColor of the text in this item
     *
     * @param textColor
     * @return
     */
    public AX_MDToggleItem WithTextColor(int textColor) {
        getObject().withTextColor(textColor);
        return this;
    }

    /**
     * defines the textColor of the text in this item
     *
     * @param textColorRes
     * @return
     */
    public AX_MDToggleItem WithTextColorRes(int textColorRes) {
        getObject().withTextColorRes(textColorRes);
        return this;
    }

    /**
     * defines the textColor which should be applied if this item is selected
     *
     * @param selectedTextColor
     * @return
     */
    public AX_MDToggleItem WithSelectedTextColor(int selectedTextColor) {
        getObject().withSelectedTextColor(selectedTextColor);
        return this;
    }

    /**
     * defines the textColor which should be applied if this item is selected
     *
     * @param selectedTextColorRes
     * @return
     */
    public AX_MDToggleItem WithSelectedTextColorRes(int selectedTextColorRes) {
        getObject().withSelectedTextColorRes(selectedTextColorRes);
        return this;
    }


    /**
     * defines the textColor which should be applied if this item is disabled
     *
     * @param disabledTextColor
     * @return
     */
    public AX_MDToggleItem WithDisabledTextColor(int disabledTextColor) {
        getObject().withDisabledTextColor(disabledTextColor);
        return this;
    }

    /**
     * defines the textColor which should be applied if this item is disabled
     *
     * @param disabledTextColorRes
     * @return
     */
    public AX_MDToggleItem WithDisabledTextColorRes(int disabledTextColorRes) {
        getObject().withDisabledTextColorRes(disabledTextColorRes);
        return this;
    }

    /**
     * defines the color of the icon
     *
     * @param iconColor
     * @return
     */
    public AX_MDToggleItem WithIconColor(int iconColor) {
        getObject().withIconColor(iconColor);
        return this;
    }

    /**
     * defines the color of the icon
     *
     * @param iconColorRes
     * @return
     */
    public AX_MDToggleItem WithIconColorRes(int iconColorRes) {
        getObject().withIconColorRes(iconColorRes);
        return this;
    }

    /**
     * defines the color of the selected icon
     *
     * @param selectedIconColor
     * @return
     */
    public AX_MDToggleItem WithSelectedIconColor(int selectedIconColor) {
        getObject().withSelectedIconColor(selectedIconColor);
        return this;
    }

    /**
     * defines the color of the selected icon
     *
     * @param selectedIconColorRes
     * @return
     */
    public AX_MDToggleItem WithSelectedIconColorRes(int selectedIconColorRes) {
        getObject().withSelectedIconColorRes(selectedIconColorRes);
        return this;
    }

    /**
     * defines the color of the disabled icon
     *
     * @param disabledIconColor
     * @return
     */
    public AX_MDToggleItem WithDisabledIconColor(int disabledIconColor) {
        getObject().withDisabledIconColor(disabledIconColor);
        return this;
    }

    /**
     * defines the color of the disabled icon
     *
     * @param disabledIconColorRes
     * @return
     */
    public AX_MDToggleItem WithDisabledIconColorRes(int disabledIconColorRes) {
        getObject().withDisabledIconColorRes(disabledIconColorRes);
        return this;
    }

    /**
     * defines if we want to tint our icon
     *
     * @param iconTinted
     * @return
     */
    public AX_MDToggleItem WithIconTintingEnabled(boolean iconTinted) {
        getObject().withIconTintingEnabled(iconTinted);
        return this;
    }

    /**
     * defines the typeface which will be used to display texts
     *
     * @param typeface
     * @return
     */
    public AX_MDToggleItem WithTypeface(Typeface typeface){
        getObject().withTypeface(typeface);
        return this;
    }

    public AX_MDToggleItem WithLevel(int level){
        getObject().withLevel(level);
        return this;
    }

    /**
     * Like the other color getters, this returns the library ColorHolder rather than an int,
     * whichever of the int or Res setter filled it.
     */
    public ColorHolder getSelectedColor(){
        return getObject().getSelectedColor();
    }
    public ColorHolder getTextColor(){
        return getObject().getTextColor();
    }

    public ColorHolder getSelectedTextColor(){
        return getObject().getSelectedTextColor();
    }

    public ColorHolder getDisabledTextColor(){
        return getObject().getDisabledTextColor();
    }
    public boolean IsIconTinted(){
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

    public Typeface getTypeface(){
        return getObject().getTypeface();
    }

    public int getLevel(){
        return getObject().getLevel();
    }

    /**
     * Stored on the wrapped item; getIdentifier returns the same long.
     */
    public AX_MDToggleItem WithIdentifier(long identifier) {
        getObject().withIdentifier(identifier);
        return this;
    }
    public long getIdentifier() {
        return getObject().getIdentifier();
    }

    /**
     * The tag can be any object and is read back as given. AX_MDrawerItem.getTag reads the same
     * value when this item comes back through an event, because both wrappers hold the same
     * library object.
     */
    public AX_MDToggleItem WithTag(Object tag) {
        getObject().withTag(tag);
        return this;
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public AX_MDToggleItem WithEnabled(boolean enabled) {
        getObject().withEnabled(enabled);
        return this;
    }

    public boolean IsEnabled() {
        return getObject().isEnabled();
    }

    /**
     * Sets the selected flag directly; IsSelected reads it back.
     */
    public AX_MDToggleItem WithSetSelected(boolean selected) {
        getObject().withSetSelected(selected);
        return this;
    }

    public boolean IsSelected() {
        return getObject().isSelected();
    }

    public AX_MDToggleItem WithSelectable(boolean selectable) {
        getObject().withSelectable(selectable);
        return this;
    }

    public boolean IsSelectable() {
        return getObject().isSelectable();
    }

    public AX_MDToggleItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated) {
        getObject().withSelectedBackgroundAnimated(selectedBackgroundAnimated);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated() {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Raises prefix_onitemclick with the clicked view, its position and the wrapped item. For a
     * prefix of "Menu", the sub name is "menu_onitemclick".
     */
    public AX_MDToggleItem WithOnDrawerItemClickListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // the event sub's result decides whether the click is consumed
                if(ba.subExists(ev+"_onitemclick")){
                    // raiseEvent hands back whatever the sub returned. A non-null result must be a
                    // Boolean, or the cast below throws ClassCastException.
                    Object o = ba.raiseEvent(this,ev+"_onitemclick",view,position,new AX_MDrawerItem(drawerItem));
                    if(o!=null)
                        return (Boolean)o;
                }
                // Reached when no sub exists or the sub returned null, so in those cases the click
                // is reported as not consumed.
                return false;
            }
        });
        return this;
    }

    /**
     * Raises prefix_onbindview each time the library calls back after binding, passing the wrapped
     * item and its View so B4A code can adjust the row.
     */
    public AX_MDToggleItem WithPostOnBindViewListener(final BA ba,String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem drawerItem, View view) {
                if(ba.subExists(ev+"_onbindview")){
                    ba.raiseEvent(this,ev+"_onbindview",new AX_MDrawerItem(drawerItem),view);
                }
            }
        });
        return this;
    }

    /**
     * Returns the raw library parent, unlike AX_MDrawerItem.getParent, which wraps it again.
     */
    public IDrawerItem getParent(){
        return getObject().getParent();
    }

    public AX_MDToggleItem WithParent(IDrawerItem parent) {
        getObject().withParent(parent);
        return this;
    }

    /**
     * Accepts a List; WithSubItems2 takes the same items as varargs, and both forward them
     * unchanged.
     */
    public AX_MDToggleItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public AX_MDToggleItem WithSubItems2(IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }


    /**
     * The list holds library items, not wrappers, so B4A code must wrap an element before using
     * wrapper members on it.
     */
    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    /**
     * sets the currently defined subItems visible!
     *
     * @param isExpanded true if the subItems are shown
     * @return
     */
    public AX_MDToggleItem WithIsExpanded(boolean isExpanded) {
        // Sets the expanded flag on the library item; IsExpanded reads it back.
        getObject().withIsExpanded(isExpanded);
        return this;
    }


    public boolean IsExpanded() {
        return getObject().isExpanded();
    }

    /**
     * Only reads the auto-expand flag; nothing in this wrapper sets it.
     */
    public boolean IsAutoExpanding(){
        return getObject().isAutoExpanding();
    }
}
