// Stand-in for the rolling counter's char strategy (roll direction).
package a.h.a.a.i;

public class a_2 {
    /** Roll direction. */
    public enum a_3 { Right }

    public a_2(a_3 direction) {
    }
}
