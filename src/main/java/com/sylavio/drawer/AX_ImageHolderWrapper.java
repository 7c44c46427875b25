package com.sylavio.drawer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.holder.ImageHolder;

/**
 * Wraps a MaterialDrawer ImageHolder. Each InitializeN picks the constructor for one source type:
 * a URL string, a Uri, a Drawable, a Bitmap, a resource id or a font IIcon.
 */
@BA.ShortName("AX_MDImageHolder")
public class AX_ImageHolderWrapper extends AbsObjectWrapper<ImageHolder> {

    /**
     * Only DecideIcon reads this field, for ba.context. If the holder was assigned with setObject
     * and no Initialize ran, the field stays null and DecideIcon uses the application context.
     */
    private BA ba;

    public ImageHolder getWrapper() {
        return getObject();
    }

    /**
     * <b>ImageHolder Constructor.</b>
     */
    public void Initialize(BA ba, String url) {
        this.ba = ba;
        setObject(new ImageHolder(url));
    }

    /**
     * <b>ImageHolder Constructor.</b>
     */
    public void Initialize2(BA ba, Uri uri) {
        this.ba = ba;
        setObject(new ImageHolder(uri));
    }

    /**
     * <b>ImageHolder Constructor.</b>
     */
    public void Initialize3(BA ba, Drawable icon) {
        this.ba = ba;
        setObject(new ImageHolder(icon));
    }

    /**
     * <b>ImageHolder Constructor.</b>
     */
    public void Initialize4(BA ba, Bitmap bitmap) {
        this.ba = ba;
        setObject(new ImageHolder(bitmap));
    }

    /**
     * <b>ImageHolder Constructor.</b>
     */
    public void Initialize5(BA ba, int drawableRes) {
        this.ba = ba;
        setObject(new ImageHolder(drawableRes));
    }

    /**
     * <b>ImageHolder Constructor.</b>
     */
    public void Initialize6(BA ba, IIcon icon) {
        this.ba = ba;
        setObject(new ImageHolder(icon));
    }

    /**
     * <b>Returns the IIcon which is set in the ImageHolder</b>
     */
    public IIcon getIIcon() {
        return getWrapper().getIIcon();
    }

    /**
     * <b>Define the IIcon which is set in the ImageHolder</b>
     *
     * @param icon the IIcon instance
     */
    public void setIIcon(IIcon icon) {
        getWrapper().setIIcon(icon);
    }

    public boolean ApplyTo(ImageView imageView, String tag) {
        return getWrapper().applyTo(imageView, tag);
    }

    /**
     * decides which drawable will to set. otherwise it returns null
     *
     * @param iconColor
     * @param tinted
     * @param paddingDp
     * @return an initialized drawable or `null`
     */
    public Drawable DecideIcon(int iconColor, boolean tinted, int paddingDp) {
        // Needs a Context, which is taken from the module stored by whichever Initialize was
        // called, else from the application.
        return getWrapper().decideIcon(ba != null ? ba.context : BA.applicationContext, iconColor, tinted, paddingDp);
    }

}
