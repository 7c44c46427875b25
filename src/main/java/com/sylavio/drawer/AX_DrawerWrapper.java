package com.sylavio.drawer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.sylavio.drawer.items.AX_MDrawerItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialize.Materialize;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import java.util.List;

/**
 * Exposes a built MaterialDrawer Drawer to B4A as AX_MaterialDrawer. Every member goes through
 * getWrapper(), so a Drawer must be wrapped first, either by Initialize or by setObject followed
 * by init. The listener classes read ba and ev when an event fires, not when they are installed,
 * so both fields must be set by then.
 */
@BA.ShortName("AX_MaterialDrawer")
@BA.Author("ExampleDev")
@BA.Version(1.0F)
public class AX_DrawerWrapper extends AbsObjectWrapper<Drawer> {

    /**
     * The module that receives events. Initialize or init sets it, and getMiniDrawer passes it on
     * to the wrapper it creates.
     */
    private BA ba;
    /**
     * The event prefix, stored lowercase. Every event name is this prefix plus a lowercase suffix
     * such as "_onitemclick", so the full name passed to subExists and raiseEvent is always
     * entirely lowercase.
     */
    private String ev;

    /**
     * Same as getObject(). It is the single accessor all the delegating methods below use.
     */
    public Drawer getWrapper() {
        return getObject();
    }

    /**
     * <b>Initialize the wrapper class.</b>
     *
     * @param ba            The current module instance.
     * @param EventName     The prefix of the event - for example if it's set to "mServer", then the "mServer_xxx" event will be called.
     * @param drawerBuilder The drawer builder.
     */
    public void Initialize(BA ba, String EventName, DrawerBuilder drawerBuilder) {
        // Each call builds the builder once and wraps the result. Calling Initialize again wraps a
        // newly built Drawer and drops the reference to the previous one.
        this.ba = ba;
        // Lowercased with BA.cul, the same way as in init and in AX_MDCrossfader, so the prefix is
        // converted identically everywhere.
        ev = EventName.toLowerCase(BA.cul);
        this.setObject(drawerBuilder.build());
    }

    /**
     * <b>Initialize the wrapper class after setting the drawer.</b>
     *
     * @param ba        The current module instance.
     * @param EventName The prefix of the event - for example if it's set to "mServer", then the "mServer_xxx" event will be called.
     */
    public void init(BA ba, String EventName) {
        // Use this when the Drawer was assigned with setObject instead of built here. It sets only
        // the module and the prefix and leaves the wrapped object as it is. The listeners
        // dereference ba on every event, so skipping this call leaves them with a null module.
        this.ba = ba;
        ev = EventName.toLowerCase(BA.cul);
    }

    /**
     * Returns the DrawerLayout, which can be closed, opened, or whatever you need.
     *
     * @return {@link DrawerLayout}
     */
    public DrawerLayout getDrawerLayout() {
        return getWrapper().getDrawerLayout();
    }

    /**
     * A quick apply for the toolbar as hamburger handler.
     *
     * @param act     The activity.
     * @param toolbar The toolbar.
     */
    public void SetToolbar(Activity act, Toolbar toolbar) {
        getWrapper().setToolbar(act, toolbar);
    }

    /**
     * A quick apply for the toolbar as hamburger handler.
     *
     * @param act           The activity.
     * @param toolbar       The toolbar.
     * @param recreateActionBarDrawerToggle Whether the ActionBarDrawerToggle is recreated for the new toolbar.
     */
    public void SetToolbar2(Activity act, Toolbar toolbar, boolean recreateActionBarDrawerToggle) {
        getWrapper().setToolbar(act, toolbar, recreateActionBarDrawerToggle);
    }

    /**
     * Takes the Activity from the given module's ba.activity instead of from an Activity argument.
     * The ba passed here is used only for that and does not replace the stored field.
     */
    public void SetToolbar3(BA ba, Toolbar toolbar, boolean recreateActionBarDrawerToggle) {
        getWrapper().setToolbar(ba.activity, toolbar, recreateActionBarDrawerToggle);
    }

