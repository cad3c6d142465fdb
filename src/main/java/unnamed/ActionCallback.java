package unnamed;

public class ActionCallback implements Jr.a {
    public final Jr owner;
    public final int index;

    public ActionCallback(Jr owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Ignores the passed argument and forwards only the stored index to owner.
     */
    @Override
    public void a(mr composition) {
        owner.a(index);
    }
}
