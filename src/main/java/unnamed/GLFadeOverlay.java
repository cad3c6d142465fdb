package unnamed;

import com.autonavi.amap.mapcore.animation.GLAlphaAnimation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class GLFadeOverlay {

    public ShortBuffer indexBuffer; // draw order indices
    public FloatBuffer vertexBuffer; // vertex coordinates
    public float red = 0.0f; // Red
    public float green = 0.0f; // Green.
    public float blue = 0.0f; // Blue.
    public float alpha = 0.7f; // opacity.
    public GLAlphaAnimation alphaAnimation;

    /**
     * Vertices
     */
    public float[] vertices = {-1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,};

    /**
     * Draw order
     */
    public short[] indices = {0, 1, 3, 0, 3, 2};

    public GLFadeOverlay() {
        // GL reads direct buffers in native byte order: 2 bytes per short, so 6 indices take 12
        // bytes, and 4 bytes per float, so 12 floats take 48.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        byteBuffer.order(ByteOrder.nativeOrder());
        indexBuffer = byteBuffer.asShortBuffer();
        indexBuffer.put(indices);
        // The position is reset after the put so reading starts at the first element.
        indexBuffer.position(0);
        ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        vertexBuffer = vbb.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);
    }

    /**
     * Sets the color.
     *
     * @param r red, 0-255
     * @param g green, 0-255
     * @param b blue, 0-255
     * @param a alpha, 0-255
     */
    public final void setColor(int r, int g, int b, int a) {
        // Each 0-255 channel is scaled to 0-1; for example, 128 becomes about 0.502.
        red = r / 255.0f;
        green = g / 255.0f;
        blue = b / 255.0f;
        alpha = a / 255.0f;
    }

    /**
     * Cancels a running animation and starts the given one.
     *
     * @param glAlphaAnimation the alpha animation to start
     */
    public final void startAnimation(GLAlphaAnimation glAlphaAnimation) {
        // An unfinished animation is cancelled so two never run at once; the argument must be
        // non-null.
        if (this.alphaAnimation != null && !this.alphaAnimation.hasEnded()) {
            this.alphaAnimation.cancel();
        }
        this.alphaAnimation = glAlphaAnimation;
        this.alphaAnimation.start();
    }
}
