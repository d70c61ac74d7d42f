// Stand-in for the support library's notification style base.
package c.h.j;

public abstract class h {
    /** The builder using this style. */
    public f_2 a;
}
