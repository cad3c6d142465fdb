/*
 * Abstract builder-style fragment transaction. Every editing method returns a FragmentOps so calls
 * can be chained, while commit returns an int and commitNow returns nothing, so neither can be
 * chained further.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fragment 事务操作抽象类
 */

public abstract class FragmentOps {

    public FragmentOps() {
    }

    public abstract FragmentOps replace(int containerViewId, Fragment fragment);

    public abstract FragmentOps setTransition(int transit);

    public abstract FragmentOps addToBackStack(String name);

    public abstract FragmentOps replaceWithTag(int containerViewId, Fragment fragment,String tag);
    public abstract FragmentOps remove(Fragment fragment);
    public abstract FragmentOps add(Fragment fragment, String tag);
    public abstract FragmentOps attach(Fragment fragment);
    public abstract FragmentOps detach(Fragment fragment);
    public abstract int commit();
    public abstract void commitNow();
    public abstract int getBackStackDepth();
}
