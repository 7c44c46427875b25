/*
 * Wraps a MaterialDrawer SecondaryToggleDrawerItem so B4A code can build and query a drawer entry
 * that carries an on/off toggle. Initialize creates the item, and every other member forwards to
 * it through getObject(), so Initialize must run before anything else. The With… methods return
 * the wrapper itself so setup calls can be chained, while the get, Is and set members read or
 * change the same underlying item. The listener methods turn library callbacks into B4A events
 * whose names are built from a lower-cased prefix plus a fixed suffix, and an event is raised only
 * when the matching sub exists.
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
import com.mikepenz.materialdrawer.model.SecondaryToggleDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

@BA.ShortName("AX_MDSecondaryToggleItem")
public class AX_MDSecondaryToggleItem extends  AbsObjectWrapper<SecondaryToggleDrawerItem> {

    /**
     * Each call creates a new item, so calling Initialize again leaves the wrapper pointing at a
     * fresh item without any earlier settings.
     */
    public AX_MDSecondaryToggleItem Initialize(){
        setObject(new SecondaryToggleDrawerItem());
        return this;
    }

    public AX_MDSecondaryToggleItem WithChecked(boolean checked){
        getObject().withChecked(checked);
        return this;
    }

    public AX_MDSecondaryToggleItem WithToggleEnabled(boolean ToggleEnabled){
        getObject().withToggleEnabled(ToggleEnabled);
        return this;
    }

    /**
     * EventName is lower-cased once, with BA.cul, when the listener is registered. For example,
     * "Toggle1" makes every callback look for toggle1_oncheckedchanged.
     */
    public AX_MDSecondaryToggleItem WithOnCheckedChangeListener(final BA ba, String EventName){
        final String ev = EventName.toLowerCase(BA.cul);
        getObject().withOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton checkView, boolean checkedValue) {
                // The sub is looked up on each toggle change, and nothing is raised if it is
                // missing. The arguments are the item wrapped in a new AX_MDrawerItem, the
                // CompoundButton that changed and the new checked value; the sender is this
                // anonymous listener, not the wrapper.
                if (ba.subExists(ev + "_oncheckedchanged")){
                    ba.raiseEvent(this,ev + "_oncheckedchanged",
                            new AX_MDrawerItem(drawerItem),
                            checkView,checkedValue);
                }
            }
        });
        return this;
    }

    public boolean IsChecked(){
        return getObject().isChecked();
    }
    /**
     * This is the non-chaining counterpart of WithChecked and returns nothing.
     */
    public void setChecked(boolean Checked){
        getObject().setChecked(Checked);
    }
    public boolean IsToggleEnabled(){
        return getObject().isToggleEnabled();
    }
    public void setToggleEnabled(boolean ToggleEnabled){
        getObject().setToggleEnabled(ToggleEnabled);
    }

    /**
     * The event wiring and naming are the same as in WithOnCheckedChangeListener, but this goes
     * through the library's setter and returns nothing, so it cannot end a chain.
     */
    public void SetOnCheckedChangeListener(final BA ba, String EventName){
        final String ev = EventName.toLowerCase(BA.cul);
        getObject().setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton checkView, boolean checkedValue) {
                if (ba.subExists(ev + "_oncheckedchanged")){
                    ba.raiseEvent(this,ev + "_oncheckedchanged",
                            new AX_MDrawerItem(drawerItem),
                            checkView,checkedValue);
                }
            }
        });
    }

    public AX_MDSecondaryToggleItem WithDescription(String description){
        getObject().withDescription(description);
        return this;
    }

    /**
     * This takes an Android string resource id instead of text, and sets the same description
     * field as WithDescription.
     */
    public AX_MDSecondaryToggleItem WithDescription2(int descriptionRes){
        getObject().withDescription(descriptionRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithDescriptionTextColor(int descriptionTextColor){
        getObject().withDescriptionTextColor(descriptionTextColor);
        return this;
    }

    /**
     * Each Res variant takes a color resource id, while its plain counterpart takes a color int
     * directly.
     */
    public AX_MDSecondaryToggleItem WithDescriptionTextColorRes(int descriptionTextColorRes){
        getObject().withDescriptionTextColorRes(descriptionTextColorRes);
        return this;
    }

    public StringHolder getDescription(){
        return getObject().getDescription();
    }
    public ColorHolder getDescriptionTextColor(){
        return getObject().getDescriptionTextColor();
    }

    /**
     * WithIcon through WithIcon4 each pass a different icon source to the library's withIcon: a
     * holder, a Drawable, a resource id or an IIcon.
     */
    public AX_MDSecondaryToggleItem WithIcon(ImageHolder icon){
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDSecondaryToggleItem WithIcon2(Drawable icon){
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDSecondaryToggleItem WithIcon3(int iconRes){
        getObject().withIcon(iconRes);
        return this;
    }

    /**
     * The selected icon is stored separately from the normal icon set by the WithIcon variants.
     */
    public AX_MDSecondaryToggleItem WithSelectedIcon(Drawable selectedIcon){
        getObject().withSelectedIcon(selectedIcon);
        return this;
    }

    public AX_MDSecondaryToggleItem WithSelectedIcon2(int selectedIconRes){
        getObject().withSelectedIcon(selectedIconRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithIcon4(IIcon icon){
        getObject().withIcon(icon);
        return this;
    }

    /**
     * WithName to WithName3 take a StringHolder, plain text or a string resource id respectively,
     * and all set the same name.
     */
    public AX_MDSecondaryToggleItem WithName(StringHolder name){
        getObject().withName(name);
        return this;
    }
    public AX_MDSecondaryToggleItem WithName2(String name){
        getObject().withName(name);
        return this;
    }

    public AX_MDSecondaryToggleItem WithName3(int nameRes){
        getObject().withName(nameRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithSelectedColor(int selectedColor){
        getObject().withSelectedColor(selectedColor);
        return this;
    }

    public AX_MDSecondaryToggleItem WithSelectedColorRes(int selectedColorRes){
        getObject().withSelectedColorRes(selectedColorRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithTextColor(int textColor){
        getObject().withTextColor(textColor);
        return this;
    }

    public AX_MDSecondaryToggleItem WithTextColorRes(int textColorRes){
        getObject().withTextColorRes(textColorRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithSelectedTextColor(int selectedTextColor){
        getObject().withSelectedTextColor(selectedTextColor);
        return this;
    }

    public AX_MDSecondaryToggleItem WithSelectedTextColorRes(int selectedTextColorRes){
        getObject().withSelectedTextColorRes(selectedTextColorRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithDisabledTextColor(int disabledTextColor){
        getObject().withDisabledTextColor(disabledTextColor);
        return this;
    }

    public AX_MDSecondaryToggleItem WithDisabledTextColorRes(int disabledTextColorRes){
        getObject().withDisabledTextColorRes(disabledTextColorRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithIconColor(int iconColor){
        getObject().withIconColor(iconColor);
        return this;
    }

    public AX_MDSecondaryToggleItem WithIconColorRes(int iconColorRes){
        getObject().withIconColorRes(iconColorRes);
        return this;
    }
    public AX_MDSecondaryToggleItem WithSelectedIconColor(int selectedIconColor){
        getObject().withSelectedIconColor(selectedIconColor);
        return this;
    }
    public AX_MDSecondaryToggleItem WithSelectedIconColorRes(int selectedIconColorRes){
        getObject().withSelectedIconColorRes(selectedIconColorRes);
        return this;
    }
    public AX_MDSecondaryToggleItem WithDisabledIconColor(int disabledIconColor){
        getObject().withDisabledIconColor(disabledIconColor);
        return this;
    }
    public AX_MDSecondaryToggleItem WithDisabledIconColorRes(int disabledIconColorRes){
        getObject().withDisabledIconColorRes(disabledIconColorRes);
        return this;
    }

    public AX_MDSecondaryToggleItem WithIconTintingEnabled(boolean iconTintingEnabled){
        getObject().withIconTintingEnabled(iconTintingEnabled);
        return this;
    }

    public AX_MDSecondaryToggleItem WithTypeface(Typeface typeface){
        getObject().withTypeface(typeface);
        return this;
    }

    public AX_MDSecondaryToggleItem WithLevel(int level){
        getObject().withLevel(level);
        return this;
    }

    /**
     * These getters return the library's ColorHolder, ImageHolder and StringHolder types as they
     * are, not B4A-friendly values.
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
     * The identifier is a long, so B4A code must pass a Long value when calling this.
     */
    public AX_MDSecondaryToggleItem WithIdentifier(long identifier){
        getObject().withIdentifier(identifier);
        return this;
    }
    public long getIdentifier(){
        return getObject().getIdentifier();
    }

    public AX_MDSecondaryToggleItem WithTag(Object tag){
        getObject().withTag(tag);
        return this;
    }
    public Object getTag(){
        return getObject().getTag();
    }

    public AX_MDSecondaryToggleItem WithEnabled(boolean enabled){
        getObject().withEnabled(enabled);
        return this;
    }
    public boolean IsEnabled(){
        return getObject().isEnabled();
    }

    /**
     * This sets the selected state on the item itself.
     */
    public AX_MDSecondaryToggleItem WithSetSelected(boolean selected){
        getObject().withSetSelected(selected);
        return this;
    }
    public boolean IsSelected(){
        return getObject().isSelected();
    }

    public AX_MDSecondaryToggleItem WithSelectable(boolean selectable){
        getObject().withSelectable(selectable);
        return this;
    }
    public boolean IsSelectable(){
        return getObject().isSelectable();
    }

    public AX_MDSecondaryToggleItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated){
        getObject().withSelectedBackgroundAnimated(selectedBackgroundAnimated);
        return this;
    }
    public boolean IsSelectedBackgroundAnimated(){
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * The click result is the Boolean returned by the B4A sub, or false when the sub is missing.
     * For example, with EventName "Menu" the sub menu_onitemclick receives the clicked View, its
     * position and the wrapped item.
     */
    public AX_MDSecondaryToggleItem WithOnDrawerItemClickListener(final BA ba, String EventName){
        final String ev = EventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem iDrawerItem) {
                Object obj;
                if (ba.subExists(ev + "_onitemclick")){
                    obj = ba.raiseEvent(this,ev + "_onitemclick",
                            view, position,
                            new AX_MDrawerItem(iDrawerItem));
                    // A null return from the sub falls through to false instead of being cast.
                    if (obj != null) return (Boolean) obj;
                }
                return false;
            }
        });
        return this;
    }

    /**
     * This event fires after the library binds the item's view. It raises <prefix>_onbindview with
     * the wrapped item and the bound View, so B4A code can adjust that view.
     */
    public AX_MDSecondaryToggleItem WithPostOnBindViewListener(final BA ba, String EventName){
        final String ev = EventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem iDrawerItem, View view) {
                if (ba.subExists(ev + "_onbindview")){
                    ba.raiseEvent(this,ev + "_onbindview",
                            new AX_MDrawerItem(iDrawerItem),view);
                }
            }
        });
        return this;
    }


    /**
     * This returns the raw IDrawerItem, unlike the event arguments, which are wrapped in
     * AX_MDrawerItem.
     */
    public IDrawerItem getParent(){
        return getObject().getParent();
    }

    public AX_MDSecondaryToggleItem WithParent(IDrawerItem parent){
        getObject().withParent(parent);
        return this;
    }

    /**
     * WithSubItems takes a List and WithSubItems2 takes varargs; both go to the library's
     * withSubItems.
     */
    public AX_MDSecondaryToggleItem WithSubItems(List<IDrawerItem> subItems){
        getObject().withSubItems(subItems);
        return this;
    }

    public AX_MDSecondaryToggleItem WithSubItems2(IDrawerItem ... subItems){
        getObject().withSubItems(subItems);
        return this;
    }

    public List<IDrawerItem> getSubItems(){
        return getObject().getSubItems();
    }

    /**
     * This only sets the expanded flag; IsExpanded reads it back.
     */
    public AX_MDSecondaryToggleItem WithIsExpanded(boolean expanded){
        getObject().withIsExpanded(expanded);
        return this;
    }

    public boolean IsExpanded(){
        return getObject().isExpanded();
    }

    public boolean IsAutoExpanding(){
        return getObject().isAutoExpanding();
    }

}
