/*
 * Wraps a material drawer SecondaryDrawerItem for B4A. Initialize creates and stores the item,
 * every other member works on it through getObject, and the With methods return the wrapper for
 * chaining. Many properties come in several forms: a plain color int or string, an Android
 * resource id, and sometimes a holder type. Each With method forwards to the library overload
 * matching its parameter. The badge style is the one value returned in a wrapper type rather than
 * as the library object, and the two listener methods raise B4A events named from a lower-cased
 * prefix.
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
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

/**
 * Exposed to B4A under the short name in the annotation, and holds nothing besides the wrapped
 * item.
 */
@BA.ShortName("AX_MDSecondaryItem")
public class AX_MDSecondaryItem extends AbsObjectWrapper<SecondaryDrawerItem> {
    /**
     * Creates a new item and replaces any item wrapped before, so properties set earlier through
     * this wrapper are lost after a second call.
     */
    public AX_MDSecondaryItem Initialize() {
        setObject(new SecondaryDrawerItem());
        return this;
    }

    public AX_MDSecondaryItem WithBadge(StringHolder badge) {
        getObject().withBadge(badge);
        return this;
    }

    /**
     * Passes plain text to the library's string overload, while WithBadge takes the text already
     * inside a StringHolder.
     */
    public AX_MDSecondaryItem WithBadge2(String content) {
        getObject().withBadge(content);
        return this;
    }

    /**
     * Takes the library's BadgeStyle directly, whereas getBadgeStyle returns it inside
     * AX_BadgeStyleWrapper, so writing and reading use different types.
     */
    public AX_MDSecondaryItem WithBadgeStyle(BadgeStyle badgeStyle) {
        getObject().withBadgeStyle(badgeStyle);
        return this;
    }

    public StringHolder getBadge() {
        return getObject().getBadge();
    }

    /**
     * Builds a new AX_BadgeStyleWrapper on every call and initializes it through Initialize4 with
     * the item's current style, so two calls return two distinct wrapper objects.
     */
    public AX_BadgeStyleWrapper getBadgeStyle() {
        AX_BadgeStyleWrapper wrapper = new AX_BadgeStyleWrapper();
        wrapper.Initialize4(getObject().getBadgeStyle());
        return wrapper;
    }

    public AX_MDSecondaryItem WithDescription(String description) {
        getObject().withDescription(description);
        return this;
    }

    /**
     * Takes a string resource id instead of the text itself; getDescription returns the
     * description as a StringHolder either way.
     */
    public AX_MDSecondaryItem WithDescription2(int descriptionRes) {
        getObject().withDescription(descriptionRes);
        return this;
    }

    public AX_MDSecondaryItem WithDescriptionTextColor(int descriptionTextColor) {
        getObject().withDescriptionTextColor(descriptionTextColor);
        return this;
    }

    /**
     * Res variants in this class take a color resource id, while the variants without Res take a
     * color int.
     */
    public AX_MDSecondaryItem WithDescriptionTextColorRes(int descriptionTextColorRes) {
        getObject().withDescriptionTextColorRes(descriptionTextColorRes);
        return this;
    }

    public StringHolder getDescription() {
        return getObject().getDescription();
    }

    public ColorHolder getDescriptionTextColor() {
        return getObject().getDescriptionTextColor();
    }