    /**
     * Set a custom actionBarDrawerToggle.
     *
     * @param actionBarDrawerToggle {@link ActionBarDrawerToggle}
     */
    public void setActionBarDrawerToggle(ActionBarDrawerToggle actionBarDrawerToggle) {
        getWrapper().setActionBarDrawerToggle(actionBarDrawerToggle);
    }

    /**
     * Open the drawer.
     */
    public void OpenDrawer() {
        getWrapper().openDrawer();
    }

    /**
     * Close the drawer.
     */
    public void CloseDrawer() {
        getWrapper().closeDrawer();
    }

    /**
     * @return true if the Drawer is opened.
     */
    public boolean IsDrawerOpen() {
        return getWrapper().isDrawerOpen();
    }

    /**
     * The drawer will be fullscreen from top to bottom
     *
     * @param withFullscreen true if the drawer should draw fullscreen.
     */
    public void setFullscreen(boolean withFullscreen) {
        getWrapper().setFullscreen(withFullscreen);
    }

    /**
     * @return the materializer
     */
    public Materialize getMaterialize() {
        return getWrapper().getMaterialize();
    }

    /**
     * @return the miniDrawer
     */
    public AX_MiniDrawerWrapper getMiniDrawer() {
        // Creates a new wrapper on every call, so two calls give distinct wrappers. Each one gets
        // this wrapper's module and prefix through init.
        AX_MiniDrawerWrapper drawer = new AX_MiniDrawerWrapper();
        drawer.setObject(getWrapper().getMiniDrawer());
        drawer.init(ba, ev);
        return drawer;
    }

    /**
     * @return the slider {@link ScrimInsetsRelativeLayout}
     */
    public ScrimInsetsRelativeLayout getSlider() {
        return getWrapper().getSlider();
    }

    /**
     * @return the content {@link FrameLayout}
     */
    public FrameLayout getContent() {
        return getWrapper().getContent();
    }

    /**
     * @return the {@link RecyclerView} for the DrawerItems list
     */
    public RecyclerView getRecyclerView() {
        return getWrapper().getRecyclerView();
    }

    /**
     * @return the adapter which was used for creation
     */
    public FastAdapter<IDrawerItem> getAdapter() {
        return getWrapper().getAdapter();
    }

    /**
     * @return the header adapter which was used for creation
     */
    public ModelAdapter<IDrawerItem, IDrawerItem> getHeaderAdapter() {
        return getWrapper().getHeaderAdapter();
    }

    /**
     * @return the item adapter which was used for creation
     */
    public ModelAdapter<IDrawerItem, IDrawerItem> getItemAdapter() {
        return getWrapper().getItemAdapter();
    }

    /**
     * @return the footer adapter which was used for creation
     */
    public ModelAdapter<IDrawerItem, IDrawerItem> getFooterAdapter() {
        return getWrapper().getFooterAdapter();
    }

    /**
     * @return the expandable extension which was used for creation
     */
    public ExpandableExtension<IDrawerItem> getExpandableExtension() {
        return getWrapper().getExpandableExtension();
    }

    /**
     * This method gives you access to the currently configured drawerItems.
     *
     * @return the drawerItems which were set using the builder, or added using the result mode
     */
    public List<IDrawerItem> getDrawerItems() {
        return getWrapper().getDrawerItems();
    }

    /**
     * Returns you the view of the header as soon as the drawer got built.
     * By calling this method directly after creation you may be faster than waiting for the
     * onDrawerListener.
     *
     * @return the header view which is part of the drawer
     */
    public View getHeader() {
        return getWrapper().getHeader();
    }

    /**
     * Returns you the view of the sticky header as soon as the drawer got built.
     *
     * @return the sticky header view which is part of the drawer
     */
    public View getStickyHeader() {
        return getWrapper().getStickyHeader();
    }

    /**
     * Sets the header on the Drawer
     *
     * @param header the header which should be placed on the drawer
     */
    public void setHeader(View header) {
        getWrapper().setHeader(header);
    }

