/*
 * Wraps one library switch drawer item so that B4A code can build and query it through chained
 * calls. Initialize creates the item and stores it as the wrapped object, and every other method
 * reaches that item through getObject, so Initialize has to run first. Each With method forwards
 * one setting to the item and returns this, so several settings can be chained in one expression.
 * The three listener methods turn library callbacks into B4A events named from a caller-given
 * prefix. They raise an event only when a matching sub exists, and they pass the item to handlers
 * wrapped in AX_MDrawerItem.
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
import com.mikepenz.materialdrawer.model.SwitchDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

/**
 * The short name is the type name that B4A code uses for this wrapper.
 */
@BA.ShortName("AX_MDSwitchItem")
public class AX_MDSwitchItem extends AbsObjectWrapper<SwitchDrawerItem> {
        /**
         * Builds a fresh default SwitchDrawerItem and stores it as the wrapped object. A second
         * call replaces the earlier item, so any settings applied to the old one are dropped. It
         * returns this so configuration can follow in the same chain.
         */
        public AX_MDSwitchItem Initialize() {
            setObject(new SwitchDrawerItem());
            return this;
        }

        /**
         * Sets the switch state the item starts with; IsChecked reads back the item's current
         * state.
         */
        public AX_MDSwitchItem WithChecked(boolean checked) {
            getObject().withChecked(checked);
            return this;
        }

        /**
         * This is a separate setting from WithEnabled; IsSwitchEnabled reads it back.
         */
        public AX_MDSwitchItem WithSwitchEnabled(boolean switchEnabled) {
            getObject().withSwitchEnabled(switchEnabled);
            return this;
        }

