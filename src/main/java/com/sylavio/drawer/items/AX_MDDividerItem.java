/*
 * Wraps a MaterialDrawer DividerDrawerItem for B4A with the same pattern as the container wrapper.
 * Initialize creates the item, and the With... methods configure it in place and return this so
 * calls can be chained. This wrapper has no view or height settings, only identifier, tag,
 * selection, click, post-bind and sub-item members. The click and bind methods turn callbacks into
 * B4A events, using the BA and event name passed to each call.
 */
package com.sylavio.drawer.items;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.OnPostBindViewListener;

import java.util.List;

@BA.ShortName("AX_MDDividerItem")
public class AX_MDDividerItem extends AbsObjectWrapper<DividerDrawerItem> {

    /**
     * Must run before any other method, because all of them call getObject on the item created
     * here.
     */
    public AX_MDDividerItem Initialize() {
        setObject(new DividerDrawerItem());
        return this;
    }

    //Identifiable
    //region
    public AX_MDDividerItem WithIdentifier(long identifier) {
        this.getObject().withIdentifier(identifier);
        return this;
    }

    public long getIdentifier() {
        return this.getObject().getIdentifier();
    }
    //endregion

    //Tagable
    //region
    public AX_MDDividerItem WithTag(Object tag) {
        this.getObject().withTag(tag);
        return this;
    }

    public Object getTag() {
        return this.getObject().getTag();
    }
    //endregion

    //Selectable
    //region
    public AX_MDDividerItem WithEnabled(boolean enabled) {
        this.getObject().withEnabled(enabled);
        return this;
    }

    public boolean IsEnabled() {
        return this.getObject().isEnabled();
    }

    public AX_MDDividerItem WithSetSelected(boolean selected) {
        this.getObject().withSetSelected(selected);
        return this;
    }

    public boolean IsSelected() {
        return this.getObject().isSelected();
    }

    public AX_MDDividerItem WithSelectable(boolean selectable) {
        this.getObject().withSelectable(selectable);
        return this;
    }

    public boolean IsSelectable() {
        return this.getObject().isSelectable();
    }

    public AX_MDDividerItem WithSelectedBackgroundAnimated(boolean animated) {
        this.getObject().withSelectedBackgroundAnimated(animated);
        return this;
    }

    public boolean IsSelectedBackgroundAnimated() {
        return this.getObject().isSelectedBackgroundAnimated();
    }
    //endregion

    //Clickable
    //region
    public AX_MDDividerItem WithOnDrawerItemClickListener(final BA ba, String Event) {
        // The event name is lowercased with BA.cul and captured as final for the anonymous
        // listener; for example, Event "Sep" gives sep_onitemclick.
        final String eventPrefix = Event.toLowerCase(BA.cul);
        this.getObject().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View v, int position, IDrawerItem drawerItem) {
                // The listener returns false when the sub is missing or returns null; otherwise it
                // returns the handler's boolean. The clicked item reaches B4A wrapped in a new
                // AX_MDrawerItem.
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
    public AX_MDDividerItem WithPostOnBindViewListener(final BA ba, String Event) {
        // Uses the same prefix rule, raising prefix_onbindview each time the item's view is bound.
        final String eventPrefix = Event.toLowerCase(BA.cul);
        this.getObject().withPostOnBindViewListener(new OnPostBindViewListener() {
            @Override
            public void onBindView(IDrawerItem item, View view) {
                // Nothing is returned to the drawer, so the handler's result is ignored.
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

    public AX_MDDividerItem WithParent(IDrawerItem parent) {
        getObject().withParent(parent);
        return this;
    }

    /**
     * WithSubItems takes a List and WithSubItems2 takes varargs; both forward to the item's
     * withSubItems.
     */
    public AX_MDDividerItem WithSubItems(List<IDrawerItem> subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public AX_MDDividerItem WithSubItems2(IDrawerItem... subItems) {
        getObject().withSubItems(subItems);
        return this;
    }

    public List<IDrawerItem> getSubItems() {
        return getObject().getSubItems();
    }

    public AX_MDDividerItem WithIsExpanded(boolean expanded) {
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
