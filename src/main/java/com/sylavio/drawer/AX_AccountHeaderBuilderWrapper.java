/*
 * Exposes the material drawer library's AccountHeaderBuilder to B4A code as a chainable builder.
 * Initialize must run first: it stores the BA, lowercases the event prefix and creates the
 * builder. Each With or Add method forwards to the builder, stores whatever builder the call
 * returns with setObject, and returns this so calls can chain. Four methods install listeners that
 * raise B4A events named from the prefix, wrap each IProfile in AX_MDProfile, and return the sub's
 * boolean result, or false if there is none. Build turns the builder into an AccountHeader inside
 * an AX_AccountHeaderWrapper that shares the same BA.
 */
package com.sylavio.drawer;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.sylavio.drawer.items.AX_MDProfile;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.util.List;

@BA.ShortName("AX_MDAccountHeaderBuilder")
public class AX_AccountHeaderBuilderWrapper extends AbsObjectWrapper<AccountHeaderBuilder> {
    /**
     * Every method reaches the builder through this getter, so it only yields a builder once
     * Initialize has stored one.
     */
    public AccountHeaderBuilder getWrapper() {
        return this.getObject();
    }
    /**
     * Kept for the listener callbacks, which look up and raise subs through it, and handed to the
     * header wrapper in Build.
     */
    private BA ba;
    /**
     * Event prefix, lowercased so the names built in the listeners are all lowercase; for example,
     * "Header" gives "header", and the selection view event becomes "header_onclick".
     */
    private String ev;
    /**
     * Call this before any other method. Calling it again replaces the builder, so every setting
     * made earlier is lost.
     */
    public AX_AccountHeaderBuilderWrapper Initialize(BA ba,String eventName){
        this.ba=ba;
        ev = eventName.toLowerCase(BA.cul);
        setObject(new AccountHeaderBuilder());
        return this;
    }
    /**
     * Reassigning the returned builder keeps the wrapped object current; the wrapper itself is
     * what the chain returns.
     */
    public AX_AccountHeaderBuilderWrapper WithActivity(Activity activity) {
        setObject(getWrapper().withActivity(activity));
        return this;
    }
    /**
     * Takes the activity from the BA passed here, which need not be the BA stored by Initialize.
     */
    public AX_AccountHeaderBuilderWrapper WithActivity2(BA ba) {
        setObject(getWrapper().withActivity(ba.activity));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithCompactStyle(boolean compactStyle) {
        setObject(getWrapper().withCompactStyle(compactStyle));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithTypeface(Typeface typeface) {
        setObject(getWrapper().withTypeface(typeface));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithNameTypeface(Typeface typeface) {
        setObject(getWrapper().withNameTypeface(typeface));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithEmailTypeface(Typeface typeface) {
        setObject(getWrapper().withEmailTypeface(typeface));
        return this;
    }
    /**
     * Height in pixels; WithHeightDp and WithHeightRes set the same height in dp or from a
     * dimension resource id.
     */
    public AX_AccountHeaderBuilderWrapper WithHeightPx(int heightPx) {
        setObject(getWrapper().withHeightPx(heightPx));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithHeightDp(int heightDp) {
        setObject(getWrapper().withHeightDp(heightDp));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithHeightRes(int heightRes) {
        setObject(getWrapper().withHeightRes(heightRes));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithTextColor(int textColor) {
        setObject(getWrapper().withTextColor(textColor));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithTextColorRes(int textColorRes) {
        setObject(getWrapper().withTextColorRes(textColorRes));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithCurrentProfileHiddenInList(boolean currentProfileHiddenInList) {
        setObject(getWrapper().withCurrentProfileHiddenInList(currentProfileHiddenInList));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithSelectionFirstLineShown(boolean selectionFirstLineShown) {
        setObject(getWrapper().withSelectionFirstLineShown(selectionFirstLineShown));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithSelectionSecondLineShown(boolean selectionSecondLineShown) {
        setObject(getWrapper().withSelectionSecondLineShown(selectionSecondLineShown));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithSelectionFirstLine(String selectionFirstLine) {
        setObject(getWrapper().withSelectionFirstLine(selectionFirstLine));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithSelectionSecondLine(String selectionSecondLine) {
        setObject(getWrapper().withSelectionSecondLine(selectionSecondLine));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithPaddingBelowHeader(boolean paddingBelowHeader) {
        setObject(getWrapper().withPaddingBelowHeader(paddingBelowHeader));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithDividerBelowHeader(boolean dividerBelowHeader) {
        setObject(getWrapper().withDividerBelowHeader(dividerBelowHeader));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithTranslucentStatusBar(boolean translucentStatusBar) {
        setObject(getWrapper().withTranslucentStatusBar(translucentStatusBar));
        return this;
    }
    /**
     * Three ways to give the same background: a Drawable here, a resource id in
     * WithHeaderBackground2, or an ImageHolder in WithHeaderBackground3.
     */
    public AX_AccountHeaderBuilderWrapper WithHeaderBackground(Drawable headerBackground) {
        setObject(getWrapper().withHeaderBackground(headerBackground));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithHeaderBackground2(int resourceId) {
        setObject(getWrapper().withHeaderBackground(resourceId));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithHeaderBackground3(ImageHolder headerBackground) {
        setObject(getWrapper().withHeaderBackground(headerBackground));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithHeaderBackgroundScaleType(ImageView.ScaleType headerBackgroundScaleType) {
        setObject(getWrapper().withHeaderBackgroundScaleType(headerBackgroundScaleType));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithProfileImagesVisible(boolean profileImagesVisible) {
        setObject(getWrapper().withProfileImagesVisible(profileImagesVisible));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithOnlyMainProfileImageVisible(boolean onlyMainProfileImageVisible) {
        setObject(getWrapper().withOnlyMainProfileImageVisible(onlyMainProfileImageVisible));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithOnlySmallProfileImagesVisible(boolean onlySmallProfileImagesVisible) {
        setObject(getWrapper().withOnlySmallProfileImagesVisible(onlySmallProfileImagesVisible));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithCloseDrawerOnProfileListClick(boolean closeDrawerOnProfileListClick) {
        setObject(getWrapper().withCloseDrawerOnProfileListClick(closeDrawerOnProfileListClick));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithResetDrawerOnProfileListClick(boolean resetDrawerOnProfileListClick) {
        setObject(getWrapper().withResetDrawerOnProfileListClick(resetDrawerOnProfileListClick));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithProfileImagesClickable(boolean profileImagesClickable) {
        setObject(getWrapper().withProfileImagesClickable(profileImagesClickable));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithAlternativeProfileHeaderSwitching(boolean alternateProfileHeaderSwitching) {
        setObject(getWrapper().withAlternativeProfileHeaderSwitching(alternateProfileHeaderSwitching));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithThreeSmallProfileImages(boolean threeSmallProfileImages) {
        setObject(getWrapper().withThreeSmallProfileImages(threeSmallProfileImages));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithOnProfileClickDrawerCloseDelay(int onProfileClickDrawerCloseDelay) {
        setObject(getWrapper().withOnProfileClickDrawerCloseDelay(onProfileClickDrawerCloseDelay));
        return this;
    }
    /**
     * Installs a listener for both plain and long clicks on profile images. With prefix "hdr", a
     * click calls sub hdr_onprofileimageclick with the view, the wrapped profile and the flag for
     * the current profile; a long click calls hdr_onprofileimagelongclick.
     */
    public AX_AccountHeaderBuilderWrapper WithOnAccountHeaderProfileImageListener() {
        setObject(getWrapper().withOnAccountHeaderProfileImageListener(new AccountHeader.OnAccountHeaderProfileImageListener() {
            @Override
            public boolean onProfileImageClick(View view, IProfile profile, boolean current) {
                // Raises the event only when the sub exists; with no sub, the method returns
                // false.
                if (ba.subExists(ev + "_onprofileimageclick")){
                    // The sender passed to raiseEvent is the anonymous listener, not this wrapper.
                    // The IProfile is wrapped in a new AX_MDProfile on each call.
                    Object ret = ba.raiseEvent(this,ev + "_onprofileimageclick",view,new AX_MDProfile(profile),current);
                    // A null result, such as from a sub that returns nothing, falls through to
                    // false; any other result is unboxed as a Boolean and returned to the library.
                    if (ret!=null)return (boolean)ret;
                }
                return false;
            }

            @Override
            public boolean onProfileImageLongClick(View view, IProfile profile, boolean current) {
                // Same pattern as the plain click, with its own event name.
                if (ba.subExists(ev + "_onprofileimagelongclick")){
                    Object ret = ba.raiseEvent(this,ev + "_onprofileimagelongclick",view,new AX_MDProfile(profile),current);
                    if (ret!=null)return (boolean)ret;
                }
                return false;
            }
        }));
        return this;
    }
    /**
     * Reports clicks on the selection view to sub <prefix>_onclick with the view and the wrapped
     * profile; there is no current flag, unlike the profile events.
     */
    public AX_AccountHeaderBuilderWrapper WithOnAccountHeaderSelectionViewClickListener() {
        setObject(getWrapper().withOnAccountHeaderSelectionViewClickListener(new AccountHeader.OnAccountHeaderSelectionViewClickListener() {
            @Override
            public boolean onClick(View view, IProfile profile) {
                if (ba.subExists(ev + "_onclick")){
                    Object ret = ba.raiseEvent(this,ev + "_onclick",view,new AX_MDProfile(profile));
                    // Returns the sub's value when it is not null; otherwise false, as in the
                    // other listeners.
                    if (ret!=null)return (boolean)ret;
                }
                return false;
            }
        }));
        return this;
    }
    /**
     * WithSelectionListEnabledForSingleProfile and WithSelectionListEnabled each pass only a flag
     * to the builder.
     */
    public AX_AccountHeaderBuilderWrapper WithSelectionListEnabledForSingleProfile(boolean selectionListEnabledForSingleProfile) {
        setObject(getWrapper().withSelectionListEnabledForSingleProfile(selectionListEnabledForSingleProfile));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithSelectionListEnabled(boolean selectionListEnabled) {
        setObject(getWrapper().withSelectionListEnabled(selectionListEnabled));
        return this;
    }
    /**
     * Provides the header as an existing View; WithAccountHeader2 provides it as a layout resource
     * id instead.
     */
    public AX_AccountHeaderBuilderWrapper WithAccountHeader(View accountHeader) {
        setObject(getWrapper().withAccountHeader(accountHeader));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper WithAccountHeader2(int resLayout) {
        setObject(getWrapper().withAccountHeader(resLayout));
        return this;
    }
    /**
     * WithProfiles hands over a whole List, while AddProfiles takes the profiles as varargs.
     */
    public AX_AccountHeaderBuilderWrapper WithProfiles(List<IProfile> profiles) {
        setObject(getWrapper().withProfiles(profiles));
        return this;
    }
    public AX_AccountHeaderBuilderWrapper AddProfiles(IProfile... iProfiles) {
        setObject(getWrapper().addProfiles(iProfiles));
        return this;
    }
    /**
     * Raises <prefix>_onprofilechanged with the view, the wrapped profile and the current flag;
     * the sub's Boolean answer goes back to the library, with false as the default.
     */
    public AX_AccountHeaderBuilderWrapper WithOnAccountHeaderListener() {
        setObject(getWrapper().withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
            @Override
            public boolean onProfileChanged(View view, IProfile profile, boolean current) {
                if (ba.subExists(ev + "_onprofilechanged")){
                    Object ret = ba.raiseEvent(this,ev + "_onprofilechanged",view,new AX_MDProfile(profile),current);
                    if (ret!=null)return (boolean)ret;
                }
                return false;
            }
        }));
        return this;
    }
    /**
     * Raises <prefix>_onprofilelongclick for long clicks on items in the profile list, following
     * the same null and default-false rules.
     */
    public AX_AccountHeaderBuilderWrapper WithOnAccountHeaderItemLongClickListener() {
        setObject(getWrapper().withOnAccountHeaderItemLongClickListener(new AccountHeader.OnAccountHeaderItemLongClickListener() {
            @Override
            public boolean onProfileLongClick(View view, IProfile profile, boolean current) {
                if (ba.subExists(ev + "_onprofilelongclick")){
                    Object ret = ba.raiseEvent(this,ev + "_onprofilelongclick",view,new AX_MDProfile(profile),current);
                    if (ret!=null)return (boolean)ret;
                }
                return false;
            }
        }));
        return this;
    }
    /**
     * Links the header to a Drawer already built elsewhere.
     */
    public AX_AccountHeaderBuilderWrapper WithDrawer(Drawer drawer) {
        setObject(getWrapper().withDrawer(drawer));
        return this;
    }
    /**
     * Passes a saved Bundle to the builder, such as one filled earlier by
     * AX_AccountHeaderWrapper.SaveInstanceState.
     */
    public AX_AccountHeaderBuilderWrapper WithSavedInstance(Bundle savedInstance) {
        setObject(getWrapper().withSavedInstance(savedInstance));
        return this;
    }
    /**
     * Each call runs build() on the current builder, so calling Build twice produces two separate
     * headers.
     */
    public AX_AccountHeaderWrapper Build() {
        AX_AccountHeaderWrapper wrapper = new AX_AccountHeaderWrapper();
        wrapper.setObject(getWrapper().build());
        // Sets the package-private field directly because the header wrapper's ToggleSelectionList
        // needs ba.context, and this path never calls that wrapper's Initialize.
        wrapper.ba = ba;
        return wrapper;
    }
}
