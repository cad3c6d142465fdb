/*
 * Holds one loaded animation's data: setup stores the frame range, frame rate, bounds, layer lists
 * and lookup tables, font and glyph maps, image assets and markers, and the getters hand those
 * same objects back. Frame counts become milliseconds in getDurationMs, and lookups by id,
 * reference id and marker name read the stored collections, so setup must run before any of them.
 * The warning set, loaded counter and ready flag are mutable state that other code updates while
 * loading goes on.
 */
package unnamed;

import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.utils.Logger;

public class AnimationComposition
{
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    /**
     * Being a set, the same warning text added twice is kept once, though addWarning still logs it
     * each time.
     */
    public final HashSet<String> warnings = new HashSet();
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public List<Layer> layers;
    public LongSparseArray<Layer> layerLookup;
    public Map<String, List<Layer>> precomposedLayers;
    public Map<String, LottieImageAsset> imageAssets;
    public SparseArrayCompat<FontCharacter> glyphs;
    public Map<String, Font> fonts;
    public List<Marker> markers;
    public int loadedCount = 0;

    public boolean ready = false;

    /**
     * Stores the given references as they are, with no validation; any collection passed as null
     * makes its later lookup throw NullPointerException.
     */
    public void setup(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers, LongSparseArray<Layer> layerLookup, Map<String, List<Layer>> precomposedLayers, Map<String, LottieImageAsset> imageAssets, SparseArrayCompat<FontCharacter> glyphs, Map<String, Font> fonts, List<Marker> markers)
    {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerLookup = layerLookup;
        this.precomposedLayers = precomposedLayers;
        this.imageAssets = imageAssets;
        this.glyphs = glyphs;
        this.fonts = fonts;
        this.markers = markers;
    }

    public void setPerformanceTrackingEnabled(boolean enabled){
        this.performanceTracker.setEnabled(enabled);
    }

    public float getDurationMs() {
        // Frames divided by frames per second gives seconds, times 1000 gives milliseconds, and
        // the long cast drops the fraction before widening back to float. Example: 100 frames at
        // 30 fps is 3333.33, returned as 3333.0. With a positive span and a frameRate of 0 the
        // quotient is infinite, which the cast clamps to Long.MAX_VALUE.
        return (long)(this.getDuration() / this.frameRate * 1000.0F);
    }

    public float getDuration() {
        return this.endFrame - this.startFrame;
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public Map<String, Font> getFonts() {
        return this.fonts;
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    public Map<String, LottieImageAsset> getImageAssets() {
        return this.imageAssets;
    }

    public List<Layer> getLayers() {
        return this.layers;
    }

    public int getLoadedCount() {
        return this.loadedCount;
    }

    public PerformanceTracker getPerformanceTracker() {
        return this.performanceTracker;
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public boolean isReady() {
        return this.ready;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LottieComposition:\n");

        // Each layer formats itself with a tab prefix; calling this before setup throws on the
        // null layer list.
        for (Layer layer : this.layers) {
            sb.append(layer.toString("\t"));
        }

        return sb.toString();
    }

    public SparseArrayCompat<FontCharacter> getGlyphs() {
        return this.glyphs;
    }

    public List<Layer> getPrecomposedLayers(String refId) {
        // Returns null for a reference id absent from the map.
        return this.precomposedLayers.get(refId);
    }

    public Marker findMarker(String name) {
        int i = 0;

        // Scans in list order, so the first marker whose name matches wins; null when none does.
        for(int count = this.markers.size(); i < count; ++i) {
            Marker marker = this.markers.get(i);
            if (marker.matchesName(name)) {
                return marker;
            }
        }

        return null;
    }

    public void addWarning(String warning) {
        Logger.warning(warning);
        this.warnings.add(warning);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void addLoadedCount(int count){
        this.loadedCount += count;
    }

    public Layer getLayer(long id) {
        // LongSparseArray.get returns null for an unknown id.
        return this.layerLookup.get(id);
    }

    public Rect getBounds() {
        return this.bounds;
    }
}
