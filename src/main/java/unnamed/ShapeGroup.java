/*
 * Represents one group of shape content in a Lottie-based animation. It turns its model's child
 * items into content objects, applies an optional animated transform, and forwards drawing,
 * bounds, path building and key-path lookup to those children. Child order matters: drawing and
 * path building walk the items from last to first, so index 0 is painted last, and setContents
 * gives each item its neighbours in that order. The matrix, path and rect fields are scratch
 * objects rewritten by each draw, getBounds and getPath call. Transform changes invalidate the
 * owning drawable through onValueChanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.utils.Utils;

/**
 * A group of shape contents. Its items may be paths and/or further groups.
 */
public class ShapeGroup implements DrawableContent, PathContent, BaseKeyframeAnimation.AnimationListener,
        KeyPathResolver {

    /**
     * Built on the first call to getPathContents and then reused as is.
     */
    @Nullable
    public List<PathContent> pathContents;
    /**
     * Null when the model has no transform item; the code then uses an identity matrix and full
     * opacity.
     */
    @Nullable public TransformAnimation transform;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF rect = new RectF();
    /**
     * Bounds of the off-screen layer, cleared to zero and recomputed before each save.
     */
    public RectF layerRect = new RectF();
    public final String name;
    public final List<ContentItem> items;
    /**
     * Carries the group's alpha when drawing into an off-screen layer.
     */
    public Paint offScreenPaint = new LPaint();
    public final boolean hidden;
    public final ActionDispatcher lottieDrawable;

    public ShapeGroup(ActionDispatcher lottieDrawable, ShapeContext layer, ShapeData group) {
        // Children are created from every model, dropping any that yield null, and the first
        // ShapeTransform among the models becomes the group transform.
        this(lottieDrawable, layer, group.getName(), group.isHidden(),
                createContents(lottieDrawable, layer, group.getItems()), findTransform(group.getItems()));
    }

    public ShapeGroup(
            ActionDispatcher lottieDrawable,
            ShapeContext context,
            String name,
            boolean hidden,
            List<ContentItem> items,
            @Nullable ShapeTransform transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.items = items;

        // The transform's animations are registered on the context, and this group listens to
        // them, so each transform change reaches onValueChanged.
        if (transform != null) {
            this.transform = transform.createAnimation();
            this.transform.addAnimationsTo(context);
            this.transform.addListener(this);
        }

        // Trim paths are collected from last to first, then visited from the end of that list,
        // which is first to last in items. Each one gets an iterator positioned at the end of
        // items to absorb content from.
        List<TrimPathContent> trimPaths = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            ContentItem item = items.get(i);
            if (item instanceof TrimPathContent) {
                trimPaths.add((TrimPathContent) item);
            }
        }
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = trimPaths.get(i);
            trimPath.absorbContent(items.listIterator(items.size()));
        }
    }

    public static List<ContentItem> createContents(
            ActionDispatcher drawable,
            ShapeContext group,
            List<ContentModel> contentModels) {
        List<ContentItem> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            ContentItem content = contentModels.get(i).toContent(drawable, group);
            // Models that produce no content are skipped, so the result can be shorter than the
            // model list.
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    public static ShapeTransform findTransform(List<ContentModel> contentModels) {
        // Returns the first transform found and ignores any later ones; with none present, the
        // result is null.
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel content = contentModels.get(i);
            if (content instanceof ShapeTransform) {
                return (ShapeTransform) content;
            }
        }
        return null;
    }

    public List<PathContent> getPathContents() {
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                ContentItem content = items.get(i);
                if (content instanceof PathContent) {
                    pathContents.add((PathContent) content);
                }
            }
        }
        return pathContents;
    }

    public Matrix getTransformationMatrix() {
        // With a transform, its live matrix is returned. Otherwise the shared scratch matrix is
        // reset to identity, so the next draw or getPath overwrites the returned object.
        if (transform != null) {
            return transform.getMatrix();
        }

        matrix.reset();
        return matrix;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // Each item receives the outer earlier contents plus the siblings after it, and as its
        // after-list the siblings before it. For items [A, B, C], C gets outer with [A, B], B gets
        // outer+[C] with [A], and A gets outer+[C, B] with an empty list.
        List<ContentItem> myContentsBefore = new ArrayList<>(contentsBefore.size() + items.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = items.size() - 1; i >= 0; i--) {
            ContentItem content = items.get(i);
            content.setContents(myContentsBefore, items.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        // Combines the parent matrix with this group's transform, which is applied before the
        // parent's.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Opacity is a 0 to 100 percent value scaled onto the parent alpha; 50 percent of 255
            // gives (int) 127.5 = 127, and a missing opacity keeps the parent alpha.
            parentAlpha = (int) ((transform.getOpacity() == null ? 100 : transform.getOpacity().getValue()) / 100f
                    * parentAlpha / 255f * 255);
        }
        // Off-screen rendering is applied only when needed.
        boolean isSaveNeeded = lottieDrawable.isApplyingOpacityToLayersEnabled()
            && hasTwoOrMoreDrawableContent()
            && parentAlpha != 255;

        // A layer is used only when opacity is applied to layers, alpha is partial and at least
        // two children draw. The overlapping children then fade as one image instead of each
        // fading on its own.
        if (isSaveNeeded) {
            // Bounds start empty and are built up from the children under the current matrix.
            layerRect.set(0, 0, 0, 0);
            getBounds(layerRect, matrix, true);
            offScreenPaint.setAlpha(parentAlpha);
            Utils.saveLayerCompat(canvas, layerRect, offScreenPaint);
        }

        if (isSaveNeeded) {
            // The saved layer already carries the alpha, so the children draw fully opaque.
            parentAlpha = 255;
        }

        // Iterate in reverse order so the item at index 0 ends up on top.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object content = items.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, matrix, parentAlpha);
            }
        }
        if (isSaveNeeded) {
            // We restore the canvas to their original state. So parentAlpha does not need to set again.
            canvas.restore();
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Uses the same parent-then-transform matrix as draw, so the bounds match what is painted.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }

        // outBounds is only unioned with each child's bounds, never reset, so its starting value
        // comes from the caller.
        rect.set(0, 0, 0, 0);
        // Iterate in reverse order so the item at index 0 ends up on top.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object content = items.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(rect, matrix, applyParents);
                outBounds.union(rect);
            }
        }
    }

    /**
     * Stops counting at two, because the only question is whether more than one child draws.
     */
    public final boolean hasTwoOrMoreDrawableContent() {
        int drawableContentCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DrawableContent) {
                drawableContentCount++;
                if (drawableContentCount >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Path getPath() {
        // Uses only this group's own transform, not any parent matrix.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();

        // A hidden group returns the empty path that was reset just above.
        if (hidden) {
            return path;
        }

        // Iterate in reverse order so the item at index 0 ends up on top.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object content = items.get(i);
            if (content instanceof PathContent) {
                // Each child path is added through the group matrix, in the same reverse order
                // used for drawing.
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Returns at once if this group's name does not match the key path at this depth.
        if (!keyPath.matches(getName(), depth)) {
            return;
        }

        // A group named __container is passed through: it adds no key and is never a result
        // itself, but its children are still searched.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

            // If there is a fully resolved key path. Accumulate it and continue resolving down the
            // tree.
            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        // Children are searched only when propagateToChildren is true, at the depth advanced by
        // incrementDepthBy.
        if (keyPath.propagateToChildren(getName(), depth)) {
            depth += keyPath.incrementDepthBy(getName(), depth);
            for (int i = 0; i < items.size(); i++) {
                ContentItem item = items.get(i);
                // Only children that can resolve key paths are visited, and each starts from the
                // same partial path.
                if (item instanceof KeyPathResolver) {
                    ((KeyPathResolver) item).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(
            T property, @Nullable KeyframeEvaluator<T> callback) {
        // Only the transform accepts value callbacks; without a transform, the call does nothing.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }
}
