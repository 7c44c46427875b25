/*
 * Wraps any MaterialDrawer IDrawerItem as a B4A type. The toggle wrapper builds one of these for
 * each callback it forwards. Its members only read the item back, and getParent wraps the parent
 * again.
 */
package com.sylavio.drawer.items;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

@BA.ShortName("AX_MDrawerItem")
public class AX_MDrawerItem extends AbsObjectWrapper<IDrawerItem> {
    public AX_MDrawerItem(){}
    /**
     * Used by the toggle wrapper's callbacks to hand the library item to event subs.
     */
    public AX_MDrawerItem(IDrawerItem drawerItem){
        setObject(drawerItem);
    }
    /**
     * A null argument leaves the wrapper uninitialized, and a value that is not an IDrawerItem
     * throws ClassCastException.
     */
    public AX_MDrawerItem(Object o){
        if(o!=null)
            setObject((IDrawerItem) o);
    }

    public void Initialize(IDrawerItem drawerItem){
        setObject(drawerItem);
    }

    public Object getTag(){
        return getObject().getTag();
    }

    public boolean isEnabled(){
        return getObject().isEnabled();
    }
    public boolean isSelected(){
        return getObject().isSelected();
    }
    public boolean isSelectable(){
        return getObject().isSelectable();
    }

    public int getType(){
        return getObject().getType();
    }

    public int getLayoutRes(){
        return getObject().getLayoutRes();
    }


    public boolean isExpanded(){
        return getObject().isExpanded();
    }


    /**
     * Returns a raw, untyped list of library items rather than wrappers.
     */
    public List getSubItems(){
        return getObject().getSubItems();
    }

    public boolean isAutoExpanding(){
        return getObject().isAutoExpanding();
    }
    /**
     * Builds a new wrapper on every call, through the Object constructor (getParent returns an
     * IItem), so a null parent leaves the wrapper uninitialized.
     */
    public AX_MDrawerItem getParent(){
        return new AX_MDrawerItem(getObject().getParent());
    }
}