    /**
     * Sets the header on the Drawer
     *
     * @param header           the header which should be placed on the drawer
     * @param divider          When true the given header view shows a DrawerDivider between list and header
     */
    public void SetHeader2(View header, boolean divider) {
        getWrapper().setHeader(header, divider);
    }

    /**
     * Sets the header on the Drawer
     *
     * @param header           the header which should be placed on the header of the drawer
     * @param padding          When true the given header view inherits the bottom padding
     *                         to separator the header from the list
     * @param divider          When true the given header view shows a DrawerDivider between list and header
     */
    public void SetHeader3(View header, boolean padding, boolean divider) {
        getWrapper().setHeader(header, padding, divider);
    }

    /**
     * Sets the header on the Drawer
     *
     * @param header           the header which should be placed on the drawer
     * @param padding          When true the given header view inherits the bottom padding
     *                         to separator the header from the list
     * @param divider          When true the given header view shows a DrawerDivider between list and header
     * @param headerHeight     you can add a fixed height to the header
     */
    public void SetHeader4(View header, boolean padding, boolean divider, DimenHolder headerHeight) {
        getWrapper().setHeader(header, padding, divider, headerHeight);
    }

    /**
     * Removes the header from the drawer.
     */
    public void RemoveHeader() {
        getWrapper().removeHeader();
    }

    /**
     * Returns you the view of the footer as soon as the drawer got built.
     * By calling this method directly after creation you may be faster than waiting for the
     * onDrawerListener.
     *
     * @return the footer view which is part of the drawer
     */
    public View getFooter() {
        return getWrapper().getFooter();
    }

    /**
     * Returns you the view of the sticky footer as soon as the drawer got built.
     *
     * @return the sticky footer view which is part of the drawer
     */
    public View getStickyFooter() {
        return getWrapper().getStickyFooter();
    }

    /**
     * @return The ActionBarDrawerToggle which was created for you
     */
    public ActionBarDrawerToggle getActionBarDrawerToggle() {
        return getWrapper().getActionBarDrawerToggle();
    }

    /**
     * @param gravity Set the new position of the drawer
     */
    public void setGravity(int gravity) {
        getWrapper().setGravity(gravity);
    }

    /**
     * Searches for a DrawerItem and returns its position.
     *
     * @param drawerItem
     * @return the position of the DrawerItem with the given drawerItem or -1 if not found
     */
    public int GetPosition(IDrawerItem drawerItem) {
        return getWrapper().getPosition(drawerItem);
    }

    /**
     * Searches for a DrawerItem and returns its position.
     *
     * @param identifier the identifier of a specific drawerItem
     * @return the position of the DrawerItem with the given identifier or -1 if not found
     */
    public int GetPosition2(long identifier) {
        return getWrapper().getPosition(identifier);
    }

    /**
     * Searches for a DrawerItem.
     *
     * @param identifier the identifier to search for
     * @return the found DrawerItem or null if not found
     */
    public IDrawerItem GetDrawerItem(long identifier) {
        return getWrapper().getDrawerItem(identifier);
    }

    /**
     * Searches for a DrawerItem.
     *
     * @param tag the tag to search for
     * @return the found DrawerItem or null if not found
     */
    public IDrawerItem GetDrawerItem2(Object tag) {
        return getWrapper().getDrawerItem(tag);
    }

    /**
     * Searches for a StickyFooterItem, and returns its position.
     *
     * @param drawerItem the drawerItem to search for a specific position
     * @return the position of the StickyFooterItem with the given identifier or -1 if not found
     */
    public int GetStickyFooterPosition(IDrawerItem drawerItem) {
        return getWrapper().getStickyFooterPosition(drawerItem);
    }

    /**
     * Searches for a StickyFooterItem, and returns its position.
     *
     * @param identifier the identifier to search for a specific position
     * @return the position of the StickyFooterItem with the given identifier or -1 if not found
     */
    public int GetStickyFooterPosition2(long identifier) {
        return getWrapper().getStickyFooterPosition(identifier);
    }

