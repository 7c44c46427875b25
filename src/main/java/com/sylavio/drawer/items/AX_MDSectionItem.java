/*
 * Wraps a MaterialDrawer SectionDrawerItem for B4A code, exposing its name, divider, text color,
 * typeface and the common drawer-item settings. Initialize must run first, because every other
 * member forwards through getObject() to the item it creates. The With… methods return the wrapper
 * for chaining. The click and post-bind listeners raise B4A events named from the lower-cased
 * EventName plus _onitemclick or _onbindview, and only when that sub exists.
 */
package com.sylavio.drawer.items;

import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

@BA.ShortName("AX_MDSectionItem")
public class AX_MDSectionItem extends  AbsObjectWrapper<SectionDrawerItem> {

    /**
     * Each call replaces the wrapped item with a new one, dropping settings made before.
     */
    public AX_MDSectionItem Initialize(){
        setObject(new SectionDrawerItem());
        return this;
    }

    /**
     * The numbering is the reverse of AX_MDSecondaryToggleItem: here WithName takes plain text and
     * WithName2 a StringHolder.
     */
    public AX_MDSectionItem WithName2(StringHolder name){
        getObject().withName(name);
        return this;
    }
    public AX_MDSectionItem WithName(String name){
        getObject().withName(name);
        return this;
    }

    /**
     * HasDivider reads back the flag set here.
     */
    public AX_MDSectionItem WithDivider(boolean divider){
        getObject().withDivider(divider);
        return this;
    }

    /**
     * Only a plain color int is accepted here; this wrapper has no resource-id variant.
     */
    public AX_MDSectionItem WithTextColor(int textColor){
        getObject().withTextColor(textColor);
        return this;
    }

    public AX_MDSectionItem WithTypeface(Typeface typeface){
        getObject().withTypeface(typeface);
        return this;
    }

    public boolean HasDivider(){
        return getObject().hasDivider();
    }

    public ColorHolder getTextColor(){
        return getObject().getTextColor();
    }

    public StringHolder getName(){
        return getObject().getName();
    }

    public Typeface getTypeface(){
        return getObject().getTypeface();
    }

    /**
     * The identifier is a long, so B4A code must pass a Long value when calling this.
     */
    public AX_MDSectionItem WithIdentifier(long identifier){
        getObject().withIdentifier(identifier);
        return this;
    }
    public long getIdentifier(){
        return getObject().getIdentifier();
    }

    public AX_MDSectionItem WithTag(Object tag){
        getObject().withTag(tag);
        return this;
    }
    public Object getTag(){
        return getObject().getTag();
    }

    public AX_MDSectionItem WithEnabled(boolean enabled){
        getObject().withEnabled(enabled);
        return this;
    }
    public boolean IsEnabled(){
        return getObject().isEnabled();
    }

    public AX_MDSectionItem WithSetSelected(boolean selected){
        getObject().withSetSelected(selected);
        return this;
    }
    public boolean IsSelected(){
        return getObject().isSelected();
    }

    public AX_MDSectionItem WithSelectable(boolean selectable){
        getObject().withSelectable(selectable);
        return this;
    }
    public boolean IsSelectable(){
        return getObject().isSelectable();
    }

    public AX_MDSectionItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated){
        getObject().withSelectedBackgroundAnimated(selectedBackgroundAnimated);
        return this;
    }
    public boolean IsSelectedBackgroundAnimated(){
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * The click result is the Boolean returned by the B4A sub, or false when the sub is missing.
     * For example, EventName "Header" looks for header_onitemclick with the View, the position and
     * the wrapped item.
     */
    public AX_MDSectionItem WithOnDrawerItemClickListener(final BA ba, String EventName){
        final String ev = EventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem iDrawerItem) {
                Object obj;
                if (ba.subExists(ev + "_onitemclick")){
                    obj = ba.raiseEvent(this,ev + "_onitemclick",
                            view, position,
                            new AX_MDrawerItem(iDrawerItem));
                    // A null return from the sub is treated as false instead of being cast.
                    if (obj != null) return (Boolean) obj;
                }
                return false;
            }
        });
        return this;
    }

    /**
     * After the view is bound, this raises <prefix>_onbindview with the wrapped item and the View,
     * provided that sub exists.
     */
    public AX_MDSectionItem WithPostOnBindViewListener(final BA ba, String EventName){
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
     * This returns the raw IDrawerItem, not an AX_MDrawerItem wrapper.
     */
    public IDrawerItem getParent(){
        return getObject().getParent();
    }

    public AX_MDSectionItem WithParent(IDrawerItem parent){
        getObject().withParent(parent);
        return this;
    }

    /**
     * WithSubItems takes a List and WithSubItems2 takes varargs; both go to the library's
     * withSubItems.
     */
    public AX_MDSectionItem WithSubItems(List<IDrawerItem> subItems){
        getObject().withSubItems(subItems);
        return this;
    }

    public AX_MDSectionItem WithSubItems2(IDrawerItem ... subItems){
        getObject().withSubItems(subItems);
        return this;
    }

    public List<IDrawerItem> getSubItems(){
        return getObject().getSubItems();
    }

    public AX_MDSectionItem WithIsExpanded(boolean expanded){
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
