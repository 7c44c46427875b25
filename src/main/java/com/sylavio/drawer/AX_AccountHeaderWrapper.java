/*
 * Wraps a built AccountHeader for B4A and forwards each call to the library header with no logic
 * of its own. A wrapper gets its header in one of two ways: from AX_MDAccountHeaderBuilder.Build,
 * which also assigns ba, or from Initialize, which builds one from a raw AccountHeaderBuilder. The
 * stored BA is used only by ToggleSelectionList, for its context. Methods named get or set with a
 * matching argument appear to B4A as properties, and the others appear as plain calls.
 */
package com.sylavio.drawer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.util.List;

@BA.ShortName("AX_MDAccountHeader")
public class AX_AccountHeaderWrapper extends AbsObjectWrapper<AccountHeader> {
    public AccountHeader getWrapper() {
        return this.getObject();
    }
    /**
     * Package-private so the builder wrapper can assign it. It stays null unless Initialize or
     * Build has set it, and ToggleSelectionList reads it.
     */
    BA ba;
    /**
     * Builds a new header from the given builder every time, replacing any header wrapped before.
     */
    public void Initialize(BA ba, AccountHeaderBuilder builder){
        this.ba=ba;
        setObject(builder.build());
    }
    public View getView(){
        return getWrapper().getView();
    }
    public void setDrawer(Drawer drawer){
        getWrapper().setDrawer(drawer);
    }

    public ImageView getHeaderBackgroundView() {
        return getWrapper().getHeaderBackgroundView();
    }

    public void setHeaderBackground(ImageHolder headerBackground) {
        getWrapper().setHeaderBackground(headerBackground);
    }

    public void setBackground(Drawable headerBackground) {
        getWrapper().setBackground(headerBackground);
    }

    public void setBackgroundRes(int headerBackgroundRes) {
        getWrapper().setBackgroundRes(headerBackgroundRes);
    }
    /**
     * Needs ba to be set, since the library call takes ba.context.
     */
    public void ToggleSelectionList(){
        getWrapper().toggleSelectionList(ba.context);
    }
    public boolean IsSelectionListShown(){
        return getWrapper().isSelectionListShown();
    }
    public void setSelectionFirstLineShown(boolean shown) {
        getWrapper().setSelectionFirstLineShown(shown);
    }
    public void setSelectionSecondLineShown(boolean shown) {
        getWrapper().setSelectionSecondLineShown(shown);
    }
    public void setSelectionFirstLine( String line) {
        getWrapper().setSelectionFirstLine(line);
    }
    public void setSelectionSecondLine( String line) {
        getWrapper().setSelectionSecondLine(line);
    }
    public List<IProfile> getProfiles() {
        return getWrapper().getProfiles();
    }
    public void setProfiles(List<IProfile> profiles) {
        getWrapper().setProfiles(profiles);
    }
    /**
     * The setActiveProfile forms choose a profile either by instance or by long identifier; the
     * two-argument forms also say whether the profile-changed listener fires.
     */
    public void setActiveProfile(IProfile profile){
        getWrapper().setActiveProfile(profile);
    }
    public void SetActiveProfile2(IProfile profile, boolean fireOnProfileChanged){
        getWrapper().setActiveProfile(profile, fireOnProfileChanged);
    }
    public void setActiveProfile3(long identifier){
        getWrapper().setActiveProfile(identifier);
    }
    public void SetActiveProfile4(long identifier, boolean fireOnProfileChanged){
        getWrapper().setActiveProfile(identifier, fireOnProfileChanged);
    }
    public IProfile getActiveProfile() {
        return getWrapper().getActiveProfile();
    }
    public void UpdateProfile(IProfile newProfile) {
        getWrapper().updateProfile(newProfile);
    }
    public void AddProfiles( IProfile... iProfiles) {
        getWrapper().addProfiles(iProfiles);
    }
    /**
     * Inserts the profile at the given index in the profile list.
     */
    public void AddProfile( IProfile profile, int position) {
        getWrapper().addProfile(profile, position);
    }
    /**
     * Removes by index; RemoveProfileByIdentifier and RemoveProfile2 remove by identifier or by
     * instance.
     */
    public void RemoveProfile(int position) {
        getWrapper().removeProfile(position);
    }
    public void RemoveProfileByIdentifier(long identifier) {
        getWrapper().removeProfileByIdentifier(identifier);
    }
    public void RemoveProfile2(IProfile profile) {
        getWrapper().removeProfile(profile);
    }
    public void Clear() {
        getWrapper().clear();
    }
    /**
     * Writes the header state into the given Bundle and returns the library's result; a builder
     * can take that Bundle back through WithSavedInstance.
     */
    public Bundle SaveInstanceState( Bundle savedInstanceState) {
        return getWrapper().saveInstanceState(savedInstanceState);
    }
}
