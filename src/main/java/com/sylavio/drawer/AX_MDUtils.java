package com.sylavio.drawer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;

import java.util.Collection;
import java.util.HashMap;

/**
 * Stateless helpers that convert between plain values and MaterialDrawer holder and icon types.
 * Some are static and some are instance methods, but none keeps data between calls.
 */
@BA.ShortName("AX_MDUtils")
public class AX_MDUtils {

    /**
     * @param textView style
     * @return BadgeStyle style
     */
    public BadgeStyle ToBadgeStyle(TextView textView) {
        // Reads back what BadgeStyle.style sets on a view: background, text colours, padding
        // (left/right and top/bottom) and minimum width. The text view is left unchanged.
        return new BadgeStyle().withBadgeBackground(textView.getBackground())
                .withTextColorStateList(textView.getTextColors())
                .withPaddingLeftRightPx(textView.getPaddingLeft()).withPaddingTopBottomPx(textView.getPaddingTop())
                .withMinWidth(textView.getMinWidth());
    }

    /**
     * @param color Color
     * @return ColorHolder
     */
    public ColorHolder ToColorHolder(int color) {
        return ColorHolder.fromColor(color);
    }

    /**
     * @param color ColorHolder
     * @return Color
     */
    public int ColorHolderToColor(ColorHolder color) {
        // A null holder throws NullPointerException here. The same applies to every conversion in
        // this class that calls a method on its argument.
        return color.getColorInt();
    }

    /**
     * @param pixel Pixels
     * @return DimenHolder
     */
    public static DimenHolder ToDimenHolderFromPixel(int pixel) {
        return DimenHolder.fromPixel(pixel);
    }

    /**
     * @param dimenHolder DimenHolder
     * @return DP
     */
    public int DimenHolderToDP(DimenHolder dimenHolder) {
        return dimenHolder.getDp();
    }

    /**
     * @param dimenHolder DimenHolder
     * @return Pixel
     */
    public int DimenHolderToPixel(DimenHolder dimenHolder) {
        return dimenHolder.getPixel();
    }

    /**
     * @param dp DP(dimension)
     * @return DimenHolder
     */
    public static DimenHolder ToDimenHolderFromDp(int dp) {
        return DimenHolder.fromDp(dp);
    }

    /**
     * @param resource resource
     * @return DimenHolder
     */
    public static DimenHolder ToDimenHolderFromRes(int resource) {
        return DimenHolder.fromResource(resource);
    }


    /**
     * @param text text
     * @return StringHolder
     */
    public static StringHolder ToStringHolder(CharSequence text) {
        return new StringHolder(text);
    }

    /**
     * @param stringHolder StringHolder
     * @return CharSequence
     */
    public static CharSequence StringHolderToCharSequence(StringHolder stringHolder) {
        // getText() hands back the CharSequence held by the StringHolder, so a holder created from
        // a resource id is not resolved here.
        return stringHolder.getText();
    }

    /**
     * get ImageHolder by String url
     *
     * @param url String url
     * @return ImageHolder
     */
    public ImageHolder ToImageHolderFromURL(String url) {
        return new ImageHolder(url);
    }

    /**
     * @param imageHolder ImageHolder
     * @return Uri
     */
    public Uri ImageHolderToURI(ImageHolder imageHolder) {
        return imageHolder.getUri();
    }

    /**
     * get ImageHolder by Uri url
     *
     * @param uri Uri
     * @return ImageHolder
     */
    public ImageHolder ToImageHolderFromURI(Uri uri) {
        return new ImageHolder(uri);
    }

    /**
     * get ImageHolder by Drawable icon
     *
     * @param icon icon
     * @return ImageHolder
     */
    public ImageHolder ToImageHolderFromDrawable(Drawable icon) {
        return new ImageHolder(icon);
    }

    /**
     * @param imageHolder ImageHolder
     * @return Drawable
     */
    public Drawable ImageHolderToDrawable(ImageHolder imageHolder) {
        return imageHolder.getIcon();
    }

    /**
     * get ImageHolder by Bitmap
     *
     * @param bitmap bitmap
     * @return ImageHolder
     */
    public ImageHolder ToImageHolderFromBitmap(Bitmap bitmap) {
        return new ImageHolder(bitmap);
    }

    /**
     * @param imageHolder ImageHolder
     * @return Bitmap
     */
    public Bitmap ImageHolderToBitmap(ImageHolder imageHolder) {
        return imageHolder.getBitmap();
    }

    /**
     * get ImageHolder by resource
     *
     * @param resource resource
     * @return ImageHolder
     */
    public ImageHolder ToImageHolderFromRes(int resource) {
        return new ImageHolder(resource);
    }

    /**
     * get ImageHolder by FontIcon
     *
     * @param icon FontIcon
     * @return ImageHolder
     */
    public ImageHolder ToImageHolderFromIcon(IIcon icon) {
        return new ImageHolder(icon);
    }


    /**
     * @param imageHolder ImageHolder
     * @return IIcon
     */
    public IIcon ImageHolderToFontIcon(ImageHolder imageHolder) {
        return imageHolder.getIIcon();
    }

    /**
     * @param icon FontIcon
     * @return String Name
     */
    public String getFontIconName(IIcon icon) {
        return icon.getName();
    }

    /**
     * @param icon FontIcon
     * @return character
     */
    public char getFontIconCharacter(IIcon icon) {
        return icon.getCharacter();
    }

    /**
     * @param icon FontIcon
     * @return String Font Name
     */
    public String getFontName(IIcon icon) {
        // Chains through getTypeface(), so the icon must carry a typeface.
        return icon.getTypeface().getFontName();
    }

    /*Google Material Icon*/

    /**
     * @return get all names of Google Material Font Icon
     */
    public Collection<String> getGoogleMaterialIcons() {
        // Each call creates a new GoogleMaterial instance just to read the list. Keep the result
        // if you need it repeatedly.
        return new GoogleMaterial().getIcons();
    }

    /**
     * @return get all characters of Google Material Font Icon
     */
    public HashMap<String, Character> getGoogleMaterialCharacters() {
        return new GoogleMaterial().getCharacters();
    }

    /**
     * @param iconName Name
     * @return Google Material Font Icon
     */
    public GoogleMaterial.Icon ToGoogleMaterialIcon(String iconName) {
        // Enum valueOf requires iconName to match a constant name exactly, case included. Any
        // other name throws IllegalArgumentException, and null throws NullPointerException.
        return GoogleMaterial.Icon.valueOf(iconName);
    }

    /*End Google Material Icon*/

    /*FontAwesome Icon*/

    /**
     * @return get all names of FontAwesome Font Icon
     */
    public Collection<String> getFontAwesomeIcons() {
        // As with the Google Material list, each call creates a new FontAwesome instance.
        return new FontAwesome().getIcons();
    }

    /**
     * @return get all characters of FontAwesome Font Icon
     */
    public HashMap<String, Character> getFontAwesomeCharacters() {
        return new FontAwesome().getCharacters();
    }

    /**
     * @param iconName Name
     * @return FontAwesome Font Icon
     */
    public FontAwesome.Icon ToFontAwesomeIcon(String iconName) {
        // The same valueOf rule applies to FontAwesome.Icon: the name must match exactly,
        // otherwise IllegalArgumentException is thrown, or NullPointerException for null.
        return FontAwesome.Icon.valueOf(iconName);
    }

     /*End FontAwesome Icon*/

}
