/*
 * Wraps one material drawer primary entry so B4A code can build and inspect it through chained
 * calls. Initialize must run first, because it creates the underlying item that every other method
 * reads or changes through getObject. Each With method forwards one setting to that item and
 * returns this wrapper, so settings chain in any order, and the getters hand back the library's
 * own holder objects. The two listener methods turn drawer callbacks into B4A events named from a
 * caller-supplied prefix. The parent and sub-item methods let entries be nested.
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
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

/**
 * ShortName sets the type name that B4A code uses for this wrapper.
 */
@BA.ShortName("AX_MDPrimaryItem")
public class AX_MDPrimaryItem extends AbsObjectWrapper<PrimaryDrawerItem> {
    /**
     * Replaces any previously wrapped item with a fresh default one, so calling it again drops all
     * earlier settings. It returns this so the With calls can chain straight on.
     */
    public AX_MDPrimaryItem Initialize()
    {
        setObject(new PrimaryDrawerItem());
        return this;
    }

    /**
     * B4A calls cannot choose between overloads by argument type, so each library overload gets
     * its own numbered name here; this one takes a prepared StringHolder.
     */
    public AX_MDPrimaryItem WithBadge(StringHolder stringHolder)
    {
        getObject().withBadge( stringHolder);
        return this;
    }

    /**
     * Passes plain text to the library's String overload instead of a holder.
     */
    public AX_MDPrimaryItem WithBadge2(String badge)
    {
        getObject().withBadge( badge);
        return this;
    }
    public AX_MDPrimaryItem WithBadgeStyle(BadgeStyle badgeStyle)
    {
        getObject().withBadgeStyle( badgeStyle);
        return this;
    }

    public StringHolder getBadge()
    {
        return getObject().getBadge();
    }

    /**
     * Builds a new AX_BadgeStyleWrapper on every call and initializes it with the item's current
     * badge style, so two calls give two distinct wrapper objects.
     */
    public AX_BadgeStyleWrapper getBadgeStyle()
    {
        AX_BadgeStyleWrapper b= new AX_BadgeStyleWrapper();
        b.Initialize4(getObject().getBadgeStyle());
        return b;
    }

    public AX_MDPrimaryItem WithDescription(String description) {
        getObject().withDescription(description);
        return this;
    }

    /**
     * Both arguments here are ints, so the method chosen decides how the number is read: this one
     * passes it as a string resource id, not as text.
     */
    public AX_MDPrimaryItem WithDescription2(int descriptionRes) {
        getObject().withDescription(descriptionRes);
        return this;
    }
    public AX_MDPrimaryItem WithDescriptionTextColor(int descriptionColor) {
        getObject().withDescriptionTextColor(descriptionColor);
        return this;
    }

    /**
     * Takes a color resource id, while WithDescriptionTextColor takes the color value itself;
     * passing one kind of int to the other method gives the wrong color.
     */
    public AX_MDPrimaryItem WithDescriptionTextColorRes(int descriptionColorRes) {
        getObject().withDescriptionTextColorRes(descriptionColorRes);
        return this;
    }

    public StringHolder getDescription()
    {
        return getObject().getDescription();
    }

    public ColorHolder getDescriptionTextColor()
    {
        return getObject().getDescriptionTextColor();
    }

    /**
     * All four icon setters call the library's withIcon: WithIcon with an ImageHolder, WithIcon2
     * with a Drawable, WithIcon3 with a drawable resource id and WithIcon4 with an IIcon glyph.
     */
    public AX_MDPrimaryItem WithIcon(ImageHolder imageHolder)
    {
        getObject().withIcon(imageHolder);
        return this;
    }

    public AX_MDPrimaryItem WithIcon2(Drawable drawable)
    {
        getObject().withIcon(drawable);
        return this;
    }

    public AX_MDPrimaryItem WithIcon3(int drawableRes)
    {
        getObject().withIcon(drawableRes);
        return this;
    }

    /**
     * The selected-state icon is set apart from the normal icon, and getSelectedIcon reads it
     * back; the Drawable and resource-id forms mirror WithIcon2 and WithIcon3.
     */
    public AX_MDPrimaryItem WithSelectedIcon(Drawable drawable)
    {
        getObject().withSelectedIcon(drawable);
        return this;
    }

