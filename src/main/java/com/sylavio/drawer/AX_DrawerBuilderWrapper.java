/*
 * Exposes a fluent drawer builder to B4A code. Every With or Add call forwards to the wrapped
 * DrawerBuilder, stores whatever builder that call returns back into the wrapper, and returns the
 * wrapper so calls can be chained. One of the Initialize methods must run first. It creates the
 * builder and sets the BA context and lower-cased event prefix that the listener methods and the
 * image loader read when their callbacks fire. The Build methods and Append end the chain, and
 * each hands the built Drawer, with that same context and prefix, to a new AX_DrawerWrapper.
 */
package com.sylavio.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.sylavio.drawer.items.AX_MDrawerItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import java.util.List;

/**
 * DrawerBuilder Wrapper for B4A
 */
@SuppressWarnings("unused")
@BA.ShortName("AX_MaterialDrawerBuilder")
public class AX_DrawerBuilderWrapper extends AbsObjectWrapper<DrawerBuilder> {
    /**
     * B4A context captured at initialization. Every callback below uses it to check for and invoke
     * the user's event subs, so it must be set before any listener or image loader callback runs.
     */
    private BA ba;
    /**
     * Event prefix in lower case. Each callback appends a lower-case suffix, so a prefix of
     * MyDrawer gives sub names such as mydrawer_onitemclick and mydrawer_ondrawerslide.
     */
    private String ev;

    /**
     * Returns the wrapped builder. The With methods read it through here instead of keeping their
     * own reference, so each one acts on the builder stored by the previous call.
     */
    public DrawerBuilder getWrapper() {
        return getObject();
    }

    /**
     * Passes no activity to the builder's constructor, unlike Initialize2 and Initialize3;
     * WithActivity is the shown way to add one later. Lower-casing uses the Locale held in BA.cul
     * rather than the device default.
     */
    public AX_DrawerBuilderWrapper Initialize(final BA ba, String EventName) {
        this.ba = ba;
        ev = EventName.toLowerCase(BA.cul);
        setObject(new DrawerBuilder());
        return this;
    }

    /**
     * Same as Initialize, but the given activity goes straight to the builder's constructor.
     */
    public AX_DrawerBuilderWrapper Initialize2(final BA ba, String EventName, Activity activity) {
        this.ba = ba;
        ev = EventName.toLowerCase(BA.cul);
        setObject(new DrawerBuilder(activity));
        return this;
    }

    /**
     * Takes the activity from the BA context, so the caller passes none; whatever ba.activity
     * holds at this moment is handed to the builder.
     */
    public AX_DrawerBuilderWrapper Initialize3(final BA ba, String EventName) {
        this.ba = ba;
        ev = EventName.toLowerCase(BA.cul);
        setObject(new DrawerBuilder(ba.activity));
        return this;
    }

    /**
     * Here and in every With method, the builder returned by the call is stored again. The wrapper
     * then always points at the object the call hands back, so chaining stays consistent whether
     * or not that is the same instance.
     */
    public AX_DrawerBuilderWrapper WithActivity(Activity activity) {
        setObject(getWrapper().withActivity(activity));
        return this;
    }

    public AX_DrawerBuilderWrapper WithRootView(ViewGroup viewgroup) {
        setObject(getWrapper().withRootView(viewgroup));
        return this;
    }

