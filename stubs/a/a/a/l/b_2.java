// Stand-in for the rating dialog library's listener, implemented by the activity that shows the dialog.
package a.a.a.l;

public interface b_2 {
    /** "Later" pressed. */
    void m();

    /** Sent with a rating above the threshold. */
    void d(int rate);

    /** "Cancel" pressed. */
    void e();

    /** Sent with a rating at or below the threshold, and the comment. */
    void f(int rate, String comment);
}