    /**
     * Returns an int position as the Drawer reports it. getCurrentSelection below returns a long
     * instead.
     */
    public int getCurrentSelectedPosition() {
        return getWrapper().getCurrentSelectedPosition();
    }

    public long getCurrentSelection() {
        return getWrapper().getCurrentSelection();
    }

    /**
     * @return the position of the currently selected StickyFooterItem
     */
    public int getCurrentStickyFooterSelectedPosition() {
        return getWrapper().getCurrentStickyFooterSelectedPosition();
    }

    /**
     * Deselect all the DrawerItems.
     */
    public void Deselect() {
        getWrapper().deselect();
    }

    /**
     * Deselect a DrawerItem.
     *
     * @param identifier The identifier of a DrawerItem.
     */
    public void Deselect2(long identifier) {
        getWrapper().deselect(identifier);
    }

    /**
     * Selects a DrawerItem.
     *
     * @param identifier The identifier of a DrawerItem.
     */
    public void setSelection(long identifier) {
        getWrapper().setSelection(identifier);
    }

    /**
     * Selects a DrawerItem.
     * <p>
     * NOTE: This will <b>always</b> cause a switched selection. e.g. any -> profileDrawerItem
     *
     * @param identifier        The id of a DrawerItem.
     * @param fireOnItemClick Whether to fire the OnItemSelectedListener of this item.
     */
    public void SetSelection2(long identifier, boolean fireOnItemClick) {
        getWrapper().setSelection(identifier, fireOnItemClick);
    }

    /**
     * Selects a StickyFooterItem.
     *
     * @param identifier a specific identifier of a StickyFooterItem
     * @param fireOnItemClick  Whether to fire the OnItemClickListener of this item.
     */
    public void SetStickyFooterSelection(long identifier, boolean fireOnItemClick) {
        getWrapper().setStickyFooterSelection(identifier, fireOnItemClick);
    }

    /**
     * Selects a DrawerItem.
     *
     * @param drawerItem The DrawerItem to select.
     */
    public void setSelection3(IDrawerItem drawerItem) {
        getWrapper().setSelection(drawerItem);
    }

    /**
     * Selects a DrawerItem.
     * <p>
     * NOTE: This will <b>always</b> cause a switched selection. e.g. any -> profileDrawerItem
     *
     * @param drawerItem        The DrawerItem to select.
     * @param fireOnItemClick Whether to fire the OnItemSelectedListener of this item.
     */
    public void SetSelection4(IDrawerItem drawerItem, boolean fireOnItemClick) {
        getWrapper().setSelection(drawerItem, fireOnItemClick);
    }

    /**
     * Selects an item
     *
     * @param position The position of a DrawerItem.
     */
    public boolean SetSelectionAtPosition(int position) {
        return getWrapper().setSelectionAtPosition(position);
    }

    /**
     * Selects an item and fires its OnItemClickListener
     *
     * @param position The position of a DrawerItem.
     */
    public boolean setSelectionAtPosition2(int position) {
        // Same as SetSelectionAtPosition3(position, true), so the item's listener always fires.
        // The Drawer's boolean result is returned unchanged.
        return getWrapper().setSelectionAtPosition(position, true);
    }

    /**
     * Selects an item
     *
     * @param position        The position of a DrawerItem.
     * @param fireOnItemClick Whether to fire the OnItemSelectedListener of this item.
     */
    public boolean SetSelectionAtPosition3(int position, boolean fireOnItemClick) {
        return getWrapper().setSelectionAtPosition(position, fireOnItemClick);
    }

    /**
     * Selects a StickyFooterItem
     *
     * @param position The position of the StickyFooterItem.
     */
    public void setStickyFooterSelectionAtPosition(int position) {
        getWrapper().setStickyFooterSelectionAtPosition(position);
    }

    /**
     * Selects a StickyFooterItem
     *
     * @param position         The position of the StickyFooterItem.
     * @param fireOnItemClick Whether to fire the OnItemSelectedListener of this item.
     */
    public void SetStickyFooterSelectionAtPosition2(int position, boolean fireOnItemClick) {
        getWrapper().setStickyFooterSelectionAtPosition(position, fireOnItemClick);
    }

