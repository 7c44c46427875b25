/*
 * Wraps the material drawer BadgeStyle for B4A so badge colors, corners, padding and minimum width
 * can be set up and then applied to a TextView. One of four Initialize variants supplies the
 * style. After that, each With method forwards to the library, stores the returned style with
 * setObject and returns this so calls chain. Getters read the current settings back as raw values
 * or holder objects. Style and Style2 apply the style to a target view, so they go after the With
 * calls whose settings should show.
 */
package com.sylavio.drawer;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.DimenHolder;

/**
 * B4A sees this type as AX_MDBadgeStyle.
 */
@BA.ShortName("AX_MDBadgeStyle")
public class AX_BadgeStyleWrapper extends AbsObjectWrapper<BadgeStyle> {
    /**
     * Returns the wrapped BadgeStyle, which any Initialize variant sets.
     */
    public BadgeStyle getWrapper(){
        return this.getObject();
    }
    /**
     * Starts from the library's default BadgeStyle.
     */
    public AX_BadgeStyleWrapper Initialize(){
        setObject(new BadgeStyle());
        return this;
    }
    /**
     * Both arguments are color values: the color and the pressed color.
     */
    public AX_BadgeStyleWrapper Initialize2(int color, int colorPressed){
        setObject(new BadgeStyle(color, colorPressed));
        return this;
    }
    /**
     * The first argument is a drawable resource id, the other three are color values: gradient
     * drawable, color, pressed color and text color.
     */
    public AX_BadgeStyleWrapper Initialize3(int gradientDrawable, int color, int colorPressed, int textColor) {
        setObject(new BadgeStyle(gradientDrawable, color, colorPressed, textColor));
        return this;
    }
    /**
     * Wraps the given BadgeStyle instance directly rather than building a new one. Unlike the
     * other variants it returns nothing, so it cannot start a chain.
     */
    public void Initialize4(BadgeStyle badgeStyle){
        setObject(badgeStyle);
    }

    /**
     * The gradient drawable is read back as the int the style holds, a resource id as passed to
     * Initialize3 or WithGradientDrawable.
     */
    public int getGradientDrawable() {
       return getWrapper().getGradientDrawable();
    }

    public AX_BadgeStyleWrapper WithGradientDrawable(int gradientDrawable) {
        setObject(getWrapper().withGradientDrawable(gradientDrawable));
        return this;
    }

    /**
     * Unlike the int gradient drawable, this getter and setter work with a Drawable object.
     */
    public Drawable getBadgeBackground() {
        return getWrapper().getBadgeBackground();
    }

    public AX_BadgeStyleWrapper WithBadgeBackground(Drawable badgeBackground) {
        setObject(getWrapper().withBadgeBackground(badgeBackground));
        return this;
    }

    /**
     * Colors come back as ColorHolder objects, whether they were set as color values or as
     * resource ids.
     */
    public ColorHolder getColor() {
        return getWrapper().getColor();
    }

    /**
     * WithColor takes a color value, while WithColorRes takes a color resource id.
     */
    public AX_BadgeStyleWrapper WithColor(int color) {
        setObject(getWrapper().withColor(color));
        return this;
    }

    public AX_BadgeStyleWrapper WithColorRes( int colorRes) {
        setObject(getWrapper().withColorRes(colorRes));
        return this;
    }

    public ColorHolder getColorPressed() {
        return getWrapper().getColorPressed();
    }

    /**
     * Sets the pressed-state color as a color value; WithColorPressedRes takes a resource id.
     */
    public AX_BadgeStyleWrapper WithColorPressed(int color) {
        setObject(getWrapper().withColorPressed(color));
        return this;
    }

    public AX_BadgeStyleWrapper WithColorPressedRes( int colorRes){
        setObject(getWrapper().withColorPressedRes(colorRes));
        return this;
    }

    public ColorHolder getTextColor() {
      return getWrapper().getTextColor();
    }

    /**
     * Text color can be given as a value, as a resource id, or as a full ColorStateList through
     * WithTextColorStateList.
     */
    public AX_BadgeStyleWrapper WithTextColor(int color) {
        setObject(getWrapper().withTextColor(color));
        return this;
    }

