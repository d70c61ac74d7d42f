// Stand-in for the support library's decorated custom view notification style.
package c.h.j;

public class g extends h {
}
