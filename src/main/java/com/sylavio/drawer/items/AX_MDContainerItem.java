/*
 * Wraps a MaterialDrawer ContainerDrawerItem for B4A. Initialize creates the item, and every
 * With... method then configures that same item in place and returns this so calls can be chained.
 * Unlike the mini-drawer wrapper, the builder's return value is discarded rather than stored. The
 * getters read the item's state back. The click and post-bind methods turn the item's callbacks
 * into B4A events, using the BA and event name passed to each call rather than stored fields, so
 * each listener can have its own event name.
 */
package com.sylavio.drawer.items;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.model.ContainerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

@BA.ShortName("AX_MDContainerItem")
public class AX_MDContainerItem extends AbsObjectWrapper<ContainerDrawerItem> {

    /**
     * Must run first, because every other method calls getObject on the item created here.
     */
    public AX_MDContainerItem Initialize() {
        setObject(new ContainerDrawerItem());
        return this;
    }

    /**
     * The height is given as a DimenHolder, which is stored on the item and read back unchanged by
     * getHeight.
     */
    public AX_MDContainerItem WithHeight(DimenHolder height) {
        this.getObject().withHeight(height);
        return this;
    }

    public DimenHolder getHeight() {
        return this.getObject().getHeight();
    }

    /**
     * Sets the view the container item holds; getView returns that same view, and WithViewPosition
     * sets where the item places it.
     */
    public AX_MDContainerItem WithView(View viewContainer) {
        this.getObject().withView(viewContainer);
        return this;
    }

    public View getView() {
        return this.getObject().getView();
    }

    public AX_MDContainerItem WithViewPosition(ContainerDrawerItem.Position viewPosition) {
        this.getObject().withViewPosition(viewPosition);
        return this;
    }

    public AX_MDContainerItem WithDivider(boolean divider) {
        this.getObject().withDivider(divider);
        return this;
    }

    public ContainerDrawerItem.Position getViewPosition() {
        return this.getObject().getViewPosition();
    }

    //Identifiable
    //region
    public AX_MDContainerItem WithIdentifier(long identifier) {
        this.getObject().withIdentifier(identifier);
        return this;
    }

    public long getIdentifier() {
        return this.getObject().getIdentifier();
    }
    //endregion

    //Tagable
    //region
    public AX_MDContainerItem WithTag(Object tag) {
        this.getObject().withTag(tag);
        return this;
    }

    public Object getTag() {
        return this.getObject().getTag();
    }
    //endregion

    //Selectable
    //region
    public AX_MDContainerItem WithEnabled(boolean enabled) {
        this.getObject().withEnabled(enabled);
        return this;
    }

    public boolean IsEnabled() {
        return this.getObject().isEnabled();
    }

    public AX_MDContainerItem WithSetSelected(boolean selected) {
        this.getObject().withSetSelected(selected);
        return this;
    }

    public boolean IsSelected() {
        return this.getObject().isSelected();
    }

    public AX_MDContainerItem WithSelectable(boolean selectable) {
        this.getObject().withSelectable(selectable);
        return this;
    }

    public boolean IsSelectable() {
        return this.getObject().isSelectable();
    }

    public AX_MDContainerItem WithSelectedBackgroundAnimated(boolean animated) {
        this.getObject().withSelectedBackgroundAnimated(animated);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated() {
        return this.getObject().isSelectedBackgroundAnimated();
    }
    //endregion

    //Clickable
    //region
    public AX_MDContainerItem WithOnDrawerItemClickListener(final BA ba, String Event) {
        // Lowercased with BA.cul and captured as final so the anonymous listener can use it; for
        // example, Event "Box" gives handler box_onitemclick.
        final String eventPrefix = Event.toLowerCase(BA.cul);
        this.getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View v, int position, IDrawerItem drawerItem) {
                // When the sub is missing or returns null the listener returns false; otherwise
                // the handler's boolean is passed back to the drawer. The item is wrapped in a new
                // AX_MDrawerItem on each call.
                if (ba.subExists(eventPrefix + "_onitemclick")) {
                    Object ret = ba.raiseEvent(this, eventPrefix + "_onitemclick", v, position, new AX_MDrawerItem(drawerItem));
                    if (ret != null) {
                        return (boolean) ret;
                    }
                }
                return false;
            }
        });
        return this;
    }
    //endregion

    //PostBinder
    //region
    public AX_MDContainerItem WithPostOnBindViewListener(final BA ba, String Event) {
        // Same prefix rule as the click listener; the event raised is prefix_onbindview.
        final String eventPrefix = Event.toLowerCase(BA.cul);
        this.getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem item, View view) {
                // onBindView returns nothing, so any value the handler returns is ignored; it
                // receives the wrapped item and the bound view.
                if (ba.subExists(eventPrefix + "_onbindview")) {
                    ba.raiseEvent(this, eventPrefix + "_onbindview", new AX_MDrawerItem(item), view);
                }
            }
        });
        return this;
    }
    //endregion

    //IExpandable
    //region
    public IDrawerItem getParent() {
        return getObject().getParent();
    }

    public AX_MDContainerItem WithParent(IDrawerItem parent) {
        getObject().withParent(parent);
        return this;
    }

    /**
     * Takes a List of sub-items, while WithSubItems2 gives the varargs form its own name; both
     * pass straight to the item's withSubItems.
     */
    public AX_MDContainerItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public AX_MDContainerItem WithSubItems2(IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    /**
     * Only sets the item's expanded flag, which IsExpanded reads back.
     */
    public AX_MDContainerItem WithIsExpanded(boolean expanded) {
        getObject().withIsExpanded(expanded);
        return this;
    }

    public boolean IsExpanded() {
        return getObject().isExpanded();
    }

    public boolean IsAutoExpanding() {
        return getObject().isAutoExpanding();
    }
    //endregion

}