    /**
     * Numbered variants such as this one take a resource id instead of an object. B4A cannot
     * choose between overloads that share a name.
     */
    public AX_DrawerBuilderWrapper WithRootView2(int rootViewRes) {
        setObject(getWrapper().withRootView(rootViewRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithTranslucentStatusBar(boolean translucentStatusBar) {
        setObject(getWrapper().withTranslucentStatusBar(translucentStatusBar));
        return this;
    }

    public AX_DrawerBuilderWrapper WithDisplayBelowStatusBar(boolean displayBelowStatusbar) {
        setObject(getWrapper().withDisplayBelowStatusBar(displayBelowStatusbar));
        return this;
    }

    public AX_DrawerBuilderWrapper WithInnerShadow(boolean withInnerShadow) {
        setObject(getWrapper().withInnerShadow(withInnerShadow));
        return this;
    }

    public AX_DrawerBuilderWrapper WithToolbar(Toolbar toolbar) {
        setObject(getWrapper().withToolbar(toolbar));
        return this;
    }

    public AX_DrawerBuilderWrapper WithTranslucentNavigationBar(boolean translucentNavigationBar) {
        setObject(getWrapper().withTranslucentNavigationBar(translucentNavigationBar));
        return this;
    }

    public AX_DrawerBuilderWrapper WithTranslucentNavigationBarProgrammatically(boolean translucentNavigationBarProgrammatically) {
        setObject(getWrapper().withTranslucentNavigationBarProgrammatically(translucentNavigationBarProgrammatically));
        return this;
    }

    public AX_DrawerBuilderWrapper WithFullscreen(boolean fullscreen) {
        setObject(getWrapper().withFullscreen(fullscreen));
        return this;
    }

    public AX_DrawerBuilderWrapper WithSystemUIHidden(boolean systemUIHidden) {
        setObject(getWrapper().withSystemUIHidden(systemUIHidden));
        return this;
    }

    public AX_DrawerBuilderWrapper WithCustomView(View customView) {
        setObject(getWrapper().withCustomView(customView));
        return this;
    }

    public AX_DrawerBuilderWrapper WithDrawerLayout(DrawerLayout drawerLayout) {
        setObject(getWrapper().withDrawerLayout(drawerLayout));
        return this;
    }

    public AX_DrawerBuilderWrapper WithDrawerLayout2(int drawerLayoutRes) {
        setObject(getWrapper().withDrawerLayout(drawerLayoutRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithSliderBackgroundColor(int color) {
        setObject(getWrapper().withSliderBackgroundColor(color));
        return this;
    }

    public AX_DrawerBuilderWrapper WithSliderBackgroundColorRes(int sliderBackgroundColorRes) {
        setObject(getWrapper().withSliderBackgroundColorRes(sliderBackgroundColorRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithSliderBackgroundDrawable(Drawable sliderBackgroundDrawable) {
        setObject(getWrapper().withSliderBackgroundDrawable(sliderBackgroundDrawable));
        return this;
    }

    public AX_DrawerBuilderWrapper WithSliderBackgroundDrawableRes(int sliderBackgroundDrawableRes) {
        setObject(getWrapper().withSliderBackgroundDrawableRes(sliderBackgroundDrawableRes));
        return this;
    }

    /**
     * Three ways to size the drawer: raw pixels, density-independent units, or a dimension
     * resource id. Each forwards its int unchanged.
     */
    public AX_DrawerBuilderWrapper WithDrawerWidthPx(int widthPx) {
        setObject(getWrapper().withDrawerWidthPx(widthPx));
        return this;
    }

    public AX_DrawerBuilderWrapper WithDrawerWidthDp(int widthDp) {
        setObject(getWrapper().withDrawerWidthDp(widthDp));
        return this;
    }

    public AX_DrawerBuilderWrapper WithDrawerWidthRes(int widthRes) {
        setObject(getWrapper().withDrawerWidthRes(widthRes));
        return this;
    }

    /**
     * The gravity int is forwarded as is; no check or conversion happens here.
     */
    public AX_DrawerBuilderWrapper WithDrawerGravity(int drawerGravity) {
        setObject(getWrapper().withDrawerGravity(drawerGravity));
        return this;
    }

    public AX_DrawerBuilderWrapper WithAccountHeader(AccountHeader accountHeader) {
        setObject(getWrapper().withAccountHeader(accountHeader));
        return this;
    }

    /**
     * The boolean is forwarded as the sticky flag of the two-argument builder overload, while
     * WithAccountHeader uses the one-argument form.
     */
    public AX_DrawerBuilderWrapper WithAccountHeader2(AccountHeader accountHeader, boolean accountHeaderSticky) {
        setObject(getWrapper().withAccountHeader(accountHeader, accountHeaderSticky));
        return this;
    }

    public AX_DrawerBuilderWrapper WithActionBarDrawerToggleAnimated(boolean actionBarDrawerToggleAnimated) {
        setObject(getWrapper().withActionBarDrawerToggleAnimated(actionBarDrawerToggleAnimated));
        return this;
    }

    public AX_DrawerBuilderWrapper WithActionBarDrawerToggle(boolean actionBarDrawerToggleEnabled) {
        setObject(getWrapper().withActionBarDrawerToggle(actionBarDrawerToggleEnabled));
        return this;
    }

    /**
     * Takes a ready toggle object, whereas WithActionBarDrawerToggle only forwards an enabled
     * flag.
     */
    public AX_DrawerBuilderWrapper WithActionBarDrawerToggle2(ActionBarDrawerToggle actionBarDrawerToggle) {
        setObject(getWrapper().withActionBarDrawerToggle(actionBarDrawerToggle));
        return this;
    }

    public AX_DrawerBuilderWrapper WithScrollToTopAfterClick(boolean scrollToTopAfterClick) {
        setObject(getWrapper().withScrollToTopAfterClick(scrollToTopAfterClick));
        return this;
    }

    public AX_DrawerBuilderWrapper WithHeader(View view) {
        setObject(getWrapper().withHeader(view));
        return this;
    }

    public AX_DrawerBuilderWrapper WithHeader2(int headerRes) {
        setObject(getWrapper().withHeader(headerRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithHeaderDivider(boolean showDivider) {
        setObject(getWrapper().withHeaderDivider(showDivider));
        return this;
    }

    public AX_DrawerBuilderWrapper WithHeaderPadding(boolean padding) {
        setObject(getWrapper().withHeaderPadding(padding));
        return this;
    }

    public AX_DrawerBuilderWrapper WithHeaderHeight(DimenHolder dimenHolder) {
        setObject(getWrapper().withHeaderHeight(dimenHolder));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyHeader(View stickyHeader) {
        setObject(getWrapper().withStickyHeader(stickyHeader));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyHeader2(int stickyHeaderRes) {
        setObject(getWrapper().withStickyHeader(stickyHeaderRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyHeaderShadow(boolean stickyHeaderShadow) {
        setObject(getWrapper().withStickyHeaderShadow(stickyHeaderShadow));
        return this;
    }

    public AX_DrawerBuilderWrapper WithFooter(View footerView) {
        setObject(getWrapper().withFooter(footerView));
        return this;
    }

    public AX_DrawerBuilderWrapper WithFooter2(int footerViewRes) {
        setObject(getWrapper().withFooter(footerViewRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithFooterClickable(boolean footerClickable) {
        setObject(getWrapper().withFooterClickable(footerClickable));
        return this;
    }

    public AX_DrawerBuilderWrapper WithFooterDivider(boolean footerDivider) {
        setObject(getWrapper().withFooterDivider(footerDivider));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyFooter(ViewGroup stickyFooter) {
        setObject(getWrapper().withStickyFooter(stickyFooter));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyFooter2(int stickyFooterRes) {
        setObject(getWrapper().withStickyFooter(stickyFooterRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyFooterDivider(boolean stickyFooterDivider) {
        setObject(getWrapper().withStickyFooterDivider(stickyFooterDivider));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyFooterShadow(boolean stickyFooterShadow) {
        setObject(getWrapper().withStickyFooterShadow(stickyFooterShadow));
        return this;
    }

    public AX_DrawerBuilderWrapper WithFireOnInitialOnClick(boolean fireOnInitialOnClick) {
        setObject(getWrapper().withFireOnInitialOnClick(fireOnInitialOnClick));
        return this;
    }

    public AX_DrawerBuilderWrapper WithMultiSelect(boolean multiSelect) {
        setObject(getWrapper().withMultiSelect(multiSelect));
        return this;
    }

    /**
     * Selects by adapter position, whereas WithSelectedItem below takes a long identifier.
     */
    public AX_DrawerBuilderWrapper WithSelectedItemByPosition(int selectedItemPosition) {
        setObject(getWrapper().withSelectedItemByPosition(selectedItemPosition));
        return this;
    }

    public AX_DrawerBuilderWrapper WithSelectedItem(long selectedItem) {
        setObject(getWrapper().withSelectedItem(selectedItem));
        return this;
    }

    public AX_DrawerBuilderWrapper WithRecyclerView(RecyclerView recyclerView) {
        setObject(getWrapper().withRecyclerView(recyclerView));
        return this;
    }

    public AX_DrawerBuilderWrapper WithHasStableIds(boolean hasStableIds) {
        setObject(getWrapper().withHasStableIds(hasStableIds));
        return this;
    }

    public AX_DrawerBuilderWrapper WithAdapter(FastAdapter<IDrawerItem> adapter) {
        setObject(getWrapper().withAdapter(adapter));
        return this;
    }

    public AX_DrawerBuilderWrapper WithAdapterWrapper(RecyclerView.Adapter adapterWrapper) {
        setObject(getWrapper().withAdapterWrapper(adapterWrapper));
        return this;
    }

    public AX_DrawerBuilderWrapper WithItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        setObject(getWrapper().withItemAnimator(itemAnimator));
        return this;
    }

    /**
     * Forwards a whole list, whereas AddDrawerItems takes a varargs array that B4A code can pass
     * as an array of items.
     */
    public AX_DrawerBuilderWrapper WithDrawerItems(List<IDrawerItem> drawerItems) {
        setObject(getWrapper().withDrawerItems(drawerItems));
        return this;
    }

    public AX_DrawerBuilderWrapper AddDrawerItems(IDrawerItem... drawerItems) {
        setObject(getWrapper().addDrawerItems(drawerItems));
        return this;
    }

    public AX_DrawerBuilderWrapper WithKeepStickyItemsVisible(boolean keepStickyItemsVisible) {
        setObject(getWrapper().withKeepStickyItemsVisible(keepStickyItemsVisible));
        return this;
    }

    public AX_DrawerBuilderWrapper WithStickyDrawerItems(List<IDrawerItem> stickyDrawerItems) {
        setObject(getWrapper().withStickyDrawerItems(stickyDrawerItems));
        return this;
    }

    public AX_DrawerBuilderWrapper AddStickyDrawerItems(IDrawerItem... stickyDrawerItems) {
        setObject(getWrapper().addStickyDrawerItems(stickyDrawerItems));
        return this;
    }

    public AX_DrawerBuilderWrapper InflateMenu(int menuRes) {
        setObject(getWrapper().inflateMenu(menuRes));
        return this;
    }

    public AX_DrawerBuilderWrapper WithCloseOnClick(boolean closeOnClick) {
        setObject(getWrapper().withCloseOnClick(closeOnClick));
        return this;
    }

    /**
     * Both delays are ints forwarded unchanged. Their unit and meaning are decided by the builder.
     */
    public AX_DrawerBuilderWrapper WithDelayOnDrawerClose(int delayOnDrawerClose) {
        setObject(getWrapper().withDelayOnDrawerClose(delayOnDrawerClose));
        return this;
    }

    public AX_DrawerBuilderWrapper WithDelayDrawerClickEvent(int delayDrawerClickEvent) {
        setObject(getWrapper().withDelayDrawerClickEvent(delayDrawerClickEvent));
        return this;
    }

    /**
     * Registers a listener whose three callbacks each raise an event only if the matching sub
     * exists; otherwise the callback does nothing. Call this after Initialize, since the callbacks
     * read ba and ev when they run.
     */
    public AX_DrawerBuilderWrapper WithOnDrawerListener() {
        setObject(getWrapper().withOnDrawerListener(new Drawer.OnDrawerListener() {

            @Override
            public void onDrawerOpened(View view) {
                if (ba.subExists(ev + "_ondraweropened")) {
                    // The sender passed is the anonymous listener, because this inside the inner
                    // class refers to it and not to the wrapper.
                    ba.raiseEvent(this, ev + "_ondraweropened", view);
                }
            }

            @Override
            public void onDrawerClosed(View view) {
                if (ba.subExists(ev + "_ondrawerclosed")) {
                    ba.raiseEvent(this, ev + "_ondrawerclosed", view);
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (ba.subExists(ev + "_ondrawerslide")) {
                    // The slide offset is forwarded as a float together with the drawer view.
                    ba.raiseEvent(this, ev + "_ondrawerslide", drawerView, slideOffset);
                }
            }
        }));
        return this;
    }


    /**
     * The callback's result tells the builder whether the click was handled. Without a sub, or
     * when the sub returns null, it returns false.
     */
    public AX_DrawerBuilderWrapper WithOnDrawerItemClickListener() {
        setObject(getWrapper().withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                if (ba.subExists(ev + "_onitemclick")) {
                    // Each click wraps the raw item in a new AX_MDrawerItem, so B4A code receives
                    // a wrapper object; the position is forwarded unchanged.
                    Object ret = ba.raiseEvent(this, ev + "_onitemclick", view, position, new AX_MDrawerItem(drawerItem));
                    // The sub's result is cast to Boolean, so the sub must return a Boolean. Any
                    // other non-null type throws ClassCastException here.
                    if (ret != null) return (Boolean) ret;
                }
                return false;
            }
        }));
        return this;
    }

    /**
     * Same pattern as the click listener, under the _onitemlongclick suffix, with the same false
     * default and Boolean cast.
     */
    public AX_DrawerBuilderWrapper WithOnDrawerItemLongClickListener() {
        setObject(getWrapper().withOnDrawerItemLongClickListener(new Drawer.OnDrawerItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position, IDrawerItem drawerItem) {
                if (ba.subExists(ev + "_onitemlongclick")) {
                    Object ret = ba.raiseEvent(this, ev + "_onitemlongclick", view, position, new AX_MDrawerItem(drawerItem));
                    if (ret != null) return (Boolean) ret;
                }
                return false;
            }
        }));
        return this;
    }

    /**
     * Raises _onnavigationclicklistener with only the clicked view. A missing sub or a null result
     * yields false, and a non-null result must be a Boolean.
     */
    public AX_DrawerBuilderWrapper WithOnDrawerNavigationListener() {
        setObject(getWrapper().withOnDrawerNavigationListener(new Drawer.OnDrawerNavigationListener() {
            @Override
            public boolean onNavigationClickListener(View view) {
                if (ba.subExists(ev + "_onnavigationclicklistener")) {
                    Object ret = ba.raiseEvent(this, ev + "_onnavigationclicklistener", view);
                    if (ret != null) return (Boolean) ret;
                }
                return false;
            }
        }));
        return this;
    }

    public AX_DrawerBuilderWrapper WithShowDrawerOnFirstLaunch(boolean showOnFirstLaunch) {
        setObject(getWrapper().withShowDrawerOnFirstLaunch(showOnFirstLaunch));
        return this;
    }

    public AX_DrawerBuilderWrapper WithShowDrawerUntilDraggedOpened(boolean showUntilDraggedOpened) {
        setObject(getWrapper().withShowDrawerUntilDraggedOpened(showUntilDraggedOpened));
        return this;
    }

    public AX_DrawerBuilderWrapper WithGenerateMiniDrawer(boolean generateMiniDrawer) {
        setObject(getWrapper().withGenerateMiniDrawer(generateMiniDrawer));
        return this;
    }

    /**
     * The bundle is handed on as is, including when it is null.
     */
    public AX_DrawerBuilderWrapper WithSavedInstance(Bundle savedInstance) {
        setObject(getWrapper().withSavedInstance(savedInstance));
        return this;
    }

    public AX_DrawerBuilderWrapper WithSharedPreferences(SharedPreferences prefs) {
        setObject(getWrapper().withSharedPreferences(prefs));
        return this;
    }

    /**
     * Builds the drawer and wraps it. init receives the same BA context and event prefix as this
     * builder, so one prefix names the subs for both objects.
     */
    public AX_DrawerWrapper Build() {
        AX_DrawerWrapper drawer = new AX_DrawerWrapper();
        drawer.setObject(getWrapper().build());
        drawer.init(ba, ev);
        return drawer;
    }

    /**
     * Same steps as Build, but the drawer comes from buildForFragment.
     */
    public AX_DrawerWrapper BuildForFragment() {
        AX_DrawerWrapper drawer = new AX_DrawerWrapper();
        drawer.setObject(getWrapper().buildForFragment());
        drawer.init(ba, ev);
        return drawer;
    }

    /**
     * Same steps as Build, but the drawer comes from buildView.
     */
    public AX_DrawerWrapper BuildView() {
        AX_DrawerWrapper drawer = new AX_DrawerWrapper();
        drawer.setObject(getWrapper().buildView());
        drawer.init(ba, ev);
        return drawer;
    }

    /**
     * Passes an existing Drawer to the builder's append and wraps what append returns in a new
     * AX_DrawerWrapper, initialized with this builder's context and prefix.
     */
    public AX_DrawerWrapper Append(Drawer drawer) {
        AX_DrawerWrapper drawer2 = new AX_DrawerWrapper();
        drawer2.setObject(getWrapper().append(drawer));
        drawer2.init(ba, ev);
        return drawer2;
    }


    /**
     * Installs the image loader through a static call on DrawerImageLoader, not through the
     * wrapped builder, so the stored builder is not replaced. The loader's callbacks still use
     * this wrapper's ba and ev. withHandleAllUris is applied to the object that init returns.
     */
    public AX_DrawerBuilderWrapper WithDrawerImageLoader(boolean handleAllUris) {
        DrawerImageLoader.init(new AbstractDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
                // Loading is left entirely to the sub; without _onloadimage nothing is loaded. The
                // ImageView is wrapped in a new ImageViewWrapper, and the URI is passed both as a
                // Uri and as its string form.
                if (ba.subExists(ev + "_onloadimage")) {
                    ImageViewWrapper imageViewWrapper = new ImageViewWrapper();
                    imageViewWrapper.setObject(imageView);
                    ba.raiseEvent(this, ev + "_onloadimage", imageViewWrapper, uri, uri.toString(), placeholder, tag);
                }
            }

            @Override
            public void cancel(ImageView imageView) {
                // Without an _oncancelimage sub the cancel request is ignored.
                if (ba.subExists(ev + "_oncancelimage")) {
                    ImageViewWrapper imageViewWrapper = new ImageViewWrapper();
                    imageViewWrapper.setObject(imageView);
                    ba.raiseEvent(this, ev + "_oncancelimage", imageViewWrapper);
                }
            }

            @Override
            public Drawable placeholder(Context ctx, String tag) {
                // A non-null result from the sub must be a Drawable. If the sub returns null or
                // does not exist, the parent class's placeholder is used.
                if (ba.subExists(ev + "_onloadplaceholder")) {
                    Object ret = ba.raiseEvent(this, ev + "_onloadplaceholder", tag);
                    if (ret != null) return (Drawable) ret;
                }

                return super.placeholder(ctx, tag);
            }
        }).withHandleAllUris(handleAllUris);
        return this;
    }

    /**
     * B4A exposes getters named get... as read-only properties, so these three let B4A code read
     * the library's image tag constants.
     */
    public DrawerImageLoader.Tags getTAG_PROFILE() {
        return DrawerImageLoader.Tags.PROFILE;
    }

    public DrawerImageLoader.Tags getTAG_PROFILE_DRAWER_ITEM() {
        return DrawerImageLoader.Tags.PROFILE_DRAWER_ITEM;
    }

    public DrawerImageLoader.Tags getTAG_ACCOUNT_HEADER() {
        return DrawerImageLoader.Tags.ACCOUNT_HEADER;
    }
}