    public AX_BadgeStyleWrapper WithTextColorRes(int colorRes) {
        setObject(getWrapper().withTextColorRes(colorRes));
        return this;
    }

    public AX_BadgeStyleWrapper WithTextColorStateList(ColorStateList colorStateList) {
        setObject(getWrapper().withTextColorStateList(colorStateList));
        return this;
    }

    /**
     * Corner settings come back as a DimenHolder, whichever With form set them.
     */
    public DimenHolder getCorners() {
        return getWrapper().getCorners();
    }

    /**
     * Passes the int unchanged; WithCornersDp gives the radius in dp and WithCorners2 takes a
     * ready DimenHolder.
     */
    public AX_BadgeStyleWrapper WithCorners(int corners) {
        setObject(getWrapper().withCorners(corners));
        return this;
    }

    public AX_BadgeStyleWrapper WithCornersDp( int cornersDp) {
        setObject(getWrapper().withCornersDp(cornersDp));
        return this;
    }

    public AX_BadgeStyleWrapper WithCorners2( DimenHolder corners) {
        setObject(getWrapper().withCorners(corners));
        return this;
    }

    /**
     * Horizontal padding comes back as a DimenHolder.
     */
    public DimenHolder getPaddingLeftRight() {
        return getWrapper().getPaddingLeftRight();
    }

    /**
     * The suffix of each padding setter gives the unit of its argument: Px for pixels, Dp for dp,
     * Res for a dimension resource id.
     */
    public AX_BadgeStyleWrapper WithPaddingLeftRightPx(int paddingLeftRight) {
        setObject(getWrapper().withPaddingLeftRightPx(paddingLeftRight));
        return this;
    }

    public AX_BadgeStyleWrapper WithPaddingLeftRightDp( int paddingLeftRight) {
        setObject(getWrapper().withPaddingLeftRightDp(paddingLeftRight));
        return this;
    }

    public AX_BadgeStyleWrapper WithPaddingLeftRightRes( int paddingLeftRightRes) {
        setObject(getWrapper().withPaddingLeftRightRes(paddingLeftRightRes));
        return this;
    }

    /**
     * Vertical padding, read back the same way as the horizontal padding.
     */
    public DimenHolder getPaddingTopBottom() {
        return getWrapper().getPaddingTopBottom();
    }

    public AX_BadgeStyleWrapper WithPaddingTopBottomPx( int paddingTopBottom) {
        setObject(getWrapper().withPaddingTopBottomPx(paddingTopBottom));
        return this;
    }

    public AX_BadgeStyleWrapper WithPaddingTopBottomDp( int paddingTopBottom) {
        setObject(getWrapper().withPaddingTopBottomDp(paddingTopBottom));
        return this;
    }

    public AX_BadgeStyleWrapper WithPaddingTopBottomRes( int paddingTopBottomRes) {
        setObject(getWrapper().withPaddingTopBottomRes(paddingTopBottomRes));
        return this;
    }

    /**
     * Sets padding from one int; WithPadding2 does the same from a DimenHolder.
     */
    public AX_BadgeStyleWrapper WithPadding( int padding) {
        setObject(getWrapper().withPadding(padding));
        return this;
    }

    public AX_BadgeStyleWrapper WithPadding2( DimenHolder padding) {
        setObject(getWrapper().withPadding(padding));
        return this;
    }

    /**
     * Minimum badge width as a DimenHolder; it is set from an int or from a DimenHolder.
     */
    public DimenHolder getMinWidth() {
        return getWrapper().getMinWidth();
    }

    public AX_BadgeStyleWrapper WithMinWidth(int minWidth) {
        setObject(getWrapper().withMinWidth(minWidth));
        return this;
    }

    public AX_BadgeStyleWrapper WithMinWidth2(DimenHolder minWidth) {
        setObject(getWrapper().withMinWidth(minWidth));
        return this;
    }

    /**
     * Applies the current settings to the target TextView, so call it after the With steps whose
     * values should show.
     */
    public void Style(TextView target){
        getWrapper().style(target);
    }

    /**
     * Like Style, but also passes the ColorStateList given for the text color.
     */
    public void Style2( TextView target,  ColorStateList textColorList ) {
        getWrapper().style(target, textColorList);
    }
}
