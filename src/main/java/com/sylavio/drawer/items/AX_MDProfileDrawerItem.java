/*
 * Wraps a material drawer profile entry so B4A code can create and configure it through chained
 * calls. Initialize creates the underlying item and must run before any other method, because each
 * of them works on the object it set. With methods forward one setting and return this wrapper,
 * and the getters return the library's holder objects. Click and post-bind listeners are bridged
 * to B4A events named from a caller prefix, and the parent and sub-item methods let entries nest.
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
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

@BA.ShortName("AX_MDProfileDrawerItem")
public class AX_MDProfileDrawerItem extends AbsObjectWrapper<ProfileDrawerItem> {

    /**
     * Replaces any earlier wrapped item with a fresh default one, which drops all previous
     * settings, and returns this for chaining.
     */
    public AX_MDProfileDrawerItem Initialize()
    {
        setObject(new ProfileDrawerItem());
        return this;
    }

    /**
     * All four icon setters call the library's withIcon: WithIcon with a Drawable, WithIcon2 with
     * a Bitmap, WithIcon3 with a URL string and WithIcon4 with an IIcon glyph. They are numbered
     * because B4A cannot choose between overloads.
     */
    public AX_MDProfileDrawerItem WithIcon(Drawable icon)
    {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDProfileDrawerItem WithIcon2(Bitmap icon)
    {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDProfileDrawerItem WithIcon3(String url)
    {
        getObject().withIcon(url);
        return this;
    }

    public AX_MDProfileDrawerItem WithIcon4(IIcon icon)
    {
        getObject().withIcon(icon);
        return this;
    }

    /**
     * The name is accepted as any CharSequence, while the email is a plain String; both are read
     * back as StringHolder objects through getName and getEmail.
     */
    public AX_MDProfileDrawerItem WithName(CharSequence name)
    {
        getObject().withName(name);
        return this;
    }

    public AX_MDProfileDrawerItem WithEmail(String email)
    {
        getObject().withEmail(email);
        return this;
    }

    /**
     * Sets the flag that isNameShown reports.
     */
    public AX_MDProfileDrawerItem WithNameShown(boolean nameShown)
    {
        getObject().withNameShown(nameShown);
        return this;
    }

    public AX_MDProfileDrawerItem WithSelectedColor(int selectedColor)
    {
        getObject().withSelectedColor(selectedColor);
        return this;
    }

    /**
     * These color setters take color values only; unlike the primary entry wrapper, this wrapper
     * has no resource-id variants.
     */
    public AX_MDProfileDrawerItem WithTextColor(int textColor)
    {
        getObject().withTextColor( textColor);
        return this;
    }

    public AX_MDProfileDrawerItem WithSelectedTextColor(int selectedTextColor)
    {
        getObject().withSelectedTextColor( selectedTextColor);
        return this;
    }

    public AX_MDProfileDrawerItem WithDisabledTextColor(int disabledTextColor)
    {
        getObject().withDisabledTextColor(disabledTextColor);
        return this;
    }

    public AX_MDProfileDrawerItem WithTypeface(Typeface typeface)
    {
        getObject().withTypeface( typeface);
        return this;
    }

    public boolean isNameShown()
    {
        return getObject().isNameShown();
    }

    public ColorHolder getSelectedColor()
    {
        return getObject().getSelectedColor();
    }

    public ColorHolder getTextColor()
    {
        return getObject().getTextColor();
    }


    public ColorHolder getSelectedTextColor()
    {
        return getObject().getSelectedTextColor();
    }

    public ColorHolder getDisabledTextColor()
    {
        return getObject().getDisabledTextColor();
    }


    public Typeface getTypeface()
    {
        return getObject().getTypeface();
    }
    public ImageHolder getIcon()
    {
        return getObject().getIcon();
    }


    public StringHolder getName()
    {
        return getObject().getName();
    }


    public StringHolder getEmail()
    {
        return getObject().getEmail();
    }

    /**
     * The identifier is a caller-chosen long with no uniqueness check here.
     */
    public AX_MDProfileDrawerItem WithIdentifier(long identifier)
    {
        getObject().withIdentifier(identifier);
        return this;
    }

    public long getIdentifier()
    {
        return getObject().getIdentifier();
    }

    public AX_MDProfileDrawerItem WithTag(Object tag)
    {
        getObject().withTag(tag);
        return this;
    }

    public Object getTag()
    {
        return getObject().getTag();
    }

    public AX_MDProfileDrawerItem WithEnabled(boolean enabled)
    {
        getObject().withEnabled( enabled);
        return this;
    }

    public boolean IsEnabled()
    {
        return getObject().isEnabled();
    }

    /**
     * Sets the selected state that IsSelected reports, which is separate from the selectable flag
     * set by WithSelectable.
     */
    public AX_MDProfileDrawerItem WithSetSelected(boolean selected)
    {
        getObject().withSetSelected( selected);
        return this;
    }

    public boolean IsSelected()
    {
        return getObject().isSelected();
    }

    public AX_MDProfileDrawerItem WithSelectable(boolean selectable)
    {
        getObject().withSelectable( selectable);
        return this;
    }

    public boolean IsSelectable()
    {
        return getObject().isSelectable();
    }

    public AX_MDProfileDrawerItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated)
    {
        getObject().withSelectedBackgroundAnimated( selectedBackgroundAnimated);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated()
    {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Bridges clicks to a B4A sub named from the prefix lower-cased with BA.cul, so "Nav" looks
     * for nav_onitemclick.
     */
    public AX_MDProfileDrawerItem WithOnDrawerItemClickListener(final BA ba, String eventName){
        final String ev=eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener(){
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // If the sub is missing, nothing is raised and the click reports false.
                if (ba.subExists(ev + "_onitemclick")) {
                    Object o=ba.raiseEvent(this,ev + "_onitemclick" ,view,position , new AX_MDrawerItem(drawerItem));
                    // A null result from raiseEvent leaves the result as false; otherwise the
                    // sub's value is unboxed to a boolean and returned to the drawer library.
                    if (o!=null)
                        return (boolean)o;
                }
                return false;
            }
        });
        return this;
    }

    /**
     * Uses the same naming with the suffix _onbindview, and passes the sub the item wrapped in
     * AX_MDrawerItem together with the bound view.
     */
    public AX_MDProfileDrawerItem WithPostOnBindViewListener(final BA ba, String eventName){
        final String ev=eventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem iDrawerItem, View view) {
                if (ba.subExists(ev + "_onbindview")) {
                    ba.raiseEvent(this,ev + "_onbindview" , new AX_MDrawerItem(iDrawerItem),view);
                }
            }
        });
        return this;
    }

    public IDrawerItem getParent()
    {
        return getObject().getParent();
    }

    /**
     * Setting the parent here makes no matching sub-item call, and WithSubItems makes no parent
     * call either.
     */
    public AX_MDProfileDrawerItem WithParent(IDrawerItem drawerItem)
    {
        getObject().withParent( drawerItem);
        return this;
    }

    public AX_MDProfileDrawerItem WithSubItems(List<IDrawerItem> items)
    {
        getObject().withSubItems( items);
        return this;
    }

    /**
     * The varargs form lets B4A pass the sub-items as an array, and the List form passes a list;
     * both reach withSubItems.
     */
    public AX_MDProfileDrawerItem WithSubItems2(IDrawerItem... items)
    {
        getObject().withSubItems( items);
        return this;
    }

    public List<IDrawerItem> getSubItems()
    {
        return getObject().getSubItems();
    }

    /**
     * Sets the expanded flag that IsExpanded reports; IsAutoExpanding has no setter in this
     * wrapper.
     */
    public AX_MDProfileDrawerItem WithIsExpanded(boolean expanded)
    {
        getObject().withIsExpanded( expanded);
        return this;
    }

    public boolean IsExpanded()
    {
        return getObject().isExpanded();
    }

    public boolean IsAutoExpanding()
    {
        return getObject().isAutoExpanding();
    }

}