    /**
     * The icon can be given as an ImageHolder, a Drawable, a drawable resource id or an IIcon
     * (WithIcon4 below). Each forwards to the matching withIcon overload, and getIcon returns it
     * as an ImageHolder.
     */
    public AX_MDSecondaryItem WithIcon(ImageHolder icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDSecondaryItem WithIcon2(Drawable icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDSecondaryItem WithIcon3(int drawableRes) {
        getObject().withIcon(drawableRes);
        return this;
    }

    /**
     * The icon shown when the item is selected, given as a Drawable or, in WithSelectedIcon2, a
     * resource id; getSelectedIcon returns it as an ImageHolder.
     */
    public AX_MDSecondaryItem WithSelectedIcon(Drawable icon) {
        getObject().withSelectedIcon(icon);
        return this;
    }

    public AX_MDSecondaryItem WithSelectedIcon2(int iconRes) {
        getObject().withSelectedIcon(iconRes);
        return this;
    }

    public AX_MDSecondaryItem WithIcon4(IIcon icon) {
        getObject().withIcon(icon);
        return this;
    }

    /**
     * Three name forms: a StringHolder, plain text, or a string resource id in WithName3; getName
     * always returns a StringHolder.
     */
    public AX_MDSecondaryItem WithName(StringHolder name) {
        getObject().withName(name);
        return this;
    }

    public AX_MDSecondaryItem WithName2(String name) {
        getObject().withName(name);
        return this;
    }

    public AX_MDSecondaryItem WithName3(int nameRes) {
        getObject().withName(nameRes);
        return this;
    }

    /**
     * From here each color comes as an int form and a Res form. Its getter among those below
     * returns a ColorHolder, not an int.
     */
    public AX_MDSecondaryItem WithSelectedColor(int selectedColor) {
        getObject().withSelectedColor(selectedColor);
        return this;
    }

    public AX_MDSecondaryItem WithSelectedColorRes(int selectedColorRes) {
        getObject().withSelectedColorRes(selectedColorRes);
        return this;
    }

    public AX_MDSecondaryItem WithTextColor(int textColor) {
        getObject().withTextColor(textColor);
        return this;
    }

    public AX_MDSecondaryItem WithTextColorRes(int textColorRes) {
        getObject().withTextColorRes(textColorRes);
        return this;
    }

    public AX_MDSecondaryItem WithSelectedTextColor(int selectedTextColor) {
        getObject().withSelectedTextColor(selectedTextColor);
        return this;
    }

    public AX_MDSecondaryItem WithSelectedTextColorRes(int selectedTextColorRes) {
        getObject().withSelectedTextColorRes(selectedTextColorRes);
        return this;
    }

    public AX_MDSecondaryItem WithDisabledTextColor(int disabledTextColor) {
        getObject().withDisabledTextColor(disabledTextColor);
        return this;
    }

    public AX_MDSecondaryItem WithDisabledTextColorRes(int disabledTextColorRes) {
        getObject().withDisabledTextColorRes(disabledTextColorRes);
        return this;
    }

    public AX_MDSecondaryItem WithIconColor(int iconColor) {
        getObject().withIconColor(iconColor);
        return this;
    }

    public AX_MDSecondaryItem WithIconColorRes(int iconColorRes) {
        getObject().withIconColorRes(iconColorRes);
        return this;
    }

    public AX_MDSecondaryItem WithSelectedIconColor(int selectedIconColor) {
        getObject().withSelectedIconColor(selectedIconColor);
        return this;
    }

    public AX_MDSecondaryItem WithSelectedIconColorRes(int selectedIconColorRes) {
        getObject().withSelectedIconColorRes(selectedIconColorRes);
        return this;
    }

    public AX_MDSecondaryItem WithDisabledIconColor(int disabledIconColor) {
        getObject().withDisabledIconColor(disabledIconColor);
        return this;
    }

    public AX_MDSecondaryItem WithDisabledIconColorRes(int disabledIconColorRes) {
        getObject().withDisabledIconColorRes(disabledIconColorRes);
        return this;
    }

    /**
     * Sets whether the icon is tinted; the value is read back through IsIconTinted.
     */
    public AX_MDSecondaryItem WithIconTintingEnabled(boolean useIconTinting) {
        getObject().withIconTintingEnabled(useIconTinting);
        return this;
    }

    public AX_MDSecondaryItem WithTypeface(Typeface typeface) {
        getObject().withTypeface(typeface);
        return this;
    }

    /**
     * Stored as an int and returned by getLevel; this wrapper applies no range check, so any int
     * is passed to the library.
     */
    public AX_MDSecondaryItem WithLevel(int level) {
        getObject().withLevel(level);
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

    /**
     * Capitalised Is prefix, like the other boolean readers in this class, unlike the lower-case
     * get readers.
     */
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
     * Stored as a long and returned unchanged by getIdentifier.
     */
    public AX_MDSecondaryItem WithIdentifier(long identifier) {
        getObject().withIdentifier(identifier);
        return this;
    }

    public long getIdentifier() {
        return getObject().getIdentifier();
    }

    public AX_MDSecondaryItem WithTag(Object object) {
        getObject().withTag(object);
        return this;
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public AX_MDSecondaryItem WithEnabled(boolean enabled) {
        getObject().withEnabled(enabled);
        return this;
    }

    public boolean IsEnabled() {
        return getObject().isEnabled();
    }

    /**
     * Sets the selected state directly; IsSelectable and WithSelectable below control whether the
     * item may be selected at all.
     */
    public AX_MDSecondaryItem WithSetSelected(boolean selected) {
        getObject().withSetSelected(selected);
        return this;
    }

    public boolean IsSelected() {
        return getObject().isSelected();
    }

    public AX_MDSecondaryItem WithSelectable(boolean selectable) {
        getObject().withSelectable(selectable);
        return this;
    }

    public boolean IsSelectable() {
        return getObject().isSelectable();
    }

    public AX_MDSecondaryItem WithSelectedBackgroundAnimated(boolean value) {
        getObject().withSelectedBackgroundAnimated(value);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated() {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Registers a click callback that raises prefix_onitemclick in the calling B4A module;
     * eventName "Menu2" looks up the sub "menu2_onitemclick". The prefix is lower-cased once with
     * BA.cul.
     */
    public AX_MDSecondaryItem WithOnDrawerItemClickListener(BA ba, final String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View v, int position, IDrawerItem iDrawerItem) {
                // Returns false when the sub is absent or returns null. Otherwise the result is
                // cast to boolean, so a sub returning anything other than a Boolean makes the cast
                // throw. The clicked item reaches the sub inside a new AX_MDrawerItem.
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
     * Raises prefix_onbindview once the library has bound the item's view, passing a new
     * AX_MDrawerItem around the item plus the view. The event is skipped when no such sub exists,
     * and its result is discarded.
     */
    public AX_MDSecondaryItem WithPostOnBindViewListener(BA ba, final String eventName) {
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

    /**
     * Sets the parent item as given; the wrapper does not check it or add this item to the
     * parent's sub items.
     */
    public AX_MDSecondaryItem WithParent(IDrawerItem parent) {
        getObject().withParent(parent);
        return this;
    }

    public AX_MDSecondaryItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    /**
     * Varargs form of WithSubItems, forwarding to the library's varargs overload.
     */
    public AX_MDSecondaryItem WithSubItems2(IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    /**
     * Sets the expanded flag, which IsExpanded reads back.
     */
    public AX_MDSecondaryItem WithIsExpanded(boolean value) {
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
