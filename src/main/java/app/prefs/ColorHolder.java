/*
 * Bundles several unrelated helpers into one class: the constructor that ran is stored in kind,
 * and its inputs are spread over the shared fields code, text and target. A preference holder
 * looks up SharedPreferences once and then serves getValue and setValue as an int property
 * delegate. inflate parses a color XML resource into a gradient Shader or a selector
 * ColorStateList. An ImageView holder applies image and tint attributes, and a protocol holder
 * renders an HTTP status line in toString. Methods cast the shared fields without checking kind,
 * so each one assumes a holder built by its matching constructor.
 */
package app.prefs;

import servicelocator.ServiceLocator;

import kotlin.jvm.internal.Reflection;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import kotlin.reflect.KProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import m.k1_2;
import m.r2_2;
import m.v_2;

import o0.e0;
import o0.h0_2;

import okhttp3.Protocol;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import r2.l_2;
import r2.m_2;

public final class ColorHolder {

    /**
     * Set once by each constructor: 0 preference, 1 empty, 2 complex color, 3 image view, 4 code
     * with text and list, 5 status line. Only toString reads it, to tell kind 5 apart.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the preference default for 0, the selector's default color (0 for
     * gradients) for 2, the status code for 5 and the given number for 4. Kind 3 sets it to 0.
     */
    public int code;
    /**
     * Holds the preference key (0), the selector's ColorStateList (2), the status message (5) or
     * the given string (4). applyTint reads it as the tint for kind 3, whose constructor leaves it
     * null.
     */
    public Object text;
    /**
     * Holds the SharedPreferences (0), the gradient Shader (2), the ImageView (3), the Protocol
     * (5) or the given list (4). hasStatefulTint treats null here as a selector-backed color.
     */
    public Object target;

    public ColorHolder() {
        kind = 1;
    }

    public ColorHolder(int code, String text, ArrayList target) {
        kind = 4;
        this.code = code;
        this.text = text;
        this.target = target;
    }

    /**
     * inflate passes either a shader or colors, with null for the other. hasStatefulTint relies on
     * this to tell a selector from a gradient.
     */
    public ColorHolder(Shader shader, ColorStateList colors, int color) {
        kind = 2;
        this.target = shader;
        this.text = colors;
        this.code = color;
    }

    public ColorHolder(ImageView image) {
        kind = 3;
        code = 0;
        this.target = image;
    }

