/*
 * Gathers static wrappers over newer platform APIs. Most map view-inspector properties. The others
 * reset or set render-node properties, start a foreground service, build a codec performance point
 * and clear a WebView render-process client. Each map method registers one named attribute with a
 * PropertyMapper, paired with a fixed attribute id, and returns the property id the mapper
 * assigns. A PropertyReader later needs that returned id to write the property's value.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import com.calldorado.receivers.LegacyForegroundService;

import java.util.function.IntFunction;

public abstract class ViewAttributeMapper {
    public static void startForegroundCompat(LegacyForegroundService legacyForegroundService, Notification notification) {
        // The notification id and service type are fixed constants. The three-argument
        // startForeground exists only on platform levels that support foreground service types.
        legacyForegroundService.startForeground(11553353, notification, 4);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    /**
     * Each reset writes exactly 0 to one transform property and leaves the node's other properties
     * as they were.
     */
    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static void resetRotationZ(RenderNode renderNode) {
        renderNode.setRotationZ(0.0f);
    }

    public static void resetTranslationX(RenderNode renderNode) {
        renderNode.setTranslationX(0.0f);
    }

    /**
     * Width is right minus left and height is bottom minus top. For example, 10, 20, 110, 70 gives
     * a node 100 wide and 50 high.
     */
    public static void setRenderNodePosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setRenderNodeOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void noOp() {
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null removes any render-process client previously set on this WebView.
        webView.setWebViewRenderProcessClient(null);
    }

    /**
     * showDividers is mapped as an int flag, so the IntFunction turns the stored bit mask into the
     * set of flag names the inspector shows.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", 2130969786, intFunction);
    }

    /**
     * Orientation is an enum, so the function turns the stored int into one name.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", 16842948, intFunction);
    }

    /**
     * No name function is needed here because the mapper decodes gravity bits itself.
     */
    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", 16842927);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("dividerPadding", 2130969045);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("measureWithLargestChild", 2130969506);
    }

    /**
     * The divider is mapped as an object, so the inspector shows the held object rather than a
     * number.
     */
    public static int mapDivider(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("divider", 2130969037);
    }

    /**
     * weightSum is mapped as a float, unlike the int-valued padding attributes.
     */
    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", 16843137);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", 16843046);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("iconPadding", 2130969240);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", 16843049);
    }
}
