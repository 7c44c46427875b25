/*
 * Wraps a MaterialDrawer secondary switch item so B4A code can build it, set its properties by
 * chaining, and read them back. Initialize creates the wrapped item, and every other method reads
 * it through getObject(), so Initialize must run first. Each With method forwards one setting to
 * the item and returns the same wrapper, so calls can be chained. The three listener methods turn
 * the drawer's callbacks into B4A events named from a caller-given prefix. These events fire only
 * when a sub with that name exists.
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
import com.mikepenz.materialdrawer.model.SecondarySwitchDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

/**
 * The short name is the type name B4A code declares; the class itself holds no state beyond the
 * wrapped object kept by AbsObjectWrapper.
 */
@BA.ShortName("AX_MDSecondarySwitchItem")
public class AX_MDSecondarySwitchItem extends AbsObjectWrapper<SecondarySwitchDrawerItem> {

    /**
     * Replaces any item wrapped before, so calling it again discards earlier settings and
     * listeners. It returns the wrapper so setup can continue in the same expression.
     */
    public AX_MDSecondarySwitchItem Initialize() {
        setObject(new SecondarySwitchDrawerItem());
        return this;
    }

    public AX_MDSecondarySwitchItem WithChecked(boolean checked) {
        getObject().withChecked(checked);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSwitchEnabled(boolean switchEnabled) {
        getObject().withSwitchEnabled(switchEnabled);
        return this;
    }

    /**
     * Installs one listener on the item; calling this again replaces the earlier listener with one
     * built from the new prefix.
     */
    public AX_MDSecondarySwitchItem WithOnCheckedChangeListener(final BA ba, String eventName) {
        // The prefix is lowercased so the composed sub name matches the lowercase form that
        // subExists and raiseEvent look up. For example, "MySwitch" becomes
        // "myswitch_oncheckedchanged".
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton compoundButton, boolean checked) {
                // When no matching sub is defined the toggle is ignored here, rather than raising
                // an event that has no handler.
                if (ba.subExists(ev + "_oncheckedchanged")) {
                    // The drawer item is wrapped in AX_MDrawerItem before it is passed, so the
                    // handler receives a B4A-facing object; the switch view and the new checked
                    // state are passed as they are.
                    ba.raiseEvent(this, ev + "_oncheckedchanged",
                            new AX_MDrawerItem(drawerItem),
                            compoundButton, checked);
                }
            }
        });
        return this;
    }

    public AX_MDSecondarySwitchItem WithCheckable(boolean checkable) {
        getObject().withCheckable(checkable);
        return this;
    }

    public boolean IsChecked() {
        return getObject().isChecked();
    }

    public boolean IsSwitchEnabled() {
        return getObject().isSwitchEnabled();
    }

    public AX_MDSecondarySwitchItem WithDescription(String description) {
        getObject().withDescription(description);
        return this;
    }

    /**
     * B4A has no overloading, so each Java overload gets a numbered name; this int form goes to
     * the resource-id overload of withDescription.
     */
    public AX_MDSecondarySwitchItem WithDescription2(int descriptionRes) {
        getObject().withDescription(descriptionRes);
        return this;
    }

    public AX_MDSecondarySwitchItem WithDescriptionTextColor(int descriptionTextColor) {
        getObject().withDescriptionTextColor(descriptionTextColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithDescriptionTextColorRes(int descriptionTextColorRes) {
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
     * The four icon setters cover the item's four icon sources: a holder, a Drawable, a resource
     * id (WithIcon3) and an IIcon glyph (WithIcon4).
     */
    public AX_MDSecondarySwitchItem WithIcon(ImageHolder icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDSecondarySwitchItem WithIcon2(Drawable icon) {
        getObject().withIcon(icon);
        return this;
    }

    public AX_MDSecondarySwitchItem WithIcon3(int iconRes) {
        getObject().withIcon(iconRes);
        return this;
    }

    /**
     * The selected icon is shown instead of the normal icon while the item is selected;
     * WithSelectedIcon2 takes a resource id instead.
     */
    public AX_MDSecondarySwitchItem WithSelectedIcon(Drawable selectedIcon) {
        getObject().withSelectedIcon(selectedIcon);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSelectedIcon2(int selectedIcon) {
        getObject().withSelectedIcon(selectedIcon);
        return this;
    }

    public AX_MDSecondarySwitchItem WithIcon4(IIcon iicon) {
        getObject().withIcon(iicon);
        return this;
    }

    /**
     * The three name setters take a StringHolder, a literal string, or a string resource id,
     * passed to the matching withName overload.
     */
    public AX_MDSecondarySwitchItem WithName(StringHolder name) {
        getObject().withName(name);
        return this;
    }

    public AX_MDSecondarySwitchItem WithName2(String name) {
        getObject().withName(name);
        return this;
    }

    public AX_MDSecondarySwitchItem WithName3(int nameRes) {
        getObject().withName(nameRes);
        return this;
    }

    /**
     * Each color setter comes as a pair: the plain form takes a color value, and the Res form
     * takes a color resource id.
     */
    public AX_MDSecondarySwitchItem WithSelectedColor(int selectedColor) {
        getObject().withSelectedColor(selectedColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSelectedColorRes(int selectedColorRes) {
        getObject().withSelectedColorRes(selectedColorRes);
        return this;
    }

    public AX_MDSecondarySwitchItem WithTextColor(int textColor) {
        getObject().withTextColor(textColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithTextColorRes(int textColorRes) {
        getObject().withTextColorRes(textColorRes);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSelectedTextColor(int selectedTextColor) {
        getObject().withSelectedTextColor(selectedTextColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSelectedTextColorRes(int selectedTextColorRes) {
        getObject().withSelectedTextColorRes(selectedTextColorRes);
        return this;
    }

    public AX_MDSecondarySwitchItem WithDisabledTextColor(int disabledTextColor) {
        getObject().withDisabledTextColor(disabledTextColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithDisabledTextColorRes(int disabledTextColorRes) {
        getObject().withDisabledTextColorRes(disabledTextColorRes);
        return this;
    }

    public AX_MDSecondarySwitchItem WithIconColor(int iconColor) {
        getObject().withIconColor(iconColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithIconColorRes(int iconColorRes) {
        getObject().withIconColorRes(iconColorRes);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSelectedIconColor(int selectedIconColor) {
        getObject().withSelectedIconColor(selectedIconColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSelectedIconColorRes(int selectedIconColorRes) {
        getObject().withSelectedIconColorRes(selectedIconColorRes);
        return this;
    }

    public AX_MDSecondarySwitchItem WithDisabledIconColor(int disabledIconColor) {
        getObject().withDisabledIconColor(disabledIconColor);
        return this;
    }

    public AX_MDSecondarySwitchItem WithDisabledIconColorRes(int disabledIconColorRes) {
        getObject().withDisabledIconColorRes(disabledIconColorRes);
        return this;
    }

    /**
     * Controls whether the icon colors set above are applied as a tint; IsIconTinted reads the
     * same flag back.
     */
    public AX_MDSecondarySwitchItem WithIconTintingEnabled(boolean iconTintingEnabled) {
        getObject().withIconTintingEnabled(iconTintingEnabled);
        return this;
    }

    public AX_MDSecondarySwitchItem WithTypeface(Typeface typeface) {
        getObject().withTypeface(typeface);
        return this;
    }

    /**
     * The level is passed to the item unchanged and read back by getLevel.
     */
    public AX_MDSecondarySwitchItem WithLevel(int level) {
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
     * The identifier is a long and is stored on the item; getIdentifier returns it.
     */
    public AX_MDSecondarySwitchItem WithIdentifier(long identifier) {
        getObject().withIdentifier(identifier);
        return this;
    }

    public long getIdentifier() {
        return getObject().getIdentifier();
    }

    /**
     * The tag is any object stored on the item and returned by getTag; it is not read anywhere
     * here.
     */
    public AX_MDSecondarySwitchItem WithTag(Object tag) {
        getObject().withTag(tag);
        return this;
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public AX_MDSecondarySwitchItem WithEnabled(boolean enabled) {
        getObject().withEnabled(enabled);
        return this;
    }

    public boolean IsEnabled() {
        return getObject().isEnabled();
    }

    /**
     * Sets the selected state directly; IsSelected reports it, and WithSelectable sets whether the
     * item can be selected at all.
     */
    public AX_MDSecondarySwitchItem WithSetSelected(boolean selected) {
        getObject().withSetSelected(selected);
        return this;
    }

    public boolean IsSelected() {
        return getObject().isSelected();
    }

    public AX_MDSecondarySwitchItem WithSelectable(boolean selectable) {
        getObject().withSelectable(selectable);
        return this;
    }

    public boolean IsSelectable() {
        return getObject().isSelectable();
    }

    public AX_MDSecondarySwitchItem WithSelectedBackgroundAnimated(boolean animate) {
        getObject().withSelectedBackgroundAnimated(animate);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated() {
        return getObject().isSelectedBackgroundAnimated();
    }

    /**
     * Uses the same lowercase prefix rule as the checked-change listener, with the suffix
     * "_onitemclick". For example, "Menu" raises "menu_onitemclick".
     */
    public AX_MDSecondarySwitchItem WithOnDrawerItemClickListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem iDrawerItem) {
                if (ba.subExists(ev + "_onitemclick")) {
                    // The handler receives the clicked view, its position and the wrapped item,
                    // and its return value is passed back to the drawer as the listener's result.
                    Object res = ba.raiseEvent(this, ev + "_onitemclick",
                            view,
                            position,
                            new AX_MDrawerItem(iDrawerItem));
                    // A handler that returns nothing gives null, which falls through to false. A
                    // handler that returns a value must return a Boolean, since it is cast
                    // directly.
                    if (res != null)
                        return (boolean) res;
                }
                // Reached when no handler sub exists or the handler returned null.
                return false;
            }
        });
        return this;
    }

    /**
     * Raises "<prefix>_onbindview" with the wrapped item and its view each time the drawer calls
     * the post-bind callback. This lets B4A code adjust the view after it is bound.
     */
    public AX_MDSecondarySwitchItem WithPostOnBindViewListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem drawerItem, View view) {
                if (ba.subExists(ev + "_onbindview")) {
                    ba.raiseEvent(this, ev + "_onbindview",
                            new AX_MDrawerItem(drawerItem), view);
                }
            }
        });
        return this;
    }

    /**
     * Returns the raw IDrawerItem, not a wrapper, so B4A code gets the library object itself.
     */
    public IDrawerItem getParent() {
        return getObject().getParent();
    }

    public AX_MDSecondarySwitchItem WithParent(IDrawerItem iDrawerItem) {
        getObject().withParent(iDrawerItem);
        return this;
    }

    /**
     * Sub-items can be given as a List or as varargs (WithSubItems2); both forms go to the item's
     * withSubItems.
     */
    public AX_MDSecondarySwitchItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public AX_MDSecondarySwitchItem WithSubItems2(IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    /**
     * Sets the expanded flag on the item, which IsExpanded reads back; there is no setter here for
     * auto-expanding.
     */
    public AX_MDSecondarySwitchItem WithIsExpanded(boolean isExpanded) {
        getObject().withIsExpanded(isExpanded);
        return this;
    }

    public boolean IsExpanded() {
        return getObject().isExpanded();
    }

    /**
     * Read-only: the value comes from the wrapped item, and no method in this class changes it.
     */
    public boolean IsAutoExpanding() {
        return getObject().isAutoExpanding();
    }
}