    /**
     * this method reloads a new drawerItem.
     * it will use the drawerItem.identifier to search for the `old` item to replace!
     *
     * @param drawerItem the new DrawerItem
     */
    public void UpdateItem(IDrawerItem drawerItem) {
        getWrapper().updateItem(drawerItem);
    }

    /**
     * this method reloads the badge of an item.
     *
     * @param identifier the identifier of the item to replace
     * @param newValue  the new value for the item
     */
    public void UpdateBadge(long identifier, StringHolder newValue) {
        getWrapper().updateBadge(identifier, newValue);
    }

    /**
     * this method reloads the name of an item.
     *
     * @param identifier the identifier of the item to replace
     * @param newName   the new value for the item
     */
    public void UpdateName(long identifier, StringHolder newName) {
        getWrapper().updateName(identifier, newName);
    }

    /**
     * this method reloads the icon of an item.
     *
     * @param identifier the identifier of the item to replace
     * @param newIcon   the new value for the item
     */
    public void UpdateIcon(long identifier, ImageHolder newIcon) {
        getWrapper().updateIcon(identifier, newIcon);
    }

    /**
     * this method updates the drawerItem at a specific position
     *
     * @param drawerItem the new DrawerItem
     * @param position   the position to update an existing element in the drawer
     */
    public void UpdateItemAtPosition(IDrawerItem drawerItem, int position) {
        getWrapper().updateItemAtPosition(drawerItem, position);
    }

    /**
     * this method adds a new drawerItem.
     *
     * @param drawerItem the new DrawerItem
     */
    public void AddItem(IDrawerItem drawerItem) {
        getWrapper().addItem(drawerItem);
    }

    /**
     * this method adds a new drawerItem to a specific position.
     *
     * @param drawerItem the new DrawerItem
     * @param position   the position to add the drawerItem at
     */
    public void AddItemAtPosition(IDrawerItem drawerItem, int position) {
        getWrapper().addItemAtPosition(drawerItem, position);
    }

    /**
     * this method sets a new drawerItem to a specific position.
     *
     * @param drawerItem the new DrawerItem
     * @param position   the position to add the drawerItem at
     */
    public void SetItemAtPosition(IDrawerItem drawerItem, int position) {
        getWrapper().setItemAtPosition(drawerItem, position);
    }

    /**
     * this method removes a drawerItem by its position
     *
     * @param position the position of the drawerItem to remove
     */
    public void RemoveItemByPosition(int position) {
        getWrapper().removeItemByPosition(position);
    }

    /**
     * this method removes a drawerItem by its identifier
     *
     * @param identifier the identifier of the drawerItem to remove
     */
    public void RemoveItem(long identifier) {
        getWrapper().removeItem(identifier);
    }

    /**
     * this method removes multiple items from the drawer
     *
     * @param identifiers the identifiers to remove from the drawer
     */
    public void RemoveItems(long... identifiers) {
        getWrapper().removeItems(identifiers);
    }

    /**
     * this method removes all Items from the drawer.
     * this will not include any attached header or footer
     */
    public void RemoveAllItems() {
        getWrapper().removeAllItems();
    }

    /**
     * this method adds multiple items to the drawer
     *
     * @param drawerItems the new drawerItems to add at the end
     */
    public void AddItems(IDrawerItem... drawerItems) {
        getWrapper().addItems(drawerItems);
    }

    /**
     * this method adds multiple items to the drawer at a specific position
     *
     * @param drawerItems the new drawerItems to add at the specified position
     */
    public void AddItemsAtPosition(int position, IDrawerItem... drawerItems) {
        getWrapper().addItemsAtPosition(position, drawerItems);
    }

    /**
     * Method to reset all items within the drawer.
     */
    public void setItems(List<IDrawerItem> items) {
        getWrapper().setItems(items);
    }

    /**
     * Method to update a StickyFooterItem.
     *
     * @param drawerItem the drawerItem to update
     */
    public void UpdateStickyFooterItem(IDrawerItem drawerItem) {
        getWrapper().updateStickyFooterItem(drawerItem);
    }

