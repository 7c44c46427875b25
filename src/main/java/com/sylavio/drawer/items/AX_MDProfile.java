/*
 * Gives B4A read access to a drawer profile that already exists elsewhere, and never creates a
 * profile itself. The profile is set either through the one-argument constructor or through
 * Initialize, and every getter reads from that object. getName2 and getEmail2 unwrap the name and
 * email holders to their text.
 */
package com.sylavio.drawer.items;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

@BA.ShortName("AX_MDProfile")
public class AX_MDProfile extends AbsObjectWrapper<IProfile> {
    public AX_MDProfile(){}

    public AX_MDProfile(IProfile p)
    {
        setObject(p);
    }

    public void Initialize(IProfile p)
    {
        setObject(p);
    }

    public StringHolder getName()
    {
        return getObject().getName();
    }

    /**
     * Calls getText directly on the name holder, so the profile must already have a name set.
     */
    public CharSequence getName2()
    {
        return getObject().getName().getText();
    }

    public StringHolder getEmail()
    {
        return getObject().getEmail();
    }

    public CharSequence getEmail2()
    {
        return getObject().getEmail().getText();
    }

    public ImageHolder getIcon()
    {
        return getObject().getIcon();
    }

    public boolean isSelectable()
    {
        return getObject().isSelectable();
    }

    public long getIdentifier()
    {
        return getObject().getIdentifier();
    }
}