    /**
     * Resolves SharedPreferences through the service locator at construction, so it must be
     * registered before a holder is built. The key and default are kept for getValue and setValue.
     */
    public ColorHolder(String key, int defaultValue) {
        kind = 0;
        SharedPreferences preferences = (SharedPreferences) ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class));
        target = preferences;
        this.text = key;
        this.code = defaultValue;
    }

    public ColorHolder(Protocol protocol, int code, String message) {
        kind = 5;
        this.target = protocol;
        this.code = code;
        this.text = message;
    }

    /**
     * Skips everything before the root start tag, then dispatches on its name. gradient builds a
     * Shader from android: attributes and item children, and selector delegates to f0.c_2.b for a
     * ColorStateList. A document with no start tag, or with any other root tag, throws
     * XmlPullParserException.
     */
    public static ColorHolder inflate(
        Resources res, int id, Resources.Theme theme)
            throws IOException, XmlPullParserException {

        XmlPullParser parser = res.getXml(id);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type=parser.next()) != XmlPullParser.START_TAG
               && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        final String name = parser.getName();
        switch (name) {
            case "gradient": {
                final String tagName = parser.getName();
                if (!tagName.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": invalid gradient color tag " + tagName);
                }

                float startX = 0, startY = 0, endX = 0, endY = 0;
                float centerX = 0, centerY = 0;
                float gradientRadius = 0;
                int startColor = 0, centerColor = 0, endColor = 0;
                boolean hasCenterColor = false;
                int gradientType = 0;
                int tileMode = 0;

                // Attribute indices used below, as matched by each guard: 0 startColor, 1
                // endColor, 2 type, 3 centerX, 4 centerY, 5 gradientRadius, 6 tileMode, 7
                // centerColor, 8 startX, 9 startY, 10 endX, 11 endY.
                final TypedArray a =
                        f0.b_2.g(res, theme, attrs, c0.a_2.e);

                // Each value is read only when the raw tag carries the android-namespaced
                // attribute, so absent ones keep the zero defaults declared above.
                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "startX") != null) {
                    startX = a.getFloat(8, startX);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "startY") != null) {
                    startY = a.getFloat(9, startY);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "endX") != null) {
                    endX = a.getFloat(10, endX);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "endY") != null) {
                    endY = a.getFloat(11, endY);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "centerX") != null) {
                    centerX = a.getFloat(3, centerX);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "centerY") != null) {
                    centerY = a.getFloat(4, centerY);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "type") != null) {
                    gradientType = a.getInt(2, 0);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "startColor") != null) {
                    startColor = a.getColor(0, 0);
                }

                // Decides below whether the fallback has two colors or three when there are no
                // item children.
                hasCenterColor = parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "centerColor") != null;

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "centerColor") != null) {
                    centerColor = a.getColor(7, 0);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "endColor") != null) {
                    endColor = a.getColor(1, 0);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "tileMode") != null) {
                    tileMode = a.getInt(6, 0);
                }

                if (parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                    gradientRadius = a.getFloat(5, 0);
                }

                // Released before walking the children, since from here on only the per-item
                // arrays are read.
                a.recycle();

                // Children sit one level below the gradient tag. With the gradient at depth 1,
                // innerDepth is 2: items at depth 2 are collected and deeper tags fail the depth
                // check. The loop stops at the end tag at depth 1 or at the end of the document.
                int innerDepth = parser.getDepth() + 1;
                final ArrayList<Float> offsetList = new ArrayList<>(20);
                final ArrayList<Integer> colorList = new ArrayList<>(20);

                int depth;
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                        && ((depth = parser.getDepth()) >= innerDepth
                        || type != XmlPullParser.END_TAG)) {
                    if (type == XmlPullParser.START_TAG && depth <= innerDepth
                            && parser.getName().equals("item")) {
                        // Index 0 is the color and index 1 the offset. An item missing either one
                        // aborts the whole inflate.
                        final TypedArray itemAttrs =
                            f0.b_2.g(res, theme, attrs, c0.a_2.f);

                        boolean hasColor = itemAttrs.hasValue(0);
                        boolean hasOffset = itemAttrs.hasValue(1);

                        if (!hasColor || !hasOffset) {
                            throw new XmlPullParserException(parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a 'offset' "
                                + "attribute!");
                        }

                        final int color = itemAttrs.getColor(0, 0);

                        final float offset = itemAttrs.getFloat(1, 0f);
                        itemAttrs.recycle();

                        // Colors and offsets are appended together, so both lists stay the same
                        // length and keep document order.
                        colorList.add(color);
                        offsetList.add(offset);
                    }
                }

                l_2 pair;

                // Item children take precedence. Only when there are none do startColor, endColor
                // and, if declared, centerColor form the colors; omitted colors count as 0.
                if (colorList.size() > 0) {
                    pair = new l_2(colorList, offsetList);
                } else {
                    pair = null;
                }

                if (pair == null) {
                    if (hasCenterColor) {
                        pair = new l_2(
                            startColor, centerColor, endColor);
                    } else {
                        pair = new l_2(startColor, endColor);
                    }
                }

                Shader shader;

                // Type 1 is radial, 2 is sweep, and 0 or any other value is linear. The d and e
                // fields of pair supply the color and position arrays.
                switch (gradientType) {
                    case 1:
                        // A missing gradientRadius stays 0, so a radial gradient without a
                        // positive radius is rejected.
                        if (gradientRadius <= 0) {
                            throw new XmlPullParserException(
                                "<gradient> tag requires 'gradientRadius' "
                                + "attribute with radial type");
                        }
                        // tileMode 1 maps to REPEAT, 2 to MIRROR, and anything else, including the
                        // default 0, to CLAMP.
                        shader = new RadialGradient(centerX, centerY, gradientRadius,
                                (int[]) pair.d, (float[]) pair.e,
                                tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP
                                        : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                        break;
                    case 2:
                        // Sweep gradients use only the center, ignoring the start and end points
                        // and tileMode.
                        shader = new SweepGradient(centerX, centerY, (int[]) pair.d,
                            (float[]) pair.e);
                        break;
                    case 0:
                    default:
                        shader = new LinearGradient(startX, startY, endX, endY,
                            (int[]) pair.d, (float[]) pair.e,
                            tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP
                                    : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                        break;
                }

                // Gradients carry no ColorStateList and a color of 0.
                return new ColorHolder(shader, null, 0);
            }
            case "selector": {
                // code receives the selector's default color, the one used when no state matches.
                ColorStateList colorStateList =
                        f0.c_2.b(res, parser, attrs, theme);
                return new ColorHolder(null, colorStateList,
                    colorStateList.getDefaultColor());
            }
            default:
                // Any root other than gradient or selector is rejected, naming the tag and the
                // parser position.
                throw new XmlPullParserException(parser.getPositionDescription()
                        + ": unsupported complex color tag " + name);
        }
    }

    /**
     * For an ImageView holder; does nothing when the view has no drawable. The drawable goes to
     * k1_2.a, then to v_2.e together with the view's current drawable state. The v_2.e step is
     * skipped while text is null, as the ImageView constructor leaves it.
     */
    public void applyTint() {
        final ImageView image = (ImageView) target;
        final Drawable drawable = image.getDrawable();
        if (drawable != null) {
            k1_2.a(drawable);
        }
        if (drawable != null) {
            r2_2 tint = (r2_2) text;
            if (tint != null) {
                v_2.e(drawable, tint, image.getDrawableState());
            }
        }
    }

    /**
     * Property delegate read: returns the int stored under the key in text, or code when none is
     * stored. thisRef and property are not used.
     */
    public Integer getValue(p3.a_2 thisRef, KProperty property) {
        return ((SharedPreferences) this.target).getInt((String) this.text, this.code);
    }

    /**
     * True only for a selector-backed holder whose ColorStateList has state-specific colors.
     * Gradients (non-null target) and holders without colors return false.
     */
    public boolean hasStatefulTint() {
        if (target == null) {
            ColorStateList tint = (ColorStateList) text;
            if (tint != null && tint.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For an ImageView holder: resolves attributes against f.a_2.f and defStyle through m_2.n, and
     * passes the same inputs to e0.b. If the view has no drawable yet, index 1 supplies a resource
     * to load. Index 2 sets the tint list and index 3 the tint mode.
     */
    public void applyAttributes(AttributeSet attrs, int defStyle) {
        final ImageView image = (ImageView) target;
        // Load the image attribute and set the image
        final m_2 tintArray = m_2.n(defStyle, 0, image.getContext(), attrs, f.a_2.f);

        final TypedArray styled = (TypedArray) tintArray.e;
        WeakHashMap tags = h0_2.a;

        e0.b(
            image,
            image.getContext(),
            f.a_2.f,
            attrs,
            styled,
            defStyle,
            0
        );

        try {
            Drawable drawable = image.getDrawable();

            if (drawable == null) {
                // -1 marks a missing resource id, in which case nothing is loaded.
                int resourceId = styled.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = a.a_2.u(image.getContext(), resourceId);
                    if (drawable != null) {
                        image.setImageDrawable(drawable);
                    }
                }
            }

            if (drawable != null) {
                k1_2.a(drawable);
            }

            if (styled.hasValue(2)) {
                image.setImageTintList(
                    tintArray.d(2));
            }

            if (styled.hasValue(3)) {
                // An unset mode reads as -1 and is passed to k1_2.c with a null fallback.
                image.setImageTintMode(
                    k1_2.c(styled.getInt(3, -1), null));
            }
        } finally {
            // Runs in finally, so tintArray.q() is reached even when a step above throws.
            tintArray.q();
        }
    }

    /**
     * Property delegate write: apply() updates the in-memory preferences at once and writes to
     * disk in the background. With a default of 5, setValue(5) removes the key and getValue still
     * returns 5, while setValue(7) stores 7.
     */
    public void setValue(Object thisRef, KProperty property, int value) {
        String key = (String) this.text;

        SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
        // Storing the default value removes the entry
        if (value == this.code) {
            editor.remove(key);
        } else {
            editor.putInt(key, value);
        }
        editor.apply();
    }

    @Override
    public String toString() {
        // Kind 5 renders a status line. Protocol HTTP_1_0 prints HTTP/1.0 and every other protocol
        // prints HTTP/1.1, so code 404 with message Not Found gives HTTP/1.1 404 Not Found. Other
        // kinds fall back to Object.toString.
        switch (kind) {
            case 5: {
                StringBuilder sb = new StringBuilder();
                if (this.target == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ').append(this.code);
                sb.append(' ').append((String) this.text);

                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