    /**
     * Method to update a StickyFooterItem at a specific position.
     *
     * @param drawerItem the drawerItem to update
     * @param position the position to update an existing element in the drawer
     */
    public void UpdateStickyFooterItemAtPosition(IDrawerItem drawerItem, int position) {
        getWrapper().updateStickyFooterItemAtPosition(drawerItem, position);
    }

    /**
     * adds a StickyFooterItem to the Drawer
     *
     * @param drawerItem the DrawerItem which should be added to the Drawer
     */
    public void AddStickyFooterItem(IDrawerItem drawerItem) {
        getWrapper().addStickyFooterItem(drawerItem);
    }

    /**
     * adds a StickyFooterItem to the Drawer at a specific position
     *
     * @param drawerItem the DrawerItem which should be added to the Drawer
     * @param position   the position where to add an DrawerItem
     */
    public void AddStickyFooterItemAtPosition(IDrawerItem drawerItem, int position) {
        getWrapper().addStickyFooterItemAtPosition(drawerItem, position);
    }

    /**
     * sets a StickyFooterItem at a specific position
     *
     * @param drawerItem the DrawerItem which should be added to the Drawer
     * @param position   the position where to set an DrawerItem
     */
    public void SetStickyFooterItemAtPosition(IDrawerItem drawerItem, int position) {
        getWrapper().setStickyFooterItemAtPosition(drawerItem, position);
    }

    /**
     * removes a StickyFooterItem by its position
     *
     * @param position the position of the StickyFooterItem which should be removed from the Drawer
     */
    public void RemoveStickyFooterItemAtPosition(int position) {
        getWrapper().removeStickyFooterItemAtPosition(position);
    }

    /**
     * removes all StickyFooterItems from the Drawer.
     */
    public void RemoveAllStickyFooterItems() {
        getWrapper().removeAllStickyFooterItems();
    }

