// Stand-in for the analytics kit's background session manager: told of resume (c) and pause (b).
package unnamed;

public interface us {
    void c();

    void b();
}
