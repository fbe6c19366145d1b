/*
 * Thin static wrappers that each make one platform call on a RenderNode, a Window or a
 * ForegroundService, with fixed or passed-in values. Every wrapped method exists only from API
 * level 29, so calls to these wrappers need a version check.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RenderNode;
import android.view.Window;

import com.calldorado.receivers.ForegroundService;

/**
 * Static wrappers for RenderNode, Window and foreground service calls.
 */
public abstract class RenderNodeHelper {

    public static RenderNode createGraphicsLayer() {
        // The string is only the node's debug name. The new node has no display list recorded yet.
        return new RenderNode("graphicsLayer");
    }

    public static void applyScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void applyScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void disableClipToBounds(RenderNode node) {
        // Same as applyClipToBounds with false. A RenderNode clips to its bounds by default.
        node.setClipToBounds(false);
    }

    public static void applyClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void applyCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void disableStatusBarContrast(Window window) {
        // Stops the system from drawing a contrast scrim behind a transparent status bar.
        // enableNavigationBarContrast does the opposite for the navigation bar.
        window.setStatusBarContrastEnforced(false);
    }

    // Starts the service in the foreground with a fixed notification id and service type 4.
    public static void startServiceInForeground(ForegroundService service, Notification notification) {
        service.startForeground(11553353, notification, 4);
    }

    public static void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void enableCompositingLayer(RenderNode node) {
        // Passing null as the Paint composites the layer with default paint settings.
        node.setUseCompositingLayer(true, null);
    }

    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    public static void applyPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void applyPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    public static void resetPivot(RenderNode node) {
        // Clears any explicit pivot, so the pivot follows the center of the node's bounds again.
        node.resetPivot();
    }

    public static void resetRotationX(RenderNode node) {
        // Only rotationX here, and translationY in the next wrapper, are reset; all other
        // transform values stay as set.
        node.setRotationX(0f);
    }

    public static void resetTranslationY(RenderNode node) {
        node.setTranslationY(0f);
    }

    public static void applyAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void applySpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void applyClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