    /**
     * set the OnDrawerItemClickListener.
     */
    public void SetOnDrawerItemClickListener() {
        // Replaces the Drawer's item click listener with one that forwards to
        // <prefix>_onitemclick. The listener is installed even when no such sub exists, because
        // the check happens on every click.
        getWrapper().setOnDrawerItemClickListener(
                new com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem iDrawerItem) {
                        // With no matching sub, nothing is raised and the click reports false.
                        if (ba.subExists(ev + "_onitemclick")) {
                            // The sender is this listener object, not the wrapper. The arguments
                            // are the clicked view, the position, and a new AX_MDrawerItem
                            // around the item, created on every click.
                            Object r = ba.raiseEvent(this, ev + "_onitemclick", view,
                                    position, new AX_MDrawerItem(iDrawerItem));
                            // The sub's result goes back to the Drawer. A non-null result must be
                            // a Boolean, because the cast to boolean throws ClassCastException for
                            // any other type.
                            if (r != null)
                                return (boolean) r;
                        }
                        // Reached when there is no sub or the sub returned null.
                        return false;
                    }
                });
    }

    /**
     * set the onDrawerNavigationListener.
     */
    public void SetOnDrawerNavigationListener() {
        // Follows the same pattern as the item click listener, for
        // <prefix>_onnavigationclicklistener. The clicked view is the only argument.
        getWrapper().setOnDrawerNavigationListener(new Drawer.OnDrawerNavigationListener() {
            @Override
            public boolean onNavigationClickListener(View clickedView) {
                if (ba.subExists(ev + "_onnavigationclicklistener")) {
                    // A non-null result must be a Boolean. A null result and a missing sub both
                    // give false.
                    Object r = ba.raiseEvent(this, ev + "_onnavigationclicklistener", clickedView);
                    if (r != null)
                        return (boolean) r;
                }
                return false;
            }
        });
    }

    /**
     * return the OnDrawerItemClickListener.
     */
    public com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener getOnDrawerItemClickListener() {
        // Returns whatever the Drawer holds. After SetOnDrawerItemClickListener, that is the
        // forwarding listener created there.
        return getWrapper().getOnDrawerItemClickListener();
    }

    /**
     * return the OnDrawerNavigationListener.
     */
    public Drawer.OnDrawerNavigationListener getOnDrawerNavigationListener() {
        return getWrapper().getOnDrawerNavigationListener();
    }

    /**
     * set the onDrawerItemLongClickListener.
     */
    public void SetOnDrawerItemLongClickListener() {
        // The long-click counterpart. It raises <prefix>_onitemlongclick with the view, the
        // position and a new AX_MDrawerItem, and uses the same return rules: a non-null result
        // must be a Boolean, otherwise the result is false.
        getWrapper().setOnDrawerItemLongClickListener(
                new com.mikepenz.materialdrawer.Drawer.OnDrawerItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(View view, int position, IDrawerItem iDrawerItem) {
                        if (ba.subExists(ev + "_onitemlongclick")) {
                            Object r = ba.raiseEvent(this, ev + "_onitemlongclick", view,
                                    position, new AX_MDrawerItem(iDrawerItem));
                            if (r != null)
                                return (boolean) r;
                        }
                        return false;
                    }
                });
    }

    /**
     * @return the assigned OnDrawerItemLongClickListener.
     */
    public Drawer.OnDrawerItemLongClickListener getOnDrawerItemLongClickListener() {
        return getWrapper().getOnDrawerItemLongClickListener();
    }

    /**
     * @return true if the content was changed
     */
    public boolean SwitchedDrawerContent() {
        return getWrapper().switchedDrawerContent();
    }

    /**
     * This method gives you access to the original drawerItems, before they got changed.
     *
     * @return the drawerItems which were set using the builder, or added using the result mode
     */
    public List<IDrawerItem> getOriginalDrawerItems() {
        return getWrapper().getOriginalDrawerItems();
    }

    /**
     * Use this method to switch the content within the drawerLayout.
     * The original content can be restored with ResetDrawerContent.
     *
     * @param drawerItems the new items for the drawer
     * @param SelectedItemPosition the position of the item to select
     */
    public void SwitchDrawerContent(List<IDrawerItem> drawerItems, int SelectedItemPosition) {
        // Creates its own click and long-click listeners for the switched list. They raise the
        // same _onitemclick and _onitemlongclick events, so one pair of subs serves both the
        // original and the switched content. They are created here whether or not
        // SetOnDrawerItemClickListener or SetOnDrawerItemLongClickListener was ever called.
        getWrapper().switchDrawerContent(new com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem iDrawerItem) {
                if (ba.subExists(ev + "_onitemclick")) {
                    Object r = ba.raiseEvent(this, ev + "_onitemclick", view, position,
                            new AX_MDrawerItem(iDrawerItem));
                    if (r != null)
                        return (boolean) r;
                }
                return false;
            }
        }, new Drawer.OnDrawerItemLongClickListener() {
            // Same rules as the click listener above. Only a Boolean or null may come back, and
            // null or a missing sub gives false.
            @Override
            public boolean onItemLongClick(View view, int position, IDrawerItem iDrawerItem) {
                if (ba.subExists(ev + "_onitemlongclick")) {
                    Object r = ba.raiseEvent(this, ev + "_onitemlongclick", view, position,
                            new AX_MDrawerItem(iDrawerItem));
                    if (r != null)
                        return (boolean) r;
                }
                return false;
            }
        }, drawerItems, SelectedItemPosition);
    }

    /**
     * Use this method to reset the switched content
     */
    public void ResetDrawerContent() {
        getWrapper().resetDrawerContent();
    }

    /**
     * Saves the current Drawer state, which e.g. can be the selected Profile Drawer
     * In case it switched the drawer selection (between Profile and normal items)
     *
     * @param savedInstanceState
     * @return the given Bundle object updated to include the new information to save
     */
    public Bundle SaveInstanceState(Bundle savedInstanceState) {
        return getWrapper().saveInstanceState(savedInstanceState);
    }

    /**
     * Fixed text that does not depend on any drawer state, so it works before Initialize.
     */
    public String getAbout(){
        return "ExampleDev";
    }
}
