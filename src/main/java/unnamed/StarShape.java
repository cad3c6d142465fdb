package unnamed;

/**
 * A mutable 2D point as PointKeyframeAnimation animates it.
 */
public class StarShape {
    public float x;
    public float y;

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