    public AX_MDPrimaryItem WithSelectedIcon2(int drawableRes)
    {
        getObject().withSelectedIcon(drawableRes);
        return this;
    }

    public AX_MDPrimaryItem WithIcon4(IIcon icon)
    {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDPrimaryItem WithName(StringHolder name)
    {
        getObject().withName(name);
        return this;
    }

    public AX_MDPrimaryItem WithName2(String name)
    {
        getObject().withName(name);
        return this;
    }

    public AX_MDPrimaryItem WithName3(int nameRes)
    {
        getObject().withName(nameRes);
        return this;
    }

    /**
     * Each color setting comes in pairs: the plain method takes a color value, and the Res method
     * takes a color resource id for the same setting.
     */
    public AX_MDPrimaryItem WithSelectedColor(int selectedColor)
    {
        getObject().withSelectedColor( selectedColor);
        return this;
    }

    public AX_MDPrimaryItem WithSelectedColorRes(int selectedColorRes)
    {
        getObject().withSelectedColorRes(selectedColorRes);
        return this;
    }

    public AX_MDPrimaryItem WithTextColor(int textColor)
    {
        getObject().withTextColor(textColor);
        return this;
    }

    public AX_MDPrimaryItem WithTextColorRes(int textColorRes)
    {
        getObject().withTextColorRes(textColorRes);
        return this;
    }

    public AX_MDPrimaryItem WithSelectedTextColor(int selectedTextColor)
    {
        getObject().withSelectedTextColor( selectedTextColor);
        return this;
    }

    public AX_MDPrimaryItem WithSelectedTextColorRes(int selectedTextColorRes)
    {
        getObject().withSelectedTextColorRes( selectedTextColorRes);
        return this;
    }

    public AX_MDPrimaryItem WithDisabledTextColor(int disabledTextColor)
    {
        getObject().withDisabledTextColor( disabledTextColor);
        return this;
    }

    public AX_MDPrimaryItem WithDisabledTextColorRes(int disabledTextColorRes)
    {
        getObject().withDisabledTextColorRes( disabledTextColorRes);
        return this;
    }

    public AX_MDPrimaryItem WithIconColor(int iconColor)
    {
        getObject().withIconColor( iconColor);
        return this;
    }

    public AX_MDPrimaryItem WithIconColorRes(int iconColorRes)
    {
        getObject().withIconColorRes( iconColorRes);
        return this;
    }

    public AX_MDPrimaryItem WithSelectedIconColor(int selectedIconColor)
    {
        getObject().withSelectedIconColor( selectedIconColor);
        return this;
    }

    public AX_MDPrimaryItem WithSelectedIconColorRes(int selectedIconColorRes)
    {
        getObject().withSelectedIconColorRes( selectedIconColorRes);
        return this;
    }

    public AX_MDPrimaryItem WithDisabledIconColor(int disabledIconColor)
    {
        getObject().withDisabledIconColor( disabledIconColor);
        return this;
    }

    public AX_MDPrimaryItem WithDisabledIconColorRes(int disabledIconColorRes)
    {
        getObject().withDisabledIconColorRes( disabledIconColorRes);
        return this;
    }

    /**
     * The result can be read back through IsIconTinted.
     */
    public AX_MDPrimaryItem WithIconTintingEnabled(boolean iconTintingEnabled)
    {
        getObject().withIconTintingEnabled( iconTintingEnabled);
        return this;
    }

    public AX_MDPrimaryItem WithTypeface(Typeface typeface)
    {
        getObject().withTypeface( typeface);
        return this;
    }

    public AX_MDPrimaryItem WithLevel(int level)
    {
        getObject().withLevel( level);
        return this;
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

    public boolean IsIconTinted()
    {
        return getObject().isIconTinted();
    }

    public ImageHolder getIcon()
    {
        return getObject().getIcon();
    }

    public ImageHolder getSelectedIcon()
    {
        return getObject().getSelectedIcon();
    }

    public StringHolder getName()
    {
        return getObject().getName();
    }

    public ColorHolder getDisabledIconColor()
    {
        return getObject().getDisabledIconColor();
    }

    public ColorHolder getSelectedIconColor()
    {
        return getObject().getSelectedIconColor();
    }

    public ColorHolder getIconColor()
    {
        return getObject().getIconColor();
    }

    public Typeface getTypeface()
    {
        return getObject().getTypeface();
    }

    public int getLevel()
    {
        return getObject().getLevel();
    }

    /**
     * The identifier is a caller-chosen long; nothing in this wrapper checks that it is unique
     * among entries.
     */
    public AX_MDPrimaryItem WithIdentifier(long identifier)
    {
        getObject().withIdentifier(identifier);
        return this;
    }

    public long getIdentifier()
    {
        return getObject().getIdentifier();
    }

    /**
     * Any object may be stored as the tag, and getTag returns whatever the item holds.
     */
    public AX_MDPrimaryItem WithTag(Object tag)
    {
        getObject().withTag(tag);
        return this;
    }

    public Object getTag()
    {
        return getObject().getTag();
    }

    public AX_MDPrimaryItem WithEnabled(boolean enabled)
    {
        getObject().withEnabled( enabled);
        return this;
    }

    public boolean IsEnabled()
    {
        return getObject().isEnabled();
    }

    /**
     * Sets the selected state that IsSelected reports, which is a separate setting from the
     * selectable flag set by WithSelectable and read by IsSelectable.
     */
    public AX_MDPrimaryItem WithSetSelected(boolean selected)
    {
        getObject().withSetSelected( selected);
        return this;
    }

    public boolean IsSelected()
    {
        return getObject().isSelected();
    }

    public AX_MDPrimaryItem WithSelectable(boolean selectable)
    {
        getObject().withSelectable( selectable);
        return this;
    }

    public boolean IsSelectable()
    {
        return getObject().isSelectable();
    }

    public AX_MDPrimaryItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated)
    {
        getObject().withSelectedBackgroundAnimated( selectedBackgroundAnimated);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated()
    {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Bridges item clicks to a B4A sub. For eventName "Nav", the sub called is nav_onitemclick.
     */
    public AX_MDPrimaryItem WithOnDrawerItemClickListener(final BA ba, String eventName){
        // The prefix is lower-cased once with BA.cul, and the listener captures it, so each click
        // only builds the sub name by concatenation.
        final String ev=eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener(){
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // If no such sub exists, no event is raised and the click reports false.
                if (ba.subExists(ev + "_onitemclick")) {
                    // The sub receives the clicked view, its position and the clicked item wrapped
                    // in AX_MDrawerItem, and the listener itself is passed as the sender.
                    Object o=ba.raiseEvent(this,ev + "_onitemclick" ,view,position , new AX_MDrawerItem(drawerItem));
                    // If raiseEvent gives null, the click falls through to false; otherwise the
                    // result is unboxed as a boolean and returned to the drawer library as the
                    // listener's result.
                    if (o!=null)
                        return (boolean)o;
                }
                return false;
            }
        });
        return this;
    }

    /**
     * Uses the same naming scheme as the click listener with the suffix _onbindview, so prefix
     * "Nav" runs nav_onbindview from the library's post-bind callback with the wrapped item and
     * its view.
     */
    public AX_MDPrimaryItem WithPostOnBindViewListener(final BA ba, String eventName){
        final String ev=eventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem iDrawerItem, View view) {
                // A missing sub makes the callback do nothing, and any value the sub returns is
                // discarded because the callback is void.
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
     * WithParent and WithSubItems are separate calls here, and this wrapper makes no call that
     * links the two directions.
     */
    public AX_MDPrimaryItem WithParent(IDrawerItem drawerItem)
    {
        getObject().withParent( drawerItem);
        return this;
    }

    /**
     * The List form and the varargs form both go to the library's withSubItems, and WithSubItems2
     * lets B4A pass the items as an array.
     */
    public AX_MDPrimaryItem WithSubItems(List<IDrawerItem> items)
    {
        getObject().withSubItems( items);
        return this;
    }

    public AX_MDPrimaryItem WithSubItems2(IDrawerItem... items)
    {
        getObject().withSubItems( items);
        return this;
    }

    public List<IDrawerItem> getSubItems()
    {
        return getObject().getSubItems();
    }

    /**
     * Sets the expanded flag that IsExpanded reports; IsAutoExpanding has no matching setter in
     * this wrapper.
     */
    public AX_MDPrimaryItem WithIsExpanded(boolean expanded)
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