        /**
         * Raises prefix_oncheckedchanged when the switch changes, passing the wrapped item, the
         * CompoundButton and the new state. The prefix is lowercased with BA.cul before the suffix
         * is added. For example, a prefix of "Wifi" is looked up and raised as
         * "wifi_oncheckedchanged".
         */
        public AX_MDSwitchItem WithOnCheckedChangeListener(final BA ba, final String eventName) {
            final String ev = eventName.toLowerCase(BA.cul);
            getObject().withOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(IDrawerItem iDrawerItem, CompoundButton compoundButton, boolean checked) {
                    // If no sub with that name exists, the change raises nothing, so a misspelled
                    // handler name produces no event and no error.
                    if (ba.subExists(ev + "_oncheckedchanged")) {
                        // The anonymous listener, not this wrapper, is passed as the event sender.
                        ba.raiseEvent(this, ev + "_oncheckedchanged", new AX_MDrawerItem(iDrawerItem), compoundButton, checked);
                    }
                }
            });
            return this;
        }

        public AX_MDSwitchItem WithCheckable(boolean checkable) {
            getObject().withCheckable(checkable);
            return this;
        }

        public boolean IsChecked() {
            return getObject().isChecked();
        }

        public boolean IsSwitchEnabled() {
            return getObject().isSwitchEnabled();
        }

        /**
         * Takes the description as plain text; WithDescription2 takes a string resource id
         * instead.
         */
        public AX_MDSwitchItem WithDescription(String description) {
            getObject().withDescription(description);
            return this;
        }

        public AX_MDSwitchItem WithDescription2(int res) {
            getObject().withDescription(res);
            return this;
        }

        /**
         * Takes a color int; the Res variant below takes a color resource id. The text, icon and
         * selected color setters further down come in the same pairs.
         */
        public AX_MDSwitchItem WithDescriptionTextColor(int descriptionTextColor) {
            getObject().withDescriptionTextColor(descriptionTextColor);
            return this;
        }

        public AX_MDSwitchItem WithDescriptionTextColorRes(int descriptionTextColorRes) {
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
         * The icon setters differ only in input form: WithIcon takes an ImageHolder, WithIcon2 a
         * Drawable, WithIcon3 a drawable resource id and WithIcon4 an IIcon.
         */
        public AX_MDSwitchItem WithIcon(ImageHolder iconHolder) {
            getObject().withIcon(iconHolder);
            return this;
        }

        public AX_MDSwitchItem WithIcon2(Drawable drawable) {
            getObject().withIcon(drawable);
            return this;
        }

        public AX_MDSwitchItem WithIcon3(int resId) {
            getObject().withIcon(resId);
            return this;
        }

        /**
         * Sets the icon used while the item is selected, from a Drawable; WithSelectedIcon2 takes
         * a resource id.
         */
        public AX_MDSwitchItem WithSelectedIcon(Drawable drawable) {
            getObject().withSelectedIcon(drawable);
            return this;
        }

        public AX_MDSwitchItem WithSelectedIcon2(int resId) {
            getObject().withSelectedIcon(resId);
            return this;
        }

        public AX_MDSwitchItem WithIcon4(IIcon icon) {
            getObject().withIcon(icon);
            return this;
        }

        /**
         * The name setters accept a StringHolder, plain text (WithName2) or a string resource id
         * (WithName3).
         */
        public AX_MDSwitchItem WithName(StringHolder nameHolder) {
            getObject().withName(nameHolder);
            return this;
        }

        public AX_MDSwitchItem WithName2(String name) {
            getObject().withName(name);
            return this;
        }

        public AX_MDSwitchItem WithName3(int res) {
            getObject().withName(res);
            return this;
        }

        public AX_MDSwitchItem WithSelectedColor(int selectedColor) {
            getObject().withSelectedColor(selectedColor);
            return this;
        }

        public AX_MDSwitchItem WithSelectedColorRes(int selectedColorRes) {
            getObject().withSelectedColorRes(selectedColorRes);
            return this;
        }

        public AX_MDSwitchItem WithTextColor(int textColor) {
            getObject().withTextColor(textColor);
            return this;
        }

        public AX_MDSwitchItem WithTextColorRes(int textColorRes) {
            getObject().withTextColorRes(textColorRes);
            return this;
        }

        public AX_MDSwitchItem WithSelectedTextColor(int selectedTextColor) {
            getObject().withSelectedTextColor(selectedTextColor);
            return this;
        }

        public AX_MDSwitchItem WithSelectedTextColorRes(int selectedTextColorRes) {
            getObject().withSelectedTextColorRes(selectedTextColorRes);
            return this;
        }

        public AX_MDSwitchItem WithDisabledTextColor(int disabledTextColor) {
            getObject().withDisabledTextColor(disabledTextColor);
            return this;
        }

        public AX_MDSwitchItem WithDisabledTextColorRes(int disabledTextColorRes) {
            getObject().withDisabledTextColorRes(disabledTextColorRes);
            return this;
        }

        public AX_MDSwitchItem WithIconColor(int iconColor) {
            getObject().withIconColor(iconColor);
            return this;
        }

        public AX_MDSwitchItem WithIconColorRes(int iconColorRes) {
            getObject().withIconColorRes(iconColorRes);
            return this;
        }

        public AX_MDSwitchItem WithSelectedIconColor(int selectedIconColor) {
            getObject().withSelectedIconColor(selectedIconColor);
            return this;
        }

        public AX_MDSwitchItem WithSelectedIconColorRes(int selectedIconColorRes) {
            getObject().withSelectedIconColorRes(selectedIconColorRes);
            return this;
        }

        public AX_MDSwitchItem WithDisabledIconColor(int disabledIconColor) {
            getObject().withDisabledIconColor(disabledIconColor);
            return this;
        }

        public AX_MDSwitchItem WithDisabledIconColorRes(int disabledIconColorRes) {
            getObject().withDisabledIconColorRes(disabledIconColorRes);
            return this;
        }

        /**
         * Turns tinting of the icon on or off; IsIconTinted reports the item's current setting.
         */
        public AX_MDSwitchItem WithIconTintingEnabled(boolean iconTintingEnabled) {
            getObject().withIconTintingEnabled(iconTintingEnabled);
            return this;
        }

        public AX_MDSwitchItem WithTypeface(Typeface typeface) {
            getObject().withTypeface(typeface);
            return this;
        }

        public AX_MDSwitchItem WithLevel(int level) {
            getObject().withLevel(level);
            return this;
        }

        /**
         * The color and icon getters return the item's own holder objects without converting them
         * to plain values.
         */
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
         * Stores a long id on the item; getIdentifier returns it unchanged.
         */
        public AX_MDSwitchItem WithIdentifier(long identifier) {
            getObject().withIdentifier(identifier);
            return this;
        }

        public long getIdentifier() {
            return getObject().getIdentifier();
        }

        /**
         * Attaches any caller object to the item; getTag returns that same object.
         */
        public AX_MDSwitchItem WithTag(Object tag) {
            getObject().withTag(tag);
            return this;
        }

        public Object getTag() {
            return getObject().getTag();
        }

        public AX_MDSwitchItem WithEnabled(boolean enabled) {
            getObject().withEnabled(enabled);
            return this;
        }

        public boolean IsEnabled() {
            return getObject().isEnabled();
        }

        /**
         * Sets the item's selected flag; IsSelected reads back its current value.
         */
        public AX_MDSwitchItem WithSetSelected(boolean selected) {
            getObject().withSetSelected(selected);
            return this;
        }

        public boolean IsSelected() {
            return getObject().isSelected();
        }

        public AX_MDSwitchItem WithSelectable(boolean selectable) {
            getObject().withSelectable(selectable);
            return this;
        }

        public boolean IsSelectable() {
            return getObject().isSelectable();
        }

        public AX_MDSwitchItem WithSelectedBackgroundAnimated(boolean selectedBackgroundAnimated) {
            getObject().withSelectedBackgroundAnimated(selectedBackgroundAnimated);
            return this;
        }

        public boolean IsSelectedBackgroundAnimated() {
            return getObject().isSelectedBackgroundAnimated();
        }

        /**
         * Raises prefix_onitemclick with the clicked view, its position and the wrapped item. The
         * handler's result becomes the listener's return value to the drawer.
         */
        public AX_MDSwitchItem WithOnDrawerItemClickListener(final BA ba, String eventName) {
            final String ev = eventName.toLowerCase(BA.cul);
            getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                @Override
                public boolean onItemClick(View view, int position, IDrawerItem iDrawerItem) {
                    // With no matching sub, the listener returns false without raising anything.
                    if (ba.subExists(ev + "_onitemclick")) {
                        Object res = ba.raiseEvent(this, ev + "_onitemclick", view, position, new AX_MDrawerItem(iDrawerItem));
                        // A handler that returns nothing gives null, which is reported as false. A
                        // non-null result is cast to Boolean, so a result of any other type throws
                        // ClassCastException.
                        if (res != null) {
                            return (Boolean) res;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            });
            return this;
        }

        /**
         * Raises prefix_onbindview with the wrapped item and the view the library has just bound.
         * The prefix is lowercased in the same way as for the other two events.
         */
        public AX_MDSwitchItem WithPostOnBindViewListener(final BA ba, String eventName) {
            final String ev = eventName.toLowerCase(BA.cul);
            getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
                @Override
                public void onBindView(IDrawerItem iDrawerItem, View view) {
                    // As with the other events, nothing is raised unless a sub with this exact
                    // lowercased name exists.
                    if (ba.subExists(ev + "_onbindview")) {
                        ba.raiseEvent(this, ev + "_onbindview", new AX_MDrawerItem(iDrawerItem), view);
                    }
                }
            });
            return this;
        }

        /**
         * Returns the raw IDrawerItem parent, not an AX_MDrawerItem wrapper.
         */
        public IDrawerItem getParent() {
            return getObject().getParent();
        }

        public AX_MDSwitchItem WithParent(IDrawerItem parent) {
            getObject().withParent(parent);
            return this;
        }

        /**
         * Hands the list to the item as its sub items; WithSubItems2 accepts the items as varargs
         * instead.
         */
        public AX_MDSwitchItem WithSubItems(List<IDrawerItem> items) {
            getObject().withSubItems(items);
            return this;
        }

        public AX_MDSwitchItem WithSubItems2(IDrawerItem... drawerItems) {
            getObject().withSubItems(drawerItems);
            return this;
        }

        /**
         * Returns the item's sub item list as the library holds it.
         */
        public List<IDrawerItem> getSubItems() {
            return getObject().getSubItems();
        }

        /**
         * Sets whether the item's sub items start out expanded; IsExpanded reads the current state
         * back.
         */
        public AX_MDSwitchItem WithIsExpanded(boolean expanded) {
            getObject().withIsExpanded(expanded);
            return this;
        }

        public boolean IsExpanded() {
            return getObject().isExpanded();
        }

        /**
         * There is no matching With method in this wrapper, so the value reported is whatever the
         * library item holds by default.
         */
        public boolean IsAutoExpanding() {
            return getObject().isAutoExpanding();
        }
}
